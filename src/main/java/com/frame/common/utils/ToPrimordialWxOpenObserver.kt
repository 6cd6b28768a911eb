/*
 * Terminal observer for the string-array stream. Each array opens a WeChat mini program with its
 * second element as the path, and any error shows its message as a toast.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.constants.CommonHttpConst
import com.frame.core.base.BaseApp
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ToPrimordialWxOpenObserver(private val context: Activity) : Observer<Array<String>> {

    override fun onNext(t: Array<String>) {
        // Indexing t[1] throws if an array has fewer than two elements.
        WxHelper.getInstance().openWxMIniProgram(context, 4, t[1], CommonHttpConst.weiXinAppID)
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        // The toast uses the application's base context rather than the held activity.
        ToastUtil.showShortToast(BaseApp.getInstance().baseContext, e.message)
    }

    override fun onComplete() {

    }
}
