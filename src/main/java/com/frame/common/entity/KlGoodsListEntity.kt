/*
 * Flat holder of nullable goods fields: text, prices and rate kept as strings, two image URL lists
 * and several link variants.
 */
package com.frame.common.entity

import java.util.ArrayList

class KlGoodsListEntity {

    var activityLable: String? = null
    var brandName: String? = null
    var commissionRate: String? = null
    /**
     * Prices are strings, so they must be parsed before any arithmetic or comparison.
     */
    var currentPrice: String? = null
    var goodsTitle: String? = null
    var marketPrice: String? = null
    var store: String? = null
    /**
     * Declared as a mutable ArrayList and may be null, so callers should check it before
     * iterating.
     */
    var detailImgList: ArrayList<String>? = null
    var imageList: ArrayList<String>? = null
    var importType: String? = null
    var originalLink: String? = null
    var shareLink: String? = null
    var shortLink: String? = null
    var shortShareUrl: String? = null
    var shareUrl: String? = null
}
