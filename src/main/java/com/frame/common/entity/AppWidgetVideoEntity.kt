/*
 * Holds nullable title, videoType, desc and link strings, all initially null.
 */
package com.frame.common.entity

class AppWidgetVideoEntity {
    var title: String? = null
    var videoType: String? = null
    var desc: String? = null
    var link: String? = null
}
