/*
 * Builds the H5 page addresses the app opens or shares, each from the base address in BaseInfo's
 * sysInfo.h5 plus a page path and query values such as userId, an invitation code or ids. Every
 * builder except h5UrlPathAddComParms, resetUrlUserId and getFinalUrl ends in the private
 * h5UrlPathAddComParm, which appends v, appCode and, when AppOrderFromUtils has a source, jmxygtz.
 * The token-aware builders load persisted cookies through SharedPrefsCookiePersistor and put the
 * last cookie's value in ztoken. resetUrlUserId and getFinalUrl rework URLs that already exist.
 * All builders read BaseInfo, CoreConst and AppOrderFromUtils at call time, so each result
 * reflects whatever those hold at that moment.
 */
package com.frame.core.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.frame.core.common.CoreConst
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.H5ExtraBean
import com.frame.core.entity.UserInfo
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

/**
 * Singleton with no per-call state: every method derives its result from the arguments and the
 * shared objects it reads, so calls can come in any order.
 */
object ConstUrlHelper {


var userInfo: UserInfo?=null
    /**
     * Log tag for the "originalPath" and "resultUrl" debug lines of both parameter-appending
     * helpers.
     */
    val tag: String = ConstUrlHelper::class.java.name

    /**
     * 给H5地址追加版本号、appCode和渠道参数
     */
    private fun h5UrlPathAddComParm(originalPath:String) :String{
        LogUtils.d(tag, "originalPath = $originalPath")
        // An empty path comes back as "" with no parameters, so callers never get a bare "?v=…"
        // address.
        if(TextUtils.isEmpty(originalPath)){
            return originalPath
        }
        var resultUrl = ""
    if (originalPath.contains("?")) {
        resultUrl =
            "$originalPath&v=${DeviceUtils.getAppVersion()}&appCode=${CoreConst.ansAppCode}"
    } else {
        resultUrl =
            "${originalPath}?v=${DeviceUtils.getAppVersion()}&appCode=${CoreConst.ansAppCode}"
    }
    // After the step above resultUrl always contains "?", so jmxygtz is joined with "&"; for a
    // source "abc" the example ends "…&appCode=<code>&jmxygtz=abc".
    if (resultUrl.contains("?")) {
        if (AppOrderFromUtils.getOrderFromSource()
                .isNotEmpty() && AppOrderFromUtils.getOrderFromSource().length > 0
        ) {
            resultUrl += "&jmxygtz=${AppOrderFromUtils.getOrderFromSource()}"
        }
    } else {
        if (AppOrderFromUtils.getOrderFromSource()
                .isNotEmpty() && AppOrderFromUtils.getOrderFromSource().length > 0
        ) {
            resultUrl += "?jmxygtz=${AppOrderFromUtils.getOrderFromSource()}"
        }
    }

    LogUtils.d(tag, "resultUrl = $resultUrl")
    return resultUrl
}


    /**
     * app的H5地址拼接
     */
    open fun getAppH5Index(): String {
    // The page name follows CoreConst.ansAppCode; any code not listed, like "ANS", falls back to
    // index.html.
    val appH5 = when (CoreConst.ansAppCode) {
        "ANS" -> {
            "${BaseInfo.getInstance().sysInfo.h5}index.html"
        }
        "JS" -> {
            "${BaseInfo.getInstance().sysInfo.h5}js.html"
        }
        "ZS" -> {
            "${BaseInfo.getInstance().sysInfo.h5}zs.html"
        }
        "TSYH" -> {
            "${BaseInfo.getInstance().sysInfo.h5}tsyh.html"
        }
        "THSQ" -> {
            "${BaseInfo.getInstance().sysInfo.h5}thsq.html"
        }
        "TQSQG" -> {
            "${BaseInfo.getInstance().sysInfo.h5}tqsqg.html"
        }
        else -> {
            "${BaseInfo.getInstance().sysInfo.h5}index.html"
        }
    }
    return h5UrlPathAddComParm(appH5)
}


