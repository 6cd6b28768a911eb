/*
 * Renders shop titles with one selected entry. setSelect stores the index and redraws every row,
 * and each bind styles its row by comparing that index with the row's position. The first row
 * starts selected.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.JdGoodsEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class JdShopTitleAdapter(items: MutableList<JdGoodsEntity>?) : BaseQuickAdapter<JdGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_jd_shop_title, items) {

    private var mSelectPosition = 0

    fun setSelect(position: Int) {
        mSelectPosition = position
        this.notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: JdGoodsEntity?) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = item?.name

        // When the shape theme applies, every row's indicator background is restyled, selected or
        // not.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper.getView(R.id.view), 4, 1)
        }
        // Both branches set colour, typeface and indicator visibility, because a recycled row may
        // carry the other state. setGone with true shows the indicator, and with false hides it.
        if (mSelectPosition == helper.adapterPosition) {

            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(tvName, 1)
            } else {
                tvName.setTextColor(ShapeUtil.parseColor("#FC0338"))
            }
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            helper.setGone(R.id.view, true)
        } else {
            tvName.setTextColor(ShapeUtil.parseColor("#666666"))
            helper.setGone( R.id.view, false)
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
