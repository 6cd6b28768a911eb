/*
 * Hosts one activity's page. It shows the activity's header, red-pack amount and expiry, and a tab
 * strip paired with a ViewPager of TenBillionListFragment pages, one page per category. Presenter
 * callbacks arrive in order: getTenBillionActivity stores the time, status and qualification
 * fields first, and getTenBillionGoodsCateList later copies those stored values into each page it
 * builds. setData and setEndData rewrite the same header views, so whichever runs last decides
 * what is shown. Refreshes come from onResume, onHiddenChanged and RxBus code 1240; each calls
 * getTenBillionGoodsActivity, passing true while no entity has been stored yet.
 */
package com.app.mall.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.TenBillionContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.entity.TenBillionRedEntity
import com.app.mall.presenter.TenBillionListPresenter
import com.app.mall.ui.TenBillionListActivity
import com.app.mall.ui.adapter.TenBillionCateListAdapter
import com.app.mall.ui.dialog.InviteLifeDetailFragment
import com.app.mall.ui.dialog.TenBillionDialogFragment
import com.app.mall.ui.dialog.TenBillionRedDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.constants.SharePlats
import com.frame.common.entity.LoginInfo
import com.frame.common.model.ShareManager
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.widget.CutDownTimeView
import com.frame.common.widget.MoneyTextview
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.frame.core.widget.CenterLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs

class TenBillionFragment : BaseFragment<TenBillionListPresenter>(), TenBillionContract.View {
    /**
     * Copied into each category page when the pages are built, so a page keeps whatever value this
     * field held at that moment.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var redmoney: String? = null
    /**
     * Activity status from the last getTenBillionActivity: 1 allows the red-pack popup, 2 shows
     * the not-started state, 4 shows the ended state.
     */
    private var status: Int = 0
    /**
     * Only 1 counts as qualified; any other value makes the header show the no-red-pack state
     * unless the status is 2 or 4.
     */
    private var qualified: Int = 0
    var showBac: Boolean? = false
    /**
     * When 1, setData shows a live countdown to endTime instead of a fixed expiry label; the value
     * is also passed to the red-pack dialog.
     */
    private var subsidyType: Int = 0
    private var centerLayoutManager: CenterLayoutManager? = null
    private val adapters: TenBillionCateListAdapter by lazy {
        TenBillionCateListAdapter()
    }
    /**
     * Rebuilt on every category load; it backs the FmPagerAdapter, so its order matches the tab
     * adapter's data.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Mirrors the hidden state from onHiddenChanged and starts false, so outside
     * TenBillionListActivity onResume only refreshes after the fragment has been shown once.
     */
    private var isShow: Boolean = false
    companion object {
        /**
         * A null showBac is stored as false, so the back button stays hidden unless true is
         * passed.
         */
        fun newInstance(id: String?, showBac: Boolean? = false): TenBillionFragment {
            val args = Bundle()
            args.putString("id", id)
            args.putBoolean("showBac", showBac ?: false)
            val fragment = TenBillionFragment()
            fragment.arguments = args
            return fragment
        }
    }

     var id: String?= null
    var taskDesc: String? = null
    var taskDescColour: String? = null
    /**
     * Non-null only after a successful activity load; share clicks and the refresh flag both
     * depend on it.
     */
    private var entity: TenBillionActivityEntity? = null

    override fun createPresenter(): TenBillionListPresenter {
        return TenBillionListPresenter()
    }

    /**
     * Starts empty, is set to the long share URL in initView, then is replaced by the short link
     * once the presenter returns it.
     */
    private var url: String? = ""
    override fun getShortLink(shortLink: String?) {
        url = shortLink
    }

    override fun getActivityDeleted() {
        // Clears the header to the no-red-pack state, showing a 0 amount and hiding the countdown.
        setData(null)
    }

