/*
 * Renders a strip of goods category titles with one highlighted. setSelect stores the position and
 * redraws all rows. Each bind then makes the matching row bold and coloured with its indicator
 * view shown. All other rows are grey, normal weight and have no indicator.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.SnGoodsEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

/**
 * 描述:商品列表 tag
 */

class SnShopTitleAdapter(data: List<SnGoodsEntity?>?) : BaseQuickAdapter<SnGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_sn_shop_title, data) {

    /** 默认选中第一个  */
    private var mSelectPosition = 0

   fun setSelect(position :Int){
        mSelectPosition = position
       notifyDataSetChanged()
   }

    override fun convert(helper: BaseViewHolder, item: SnGoodsEntity?) {
        val tvName: TextView = helper.getView(R.id.tv_name)
        tvName.text = item?.showName

        // When ShapeUtils.isNeedChange() is true, the indicator background is restyled on every
        // row, whether or not it is selected.
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(helper.getView(R.id.view),4, 1)
        }

        //赋值选中效果
        if (mSelectPosition == helper.adapterPosition) {
            if (ShapeUtils.isNeedChange()){
                ShapeUtils.changeTvColor(tvName, 1)
            }else{
                tvName.setTextColor(ShapeUtil.parseColor("#FF8000"))
            }
            helper.setGone(R.id.view, true)
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            // Unselected rows always use the fixed grey, even when the selected row takes its
            // colour from ShapeUtils.
            tvName.setTextColor(ShapeUtil.parseColor("#666666"))
            helper.setGone(R.id.view, false)
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
