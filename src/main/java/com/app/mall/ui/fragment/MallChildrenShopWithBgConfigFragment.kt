/*
 * Builds a mall home page whose sections come from shop configuration: a background image, a top
 * search bar, a floating bottom button, a long section list and a pager of goods lists picked by
 * sub-tabs. MallChildren1Presenter loads the data and calls back the View methods here (doList,
 * doBottomGoodsSrc, doSearchQuery and the others), which pass it on to mAdapter or to the views.
 * RxBus events from elsewhere refresh the gift countdown, redraw or reload the list, or move the
 * bottom button. An app bar offset listener moves the bottom button aside while scrolling, starts
 * or stops visible banners, and flips a shared ThemeConfig scroll flag. kinKongList must arrive
 * before doList, because doList hands the adapter whatever goodsList holds at that moment.
 */
package com.app.mall.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallFragment
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.app.mall.presenter.MallChildren1Presenter
import com.app.mall.ui.adapter.MallChildGoodsSrcAdapter
import com.app.mall.ui.adapter.MallForBgPicConifgAdapter
import com.app.mall.ui.widget.IndexXBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.utils.ShopConfigHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.common.widget.BottomCropImageView
import com.frame.common.widget.ChildNoScrollRecyclerview
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.BannerChangeEvent
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager
import com.frame.core.widget.VerticalTextview
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import app.mall.shared.core.presenter.price.ThemeConfig
import app.ui.dialog.LoadMoreFooter

/**
 * The presenter drives this fragment through the MallChildren1Contract.View callbacks below; each
 * callback either updates mAdapter or configures a view found with requireView(), so those
 * callbacks need the view to exist.
 */
class MallChildrenShopWithBgConfigFragment : BaseFragment<MallChildren1Presenter>(), MallChildren1Contract.View {

    /**
     * Set when event 1227 schedules a delayed countdown request and cleared in
     * taoGiftPassTimeData, so a burst of 1227 events yields only one pending request until the
     * result comes back.
     */
    var isQuest = false


    /**
     * Read only by doActivity as the "id" and "id1" route extras.
     */
    private var name: String = ""
    private var url: String = ""

