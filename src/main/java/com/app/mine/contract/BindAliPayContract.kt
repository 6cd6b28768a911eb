/*
 * MVP contract for binding an Alipay account. The presenter submits code, account and real name,
 * and requests an SMS code either with captcha uuid and code or with only id and mobile. It also
 * fetches the captcha image, which the view gets as img and uuid through the second doSendSms
 * overload.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract

interface BindAliPayContract : BaseContract {
    interface View : BaseContract.BaseView {
        /**
         * 绑定成功
         */
        fun doBindSuccess()

        /**
         * 发送短信验证码
         */
        fun doSendSms()

        /**
         * 请求Sendsms的图形验证码
         */
        fun doSendSms(img: String?, uuid: String?)
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        /**
         * 提交
         */
        fun bindingAliPay(code: String?, alipay: String?, realName: String?)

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
