/*
 * Binds DtkGoodsEntity rows into recommended-goods list items. convert first writes normalized
 * originalPrice and actualPrice back onto the entity itself, so the change outlives this bind. It
 * then loads the image and title, strikes through the old price, and fills the money views from
 * one MoneyCaltHelper result. Pricing always uses the TAOBAO platform. Tapping a row routes to the
 * goods detail page with the row's goodsId.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class RecomdGoodsAdapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.layout_goods_recomd_item, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        item?.run {
            // A non-empty zk_final_price overwrites originalPrice. Otherwise the existing value is
            // kept, or "0.00" is used when it is null.
            originalPrice = if (zk_final_price.isNullOrEmpty()) {
                originalPrice ?: "0.00"
            } else
                zk_final_price
        }

        item?.run {
            // Subtracts couponPrice from zk_final_price and formats the difference, for example
            // 20.0 − 5.0 gives "15.0" for moneyYuan2Point. If parsing throws, the raw
            // zk_final_price is kept. A null result becomes "0.00".
            actualPrice = try {
                if (zk_final_price.isNullOrEmpty()) {
                    actualPrice
                } else
                    LocalStringUtils.moneyYuan2Point("${(zk_final_price.toDouble() - couponPrice.toDouble())}")
            } catch (e: Exception) {
                zk_final_price
            } ?: "0.00"
        }

        // mainPic is preferred, and pict_url is used only when mainPic is null or empty.
        var picPath = item?.mainPic ?: ""
        if (picPath.isEmpty()) {
            picPath = item?.pict_url ?: ""
        }

        GlideImageUtil.loadCenterCropImage(
            mContext,
            if (!picPath.startsWith("http")) "https:$picPath" else picPath,
            helper.getView(R.id.img)
        )

        // itemtitle wins unless it is null or empty, in which case title is used; the value can
        // still be null.
        val title =
            item?.itemtitle.let {
                if (it.isNullOrEmpty()) {
                    item?.title
                } else {
                    it
                }
            }

        val platform = MoneyCaltHelper.Platfroms.TAOBAO
        helper.setText(R.id.tvTitle, title)
        // The displayed title is the text with the platform icon from createStringWithIcon.
        helper.setText(
            R.id.tvTitle,
            MallStringHelper.createStringWithIcon(mContext, title, platform)
        )
        helper.setText(R.id.tvOldPrice, "¥${item?.originalPrice}")
        val textView = helper.getView<TextView>(R.id.tvOldPrice)
        // ORs the strike-through flag into the existing paint flags, so other flags survive and
        // recycled views keep the line.
        textView.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //设置删除线
        val gmt = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // One result feeds both gmtMoney and tv_commission, so they show the same sale price and
        // type.
        val result = MoneyCaltHelper.buildFeeByPlatform(platform, item)

        gmt?.setMoney(result.goodsSalePrice)
        gmt?.setMoneyType(result.priceSaleType)
        val gmtShare = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        gmtShare.setSaleTypeAndMoney(result.priceSaleType, result.goodsSalePrice)

        helper.setText(R.id.tvSale, "已售${item?.monthSales}")
        // The coupon view is shown only when couponTotalNum is non-empty and not "0"; here setGone
        // with true makes it visible and false hides it.
        if (!item?.couponTotalNum.isNullOrEmpty() && item?.couponTotalNum != "0") {
            helper.setGone(R.id.tv_couponmoney, true)
            val qtmv = helper.getView<QuanTextView>(R.id.tv_couponmoney)
            qtmv.setTicketMoney(item?.couponPrice)
        } else {
            helper.setGone(R.id.tv_couponmoney, false)
        }
        // The listener captures this row's item; a null item routes with a null id.
        helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                    .withString("id", item?.goodsId).navigation()
        }

    }
}
