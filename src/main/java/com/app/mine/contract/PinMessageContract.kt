/*
 * Unlike the other contracts, the outer interface does not extend BaseContract. Its presenter
 * pages notices by type and poolStatus and marks all notices read, and doNoticeList takes a
 * non-null list.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.frame.core.entity.NoticeEntity

interface PinMessageContract {


    interface Presenter : BaseContract.BasePresenter<View> {
        fun getNoticeList(pageIndex: Int, type: Int, poolStatus: Int)
        fun saveAllNoticeRead(type: String, needToast: Boolean)
    }

    interface View : BaseContract.BaseView {
        fun doNoticeList(list: List<NoticeEntity>)
        fun onReadSuccess()
    }
}
