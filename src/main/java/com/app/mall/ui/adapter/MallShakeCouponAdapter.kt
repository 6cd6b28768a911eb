/*
 * Binds shake-to-get-coupon goods rows. Each HdkGoodsEntity goes through MoneyCaltHelper's HDK fee
 * calculation, and that result sets the price text and whether the tvDrawBac label shows. The
 * image, title and coupon amount come straight from the entity.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil

/**
 * 商城自定义 摇一摇领卷商品适配器
 */
class MallShakeCouponAdapter(data: MutableList<HdkGoodsEntity>?) : BaseQuickAdapter<HdkGoodsEntity,
        BaseViewHolder>(R.layout.mall_item_mall_children_shake_coupon_new, data) {
    override fun convert(helper: BaseViewHolder, item: HdkGoodsEntity?) {
        val tvGoodsPrice = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val tvDrawBac = helper.getView<TextView>(R.id.tvDrawBac)
        // Fees are computed on every bind, so a recycled row never keeps the previous item's
        // price.
        val tags = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
        tvGoodsPrice?.setMoneys(tags.goodsSalePrice)
        // A priceSaleType of 0 hides tvDrawBac; any other value shows it.
        tvDrawBac.visibility = if (tags.priceSaleType == 0) View.GONE else View.VISIBLE
        GlideImageUtil.loadCenterCropImage(mContext, item?.first_frame, helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.tv_title, item?.itemtitle)
        helper.getView<QuanTextView>(R.id.tv_coupon).setTicketMoney(item?.couponmoney)
    }
}
