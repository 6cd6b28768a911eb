/*
 * Drives the mall home screen: it loads data from the mall service and local preferences and hands
 * the results to an attached MallContract.View. The order starts at init, which stores the
 * activity and requests the category grid; that reply, good or bad, leads to the shop-UI settings.
 * Those settings come from the network or are parsed from cached JSON on a thread pool, and both
 * paths end in getShopUI, which routes each config to a view method. The marquee, the daily-capped
 * advertising popup and the clipboard link conversion run beside this flow. Each callback reaches
 * the view through a nullable mView, so after detachView the calls do nothing.
 */
package com.app.mall.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.dorriro.trade.auth.PermissionRequester
import com.app.mall.MallApp
import com.app.mall.contract.MallContract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.SearchKeyEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ShopConfigHelper
import com.frame.common.widget.MarqueeTextView
import com.frame.core.base.BaseApp
import com.frame.core.entity.RequestParams
import com.frame.core.entity.ShopUIEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.CopyClipbordHelper
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.util.concurrent.Executors

/**
 * Keeps two pieces of state that later callbacks rely on: the activity and view set by init and
 * attachView, and a lazily created thread pool that stopHandler shuts down.
 */
class MallPresenter : BaseAppPresenter(),MallContract.Presenter {

    /**
     * Set by init. The marquee callbacks post to the UI thread through it, so while it is null
     * those callbacks do nothing.
     */
    var mActivity: Activity? = null
    /**
     * The hide-list tag is read once, before the request is made. Both the success callback and
     * the failure callback switch to the UI thread before they touch the view.
     */
    fun getMarqueeData(mqvView: MarqueeTextView?) {
       var tag = SPUtils.get("SHOP_MARQUE_CONFIG","")
        PermissionRequester.getInstance().let {
            it.loadMarqueeConfig("1",{ data->
                mActivity?.runOnUiThread {
                    // The stored tag is a comma-separated list of lamp types to hide. A match
                    // needs the type as a whole entry of the list, so with a tag of "2,5," a
                    // lampType of 5 hides the marquee before any status check.
                    if (tag is String?){
                        (tag as String?)?.let { temp ->
                            if (temp.isNotEmpty()&&data!=null&&temp.split(",").contains("${data.lampType}")){
                                mqvView?.visibility = View.GONE
                                return@runOnUiThread
                            }
                        }
                    }
                    // The marquee shows only with status 1 and non-empty content. Any other reply,
                    // null included, reaches the GONE at the end.
                    if (data!=null&&data.status==1&&!data.content.isNullOrEmpty()){
                        mqvView?.visibility = View.VISIBLE
                        mqvView?.setData(data)
                        return@runOnUiThread
                    }
                    mqvView?.visibility = View.GONE
                }
            },{msg->
                mActivity?.runOnUiThread {
                    mqvView?.visibility = View.GONE
                    // A failed load hides the marquee and shows the returned message as a toast.
                    ToastUtil.showShortToast(BaseApp.getInstance().applicationContext,msg)
                }
            })
        }
    }

