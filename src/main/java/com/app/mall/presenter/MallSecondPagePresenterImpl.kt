/*
 * Turns a page-setting response into what the mall's secondary page shows. The response's jsonStr
 * is a JSON array of modules, and each is parsed into a ShopUIEntity. Background, floating button
 * and category bar modules go straight to the view. The rest become list rows with an itemType,
 * and follow-up requests then load brand goods and coupon data. Other calls check whether the page
 * has a category bar, fetch the bottom goods source, and run slide-left/slide-right animations
 * whose progress is tracked in isEnd, isEnd2 and isRight. attachView must be called first, because
 * every view update goes through the nullable mView and is dropped while it is null.
 */
package com.app.mall.presenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.LinearLayout
import app.base.main.presenter.BasePresenter
import com.app.mall.MallApp
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallSecondPageContract
import com.app.mall.entity.KinKongCateEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.base.BaseApp
import com.frame.core.entity.RequestParams
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.SingParmWithId
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.functions.Consumer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MallSecondPagePresenterImpl: BasePresenter(), MallSecondPageContract.MallSecondPagePresenter {

    /**
     * Created on first access. In this class the only use is in stopHandler, which shuts the pool
     * down.
     */
    private val newcaached: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * Assigned only by attachView. Until then, every response callback and animation result in
     * this class reaches no view.
     */
    private var mView: MallSecondPageContract.MallSecondPageView? = null
    /**
     * Set while setImageToLeft's animation runs, so repeated calls start no second animation. It
     * is cleared in onAnimationEnd.
     */
    var isEnd2 = false
    /**
     * Same guard as isEnd2, but for setImageToRight.
     */
    var isEnd = false
    /**
     * Both slide animations reset this to 0 when they end.
     */
    var distance = 0

    /**
     * Keeps modules in array order, except that the ProductList module is held back and appended
     * as the last row. It then hands the rows to the view and only afterwards starts the brand and
     * coupon requests. Malformed jsonStr, or a top-level value that is not an array, throws from
     * parse or asJsonArray before any row is built.
     */
    private fun dealwithData(respond: ShopUIEntity) {
        var shouldGetTmallCouponInfo = false
        val brandIdList = arrayListOf<String>()
        var brandloadRs = false
        var goodsEntity:ShopUIEntity? = null
        val towList = arrayListOf<ShopUIEntity>()
        val parser = JsonParser()
        val jsonarrays = parser.parse(respond.jsonStr)
        val array = jsonarrays.asJsonArray
        for (i in 0 until array.size()) {
            var item = ShopUIEntity()
            try {
                // If an element fails to parse, item stays the default-constructed entity, and the
                // finally block still runs the type checks on it.
                item = Gson().fromJson(array.get(i), ShopUIEntity::class.java)
            } catch (e: Exception) {
                // an entry that fails to parse is handled as an empty entity
            } finally {
                // The checks are separate ifs rather than else-ifs. The type strings all differ,
                // so each item goes through at most one branch.
                if (item.type == "background") {
                    mView?.doBackGround(item)
                }
                if (item.type == "FloatingButton") {
                    mView?.doFloatingButton(item)
                }
                if (item.type == "HeadCategoryBar") {
                    mView?.doSecondCateList(item)
                }
                // 轮播图
                if (item.type == "CarouselPictures") {
                    item.itemType = MallItemConstant.CarouselPictures
                    // Every row produced here gets the same spanSize of 1000.
                    item.spanSize = 1000
                    towList.add(item)
                }
                // 公告
                if (item.type == "RollingBroadcast"){
                    item.itemType = MallItemConstant.RollingBroadcast
                    item.spanSize = 1000
                    towList.add(item)
                }
                //滑动导航
                if (item.type == "SwipeNavigation"){
                    item.itemType = MallItemConstant.SwipeNavigation
                    item.spanSize = 1000
                    towList.add(item)
                }
                //摇一摇领优惠券
                if (item.type == "ShakeCoupon"){
                    item.itemType = MallItemConstant.ShakeCoupon
                    item.spanSize = 1000
                    towList.add(item)
                }
                //特价模块
                if (item.type == "SpikeModule"){
                    item.itemType = MallItemConstant.SpikeModule
                    item.spanSize = 1000
                    towList.add(item)
                }
                //图片广告位
                if (item.type == "ImageAd"){
                    // An ImageAd module becomes a row only if its list is non-null and has at
                    // least one entry.
                    item.list?.let {
                        if (it.isNotEmpty()) {
                            item.itemType = MallItemConstant.ImageAd
                            item.spanSize = 1000
                            towList.add(item)
                        }
                    }
                }
                //胶囊图
                if (item.type == "CapsuleDiagram"){
                    item.itemType = MallItemConstant.CapsuleDiagram
                    item.spanSize = 1000
                    towList.add(item)
                }
                //导航菜单
                if (item.type == "NavigationMenu"){
                    item.itemType = MallItemConstant.NavigationMenu
                    item.spanSize = 1000
                    towList.add(item)
                }
                //文本
                if (item.type == "NormalText"){
                    item.itemType = MallItemConstant.NormalText
                    item.spanSize = 1000
                    towList.add(item)
                }
                //富文本
                if (item.type == "RichText"){
                    item.itemType = MallItemConstant.richText
                    item.spanSize = 1000
                    towList.add(item)
                }
                //辅助空白
                if (item.type == "AuxiliaryBlank"){
                    item.itemType = MallItemConstant.AuxiliaryBlank
                    item.spanSize = 1000
                    towList.add(item)
                }
                //一起购
                if (item.type == "ShoppingTogether"){
                    item.itemType = MallItemConstant.ShoppingTogether
                    item.spanSize = 1000
                    towList.add(item)
                }

                // A title row is added, and also passed to addSquareMenuView, only when there are
                // two or more entries. After that, each entry becomes its own data row tagged with
                // its index. Example: three entries give a title row plus rows with parentPosition
                // 0, 1 and 2. One entry gives a single data row and no title.
                if (item.type == "SquareNavigationMenu"){
                    item.list?.let {
                        if (it.size > 1) {
                            item.itemType = MallItemConstant.SquareNavigationMenuTitle
                            item.spanSize = 1000
                            towList.add(item)
                            mView?.addSquareMenuView(item)
                        }
                        for ((k, v) in it.withIndex()) {
                            val kind = v.listItemToShopUI()
                            kind.itemType = MallItemConstant.SquareNavigationMenuData
                            item.spanSize = 1000
                            kind.parentPosition = k
                            towList.add(kind)
                        }
                    }
                }
                //品牌墙
                if (item.type == "Brand"){
                    item.itemType = MallItemConstant.Brand
                    item.spanSize = 1000
                    // A Brand module is kept only when box.url.android is non-empty. That string
                    // is the brand id later passed to queryBrandShopDatas, one id per kept Brand
                    // module, in array order.
                    val url = item.box?.url?.android ?: ""
                    if (!TextUtils.isEmpty(url)) {
                        brandIdList.add(item.box?.url?.android ?: "")
                        towList.add(item)
                        brandloadRs = true
                    }
                }

                //分享赚余额
                if (item.type == "GiftMoney") {
                    item.itemType = MallItemConstant.GiftMoney
                    item.spanSize = 1000
                    towList.add(item)
                }
                //商友学堂
                if (item.type == "NoviceCourse") {
                    item.itemType = MallItemConstant.NoviceCourse
                    item.spanSize = 1000
                    towList.add(item)
                }
                //金刚区
                if (item.type == "KingKong") {
                    // The KingKong row appears only if the category list stored under this
                    // preference key decodes to a non-empty list. An empty or missing value drops
                    // the module.
                    val lstKinCator = SPUtils.get("SHOP_UI_KING_KONG_INFO", "") as String
                    val kingKongCateList = GsonUtils.jsonToArrayList(lstKinCator, KinKongCateEntity::class.java)
                    if (kingKongCateList != null && kingKongCateList.isNotEmpty()) {
                        item.itemType = MallItemConstant.KingKong
                        item.spanSize = 1000
                        towList.add(item)
                    }
                }

                if (item.type == "CapsuleDiagramSwiper") {
                    item.itemType = MallItemConstant.CapsuleDiagramSwiper
                    item.spanSize = 1000
                    // positionItem is the index in the source JSON array, not in towList. Rows
                    // dropped earlier make the two differ.
                    item.positionItem = i
                    towList.add(item)
                }

                if (item.type == "VerticalRotation") {
                    item.itemType = MallItemConstant.CarouselAd
                    item.spanSize = 1000
                    item.positionItem = i
                    towList.add(item)
                }

                if (item.type == "TMallCoupon") {
                    item.itemType = MallItemConstant.TmallCoupon
                    item.spanSize = 1000
                    item.positionItem = i
                    towList.add(item)
                    // Coupon data is requested only after onConfigData has delivered the rows.
                    shouldGetTmallCouponInfo = true
                }

                if (item.type == "ProductList"){
                    item.itemType = MallItemConstant.SecondBottomData
                    item.spanSize = 1000
                    item.positionItem = i
                    // Only the last ProductList module is kept, because a later one overwrites an
                    // earlier one.
                    goodsEntity = item
                }
            }
        }
        goodsEntity?.let { goods ->
            goods.list?.let {
                // The goods row is added only when its list is non-empty, and it always comes
                // after every other row.
                if (it.isNotEmpty()) {
                    //添加商品
                    towList.add(goods)
                }
            }
        }
        // A null page name is sent as an empty string.
        mView?.onConfigData(respond.name ?: "", respond.shareTitle, respond.shareImg, towList)

        // 品牌墙
        if (brandloadRs) {
            // Brand requests start at the first id and run one after another. The completion
            // consumer does nothing.
            queryBrandShopDatas(brandIdList, 0, Consumer {  })
        }

        if (shouldGetTmallCouponInfo) {
            getTmallCouponData(shouldGetTmallCouponInfo)
        }
    }

    private fun getTmallCouponData(needShowTmallCouponInfo: Boolean) {
        // In dealwithData this is reached only with true, so the early return does not fire there.
        if (!needShowTmallCouponInfo) {
            return
        }
        startTask(MallApp.instance.service.getTmallCouponActs(RequestParams()),
                Consumer {

                    // A null or empty coupon list becomes an empty list. The view therefore always
                    // gets a list, the same as on the error path below.
                    if (it.data.data.isNullOrEmpty()) {
                        mView?.doTmallCouponGoods(arrayListOf())
                    } else {
                        mView?.doTmallCouponGoods(it.data.data)
                    }
                }, Consumer {
            it.printStackTrace()
            mView?.doTmallCouponGoods(arrayListOf())
        })
    }

    /**
     * Shows loading and hides it on all three outcomes. On success, hideLoading runs after the
     * rows have been delivered. When the response is not ok or the request fails, the message is
     * shown as a toast.
     */
    override fun fetchConfigData(pageCode: String?) {
        mView?.showLoading()

        startTask(MallApp.instance.service.selectAppPageSettingById(SingParmWithId().apply { id = pageCode
        }),Consumer {
            if (it.isOk) {
                // Stores a serialized copy of the raw setting in a shared static field before any
                // parsing. The copy is stored even when later parsing fails.
                AppComUtils.jsonSecondPage = Gson().toJson(it.data)
                it.data?.let {
                    dealwithData(it)
                }
                mView?.hideLoading()
            } else {
                mView?.hideLoading()
                mView?.showToast(it.message)
            }
        },Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })

    }

    /**
     * Uses the same setting request as fetchConfigData, with no loading indicator, and only
     * answers whether a HeadCategoryBar module exists. It reports true at the first such module
     * and stops scanning. It reports false when none is found, when the response is not ok, or
     * when the request fails.
     */
    override fun fetchConfigDataType(pageCode: String?) {
        startTask(MallApp.instance.service.selectAppPageSettingById(SingParmWithId().apply { id = pageCode
        }),Consumer {
            var ped = false
            if (it.isOk) {
                AppComUtils.jsonSecondPage = Gson().toJson(it.data)
                val parser = JsonParser()
                val jsonarrays = parser.parse(it.data.jsonStr)
                val array = jsonarrays.asJsonArray
                for (i in 0 until array.size()) {
                    var item = ShopUIEntity()
                    try {
                        item = Gson().fromJson(array.get(i), ShopUIEntity::class.java)
                    } catch (e: Exception) {
                        // When parsing fails, continue skips the break check for this entry. If no
                        // entry is a category bar, doSecondCateData(false) is sent after the loop.
                        continue
                    } finally {
                        //分类
                        if (item.type == "HeadCategoryBar") {
                            mView?.doSecondCateData(true)
                            ped = true
                        }
                    }

                    // Runs after the finally block has set ped, so the scan ends at the first
                    // category bar.
                    if (ped) {
                        break
                    }
                }
                if (!ped) {
                    mView?.doSecondCateData(false)
                }
            } else {
                mView?.doSecondCateData(false)
            }
        },Consumer {
            mView?.doSecondCateData(false)
        })
    }

    /**
     * produceGoodsType is passed back as a string with the result, so the view can tell which
     * request it answers. A not-ok response or an error gives an empty list.
     */
    override fun getBottomGoodsDataSrc(produceGoodsType: Int) {
        startTask(MallApp.instance.service.appMainIndexGoodsSrc(RequestParams()),Consumer {
            // Loading is hidden only when a response arrives, not on the error path.
            mView?.hideLoading()
            if (it.isOk) {
                mView?.doBottomGoodsSrc(it.data,produceGoodsType.toString())
            } else {
                mView?.doBottomGoodsSrc(arrayListOf(),produceGoodsType.toString())
            }
        },Consumer {
            mView?.doBottomGoodsSrc(arrayListOf(),produceGoodsType.toString())
            val message = it.message
            // The error toast is shown only when the message is non-null and does not occur as a
            // substring of the un_login string.
            if (message != null && !BaseApp.instance.applicationContext.getString(R.string.un_login).contains(message)) {
                mView?.showToast(message)
            }
        })
    }

    /**
     * 品牌墙
     */
    fun queryBrandShopDatas(shopIds: MutableList<String>, index: Int, consumer: Consumer<Boolean>) {
        // Works by recursion through callbacks, so one request is in flight at a time and brands
        // load in list order. Success and failure both move on to the next index, so one failed
        // brand does not stop the rest. Example with two ids: index 0, then 1, then 2, which is
        // past lastIndex 1, so the consumer receives true. An empty list calls the consumer at
        // once, because lastIndex is -1.
        if (index > shopIds.lastIndex) {
            consumer.accept(true)
            return
        }

        val params = PPJXGoodsEntity.param()
        // Each brand asks for the first page of 10 goods.
        params.min_id = "0"
        params.pageSize = "10"
        params.brandcat = shopIds[index]
        startTask(MallApp.instance.service.getBrandGoodsList(params), Consumer {
            mView?.hideLoading()
            if (it.isOk) {
                // doBrandGoods is called once for each brand whose response is ok, in the order
                // the ids were given.
                mView?.doBrandGoods(it.data.data)
            }
            queryBrandShopDatas(shopIds, index + 1, consumer)
        }, Consumer {
            mView?.showToast(it.message)
            queryBrandShopDatas(shopIds, index + 1, consumer)
        })
    }

    //图片位移
    override fun setImageToLeft(llBottom:LinearLayout?) {
        // Slides the view from two thirds of its width back to 0 over 400 ms. Example: width 300
        // gives sta = 300 - 100 = 200, so translationX runs from 200 to 0. A null layout gives 0
        // to 0.
        if (!isEnd2) {
            isEnd2 = true
            val start  = llBottom?.width?.toFloat() ?: 0f
            var sta = start - start/3
            val objectAnimator = ObjectAnimator.ofFloat(llBottom, "translationX", sta, 0f)
            objectAnimator.duration = 400
            objectAnimator.addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    isEnd2 = false
                    // isRight changes only when the animation ends, so during the slide getToRight
                    // still reports the previous position.
                    isRight = false
                    distance = 0
                    llBottom?.alpha = 1f
                    // Listeners are removed before cancel(), so cancelling the finished animator
                    // fires nothing more on this listener.
                    animation?.removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            objectAnimator.start()
        }

    }

    //图片拖动
    override fun setImageToRight(llBottom:LinearLayout?) {
        // Mirror of setImageToLeft. It slides from 0 out to two thirds of the width, then marks
        // the view as moved right and dims it to half alpha.
        if (!isEnd) {
            isEnd = true
            val start  = llBottom?.width?.toFloat() ?: 0f
            var sta = start - start/3
            val objectAnimator = ObjectAnimator.ofFloat(llBottom, "translationX", 0f, sta)
            objectAnimator.duration = 400
            objectAnimator.addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    isEnd = false
                    isRight = true
                    distance = 0
                    llBottom?.alpha = 0.5f
                    animation?.removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            objectAnimator.start()

        }
    }

    /**
     * Set to true by setImageToRight's end and to false by setImageToLeft's end. It starts as
     * false.
     */
    var isRight = false
    override fun getToRight() = isRight

    override fun stopHandler() {
        // Pending message-1234 entries are removed before the pool is shut down, so none of them
        // reaches dealwithData afterwards. Any exception from shutdown is caught and printed.
        handler.removeMessages(1234)
        try {
            newcaached.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachView(view: MallSecondPageContract.MallSecondPageView?) {
        mView = view
    }

    /**
     * Runs on the main looper. A 1234 message whose obj is a ShopUIEntity goes through the same
     * dealwithData path as a network response. A 1234 message with any other obj still hides
     * loading. The callback returns true for every message, so every message counts as handled.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            1234 -> {
                val respond = it.obj as? ShopUIEntity
                respond?.let {
                    dealwithData(it)
                }
                mView?.hideLoading()
            }
        }
        return@Callback true
    })


}
