/*
 * Click handler that runs the invite-code check and, when it reports true, hides the login
 * container and reloads the fragment's stored URL.
 */
package com.frame.common.ui

import android.view.View
import android.widget.LinearLayout
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.R
import io.reactivex.functions.Consumer

class WebViewSubFragmentAddSuperiorClickListener(val reloadConsumer: WebViewSubFragmentReloadConsumer) : View.OnClickListener {
    override fun onClick(v: View?) {
        PermissionRequester.getInstance().checkInviteCode(reloadConsumer.fragment.activity, Consumer {
            if(it) {
                reloadConsumer.fragment.requireView()
                    .findViewById<LinearLayout>(R.id.llyLoginContainer).setVisibility(View.GONE)
                // A null mUrl is loaded as an empty string rather than skipping the load.
                reloadConsumer.fragment.loadUrl(reloadConsumer.fragment.mUrl ?: "")
            }
        })
    }
}
