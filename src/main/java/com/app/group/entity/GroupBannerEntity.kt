/*
 * Banner data holder whose getXBannerUrl returns null rather than its img or url.
 */
package com.app.group.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class GroupBannerEntity:SimpleBannerInfo() {
    var weight:Int?=0
    var url:String?=null
    var img:String?=null
    var remark:String?=null
    var type:Int?=0

    override fun getXBannerUrl(): Any? {
        return null
    }
}
