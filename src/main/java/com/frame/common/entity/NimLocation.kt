/*
 * A plain mutable holder; the coordinates start at 0.0 and the names at null until set.
 */
package com.frame.common.entity

/**
 * 一次定位的结果；定位失败时城市为空，remind 为提示文字
 */
class NimLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var provinceName: String? = null
    var cityName: String? = null
    var districtName: String? = null
    var remind: String? = null
}
