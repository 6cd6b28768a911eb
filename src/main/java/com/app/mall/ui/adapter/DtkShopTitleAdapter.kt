/*
 * Shows category names as tabs and marks one position, chosen by setSelect, with bold text, the
 * accent color and a visible underline view, while every other row is drawn plain in grey.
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
import com.frame.core.utils.ShapeUtils

class DtkShopTitleAdapter(data: List<DtkGoodsEntity>?) :
        BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_dtk_shop_title, data) {

    /**
     * Starts at the first row; a value outside the data range leaves every row unselected.
     */
    private var mSelectPosition: Int = 0

    fun setSelect(position: Int) {
        mSelectPosition = position
        // Rebinds every row so both the old and the new selected row are redrawn.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        helper.apply {
            var tvName = helper.getView<TextView>(R.id.tv_name)
            tvName.text = item?.cname
            val ss = ShapeUtils
            if (ss.isNeedChange()) {
                ss.changeViewBackground(helper.getView<View>(R.id.view), 4, 1)
            }
            // Compared with adapterPosition at bind time; both branches reset color, underline and
            // typeface, since recycled rows keep the previous row's state.
            if (mSelectPosition == helper.adapterPosition) {
               if (ss.isNeedChange()){
                   ss.changeTvColor(tvName, 1)
               } else {
                   tvName.setTextColor(ShapeUtil.parseColor("#FC0338"))
               }
                helper.setGone(R.id.view, true)
                tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvName.setTextColor(ShapeUtil.parseColor("#666666"))
                helper.setGone(R.id.view, false)
                tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }


}
