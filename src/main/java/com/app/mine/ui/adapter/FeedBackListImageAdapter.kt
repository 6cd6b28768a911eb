/*
 * Shows each image path as a center-cropped thumbnail in the feedback grid, passing the raw string
 * to GlideImageUtil.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

class FeedBackListImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_feed_back_list_image) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        GlideImageUtil.loadCenterCropImage(mContext,item,helper?.getView<ImageView>(R.id.ivPic))
    }

}
