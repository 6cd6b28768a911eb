package com.frame.core.entity

import java.io.Serializable

/**
 * Serializable so it can be passed whole. Money amounts stay strings, empty by default, so callers
 * must parse them and handle the empty case.
 */
open class UserFeeEntity : Serializable {
    /**
     * goodsSalePrice : string
     * platformSaveMoney : string
     * couponPrice : string
     * priceSaleType : int
     * settleStep1Money : string
     * settleStep2Money : string
     * settlePercent : int
     * settlePriceDesc : string
     * settleType : int
     */
    var goodsSalePrice: String = ""//商品价格
    var platformSaveMoney: String = ""//平台优惠
    var couponPrice: String = ""//优惠券优惠
    var priceSaleType: Int = 0//价格优惠类型
    var settleStep1Money: String = ""//结算节点1金额
    var settleStep2Money: String = ""//结算节点2金额
    /**
     * Unlike the amounts, this is an integer that defaults to 0.
     */
    var settlePercent: Int = 0//节点一结算占比
    var settlePriceDesc: String = ""//折扣信息描述
    var settleType: Int = 0//节点类型
}
