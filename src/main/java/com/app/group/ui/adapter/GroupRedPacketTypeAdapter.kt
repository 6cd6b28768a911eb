package com.app.group.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.group.R
import com.app.group.entity.GroupRedPacketEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

/**
 * Shows red-packet type choices as chips and highlights the one whose adapter position equals the
 * stored index. The selected chip gets white text and either a theme-filled drawable or, when
 * ShapeUtils.isGroupChange() is true, a background set by ShapeUtils. Every other chip gets grey
 * text and an outlined drawable.
 */
class GroupRedPacketTypeAdapter : BaseQuickAdapter<GroupRedPacketEntity, BaseViewHolder>(R.layout.item_group_red_packet_type) {

    /**
     * Nullable index; a null value never equals an adapter position, so no chip is highlighted.
     */
    private var current : Int? = 0

    /**
     * Only stores the index. Callers must call notifyDataSetChanged themselves for visible chips
     * to restyle, as ChangeRedPacketTypeDialog does after a tap.
     */
    fun setCurrent(current : Int?){
        this.current = current
    }

    override fun convert(helper: BaseViewHolder?, item: GroupRedPacketEntity?) {

        val tvType = helper?.getView<TextView>(R.id.tvType)
        if (helper?.adapterPosition == current) {
            tvType?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            if (ShapeUtils.isGroupChange()) {
                ShapeUtils.changeViewBackground(tvType,4,8)
            }else{
                tvType?.background = ContextCompat.getDrawable(mContext, R.drawable.group_shape_app_theme_fill_8 )
            }
        }else{
            tvType?.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
            tvType?.background = ContextCompat.getDrawable(mContext, R.drawable.group_shape_979797_8_stroke)
        }

        tvType?.text = item?.desc

    }
}
