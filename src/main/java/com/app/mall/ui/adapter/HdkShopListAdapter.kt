/*
 * Binds HDK goods into the mall_item_mall_hdk_shop_new row, and the constructor's type picks one
 * of three display styles: 1, 2, or anything else. convert first fills the common fields: image,
 * title, prices, coupon, computed sale price and commission. It then resets every optional area
 * (tag rows, description, top tag bar) to hidden and empty, and the style branch re-shows parts
 * according to global AppComUtils flags. The reset matters because row views are recycled and
 * would otherwise keep the tags and visibility of an earlier item. showListTabs and shouGuideText
 * only fill the tag row and description after that reset.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import java.lang.ref.WeakReference

class HdkShopListAdapter(val type: Int, data: MutableList<HdkGoodsEntity>?) :
    BaseQuickAdapter<HdkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_hdk_shop_new, data) {
    /**
     * Makes the description visible only when guildText is non-empty; for a null item or empty
     * text it leaves tvDes as convert left it, which is GONE.
     */
    private fun shouGuideText(item: HdkGoodsEntity?, tvDes: TextView?) {
        if (!item?.guildText.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * Adds at most the entries at positions 0 and 1, and skips non-strings and empty strings
     * without taking a later entry instead, so ["", "A", "B"] yields only "A". The container is
     * made visible for any non-empty list, even if no tag ends up added.
     */
    private fun showListTabs(item: HdkGoodsEntity?, llContainer: WarpLinearLayout?) {
        var tabList = item?.specialText

        if (tabList is MutableList<*> && !tabList.isNullOrEmpty() && llContainer != null) {
            llContainer?.visibility = View.VISIBLE
        }


        when (tabList) {
            is MutableList<*> -> {
                tabList.forEachIndexed { position, s ->

                    if (position < 2) {
                        (s as? String)?.takeIf { it.isNotEmpty() }?.let { s ->
                            llContainer?.addView(
                                getView(s)
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Inflates with a null parent, so the layout root's own layout params are not applied when the
     * caller adds the view to a container.
     */
    fun getView(text: String?): View {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        inflate.findViewById<TextView>(R.id.tvName)?.text = text
        return inflate
    }

    override fun convert(helper: BaseViewHolder, item: HdkGoodsEntity?) {
        val gmTextView = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        GlideImageUtil.loadCenterCropImage(mContext, item?.first_frame, helper.getView(R.id.img_bg))
        helper.setText(R.id.tvTitle, "\u3000  ${item?.itemtitle}")
        helper.setText(R.id.tvPrice, "¥${item?.itemendprice}")
        helper.setText(R.id.tvOldPrice, "¥${item?.itemprice}")
        // A null or unparseable couponmoney counts as 0.0, and any value not above zero hides the
        // coupon badge: "5" shows it, while "0" or "abc" hides it.
        val coupon = item?.couponmoney?.toDoubleOrNull() ?: 0.0
        if (coupon <= 0) {
            helper.setGone(R.id.tv_coupon, false)
        } else {
            helper.setGone(R.id.tv_coupon, true)
            val tvCouponMoney = helper.getView<QuanTextView>(R.id.tv_coupon)
            tvCouponMoney.setTicketMoney(item?.couponmoney)
        }

        val tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        val moneyEntity =
            MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
        gmTextView?.setMoney(moneyEntity.goodsSalePrice)
        gmTextView?.setMoneyType(moneyEntity.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).apply {
            setSaleTypeAndMoney(moneyEntity.priceSaleType, moneyEntity.goodsSalePrice)
        }

        val commision = MoneyCaltHelper.calcHdkBaseCommission(item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(commision)

        Glide.with(mContext).load(R.drawable.icon_dou_quan_bac).into(helper.getView(R.id.ivDou))

        helper.setText(R.id.tv_sale_num, "${item?.itemsale}人已买")
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            ?.setMoney(commision)

        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)

        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)

        val bacContainer2 = helper.getView<View>(R.id.bacContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)

        // The commission is also written into tvMallMoney and the tv_couponmoney_bt badge; which
        // of these is seen depends on the style branch below.
        helper.getView<MoneyTextview>(R.id.tvMallMoney)
            ?.setText(commision)

        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)?.setTicketMoney(commision)
        val tvCouponMoneyBt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)


        // Resets every optional area before the style branch, because a recycled holder still
        // carries the previous item's tag views and visibility.
        bacContainer2?.visibility = View.GONE

        llContainer2?.removeAllViews()
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)

        llContainer?.removeAllViews()
        llContainer?.visibility = View.GONE
        tvDes?.visibility = View.GONE

        // maxLines is only overridden for a positive global value; otherwise the layout's own
        // setting stays.
        if (AppComUtils.customLines > 0 && tvDes != null)
            tvDes?.maxLines = AppComUtils.customLines
        when (type) {
            // Style 1 shows the tv_couponmoney_bt badge and hides tv_commission and llMallMoney.
            1 -> {
                helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.visibility = View.GONE

                tvCouponMoneyBt?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE

                llContainer?.visibility = View.GONE
                if (AppComUtils.listStyleShowTab)
                    showListTabs(item, llContainer)
                if (AppComUtils.listStyleShowDesc)
                    shouGuideText(item, tvDes)
            }

            // Style 2 shows llMallMoney and keeps the badge INVISIBLE, so it still takes up space.
            // It can also fill the second tag bar llContainer2, together with its background view,
            // through showCommonAppListTabs.
            2 -> {
                helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.visibility =
                    View.GONE
                llMallMoney?.visibility = View.VISIBLE

                llContainer?.visibility = View.GONE
                tvCouponMoneyBt?.visibility = View.INVISIBLE

                tvDes?.visibility = View.GONE

                if (AppComUtils.listStyle2ShowTab)
                    showListTabs(item, llContainer)
                if (AppComUtils.listStyle2ShowDesc)
                    shouGuideText(item, tvDes)
                if (AppComUtils.listStyleShow2TopTab)
                    showCommonAppListTabs(
                        item?.specialText ?: null,
                        llContainer2,
                        bacContainer2,
                        WeakReference(mContext)
                    )
            }

            else -> {
                // Any other type shows tv_commission and hides llMallMoney, and again keeps the
                // badge's space by using INVISIBLE.
                llMallMoney?.visibility = View.GONE
                tvCouponMoneyBt?.visibility = View.INVISIBLE

                helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.visibility =
                    View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE

                if (AppComUtils.listStyle3ShowTab)
                    showListTabs(item, llContainer)
                if (AppComUtils.listStyle3ShowDesc)
                    shouGuideText(item, tvDes)

                if (AppComUtils.listStyleShowTopTab)
                    showCommonAppListTabs(
                        item?.specialText ?: null,
                        llContainer2,
                        bacContainer2,
                        WeakReference(mContext)
                    )

            }
        }


    }
}
