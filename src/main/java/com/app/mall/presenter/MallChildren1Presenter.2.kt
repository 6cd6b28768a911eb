/*
 * Turns the shop layout config from ShopConfigHelper into an ordered list of typed page sections
 * for the view, then loads each section's remote data. getList walks the config and tags each
 * entry with an itemType. It records which sections need data and which ids to fetch, then hands
 * the list to the view before any data arrives. A chain of flatMap steps then runs the requests
 * one after another, each step starting only after the previous one emits. Other methods serve the
 * view directly: the paged product list, slide animations for a bottom layout, second-tick timers
 * and single requests. mView is set in attachView and cleared in detachView, and results reach it
 * through mView?, so results that arrive after detach are dropped.
 */
package com.app.mall.presenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.app.mall.MallApp
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.TenBillionIndexRequest
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.FQBParm
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.ThemeEntity
import com.frame.common.utils.ShopConfigHelper
import com.frame.core.base.BaseApp
import com.frame.core.entity.KitteCoinListParams
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.RequestListParm
import com.frame.core.entity.RequestParams
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.uber.autodispose.autoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester
import app.mall.shared.core.presenter.price.DtkGoodsRequester
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * dataFor becomes mDataSourceType, the source type handed to DtkGoodsRequester.getDTK2GoodsList
 * for the paged product list.
 */
