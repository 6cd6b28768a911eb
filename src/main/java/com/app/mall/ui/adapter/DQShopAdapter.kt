/*
 * Binds HdkGoodsEntity goods to list rows showing image, title, prices, coupon, commission, sales
 * count and tag chips. The layout variant comes from AppComUtils.getListType(), read once when the
 * adapter is built. Type 1 shows the coupon view and up to two tag chips. Type 2 shows the mall
 * money block, top tabs and guide text. Any other value shows the commission view and optional top
 * tabs. Each bind first clears and hides the reused containers, then the chosen branch turns parts
 * back on.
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

class DQShopAdapter(data: MutableList<HdkGoodsEntity>?) :
        BaseQuickAdapter<HdkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_hdk_shop, data) {
    /**
     * Read only at construction, so a change to the list type setting reaches rows only after a
     * new adapter is made.
     */
    private var type: Int = AppComUtils.getListType()
    fun getView(str: String?): View {
        // Inflated without a parent, so the root's layout attributes are not applied before the
        // view is added to the container.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text =str
        return view
    }
    fun showTabs(item: HdkGoodsEntity?, llContainer: WarpLinearLayout?) {
        // Tabs are drawn only when specialText is a MutableList; for example, three non-empty
        // strings add chips for the first two, and a blank or non-string entry at index 0 or 1 is
        // skipped without a later entry taking its slot.
        if (item?.specialText is MutableList<*>) {
            val list = item?.specialText as? MutableList<*>
            if (!list.isNullOrEmpty() && llContainer != null) {
                llContainer?.visibility = View.VISIBLE
            }
            list?.forEachIndexed { index, any ->
                if (index < 2) {
                    val str = any as? String
                    if (!str.isNullOrEmpty() && llContainer != null) {
                        llContainer?.addView(getView(str))
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, bean: HdkGoodsEntity?) {
        val moneyTextView = holder.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        GlideImageUtil.loadCenterCropImage(mContext, bean?.first_frame, holder.getView(R.id.img_bg))
        holder.setText(R.id.tvTitle, "　  " + bean?.itemtitle)
        holder.setText(R.id.tvPrice, "¥" + bean?.itemendprice)
        holder.setText(R.id.tvOldPrice, "¥" + bean?.itemprice)
        holder.getView<QuanTextView>(R.id.tv_coupon).setTicketMoney(bean?.couponmoney)
        var textView = holder.getView<TextView>(R.id.tvOldPrice)
        // OR-ing the flag keeps the paint's other flags while striking through the original price.
        textView.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        val saleData = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, bean)
        val saleType = saleData.priceSaleType
        moneyTextView?.setMoney(saleData.goodsSalePrice)
        moneyTextView?.setMoneyType(saleType)
        // The commission view gets the sale type and sale price here, and the setMoney call right
        // after passes it the base commission.
        holder.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setSaleTypeAndMoney(saleType, saleData.goodsSalePrice)

        val priceBase = MoneyCaltHelper.calcHdkBaseCommission(bean)
        holder.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(priceBase)
        Glide.with(mContext).load(R.drawable.icon_dou_quan_bac).into(holder.getView<ImageView>(R.id.ivDou))
        holder.setText(R.id.tv_sale_num, "${bean?.itemsale}人已买")
        val tvCommission = holder.getView<LinearLayout>(R.id.tv_commission)
        val llContainer = holder.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = holder.getView<WarpLinearLayout>(R.id.llContainer2)
        val bacContainer2 = holder.getView<View>(R.id.bacContainer2)
        val tvDes = holder.getView<TextView>(R.id.tvDes)
        val tvMallMoney = holder.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = holder.getView<LinearLayout>(R.id.llMallMoney)
        val tvCoupon2 = holder.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        tvCoupon2?.setTicketMoney(priceBase)
        tvMallMoney?.text = priceBase
        // Rows are reused, so containers are emptied and hidden before each bind; without this,
        // chips added by showTabs would pile up across binds.
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        llContainer2?.visibility = View.GONE
        bacContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        tvDes?.visibility = View.GONE
        // A positive custom line count caps the guide text; zero or less keeps the layout's own
        // maxLines.
        if (AppComUtils.getCustomLines() > 0 && tvDes != null) {
            tvDes.maxLines = AppComUtils.getCustomLines()
        }
        when (type) {
            1 -> {
                tvCommission?.visibility = View.GONE
                tvCoupon2?.visibility = View.VISIBLE
                llMallMoney?.visibility = View.GONE
                if (AppComUtils.getListStyleShowTab()) {
                    showTabs(bean, llContainer)
                }
            }
            2 -> {
                tvCommission?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                tvCoupon2?.visibility = View.GONE

                if (AppComUtils.getListStyleShow2TopTab()) {
                    // The context is wrapped in a weak reference for the shared tab helper, which
                    // fills llContainer2 and its background view.
                    showCommonAppListTabs(bean?.specialText,llContainer2,bacContainer2, WeakReference(mContext))
                }

                // Null or empty guide text leaves tvDes hidden from the reset above.
                if (!bean?.guildText.isNullOrEmpty()) {
                    tvDes?.visibility = View.VISIBLE
                    tvDes?.text = bean?.guildText
                }
            }
            else -> {
                llMallMoney?.visibility = View.GONE
                tvCoupon2?.visibility = View.GONE
                tvCommission?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                if (AppComUtils.getListStyleShowTopTab()) {
                    showCommonAppListTabs(bean?.specialText,llContainer2,bacContainer2, WeakReference(mContext))
                }
            }
        }

    }
}