    /**
     * 获取美团的H5
     */
    fun getMtH5(): String {
    val mtH5 = "${BaseInfo.getInstance().sysInfo.h5}mmt/mt.html"
    return h5UrlPathAddComParm(mtH5)
}
    /**
     * 获取美团优享的H5
     */
    fun getMtyxH5(): String {
    val mtyxH5 = "${BaseInfo.getInstance().sysInfo.h5}mmt/mtyx.html"
    return h5UrlPathAddComParm(mtyxH5)
}
    /**
     * 获取饿了么h5地址
     */
    fun getEleH5(shortClickUrl: String): String {
    // shortClickUrl is placed after passowrd= exactly as given, and because this address already
    // holds "?", the common parameters follow with "&".
    val eleh5 = "${BaseInfo.getInstance().sysInfo.h5}melm/index.html?passowrd=${shortClickUrl}"
    return h5UrlPathAddComParm(eleh5)
}
    /**
     * 获取点点h5地址
     */
    fun getDDH5(): String {
    // userId is read through ?., so when BaseInfo has no userInfo the string template writes the
    // text "null" as the value.
    val dDh5 = "${BaseInfo.getInstance().sysInfo.h5}mdd/index.html?userId=${BaseInfo.getInstance().userInfo?.userId}"
    return h5UrlPathAddComParm(dDh5)
}

