/*
 * Click listener whose onClick does nothing, so clicks on its views have no effect.
 */
package com.frame.common.ui

import android.view.View

object WebViewSubFragmentNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
