/*
 * Supplies a device identifier and small phone helpers. getDeviceId looks first at the in-memory
 * deviceId, then at the String that SPUtils.get returns for "device_id", and only then makes a
 * random UUID. It caches that UUID and stores it with SPUtils.put, so one process keeps one value.
 * The call helpers build tel: intents, and setPhone masks a number.
 */
package com.frame.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.UUID

object PhoneUtils {

    @JvmStatic
    var deviceId: String? = null
    const val OS_TYPE = "1"


    @JvmStatic
    fun getDeviceId(context: Context): String {
        // A cached value is returned before storage is read.
        deviceId?.run {
            return toString()
        }

        val localId = getDeviceIDFromLocal()
        // A stored value is also cached, so later calls skip storage.
        localId?.let {
            deviceId = it
            return it
        }

        val id = UUID.randomUUID().toString()
        deviceId = id
        SPUtils.put("device_id", id)
        return id
    }

    private fun getDeviceIDFromLocal(): String? {
        val idInPref = SPUtils.get("device_id", "device_pref")
        return if (idInPref is String) {
            idInPref
        } else null
    }

    fun callPhone(context: Context, phoneNum: String?) {
        if (phoneNum.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }


    fun callPhoneDialog(context: Context, phoneNum: String?) {
        if (phoneNum.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }

    //加密星号 ---手机或身份证等信息
    fun setPhone(phoneNum: String?): String? {
        val stringBuilder = StringBuilder()
        return if (phoneNum.isNullOrEmpty() || phoneNum.length <= 6) {
            phoneNum
        } else {
            // Indices 3 to 6 become asterisks: "13812345678" gives "138****5678" and "1234567"
            // gives "123****". A null or empty string, or one of up to six characters, is returned
            // unchanged.
            phoneNum.forEachIndexed { index, c ->
                if (3 > index || 6 < index)
                    stringBuilder.append(c)
                else {
                    stringBuilder.append("*")
                }
            }
            stringBuilder.toString()
        }
    }
}
