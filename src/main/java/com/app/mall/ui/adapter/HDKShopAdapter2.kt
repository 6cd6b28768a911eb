/*
 * Binds each HdkGoodsEntityNew to one goods row: image, title (with a platform icon when
 * AppComUtils.getListLogoType() is set), shop name, struck-through original price, sale price,
 * coupon and a base commission. The sale price and its type come from MoneyCaltHelper's HDK fee.
 * The commission comes from the item's tkmoney and tkrates. The list style held in type picks
 * which commission view is shown. App-level AppComUtils flags for that style decide whether the
 * tag chips, guide text and top tag strip appear. Because holders are recycled, convert clears the
 * tag containers and hides the optional views before the style branch turns back on what the item
 * and flags call for.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.entity.UserFeeEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

class HDKShopAdapter2(data: List<HdkGoodsEntityNew>?) : BaseQuickAdapter<HdkGoodsEntityNew, BaseViewHolder>(
    R.layout.mall_item_mall_gyzc_shop, data
) {
    /**
     * Read once when the adapter is built, so a later change to AppComUtils.listType does not
     * reach this instance.
     */
    private val type = AppComUtils.listType

    /**
     * Only ever makes tvDes visible and never hides it, so callers hide it first, as each branch
     * of convert does. A null or empty guildText leaves the view as the caller set it.
     */
    private fun shouGuideText(item: HdkGoodsEntityNew?, tvDes: TextView?) {
        if (!item?.guildText.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * Does nothing unless specialText is a list. The container is made visible as soon as the list
     * is non-empty, even if no chip ends up added. It appends without clearing, which relies on
     * convert having emptied llContainer.
     */
    private fun showListTabs(item: HdkGoodsEntityNew?, llContainer: WarpLinearLayout?) {
        if (item?.specialText is MutableList<*>) {
            val tabs = item.specialText as? MutableList<*>
            if (!tabs.isNullOrEmpty() && llContainer != null) {
                llContainer.visibility = View.VISIBLE
            }
            if (tabs != null) {
                var index = 0
                for (cate in tabs) {
                    // Only indices 0 and 1 can become chips, and a non-String or empty entry still
                    // uses up one of those slots. For example, ["", "A", "B"] shows only "A".
                    if (index < 2) {
                        val name = cate as? String
                        if (!name.isNullOrEmpty() && llContainer != null) {
                            llContainer.addView(getView(name))
                        }
                    }
                    index++
                }
            }
        }
    }

    fun getView(str: String?): View {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams, so
        // addView gives the chip the container's default params.
        val rootView: View = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvCate = rootView.findViewById<TextView>(R.id.tvName)
        tvCate?.text = str
        return rootView
    }

    public override fun convert(helper: BaseViewHolder, item: HdkGoodsEntityNew?) {
        if (item == null) return
        val gmtMoney = helper.getView<GoodsMoneyTextView?>(R.id.gmtMoney)
        GlideImageUtil.loadCenterCropImage(mContext, item.itempic, helper.getView<ImageView>(R.id.img))
        helper.setText(
            R.id.tvTitle,
            if (AppComUtils.getListLogoType())
                MallStringHelper.createStringWithIcon(mContext, item.itemtitle, MoneyCaltHelper.Platfroms.TAOBAO)
            else item.itemtitle
        )
        helper.setText(R.id.tvShopName, item.shopname)
        helper.setText(R.id.tvOldPrice, "¥" + item.itemprice)
        // ORs the flag in, keeping any other paint flags on this view.
        helper.getView<TextView>(R.id.tvOldPrice).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // One fee object feeds both gmtMoney and the sale type on tv_commission.
        val fee: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
        gmtMoney?.money = fee.goodsSalePrice
        gmtMoney?.setMoneyType(fee.priceSaleType)
        // The same view is given the base commission through setMoney further down, after its sale
        // type and price are set here.
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
        // A temporary HdkGoodsEntity carrying only tkmoney and tkrates is built because
        // calcHdkBaseCommission takes that type. The resulting string goes to tv_commission,
        // tvMallMoney and tv_couponmoney_bt, so every style shows the same amount.
        val goodsEntity = HdkGoodsEntity()
        goodsEntity.tkmoney = item.tkmoney
        goodsEntity.tkrates = item.tkrates
        val calcHdkBaseCommission: String = MoneyCaltHelper.calcHdkBaseCommission(goodsEntity)
        val quan_tv = helper.getView<QuanTextView>(R.id.tv_couponmoney)
        quan_tv.setTicketMoney(item.couponmoney)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)
        tv_commission?.setMoney(calcHdkBaseCommission)
        val llContainer = helper.getView<WarpLinearLayout?>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout?>(R.id.llContainer2)
        val bacContainer2 = helper.getView<View?>(R.id.bacContainer2)

        val tvDes = helper.getView<TextView?>(R.id.tvDes)

        val tvMallMoney = helper.getView<MoneyTextview?>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout?>(R.id.llMallMoney)
        val tvMallMoney2 = helper.getView<QuanTextView?>(R.id.tv_couponmoney_bt)

        val tvCard = helper.getView<TextView?>(R.id.tvCard)
        val tvYuna = helper.getView<TextView?>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView?>(R.id.ivNext)
        // When ShapeUtils.isNeedChange is set, this restyling runs on every bind.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        tvMallMoney2?.setTicketMoney(calcHdkBaseCommission)
        tvMallMoney?.text = calcHdkBaseCommission
        // Resets the holder before the style branch. The top strip and its background are hidden,
        // and both tag containers are emptied so a recycled row keeps no chips from the previous
        // item.
        llContainer2?.visibility = View.GONE
        bacContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        // Only a positive custom line count is applied. Zero or less leaves maxLines as the layout
        // or an earlier bind left it.
        if (AppComUtils.getCustomLines() > 0) {
            tvDes?.maxLines = AppComUtils.getCustomLines()
        }
        // Each branch first hides the chip row and guide text, then shows one commission view.
        // Style 1 uses the coupon-style tv_couponmoney_bt, style 2 uses the llMallMoney block, and
        // any other value uses tv_commission. Each style then checks its own AppComUtils flags for
        // chips, description and top strip.
        when (type) {
            // Style 1 never calls showCommonAppListTabs, so llContainer2 and bacContainer2 stay
            // hidden from the reset above.
            1 -> {
                tv_commission?.visibility = View.GONE
                tvMallMoney2?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                if (AppComUtils.getListStyleShowTab()) {
                    showListTabs(item, llContainer)
                }
                if (AppComUtils.getListStyleShowDesc()) {
                    shouGuideText(item, tvDes)
                }
            }

            2 -> {
                tv_commission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvMallMoney2?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (AppComUtils.getListStyle2ShowTab()) {
                    showListTabs(item, llContainer)
                }
                if (AppComUtils.getListStyle2ShowDesc()) {
                    shouGuideText(item, tvDes)
                }
                if (AppComUtils.getListStyleShow2TopTab()) {
                    showCommonAppListTabs(item.specialText, llContainer2, bacContainer2, WeakReference<Context>(mContext))
                }
            }

            else -> {
                llMallMoney?.visibility = View.GONE
                tvMallMoney2?.visibility = View.GONE
                tv_commission?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (AppComUtils.getListStyle3ShowTab()) {
                    showListTabs(item, llContainer)
                }
                if (AppComUtils.getListStyle3ShowDesc()) {
                    shouGuideText(item, tvDes)
                }
                if (AppComUtils.getListStyleShowTopTab()) {
                    showCommonAppListTabs(item.specialText, llContainer2, bacContainer2, WeakReference<Context>(mContext))
                }
            }
        }
    }
}
