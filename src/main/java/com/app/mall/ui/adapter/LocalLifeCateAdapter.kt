/*
 * Shows category names in a list and highlights the row whose layout position equals the stored
 * position. setCurrent stores a new index and calls notifyDataSetChanged, so every row is rebound
 * and both the old and the new selection are restyled by convert.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.app.mall.entity.LocalLifeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

class LocalLifeCateAdapter :
    BaseQuickAdapter<LocalLifeEntity, BaseViewHolder>(R.layout.item_local_life_cat_layout) {
    /**
     * The selected row, compared with helper.layoutPosition in convert; it starts on the first
     * row.
     */
    var position: Int = 0

    fun setCurrent(positions: Int) {
        this.position = positions
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: LocalLifeEntity?) {
        helper?.apply {
            val tv = getView<TextView>(R.id.tvName)
            tv?.apply {
                // Every row writes its own background and text colour in each branch, because
                // RecyclerView reuses views that may still carry another row's styling.
                if (this@LocalLifeCateAdapter.position == helper.layoutPosition) {
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeTvColor(tv, 1)
                        ShapeUtils.changeViewBackground(tv, 12, 6)
                    } else {
                        background = ContextCompat.getDrawable(mContext, R.drawable.shape_ff002b_alpha_6)
                        setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                    }
                } else {
                    background = ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4_6)
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
                }
                text = item?.name
            }
        }


    }

}
