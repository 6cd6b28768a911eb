/*
 * Binds each goods entity into a list row. It first rewrites the entity's originalPrice and
 * actualPrice in place, preferring zk_final_price when that is present, and then fills the image,
 * title, commission, sale price and coupon views. Because the prices are changed before the
 * MoneyCaltHelper calls, those calls receive the rewritten entity, and so does anything else
 * holding the same object.
 */
package com.app.mall.ui.adapter

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class DtkCNXHShopAdapter2(data: List<DtkGoodsEntity>?): BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_dtk_shop_cnxh, data){
    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        item?.apply {
            // When zk_final_price is null or empty, the existing originalPrice is kept; otherwise
            // zk_final_price replaces it.
            this.originalPrice = if (item!!.zk_final_price.isNullOrEmpty())  item!!.originalPrice else item!!.zk_final_price
            if ( this.originalPrice == null){
                this.originalPrice = "0.00"
            }
            // With zk_final_price "19.9" and couponPrice "5", the difference 14.9 goes to
            // moneyYuan2Point. A null couponPrice or a non-numeric string throws, and the catch
            // falls back to the raw zk_final_price.
            this.actualPrice = try {
                if (item!!.zk_final_price.isNullOrEmpty())
                    item!!.actualPrice
                else
                    LocalStringUtils.moneyYuan2Point((item!!.zk_final_price.toDouble() - item!!.couponPrice!!.toDouble()).toString())
            }catch (e: Exception){
                item!!.zk_final_price
            }
            if (this.actualPrice == null){
                this.actualPrice = "0.00"
            }
        }

        var url = if (item?.pict_url.isNullOrEmpty()) item?.mainPic else item?.pict_url
        if (url.isNullOrEmpty()) url = ""
        if (!url!!.startsWith("http")) {
            url = "https:" + url
        }
        GlideImageUtil.loadCenterCropImage(mContext, url , helper.getView(R.id.img))
        helper.setText(R.id.tvTitle,item?.title)


        // The commission is padded with two spaces on each side of the currency sign and amount.
        helper.setText(R.id.tvGetCount,"  ¥" + MoneyCaltHelper.calcDtkCommission(item) + "  ");
        val tvOldPrice = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val map = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        tvOldPrice.setMoney(map.goodsSalePrice)
        tvOldPrice.setMoneyType(map.priceSaleType)
        helper.setText(R.id.tvTicketCount,"  ¥" + (item?.couponPrice ?: "") + "  ")
    }
}
