/*
 * Wraps a banner list as one XBanner entry.
 */
package com.frame.core.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

import java.io.Serializable

class ShopMenuBannerEntity : SimpleBannerInfo(), Serializable {

    //轮播图列表
    var lists: List<ShopBannerEntity>? = null

    /**
     * Returns null, so this entry gives no banner URL itself.
     */
    override fun getXBannerUrl(): Any? {
        return null;
    }
}
