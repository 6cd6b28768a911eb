/*
 * Reacts to each emitted string list by opening a shared web page when sysInfo.mtwm is 0, or
 * otherwise handing off through ToActivityUtils.goToMeiTuan; errors become a short toast.
 * Subscription and completion are ignored.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.ui.WebViewActivity
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.ToastUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class CashCouponGoActivityObserver(
        private val context: Activity
) : Observer<ArrayList<String>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ArrayList<String>) {
        if (BaseInfo.getInstance().sysInfo.mtwm == 0) {
            // This branch reads t[0], t[1] and t[2] in order, so the list needs at least three
            // entries; a null mtwmPic falls back to a fixed literal.
            WebViewActivity.createShareWeb(context, "美团", ConstUrlHelper.getMtH5(),
                    BaseInfo.getInstance().appSettingInfo.mtwmPic?:"aaa",
                    t[0],t[1],t[2])
        } else {
            // Passes t[1] before t[0], the reverse of the web branch's order.
            ToActivityUtils.goToMeiTuan(context, t[1], t[0])
        }
    }

    override fun onError(e: Throwable) {
        ToastUtil.showShortToast(BaseApp.instance.baseContext, e.message)
    }

    override fun onComplete() {
    }

}
