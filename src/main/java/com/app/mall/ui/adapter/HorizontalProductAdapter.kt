/*
 * Binds DTK goods wrapped in GoodsEntityWithAd into a layout supplied by the caller, which must
 * contain the ids used here. Each row shows the image, title, coupon, commission and computed sale
 * price.
 */
package com.app.mall.ui.adapter

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil

class HorizontalProductAdapter(data: List<GoodsEntityWithAd<DtkGoodsEntity>>?, layoutId: Int) :
    BaseQuickAdapter<GoodsEntityWithAd<DtkGoodsEntity>, BaseViewHolder>(
        layoutId
        ,
        data
    ) {
    override fun convert(helper: BaseViewHolder, data: GoodsEntityWithAd<DtkGoodsEntity>?) {
        // When goodsData is null nothing is bound, so a recycled holder keeps the previous item's
        // content.
        data?.goodsData?.also { item ->
            GlideImageUtil.loadFitCenterImage(mContext, item.mainPic, helper.getView(R.id.img))
            val gmTextView = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)

            helper.setText(R.id.tvTitle, item.title)

            // The coupon badge is hidden first and shown again only for a non-null, non-empty
            // couponPrice, so recycled rows don't keep an old coupon.
            helper.setVisible(R.id.tv_couponmoney, false)
            item.couponPrice?.let {

                if (it.isNotEmpty()) {
                    helper.setVisible(R.id.tv_couponmoney, true)
                    val quanTextView = helper.getView<QuanTextView>(R.id.tv_couponmoney)
                    quanTextView.setTicketMoney(item.couponPrice)

                }

            }

            //显示豆券佣金
            helper.getView<QuanTextView>(R.id.tv_commission)
                .setTicketMoney(MoneyCaltHelper.calcDtkCommission(item))

            // The sale price and its type come from the DTK fee calculation rather than directly
            // from item fields.
            val moneyEntity =
                MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DTK, item)
            gmTextView?.setMoney(moneyEntity.goodsSalePrice)
            gmTextView?.setMoneyType(moneyEntity.priceSaleType)
        }
    }
}
