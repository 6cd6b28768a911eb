/*
 * Request parameters that also record the client: login type, platform, build channel, device
 * model and a device ID set during construction.
 */
package com.frame.core.entity

import com.frame.core.base.BaseApp
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.OSUtils

import java.security.NoSuchAlgorithmException

open class RequestParmWithRecord : RequestParams() {
    var loginDevictType: String? = "APP"
    var client: String? = "Android"
    var channelName: String? = BuildConfigParmsHelper.getCurChannelCode()
    var facility: String? = OSUtils.getDeviceModel()
    var facilityID: String? = null

    init {
        try {
            facilityID = DeviceUtils.getDeviceId(BaseApp.getInstance().applicationContext)
        } catch (e: NoSuchAlgorithmException) {
            // On NoSuchAlgorithmException the stack trace is printed and facilityID stays null.
            e.printStackTrace()
        }
    }
}
