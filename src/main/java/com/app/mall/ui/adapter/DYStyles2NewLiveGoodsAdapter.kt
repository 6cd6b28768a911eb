/*
 * Binds a square goods card in a horizontal list, sized so that four covers fit across the screen.
 * It loads the cover, sets margins by position, fixes the image size and recolors the coupon views
 * when ShapeUtils requires it. Finally it shows the live room price and a commission computed by
 * MoneyCaltHelper.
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
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.DyGoodsEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class DYStyles2NewLiveGoodsAdapter :
    BaseQuickAdapter<DyGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_dy_shop_double_3) {

    override fun convert(helper: BaseViewHolder?, item: DyGoodsEntity?) {

        helper?.let {
            val img = it?.getView<ImageView>(R.id.img)
            img?.let { iv ->
                GlideImageUtil.loadCenterCropImage(mContext,item?.cover?:"",iv)
            }
        }

        helper?.let {
            val llContainer = it.getView<LinearLayout>(R.id.llContainer)
            llContainer?.let { ll ->
                val layoutParams = ll.layoutParams
                val marginParams = layoutParams as? RecyclerView.LayoutParams
                val layoutPosition = helper.layoutPosition
                // The first card starts 12dp in, middle cards sit 8dp apart, and the last card
                // adds 12dp at the end. A one-item list matches the first branch, so it gets no
                // end margin.
                if (layoutPosition==0) {
                    marginParams?.marginStart = DisplayUtils.dp2px(mContext,12)
                    marginParams?.marginEnd = DisplayUtils.dp2px(mContext,0)
                }else if (layoutPosition==data.size-1) {
                    marginParams?.marginStart = DisplayUtils.dp2px(mContext,8)
                    marginParams?.marginEnd = DisplayUtils.dp2px(mContext,12)
                }else {
                    marginParams?.marginStart = DisplayUtils.dp2px(mContext,8)
                    marginParams?.marginEnd = DisplayUtils.dp2px(mContext,0)
                }
                marginParams?.let {
                    ll.layoutParams = marginParams
                }
            }
        }

        helper?.let {
           val view = it.getView<ImageView>(R.id.img)
            view?.let { img ->
                var layoutParams = img.layoutParams
                // Width and height use the same formula, which keeps the cover square. On a 1080px
                // screen at 3x density, 44dp is 132px, giving (1080 - 132) / 4 = 237px.
                layoutParams.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext,44)) / 4
                layoutParams.height = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext,44)) / 4
                img.layoutParams = layoutParams
            }
        }
        //背景色适配
        val shapeUtils = ShapeUtils
        if (shapeUtils.isNeedChange()) {
            shapeUtils.changeViewBackground(helper?.getView<View>(R.id.llTicketBac), 6, 2)
            shapeUtils.changeViewBackground(helper?.getView<View>(R.id.tvTicket), 4, 2)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvTicketChar),1)
            shapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvTicketMoney),1)
        }
        // The label, the price and the hidden currency character are set on every bind, whatever
        // the commission value.
        helper?.setText(R.id.tvTicket, "返")
        helper?.setText(R.id.tvPrice, item?.live_room_price)
        helper?.setGone(R.id.tvTicketChar, false)
        // The commission string is parsed only to pick the text to show. A null or non-numeric
        // result counts as 0.0 and shows the placeholder; otherwise the string is shown with the 元
        // unit appended.
        val calcDyLiveCommission = MoneyCaltHelper.calcDyLiveCommission(item)
        val toDoubleOrNull = calcDyLiveCommission?.toDoubleOrNull() ?: 0.0
        if (toDoubleOrNull <= 0) {
            helper?.setText(R.id.tvTicketMoney, "暂无补贴")
        } else {
            helper?.setText(R.id.tvTicketMoney, "${calcDyLiveCommission}元")
        }
    }
}
