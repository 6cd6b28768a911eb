/*
 * Team summary: counts default to 0, amounts null, plus nullable member list.
 */
package com.app.mine.entity

class PartnerTeamEntity {
    var num: Int? = 0
    var monthUser: Int? = 0
    var money: String? = null
    var pltReward: String? = null
    var totalMoney: String? = null
    var list:List<PartnerEntity>? = null
}
