/*
 * Click listener with an empty handler, so clicks on its views do nothing.
 */
package com.frame.common.ui

import android.view.View

object NoopClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
