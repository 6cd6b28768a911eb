/*
 * Ranking response: ranked rows plus this user's money and rank.
 */
package com.app.group.entity

class GroupRedPacketRankResEntity {
    var list: List<GroupRedPacketRankEntity>? = null
    var money: String? = null
    var rank: Int = 0//我的排行
}
