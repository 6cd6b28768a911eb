/*
 * Lists LocalLifeNearbyEntity names and colors the name at the selected position as highlighted.
 * setCurrent stores the position and rebinds all rows, so each convert recolors its row against
 * the new selection.
 */
package com.app.mall.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.app.mall.entity.LocalLifeNearbyEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

class LocalLifeNearbyAdapter :
    BaseQuickAdapter<LocalLifeNearbyEntity, BaseViewHolder>(R.layout.item_local_life_cat_nearby_layout) {
    var position = 0

    fun setCurrent(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: LocalLifeNearbyEntity?) {
        helper?.let {
            val tvName = helper.getView<TextView>(R.id.tvName)
            tvName?.let {
                // Text color is set in both branches so a recycled row drops an old highlight;
                // when ShapeUtils.isNeedChange() is true the highlight color comes from ShapeUtils
                // instead.
                if (this.position == helper.layoutPosition) {
                    if(ShapeUtils.isNeedChange()){
                        ShapeUtils.changeTvColor(tvName,1)
                    }else{
                        tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))

                    }
                } else {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))
                }
                tvName.text = item?.name
            }


        }
    }

}
