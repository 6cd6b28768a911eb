/*
 * Binds each flash-sale round row in the time bar. It reformats the round's time from "yyyy-MM-dd
 * HH:mm:ss" to "HH:mm", marks the status view selected, and picks the status label and colours
 * from the round's status. selectedPosition decides which rows are highlighted. While it is
 * negative, every in-progress (status 1) row is highlighted. Once a caller sets it to an adapter
 * position, only that row is highlighted. convert reads the field only when a row is bound, so
 * visible rows change only after the adapter is notified.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ShapeUtils

/**
 * 限时抢购时间轴
 */
class SpikeTimesAdapter :
    BaseQuickAdapter<XSQGDtkGoodsEntity.RoundsListEntity, BaseViewHolder>(R.layout.layout_mall_spike_times_item) {
    /**
     * A negative value means no round has been picked, so status 1 rows show as selected. Any
     * other value is compared with each row's adapter position. For example, with 3, only the row
     * at position 3 is highlighted.
     */
    var selectedPosition = -1
    override fun convert(
        helper: BaseViewHolder?,
        item: XSQGDtkGoodsEntity.RoundsListEntity?
    ) {
        // Null items are skipped, so the row keeps whatever a recycled view showed before.
        if (item == null) {
            return
        }
        val tvTime = helper!!.getView<TextView>(R.id.tv_time)
        if (tvTime != null) {
            // Only the hour and minute fields survive, so a value at ten o'clock sharp shows as
            // "10:00".
            tvTime.text =
                DateUtils.dateStrToDateStr(item.ddqTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(
                helper.getView(R.id.tv_time_status),
                17,6)
        }
        val tvTimeStatus = helper.getView<TextView>(R.id.tv_time_status)
        if (tvTimeStatus != null) {
            // This selected flag follows the same rule as the colours below, except for status 1.
            // For status 1, the colours are also highlighted when nothing is picked.
            tvTimeStatus.isSelected = if (selectedPosition < 0) {
                item.status == 1
            } else {
                selectedPosition==helper.adapterPosition
            }
            // Statuses 1 and 2 get their own label and colours; status 0 and any other value (ended)
            // share the last branch's colours, each with its own label.
            val status = item.status
            when (status) {
                1 -> {
                    // With no pick, every status 1 row gets white label text and the app colour
                    // (or the theme colour) on the time. That means several rows can look active
                    // at once.
                    if (selectedPosition < 0||selectedPosition==helper.adapterPosition){
                        tvTimeStatus.setTextColor(mContext.resources.getColor(R.color.white))
                        if (ShapeUtils.isNeedChange()) {
                            ShapeUtils.changeTvColor(tvTime,3)
                        }else if (tvTime != null) {
                            tvTime.setTextColor(mContext.resources.getColor(R.color.app_color))
                        }
                    }else {
                        tvTimeStatus.setTextColor(mContext.resources.getColor(R.color.color_333))
                        if (tvTime != null) {
                            tvTime.setTextColor(mContext.resources.getColor(R.color.color_333))
                        }
                    }
                    tvTimeStatus.text = "疯抢中"
                }
                2->{
                    // Status 2 rows are highlighted only when explicitly picked. In the unpicked
                    // state they never look active.
                    if(selectedPosition==helper.adapterPosition){
                        tvTimeStatus.setTextColor(mContext.resources.getColor(R.color.white))
                        if (ShapeUtils.isNeedChange()) {
                            ShapeUtils.changeTvColor(tvTime,1)
                        }else if (tvTime != null) {
                            tvTime.setTextColor(mContext.resources.getColor(R.color.app_color))
                        }
                    }else {
                        tvTimeStatus.setTextColor(mContext.resources.getColor(R.color.color_333))
                        if (tvTime != null) {
                            tvTime.setTextColor(mContext.resources.getColor(R.color.color_333))
                        }
                    }
                    tvTimeStatus.text = "即将开始"
                }
                else -> {
                    if(selectedPosition==helper.adapterPosition){
                        tvTimeStatus.setTextColor(mContext.resources.getColor(R.color.white))
                        if (ShapeUtils.isNeedChange()) {
                            ShapeUtils.changeTvColor(tvTime,1)
                        }else if (tvTime != null) {
                            tvTime.setTextColor(mContext.resources.getColor(R.color.app_color))
                        }
                    }else {
                        // Unpicked status 0 and ended rows use the grey 999 colour, while statuses
                        // 1 and 2 use 333.
                        tvTimeStatus.setTextColor(mContext.resources.getColor(R.color.color_999))
                        if (tvTime != null) {
                            tvTime.setTextColor(mContext.resources.getColor(R.color.color_999))
                        }
                    }
                    // The else branch covers status 0 and every other value. Only 0 reads as
                    // started; anything else, including unknown codes, reads as ended.
                    tvTimeStatus.text = if (status == 0) "已开始" else "已结束"
                }
            }
        }
    }
}
