/*
 * Mutable request parameters built on RequestParams, where every field is a nullable string that
 * starts null.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

class TrackingRequestEntity : RequestParams() {
    var content: String? = null
    var goodsId: String? = null
    var money: String? = null
    var pltType: String? = null
    var resultType: String? = null
}
