/*
 * PasswordParms subclass carrying an order id and payType, both taken at construction.
 */
package com.app.group.entity

import com.frame.core.entity.PasswordParms

/**
 * 拼团订单支付参数
 */


 class GroupOrderPayParam (id:String?,payType:Int?): PasswordParms() {

    var payType: Int?=payType
    var id: String? = id
}
