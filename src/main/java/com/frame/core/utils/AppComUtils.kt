/*
 * Holds process-wide settings for list layout, spacing sizes, header strings and mini-program
 * addresses, all kept as mutable properties on one object that other code sets and reads. Two
 * flags, listLogoType and listManagerType, are worked out again from listType and the style flags
 * on every read, and day falls back to a default. The helper functions build a next-month
 * settlement label, check URL schemes, work out an image width percentage, test the build channel,
 * log ad actions and copy text. A block of getter-style functions at the end returns the current
 * values under renamed JVM names.
 */
package com.frame.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import com.frame.core.BuildConfig
import com.frame.core.base.BaseApp
import com.frame.core.common.CoreConst
import com.qq.gdt.action.GDTAction

object AppComUtils {

    var secondBacColors: Int? = null

    var jsDateMonth: String? = null

    var dorriroTradeSDKInitSuccess = false


    /**
     * True only when listType is 1 or 2, so listType 0 or any other value gives false.
     */
    val listLogoType: Boolean
        get() {
            if (listType == 1 || listType == 2) {
                return true
            }
            return false
        }
    val listManagerType: Boolean
        get() {
            // Widens listLogoType: listType 0 also counts if either listStyle3ShowTab or
            // listStyle3ShowDesc is set. For example, listType 0 with listStyle3ShowDesc true
            // gives true, while listType 3 gives false whatever the flags are.
            if (listType == 1 || listType == 2 || (listType == 0 && (listStyle3ShowTab || listStyle3ShowDesc))) {
                return true
            }
            return false
        }

    //未设置结算日时默认25号
    val day: String?
        get() {
            // A null or empty jsDateMonth gives "25". Any other value is returned as it is,
            // without checks.
            if (jsDateMonth.isNullOrEmpty()) return "25"
            return jsDateMonth
        }


    var heights: Int = 0
    var appDialogType: Int = 0
    var listType: Int = 0
    var couponCenterType: Int = 0
    var customLines: Int = 0
    var produceGoodsType: String? = "2"

    var listHType = 0
    var goodsDetailType: Int = 0
    var mineType: Int = 0

    var pageSize: Int = 0
    var taskStyle: Int = 1
    var listStyleShowTab: Boolean = true//底部tab选项
    var listStyleShowTopTab: Boolean = true//热卖榜title
    var listStyleShow2TopTab: Boolean = true
    var listStyle2ShowTab: Boolean = false//自定义tab1排版的样式
    var listStyle2ShowDesc: Boolean = true
    var listStyleShowDesc: Boolean = false
    var listStyle3ShowTab: Boolean = false
    var listStyle3ShowDesc: Boolean = false

    var listStyleShowHopTab: Int = 0
    var listStyleShow2HTopTab: Int = 0
    var size: Int = 36
    var size1: Int = 14
    var size2: Int = 15
    var size3: Int = 2
    var size4: Int = 1//通用间距
    var size5: Int = -9//通用间距
    var size6: Int = 20//通用间距
    var size9: Int = 20//通用间距
    var size7: Int = 45//通用间距
    var size8: Int = 15//通用间距
    var size10: Int = 30//通用间距
    var size11: Int = 35//通用间距
    var size12: Int = 8//通用间距
    var size13: Int = 10//通用间距

    var pageSize2: Int = 4

    var isTencentAd: Boolean = true//是否需要腾讯广告

    var isSetGrayCColor: Boolean = true

    var qiniu: String? = ""


    /**
     * Built once, when the object is first initialized, from CoreConst.ansAppCode, so it does not
     * follow later changes to that code.
     */
    var headType: String = "${CoreConst.ansAppCode}福利券!!!"

    var headType2: String = "$"

    var headType3: String = "meal"

    var json: String? = ""

    var jsonSecondPage: String? = ""

    var dyConfigStr: String? = ""

    /**
     * Matches URLs that start with http, https, ftp or file followed by "://". isMatch does not
     * use this pattern.
     */
    var relues: String = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"

