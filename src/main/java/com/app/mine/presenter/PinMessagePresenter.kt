/*
 * Loads paged notice lists for a notice type and marks all notices of a type as read, reporting
 * the results to the attached view. getNoticeList always asks for pages of 10 and sends the
 * numbers as text. saveAllNoticeRead shows loading and toasts the server message only when the
 * caller asks for it. detachView clears the view before the base detach, so callbacks that arrive
 * later find no view.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.PinMessageContract
import com.frame.common.base.BaseAppPresenter
import com.frame.core.entity.NoticeEntity
import io.reactivex.functions.Consumer

class PinMessagePresenter : BaseAppPresenter(), PinMessageContract.Presenter {

    var mView: PinMessageContract.View? = null

    override fun attachView(view: PinMessageContract.View?) {
        this.mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun getNoticeList(pageIndex: Int, type: Int, poolStatus: Int) {
        var param = NoticeEntity.param()
        param.noticeType = type.toString()
        param.pageIndex = pageIndex.toString()
        param.pageSize = "10"
        // Zero leaves poolStatus unset on the request; any other value, such as 2, is set as the
        // string "2".
        if (poolStatus != 0) {
            param.poolStatus = poolStatus.toString()
        }
        startTask(
            MineApp.instance.service.appSelectNoticeListPage(param),
            Consumer {
                mView?.hideLoading()
                // A response that is not ok is ignored here: no list is delivered and no toast is
                // shown.
                if (it.isOk()) {
                    mView?.doNoticeList(it.data.list)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message)
            })
    }

    override fun saveAllNoticeRead(type: String ,needToast :Boolean) {
        mView?.showLoading()
        var param = NoticeEntity.param()
        param.noticeType = type
        startTask(
            MineApp.instance.service.saveBatchNoticeRead(param),
            Consumer {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.onReadSuccess()
                }
                // The toast follows the needToast flag alone, so it shows the server message
                // whether or not the call succeeded.
                if(needToast){
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
            })
    }
}
