/*
 * Shared click listener whose click handler does nothing.
 */
package com.frame.common.ui

import android.view.View

object NoOpClickListener:View.OnClickListener {
    override fun onClick(v: View?) {

    }

}
