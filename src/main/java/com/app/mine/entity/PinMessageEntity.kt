/*
 * Holds one order-like record as plain mutable properties, most of them nullable strings,
 * including the money amounts and times. It does no work of its own. Gson maps it, and because the
 * class has a no-argument constructor, any key missing from the JSON keeps the default set below.
 */
package com.app.mine.entity

import com.frame.core.entity.GroupUserIconListEntity
import com.google.gson.annotations.SerializedName

class PinMessageEntity {

    var address: String?=null
    var aliPay: String?=null
    var appid: String?=null
    var area: String?=null
    var backTime: String?=null
    var bannerImgs: String?=null
    var beginBackTime: String?=null
    var buyMoney: String?=null
    var cancleTime: String?=null
    var city: String?=null
    var county: String?=null
    var createTime: String?=null
    var expressId: String?=null
    var id: String?=null
    var issueNum: Int = 0
    var mobile: String?=null
    var modelName: String?=null
    var name: String?=null
    var noncestr: String?=null
    var orderPayTime: String?=null
    var orderSn: String?=null
    /**
     * The JSON key is package, a Kotlin keyword, so the property is named packages and this
     * annotation maps it back to that key.
     */
    @SerializedName("package")
    var packages: String?=null
    var partnerid: String?=null
    var payMoney: String?=null
    var payNo: String?=null
    var poolName: String?=null
    var poolSn: String?=null
    var prepayid: String?=null
    var province: String?=null
    var realPayMoney: String?=null
    var redMoney: String?=null
    var sendNo: String?=null
    var serviceTime: String?=null
    var sign: String?=null
    var timestamp: String?=null
    var total: Int=0
    var userId: String?=null
    var win=0
    var payType: Int?=0
    var sendStatus: Int?=0
    var sendType: Int?=0
    var status: Int?=0
    var orderStatus: Int?=0
    /**
     * Starts as an empty list, so it becomes null only if the JSON sends an explicit null.
     */
    var iconList:List<GroupUserIconListEntity>?= mutableListOf<GroupUserIconListEntity>()

    }
