/*
 * Binds each MoneyCaltHelper.Platfroms entry into a list row, showing its big icon and its name; a
 * null item or icon falls back to image resource id 0.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper

class CashCouponPlatAdapter : BaseQuickAdapter<MoneyCaltHelper.Platfroms, BaseViewHolder>(R.layout.mall_item_cash_coupon_plat_list) {
    override fun convert(helper: BaseViewHolder?, item: MoneyCaltHelper.Platfroms?) {
        helper?.getView<ImageView>(R.id.ivLogo)?.setImageResource(item?.iconBigSrc?:0)
        helper?.getView<TextView>(R.id.tvName)?.text = item?.nameStr
    }
}
