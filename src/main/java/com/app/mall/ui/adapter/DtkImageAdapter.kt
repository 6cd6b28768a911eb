/*
 * Binds each image URL string into one ImageView row of a detail image list. Before rows are
 * bound, the caller sets type to choose the loader: type 1 calls loadFitWidthImageWithOverride
 * with 0 as its third argument, type 2 passes 24 dp converted to pixels, and any other value uses
 * loadFitWidthImage.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil

class DtkImageAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_item_mall_dtk_image_detail, data) {


    /**
     * The default of 0 selects the else branch. A new value applies only to rows bound after it is
     * set.
     */
    var type = 0


    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: String?) {
        when (type) {
            1 -> {
                GlideImageUtil.loadFitWidthImageWithOverride(
                    mContext,
                    item,
                    0,
                    helper.getView(R.id.img),
                    0
                )
            }
            2 -> {
                GlideImageUtil.loadFitWidthImageWithOverride(
                    mContext,
                    item,
                    DisplayUtils.dp2px(mContext, 24),
                    helper.getView<ImageView>(R.id.img),
                    0
                )
            }
            else -> {
                GlideImageUtil.loadFitWidthImage(
                    mContext,
                    item,
                    0,
                    helper.getView(R.id.img)
                )
            }
        }
    }
}
