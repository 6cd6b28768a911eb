/*
 * Binds goods rows showing an image, a title, a struck-through original price, a sale price and a
 * commission figure, then arranges each row for one of three list styles. The style is read from
 * AppComUtils.getListType() once, when the adapter is created. Per-style switches then decide
 * whether tag chips, guide text and a top tab strip appear. Each bind first hides and empties the
 * tag containers, so the private helpers only ever add or reveal views on a row that has been
 * reset.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.JRZDMGoodsEntity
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
import java.lang.ref.WeakReference

class JRZDMShopAdapter(items: List<JRZDMGoodsEntity>?) :
    BaseQuickAdapter<JRZDMGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_jrzdm_shop, items) {

    /**
     * This is read once at construction, so a style change only takes effect in a new adapter.
     */
    private val type: Int = AppComUtils.getListType()


    private fun shouGuideText(
        item: JRZDMGoodsEntity?,
        tvDes: TextView?
    ) {
        // This only reveals the text. The caller has already hidden tvDes, so an empty guide text
        // leaves it hidden.
        if (!item?.guildText.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = item?.guildText
        }
    }

    private fun showListTabs(
        item: JRZDMGoodsEntity?,
        llContainer: WarpLinearLayout?
    ) {
        val specialText = item?.specialText
        // specialText is used only when it is a MutableList; any other type adds nothing.
        if (specialText is MutableList<*>) {
            val list: List<*> = specialText
            // The container becomes visible for any non-empty list, even if no entry ends up as a
            // chip.
            if (list.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
            }

            // only the first two tags are shown
            var index = 0
            for (item in list) {
                // index counts every element, so only the first two positions are ever considered.
                // For ["", "A", "B"], only "A" is added.
                if ((index < 2) && !(item as? String).isNullOrEmpty()) {
                    llContainer?.addView(getView(item as? String))
                }
                index++
            }
        }

    }

    fun getView(str: String?): View {

        // The chip is inflated without a parent, so it can be attached to the tag container by
        // addView.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val title = view.findViewById<TextView>(R.id.tvName)
        title?.text = str

        return view
    }

    override fun convert(helper: BaseViewHolder, item: JRZDMGoodsEntity?) {
        val gmtPlatsDex = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)

        GlideImageUtil.loadCenterCropImage(
            mContext,
            item?.itempic,
            helper.getView(R.id.img)
        )
        // When the list-logo option is on, the title is built with a Taobao platform icon;
        // otherwise the plain title is shown.
        helper.setText(
            R.id.tvTitle,
            if (AppComUtils.getListLogoType()) {
                MallStringHelper.createStringWithIcon(
                    mContext, item?.itemtitle,
                    MoneyCaltHelper.Platfroms.TAOBAO
                )
            } else {
                item?.itemtitle
            }
        )
        // The original price gets the yuan sign prefix. The strike-through flag is OR-ed into the
        // paint, so setting it again on a recycled row changes nothing.
        helper.setText(R.id.tvOldPrice, "¥" + item?.itemprice)
        (helper.getView<View>(
            R.id.tvOldPrice
        ) as TextView).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        // The sale price and its type come from the fee entity built for the HDK platform, and
        // both feed gmtMoney and tv_commission.
        val ent: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(
            MoneyCaltHelper.Platfroms.HDK, item
        )

        gmtPlatsDex?.apply {
            setMoney(ent.goodsSalePrice)
            setMoneyType(ent.priceSaleType)

        }
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).run {
            setSaleTypeAndMoney(ent.priceSaleType, ent.goodsSalePrice)
        }
        // Only tkmoney and tkrates are copied into a fresh HdkGoodsEntity, so the base commission
        // comes from those two fields alone. The resulting hdkFee fills the commission view, the
        // lower coupon view and the mall money text.
        var hdkGoodsCanSale = HdkGoodsEntity()
        hdkGoodsCanSale.run {
            tkmoney = item?.tkmoney
            tkrates = item?.tkrates
        }
        val hdkFee = MoneyCaltHelper.calcHdkBaseCommission(hdkGoodsCanSale)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(hdkFee)
        val tvQuan = helper.getView<QuanTextView>(R.id.tv_couponmoney)

        tvQuan.setTicketMoney(item?.couponmoney)

        val tvCommission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tvCommission?.setMoney(hdkFee)
        // goodsMoneyShareZTextView is the llContainer layout that receives chips from
        // showListTabs. llContainer here is llContainer2, which is passed to the top tab strip.
        val goodsMoneyShareZTextView = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val bacContainer = helper.getView<View>(R.id.bacContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val tvQuan2 = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        tvQuan2?.setTicketMoney(hdkFee)

        tvMallMoney?.text = hdkFee

        // These resets run before the style branch. Hiding the strip and removing earlier children
        // stops chips from a previously bound item from piling up when the row is recycled.
        llContainer?.visibility = View.GONE
        bacContainer?.visibility = View.GONE
        llContainer?.setBackgroundColor(containerBackColor)

        goodsMoneyShareZTextView?.removeAllViews()
        llContainer?.removeAllViews()

        // Style 1 shows the fee in the lower coupon view, style 2 in the mall money block, and any
        // other value in the commission view. The chips, guide text and top strip each depend on
        // their own per-style switch, and style 1 has no top strip.
        when (type) {
            1 -> {
                tvCommission?.visibility = View.GONE

                tvQuan2?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                goodsMoneyShareZTextView?.visibility = View.GONE
                if (AppComUtils.getListStyleShowTab()) {
                    showListTabs(item, goodsMoneyShareZTextView)
                }
                if (AppComUtils.getListStyleShowDesc()) {
                    shouGuideText(item, tvDes)
                }

            }
            2 -> {
                tvQuan2?.visibility = View.GONE

                llMallMoney?.visibility = View.VISIBLE
                goodsMoneyShareZTextView?.visibility = View.GONE
                tvDes?.visibility = View.GONE

                tvCommission?.visibility = View.GONE
                if (AppComUtils.getListStyle2ShowTab()) {
                    showListTabs(item, goodsMoneyShareZTextView)
                }
                if (AppComUtils.getListStyle2ShowDesc()) {
                    shouGuideText(item, tvDes)
                }
                if (AppComUtils.getListStyleShow2TopTab()) {
                    showCommonAppListTabs(item?.specialText, llContainer, bacContainer,
                        WeakReference<Context>(mContext))
                }

            }
            else -> {
                tvQuan2?.visibility = View.GONE

                llMallMoney?.visibility = View.GONE
                tvCommission?.visibility = View.VISIBLE
                goodsMoneyShareZTextView?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                if (AppComUtils.getListStyle3ShowTab()) {
                    showListTabs(item, goodsMoneyShareZTextView)
                }
                if (AppComUtils.getListStyle3ShowDesc()) {
                    shouGuideText(item, tvDes)
                }
                if (AppComUtils.getListStyleShowTopTab()) {
                    showCommonAppListTabs(item?.specialText, llContainer, bacContainer,
                        WeakReference<Context>(mContext))
                }
            }
        }

        // A positive custom line count caps the guide text; zero or less leaves maxLines as it
        // was.
        if (AppComUtils.getCustomLines() > 0) {
            tvDes?.maxLines = AppComUtils.getCustomLines()
        }
    }
}
