/*
 * Loads one page of failed partner-activity records and hands it to the attached list view.
 * dataType picks which of two service endpoints is queried, and attachView must be called first or
 * every callback is skipped through the nullable mView. Each failure path still delivers an empty
 * list, then a toast with the message.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class UserPartRecordDetFailListPresenterImpl :BasePresenter(), UserInviteRewardContract.UserPartRecordDetListPresenter {


    var mView: UserInviteRewardContract.UserPartRecordDetListView? = null

    /**
     * Selects the endpoint: 1 queries appUserPartnerActAnlyFailed, and 2 or more queries
     * appUserPartnerFirstActAnlyFailed. The default 0 makes getListDataByDate return at once, so
     * callers must set it before loading.
     */
    var dataType :Int = 0

    override fun getListDataByDate(startDate: String, lastDate: String,pageIndex :Int) {
        if(dataType<1) return;
       var  ob = if(dataType==1){
           MineApp.instance.service
            .appUserPartnerActAnlyFailed(RequestListParm().apply {
                // The request carries only the page index; startDate and lastDate are not sent.
                this.pageIndex= pageIndex
            })
        }else{
            MineApp.instance.service
                .appUserPartnerFirstActAnlyFailed(RequestListParm().apply {
                    this.pageIndex= pageIndex
                })
        }

        startTask(
            ob, Consumer<BaseResponse<TotalEntity<UserPartDataAnlyListEntity>>> {
                if (it.isOk()) {
                    mView?.onDataList(it.data.list)
                } else {
                    // The view always gets a list callback, even when the server rejects the
                    // request, so an empty list goes out before the toast.
                    mView?.onDataList(arrayListOf())
                    mView?.showToast(it.message)
                }
            }, Consumer {
                // Errors raised by the request stream are handled exactly like a rejected
                // response.
                mView?.onDataList(arrayListOf())
                mView?.showToast(it.message)
            }
        )
    }


    override fun attachView(view: UserInviteRewardContract.UserPartRecordDetListView?) {
        this.mView = view;
    }
}
