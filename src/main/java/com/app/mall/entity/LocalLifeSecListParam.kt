/*
 * Request parameters for a paged list; city defaults to 北京市 and os to "1".
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class LocalLifeSecListParam:RequestParams() {
    var lat:String? = null
    var lng:String? = null
    var cityName:String? = "北京市"
    var showId:String? = null    //第一屏专区id
    var pageIndex:String? = null
    var phone:String? = null
    var os:String = "1"
}
