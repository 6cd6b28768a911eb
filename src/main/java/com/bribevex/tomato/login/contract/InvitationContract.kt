/*
 * Defines the invitation-code step: the view is given the user found for a code, can show or hide
 * the code button, and is sent to the home screen after registration.
 */
package com.bribevex.tomato.login.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import com.bribevex.tomato.login.bean.RegistrationEntity

/**
 * 邀请码
 */
interface InvitationContract : BaseContract {
    interface View : BaseContract.BaseView {

        fun doSelectUserByInvitation(entity: RegistrationEntity, invitation: String)

        /**跳转首页
         */
        fun toMainActivity()

        /**
         * Sets whether the code button is visible.
         */
        fun doIsShowBtnCode(isShow: Boolean)

    }

    interface Presenter : BaseContract.BasePresenter<View> {

        fun init(context: Activity)

        /**注册
         */
        fun registration(activity: Activity, invitation: String?, type: String)

        /**
         * A second init overload that takes the verification code, mobile and area instead of an
         * Activity.
         */
        fun init(code: String?, mobile: String?, area: String?)

        fun selectUserByInvitation(invitation: String)
    }
}
