/*
 * Loads one page of balance detail records for the view and passes the records with their total
 * count to doList. A non-ok response or a failed request ends in a toast.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.BalanceDetailContract
import com.app.mine.entity.BalanceDetailEntity
import com.frame.common.base.BaseAppPresenter
import io.reactivex.functions.Consumer

class BalanceDetailPresenter: BaseAppPresenter(), BalanceDetailContract.Presenter {

    private var mView: BalanceDetailContract.View? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun getList(pageIndex: Int) {
        val par = BalanceDetailEntity.param()
        // The page index is sent as the caller gives it, with no checks or offset applied here.
        par.pageIndex = pageIndex
        startTask(MineApp.instance.service.appSelectBalanceDetailRecord(par), Consumer {
            if (it.isOk) {
                mView?.doList(it.data.list, it.data?.total?.toInt() ?: 0)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.showToast(it.message)
        })
    }

    override fun attachView(view: BalanceDetailContract.View?) {
        mView = view
    }
}
