/*
 * Binds each history record with its goods image and name, price and subsidy converted by
 * LocalStringUtils.moneyFenToyuan, creation time, and a remaining amount. The remaining amount is
 * price minus coupon minus money, converted the same way and clamped so it never shows below "0".
 * When ShapeUtils reports that a change is needed, all six label and price views are recoloured
 * with style 1.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class TenBillionHistoryAdapter : BaseQuickAdapter<TenBillionListEntity, BaseViewHolder>(R.layout.mall_item_mall_free_charge_his){
    override fun convert(helper: BaseViewHolder?, item: TenBillionListEntity?) {
      GlideImageUtil.loadCenterCropImage(mContext,item?.goodsImg,helper?.getView<ImageView>(R.id.ivGoods))
      helper?.setText(R.id.tvName,item?.goodsName)
        helper?.setText(R.id.mtvNewPrice, LocalStringUtils.moneyFenToyuan(item?.price))
        helper?.setText(R.id.mtvNewPrice2, LocalStringUtils.moneyFenToyuan(item?.money))
        helper?.setText(R.id.tvTime,"创建时间："+ DateUtils.timestampToDateString(item?.createTime))
        // A missing or non-numeric coupon counts as 0.0.
        val couponPrice = item?.couponPrice?.toDoubleOrNull()?:0.0
        try {
            // The subtraction happens before conversion. For example, price 1990, coupon 0 and
            // money 1000 give 990.0, which is then formatted. A converted result that is null,
            // non-numeric, zero or negative shows "0".
            if (LocalStringUtils.moneyFenToyuan(((item?.price?.toDouble()?:0.0) - couponPrice - (item?.money?.toDouble()?:0.0)).toString())?.toDoubleOrNull()?:0.0 <=0.0){
                helper?.setText(R.id.mtvNewPrice3, "0")
            } else {
                helper?.setText(
                    R.id.mtvNewPrice3,
                    LocalStringUtils.moneyFenToyuan(((item?.price?.toDouble()?:0.0) - couponPrice - (item?.money?.toDouble()?:0.0)).toString())
                )
            }
        }catch ( e: Exception){
            helper?.setText(R.id.mtvNewPrice3, "0")
        }
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView2),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice2),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView3),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice3),1)
        }
    }
}
