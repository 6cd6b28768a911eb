/*
 * Consumes the three-item link list and opens it, chosen by the sysInfo.mtwm flag. The list opens
 * either as a shareable web page or through ToActivityUtils with the activity. Errors become a
 * short toast.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.ui.WebViewActivity
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.ToastUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChainUrlObserver(private val context: Activity,val entity: ToActivityEntity) :
    Observer<ArrayList<String>> {

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ArrayList<String>) {
        // Indexes 0 to 2 rely on the list built by ChainResponseConsumer. An mtwm of 0 uses all
        // three entries, and any other value passes the second entry before the first.
        if (BaseInfo.getInstance().sysInfo.mtwm == 0) {

            WebViewActivity.createShareWeb(
                context,
                entity.name,
                ConstUrlHelper.getMtH5(),
                BaseInfo.getInstance().appSettingInfo.mtwmPic ?: "aaa",
                t[0],
                t[1],
                t[2],
                "DM"
            )
        } else {
            ToActivityUtils.goToMeiTuan(context, t[1], t[0])
        }

    }

    override fun onError(e: Throwable) {
        // Uses the application's base context rather than the stored activity.
        ToastUtil.showShortToast(BaseApp.getInstance().baseContext, e.message)

    }

}
