package com.app.group.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.group.R
import com.app.group.entity.GroupCatEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

/**
 * Binds category title tabs and highlights the tab whose adapter position equals the stored
 * selection. Unlike GroupRedPacketTypeAdapter, changing the selection here refreshes the whole
 * list by itself.
 */
class GroupTitleAdapter : BaseQuickAdapter<GroupCatEntity, BaseViewHolder>(R.layout.item_group_index_title) {

    private var current = 0

    fun setCurrentSelect(current : Int){
        this.current = current
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: GroupCatEntity?) {
        // Marks the holder as not recyclable, so RecyclerView keeps it out of the recycled pool.
        helper?.setIsRecyclable(false)
        val tvCateTitle = helper?.getView<TextView>(R.id.tvCateTitle)
        tvCateTitle?.background = if (current == helper?.adapterPosition){
            ContextCompat.getDrawable(mContext, R.drawable.group_shape_fc0338_4)
        }else{
            ContextCompat.getDrawable(mContext, R.drawable.group_shape_f4f4f4_4)
        }
        // For the selected tab only, the red drawable set above is replaced through ShapeUtils
        // when isGroupChange() is true. Unselected tabs keep the grey drawable either way.
        if (ShapeUtils.isGroupChange()) {
            if (current == helper?.adapterPosition) {
                ShapeUtils.changeViewBackground(tvCateTitle, 4, 4)
            }
        }

        // The !! throws on a null holder, whereas the earlier safe calls just skip their work in
        // that case.
        tvCateTitle?.setTextColor(if (current == helper!!.adapterPosition){
            ContextCompat.getColor(mContext, R.color.white)
        }else{
            ContextCompat.getColor(mContext, R.color.color_666)
        })


        tvCateTitle?.text = item?.typeName
    }
}
