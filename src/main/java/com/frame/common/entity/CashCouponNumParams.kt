/*
 * Request parameters built on RequestParams that also implement Serializable, carrying five
 * nullable string fields, all null until set.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams

import java.io.Serializable

class CashCouponNumParams : RequestParams(), Serializable {
    var shopId: String? = null
    var shopName: String? = null
    var pltType: String? = null
    var goodsId: String? = null
    var realPayMoney: String? = null
}
