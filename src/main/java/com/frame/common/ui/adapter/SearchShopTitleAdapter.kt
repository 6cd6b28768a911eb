/*
 * Shows a row of title strings with one entry highlighted by its text colour and a visible
 * indicator view; setSelect moves the highlight.
 */
package com.frame.common.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class SearchShopTitleAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_item_mall_search_shop_title, data) {
    /**
     * Starts at 0, so the first row is highlighted until setSelect is called.
     */
    private var mSelectPosition: Int = 0

    /**
     * notifyDataSetChanged rebinds every row, which is what removes the highlight from the
     * previously selected row.
     */
    fun setSelect(position: Int) {//选择item
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val helpers = helper
        val view = helpers.getView<TextView>(R.id.tv_name)
        view.text = item

        val util = ShapeUtils
        if (util.isNeedChange()) {
            util.changeViewBackground(helpers.getView<View>(R.id.view), 4, 1)
        }

        // Compared against the holder's position at bind time. Unselected rows always get a fixed
        // colour, even when theme recolouring is on.
        if (mSelectPosition == helpers.adapterPosition) {
            if (util.isNeedChange()) {
                util.changeTvColor(view, 1)
            } else {
                view.setTextColor(ShapeUtil.parseColor("#FC0338"))
            }
            helpers.setGone(R.id.view, true)
        } else {
            view.setTextColor(ShapeUtil.parseColor("#333333"))
            helpers.setGone(R.id.view, false)
        }
    }
}
