/*
 * Builds the time-slot tabs: each LocalLifeEntity gets a status label chosen by comparing its
 * start and end times with the clock, plus its start time as HH:mm. The tab whose layout position
 * equals current is enlarged and recolored. setCurrent only stores the index, so the caller must
 * refresh the adapter afterwards.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtils

import java.util.Date

class LocalLifeItemSecTimeAdapter :
    BaseQuickAdapter<LocalLifeEntity, BaseViewHolder>(R.layout.mall_item_local_life_sec_time) {
    /**
     * Starts at 0, so the first tab is highlighted before any selection; null matches no row.
     */
    private var current: Int? = 0

    fun setCurrent(current: Int?=0) {
        this.current = current
    }

    override fun convert(helper: BaseViewHolder?, item: LocalLifeEntity?) {
        val clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)
        val tv1 = helper?.getView<TextView>(R.id.tv1)
        val tv2 = helper?.getView<TextView>(R.id.tv2)
        val layoutParams: ViewGroup.LayoutParams? = clLayout?.layoutParams

        // Missing times count as 0, so an entity without times takes the second branch, because 0
        // is before now.
        if ((item?.startTime ?: 0) < System.currentTimeMillis() && (item?.endTime
                ?: 0) > System.currentTimeMillis()
        ) {
            tv1?.text = "热抢中"
        } else  if ((item?.endTime ?: 0) < System.currentTimeMillis()) {
            tv1?.text = "已开抢"
        }else if (DateUtils.isToday(Date(item?.endTime ?: 0))) {
            tv1?.text = "即将开抢"
        } else  {
            tv1?.text = "明日开抢"
        }
        tv2?.text = DateUtils.getStringTime(item?.startTime ?: 0L, "HH:mm")
        // Both branches set every property because recycled rows keep the look of the row they
        // last showed.
        if (current == helper?.layoutPosition) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(clLayout, 10, 0)
            } else {
                clLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
            }
            tv1?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv2?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            layoutParams?.width = DisplayUtils.dpToPx(70)
            layoutParams?.height = DisplayUtils.dpToPx(70)
        } else {
            clLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            tv1?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999))
            tv2?.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            layoutParams?.width = DisplayUtils.dpToPx(66)
            layoutParams?.height = DisplayUtils.dpToPx(66)
        }
        // Reassigning the changed params makes the view lay out again at the new 70 or 66dp size.
        clLayout?.layoutParams = layoutParams
    }
}
