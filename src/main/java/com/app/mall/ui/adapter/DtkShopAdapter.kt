/*
 * Binds each goods entity into one row of a shop goods list, choosing one of three row styles from
 * the list style read when the adapter is built. `convert` fills the shop header, image, title,
 * prices, coupon and commission for every row. It then branches on `type` to set the item margin,
 * hide or show the price views, and fill the tag containers and guide text. `getView`,
 * `showListTabs` and `shouListGuide` only add to views. `convert` hides and clears those views
 * first, so a recycled row keeps nothing from the item it showed before.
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
import com.frame.common.entity.DtkGoodsEntity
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

class DtkShopAdapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_jhs_shop, data) {
    /**
     * Read once at construction, so a later change to `AppComUtils.listHType` does not reach this
     * adapter. The value 1 and the value 2 each have their own branch in `convert`; every other
     * value, 0 included, takes the `else` branch.
     */
    private val type: Int = AppComUtils.listHType

    /**
     * Inflates one tag chip with no parent, so the chip gets its layout params from the container
     * it is later added to.
     */
    fun getView(str: String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        view.findViewById<TextView>(R.id.tvName)?.apply {
            text = str
        }
        return view
    }

    /**
     * Does nothing when `guildText` is null or empty, so the caller must hide `tvDes` beforehand.
     * The top-margin change only takes effect because `convert` reassigns
     * `llItemLayout.layoutParams` after calling this.
     */
    fun shouListGuide(
        item: DtkGoodsEntity?,
        tvDes: TextView?,
        params: LinearLayout.LayoutParams?
    ) {
        if (!item?.guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * Adds at most the first two non-empty string tags to `llContainer` and does not clear it, so
     * `convert` removes old chips before calling. A null `specialText`, or one that is not a list,
     * adds nothing.
     */
    fun showListTabs(
        item: DtkGoodsEntity?,
        llContainer: WarpLinearLayout?,
        params: LinearLayout.LayoutParams?
    ) {
        val specialText = item?.specialText
        if (specialText is MutableList<*>) {
            if (specialText.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
            }
            // Only the first two tags are shown
            specialText.forEachIndexed { index, any ->
                if (index < 2) {
                    // Entries that are not strings become null here and are skipped, but they
                    // still count toward the two-index limit.
                    val text = any as? String
                    if (!text.isNullOrEmpty()) {
                        llContainer?.addView(getView(text))
                    }
                }
            }
        }
    }

    public override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(
            mContext,
            item?.shopLogo,
            helper.getView(R.id.imgShopLogo)
        )
        helper.setText(R.id.tvShopName, item?.shopName)

        // The square image is 134 dp in style 2 and 120 dp in every other style.
        helper.getView<ImageView>(R.id.img)?.apply {
            val params = layoutParams
            params?.apply {
                if (type == 2) {
                    width = DisplayUtils.dp2px(mContext, 134)
                    height = DisplayUtils.dp2px(mContext, 134)
                } else {
                    width = DisplayUtils.dp2px(mContext, 120)
                    height = DisplayUtils.dp2px(mContext, 120)
                }
            }
            layoutParams = params
        }

        // Uses `let` rather than `?.let`, so a null `itemtitle` still reaches the block and falls
        // back to `title`.
        val title = item?.itemtitle.let {
            if (it.isNullOrEmpty()) {
                item?.title
            } else {
                it
            }
        }
        // The main picture is preferred; the marketing picture is used only when `mainPic` is null
        // or empty.
        val url =
            if (item?.mainPic.isNullOrEmpty()) item?.marketingMainPic else item?.mainPic
        GlideImageUtil.loadCenterCropImage(mContext, url, helper.getView(R.id.img))
        helper.setText(R.id.tvTitle, "　  $title")
        helper.setText(
            R.id.tvPrice,
            item?.actualPrice.toString()
        )
        helper.setText(
            R.id.tvOldPrice,
            "¥${item?.originalPrice}"
        )
        val gmtMoney: GoodsMoneyTextView = helper.getView(R.id.gmtMoney)
        // The fee is built with the Taobao rules. Its sale price and sale type feed the money view
        // and the commission view's sale type.
        val build = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        gmtMoney.setMoney(build.goodsSalePrice)
        gmtMoney.setMoneyType(build.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(build.priceSaleType, build.goodsSalePrice)
        // The commission replaces the money set just above on `tv_commission`. The same string is
        // also shown on `tvBt` and `tvMallMoney`.
        val mCommission = MoneyCaltHelper.calcDtkCommission(item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setMoney(mCommission)
        // A null or non-numeric `couponPrice` counts as 0.0 and hides the coupon. In styles 2 and
        // 0 it becomes invisible and keeps its space; in other styles it is gone. For example, "5"
        // parses to 5.0 and is shown.
        val number = item?.couponPrice?.toDoubleOrNull() ?: 0.0
        if (number <= 0) {
            when (type) {
                2, 0 -> {
                    helper.setVisible(R.id.tv_couponmoney, false)
                }

                else -> {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            }
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
            helper.getView<QuanTextView>(R.id.tv_couponmoney)
                .setTicketMoney(item?.couponPrice)
        }

        (helper.getView<View>(R.id.tvOldPrice) as TextView).paint.apply {
            // Adds the strike-through flag to the old price and keeps the paint's other flags.
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        helper.setText(
            R.id.tvSale,
            "已售${item?.monthSales}"
        )
        val tvCommission: GoodsMoneyShareZTextView? = helper.getView(R.id.tv_commission)
        tvCommission?.setMoney(mCommission)
        val llContainer: WarpLinearLayout? = helper.getView(R.id.llContainer)
        val llContainer2: WarpLinearLayout? = helper.getView(R.id.llContainer2)
        val tvDes: TextView? = helper.getView(R.id.tvDes)
        val tvMallMoney: MoneyTextview? = helper.getView(R.id.tvMallMoney)
        val llMallMoney: LinearLayout? = helper.getView(R.id.llMallMoney)
        val llItemLayout: LinearLayout? = helper.getView(R.id.llItemLayout)
        val tvBt: QuanTextView? = helper.getView(R.id.tv_couponmoney_bt)
        val tvCard: TextView? = helper.getView(R.id.tvCard)
        val tvYuna: TextView? = helper.getView(R.id.tvYuna)
        val ivNext: ImageView? = helper.getView(R.id.ivNext)
        // When `ShapeUtils.isNeedChange()` is true, the mall-money box, texts, arrow and cart icon
        // are recoloured for every style.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        tvBt?.setTicketMoney(mCommission)
        tvMallMoney?.text = mCommission
        // Resets state a recycled row may carry from its last bind. `llContainer2` is hidden and
        // both tag containers are emptied before the style branch adds new content.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(getContainerBackColor())
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        when (type) {
            1 -> {
                // If the item layout's params are not `LinearLayout.LayoutParams`, this is null,
                // and the margin and tag or guide margin changes are skipped.
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin =
                    DisplayUtils.dp2px(
                        mContext,
                        AppComUtils.getSize7()
                    )
                tvCommission?.visibility = View.GONE
                tvBt?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                // Tags and guide text each set the top margin to `getSize3()` dp when they show
                // content, replacing the `getSize7()` margin set above.
                if (AppComUtils.getListStyleShowTab()) {
                    showListTabs(item, llContainer, params)
                }
                if (AppComUtils.getListStyleShowDesc()) {
                    shouListGuide(item, tvDes, params)
                }
                llItemLayout?.layoutParams = params
            }

            // Style 2 shows the mall-money box and keeps `tvBt` invisible, not gone, so its space
            // stays reserved.
            2 -> {
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin =
                    DisplayUtils.dp2px(
                        mContext,
                        AppComUtils.getSize8()
                    )
                tvCommission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvBt?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                // A tab setting of 0 puts tags in `llContainer` using the item params. A setting
                // of 1 puts them in `llContainer2` after the params are applied. Any other value
                // shows no tags.
                if (AppComUtils.getListStyleShow2HTopTab() == 0) {
                    showCommonAppHListTabs(
                        item?.specialText,
                        llContainer,
                        params,
                        WeakReference(mContext),
                        1
                    )
                }
                if (AppComUtils.getListStyle2ShowDesc()) {
                    shouListGuide(item, tvDes, params)
                }
                llItemLayout?.layoutParams = params
                if (AppComUtils.getListStyleShow2HTopTab() == 1) {
                    showCommonAppListTabs(
                        item?.specialText,
                        llContainer2,
                        WeakReference(mContext as Context)
                    )
                }
            }

            else -> {
                // Covers type 0 and every value other than 1 and 2. It is the only style that
                // shows `tv_commission`.
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin =
                    DisplayUtils.dp2px(
                        mContext,
                        AppComUtils.getSize8()
                    )
                tvCommission?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tvBt?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                // The same 0-or-1 tab choice as style 2, but read from `getListStyleShowHopTab()`.
                if (AppComUtils.getListStyleShowHopTab() == 0) {
                    showCommonAppHListTabs(
                        item?.specialText,
                        llContainer,
                        params,
                        WeakReference(mContext),
                        1
                    )
                }
                // Guide text here follows the style-3 description setting rather than the setting
                // used by style 2.
                if (AppComUtils.getListStyle3ShowDesc()) {
                    shouListGuide(item, tvDes, params)
                }
                llItemLayout?.layoutParams = params
                if (AppComUtils.getListStyleShowHopTab() == 1) {
                    showCommonAppListTabs(
                        item?.specialText,
                        llContainer2,
                        WeakReference(mContext as Context)
                    )
                }
            }
        }
    }
}
