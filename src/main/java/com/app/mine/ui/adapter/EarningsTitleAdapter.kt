/*
 * Draws a row of platform name tabs, one per item, where the tab at mSelectPosition is drawn
 * differently from the rest.
 */
package com.app.mine.ui.adapter

import android.widget.TextView

import com.app.mine.R
import com.app.mine.entity.EarningsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class EarningsTitleAdapter(data: MutableList<EarningsEntity>?) :
    BaseQuickAdapter<EarningsEntity, BaseViewHolder>(R.layout.mine_item_order_title, data) {

    private val typeNames = arrayOf("淘宝", "拼多多", "京东", "唯品会","苏宁易购","美团","饿了么")

    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        // notifyDataSetChanged rebinds every row, so both the old and the new selection redraw;
        // before any call, the first tab is the selected one.
        mSelectPosition = position
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: EarningsEntity) {
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_name1 = helper.getView<TextView>(R.id.tv_name1)
        tv_name.text = typeNames[helper.adapterPosition]
        tv_name1.text = typeNames[helper.adapterPosition]

        // The two conditions are complements, so each row shows exactly one of the two name views.
        helper.setGone(R.id.tv_name, mSelectPosition == helper.adapterPosition)
        helper.setGone(R.id.tv_name1, mSelectPosition != helper.adapterPosition)
    }
}
