/*
 * Banner item that holds only an int icon and returns no URL.
 */
package com.app.mall.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class ExamineBannerEntity(var icon: Int = 0) : SimpleBannerInfo() {

    override fun getXBannerUrl(): Any? = null
}
