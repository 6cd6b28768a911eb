/*
 * Mutable holder for one partner's profile and counters; every field is nullable and starts null.
 * Money amounts are strings, while counts are Ints.
 */
package com.app.mine.entity

class PartnerEntity {
    var userId: String? = null
    var nickName: String? = null//昵称
    var account: String? = null //手机号
    var icon: String? = null //头像
    var inviteUserCount: Int? = null
    var orderNum: Int? = null //邀请
    var buyNum: Int? = null //购买
    var monthBuyNum: Int? = null//新增购买
    var userCommission: String? = null
    var totalCommission: String? = null//×1000团队产出
    var monthUserCommission: String? = null//币产量
    var goldAccount: String? = null//黄金
    var debtsAcount: String? = null//欠款
    var ex: String? = null
    var cashOutMoney: String? = null
    /**
     * Only 0 and 1 are documented; null means the flag was never set.
     */
    var isOrder: Int? = null//0-未下单 1-已下单
    var userLvlName: String? = null
    var userLvlImg: String? = null
    var createTime: String? = null
}
