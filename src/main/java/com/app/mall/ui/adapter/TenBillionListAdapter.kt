/*
 * Binds each goods row with image, name, shop-type logo, coupon amount, today's sales and two
 * money figures that are already formatted as strings. The coupon value controls two views
 * together: when it is zero or missing, the coupon money view is hidden and the tv_no_quan label
 * is shown. Binding also copies moneys into the item's moneyAfter, so that field matches moneys
 * once the row has been bound.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class TenBillionListAdapter : BaseQuickAdapter<TenBillionListEntity, BaseViewHolder>(R.layout.mall_item_ten_billion_goods_list) {
    override fun convert(helper: BaseViewHolder?, item: TenBillionListEntity?) {
        val tv_no_quan = helper?.getView<TextView>(R.id.tv_no_quan)
        GlideImageUtil.loadCenterCropImage(mContext, item?.goodsImg, helper?.getView<ImageView>(R.id.iv_image))
        helper?.setText(R.id.tvName,"\u3000\u2000"+item?.goodsName)
        helper?.getView<ImageView>(R.id.ivLogo)?.apply {
            // shopType 1 selects ic_loading_tb. Any other value, including null, selects
            // ic_small_tm.
            if (item?.shopType == 1){
                setImageResource(R.mipmap.ic_loading_tb)
            }else {
                setImageResource(R.mipmap.ic_small_tm)
            }
        }
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvName3),1)
        }
        // A missing or non-numeric coupon becomes 0.0, which hides gmtMoney3 and shows tv_no_quan.
        val couponPrice = item?.couponmoney?.toDoubleOrNull()?:0.0
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney3)?.apply {
            setMoneys(couponPrice.toString())
            visibility = if (couponPrice <= 0.0) View.GONE else View.VISIBLE
        }
        helper?.getView<TextView>(R.id.tvName2)?.let {
            // Sales that are missing, non-numeric or not above zero show as 0. Otherwise the
            // original string is kept, giving for example "今日已抢12件".
            it.text = "今日已抢"+(if (item?.dailySales?.toIntOrNull()?:0 <=0)0 else item?.dailySales)+"件"
        }
        if (couponPrice <=0.0){
            tv_no_quan?.visibility = View.VISIBLE
        }else {
            tv_no_quan?.visibility = View.GONE
        }
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney2)?.apply {
            setMoneys(item?.moneys)
            item?.moneyAfter  = item?.moneys
        }
        // A moneys2 value that is null, non-numeric or not above zero shows "0". A positive value
        // is passed through unchanged.
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(if ((item?.moneys2?.toDoubleOrNull()?:0.0 <=0.0)) "0" else item?.moneys2)
    }
}
