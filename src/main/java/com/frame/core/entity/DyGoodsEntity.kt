/*
 * Serializable goods record whose mutable properties all start as null.
 */
package com.frame.core.entity

import java.io.Serializable

class DyGoodsEntity : Serializable {
    var ads_promotion_ratio: DyPromotionEntity? = null
    var calShareMoney: UserFeeEntity? = null
    var category_name: String? = null
    var cover: String? = null
    var list_num: String? = null
    var live_room_price: String? = null
    /**
     * Price, count and share amounts are kept as strings, not numeric types.
     */
    var price: String? = null
    var product_id: String? = null
    var second_cname: String? = null
    var shareMoney: String? = null
    var title: String? = null
}
