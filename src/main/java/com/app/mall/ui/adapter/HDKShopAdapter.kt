/*
 * Binds HDK goods into mall_item_mall_jhs_shop rows, with a layout that depends on the list style
 * type read from AppComUtils.listHType when the adapter is built. convert sizes the image for that
 * type and fills in the image, title, shop and prices. It gets the sale price from
 * MoneyCaltHelper.buildFeeByPlatform and a share amount from calcHdkBaseCommission, then sets the
 * coupon, theme colours and per-type visibility. Both tag containers are cleared on each bind
 * before the helper methods add children. showListTabs and shouListGuide only ever make views
 * visible and set topMargin on params they are given, so callers hide the views first and reassign
 * the params afterwards.
 */
package com.app.mall.ui.adapter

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
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.getContainerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

class HDKShopAdapter(
    data: List<HdkGoodsEntityNew>?
) : BaseQuickAdapter<HdkGoodsEntityNew, BaseViewHolder>(
    R.layout.mall_item_mall_jhs_shop,
    data
) {
    /**
     * 列表样式类型
     */
    private val type = AppComUtils.listHType

    /**
     * Inflates with a null parent, so the XML root layout params are dropped and the container
     * applies its own defaults; showListTabs calls it once per shown tag.
     */
    fun getView(str: String?): View {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return view
    }

    fun shouListGuide(
        item: HdkGoodsEntityNew?,
        tvDes: TextView?,
        params: LinearLayout.LayoutParams?
    ) {
        // Only a non-empty guildText shows tvDes and sets the top margin to size3 dp; otherwise
        // tvDes keeps the visibility the caller set and the margin is untouched.
        if (!item?.guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }

    }

    fun showListTabs(
        item: HdkGoodsEntityNew?,
        llContainer: WarpLinearLayout?,
        params: LinearLayout.LayoutParams?
    ) {
        // specialText is checked at runtime; a value that is not a MutableList adds nothing.
        if (item?.specialText is MutableList<*>) {
            val list = item.specialText as? MutableList<*>
            // The container is shown and the margin set only for a non-empty list.
            if (list != null && list.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            }
            // 最多展示前两个标签
            list?.forEachIndexed { index, element ->
                if (index < 2) {
                    // Non-String or empty elements are skipped but still use up one of the first
                    // two slots, e.g. ["", "A", "B"] shows only "A".
                    val s = element as? String
                    if (!s.isNullOrEmpty()) {
                        llContainer?.addView(getView(s))
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, itemO: HdkGoodsEntityNew?) {
        val view = helper.getView<ImageView>(R.id.img)
        val params = view?.layoutParams
        // Type 2 gives a 134dp square image and every other type gives 120dp.
        when (type) {
            2 -> {
                params?.apply {
                    width = DisplayUtils.dp2px(mContext, 134)
                    height = DisplayUtils.dp2px(mContext, 134)
                }
            }

            else -> {
                params?.apply {
                    width = DisplayUtils.dp2px(mContext, 120)
                    height = DisplayUtils.dp2px(mContext, 120)
                }
            }
        }
        // Reassigning the params makes the new size take effect.
        view?.layoutParams = params
        itemO?.apply {
            helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            GlideImageUtil.loadCenterCropImage(
                mContext,
                itempic, helper.getView<ImageView>(R.id.img)
            )
            // Starts the title with a full-width space and two spaces.
            helper.setText(R.id.tvTitle, "\u3000  $itemtitle")
            helper.setText(R.id.tvShopName, shopname)
            // setText returns the holder, so apply fetches the same TextView to add the
            // strike-through flag.
            helper.setText(R.id.tvOldPrice, "¥${itemprice}").apply {
                getView<TextView>(R.id.tvOldPrice).apply {
                    paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                }
            }
            // The model supplies goodsSalePrice and priceSaleType for the HDK platform, which feed
            // both the price view and the commission view.
            val model = MoneyCaltHelper.buildFeeByPlatform(
                MoneyCaltHelper.Platfroms.HDK, this
            )
            helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(model.goodsSalePrice)
            helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(model.priceSaleType)
            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.setSaleTypeAndMoney(
                model.priceSaleType, model.goodsSalePrice
            )
            //计算基础分享赚
            val entity = HdkGoodsEntity()
            // Only tkmoney and tkrates are copied into a fresh entity, so calcHdkBaseCommission
            // sees every other field at its default.
            entity.tkmoney = tkmoney
            entity.tkrates = tkrates
            val share = MoneyCaltHelper.calcHdkBaseCommission(entity)

            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(share)
            helper.setText(R.id.tvSale, "已售$itemsale")

            // A null or non-numeric couponmoney counts as 0.0. For types 0 and 2 the coupon
            // becomes invisible and keeps its space; for other types it becomes gone and the row
            // closes up.
            if ((couponmoney?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                if (type != 2 && type != 0) {
                    helper.setGone(R.id.tv_couponmoney, false)
                } else {
                    helper.setVisible(R.id.tv_couponmoney, false)
                }
            } else {
                // A positive amount makes the coupon visible and shows the raw couponmoney string.
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(
                    couponmoney
                )
            }
            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.setMoney(share)

            val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
            val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
            val tvDes = helper.getView<TextView>(R.id.tvDes)
            val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
            val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
            val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
            val tvCoupons = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
            val tvCard = helper.getView<TextView>(R.id.tvCard)
            val tvYuNa = helper.getView<TextView>(R.id.tvYuna)
            val tvNext = helper.getView<ImageView>(R.id.ivNext)
            ShapeUtils.apply {
                // When isNeedChange() is true, the mall money background, the card, money and 预
                // texts, the arrow and the cart drawable are all recoloured with style 1.
                if (isNeedChange()) {
                    changeViewBackground(llMallMoney, 12, 2)
                    changeTvColor(tvCard, 1)
                    changeTvColor(tvMallMoney, 1)
                    changeTvColor(tvYuNa, 1)
                    changeIvColor(tvNext, 1)
                    changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
                }
            }

            // Both the coupon ticket and the mall money view show the share amount, not
            // couponmoney.
            tvCoupons?.setTicketMoney(share)
            tvMallMoney?.text = share

            // Recycled holders still hold the previous item's tags, so both containers are emptied
            // and the second one hidden before any type adds tags.
            llContainer2?.visibility = View.GONE
            llContainer2?.setBackgroundColor(getContainerBackColor())
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()

            when (type) {
                1 -> {
                    // If the row's params are not LinearLayout.LayoutParams, itemParams is null
                    // and every margin change in this branch is skipped.
                    val itemParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    itemParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.visibility = View.GONE
                    tvCoupons?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE
                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    // These run after the views are hidden, so they can show llContainer or tvDes
                    // again only when their flags are set.
                    if (AppComUtils.listStyleShowTab) {
                        showListTabs(this, llContainer, itemParams)
                    }
                    if (AppComUtils.listStyleShowDesc) {
                        shouListGuide(this, tvDes, itemParams)
                    }
                    // Reassigned after the helpers so a margin they changed is applied.
                    llItemLayout?.layoutParams = itemParams

                }

                2 -> {
                    val itemParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    itemParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)

                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.visibility = View.GONE
                    llMallMoney?.visibility = View.VISIBLE

                    llContainer?.visibility = View.GONE
                    tvCoupons?.visibility = View.INVISIBLE
                    tvDes?.visibility = View.GONE
                    // listStyleShow2HTopTab 0 puts tags in llContainer with the margin params, 1
                    // puts them in llContainer2, and any other value shows no tags.
                    if (AppComUtils.listStyleShow2HTopTab == 0) {
                        showCommonAppHListTabs(
                            specialText, llContainer, itemParams, WeakReference(mContext), 1

                        )
                    }
                    if (AppComUtils.listStyle2ShowDesc) {
                        shouListGuide(this, tvDes, itemParams)
                    }
                    llItemLayout?.layoutParams = itemParams
                    // The params are already reassigned above, because showCommonAppListTabs takes
                    // no params.
                    if (AppComUtils.listStyleShow2HTopTab == 1) {
                        showCommonAppListTabs(
                            specialText,
                            llContainer2,
                            WeakReference(mContext)
                        )
                    }
                }

                else -> {
                    // The default style uses a size8 top margin and is the only branch that shows
                    // the commission view.
                    val itemParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    itemParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                    llItemLayout?.layoutParams = itemParams
                    llMallMoney?.visibility = View.GONE
                    tvCoupons?.visibility = View.INVISIBLE
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    // listStyleShowHopTab uses the same 0 and 1 choice of container as
                    // listStyleShow2HTopTab in type 2.
                    if (AppComUtils.listStyleShowHopTab == 0) {
                        showCommonAppHListTabs(
                            specialText, llContainer, itemParams, WeakReference(mContext), 1

                        )

                    }
                    if (AppComUtils.listStyle3ShowDesc) {
                        shouListGuide(this, tvDes, itemParams)
                    }
                    // Reassigned again because shouListGuide or the tab helper may have changed
                    // the margin after the earlier assignment.
                    llItemLayout?.layoutParams = itemParams
                    if (AppComUtils.listStyleShowHopTab == 1) {
                        showCommonAppListTabs(
                            specialText,
                            llContainer2,
                            WeakReference(mContext)

                        )
                    }
                }
            }
        }
    }
}
