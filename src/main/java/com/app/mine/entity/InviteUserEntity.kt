/*
 * Mutable invite record; every field has a default, so a freshly built instance already holds
 * usable values.
 */
package com.app.mine.entity

class InviteUserEntity {
    /**
     * Starts at 1 like status, but stays nullable so it can be cleared.
     */
    var awardStatus: Int? = 1
    var img: String? = null
    var imgColour: String? = null
    var newMoney = 0
    var newNum: Int? = null
    var newSettleMoney: String? = null
    var orderNum: Int? = null
    var remark: String? = null
    var sourceUserName: String? = null
    var taskDesc: String? = null
    var userName: String? = null
    var status = 1
    var awardStatusName: String? = null
    var rankingOnOff: Int? = 2  //邀请排名是否开启
    var reward: String? = "0"
    /**
     * Unlike reward and rewardCondition, firstMoney can never hold null.
     */
    var firstMoney: String = "0"
    var rewardCondition: String? = "0"
    var toAwardShow: String? = "1"


}
