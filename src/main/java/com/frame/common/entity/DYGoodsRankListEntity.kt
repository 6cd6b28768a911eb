/*
 * Holds one ranked goods entry; all sixteen properties are mutable nullable Strings defaulting to
 * null, so any may be missing.
 */
package com.frame.common.entity

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class DYGoodsRankListEntity
(
        var tkrates: String? = null,
        var itemendprice: String? = null,
        var logistics_score: String? = null,
        var dyrates: String? = null,
        var itemtitle: String? = null,
        var itemshorttitle: String? = null,
        var shop_name: String? = null,
        var shop_logo: String? = null,
        var shop_id: String? = null,
        var shop_score: String? = null,
        var sales: String? = null,
        var tkmoney: String? = null,
        var itempic: String? = null,
        var dymoney: String? = null,
        var product_id: String? = null,
        var itemprice: String? = null
)
