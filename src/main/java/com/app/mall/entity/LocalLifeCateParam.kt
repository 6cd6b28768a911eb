/*
 * Request parameters with an optional category id and city name, both null by default.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class LocalLifeCateParam(var cat0Id: String? = null, var cityName: String? = null) : RequestParams()
