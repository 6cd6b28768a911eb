/*
 * Binds one product row of a mall list from a DtkGoodsEntity, and the constructor's type picks the
 * row variant. convert first normalises the entity: it picks an image URL and a title from
 * fallback fields, and it writes display prices back into the item. Only after that does it pass
 * the item to the fee and commission helpers. It then fills the price, coupon and commission views
 * and clears the recycled tag container and description. Last, it shows either up to two tag chips
 * built by getView, for type 1, or the mall-money block with an optional guide text.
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
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

/**
 * type picks the row variant: 1 shows tags and the bottom coupon badge, and any other value shows
 * the mall-money block and the guide text.
 */
class DtkShopListAdapter(val type: Int, data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.common_item_mall_dtk_shop_list, data) {

    public override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val picUrl = if (item == null) null else item.mainPic.let {
            if (it.isNullOrEmpty()) {
                if (item.pict_url.isNullOrEmpty()) {
                    item.marketingMainPic
                } else
                    item.pict_url
            } else {
                item.mainPic
            }
        }.orEmpty().let {
            if (!it.startsWith("http")) "https:$it" else it
        }

        // Uses itemtitle, and falls back to title when itemtitle is null or empty.
        val title = item?.itemtitle.let {
            if (it.isNullOrEmpty()) {
                item?.title.let { it }
            } else {
                item?.itemtitle
            }
        }
        var llContainer = helper.getView(R.id.llContainer) as WarpLinearLayout?
        val gmtMoney = helper.getView(R.id.gmtMoney) as GoodsMoneyTextView?
        item?.originalPrice = item?.originalPrice.let {
            if (item?.zk_final_price.isNullOrEmpty()) {
                it
            } else {
                item?.zk_final_price
            }
        } ?: "0.00"
        // With zk_final_price "30.00" and couponPrice 5, actualPrice becomes "25.0"
        // (Double.toString); if either conversion throws, zk_final_price is stored instead, and an
        // empty zk_final_price keeps the existing actualPrice.
        item?.actualPrice = try {
            item?.actualPrice.let {
                if (item?.zk_final_price.isNullOrEmpty()) {
                    it
                } else {
                    val z = item!!.zk_final_price.toDouble()
                    val c = item.couponPrice.toDouble()
                    (z - c).toString()
                }
            }
        } catch (e: Exception) {
            item?.zk_final_price
        } ?: "0.00"
        val tvCouponmoney_bt = helper.getView(R.id.tv_couponmoney_bt) as QuanTextView?
        var userFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        gmtMoney?.setMoney(userFeeEntity.goodsSalePrice)
        gmtMoney?.setMoneyType(userFeeEntity.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setSaleTypeAndMoney(
            userFeeEntity.priceSaleType,
            userFeeEntity.goodsSalePrice
        )
        GlideImageUtil.loadCenterCropImage(mContext, picUrl, helper.getView<ImageView>(R.id.img))

        helper.setText(
            R.id.tvTitle,
            MallStringHelper.createStringWithIcon(
                mContext,
                title,
                MoneyCaltHelper.Platfroms.TAOBAO
            )
        )
        helper.setText(R.id.tvShopName, item?.shopName)
        helper.setText(R.id.tvOldPrice, "¥" + item?.originalPrice)
        // The strike-through flag is ORed into the paint's flags on each bind, so setting it again
        // on a recycled view changes nothing.
        helper.getView<TextView>(R.id.tvOldPrice).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.setText(R.id.tvSale, "已售" + item?.monthSales)
        // The coupon badge is shown only when couponTotalNum is non-empty and not "0"; the boolean
        // passed to setGone here is the visible state.
        if (!item?.couponTotalNum.isNullOrEmpty() && item?.couponTotalNum != "0") {
            helper.setGone(R.id.tv_couponmoney, true)
            val tvCouponmoney = helper.getView(R.id.tv_couponmoney) as QuanTextView?
            tvCouponmoney?.setTicketMoney(item?.couponPrice)
        } else {
            helper.setGone(R.id.tv_couponmoney, false)
        }
        // The same commission string feeds the bottom coupon badge, tvMallMoney and tv_commission.
        val commission = MoneyCaltHelper.calcDtkCommission(item)
        tvCouponmoney_bt?.setTicketMoney(commission)


        val tvMallMoney = helper.getView(R.id.tvMallMoney) as MoneyTextview?
        tvMallMoney?.text = commission
        val tvDes = helper.getView(R.id.tvDes) as TextView?
        val llMallMoney = helper.getView(R.id.llMallMoney) as LinearLayout?
        val tvCommission = helper.getView(R.id.tv_commission) as GoodsMoneyShareZTextView?
        tvCommission?.setMoney(commission)
        // Rows are recycled, so chips and the description left from an earlier item are cleared
        // before the type branch decides what to show.
        llContainer?.removeAllViews()
        llContainer?.visibility = View.GONE
        tvDes?.visibility = View.GONE

        if (type == 1) {
            llMallMoney?.visibility = View.GONE
            tvCouponmoney_bt?.visibility = View.VISIBLE
            // specialText is used only when it is a MutableList; entries that are not strings, or
            // are empty, are skipped but still count toward the first two positions.
            if (item?.specialText is MutableList<*>) {

                val list = item?.specialText as? MutableList<*>
                if (list?.isNotEmpty() == true && llContainer != null)
                    llContainer!!.visibility = View.VISIBLE
                // Only the first two tags are shown
                list?.forEachIndexed { index, it ->
                    if (index < 2) {
                        val text = it as? String
                        if (!text.isNullOrEmpty() && llContainer != null) {
                            llContainer!!.addView(getView(text))
                        }
                    }
                }

            }
        } else {
            llMallMoney?.visibility = View.VISIBLE
            tvCouponmoney_bt?.visibility = View.GONE
            // tvDes is hidden before the type check and only shown here when guildText is set.
            if (!item?.guildText.isNullOrEmpty()) {
                tvDes?.visibility = View.VISIBLE
                tvDes?.text = item?.guildText
            }
        }

        // When ShapeUtils.isNeedChange() is true, the mall-money background and the button, price
        // and icon colours are restyled through ShapeUtils on every bind.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper.getView(R.id.llMallMoney), 12, 2)
            ShapeUtils.changeTvColor(helper.getView(R.id.tvBt), 1)
            ShapeUtils.changeTvColor(helper.getView(R.id.tvBt2), 1)
            ShapeUtils.changeTvColorDrawable(helper.getView(R.id.tvBt), R.mipmap.icon_mall_cart_com, 0)
            ShapeUtils.changeTvColor(helper.getView(R.id.tvMallMoney), 1)
            ShapeUtils.changeIvColor(helper.getView(R.id.ivBt), 1)
        }
    }

    /**
     * Inflates one tag chip with a null parent, so the layout_ attributes on its root are not
     * applied; addView then gives it the container's default layout params.
     */
    fun getView(str: String?): View {
        var view = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        (view.findViewById(R.id.tvName) as TextView?)?.text = str
        return view
    }
}
