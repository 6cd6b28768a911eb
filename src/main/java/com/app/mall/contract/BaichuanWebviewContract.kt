/*
 * Pairs a web view screen with a presenter that takes the activity's resume and activity result
 * callbacks and opens a third-party app for a URL.
 */
package com.app.mall.contract

import android.app.Activity
import android.content.Intent
import app.resources.ids3.base.BaseContract

interface BaichuanWebviewContract : BaseContract {
    interface WebviewView : BaseContract.BaseView {
    }

    interface Presenter : BaseContract.BasePresenter<WebviewView> {
        fun onResumed(activity: Activity)
        /**
         * Mirrors the activity result callback, so data is null when the result carries no intent.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        /**
         * 打开第三方应用
         */
        fun getOpenThirdApp(mActivity: Activity, url: String)
    }
}
