/*
 * MVP contract for binding a phone number. bindPhone takes activity, mobile, code and id; sendSms
 * has captcha and plain overloads; captchaImage fetches the captcha. View callbacks cover success,
 * closing the screen, a dialog fed possibly null LoginResponseParams, and SMS or captcha results.
 */
package com.app.mine.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import com.app.mine.entity.LoginResponseParams

interface BindMobileContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun doSuccess()

        fun finishCurrentActivity()

        /**
         * 显示扫码弹窗
         */
        fun showDialog(params: LoginResponseParams?)

        /**
         * 发送短信验证码
         */
        fun doSendSms()

        /**
         * 发送短信验证码
         */
        fun doSendSms(img: String?, uuid: String?)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        /**
         * 绑定手机号
         */
        fun bindPhone(activity: Activity?, mobile: String?, code: String?, id: String?)

        /**
         * 发送短信验证码
         */
        fun sendSms(mobile: String?, uuid: String?, captchaCode: String?, id: String?)

        /**
         * 发送短信验证码
         */
        fun sendSms(id: String?, mobile: String?)

        /**
         * 请求Sendsms的图形验证码
         */
        fun captchaImage()
    }
}
