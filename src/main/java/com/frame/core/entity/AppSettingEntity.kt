/*
 * Holds a set of nullable setting values, including several picture URLs, ad fields and a service
 * time in String and Long forms. It extends SimpleBannerInfo so its instances can be passed where
 * that banner type is expected, and it nests a request parameter class.
 */
package com.frame.core.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and callers must null-check each field.
 */
data class AppSettingEntity(
        var adTurnUrl: String? = null,
        var adUrl: String? = null,
        var createTime: String? = null,
        var defaultHeadPic: String? = null,
        var emptyContent: String? = null,
        var emptyPic: String? = null,
        var errorContent: String? = null,
        var errorNetworkPic: String? = null,
        var errorPic: String? = null,
        var guidedPicList: String? = null,
        var id: Int? = null,
        var isOpen: String? = null,
        var loadingPic: String? = null,
        var previewPic: String? = null,
        var serviceTime: String? = null,
        var serviceTimeLong: Long? = null,
        var starPic: String? = null,
        var mtwmPic: String? = null,
        var mtmcPic: String? = null,
        var elmwmPic: String? = null,
        var elmmcPic: String? = null,
        var didiPic: String? = null,
        var activeIcon: String? = null,
        var activeContent: String? = null,
        var time: String? = null,
        var type: String? = null,
        var updateTime: String? = null,
        var link: String? = null,
        var appIcon: String? = null,
        var adUrlType: String? = null,
        var resId: Int? = null
) : SimpleBannerInfo(), Serializable {
    /**
     * Adds siteType and type to RequestParams; both stay null until set.
     */
    class param : RequestParams() {
        var siteType: String? = null
        var type: String? = null
    }

    /**
     * Returns null for every instance, whatever the picture fields hold.
     */
    override fun getXBannerUrl(): Any? {
        return null
    }
}