class MallChildren1Presenter(dataFor: Int = 1,
                             private var taskId: String

) : BaseAppPresenter(), MallChildren1Contract.Presenter {


    override fun onResume() {
    }

    /**
     * Internal rather than private, so module code that is handed this presenter (the subscribe
     * and source classes built below) can reach the view.
     */
    internal var mView: MallChildren1Contract.View? = null
    var mDataSourceType = dataFor

    //产品类型
    internal var produceGoodsType: Int = 16
    /**
     * Sections are added in config order, and types that match no branch are skipped. "background"
     * and "FloatingButton" go straight to the view and are not listed. "ProductList" is not listed
     * either; it becomes the second argument of doList and sets produceGoodsType. The need* flags
     * and id lists built here decide which steps of the load chain actually send requests.
     */
    private fun getList() {
        var needSeckill: Boolean = false
        var needBuyTogether: Boolean = false
        var needTaoCoin: Boolean = false
        var needRollBrocast = false
        var needShakeCoupon = false
        var needHorizonDatas = false
        var needBrandDatas = false
        var needTmallDatas = false
        var mshopIds = ArrayList<String>()
        var mgoodsSrcId = ArrayList<String>()
        val list = ArrayList<ShopUIEntity>()
        // A null config is treated as empty. doList then gets an empty list and a null product
        // entity, and only the product-flow step of the chain is still handed real input
        // (produceGoodsType).
        var shopConfigList: List<ShopUIEntity> = ShopConfigHelper.shopConfigList ?: ArrayList()
        var goodsListEntity: ShopUIEntity? = null
        for (i in 0 until shopConfigList.size) {
            var shopUIEntity = ShopUIEntity()
            try {
                shopUIEntity = shopConfigList[i]
            } catch (e: Exception) {
                // an unreadable entry is handled as an empty one
            } finally {
                // The type checks are separate ifs, not else-ifs, so each entry is tested against
                // every type; since the strings differ, at most one branch matches.
                if (shopUIEntity.type == "background") {
                    mView?.doBackGround(shopUIEntity)
                }
                if (shopUIEntity.type == "FloatingButton") {
                    mView?.doFloatingButton(shopUIEntity)
                }
                //轮播
                if (shopUIEntity.type == "CarouselPictures") {
                    shopUIEntity.itemType = MallItemConstant.CarouselPictures
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //轮播广告
                if (shopUIEntity.type == "RollingBroadcast") {
                    shopUIEntity.itemType = MallItemConstant.RollingBroadcast
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    needRollBrocast = true
                }
                //导航
                if (shopUIEntity.type == "SwipeNavigation") {
                    shopUIEntity.itemType = MallItemConstant.SwipeNavigation
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //优惠券模块
                if (shopUIEntity.type == "ShakeCoupon") {
                    shopUIEntity.itemType = MallItemConstant.ShakeCoupon
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    needShakeCoupon = true
                }

                //秒杀模块
                if (shopUIEntity.type == "SpikeModule") {
                    shopUIEntity.itemType = MallItemConstant.SpikeModule
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    needSeckill = true

                }
                //图片广告模块
                if (shopUIEntity.type == "ImageAd") {
                    // An ImageAd entry with a null or empty list produces no section at all.
                    if (!shopUIEntity.list.isNullOrEmpty()) {
                        shopUIEntity.itemType = MallItemConstant.ImageAd
                        shopUIEntity.spanSize = 1000
                        list.add(shopUIEntity)
                    }
                }

                //胶囊图谱
                if (shopUIEntity.type == "CapsuleDiagram") {
                    shopUIEntity.itemType = MallItemConstant.CapsuleDiagram
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //导航
                if (shopUIEntity.type == "NavigationMenu") {
                    shopUIEntity.itemType = MallItemConstant.NavigationMenu
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //普通文本
                if (shopUIEntity.type == "NormalText") {
                    shopUIEntity.itemType = MallItemConstant.NormalText
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //富文本
                if (shopUIEntity.type == "RichText") {
                    shopUIEntity.itemType = MallItemConstant.richText
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //空白
                if (shopUIEntity.type == "AuxiliaryBlank") {
                    shopUIEntity.itemType = MallItemConstant.AuxiliaryBlank
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //倒计时
                if (shopUIEntity.type == "CountdownEvent") {
                    shopUIEntity.itemType = MallItemConstant.CountdownEvent
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    needCountDown = true
                }

                //商品列表
                if (shopUIEntity.type == "ProductList") {
                    // A showType of "2" gives ProductListDouble and "1" gives ProductListSingle;
                    // anything else, including a null box, falls to ProductListTab. With several
                    // ProductList entries, the last one sets both this type and goodsListEntity.
                    produceGoodsType = when {
                        "2" == (shopUIEntity.box?.showType) -> MallItemConstant.ProductListDouble
                        "1" == (shopUIEntity.box?.showType) -> MallItemConstant.ProductListSingle
                        else -> MallItemConstant.ProductListTab
                    }
                    // The raw showType string, possibly null, is also stored in AppComUtils, where
                    // code outside this presenter can read it.
                    AppComUtils.produceGoodsType = shopUIEntity.box?.showType
                    goodsListEntity = shopUIEntity
                }
                //产品列表
                if (shopUIEntity.type == "HorizontalDTKList") {
                    shopUIEntity.itemType = MallItemConstant.HorizontalDTKList
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    // A missing url is stored as "", which queryHorizonDatas sends to its else
                    // branch (getHalfPriceList).
                    mgoodsSrcId.add(shopUIEntity.box?.url?.android ?: "")
                    needHorizonDatas = true
                }

                //拼团
                if (shopUIEntity.type == "ShoppingTogether") {
                    shopUIEntity.itemType = MallItemConstant.ShoppingTogether
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    needBuyTogether = true

                }
                //领淘金
                if (shopUIEntity.type == "GiftMoney") {
                    shopUIEntity.itemType = MallItemConstant.GiftMoney
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                    needTaoCoin = true
                }
                //品牌
                if (shopUIEntity.type == "Brand") {
                    shopUIEntity.itemType = MallItemConstant.Brand
                    shopUIEntity.spanSize = 1000
                    // A Brand entry is listed only when its url id is non-empty, so mshopIds never
                    // holds an empty id and needBrandDatas is true only with at least one id.
                    val URLId = shopUIEntity.box?.url?.android ?: ""
                    if (!TextUtils.isEmpty(URLId)) {
                        val shopid = shopUIEntity.box?.url?.android ?: ""
                        list.add(shopUIEntity)
                        mshopIds.add(shopid)
                        needBrandDatas = true
                    }
                }
                //新手教程
                if (shopUIEntity.type == "NoviceCourse") {
                    shopUIEntity.itemType = MallItemConstant.NoviceCourse
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)
                }
                //金刚区域
                if (shopUIEntity.type == "KingKong") {
                    // Reads the same cached JSON that init passes to getKingKong. If it parses to
                    // nothing, continue skips the entry, so no KingKong section is shown without
                    // categories.
                    val kingKongList = GsonUtils.jsonToArrayList<KinKongCateEntity>(SPUtils.get("SHOP_UI_KING_KONG_INFO", "") as String, KinKongCateEntity::class.java)
                    if (kingKongList.isNullOrEmpty()) {
                        continue
                    }
                    shopUIEntity.itemType = MallItemConstant.KingKong
                    shopUIEntity.spanSize = 1000
                    list.add(shopUIEntity)

                }

                //0元购
                if (shopUIEntity.type == "TBBT") {
                    shopUIEntity.itemType = MallItemConstant.TenBillion
                    shopUIEntity.spanSize = 1000
                    // positionItem is the index in the config, not in the built list: an entry at
                    // config index 5 keeps 5 even if only three sections were listed before it.
                    shopUIEntity.positionItem = i
                    list.add(shopUIEntity)
                    // Fired at once rather than through the chain. A null id becomes the string
                    // "null" through Kotlin's nullable toString.
                    getTenBillion(shopUIEntity.box?.url?.id.toString())
                }

                //喵币宝箱
                if (shopUIEntity.type == "MeowCoinTreasure") {
                    shopUIEntity.itemType = MallItemConstant.MeowCoinTreasure
                    shopUIEntity.spanSize = 1000
                    shopUIEntity.positionItem = i
                    // The kitten-coin data is likewise requested immediately, with sort type 1 and
                    // page 1.
                    list.add(shopUIEntity)
                    //设置喵贝宝箱数据
                    getKittenCoinList(1, 1)
                }

                //胶囊轮播
                if (shopUIEntity.type == "CapsuleDiagramSwiper") {
                    shopUIEntity.itemType = MallItemConstant.CapsuleDiagramSwiper
                    shopUIEntity.spanSize = 1000
                    shopUIEntity.positionItem = i
                    list.add(shopUIEntity)
                }

                //垂直轮播
                if (shopUIEntity.type == "VerticalRotation") {
                    shopUIEntity.itemType = MallItemConstant.CarouselAd
                    shopUIEntity.spanSize = 1000
                    shopUIEntity.positionItem = i
                    list.add(shopUIEntity)
                }

                //天猫优惠券模块
                if (shopUIEntity.type == "TMallCoupon") {
                    shopUIEntity.itemType = MallItemConstant.TmallCoupon
                    shopUIEntity.spanSize = 1000
                    shopUIEntity.positionItem = i
                    list.add(shopUIEntity)
                    needTmallDatas = true
                }
            }
        }
        // The view receives the section list first; the chain below fills sections in as each
        // step's results arrive.
        mView?.doList(list, goodsListEntity)
        // Each flatMap subscribes to the next source only when the previous one emits, so the
        // requests go out strictly in this order. An error in any step ends the chain there, and
        // its stack trace is printed.
        addDispoable(Observable.just("queryData")
                .flatMap {
                    getSpikeModule(needSeckill)
                }.flatMap {
                    getShakeCoupon(needShakeCoupon)
                }.flatMap {
                    getTaoGiftList(needTaoCoin)
                }.flatMap {
                    selectRollBroadcast(needRollBrocast)
                }.flatMap {
                    getGroupList(needBuyTogether)
                }.flatMap {
                    getHorizonGoodsData(needHorizonDatas, mgoodsSrcId)
                }.flatMap {
                    getBottomGoodsDataSrc(produceGoodsType)
                }.flatMap {
                    getBrandGoods(needBrandDatas, mshopIds)
                }.flatMap {
                    getTmallCouponData(needTmallDatas)
                }.subscribe(Consumer {
                }, Consumer<Throwable> { t ->
                    t.printStackTrace()
                }))
    }

    private fun getTmallCouponData(needTmallData: Boolean): ObservableSource<out Boolean> {
        return Observable.create(TmallCouponSubscribe(this, needTmallData))
    }

    /**
     * Emits true at once when no brand section exists; otherwise only after queryBrandShopDatas
     * has worked through every shop id.
     */
    private fun getBrandGoods(needBrandDatas: Boolean, shopIds: List<String>): ObservableSource<out Boolean> {
        return Observable.create<Boolean> { emitter ->
            if (!needBrandDatas) {
                emitter.onNext(true)
            } else {
                queryBrandShopDatas(shopIds, 0, Consumer {
                    emitter.onNext(true)
                })
            }
        }
    }

    /**
     * Paging state sent with each product list request; refresh resets both to their first-page
     * values.
     */
    var minId = "1"
    var pageIndex = 1


    /**
     * The KingKong categories are pushed from the cached JSON before getList builds the sections,
     * so the view has them when the KingKong section is listed.
     */
    override fun init(mActivity: Activity) {
        getKingKong(SPUtils.get("SHOP_UI_KING_KONG_INFO", "") as String)
        getList()

    }

    /**
     * Requests 20 items per page from the current minId/pageIndex; a successful result goes to
     * DtkGoodsListConsumer together with needShowAs.
     */
    override fun getDtkGoodsListPage(needShowAs: Boolean) {
        val params = DtkGoodsEntity.DtkGoodsParam()
        params.pageSize = "20"
        params.back = "20"
        params.minId = minId
        params.pageId = pageIndex.toString()
        addDispoable(DtkGoodsRequester.getDTK2GoodsList(params, mDataSourceType, DtkGoodsListConsumer(this, needShowAs),
                Consumer<Throwable> { t ->
            mView?.hideLoading()
            // On failure the view gets an empty list, so its loading or paging state can settle.
            mView?.doDtkList(ArrayList())
            t.message?.apply {
                val loginString: String = BaseApp.instance.getApplicationContext().getString(R.string.un_login)
                // The test is whether the un_login text contains the error message, so a message
                // equal to that text, or to any part of it, shows no toast; return@Consumer leaves
                // only this callback.
                if (loginString.contains(this)) {
                    return@Consumer
                }
                mView?.showToast(t.message)
            }
        }))
    }

    override fun attachView(view: MallChildren1Contract.View?) {
        mView = view;
    }

    override fun detachView() {
        super.detachView()
        // The section countdown is disposed here as well as by its ON_DESTROY binding.
        mdDisposable?.dispose()
        mView = null;
    }


    /**
     * isEnd and isEnd2 each block a second start of one slide direction while it runs, but neither
     * blocks the other direction. isRight records which side the layout rests on.
     */
    var isEnd: Boolean = false
    var isEnd2: Boolean = false
    var isRight: Boolean = false
    var distance: Int = 0
    /**
     * Slides the layout from two thirds of its width back to 0 in 400 ms. For a width of 300 it
     * moves from 200 (300 - 100) to 0, then restores full opacity and marks the layout as resting
     * on the left.
     */
    fun setImageToLeft(llBottom: LinearLayout) {
        if (!isEnd2) {
            isEnd2 = true
            val anim = ObjectAnimator.ofFloat(llBottom, "translationX", (llBottom.width - llBottom.width.toFloat() / 3), 0f)
            anim?.duration = 400
            anim?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                // End-of-slide state is set here rather than at start, so isEnd2 stays true for
                // the whole 400 ms.
                override fun onAnimationEnd(animation: Animator?) {
                    isEnd2 = false
                    isRight = false
                    distance = 0
                    llBottom.alpha = 1f
                    animation?.removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            anim?.start()
        }
    }

    /**
     * Mirror of setImageToLeft: moves from 0 to two thirds of the width (200 for a width of 300),
     * fades to half opacity and sets isRight.
     */
    fun setImageToRight(llBottom: LinearLayout) {
        if (!isEnd) {
            isEnd = true
            val anim = ObjectAnimator.ofFloat(llBottom, "translationX", 0f, (llBottom.width - llBottom.width.toFloat() / 3))
            anim?.duration = 400
            anim?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    isEnd = false
                    isRight = true
                    distance = 0
                    llBottom.alpha = .5f
                    animation?.removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            anim?.start()
        }
    }

    private var mCountDisposable: Disposable? = null
    /**
     * A previous ticker is disposed first, so repeated calls never stack timers. The first tick
     * arrives at once, then one every second on the main thread, until mOwner reaches ON_DESTROY.
     */
    override fun startDownCount() {
        mCountDisposable?.dispose()
        mCountDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(mOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe {
                    mView?.setCountTime()
                }
    }

    private var needCountDown = false
    private var mdDisposable: Disposable? = null


    /**
     * Ticks once a second, and take(time + 1) limits it to time + 1 values, ticks 0 through time.
     * Each tick is mapped through CountDownFunction(time), and the result is split into hours,
     * minutes and seconds for the view.
     */
    private fun countDown(time: Long) {
        mdDisposable?.dispose()
        mdDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(CountDownFunction(time))
                .take((time + 1))
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(mOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe(Consumer {
                    // Example: a value of 3725 gives hour 1, leaves 125, then minute 2 and seconds
                    // 5. Values under 60 leave hour and minute at 0.
                    var times: Long = it
                    var hour = 0
                    var minute = 0
                    if (times >= 3600) {
                        hour = (times / 3600).toInt()
                    }
                    times %= 3600
                    if (times >= 60) {
                        minute = (times / 60).toInt()
                    }
                    times %= 60
                    var sencounds = times.toInt()
                    mView?.setCountTime(hour, minute, sencounds)
                })
    }

    //领淘金开始
    private fun getTaoGiftList(needGift: Boolean): Observable<Boolean> {
        // The gift list work is delegated to TaoGiftListSubscribe, which gets the presenter and
        // the flag.
        return Observable.create(TaoGiftListSubscribe(this, needGift))
    }


    /**
     * The cached JSON is parsed to categories and passed to the view as is.
     */
    private fun getKingKong(kingKongInfo: String) {
        val kingKongEntityList = GsonUtils.jsonToArrayList<KinKongCateEntity>(kingKongInfo, KinKongCateEntity::class.java)
        mView?.kinKongList(kingKongEntityList)
    }

    //获取轮播广告列表
    private fun selectRollBroadcast(needBroadcat: Boolean): Observable<Boolean> {
        // The broadcast work is delegated to SelectRollBroadcastSubscriber, which receives this
        // presenter and so can call parseRollBrocaseDatas.
        return Observable.create(SelectRollBroadcastSubscriber(this, needBroadcat))
    }


    /**
     * Builds the rolling-broadcast entries and interleaves them with bottomNavigationList. Themes
     * before the first one with goods each add one text entry. The first theme with goods adds one
     * entry per good and ends collection, so later themes are ignored. Example: themes [A without
     * goods, B with goods x and y, C] give the entries A, x, y.
     */
    internal fun parseRollBrocaseDatas(bottomNavigationList: List<AdvertiEntity>, goodsItemList: List<ThemeEntity>?, advEntity: AdvertiEntity) {
        if (goodsItemList.isNullOrEmpty()) {
            return
        }
        val goodList: ArrayList<AdvertiEntity> = ArrayList()
        var isHotGoods = true
        for (topIcon in goodsItemList) {
            if (isHotGoods) {
                if (topIcon.goods_list != null && topIcon.goods_list.size > 0) {
                    for (good in topIcon.goods_list) {
                        val entity = AdvertiEntity()
                        entity.goodsSource = advEntity.goodsSource
                        entity.content = good.goods_name
                        goodList.add(entity)
                    }
                    isHotGoods = false
                } else {
                    val entity = AdvertiEntity()
                    entity.goodsSource = advEntity.goodsSource
                    // Text fallback order: goodsName, title, itemtitle, skuName, commodityName,
                    // and finally the content of advEntity.
                    entity.content = if (!topIcon.goodsName.isNullOrEmpty()) {
                        topIcon.goodsName
                    } else if (!topIcon.title.isNullOrEmpty()) {
                        topIcon.title
                    } else if (!topIcon.itemtitle.isNullOrEmpty()) {
                        topIcon.itemtitle
                    } else if (!topIcon.skuName.isNullOrEmpty()) {
                        topIcon.skuName
                    } else if (topIcon.commodityInfo != null) {
                        topIcon.commodityInfo.commodityName
                    } else {
                        advEntity.content
                    }
                    goodList.add(entity)
                }
            }
        }
        //合并数据
        var rollDatas: ArrayList<AdvertiEntity> = ArrayList()
        // goodList has at least one entry here, because the first theme adds either its goods or
        // one fallback entry. The longer list leads, and the shorter one is repeated (size /
        // shorter + 1) times so it never runs out. Example: goods 4 and nav 3 give two copies of
        // nav and the output a,1,b,2,c,3,d,1. With equal sizes the nav list takes the lead.
        if (!goodList.isNullOrEmpty() && !bottomNavigationList.isNullOrEmpty()) {
            //按照size大集合 生成数据 拼接为：（a,1）（b,2）（c,3）（d,1） . (e,2) (f,3)
            var tempList: ArrayList<AdvertiEntity> = ArrayList()
            var tempList1: ArrayList<AdvertiEntity> = ArrayList()
            val itemCount = max(goodList.size, bottomNavigationList.size)
            if (goodList.size > bottomNavigationList.size) {
                tempList.addAll(goodList)
                val groupNumber = itemCount / bottomNavigationList.size + 1
                for (i in 0 until groupNumber) {
                    tempList1.addAll(bottomNavigationList)
                }
            } else {
                tempList.addAll(bottomNavigationList)
                val groupNumber = itemCount / goodList.size + 1
                for (i in 0 until groupNumber) {
                    tempList1.addAll(goodList)
                }
            }
            for (i in 0 until tempList.size) {
                rollDatas.add(tempList[i])
                rollDatas.add(tempList1[i])
            }
        } else if (!goodList.isNullOrEmpty()) {
            // With no navigation entries, the goods text entries are shown alone.
            rollDatas.addAll(goodList)
        }
        mView?.doRollingBroadcast(rollDatas)
    }

    //拼团
    private fun getGroupList(needGroup: Boolean): Observable<Boolean> {
        // The group-buy work is delegated to GroupListSource with the presenter and the flag.
        return Observable.create(GroupListSource(this, needGroup))
    }

    //摇摇券
    private fun getShakeCoupon(needShake: Boolean): Observable<Boolean> {
        // The ShakeCoupon work is delegated to ShakeCouponSource with the presenter and the flag.
        return Observable.create(ShakeCouponSource(this, needShake))
    }


    //秒杀
    fun getSpikeModule(needSeckill: Boolean): Observable<Boolean> {
        // Used as the first step of the load chain; the String overload further down sends the
        // time-round request itself.
        return Observable.create(SpikeModuleSubscribe(this, needSeckill))
    }

    /**
     * The view is called exactly once with goodsList passed through; the time data is null on a
     * failed response or an error.
     */
    fun getTaoGiftCutdown(goodsList: List<MallTaoGiftEntity>?) {
        startTask(MallApp.instance.service.appTaoGiftPassTime(RequestParams()), {
            if (it.isOk) {
                mView?.taoGiftPassTimeData(it.data, goodsList)
            } else {
                mView?.taoGiftPassTimeData(null, goodsList)
            }
        }, {
            mView?.taoGiftPassTimeData(null, goodsList)
        })

    }

    //获取横向商品列表
    private fun getHorizonGoodsData(needShake: Boolean, mgoodsSrcId: List<String>): ObservableSource<out Boolean> {
        // Emits true at once when no horizontal section exists or no ids were gathered; otherwise
        // queryHorizonDatas emits after the last id.
        return Observable.create(ObservableOnSubscribe<Boolean> {
            if (!needShake) {
                it.onNext(true)
            } else {
                if (mgoodsSrcId.isEmpty()) {
                    it.onNext(true)
                    return@ObservableOnSubscribe
                }
                queryHorizonDatas(mgoodsSrcId, 0, it)
            }
        })
    }

    /**
     * Walks the ids one request at a time by recursing with index + 1 from both callbacks, so a
     * failed source never stops the rest. Once index passes lastIndex it emits true. Example: ids
     * ["3", ""] call selectJhsGoodsData, then getHalfPriceList, then emit.
     */
    private fun queryHorizonDatas(goodsSrcIds: List<String>, index: Int, emit: ObservableEmitter<Boolean>) {
        if (index > goodsSrcIds.lastIndex) {
            emit.onNext(true)
            return
        }
        val goodsSrcId = goodsSrcIds[index]
        // Shared defaults of page "1" and size 10. Sources "4" and "5" switch to page "0" and set
        // rankType, while "6", "7", "8" and unknown ids use the defaults as built.
        val params = FQBParm()
        params.pageSize = "10"
        params.pageId = "1"
        val observable = when (goodsSrcId) {
            "1" -> {
                val listParams = RequestListParm()
                listParams.pageId = 1
                MallApp.instance.service.selectTmcsGoodsData(listParams)
            }
            "2" -> {
                val listParams = RequestListParm()
                listParams.pageId = 1
                MallApp.instance.service.selectTmjxGoodsData(listParams)
            }
            "3" -> {
                val dtkParams = DtkGoodsEntity.DtkGoodsParam()
                dtkParams.pageId = "1"
                dtkParams.pageSize = "10"
                MallApp.instance.service.selectJhsGoodsData(dtkParams)
            }
            "4" -> {
                params.rankType = "2"
                params.cid = ""
                params.pageId = "0"
                params.pageSize = "10"
                DtkGoodsRequester.getNineNineDtkGoodsList(params)
            }
            "5" -> {
                params.rankType = ""
                params.cid = ""
                params.pageId = "0"
                params.pageSize = "10"
                MallApp.instance.service.getDtkRankingCzmList(params)
            }
            "6" -> MallApp.instance.service.getDtkSpecialGoodsList(params)
            "7" -> MallApp.instance.service.getDtkRankingZszList(params)
            "8" -> MallApp.instance.service.getHalfPriceList(params)
            else -> MallApp.instance.service.getHalfPriceList(params)
        }
        startTask(observable, { response ->
            if (response.isOk) {
                val data = response.data
                // list is used unless it is null or empty, in which case lists is used. Results
                // are keyed by goodsSrcId so the view can match them to the section with that id.
                val entityList = PermissionRequester.getInstance().buildGoodsList(if (data.list.isNullOrEmpty()) data.lists else data.list)
                mView?.doHorizonDtkList(goodsSrcId, entityList)
            } else {
                mView?.doHorizonDtkList(goodsSrcId, ArrayList())
            }
            queryHorizonDatas(goodsSrcIds, index + 1, emit)
        }, { throwable ->
            throwable.printStackTrace()
            queryHorizonDatas(goodsSrcIds, index + 1, emit)
        })
    }

    //获取产品流

    private fun getBottomGoodsDataSrc(bottomProduceGoodsType: Int): Observable<Boolean> {
        // The product-flow work is delegated to BottomGoodsDataSrcSource together with the chosen
        // produceGoodsType.
        return Observable.create(BottomGoodsDataSrcSource(this, bottomProduceGoodsType))
    }

    //获取品牌商品
    fun queryBrandShopDatas(shopIds: List<String>, index: Int, consumer: Consumer<Boolean>) {
        if (index > shopIds.lastIndex) {
            consumer.accept(true)
            return
        }
        val params = PPJXGoodsEntity.param()
        params.min_id = "0"
        params.pageSize = "10"
        params.brandcat = shopIds[index]
        startTask(MallApp.instance.service.getBrandGoodsList(params), { response ->
            mView?.hideLoading()
            if (response.isOk) {
                mView?.doBrandGoods(response.data?.data)
            }
            queryBrandShopDatas(shopIds, index + 1, consumer)
        }, { throwable ->
            mView?.showToast(throwable.message)
            queryBrandShopDatas(shopIds, index + 1, consumer)
        })


    }

    /**
     * Resets paging to the first page and reloads it, so callers get a fresh list rather than the
     * next page.
     */
    fun refresh(needShowAs: Boolean) {
        pageIndex = 1
        minId = "1"
        getDtkGoodsListPage(needShowAs)
    }

    //0元购首次进入数据
    private fun getTenBillion(id: String) {
        val request = TenBillionIndexRequest()
        request.subsidyActivityId = id
        startTask(MallApp.instance.service.getTenBillionGoodsListIndex2(request), {
            if (it.isOk) {
                mView?.getTenBillionList(it.data, id)
            } else {
                mView?.getTenBillionList(null, id)
            }
        }, {
            mView?.getTenBillionList(null, id)
        })
    }

    //获取喵币宝箱首页数据
    fun getKittenCoinList(sortType: Int, pageIndex: Int) {
        val params = KitteCoinListParams(sortType)
        params.pageIndex = pageIndex
        params.pageSize = 3
        startTask(MallApp.instance.service.getKittenCoinList(params), {
            if (it.isOk) {
                mView?.getKittehCoinList(it.data?.list)
            } else {
                mView?.getKittehCoinList(null)
            }

        }, {
            mView?.getKittehCoinList(null)
        })
    }

    /**
     * Loads the hot search words for the given section; the view always gets a list, empty on
     * failure.
     */
    fun getSearchQueeDatas(entity: ShopUIEntity) {
        startTask(MallApp.instance.service.appsearchQueeList(RequestParams()), {
            mView?.hideLoading()
            if (it.isOk) {
                var hotListKey = it.data
                mView?.doSearchQuery(entity, hotListKey)
            } else {
                mView?.doSearchQuery(entity, ArrayList())
            }
        }, { t ->
            t.printStackTrace()
            mView?.doSearchQuery(entity, ArrayList())
        })

    }


    //淘宝限时购
    fun getSpikeModule(time: String?) {
        mView?.showLoading()
        val params = XSQGDtkGoodsEntity.param()
        params.roundTime = time
        startTask(MallApp.instance.service.getDtkXsqgGoodsList(params), {
            mView?.doSpikeModule(it.data)
            mView?.hideLoading()
        }, { t ->
            mView?.hideLoading()
            t.message?.apply {
                val loginString: String = BaseApp.instance.getApplicationContext().getString(R.string.un_login)
                if (loginString.contains(this)) {
                    // return@apply leaves only the apply block, so the toast below is skipped.
                    return@apply
                }
                mView?.showToast(t.message)
            }
        })

    }

}
