/*
 * Binds SnGoodsEntity rows into the mall item layout of a recycler list. convert sizes the image,
 * gets sale price and commission from MoneyCaltHelper, and fills title, coupon, struck-through old
 * price and sales. It then switches on the global AppComUtils.listHType to pick which money views,
 * tag containers and guide text are visible and what top margin the text block gets. Holders are
 * recycled, so convert first hides and clears the tag containers and guide text. showListTabs and
 * shouGuideText only ever turn views on and raise the margin. setSelect stores a value and rebinds
 * every row.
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
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.utils.MallStringHelper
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
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import java.lang.ref.WeakReference

class SnShopAdapter(data: List<SnGoodsEntity>?) :
    BaseQuickAdapter<SnGoodsEntity, BaseViewHolder>(R.layout.common_item_mall_sn_shop, data) {
    private var type = 1

    /**
     * Acts only when guildText is non-empty; otherwise it leaves tvDes as the caller set it. The
     * margin change lands on the passed params, so the caller must reassign them to llItemLayout
     * for it to apply.
     */
    private fun shouGuideText(
        item: SnGoodsEntity?,
        params: LinearLayout.LayoutParams?,
        tvDes: TextView?
    ) {
        if (!item?.guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    /**
     * specialText may be one String or a list. A String yields one tag, and a list yields tags
     * from its first two entries only. For example, ["a", "", "c"] shows just "a": the empty entry
     * is skipped and index 2 is never reached. Either path replaces the caller's top margin with
     * size2.
     */
    private fun showListTabs(
        item: SnGoodsEntity?,
        params: LinearLayout.LayoutParams?,
        llContainer: WarpLinearLayout?
    ) {
        when (val it = item?.specialText) {
            is String -> {
                if (it.isNotEmpty()) {
                    params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                    llContainer?.visibility = View.VISIBLE
                    llContainer?.addView(getView(it))
                }
            }
            is MutableList<*> -> {
                if (it.isNotEmpty()) {
                    params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                    llContainer?.visibility = View.VISIBLE
                    // At most the first two tags are shown
                    it.forEachIndexed { index, s ->
                        if (index < 2) {
                            // Entries that are not Strings become empty and are skipped, so a
                            // mixed list never throws here.
                            val str = (s as? String) ?: ""
                            if (str.isNotEmpty())
                                llContainer?.addView(getView(str))
                        }
                    }
                }
            }
        }
    }

    fun getView(str: String?): View {
        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // container supplies defaults when addView is called.
        val inflate: View = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        val tvName = inflate.findViewById<TextView>(R.id.tvName)

        tvName?.text = str
        return inflate
    }

    fun setSelect(selectType: Int) {
        this.type = selectType
        // Every visible row is rebound after the value changes.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: SnGoodsEntity?) {
        val img = helper.getView<ImageView>(R.id.img)

        val layoutParams = img?.layoutParams
        // Mode 2 uses a 134dp square image, and every other mode uses 120dp.
        when (AppComUtils.listHType) {
            2 -> {
                layoutParams?.width = DisplayUtils.dp2px(
                    mContext,
                    134
                )
                layoutParams?.height = DisplayUtils.dp2px(
                    mContext,
                    134
                )
            }
            else -> {
                layoutParams?.width = DisplayUtils.dp2px(
                    mContext,
                    120
                )
                layoutParams?.height = DisplayUtils.dp2px(
                    mContext,
                    120
                )
            }
        }
        // Reassigning the params makes the view pick up the new size.
        img?.layoutParams = layoutParams
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val biZiTextView =
            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)

        // 先获取平台类型
        val platformType = MoneyCaltHelper.Platfroms.SN

        // 使用统一的价格计算方法
        val priceResult = MoneyCaltHelper.buildFeeByPlatform(platformType, item)

        gmtMoney?.setMoney(priceResult.goodsSalePrice)
        gmtMoney?.setMoneyType(priceResult.priceSaleType)

        // The sale type set here stays, but the amount is replaced by the commission further down.
        biZiTextView.setSaleTypeAndMoney(
            priceResult.priceSaleType,
            priceResult.goodsSalePrice
        )

        val commission = MoneyCaltHelper.calcSnCommissionChecked(item)
        GlideImageUtil.loadCenterCropImage(
            mContext,
            item?.commodityInfo?.pictureUrl?.getOrNull(0)?.picUrl.toString(),
            helper.getView(R.id.img)
        )

        helper.setText(
            R.id.tvTitle,
            when (AppComUtils.listHType) {
                // Mode 0 shows the bare name, and every other mode prefixes the platform icon.
                0 -> item?.commodityInfo?.commodityName
                else -> MallStringHelper.createStringWithIcon(
                    mContext,
                    item?.commodityInfo?.commodityName,
                    platformType
                )
            }
        )

        // Overrides the sale price set above, so this view ends up showing the commission with the
        // sale type.
        biZiTextView.setMoney(commission)

        var bottomMoney = ""
        val couponInfo = item?.couponInfo
        // A coupon counts only when couponValue is non-empty. Both branches derive the
        // struck-through price the same way: snPrice, else commodityPrice, else an empty string.
        if (couponInfo != null && !couponInfo.couponValue.isNullOrEmpty()) {
            helper.setGone(R.id.tv_coupon, true)
            val couponTextView = helper.getView<QuanTextView>(R.id.tv_coupon)
            couponTextView.setTicketMoney(
                couponInfo.couponValue
            )
            bottomMoney = item?.commodityInfo?.snPrice ?: item?.commodityInfo?.commodityPrice ?: ""
        } else {
            // Modes 2 and 0 keep the coupon's space (INVISIBLE) so the row does not shift; other
            // modes collapse it (GONE).
            if (AppComUtils.listHType == 2 || AppComUtils.listHType == 0) {
                helper.setVisible(R.id.tv_coupon, false)
            } else {
                helper.setGone(R.id.tv_coupon, false)
            }
            bottomMoney = item?.commodityInfo?.snPrice ?: item?.commodityInfo?.commodityPrice ?: ""
        }
        // Null or zero prices show as ¥0.00 rather than an empty or "¥" label.
        if (LocalStringUtils.isPriceNullOrZero(bottomMoney)) {
            helper.setText(R.id.tvOldPrice, "¥0.00")

        } else {
            helper.setText(R.id.tvOldPrice, "¥$bottomMoney")

        }
        val tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        // OR-ing the flag keeps it set without disturbing other paint flags when a holder is
        // reused.
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.setText(
            R.id.tv_sales,
            "${item?.commodityInfo?.monthSales}人已购买"
        )
        val tvCommission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val tvCouponPrice = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val tvCard = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)
        // Recolours the mall-money block, its labels and the arrow only when ShapeUtils reports a
        // theme change.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(
                tvCard,
                R.mipmap.icon_mall_cart_com, 0
            )
        }
        // The same commission string feeds the coupon-style view and the mall-money label; which
        // one shows depends on the mode below.
        tvCouponPrice?.setTicketMoney(
            commission
        )
        tvMallMoney?.text = commission
        // The second tag row starts hidden on every bind; only the mode 2 and default branches can
        // fill it.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(
            containerBackColor
        )
        // Without clearing, a recycled holder would keep the tags of its previous item and add new
        // ones on top.
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        when (AppComUtils.listHType) {
            // Mode 1 shows the coupon-money view and starts at margin size11. A later helper
            // overwrites it: with both flags on and both texts present, guide text's size3 wins
            // because it runs last.
            1 -> {
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(
                    mContext,
                    AppComUtils.size11
                )
                tvCommission?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                tvCouponPrice?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (AppComUtils.listStyleShowTab)
                    showListTabs(item, params, llContainer)
                if (AppComUtils.listStyleShowDesc)
                    shouGuideText(item, params, tvDes)
                // Writing the params back is what applies the margin changes made above.
                llItemLayout?.layoutParams = params
            }
            // Mode 2 shows the mall-money block. listStyleShow2HTopTab 0 puts tags inline in
            // llContainer and may adjust params; 1 puts them in llContainer2 after the params are
            // already applied.
            2 -> {
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size13)
                tvCommission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvCouponPrice?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                if (AppComUtils.listStyleShow2HTopTab == 0)
                    showCommonAppHListTabs(item?.specialText, llContainer, params, WeakReference(mContext), 1)
                if (AppComUtils.listStyle2ShowDesc)
                    shouGuideText(item, params, tvDes)
                llItemLayout?.layoutParams = params
                if (AppComUtils.listStyleShow2HTopTab==1)
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
            }
            else -> {
                val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size4)
                tvCommission?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tvCouponPrice?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                if (AppComUtils.listStyleShowHopTab ==0)
                    showCommonAppHListTabs(item?.specialText, llContainer, params,WeakReference(mContext), 1)
                if (AppComUtils.listStyle3ShowDesc)
                    shouGuideText(item, params, tvDes)
                llItemLayout?.layoutParams = params
                if (AppComUtils.listStyleShowHopTab==1)
                    showCommonAppListTabs(item?.specialText, llContainer2, WeakReference(mContext))
            }

        }
    }
}
