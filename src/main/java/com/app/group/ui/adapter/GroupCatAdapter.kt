/*
 * Binds each GroupCatEntity to a category cell, showing its icon resource and its cateStr title.
 */
package com.app.group.ui.adapter

import android.widget.ImageView

import com.app.group.R
import com.app.group.entity.GroupCatEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GroupCatAdapter : BaseQuickAdapter<GroupCatEntity, BaseViewHolder>(R.layout.item_group_index_cate) {

    override fun convert(helper: BaseViewHolder?, item: GroupCatEntity?) {
        // A null item or icon passes resource id 0, which leaves the image empty.
        helper?.getView<ImageView>(R.id.ivCate)?.setImageResource(item?.icon ?: 0)
        helper?.setText(R.id.tvCateTitle, item?.cateStr)
    }

}
