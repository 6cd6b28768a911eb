/*
 * Banner item that carries a list of platforms; getXBannerUrl returns null, so it supplies no
 * image URL.
 */
package com.app.mall.entity

import com.frame.common.utils.MoneyCaltHelper
import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class CashCouponDetailBean : SimpleBannerInfo() {
    var list: MutableList<MoneyCaltHelper.Platfroms>? = null
    override fun getXBannerUrl(): Any? {
        return null
    }

}
