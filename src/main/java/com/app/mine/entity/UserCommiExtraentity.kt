/*
 * Six string amounts, each defaulting to an empty string instead of null.
 */
package com.app.mine.entity

class UserCommiExtraentity {
    var allSettle:String?=""
    var commission:String?=""
    var lastMoney:String?=""
    var reward:String?=""
    var thisDay:String?=""
    var thisMonth:String?=""
}
