/*
 * Holds one nearby entry with prices kept as strings, an int dealType and nested capsule data. Its
 * banner URL is always null.
 */
package com.app.mall.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class LocalLifeNearbyEntity : SimpleBannerInfo() {


    var dealType: Int = 0

    var id: String? = null

    var name: String? = null

    var description: String? = null

    var finalPrice: String? = null

    var marketPrice: String? = null

    var data: ArrayList<LocalLifeCapsuleEntity>? = null

    override fun getXBannerUrl(): Any? {
        return null
    }
}
