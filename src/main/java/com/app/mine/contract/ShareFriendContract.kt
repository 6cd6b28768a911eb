/*
 * Loads invite share settings and requests a short link for a nullable URL. The view's
 * getShortLink receives a nullable link string and has the same name as the presenter's method.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.InviteShareSettingEntity

interface ShareFriendContract : BaseContract {


    interface Presenter : BasePresenter<ShareFriendContract.View> {
        fun getData()
        fun getShortLink(url:String?)
    }

    interface View : BaseView {
        fun doData(entity: InviteShareSettingEntity)
        fun getShortLink(link: String?)

    }
}
