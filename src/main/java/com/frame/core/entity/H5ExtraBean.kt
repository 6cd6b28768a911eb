/*
 * Holds five optional string values, each null until set, with no logic.
 */
package com.frame.core.entity

class H5ExtraBean{
    //商品Code
    var commodityCodes:String? =null
    //商户Code
    var supplierCodes:String? =null
    //循环领取分数
    var mealRate :String? =null
    //平台验证token
    var pltType :String? =null

    var goodsDetailId :String? =null

}
