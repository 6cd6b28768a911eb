/*
 * Shows one brand per row, with the brand logo loaded through GlideImageUtil to fit inside its
 * view and the brand name beside it.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.utils.GlideImageUtil

class PPJXLogoShopAdapter(data: List<PPJXGoodsEntity>?) : BaseQuickAdapter<PPJXGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_ppjx_shop_logo, data) {
    public override fun convert(helper: BaseViewHolder, item: PPJXGoodsEntity?) {
        val view = helper.getView<ImageView>(R.id.tvShopLogo)
        GlideImageUtil.loadFitCenterImage(mContext , item?.brand_logo , view)
        helper.setText(R.id.tvShopName , item?.fq_brand_name)
    }
}
