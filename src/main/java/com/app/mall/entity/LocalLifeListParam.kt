/*
 * Request parameters for a local-life list, all held as strings. Most start with preset values,
 * including page 1 with 40 per page, while materialId, shopIds, keyWords and others start as null.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class LocalLifeListParam : RequestParams() {

    var cat0Id: String? = "226"

    var lat: String? = "39.933657"

    var lng: String? = "116.212034"

    var cityName: String? = "北京市"

    /**
     * Same defaults as lat and lng but a separate pair, so changing one pair leaves the other as
     * it was.
     */
    var latitude: String? = "39.933657"

    var longitude: String? = "116.212034"

    var pageIndex: String? = "1"

    var pageSize: String? = "40"

    var pageResultKey: String? = ""

    var sortType:String? = "1"

    var materialId:String? = null

    var shopIds:String? = null
    var dealType:String? = null

    var cat1Ids:String? = null

    var keyWords:String? = null

    var q:String? = null

    var delRepeat:String? = "1"

    var disCityName:String? = null

    var districtId:String? = null

    var radii:String? = null

    var regionId:String? = null
}
