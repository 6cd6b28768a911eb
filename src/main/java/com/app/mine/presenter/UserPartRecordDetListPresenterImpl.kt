/*
 * Loads one page of partner-activity statistics for a date range and delivers it to the attached
 * list view. dataSrc chooses between the weekly endpoint and the general by-date endpoint. Both
 * are sent the same beginDate, endDate and page index. The view always receives onDataList: the
 * server's list on success, otherwise an empty list followed by a toast with the message.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.app.mine.entity.UserPartDataAnlyParm
import com.frame.common.entity.TotalEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class UserPartRecordDetListPresenterImpl :BasePresenter(), UserInviteRewardContract.UserPartRecordDetListPresenter {

    var mView: UserInviteRewardContract.UserPartRecordDetListView? = null

    /**
     * 1, the default, selects appUserPartneWeekrActAnlyByDate; any other value, including 0,
     * selects appUserPartnerActAnlyByDate.
     */
    var dataSrc :Int =1
    override fun getListDataByDate(startDate: String, lastDate: String,pageIndex :Int) {

        // Both branches build identical parameters, so changing dataSrc switches only the
        // endpoint, never the dates or paging.
        val ob = if(dataSrc==1){
           MineApp.instance.service
            .appUserPartneWeekrActAnlyByDate(UserPartDataAnlyParm().apply {
                beginDate  = startDate
                endDate = lastDate
                this.pageIndex = pageIndex
            })
        }else{
            MineApp.instance.service
                .appUserPartnerActAnlyByDate(UserPartDataAnlyParm().apply {
                    beginDate  = startDate
                    endDate = lastDate
                    this.pageIndex = pageIndex
                })
        }
        startTask(
            ob, Consumer<BaseResponse<TotalEntity<UserPartDataAnlyListEntity>>> {
                if (it.isOk()) {
                    mView?.onDataList(it.data.list)
                } else {
                    // The empty list is sent first so the view gets a list callback on every
                    // outcome.
                    mView?.onDataList(arrayListOf())
                    mView?.showToast(it.message)
                }
            }, Consumer {
                // A stream error gives the same empty list and toast as a rejected response.
                mView?.onDataList(arrayListOf())
                mView?.showToast(it.message)
            }
        )
    }


    override fun attachView(view: UserInviteRewardContract.UserPartRecordDetListView?) {
        this.mView = view;
    }
}
