/*
 * Category holding a list of KinKongEntity children that can also serve as an XBanner item.
 */
package com.app.mall.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class KinKongCateEntity : SimpleBannerInfo() {
	var kongKimChildList: List<KinKongEntity>? = null

	var colour: String? = null

	var name: String? = null

	var id: String? = null

	//1单行 2多行
	var headline = 1

	//1紧凑样式  2 首字母大图
	var style = 1

	/**
	 * Always returns null, so the category supplies no banner URL.
	 */
	override fun getXBannerUrl(): Any? {
		return null
	}
}
