/*
 * Renders a row of category titles in which one position is highlighted as current. The highlight
 * is chosen at bind time by comparing the stored position with the holder's layout position.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

class LocalLifeTitleAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_local_life_title_layout){
    private var position=0
    /**
     * Only stores the index, so the caller must refresh the adapter for the change to show. It
     * defaults to 0, the first title.
     */
    fun setCurrent(position: Int) {
        this.position = position
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tvTitle=helper?.getView<TextView>(R.id.tvCateTitle)
        val view=helper?.getView<View>(R.id.view)
        if(ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(view, 4, 6)
        }
      tvTitle?.text=item
        if(this.position == helper?.layoutPosition){
            tvTitle?.typeface=Typeface.DEFAULT_BOLD
            tvTitle?.textSize=20f
            view?.visibility=View.VISIBLE
        }else{
            tvTitle?.typeface=Typeface.DEFAULT
            tvTitle?.textSize=16f
            // INVISIBLE rather than GONE keeps the indicator's space, so rows do not shift when
            // the selection moves.
            view?.visibility=View.INVISIBLE
        }
    }
}