    /**
     * Reading newcached here creates the pool if it was never used and then shuts it down at once.
     * Removing the messages drops pending shop-UI posts, and the handler's isShutdown check stops
     * any post from a task that is still running.
     */
    fun stopHandler() {
        handler.removeMessages(0x4D7)
        try {
           newcached.shutdown()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    var superChainMIls = 0L

    override fun superTurnTheChain(mActivity:Activity){
        // Once a start (the splash sets selectPasteBoard, doSuper clears it), a logged-in user's
        // copied text goes to the super link conversion.
        if (SPUtils.get("selectPasteBoard", false) != true || !LoginInfo.getInstance().isLogin) return
        // If there is no clipboard helper, nothing happens and the flag is left as it is.
        val clipboard = CopyClipbordHelper.instance ?: return
        // Taken as handled, so the clipboard search shows no dialog of its own for this text.
        val content = if (clipboard.checkNeedShowDialog()) clipboard.getClipbordContentWithDo(false) else ""
        // Text made only of digits counts as nothing to convert, the same as empty text.
        if (content.isEmpty() || LocalStringUtils.isDigistOnly(content)) {
            // Nothing to convert: later copies go to the main screen's clipboard search.
            SPUtils.put("selectPasteBoard", false)
            return
        }
        // show is the card the view displays and showGoods fills it in; param is the request body.
        // Both carry the same copied text.
        val show = SuperChainEntity.showData().apply { this.content = content }
        val param = SuperChainEntity.param().apply { this.content = content }
        startTask(MallApp.instance.service.superTurnTheChain(param),
            Consumer<BaseResponse<SuperChainEntity>> { response ->
                // No goods (a refusal): the dialog offers the text as a search word instead.
                val found = response.isOk && response.data?.info != null && response.data?.data != null
                        && showGoods(show, response.data)
                // found is computed with &&, so showGoods runs only once info and data are both
                // known to be non-null.
                mView?.doSuper(show, !found, true)
            },
            Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
                // A network error is treated the same as a reply with no goods.
                mView?.doSuper(show, true, true)
            })
    }

    /** Fills the goods card from the conversion's answer; false for a platform the card cannot open. */
    private fun showGoods(show: SuperChainEntity.showData, answer: SuperChainEntity): Boolean {
        // The !! are safe only because the caller has already checked info and data for null.
        val info = answer.info!!
        val data = answer.data!!
        // A null type becomes "", which falls into the else branch and returns false.
        show.type = answer.type ?: ""
        when (show.type) {
            "TAOBAO" -> {
                show.goodsId = info.goodsId ?: ""
                show.img = info.mainPic ?: ""
                show.title = info.title ?: ""
                show.price = info.actualPrice ?: ""
                show.couponPrice = info.couponPrice ?: ""
                show.maxCommissionRate = info.maxCommissionRate ?: ""
                show.minCommissionRate = info.minCommissionRate ?: ""
                // The coupon click URL is used first; when it is null or empty the plain item URL
                // is used.
                show.url = (if (data.couponClickUrl.isNullOrEmpty()) data.itemUrl else data.couponClickUrl) ?: ""
            }
            "PDD" -> {
                // PDD's prices are in fen.
                val pdd = info.goods_detail_response?.goods_details?.firstOrNull() ?: return false
                val coupon = pdd.coupon_discount?.toDoubleOrNull() ?: 0.0
                // goods_sign is preferred and goods_id is the fallback.
                show.goodsId = pdd.goods_sign ?: pdd.goods_id ?: ""
                show.img = pdd.goods_image_url ?: ""
                show.title = pdd.goods_name ?: ""
                // The price is the group price minus the coupon, converted to yuan. For example,
                // "1990" with a coupon of "500" gives (1990 − 500) / 100, formatted as "14.90".
                show.price = String.format("%.2f", ((pdd.min_group_price?.toDoubleOrNull() ?: 0.0) - coupon) / 100)
                show.couponPrice = LocalStringUtils.moneyFenToyuan(coupon.toString())
                show.predict_promotion_rate = info.predict_promotion_rate ?: ""
                show.url = data.schema_url ?: ""
                show.url1 = data.mobile_url ?: ""
            }
            "JD" -> {
                show.materialId = info.skuId ?: ""
                show.img = info.imageInfo?.imageList?.firstOrNull()?.url ?: ""
                show.title = info.skuName ?: ""
                // The lowest coupon price is used unless it is null or empty. For example, ""
                // falls back to lowestPrice.
                show.price = info.priceInfo?.lowestCouponPrice.takeUnless { it.isNullOrEmpty() } ?: info.priceInfo?.lowestPrice ?: ""
                show.couponPrice = info.couponInfo?.couponList?.firstOrNull()?.discount ?: ""
                show.url = data.clickURL ?: ""
            }
            "SN" -> {
                // In this branch info.data holds a JSON string, which is parsed into its own goods
                // object.
                val sn = Gson().fromJson(info.data, SnGoodsEntity::class.java)
                show.supplierCode = sn.commodityInfo?.supplierCode ?: ""
                show.commodityCode = sn.commodityInfo?.commodityCode ?: ""
                show.img = sn.commodityInfo?.pictureUrl?.firstOrNull()?.picUrl ?: ""
                show.title = sn.commodityInfo?.commodityName ?: ""
                show.couponPrice = sn.couponInfo?.couponValue ?: ""
                // If a coupon value is present, the card shows the after-coupon price; otherwise
                // it shows the plain commodity price.
                show.price = (if (show.couponPrice.isEmpty()) sn.commodityInfo?.commodityPrice else sn.couponInfo?.afterCouponPrice) ?: ""
                show.url = data.wapExtendUrl ?: ""
            }
            "WPH" -> {
                show.materialId = info.goodsId ?: ""
                show.img = info.goodsMainPicture ?: ""
                show.title = info.goodsName ?: ""
                show.price = info.vipPrice ?: ""
                show.couponPrice = info.discount ?: ""
                show.url = data.deeplinkUrl ?: ""
                show.url1 = data.longUrl ?: ""
            }
            else -> return false
        }
        // The first of the pair is what sharing earns, the second what buying saves (coupon included).
        val pair = MoneyCaltHelper.calcSuperChainPair(MoneyCaltHelper.parsePlatform(show.type), answer)
        show.sharePrice = pair[0]
        show.buySavePrice = pair[1]
        return true
    }

    // 单商家UI
    private fun getShopUIInfo(activity: Activity) {
        if (AppComUtils.getJson().isNullOrEmpty()){
            val packageName = activity.application.applicationContext.packageName
            val versionName: String =
                activity.application.applicationContext.getPackageManager()
                    .getPackageInfo(packageName, 0).versionName
            val map = ShopUIEntity.param().apply {
                useOs = "3"
                version = versionName
            }
            startTask(
                MallApp.instance.service.selectAppStoreSetting(map),
                Consumer<BaseResponse<ShopUIEntity>> { listBaseResponse ->
                    if (listBaseResponse.isOk) {
                        SPUtils.remove(activity,"USER_THEME_CONFIG")
                        // When the reply is not ok, nothing is parsed and getShopUI is not called.
                        ShopConfigHelper.parseShopConfig(listBaseResponse.data.jsonStr)
                        this.getShopUI()
                    }
                },
                Consumer<Throwable> { throwable ->
                    throwable.printStackTrace()
                })
        }else{
            SPUtils.remove(activity,"USER_THEME_CONFIG")
            newcached.execute {
                ShopConfigHelper.parseShopConfig(AppComUtils.getJson())
                // The parse finishes before this signal is sent, so getShopUI on the main thread
                // reads configs that are already filled in.
                handler.sendEmptyMessage(0x4D7)
            }
        }
    }

    private var  mView:MallContract.View? = null
    /**
     * Bound to the main looper, so getShopUI runs on the UI thread. Returning true marks every
     * message as handled.
     */
    private var handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            0x4D7 -> {
                // Skipped once stopHandler has shut the pool down.
                if (!newcached.isShutdown) this.getShopUI()
            }else->{}
        }
        true
    })

    override fun attachView(view: MallContract.View?) {
        mView = view
    }

    /**
     * Does nothing until shopBgConfig is set. An empty box image selects the composed layout of
     * carousel, search bar, guide and category bar; any other value hands the whole config to
     * doSingleShopConfig.
     */
    override fun getShopUI() {
        // 下边是单商家逻辑
        ShopConfigHelper.shopBgConfig?.also {
            if (TextUtils.isEmpty(it.box?.img)) {
                ShopConfigHelper.mallBgConfig?.also { banner ->
                    mView?.doCarouselPictures(banner)
                }
                ShopConfigHelper.searchTopConfig?.also {
                    mView?.doTopSearch(it)
                }
                ShopConfigHelper.newGuidConfig?.also {
                    mView?.showNewGuide()
                }
                if (ShopConfigHelper.mallTabConfig!=null){
                    ShopConfigHelper.mallTabConfig?.also {
                        mView?.doHeadCategoryBar(it)
                    }
                }else{
                    // With no tab config, the head is shown without a category bar.
                    mView?.doHeadNoCategoryBar()
                }
            } else {
                mView?.doSingleShopConfig(it)
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Clearing the view turns later mView?. calls in pending callbacks into no-ops.
        mView = null
    }

    override fun init(mActivity: Activity) {
        this.mActivity = mActivity
        // The category grid goes first because its reply is what starts the shop-UI load.
        getKinKong(mActivity)
        if (LoginInfo.getInstance().isLogin) {
            var isFirstNotice = SPUtils.get("Advertising_new", true) as Boolean
            // The flag defaults to true and is set to false before the request. The popup request
            // is therefore made on the first logged-in init only, until something sets the flag
            // back.
            if (isFirstNotice) {
                SPUtils.put("Advertising_new", false)
                selectAdvertising()
            }
        }
    }

    /**
     * Created on first use. Both getShopUIInfo and stopHandler can create it.
     */
    private val newcached by lazy {
        Executors.newCachedThreadPool()
    }
    /*广告弹窗*/
    private fun selectAdvertising() {
        val map = AdvertiEntity.param()
        startTask(MallApp.instance.service.selectAdvertising(map),
            Consumer<BaseResponse<AdvertiEntity>> { response ->
                if (response.isOk && response.data != null) {
                    var startTime = DateUtils.getMillTime(response.data.startTime)
                    var endTime = DateUtils.getMillTime(response.data.endTime)
                    var nowMilTime = DateUtils.getNowMillTime()
                    if (nowMilTime < startTime || nowMilTime > endTime) return@Consumer
                    if (response.data.flipNum.isNullOrEmpty()) return@Consumer
                    if (Integer.parseInt(response.data.status) < 2) return@Consumer
                    val nowDate = DateUtils.getNow("yyyy-MM-dd")
                    val dateCache = SPUtils.get("Advertising_date", "") as String
                    val numCache = SPUtils.get("Advertising_num", 0) as Int
                    val maxNum = Integer.parseInt(response.data.flipNum)
                    // Example with flipNum "3": on the same date with a stored count of 2, the
                    // popup shows and 3 is stored, so the next call is refused. On a new date the
                    // count resets to 1 and the popup shows.
                    if (nowDate == dateCache) {
                        if (numCache < maxNum) {
                            SPUtils.put("Advertising_num", numCache + 1)
                            mView?.doAdvertising(response.data)
                        }
                    } else {
                        SPUtils.put("Advertising_date", nowDate)
                        SPUtils.put("Advertising_num", 1)
                        mView?.doAdvertising(response.data)
                    }
                }
            },
            Consumer<Throwable> { throwable -> throwable.printStackTrace() }
        )
    }

    /*金刚区*/
    private fun getKinKong(activity: Activity) {
        var params = RequestParams()
        startTask(MallApp.instance.service.appKinKong(params),
            Consumer<BaseResponse<List<KinKongCateEntity>>> { response ->
                mView?.hideLoading()
                if (response.isOk) {
                    SPUtils.put(
                        "SHOP_UI_KING_KONG_INFO",
                        Gson().toJson(response.data)
                    )
                }else{
                    SPUtils.put("SHOP_UI_KING_KONG_INFO","")
                }
                getShopUIInfo(activity)
            },
            Consumer<Throwable> { throwable ->
                getShopUIInfo(activity)
            }
        )
    }

    /**
     * Always answers with the given entity. A reply that is not ok, or an error, gives an empty
     * list.
     */
    fun getSearchQueeDatas(entity: ShopUIEntity){
        var params = RequestParams()
        startTask(MallApp.instance.service.appsearchQueeList(params),
            Consumer<BaseResponse<List<SearchKeyEntity>>> { response ->
                mView?.hideLoading()
                if (response.isOk) {
                    mView?.doSearchQuery(entity,response.data)
                }else{
                    mView?.doSearchQuery(entity,ArrayList())
                }
            },
            Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
                mView?.doSearchQuery(entity,ArrayList())
            }
        )
    }

    /**
     * Returns true as soon as any character falls in U+4E00–U+9FA5. A null or empty string gives
     * false.
     */
    private fun isChinese(str: String?): Boolean {
        if (str == null) {
            return false
        }
        for (c in str.toCharArray()) {
            if (isChinese(c)) {
                return true // 有一个中文字符就返回
            }
        }
        return false
    }

    private fun isChinese(c: Char): Boolean {
        return c.code >= 0x4E00 && c.code <= 0x9FA5
    }
}
