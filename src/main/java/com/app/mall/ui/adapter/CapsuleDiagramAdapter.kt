/*
 * Lays out a grid of images in which every cell takes an equal share of the screen width and a
 * height that keeps the item's own aspect ratio. A missing width falls back to the screen width
 * and a missing height falls back to 100dp. For example, a 1080px screen with spanCount 2 gives
 * 540px cells, and an item of 750 by 300 gets a height of 540 * 300 / 750 = 216px. The image is
 * then loaded with center crop into the resized view.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil

/**
 * spanCount divides the screen width in integer arithmetic, so it must be non-zero, and the
 * remainder pixels are dropped.
 */
class CapsuleDiagramAdapter(data: MutableList<ShopUIEntity.ListEntity>?,
        /**
         * 宫格布局 跨度数
         */
        val spanCount: Int) : BaseQuickAdapter<ShopUIEntity.ListEntity, BaseViewHolder>(R.layout.mall_item_mall_children_capsule_diagram, data) {


    /**
     * 精确自定大小 创建自定义比例的 高宽尺寸
     */
    override fun convert(helper: BaseViewHolder, item: ShopUIEntity.ListEntity?) {


        val itemImageView: ImageView = helper.getView(R.id.img)

        val width: Double = if (item!!.imgWidth.isNullOrEmpty()) {
            ScreenUtil(mContext).getScreenSize("width").toDouble()
        } else {
            item.imgWidth!!.toDouble()
        }

        val height: Double = if (item.imgHeight.isNullOrEmpty()) {
            DisplayUtils.dp2px(mContext, 100).toDouble()
        } else {
            item.imgHeight!!.toDouble()
        }

        /**
         * 设置控件的大小 布局
         */

        val pxWidth: Int = ScreenUtil(mContext).getScreenSize("width") / spanCount
        // Only the ratio height / width matters here, so the units of the item's sizes have no
        // effect on the result.
        val pxHeight: Int = (pxWidth * height / width).toInt()
        val cardViewParams: ViewGroup.LayoutParams = itemImageView.layoutParams
        cardViewParams.width = pxWidth
        cardViewParams.height = pxHeight
        // The width and height are set on every bind because they vary from item to item.
        itemImageView.setLayoutParams(cardViewParams)
        GlideImageUtil.loadCenterCropImage(mContext, item.img, helper.getView(R.id.img))

    }


}
