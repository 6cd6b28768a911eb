/*
 * Runs the personal-center screen. It binds the header, earnings, tool grids, footprint and
 * favorite rows, banners, a welfare feed, a cash-message ticker and a floating corner icon, and
 * routes taps to other screens through ARouter or web dialogs. MinePresenter loads the data:
 * initView wires the views and starts the first requests, onResume fixes login-dependent spacing
 * and calls onRefresh, and the presenter answers through the MineContract.View callbacks that fill
 * the views. The styleType value, read once, picks alternative header and ticker layouts in
 * setUiStyle, cashMessageList and onHiddenChanged. RxBus events 101 and 112 reload user info or
 * rerun onRefresh.
 */
package com.app.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.ui.adapter.CashMessageAdapter
import app.ui.dialog.MessageDialog
import app.ui.dialog.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.contract.MineContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.PersonDecorateBean
import com.app.mine.entity.UserCommiExtraentity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.MinePresenter
import com.app.mine.ui.adapter.FuliListAdapter
import com.app.mine.ui.adapter.MineTaskAdapter
import com.app.mine.ui.adapter.MyMineFootprintsAdapter
import com.app.mine.ui.dialog.WxTeacherDialog
import com.app.mine.widget.MyScrollView
import com.bumptech.glide.Glide
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserTeacherEntity
import com.frame.common.ui.AppWidgetVideoPlayActivity
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebViewSubDialogFragment
import com.frame.common.ui.adapter.ImageBannerAdapter
import com.frame.common.ui.adapter.TMallCouponMainAdapter
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.common.widget.AnsAppSmallWidget
import com.frame.common.widget.BindRemindDialog
import com.frame.common.widget.ChildNoScrollRecyclerview
import com.frame.common.widget.MarqueeTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.RemindVivoPermissionDialog
import com.frame.common.widget.adview.AdListener
import com.frame.common.widget.adview.AdverView
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.DrawableIconUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CircleImageView
import com.frame.core.widget.MsgView
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.ArrayList
import kotlin.math.abs

/**
 * Every view is looked up on demand with requireView(), which throws when no view exists.
 * Presenter callbacks and posted runnables must therefore run only between initView and
 * onDestroyView. The RxBus handler checks for a missing view, and onDestroyView cancels the
 * pending runnable.
 */
class MineFragment : BaseFragment<MinePresenter>(), MineContract.View {
    /**
     * Cached profile taken from BaseInfo, set only by showUserInfo when the user is logged in.
     * While it is null the copy buttons do nothing, and the withdraw button goes straight to
     * WithdrawActivity because its password check sees null rather than "0".
     */
    private var userInfo: UserInfo? = null
    /**
     * Last scrollY seen by the scroll listener, used to tell whether the position changed since
     * the previous callback.
     */
    private var distance = 0
    /**
     * Ticker adapter shared by both flippers. It is replaced each time cashMessageList gets a list
     * with isNewData false, and reused through setDatas when isNewData is true. Until the first
     * replacement it is null, so an isNewData call before then updates no data.
     */
    private var adapter: CashMessageAdapter? = null
    private var isCloseVipGroupFlow = false

    /**
     * Layout variant from AppComUtils, fixed for the fragment's life. Values 1 and 2 select the
     * setUiStyle branches and the viewFlipper2/llCash2 ticker. Any other value keeps the layout's
     * default look and the viewFlipper/llCash ticker. The value is also passed to the three
     * MineTaskAdapter instances.
     */
    private var styleType = AppComUtils.getMineType()