    var typeface: Typeface? = null

    var tab1Data: String = ""

    var tab2Data: String = ""

    var tab3Data: String = ""

    var wxMiniProRelease: String? = null//小程序正式地址

    var wxMiniProTest: String? = null//小程序测试地址

    var wxMiniProPath: String? = null//小程序图文详情地址

    var taskRedPacketStatus: Boolean = false
    
    var loadOneTime: String = "1"

    /**
     * If date is null, empty or has no '-', time2 is used instead. The second dash-separated part
     * is read as the month, one is added, 13 wraps to 1, and the result is zero-padded. For
     * example, a month part of 12 gives "01月25-28日" and 3 gives "04月25-28日". A non-numeric month
     * part makes toInt throw.
     */
    fun getNextMonth(date: String?, time2: String?, time: Long): String {
        var date = date
        if (date.isNullOrEmpty() || !date.contains("-")) {
            date = time2
        }
        // Gives an empty string when neither input has a '-' or time is not positive. time is only
        // checked here and is never used to compute the month.
        if (!date.isNullOrEmpty() && date.contains("-") && time > 0) {
            val lastTime: String = date
            var lastMonth = lastTime.split("-")[1]
            var nextMonth = lastMonth.toInt() + 1
            if (nextMonth > 12) {
                nextMonth = 1
            }
            return if ((nextMonth) < 10)
                "0" + nextMonth + "月25-28日"
            else
                "" + nextMonth + "月25-28日"
        }
        return ""
    }

    /**
     * 判断url是否包含协议头
     */
    fun isMatch(str: String?): Boolean {
        // The scheme can appear anywhere in the string, not only at the start, so "xhttp:y" also
        // returns true.
        if (str.isNullOrEmpty()) return false
        return str.contains("https:") || str.contains("http:") || str.contains("ftp:") || str.contains("file:")
    }

    //当前图片占比
    fun picRate(): String {
        if (goodsDetailType == 1 || goodsDetailType == 2) {
            // Only goodsDetailTypes 1 and 2 reserve a 24dp margin. The rate is (screen width −
            // 24dp) / screen width × 100, cut to an integer. For example, a 1080px screen where
            // 24dp comes to 72px gives 1008/1080×100 = 93.3, so the result is "93%".
            val tem = ((DisplayUtils.getScreenWidth(BaseApp.instance) - DisplayUtils.dp2px(BaseApp.instance, 24)) * 1.0 / DisplayUtils.getScreenWidth(BaseApp.instance) * 100).toInt()
            return "" + tem + "%"
        } else {
            return "100%"
        }
    }

    /**
     * 显示环境
     */
    fun isShowEnvironment(): Boolean {
        // True for the exact names appDev or appTest, or for any channel name containing lowercase
        // "test".
        return BuildConfig.preference_channelName == "appDev" || BuildConfig.preference_channelName == "appTest" || BuildConfig.preference_channelName.contains("test")
    }

    fun isXiaoMiChannel(): Boolean {
        return BuildConfigParmsHelper.ChannelsPlats.xiaomi.nameCode == BuildConfigParmsHelper.curChannelCode
    }

    fun isVivoChannel(): Boolean {
        return BuildConfigParmsHelper.ChannelsPlats.vivo.nameCode == BuildConfigParmsHelper.curChannelCode
    }

    fun isOppoChannel(): Boolean {
        return BuildConfigParmsHelper.ChannelsPlats.oppo.nameCode == BuildConfigParmsHelper.curChannelCode
    }

    /**
     * The app code and the app-store channel code must both match; a match on the channel alone
     * gives false.
     */
    fun isTencentChannel() = "TQSQG" == CoreConst.ansAppCode && BuildConfigParmsHelper.ChannelsPlats.yingyongbao.nameCode == BuildConfigParmsHelper.curChannelCode

    //上传腾讯广告记录数据
    fun uploadActionData(action: String) {
        GDTAction.logAction(action)
    }

