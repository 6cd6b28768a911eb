/*
 * Binds category tabs whose layout depends on the isEqual flag given at construction and on one
 * selected index. With isEqual a tab fills its parent's width and shows line3 as its separator.
 * Otherwise it wraps its content, gets wider horizontal padding and shows line2. setCurrentSelect
 * stores the index and rebinds all rows, so the bold text, the indicator image and the highlight
 * colour move to the new tab.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.app.mall.entity.KinKongCateEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class KinKongAdapter(var isEqual:Boolean) : BaseQuickAdapter<KinKongCateEntity, BaseViewHolder>(R.layout.item_kin_kong_index_title) {
    /**
     * Selected index, compared with each holder's adapterPosition. It is 0 until setCurrentSelect
     * is called, so the first tab starts selected.
     */
    private var current = 0

    fun setCurrentSelect(position:Int){
        current = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: KinKongCateEntity?) {
        // Marks the holder as not recyclable, so the visibility and padding set here are not
        // reused for another row.
        helper?.setIsRecyclable(false)
        val tvTitle = helper?.getView<TextView>(R.id.tvCateTitle)
        val line = helper?.getView<ImageView>(R.id.line)
        val line2 = helper?.getView<View>(R.id.line2)
        val line3 = helper?.getView<View>(R.id.line3)
        val clKingKong = helper?.getView<ConstraintLayout>(R.id.clKingKong)
        val layoutParams : ViewGroup.LayoutParams ?= clKingKong?.layoutParams
        if(isEqual){
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            line2?.visibility = View.GONE
            line3?.visibility = View.VISIBLE
            tvTitle?.setPadding(0, DisplayUtils.dp2px(mContext, 4), 0, DisplayUtils.dp2px(mContext, 4));
        }else{
            line2?.visibility = View.VISIBLE
            line3?.visibility = View.GONE
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tvTitle?.setPadding(DisplayUtils.dp2px(mContext, 8), DisplayUtils.dp2px(mContext, 4), DisplayUtils.dp2px(mContext, 15), DisplayUtils.dp2px(mContext, 4));
        }

        // The last row shows neither separator and overrides the choice above. For example, with 5
        // entries the tab at position 4 hides both lines.
        if(helper?.adapterPosition == data.size-1){
            line2?.visibility = View.GONE
            line3?.visibility = View.GONE
        }
        clKingKong?.setLayoutParams(layoutParams)
        if(current==helper?.adapterPosition){
            tvTitle?.typeface = Typeface.DEFAULT_BOLD
        }else{
            tvTitle?.typeface = Typeface.DEFAULT
        }
        if(current==helper?.adapterPosition){
            line?.visibility = View.VISIBLE
            if(tvTitle!=null) {
                // Colour priority is the item's own non-empty colour, then the ShapeUtils colour
                // when a change is needed (which also recolours the indicator), and otherwise the
                // app_color resource.
                val color = if (!item?.colour.isNullOrEmpty()) {
                    ShapeUtil.parseColor(item?.colour)
                } else {
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeIvColor(line, 1)
                        ShapeUtil.parseColor(ShapeUtils.color)
                    } else {
                        ContextCompat.getColor(mContext, R.color.app_color)
                    }
                }
                tvTitle!!.setTextColor(color)
            }
        }else{
            // Unselected tabs hide the indicator and use the color_333 resource, whatever the
            // item's own colour is.
            line?.visibility = View.GONE
            tvTitle?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333))
        }
        tvTitle?.text = item?.name

    }
}
