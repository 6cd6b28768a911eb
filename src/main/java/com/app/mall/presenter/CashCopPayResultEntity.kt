/*
 * Pay result fields; couponSaleRecord nests another instance of this same type.
 */
package com.app.mall.presenter

class CashCopPayResultEntity {
    var status: Int = 0
    var failType: Int = 0
    var buyUserId: String? = null
    var couponSaleRecord:CashCopPayResultEntity?=null
}
