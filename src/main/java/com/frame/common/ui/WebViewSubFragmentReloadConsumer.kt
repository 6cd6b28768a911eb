/*
 * Acts on a boolean result for the web page. True reloads the fragment's current URL. False shows
 * the login container with a prompt to add a superior, and rewires its button to
 * WebViewSubFragmentAddSuperiorClickListener, which is given this consumer.
 */
package com.frame.common.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.frame.common.R
import io.reactivex.functions.Consumer

class WebViewSubFragmentReloadConsumer(val fragment: WebViewSubFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        //刷新
        if (t) {
            // A null mUrl is passed on as an empty string.
            fragment.loadUrl(fragment.mUrl ?: "")
        } else {
            // Each requireView call throws if the fragment has no view when the result arrives.
            fragment.requireView().findViewById<LinearLayout>(R.id.llyLoginContainer).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_tips).text = "此页面须添加上级后才可访问"
            fragment.requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.apply {
                visibility = View.VISIBLE
            }
            fragment.requireView().findViewById<TextView>(R.id.tv_login).apply {
                // The same button is reused here, so its text and click listener replace whatever
                // was set before.
                text = "去添加"
                // A tap checks the login and then loads the page again.
                setOnClickListener(WebViewSubFragmentAddSuperiorClickListener(this@WebViewSubFragmentReloadConsumer))
            }

        }
    }
}
