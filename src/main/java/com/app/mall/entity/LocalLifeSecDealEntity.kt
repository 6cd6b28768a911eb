/*
 * Holds one deal's fields. Prices and campaignStock are strings, while campaignConsume,
 * soldPercent and seckillStatus are ints starting at 0.
 */
package com.app.mall.entity

class LocalLifeSecDealEntity {
    var dealId: Long = 0

    var title: String? = null

    var campaignStock : String? = null

    var campaignConsume: Int = 0

    var finalPrice: String? = null

    var marketPrice: String? = null

    var imgUrl: String? = null

    var availableTime: String? = null

    var soldPercent: Int = 0

    var seckillStatus: Int = 0

    var isNewCustomer: Boolean = false

    var couponPageUrl: String? = null

    var miniProgramUrl: String? = null
}
