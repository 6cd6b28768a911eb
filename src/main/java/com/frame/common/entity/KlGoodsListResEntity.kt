/*
 * Response wrapper for a nullable list of KlGoodsListDataEntity items, which stays null when
 * absent.
 */
package com.frame.common.entity

class KlGoodsListResEntity {

    var goodsIdList: List<KlGoodsListDataEntity>? = null
}
