/*
 * Serves a web-view page by answering its JavaScript bridge requests. These cover payment,
 * sharing, location, signing, order lookups and promotion links, handled through server APIs and
 * native SDKs. Results go back through WebViewContract.View or an H5NativeCallListener. Most
 * server calls build CommonServerApi with RetrofitUtil, run through startTask, and wrap the call
 * in showLoading/hideLoading. Payment runs buyPayAPP → payAction → payRequestServer, which posts
 * with its own OkHttpClient and then hands off to WxHelper, AliPayUtil or the cached balance in
 * BaseInfo. attachView must run first because it sets mView and creates the Tencent instance, and
 * detachView clears mView.
 */
package com.frame.common.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dorriro.trade.auth.PermissionRequester
import web.jsbridge.WebJsBridge.H5NativeCallListener
import app.dialog.PayTypeDialog
import com.frame.common.R
import com.frame.common.base.BaseAppPresenter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.contract.WebViewContract
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.InviteShareSettingEntity
import com.frame.common.entity.KittehConfigEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.MealParm
import com.frame.common.entity.MealPayEntity
import com.frame.common.entity.SearchClipbordParm
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.PayPasswordHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CommonCouponMsgDialog
import com.frame.common.widget.CommonMsgDialog
import com.frame.common.widget.DownloadVideoNewFragment
import com.frame.common.widget.KittehShareModeDialog
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.DiyActShareEntity
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.PasswordParms
import com.frame.core.entity.PayPmsEntity
import com.frame.core.entity.PayResPmsEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.entity.WxPayBean
import com.frame.core.http.HttpLoggingInterceptor
import com.frame.core.http.OkHttpDns
import com.frame.core.http.RequestInterceptor
import com.frame.core.http.ResponseInterceptor
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.Base64Utils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.FileUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.functions.Consumer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements WebViewContract.Presenter on BaseAppPresenter, whose startTask is given each Retrofit
 * request together with a result consumer and an error consumer.
 */
class WebViewPresenter : BaseAppPresenter(), WebViewContract.Presenter {
    /**
     * Set only by getChainUrlByPTH5Act from the activity it receives; the other methods take their
     * activity as a parameter instead.
     */
    internal var activity: FragmentActivity? = null

    /**
     * Assigned in attachView and cleared in detachView; every use goes through ?. so results that
     * arrive after detach are dropped without effect.
     */
    internal var mView: WebViewContract.View? = null
    /**
     * Created in attachView; before that the shareToQQ calls in saveBitmap are skipped by the safe
     * call.
     */
    private var mTencent: Tencent? = null

    /**
     * Listener handed to both shareToQQ calls in saveBitmap.
     */
    private var uiListener: IUiListener = UiListener()
    /**
     * Reset to "" at the start of payRequestServer and then holds the raw response body, which is
     * also what the page receives after a balance payment.
     */
    var returnContent: String? = ""
    /**
     * Records the ty of the latest payRequestServer call; doPayMeal has a parameter with the same
     * name that shadows this field, so that method does not change it.
     */
    var payTypes = 1

    /**
     * Created only when the user confirms the download dialog, and used by cancelDown to stop that
     * transfer.
     */
    var downloadVideoNewFragment: DownloadVideoNewFragment? = null

    /**
     * Cache for getElePTH5ShareConfig: once it holds a value, that method hands it to the view
     * without a new request.
     */
    var shareConfig: EleSharePt5Entity? = null


    /**
     * 规格分享弹出框
     */
    @SuppressLint("CheckResult")
    private fun chooseShareMode(
        activity: FragmentActivity?, data: KittehListEntity,
        childManage: FragmentManager
    ) {
        // Takes the first entry of a comma-separated image list, so "a.jpg,b.jpg" gives "a.jpg"; a
        // value without commas is used whole, null included.
        var firstImg: String? = null
        if (data.detailImgs?.contains(",") == true) {
            firstImg = data.detailImgs?.split(",")?.get(0)
        } else {
            firstImg = data.detailImgs
        }
        // Prefers shareUrl and falls back to openUrl only when shareUrl is null or empty.
        var usefulUrl: String? = data.shareUrl
        if (usefulUrl.isNullOrEmpty()) {
            usefulUrl = data.openUrl
        } else {
            usefulUrl = data.shareUrl
        }
        val xianBaoDialog = KittehShareModeDialog(
            activity,
            DisplayUtils.getScreenWidth(activity)
        ).fillDatas(firstImg, usefulUrl)
        // The dialog reports the chosen type as an Int, which is forwarded as a string together
        // with the resolved URL and the fragment manager.
        xianBaoDialog.setOnChargeResultListener(object : KittehShareModeDialog.OnChargeResultListener {
            override fun chooseType(type: Int) {
                doShare(data, activity, type.toString(), usefulUrl, childManage)
            }

        }).show()
    }

