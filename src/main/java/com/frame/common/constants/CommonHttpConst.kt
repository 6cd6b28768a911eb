/*
 * Supplies server result codes and protocol constants as compile-time strings, and resolves
 * third-party app identifiers from string resources when the companion is first initialized. Each
 * resolver reads one resource and substitutes a placeholder if the resource is empty or the lookup
 * throws, then the result is stored in a property.
 */
package com.frame.common.constants

import com.frame.common.R
import com.frame.core.base.BaseApp
import com.frame.core.utils.LogUtils

interface CommonHttpConst {

    companion object {
        const val PREFS_NAME = "sp_common"

        /**
         * 请求成功返回码
         */
        const val RESULT_CODE_SUCCESS = "011000"
        /**
         * Result codes are strings, so a match needs every digit, including leading zeros, and the
         * exact length.
         */
        const val RESULT_CODE_ACCESS_TOKEN_EXPIRED = "012000"
        const val RESULT_CODE_SEND_SMS = "0300034" // 发送短信
        const val RESULT_CODE_ERR = "0300036" // 三方登录未绑定手机号
        const val USER_NOT_REGISTER = "0300042" // 用户不存在
        const val MOBILE_IS_REGISTER = "0300043" // 手机号已被注册
        const val MOBILE_IS_BINDING = "0300071" // 该手机号已绑定其他微信，请更换手机
        const val ACCOUNT_IS_FROZEN = "030026" // 用户账号已冻结，请联系客服

        /**
         * 版本号
         */
        const val HTTP_PROTOCOL_VERSION = "V1.0"

        /**
         * 微信开放平台应用唯一标识
         */
        @get:JvmName("weiXinAppID")
        val weiXinAppID = getWxStr()

        /**
         * The property's JvmName prevents a JVM signature clash, because its default getter would
         * also be named getWeiXinAppID.
         */
        fun getWeiXinAppID(): String = weiXinAppID

        /**
         * Runs once during companion initialization, in declaration order alongside the JD and QQ
         * resolvers. An empty resource or any exception from the lookup yields the placeholder, so
         * the result is never an empty string.
         */
        fun getWxStr(): String {
            return try {
                val str = BaseApp.getInstance().resources
                    .getString(R.string.ansWxAppid).run {
                        ifEmpty { "YOUR_WX_APP_ID" }

                    }
                str
            } catch (e: Exception) {
                e.printStackTrace()
                "YOUR_WX_APP_ID"
            }
        }


        /**
         * 京东AppId 和AppKey
         */

        var JDAPPID = getJdStr()

        /**
         * Reads JDAPPID on every call, so a later assignment to that var shows up here; the
         * JvmName keeps this getter from colliding with JDAPPID's own getter.
         */
        @get:JvmName("jDAPPID")
        val jDAPPID: String
            get() = JDAPPID


        var JDAPPSECRET = getJdSecretStr()

        fun getJdSecretStr(): String {
            return try {
                val str = BaseApp.getInstance().resources
                    .getString(R.string.ansJdAppSecret).run {
                        ifEmpty { "YOUR_JD_APP_SECRET" }

                    }
                str
            } catch (e: Exception) {
                e.printStackTrace()
                "YOUR_JD_APP_SECRET"
            }
        }

        fun getJdStr(): String {
            return try {
                val str = BaseApp.getInstance().resources
                    .getString(R.string.ansJdAppid).run {
                        ifEmpty { "YOUR_JD_APP_ID" }

                    }
                str
            } catch (e: Exception) {
                e.printStackTrace()
                "YOUR_JD_APP_ID"
            }
        }



        /**
         * QQ唯一标识
         */
        @get:JvmName("QQAppID")
        var QQAppID = getStr()
        val qqAppID: String
            get() = QQAppID

        fun getQQAppID(): String = QQAppID

        fun getStr(): String {
            return try {
                val str = BaseApp.getInstance().resources
                    .getString(R.string.ansQQappid).run {
                        ifEmpty { "YOUR_QQ_APP_ID" }
                    }
                // Only this resolver logs its result, at error level, before returning it.
                LogUtils.e("jenkinsParams", str)
                str
            } catch (e: Exception) {
                e.printStackTrace()
                "YOUR_QQ_APP_ID"
            }
        }

    }

}
