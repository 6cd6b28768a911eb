/*
 * Binds one earnings row per list item, showing the item's commission and order count beside a
 * small colored platform badge.
 */
package com.app.mine.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.app.mine.R
import com.app.mine.entity.EarningsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtil

class EarningsAdapter(data: List<EarningsEntity>?)
    : BaseQuickAdapter<EarningsEntity, BaseViewHolder>(R.layout.mine_item_earnings, data) {
    /**
     * Badge colors and short names are picked by row position, not from the item: position 0 takes
     * the first entry of each array and position 6 takes the last.
     */
    private val colors = arrayOf("#FF5405", "#F51F27", "#6DAAE1", "#E1007F","#79BF31","#FBBC11","#0099ff")

        private val typeNames = arrayOf("淘", "拼", "京", "唯","苏","美","饿")

    override fun convert(helper: BaseViewHolder, item: EarningsEntity) {
        val tvTypeName = helper.getView<TextView>(R.id.tvTypeName)
        val drawable = GradientDrawable()
        drawable.cornerRadius = DisplayUtils.dp2px(mContext, 2).toFloat()
        drawable.setColor(ShapeUtil.parseBackground(colors[helper.adapterPosition]))
        tvTypeName.background = drawable
        tvTypeName.text = typeNames[helper.adapterPosition]

        // commission is divided by 100 and printed with two decimals, so 1234 shows as ¥12.34.
        helper.setText(R.id.tvMoney, "¥" + String.format("%.2f", (item.commission.toDouble() / 100)))
        helper.setText(R.id.tvNum, item.buyNum.toString()+"笔")
    }
}
