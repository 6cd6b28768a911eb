package com.frame.common.utils

import app.dorriro.trade.auth.ApiHelper
import com.frame.core.base.BaseApp
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.DeviceUtils
import io.reactivex.functions.Consumer
import org.json.JSONObject
import java.security.MessageDigest

/**
 * OPPO 渠道广告转化上报（仅 oppo 渠道包上报）
 */
object OppoApiAdUtils {

    /**
     * dataType：1 激活，2 注册
     */
    fun submitOppoActiveData(dataType: String) {
        if (BuildConfigParmsHelper.getCurChannelCode() != BuildConfigParmsHelper.ChannelsPlats.oppo.nameCode) {
            return
        }
        val context = BaseApp.getInstance()
        val data = JSONObject()
        data.put("imeiMd5", md5(DeviceUtils.getDeviceIMEI(context)))
        data.put("oaid", DeviceUtils.getDeviceOaid())
        data.put("packageName", context.packageName)
        data.put("dataType", dataType)
        ApiHelper.getInstance().reportOppoData(data.toString(), "0", Consumer { }, Consumer { })
    }

    private fun md5(text: String?): String {
        if (text.isNullOrEmpty()) {
            return ""
        }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { String.format("%02x", it) }
    }
}
