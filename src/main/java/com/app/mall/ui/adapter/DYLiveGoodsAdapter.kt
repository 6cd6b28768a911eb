/*
 * Binds one product card: cover image, title, sale price and a commission amount. The price and
 * price type come from the fee that MoneyCaltHelper builds for the DY platform. The commission
 * value is written into three views: the commission text, the coupon-style text and the mall money
 * text. A ShapeUtils pass recolours the card when its flag is set. The list type from AppComUtils
 * then picks which one of the three views is shown.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.DyGoodsEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class DYLiveGoodsAdapter : BaseQuickAdapter<DyGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_dy_shop_double_2) {

    override fun convert(holder: BaseViewHolder?, item: DyGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext, item?.cover, holder?.getView<ImageView>(R.id.iv_dy_goods_main))

        // When list logos are enabled, the title is built with a DY platform icon. Otherwise it is
        // the plain title.
        holder?.setText(R.id.tv_dy_goods_title, if (AppComUtils.getListLogoType()) MallStringHelper.createStringWithIcon(mContext, item?.title, MoneyCaltHelper.Platfroms.DY) else item?.title)

        val goodsPriceView = holder?.getView<GoodsMoneyTextView>(R.id.gmtv_goods_price)
        // Price and price type are read from the same fee object, so they always stay consistent
        // for this item.
        val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DY, item)
        goodsPriceView?.setMoney(fee.goodsSalePrice)
        goodsPriceView?.setMoneyType(fee.priceSaleType)

        //获取佣金展示
        val money = MoneyCaltHelper.calcDyLiveCommission(item)

        holder?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.let {
            it.setMoney(money)
        }


        val tv_commission = holder?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        val tvMallMoney = holder?.getView<MoneyTextview>(R.id.tvMallMoney)

        val llMallMoney = holder?.getView<LinearLayout>(R.id.llMallMoney)
        val tv_couponmoney_bt = holder?.getView<QuanTextView>(R.id.tv_couponmoney_bt)

        val tvCard = holder?.getView<TextView>(R.id.tvCard)
        val tvYuna = holder?.getView<TextView>(R.id.tvYuna)
        val ivNext = holder?.getView<ImageView>(R.id.ivNext)
        // Recolouring is applied only while isNeedChange is true. When the flag is false, nothing
        // is changed here.
        ShapeUtils.run {
            if (ShapeUtils.isNeedChange) {
                ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
                ShapeUtils.changeTvColor(tvCard, 1)
                ShapeUtils.changeTvColor(tvMallMoney, 1)
                ShapeUtils.changeTvColor(tvYuna, 1)
                ShapeUtils.changeIvColor(ivNext, 1)

                ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
            }

        }

        tv_couponmoney_bt?.setTicketMoneyWithType(money, 2)
        tvMallMoney?.setText(money)

        // Each branch sets the visibility of all three views, leaving exactly one visible. A
        // recycled holder therefore never keeps the choice made for an earlier item. Type 2 shows
        // the mall money row, type 1 shows the coupon text, and any other value shows the
        // commission text.
        when (AppComUtils.getListType()) {
            2 -> {
                tv_commission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                tv_couponmoney_bt?.visibility = View.GONE

            }

            1 -> {
                tv_commission?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE

            }

            else -> {
                tv_commission?.visibility = View.VISIBLE
                tv_couponmoney_bt?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE

            }
        }

    }

}
