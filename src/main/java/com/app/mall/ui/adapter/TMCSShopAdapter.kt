/*
 * Binds goods entities into list rows of either a single-column or a two-column layout, chosen
 * once by isSingle in the constructor. For each row, convert sizes the image or sets the column
 * margins, loads the images, and sets the title, shop, struck-through original price and computed
 * prices. It then shows or hides the coupon badge, clears the tag containers and picks one of
 * three display styles. Single rows pick the style from type, while two-column rows ask
 * AppComUtils.getListType() on every bind. The private helpers fill tags and the guide text into
 * views that convert has already set to GONE.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

/**
 * 商品列表适配器
 */
class TMCSShopAdapter(data: List<DtkGoodsEntity>?, val isSingle: Boolean) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
        if (isSingle) R.layout.mall_item_mall_jhs_shop else R.layout.mall_item_mall_jhs_shop_double,
        data
    ) {
    /**
     * Read once when the adapter is built, so a later change to AppComUtils.listHType does not
     * switch the single-column style. The image size in convert reads listHType again on every
     * bind.
     */
    private val type: Int = AppComUtils.listHType

    /**
     * Shows guide text only when guildText is non-null and non-empty, and then moves the item
     * block down by setting topMargin to size3. It never hides tvDes or resets the margin, because
     * convert has already set tvDes to GONE and chosen a margin before calling it. The caller must
     * assign params back to the view for the margin to apply.
     */
    private fun shouGuideText(
        item: DtkGoodsEntity?,
        params: LinearLayout.LayoutParams?,
        tvDes: TextView?
    ) {
        item?.guildText?.let {
            if (it.isNotEmpty()) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
                tvDes?.visibility = View.VISIBLE
                tvDes?.text = it
            }
        }
    }

    /**
     * Same as shouGuideText but leaves the margins alone. The two-column branch uses it and never
     * adjusts llItemLayout.
     */
    private fun shouGuideText2(
        item: DtkGoodsEntity?,
        tvDes: TextView?
    ) {
        item?.guildText?.let {
            if (it.isNotEmpty()) {
                tvDes?.visibility = View.VISIBLE
                tvDes?.text = it
            }
        }
    }

    /**
     * Only a MutableList is handled, and only its first two entries, skipping any that are not
     * Strings or are empty. Example: ["a", "", "b"] adds one view for "a"; "" is skipped and "b"
     * is past index 1. The container is still made visible and topMargin set to size3 whenever the
     * list is non-empty, even if no view gets added.
     */
    private fun showListTabs(
        item: DtkGoodsEntity?,
        params: LinearLayout.LayoutParams?,
        llContainer: WarpLinearLayout?
    ) {
        val specialText = item?.specialText
        if (specialText is MutableList<*>) {
            //判断特殊文描数组是否有效,显示特殊文描view
            if (specialText.isNotEmpty()) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
                llContainer?.visibility = View.VISIBLE
            }
            //添加特殊文描view
            specialText.forEachIndexed { index, any ->
                if (index < 2) {
                    val str = (any as? String)
                    if (!str.isNullOrEmpty()) {
                        llContainer?.addView(getView(str))
                    }
                }
            }
        }
    }

    /**
     * Two-column version of showListTabs with the same two-entry limit and skip rules, but without
     * touching the margins.
     */
    private fun showListTabs2(
        item: DtkGoodsEntity?,
        llContainer: WarpLinearLayout?
    ) {
        val specialText = item?.specialText
        if (specialText is MutableList<*>) {
            //判断特殊文描数组是否有效,显示特殊文描view
            if (specialText.isNotEmpty() && llContainer != null) {
                llContainer.visibility = View.VISIBLE
            }
            //添加特殊文描view
            specialText.forEachIndexed { index, any ->
                if (index < 2) {
                    val str = (any as? String)
                    if (!str.isNullOrEmpty() && llContainer != null) {
                        llContainer.addView(getView(str))
                    }
                }
            }
        }
    }

    /**
     * Inflated with a null root, so the layout_* attributes on the root of item_mall_tv_cate are
     * not applied. The container assigns default layout params when the view is added.
     */
    fun getView(str: String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        view.findViewById<TextView>(R.id.tvName)?.text = str
        return view
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val img = helper.getView<ImageView>(R.id.img)
        // Only single rows get a fixed square image: 138dp when listHType is 2, otherwise 120dp.
        // Reassigning layoutParams makes the view lay out again with the new size.
        if (isSingle) {
            var layoutParams = img?.layoutParams
            if (AppComUtils.listHType == 2) {
                layoutParams?.width = DisplayUtils.dp2px(mContext, 138)
                layoutParams?.height = DisplayUtils.dp2px(mContext, 138)
            } else {
                layoutParams?.width = DisplayUtils.dp2px(mContext, 120)
                layoutParams?.height = DisplayUtils.dp2px(mContext, 120)
            }
            img?.layoutParams = layoutParams
        }
        val lly_root = helper.getView<LinearLayout>(R.id.lly_root)
        // Two-column rows mirror their margins by position so the inner gap totals 10dp. Position
        // 0 gets 10dp left and 5dp right; position 3 gets 5dp left and 10dp right.
        if (!isSingle) {
            var layoutParams = lly_root?.layoutParams
            (layoutParams as? RecyclerView.LayoutParams)?.let {
                if (helper.layoutPosition % 2 == 0) {
                    it.leftMargin = DisplayUtils.dp2px(mContext, 10)
                    it.rightMargin = DisplayUtils.dp2px(mContext, 5)
                } else {
                    it.leftMargin = DisplayUtils.dp2px(mContext, 5)
                    it.rightMargin = DisplayUtils.dp2px(mContext, 10)
                }
                lly_root.layoutParams = it
            }
        }
        GlideImageUtil.loadCenterCropImage(mContext, item?.mainPic, helper.getView<ImageView>(R.id.img))
        GlideImageUtil.loadCenterCropImage(
            mContext,
            item?.shopLogo,
            helper.getView<ImageView>(R.id.imgShopLogo)
        )
        // Prefixed with one ideographic space and two ASCII spaces. A null title or a null
        // originalPrice below renders as the text "null" through the string template.
        helper.setText(R.id.tvTitle, "\u3000  ${item?.title}")
        helper.setText(R.id.tvShopName, item?.shopName)

        helper.setText(R.id.tvOldPrice, "¥${item?.originalPrice}")
        // OR-ing the flag again when a recycled row is bound leaves it set once, so repeated binds
        // do not stack anything.
        helper.getView<TextView>(R.id.tvOldPrice)
            .run {
                paint.run {
                    // The strikethrough flag is added to the paint flags already set on this
                    // TextView.
                    flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

        //价格
        val buyView = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // The sale price and price type from one calculation feed both gmtMoney and tv_commission,
        // so the two views stay consistent.
        val calculateEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DTK, item)
        buyView.setMoney(calculateEntity.goodsSalePrice)
        buyView.setMoneyType(calculateEntity.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                .run {
                    setSaleTypeAndMoney(calculateEntity.priceSaleType, calculateEntity.goodsSalePrice)
        }
        // Only actualPrice and commissionRate are copied into a fresh detail entity before
        // calcDtkDetailBase. Its result also feeds tv_couponmoney_bt and tvMallMoney further down.
        val dtkGoodsDetailEntity = DtkGoodsDetailEntity()
        dtkGoodsDetailEntity.actualPrice = item?.actualPrice
        dtkGoodsDetailEntity.commissionRate = item?.commissionRate
        val calcDtkDetailBase = MoneyCaltHelper.calcDtkDetailBase(dtkGoodsDetailEntity)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                .run {
                    setMoney(calcDtkDetailBase)
                }
        // A missing or unparseable couponPrice counts as 0.0 and hides the badge. For example,
        // "abc" gives null, so 0.0, so hidden.
        val couponPrice = item?.couponPrice?.toDoubleOrNull() ?: 0.0
        if (couponPrice <= 0.0) {
            // BaseViewHolder.setVisible(false) makes the view INVISIBLE and keeps its space, while
            // setGone(false) makes it GONE. Only single rows in style 0 or 2 keep the badge's
            // space when there is no coupon.
            if (type == 2 || type == 0){
                if (isSingle){
                    helper.setVisible(R.id.tv_couponmoney, false)
                }else{
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            }else{
                helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            // setGone with true makes the badge VISIBLE again, which a recycled row needs if it
            // last showed an item without a coupon.
            helper.setGone(R.id.tv_couponmoney, true)
            helper.getView<QuanTextView>(R.id.tv_couponmoney).run {
                setTicketMoney(item?.couponPrice)
            }
        }
        val gtmMoneyShareZTextView = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        gtmMoneyShareZTextView?.setMoney(calcDtkDetailBase)
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val bacContainer2 = helper.getView<View>(R.id.bacContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val view = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)

        val tvCard = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)

        // Applied on every bind when ShapeUtils.isNeedChange() is true, restyling the mall-money
        // block, its texts, the arrow icon and the cart drawable.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        view?.setTicketMoney(calcDtkDetailBase)
        tvMallMoney?.setText(calcDtkDetailBase)
        // Rows are recycled, so both tag containers are emptied and llContainer2 hidden before the
        // style branches run. Without this, tags from an earlier item would pile up in the row.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        if (isSingle) {
            // Each style first sets its own topMargin and hides the optional views, and only then
            // calls the helpers. A helper can then raise topMargin to size3 and show a view that
            // has content.
            if (type == 1) {//无金额推荐
                val layoutParams = llItemLayout?.layoutParams
                val params = layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                gtmMoneyShareZTextView?.visibility = View.GONE
                view?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (AppComUtils.getListStyleShowTab()) {
                    showListTabs(item, params, llContainer)
                }
                if (AppComUtils.getListStyleShowDesc()) { //显示描述
                    shouGuideText(item, params, tvDes)
                }
                // Assigning params back applies any topMargin change made above or by the helpers.
                llItemLayout?.layoutParams = params
            } else if (type == 2) {//隐藏金额样式
                val layoutParams = llItemLayout?.layoutParams
                val params = layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                gtmMoneyShareZTextView?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                view?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                // getListStyleShow2HTopTab() picks the tag target: 0 fills llContainer through
                // showCommonAppHListTabs, and 1 fills llContainer2 through showCommonAppListTabs.
                // Any other value shows no tags.
                if (AppComUtils.getListStyleShow2HTopTab() == 0) {
                    showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                }
                if (AppComUtils.getListStyle2ShowDesc()) {
                    shouGuideText(item, params, tvDes)
                }
                llItemLayout?.layoutParams = params
                if (AppComUtils.getListStyleShow2HTopTab() == 1) {
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                }
            } else {//默认列表样式
                val layoutParams = llItemLayout?.layoutParams
                val params = layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                gtmMoneyShareZTextView?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                view?.visibility = View.INVISIBLE

                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                // Same routing as style 2, but driven by getListStyleShowHopTab() and with size8
                // as the base margin.
                if (AppComUtils.getListStyleShowHopTab() == 0) {
                    showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                }
                if (AppComUtils.getListStyle3ShowDesc()) {
                    shouGuideText(item, params, tvDes)
                }
                llItemLayout?.layoutParams = params
                if (AppComUtils.getListStyleShowHopTab() == 1) {
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                }
            }
        } else {
            // The two-column style is read from AppComUtils on each bind rather than from the type
            // field, and this branch never changes margins.
            when (AppComUtils.getListType()) {
                1 -> {//无金额推荐
                    gtmMoneyShareZTextView?.visibility = View.GONE
                    view?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE
                    llContainer?.visibility = View.GONE
                    tvDes?.visibility = View.GONE
                    if (AppComUtils.getListStyleShowTab()) {
                        showListTabs2(item, llContainer)
                    }
                    if (AppComUtils.getListStyleShowDesc()) { //显示描述
                        shouGuideText2(item, tvDes)
                    }
                }
                2 -> {//隐藏金额样式
                    gtmMoneyShareZTextView?.visibility = View.GONE
                    llMallMoney?.visibility = View.VISIBLE
                    llContainer?.visibility = View.GONE
                    view?.visibility = View.INVISIBLE
                    tvDes?.visibility = View.GONE
                    if (AppComUtils.getListStyleShow2HTopTab() == 0) {
                        // In two-column rows, tags for llContainer go through the overload that
                        // also takes bacContainer2, rather than the horizontal-tabs helper used
                        // for single rows.
                        showCommonAppListTabs(item?.specialText, llContainer, bacContainer2, WeakReference(mContext))
                    }
                    if (AppComUtils.getListStyle2ShowDesc()) {
                        shouGuideText2(item, tvDes)
                    }
                    if (AppComUtils.getListStyleShow2HTopTab() == 1) {
                        showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                    }
                }
                else -> {//默认列表样式
                    gtmMoneyShareZTextView?.visibility = View.VISIBLE
                    llMallMoney?.visibility = View.GONE
                    llContainer?.visibility = View.GONE
                    view?.visibility = View.INVISIBLE

                    tvDes?.visibility = View.GONE
                    if (AppComUtils.getListStyleShowHopTab() == 0) {
                        showCommonAppListTabs(item?.specialText, llContainer, bacContainer2, WeakReference(mContext))
                    }
                    if (AppComUtils.getListStyle3ShowDesc()) {
                        shouGuideText2(item, tvDes)
                    }
                    if (AppComUtils.getListStyleShowHopTab() == 1) {
                        showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
                    }
                }
            }
        }
    }
}
