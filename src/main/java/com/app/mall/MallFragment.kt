/*
 * Builds the mall home tab: a top search bar with a rotating hint, a horizontal strip of title
 * tabs, a ViewPager of child pages, a marquee, a fading tips menu and several dialogs. The
 * presenter drives it through the MallContract.View callbacks: doCarouselPictures writes theme
 * fields into the ThemeConfig singleton, doHeadCategoryBar, doHeadNoCategoryBar or
 * doSingleShopConfig rebuild the pages, and doTopSearch and doSearchQuery fill the search bar.
 * ThemeConfig fields such as shopUIType, defaultBgColor, bgUrl, curIndex and isScrollChange are
 * shared state. The page-change listener and the RxBus banner handler both read them to repaint
 * the root background. The companion curMallFragmentHashCode is given to each first-page child,
 * and banner events are accepted only when they carry this instance's hashCode.
 */
package com.app.mall

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.mall.contract.MallContract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.presenter.MallPresenter
import com.app.mall.ui.adapter.MallTitleAdapter
import com.app.mall.ui.dialog.AdvitisingDialogFragment
import com.app.mall.ui.dialog.SearchShopDialogFragment
import com.app.mall.ui.dialog.SuperShopDialogFragment
import com.app.mall.ui.fragment.DYListFragment
import com.app.mall.ui.fragment.Dtk2ShopGoodsListFragment
import com.app.mall.ui.fragment.DtkShopGoodsListFragment
import com.app.mall.ui.fragment.FQBShopGoodsListAllFragment
import com.app.mall.ui.fragment.GYZCShopGoodsListParentFragment
import com.app.mall.ui.fragment.HdkShopGoodsFragment
import com.app.mall.ui.fragment.JRZDMShopGoodsListFragment
import com.app.mall.ui.fragment.JXDJShopGoodsListFragment
import com.app.mall.ui.fragment.JuTeuikeWebViewFragment
import com.app.mall.ui.fragment.MallChildrenShopConfigFragment
import com.app.mall.ui.fragment.MallChildrenShopConfigFragment2
import com.app.mall.ui.fragment.MallChildrenShopWithBgConfigFragment
import com.app.mall.ui.fragment.MallChildrenShopWithBgConfigFragment2
import com.app.mall.ui.fragment.PYDQShopGoodsFragment
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.SuperChainEntity
import com.frame.common.ui.BlankWithUpdateFragment
import com.frame.common.ui.PTH5ActFragment
import com.frame.common.ui.WebViewSubFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ShopConfigHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.BannerChangeEvent
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LogUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ViewUtils
import com.frame.core.widget.CenterLayoutManager
import com.frame.core.widget.VerticalTextview
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_mall.*

import app.mall.shared.core.presenter.price.ExamineSwitch
import app.mall.shared.core.presenter.price.ThemeConfig
import app.video.player.VideoPlayerHelper

/**
 * Acts as the view for MallPresenter. Each ShopUIEntity list item becomes one title tab and one
 * ViewPager page at the same index.
 */
class MallFragment : BaseFragment<MallPresenter>(), MallContract.View {

    /**
     * Created lazily with no data. doHeadCategoryBar fills it with setNewData, and the listeners
     * restyle the selected tab through setSelect.
     */
    val mTitleTabAdapter by lazy {
        MallTitleAdapter(null)
    }
    /**
     * Holds the entity last passed to doHeadCategoryBar.
     */
    private var shopUIEntity: ShopUIEntity? = null
    /**
     * Filled by RxBus code 124 events. The as? cast stores null when the payload is not a
     * ShopUIEntity, which turns the tips image click into a no-op.
     */
    private var data: ShopUIEntity? = null

    /**
     * Pages of the ViewPager, rebuilt on every head config. Before clearing it, doHeadCategoryBar
     * and doHeadNoCategoryBar remove these fragments from childFragmentManager, so the old pages
     * leave the manager before the new adapter is set.
     */
    private val mFragments = arrayListOf<Fragment>()

    /**
     * Kept so that a second doHeadCategoryBar call can remove the listener added by the first one.
     * Otherwise listeners would pile up, each still holding an older entity and layout manager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mall
    }

    /**
     * Last show or hide request seen by showTopTipMenus. A repeated request with the same value
     * returns early, so a running fade is not started again.
     */
    var lastState = false


