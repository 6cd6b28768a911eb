/*
 * Shows category title rows and highlights the one whose adapter position equals mSelectPosition.
 * The selected row is bold and is coloured either by ShapeUtils or with a fixed accent colour;
 * every other row is normal weight in #333333.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.CateTittleEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class CateTitleAdapter: BaseQuickAdapter<CateTittleEntity, BaseViewHolder>(R.layout.mall_item_mall_cash_poupon_title) {
    /**
     * Starts at 0, so the first row is highlighted before setSelect is ever called.
     */
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        // Every row is rebound because the row that was selected before must also be reset.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: CateTittleEntity?) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = item?.name
        if (mSelectPosition==helper.adapterPosition) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvName, 1)
            } else {
                tvName.setTextColor(ShapeUtil.parseColor("#FF002B"))
            }
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvName.setTextColor(ShapeUtil.parseColor("#333333"))
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
