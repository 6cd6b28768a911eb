/*
 * Lays out ad images whose width is a share of the screen. An item at full share, or a lone item,
 * loads fit-to-width with no sizing. Narrower items get explicit layout sizes computed from the
 * screen width and the picture's reported width and height.
 */
package com.app.mall.ui.adapter

import android.util.DisplayMetrics
import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import app.ui.dialog.DensityUtils

class ImageAdAdapter(items: MutableList<ShopUIEntity.ListEntity>?) : BaseQuickAdapter<ShopUIEntity.ListEntity, BaseViewHolder>(R.layout.mall_item_mall_children_image_ad, items) {

    override fun convert(helper: BaseViewHolder, item: ShopUIEntity.ListEntity?) {
        val img = helper.getView<ImageView>(R.id.img)
        var width = LocalStringUtils.stringToDouble(item?.width)
        // The width value works as a percentage: 100 or more, or a list of one, skips manual
        // sizing.
        if (width >= 100 || data.size == 1) {
            GlideImageUtil.loadFitWidthImage(mContext, item?.img, 0, img, 0)
        }else{
            GlideImageUtil. loadFitCenterImage(mContext, item?.img, img, R.mipmap.ic_empty)
            var itemWidth = item!!.width
            val itemWidthDouble = if (itemWidth.isNullOrEmpty()) {
                1000.0
            } else {
                // Multiplying by 10 here and dividing by 1000 below turns the percentage into
                // pixels. On a 1080-pixel screen, width "50" gives 500 and then 540 pixels. An
                // empty width means the full screen width.
                itemWidth.toDouble() * 10
            }
            val metrics: DisplayMetrics = mContext.resources.displayMetrics
            val imgWidthInt: Double = metrics.widthPixels * itemWidthDouble / 1000
            val picWidthString = item.imgWidth
            val picWidthDouble: Double = if (picWidthString.isNullOrEmpty()) {
                metrics.widthPixels.toDouble()
            } else {
                picWidthString.toDouble()
            }

//        矫正被压缩的图片高度
            val picHeightString = item.imgHeight
            // A missing picture height falls back to 100dp in pixels, just as a missing picture
            // width falls back to the screen width.
            val imgHeightInt = if (picHeightString.isNullOrEmpty()) {
                DensityUtils.dp2px(100f).toDouble()
            } else {
                picHeightString.toDouble()
            }
            // The picture's height is scaled by the same ratio as its width. An 800 by 400 picture
            // drawn 540 wide gets 400 * 540 / 800 = 270, and the view is set to 541 by 271 after
            // truncation plus one.
            val svpWidth: Double = imgHeightInt * imgWidthInt / picWidthDouble

            val layoutParams = img.layoutParams
            layoutParams.width = imgWidthInt.toInt() + 1
            layoutParams.height = svpWidth.toInt() + 1
            img.layoutParams = layoutParams
        }
    }
}
