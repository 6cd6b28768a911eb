/*
 * Shows a strip of category names (cname) in which only the row at mSelectPosition is bold and
 * highlighted. setSelect stores the new position and rebinds every row, and convert compares each
 * holder's adapterPosition with it. The highlight colour comes from ShapeUtils when isNeedChange()
 * is true, otherwise a fixed colour.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class GYZCShopNewTitleAdapter(data: List<DtkGoodsEntity>?) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_gyzc_shop_title, data) {

    /**
     * Starts at 0, so the first title is highlighted before any setSelect call.
     */
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val tv_name: TextView = helper.getView(R.id.tv_name)
        tv_name.text = item?.cname
        // Both branches set colour and typeface so a recycled row never keeps the previous row's
        // styling.
        if (mSelectPosition == helper.adapterPosition) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tv_name, 1)
            } else {
                tv_name.setTextColor(ShapeUtil.parseColor("#FF002B"))
            }

            tv_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv_name.setTextColor(ShapeUtil.parseColor("#333333"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