    override fun createPresenter() = MallPresenter()

    /**
     * Initialises the presenter with the activity before any other presenter call and logs the
     * screen event. It sets the marquee's bottom padding to 50dp when logged out and 0dp when
     * logged in, the same rule onRefresh applies, and then asks the presenter to fill the marquee.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        mPresenter?.init(mActivity)

        umEvent(mActivity, "Event_Mall_Index_Screen")
        if (!LoginInfo.getInstance().isLogin()) {
            mqvView.setPadding(0, 0, 0, DisplayUtils.dp2px(mActivity, 50))
        } else {
            mqvView.setPadding(0, 0, 0, DisplayUtils.dp2px(mActivity, 0))
        }

        mPresenter?.getMarqueeData(mqvView)

        initViewClick()
    }

    private fun initViewClick() {
        // Acts only when data, its box and box.url are all non-null. The order source is set to
        // the beginner-guide value before navigating, so the following order is tagged with it.
        iv_mall_top_tips.setOnClickListener {
            data?.let { datas ->
                datas.box?.let {
                    it.url?.let { url ->
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeBeginnerGuide)
                        ToActivityUtils.toActivity(mActivity, url)
                    }
                }
            }
        }
    }

    /**
     * The first call with menuPositionY at 0 only measures v_line_2 (absolute on-screen y and top)
     * into the companion fields and records the state without animating. Later calls fade
     * lly_top_tips_menu in or out over 400 ms only when the state changes and the view's
     * visibility is the opposite one. For example: true measures and returns, true again does
     * nothing, and false fades out if the menu is VISIBLE. If the measured y is 0, every call
     * measures again and none animate. Because the fields are shared, another instance skips the
     * measuring step.
     */
    fun showTopTipMenus(isShow: Boolean) {
        if (menuPositionY == 0) {
            var location = IntArray(2)
            v_line_2.getLocationOnScreen(location)
            menuPositionY = Math.abs(location[1])
            menutop = v_line_2.top
            LogUtils.e("yyy=" + menuPositionY)
            lastState = isShow
            return
        }
        if (lastState == isShow) {
            return
        }
        lastState = isShow
        if (isShow) {
            if (lly_top_tips_menu != null && lly_top_tips_menu.visibility == View.GONE) {
                ViewUtils.fadeIn(lly_top_tips_menu, 400, null, true)
            }
        } else {
            if (lly_top_tips_menu != null && lly_top_tips_menu.visibility == View.VISIBLE) {
                ViewUtils.fadeOut(lly_top_tips_menu, 400, null, true)
            }
        }
    }

    /**
     * 根据 box 里的 showType 字段展示三种不同的标题栏 UI，并设置对应的背景色
     */
    override fun doCarouselPictures(entity: ShopUIEntity) {
        // Missing config counts as type 0, so only box type 1 passes false to
        // setStatusBarTextColor. Every other type passes true.
        val shopBgConfig = ShopConfigHelper.shopBgConfig
        val type = shopBgConfig?.box?.type ?: 0
        if (type == 1) {
            StatusBarUtil.setStatusBarTextColor(mActivity, false)
        } else {
            StatusBarUtil.setStatusBarTextColor(mActivity, true)
        }

        // showType "2" paints the root with box.background and stores it as bgColor. showType "3"
        // also stores box.background, but paints the root with the first list item's background,
        // so a non-null list must hold at least one item. Any other value, null included, selects
        // type 1 with a default of "#ffffff" and leaves the root background unchanged.
        if (entity.box?.showType == "2") {
            ThemeConfig.getInstance().defaultBgColor = "#FC0338"
            ThemeConfig.getInstance().shopUIType = 2
            lly_root.setBackgroundColor(ShapeUtil.parseBackground(entity.box?.background))
            ThemeConfig.getInstance().bgColor = entity.box?.background

            iv_mall_top_tips.setImageResource(R.mipmap.ic_mall_tips_type_2)

        } else if (entity.box?.showType == "3") {
            ThemeConfig.getInstance().defaultBgColor = "#FC0338"
            ThemeConfig.getInstance().shopUIType = 3
            ThemeConfig.getInstance().bgColor = entity.box?.background
            lly_root.setBackgroundColor(ShapeUtil.parseBackground(entity.list?.get(0)?.background))
            iv_mall_top_tips.setImageResource(R.mipmap.ic_mall_tips_type_2)
        } else {
            ThemeConfig.getInstance().shopUIType = 1
            ThemeConfig.getInstance().defaultBgColor = "#ffffff"   //默认显示的背景色
            iv_mall_top_tips.setImageResource(R.mipmap.ic_mall_tips_type_1)
        }

        // Rebinds every title tab so they are drawn again after the theme fields above change.
        mTitleTabAdapter.notifyDataSetChanged()
    }

