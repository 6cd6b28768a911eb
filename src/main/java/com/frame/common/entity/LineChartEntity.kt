/*
 * Holds one chart point as string labels, float coordinates and an integer position index.
 */
package com.frame.common.entity

class LineChartEntity {
    var xValues: String? = null
    var yValues: String? = null
    var x: Float = 0F
    var y: Float = 0F
    var current: Int = 0//用于存放当前位置
}
