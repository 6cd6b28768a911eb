/*
 * Binds one deal per row: its image, its title, a shown price equal to the final price minus the
 * commission, coupon and commission badges, the struck-through market price and the saving between
 * the market and shown prices. The saving reuses shownPrice, so the price block must run before
 * tvDiscount is set. Every item read uses safe calls, so a null item or missing nested info passes
 * null into the formatting helpers.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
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
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class LocalLifeDetailAdapter :
    BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.item_local_life_detail_layout) {
    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecEntity?) {
        val defaultPic = item?.dealBaseInfo?.defaultPic
        GlideImageUtil.loadCenterCropImage(mContext, defaultPic, helper?.getView<ImageView>(R.id.ivLogo))
        helper?.setText(R.id.tvShopTitle, item?.dealBaseInfo?.dealTitle)

        // Only when isNeedChange() is true are the two labels restyled through ShapeUtils;
        // otherwise they keep the layout's styling.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.tvName), 9, 0)
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.tvDiscount), 3, 6)
        }

        helper?.setText(R.id.tvName,String.format(BaseApp.instance.getString(R.string.string_pay_price),TTAdManagerHolder.getAppName(BaseApp.instance)))

        //----领券省
        val finalPrice = item?.dealBaseInfo?.finalPrice
        // Both sides of the subtraction are parsed from helper text into Double. For example, a
        // final price text of 25.00 and a commission text of 1.50 give a shownPrice of 23.5.
        val finalPriceYuan = LocalStringUtils.moneyFenToyuan(finalPrice).toDouble()

        val commissionRatio = item?.couponInfo?.commissionRatio
        val commissionText = LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(finalPrice, commissionRatio))

        val commission = commissionText.toDouble()
        val shownPrice = finalPriceYuan - commission
        helper?.getView<GoodsMoneyTextView>(R.id.tvScore)?.setMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(shownPrice.toString())))


        helper?.getView<QuanTextView>(R.id.qtv_quan)?.let {
            it.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponInfo?.discountPrice)))
            // A missing coupon or discount counts as 0.0, so the badge is hidden, and only a
            // positive discount shows it. Visibility is set in both branches for recycled rows.
            if ((item?.couponInfo?.discountPrice?.toDouble() ?: 0.0) <= 0) {
                it.visibility = View.GONE;
            } else {
                it.visibility = View.VISIBLE;
            }
        }
        helper?.getView<QuanTextView>(R.id.qtv_fan)?.let {
            // Recomputes the same commission that was subtracted into shownPrice, so the badge
            // matches the price drop.
            it.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(item?.dealBaseInfo?.finalPrice, item?.couponInfo?.commissionRatio))))
            it.setTicketName(String.format(BaseApp.instance.getString(R.string.string_tick_name),TTAdManagerHolder.getAppName(BaseApp.instance)))
        }


        val tvOld = helper?.getView<TextView>(R.id.tvOld)
        tvOld?.text = "¥${LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.dealBaseInfo?.marketPrice))}"

        // OR-ing the flag keeps the paint's other flags, and repeating it on a recycled view
        // changes nothing.
        tvOld?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        val marketPriceText = LocalStringUtils.moneyFenToyuan(item?.dealBaseInfo?.marketPrice)
        val marketPrice = marketPriceText.toDouble()
        // Continuing the example, a market price text of 40.00 gives a saving of 40 - 23.5 = 16.5.
        val saving = marketPrice - shownPrice
        helper?.setText(R.id.tvDiscount, "领券省\n¥${LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(saving.toString()))}")

    }

}
