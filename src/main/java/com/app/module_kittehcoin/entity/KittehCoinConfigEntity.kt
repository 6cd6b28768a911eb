/*
 * Nine nullable string fields, null by default, grouping content, picture, their background-colour
 * strings, names, share type and two URLs.
 */
package com.app.module_kittehcoin.entity

class KittehCoinConfigEntity {
    var content:String?=null
    var contentBgColor:String?=null
    var name:String?=null
    var pic:String?=null
    var picBgColor:String?=null
    var shareName:String?=null
    var shareType:String?=null
    var openUrl:String?=null
    var shareUrl:String?=null
}
