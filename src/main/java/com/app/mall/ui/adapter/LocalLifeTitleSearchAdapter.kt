/*
 * Renders a row of title capsules, each with a logo; the current position gets a dark text colour
 * and a coloured outline. Position 1 has its own logo and outline drawable, and every other
 * position shares the other pair.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocalLifeTitleSearchAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_local_life_title_search_layout){
    private var position=0
    /**
     * Unlike a plain setter, this redraws all rows at once, so the previous selection loses its
     * highlight and the new one gains it.
     */
    fun setCurrent(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder?, item: String?) {
    val tvTitle=helper?.getView<TextView>(R.id.tvCateTitle)
    val llTitle=helper?.getView<LinearLayout>(R.id.llCapsule)
    val ivLogo=helper?.getView<ImageView>(R.id.ivShopLogo)
        // Logos are keyed to the adapter position alone, not to the title text.
        if(helper?.adapterPosition == 1){
            ivLogo?.setImageResource(R.mipmap.icon_life_mt_logo)
        }else{
            ivLogo?.setImageResource(R.mipmap.icon_life_elm_logo)
        }
        tvTitle?.text=item
        if(this.position == helper?.adapterPosition){
            tvTitle?.setTextColor(ContextCompat.getColor(mContext,R.color.color_333))
            if(helper?.adapterPosition == 1){
                llTitle?.background=ContextCompat.getDrawable(mContext,R.drawable.bg_ffc956_storke)
            }else{
                llTitle?.background=ContextCompat.getDrawable(mContext,R.drawable.bg_2295ff_storke)
            }
        }else{
            // Unselected rows fall back to a grey text colour and a shared neutral background,
            // whatever their position.
            tvTitle?.setTextColor(ContextCompat.getColor(mContext,R.color.color_666))
            llTitle?.background=ContextCompat.getDrawable(mContext,R.drawable.shape_f4f4f4_6)
        }
    }
}
