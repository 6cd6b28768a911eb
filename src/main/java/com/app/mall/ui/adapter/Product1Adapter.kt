/*
 * Binds one DtkGoodsEntity to a product row showing its image, shop name, title, prices, monthly
 * sales, coupon value and a share-earnings amount. convert fills each view from the item and
 * strikes through the original price. It then scales the item's commission amount by a user
 * multiplier read from the BaseInfo singleton. Prefixed texts such as prices read "¥null" when the
 * item or that field is null.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.GlideImageUtil

class Product1Adapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_children_product1, data) {

    public override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext, item?.mainPic, helper.getView(R.id.img))
        helper.setText(R.id.tvShopName, item?.shopName)
        helper.setText(R.id.tvTitle, item?.title)
        helper.setText(R.id.tvPrice, "¥"+item?.actualPrice)
        helper.setText(R.id.tvOldPrice,"¥"+ item?.originalPrice)
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        //添加删除线
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Commission amount is actual price times commissionRate as a percent: price "20.00" with
        // rate 15 gives 3.0. A null commissionRate leaves the amount null.
        val rate2Owener: Double? =
            if (item != null && item?.actualPrice != null && item?.actualPrice?.toDoubleOrNull() != null) {
                item.commissionRate?.toDouble()?.let { item.actualPrice!!.toDoubleOrNull()!! * it / 100 }
            } else {
                null
            }
        // 用户分佣比例
        var card = 1.0
        // card changes only after both factors are computed, so a failed !!, an empty userLvlList
        // or any other exception leaves it at 1.0 and the full commission is shown.
        try {
            // Multiplier is (10000 − TAOBAO value)/10000 × owner/10000, with owner from userInfo,
            // else the first userLvlList entry, else 1.0: TAOBAO 2000 and owner 5000 give 0.8 ×
            // 0.5 = 0.4.
            val rate2 = (10000 - BaseInfo.getInstance().getRoteTypeList("TAOBAO")).toDouble()
            val rate1 = rate2 / 10000.0
            val rate3 = if (BaseInfo.getInstance().userInfo != null) {
                BaseInfo.getInstance().userInfo!!.userLvlRake!!.owner!! / 10000.0
            } else if (BaseInfo.getInstance().userLvlList != null) {
                BaseInfo.getInstance().userLvlList[0].userLvlRake!!.owner!! / 10000.0
            } else {
                card
            }
            card = rate3 * rate1
        } catch (e: Exception) {
        }
        // A 3.0 commission with multiplier 0.4 displays 分享赚¥1.20, rounded to two decimals.
        helper.setText(R.id.tv_commission,"分享赚¥"+String.format("%.2f", rate2Owener?.times(card)))
        helper.setText(R.id.tvSale,"已售"+item?.monthSales)
        helper.setText(R.id.tv_couponmoney,"券¥"+item?.couponPrice)
    }
}
