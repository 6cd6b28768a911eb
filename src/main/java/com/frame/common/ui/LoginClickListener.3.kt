/*
 * Keeps a WebViewSubFragmentRefreshConsumer and takes no action when the view is clicked.
 */
package com.frame.common.ui

import android.view.View

class LoginClickListener(private val consumer: WebViewSubFragmentRefreshConsumer) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
