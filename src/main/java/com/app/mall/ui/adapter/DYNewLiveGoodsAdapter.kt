/*
 * Binds one goods card in the horizontal list nested inside a live card. It sets the card margins
 * by position, loads the cover, and recolors the coupon views when ShapeUtils requires it. It then
 * fills in the subsidy amount and the price, and shows or hides a flag depending on priceSaleType.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.DyGoodsEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class DYNewLiveGoodsAdapter : BaseQuickAdapter<DyGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_dy_shop_double) {

    override fun convert(helper: BaseViewHolder?, item: DyGoodsEntity?) {


        helper?.let {
            val llContainer = it.getView<LinearLayout>(R.id.llContainer)
            // Every card gets a 10dp start margin, and only the last one also gets 10dp at the
            // end, so cards sit 10dp apart with the same gap after the last one. Both branches set
            // both sides because recycled holders carry their old margins.
            llContainer?.let { ll ->
                val layoutParams = ll.layoutParams
                // If the parent params are not RecyclerView.LayoutParams, the cast yields null and
                // the margins are left untouched.
                val marginParams = layoutParams as? RecyclerView.LayoutParams
                if (helper.layoutPosition==data.size-1) {
                    marginParams?.marginStart = DisplayUtils.dp2px(mContext,10)
                    marginParams?.marginEnd = DisplayUtils.dp2px(mContext,10)
                }else {
                    marginParams?.marginStart = DisplayUtils.dp2px(mContext,10)
                    marginParams?.marginEnd = DisplayUtils.dp2px(mContext,0)
                }
                marginParams?.let {
                    ll.layoutParams = marginParams
                }
            }
        }

        helper?.let {
            val img = it?.getView<ImageView>(R.id.img)
            img?.let { iv ->
                GlideImageUtil.loadCenterCropImage(mContext,item?.cover?:"",iv)
            }
        }
        //背景色适配
        val shapeUtils = ShapeUtils
        if (shapeUtils.isNeedChange()) {
            shapeUtils.changeViewBackground(helper?.getView<View>(R.id.llTicketBac), 6, 2)
            shapeUtils.changeViewBackground(helper?.getView<View>(R.id.tvTicket), 4, 2)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvTicketChar),1)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvTicketMoney),1)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvMoneyPlus),1)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvMoneyChar),1)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvPrice),1)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvBtTicket),1)
        }
        // A missing or non-numeric shareMoney counts as 0.0, so it takes the placeholder branch
        // and hides the currency character.
        val toDoubleOrNull = item?.shareMoney?.toDoubleOrNull() ?: 0.0
        if (toDoubleOrNull <= 0) {
            helper?.setGone(R.id.tvTicketChar, false)
            helper?.setText(R.id.tvTicketMoney, "暂无补贴")
        } else {
            helper?.setGone(R.id.tvTicketChar, true)
            helper?.setText(R.id.tvTicketMoney, item?.shareMoney)
        }
        helper?.setText(R.id.tvPrice, item?.calShareMoney?.goodsSalePrice)

        // tvDrawBac is visible when priceSaleType is 1, or when it is missing, which defaults to
        // 1.
        helper?.setGone(R.id.tvDrawBac, (item?.calShareMoney?.priceSaleType ?: 1) == 1)
    }
}
