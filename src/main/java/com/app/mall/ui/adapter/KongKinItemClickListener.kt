/*
 * When a category title is tapped, moves the banner to that page if a banner exists, and marks the
 * title as selected in the title adapter.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.Banner

internal class KongKinItemClickListener(val viewpager: Banner<*, *>?, val kinKongAdapter: KinKongAdapter) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        if (viewpager != null) {
            viewpager.setCurrentItem(i)
        }
        kinKongAdapter.setCurrentSelect(i)
    }
}
