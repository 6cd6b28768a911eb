package com.frame.core.entity

/**
 * One opened box number within a win record. issueUserId is the ID to send when editing.
 */
class KittehUserNumListEntity {
    var id: Long = 0// 中奖的盲盒ID
    var updateTime: String? = null
    var orderTime: Long = 0// 发货时间
    var issueUserId: Long = 0// 中奖ID 假如要编辑，传此ID
    var nickName: String? = null// 中奖时的昵称
    var icon: String? = null //中奖时的头像
    var userId: String? = null//中奖用户ID
    var status: Int = 1//领取情况 0. 未领取，1已领
    var sendStatus: Int = 1//快递发货情况 0.未发货，1 已发货
    /**
     * The meaning depends on the action: a tracking number when editing, otherwise a cancel
     * reason.
     */
    var exchangeCode: String? = null//发货 ，编辑时是物流号，其余是取消订单原因
    var exchangeRemark: String? = null//兑换说明
    var goldType: Int = 1//领取姿势 1.现金券，2.选择快递 3.货币兑换
    var orderNo: String? = null//商品的兑换订单号
    var cancleRemark: String? = null//取消原因
    var winOrderNo: String? = null//下单时的中奖商品ID
    var createTime: String? = null//创建时间
    var itemTypes: Int = 0 // (0默认值 1 非传奇  2传奇)
}