    /**
     * 当前渠道编码
     */
    fun getChannel() = BuildConfigParmsHelper.getCurChannelCode()

    /**
     * 复制到剪切板，带应用自己的标记，不会被当作要查券的内容
     */
    fun copy(text: String?, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(CopyClipbordHelper.lable_text, text))
    }

    // Getter-style accessors, for callers that call these properties' getters by name.
    @JvmName("getAppDialogTypeCall")
    fun getAppDialogType() = appDialogType
    @JvmName("getCouponCenterTypeCall")
    fun getCouponCenterType() = couponCenterType
    @JvmName("getCustomLinesCall")
    fun getCustomLines() = customLines
    @JvmName("getDorriroTradeSDKInitSuccessCall")
    fun getDorriroTradeSDKInitSuccess() = dorriroTradeSDKInitSuccess
    @JvmName("getDyConfigStrCall")
    fun getDyConfigStr() = dyConfigStr
    @JvmName("getGoodsDetailTypeCall")
    fun getGoodsDetailType() = goodsDetailType
    @JvmName("getHeightsCall")
    fun getHeights() = heights
    @JvmName("getJsonCall")
    fun getJson() = json
    @JvmName("getListHTypeCall")
    fun getListHType() = listHType
    /**
     * Runs the listLogoType getter, so the result is worked out again from listType on every call.
     */
    @JvmName("getListLogoTypeCall")
    fun getListLogoType() = listLogoType
    @JvmName("getListManagerTypeCall")
    fun getListManagerType() = listManagerType
    @JvmName("getListStyle2ShowDescCall")
    fun getListStyle2ShowDesc() = listStyle2ShowDesc
    @JvmName("getListStyle2ShowTabCall")
    fun getListStyle2ShowTab() = listStyle2ShowTab
    @JvmName("getListStyle3ShowDescCall")
    fun getListStyle3ShowDesc() = listStyle3ShowDesc
    @JvmName("getListStyle3ShowTabCall")
    fun getListStyle3ShowTab() = listStyle3ShowTab
    @JvmName("getListStyleShow2HTopTabCall")
    fun getListStyleShow2HTopTab() = listStyleShow2HTopTab
    @JvmName("getListStyleShow2TopTabCall")
    fun getListStyleShow2TopTab() = listStyleShow2TopTab
    @JvmName("getListStyleShowDescCall")
    fun getListStyleShowDesc() = listStyleShowDesc
    @JvmName("getListStyleShowHopTabCall")
    fun getListStyleShowHopTab() = listStyleShowHopTab
    @JvmName("getListStyleShowTabCall")
    fun getListStyleShowTab() = listStyleShowTab
    @JvmName("getListStyleShowTopTabCall")
    fun getListStyleShowTopTab() = listStyleShowTopTab
    @JvmName("getListTypeCall")
    fun getListType() = listType
    @JvmName("getMineTypeCall")
    fun getMineType() = mineType
    @JvmName("getPageSizeCall")
    fun getPageSize() = pageSize
    @JvmName("getPageSize2Call")
    fun getPageSize2() = pageSize2
    @JvmName("getSize1Call")
    fun getSize1() = size1
    @JvmName("getSize12Call")
    fun getSize12() = size12
    @JvmName("getSize2Call")
    fun getSize2() = size2
    @JvmName("getSize3Call")
    fun getSize3() = size3
    @JvmName("getSize7Call")
    fun getSize7() = size7
    @JvmName("getSize8Call")
    fun getSize8() = size8
    @JvmName("getSize9Call")
    fun getSize9() = size9
    @JvmName("getTaskStyleCall")
    fun getTaskStyle() = taskStyle
    /**
     * The Boolean property isTencentAd already has a JVM getter named isTencentAd, hence the
     * rename to isTencentAdCall.
     */
    @JvmName("isTencentAdCall")
    fun isTencentAd() = isTencentAd
}
