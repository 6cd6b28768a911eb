/*
 * Shows platform names as title tabs, with one highlighted tab tracked by mSelectPosition.
 * setSelect stores the new position and rebinds every row. In convert, the selected row uses
 * ShapeUtils theme colours when a change is needed and otherwise a fixed red text and drawable.
 * Every other row gets grey text on a light background.
 */
package com.app.mall.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class CashCenterTitleAdapter  : BaseQuickAdapter<MoneyCaltHelper.Platfroms, BaseViewHolder>(R.layout.mall_item_mall_coupon_shop_title){

    /**
     * Starts at 0, so the first row is highlighted before any call; a position outside the list
     * highlights no row.
     */
    private var mSelectPosition: Int = 0

    /**
     * 设置选中状态
     */
    fun setSelect(position: Int) {
        mSelectPosition = position
        // A full refresh rebinds both the previously selected row and the new one.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: MoneyCaltHelper.Platfroms?) {

        var tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = item?.nameStr
        // Compared with adapterPosition, so setSelect must be given a position counted the same
        // way.
        if (mSelectPosition == helper.adapterPosition) {
            if(ShapeUtils.isNeedChange()){
                ShapeUtils.changeTvColor(tvName, 1)
                ShapeUtils.changeViewBackground(tvName, 7, 4)
            }else{
                tvName.setTextColor(ShapeUtil.parseColor("#FF002B"))
                tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mall_shape_ff002b_alpha_10_4))
            }

        } else {
            // Unselected rows are always reset to these fixed styles, which clears any theme
            // colours left from an earlier selection.
            tvName.setTextColor(ShapeUtil.parseColor("#333333"))
            tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4_4))
        }
    }
}