    /**
     * 请求下载任务
     */
    fun downloadVideo(activity: FragmentActivity?, childManage: FragmentManager?, xianBaoEntity: EleSharePt5Entity) {
        // Both the activity for the dialog and the fragment manager that hosts the download
        // fragment are required; without either, nothing is shown.
        if (childManage == null || activity == null) {
            return
        }
        val dialog = CommonMsgDialog(activity, DisplayUtils.getScreenWidth(activity))
        dialog.fillDatas(5, "是否保存视频?", "温馨提示", "下载", "取消",null)
        dialog.setOnChargeResultListener(object : CommonMsgDialog.OnChargeResultListener {
            override fun onSelectCash(id: String?) {
                // Only option id "1" starts the download; any other id leaves
                // downloadVideoNewFragment unchanged.
                if ("1" == id) {
                    downloadVideoNewFragment = DownloadVideoNewFragment.newInstance(childManage, xianBaoEntity.url)

                }
            }

        })
        dialog.show()

    }

    /**
     * 取消下载
     */
    fun cancelDown() {
        // Does nothing when no download was started.
        downloadVideoNewFragment?.cancelDown()
    }

    /**
     * 保存图片，按类型提示或分享到QQ
     */
    fun saveBitmap(
        entity: InviteShareSettingEntity?, url: String?, mBitmap: Bitmap?, isToQQ: Int,
        mActivity: Activity?
    ): String {
        // The bitmap is saved first in every case, and isToQQ then picks an extra action. 0 shows
        // the saved path, 1 shares the local image through shareToQQ, and 2 shares a link card
        // built from entity and url.
        val file = FileUtil.saveBitmap(mBitmap)
        when (isToQQ) {
            0 -> ToastUtil.showShortToast(mActivity, "已保存至SD卡:" + file!!.absolutePath)
            1 -> {
                val params = Bundle()
                params.putString("imageLocalUrl", file!!.absolutePath)
                params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.getInstance()))
                params.putInt("req_type", 5)
                params.putInt("cflag", 2)
                mTencent?.shareToQQ(mActivity, params, uiListener)
            }
            2 -> {
                val paramss = Bundle()
                paramss.putString("title", entity?.getAppInviteShareTitle())
                paramss.putString("summary", entity?.getAppInviteShareDescribe())
                paramss.putString("targetUrl", url)
                val sysEntity = BaseInfo.getInstance().getSysInfo()
                // The share image URL is the QINIUYUN prefix from the system info concatenated
                // with the icon path from entity.
                paramss.putString("imageUrl", StringBuilder().append(sysEntity.getQINIUYUN())
                    .append(entity?.getAppInviteShareIcon()).toString())
                paramss.putString("appName", TTAdManagerHolder.getAppName(BaseApp.getInstance()))
                paramss.putInt("req_type", 1)
                paramss.putInt("cflag", 2)
                mTencent?.shareToQQ(mActivity, paramss, uiListener)
            }
        }
        // Runs for every isToQQ value, including ones no branch matches: the saved file is passed
        // to notifySystemLoadBitmap and its absolute path is returned.
        val context = BaseApp.getInstance().applicationContext
        FileComUtils.notifySystemLoadBitmap(context, File(file.absolutePath))
        return file.absolutePath.toString()
    }

    /**
     * 定位信息回传给H5
     */
    fun commitLocationData(
        activity: Activity?, city: String?, provice: String?, area: String?,
        lng: Double, lat: Double, extraNativeCallH5Listener: H5NativeCallListener?
    ) {
        // Builds the JSON the page reads from location and device details and pushes it through
        // localCallBack; with a null listener it is only logged.
        val jsonObject = JSONObject()
        jsonObject.put("city", city)
        jsonObject.put("district", area)
        jsonObject.put("province", provice)
        jsonObject.put("lng", lng)
        jsonObject.put("lat", lat)
        // The brand is lowercased with the root locale, so brand "ABC" with model name "M1" yields
        // "abc-M1".
        jsonObject.put(
            "deviceModel",
            "${Build.BRAND.lowercase(Locale.ROOT)}-${DeviceUtils.getDeviceModelName()}"
        )
        jsonObject.put(
            "deviceVersion",
            "android-${Build.VERSION.RELEASE}"
        )
        jsonObject.put(
            "virtualDevice",
            if (DeviceUtils.isEmulator(activity)) 1 else 0
        )
        // status is 1 only when both city and province are non-empty; district and coordinates do
        // not affect it, so lat and lng are sent even when status is 0.
        jsonObject.put(
            "status",
            if (city.isNullOrEmpty() || provice.isNullOrEmpty()) 0 else 1
        )
        LogUtils.d("xyz", jsonObject.toString())
        extraNativeCallH5Listener?.localCallBack(jsonObject.toString())
    }

    /**
     * 签名数据转H5格式
     */
    fun createToH5Datas(source: String): String {
        // Wraps the signed value as {"sign": source} for the page.
        val json = JSONObject()
        json.put("sign", source)
        return json.toString()
    }

    /**
     *调起APP支付
     */
    fun buyPayAPP(
        requireActivity: FragmentActivity, content: String?,
        extraNativeCallH5Listener: H5NativeCallListener?
    ) {
        // Defaults used when the page omits fields: no url, an empty payType (which leads to the
        // pay type picker) and money "0".
        var toId = ""
        var jsonObjectNewT: JSONObject
        var urlT = ""
        var payTypeT = 0
        var money = "0"
        if (content?.isNotEmpty() == true) {
            // The constructor sits outside the try blocks, so content that is not valid JSON
            // throws JSONException to the caller.
            val jsonObjectNew = JSONObject(content)
            // A missing "url" or "data" leaves an empty data object; if only "data" is missing,
            // urlT keeps the URL already read.
            try {
                urlT = jsonObjectNew.getString("url")
                jsonObjectNewT = jsonObjectNew.getJSONObject("data")
            } catch (e: Exception) {
                jsonObjectNewT = JSONObject()
                e.printStackTrace()
            }
            try {
                money = jsonObjectNewT.getString("payMoney")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                toId = jsonObjectNewT.getString("payType")
            } catch (e: Exception) {
                toId = ""
                e.printStackTrace()
            }
            val version = PackageUtils.getManifestVersionCodeName(BaseApp.getInstance().baseContext)
            if (!TextUtils.isEmpty(version)) {
                jsonObjectNewT.put("vcVersionCode", version.take(5))
            }

        }else{
            ToastUtil.showShortToast(requireActivity, "支付失败")
            return
        }
        // An explicit payType skips the picker. "1" and "2" pass through unchanged and "3" becomes
        // payAction's 0, the password path. Any other value, including non-numeric text that
        // toIntOrNull turns into 0, ends with a failure toast.
        if (toId.isNotEmpty()) {
            mView?.showLoading()
            payTypeT = toId.toIntOrNull() ?: 0
            if (urlT.isNotEmpty() && payTypeT > 0) {
                // Example: {"url":"/order/pay","data":{"payType":"3","payMoney":"500"}} gives
                // payTypeT 3, so payAction receives 0, shows the password dialog and later posts
                // with ty 3.
                when (payTypeT) {
                    1 -> {
                        payAction(jsonObjectNewT,requireActivity,1,urlT,money,extraNativeCallH5Listener)
                    }
                    2 -> {
                        payAction(jsonObjectNewT,requireActivity,2,urlT,money,extraNativeCallH5Listener)
                    }
                    3 -> {
                        payAction(jsonObjectNewT,requireActivity,0,urlT,money,extraNativeCallH5Listener)
                    }
                    else -> {
                        mView?.hideLoading()
                        ToastUtil.showShortToast(requireActivity, "支付失败")
                    }
                }
            } else {
                mView?.hideLoading()
                ToastUtil.showShortToast(requireActivity, "支付失败")
            }
        } else {
            // Without a payType, the user picks one in PayTypeDialog, and that choice is passed
            // straight to payAction as its toId. The dialog shows money converted by
            // LocalStringUtils.stringToInt.
            if (urlT.isNotEmpty()) {
                PayTypeDialog(requireActivity)
                    .setPayDesc("")
                    .setMoney(LocalStringUtils.stringToInt(money))
                    .setPayTypeConsumer(object : Consumer<Int> {
                        override fun accept(payType: Int) {
                            mView?.showLoading()
                            payAction(jsonObjectNewT,requireActivity,payType,urlT,money,extraNativeCallH5Listener)
                        }
                    })
                    .show()
            } else {
                ToastUtil.showShortToast(requireActivity, "支付失败")
            }
        }

    }

    /**
     * 支付请求
     */
     fun payAction(jsonObjectNew: JSONObject, requireActivity: FragmentActivity,toId:Int,
                                url:String,money:String,extraNativeCallH5Listener: H5NativeCallListener?){
        // Writes payType into the caller's JSONObject in place and then posts it. toId 0 goes
        // through the password dialog first and is sent as server type "3", while 1 and 2 are
        // posted right away.
        if (toId == 0) {
            jsonObjectNew.put("payType", "3")
            PayPasswordHelper.showPayDialog(requireActivity, object : Consumer<String> {
                override fun accept(pas: String?) {
                    // randomAndEnPsdParm fills the PasswordParms fields from the typed password;
                    // only the fields that come out non-empty are copied into the request body.
                    val parms = PasswordParms()
                    parms.randomAndEnPsdParm(pas)
                    if (parms.getN()?.isNotEmpty() == true) {
                        jsonObjectNew.put("n", parms.getN())
                    }
                    if (parms.getO()?.isNotEmpty() == true) {
                        jsonObjectNew.put("o", parms.getO())
                    }
                    if (parms.getPwd()?.isNotEmpty() == true) {
                        jsonObjectNew.put("pwd", parms.getPwd())
                    }
                    if (parms.getPasd()?.isNotEmpty() == true) {
                        jsonObjectNew.put("pasd", parms.getPasd())
                    }
                    if (parms.getJdge()?.isNotEmpty() == true) {
                        jsonObjectNew.put("jdge", parms.getJdge())
                    }
                    if (parms.getEnpd()?.isNotEmpty() == true) {
                        jsonObjectNew.put("enpd", parms.getEnpd())
                    }
                    try {
                        payRequestServer(url, jsonObjectNew.toString(), requireActivity, 3,
                            extraNativeCallH5Listener, money)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }


            })
        } else if (toId == 1) {
            jsonObjectNew.put("payType", "1")
            try {
                payRequestServer(
                    url, jsonObjectNew.toString(), requireActivity, 1,
                    extraNativeCallH5Listener, money
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (toId == 2) {
            jsonObjectNew.put("payType", "2")
            try {
                payRequestServer(
                    url, jsonObjectNew.toString(), requireActivity, 2,
                    extraNativeCallH5Listener, money
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 支付请求结果回调
     */
    fun payRequestServer(
            url: String, content: String, activity: FragmentActivity,
            ty: Int, extraNativeCallH5Listener: H5NativeCallListener?,
            money: String?
    ) {
        // Resets per-request state before the call; the response handler below reads the captured
        // ty, not the payTypes field.
        returnContent = ""
        payTypes = ty
        //日志显示级别
        val level = HttpLoggingInterceptor.Level.NONE
        //新建log拦截器
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            try {
                if (message.startsWith("{")) {
                    LogUtils.e("ETAG", message)
                } else if (message.startsWith("{")) {
                    val jsonOhject = JSONObject(message)
                    LogUtils.e("ETAG", jsonOhject.toString(4))
                } else {
                    LogUtils.e("ETAG", message)
                }
            } catch (e: Exception) {
                // Any exception while handling a log message falls back to logging the raw text.
                LogUtils.e("ETAG", message)
            }

        })
        loggingInterceptor.setLevel(level)

        // The body carries no media type of its own; the JSON content type comes from the explicit
        // header added to the request.
        val body = RequestBody.create(null, content)
        // Cookies go through a SharedPrefsCookiePersistor, so they persist between calls even
        // though a new client is built for each request.
        val cookiePersistor = SharedPrefsCookiePersistor(activity)
        val cookieJar = PersistentCookieJar(SetCookieCache(), cookiePersistor)
        // Connect timeout is 60 s and read timeout 180 s; the DNS, request and response
        // interceptors from the core module apply to this call as well.
        val httpClient = OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(RequestInterceptor(activity))
                .addInterceptor(ResponseInterceptor())
                .cookieJar(cookieJar)
                .readTimeout(180, TimeUnit.SECONDS)
                .build()
        // A non-empty host stored under "app_developer_environment" takes precedence over the
        // ansBaseHost string resource.
        var developerUrl = SPUtils.get("app_developer_environment", "") as? String
        if (developerUrl.isNullOrEmpty()) {
            developerUrl = BaseApp.getInstance().resources.getString(R.string.ansBaseHost)
        }
        // The page-supplied path is appended to the base host. The result is accepted only if both
        // URLs parse and the result keeps the base's scheme, host and port; otherwise the loading
        // indicator is hidden and a failure toast is shown.
        val baseHttpUrl = developerUrl?.toHttpUrlOrNull()
        val targetHttpUrl = (developerUrl + url).toHttpUrlOrNull()
        if (baseHttpUrl == null || targetHttpUrl == null
                || targetHttpUrl.scheme != baseHttpUrl.scheme
                || targetHttpUrl.host != baseHttpUrl.host
                || targetHttpUrl.port != baseHttpUrl.port) {
            mView?.hideLoading()
            ToastUtil.showShortToast(activity, "支付失败")
            return
        }
        val request = Request.Builder()
                .url(targetHttpUrl)
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .post(body)
                .build()
        val call = httpClient.newCall(request)
        // OkHttp invokes these callbacks on its worker thread, not on the main thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mView?.hideLoading()
                ToastUtil.showShortToast(activity, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                mView?.hideLoading()
                // A response body can be read only once, so it is kept in returnContent for both
                // parsing and the page callback.
                returnContent = response.body?.string()
                val responseJson = GsonUtils.parseJSON(returnContent, PayResPmsEntity::class.java)
                // Only this response code leads on to payment. ty 1 hands the returned fields to
                // WxHelper, ty 2 passes aliPay to AliPayUtil, and ty 3 settles the balance locally
                // and reports to the page. Any other code shows the server message.
                if ("011000" == responseJson.code) {
                    val data = responseJson.data
                    if (ty == 1) {
                        data?.apply {
                            WxHelper.getInstance().pay(activity, WxPayBean(appid, noncestr, `package`, partnerid, prepayid, sign, timestamp))
                        }
                    } else if (ty == 2) {
                        data?.apply {
                            AliPayUtil.getInstance().requestOrder(activity, aliPay)
                        }
                    } else if(ty == 3) {
                        val infoT = BaseInfo.getInstance()
                        var userInfo = infoT?.getUserInfo()
                        if (userInfo != null) {
                            // Deducts the paid amount from the cached balance. If moneyFenToyuan
                            // gives 10.0 for the account and 1.0 for money, the stored account
                            // becomes (10.0 - 1.0) * 100, stored as "900.0"; unparsable values
                            // count as 0.0.
                            userInfo.setAccount((((LocalStringUtils.moneyFenToyuan(userInfo.getAccount()).toDoubleOrNull()
                                            ?:0.0) - (LocalStringUtils.moneyFenToyuan(money).toDoubleOrNull()?:0.0)) * 100).toString())
                            BaseInfo.getInstance().setUserInfo(userInfo)
                        }
                        // The page receives payType 3, status "1" and the raw response body
                        // encoded with Base64Utils.
                        extraNativeCallH5Listener?.onPayCallBack(getPayResultStr(3, 1, returnContent))
                    }

                    val content = returnContent + "-"
                } else {
                    ToastUtil.showShortToast(activity, responseJson.msg)
                }
            }

        })
    }

    /**
     * 分享回调波
     */
    fun getShareResult(shareType: Int, result: Int): String? {
        // result is sent as a string while share_type stays numeric, so (2, 1) gives
        // {"share_type":2,"result":"1"}.
        val answerJson = JSONObject()
        answerJson.put("share_type", shareType)
        answerJson.put("result", result.toString())
        return answerJson.toString()
    }

    /**
     * 支付回调波
     */
    fun getPayResult(payType: Int, payResult: Int, orderIdT: String): String? {
        // As in getShareResult, status is stringified while payType stays a number.
        val payJson = JSONObject()
        payJson.put("payType", payType)
        payJson.put("orderId", orderIdT)
        payJson.put("status", payResult.toString())
        return payJson.toString()
    }

    /**
     * 支付回调波
     */
    fun getPayResultStr(payType: Int, payResult: Int, data: String?): String? {
        val payJson = JSONObject()
        payJson.put("payType", payType)
        // The data key is left out for a null or empty body.
        if(data!=null && data.isNotEmpty()) {
            payJson.put("data", Base64Utils.encode(data.toByteArray()))
        }
        payJson.put("status", payResult.toString())
        return payJson.toString()
    }

    /**
     * 套餐购买
     */
    fun doPayMeal(
        requireActivity: FragmentActivity, enpds: String, payTypes: Int, data: EleSharePt5Entity,
        money: Int, citys: String?, provices: String?, result: Consumer<MealPayEntity>,
        error: Consumer<String>
    ) {
        // The loading indicator is hidden again in both the result consumer and the error
        // consumer.
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val parm = MealParm()
        // Password parameters are added only when enpds is non-empty.
        if (!TextUtils.isEmpty(enpds)) {
            parm.randomAndEnPsdParm(enpds)
        }
        parm.mealId = data.mealId
        parm.mealType = data.mealType
        parm.buyType = data.buyType
        parm.payType = payTypes.toString()
        // wxPayType is always "1", and city and province are sent only for mealType "3".
        parm.wxPayType = "1"
        if ("3" == data.mealType) {
            parm.city = citys
            parm.province = provices
        }
        startTask(api.userMealBuy(parm), Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                // Uses the same balance arithmetic as payRequestServer, with the Int money first
                // turned into a string.
                if (payTypes == 3) {
                    val userInfo = BaseInfo.getInstance()?.getUserInfo()
                    if (userInfo != null) {
                        userInfo.setAccount((((LocalStringUtils.moneyFenToyuan(userInfo.getAccount()).toDoubleOrNull()
                                ?: 0.0) - (LocalStringUtils.moneyFenToyuan(money.toString()).toDoubleOrNull()
                                ?: 0.0)) * 100).toString())
                        BaseInfo.getInstance().setUserInfo(userInfo)
                    }
                }
                result.accept(it.getData())
            } else if ("4400016" == it.getCode()) {
                CommonCouponMsgDialog(requireActivity, DisplayUtils.getScreenWidth(requireActivity))
                    .fillDatas(2, it.getMessage(), "温馨提示", "我知道了", "取消", it.getData()?.addresses)
                    .show()
            } else {
                error.accept(it.getMessage())
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
            error.accept(it.message)
        })
    }

    /**
     * 获取H5用户信息
     */
    fun extraH5UserInfo(serverId: String, result: Consumer<String>) {
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val parm = ExtraH5Parm()
        parm.setServerID(serverId)
        // A server failure and a network error both reach result as an empty string, so the caller
        // cannot tell them apart.
        startTask(api.extraUserInfo(parm), Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                result.accept(it.getData())
            } else {
                result.accept("")
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
            result.accept("")
        })
    }

    /**
     * 查询订单状态
     */
    fun searchOrderStatus(serverId: String, ids: String, result: Consumer<String>) {
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val parm = ExtraH5Parm()
        parm.setOrderIds(ids)
        parm.setServerID(serverId)
        // Same contract as extraH5UserInfo with order ids added: the data string on success, ""
        // otherwise.
        startTask(api.extraH5PayResult(parm), Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                result.accept(it.getData())
            } else {
                result.accept("")
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
            result.accept("")
        })
    }

    /**
     * 参数签名
     */
    fun signParm(serverId: String, source: String, signType: Int, result: Consumer<String>) {
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val parm = ExtraH5Parm()
        // signType is sent as a string; the signed data comes back through result, or "" on any
        // failure.
        parm.setType(signType.toString())
        parm.setData(source)
        parm.setServerID(serverId)
        startTask(api.extraSingParms(parm), Consumer {
            mView?.hideLoading()
            if (it.isOk()) {
                result.accept(it.getData())
            } else {
                result.accept("")
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
            result.accept("")
        })
    }

    /**
     * 发起订单支付
     */
    fun starPayOrder(
        orderIdT: String?, payTypeT: Int, serverIdT: String, result: Consumer<PayPmsEntity>,
        psd: String? = ""
    ) {
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val parm = ExtraH5Parm()
        parm.setOrderId(orderIdT)
        parm.setPayType(payTypeT)
        parm.setServerID(serverIdT)
        // Password parameters are added only when psd is non-empty, so the default "" leaves them
        // out.
        if (!TextUtils.isEmpty(psd)) {
            parm.randomAndEnPsdParm(psd)
        }
        startTask(api.extraStartPay(parm), Consumer {
            mView?.hideLoading()
            // Failures pass null to result; only a server-side failure also shows its message,
            // while a network error does not.
            if (it.isOk()) {
                result.accept(it.getData())
            } else {
                result.accept(null)
                mView?.showToast(it.getMessage())
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
            result.accept(null)
        })
    }

    /**
     * 详情分享
     */
    fun lootDetailShare(activity: FragmentActivity?, content: String?, childManage: FragmentManager?) {
        // Needs both a parsable entity and a fragment manager; otherwise a share-failed toast is
        // shown.
        val entity = GsonUtils.parseJSON(content, KittehListEntity::class.java)
        if (entity != null && childManage != null) {
            chooseShareMode(activity, entity, childManage)
        } else {
            ToastUtil.showShortToast(activity, "分享失败")
        }
    }

    fun lootListShare(activity: Activity?, content: String?, childManage: FragmentManager?) {
        val entity = GsonUtils.parseJSON(content, KittehConfigEntity::class.java)
    }

    /**
     * 无标题栏页面跳转
     */
    fun popJumpFull(activity: FragmentActivity?, content: String?) {
        if (activity == null) {
            return
        }
        val entity = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)
        if (entity != null) {
            // newWebView "1" maps to true; any other value, null included, gives false.
            WebViewActivity.createNoTittleBar(activity, "", entity.url, "1" == entity.newWebView)
        } else {
            ToastUtil.showShortToast(activity, "跳转失败")
        }
    }

    override fun shareUrlToShort(longUrl: String) {
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        // On failure or error the view still receives a link: the long URL cut to at most 20
        // characters. A 35-character URL keeps its first 20, a 12-character one stays whole.
        // Non-String success data arrives as null.
        startTask(api.getPinActRules(ChangeShortLinkParam(longUrl)), Consumer {
            if (it.isOk()) {
                mView?.getShortLink(it.getData() as? String)
            } else {
                mView?.getShortLink(longUrl.substring(0, if (longUrl.length > 20) 20 else longUrl.length))
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.getShortLink(longUrl.substring(0, if (longUrl.length > 20) 20 else longUrl.length))
        })
    }


    /**
     * 请求分享参数回调
     */
    private class GetShareParmConsumer(private val result: Consumer<DiyActShareEntity>) :
        Consumer<BaseResponse<DiyActShareEntity>> {
        override fun accept(it: BaseResponse<DiyActShareEntity>) {
            // A non-ok response only toasts its message through the application context; result is
            // not called.
            if (it.isOk()) {
                result.accept(it.getData())
            } else {
                ToastUtil.showShortToast(BaseApp.getInstance(), it.getMessage())
            }

        }

    }


    /**
     * 分享任务请求错误回调
     */
    private class GetShareParmErrorConsumer(private val result: Consumer<DiyActShareEntity>) : Consumer<Throwable> {
        /**
         * Errors are printed and shown as a toast; result is not invoked.
         */
        override fun accept(it: Throwable) {
            it.printStackTrace()
            ToastUtil.showShortToast(BaseApp.getInstance(), it.message)
        }

    }

    /**
     * 请求分享参数
     */
    fun getShareParm(activityId: String, result: Consumer<DiyActShareEntity>) {
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val param = SingParmWithId()
        param.setId( activityId )
        // Wires the two consumers above to the share-parameter request for this activity id.
        startTask(api.getDiaActShareParm(param),
            GetShareParmConsumer(result),
            GetShareParmErrorConsumer(result))
    }

    /**
     * 用户信息json
     */
    fun getUserInfoJson(): String {
        val jsonObject = JSONObject()
        val info = BaseInfo.getInstance()
        var userInfo = info?.getUserInfo()
        // Requires cached user info; the !! throws NullPointerException when none is stored.
        jsonObject.put("userId", userInfo!!.getUserId())
        jsonObject.put("nickName", userInfo.getNickName())
        jsonObject.put("avatar", userInfo.getIcon())
        return jsonObject.toString()
    }


    override fun getHWPTLink(orginalUrl: String) {
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val param = SearchClipbordParm()
        param.data = orginalUrl
        // The original URL is sent as data; success data goes to onHwPtDataSuccess and other
        // outcomes become toasts.
        startTask(api.appSelectHWBrands(param),
            Consumer{
                if( it.isOk() )
                {
                    mView?.onHwPtDataSuccess( it.getData() )
                }else{
                    mView?.showToast( it.getMessage() )
                }
            },
            Consumer<Throwable> {
                it.printStackTrace()
                mView?.showToast( it.message )
            })
    }



    /**
     * 抽出的美团商品推广的方法
     */
    private fun dealWithMtyx() {
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val params = SuperChainEntity.param()
        // Requests a promotion link with linkType "4"; the view gets the data's link field, or ""
        // when absent, and an error shows a fixed message.
        params.linkType = "4"

        startTask(api.superTurnMeituanOptions( params ),
            Consumer {
                if (it.isOk()) {
                    mView?.onPartnerResult(it.getData()?.link ?: "")
                } else {
                    mView?.showToast(it.getMessage())
                }
            },
            Consumer<Throwable> {
                mView?.showToast( "商品未参与推广或链接异常" )
                it.printStackTrace()
            })
    }

    /**
     * 抽出的买单外卖的方法
     */
    private fun dealWithMtwm() {
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val params = SuperChainEntity.param()
        // With linkType "1" the returned data itself is the link, passed on as "" when null.
        params.linkType = "1"
        startTask(api.superTurnMeituanChain( params ),
            Consumer {
                if (it.isOk()) {
                    mView?.onPartnerResult(it.getData() ?: "")
                } else {
                    mView?.showToast(it.getMessage())
                }
            },
            Consumer<Throwable> {
                it.printStackTrace()
                mView?.showToast( it.message )
            })
    }
    /**
     * 抽出的美团买菜的方法
     */
    private fun dealWithMtCabage() {
        mView?.showToast( "这个后台不能配置" )
    }

    /**
     * 饿了么的方法
     */
    private fun dealWithEle() {
        PermissionRequester.getInstance()
            .checkTbAndPdd(true, true, false, Consumer<Boolean> {
                if (it) {
                    mView?.doWithEleH5( ConstUrlHelper.elePTH5, 35 )
                } else {
                    mView?.onPTH5UNAuth()
                }
            }, Consumer {
                mView?.onPTH5UNAuth()
            })
    }

    /**
     * 饿了么h5的方法
     */
    private fun dealWithElePth5() {
        // Same check as dealWithEle but tagged 56, and an error is only printed, so the view gets
        // no callback.
        PermissionRequester.getInstance().checkTbAndPdd(true, true, false, Consumer<Boolean> {
            if (it) {
                mView?.doWithEleH5( ConstUrlHelper.elePTH5, 56 )
            } else {
                mView?.onPTH5UNAuth()
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
        })
    }

    /**
     * 滴滴活动
     */
    fun dealWithDD(toId: Int, isToWx: Boolean) {
        // Ids below 1 return before any request or loading indicator.
        if( toId < 1 )
        {
            return
        }
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val parms = SingParmWithId()
        parms.setType( "$toId" )
        // The type is sent as a string and the result goes back with toId and isToWx unchanged; an
        // error only hides the loading indicator.
        startTask(api.jtkGetDiDiActs( parms ), Consumer{
            mView?.hideLoading()
            if( it.isOk() )
            {
                mView?.onDiDiActResult( it.getData(), toId, isToWx )
            }else{
                mView?.showToast( it.getMessage() )
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            mView?.hideLoading()
        })

    }

    /**
     * 按活动类型处理推广跳转，未登录时通知页面
     */
    fun getChainUrlByPTH5Act(targetId: Int, activity: FragmentActivity?) {
        this.activity = activity
        val loginInfo = LoginInfo.getInstance()
        // A logged-out user gets onPTH5UNLogin and no target is dispatched.
        if (loginInfo.isLogin().not()) {
            mView?.onPTH5UNLogin()
            return
        }
        // Only the ids listed here act; others are ignored. For example, a logged-in call with 54
        // runs dealWithDD(1, false), requesting type "1". 46 passes a fixed URL without a request.
        when (targetId) {
            34 -> {
                dealWithMtwm()
            }
            35 -> {
                dealWithEle()
            }
            46 -> {
                mView?.onPartnerResult( ConstUrlHelper.code46Url )
            }
            47 -> {
                dealWithMtyx()
            }
            54 -> {
                dealWithDD(1,false)
            }
            56 -> {
                dealWithElePth5()
            }
        }
    }

    /**
     * 获取配置
     */
    fun getElePTH5ShareConfig() {
        // A cached config is handed over at once without a request or loading indicator.
        if( shareConfig != null )
        {
            mView?.doElePtH5Share(shareConfig )
            return
        }
        mView?.showLoading()
        val api = RetrofitUtil.getInstance()
            .createApi(CommonServerApi::class.java)
        val params = SingParmWithId()
        // Reads the user id from cached user info, which must be present.
        params.setUserId(BaseInfo.getInstance().getUserInfo().getUserId())
        startTask(
            api.appSelectEleShareConfig( params ),
            Consumer{
                mView?.hideLoading()
                if( it.isOk() )
                {
                    // Only a successful response fills the cache; failures leave it unset, so the
                    // next call requests again.
                    shareConfig = it.getData()
                    mView?.doElePtH5Share(shareConfig )
                }else{
                    mView?.showToast( it.getMessage() )
                }
            },
            Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast( it.message )
                it.printStackTrace()
            })
    }

    /**
     * 分享
     */
    private fun doShare(data: KittehListEntity, activity: FragmentActivity?, types: String, bannerStr: String?,
                        childManage: FragmentManager){
    }


    private class UiListener : IUiListener {
        override fun onComplete(o: Any?) {
        }

        override fun onError(uiError: UiError?) {

        }

        override fun onCancel() {

        }
    }

    override fun attachView(view: WebViewContract.View?) {
        mView = view
        // Uses the QQ app id from CommonHttpConst and the package name plus ".fileprovider" as
        // authority; each attach replaces the previous instance.
        mTencent = Tencent.createInstance(CommonHttpConst.getQQAppID(), BaseApp.getInstance(),
                BaseApp.getInstance().getPackageName() + ".fileprovider")
    }

    /**
     * Clears only the view; mTencent, shareConfig and the other fields keep their values.
     */
    override fun detachView() {
        super.detachView()

        mView = null
    }



}
