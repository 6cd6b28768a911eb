/*
 * Defines third-party and one-click login between view and presenter. Each login method yields
 * LoginResponseParams, which checkRegisterType and register handle together with a login type. The
 * view then shows a dialog, opens the home screen or asks for an invitation code.
 */
package com.bribevex.tomato.login.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.resources.ids3.base.BaseContract
import com.app.mine.entity.LoginResponseParams

/**
 * 第三方登录
 */
interface ThirdLoginContract : BaseContract {
    interface View : BaseContract.BaseView {

        fun loginByOtherPhoneType()

        /**显示弹框
         */
        fun showDialog(params: LoginResponseParams?)
        /*首頁*/
        fun toMainActivity()
        /*邀请码*/
        fun toInvitation(params: LoginResponseParams?, type: String)

    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun init(context: Activity)
        fun loginByOneClick()
        fun loginByQQ()
        fun loginByTaoBao()
        fun loginByWeChat(context: Context, codeWx: String)

        /**
         * loginType tells the presenter which login route produced these params.
         */
        fun checkRegisterType(loginType: Int, responseParams: LoginResponseParams)

        /**第三方登录
         */
        fun register(type: Int, responseParams: LoginResponseParams, current: Int?)

        /**
         * The host Activity forwards its activity-result callback here.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**微信验证
         */
        fun wxAuth(context: Context)
    }
}
