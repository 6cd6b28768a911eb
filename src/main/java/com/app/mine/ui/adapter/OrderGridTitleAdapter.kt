/*
 * Shows a list of title strings with one selected position. Each title is written into two text
 * views. The selected row shows tv_name1 and every other row shows tv_name.
 */
package com.app.mine.ui.adapter

import android.widget.TextView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderGridTitleAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_order_title_grid, data) {
    /**
     * Starts at 0, so the first title is selected before any setSelect call.
     */
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: String) {

        val tv = helper.getView<TextView>(R.id.tv_name)
        val tvCheck = helper.getView<TextView>(R.id.tv_name1)
        tv.text = item
        tvCheck.text = item
        helper.setGone(R.id.tv_name, mSelectPosition == helper.adapterPosition)
        helper.setGone(R.id.tv_name1, mSelectPosition != helper.adapterPosition)
    }
}
