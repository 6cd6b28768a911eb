/*
 * Renders a row of shop titles in which one row, matched by adapter position, is highlighted.
 * setSelect stores the position and redraws every row, and convert compares each row's
 * adapterPosition with it. Position 0 is selected at the start.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.WphGoodsEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class WphShopTitleAdapter(data: List<WphGoodsEntity>?)
    : BaseQuickAdapter<WphGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_wph_shop_title,data){
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: WphGoodsEntity?) {
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        tv_name.text = item?.showName
        // When the theme switch is on, the indicator view takes its background from ShapeUtils
        // before the selection styling is applied.
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(helper.getView<View>(R.id.view),4,1)
        }
        if(mSelectPosition == helper.adapterPosition){
            if (ShapeUtils.isNeedChange()){
                ShapeUtils.changeTvColor(tv_name,1)
            }else{
                tv_name.setTextColor(ShapeUtil.parseColor("#E40085"))
            }
            helper.setGone(R.id.view,true)
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            tv_name.setTextColor(ShapeUtil.parseColor("#666666"))
            helper.setGone(R.id.view,false)
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
