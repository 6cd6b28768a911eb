/*
 * Tencent QQ callback listener. On completion it recreates the shared static Tencent instance on
 * WebViewSubFragment. Errors show a toast, and warnings and cancels are ignored.
 */
package com.frame.common.ui

import com.frame.common.constants.CommonHttpConst
import com.frame.core.base.BaseApp
import com.frame.core.utils.ToastUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class WebViewSubFragmentUiListener : IUiListener{
    override fun onComplete(reponse: Any?) {
        // The file provider authority is the package name plus ".fileprovider"; for package a.b it
        // becomes a.b.fileprovider.
        WebViewSubFragment.mTencent = Tencent.createInstance(
                CommonHttpConst.qqAppID,
                BaseApp.instance,
                BaseApp.instance.packageName.toString() + ".fileprovider"
        )
    }

    override fun onWarning(code: Int) {
    }

    override fun onCancel() {
    }

    override fun onError(error: UiError?) {
        // Uses the application context, so the toast does not depend on any activity still being
        // alive.
        ToastUtil.showShortToast(BaseApp.instance.applicationContext, error?.errorMessage)
    }
}
