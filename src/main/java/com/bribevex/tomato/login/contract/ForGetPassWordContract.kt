/*
 * Defines the password-reset flow between view and presenter. The presenter sends an SMS code,
 * either directly or after an image captcha from captchaImage, and the view gets the result
 * through one of the doSendSms overloads. settingPayPassword ends in doSuccess.
 */
package com.bribevex.tomato.login.contract

import app.resources.ids3.base.BaseContract

/**
 * 忘记密码
 */
interface ForGetPassWordContract : BaseContract {
    interface View : BaseContract.BaseView {

        /**
         * 发送验证码
         */
        fun doSendSms()

        /**
         * 验证码图片
         */
        fun doSendSms(img: String?, uuid: String?)

        /**
         * 修改成功
         */
        fun doSuccess()

        /**
         * Overload of doSuccess that also carries a string result.
         */
        fun doSuccess(data: String)
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        /**
         * 发送验证码
         */
        fun sendSms(id: String?, mobile: String?)

        /**
         * 发送验证码 图形
         */
        fun sendSms(mobile: String?, uuid: String?, captchaCode: String?, id: String?)

        /**
         * 修改密码
         */
        fun settingPayPassword(code: String?, area: String?, mobile: String?, oldPassword: String?, newPassword: String?)

        /**图形验证码
         */
        fun captchaImage()
    }
}
