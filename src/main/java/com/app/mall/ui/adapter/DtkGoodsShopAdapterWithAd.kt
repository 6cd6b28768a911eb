/*
 * Binds one shop-goods row for a list adapter that also carries ad items. showGoodsItem chooses
 * image and title fallbacks and fills the price, coupon, commission and sales views. It then shows
 * or hides views by isCheckVersion and by the constructor's type. Each of the three type branches
 * uses AppComUtils flags to decide whether to draw tag chips, guide text and the top tab strip.
 * Rows are recycled, so the description, both tab containers and the strip are hidden and emptied
 * on every bind before a branch fills them again.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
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
 * type is fixed for the adapter's life: 1, 2 and every other value each select a layout branch in
 * showGoodsItem.
 */
class DtkGoodsShopAdapterWithAd(val type: Int) :
    BaseAdapterWithAd<DtkHdkGoodsEntityWithShopUI>(R.layout.mall_item_mall_dtk_shop) {
    /**
     * Only ever makes tvDes visible, and only when guildText is non-empty; it relies on
     * showGoodsItem having set tvDes to GONE beforehand.
     */
    private fun shouGuideText(item: DtkHdkGoodsEntityWithShopUI?, tvDes: TextView?) {
        if (item?.guildText.isNullOrEmpty().not()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }

    }

    private fun showListTabs(item: DtkHdkGoodsEntityWithShopUI?, llContainer: WarpLinearLayout?) {
        val tabs = item?.specialText

        // specialText is used only when it is a MutableList; any other value leaves the container
        // untouched.
        if (tabs is MutableList<*>) {
            // Visibility depends on the list size, not on whether a chip is added, so ["", ""]
            // shows an empty container.
            if (tabs.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
            }

            // Only the first two tabs are shown
            tabs.forEachIndexed { index, tab ->
                if (index < 2) {
                    // Non-String entries become null and are skipped, but they still use up one of
                    // the two slots: [5, "A", "B"] shows only "A".
                    val text = (tab as? String)
                    if (text.isNullOrEmpty().not())
                        llContainer?.addView(getView(text))
                }
            }
        }
    }

    /**
     * Inflates a new chip on every call with no parent, so each added chip is a separate view;
     * inside helper.apply, getView(id) calls resolve to the view holder instead.
     */
    fun getView(str: String?): View {
        val views = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)

        val tvName = views.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return views
    }

    private var isCheckVersion: Boolean = false
    /**
     * Null counts as false; the flag is read on each bind, so rows already shown keep their old
     * state until they are bound again.
     */
    fun setIsCheckVersion(checkVersion: Boolean?) {
        this.isCheckVersion = checkVersion ?: false
    }

    override fun showGoodsItem(helper: BaseViewHolder?, item: DtkHdkGoodsEntityWithShopUI?) {
        helper?.apply {

            // item must be non-null because !! throws otherwise; an empty mainPic falls back to
            // marketingMainPic.
            val img = if (item!!.mainPic.isNullOrEmpty())
                item.marketingMainPic
            else
                item.mainPic
            var title = item.itemtitle
            if (title.isNullOrEmpty()) {
                title = item.title
            }
            val gmtMoneyy = getView<GoodsMoneyTextView>(R.id.gmtMoney)
            // The fee is built for the TAOBAO platform; its sale price and type feed both gmtMoney
            // and tv_commission.
            var fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO,item)

            gmtMoneyy?.setMoney(fee.goodsSalePrice)
            gmtMoneyy?.setMoneyType(fee.priceSaleType)
            // Only the sale type is meaningful here, because the commission amount is set on the
            // same view further down.
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setSaleTypeAndMoney(fee.priceSaleType,fee.goodsSalePrice)
            GlideImageUtil.loadCenterCropImage(mContext, img, getView<ImageView>(R.id.img))
            setText(R.id.tvTitle, if (AppComUtils.getListLogoType()) {
                MallStringHelper.createStringWithIcon(mContext, title, MoneyCaltHelper.Platfroms.TAOBAO)
            } else {
                title
            })
            setText(R.id.tvShopName, item.shopName)
            getView<TextView>(R.id.tvOldPrice).apply {
                text = "¥${item.originalPrice}"
                // ORs the strike-through bit into the existing flags, so repeated binds keep the
                // other paint flags and set the bit only once.
                paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            }
            setText(R.id.tvSale, "已售${item.monthSales}")


            // The coupon badge shows couponPrice unless couponTotalNum is null, empty or "0".
            if (item.couponTotalNum.isNullOrEmpty() || item.couponTotalNum == "0") {
                setGone(R.id.tv_couponmoney, false)
            } else {
                setGone(R.id.tv_couponmoney, true)
                getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item.couponPrice)
            }
            // This one commission string fills tv_commission, tv_couponmoney_bt and tvMallMoney,
            // and type decides which of them is visible.
            val money = MoneyCaltHelper.calcDtkShopCommission(item)
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
            // With setGone, true keeps a view shown and false makes it gone; check-version mode
            // shows only the sales count and blanks the ticket label.
            if (isCheckVersion) {
                setGone(R.id.tvSale, true)
                 setGone(R.id.tv_couponmoney, false)
                 setGone(R.id.tv_commission, false)
                 setGone(R.id.tvOldPrice, false)

                gmtMoneyy?.setTicketName("")
            } else {
                setGone(R.id.tvSale, false)
                 setGone(R.id.tv_couponmoney, true)
                 setGone(R.id.tv_commission, true)
                 setGone(R.id.tvOldPrice, true)

                gmtMoneyy?.setTicketName("券+补贴")
            }
            // payStyle is the same tv_commission view that was filled above.
            val payStyle = getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            //多平台相关标签
            val llTab = getView<WarpLinearLayout>(R.id.llContainer)
            //app平台相关标签
            val llTab2 = getView<WarpLinearLayout>(R.id.llContainer2)
            val bao = getView<View>(R.id.bacContainer2)
            val tvDes = getView<TextView>(R.id.tvDes)
            val tvMallMoney = getView<MoneyTextview>(R.id.tvMallMoney)
            val llMallMoney = getView<LinearLayout>(R.id.llMallMoney)
            val buyMoney = getView<QuanTextView>(R.id.tv_couponmoney_bt)
            buyMoney?.setTicketMoney(money)
            val tvCard = getView<TextView>(R.id.tvCard)
            val tvYuna = getView<TextView>(R.id.tvYuna)
            val ivNext = getView<ImageView>(R.id.ivNext)
            // Recolours the money box, cart, arrow and text views when ShapeUtils asks for a
            // changed look.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
                ShapeUtils.changeTvColor(tvCard, 1)
                ShapeUtils.changeTvColor(tvMallMoney, 1)
                ShapeUtils.changeTvColor(tvYuna, 1)
                ShapeUtils.changeIvColor(ivNext, 1)
                ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
            }
            tvMallMoney?.text = money
            // These resets clear what a recycled row last showed, before the type branch adds
            // content back.
            tvDes?.visibility = View.GONE
            bao?.visibility = View.GONE
            llTab2?.visibility = View.GONE
            llTab?.removeAllViews()
            llTab2?.removeAllViews()
            llTab2?.setBackgroundColor(containerBackColor)
            // A non-positive customLines leaves the layout's maxLines as it is.
            if (AppComUtils.customLines > 0) {
                tvDes?.maxLines = AppComUtils.customLines
            }
            when (type) {
                // Type 1 shows the amount as a coupon-style badge and never draws the top tab
                // strip.
                1 -> {
                    payStyle?.visibility = View.GONE
                    buyMoney?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE
                    llTab?.visibility = View.GONE
                    if (AppComUtils.getListStyleShowTab()) {
                        showListTabs(item, llTab)
                    }
                    if (AppComUtils.getListStyleShowDesc()) {
                        shouGuideText(item, tvDes)
                    }
                }
                // Type 2 shows the amount in the money box.
                2 -> {
                    payStyle?.visibility = View.GONE
                    llMallMoney?.visibility = View.VISIBLE
                    llTab?.visibility = View.GONE
                    buyMoney?.visibility = View.GONE
                    if (AppComUtils.getListStyle2ShowTab()) {
                        showListTabs(item, llTab)
                    }
                    if (AppComUtils.getListStyle2ShowDesc()) {
                        shouGuideText(item, tvDes)
                    }
                    if (AppComUtils.getListStyleShow2TopTab()) {
                        // Receives llTab2 and bacContainer2, which were hidden and emptied above;
                        // the context is held only weakly.
                        showCommonAppListTabs(item.specialText, llTab2, bao, WeakReference(mContext))
                    }
                }
                else -> {
                    // The default branch shows the commission view; its top strip uses a different
                    // flag than type 2.
                    llMallMoney?.visibility = View.GONE
                    buyMoney?.visibility = View.GONE
                    payStyle?.visibility = View.VISIBLE
                    llTab?.visibility = View.GONE
                    if (AppComUtils.getListStyle3ShowTab()) {
                        showListTabs(item, llTab)
                    }
                    if (AppComUtils.getListStyle3ShowDesc()) {
                        shouGuideText(item, tvDes)
                    }
                    if (AppComUtils.getListStyleShowTopTab()) {
                        showCommonAppListTabs(item.specialText, llTab2, bao, WeakReference(mContext))
                    }
                }
            }
        }
    }
}
