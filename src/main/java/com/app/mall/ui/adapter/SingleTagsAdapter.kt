/*
 * Shows tags as single-choice TextViews whose look is driven by each view's selected state, with
 * one tag selected at a time.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.TagListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述:单个tag 样式
 */
class SingleTagsAdapter : BaseQuickAdapter<TagListEntity, BaseViewHolder>(R.layout.single_tag_item) {

    /** 获取当前选择的位置  */
    /** 设置当前选择的位置  */
    var selectedPosition = 0      //默认选中第一个

    /**
     * Redraws every row so the old choice clears. Writing selectedPosition directly does not
     * refresh the list.
     */
    fun selectedItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: TagListEntity?) {
        helper?.getView<TextView>(R.id.tv_tag_name)?.apply {
            isSelected = selectedPosition == helper.adapterPosition
            text = item?.name


        }
    }
}
