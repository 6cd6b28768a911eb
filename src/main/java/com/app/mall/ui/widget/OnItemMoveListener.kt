package com.app.mall.ui.widget

/**
 * Callback for moving list data when an item is dragged or swiped.
 */
interface OnItemMoveListener {
    /**
     * 触发 Item 拖动或侧滑时，数据交换的方法
     *
     * @param fromPosition
     * @param toPosition
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
