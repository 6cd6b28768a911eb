package com.frame.core.entity

/**
 * Fields default to values the code can use without checks: numeric fields start at 0 or 1 and
 * text fields start as null.
 */
class KittehListEntity {
    var id: Long = 0//商品ID
    var detailImgs: String? = null//详细配图
    var goldName: String? = null//商品名称
    var nowNum: Long = 0//抽选数
    /**
     * Defaults to 1 rather than 0, so dividing by total on a fresh instance never divides by zero.
     */
    var total: Long = 1//总数
    var num: Long = 0//单次消耗数量
    var nowTotal: Long = 0//当前期号参与人数
    var nowVirtualTotal: Long = 0//当前期号虚假参与人数
    /**
     * A plain Int with no enum, so any value outside 0 to 3 passes through unchecked.
     */
    var status: Int = 0//0.正常，1.成功，2. 流单 3.流转买断
    var openUrl: String? = null//开奖时间
    var shareUrl: String? = null//分享地址
    var price: String? = null//预估价格
    var goldCount: Long = 0//币总数
    var issueStr: String? = null//哪个期号
    var goldIssue: KittehIssueEntity? = null
    var remark: String? = null//伪流单余额提示
    var goldIssueUsers: List<KittehUserListEntity>? = null//中奖记录
    var createTime: String? = null//创建时间
    var isVirtual: Int = 1//流网 0 是 1否
    var maxTime: Int = 1
}
