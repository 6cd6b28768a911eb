/*
 * Binds one deal per row as a text card: title, description, a shown price equal to the final
 * price minus the commission, coupon and commission badges, a discount ratio and the saving from
 * the market price. The price math matches the other detail adapter. The market price appears only
 * inside the saving and the ratio, and the ratio is computed from the raw final and market prices.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.LocalLifeSecEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.base.BaseApp
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class LocalLifeDetailAdapter2 :
    BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.item_local_life_detail_layout2) {
    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecEntity?) {
        helper?.setText(R.id.tvDaiTitle, item?.dealBaseInfo?.dealTitle)
        helper?.setText(R.id.tv_des, item?.dealBaseInfo?.description)

        //----领券省
        val finalPrice = item?.dealBaseInfo?.finalPrice
        // The price is parsed to Double so the commission can be subtracted. A final text of 25.00
        // and a commission of 1.50 give a shownPrice of 23.5.
        val finalPriceYuan = LocalStringUtils.moneyFenToyuan(finalPrice).toDouble()

        val commissionRatio = item?.couponInfo?.commissionRatio
        val commissionText = LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(finalPrice, commissionRatio))

        val commission = commissionText.toDouble()
        val shownPrice = finalPriceYuan - commission
        helper?.getView<GoodsMoneyTextView>(R.id.tvMoney)?.setMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(shownPrice.toString())))


        helper?.getView<QuanTextView>(R.id.qtv_quan)?.let {
            it.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponInfo?.discountPrice)))
            // No coupon info or a non-positive discount hides the badge, and both branches set
            // visibility for recycled rows.
            if ((item?.couponInfo?.discountPrice?.toDouble() ?: 0.0) <= 0) {
                it.visibility = View.GONE;
            } else {
                it.visibility = View.VISIBLE;
            }
        }

        // The ShapeUtils restyling runs before tv_discount gets its text, and only when
        // isNeedChange() is true.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tv_discount), 1)
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.tv_discount), 9, 0)
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.tvDiscount), 3, 6)
        }
        helper?.getView<QuanTextView>(R.id.qtv_fan)?.let {
            it.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(item?.dealBaseInfo?.finalPrice, item?.couponInfo?.commissionRatio))))
            it.setTicketName(String.format(BaseApp.instance.getString(R.string.string_tick_name),TTAdManagerHolder.getAppName(BaseApp.instance)))
        }
        //---折扣
        helper?.setText(R.id.tv_discount, "${String.format("%.1f", ((item?.dealBaseInfo?.finalPrice?.toDouble() ?: 0.0) * 10 / (item?.dealBaseInfo?.marketPrice?.toDouble() ?: 1.0)))}折")

        val marketPriceText = LocalStringUtils.moneyFenToyuan(item?.dealBaseInfo?.marketPrice)
        val marketPrice = marketPriceText.toDouble()
        // Uses the same shownPrice as tvMoney, so a market price of 40.00 minus 23.5 shows 16.5.
        val saving = marketPrice - shownPrice
        helper?.setText(R.id.tvDiscount, "领券省\n¥${LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(saving.toString()))}")

    }

}
