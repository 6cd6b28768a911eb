/*
 * Holds one goods pool record as mutable properties with no behavior. Ids and money amounts are
 * nullable strings, counts and flags are Ints starting at 0, and coupon tasks and user icons are
 * nested objects.
 */
package com.frame.core.entity

class GroupGoodsNewListEntity {


    /**
     * id : 1
     * couponTaskId : 1
     * price : 7
     * poolName : 芜湖!美味牛肉粉
     * total : 5
     * redTotalMoney : 3.13
     * totalMoney : 5.00
     * redMoney : 58.00
     * nowIssue : 12
     * buyMoney : 128
     * winOrderNum : 228
     *
     * orderNum : 228  //已支付
     * cancleOrderNum : 228  //已取消
     */
    var id: Long? = 0
    /**
     * Declared as a String, although the sample in the doc comment above shows a number.
     */
    var couponTaskId: String? = null
    var bannerImgs: String? = null
    var detailImgs: String? = null
    var price: String? = null
    var poolName: String? = null
    var poolSn: String? = null
    var total = 0
    var win = 0
    var beginTime: String? = null
    var endTimes = 0
    var redTotalMoney: String? = null
    var totalMoney: String? = null
    var redMoney: String? = null
    var nowIssue = 0
    var buyMoney: String? = null
    var winOrderNum = 0
    var beingOrderNum = 0
    /**
     * Unlike the other order counts, this one is a nullable String.
     */
    var noSendOrderNum //超时未发货 type=1   -> 待发货 type=2
            : String? = null
    var orderNum = 0
    var totalOrderNum = 0
    var cancleOrderNum = 0
    var couponTask: TeamCopItemEntity? = null
    var iconList: List<GroupUserIconListEntity>? = null
    var isCollect = 0

    var isCoupon: String? = null

    /** 待定优惠券Id */
    var noWinIsCoupon: String? = null
    /**
     * Pairs with noWinIsCoupon the way couponTask pairs with isCoupon.
     */
    var noWinCouponTask: TeamCopItemEntity? = null

    var createTime: String? = null

    var ruleRemark: String? = null

    var status = 0    //0 普通    2待升级

    var modelId: String? = null//等级有id   0不是
    var modelName: String? = null

    var goodsTypeId: String? = null
    var goodsTypeName: String? = null



}
