/*
 * XBanner item holding nullable img, remark and url strings, plus type and weight defaulting to 0.
 */
package com.app.module_kittehcoin.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class KittlehBannerEntity:SimpleBannerInfo() {

    var img:String?=null
    var remark:String?=null
    var url:String?=null
    var type:Int?=0
    var weight:Int?=0


    /**
     * Returns null without reading img or url.
     */
    override fun getXBannerUrl(): Any? {

        return null
    }
}
