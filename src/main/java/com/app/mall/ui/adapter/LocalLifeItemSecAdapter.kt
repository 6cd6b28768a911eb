/*
 * Binds one flash-sale shop row from a LocalLifeSecEntity, reading shop fields from
 * seckillShopDealInfoVO and deal fields from only the first entry of its dealList. It fills the
 * image, name, sold count, stock progress and distance, then prices the deal. A single test,
 * whether the first deal's finalPrice after moneyFenToyuan reaches the coupon's priceLimit, picks
 * the coupon or no-coupon pricing. That test yields nPrice, which the tvScore amount and the final
 * "领券省" saving both reuse. Theme colors are applied only when ShapeUtils.isNeedChange() is true.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.ui.widget.TextProgressBar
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

/**
 * Adapter with one item layout, holding no state of its own; convert runs once for each row that
 * is bound and sets every view in that row.
 */
class LocalLifeItemSecAdapter :
    BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.mall_item_local_life_sec) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecEntity?) {
        // Null when helper is null; the ShapeUtils calls and setProgress below then get null or
        // are skipped.
        val pro = helper?.getView<TextProgressBar>(R.id.tvProgress)
        // Only the first deal is shown. An empty dealList gives a null bean.
        val bean = item?.seckillShopDealInfoVO?.dealList?.firstOrNull()
        // A null bean passes a null URL to the image loader.
        GlideImageUtil.loadCenterCropImage(mContext, bean?.imgUrl, helper?.getView(R.id.ivLogo))
        // The shop name comes from the shop object, while the title, price and stock figures below
        // come from the first deal.
        helper?.setText(R.id.tvShopName, item?.seckillShopDealInfoVO?.shopName)
        helper?.setText(
            R.id.tvShopNum,
            "已抢${bean?.campaignConsume}件"
        )
        helper?.setText(R.id.tvShopTitle, bean?.title)
        // The label is a formatted string resource with the app name from TTAdManagerHolder put
        // into it.
        helper?.setText(
            R.id.tvName,
            String.format(
                BaseApp.instance.getString(R.string.string_pay_price),
                TTAdManagerHolder.getAppName(BaseApp.instance)
            )
        )
        // Progress is sold divided by stock, times 100, truncated. For example, 30 sold of
        // campaignStock "120" gives 25.0, shown as 25. A stock that does not parse to an Int falls
        // back to 1.
        val sold = (bean?.campaignConsume ?: 0)
        var all = bean?.campaignStock?.toIntOrNull() ?: 1
        pro?.setProgress((sold * 1.0f / all * 100).toInt())
        // 需要变色
        if (ShapeUtils.isNeedChange()) {
            // The numbers passed to changeViewBackground and changeTvColor are handed on as they
            // stand, and each view gets its own pair.
            ShapeUtils.progressBarColor(pro)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvDiscount), 3, 6)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.qtv_fan), 3, 2)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvName), 18, 0)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvName), 1)
        }
        // 地址距离
        if ((item?.seckillShopDealInfoVO?.distance?.toDoubleOrNull() ?: 0.0) > 1000.0) {
            // Distances over 1000 are shown in km with one decimal. For example, "1530" becomes
            // 1.53, shown as "1.5km".
            helper?.setText(
                R.id.tvShopCate,
                "${item?.seckillShopDealInfoVO?.avgScore}分 | ${item?.seckillShopDealInfoVO?.cateName} ${
                    String.format(
                        "%.1f",
                        (item?.seckillShopDealInfoVO?.distance?.toDoubleOrNull()
                            ?: 0.0) / 1000.00
                    )
                }km"
            )
        } else {
            // Distances up to 1000 are shown raw with "m", and so is a distance that does not
            // parse, because it counts as 0.0 in the test above.
            helper?.setText(
                R.id.tvShopCate,
                "${item?.seckillShopDealInfoVO?.avgScore}分 | ${item?.seckillShopDealInfoVO?.cateName} ${item?.seckillShopDealInfoVO?.distance}m"
            )
        }
        // Assigned once in each branch below, and read again at the end for the saving.
        val nPrice: Double
        // Coupon applies when the finalPrice in yuan minus the coupon's priceLimit in yuan is at
        // least zero; a missing priceLimit counts as 0.0. In this branch, bPrice subtracts the raw
        // discountPrice from the raw finalPrice, before any moneyFenToyuan. That keeps it in the
        // same unconverted units the other branch passes to calcDmCommission.
        if ((LocalStringUtils.moneyFenToyuan(bean?.finalPrice)
                .toDouble() - (LocalStringUtils.moneyFenToyuan(item?.apiCouponInfoVO?.priceLimit)
                ?.toDoubleOrNull() ?: 0.0)) >= 0.0
        ) {
            // 有优惠卷
            // 购买价格-优惠卷
            var bPrice = (bean?.finalPrice?.toDoubleOrNull()
                ?: 0.0) - ((item?.apiCouponInfoVO?.discountPrice?.toDoubleOrNull() ?: 0.0))
            // 购买价格-优惠卷-返购物积分
            nPrice = LocalStringUtils.moneyFenToyuan(bean?.finalPrice).toDouble() -
                    LocalStringUtils.moneyYuan2Point(
                        MoneyCaltHelper.calcDmCommission(
                            (bPrice).toString(),
                            item?.apiCouponInfoVO?.commissionRatio
                        )
                    ).toDouble() - LocalStringUtils.moneyFenToyuan(item?.apiCouponInfoVO?.discountPrice)
                .toDouble()
            // The points amount is nPrice run through moneyYuan2Point and then getOnePointsMoney.
            // If that text is zero, negative or unparseable, "0" is shown instead.
            helper?.getView<GoodsMoneyTextView>(R.id.tvScore)?.setMoney(
                if ((LocalStringUtils.getOnePointsMoney(
                        (LocalStringUtils.moneyYuan2Point(nPrice.toString()))
                    )
                        .toDoubleOrNull() ?: 0.0) <= 0
                )
                    "0"
                else
                    LocalStringUtils.getOnePointsMoney(
                        (LocalStringUtils.moneyYuan2Point(nPrice.toString())
                                )
                    )
            )
        } else {
            // 没有优惠卷
            nPrice = LocalStringUtils.moneyFenToyuan(bean?.finalPrice).toDouble() -
                    LocalStringUtils.moneyYuan2Point(
                        MoneyCaltHelper.calcDmCommission(
                            bean?.finalPrice,
                            item?.apiCouponInfoVO?.commissionRatio
                        )
                    ).toDouble()
            // This is the same display rule as the coupon branch, but nPrice here only has the
            // commission taken off, with no coupon amount.
            helper?.getView<GoodsMoneyTextView>(R.id.tvScore)?.setMoney(
                if ((LocalStringUtils.getOnePointsMoney(
                        (LocalStringUtils.moneyYuan2Point(nPrice.toString()))
                    )
                        .toDoubleOrNull() ?: 0.0) <= 0
                )
                    "0"
                else
                    LocalStringUtils.getOnePointsMoney(
                        (LocalStringUtils.moneyYuan2Point(nPrice.toString())
                                )
                    )
            )
        }
        // The coupon face value is always shown, whichever branch ran, taken from discountPrice.
        helper?.getView<QuanTextView>(R.id.qtv_quan)?.setTicketMoney(
            // 打折价
            LocalStringUtils.getOnePointsMoney(
                LocalStringUtils.moneyFenToyuan(
                    item?.apiCouponInfoVO?.discountPrice
                )
            )
        )

        // 判断是否有优惠券
        if ((LocalStringUtils.moneyFenToyuan(bean?.finalPrice)
                .toDouble() - (LocalStringUtils.moneyFenToyuan(item?.apiCouponInfoVO?.priceLimit)
                ?.toDoubleOrNull() ?: 0.0)) >= 0.0
        ) {
            // 有优惠券
            helper?.getView<QuanTextView>(R.id.qtv_fan)?.setTicketMoney(
                LocalStringUtils.getOnePointsMoney(
                    (LocalStringUtils.moneyYuan2Point(
                        MoneyCaltHelper.calcDmCommission(
                            ((bean?.finalPrice?.toDoubleOrNull() ?: 0.0) - (item?.apiCouponInfoVO?.discountPrice?.toDoubleOrNull()
                                ?: 0.0)).toString(),
                            item?.apiCouponInfoVO?.commissionRatio
                        )
                    )
                            )
                )
            )
            // The condition repeats the one above, so this row agrees with the tvScore branch. The
            // commission base is finalPrice minus discountPrice here and plain finalPrice below,
            // and the label is the same in both.
            helper?.getView<QuanTextView>(R.id.qtv_fan)?.setTicketName(
                String.format(
                    BaseApp.instance.getString(R.string.string_tick_name),
                    TTAdManagerHolder.getAppName(BaseApp.instance)
                )
            )
        } else {
            // 没有优惠券
            helper?.getView<QuanTextView>(R.id.qtv_fan)?.setTicketMoney(
                LocalStringUtils.getOnePointsMoney(
                    (LocalStringUtils.moneyYuan2Point(
                        MoneyCaltHelper.calcDmCommission(
                            bean?.finalPrice,
                            item?.apiCouponInfoVO?.commissionRatio
                        )
                    )
                            )
                )
            )
            helper?.getView<QuanTextView>(R.id.qtv_fan)?.setTicketName(
                String.format(
                    BaseApp.instance.getString(R.string.string_tick_name),
                    TTAdManagerHolder.getAppName(BaseApp.instance)
                )
            )
        }
        // 原价
        helper?.getView<TextView>(R.id.tvOld)?.let {
            // The original price is marketPrice with a "¥" prefix. The strike-through flag is OR'd
            // into the existing flags, so flags already set on the paint stay on.
            it.text =
                "¥${
                    LocalStringUtils.getOnePointsMoney(
                        LocalStringUtils.moneyFenToyuan(
                            bean?.marketPrice
                        )
                    )
                }"
            // Strike-through is added to the existing paint flags.
            it.paint.flags = it.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // 领券省
        var lingquan = LocalStringUtils.moneyFenToyuan(bean?.marketPrice).toDouble()
        // The saving is the market price in yuan minus nPrice, so it includes the coupon and the
        // commission taken off nPrice. It is not clamped at zero.
        lingquan -= nPrice
        // A "\n" puts the label and the amount on separate lines in tvDiscount.
        helper?.setText(
            R.id.tvDiscount,
            "领券省\n¥${LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyYuan2Point(lingquan.toString()))}"
        )
    }

}
