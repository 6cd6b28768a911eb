/*
 * Binds one goods cell with a picture, a title, an optional coupon amount, a commission amount and
 * a sale price. The commission and the price are computed through MoneyCaltHelper, the commission
 * from the goods' tkmoney and tkrates.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil

class PPJXShopChildrenAdapter(data: List<PPJXGoodsEntity>?) :
    BaseQuickAdapter<PPJXGoodsEntity, BaseViewHolder>(
        R.layout.mall_item_mall_ppjx_shop_children,
        data
    ) {
    public override fun convert(helper: BaseViewHolder, item: PPJXGoodsEntity?) {
        val view = helper.getView<ImageView>(R.id.img)
        GlideImageUtil.loadFitCenterImage(mContext, item?.itempic, view)
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        helper.setText(R.id.tvTitle, item?.itemtitle)

        // The coupon view is only shown when a coupon amount exists, and hidden otherwise.
        val tv_couponmoney = helper.getView<QuanTextView>(R.id.tv_couponmoney)
        if (!item?.couponmoney.isNullOrEmpty()) {
            tv_couponmoney.visibility = View.VISIBLE
            tv_couponmoney.setTicketMoney(item?.couponmoney)
        } else {
            tv_couponmoney.visibility = View.GONE
        }
        val tv_commission = helper.getView<QuanTextView>(R.id.tv_commission)

        // A new HdkGoodsEntity is filled with only tkmoney and tkrates, so the commission is
        // computed from these two fields alone.
        val hdkTePortalGoods = HdkGoodsEntity()

        hdkTePortalGoods.tkmoney = item?.tkmoney
        hdkTePortalGoods.tkrates = item?.tkrates

        // Unlike the coupon view, the commission view is never hidden.
        tv_commission.setTicketMoney(MoneyCaltHelper.calcHdkBaseCommission(hdkTePortalGoods))

        // The sale price is built for the HDK platform from the raw item, and its price and price
        // type are both passed to gmtMoney.
        val salePriceEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK,item)

        gmtMoney?.setMoney(salePriceEntity.goodsSalePrice)
        gmtMoney?.setMoneyType(salePriceEntity.priceSaleType)
    }
}
