/*
 * Shows the rounds of a timed sale as a row of time tabs. Each tab shows the round's start time as
 * hours and minutes, plus a status label. Which tab is selected and coloured depends on
 * selectedPosition, which the caller sets.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils

class SpikeTimes2Adapter : BaseQuickAdapter<XSQGDtkGoodsEntity.RoundsListEntity, BaseViewHolder>(R.layout.layout_mall_spike_times2_item) {
    /**
     * 获取当前更新后的选择项
     */
    /**
     * 设置当前更新后的选择项
     */
    var selectedPosition = -1

    /**
     * A selectedPosition of -1 means no tab has been picked yet. Once the caller sets a position
     * and refreshes the adapter, only that tab is selected. Assigning the field triggers no redraw
     * by itself.
     */
    override fun convert(helper: BaseViewHolder?, item: XSQGDtkGoodsEntity.RoundsListEntity?) {
        item?.let {
            //计算标签
            helper!!.getView<TextView>(R.id.tv_time)?.apply {
                // Reformats ddqTime from "yyyy-MM-dd HH:mm:ss" to "HH:mm", so a start at 10:00:00
                // shows "10:00".
                text = DateUtils.dateStrToDateStr(item.ddqTime,"yyyy-MM-dd HH:mm:ss","HH:mm")
                // The time text is white on every row, regardless of selection.
                setTextColor(mContext.resources.getColor(R.color.white))
            }
            //获取当前状态：
            helper.getView<TextView>(R.id.tv_time_status)?.apply {
                val currentStatus = item.status

                //1、在当前状态下(即当前选择项)
                isSelected = if (selectedPosition < 0) {
                    // With nothing picked, every status-1 round counts as selected, so several
                    // tabs can be selected at once if several rounds have status 1.
                    item.status == 1
                } else {
                    helper.adapterPosition == selectedPosition
                }

                //2、设置TextView
                var statusText = ""
                // Status 2 is upcoming, 1 is in progress, 0 has started, and anything else has
                // ended. Every case sets its colour, since a recycled view keeps the colour it
                // showed before.
                when (currentStatus) {
                    2 -> {
                        statusText = "即将开始"
                        if (selectedPosition == helper.adapterPosition) {
                            setTextColor(mContext.resources.getColor(R.color.app_color))
                        } else {
                            setTextColor(mContext.resources.getColor(R.color.white))
                        }
                    }
                    1 -> {
                        statusText = "疯抢中"
                        // Status 1 is the only case that stays app_color with nothing picked,
                        // matching the default selection above. Other statuses stay white until
                        // their tab is picked.
                        if (selectedPosition >= 0) {
                            if (selectedPosition == helper.adapterPosition) {
                                setTextColor(mContext.resources.getColor(R.color.app_color))
                            } else {
                                setTextColor(mContext.resources.getColor(R.color.white))
                            }
                        } else {
                            setTextColor(mContext.resources.getColor(R.color.app_color))
                        }
                    }
                    0 -> {
                        statusText = "已开始"
                        if (selectedPosition == helper.adapterPosition) {
                            setTextColor(mContext.resources.getColor(R.color.app_color))
                        } else {
                            setTextColor(mContext.resources.getColor(R.color.white))
                        }
                    }
                    else -> {
                        statusText = "已结束"
                        if (selectedPosition == helper.adapterPosition) {
                            setTextColor(mContext.resources.getColor(R.color.app_color))
                        } else {
                            setTextColor(mContext.resources.getColor(R.color.white))
                        }
                    }
                }
                setText(statusText)
            }
        }
    }
}
