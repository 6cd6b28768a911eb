/*
 * Shows keyword strings and highlights the one at the selected position, which setSelect changes.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class FQBKeyWordsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fqb_keywords) {

    //记录选择的
    private var mSelectPosition: Int = 0

    /**
     * Redraws every row so both the old and the new selection get the right colour.
     */
    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setIsRecyclable(false)
        val tvWords = helper?.getView<TextView>(R.id.tvWords)
        tvWords?.text = item
        // Compares against the holder's current adapter position, not the item text, so duplicate
        // keywords are highlighted only at the selected index.
        if (mSelectPosition == helper?.adapterPosition) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvWords,1)
            } else {
                tvWords?.setTextColor(ShapeUtil.parseColor("#FF002B"))
            }
        } else {
            tvWords?.setTextColor(ShapeUtil.parseColor("#666666"))
        }
    }
}
