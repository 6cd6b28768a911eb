/*
 * Listener for tauth UI callbacks that ignores cancel, completion and warning events and reacts
 * only to errors by showing the error text to the user.
 */
package com.frame.common.presenter

import com.frame.core.base.BaseApp
import com.frame.core.utils.ToastUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class WebViewUiListener : IUiListener {
    override fun onCancel() {
    }

    override fun onComplete(reponse: Any?) {
    }

    override fun onWarning(code: Int) {

    }

    override fun onError(e: UiError?) {
        // Uses the application context, so the toast does not depend on any activity; a null error
        // passes a null message to the toast.
        ToastUtil.showShortToast(BaseApp.getInstance().applicationContext, e?.errorMessage)
    }
}
