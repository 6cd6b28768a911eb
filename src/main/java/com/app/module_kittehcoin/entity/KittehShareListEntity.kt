/*
 * Nullable strings for text, times, names and images, with extand, id and issueUserId as non-null
 * numbers defaulting to zero.
 */
package com.app.module_kittehcoin.entity

class KittehShareListEntity {
    var content:String?=null
    var createTime:String?=null
    var extand:Int=0
    var sendTime:String?=null
    var goldName:String?=null
    var icon:String?=null
    var id:Long=0
    var img:String?=null
    var issueStr:String?=null
    /**
     * Held as a Long, while KitteCoinShareInsertParams sends issueUserId as a String.
     */
    var issueUserId:Long=0
    var nickName:String?=null
    var orderNo:String?=null
    var userId:String?=null
}
