/*
 * Renders a row of category titles with one position highlighted; setSelect and setTvColor store
 * state and then redraw all rows. Without tvColor, the selected title is white with the indicator
 * view shown, and the others are 60%-alpha white. With tvColor, the selected title takes that
 * color with the indicator hidden, and the others are 60%-alpha dark grey.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.core.utils.ShapeUtil

class HdkShopTitleAdapter(data: MutableList<HdkGoodsEntity>?) :
    BaseQuickAdapter<HdkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_hdk_shop_title, data) {

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    fun setTvColor(tvColor: String?) {
        this.tvColor = tvColor
        notifyDataSetChanged()
    }

    /**
     * Starts at 0, so the first row is selected before any setSelect call. It is compared with
     * helper.adapterPosition, so callers must pass an index in that same numbering.
     */
    private var mSelectPosition = 0
    private var tvColor: String? = null
    override fun convert(helper: BaseViewHolder, item: HdkGoodsEntity?) {

        val view = helper.getView<TextView>(R.id.tv_name)
        view.text = item?.cat_name
        if (mSelectPosition == helper.adapterPosition) {
            if (tvColor.isNullOrEmpty()) {
                view.setTextColor(ShapeUtil.parseColor("#FFFFFF"))
                helper.setGone(R.id.view, true)
            } else {
                view.setTextColor(ShapeUtil.parseColor(tvColor))
                helper.setGone(R.id.view, false)
            }

            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            if (tvColor.isNullOrEmpty()) {
                view.setTextColor(ShapeUtil.parseColor("#99FFFFFF"))
            } else {
                view.setTextColor(ShapeUtil.parseColor("#99333333"))
            }

            helper.setGone(R.id.view, false)
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
