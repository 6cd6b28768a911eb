/*
 * Holds one day's date fields as nullable strings plus an optional AppWidgetEntity in huangli, all
 * null until assigned.
 */
package com.frame.common.entity

/**
 * 日历组件-实体
 */
class AppWidgetDataEntity {

    var year: String? = null
    var month: String? = null
    var day: String? = null
    var week: String? = null
    var ganzhi: String? = null
    var shengxiao: String? = null
    var lunaryear: String? = null
    var lunarmonth: String? = null
    var lunarday: String? = null
    var star: String? = null
    var huangli: AppWidgetEntity? = null

}
