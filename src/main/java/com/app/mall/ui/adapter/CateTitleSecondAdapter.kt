/*
 * Shows secondary category titles with a single selected row. That row gets ShapeUtils colouring
 * and background, or a fixed accent colour with a tinted drawable; other rows get grey text on a
 * plain shape.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.CateTittleEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class CateTitleSecondAdapter: BaseQuickAdapter<CateTittleEntity, BaseViewHolder>(R.layout.mall_item_mall_cash_poupon_second_title) {
    /**
     * -1 matches no adapter position, so no row is highlighted until a selection is made.
     */
    var mSelectPosition = -1

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: CateTittleEntity?) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = item?.name
        // Both branches set text colour and background, so a recycled view never keeps the
        // highlight of its previous row.
        if (mSelectPosition==helper.adapterPosition) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvName, 1)
                ShapeUtils.changeViewBackground(tvName,7,4)
            } else {
                tvName.setTextColor(ShapeUtil.parseColor("#FF002B"))
                tvName.background = ContextCompat.getDrawable(mContext,R.drawable.mall_shape_ff002b_alpha_10_4)
            }

        } else {
            tvName.setTextColor(ShapeUtil.parseColor("#333333"))
            tvName.background = ContextCompat.getDrawable(mContext,R.drawable.shape_f4f4f4_4)
        }
    }

    /**
     * Selects by name instead of index. When several rows share the name the last one wins, and
     * when none match the previous selection stays.
     */
    fun setSelect(dataItem: String) {
        data.forEachIndexed{ index,itemDara ->
          if (dataItem == itemDara?.name){
              mSelectPosition = index
          }
        }
        notifyDataSetChanged()
    }
}
