/*
 * Lists LocalLifeEntity names in the same row layout as the nearby list, coloring the name at the
 * selected position c_ff00b2 and the rest color_333.
 */
package com.app.mall.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocalLifeSearchCateAdapter :
    BaseQuickAdapter<LocalLifeEntity, BaseViewHolder>(R.layout.item_local_life_cat_nearby_layout) {
    var position = 0

    fun setCurrent(position: Int) {
        this.position = position
        // Rebinding every row is what moves the highlight, since each convert compares its layout
        // position with position.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: LocalLifeEntity?) {
        helper?.let {
            val tvName = helper.getView<TextView>(R.id.tvName)
            tvName?.let {
                if (this.position == helper.layoutPosition) {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                } else {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))
                }
                // A null item leaves the name empty.
                tvName.text = item?.name
            }


        }
    }

}
