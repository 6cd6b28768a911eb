package com.app.mall.ui.widget.touch

import androidx.recyclerview.widget.RecyclerView

import com.frame.common.entity.UserCopItemEntity

/**
 * Callbacks a list uses to start a drag on a row and to remove an item.
 */
interface OnStartDragListener {
    /**
     * 开始拖动时，触发该方法
     * @param viewHolder
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)

    /**
     * 删除某项
     * @param item
     * @param pos
     */
    fun onDeleteItem(item: UserCopItemEntity?, pos: Int)
}
