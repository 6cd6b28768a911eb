/*
 * Groups six nullable KlGoodsListEntity sections with a numeric goods id and a mall type code. Two
 * read-only properties always return fixed values instead of stored state.
 */
package com.frame.common.entity

/**
 * All six section fields share the KlGoodsListEntity type, so any section can carry any of its
 * fields.
 */
class KlGoodsListDataEntity {

    /**
     * 基础信息
     * */
    var baseInfo: KlGoodsListEntity? = null

    /**
     * 联盟链接
     * */
    var linkInfo: KlGoodsListEntity? = null

    /**
     * 联盟佣金
     * */
    var commissionInfo: KlGoodsListEntity? = null

    /**
     * 活动专属
     * */
    var activityInfo: KlGoodsListEntity? = null

    /**
     * 价格信息
     * */
    var priceInfo: KlGoodsListEntity? = null

    /***
     * 定金信息
     * */
    var depositInfo: KlGoodsListEntity? = null

    /**
     * Defaults to 0 rather than null, so an unset id reads as 0.
     */
    var goodsId: Long = 0

    /***
     * 商城类型：3 站内商城，6 考拉
     * */
    var mallType: Int? = null

    // 始终为 null
    val specialText: Any?
        get() = null

    // 始终为空字符串
    val guildText: String?
        get() = ""
}
