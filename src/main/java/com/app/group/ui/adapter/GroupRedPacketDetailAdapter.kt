/*
 * Binds one balance-change row of red-packet detail: the remark as the name, the creation time as
 * month-day hour:minute, and the change amount converted from fen to yuan with a sign and colour.
 */
package com.app.group.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.group.R
import com.app.group.entity.GroupRedPacketEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils

class GroupRedPacketDetailAdapter : BaseQuickAdapter<GroupRedPacketEntity, BaseViewHolder>(R.layout.item_group_red_packet_detail) {
    override fun convert(helper: BaseViewHolder?, item: GroupRedPacketEntity?) {
        helper?.setText(R.id.tvName, item?.remark)
        helper?.setText(R.id.tvTime, DateUtils.timestampToDateString(item?.createTime, "MM-dd HH:mm"))
        val tvMoney = helper?.getView<TextView>(R.id.tvMoney)
        // Only the exact value 1 is shown as a red "+" amount. Any other value, including null
        // from a null item, is shown as a dark "-" amount.
        when (item?.changeType) {
            1 -> {
                tvMoney?.setTextColor(ContextCompat.getColor(mContext, R.color.color_FC0338))
                tvMoney?.text = "+${LocalStringUtils.moneyFenToyuan(item?.changeMoney)}"
            }
            else -> {
                tvMoney?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                tvMoney?.text = "-${LocalStringUtils.moneyFenToyuan(item?.changeMoney)}"
            }
        }
    }
}
