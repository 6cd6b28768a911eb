package com.frame.core.entity

/**
 * One winning record. The id field, not goldId, identifies the win when redeeming.
 */
class KittehUserListEntity {
    var id: Long = 0//ID 兑换时 需要的中奖ID
    var detailImgs: String? = null//详细配图
    var goldName: String? = null//商品名称
    var nickName: String? = null// 中奖时的昵称
    var icon: String? = null //中奖时的头像
    var nowTotal: Long = 0//中奖时 当前期号总人数
    var nowUserNum: Long = 0//中奖时用户的盲盒数
    /**
     * Defaults to 1, like the total in KittehListEntity.
     */
    var total: Long = 1//中奖的商品总数
    var userId: String? = null//中奖用户ID
    /**
     * The status, sendStatus, userType and isSharing fields default to 1, so a missing field reads
     * as claimed, shipped, own view or not shared.
     */
    var status: Int = 1//领取情况 0. 未领取，1已领
    var sendStatus: Int = 1//快递发货情况 0.未发货，1 已发货
    var price: String? = null//预估价格
    var issueNum: Long = 0//期号
    var issueStr: String? = null//第几期
    var exchangeCode: String? = null//兑换码
    var exchangeRemark: String? = null//兑换说明
    var goldType: Int = 1//领取姿势 1.现金券，2.选择快递 3.货币兑换
    var orderNo: String? = null//商品的兑换订单号
    var winOrderNo: String? = null//下单时的中奖商品ID
    var createTime: String? = null//创建时间
    var goldId: Long = 0 //商品ID

    var attrTime: String? = null//98盲盒发货时才有个时间
    var cancleRemark: String? = null//98盲盒管理后台发货时取消原因
    var userType: Int = 1//是否是中奖者本人查看 1. 是 2.不是
    var isSharing: Int = 1//分享次数 1未分享 2已分享
    /**
     * Both lists have the same element type and comment. Either one can be null on its own.
     */
    var lists: List<KittehUserNumListEntity>? = null//中奖订单 开出盲盒编号
    var goldIssueUserNos: MutableList<KittehUserNumListEntity>? = null//中奖订单 开出盲盒编号
    var winUserNickName: String? = null
}
