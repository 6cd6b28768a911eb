/*
 * Binds group-buy goods into tiles sized to fit three across the screen. Each tile shows the first
 * banner image, the pool name, the buy price, the struck-through list price and a ticket amount,
 * all converted from fen to yuan. The ticket amount is either the no-win coupon's money or
 * redMoney, chosen by noWinIsCoupon. ShapeUtils.isGroupChange() decides whether the two price
 * labels are recoloured.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class GroupMallAdapter : BaseQuickAdapter<GroupGoodsListEntity, BaseViewHolder>(
    R.layout.mall_item_group_index_list1) {
    override fun convert(helper: BaseViewHolder?, item: GroupGoodsListEntity?) {
        val clGroup = helper?.getView<ConstraintLayout>(R.id.clGroup)
        val layoutParams = clGroup?.layoutParams
        // Example: a 1080px screen where 56dp is 168px gives (1080 - 168) / 3 = 304px per tile.
        layoutParams?.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(56))/3
        clGroup?.layoutParams = layoutParams
        helper?.getView<MoneyTextview>(R.id.tvJtxxMoneyOld)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        GlideImageUtil.loadRoundImage(
            mContext,
            item?.bannerImgs?.split(",")?.get(0),
            DisplayUtils.dpToPx(6),
            helper?.getView(R.id.ivCate)
        )
        helper?.setText(R.id.tvCateTitle, item?.poolName)
        helper?.setText(R.id.tvJtxxMoney, LocalStringUtils.moneyFenToyuan(item?.buyMoney))
        helper?.setText(R.id.tvJtxxMoneyOld,
            "¥" + LocalStringUtils.moneyFenToyuan(item?.price))
        helper?.apply {
            getView<QuanTextView>(R.id.tv_commission)?.apply {
                setTicketMoney(LocalStringUtils.moneyFenToyuan(
                    if(item?.noWinIsCoupon=="2"||item?.noWinIsCoupon=="2.0"){
                        item.noWinCouponTask?.couponMoney
                    }else{
                        item?.redMoney
                    }
                ))
            }
        }
        if (ShapeUtils.isGroupChange()){
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney2), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney), 1)
        }
    }
}
