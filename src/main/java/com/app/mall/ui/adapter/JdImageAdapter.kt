/*
 * Shows each goods entity's link as an image scaled to fit the view.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.JdGoodsEntity
import com.frame.core.utils.GlideImageUtil

class JdImageAdapter(items: MutableList<JdGoodsEntity>?) : BaseQuickAdapter<JdGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_jd_image_detail, items) {

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: JdGoodsEntity?) {
        val img = helper.getView<ImageView>(R.id.img)
        // This requires a non-null item and link. A link without the substring "http" gets "http:"
        // prepended before loading, while one that contains it is used unchanged.
        val loadImg =
            if (item?.link!!.contains("http")) {
                item.link
            }else {
                "http:${item.link}"
            }
        GlideImageUtil.loadFitCenterImageOverride( mContext, loadImg, img)
    }
}
