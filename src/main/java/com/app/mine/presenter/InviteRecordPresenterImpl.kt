/*
 * Requests one page of invite records and answers the attached view through onDataSuccess on every
 * path. The view gets the page's list on an ok response, and an empty list when the response is
 * not ok or the request throws. The error path also shows a toast first.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import app.main.mine.contract.RankContract
import com.frame.common.entity.InviteLachineRecordEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class InviteRecordPresenterImpl : BasePresenter(), RankContract.RankPresenter {
    override fun getDatas(pageIndex: Int) {
        val params = RequestListParm()
        params.pageIndex = pageIndex
        startTask(
                MineApp.instance.service.getLachineList(params),
                Consumer<BaseResponse<TotalEntity<InviteLachineRecordEntity>>> { respond ->
                    mView?.let { view ->
                        val list = ArrayList<InviteLachineRecordEntity>()
                        // A not-ok response still reaches the view, as an empty list.
                        if (respond.isOk) {
                            list.addAll(respond.data.list)
                        }
                        view.onDataSuccess(list)
                    }
                },
                Consumer<Throwable> {
                    mView?.showToast(it.message)
                    mView?.onDataSuccess(ArrayList())
                })
    }

    /**
     * Public and nullable; both callbacks skip the view while it is null.
     */
    var mView: RankContract.RankView? = null
    override fun attachView(view: RankContract.RankView?) {
        this.mView = view
    }
}
