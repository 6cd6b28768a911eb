/*
 * Request parameters carrying only a city name, defaulting to 北京市.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class LocalLifeSecParam(var cityName: String? = "北京市") :RequestParams() {

}
