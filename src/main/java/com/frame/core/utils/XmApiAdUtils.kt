/*
 * Reports two conversion events, app activation and registration, to a remote endpoint. Each
 * method fills a GlobalLogHelper.UploadInfo with device data from DeviceUtils, the current time,
 * an event type and signing values, then has genInfo().getFinalUrl() build a URL. When that URL is
 * non-empty, it enqueues a GET on a new OkHttpClient. Results stay inside the callbacks, so
 * callers learn nothing about success.
 */
package com.frame.core.utils

import com.frame.core.base.BaseApp
import com.frame.core.common.CoreConst
import com.frame.core.entity.GlobalLogHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object XmApiAdUtils {
    // 上报激活转化数据
    fun submitXmActiveData() {
        // A new client is created on every call.
        val okHttpClient = OkHttpClient()
        val uploadInfo: GlobalLogHelper.UploadInfo = GlobalLogHelper.UploadInfo()

        uploadInfo.imei = DeviceUtils.getPhoneIMEI(BaseApp.instance)
        uploadInfo.oaid = DeviceUtils.getDeviceOaid()
        uploadInfo.ua = DeviceUtils.getAndroidUa()

        uploadInfo.clientIp = DeviceUtils.getClientIp(BaseApp.instance)
        // Milliseconds since the epoch, taken at the moment of the call.
        uploadInfo.convTime =  System.currentTimeMillis()
        uploadInfo.convType = "APP_ACTIVE"

        uploadInfo.signKey = "YOUR_SIGN_KEY"
        uploadInfo.encryptKey = "YOUR_ENCRYPT_KEY"
        uploadInfo.appId = 0L
        uploadInfo.customerId = 0


        // genInfo() runs again on the next line to get the URL, so the URL is built twice. A null
        // or empty URL means no request is sent.
        if (!uploadInfo.genInfo().getFinalUrl().isNullOrEmpty()) {
            val request: Request = Request.Builder().url(uploadInfo.genInfo().getFinalUrl()).build()
            okHttpClient.newCall(request)
                .enqueue(object : Callback {
                    // Callbacks run off the caller's thread, and a failure is not reported to the
                    // caller.
                    override fun onFailure(call: Call, e: IOException) {
                        val data: String = e.message.toString() + "-"

                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A missing body gives the string "null-", and the text is kept only in
                        // this local.
                        val data: String = response.body?.string().toString() + "-"
                    }

                })
        }

    }

    // 上报注册转化数据
    fun submitXmRegsterData() {
        val okHttpClient = OkHttpClient()
        val uploadInfo: GlobalLogHelper.UploadInfo = GlobalLogHelper.UploadInfo()

        uploadInfo.imei = DeviceUtils.getPhoneIMEI(BaseApp.instance)
        uploadInfo.oaid = DeviceUtils.getDeviceOaid()
        uploadInfo.ua = DeviceUtils.getAndroidUa()

        uploadInfo.clientIp = DeviceUtils.getClientIp(BaseApp.instance)
        uploadInfo.convTime =  System.currentTimeMillis()
        uploadInfo.convType = "APP_REGISTER"

        // ansAppCode picks the signing key, and any unmatched code falls to the else branch.
        uploadInfo.signKey = when (CoreConst.ansAppCode) {
            "JS" -> {"YOUR_JS_SIGN_KEY"}
            "TQSQG" -> {"YOUR_TQSQG_SIGN_KEY"}
            else -> {"YOUR_DEFAULT_SIGN_KEY"}
        }

        uploadInfo.encryptKey = when (CoreConst.ansAppCode) {
            "JS" -> {"YOUR_JS_ENCRYPT_KEY"}
            "TQSQG" -> {"YOUR_TQSQG_ENCRYPT_KEY"}
            else -> {"YOUR_DEFAULT_ENCRYPT_KEY"}
        }

        // Every branch yields the same value, so appId and customerId do not depend on ansAppCode.
        uploadInfo.appId = when (CoreConst.ansAppCode) {
            "JS" -> {0L}
            "TQSQG" -> {0L}
            else -> {0L}
        }

        uploadInfo.customerId = when (CoreConst.ansAppCode) {
            "JS" -> {0}
            "TQSQG" -> {0}
            else -> {0}
        }


        if (!uploadInfo.genInfo().getFinalUrl().isNullOrEmpty()) {
            val request: Request = Request.Builder().url(uploadInfo.genInfo().getFinalUrl()).build()
            okHttpClient.newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val data: String = e.message.toString() + "-"
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val data: String = response.body?.string().toString() + "-"
                    }

                })
        }

    }
}