    /**
     * Creates one child page per entity.list item, picked by index and by the item's url parent
     * and android strings, and binds the tab strip to the same list. Each branch adds exactly one
     * fragment, which keeps tab i and page i aligned. entity.list must be non-null because of the
     * !! below.
     */
    override fun doHeadCategoryBar(entity: ShopUIEntity) {
        lly_top_search.visibility = setGone(true)
        lly_top_tips_menu.visibility = setGone(true)
        shopUIEntity = entity

        // A new layout manager is made on each call. The page listener captures it to scroll the
        // tab strip.
        val mGridLayoutManager = CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        rvList.visibility = setGone(true)
        // commitNow detaches the previous pages synchronously, so the fragment manager no longer
        // holds them when the new FmPagerAdapter is installed.
        if (mFragments.isNotEmpty()) {
            childFragmentManager.beginTransaction().apply {
                mFragments.forEach {
                    remove(it)
                }
            }.commitNow()
        }

        mFragments.clear()
        for (i in 0 until entity.list!!.size) {
            val childrenShopEntity = entity.list?.get(i)
            // Uses url when its android field is non-empty, otherwise url1. For example,
            // url.android "" with url1 present picks url1. When the chosen one is null, the next
            // branches fall through to a blank page.
            val jumpUrl = if (childrenShopEntity?.url?.android.isNullOrEmpty()) childrenShopEntity?.url1 else childrenShopEntity?.url
            when {
                // Index 0 always gets the config child page whatever its url says. The page is
                // created with this instance's hashCode, the value registerEvent compares against
                // BannerChangeEvent.hashCode. ShopConfigHelper.isHasList picks between the two
                // variants.
                i == 0 -> {
                    curMallFragmentHashCode = hashCode()
                    if (!ShopConfigHelper.isHasList) {
                        mFragments.add(MallChildrenShopConfigFragment.createChildFragment(curMallFragmentHashCode))
                    } else {
                        mFragments.add(MallChildrenShopConfigFragment2.createChildFragment(curMallFragmentHashCode))
                    }
                }

                // A blank page still fills the slot, so page count keeps matching tab count.
                jumpUrl == null -> {
                    mFragments.add(BlankWithUpdateFragment.creat())
                }

                "TaoBaoClass" == jumpUrl.parent -> {
                    mFragments.add(
                        DtkShopGoodsListFragment.newInstance(
                            jumpUrl.android,
                            "",
                            childrenShopEntity?.url1?.android
                        )
                    )
                }

                "HDKClass" == jumpUrl.parent -> {
                    mFragments.add(
                        DtkShopGoodsListFragment.newHdkInstance(
                            jumpUrl.android,
                            "",
                            childrenShopEntity?.url1?.android
                        )
                    )
                }

                "JTK" == jumpUrl.parent -> {
                    // Maps the android string to a type from 1 to 10. An unlisted string leaves
                    // type at 0.
                    var type = 0

                    when (jumpUrl.android) {
                        "CINEMA" -> type = 1
                        "KFC" -> type = 2
                        "MCDONALD" -> type = 3
                        "HFCZ" -> type = 4
                        "1" -> type = 5
                        "2" -> type = 6
                        "3" -> type = 7
                        "GDDC" -> type = 8
                        "ELCFEE" -> type = 9
                        "4" -> type = 10
                    }
                    if (type > 0) {
                        mFragments.add(
                            JuTeuikeWebViewFragment.newInstanceForMainTab(
                                jumpUrl?.android ?: "",
                                jumpUrl?.name ?: "",
                                type,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                    } else {
                        mFragments.add(
                            JuTeuikeWebViewFragment.newInstanceForMainTab(
                                jumpUrl?.android ?: "",
                                jumpUrl?.name ?: "",
                                type,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                    }
                }

                "HWPT" == jumpUrl.parent -> {
                    mFragments.add(
                        WebViewSubFragment.createHWPTForMainTab(
                            jumpUrl.name,
                            jumpUrl.android,
                            AppOrderFromUtils.homeTopCategoryBar
                        )
                    )
                }

                "Tripartite" == jumpUrl.parent || "PTH5" == jumpUrl.parent || "User" == jumpUrl.parent || "Primordial" == jumpUrl.parent -> {
                    // These four parents dispatch on the android string. Cases 34, 35, 46 and 47
                    // pass the item's name, while 54 and 56 pass entity.name, the whole config's
                    // name.
                    val url = jumpUrl
                    when (jumpUrl.android) {
                        "10" -> mFragments.add(GYZCShopGoodsListParentFragment.newInstance())
                        "16" -> mFragments.add(JXDJShopGoodsListFragment.newInstance("2"))
                        "11" -> mFragments.add(PYDQShopGoodsFragment.newInstance())
                        "17" -> mFragments.add(HdkShopGoodsFragment.newInstance())
                        "18" -> mFragments.add(JXDJShopGoodsListFragment.newInstance("1"))
                        "13" -> mFragments.add(JRZDMShopGoodsListFragment.newInstance())
                        "14" -> mFragments.add(FQBShopGoodsListAllFragment.newInstance())
                        "42" -> mFragments.add(Dtk2ShopGoodsListFragment.newInstance())
                        "39" -> mFragments.add(BlankWithUpdateFragment.creat())
                        "58" -> mFragments.add(DYListFragment.createForMainTab())
                        "34" -> mFragments.add(
                            PTH5ActFragment.createPTH5(
                                url.name,
                                34,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                        "35" -> mFragments.add(
                            PTH5ActFragment.createPTH5(
                                url.name,
                                35,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                        "46" -> mFragments.add(
                            PTH5ActFragment.createPTH5(
                                url.name,
                                46,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                        "47" -> mFragments.add(
                            PTH5ActFragment.createPTH5(
                                url.name,
                                47,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                        "54" -> mFragments.add(
                            PTH5ActFragment.createPTH5(
                                entity.name,
                                54,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                        "56" -> mFragments.add(
                            PTH5ActFragment.createPTH5(
                                entity.name,
                                56,
                                AppOrderFromUtils.homeTopCategoryBar
                            )
                        )
                        else -> {
                            val url = jumpUrl
                            // An absolute link goes through ConstUrlHelper.getPlatH5 together with
                            // the item's token and the application context. The page title is
                            // entity.name, and isLogin is passed on.
                            if (url.android?.startsWith("http") == true
                                || url.android?.startsWith("https") == true
                            ) {
                                mFragments.add(
                                    WebViewSubFragment.createNewForMainIndexNoTile(
                                        entity.name,
                                        ConstUrlHelper.getPlatH5(
                                            url.android,
                                            url.token,
                                            BaseApp.getInstance().applicationContext
                                        ),
                                        null,
                                        null,
                                        AppOrderFromUtils.homeTopCategoryBar, url.isLogin
                                    )
                                )
                            } else {
                                if (url.isSplice == true) {
                                    var baseH5Url = BaseInfo.getInstance()?.sysInfo?.h5 + ""
                                    if (!url.android.isNullOrEmpty()) {
                                        baseH5Url =
                                            BaseInfo.getInstance()?.sysInfo?.h5 + url.android
                                    }

                                    mFragments.add(
                                        WebViewSubFragment.createNewForMainIndexNoTile(
                                            entity.name,
                                            ConstUrlHelper.getPlatH5(
                                                baseH5Url,
                                                url.token,
                                                BaseApp.getInstance().applicationContext
                                            ),
                                            null,
                                            null,
                                            AppOrderFromUtils.homeTopCategoryBar, url.isLogin
                                        )
                                    )
                                } else {
                                    mFragments.add(
                                        BlankWithUpdateFragment.creat()
                                    )
                                }
                            }
                        }
                    }
                }
                "ActivityDiy" == jumpUrl.parent -> {
                    // The android string is turned into a page link by
                    // ConstUrlHelper.getDiyActUrl, and the item's pltType is passed along.
                    val url = ConstUrlHelper.getDiyActUrl(jumpUrl.android)
                    mFragments.add(
                        WebViewSubFragment.createNewForMainIndex(
                            jumpUrl.name,
                            url,
                            jumpUrl.pltType,
                            null,
                            AppOrderFromUtils.homeTopCategoryBar
                        )
                    )
                }
                else -> {
                    mFragments.add(BlankWithUpdateFragment.creat())
                }
            }
        }

        // Keeps two pages on each side of the current one alive, so nearby tabs are not recreated
        // when swiped back to.
        mViewpager.offscreenPageLimit = 2
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
        // Page 0 is current right after a new adapter is set, so tab 0 is marked selected to
        // match.
        mTitleTabAdapter.setSelect(
            0,
            entity.box?.activeColor,
            entity.box?.color
        )
        rvList.layoutManager = mGridLayoutManager
        rvList.adapter = mTitleTabAdapter
        mTitleTabAdapter.setNewData(entity.list)
        // Tags the order source, restyles the tabs and switches the page. The change of current
        // item also fires onPageSelected below, which selects the same tab again and scrolls the
        // strip.
        mTitleTabAdapter.setOnItemClickListener { adapter, view, i ->
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeTopCategoryBar)
            mTitleTabAdapter.setSelect(
                i,
                entity.box?.activeColor,
                entity.box?.color
            )
            mViewpager.currentItem = i
        }

        // UI滑动改变的时候滑动对应的位置，切换的时候也滑动对应位置
        pageChangeListener?.let { mViewpager.removeOnPageChangeListener(it) }
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Stores the index in curIndex; the banner handler acts only while it is 0. On page 0
            // with shopUIType 2 or 3, a non-empty bgUrl is the color and an empty one falls back
            // to defaultBgColor. Other pages and type 1 use defaultBgColor, and isScrollChange
            // forces defaultBgColor. For example, type 3 with bgUrl "#123456" gives that color on
            // page 0 and "#FC0338" on page 1.
            override fun onPageSelected(position: Int) {
                ThemeConfig.getInstance().curIndex = position
                var bgColor = ThemeConfig.getInstance().defaultBgColor
                if (position == 0) {
                    if (ThemeConfig.getInstance() != null) {
                        if (ThemeConfig.getInstance().shopUIType < 2) {
                            bgColor = ThemeConfig.getInstance().defaultBgColor
                        } else {
                            if (TextUtils.isEmpty(ThemeConfig.getInstance().bgUrl)) {
                                bgColor = ThemeConfig.getInstance().defaultBgColor
                            } else {
                                bgColor = ThemeConfig.getInstance().bgUrl
                            }
                        }
                    }

                }
                if (ThemeConfig.getInstance().isScrollChange) {
                    bgColor = ThemeConfig.getInstance().defaultBgColor
                }

                // Both gradient stops get the same color, so the drawable is a solid fill. The
                // orientation comes from ShapeUtil.setAngle("180").
                val bgArr: IntArray =
                    intArrayOf(
                        ShapeUtil.parseBackground(bgColor),
                        ShapeUtil.parseBackground(
                            bgColor
                        )
                    )
                val gradientDrawable = GradientDrawable(
                    ShapeUtil.setAngle("180"),
                    bgArr
                )
                // The listener can fire after the view is gone, when the synthetic lly_root
                // reference is null.
                if (lly_root != null) {
                    lly_root.background = gradientDrawable
                }

                mTitleTabAdapter.setSelect(
                    position,
                    entity.box?.activeColor,
                    entity.box?.color
                )

                // A fresh RecyclerView.State is passed because only the target position matters
                // for scrolling the strip to the selected tab.
                mGridLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }.also { pageChangeListener = it })
    }

    /**
     * Sets up a single config page with no tab strip, clearing old children the same way
     * doHeadCategoryBar does. The page gets this instance's hashCode, so its banner events still
     * match.
     */
    override fun doHeadNoCategoryBar() {
        lly_top_search.visibility = setGone(true)
        lly_top_tips_menu.visibility = setGone(true)
        rvList.visibility = setGone(false)
        if (mFragments.isNotEmpty()) {
            childFragmentManager.beginTransaction().apply {
                mFragments.forEach {
                    remove(it)
                }
            }.commitNow()
        }
        mFragments.clear()

        curMallFragmentHashCode = hashCode()

        if (!ShopConfigHelper.isHasList) {
            mFragments.add(MallChildrenShopConfigFragment.createChildFragment(curMallFragmentHashCode))
        } else {
            mFragments.add(MallChildrenShopConfigFragment2.createChildFragment(curMallFragmentHashCode))
        }

        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
    }

    /**
     * Uses the same status bar rule as doCarouselPictures, then makes the background-config
     * variant of the first page the only page and installs a new adapter.
     */
    override fun doSingleShopConfig(entity: ShopUIEntity) {
        val type = ShopConfigHelper.shopBgConfig?.box?.type ?: 0
        if (type == 1) {
            StatusBarUtil.setStatusBarTextColor(mActivity, false)
        } else {
            StatusBarUtil.setStatusBarTextColor(mActivity, true)
        }
        lly_top_search.visibility = setGone(false)
        lly_top_tips_menu.visibility = setGone(false)
        mFragments.clear()
        curMallFragmentHashCode = hashCode()
        if (!ShopConfigHelper.isHasList) {
            // This uses the curMallFragmentHashCode just set to this instance.
            mFragments.add(MallChildrenShopWithBgConfigFragment.createChildFragment(curMallFragmentHashCode))
        } else {
            mFragments.add(MallChildrenShopWithBgConfigFragment2.createChildFragment(curMallFragmentHashCode))
        }

        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
    }


    /**
     * Time of the last banner event that passed the hashCode check. It throttles repeat events to
     * one per 100 ms.
     */
    var lastBannerChangeMils = 0L
    /**
     * Subscribes on the main thread to every RxBusEvent, and AutoDispose ends the subscription at
     * ON_DESTROY. Code 23 repaints the root for banner changes, 124 stores the tips data and 126
     * shows or hides the tips menu.
     */
    override fun registerEvent() {

        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(t: RxBusEvent<*>) {
                    // The hard cast expects a BannerChangeEvent payload. Events from other
                    // MallFragment instances are ignored. The timestamp is updated before the
                    // empty bgUrl and index checks, so a rejected event still starts a 100 ms
                    // window. For example, events at 0 ms and 50 ms keep only the first, and one
                    // at 120 ms is handled.
                    if (t.code == 23) {
                        val event = t.data as BannerChangeEvent
                        if (event.hashCode != this@MallFragment.hashCode()) {
                            return
                        }
                        val bgUrl = ThemeConfig.getInstance().bgUrl
                        if (System.currentTimeMillis() - lastBannerChangeMils < 100) {
                            return
                        }
                        lastBannerChangeMils = System.currentTimeMillis()
                        if (TextUtils.isEmpty(bgUrl)) {
                            return
                        }
                        if (ThemeConfig.getInstance().curIndex != 0) {
                            return
                        }
                        // Uses bgUrl as a color string. isScrollChange replaces it with a fixed
                        // color, and both stops get the same value, as in onPageSelected.
                        var bgColorStr = ThemeConfig.getInstance().bgUrl
                        if (ThemeConfig.getInstance().isScrollChange) {
                            bgColorStr = "#FC0338"
                        }
                        val bgArr: IntArray =
                            intArrayOf(
                                ShapeUtil.parseBackground(bgColorStr),
                                ShapeUtil.parseBackground(
                                    bgColorStr
                                )
                            )
                        val gradientDrawable = GradientDrawable(
                            ShapeUtil.setAngle("180"),
                            bgArr
                        )
                        if (lly_root != null) {
                            lly_root.background = gradientDrawable
                        }
                    } else if (t.code == 124) {
                        data = t.data as? ShopUIEntity
                    } else if (t.code == 126) {
                        // The payload must be an Int. 1 shows the menu and any other value hides
                        // it.
                        var isShow: Boolean = t.data as Int == 1
                        showTopTipMenus(isShow)
                    }
                }
            })
    }

    /**
     * Makes one hint line per key from its showSlogan and returns early on a null or empty list,
     * leaving the current hint in place. When it runs after doTopSearch, it replaces the single
     * placeholder line installed there.
     */
    override fun doSearchQuery(entity: ShopUIEntity, keys: List<SearchKeyEntity>?) {
        val keyList: ArrayList<String> = arrayListOf()
        if (keys == null || keys.isEmpty()) {
            return
        }
        keys.forEach {
            keyList.add(it.showSlogan)
        }
        if (keyList.isEmpty()) {
            return
        }

        vt_scroll_search?.textList = keyList
        vt_scroll_search.setOnItemClickListener(object : VerticalTextview.OnVerticalTextClickListener {
            // The position indexes keys directly, since keyList was built one entry per key in the
            // same order. The search color is taken from entity.input.
            override fun onItemClick(position: Int) {
                val toActivityEntity = ToActivityEntity()
                toActivityEntity.name = keys?.get(position)?.keyword
                toActivityEntity.color = entity.input?.color
                toActivityEntity.skipPlate = keys?.get(position)?.skipPlate?.toString()
                RouterManager.Mall.routerToNewSearchGoodsByKeywords(toActivityEntity)
                umEvent(mActivity, "Event_Mall_Index_Search")
            }
        })

    }

    /**
     * Fills the top search bar from entity: the edit icon and background image, the optional
     * right-hand image link and the rounded input box. It then sets the left and right buttons and
     * a one-line placeholder hint. At the end it asks the presenter for the rotating keys.
     */
    override fun doTopSearch(entity: ShopUIEntity) {
        llSearch?.visibility = View.VISIBLE
        imgTopSearchEdit.visibility = setGone(!entity.input?.img.isNullOrEmpty())
        GlideImageUtil.loadCenterCropImage(mContext, entity.input?.img, imgTopSearchEdit)

        if (!TextUtils.isEmpty(entity.img)) {
            iv_top_search_bg.visibility = View.VISIBLE
            GlideImageUtil.loadImage(mContext, entity.img, iv_top_search_bg)
        } else {
            iv_top_search_bg.visibility = View.GONE
        }

        // The right image and its click listener are set only when rightImg.img is non-empty. A
        // click with no url returns without navigating.
        if (entity.rightImg != null && !TextUtils.isEmpty(entity.rightImg?.img)) {
            imgInputRight.visibility = View.VISIBLE
            GlideImageUtil.loadCenterCropImage(
                mContext,
                entity.rightImg?.img ?: "",
                imgInputRight
            )
            imgInputRight.setOnClickListener {
                val url = entity.rightImg?.url ?: return@setOnClickListener
                ToActivityUtils.toActivity(mActivity, url)
            }
        }


        // 搜索框
        val drawable = GradientDrawable().apply {
            // 6dp corners, fill from input.background and a 1px stroke from input.borderColor.
            cornerRadius = DisplayUtils.dp2px(mActivity, 6).toFloat()
            setColor(ShapeUtil.parseBackground(entity.input?.background))
            setStroke(1, ShapeUtil.parseColor(entity.input?.borderColor))
        }
        llTopSearchEdit?.background = drawable

        // When ExamineSwitch.isExamine() is true, the left button is hidden whatever the config
        // says.
        if (ExamineSwitch.isExamine()) {
            imgTopSearchLeft?.visibility = View.GONE
        } else {
            // A search config without a left button hides it.
            imgTopSearchLeft?.visibility = setGone(entity.leftButton?.show == true)
        }
        GlideImageUtil.loadCenterCropImage(
            mContext,
            entity.leftButton?.img,
            imgTopSearchLeft
        )
        imgTopSearchLeft?.setOnClickListener {
            entity.leftButton?.url?.let {
                // Navigation happens only when isToLogin returns true. The order source is set to
                // the top search bar value just before.
                if (LoginInfo.getInstance().isToLogin(mActivity)) {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeTopSearchBar)
                    ToActivityUtils.toActivity(mActivity, it)
                }
            }
        }

        // Auto-scroll is stopped before the list changes and started again afterwards: 5000 ms per
        // line and a 300 ms animation. An empty placeholder falls back to the built-in hint text.
        vt_scroll_search?.stopAutoScroll()
        val color = entity.input?.color
        vt_scroll_search?.setTextColor(ShapeUtil.parseColor(color))
        val keyWord = entity.input?.placeholder
        val keyList: ArrayList<String> =
            arrayListOf(if (keyWord.isNullOrEmpty()) "请输入搜索词" else keyWord)
        vt_scroll_search?.textList = keyList
        vt_scroll_search?.textStillTime = 5000
        vt_scroll_search?.setAnimTime(300)
        vt_scroll_search?.startAutoScroll()
        vt_scroll_search.setOnItemClickListener(object : VerticalTextview.OnVerticalTextClickListener {
            override fun onItemClick(position: Int) {
                umEvent(mActivity, "Event_Mall_Index_Search")
                val toActivityEntity = ToActivityEntity()
                // Whatever line is tapped, the search uses keyList[0], the placeholder.
                toActivityEntity.name = keyList[0]
                RouterManager.Mall.routerToNewSearchGoodsByKeywords(toActivityEntity)
            }
        })

        // Same pattern as the left button, without the examine check: shown by rightButton.show,
        // with navigation gated by isToLogin.
        imgTopSearchRight.visibility = setGone(entity.rightButton?.show == true)
        GlideImageUtil.loadCenterCropImage(
            mContext,
            entity.rightButton?.img,
            imgTopSearchRight
        )
        imgTopSearchRight.setOnClickListener {
            entity.rightButton?.url?.let {
                if (LoginInfo.getInstance().isToLogin(mActivity)) {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeTopSearchBar)
                    ToActivityUtils.toActivity(mActivity, it)
                }
            }
        }

        mPresenter?.getSearchQueeDatas(entity)
    }

    /**
     * Returns when the marquee view isn't available. Otherwise it reapplies the login-dependent
     * padding, since the login state may have changed while the screen was away.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (mqvView == null) {
            return
        }
        if (!LoginInfo.getInstance().isLogin()) {
            mqvView.setPadding(0, 0, 0, DisplayUtils.dp2px(mActivity, 50))
        } else {
            mqvView.setPadding(0, 0, 0, DisplayUtils.dp2px(mActivity, 0))
        }
    }

    /**
     * Passes the ad entity and the child fragment manager to AdvitisingDialogFragment.newInstance.
     */
    override fun doAdvertising(entity: AdvertiEntity) {
        val advitisingDialogFragment =
            AdvitisingDialogFragment.newInstance(childFragmentManager, entity)
    }

    /**
     * Stores false under "selectPasteBoard" first. isNull chooses SearchShopDialogFragment,
     * otherwise SuperShopDialogFragment, and isClear is passed to either one.
     */
    override fun doSuper(
        entity: SuperChainEntity.showData?,
        isNull: Boolean,
        isClear: Boolean,
    ) {
        SPUtils.put("selectPasteBoard", false)
        if (isNull) {
            SearchShopDialogFragment.newInstance(childFragmentManager, entity, isClear)
        } else {
            SuperShopDialogFragment.newInstance(childFragmentManager, entity, isClear)
        }
    }

    /**
     * Shows the tips container. Only a newGuidConfig with box type 2 gets the type-2 image; a
     * missing config or any other type gets type 1.
     */
    override fun showNewGuide() {
        lly_mall_top_tips.isVisible = true
        ShopConfigHelper.newGuidConfig?.let {
            if (it.box?.type == 2) {
                iv_mall_top_tips?.setImageResource(R.mipmap.ic_mall_tips_type_2)
                return
            }
        }
        iv_mall_top_tips?.setImageResource(R.mipmap.ic_mall_tips_type_1)
    }

    var topViewUpdataMils = 0L

    /**
     * The video player is paused before the fragment's own pause handling runs.
     */
    override fun onPause() {
        VideoPlayerHelper.pause()
        super.onPause()
    }

    /**
     * Resumes the player, then onRefresh updates the marquee padding for the current login state.
     */
    override fun onResume() {
        VideoPlayerHelper.resume()
        super.onResume()
        onRefresh()
        // The copied text of this start goes to the super link conversion, whose answer comes to doSuper.
        mPresenter?.superTurnTheChain(mActivity)
    }

    /**
     * Releases the player and stops the presenter's handler before the view is torn down by super.
     */
    override fun onDestroyView() {
        VideoPlayerHelper.release()
        mPresenter?.stopHandler()
        super.onDestroyView()
    }

    /**
     * Shared by every MallFragment instance. menutop and menuPositionY are measured once by
     * showTopTipMenus, and curMallFragmentHashCode holds the hashCode of the instance that most
     * recently built its pages.
     */
    companion object {

        var menutop: Int = 0
        var menuPositionY: Int = 0
        var curMallFragmentHashCode = 0
    }
}
