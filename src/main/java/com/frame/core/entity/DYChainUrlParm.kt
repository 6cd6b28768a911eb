/*
 * Adds mutable, nullable link fields to RequestParams, and each field stays null until a caller
 * sets it.
 */
package com.frame.core.entity

class DYChainUrlParm : RequestParams() {

    var buyinId:String? = null

    var itemId:String? = null

    var douYinOpenid:String? = null  //DY_UID 抖音用户id/openid , 用户id

    var openId:String? = null

    var url:String? = null  //url:导购链接/微信二维码图片/领券长连接/抖口令


}