    /**
     * Grid for the task section (rvTask inside llMineTask), filled by doPersonToolsList type 3.
     * Its order flag follows updateRedpacState.
     */
    private val adapterTasks by lazy {
        MineTaskAdapter(styleType)
    }
    /**
     * Grid for rvTabs inside llPersonTools, filled by doPersonToolsList type 1. Partner-only
     * entries are dropped for users who are not partners.
     */
    private val adapterTasks2 by lazy {
        MineTaskAdapter(styleType)
    }
    /**
     * Grid for the more-tools section (rvTools inside llMoreTools), built with the extra true flag
     * and filled by doPersonToolsList type 2. The click handlers of all three grids set the task
     * and cash flags on this adapter.
     */
    private val adapterTools by lazy {
        MineTaskAdapter(styleType, true)
    }
    /**
     * One runnable instance, so the scroll listener can remove the previous post before posting
     * again and onDestroyView can cancel it.
     */
    val myRunable = MyRunnable(this)
    /**
     * Recently-viewed row in rvFooter, filled by doList. Tapping any item opens the full footprint
     * list, not the tapped item.
     */
    private val footerAdapter: MyMineFootprintsAdapter by lazy(MineFragmentFooterAdapter)
    /**
     * Favorites row in rvCollect, filled by doCollectList. Tapping any item calls the presenter's
     * checkTbAuthorize with code 5 rather than opening that item.
     */
    private val collectAdapter: MyMineFootprintsAdapter by lazy(MineFragmentCollectAdapter)
    /**
     * Welfare feed shown in a two-column staggered grid and filled by doFuLiList after the
     * selectSlideshowFuliList request at the end of initView.
     */
    private val fuLiAdapter: FuliListAdapter by lazy {
        FuliListAdapter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Runs once per view. It sets the bottom spacing, builds every RecyclerView and its adapter,
     * applies the style variant, sizes the banner, installs click listeners and fires the first
     * presenter requests. onClickListener runs before getCashData and the list requests, so every
     * handler is in place when data arrives.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mActivity?.let {
            umEvent(it, "Event_Mine_Screen")
            val params = requireView().findViewById<MyScrollView>(R.id.scrollView).layoutParams
                    as? ConstraintLayout.LayoutParams
            val isLogin = LoginInfo.getInstance().isLogin
            // While logged out, the scroll view gets a 50dp bottom margin and the marquee gets
            // 50dp of bottom padding. onResume adds or removes the same 50dp when the login state
            // changes later.
            if (!isLogin) {
                //未登录时，加上底部栏间距
                params?.bottomMargin = DisplayUtils.dp2px(it, 50)
                requireView().findViewById<MarqueeTextView>(R.id.mqvView)
                    .setPadding(0, 0, 0, DisplayUtils.dp2px(it, 50))
            }
            // Assigning layoutParams again makes the changed margin take effect.
            requireView().findViewById<MyScrollView>(R.id.scrollView).layoutParams = params
        }

        requireView().findViewById<ImageView?>(R.id.ivMineSaveMoney)?.let { iv ->
            mContext?.let { ctx ->
                val act = ctx as? FragmentActivity
                // Loads the animated icon unless the context is a FragmentActivity that is
                // finishing or destroyed. A context of any other type passes the check.
                if ((act == null || !act.isFinishing) && (act == null || !act.isDestroyed))
                    Glide.with(mContext)
                        .asGif()
                        .load(R.mipmap.icon_mine_save_money_2)
                        .into(iv)
            }
        }
        // rvTools, rvTask, rvTabs, rvFooter and rvCollect all use four-column grids. The ?. calls
        // let a layout variant that lacks one of these lists skip it.
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvTools)?.layoutManager =
            GridLayoutManager(requireContext(), 4)
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvTools)?.adapter =
            adapterTools
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvTask)?.layoutManager =
            GridLayoutManager(requireContext(), 4)
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvTask)?.adapter = adapterTasks
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvTabs)?.layoutManager =
            GridLayoutManager(requireContext(), 4)
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvTabs)?.adapter = adapterTasks2
        setUiStyle(styleType)
        //banner宽高
        val xBanner1 = requireView().findViewById<Banner<*, *>?>(R.id.xBanner)
        var layoutParams1 = xBanner1?.layoutParams
        // The banner fills the screen width minus 24dp and keeps a 351:75 ratio. On a 1080px-wide
        // screen at density 3, the width is 1080 - 72 = 1008 and the height is 1008 * 75 / 351 =
        // 215 after integer division.
        val screenWidth = ScreenUtil(mContext).getScreenSize("width") - DensityUtils
            .dp2px(
                mContext,
                24F
            )
        val height = screenWidth * 75 / 351
        layoutParams1?.width = screenWidth
        layoutParams1?.height = height
        requireView().findViewById<Banner<*, *>?>(R.id.xBanner)?.layoutParams = layoutParams1
        onClickListener()
        // Hands the host activity to the presenter before its first request. getCashData(false)
        // starts the ticker load that cashMessageList answers.
        mPresenter?.mActivity = activity
        mPresenter?.getCashData(false)
        //公告列表
        mPresenter?.getMarqueeData(
            activity,
            requireView().findViewById<MarqueeTextView>(R.id.mqvView),
            "3"
        )
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvFooter)?.layoutManager =
            GridLayoutManager(requireContext(), 4)
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvFooter)?.adapter =
            footerAdapter
        // Login gate first, then the double-tap filter, then navigation. The tapped position is
        // ignored.
        footerAdapter.setOnItemClickListener { _, _, _ ->
            if (!LoginInfo.getInstance().isToLogin(activity)) {
                return@setOnItemClickListener
            }
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            ARouter.getInstance().build("/mine/MyFootprintsActivity").navigation()
        }
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvCollect)?.layoutManager =
            GridLayoutManager(requireContext(), 4)
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvCollect)?.adapter =
            collectAdapter
        // Same gate and filter as the footprint row, but the tap goes to the presenter's
        // checkTbAuthorize with code 5.
        collectAdapter.setOnItemClickListener { _, _, _ ->
            if (!LoginInfo.getInstance().isToLogin(activity)) {
                return@setOnItemClickListener
            }
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            mPresenter?.checkTbAuthorize(mActivity, 5)
        }
        // The item link is parsed as ToActivityEntity JSON, and nothing happens when it parses to
        // null, even for skip type "3". Skip type "3" opens the url in a web dialog sized from
        // wide and high, using 800 by 1200 when either is missing or not numeric. Other types set
        // the welfare-ad order source before routing.
        fuLiAdapter.setOnItemClickListener { _, _, position ->
            if (!LoginInfo.getInstance().isToLogin(activity)) {
                return@setOnItemClickListener
            }
            (fuLiAdapter.getItem(position) as BannerListEntity?)?.let { item ->
                val toA =
                    Gson().fromJson(item.getLink(), ToActivityEntity::class.java)
                if (toA != null) {
                    if ("3" == item.getSkipType()) {
                        WebViewSubDialogFragment.create(
                            null,
                            item.url,
                            null,
                            null,
                            childFragmentManager,
                            item.wide?.toDoubleOrNull() ?: 800.0,
                            item.high?.toDoubleOrNull() ?: 1200.0
                        )
                    } else {
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.mineBenefitAd)
                        ToActivityUtils.toActivity(mActivity, toA)
                    }
                }
            }


        }

        // When ShapeUtils.isNeedChange is set, the divider lines, the cash panel, the earnings
        // figures and the "more" links are recolored. The arrow drawables of those links are
        // switched to the theme arrow at the same time.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(requireView().findViewById(R.id.viewLine2), 18, 0)
            ShapeUtils.changeViewBackground(requireView().findViewById(R.id.viewLine), 18, 0)
            ShapeUtils.changeViewBackground(requireView().findViewById(R.id.llCash2), 7, 4)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvChar), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvBalance1), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tv_sum_income), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tv_today_reward_fee), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tv_month_pre_income), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tv_today_pre_fee), 1)

            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tv_more), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.ivFooterMore), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.ivCollectMore), 1)
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.tv_more),
                R.mipmap.ic_arrow_next_app_theme,
                1
            )
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.ivFooterMore),
                R.mipmap.ic_arrow_next_app_theme,
                1
            )
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.ivCollectMore),
                R.mipmap.ic_arrow_next_app_theme,
                1
            )
        }
        //福利列表
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvFuli)?.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Keeps up to 20 off-screen item views, so scrolling back in the nested staggered grid
        // reuses them without rebinding.
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvFuli)?.setItemViewCacheSize(20)
        requireView().findViewById<ChildNoScrollRecyclerview?>(R.id.rvFuli)?.adapter =
            fuLiAdapter
        // Requested after the adapter is attached, so doFuLiList fills a list that is already
        // bound.
        mPresenter?.selectSlideshowFuliList()
    }

    /**
     * Installs the tap handlers for the grids, scroll view, header buttons and earnings panel.
     * Most handlers call LoginInfo.isToLogin first and stop when it returns false. Some also drop
     * fast repeated taps through ClickUtils or the fast-click listener helpers.
     */
    private fun onClickListener() {
        // In the more-tools grid, the newest-version and app-update entries call updateVersion
        // with no login check. The tutor entry needs login and asks for tutor config, which
        // userTeacherResult answers. Every other entry needs login, may set the task or cash flag,
        // records the more-tools source and opens through openPage.
        adapterTools.setOnItemClickListener { _, _, position ->
            (adapterTools.getItem(position) as PersonDecorateBean?)?.let { item ->
                if (item.isNewestVersion()) {
                    mPresenter?.updateVersion(this@MineFragment.requireActivity())
                }else if (item.isAppUpdate()) {
                    mPresenter?.updateVersion(this@MineFragment.requireActivity())
                } else if (item.isAppTeach()) {
                    if (!LoginInfo.getInstance().isToLogin(requireContext())) {
                        return@setOnItemClickListener
                    }
                    mPresenter?.getUserTeacherConfig()
                } else {
                    if (!LoginInfo.getInstance().isToLogin(requireContext())) {
                        return@setOnItemClickListener
                    }
                    if (item.isTaskCenter()) {
                        adapterTools.setShowTaskFlags()
                    }
                    if (item.isCoupon()) {
                        adapterTools.setShowCashFlags()
                    }

                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.mineMoreTools)
                    openPage(item)
                }
            }

        }

        // Task grid: login gate, then the tasks source tag. It sets the same task or cash flags,
        // on adapterTools rather than this adapter, before openPage.
        adapterTasks.setOnItemClickListener { _, _, position ->
            (adapterTasks.getItem(position) as PersonDecorateBean?)?.let { item ->
                if (!LoginInfo.getInstance().isToLogin(requireContext())) {
                    return@setOnItemClickListener
                }
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.mineTasksAndEvents)
                if (item.isTaskCenter()) {
                    adapterTools.setShowTaskFlags()
                }
                if (item.isCoupon()) {
                    adapterTools.setShowCashFlags()
                }
                openPage(item)
            }
        }
        // Personal-tools grid follows the task grid's steps, tagged with the my-tools source.
        adapterTasks2.setOnItemClickListener { _, _, position ->
            (adapterTasks2.getItem(position) as PersonDecorateBean?)?.let { item ->
                if (!LoginInfo.getInstance().isToLogin(requireContext())) {
                    return@setOnItemClickListener
                }
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.mineMyTools)
                if (item.isTaskCenter()) {
                    adapterTools.setShowTaskFlags()
                }
                if (item.isCoupon()) {
                    adapterTools.setShowCashFlags()
                }
                openPage(item)
            }
        }
        requireView().findViewById<MyScrollView?>(R.id.scrollView)?.apply {
            setOnScrollListener(object : MyScrollView.OnScrollListener {
                override fun onScroll(scrollY: Int) {
                    // Acts only when scrollY differs from the previous call. Each change moves the
                    // floating icon right, if it is not there already, and reposts myRunable, so
                    // the runnable fires one second after the last change. For example, changes at
                    // 0 ms, 300 ms and 900 ms leave a single pending run at 1900 ms, which calls
                    // dealWith to move the icon back.
                    if (abs(distance - scrollY) > 0) {
                        //滚动时浮窗移到右侧，停止1秒后回到左侧
                        if (mPresenter?.isRight != true) {
                            requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)
                                ?.let { fl ->
                                    mPresenter?.setImageToRight(fl)
                                }
                        }
                        requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)
                            ?.apply {
                                removeCallbacks(myRunable)
                                postDelayed(myRunable, 1000)
                            }
                    }
                    // Updated on every callback, so the next comparison uses the latest position.
                    distance = scrollY
                }
            })
        }

        requireView().findViewById<ImageView?>(R.id.imgQCode)
            ?.setFastClickInterceptListeners {
                if (!LoginInfo.getInstance().isToLogin(activity)) {
                    return@setFastClickInterceptListeners
                }
                // After the login gate, the scan tap is handed to CameraScanClickListener built
                // with this fragment.
                CameraScanClickListener(this).onClick(it)
            }
        requireView().findViewById<LinearLayout?>(R.id.llSaveMoney)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    // A stored widget flag of 1 only shows a toast, and onRefresh hides this row
                    // in that case. Otherwise, getvivoBgStartActivityPermissionStatus returning 1
                    // shows RemindVivoPermissionDialog in place of the video page.
                    if (SPUtils.getAddAppWidget() == 1) {
                        ToastUtil.showShortToast(mContext, "您已添加过小部件了,请前往桌面查看！")
                    } else {
                        if (DeviceUtils.getvivoBgStartActivityPermissionStatus(mContext) == 1) {
                            RemindVivoPermissionDialog.newInstance(childFragmentManager)

                        } else {
                            AppWidgetVideoPlayActivity.actionStart(requireContext())
                        }
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.imgSetting)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    ARouter.getInstance().build("/mine/SettingActivity")
                        .navigation()
                }
            })
        //输入信息
        requireView().findViewById<RelativeLayout>(R.id.rlt_user_login)
            .setOnClickListener {
                // The header row opens settings when logged in and the login screen otherwise. It
                // skips the isToLogin gate the other buttons use.
                if (LoginInfo.getInstance().isLogin) {
                    ARouter.getInstance().build("/mine/SettingActivity").navigation()
                } else {
                    ARouter.getInstance()
                        .build("/app/LoginActivity")
                        .navigation()
                }
            }

        requireView().findViewById<ImageView>(R.id.tvEditCode)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    // Copies the user invitation code when it is non-empty, otherwise the general
                    // invitation value, the same choice showUserInfo displays. Nothing is copied
                    // and no toast appears before userInfo is loaded.
                    userInfo?.let {
                        if (it.getUserInvitation().isNullOrEmpty()) {
                            LocalStringUtils.copyText(mContext, it.getInvitation())
                        } else {
                            LocalStringUtils.copyText(mContext, it.getUserInvitation())
                        }
                        showToast("复制成功")
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.tvEditUserId)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(mActivity)) {
                        return
                    }
                    userInfo?.let {
                        LocalStringUtils.copyText(mContext, it.getUserId())
                        showToast("复制成功")
                    }
                }
            })
        //查看更多
        requireView().findViewById<TextView?>(R.id.ivFooterMore)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    if (ClickUtils.isFastDoubleClick()) {
                        return
                    }
                    ARouter.getInstance().build("/mine/MyFootprintsActivity")
                        .navigation()
                }
            })
        requireView().findViewById<TextView?>(R.id.ivCollectMore)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    if (ClickUtils.isFastDoubleClick()) {
                        return
                    }
                    mPresenter?.checkTbAuthorize(mActivity, 5)
                }
            })

        requireView().findViewById<LinearLayout>(R.id.llCentreInterests)
            .setFastClickInterceptListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    ARouter.getInstance()
                        .build("/mine/CentreInterestsActivity")
                        .navigation()
                }
            })
        //邀请信息
        requireView().findViewById<FrameLayout>(R.id.flMessage)
            .setFastClickInterceptListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    ARouter.getInstance()
                        .build("/mine/InviteMessageActivity")
                        .navigation()
                }
            })
        //省钱月卡
        requireView().findViewById<ConstraintLayout?>(R.id.llMonthCard)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    // Month-card panel: fast taps are dropped before the login gate. A null
                    // activity skips everything, because both the gate and the URL helper take the
                    // activity.
                    if (ClickUtils.isFastDoubleClick()) {
                        return
                    }
                    if (activity != null) {
                        if (!LoginInfo.getInstance().isToLogin(activity)) {
                            return
                        }
                        WebViewActivity.create(
                            activity, "省钱月卡", ConstUrlHelper.getMonthCardUrl(activity)
                        )
                    }
                }
            })
        requireView().findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Delegated to the presenter's getPddUrl with the host activity. There is no login
            // gate, only the double-tap filter.
            mPresenter?.getPddUrl(requireActivity())
        }

        requireView().findViewById<TextView>(R.id.tv_pin).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (null != mActivity) {
                // The same permission-status dialog as the save-money row is checked first. On API
                // 26 and later, when the launcher supports pinning, AppWidgetManager is asked to
                // pin AnsAppSmallWidget. Earlier versions and unsupported launchers get no
                // response, and the request result is not used.
                if (DeviceUtils.getvivoBgStartActivityPermissionStatus(mContext) == 1) {
                    RemindVivoPermissionDialog.newInstance(childFragmentManager)
                    return@setOnClickListener
                }
                val myProvider =
                    ComponentName(requireContext(), AnsAppSmallWidget::class.java)
                val mAppWidgetManager = AppWidgetManager.getInstance(BaseApp.getInstance())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                        AppWidgetManager.getInstance(requireContext())
                            .requestPinAppWidget(myProvider, null, null).toString()
                    }
                }

            }
        }

        requireView().findViewById<TextView>(R.id.tv_h5_native).setOnClickListener {
            if (!LoginInfo.getInstance().isToLogin(activity)) {
                return@setOnClickListener
            }
        }
        requireView().findViewById<TextView>(R.id.tvWithdraw)
            .setFastClickInterceptListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) {
                        return
                    }
                    // A payPassword of "0" opens a dialog that offers to open InputPwdActivity.
                    // Any other value, including a missing userInfo, logs the draw event and opens
                    // the withdrawal screen.
                    if (userInfo?.getPayPassword() == "0") {
                        //未设置支付密码,提示去设置
                        MessageDialog(mContext).create().setTitle("温馨提示")
                            .setMessage("您当前尚未设置支付密码,是否去设置支付密码?")
                            .setCancelButton("", null)
                            .setInputConfirm("去设置") {
                                ARouter.getInstance()
                                    .build("/mine/InputPwdActivity")
                                    .navigation()
                            }.show()
                    } else {
                        umEvent(mContext, "Event_Mine_Draw")
                        ARouter.getInstance().build("/mine/WithdrawActivity").navigation()
                    }
                }
            })
        // The income link opens IncomeActivity with no login gate.
        requireView().findViewById<TextView?>(R.id.tv_more)?.setFastClickInterceptListeners {
            ARouter.getInstance().build("/mine/IncomeActivity").navigation()
        }
    }

    /**
     * Link type "2" opens the item url in a web dialog sized from wide and high, with 800 by 1200
     * when either is missing or not numeric; for example, wide "600" and high null give 600 by
     * 1200. Any other type parses link as ToActivityEntity JSON and routes it through
     * ToActivityUtils. A null parse result does nothing.
     */
    private fun openPage(item: PersonDecorateBean) {
        if ("2" == item.linkType) {
            WebViewSubDialogFragment.create(
                null,
                item.url,
                null,
                null,
                childFragmentManager,
                item.wide?.toDoubleOrNull() ?: 800.0,
                item.high?.toDoubleOrNull() ?: 1200.0
            )
        } else {
            val toA = GsonUtils.parseJSON<ToActivityEntity?>(
                item.link,
                ToActivityEntity::class.java
            )
            if (toA != null) {
                ToActivityUtils.toActivity(requireActivity(), toA)
            }

        }
    }

    /**
     * Redraws the header from global state. When logged in, it shows the profile block, caches
     * userInfo, loads the avatar and level image, and formats money fields stored in hundredths.
     * When logged out, it hides the profile, footprint and favorite sections, resets the avatar,
     * wires the login link and zeroes the earnings figures.
     */
    private fun showUserInfo() {
        val isLogin = LoginInfo.getInstance().isLogin
        if (isLogin) {
            requireView().findViewById<TextView?>(R.id.tv_user_need_login)?.visibility =
                View.GONE
            requireView().findViewById<LinearLayout?>(R.id.lly_user_login_info)?.visibility =
                View.VISIBLE
            requireView().findViewById<TextView?>(R.id.tvHint)?.visibility = View.VISIBLE
            val baseInfo = BaseInfo.getInstance()
            userInfo = baseInfo.userInfo
            requireView().findViewById<CircleImageView?>(R.id.mIvAvatar)?.apply {
                mContext?.let {
                    // Image loads are skipped once the context's activity is destroyed.
                    if (!(it as Activity).isDestroyed) {
                        GlideImageUtil.loadUserHead(
                            mContext,
                            userInfo?.icon,
                            this,
                            userInfo?.userId,
                            userInfo?.nickName
                        )
                    }
                }
            }
            requireView().findViewById<ImageView?>(R.id.userLvlImg)?.apply {
                mContext?.let {
                    if (!(it as Activity).isDestroyed) {
                        GlideImageUtil.loadFitCenterImage(
                            mContext,
                            userInfo?.userLvlImg,
                            this
                        )
                    }
                }
            }
            // Shows the user id when the nickname is null or empty.
            if (userInfo?.nickName.isNullOrEmpty()) {
                requireView().findViewById<TextView?>(R.id.mTvUserName)?.apply {
                    text = userInfo?.userId
                }
            } else {
                requireView().findViewById<TextView?>(R.id.mTvUserName)?.apply {
                    text = userInfo?.nickName
                }
            }
            // Same invitation-code choice as the copy button, so the shown and copied codes match.
            if (userInfo?.getUserInvitation().isNullOrEmpty()) {
                requireView().findViewById<TextView?>(R.id.mTvInvitation)?.apply {
                    text = "邀请码:${userInfo?.getInvitation()}"
                }
            } else {
                requireView().findViewById<TextView?>(R.id.mTvInvitation)?.apply {
                    text = "邀请码:${userInfo?.getUserInvitation()}"
                }
            }
            requireView().findViewById<TextView?>(R.id.mTvInvitationUserId)?.apply {
                text = "ID:${userInfo?.getUserId()}"
            }
            // totalCommission and account are strings in hundredths, so "12345" is shown as
            // 123.45. Each view is written only when its field is non-null.
            userInfo?.totalCommission?.let {
                requireView().findViewById<TextView?>(R.id.tvBalance)?.apply {
                    text = String.format("%.2f", it.toDoubleOrNull()?.div(100))
                }
            }
            userInfo?.account?.let {
                requireView().findViewById<MoneyTextview?>(R.id.tvBalance1)?.apply {
                    text = String.format("%.2f", it.toDoubleOrNull()?.div(100))
                }
            }
            requireView().findViewById<TextView?>(R.id.tvHint)?.apply {
                text = userInfo?.getSettleTypeRemark()
            }
        } else {
            requireView().findViewById<TextView?>(R.id.tv_user_need_login)?.visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout?>(R.id.lly_user_login_info)?.visibility =
                View.GONE
            requireView().findViewById<LinearLayout?>(R.id.llFooter)?.visibility = View.GONE
            requireView().findViewById<LinearLayout?>(R.id.llCollect)?.visibility = View.GONE
            requireView().findViewById<TextView?>(R.id.tvHint)?.visibility = View.GONE
            requireView().findViewById<CircleImageView?>(R.id.mIvAvatar)?.let {
                GlideImageUtil.loadUserHead(context, "", it)
            }
            //未登录点击事件
            requireView().findViewById<TextView?>(R.id.tv_user_need_login)
                ?.setOnClickListener {
                    ARouter.getInstance()
                        .build("/app/LoginActivity")
                        .navigation()
                }
            // All five earnings views get the same zero text, so the previous user's figures are
            // not left on screen after logout.
            var numStr = "0.00"
            requireView().findViewById<MoneyTextview?>(R.id.tv_sum_income)?.setText(numStr)
            requireView().findViewById<MoneyTextview?>(R.id.tv_month_pre_income)?.setText(numStr)
            requireView().findViewById<MoneyTextview?>(R.id.tv_today_pre_fee)?.setText(numStr)
            requireView().findViewById<MoneyTextview?>(R.id.tv_today_reward_fee)?.setText(numStr)
            requireView().findViewById<MoneyTextview?>(R.id.tvBalance1)?.setText(numStr)
        }
    }

    /**
     * Picks at most one binding step per call. Fast repeated calls, logged-out users, missing user
     * info, a missing activity and review mode stop early. The sysInfo flags are then checked in
     * order: both at 2, mobile at 2 and WX at 2 force a binding flow, while mobile at 1 and WX at
     * 1 show a reminder dialog at most once each. The first step that applies returns.
     */
    override fun onCheckBindWxOrMobile() {
        if (ClickUtils.isFastClick()) return
        //判断是否已经登录
        val isLogin = LoginInfo.getInstance().isLogin
        if (!isLogin) {
            return
        }
        val baseInfo = BaseInfo.getInstance()
        baseInfo.userInfo ?: return
        if (mActivity == null) return

        // No binding prompt is shown in review mode.
        if (ExamineSwitch.isExamine()) return

        val userInfo = BaseInfo.getInstance()?.userInfo
        val sysInfo = BaseInfo.getInstance().sysInfo
        // With both flags at 2, the mobile number comes first: an empty mobile starts the
        // presenter's init flow, otherwise a WX binding value other than "1" opens
        // BindAccountActivity type 4. This branch always returns, so the single-flag checks below
        // never run for this combination.
        if (sysInfo?.bindingWX == 2 && sysInfo.bindingMobile == 2) {
            //微信和手机全绑，先绑手机
            if (userInfo?.mobile.isNullOrEmpty()) {
                mActivity?.let {
                    mPresenter?.let { pre ->
                        pre.init(it)
                        return
                    }
                }
                return
            } else if ("1" != userInfo?.weixinBinding) {
                ARouter.getInstance().build("/mine/BindAccountActivity")
                    .withInt("type", 4).navigation()
                return
            }
            return
        }

        //优先手机绑定
        if (BaseInfo.getInstance()?.sysInfo?.bindingMobile == 2) {
            // An empty mobile with the mobile flag at 2 starts the presenter's init flow. If
            // mActivity or mPresenter is null it still returns without a prompt, so the WX checks
            // are skipped.
            if (userInfo?.mobile.isNullOrEmpty()) {
                mActivity?.let {
                    mPresenter?.let { pre ->
                        pre.init(it)
                        return
                    }
                }
                return
            }
        }

        if (BaseInfo.getInstance()?.sysInfo?.bindingWX == 2) {
            if ("1" != userInfo?.weixinBinding) {
                ARouter.getInstance().build("/mine/BindAccountActivity")
                    .withInt("type", 4).navigation()
                return
            }
        }

        //查询是否已经弹出过弹窗
        if (BaseInfo.getInstance()?.sysInfo?.bindingMobile == 1) {
            // Flag 1 is a soft reminder, shown only while the stored USER_MOBILE_BIND_DIALOG value
            // is not true. That value is written in the show listener, so a dialog that never
            // appears does not use up the reminder.
            if (userInfo?.mobile.isNullOrEmpty()) {
                //已经弹出过了，不再继续
                val isShow =
                    SPUtils.get("USER_MOBILE_BIND_DIALOG", false) as? Boolean
                if (isShow == true) {
                    return
                }
                val bindDialog =
                    BindRemindDialog(
                        mActivity,
                        DisplayUtils.getScreenWidth(mActivity),
                        DisplayUtils.getScreenHeight(mActivity)
                    )
                // Confirming starts the same presenter init flow used for mandatory mobile
                // binding. Cancelling does nothing.
                bindDialog.comDialogResultListener = object :
                    BindRemindDialog.ComDialogResultListener {
                    override fun onSure() {
                        activity?.let {
                            mPresenter?.init(it)
                        }
                    }

                    override fun onCancel() {
                    }
                }
                bindDialog.setOnDialogShowListener {
                    SPUtils.put("USER_MOBILE_BIND_DIALOG", true)
                }
                bindDialog.setData(1, "您尚未绑定手机号，绑定后您方可提现余额", "绑定手机号")
                bindDialog.show()
                return
            }
        }

        // Same one-time pattern for WX binding, with its own stored flag. Confirming opens
        // BindAccountActivity type 4.
        if (BaseInfo.getInstance()?.sysInfo?.bindingWX == 1) {
            if ("1" != userInfo?.weixinBinding) {
                //已经弹出过了，不再继续
                val isShow =
                    SPUtils.get("USER_WX_BIND_DIALOG", false) as? Boolean
                if (isShow == true) {
                    return
                }
                val bindDialog =
                    BindRemindDialog(
                        mActivity,
                        DisplayUtils.getScreenWidth(mActivity),
                        DisplayUtils.getScreenHeight(mActivity)
                    )
                bindDialog.comDialogResultListener = object :
                    BindRemindDialog.ComDialogResultListener {
                    override fun onSure() {
                        ARouter.getInstance().build("/mine/BindAccountActivity")
                            .withInt("type", 4).navigation()
                    }

                    override fun onCancel() {
                    }
                }
                bindDialog.setOnDialogShowListener {
                    SPUtils.put("USER_WX_BIND_DIALOG", true)
                }
                bindDialog.setData(0, "您尚未绑定微信，绑定后登录更便捷", "绑定微信")
                bindDialog.show()
                return
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        mPresenter?.selectSlideshowList()
        // Hides the save-money entry once the widget-added flag is 1, matching the check in its
        // tap handler.
        if (SPUtils.getAddAppWidget() == 1) {
            requireView().findViewById<LinearLayout>(R.id.llSaveMoney)?.visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSaveMoney)?.visibility =
                View.VISIBLE
        }
        try {
            // Rebinds the more-tools grid while PackageUtils.hasLatest is set, so its update
            // entries redraw. Any exception is printed and the refresh continues.
            if (PackageUtils.hasLatest) {
                adapterTools.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mPresenter?.getPersonToolsList()
        mPresenter?.getPersonMoreToolsList()
        mPresenter?.getPersonActivityList()
        mPresenter?.getPersonFloatList()
        val isLogin = LoginInfo.getInstance().isLogin
        if (isLogin) {
            mPresenter?.getUserInfo() //刷新信息
            mPresenter?.getNewNotice() //刷新通知
            mPresenter?.selectExtractCashRule()
            mPresenter?.checkRedQuliTimes()
        } else {
            showUserInfo()
        }
    }

    /**
     * The month card shows only when data is non-null and ExamineSwitch.isMealShow allows it;
     * empty showImg uses the default image. An empty userId shows the promotional text and "领取"
     * label. Otherwise the three amounts go through moneyFenToyuan, are summed as doubles and
     * rounded half up to two places.
     */
    override fun doUserMeal(data: UserMealEntity?) {
        if (null != data && ExamineSwitch.isMealShow(data)) {//显示月卡数据
            if (!data.showImg.isNullOrEmpty()) {
                GlideImageUtil.loadCenterCropImages(
                    context,
                    data.showImg,
                    requireView().findViewById(R.id.ivMonthBac),
                    R.drawable.icon_mine_month_card
                )
            } else {
                requireView().findViewById<ImageView?>(R.id.ivMonthBac)
                    ?.setImageResource(R.drawable.icon_mine_month_card)
            }
            requireView().findViewById<ConstraintLayout?>(R.id.llMonthCard)?.visibility =
                View.VISIBLE
            if (data.userId.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvMealSate)
                    ?.setText("日入千元，分享越多赚越多")
                requireView().findViewById<TextView>(R.id.tvBuy)?.setText("点击领取")
            } else {
                var num = LocalStringUtils.moneyFenToyuan(data.settleCouponMoney).toDouble()
                num += LocalStringUtils.moneyFenToyuan(data.shareMoney).toDouble()
                num += LocalStringUtils.moneyFenToyuan(data.orderCommission).toDouble()
                requireView().findViewById<TextView>(R.id.tvMealSate)
                    ?.setText(
                        "本月已省" + LocalStringUtils.moneyWOP(
                            LocalStringUtils.roundHalfuP(num.toString(), 2)
                        ) + "元"
                    )
                requireView().findViewById<TextView>(R.id.tvBuy)?.setText("\u2000去看看\u2000")
            }

        } else {
            requireView().findViewById<ConstraintLayout?>(R.id.llMonthCard)?.visibility =
                View.GONE
        }
    }

    /**
     * Posts the count on RxBus with code 1228 and writes it to the badge, capped as text: 150
     * becomes "99+" and 7 stays "7". The message row is visible only for counts above 0.
     */
    override fun doNum(num: Int) {
        RxBus.getInstance().post(RxBusEvent<Int>(1228, num))
        requireView().findViewById<MsgView>(R.id.msgView).apply {
            if (num > 99) {
                text = "99+"
            } else {
                text = num.toString()
            }
        }
        if (num > 0) {
            requireView().findViewById<RelativeLayout>(R.id.rly_message)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rly_message)
                .visibility = View.GONE
        }
    }

    /**
     * A null or empty list hides the footprint section. Otherwise the section is shown and its
     * adapter data replaced.
     */
    override fun doList(list: List<MallCollectEntity>?) {
        if (list.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout?>(R.id.llFooter)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llFooter)?.visibility = View.VISIBLE
            footerAdapter.setNewData(list)
        }

    }

    override fun doCollectList(list: List<MallCollectEntity>) {
        // Same show-or-hide rule for the favorites section.
        if (list.isEmpty()) {
            requireView().findViewById<LinearLayout?>(R.id.llCollect)?.visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout?>(R.id.llCollect)?.visibility =
                View.VISIBLE
            collectAdapter.setNewData(list)
        }
    }

    /**
     * An empty list hides the welfare title and grid. A later non-empty list replaces the adapter
     * data but does not show those views again.
     */
    override fun doFuLiList(list: List<BannerListEntity>?) {
        if (list.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvFuli)?.visibility =
                View.GONE
            requireView().findViewById<ChildNoScrollRecyclerview>(R.id.rvFuli)?.visibility =
                View.GONE
        } else {
            fuLiAdapter.setNewData(list)
        }
    }

    /**
     * Builds a new banner adapter on each call, with gallery spacing 12, 6dp rounded corners and a
     * rectangle indicator, and registers the banner with this fragment's lifecycle.
     */
    override fun doBannerList(list: List<BannerListEntity>?) {
        if (list.isNullOrEmpty()) {
            requireView().findViewById<Banner<*, *>?>(R.id.xBanner)?.visibility = View.GONE
        } else {
            requireView().findViewById<Banner<*, *>?>(R.id.xBanner)?.visibility = View.VISIBLE
            requireView().findViewById<Banner<*, *>?>(R.id.xBanner)
                ?.addBannerLifecycleObserver(this)
                ?.setAdapter(ImageBannerAdapter(requireContext(), list))
                ?.setBannerGalleryEffect(0, 0, 12)
                ?.setBannerRound(DisplayUtils.dp2px(requireContext(), 6).toFloat())
                ?.setIndicator(RectangleIndicator(requireContext()), true)
            //点击事件
            requireView().findViewById<Banner<Any?, *>?>(R.id.xBanner)?.setOnBannerListener(object :
                OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    if (!LoginInfo.getInstance().isToLogin(mContext)) {
                        return
                    }
                    // The link is parsed inside the try before the skip-type check, so malformed
                    // JSON is printed and the tap ignored. Skip type "3" opens the web dialog even
                    // when the link parses to null. Other types route only with a parsed link,
                    // after setting the banner source.
                    try {
                        val toA =
                            Gson().fromJson(list[position].getLink(), ToActivityEntity::class.java)
                        if ("3" == list[position].getSkipType()) {
                            WebViewSubDialogFragment.create(
                                null,
                                list[position].url,
                                null,
                                null,
                                childFragmentManager,
                                list[position].wide?.toDoubleOrNull() ?: 800.0,
                                list[position].high?.toDoubleOrNull() ?: 1200.0
                            )
                        } else {
                            if (toA != null) {
                                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.mineBanner)
                                ToActivityUtils.toActivity(mActivity, toA)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Passes the presenter's red-packet state to the task grid's order flag.
     */
    override fun updateRedpacState(isShow: Boolean) {
        adapterTasks.setShowOrderFlags(isShow)
    }

    override fun doTmallCouponGoods(data: MutableList<TmallCouponListEntity>) {
        if (data.isEmpty()) {
            requireView().findViewById<LinearLayout?>(R.id.llCoupon)?.visibility = View.GONE
        } else {
            // The coupon row shows at most five items on a six-column grid, and each item spans 6
            // / spanLine columns. Three items give spanLine 3 and span 2 each, filling the row.
            // Eight items give spanLine 5 and span 1 each, only the first five are shown, and one
            // column stays empty.
            val spanCount = 5
            var spanLine = if (data.isEmpty()) {
                0
            } else {
                spanCount
            }
            if (data.size <= spanCount) {
                spanLine = data.size
            }
            val mAdapter = TMallCouponMainAdapter()
            requireView().findViewById<RecyclerView?>(R.id.rvDataCoupon)?.adapter = mAdapter
            val layoutManager = GridLayoutManager(mContext, 6)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 6 / spanLine
                }
            }
            requireView().findViewById<RecyclerView?>(R.id.rvDataCoupon)?.layoutManager =
                layoutManager
            mAdapter.setNewData(if (data.isEmpty()) arrayListOf() else data.subList(0, spanLine))
        }
    }

    /**
     * Presenter callback that redraws the header through showUserInfo.
     */
    override fun doIsUserInfo() {
        showUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun doIsComissionStatic(data: ComissionStaticEntity?) {
        // Each commission value is in hundredths and printed with two decimals, so yesterday
        // "2500" shows 25.00.
        requireView().findViewById<TextView>(R.id.yesterday).text =
            //昨天
            String.format("%.2f", data?.yesterday?.toDouble()?.div(100))
        requireView().findViewById<TextView>(R.id.lastMonthSettle).text =
            //上月已结算
            String.format("%.2f", data?.lastMonthSettle?.toDouble()?.div(100))
        requireView().findViewById<TextView>(R.id.today).text =
            //今天
            String.format("%.2f", data?.today?.toDouble()?.div(100))
        requireView().findViewById<TextView>(R.id.lastMonth).text =
            //上个月
            String.format("%.2f", data?.lastMonth?.toDouble()?.div(100))
        requireView().findViewById<TextView>(R.id.thisMonth).text =
            //这个月
            String.format("%.2f", data?.thisMonth?.toDouble()?.div(100))
    }

    @SuppressLint("SetTextI18n")
    override fun doWithdraw(withdrawEntity: WithdrawEntity) {
    }

    /**
     * Each earnings value goes to its main view and to two alternate views that a layout may lack,
     * hence the nullable lookups. A null data argument leaves every view unchanged.
     */
    override fun doShowExtraData(data: UserCommiExtraentity?) {
        if (data != null) {
            requireView().findViewById<MoneyTextview>(R.id.tv_sum_income)
                .text = LocalStringUtils.moneyFenToyuan(data.allSettle)
            requireView().findViewById<MoneyTextview?>(R.id.tv4)
                ?.text = LocalStringUtils.moneyFenToyuan(data.allSettle)
            requireView().findViewById<MoneyTextview?>(R.id.tv42)
                ?.text = LocalStringUtils.moneyFenToyuan(data.allSettle)

            requireView().findViewById<MoneyTextview>(R.id.tv_month_pre_income)
                .text = LocalStringUtils.moneyFenToyuan(data.thisMonth)
            requireView().findViewById<MoneyTextview?>(R.id.tv2)
                ?.text = LocalStringUtils.moneyFenToyuan(data.thisMonth)
            requireView().findViewById<MoneyTextview?>(R.id.tv22)
                ?.text = LocalStringUtils.moneyFenToyuan(data.thisMonth)

            requireView().findViewById<MoneyTextview>(R.id.tv_today_pre_fee)
                .text = LocalStringUtils.moneyFenToyuan(data.thisDay)
            requireView().findViewById<MoneyTextview?>(R.id.tv1)
                ?.text = LocalStringUtils.moneyFenToyuan(data.thisDay)
            requireView().findViewById<MoneyTextview?>(R.id.tv12)
                ?.text = LocalStringUtils.moneyFenToyuan(data.thisDay)

            requireView().findViewById<MoneyTextview>(R.id.tv_today_reward_fee)
                .text = LocalStringUtils.moneyFenToyuan(data.lastMoney)
            requireView().findViewById<MoneyTextview?>(R.id.tv3)
                ?.text = LocalStringUtils.moneyFenToyuan(data.lastMoney)
            requireView().findViewById<MoneyTextview?>(R.id.tv32)
                ?.text = LocalStringUtils.moneyFenToyuan(data.lastMoney)
        }

    }

    override fun cashMessageList(datas: ArrayList<CashMessageEntity>?, isNewData: Boolean) {
        // Styles 1 and 2 use viewFlipper2 and llCash2, other styles use viewFlipper and llCash,
        // and the unused flipper is stopped first. Empty data hides the panel. With isNewData the
        // shared adapter gets the list and the flipper goes back to position 0. Otherwise a new
        // adapter is built (mode 2 here, 0 below), the gap set and flipping started.
        if (styleType == 1 || styleType == 2) {
            requireView().findViewById<AdverView>(R.id.viewFlipper).stopFlipping()
            if (datas.isNullOrEmpty()) {
                requireView().findViewById<AdverView>(R.id.viewFlipper2).stopFlipping()
                requireView().findViewById<LinearLayout>(R.id.llCash2).visibility = View.GONE
            } else {
                if (isNewData) {
                    requireView().findViewById<AdverView>(R.id.viewFlipper2)
                        .setPosition(0)
                    adapter?.setDatas(datas)
                } else {
                    // A single message is added twice, so the flipper works with two identical
                    // entries.
                    if (datas.size == 1) {
                        datas.addAll(datas)
                    }
                    requireView().findViewById<AdverView>(R.id.viewFlipper2).apply {
                        // The gap comes from sysInfo.second, in seconds: "3" gives 3000 ms, while
                        // "0" or a negative value gives 1000 ms.
                        setGap(
                            if (BaseInfo.getInstance().sysInfo.second
                                    .toInt() > 0
                            ) BaseInfo.getInstance().sysInfo.second.toInt() * 1000 else 1000
                        )
                    }
                    requireView().findViewById<LinearLayout>(R.id.llCash2).visibility =
                        View.VISIBLE
                    adapter = CashMessageAdapter(datas, mActivity, 2)
                    requireView().findViewById<AdverView>(R.id.viewFlipper2)
                        .setAdapter(adapter)
                    requireView().findViewById<AdverView>(R.id.viewFlipper2).startFlipping()
                }
                requireView().findViewById<AdverView>(R.id.viewFlipper2)
                    .setAdListener(object : AdListener {
                        override fun scrollLast(position: Int) {
                            // When the flipper reports a position equal to the list size,
                            // getCashData(true) is called.
                            if (position == datas.size) {
                                mPresenter?.getCashData(true)
                            }
                        }
                    })
            }
        } else {
            requireView().findViewById<AdverView>(R.id.viewFlipper2).stopFlipping()

            if (datas.isNullOrEmpty()) {
                requireView().findViewById<AdverView>(R.id.viewFlipper).stopFlipping()
                requireView().findViewById<LinearLayout>(R.id.llCash).visibility = View.GONE
            } else {
                if (isNewData) {
                    requireView().findViewById<AdverView>(R.id.viewFlipper)
                        .setPosition(0)
                    adapter?.setDatas(datas)
                } else {
                    if (datas.size == 1) {
                        datas.addAll(datas)
                    }
                    requireView().findViewById<AdverView>(R.id.viewFlipper).apply {
                        setGap(
                            if (BaseInfo.getInstance().sysInfo.second
                                    .toInt() > 0
                            ) BaseInfo.getInstance().sysInfo.second.toInt() * 1000 else 1000
                        )
                    }
                    requireView().findViewById<LinearLayout>(R.id.llCash).visibility =
                        View.VISIBLE
                    adapter = CashMessageAdapter(datas, mActivity, 0)
                    requireView().findViewById<AdverView>(R.id.viewFlipper)
                        .setAdapter(adapter)
                    requireView().findViewById<AdverView>(R.id.viewFlipper).startFlipping()
                }
                requireView().findViewById<AdverView>(R.id.viewFlipper)
                    .setAdListener(object : AdListener {
                        override fun scrollLast(position: Int) {
                            if (position == datas.size) {
                                mPresenter?.getCashData(true)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sets the login-dependent bottom spacing again before refreshing, since login may have
     * changed while away. Logged in wants a 0 margin and no marquee padding, logged out wants 50dp
     * for both. Params are written only when the current margin differs.
     */
    override fun onResume() {
        super.onResume()
        val params = requireView().findViewById<MyScrollView>(R.id.scrollView).layoutParams
                as? ConstraintLayout.LayoutParams
        val isLogin = LoginInfo.getInstance().isLogin
        if (isLogin) {
            if (params == null || params.bottomMargin != 0) {
                params?.bottomMargin = 0
                requireView().findViewById<MarqueeTextView>(R.id.mqvView).setPadding(0, 0, 0, 0)
                requireView().findViewById<MyScrollView>(R.id.scrollView)
                    .layoutParams = params
            }
        } else {
            if (params != null && params.bottomMargin == 0) {
                params.bottomMargin = DisplayUtils.dp2px(mContext, 50)
                requireView().findViewById<MarqueeTextView>(R.id.mqvView).setPadding(
                    0, 0, 0, DisplayUtils.dp2px(
                        mContext, 50
                    )
                )
                requireView().findViewById<MyScrollView>(R.id.scrollView).layoutParams = params
            }
        }
        onRefresh()
    }

    override fun onDestroyView() {
        // Calls the presenter's oneKeyUnRegister and removes any pending myRunable before the view
        // goes, since dealWith calls requireView.
        mPresenter?.oneKeyUnRegister()
        view?.findViewById<FrameLayout?>(R.id.llyGroupFlow)?.removeCallbacks(myRunable)
        super.onDestroyView()
    }

    /**
     * Hiding and showing a fragment does not pause it, so the ticker for the current style is
     * started or stopped here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (styleType == 1 || styleType == 2)
                requireView().findViewById<AdverView?>(R.id.viewFlipper2)?.startFlipping()
            else
                requireView().findViewById<AdverView?>(R.id.viewFlipper)?.startFlipping()
        } else {
            if (styleType == 1 || styleType == 2)
                requireView().findViewById<AdverView?>(R.id.viewFlipper2)?.stopFlipping()
            else
                requireView().findViewById<AdverView?>(R.id.viewFlipper)?.stopFlipping()
        }

    }

    /**
     * Calls dealWith on the held fragment when run. One instance is kept in myRunable so it can be
     * removed.
     */
    class MyRunnable(val mActivity: MineFragment) : Runnable {
        override fun run() {
            mActivity.dealWith()
        }
    }

    /**
     * Moves the floating icon back to the left only when the presenter reports it on the right.
     * Runs one second after the last scroll change.
     */
    public fun dealWith() {
        //如果在右边，到左边
        if (mPresenter?.isRight == true) {
            requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)?.let { rl ->
                mPresenter?.setImageToLeft(rl)
            }
        }
    }

    /**
     * Maps presenter codes 1 to 5 to screens. Code 5 opens favorites with the boolean extra "url"
     * set to true, and any other code does nothing.
     */
    override fun doActivity(type: Int) {
        when (type) {
            1 -> ARouter.getInstance().build("/mine/SuperChainActivity").navigation()
            2 -> ARouter.getInstance().build("/mine/OrderSearchActivity").navigation()
            3 -> ARouter.getInstance().build("/mine/PartnerActivity").navigation()
            4 -> ARouter.getInstance().build("/mine/MyOrderActivity").navigation()
            5 -> ARouter.getInstance().build("/mine/MyCollectActivity")
                .withBoolean("url", true).navigation()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Events are delivered on the main thread and disposed at ON_DESTROY; they are skipped
        // while the view is gone. Code 101 reloads user info and 112 refreshes the whole page.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(event: RxBusEvent<*>) {
                    if (view == null) return
                    when (event.code) {
                        101 -> {
                            mPresenter?.getUserInfo()
                        }

                        112 -> {
                            onRefresh()
                        }
                    }
                }
            })
    }

    /**
     * Routes each tool list by type: 1 fills the personal tools, 2 the more-tools grid, 3 the
     * tasks, and 4 sets the floating icon from personDecorateBean instead of data.
     */
    override fun doPersonToolsList(
        data: List<PersonDecorateBean>?,
        type: Int,
        personDecorateBean: PersonDecorateBean?
    ) {
        // The grids reorder and drop entries, so they work on a copy of the list.
        val data = data?.toMutableList()
        when (type) {
            1 -> {
                if (data.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout?>(R.id.llPersonTools)?.visibility =
                        View.GONE
                    adapterTasks2.setNewData(arrayListOf())
                } else {
                    requireView().findViewById<LinearLayout?>(R.id.llPersonTools)?.visibility =
                        View.VISIBLE
                    // partnerType 1 keeps every entry. Otherwise entries whose isPartner returns
                    // true are dropped.
                    val isPartner =
                        BaseInfo.getInstance()?.userInfo?.partnerType == 1//是否是合伙人
                    if (isPartner) {
                        adapterTasks2.setNewData(data)
                    } else {
                        adapterTasks2.setNewData(data.filter { !it.isPartner() } as ArrayList<PersonDecorateBean>)
                    }
                }
            }

            2 -> {
                // An empty result hides the section and clears the adapter, so old entries do not
                // stay bound.
                if (data.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout?>(R.id.llMoreTools)?.visibility =
                        View.GONE
                    adapterTools.setNewData(arrayListOf())
                } else {
                    //处理更新逻辑，提到最前
                    val updateBeans = data.filter {
                        it.isAppUpdate()
                    }
                    if (updateBeans.isNotEmpty() && PackageUtils.hasLatest) {
                        val indexUpdate = data.indexOfFirst {
                            it.isAppUpdate()
                        }
                        data.removeAt(indexUpdate)
                        data.add(0, updateBeans[0])
                    }
                    requireView().findViewById<LinearLayout?>(R.id.llMoreTools)?.visibility =
                        View.VISIBLE
                    adapterTools.setNewData(data)
                }
            }

            3 -> {
                // Only the first task-center entry is looked for, and a null list gives -1.
                val taskIndex = data?.indexOfFirst {
                    it.isTaskCenter()
                } ?: -1
                if (taskIndex >= 0) {
                    // The task center entry is removed in review mode. If that
                    // leaves the list empty, the section is hidden.
                    if (ExamineSwitch.isExamine()) {
                        data?.removeAt(taskIndex)
                    }

                }

                if (data.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout?>(R.id.llMineTask)?.visibility =
                        View.GONE
                    adapterTasks.setNewData(arrayListOf())
                } else {
                    requireView().findViewById<LinearLayout?>(R.id.llMineTask)?.visibility =
                        View.VISIBLE
                    adapterTasks.setNewData(data)
                }
            }

            4 -> {
                // A null bean hides the floating icon. Otherwise the icon is visible only when the
                // link parses with a non-empty android field, and its image is loaded either way.
                if (null == personDecorateBean) {
                    requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)?.visibility =
                        View.GONE
                } else {
                    val toA =
                        GsonUtils.parseJSON<ToActivityEntity?>(
                            personDecorateBean.link,
                            ToActivityEntity::class.java
                        )
                    if (toA?.android.isNullOrEmpty()) {
                        requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)?.visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)?.visibility =
                            View.VISIBLE
                    }
                    requireView().findViewById<ImageView?>(R.id.iv_team_spread)?.apply {
                        GlideImageUtil.loadCenterCropImage(requireContext(), personDecorateBean.img, this)
                    }
                }
                // The tap listener is set even for a null bean. After the login gate it sets the
                // float-icon source, then opens linkType "2" in a web dialog or routes the parsed
                // link, as openPage does.
                requireView().findViewById<FrameLayout?>(R.id.llyGroupFlow)?.setFastClickInterceptListeners(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (!LoginInfo.getInstance().isToLogin(requireContext())) {
                            return
                        }
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.mineFloatIcon)
                        if ("2" == personDecorateBean?.linkType) {
                            WebViewSubDialogFragment.create(
                                null,
                                personDecorateBean.url,
                                null,
                                null,
                                childFragmentManager,
                                personDecorateBean.wide?.toDoubleOrNull() ?: 800.0,
                                personDecorateBean.high?.toDoubleOrNull() ?: 1200.0
                            )
                        } else {
                            val toA = GsonUtils.parseJSON<ToActivityEntity?>(
                                personDecorateBean?.link,
                                ToActivityEntity::class.java
                            )
                            if (toA != null) {
                                ToActivityUtils.toActivity(requireActivity(), toA)
                            }

                        }
                    }

                })

            }

        }

    }

    /**
     * Only types 1 and 2 change anything; other values keep the layout's default look. Both hide
     * the default divider lines and llMyInfo, show their own money panel (llMoney or llMoney2),
     * swap the copy icons and set the withdraw and header backgrounds. Type 1 also sets dark
     * status-bar text and recolors the header icons and texts.
     */
    fun setUiStyle(type: Int) {
        when (type) {
            1 -> {
                StatusBarUtil.setStatusBarTextColor(mActivity, true)
                requireView().findViewById<View?>(R.id.viewLine2)?.visibility = View.GONE
                requireView().findViewById<View?>(R.id.viewLine)?.visibility = View.GONE
                requireView().findViewById<LinearLayout?>(R.id.llMyInfo)?.visibility = View.GONE
                requireView().findViewById<View?>(R.id.viewLine3)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.llMoney)?.visibility =
                    View.VISIBLE
                ShapeUtils.changeIvColor(requireView().findViewById(R.id.imgSaveMoney), 2)

                requireView().findViewById<ImageView?>(R.id.imgSetting)?.setImageResource(R.mipmap.mine_ic_set_2)
                requireView().findViewById<ImageView?>(R.id.imgQCode)?.setImageResource(R.mipmap.icon_mine_scan_new_2)
                requireView().findViewById<ImageView?>(R.id.ivMessage)?.setImageResource(R.mipmap.icon_mine_message_2)
                requireView().findViewById<ImageView?>(R.id.tvEditUserId)
                    ?.setImageResource(R.mipmap.ic_copy_2)
                requireView().findViewById<ImageView?>(R.id.tvEditCode)
                    ?.setImageResource(R.mipmap.ic_copy_2)
                // Where ShapeUtils.isNeedChange is set, the theme recoloring replaces the fixed
                // colors and backgrounds used in the other branches.
                if (ShapeUtils.isNeedChange) {
                    ShapeUtils.changeIvColor(requireView().findViewById(R.id.tvEditUserId), 1)
                    ShapeUtils.changeIvColor(requireView().findViewById(R.id.tvEditCode), 1)
                }
                if (ShapeUtils.isNeedChange) {
                    ShapeUtils.changeTvColor(requireView().findViewById(R.id.mTvInvitationUserId), 1)
                    ShapeUtils.changeTvColor(requireView().findViewById(R.id.mTvInvitation), 1)
                } else {
                    requireView().findViewById<TextView?>(R.id.mTvInvitationUserId)?.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.c_ff00b2
                            )
                        )
                    }
                    requireView().findViewById<TextView?>(R.id.mTvInvitation)?.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.c_ff00b2
                            )
                        )
                    }
                }

                requireView().findViewById<TextView?>(R.id.tv_user_need_login)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_333
                        )
                    )
                }
                requireView().findViewById<TextView?>(R.id.tvHint)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_999
                        )
                    )
                }
                requireView().findViewById<TextView?>(R.id.mTvUserName)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_333
                        )
                    )
                }
                if (ShapeUtils.isNeedChange) {
                    ShapeUtils.changeViewBackground(requireView().findViewById(R.id.llUserId), 12, 4)
                    ShapeUtils.changeViewBackground(requireView().findViewById(R.id.llCode), 12, 4)
                } else {
                    requireView().findViewById<LinearLayout?>(R.id.llUserId)?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_common_ff002b_alpha10_4
                        )
                    requireView().findViewById<LinearLayout?>(R.id.llCode)?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_common_ff002b_alpha10_4
                        )
                }
                requireView().findViewById<LinearLayout?>(R.id.llHeadLayout2)?.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_white_corners_6_fill
                    )
                if (ShapeUtils.isNeedChange) {
                    ShapeUtils.changeViewBackground(requireView().findViewById(R.id.tvWithdraw), 4, 4)
                } else {
                    requireView().findViewById<TextView?>(R.id.tvWithdraw)?.apply {
                        background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.shape_app_theme_fill_4
                            )
                    }
                }

                requireView().findViewById<LinearLayout?>(R.id.llHeadLayout)?.setBackgroundColor(0)
                DrawableIconUtils.setIconLeft(
                    requireContext(),
                    requireView().findViewById(R.id.tvHint),
                    R.mipmap.ic_withdraw_tips_2
                )
            }

            2 -> {
                requireView().findViewById<View?>(R.id.viewLine2)?.visibility = View.GONE
                requireView().findViewById<View?>(R.id.viewLine3)?.visibility = View.GONE
                requireView().findViewById<View?>(R.id.viewLine)?.visibility = View.GONE
                requireView().findViewById<LinearLayout?>(R.id.llMyInfo)?.visibility = View.GONE
                requireView().findViewById<View?>(R.id.viewLine4)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout?>(R.id.llMoney2)?.visibility =
                    View.VISIBLE

                requireView().findViewById<ImageView?>(R.id.tvEditUserId)
                    ?.setImageResource(R.mipmap.ic_my_copy_3)
                requireView().findViewById<ImageView?>(R.id.tvEditCode)
                    ?.setImageResource(R.mipmap.ic_my_copy_3)
                requireView().findViewById<TextView?>(R.id.tvHint)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_999
                        )
                    )
                }
                requireView().findViewById<TextView?>(R.id.mTvInvitation)?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                requireView().findViewById<LinearLayout?>(R.id.llUserId)?.apply {
                    background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.mine_shape_white_alpha_50
                        )
                }
                requireView().findViewById<LinearLayout?>(R.id.llCode)?.apply {
                    background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.mine_shape_white_alpha_50
                        )
                }
                requireView().findViewById<LinearLayout?>(R.id.llHeadLayout2)?.apply {
                    background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_white_corners_6_fill
                        )
                }
                if (ShapeUtils.isNeedChange) {
                    ShapeUtils.changeViewBackground(requireView().findViewById(R.id.tvWithdraw), 4, 4)
                } else {
                    requireView().findViewById<TextView?>(R.id.tvWithdraw)?.apply {
                        background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.shape_app_theme_fill_4
                            )
                    }
                }

                requireView().findViewById<LinearLayout?>(R.id.llHeadLayout)?.setBackgroundColor(0)
                DrawableIconUtils.setIconLeft(
                    requireContext(),
                    requireView().findViewById(R.id.tvHint),
                    R.mipmap.ic_withdraw_tips_2
                )
            }
        }
    }

    /**
     * Shows the tutor dialog only when the bean exists and isHasShowDialog allows it. Otherwise a
     * not-found toast appears.
     */
    override fun userTeacherResult(bean: UserTeacherEntity?) {
        if (bean != null && bean.isHasShowDialog()) {
            WxTeacherDialog(mContext)
                .fillData(bean)
                .show()
        } else {
            ToastUtil.showShortToast(mContext, "未找到专属导师信息！")
        }

    }

    /**
     * Each fragment instance gets its own new MinePresenter.
     */
    override fun createPresenter(): MinePresenter {
        return MinePresenter()
    }

}
