/*
 * Wraps a nullable AppWidgetDataEntity result, with status defaulting to "0" and msg to empty.
 */
package com.frame.common.entity

class AppWidgetDataResEntity {
    var result: AppWidgetDataEntity? = null
    var status: String = "0"
    var msg: String = ""
}
