/*
 * Banner item that wraps a nullable list of TenBillionListEntity; getXBannerUrl always returns
 * null, so it supplies no image URL.
 */
package com.app.mall.entity

import com.frame.core.entity.TenBillionListEntity
import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class TenBillionResEntity : SimpleBannerInfo() {
    var list: List<TenBillionListEntity>? = null
    override fun getXBannerUrl(): Any? {
        return null
    }
}
