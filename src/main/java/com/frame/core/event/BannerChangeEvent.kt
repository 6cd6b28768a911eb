package com.frame.core.event

/**
 * 首页滚动改变背景色
 */
data class BannerChangeEvent(
        val hashCode: Int,
        val color: String,
) {
}
