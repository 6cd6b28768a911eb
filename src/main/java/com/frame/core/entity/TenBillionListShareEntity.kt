/*
 * Plain mutable holder for the goods and coupon details of a shared entry. Unlike
 * TenBillionListEntity, it has no banner parent and is not Serializable. Its shopType is nullable
 * rather than defaulting to 0.
 */
package com.frame.core.entity

class TenBillionListShareEntity {
    var id: Long = 0
    var platform = 1
    var goodsName //商品名称
            : String? = null
    var originPrice: String? = null
    var actualPrice //实际收费
            : String? = null
    var couponPrice //优惠的价格
            : String? = null
    var commission //佣金
            : String? = null
    var couponmoney //优惠卷面额
            : String? = null
    var goodsImg //商品图片
            : String? = null
    var title //活动标题
            : String? = null
    var activityId //券Id
            : String? = null
    var goodsId //商品Id
            : String? = null
    var shopType //商品类型2-拼多多,1-淘宝,0-京东
            : Int? = null
    var activityName //活动名称
            : String? = null
    var price: String? = null
    var dailySales //商品销量
            : String? = null
}
