/*
 * Holds coupon configuration as nullable strings. Platform, shop and goods each get a One, Two,
 * Three and Min value, and there are separate cost ratios, a notice text, a share title, a test
 * image and an on/off switch. Since every value is text, callers must parse numbers and flags
 * themselves.
 */
package com.frame.common.entity

class CouponConfigEntity {
    var platformSellOne: String? = null
    var platformSellTwo: String? = null
    var platformSellThree: String? = null
    var platformSellMin: String? = null
    var siteTestingImg: String? = null
    /**
     * 平台代金券使用须知
     */
    var transactionNotice: String? = null
    /**
     * 成本占比
     */
    var shopCostRatio: String? = null
    var shopSellOne: String? = null
    var shopSellTwo: String? = null
    var shopSellThree: String? = null
    var shopSellMin: String? = null
    /**
     * 用户之间转让成本占比
     */
    var goodsCostRatio: String? = null
    var goodsSellOne: String? = null
    var goodsSellTwo: String? = null
    var goodsSellThree: String? = null
    var goodsSellMin: String? = null
    /**
     * 代金券领取中心开关（0：关，1：开）
     */
    var couponGetCentreOnOff: String? = null
    var wxShareTitle: String? = null

    /**
     * 平台券手续费 %
     */
    var platformCostRatio: String? = null
}
