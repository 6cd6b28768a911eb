/*
 * Holds the callback interface for a page change, which receives the new page index.
 */
package com.frame.common.widget.manager

/**
 * 整页滑动的辅助类
 */
class PagingScrollHelper {

    /**
     * 页码变化监听
     */
    interface OnPageChangeListener {
        fun onPageChange(index: Int)
    }
}
