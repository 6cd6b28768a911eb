/*
 * Lists category names (cname) and styles only the row at mSelectPosition as selected: bold, full
 * white. Other rows use normal weight and a translucent white. setSelect changes the position and
 * rebinds all rows so the old selection is cleared.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtil

class GYZCShopTitleAdapter(data: List<DtkGoodsEntity>?) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_gyzc_shop_title, data) {

    /**
     * Initial value 0 marks the first row as selected.
     */
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val tv_name: TextView = helper.getView(R.id.tv_name)
        tv_name.text = item?.cname
        // Rows are matched by adapterPosition, so the index passed to setSelect must be an adapter
        // position.
        if (mSelectPosition == helper.adapterPosition) {
            tv_name.setTextColor(ShapeUtil.parseColor("#FFFFFF"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv_name.setTextColor(ShapeUtil.parseColor("#80FFFFFF"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