    /**
     * A null entity is ignored and leaves all previous state in place.
     */
    override fun getTenBillionActivity(entity: TenBillionActivityEntity?) {
        entity?.let {
            this.entity = it
            endTime = it.endTime
            startTime = it.startTime
            this.taskDesc = it.taskDesc
            this.taskDescColour = it.taskDescColour
            subsidyType = it.subsidyType
            qualified = it.qualified
            // The amount is converted from fen to yuan before storing; it is later handed to each
            // category page.
            redmoney = LocalStringUtils.moneyFenToyuan(it.redPack?.redMoney)
            status = it.status
            if (it.qualified == 1) {
                // Posts code 1239 with the whole entity for other subscribers, only when qualified
                // is 1.
                RxBus.getInstance().post(RxBusEvent(1239, it))
            }
            if (null != it.redPack) {
                // The popup appears only when isPop is 0, the user is qualified and the status is
                // 1. The presenter call and the idle dialog are issued together.
                if (it.redPack!!.isPop == 0 && it.qualified == 1 && it.status == 1) {
                    mPresenter.getTenBillionGoodsActivityRedRest(it.redPack!!.id.toString())
                    // The dialog is deferred until the main queue is idle, so it opens after the
                    // current frame's work rather than in the middle of this callback.
                    Looper.myQueue()
                        .addIdleHandler(
                            MyIdleOnce(
                                this,
                                LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(it.redPack!!.redMoney))
                            )
                        )
                }
                // Runs before the status checks below, so a status of 2 or 4, or an unqualified
                // user, can overwrite what this call wrote to the header.
                setData(it.redPack, it.endTime)
            }
            if (it.status == 4) {
                // The ended state hides the countdown and sets the amount to 0 but keeps tvNo
                // hidden, unlike setData(null).
                TenBillionDialogFragment.newInstance(childFragmentManager, 0)
                setEndData(it)
            } else if (it.status == 2) {
                val msg = "活动尚未开始\n开始时间:${startTime}"
                TenBillionDialogFragment.newInstance(childFragmentManager, 0, msg)
                // Before the start time the amount is masked with question marks, and the expiry
                // label shows the start time instead.
                mView.findViewById<MoneyTextview>(R.id.gmtMoney).text = "???"
                 mView.findViewById<CutDownTimeView>(R.id.cutDown).visibility = View.GONE
                mView.findViewById<TextView>(R.id.tv_end_date).text = "${startTime}后开始"
            } else {
                // Covers statuses other than 2 and 4: an unqualified user gets the empty header,
                // even when a red pack was shown a moment earlier.
                if(it.qualified != 1)
                    setData(null)

            }
            // A header image is loaded only when img is non-empty; otherwise the layout's default
            // image stays.
            if (true == !it.img.isNullOrEmpty()) {
                GlideImageUtil.loadCenterCropImages(
                    requireContext(), it.img,
                    mView.findViewById(R.id.iv1), R.mipmap.icon_ten_billion_list_bac
                )
            }


            // The same parsed colour fills both the pager and the app bar, so the two blend
            // together.
            if (true == !it.colour.isNullOrEmpty()) {
                mView.findViewById<ViewPager>(R.id.mViewpager).setBackgroundColor(ColorUtils.parseStringColor(it.colour))
                mView.findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(ColorUtils.parseStringColor(it.colour))
            }
        }
    }

    /**
     * Handles a red pack delivered on its own. It always reports it through the presenter, queues
     * the popup and refreshes the header using the stored endTime.
     */
    override fun getTenBillionActivityRed(entity: TenBillionRedEntity?) {
        entity?.let {
            mPresenter.getTenBillionGoodsActivityRedRest(it.id.toString())
            redmoney = LocalStringUtils.moneyFenToyuan(it.redMoney)
            Looper.myQueue()
                .addIdleHandler(
                    MyIdleOnce(
                        this,
                        LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(it.redMoney))
                    )
                )
            setData(it, endTime)
        }
    }

    /**
     * Returning false removes the handler after its first run, so each instance shows the dialog
     * once. It keeps a reference to the fragment until the queue goes idle.
     */
    class MyIdleOnce(val fragment: TenBillionFragment, val money: String?) :
        MessageQueue.IdleHandler {
        override fun queueIdle(): Boolean {
            fragment.showDialog(money)
            return false
        }
    }

    private fun showDialog(money: String?) {
        TenBillionRedDialogFragment.newInstance(childFragmentManager, money, subsidyType)
    }

    override fun getTenBillionList(list: List<TenBillionListEntity>?) {
    }

    /**
     * A null or empty list returns early and leaves the existing pages untouched.
     */
    override fun getTenBillionGoodsCateList(data: ArrayList<TenBillionListEntity>?) {
        data?.let {
            if (it.isEmpty())
                return
            mFragments.clear()
            // Existing child views are cleared before the new adapter is set, so pages from an
            // earlier load do not linger.
            mView.findViewById<ViewPager>(R.id.mViewpager).removeAllViews()
            // With a single category the tab strip is hidden, because there is nothing to switch
            // between.
            if (it.size <= 1)
                mView.findViewById<RecyclerView>(R.id.rvListTitle).visibility = View.GONE
            else
                mView.findViewById<RecyclerView>(R.id.rvListTitle).visibility = View.VISIBLE
            adapters.setNewData(data)
            // index is passed along so each page knows its position in the pager.
            it.forEachIndexed { index, bean ->
                mFragments.add(
                    TenBillionListFragment.newInstance(
                        bean.cid,
                        endTime,
                        redmoney,
                        id,
                        status,
                        startTime,
                        qualified,
                        index
                    )
                )
            }
            // Sets the offscreen limit to the page count, so every category page stays alive once
            // it has been created.
            mView.findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = it.size
            mView.findViewById<ViewPager>(R.id.mViewpager).apply {
                adapter = FmPagerAdapter(mFragments, childFragmentManager)
            }
            mView.findViewById<ViewPager>(R.id.mViewpager).apply {
                setCurrentItem(0)
            }
            // Resets the highlighted tab and the scroll position to match the pager's reset to
            // page 0.
            adapters.setCurrent(0)
            centerLayoutManager?.scrollToPosition(0)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        registerEvents()
        // The header image is sized to the full screen width at a 375:240 ratio. For example, a
        // width of 1080 gives 1080*240/375 = 691 in integer arithmetic.
        val bac = mView?.findViewById<ImageView>(R.id.iv1)
        val layoutParams = bac?.layoutParams
        val w = ScreenUtil(mContext).getScreenSize("width")
        val h = w * 240 / 375


        layoutParams?.width = w
        layoutParams?.height = h
        mView?.findViewById<ImageView>(R.id.iv1)?.layoutParams = layoutParams
        url = ConstUrlHelper.getTenBillionShareH5(id)
        mPresenter.getShortLink(url)
        centerLayoutManager = CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mView.findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = centerLayoutManager
        mView.findViewById<RecyclerView>(R.id.rvListTitle).adapter = adapters
        // A tab click moves the pager, and the pager's onPageSelected then highlights the tab and
        // centres it, so both stay in sync from either side.
        adapters.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            mView.findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }
        mView.findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                adapters.setCurrent(position)
                centerLayoutManager?.smoothScrollToPosition(
                    mView.findViewById(R.id.rvListTitle),
                    RecyclerView.State(),
                    position
                )
            }
        })
        mView.findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    // Offset callbacks can arrive after the fragment is detached, and
                    // requireContext would then throw.
                    if (!isAdded) return
                    // At or beyond 200dp of collapse the title bar is fully opaque and the alpha
                    // calculation is skipped.
                    if (abs(verticalOffset) >= DisplayUtils.dp2px(
                            requireContext(),
                            200
                        )
                    ) {
                        mView.findViewById<ConstraintLayout>(R.id.lly_title_bg_scroll)?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.c_ed1000
                            )
                        )
                        return

                    }
                    // Title bar alpha follows the scroll offset, fully opaque at 200dp
                    var a =
                        ((abs(verticalOffset) * 1f / DisplayUtils.dp2px(requireContext(), 200)) * 255).toInt()
                    if (a >= 255) {
                        a = 255
                    }
                    // Integer.toHexString gives one digit below 16, so a 0 is added to keep two
                    // alpha digits. For example, a=10 gives #0aED1000, while a=127 (half of 200dp)
                    // gives #7fED1000.
                    if (a < 16) {
                        mView.findViewById<ConstraintLayout>(R.id.lly_title_bg_scroll)?.setBackgroundColor(
                            Color.parseColor(
                                "#0" + Integer.toHexString(a) + "ED1000"
                            )
                        )
                    } else if (a == 255) {
                        mView.findViewById<ConstraintLayout>(R.id.lly_title_bg_scroll)?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.c_ed1000
                            )
                        )

                    } else {
                        mView.findViewById<ConstraintLayout>(R.id.lly_title_bg_scroll)?.setBackgroundColor(
                            Color.parseColor(
                                "#" + Integer.toHexString(a) + "ED1000"
                            )
                        )
                    }

                }

            })
        mView.findViewById<TextView>(R.id.tvRule).setOnClickListener {
            // isToLogin returning false stops navigation; the history screen receives the activity
            // id.
            if (!LoginInfo.getInstance().isToLogin(requireContext())) return@setOnClickListener
            ARouter.getInstance().build("/mall/TenBillionHistoryActivity")
                .withString("id", id).navigation()
        }
        mView.findViewById<TextView>(R.id.tvRules).setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener

            // Rules come from the loaded entity's taskDesc, so before any load this shows a toast
            // instead of opening the web view.
            if (taskDesc.isNullOrEmpty()) {
                showToast("暂无活动规则")
            } else {
                WebviewLoadRichctivity.startAct(context!!, "淘礼金活动规则", taskDesc, taskDescColour)
            }
        }
        mView.findViewById<TextView>(R.id.tv_titles)?.setFastClickInterceptListener {
            ARouter.getInstance().build("/mall/TenBillionSearchActivity")
                .withInt("type", 1).withString("activityId", id).navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so id and showBac are set before anything the
        // base class starts.
        id = arguments?.getString("id")
        showBac = arguments?.getBoolean("showBac")
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_ten_billion_list
    }

    /**
     * A null entity shows the no-red-pack state. The expiry text always uses the stored endTime
     * field.
     */
    fun setData(entity: TenBillionRedEntity?, endTimes: String? = null) {
        if (entity == null) {
            mView.findViewById<TextView>(R.id.tvNo).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.tv1).visibility = View.INVISIBLE
            mView.findViewById<TextView>(R.id.tv_end_date).visibility = View.GONE
            mView.findViewById<MoneyTextview>(R.id.gmtMoney).text = "0"
            mView.findViewById<TextView>(R.id.tv_end_date).text = "${endTime}失效"
            mView.findViewById<CutDownTimeView>(R.id.cutDown).visibility = View.GONE
            mView.findViewById<CutDownTimeView>(R.id.cutDown).startCutDown(0)
        } else {
            mView.findViewById<TextView>(R.id.tvNo).visibility = View.GONE
            mView.findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
            mView.findViewById<MoneyTextview>(R.id.gmtMoney).text =
                LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(entity.redMoney))
            if (subsidyType == 1) {
                mView.findViewById<CutDownTimeView>(R.id.cutDown).visibility = View.VISIBLE
                mView.findViewById<TextView>(R.id.tv_end_date).text = "后失效"
                // Appends seconds to endTime before computing the remaining seconds; a
                // non-positive result resets the countdown to zero instead of starting it.
                if (DateUtils.nowToTomorrowSec("$endTime:00") > 0)
                    mView.findViewById<CutDownTimeView>(R.id.cutDown)
                        .startCutDown(DateUtils.nowToTomorrowSec("$endTime:00"), 3)
                else
                    mView.findViewById<CutDownTimeView>(R.id.cutDown).startCutDown(0)
            } else {
                mView.findViewById<TextView>(R.id.tv_end_date).visibility = View.VISIBLE
                mView.findViewById<CutDownTimeView>(R.id.cutDown).visibility = View.GONE
                mView.findViewById<TextView>(R.id.tv_end_date).text = "${endTime}后失效"
            }

        }
    }

    fun setEndData(entity: TenBillionActivityEntity?) {
        entity?.let {
            mView.findViewById<TextView>(R.id.tvNo).visibility = View.GONE
            mView.findViewById<MoneyTextview>(R.id.gmtMoney).text = "0"
            mView.findViewById<TextView>(R.id.tv_end_date).text = "${it.endTime}失效"
            mView.findViewById<CutDownTimeView>(R.id.cutDown).visibility = View.GONE
            mView.findViewById<CutDownTimeView>(R.id.cutDown).startCutDown(0)
        }
    }

    @SuppressLint("CheckResult")
    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            ?.subscribe { o ->
                when (o.code) {
                    1240 -> mPresenter.getTenBillionGoodsActivity(id, true)
                }
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        mView?.findViewById<ImageView>(R.id.iv_back)?.visibility =
            if (showBac == true) View.VISIBLE else View.GONE
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColorDrawable(mView.findViewById<TextView>(R.id.tv_titles), R.mipmap.mall_search)
            ShapeUtils.changeTvColor(mView.findViewById<TextView>(R.id.tv_titles), 1)
        }
        mView.findViewById<TextView>(R.id.tvShare).setOnClickListener {
            // Clicks before an activity entity has loaded do nothing.
            if (null != entity) {
                doShare()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Inside TenBillionListActivity a logged-in resume always refreshes; elsewhere it
        // refreshes only while the fragment is shown.
        when {
            //在TenBillionListActivity中且已登录时刷新数据
            context is TenBillionListActivity && LoginInfo.getInstance().isLogin -> {
                if (entity == null)
                    mPresenter?.getTenBillionGoodsActivity(id, true)
                else
                    mPresenter?.getTenBillionGoodsActivity(id, false)
            }
            LoginInfo.getInstance().isLogin && isShow -> {
                if (entity == null)
                    mPresenter?.getTenBillionGoodsActivity(id, true)
                else
                    mPresenter?.getTenBillionGoodsActivity(id, false)
            }
        }
    }

    private fun doShare() {
        if (null != entity) {
            if (url.isNullOrEmpty()) {
                ToastUtil.showShortToast(requireContext(), "分享失败")
            }
        } else {
            ToastUtil.showShortToast(requireContext(), "分享失败")
        }
        // The share sheet is opened with type 9, and the platform chosen there picks the branch
        // below.
        InviteLifeDetailFragment.newInstance(childFragmentManager, 9)
            .setOnSuccessClickListener(object : InviteLifeDetailFragment.OnSuccessClickListener {

                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CHAT -> {
                            // An outsideIcon containing http: or https: is used as is. Otherwise
                            // it is prefixed with the string stored under QI_NIU_YUN_TOKEN, which
                            // defaults to empty.
                            val imgUrl =
                                if (entity?.outsideIcon?.contains("http:") == true || entity?.outsideIcon?.contains(
                                        "https:"
                                    ) == true
                                ) entity?.outsideIcon else SPUtils.get(
                                    "QI_NIU_YUN_TOKEN",
                                    ""
                                ) as String? + entity?.outsideIcon
                            // WeChat and the circle share go through the same shareWx call and
                            // differ only in the last argument, 0 here and 1 below. Null fields
                            // are sent as empty strings.
                            ShareManager.getInstance(requireActivity()).shareWx(
                                entity?.outsideTitle?: "", url?: "", entity?.outsideContent?:"", imgUrl?: "", 0
                            )

                        }

                        SharePlats.WE_CIR -> {
                            val imgUrl =
                                if (entity?.outsideIcon?.contains("http:") == true || entity?.outsideIcon?.contains(
                                        "https:"
                                    ) == true
                                ) entity?.outsideIcon else SPUtils.get(
                                    "QI_NIU_YUN_TOKEN",
                                    ""
                                ) as String? + entity?.outsideIcon
                            ShareManager.getInstance(requireActivity()).shareWx(
                                entity?.outsideTitle?: "", url?: "", entity?.outsideContent?:"", imgUrl?: "", 1
                            )

                        }

                        SharePlats.QQ -> {
                            val imgUrl =
                                if (entity?.outsideIcon?.contains("https:") == true || entity?.outsideIcon?.contains(
                                        "http:"
                                    ) == true
                                ) entity?.outsideIcon else SPUtils.get(
                                    "QI_NIU_YUN_TOKEN",
                                    ""
                                ) as String? + entity?.outsideIcon
                            ShareManager.getInstance(requireActivity()).shareQQ(
                                entity?.outsideTitle?: "", url?: "", entity?.outsideContent?: "", imgUrl?: ""
                            )
                        }
                        SharePlats.PORT_LOCAL_SHARE_LINK -> {
                            // Copies the current url, which is the short link if one has arrived
                            // and the long share URL otherwise.
                            LocalStringUtils.copyText(requireActivity(), url)
                            showToast("复制成功")
                        }
                        else -> {
                        }

                    }
                }

            })

    }

    override fun onDestroyView() {
        // Unregisters the shared ShareManager before the view is torn down.
        ShareManager.getInstance(mContext).unRegister()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being shown with no entity loaded triggers a load with the flag set to true; being shown
        // again after a load does not refetch here.
        isShow = !hidden
        if (!hidden && null == entity)
            mPresenter?.getTenBillionGoodsActivity(id, true)
    }
}
