/*
 * Binds each list row with the goods image, a final price and a "红包补贴" subsidy label. The subsidy
 * comes from MoneyCaltHelper.calcRatioIncome applied to the item's commission. The coupon is read
 * by parsing the goodsInfo JSON as an HdkGoodsEntity when platform is 2, or as a DtkGoodsEntity
 * otherwise. The final price is price less coupon and subsidy, clamped at "0".
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class TenBillionItemAdapter : BaseQuickAdapter<TenBillionListEntity, BaseViewHolder>(R.layout.mall_item_ten_billion_list) {
    override fun convert(helper: BaseViewHolder?, item: TenBillionListEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext, item?.goodsImg, helper?.getView<ImageView>(R.id.img_icon))
        var commissionConfig = MoneyCaltHelper.calcRatioIncome(item?.commission)
        // A missing JSON body, a missing field or a non-numeric value gives a coupon of 0.0.
        val couponPrice = if (item?.platform == 2){
            GsonUtils.parseJSON(item?.goodsInfo,com.frame.common.entity.HdkGoodsEntity::class.java)?.couponmoney?.toDoubleOrNull()?:0.0
        }else {
            GsonUtils.parseJSON(item?.goodsInfo, com.frame.common.entity.DtkGoodsEntity::class.java)?.couponPrice?.toDoubleOrNull()
                ?: 0.0
        }
        // A null or non-numeric subsidy counts as 0.0 in the price, but the label below still
        // appends commissionConfig as it stands.
        val yongjin = commissionConfig?.toDoubleOrNull()?:0.0
        // Price is in fen, coupon and subsidy are in yuan
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(LocalStringUtils.moneyFenToyuan(((item?.price?.toDoubleOrNull()?:0.0)-couponPrice*100-yongjin*100).toString())?.let {
            (if (it.toDoubleOrNull()?:0.0 <= 0.0) "0" else {
            // Reached only when the converted value is positive. For example, price 2990 fen,
            // coupon 5 and subsidy 3 give 2990 - 500 - 300 = 2190 before conversion.
            it
        }) })
        helper?.getView<TextView>(R.id.tv_name)?.let {
            if (ShapeUtils.isNeedChange()){
                ShapeUtils.changeViewBacRadis(it, 0, 0, 4, 4)
            }
            it.text = "红包补贴"+commissionConfig
        }
    }
}
