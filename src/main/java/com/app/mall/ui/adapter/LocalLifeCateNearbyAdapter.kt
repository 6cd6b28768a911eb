/*
 * Shows capsule names in a list, where the row at the stored position gets a highlight text colour
 * and all others a plain one. setCurrent stores the index and rebinds every row through
 * notifyDataSetChanged.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.app.mall.entity.LocalLifeCapsuleEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocalLifeCateNearbyAdapter :
    BaseQuickAdapter<LocalLifeCapsuleEntity, BaseViewHolder>(R.layout.item_local_life_cat_nearby_layout) {
    var position: Int = 0

    fun setCurrent(positions: Int) {
        this.position = positions
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: LocalLifeCapsuleEntity?) {
        helper?.apply {
            val tv = getView<TextView>(R.id.tvName)
            tv?.apply {
                // Both branches set a colour so that a recycled row that was selected earlier
                // loses its highlight.
                if (this@LocalLifeCateNearbyAdapter.position == helper.layoutPosition) {
                    setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                } else {
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_333))
                }
                text = item?.name
            }
        }


    }

}
