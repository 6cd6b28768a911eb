/*
 * Binds each goods entity into a shop list row with image, title, current price, struck-through
 * original price, month sales, coupon amount and a "分享赚" commission figure. The commission is
 * built in a chain. It starts from actual price times commissionRate, is scaled by a deduction
 * factor taken from the TAOBAO rate setting, and is then scaled by the owner share of the user's
 * level rake. When no user is present, the first entry of the level list is used instead.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.GlideImageUtil

class TQGSShopAdapter(data: List<DtkGoodsEntity>?) :BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_tqg_shop, data){

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext,item?.mainPic,helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.tvTitle,item?.title)
        helper.setText(R.id.tvPrice, "¥"+item?.actualPrice)
        helper.setText(R.id.tvOldPrice,"¥"+item?.originalPrice)
        (helper.getView(R.id.tvOldPrice) as TextView).paint.flags = (helper.getView(R.id.tvOldPrice) as TextView).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        
       var actualPrice = item?.actualPrice?.toDoubleOrNull()
        // Null when the price is missing or not numeric, or when commissionRate is missing.
        var moneyYuan =  if (item!=null&&item?.actualPrice!=null&&actualPrice!=null){
             // commissionRate is treated as a percentage: an actual price of 20.00 with a rate of
             // 15 gives 20 * 15 / 100 = 3.0.
             item?.commissionRate?.toDouble()?.let { actualPrice!! * it / 100 }
        }else{
            null
        }
        // The rate setting is in units of 1/10000, so a value of 1000 keeps (10000 - 1000) / 10000
        // = 0.9 of the commission.
        val drawbackRate = (10000 - BaseInfo.getInstance().getRoteTypeList("TAOBAO")) / 10000.0
        val userInfo = BaseInfo.getInstance().userInfo
        // The owner rake is also in 1/10000 units. With no user and no level list, the factor is
        // 1.0, so only the deduction applies.
        val mcRate = if (userInfo != null) {
            userInfo.userLvlRake.owner / 10000.0
        } else {
            val userLvlList = BaseInfo.getInstance().userLvlList
            if (userLvlList == null) 1.0 else userLvlList[0].userLvlRake.owner / 10000.0
        }
        // Formats as "null" when no commission could be computed
        val finalIncome = moneyYuan?.times(drawbackRate * mcRate)
        // Example: 3.0 * 0.9 * 0.5 (owner 5000) = 1.35, which is shown as "分享赚¥1.35".
        helper.setText(R.id.tv_commission, "分享赚¥" + String.format("%.2f",finalIncome ))
        helper.setText(R.id.tvSale,"已售"+item?.monthSales)

        helper.setText(R.id.tv_couponmoney,"券¥"+item?.couponPrice)
    }
}
