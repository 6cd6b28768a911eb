/*
 * Renders category names (cname) with an indicator view under the selected one. setSelect records
 * the position and calls notifyDataSetChanged, so every row is rebound against the new
 * mSelectPosition. The selected row gets the indicator, a fixed highlight colour and bold text,
 * and the others get white normal text.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtil

class GYZCShopNewTitleAdapter2(data: List<DtkGoodsEntity>?) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
    R.layout.mall_item_mall_gyzc_shop_title2, data) {

    /**
     * Defaults to 0, so the first row shows as selected until setSelect is called.
     */
    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val tv_name: TextView = helper.getView(R.id.tv_name)
        val mtvNewView = helper.getView<View>(R.id.line)
        // Applied on every bind, independent of selection, so the indicator's look stays fixed.
        mtvNewView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_ffc914_2)
        tv_name.text = item?.cname
        if (mSelectPosition == helper.adapterPosition) {
            mtvNewView.visibility = View.VISIBLE
            tv_name.setTextColor(ShapeUtil.parseColor("#FFE64A"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            // INVISIBLE keeps the indicator's space, so row height stays the same whether or not
            // it is selected.
            mtvNewView.visibility = View.INVISIBLE
            tv_name.setTextColor(ShapeUtil.parseColor("#FFFFFF"))
            tv_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
