/*
 * Binds each WphGoodsEntity into a list row through BaseQuickAdapter.convert. The single flag, set
 * through setItemType, picks between a one-column row (square image sized by listHType) and a
 * two-column grid (side margins that alternate by position). It also picks whether listHType or
 * listType chooses the row style. Prices and commission come from MoneyCaltHelper, and a when
 * block then picks one of three styles. Each style toggles the llWph, commission and money views
 * and calls the tag and description helpers according to AppComUtils flags. Because rows are
 * recycled, convert clears the tag containers and hides the description and top tags before a
 * style shows them again.
 */
package com.frame.common.ui.adapter

import android.graphics.Paint
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.base.BaseApp
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference
import java.text.DecimalFormat

class WphShopAdapter(data: List<WphGoodsEntity>?, layoutId: Int? = R.layout.common_item_mall_wph_shop) :
    BaseQuickAdapter<WphGoodsEntity, BaseViewHolder>(layoutId ?: R.layout.common_item_mall_wph_shop, data) {
    /**
     * When true, rows use the one-column sizing and listHType picks the style; when false, they
     * use the grid margins and listType picks it.
     */
    private var single = false

    /**
     * Acts only when guildText is non-empty: it sets the shared params' top margin to size3 and
     * shows the text. Otherwise it leaves tvDes as it is, which convert has already set to GONE.
     */
    private fun shouGuideText(item: WphGoodsEntity?, params: LinearLayout.LayoutParams?, tvDes: TextView?) {
        val guildText = item?.guildText
        if (!guildText.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = guildText
        }
    }

    /**
     * Runs only when specialText is a MutableList. A non-empty list shows the container and sets
     * the top margin to size6, even if no entry turns out to be a usable string.
     */
    private fun showListTabs(item: WphGoodsEntity?, params: LinearLayout.LayoutParams?, llContainer: WarpLinearLayout?) {
        val specialText = item?.specialText
        if (specialText is MutableList<*>) {
            if (specialText.isNotEmpty()) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size6)
                llContainer?.visibility = View.VISIBLE
            }
            // Only the first two tags are shown
            specialText.forEachIndexed { i, s ->
                if (i < 2) {
                    // Entries at index 0 and 1 still count toward the limit when they are not
                    // strings or are empty, so such an entry lowers the number of tags shown.
                    val str = s as? String
                    if (!str.isNullOrEmpty()) {
                        llContainer?.addView(getView(str))
                    }
                }
            }
        }
    }

    fun getView(str: String?): View {
        // The view is inflated with no parent, and WarpLinearLayout.addView attaches it later.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        val nameView = rootView.findViewById<TextView>(R.id.tvName)
        nameView?.text = str
        return rootView
    }

    /**
     * Changes only the flag and does not refresh the list, so it takes effect for rows bound after
     * the call.
     */
    fun setItemType(single: Boolean) {
        this.single = single
    }

    override fun convert(helper: BaseViewHolder, item: WphGoodsEntity?) {
        val priceView = helper.getView<MoneyTextview>(R.id.tvPriceWph)
        if (single) {
            val imgView = helper.getView<ImageView>(R.id.img)
            val layoutParams = imgView?.layoutParams
            // listHType 2 gives a 134dp square image; any other value gives 120dp.
            if (AppComUtils.listHType == 2) {
                layoutParams?.width = DisplayUtils.dp2px(mContext, 134)
                layoutParams?.height = DisplayUtils.dp2px(mContext, 134)
            } else {
                layoutParams?.width = DisplayUtils.dp2px(mContext, 120)
                layoutParams?.height = DisplayUtils.dp2px(mContext, 120)
            }
            imgView?.layoutParams = layoutParams
        } else {
            val clLayout = helper.getView<ConstraintLayout>(R.id.cl_layout)
            val layoutParams = clLayout?.layoutParams as? RecyclerView.LayoutParams
            // Even positions get 12dp at the start and 5dp at the end, and odd positions the
            // reverse, so position 0 and position 1 each get the wider margin on their outer side.
            if (helper.layoutPosition % 2 == 0) {
                layoutParams?.marginStart = DisplayUtils.dp2px(BaseApp.instance, 6 * 2)
                layoutParams?.marginEnd = DisplayUtils.dp2px(BaseApp.instance, 5)
            } else {
                layoutParams?.marginStart = DisplayUtils.dp2px(BaseApp.instance, 5)
                layoutParams?.marginEnd = DisplayUtils.dp2px(BaseApp.instance, 6 * 2)
            }
            clLayout?.layoutParams = layoutParams
        }
        val commissionView = helper.getView<QuanTextView>(R.id.tv_commission)
        val goodsMoneyView = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val fuMoneyView = helper.getView<MoneyTextview>(R.id.fuMoney)
        val mallMoneyView = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val wphLayout = helper.getView<LinearLayout>(R.id.llWph)
        val itemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val mallMoneyLayout = helper.getView<LinearLayout>(R.id.llMallMoney)
        val commissionRateView = helper.getView<QuanTextView>(R.id.tv_commission_rate)
        GlideImageUtil.loadCenterCropImage(mContext, item?.goodsMainPicture, helper.getView<ImageView>(R.id.img))
        GlideImageUtil.loadCenterCropImage(mContext, item?.brandLogoFull, helper.getView<ImageView>(R.id.imgLogo))
        // A listHType of 0 shows the plain name; any other value prefixes it with the platform
        // icon through MallStringHelper.
        helper.setText(R.id.tvTitle, if (AppComUtils.listHType == 0) item?.goodsName else MallStringHelper.createStringWithIcon(
            mContext,
            item?.goodsName,
            MoneyCaltHelper.Platfroms.WPH
        ))
        helper.setText(R.id.tv_shop, item?.storeInfo?.storeName)
        // The same commission string also fills mallMoneyView further down.
        val commission = MoneyCaltHelper.calcWphCommission(item)
        commissionView.setTicketMoney(commission)
        val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, item)
        priceView.text = entity.goodsSalePrice
        goodsMoneyView?.setTicketName("折扣+补贴")
        goodsMoneyView?.setMoney(entity.goodsSalePrice)
        goodsMoneyView?.setMoneyType(entity.priceSaleType)
        // A priceSaleType of 0 hides fuMoney; any other value shows it.
        if (entity.priceSaleType == 0) {
            fuMoneyView.visibility = View.GONE
        } else {
            fuMoneyView.visibility = View.VISIBLE
        }
        item?.marketPrice?.toDoubleOrNull()?.let {
            // The pattern drops trailing zeros, so "59.90" parses to 59.9 and shows as "¥59.9",
            // and "100.00" shows as "¥100". When marketPrice does not parse, this text is not set
            // here.
            val noDigits = DecimalFormat("######.##").format(it)
            helper.setText(R.id.tvOldPrice, "¥$noDigits")
        }
        val tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        val paint: TextPaint = tvOldPrice.paint
        // ORing in the flag has the same result however many times a recycled row is bound.
        paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        val discount = item?.discount
        // The discount is scaled by ten, so "0.85" becomes 8.5 and shows as "8.5折".
        val discountValue = discount?.toDoubleOrNull()?.times(10)
        helper.setText(R.id.tv_discount, String.format("%.1f", discountValue) + "折")
        commissionRateView?.setWphTicketMoney(String.format("%.1f", discountValue) + "折")
        commissionRateView?.setTicketName("折")
        val desView = helper.getView<TextView>(R.id.tvDes)
        val containerLayout = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val containerLayout2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val cardView = helper.getView<TextView>(R.id.tvCard)
        val yunaView = helper.getView<TextView>(R.id.tvYuna)
        val nextView = helper.getView<ImageView>(R.id.ivNext)
        // The recolouring runs only while ShapeUtils.isNeedChange is set.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(mallMoneyLayout, 12, 2)
            ShapeUtils.changeTvColor(cardView, 1)
            ShapeUtils.changeTvColor(mallMoneyView, 1)
            ShapeUtils.changeTvColor(yunaView, 1)
            ShapeUtils.changeIvColor(nextView, 1)
            ShapeUtils.changeTvColorDrawable(cardView, R.mipmap.icon_mall_cart_com, 0)
        }
        // Recycled rows still hold the tag views from their last item, so both containers are
        // emptied before any tags are added.
        containerLayout?.removeAllViews()
        containerLayout2?.removeAllViews()
        containerLayout2?.setBackgroundColor(containerBackColor)
        mallMoneyView?.text = commission
        desView?.visibility = View.GONE
        containerLayout2?.visibility = View.GONE
        // The custom line limit applies only in grid mode.
        if (!single && AppComUtils.customLines > 0) desView?.maxLines = AppComUtils.customLines
        // Values outside 1..2 take the first branch, 2 takes the second, and 1 falls through to
        // else.
        when (if (single) AppComUtils.listHType else AppComUtils.listType) {
            !in 1..2 -> {
                // One params object goes through both helpers, so the top margin ends as size5,
                // then size6 if tags are shown, then size3 if the description is shown. The last
                // one set wins.
                val layoutParams = itemLayout?.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size5)
                wphLayout?.visibility = View.VISIBLE
                commissionRateView?.visibility = View.GONE
                // In single mode the layout is made INVISIBLE rather than GONE, so it still takes
                // up its space.
                if (!single) itemLayout?.visibility = View.GONE else itemLayout?.visibility = View.INVISIBLE
                mallMoneyLayout?.visibility = View.GONE
                commissionView.visibility = View.VISIBLE
                if (AppComUtils.listStyle3ShowTab) showListTabs(item, layoutParams, containerLayout)
                if (AppComUtils.listStyle3ShowDesc) shouGuideText(item, layoutParams, desView)
                // The params are written back only in grid mode; in single mode the object is
                // changed in place.
                if (!single) itemLayout?.layoutParams = layoutParams
                if (AppComUtils.listStyleShowTopTab) {
                    // The top tags go into llContainer2, and the context is passed wrapped in a
                    // WeakReference.
                    showCommonAppListTabs(item?.specialText, containerLayout2, WeakReference(mContext))
                }
            }
            2 -> {
                val layoutParams = itemLayout?.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                wphLayout?.visibility = View.GONE
                // INVISIBLE keeps the commission view's space in this style.
                commissionView.visibility = View.INVISIBLE
                itemLayout?.visibility = View.VISIBLE
                commissionRateView?.visibility = View.VISIBLE
                mallMoneyLayout?.visibility = View.VISIBLE
                if (AppComUtils.listStyle2ShowTab) showListTabs(item, layoutParams, containerLayout)
                if (AppComUtils.listStyle2ShowDesc) shouGuideText(item, layoutParams, desView)
                if (!single) itemLayout?.layoutParams = layoutParams
                if (AppComUtils.listStyleShow2TopTab) {
                    showCommonAppListTabs(item?.specialText, containerLayout2, WeakReference(mContext))
                }
            }
            else -> {
                val layoutParams = itemLayout?.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size11)
                wphLayout?.visibility = View.GONE
                // The container starts hidden here, and showListTabs shows it again only when the
                // tag list is non-empty.
                containerLayout?.visibility = View.GONE
                mallMoneyLayout?.visibility = View.GONE
                commissionView.visibility = View.VISIBLE
                itemLayout?.visibility = View.VISIBLE
                commissionRateView?.visibility = View.VISIBLE
                if (AppComUtils.listStyleShowTab) showListTabs(item, layoutParams, containerLayout)
                if (AppComUtils.listStyleShowDesc) shouGuideText(item, layoutParams, desView)
                if (!single) itemLayout?.layoutParams = layoutParams
            }
        }
    }
}
