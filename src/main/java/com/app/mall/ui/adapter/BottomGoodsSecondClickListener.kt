/*
 * Singleton click listener whose onClick is empty, so clicks do nothing.
 */
package com.app.mall.ui.adapter

import android.view.View

object BottomGoodsSecondClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
