/*
 * MVP contract for an account-and-security screen. The presenter takes an activity and a bind flag
 * in init, fetches user info, and runs WeChat, QQ and Taobao binding, unbinding by type, and
 * account closing. The View has two callbacks: doIsUserInfo for user info and doSuccess for a
 * completed request.
 */
package com.app.mine.contract

import android.app.Activity
import android.content.Intent
import app.resources.ids3.base.BaseContract
import com.frame.core.entity.UserInfo

interface AccountAndSafeContract : BaseContract {
    interface View : BaseContract.BaseView {
        /**
         * 判断是否为第三方授权登录
         */
        fun doIsUserInfo(userInfo: UserInfo?)

        /**
         * 请求成功
         */
        fun doSuccess()
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {

        fun init(context: Activity, bind: Boolean)

        /**
         * The matching view callback, doIsUserInfo, accepts a null UserInfo.
         */
        fun getUserInfo()

        /**
         * 解绑
         */
        fun relieveBinding(type: Int)
        /**
         * 微信绑定
         */
        fun weiXinBinding(mActivity: Activity, code: String)
        /**
         * QQ绑定
         */
        fun qqBinding(mActivity: Activity)
        /**
         * 淘宝绑定
         */
        fun taoBaoBinding(mActivity: Activity)
        /**
         * 注销账户
         */
        fun closeAnAccount()
        /**
         * 给第三方的回调结果
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }


}
