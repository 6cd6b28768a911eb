/*
 * Renders a row of category title strings, making the title at position bold and highlighted while
 * the others are plain color_666. setCurrent only stores the index, so the caller must refresh the
 * adapter to move the highlight.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

class LocalLifeShopTitleAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_local_life_title_layout2) {

    private var position = 0

    fun setCurrent(position: Int) {
        this.position = position
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tvCateTitle = helper?.getView<TextView>(R.id.tvCateTitle)
        val view = helper?.getView<View>(R.id.view)
        tvCateTitle?.text = item
        // The indicator view is set to GONE in both branches, so only the title's weight and color
        // show the selection.
        if (this.position == helper?.layoutPosition) {
            tvCateTitle?.typeface = Typeface.DEFAULT_BOLD
            view?.visibility = View.GONE
            // With ShapeUtils.isNeedChange() true, both branches restyle the indicator background,
            // and the selected title's color comes from ShapeUtils instead of c_ff00b2.
            if(ShapeUtils.isNeedChange()){
                ShapeUtils.changeViewBackground(view,4,6)
                ShapeUtils.changeTvColor(tvCateTitle,1)
            }else{
                tvCateTitle?.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
            }

        } else {
            if(ShapeUtils.isNeedChange()){
                ShapeUtils.changeViewBackground(view,4,6)
            }

            tvCateTitle?.typeface = Typeface.DEFAULT
            view?.visibility = View.GONE
            tvCateTitle?.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
        }
    }
}
