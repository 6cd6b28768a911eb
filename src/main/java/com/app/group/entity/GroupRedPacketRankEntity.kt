/*
 * One ranking row: user identity, icon, total money and user type.
 */
package com.app.group.entity

class GroupRedPacketRankEntity {
    var icon: String? = null
    var id: String? = null
    var totalMoney: String? = null
    var userName: String? = null
    var userType: Int = 0//-用户类型：1普通用户 2店铺用户
}
