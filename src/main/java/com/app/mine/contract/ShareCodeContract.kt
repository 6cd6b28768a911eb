/*
 * Loads user info and updates an invitation code. The view receives a nullable UserInViteEntity
 * and a nullable UserInfo.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.UserInViteEntity
import com.frame.core.entity.UserInfo

interface ShareCodeContract : BaseContract {


    interface Presenter : BasePresenter<ShareCodeContract.View> {
        fun getUserInfo()
        fun updateUserInvitation(code:String)
    }

    interface View : BaseView {
        fun doUserInViteEntity(entity: UserInViteEntity?)
        fun doIsUserInfo(userInfo: UserInfo?)
    }
}
