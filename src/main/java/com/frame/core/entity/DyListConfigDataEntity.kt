/*
 * Serializable image and link entry that can be fed to the banner widget as an item, carrying
 * size, target and skip type.
 */
package com.frame.core.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import java.io.Serializable

class DyListConfigDataEntity :SimpleBannerInfo(), Serializable {
    var id: String? = null
    var img: String? = null
    var imgWidth: String? = null
    var imgHeight: String? = null
    var url: ToActivityEntity? = null
    var android: String? = null
    var parent: String? = null
    var name: String? = null
    var skipType: String? = null
    /**
     * Always yields an empty string; img is not read here.
     */
    override fun getXBannerUrl(): Any {
        return ""
    }
}
