/*
 * Holds one issue's data: its numbers, times, winner and participant list. serviceTimeLong starts
 * at 0L, and every string starts null.
 */
package com.frame.core.entity

class KittehIssueEntity {
    var lastTime: String? = null


    var createTime: String? = null
    var issueNum //期号  开奖结果用
            : String? = null
    var issueStr //期号  倒计时用date1
            : String? = null
    var winUser: KittehUserNumListEntity? = null
    var userList: List<KittehUserListEntity>? = null //参与用户
    var total = 0
    var nowUserNum = 0 //剩余条数


    var serviceTimeLong = 0L

    var goldId: String? = null

}
