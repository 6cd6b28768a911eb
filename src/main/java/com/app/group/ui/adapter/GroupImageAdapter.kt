/*
 * Shows a list of image URL strings, one per row, loading each fit-center into the row's image
 * view through GlideImageUtil.
 */
package com.app.group.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.app.group.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

class GroupImageAdapter(

) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.group_item_mall_dtk_image_detail) {
    /**
     * Silences the lint warning about an ignored return value.
     */
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideImageUtil.loadFitCenterImage(mContext, item, helper.getView<ImageView>(R.id.img))

    }
}
