/*
 * Request parameters with defaults: user type "1", app type "android", and a source set from the
 * current channel code.
 */
package com.frame.common.entity

import com.frame.core.entity.RequestParams
import com.frame.core.utils.BuildConfigParmsHelper

class UserDYParm : RequestParams() {
    var muid: String? = ""
    var userType: String = "1" //用户类型
    /**
     * Read once per instance, when the object is built.
     */
    var sourceType: String = BuildConfigParmsHelper.getCurChannelCode()  //应用来源
    var appType: String = "android" //应用类型

    var anroidid: String? = ""
}
