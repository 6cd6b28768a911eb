package com.frame.common.ui

import android.view.View

object WebViewSubFragmentOnClickListener1 : View.OnClickListener {
    /**
     * Consumes clicks without doing anything.
     */
    override fun onClick(v: View) {

    }
}
