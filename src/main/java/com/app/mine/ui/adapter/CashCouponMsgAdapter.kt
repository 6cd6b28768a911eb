/*
 * Adapter for the system-message cash-coupon row; its convert binds nothing, so each row shows
 * layout_sys_cash_coupon_item exactly as inflated.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.NoticeEntity

/**
 * 系统消息 现金券
 */
class CashCouponMsgAdapter : BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.layout_sys_cash_coupon_item, null) {
    public override fun convert(helper: BaseViewHolder?, item: NoticeEntity?) {

    }
}