    companion object {
        /**
         * Stores hashCode in the arguments; initView reads it back (0 if absent) and passes it to
         * the adapter and to every BannerChangeEvent. This factory does not set "data_for" or
         * "task_id", so createPresenter falls back to 1 and an empty string for them.
         */
        fun createChildFragment(hashCode: Int): MallChildrenShopWithBgConfigFragment {
            val fragment = MallChildrenShopWithBgConfigFragment()
            val args = Bundle()
            args.putInt("hashCode", hashCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_shop_config_with_bg_config
    }

    override fun createPresenter(): MallChildren1Presenter {
        // Both arguments are optional; without them the presenter is built with place 1 and an
        // empty task id.
        val place = arguments?.getInt("data_for", 1) ?: 1
        val taskId = arguments?.getString("task_id") ?: ""
        return MallChildren1Presenter(place, taskId)
    }

    /**
     * Each return to the foreground asks again for the tao gift countdown, with no list yet, and
     * for the kitten coin list.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getTaoGiftCutdown(null)
        mPresenter?.getKittenCoinList(1,1)
    }

    /**
     * Created with the fragment, before any view exists, with no data; doList later fills it
     * through setNewData.
     */
    private var mAdapter = MallForBgPicConifgAdapter(null, this).apply {
        setLoadMoreView(LoadMoreFooter())
    }
    /**
     * Kept as a field so the app bar listener can ask it for the first and last visible list
     * positions.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Lazy and reused, so each doBottomGoodsSrc call rebinds the same sub-tab adapter.
     */
    private val mGoodsSrcAdapter by lazy { MallChildGoodsSrcAdapter() }

    /**
     * The subscription is observed on the main thread because every branch touches views or the
     * adapter, and it is disposed when the view lifecycle reaches ON_DESTROY.
     */
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it.code) {
                    1229 ->{
                        // A payload of any other type becomes null, which is still handed to the
                        // adapter.
                        val taoGiftEntities = it.data as? MallTaoGiftEntity
                        mAdapter.setTaoGitList(taoGiftEntities, null)
                    }
                    // Event 213 reloads the whole page through the presenter.
                    213 -> {
                        mPresenter?.init(mActivity)
                    }
                    // Event 101 only redraws when the list already has items; if the redraw
                    // throws, the page is reloaded through init instead.
                    101 -> {
                        if (mAdapter.data.isNotEmpty()) {
                            try {
                                mAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                                mPresenter?.init(requireActivity())
                                e.printStackTrace()
                            }
                        }
                    }

                    // Same behaviour as scrolling: the button is moved right once, and the pending
                    // return is cancelled and rescheduled, so it only moves back after one second
                    // without further 1303 events.
                    1303 -> {
                        //底部可以之后滚动就改变有为左方向
                        if (mPresenter?.isRight != true) {
                            requireView().findViewById<LinearLayout>(R.id.llBottom)?.let { mPresenter?.setImageToRight(it) }
                        }
                        requireView().findViewById<LinearLayout>(R.id.llBottom)?.removeCallbacks(myRunable)
                        requireView().findViewById<LinearLayout>(R.id.llBottom)?.postDelayed(myRunable, 1000)
                    }
                    // Event 1227 waits one second before asking for the countdown; isQuest drops
                    // further 1227 events until taoGiftPassTimeData clears it.
                    1227 -> {
                        if (!isQuest) {
                            isQuest = true
                            requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList)?.postDelayed({
                                mPresenter?.getTaoGiftCutdown(null)
                            }, 1000)
                        }
                    }
                }
            }
    }

    /**
     * The presenter delivers the kitten coin list here and it goes straight to the adapter.
     */
    override fun getKittehCoinList(taobaoCoinList: List<KittehListEntity>?) {
        mAdapter.setKittehCoinList(taobaoCoinList)
    }

    /**
     * Order matters: the layout manager and hashCode are set before the adapter is attached,
     * listeners are registered before init starts loading, and showTonConfig then draws the
     * configured background and search bar.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val hashCode: Int = arguments?.getInt("hashCode") ?: 0
        layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList)?.layoutManager = layoutManager
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList).visibility = setGone(true)
        mAdapter.setHashCode(hashCode)
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList).adapter = mAdapter
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(object : AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // offests starts at -1, so the first callback always runs; repeated callbacks with
                // the same offset are ignored.
                if (offests == verticalOffset) return else offests = verticalOffset
                var firstPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                //滚动时底部按钮移到右侧，停止1秒后再移回
                val abs = Math.abs(distance - Math.abs(verticalOffset))
                if (abs > 0) {
                    if (mPresenter?.isRight != true) {
                        requireView().findViewById<LinearLayout>(R.id.llBottom)?.let { mPresenter?.setImageToRight(it) }
                    }
                    requireView().findViewById<LinearLayout>(R.id.llBottom)?.removeCallbacks(myRunable)
                    requireView().findViewById<LinearLayout>(R.id.llBottom)?.postDelayed(myRunable, 1000)
                }
                distance = Math.abs(verticalOffset)

                //根据横幅是否在屏幕内开始或停止自动轮播
                if (lastPosition > 0 && current != verticalOffset) {
                    current = verticalOffset
                    if (firstPosition <= lastPosition) {
                        // Walks every visible position from first to last inclusive; the loop ends
                        // by the equality check below, not by the while condition.
                        while (true) {
                            val top2a = mAdapter.getItem(firstPosition)
                            val view: View?
                            val liv: Boolean
                            // TenBillion items hold their banner under R.id.mTenBillion, while
                            // carousel, carousel ad and capsule swiper items use R.id.banner.
                            if (top2a != null && top2a.itemType == MallItemConstant.TenBillion) {
                                view = mAdapter.getViewByPosition(requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList), firstPosition, R.id.mTenBillion)
                                liv = view is IndexXBanner
                                if (liv) {
                                    val locations = IntArray(2)
                                    (view as? IndexXBanner?)?.getLocationOnScreen(locations)
                                    val x = locations[0] //获取组件当前位置的横坐标
                                    val y = locations[1] //获取组件当前位置的纵坐标
                                    // A banner whose top lies inside the screen plays, any other
                                    // stops. Example: screen height 2000 and y 2100 stops it; y
                                    // 500 starts it.
                                    if (y > 0 && y < DisplayUtils.getScreenHeight(requireContext())) {
                                        ((if (liv) view else null) as IndexXBanner?)?.startAutoPlay()
                                    } else {
                                        ((if (liv) view else null) as IndexXBanner?)?.stopAutoPlay()
                                    }
                                }
                            } else if (top2a != null && (MallItemConstant.CarouselPictures == top2a.itemType || MallItemConstant.CarouselAd == top2a.itemType || MallItemConstant.CapsuleDiagramSwiper == top2a.itemType)) {
                                // Same on-screen test as above, applied to the carousel-type
                                // items.
                                view = mAdapter.getViewByPosition(requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList), firstPosition, R.id.banner)
                                liv = view is IndexXBanner
                                if (liv) {
                                    val locations = IntArray(2)
                                    (view as? IndexXBanner?)?.getLocationOnScreen(locations)
                                    val x = locations[0] //获取组件当前位置的横坐标
                                    val y = locations[1] //获取组件当前位置的纵坐标
                                    if (y > 0 && y < DisplayUtils.getScreenHeight(requireContext())) {
                                        ((if (liv) view else null) as IndexXBanner?)?.startAutoPlay()
                                    } else {
                                        ((if (liv) view else null) as IndexXBanner?)?.stopAutoPlay()
                                    }
                                }
                            }
                            if (firstPosition == lastPosition) {
                                break
                            }
                            firstPosition++
                        }
                    }
                }
                // The ThemeConfig flag remembers which side of 180 px the offset is on, so event
                // 23 is posted only when that side changes. Example: -200 sets it and posts, -250
                // posts nothing, -100 clears it and posts again.
                if (Math.abs(verticalOffset) > 180) {
                    if (!ThemeConfig.getInstance().isScrollChange()) {
                        ThemeConfig.getInstance().setScrollChange(true)
                        RxBus.getInstance().post(RxBusEvent(23, BannerChangeEvent(hashCode, "")))
                    }
                } else {
                    if (ThemeConfig.getInstance().isScrollChange()) {
                        ThemeConfig.getInstance().setScrollChange(false)
                        RxBus.getInstance().post(RxBusEvent(23, BannerChangeEvent(hashCode, "")))
                    }
                }
            }
        })
        // Section clicks are routed through ToActivityUtils, and picking a spike round asks the
        // presenter for that round's goods.
        mAdapter.setOnSuccessClickListener(object : MallForBgPicConifgAdapter.OnSuccessClickListener {
            override fun setToActivity(it: ToActivityEntity) {
                ToActivityUtils.toActivity(mActivity, it)
            }
            override fun setRoundsTime(id: String?) {
                mPresenter?.getSpikeModule(id)
            }
        })
        // Starts loading; results come back through doList and the other View callbacks.
        mPresenter?.init(mActivity)
        //需要手动绘制商城首页的额背景图还有首页推荐图
        showTonConfig()
    }

    /**
     * Posts event 126 with 1 at offset 0. Otherwise it compares the screen y of v_tabs_line with
     * MallFragment.menuPositionY, only when that is above 0: at or under it posts 0, beyond it
     * plus 200 posts 1, and between them posts nothing. Example with menuPositionY 300: y 250
     * posts 0, y 600 posts 1, y 400 posts nothing.
     */
    private fun checkTopViewShowState(offest: Int) {
        if (offest == 0) {
            RxBus.getInstance().post(RxBusEvent(126, 1))
            return
        }
        val location = intArrayOf(0, 0)
        requireView().findViewById<View>(R.id.v_tabs_line).getLocationOnScreen(location)
        if (MallFragment.menuPositionY > 0) {
            if (Math.abs(location[1]) <= MallFragment.menuPositionY) {
                RxBus.getInstance().post(RxBusEvent(126, 0))
            } else if (Math.abs(location[1]) > MallFragment.menuPositionY + 200) {
                RxBus.getInstance().post(RxBusEvent(126, 1))
            }
        }
    }

    /**
     * The three configs are read independently; any that is null leaves its views as the layout
     * defines them.
     */
    private fun showTonConfig() {
        val shopBgConfig = ShopConfigHelper.shopBgConfig

        shopBgConfig?.let {
            // The background image is loaded to fit the width of iv_mall_bg.
            GlideImageUtil.loadFitWidthImage(mContext, shopBgConfig.box?.img, 0, requireView().findViewById(R.id.iv_mall_bg), 0)
        }

        val newGuidConfig = ShopConfigHelper.newGuidConfig

        newGuidConfig?.let {
            // The beginner guide banner appears only when a guide config exists, and its click
            // does nothing unless the config holds a url.
            requireView().findViewById<ConstraintLayout>(R.id.lly_mall_top_tips).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_mall_top_tips).setOnClickListener {
                newGuidConfig.box?.url?.let {
                    // The order source is recorded before navigating, so whatever the target page
                    // does next is attributed to the beginner guide.
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeBeginnerGuide)
                    ToActivityUtils.toActivity(mActivity, it)
                }
            }
        }

        val searchTopConfig = ShopConfigHelper.searchTopConfig
        searchTopConfig?.let {
            doTopSearch(searchTopConfig)
        }
    }

    /**
     * Applies the search bar config: background image, input box image, colours, left, right and
     * inner buttons, and the scrolling hint text; the real keywords come later through
     * doSearchQuery.
     */
    private fun doTopSearch(shopEntity: ShopUIEntity) {
        val topSearchLayout = requireView().findViewById<LinearLayout>(R.id.lly_top_search)
        topSearchLayout.visibility = View.VISIBLE

        // With no image the background view is made INVISIBLE rather than gone, so it keeps its
        // space in the layout.
        if (!TextUtils.isEmpty(shopEntity.box?.img)) {
            requireView().findViewById<BottomCropImageView>(R.id.iv_top_search_bg).visibility = View.VISIBLE
            GlideImageUtil.loadImage(mContext, shopEntity.box?.img, requireView().findViewById(R.id.iv_top_search_bg))

        } else
            requireView().findViewById<BottomCropImageView>(R.id.iv_top_search_bg).visibility = View.INVISIBLE

        requireView().findViewById<ImageView>(R.id.imgTopSearchEdit).visibility = setGone(!shopEntity.input?.img.isNullOrEmpty())
        GlideImageUtil.loadCenterCropImage(mContext, shopEntity.input?.img, requireView().findViewById<ImageView>(R.id.imgTopSearchEdit))
        // The input box gets a 6 dp rounded background in the configured colour with a 1 px border
        // in the configured border colour.
        val drawable = GradientDrawable()
        drawable.cornerRadius = DisplayUtils.dp2px(mActivity, 6).toFloat()
        //设置搜索框的背景颜色
        drawable.setColor(ShapeUtil.parseBackground(shopEntity.input?.background))
        drawable.setStroke(1, ShapeUtil.parseColor(shopEntity.input?.borderColor))
        requireView().findViewById<LinearLayout>(R.id.llTopSearchEdit).background = drawable

        requireView().findViewById<ImageView>(R.id.imgTopSearchLeft).let {
            // A left button config without show hides the button.
            it.visibility = setGone(shopEntity.leftButton?.show == true)
            GlideImageUtil.loadCenterCropImage(mContext, shopEntity.leftButton?.img, requireView().findViewById<ImageView>(R.id.imgTopSearchLeft))
            it.setOnClickListener {
                shopEntity.leftButton?.url?.let { it1 ->
                    if (mActivity.run { LoginInfo.getInstance().isToLogin(this) }) {
                        ToActivityUtils.toActivity(mActivity, it1)
                    }
                }
            }
        }
        //设置滚动文字文字颜色
        val vt_scroll_serach = requireView().findViewById<VerticalTextview?>(R.id.vt_scroll_search)
        // Scrolling is stopped before the text list is replaced and restarted below once the
        // timings are set.
        vt_scroll_serach?.stopAutoScroll()
        requireView().findViewById<VerticalTextview?>(R.id.vt_scroll_search)?.setTextColor(ShapeUtil.parseColor(shopEntity.input?.color))
        // The hint is the configured placeholder, or the fixed fallback text when it is empty or
        // missing.
        var keyList = arrayListOf(if (TextUtils.isEmpty(shopEntity.input?.placeholder)) "请输入搜索词" else shopEntity.input?.placeholder ?: "请输入搜索词")
        requireView().findViewById<VerticalTextview?>(R.id.vt_scroll_search)?.setTextList(keyList)
        requireView().findViewById<VerticalTextview?>(R.id.vt_scroll_search)?.setTextStillTime(5000)
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search).setAnimTime(300)
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search).startAutoScroll()
        // This first listener always searches keyList[0]; doSearchQuery replaces both the list and
        // this listener once keywords arrive.
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search).setOnItemClickListener(object : VerticalTextview.OnVerticalTextClickListener {
            override fun onItemClick(position: Int) {
                umEvent(mActivity, "Event_Mall_Index_Search")
                RouterManager.Mall.routerToNewSearchGoodsByKeywords(ToActivityEntity().run {
                    name = keyList[0]
                    this
                })
            }
        })
        // The inner right image is shown only when it has a non-empty img; otherwise its
        // visibility stays as in the layout.
        if (shopEntity.rightImg != null && !TextUtils.isEmpty(shopEntity.rightImg?.img)) {
            requireView().findViewById<ImageView>(R.id.imgInputRight).visibility = View.VISIBLE
            GlideImageUtil.loadCenterCropImage(mContext, shopEntity.rightImg?.img ?: "", requireView().findViewById<ImageView>(R.id.imgInputRight))
            requireView().findViewById<ImageView>(R.id.imgInputRight).setOnClickListener {
                shopEntity.rightImg?.url?.let {
                    ToActivityUtils.toActivity(mActivity, it)
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.imgTopSearchRight).let {
            // As with the left button, a missing show hides the button.
            it.visibility = setGone(shopEntity.rightButton?.show == true)
            GlideImageUtil.loadCenterCropImage(mContext, shopEntity.rightButton?.img, it)
            it.setOnClickListener {
                shopEntity.rightButton?.url?.let { it1 ->
                    if (mActivity.run { LoginInfo.getInstance().isToLogin(this) }) {
                        ToActivityUtils.toActivity(mActivity, it1)
                    }
                }
            }
        }

        // Requests the scrolling search keywords; the presenter answers through doSearchQuery with
        // the same shopEntity.
        mPresenter?.getSearchQueeDatas(shopEntity)
    }

    /**
     * A single instance, so removeCallbacks can cancel the return that is already pending before
     * posting a new one.
     */
    val myRunable = MyRunnable(this)

    /**
     * A nested class that holds the fragment as a field; run only calls dealWith.
     */
    class MyRunnable(val mActivity : MallChildrenShopWithBgConfigFragment): Runnable {
        override fun run() {
            mActivity.dealWith()
        }
    }

    var runnable: Runnable? = null

    /**
     * Moves the bottom button back left only when the presenter says it is on the right; view? is
     * null after the view is gone, and then nothing happens.
     */
    fun dealWith() {
        //底部可以之后滚动就改变有为左方向
        if (mPresenter?.isRight == true) {
            val layout_btm = view?.findViewById<LinearLayout>(R.id.llBottom)
            layout_btm?.let { mPresenter?.setImageToLeft(it) }
        }
    }

    private var offests = -1

    /** The goods pages of the last run, removed before the next run sets its own. */
    private var mGoodsPages: List<BaseFragment<*>> = emptyList()

    /**
     * Forwards the spike countdown to the adapter.
     */
    override fun setCountTime(hour: Int, minute: Int, second: Int) {
        mAdapter.setSpikeModuleTime(hour, minute, second)
    }

    override fun setCountTime() {

    }

    /**
     * The offset of the last banner check, so the loop in the app bar listener runs once per new
     * offset.
     */
    private var current = 0
    private var distance = 0

    /**
     * The presenter's gift list is sent back to it to work out the countdown, which arrives in
     * taoGiftPassTimeData.
     */
    override fun taoGiftListData(taoGiftList: List<MallTaoGiftEntity>?) {
        mPresenter?.getTaoGiftCutdown(taoGiftList)
    }

    /**
     * Clearing isQuest here lets the next 1227 event schedule another countdown request.
     */
    override fun taoGiftPassTimeData(time: MallTaoGiftEntity?, taoGiftList: List<MallTaoGiftEntity>?) {
        mAdapter.setTaoGitList(time, taoGiftList)
        isQuest = false
    }


    /**
     * An empty or null list keeps the current content; otherwise the kin kong categories go in
     * first, then the sections, and the list scrolls back to the top.
     */
    override fun doList(list: List<ShopUIEntity>?, recomendEntity: ShopUIEntity?) {
        if (list.isNullOrEmpty()) return
        val mallFirseIndexList = requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.mallFirseIndexList) ?: return

        mAdapter.setkinKongList(goodsList, childFragmentManager)
        mAdapter.setNewData(list)
        mallFirseIndexList.smoothScrollToPosition(0)
    }

    override fun doDtkList(list: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>) {
        super.doDtkList(list)
    }

    /**
     * Goods for a horizontal section are keyed by their source id, so the adapter can put them in
     * the matching section.
     */
    override fun doHorizonDtkList(horizGoodsSrcId: String, list: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        mAdapter.setGoodsList(horizGoodsSrcId, list)
    }

    /**
     * return@forEachIndexed only ends the current element's lambda, so every TenBillion item whose
     * url id equals id gets the list and a redraw.
     */
    override fun getTenBillionList(list: List<TenBillionListEntity>?, id: String?) {
        mAdapter.data.forEachIndexed { index, it ->
            val type = it.itemType
            if (type == MallItemConstant.TenBillion) {
                val id_ = it.box?.url?.id
                if (id_ == id) {
                    it.datas = list
                    mAdapter.notifyItemChanged(index)
                    return@forEachIndexed
                }
            }
        }
    }

    /**
     * Only type 1 is handled: it opens the web page route with name and url as extras; other types
     * do nothing.
     */
    override fun doActivity(type: Int) {
        when (type) {
            1 -> {
                ARouter.getInstance().build("/mall/BaaChanWebViewActivity").withString("id", name).withString("id1", url).navigation()
            }
        }
    }

    /**
     * The floating button navigates only when its config has both a box and a url, and its image
     * is loaded into R.id.img.
     */
    override fun doFloatingButton(shopUIEntity: ShopUIEntity) {
        requireView().findViewById<LinearLayout?>(R.id.llBottom)?.let { layout ->
            layout.setOnClickListener {
                if (shopUIEntity.box != null && shopUIEntity.box?.url != null) {
                    ToActivityUtils.toActivity(activity ?: throw NullPointerException(), shopUIEntity.box?.url ?: throw NullPointerException())
                }
            }
            GlideImageUtil.loadCenterCropImage(mContext, shopUIEntity.box?.img, requireView().findViewById<ImageView>(R.id.img))
        }
    }

    /**
     * Builds the sub-tabs and the goods pager from the goods source list; nothing happens for null
     * data or when the layout has no sub-tab list.
     */
    override fun doBottomGoodsSrc(data: List<MainIndexGoodsConfigEntity>?, goodsType: String) {
        super.doBottomGoodsSrc(data, goodsType)
        if (data == null) return

        if (requireView().findViewById<RecyclerView?>(R.id.rcy_sub_tabs) == null) return
        // More than 4 sources scroll horizontally and centre the chosen tab; 2 to 4 fill the width
        // with one grid column each; 1 or 0 hide the tabs. Example: 3 sources give a
        // GridLayoutManager with 3 spans.
        val isLinearLayoutManager = data.size > 4
        var layoutManager: CenterLayoutManager? = null
        var subTabsLayoutManager: GridLayoutManager? = null
        if (data.size <= 1) {
            requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).visibility = View.VISIBLE
            if (isLinearLayoutManager) { //居中
                layoutManager = CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                requireView().findViewById<RecyclerView?>(R.id.rcy_sub_tabs)?.layoutManager = layoutManager
            } else { //充满
                subTabsLayoutManager = GridLayoutManager(mContext, data.size)
                requireView().findViewById<RecyclerView?>(R.id.rcy_sub_tabs)?.layoutManager = subTabsLayoutManager
            }
            requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).adapter = mGoodsSrcAdapter

            // Tapping a tab scrolls whichever tab layout manager is in use, marks the tab and
            // switches the pager to the same position.
            mGoodsSrcAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
                layoutManager?.smoothScrollToPosition(requireView().findViewById(R.id.rcy_sub_tabs), RecyclerView.State(), position)
                subTabsLayoutManager?.smoothScrollToPosition(requireView().findViewById(R.id.rcy_sub_tabs), RecyclerView.State(), position)
                mGoodsSrcAdapter.selectedItem(position)
                requireView().findViewById<ViewPager>(R.id.vp_goods_container).currentItem = position
            })

            // Limited mode is on for 4 or fewer tabs, matching the grid layout chosen above.
            mGoodsSrcAdapter.setIsLimit(data.size <= 4)
            mGoodsSrcAdapter.setNewData(data)
        }

        val mFragments = arrayListOf<BaseFragment<*>>()

        // Each source id picks a goods page type, and unknown ids get the same page as -1. Most
        // pages are told whether they are the first page and whether goodsType is "16".
        data.forEachIndexed { index, it ->
            val goodsFragment = when (it.id) {
                -1 -> MallChildrenShopGoodsFragment.newInstance(1, index == 0, "16" == goodsType)
                1 -> MallChildrenShopGoodsFragment.newInstance(3, index == 0, "16" == goodsType)
                2 -> DtkShopGoodsListFragment.newInstanceForMainIdex(index == 0, "16" == goodsType)
                3 -> HdkShopGoodsListFragment.newInstance("", true)
                4 -> Dtk2ShopGoodsListFragment.newInstanceForMainIndex(index == 0, "16" == goodsType)
                5 -> PddShopGoodsListFragment.newInstanceForMainIndex(index == 0, "16" == goodsType)
                6 -> JdShopGoodsListFragment.newInstanceForMainIndex(index == 0, "16" == goodsType)
                7 -> WphShopGoodsListFragment.newInstance("xsgy", "", "16" == goodsType)
                else -> MallChildrenShopGoodsFragment.newInstance(1, index == 0, "16" == goodsType)
            }
            mFragments.add(goodsFragment)
        }
        // A new run replaces the page listener of the previous one instead of adding beside it.
        requireView().findViewById<ViewPager>(R.id.vp_goods_container).clearOnPageChangeListeners()
        // When the pager changes page, the tab list follows it; exceptions thrown while scrolling
        // the tabs are only printed.
        requireView().findViewById<ViewPager>(R.id.vp_goods_container).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (requireView().findViewById<RecyclerView?>(R.id.rcy_sub_tabs) == null) return
                try {
                    layoutManager?.smoothScrollToPosition(requireView().findViewById(R.id.rcy_sub_tabs), RecyclerView.State(), position)
                    subTabsLayoutManager?.smoothScrollToPosition(requireView().findViewById(R.id.rcy_sub_tabs), RecyclerView.State(), position)
                    mGoodsSrcAdapter.selectedItem(position)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        // The pages of an earlier run are removed, so the adapter builds the new list instead of
        // finding the old pages under the same tags.
        if (mGoodsPages.isNotEmpty()) {
            // commitNowAllowingStateLoss removes the old pages right away, before the new adapter
            // is attached, and also works after state has been saved.
            val trans = childFragmentManager.beginTransaction()
            mGoodsPages.forEach { trans.remove(it) }
            trans.commitNowAllowingStateLoss()
        }
        mGoodsPages = mFragments
        // getItem and getCount both come from data, so mFragments always has one page per source.
        requireView().findViewById<ViewPager>(R.id.vp_goods_container).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): BaseFragment<*> = mFragments[position]

            override fun getCount(): Int = data.size
        }
    }


    /**
     * The background colour is also given to the adapter; with no colour, ShapeUtils either
     * restyles ll_bg or it falls back to app_color.
     */
    override fun doBackGround(ShopEntity: ShopUIEntity) {
        mAdapter.setSelect(ShopEntity.box?.background)
        if (!ShopEntity.box?.background.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout?>(R.id.ll_bg)?.setBackgroundColor(ShapeUtil.parseColor(ShopEntity.box?.background))
        } else {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(requireView().findViewById<LinearLayout>(R.id.ll_bg), 10, 0)
            } else {
                requireView().findViewById<LinearLayout?>(R.id.ll_bg)?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_color))
            }
        }
    }

    /**
     * Filled by kinKongList and read by doList, so it must be set before doList runs to reach the
     * adapter.
     */
    private var goodsList: MutableList<KinKongCateEntity> = arrayListOf()

    /**
     * An empty or null result keeps the previous list.
     */
    override fun kinKongList(data: List<KinKongCateEntity>?) {
        if (data.isNullOrEmpty()) return
        goodsList = data.toMutableList()
    }

    /**
     * The coupon goods are copied into a mutable list before being given to the adapter; null
     * stays null.
     */
    override fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {
        super.doTmallCouponGoods(data)
        mAdapter.setTmallCouponDatas(data?.toMutableList())
    }

    /**
     * Passes the brand goods straight to the adapter.
     */
    override fun doBrandGoods(brandGoodsEntity: PPJXGoodsEntity?) {
        mAdapter.updataBrandGoods(brandGoodsEntity)
    }

    /**
     * 设置首页的摇一摇优惠券的数据
     */
    override fun doShakeCoupon(firstOrganList: List<HdkGoodsEntity>?, secondOrganList: List<HdkGoodsEntity>?) {
        // Both groups of coupon goods are handed to the adapter together.
        mAdapter.setShakeCoupon(firstOrganList, secondOrganList)
    }

    /**
     * The broadcast adverts go straight to the adapter.
     */
    override fun doRollingBroadcast(list: List<AdvertiEntity>) {
        mAdapter.setRollingBroadcast(list)
    }

    /**
     * 设置每日秒杀（倒计时）秒杀模块
     */

    override fun doSpikeModule(dtkGoodsEntity11: XSQGDtkGoodsEntity) {
        // Passes the chosen round's goods to the adapter's spike section.
        mAdapter.setSpikeModule(dtkGoodsEntity11)
    }

    /**
     * Replaces the placeholder with each keyword's showSlogan and rebinds the click to the tapped
     * position; with no keywords the placeholder and its listener stay. The search opens with that
     * entry's keyword and skipPlate and the input text colour.
     */
    override fun doSearchQuery(shopEntity: ShopUIEntity, searchKeys: List<SearchKeyEntity>?) {
        val strs = arrayListOf<String>()
        if (searchKeys.isNullOrEmpty()) return
        searchKeys.forEach {
            strs.add(it.showSlogan)
        }
        if (strs.isEmpty()) return
        requireView().findViewById<VerticalTextview?>(R.id.vt_scroll_search)?.setTextList(strs)
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search).setOnItemClickListener(object : VerticalTextview.OnVerticalTextClickListener {
            override fun onItemClick(position: Int) {
                val entity = ToActivityEntity()
                entity.name = searchKeys?.get(position)?.keyword
                entity.color = shopEntity.input?.color
                entity.skipPlate = searchKeys?.get(position)?.skipPlate?.toString()
                RouterManager.Mall.routerToNewSearchGoodsByKeywords(entity)
                umEvent(mActivity, "Event_Mall_Index_Search")
            }
        })
    }

    /**
     * Passes the group goods straight to the adapter.
     */
    override fun groupList(groupEntity: List<GroupGoodsListEntity>?) {
        mAdapter.setGroupList(groupEntity)
    }
}
