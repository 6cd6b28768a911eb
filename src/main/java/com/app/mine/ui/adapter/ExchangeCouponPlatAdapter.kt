/*
 * Shows each MoneyCaltHelper.Platfroms value as a row with its large icon and its name.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper

class ExchangeCouponPlatAdapter: BaseQuickAdapter<MoneyCaltHelper.Platfroms,BaseViewHolder>(R.layout.
        mine_item_cash_coupon_plat_list) {
    override fun convert(helper: BaseViewHolder?, item: MoneyCaltHelper.Platfroms?) {
        // A null item falls back to resource id 0, which leaves the ImageView with no drawable.
        helper?.getView<ImageView>(R.id.ivLogo)
            ?.setImageResource(item?.iconBigSrc ?: 0)
        helper?.getView<TextView>(R.id.tvName)?.text =item?.nameStr
    }
}
