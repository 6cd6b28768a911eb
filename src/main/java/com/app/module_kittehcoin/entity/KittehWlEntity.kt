package com.app.module_kittehcoin.entity

/**
 * Ten nullable strings: contact and address fields plus sendCode, sendCodeName and sendNo, all
 * null until set.
 */
class KittehWlEntity {
    var address:String?=null
    var mobile:String?=null
    var sendCode:String?=null
    var sendCodeName:String?=null
    var sendNo:String?=null
    var name:String?=null
    var province:String?=null
    var city:String?=null
    var county:String?=null
    var area:String?=null
}
