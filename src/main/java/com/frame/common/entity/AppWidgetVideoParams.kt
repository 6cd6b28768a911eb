/*
 * Extends RequestParams with one nullable videoType string, null until set.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class AppWidgetVideoParams : RequestParams() {

    var videoType: String? = null
}
