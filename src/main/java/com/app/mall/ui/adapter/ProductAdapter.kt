/*
 * Binds one DtkGoodsEntity to a product row with the same commission logic as Product1Adapter, but
 * with a different layout. This row also loads the shop logo, and it shows the actual price
 * without a ¥ prefix. convert fills the text and image views first and strikes through the old
 * price. It then multiplies the item's commission amount by a user rate taken from BaseInfo and
 * shows the result, rounded to two decimals, as the share-earnings text.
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

class ProductAdapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_children_product, data) {

    public override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext, item?.mainPic, helper.getView(R.id.img))
        GlideImageUtil.loadCenterCropImage(mContext, item?.shopLogo, helper.getView(R.id.imgShopLogo))
        helper.setText(R.id.tvTitle, item?.title)
        helper.setText(R.id.tvShopName, item?.shopName)
        // toString on a null item or price displays the literal text null.
        helper.setText(R.id.tvPrice, item?.actualPrice.toString())
        helper.setText(R.id.tvOldPrice,"¥"+ item?.originalPrice)
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        //添加删除线
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Same as Product1Adapter: actual price times commissionRate percent, e.g. "20.00" with 15
        // gives 3.0; a null commissionRate gives null.
        val rate2Owener: Double? =
            if (item != null && item?.actualPrice != null && item?.actualPrice?.toDoubleOrNull() != null && item.commissionRate != null) {
                item.actualPrice!!.toDoubleOrNull()!! * item.commissionRate?.toDouble()!! / 100
            } else {
                null
            }
        // 用户分佣比例
        var card = 1.0
        // Any exception inside, such as a null owner or an empty userLvlList, skips the assignment
        // below and keeps card at 1.0.
        try {
            // With TAOBAO value 1000 and owner 6000, rate1 is 0.9, rate3 is 0.6 and card becomes
            // 0.54.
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
        // Commission 3.0 with card 0.54 displays 分享赚¥1.62.
        helper.setText(R.id.tv_commission,"分享赚¥"+String.format("%.2f", rate2Owener?.times(card)))
        helper.setText(R.id.tvSale,"已售"+item?.monthSales)
        helper.setText(R.id.tv_couponmoney,"券¥"+item?.couponPrice)
    }
}
