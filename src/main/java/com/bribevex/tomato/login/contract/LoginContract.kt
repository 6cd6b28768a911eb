/*
 * Defines the login screen's view and presenter. Login runs through loginCode, loginPassword or
 * bindPhone, with SMS codes sent directly or after an image captcha. The resulting
 * LoginResponseParams goes through checkRegisterType and register. The view then moves to the home
 * screen, shows a dialog or asks for an invitation code.
 */
package com.bribevex.tomato.login.contract

import android.app.Activity
import android.content.pm.PackageManager
import app.resources.ids3.base.BaseContract
import com.app.mine.entity.LoginResponseParams
import java.security.NoSuchAlgorithmException

/**
 * 登录
 */
interface LoginContract : BaseContract {
    interface View : BaseContract.BaseView {

        /**
         * 发送验证码
         */
        fun doSendSms()

        /**
         * 验证码图片
         */
        fun doSendSms(img: String?, uuid: String?)
        /*首頁*/
        fun toMainActivity()
        /*显示弹框*/
        fun showDialog(params: LoginResponseParams?)
        //邀请码
        fun toInvitation(token: String, type: String)
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        fun checkRegisterType(responseParams: LoginResponseParams)
        fun loginCode(activity: Activity?, mobile: String?, code: String?, id: String?)
        @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
        fun loginPassword(activity: Activity?, mobileOrUSerName: String?, password: String?, loginMode: String?, id: String?)
        fun register(activity: Activity?, type: Int, responseParams: LoginResponseParams, current: Int?)

        /**绑定手机号
         */
        fun bindPhone(activity: Activity?, mobile: String?, code: String?, id: String?, token: String?)

        /**发送验证码
         */
        fun sendSms(id: String?, mobile: String?)
        /**
         * Captcha overload: the uuid matches the one the view receives in doSendSms(img, uuid),
         * along with the captcha code the user typed.
         */
        fun sendSms(mobile: String?, uuid: String?, captchaCode: String?, id: String?)
        /**图形验证码
         */
        fun captchaImage()
    }
}
