/*
 * Binds gift items into fixed-width tiles, three per screen width. Position 0 uses a separate
 * layout branch and image view (ivGift2 with a placeholder), and all other positions use the
 * regular branch and ivGift. Each tile shows the original price struck through and a net price
 * computed from original price, pack money and discount, all converted from fen to yuan.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class GiftItemAdapter(data: MutableList<MallTaoGiftEntity>?) :
    BaseQuickAdapter<MallTaoGiftEntity, BaseViewHolder>(R.layout.item_mall_gift_layout, data) {
    override fun convert(helper: BaseViewHolder?, item: MallTaoGiftEntity?) {
        val clGiftContainer = helper?.getView<ConstraintLayout>(R.id.clGiftContainer)
        val layoutParams = clGiftContainer?.layoutParams
        // Tile width is (screen width - 40dp) / 3. Example: a 1080px screen where 40dp is 120px
        // gives (1080 - 120) / 3 = 320px.
        layoutParams?.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(40))/3
        clGiftContainer?.layoutParams = layoutParams
        // setGone(id, true) makes a view visible and false makes it GONE, so position 0 shows only
        // cvLayout2, while other positions show the title, llTaoGift and cvLayout and hide
        // cvLayout2.
        if (helper?.adapterPosition == 0){
            helper.setGone(R.id.tvName,false)
            helper.setGone(R.id.llTaoGift,false)
            helper.setGone(R.id.cvLayout,false)
            helper.setGone(R.id.cvLayout2,true)
        }else{
            helper?.setGone(R.id.tvName,true)
            helper?.setGone(R.id.llTaoGift,true)
            helper?.setGone(R.id.cvLayout,true)
            helper?.setGone(R.id.cvLayout2,false)
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice), 1)
        }
        helper?.setText(R.id.tvName, item?.goodsTitle)
        helper?.setText(R.id.tvMoneyOld, "¥" + LocalStringUtils.moneyFenToyuan(item?.originalPrice))
        // Position 0 loads into ivGift2 with the mipmap resource as its extra argument, while
        // other positions load into ivGift with 0 passed instead.
        if (helper?.adapterPosition == 0){
            GlideImageUtil.loadCenterCropImages(
                mContext, item?.img ?: null,
                helper?.getView(R.id.ivGift2),R.mipmap.icon_mall_tao_gift_bac
            )
        }else{
            GlideImageUtil.loadCenterCropImages(
                mContext, item?.img,
                helper?.getView(R.id.ivGift), 0
            )
        }
        // Adds strike-through while keeping the existing paint flags.
        helper?.getView<TextView>(R.id.tvMoneyOld)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper?.apply {
            // Null fields fall back to "0". A non-numeric string throws NumberFormatException and
            // the catch shows "0". Example: "1000" - "300" - "200" gives 700.0.
            try {
                // original price minus pack money minus discount
                val result = (item?.originalPrice ?: "0").toDouble() - (item?.packMoney
                    ?: "0").toDouble() - (item?.discountPrice ?: "0").toDouble()
                setText(
                    R.id.mtvNewPrice, LocalStringUtils.moneyFenToyuan(
                        result.toString().toString()
                    )
                )
            } catch (e: Exception) {
                setText(R.id.mtvNewPrice, "0")
            }
        }
    }
}
