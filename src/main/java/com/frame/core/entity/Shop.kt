/*
 * Serializable record of one shop, with serviceTime stored both as text and as a Long.
 */
package com.frame.core.entity

import java.io.Serializable

/**
 * Every property defaults to null, so Shop() gives an empty record.
 */
data class Shop(
    var couponTaskId: String? = null,
    var createTime: String? = null,
    var id: String? = null,
    var pltType: String? = null,
    var serviceTime: String? = null,
    var serviceTimeLong: Long? = null,
    var shopId: String? = null,
    var shopName: String? = null,
    var shopUrl: String? = null,
    var shopIcon: String? = null,
    var updateTime: String? = null
) : Serializable
