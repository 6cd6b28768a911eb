/*
 * Shows category names (cname) with an indicator view for the row whose adapterPosition equals
 * mSelectPosition. setSelect updates that position and calls notifyDataSetChanged so every row
 * rebinds. The selected row has a visible indicator and bold white text, and the others have no
 * indicator and translucent white text.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtil

class GYZCShopTitleAdapter2(data: List<DtkGoodsEntity>?) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
    R.layout.mall_item_mall_gyzc_shop_title2, data) {

    /**
     * Starts at 0, so the first row carries the indicator by default.
     */
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val tv_name: TextView = helper.getView(R.id.tv_name)
        val mtvNewView = helper.getView<View>(R.id.line)
        tv_name.text = item?.cname
        if (mSelectPosition == helper.adapterPosition) {
            mtvNewView.visibility = View.VISIBLE
            tv_name.setTextColor(ShapeUtil.parseColor("#FFFFFF"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            // GONE removes the indicator's space, so unselected rows can lay out differently from
            // the selected one.
            mtvNewView.visibility = View.GONE
            tv_name.setTextColor(ShapeUtil.parseColor("#80FFFFFF"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
