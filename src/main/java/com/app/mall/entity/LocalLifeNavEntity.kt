/*
 * Groups a nullable list of LocalLifeEntity with a data string; getXBannerUrl always returns null.
 */
package com.app.mall.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class LocalLifeNavEntity : SimpleBannerInfo() {

    var data: String? = null
    var list: MutableList<LocalLifeEntity>? = null

    override fun getXBannerUrl(): Any? {
        return null
    }
}
