/*
 * Holds corpId and url, and isNotEmptyParams is true only when both are non-empty.
 */
package com.frame.common.entity

class WxCustomerServiceEntity {
    var corpId :String ?= null
    var url :String?= null

    fun isNotEmptyParams(): Boolean {
        if (corpId.isNullOrEmpty()) return false
        if (url.isNullOrEmpty()) return false

        return true
    }

}
