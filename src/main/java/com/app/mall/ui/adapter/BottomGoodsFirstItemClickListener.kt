/*
 * Singleton item click listener for a BaseQuickAdapter list. onItemClick is empty, so a tap on any
 * row has no effect.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object BottomGoodsFirstItemClickListener: BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
}
