/*
 * Exposes app-wide configuration strings, read from string resources through the BaseApp instance,
 * each with a hardcoded default. Every property is a computed getter, so the resource is read
 * again on each access. The default is returned when the resource value is null or empty. It is
 * also returned when any exception occurs, including the case where BaseApp.instance is not yet
 * initialized.
 */
package com.frame.core.common

import com.frame.core.R
import com.frame.core.base.BaseApp

interface CoreConst {
    companion object {

        /**
         * 获取应用编码，未配置时使用默认值
         */
        val ansAppCode: String get() {
            // The inner return leaves the getter directly, so the try expression's value matters
            // only on the catch path.
            return try {
                val ansAppCode = BaseApp.getInstance().resources?.getString(R.string.ansAppCode)
                return if (ansAppCode.isNullOrEmpty())  "TSYH" else ansAppCode
            } catch (e: Exception) {
                e.printStackTrace()
                "TSYH"
            }
        }

        /**
         * 获取Bugly的appId
         */
        val ansBuglyAppId: String get() {
            return try {
                var ansBuglyAppId =
                    BaseApp.getInstance().resources?.getString(R.string.ansBuglyAppId)
                return if (ansBuglyAppId.isNullOrEmpty()) "YOUR_BUGLY_APP_ID" else ansBuglyAppId
            } catch (e: Exception) {
                e.printStackTrace()
                "YOUR_BUGLY_APP_ID"
            }
        }

        /**
         * 获取邀请码
         */
        val ansInviteCode: String get() {
            return try {
                var ansInviteCode =
                    BaseApp.getInstance().resources?.getString(R.string.ansInviteCode)
                // The default is several comma-separated values packed into one string.
                return if (ansInviteCode.isNullOrEmpty()) "22292679,94222251,90791414,22777297,47882011" else ansInviteCode
            } catch (e: Exception) {
                e.printStackTrace()
                "22292679,94222251,90791414,22777297,47882011"
            }
        }

        /**
         * 获取需要固定邀请码的渠道
         */
        val ansNeedStaticInviteCodePlats: String get() {
            return try {
                var ansNeedStaticInviteCodePlats =
                    BaseApp.getInstance().resources?.getString(R.string.ansNeedStaticInviteCodePlats)
                // An empty resource value also selects the default, so this setting cannot be
                // overridden to an empty list.
                return if (ansNeedStaticInviteCodePlats.isNullOrEmpty()) "huawei,xiaomi,oppo,vivo,appCustomer" else ansNeedStaticInviteCodePlats
            } catch (e: Exception) {
                e.printStackTrace()
                "huawei,xiaomi,oppo,vivo,appCustomer"
            }
        }
    }

}
