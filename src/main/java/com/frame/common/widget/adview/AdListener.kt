/*
 * Callback contract notified with the position when scrolling reaches the last item.
 */
package com.frame.common.widget.adview

interface AdListener {
    /** 监听到最后一位时的回调  */
    fun scrollLast(position: Int)
}
