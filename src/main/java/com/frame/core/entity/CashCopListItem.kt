/*
 * Holds one coupon sale record as mutable, mostly nullable fields for order, payment, refund,
 * listing and usage state, with the coupon's own details nested in couponTask. buildShareParn
 * derives a reduced copy that carries only id, title, saleMoney and a freshly built couponTask,
 * with defaults filled in for any missing values.
 */
package com.frame.core.entity

class CashCopListItem {
    var backMoney: String? = null                   //返回金额==
    var buyOrderId: String? = null                  //购买订单号=
    var buyUserId: String? = null                   //购买人ID=
    var buyUserNick: String? = null                 //购买人昵称=
    var couponMoney: String? = null                 //优惠券面额=
    var couponName: String? = null
    var couponNum: Long = 0                         //截单数=
    var couponTaskId: Long? = null                  //优惠券ID=
    var couponUserId: Long? = null                  //优惠券所属者ID=
    var createTime: String? = null
    var downTime: String? = null                    //下架时间=
    var downType = 0                                //下架方式（0:手动下架，1:自动下架，2:余额不足，3:内部下架）=
    var failType: String? = null                    //支付失败原因（1:平台异常,2:超时,3:余额不足,4:未知）
    var fee: String? = null                         //手续费
    /**
     * Nullable, but it starts at 0 rather than null, so a newly constructed item reports 0 until
     * the field is set.
     */
    var id: Long? = 0                               //本地优惠券ID=
    var lastSourceName: String? = null              //上家
    var nowStatus = 0                               //购买状态（0:购买待审核，1，:购买审核失败，2:购买通过，支付未完成，3:支付完成，发布前，4:已发布(5分钟内抢40%)、5:正常发布超5分钟、6:售罄、7:查看 发布后，8:已下架）=
    var nowUserId: String? = null                   //现拥有者ID=
    var orderPayTime: String? = null                //支付时间=
    var outRefundNo: String? = null                 //取消退款单号
    var outTradeNo: String? = null                  //支付流水号=
    var payType: Int? = null                        //用户充值方式（0:支付宝自己，1:微信自己，2：零钱直接支付，3：第三方微信，4：第三方支付宝）
    var platform: String? = null                    //平台=
    var precent: Int? = null                        //进度百分比
    var reason: String? = null                      //交易失败原因
    var refundsStatus: String? = null               //退款状态（1:待退款，2:已退款，3:退款失败，4:未知）=
    var refundsTime: String? = null                 //退款时间=
    var remark: String? = null                      //备注=
    var saleMoney: String? = null                   //销售金额=
    var saleUserIcon: String? = null                //用户头像=
    var saleUserId: String? = null                  //原拥有者ID=
    var saleUserNick: String? = null                //销售者昵称=
    var serviceTime: String? = null
    var serviceTimeLong: Long? = null
    var sourceName: String? = null                  //源头=
    var status: Int? = null                         //使用状态（0:待使用，1:使用中，2:使用失败，3:使用超时，4:使用成功）=
    var subMoney: Int? = null                       //子用户购买状态（0:可买入，1:不可买入）=
    var taskName: String? = null
    var title: String? = null                       //优惠券标题=
    var updateTime: String? = null
    var useBeginTime: String? = null                //使用开始时间=
    var useEndTime: String? = null                  //使用结束时间=
    var winMoney: String? = null                    //增加余额
    /**
     * The defaults of 1 here and below, and useScopeType's 2, are what a copy from buildShareParn
     * carries, because that method does not copy these fields.
     */
    var couponType = 1
    var useDayType = 1                              //使用时间方式（0:无限制，1:年月日， 2:周天：range,3:月初日：range,4:每日：range）=
    var userGetNum = 1
    var userUseNum = 1
    var userMax = 1
    var useScopeType = 2                            //使用范围（0:不限制，1:仅某个商家，2:同平台通用，3:第三方平台）=
    /**
     * May be null; buildShareParn reads it only through safe calls, so a missing task still yields
     * a complete nested object in the copy.
     */
    var couponTask: TeamCopItemEntity? = null

    /**
     * Returns a new instance and leaves this one unmodified; every field it does not assign keeps
     * its constructor default.
     */
    fun buildShareParn(): CashCopListItem {
        val cashCopListItem = CashCopListItem()
        cashCopListItem.id = id
        cashCopListItem.title = title
        cashCopListItem.saleMoney = saleMoney
        val teamCopItemEntity = TeamCopItemEntity()
        // Each text field falls back to "0" when either couponTask or that field is null; for
        // example, with couponTask null the copy gets couponMoney "0", platform "0" and
        // useScopeType 0.
        teamCopItemEntity.couponMoney = couponTask?.couponMoney ?: "0"
        teamCopItemEntity.useBeginTime = couponTask?.useBeginTime ?: "0"
        teamCopItemEntity.useEndTime = couponTask?.useEndTime ?: "0"
        teamCopItemEntity.useCondition = couponTask?.useCondition ?: "0"
        teamCopItemEntity.useScopeType = couponTask?.useScopeType ?: 0
        teamCopItemEntity.platform = couponTask?.platform ?: "0"
        // The copy gets its own nested object, so later changes to the copy's couponTask leave
        // this item's couponTask untouched.
        cashCopListItem.couponTask = teamCopItemEntity
        return cashCopListItem
    }
}
