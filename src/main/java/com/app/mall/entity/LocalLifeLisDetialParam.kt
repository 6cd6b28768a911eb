/*
 * Request parameters with preset coordinates; shopIds and pageSize stay null until set.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class LocalLifeLisDetialParam : RequestParams() {
    var lat: String? = "39.933657"

    var lng: String? = "116.212034"

    var shopIds: String? = null
    var pageSize: String? = null
}
