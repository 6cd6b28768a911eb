/*
 * Binds keyword strings as chips, drawing the one at the stored selection index with white text on
 * a theme-coloured background and every other chip with grey text on a light fill. setSelect
 * records the index and redraws every row, and the selection starts at the first position.
 */
package com.app.mall.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class FQBKeyWordsAdapter2 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fqb_keywords2) {

    private var mSelectPosition: Int = 0

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setIsRecyclable(false)
        val textView = helper?.getView<TextView>(R.id.tvWords)
        textView?.text = item
        if (mSelectPosition == helper?.adapterPosition) {
            textView?.setTextColor(ShapeUtil.parseColor("#FFFFFF"))
            // When ShapeUtils reports that the theme needs changing, it supplies the selected
            // background instead of the fixed theme drawable.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(textView, 4, 6)
            } else {
                textView?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_fill_6)
            }
        } else {
            textView?.setTextColor(ShapeUtil.parseColor("#666666"))
            textView?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_shape_ddd_fill_6)
        }
    }


}
