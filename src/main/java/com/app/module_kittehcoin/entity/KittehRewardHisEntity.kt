/*
 * Record with a nullable creation time, one nullable string, and numeric fields defaulting to
 * zero.
 */
package com.app.module_kittehcoin.entity

class KittehRewardHisEntity {
    var createTime:String?=null
    var id:Long =0
    var issueNum:Long =0
    var issueStr:String?=null
    var status:Int =0
    var nowUserNum:Int =0
    var total:Long =0
}