    /**
     * 获取饿了么活动h5地址
     */
    fun getElePTH5(): String {
    val dDh5 = "${BaseInfo.getInstance().sysInfo.h5}elmActivity/index.html?userId=${BaseInfo.getInstance().userInfo?.userId}"
    return h5UrlPathAddComParm(dDh5)
}
    /**
     * 获取扫码地址
     */
    fun getCode46Url(): String {
    val code46h5 = "${BaseInfo.getInstance().sysInfo.h5}mAgent/index.html"
    return h5UrlPathAddComParm(code46h5)
}
    /**
     * 获取红包雨地址
     */
    fun getRedEnvRainH5(): String {
    val redEnvRainH5 = "${BaseInfo.getInstance().sysInfo.h5}/rain/index.html"
    return h5UrlPathAddComParm(redEnvRainH5)
}
    /**
     * 获取分享注册的H5地址
     */
    fun getRegisterH5(): String {
    // The invitation value is userInvitation when it is non-empty, otherwise invitation; a user
    // with userInvitation "" and invitation "X1" gives invitation=X1.
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}register/index.html?invitation=${BaseInfo.getInstance().userInfo.let { if (TextUtils.isEmpty(it.userInvitation)) it.invitation else it.userInvitation }}"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 获取分享注册的H5地址
     */
    fun getRegisterH5(meals: String?): String {
    // Same invitation rule as the overload above; a null meals argument is written as meal=null by
    // the string template.
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}register/index.html?invitation=${BaseInfo.getInstance().userInfo.let { if (TextUtils.isEmpty(it.userInvitation)) it.invitation else it.userInvitation }}&meal=${meals}"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 获取拼团详情分享的H5地址
     */
    fun getGroupDetShareUrl(): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}groupShop/index.html?invitation=${BaseInfo.getInstance().userInfo.let { if (TextUtils.isEmpty(it.userInvitation)) it.invitation else it.userInvitation }}"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 获取好单库分享的H5地址
     */
    fun getHdkShareUrl(): String {
    val hdkH5 = "${BaseInfo.getInstance().sysInfo.h5}hdk/tb_subsidies.html?userId=${BaseInfo.getInstance().userInfo?.userId}"
    return h5UrlPathAddComParm(hdkH5)
}
    /**
     * 单独活动H5的link地址生成
     */
    fun getDiyActUrl(id: String?): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}activityDiy/index.html?id=$id&userId=${BaseInfo.getInstance().userInfo.userId}"

    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 专场活动H5的link地址生成
     */
    fun getShopComActShareUrl(actId: String): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}plateGoods/index.html?id=$actId&userId=${BaseInfo.getInstance().userInfo?.userId}"

    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 主题活动H5的link地址生成
     */
    fun getThemActShareUrl(actId: String): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}themeActivity/index.html?id=$actId&userId=${BaseInfo.getInstance().userInfo?.userId}"

    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 终端客户H5的link地址生成
     */
    fun getAlarmClickH5(): String {
    val alarmH5 = "${BaseInfo.getInstance().sysInfo.h5}loacllifeapp/index.html"
    return h5UrlPathAddComParm(alarmH5)
}
    /**
     * 十亿补贴分享的H5地址
     */
    fun getTenBillionShareH5(id: String?): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}btRegister/index.html?invitation=${BaseInfo.getInstance().userInfo.let { if (TextUtils.isEmpty(it.userInvitation)) it.invitation else it.userInvitation }}&id=$id"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 拼单分享的H5地址
     */
    fun getTeamPinShareH5(id: String): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo?.h5}group/index.html?userId=${BaseInfo.getInstance().userInfo.userId}&id=${id}"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 十亿补贴详情分享的H5地址
     */
    fun getTenBillionDetailShareH5(
    goodsId: String?,
    activityId: String?,
    id: String?,
    redMoney: String?,
    platform: String?
): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}btDetails/index.html?goodsId=$goodsId&activityId=$activityId&id=$id&redMoney=$redMoney&platform=$platform&userId=${BaseInfo.getInstance().userInfo?.userId}"
    return h5UrlPathAddComParm(shareH5)
}

    /**
     * 拼团拼单分享的H5地址
     */
    fun getTeamPinShareForDMH5(goodsId: String?): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}mtShopDetails/index.html?userId=${BaseInfo.getInstance().userInfo?.userId}&id=$goodsId"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 拼团分享的H5地址
     */
    fun getGroupShareH5(fromUser: String?, activityid: String?): String {
    // Unlike most share links, userId comes from the fromUser argument rather than from the
    // current user in BaseInfo.
    val shareH5 = "${BaseInfo.getInstance().sysInfo?.h5}/group/index.html?userId=${fromUser}&id=${activityid}"
    return h5UrlPathAddComParm(shareH5)
}
    /**
     * 好单库商品详情分享的H5地址
     */
    fun getGoodsShareH5(goodsId: String): String {
    val shareH5 = "${BaseInfo.getInstance().sysInfo.h5}details/index.html?userId=${BaseInfo.getInstance().userInfo?.userId}&goodsId=${goodsId}"
    return h5UrlPathAddComParm(shareH5)
}

    /**
     * 搜索商品帮助的H5地址
     */
    fun getSearGoodsHelp(): String {
    val goodsHelp = "${BaseInfo.getInstance()?.sysInfo?.h5}searchHelp/index.html"
    return h5UrlPathAddComParm(goodsHelp)
}
    /**
     * 月卡的H5的地址
     */
    fun getMonthCardUrl(context: Context?): String {
    if (context != null) {
        // Cookies are read from the persisted cookie store, which needs a Context; with no context
        // or no cookies the welfare page is built without ztoken.
        val cookies = SharedPrefsCookiePersistor(context).loadAll()
        if (cookies.isNotEmpty()) {
            // The ztoken value is taken from the last cookie in the loaded list, the same choice
            // getPlatH5 and getMonthCardCouponUrl make.
            return h5UrlPathAddComParm("${BaseInfo.getInstance().sysInfo.h5}welfare/index.html?ztoken=${cookies[cookies.size - 1].value}&userId=${BaseInfo.getInstance().userInfo?.userId}")
        }
    }
    return h5UrlPathAddComParm("${BaseInfo.getInstance().sysInfo.h5}welfare/index.html?userId=${BaseInfo.getInstance().userInfo?.userId}")
}
    /**
     * 月卡优惠券的H5的地址
     */
    fun getMonthCardCouponUrl(context: Context?, couponId: String?): String {
    if (context != null) {
        val cookies = SharedPrefsCookiePersistor(context).loadAll()
        if (cookies.isNotEmpty()) {
            return h5UrlPathAddComParm("${BaseInfo.getInstance().sysInfo.h5}welfare/couponInfo.html?ztoken=${cookies[cookies.size - 1].value}&userId=${BaseInfo.getInstance().userInfo?.userId}&couponId=$couponId")
        }
    }
    // Fallback without a token keeps the same path and couponId, so the page still opens, just
    // without ztoken.
    return h5UrlPathAddComParm("${BaseInfo.getInstance().sysInfo.h5}welfare/couponInfo.html" + "?userId=${BaseInfo.getInstance().userInfo?.userId}&couponId=$couponId")
}


    /**
     * 拼接平台H5地址
     * isNeedToken为true时带上cookie中的ztoken
     */
    fun getPlatH5(url: String?, isNeedToken: Boolean?, context: Context?): String{
    var mRealH5Url: String
    // A token is only added when isNeedToken is exactly true (null counts as false) and a context
    // is available to load cookies.
    if (isNeedToken == true && context != null) {
        val persistor = SharedPrefsCookiePersistor(context)
        val cookies =
            persistor.loadAll() // Load all (authorized) cookies

        if (cookies.isNotEmpty()) {
            // "…/p.html?a=1" with a cookie value "T" and userId 7 becomes
            // "…/p.html?a=1&ztoken=T&userId=7" before the common parameters are added.
            if (url != null && url.contains("?")) {
                mRealH5Url =
                    "${url}&ztoken=${cookies[cookies.size - 1].value}&userId=${BaseInfo.getInstance().userInfo?.userId}"
                // Both token branches run h5UrlPathAddComParm, so v, appCode and jmxygtz follow
                // ztoken and userId.
                mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
            } else{
                mRealH5Url =
                    "${url}?ztoken=${cookies[cookies.size - 1].value}&userId=${BaseInfo.getInstance().userInfo?.userId}"
                mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
            }
            return mRealH5Url
        }
    }
    // Reached when no token was requested, no context was given or no cookie was stored; only
    // userId is added.
    if (url != null && url.contains("?")) {
        mRealH5Url = "${url}&userId=${BaseInfo.getInstance().userInfo.userId}"
        mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
    } else {
        // A null url also lands here and, through the string template, produces an address that
        // starts with "null?userId=".
        mRealH5Url = "${url}?userId=${BaseInfo.getInstance().userInfo.userId}"
        mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
    }
    return mRealH5Url
}
    /**
     * 任务红包
     * 获取任务红包H5
     * isNeedToken为true时带上cookie中的ztoken
     */
    fun getTaskRedActivityUrl(url: String?, isNeedToken: Boolean? = false, context: Context?): String{
    // This follows the same rules as getPlatH5.
    var mRealH5Url: String
    if (isNeedToken == true && context != null) {
        val persistor = SharedPrefsCookiePersistor(context)
        val cookies =
            persistor.loadAll() // Load all (authorized) cookies

        if (cookies.isNotEmpty()) {
            if (url != null && url.contains("?")) {
                mRealH5Url =
                    "${url}&ztoken=${cookies[cookies.size - 1].value}&userId=${BaseInfo.getInstance().userInfo?.userId}"
                mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
            } else{
                mRealH5Url =
                    "${url}?ztoken=${cookies[cookies.size - 1].value}&userId=${BaseInfo.getInstance().userInfo?.userId}"
                mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
            }
            return mRealH5Url
        }
    }
    if (url != null && url.contains("?")) {
        mRealH5Url = "${url}&userId=${BaseInfo.getInstance().userInfo.userId}"
        mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
    } else {
        mRealH5Url = "${url}?userId=${BaseInfo.getInstance().userInfo.userId}"
        mRealH5Url = h5UrlPathAddComParm(mRealH5Url)
    }
    return mRealH5Url
}

    /**
     * 给H5地址追加userId和商品相关的额外参数
     */
    fun getH5ExtraParams(url: String?, h5ExtraBean: H5ExtraBean?): String{
    // Parameters are added in a fixed order: userId, then goodsId, commodityCode, supplierCode,
    // mealRate and pltType, then the common parameters.
    var mRealH5Url: String = ""

    // Null or empty url returns "" at once, before any parameter is built.
    if(TextUtils.isEmpty(url)){
        return ""
    }

    if (url!=null&&url.contains("?")) {

        mRealH5Url = "${url}&userId=${BaseInfo.getInstance().userInfo.userId}"
    } else {

        mRealH5Url = "${url}?userId=${BaseInfo.getInstance().userInfo.userId}"
    }

    // Each extra field is added only when it is non-null and non-empty; with only pltType "2" set,
    // the result is "<url>?userId=<id>&pltType=2" plus the common parameters.
    if (h5ExtraBean != null) {


        if (h5ExtraBean?.goodsDetailId != null && h5ExtraBean?.goodsDetailId!!.length > 0) {
            // Since userId was already appended with "?" or "&", this test and the ones below
            // always find "?" and join with "&".
            if (mRealH5Url.contains("?")) {
                mRealH5Url += "&goodsId=${h5ExtraBean?.goodsDetailId}"
            } else {
                mRealH5Url += "?goodsId=${h5ExtraBean?.goodsDetailId}"
            }
        }

        if (h5ExtraBean?.commodityCodes != null && h5ExtraBean?.commodityCodes!!.length > 0) {
            if (mRealH5Url.contains("?")) {
                mRealH5Url += "&commodityCode=${h5ExtraBean?.commodityCodes}"
            } else {
                mRealH5Url += "?commodityCode=${h5ExtraBean?.commodityCodes}"
            }
        }

        if (h5ExtraBean?.supplierCodes != null && h5ExtraBean?.supplierCodes!!.length > 0) {
            if (mRealH5Url.contains("?")) {
                mRealH5Url += "&supplierCode=${h5ExtraBean?.supplierCodes}"
            } else {
                mRealH5Url += "?supplierCode=${h5ExtraBean?.supplierCodes}"
            }
        }

        if (h5ExtraBean?.mealRate != null && h5ExtraBean?.mealRate!!.length > 0) {
            if (mRealH5Url.contains("?")) {
                mRealH5Url += "&mealRate=${h5ExtraBean?.mealRate}"
            } else {
                mRealH5Url += "?mealRate=${h5ExtraBean?.mealRate}"
            }
        }

        if (h5ExtraBean?.pltType != null && h5ExtraBean?.pltType!!.length > 0) {
            if (mRealH5Url.contains("?")) {
                mRealH5Url += "&pltType=${h5ExtraBean?.pltType}"
            } else {
                mRealH5Url += "?pltType=${h5ExtraBean?.pltType}"
            }
        }
    }

    mRealH5Url = h5UrlPathAddComParm(mRealH5Url)

    return mRealH5Url
}

    /**
     * 拼多多商品列表h5地址，授权返回的参数直接拼在后面
     */
    fun getPddListUrl(id: String?, content: String?): String {
        // content is appended directly after "&", so it can carry several key=value pairs returned
        // by authorization, for example "a=1&b=2".
        val listH5 = "${BaseInfo.getInstance().sysInfo.h5}mpdd/index.html?id=${id}&${content}"
        return h5UrlPathAddComParm(listH5)
    }

    /**
     * 商品列表h5地址，授权返回的code作为参数
     */
    fun getListUrl(id: String?, content: String?): String {
        // Unlike getPddListUrl, content here becomes the value of a single code parameter.
        val listH5 = "${BaseInfo.getInstance().sysInfo.h5}mpdd/index.html?id=${id}&code=${content}"
        return h5UrlPathAddComParm(listH5)
    }

    /**
     * 给H5地址追加版本号、appCode和userId参数
     */
    fun h5UrlPathAddComParms(originalPath: String): String {
        // Public variant of h5UrlPathAddComParm: it adds userId after v and appCode and never adds
        // jmxygtz.
        LogUtils.d(tag, "originalPath = $originalPath")
        if (TextUtils.isEmpty(originalPath)) {
            return originalPath
        }
        var resultUrl = ""
        if (originalPath.contains("?")) {
            resultUrl =
                "$originalPath&v=${DeviceUtils.getAppVersion()}&appCode=${CoreConst.ansAppCode}&userId=${BaseInfo.getInstance().userInfo?.userId}"
        } else {
            resultUrl =
                "${originalPath}?v=${DeviceUtils.getAppVersion()}&appCode=${CoreConst.ansAppCode}&userId=${BaseInfo.getInstance().userInfo?.userId}"
        }
        LogUtils.d(tag, "resultUrl = $resultUrl")
        return resultUrl
    }

    /**
     * 将url中的userId参数替换为当前用户的userId
     */
    fun resetUrlUserId(url: String?): String? {
        // Null or empty input is returned unchanged.
        if(TextUtils.isEmpty(url)){
            return url
        }
        var realUrl = url
        val uri = Uri.parse(realUrl)
        if (uri != null) {
            try {
                // queryParameterNames throws for URIs that are not hierarchical (such as
                // "mailto:x"); the catch below then leaves the url unchanged.
                val queryNames = uri.queryParameterNames
                if (queryNames != null && queryNames.contains("userId")) {
                    // The pattern matches "userId=" and its value up to the next "&", so
                    // "a?userId=5&x=1" becomes "a?userId=<current id>&x=1"; a url without a userId
                    // parameter is left alone.
                    realUrl = LocalStringUtils.stringReplace(realUrl,"(userId=[^&]*)","userId=${BaseInfo.getInstance()?.userInfo?.userId}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            return null
        }

        return realUrl
    }

    /**
     * 给url追加渠道参数jmxygtz，已带该参数时不追加
     */
    fun getFinalUrl(url: String?, orderFrom: String?=null): String {
        // Null or empty url yields "" rather than null, so callers always get a non-null String.
        if(TextUtils.isEmpty(url)){
            return ""
        }
        var resultUrl:String
        if(url!!.contains("?")){
            // A url that already carries "jmxygtz=" is returned as is, so calling this twice does
            // not add the parameter twice.
            resultUrl= if (!url.contains("jmxygtz=")) {
                if (AppOrderFromUtils.getOrderFromSource().isNotEmpty() && AppOrderFromUtils.getOrderFromSource().length > 0) {
                    "$url&jmxygtz=${AppOrderFromUtils.getOrderFromSource()}"
                } else if (!orderFrom.isNullOrEmpty()) {
                    "$url&jmxygtz=$orderFrom"
                } else {
                   url
                }
            } else {
                url
            }
        }else {
            resultUrl= if (!url.contains("jmxygtz=")) {
                if (AppOrderFromUtils.getOrderFromSource().isNotEmpty() && AppOrderFromUtils.getOrderFromSource().length > 0) {
                    "$url?jmxygtz=${AppOrderFromUtils.getOrderFromSource()}"
                } else if (!orderFrom.isNullOrEmpty()){
                    "$url?jmxygtz=$orderFrom"
                } else {
                    "$url"
                }
            } else {
               url
            }
        }
        LogUtils.d("appUrlSubNew",resultUrl)
        return resultUrl
    }

    // Property-style reads, for callers that read these values as properties.
    @get:JvmName("code46UrlValue")
    val code46Url: String get() = getCode46Url()
    /**
     * Each JvmName gives the getter its own JVM name so it does not clash with the get… function
     * of the same name; every read calls that function again, so the value is rebuilt from current
     * state each time.
     */
    @get:JvmName("elePTH5Value")
    val elePTH5: String get() = getElePTH5()
    @get:JvmName("registerH5Value")
    val registerH5: String get() = getRegisterH5()
    @get:JvmName("searGoodsHelpValue")
    val searGoodsHelp: String get() = getSearGoodsHelp()
}
