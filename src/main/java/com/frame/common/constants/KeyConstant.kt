/*
 * Gathers the app and third-party identifiers as companion members, so Kotlin reads them as
 * KeyConstant.name. It also maps a market channel code to a numeric channel id and supplies the
 * mini-program id and page path.
 */
package com.frame.common.constants

/**
 * 应用标识和三方平台的 Key（三方 Key 为占位值，打包时替换）
 */
interface KeyConstant {

    companion object {
        /**
         * 应用包名
         */
        val ansApplicationId = "com.jmx.taishengcop"

        /**
         * 优量汇（广点通）应用ID
         */
        const val ansTencentAppId = "YOUR_GDT_APP_ID"

        /**
         * 穿山甲应用ID
         */
        const val ansTtadAppId = "YOUR_TTAD_APP_ID"

        /**
         * 小米推送 AppId 和 AppSecret
         */
        const val appIdXm = "YOUR_XIAOMI_APP_ID"
        const val appSercetXm = "YOUR_XIAOMI_APP_SECRET"

        /**
         * 微信小程序原始id
         */
        fun getAsnWxminproRelease(): String = "YOUR_WX_MINI_PROGRAM_ID"

        /**
         * The property's getter would otherwise compile to getAsnWxminproRelease, clashing with
         * the function above. JvmName renames it so both can exist.
         */
        @get:JvmName("asnWxminproRelease")
        val asnWxminproRelease: String
            get() = getAsnWxminproRelease()

        /**
         * 小程序页面路径，不传为首页
         */
        fun getAsnWxminproPath(path: String = "pages/index/index"): String = path

        /**
         * 广点通渠道号：按应用市场渠道取值，未知渠道为 999
         */
        fun getChannelId(code: String?): Int {
            // The match is exact and case-sensitive. For example, "vivo" gives 7, while "Vivo",
            // null and any unlisted code give 999.
            return when (code) {
                "oppo" -> 6
                "vivo" -> 7
                "huawei" -> 8
                "yingyongbao" -> 9
                "xiaomi" -> 10
                "baidu" -> 12
                "mz" -> 13
                else -> 999
            }
        }
    }
}
