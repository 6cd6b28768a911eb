/*
 * Shows a grid of amount strings with one highlighted choice. setCheck stores the chosen position
 * and rebinds all rows, so the old highlight is cleared.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtil

class MoneyAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.mine_item_withdraw,
                data
        ) {
    /**
     * Starts at 0, so the first item is highlighted before any setCheck call.
     */
    private var mPosition: Int=0

    fun setCheck(position:Int){
        mPosition=position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name1,item)
        // tv_name1 stays visible except at position 5, where the item's text is hidden and
        // tv_name2 shows the custom label instead of the unit.
        helper.setGone(R.id.tv_name1,helper.adapterPosition!=5)
        helper.setText(R.id.tv_name2,if (helper.adapterPosition!=5) "元" else "自定义")
        //position=5时为自定义item
        if(helper.adapterPosition==mPosition) {
            helper.setBackgroundRes(R.id.layout_bg,R.drawable.shape_blue_4)
            helper.setTextColor(R.id.tv_name1, ShapeUtil.parseColor("#2F95F3"))
            helper.setTextColor(R.id.tv_name2, ShapeUtil.parseColor("#2F95F3"))
        }else{
            helper.setBackgroundRes(R.id.layout_bg,R.drawable.shape_gray_corners_4_fill)
            helper.setTextColor(R.id.tv_name1, ShapeUtil.parseColor("#ff666666"))
            helper.setTextColor(R.id.tv_name2, ShapeUtil.parseColor("#ff666666"))
        }

    }
}
