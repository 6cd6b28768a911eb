/*
 * Request parameters built on RequestParams that carry a rate and a type, both nullable strings.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class TrackingUpdateRequestEntity : RequestParams() {
    var rate: String? = null
    var type: String? = null
}
