/*
 * Binds one goods record to a list row: picture, title, shop name, original and sale prices, sales
 * count, coupon badge and commission, then shows or hides parts of the row by one of three list
 * styles. The adapter calls convert for each visible row. convert first rewrites the item's
 * originalPrice and actualPrice in place, then passes the item to MoneyCaltHelper, which works out
 * the sale price figures. Because rows are reused, convert hides and clears the tag containers
 * before the style branch fills them again through showListTabs, shouGuideText or
 * showCommonAppListTabs.
 */
package com.frame.common.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MallStringHelper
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
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

/**
 * A null data list is passed on unchanged to BaseQuickAdapter, and every row inflates
 * common_item_mall_dtk_shop.
 */
class DtkShopAdapter2(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.common_item_mall_dtk_shop, data) {

    /**
     * This is read once, when the adapter is built, so later changes to AppComUtils.listType do
     * not reach an adapter that already exists. In convert, 1 and 2 pick their own styles and any
     * other value uses the third.
     */
    private val type = AppComUtils.listType

    /**
     * This only ever makes tvDes visible, never hides it, so it relies on convert setting tvDes to
     * GONE before the call.
     */
    private fun shouGuideText(item: DtkGoodsEntity?, tvDes: TextView?) {
        if (!item?.guildText.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * Entries that are empty or not strings are skipped but still use up one of the two slots. For
     * example, ["", "A", "B"] adds only "A". The container is made visible for any non-empty list,
     * even if no view gets added. Old views are not removed here, because convert calls
     * removeAllViews first.
     */
    private fun showListTabs(item: DtkGoodsEntity?, llContainer: WarpLinearLayout?) {
        if (item?.specialText is MutableList<*>) {
            val specialText = item.specialText as? MutableList<*>
            if (!specialText.isNullOrEmpty() && llContainer != null) {
                llContainer.visibility = View.VISIBLE
            }

            if (specialText != null) {
                // only the first two tags are shown
                for ((index, value) in specialText.withIndex()) {
                    if (index < 2) {
                        val text = value as? String
                        if (!text.isNullOrEmpty()) {
                            if (llContainer != null) {
                                llContainer.addView(getView(text))
                            }
                        }
                    }
                }

            }
        }

    }


    /**
     * The view is inflated with no parent, so the XML root's layout attributes are dropped and the
     * parent's addView supplies its layout params.
     */
    fun getView(str: String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return view
    }


    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        var mainPic: String? = null
        if (item != null) {
            // The picture is chosen in this order: mainPic, then pict_url, then marketingMainPic.
            var pic = item.mainPic ?: ""
            if (pic.isEmpty()) {
                pic = item.pict_url ?: ""
            }
            if (pic.isEmpty()) {
                pic = item.marketingMainPic ?: ""
            }
            if (!pic.startsWith("http")) {
                pic = "https:${pic}"
            }
            mainPic = pic
        }
        // itemtitle is used when present; otherwise title is.
        var title = item?.itemtitle
        if (title.isNullOrEmpty()){
           title = item?.title
        }
        val goodsMoneyTextView = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        if (item != null) {
            // This changes the entity itself: a non-empty zk_final_price replaces originalPrice,
            // and a null result becomes "0.00". For example, zk_final_price "39.9" sets
            // originalPrice to "39.9", which the struck-through old price shows later.
            item.originalPrice = (if (item.zk_final_price.isNullOrEmpty()) {
                item.originalPrice
            } else {
                item.zk_final_price
            }) ?: "0.00"
        }
        if (item != null) {
            // With zk_final_price set, the actual price is zk_final_price minus couponPrice, e.g.
            // "39.9" and "10" give "29.9" (as an exact decimal string). If
            // either fails to parse, the exception falls back to the raw zk_final_price, so no
            // coupon is subtracted.
            val actualPrice = try {
                if (item.zk_final_price.isNullOrEmpty()) {
                    // With no zk_final_price, the stored actualPrice is kept and no coupon is
                    // taken off.
                    item.actualPrice
                } else {
                    (item.zk_final_price.trim().toBigDecimal() - item.couponPrice.trim().toBigDecimal()).toPlainString()
                }
            } catch (e: Exception) {
                item.zk_final_price
            }
            // A null result is stored as "0.00", so MoneyCaltHelper always sees a non-null
            // actualPrice.
            item.actualPrice = actualPrice ?: "0.00"
        }
        // The platform is fixed to TAOBAO. It drives both the fee calculation and the icon put in
        // front of the title.
        val platfroms = MoneyCaltHelper.Platfroms.TAOBAO
        // This reads the item after both price rewrites above, so those blocks must stay ahead of
        // this call.
        val feeEntity = MoneyCaltHelper.buildFeeByPlatform(platfroms, item)
        goodsMoneyTextView?.setMoney(feeEntity.goodsSalePrice)
        goodsMoneyTextView?.setMoneyType(feeEntity.priceSaleType)
        // The same tv_commission view is given the commission string again later through setMoney.
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(
                feeEntity.priceSaleType, feeEntity.goodsSalePrice
            )
        //商品主图

        GlideImageUtil.loadCenterCropImage(
            mContext,
            mainPic,
            helper.getView<ImageView>(R.id.img)
        )

        // When listLogoType is set, the title gets the platform icon in front of it; otherwise it
        // is shown as plain text.
        val str = if (AppComUtils.listLogoType) MallStringHelper.createStringWithIcon(
            mContext, title, platfroms
        ) else title
        //商品名称
        helper.setText(R.id.tvTitle, str)
        helper.setText(R.id.tvShopName, item?.shopName)
        //商品原价
        helper.setText(R.id.tvOldPrice, "¥${item?.originalPrice}")
        // The strike-through flag is ORed in, so binding the same reused row again leaves the
        // paint flags as they were.
        helper.getView<TextView>(R.id.tvOldPrice).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        //商品销量
        helper.setText(R.id.tvSale, "已售${item?.monthSales}")
        //商品优惠券
        if (item?.couponTotalNum.isNullOrEmpty() || item?.couponTotalNum == "0") {
            helper.setGone(R.id.tv_couponmoney, false)
        } else {
            if ((item?.couponPrice?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                helper.setGone(R.id.tv_couponmoney, false)
            } else {
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney)
                    .setTicketMoney(item?.couponPrice)
            }
        }
        // This one commission string fills tv_commission, tv_couponmoney_bt and tvMallMoney, so
        // all three show the same amount.
        val calcDtkCommission = MoneyCaltHelper.calcDtkCommission(item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(calcDtkCommission)
        // This is the tv_commission view, which each style branch shows or hides.
        val view = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)

        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val bacContainer2 = helper.getView<View>(R.id.bacContainer2)


        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val ticketBt =
            helper.getView<QuanTextView>(com.frame.common.R.id.tv_couponmoney_bt)
        ticketBt?.setTicketMoney(calcDtkCommission)

        val tvCard = helper.getView<TextView>(R.id.tvCard)

        val tvYuna = helper.getView<TextView>(R.id.tvYuna)

        val ivNext = helper.getView<ImageView>(R.id.ivNext)

        // When ShapeUtils.isNeedChange() is true, the mall-money block, the cart label, the amount
        // and the arrow icon are recoloured.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }

        tvMallMoney?.text = calcDtkCommission


        // The top tag area is hidden and emptied on every bind, and it comes back only in styles 2
        // and 3 when their top-tab flag is set.
        llContainer2?.visibility = View.GONE
        bacContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)

        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()

        // customLines applies only when it is positive; otherwise tvDes keeps whatever maxLines it
        // already had.
        if (AppComUtils.customLines > 0 && tvDes != null) {
            tvDes.maxLines = AppComUtils.customLines
        }

        // Each branch first hides tvDes and llContainer, so the optional helpers are the only
        // place that can show them again. Style 1 shows the coupon button, style 2 shows the
        // mall-money block, and the other style shows the commission view.
        when (type) {
            //3种列表样式 1 标签 2 布局一样,只是有个背景 3 顶部上面有个标签
            1 -> {
                view?.visibility = View.GONE
                ticketBt?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                if (AppComUtils.listStyleShowTab) {
                    showListTabs(item, llContainer)
                }
                if (AppComUtils.listStyleShowDesc) {
                    shouGuideText(item, tvDes)
                }
            }
            2 -> {
                view?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                ticketBt?.visibility = View.GONE
                tvDes?.visibility = View.GONE

                if (AppComUtils.listStyle2ShowTab) {
                    showListTabs(item, llContainer)
                }

                if (AppComUtils.listStyle2ShowDesc) {
                    shouGuideText(item, tvDes)
                }
                // The top tabs come from the same specialText list as the inline tags, so one item
                // can fill both containers.
                if (AppComUtils.listStyleShow2TopTab) {
                    showCommonAppListTabs(
                        item?.specialText,
                        llContainer2,
                        bacContainer2,
                        WeakReference(mContext)
                    )
                }
            }
            else -> {
                view?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                ticketBt?.visibility = View.GONE
                if (AppComUtils.listStyle3ShowTab) {
                    showListTabs(item, llContainer)
                }

                if (AppComUtils.listStyle3ShowDesc) {
                    shouGuideText(item, tvDes)
                }
                // The third style uses listStyleShowTopTab, a different flag from the
                // listStyleShow2TopTab checked in style 2.
                if (AppComUtils.listStyleShowTopTab) {
                    showCommonAppListTabs(
                        item?.specialText,
                        llContainer2,
                        bacContainer2,
                        WeakReference(mContext)
                    )
                }
            }
        }
    }
}
