/*
 * Holds a nullable title, img and link, all null until assigned.
 */
package com.frame.common.entity

class AppWidgetListEntity {
    var title: String? = null
    var img: String? = null
    var link: String? = null
}
