/*
 * Shows a single-selection title list. convert compares the stored index with each holder's
 * adapter position, and setSelect changes that index and rebinds all rows. When
 * ShapeUtils.isNeedChange() is true, tv_name's background is restyled on every bind.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

class OrderTitleAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_order_title, data) {
    /**
     * Defaults to 0, so the first title starts selected.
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
        if (ShapeUtils.isNeedChange()) {
            // tv_name is read as a TextView above, so it is recoloured as an ImageView here
            // only when it actually is one.
            (helper.getView<View>(R.id.tv_name) as? ImageView)?.let { ShapeUtils.changeIvColor(it, 1) }
            ShapeUtils.changeViewBackground(helper.getView(R.id.tv_name), 7, 4)
        }
        // The selected row hides tv_name and shows tv_name1. An index that matches no row, such as
        // -1, leaves every row showing tv_name.
        helper.setGone(R.id.tv_name, mSelectPosition == helper.adapterPosition)
        helper.setGone(R.id.tv_name1, mSelectPosition != helper.adapterPosition)
    }
}
