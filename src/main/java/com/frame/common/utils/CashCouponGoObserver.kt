/*
 * Acts as the end subscriber of the coupon flow. It receives the three-link array and opens either
 * an in-app web page or a WeChat mini program. Any upstream error is shown as a short toast.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.constants.CommonHttpConst
import com.frame.common.ui.WebViewActivity
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CashCouponGoObserver(private val context: Activity): Observer<Array<String>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        // The toast uses the application's base context rather than the Activity passed in.
        ToastUtil.showShortToast(BaseApp.getInstance().baseContext,e.message)
    }

    override fun onNext(t: Array<String>) {
        // ELMWM == 0 opens the H5 page, otherwise the WeChat mini program path is used
        if (BaseInfo.getInstance().getSysInfo().getELMWM() == 0) {
            // The web page branch does not read the incoming array at all.
            WebViewActivity.creatPtH5Act(context, "35", "饿了么")
        } else {
            // Index 1 holds the mini program path in the array built by
            // CashCouponSuperChainConsumer.
            WxHelper.getInstance().openWxMIniProgram(context, 4, t[1], CommonHttpConst.weiXinAppID)
        }
    }
}
