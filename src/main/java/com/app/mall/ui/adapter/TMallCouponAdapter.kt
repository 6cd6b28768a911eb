/*
 * Binds coupon-activity rows: sets the title, registers child clicks on the share and buy buttons,
 * and restyles three views when ShapeUtils.isNeedChange() is true.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.TmallCouponListEntity
import com.frame.core.utils.ShapeUtils

class TMallCouponAdapter :
    BaseQuickAdapter<TmallCouponListEntity, BaseViewHolder>(R.layout.layout_tmall_coupon_act_item) {
    override fun convert(helper: BaseViewHolder?, item: TmallCouponListEntity?) {
        helper?.setText(R.id.tv_title, item?.name)
        // Registering these ids lets BaseQuickAdapter pass taps on them to its item-child click
        // listener, set by the screen that owns this adapter.
        helper?.addOnClickListener(R.id.tv_share)
        helper?.addOnClickListener(R.id.tv_buy)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.flLayout), 9, 0)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tv_title), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tv_buy), 1)
        }
    }
}
