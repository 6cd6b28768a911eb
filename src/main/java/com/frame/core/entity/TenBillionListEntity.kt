/*
 * Mutable model for one list or banner entry, read from JSON into fields whose numeric ones have
 * defaults. It extends the XBanner library's SimpleBannerInfo so entries can be passed straight to
 * a banner view.
 */
package com.frame.core.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 *
 *
 * 十亿补贴首頁
 */
class TenBillionListEntity : SimpleBannerInfo() {
    var id: Long = 0
    var createTime: String? = null
    var commission: String? = null
    var couponmoney: String? = null
    var couponPrice: String? = null
    var goodsId: String? = null
    var goodsImg: String? = null
    var goodsName: String? = null
    var originPrice: String? = null
    var price: String? = null
    var isCoupon = 0 //是否有优惠券 大于0使用小于等于0不使用
    var shopType = 0
    var sendUrl: String? = null
    var title: String? = null
    var showTitle: String? = null
    var cid: String? = null
    var activityId: String? = null
    var activityName: String? = null
    var img: String? = null
    var goodsInfo: String? = null

    var status = 0
    var money: String? = null
    var moneys: String? = null
    var platform = 1
    var activityIds: String? = null
    var activityTitles: String? = null
    var moneys2: String? = null
    var moneyAfter: String? = null
    var dailySales: String? = null

    /**
     * Returns null, so XBanner gets no image or URL from this object through this hook.
     */
    override fun getXBannerUrl(): Any? {
        return null
    }
}
