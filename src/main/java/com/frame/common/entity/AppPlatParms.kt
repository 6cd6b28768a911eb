/*
 * Request parameters for device and ad-conversion data, with userType starting as "1" and the
 * device and conversion fields starting as null.
 */
package com.frame.common.entity

import com.frame.common.constants.KeyConstant
import com.frame.core.entity.RequestParams
import com.frame.core.utils.BuildConfigParmsHelper

class AppPlatParms : RequestParams() {
    /**IMEI*/
    var imei: String? = null
    /**OAID*/
    var oaid: String? = null
    /**渠道包*/
    var sourceType = BuildConfigParmsHelper.curChannelCode
    /**应用下载包名*/
    var pkgName = KeyConstant.ansApplicationId
    /**激活当前转化日期*/
    var conv_time: String? = null
    /**广告转化类型*/
    var conv_type: String? = null
    /**广告投放IP地址*/
    var client_ip: String? = null
    var ua: String? = null
    /**用户类型*/
    var userType = "1"
}
