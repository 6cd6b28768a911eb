/*
 * Declares two presenter–view pairs for notices and message settings. The first pages notices by
 * type, marks one or all as read, cleans notices and fetches a new one. The second loads and saves
 * a UserMsgSettingEntity. Each presenter is typed through BasePresenter to its view, whose
 * callbacks take the matching results.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.UserMsgSettingEntity
import com.frame.core.entity.NoticeEntity

interface MessageContract : BaseContract {


    interface Presenter : BasePresenter<MessageContract.View> {
        fun getNoticeList(pageIndex: Int, type: Int)
        /**
         * Takes the list position along with the id, and the view's onReadItemSuccess also takes a
         * position.
         */
        fun saveNoticeRead(id: String, position: Int)
        fun saveAllNoticeRead(type: String, needToast: Boolean)
        fun updateNoticeClean()
        fun getNewNotice()
    }

    interface View : BaseView {
        fun doNoticeList(list: List<NoticeEntity>?)
        fun onReadItemSuccess(position: Int)
        fun onReadSuccess()
        fun updateNoticeSucc()
        fun doNewNotice(entity: NoticeEntity?)
    }


    interface MsgSettingPresenter : BasePresenter<MsgSettingView> {
        fun getData()
        fun updateSetting(data: UserMsgSettingEntity)
    }

    interface MsgSettingView : BaseContract.BaseView {
        fun onDataSuccess(data: UserMsgSettingEntity)
    }
}
