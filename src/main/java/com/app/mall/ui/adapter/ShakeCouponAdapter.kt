/*
 * Binds each goods entity into a coupon card row. The sale price and the tvDrawBac flag both come
 * from MoneyCaltHelper.buildFeeByPlatform with the HDK platform. Title, image, coupon amount,
 * sales count and original price are read straight from the item.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil

class ShakeCouponAdapter(data: List<HdkGoodsEntity>?) : BaseQuickAdapter<HdkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_children_shake_coupon,data) {
    override fun convert(helper: BaseViewHolder, item: HdkGoodsEntity?) {
        val money: GoodsMoneyTextView? = helper.getView(R.id.gmtMoney)
        val tvDrawBac: TextView = helper.getView(R.id.tvDrawBac)
        val platformEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)

        money?.setMoney(platformEntity.goodsSalePrice)
        // A priceSaleType of 0 hides tvDrawBac and any other value shows it. The visibility is set
        // on every bind, so a recycled row never keeps the previous item's state.
        tvDrawBac.visibility = if (platformEntity.priceSaleType == 0) View.GONE else View.VISIBLE

        GlideImageUtil.loadCenterCropImage(mContext,item?.first_frame,helper.getView(R.id.img))
        helper.setText(R.id.tv_title,item?.itemtitle)
        helper.getView<QuanTextView>(R.id.tv_coupon).setTicketMoney(item?.couponmoney)
        // The sales count is turned into text and given a fixed suffix, so 120 shows as "120"
        // followed by the suffix.
        helper.setText(R.id.tv_sale_num,item?.itemsale.toString() + "人已买")
        helper.setText(R.id.tvOldPrice,"¥" + item?.itemprice)
        Glide.with(mContext).load(R.drawable.icon_dou_quan_bac).into(helper.getView<ImageView>(R.id.ivDou))
        // Strike-through is added to the existing paint flags, so other paint flags set
        // earlier on this view are kept.
        helper.getView<TextView>(R.id.tvOldPrice).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }
}
