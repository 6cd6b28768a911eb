/*
 * Defines the splash screen: the presenter is given the Activity through init and drives banners,
 * a countdown in seconds and navigation to the main screen.
 */
package com.bribevex.tomato.login.contract

import android.app.Activity
import app.resources.ids3.base.BaseContract
import com.frame.core.entity.AppSettingEntity

interface SplashContract {
    interface View : BaseContract.BaseView {
        /**
         * 数据
         */
        fun doBannerList(list: MutableList<AppSettingEntity>, isNet: Boolean, url: String?)

        /**
         * 倒计时
         */
        fun doCountdown(seconds: Int)

        /**
         * 成功
         */
        fun doSuccess()

        /**
         * 去主页
         */
        fun goMainActivity(adUrl: String)
        /**
         * Goes to the main screen without an ad URL, unlike goMainActivity.
         */
        fun goMain()
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        fun init(mActivity: Activity)
    }
}
