package com.frame.core.entity

import java.io.Serializable

class DyListConfigResEntity: Serializable {
    /**
     *  轮播图
     */
    var bannerList:List<DyListConfigDataEntity> ?= null
    /**
     * Uses the same item type as bannerList, so each capsule carries img, size and jump target.
     */
    var capsuleList:List<DyListConfigDataEntity> ?= null
    /**
     * 直播间view
     */
    var liveRoom:DyListConfigDataEntity ?= null
    /**
     * 搜索框内容
     */
    var searchText:String ?= null
    /**
     * 颜色配置
     */
    var background:String ?= null
    /**
     * Image counterpart to the background colour string; either may be null.
     */
    var backgroundImg:DyListConfigDataEntity ?= null
    /**
     * 凑单数配置
     */
    var number:String ?= null
    /**
     * Category tabs shown after the optional head tab
     */
    var tabCategory:List<DYCatageEntity> ?= null

}
