/*
 * Describes one group-buy pool item: goods type and model, price and money totals, issue and order
 * counters, participant icons, images, coupon tasks and timing.
 */
package com.frame.core.entity

/**
 * <p>
 * 团购列表
 * </p>
 *
 */
class GroupGoodsListEntity {
    /**
     * Starts at 0 rather than null, though the type allows null.
     */
    var id: Long? = 0
    var goodsTypeId: String? = null
    var goodsTypeName: String? = null
    var modelId: String? = null
    var modelName: String? = null
    /**
     * Numeric counters default to 0, so they are never null.
     */
    var total: Int = 0
    var price: String? = null
    var totalMoney: String? = null
    var buyMoney: String? = null
    var poolSn: String? = null
    var poolName: String? = null
    var nowIssue: Int = 0
    var win: Int = 0
    var beingOrderNum: Int = 0
    var totalOrderNum = 0
    var winOrderNum: Int = 0
    var iconList: MutableList<GroupUserIconListEntity>? = null
    /**
     * Image lists are held as one string each, not as a list.
     */
    var bannerImgs:String ?= null
    var detailImgs:String ?= null
    var cancleOrderNum = 0
    var noSendOrderNum: String? = null
    var couponTaskId: Long = 0
    var couponTask: TeamCopItemEntity? = null
    var isCoupon: String? = null
    var status: Int = 0
    var isCollect: Int = 0
    var orderNum: Int = 0
    var redMoney: String? = null
    var redTotalMoney: String? = null
    var ruleRemark: String? = null
    var endTimes: Int = 0
    var beginTime: String? = null
    var createTime: String? = null

    /**
     * Coupon settings kept apart from isCoupon and couponTask, for orders that do not win.
     */
    var noWinIsCoupon:String ?= null
    var noWinCouponTask:TeamCopItemEntity ?= null
}
