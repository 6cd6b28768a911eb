/*
 * A tap on a title row moves the banner to the same position and marks that row selected in
 * KinKongAdapter, so titles and pages stay in step.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner

class KinKongItemClickListener(val mViewpager: Banner<*, *>?, val mAdapter: KinKongAdapter): BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // When mViewpager is null, only the title selection changes.
        mViewpager?.currentItem = position
        mAdapter.setCurrentSelect(position)
    }
}
