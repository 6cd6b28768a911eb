/*
 * Binds DtkGoodsEntity items to a goods card and sets each card's margins from the mode and the
 * row position. Before display it writes originalPrice and actualPrice back onto the item itself,
 * taking them from zk_final_price and couponPrice when zk_final_price is present and from the
 * item's own getters otherwise. It then loads the picture with an https prefix where needed and
 * sets the title, sales count, commission and final price.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

/**
 * 猜你喜欢
 */
class HdkCNXHShopAdapter(data: List<DtkGoodsEntity>?) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
    R.layout.mall_item_mall_dtk_shop_cnxh2, data
) {
    /**
     * Set through setMode, where null becomes 0. setMode does not notify the adapter, so rows
     * already bound keep their margins until they are bound again.
     */
    private var model = 0

    fun setMode(model: Int? = 0) {
        this.model = model ?: 0
    }

    public override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val clLayout = helper.getView<ConstraintLayout?>(R.id.clLayout)
        // A fresh params object replaces the view's layout params on every bind. Every branch uses
        // an 8dp top margin.
        val params: ViewGroup.MarginLayoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // In mode 1 the side margins swap by parity: position 3 gets 12dp left and 4dp right, and
        // position 4 gets 4dp left and 12dp right. Any other mode uses 4dp on both sides.
        if (model == 1) {
            if (helper.layoutPosition % 2 == 1) {
                params.leftMargin = DisplayUtils.dpToPx(12)
                params.rightMargin = DisplayUtils.dpToPx(4)
                params.topMargin = DisplayUtils.dpToPx(8)
            } else {
                params.leftMargin = DisplayUtils.dpToPx(4)
                params.rightMargin = DisplayUtils.dpToPx(12)
                params.topMargin = DisplayUtils.dpToPx(8)
            }
        } else {
            params.leftMargin = DisplayUtils.dpToPx(4)
            params.rightMargin = DisplayUtils.dpToPx(4)
            params.topMargin = DisplayUtils.dpToPx(8)
        }

        clLayout?.layoutParams = params
        clLayout?.setPadding(0, 0, 0, DisplayUtils.dpToPx(8))

        if (item != null) {
            // Uses zk_final_price when present, otherwise getOriginalPrice(), and falls back to
            // "0.00" if both give null.
            item.originalPrice = (if (item.zk_final_price.isNullOrEmpty()) item.getOriginalPrice() else item.zk_final_price) ?: "0.00"
        }

        if (item != null) {
            // With zk_final_price, the price is zk_final_price minus couponPrice run through
            // moneyYuan2Point; for example, "25.5" and "5" pass "20.5". If either value does not
            // parse, the catch falls back to zk_final_price without the coupon.
            val actualPrice = try {
                if (item.zk_final_price.isNullOrEmpty()) item.getActualPrice()
                else LocalStringUtils.moneyYuan2Point((((item.zk_final_price.toDouble() - item.couponPrice.toDouble()).toString())))
            } catch (e: Exception) {
                item.zk_final_price
            }

            item.actualPrice = actualPrice ?: "0.00"
        }


        // pict_url is preferred over mainPic. Any value not starting with "http", such as a
        // protocol-relative "//…" address, gets "https:" put in front.
        var url = if (item?.pict_url.isNullOrEmpty()) item?.mainPic else item?.pict_url
        if (url == null) url = ""
        val pic: String? = if (url.startsWith("http")) url else "https:$url"

        GlideImageUtil.loadCenterCropImage(mContext, pic, helper.getView<ImageView?>(R.id.img))
        helper.setText(R.id.tvTitle, item?.itemtitle)
        helper.setText(R.id.tvSale, "已售" + item?.monthSales)
        helper.setText(R.id.tvGetCount, "  ¥${MoneyCaltHelper.calcDtkCommission(item)}  ")

        val gmtMoney = helper.getView<GoodsMoneyTextView?>(R.id.gmtMoney)
        gmtMoney?.setTicketName("")
        // Shows the actualPrice derived above, so this has to run after that step.
        gmtMoney?.setMoney(item?.actualPrice)
    }
}
