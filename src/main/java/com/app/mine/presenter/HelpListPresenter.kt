/*
 * Fetches one page of help entries for the attached view and hands the view a filtered copy of the
 * returned list. attachView stores the view and detachView clears it; because every callback goes
 * through a null-safe call, results that arrive after detach are dropped.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.HelpListContract
import com.app.mine.entity.HelpEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.RequestListParm
import io.reactivex.functions.Consumer

class HelpListPresenter : BaseAppPresenter(), HelpListContract.Presenter {

    private var mView: HelpListContract.View? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * A dataType of 1 requests selectHelpList; any other value, including 2, requests
     * selectGroupeHelpList.
     */
    override fun getList(dataType: Int, page: Int) {
        //帮助类型(1: 个人  2:公会)
        val params = RequestListParm()
        //当前页码
        params.pageIndex = page
        startTask(
                if (dataType == 1)
                    MineApp.instance.service.selectHelpList(params)
                else
                    MineApp.instance.service.selectGroupeHelpList(params),
                Consumer {
                    if (it.isOk()) {
                        // only entries with status "1" are shown
                        val list = ArrayList<HelpEntity>()
                        for (h in it.data) {
                            if (h.status == "1")
                                list.add(h)
                        }
                        // A not-ok response sends nothing to the view, and hideLoading is called
                        // only on the error path.
                        mView?.doList(list)
                    }
                },
                Consumer {
                    mView?.hideLoading()
                    mView?.showToast(it.message)
                })
    }

    override fun attachView(view: HelpListContract.View?) {
        mView = view
    }
}
