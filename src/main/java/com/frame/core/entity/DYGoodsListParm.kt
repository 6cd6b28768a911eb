/*
 * Adds nullable goods-list filters to RequestListParm, and every filter starts null until it is
 * assigned.
 */
package com.frame.core.entity

class DYGoodsListParm : RequestListParm(){
    var cateId:String? = null

    var keyword:String? = null

    var minId:Int? = null// 最小值

    var sort:String? = null

    var sortId:String? = null

    var back:String? = null

}
