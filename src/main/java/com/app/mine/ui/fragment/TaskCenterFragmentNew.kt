/*
 * Drives a coin task-center screen: balances, a seven-day sign-in row, a tabbed task list, a
 * bubble tree of pop tasks, a timed piece pickup and an optional web activity card. onResume and
 * onRefresh call getNetData, which asks TaskCenterPresenter to load. The presenter answers through
 * the CoinTaskContract.TaskView overrides here, which fill views found through getView()!!, so
 * those callbacks must only arrive while the view exists. Load flags stop repeated icon, gold-chip
 * and config requests once data has come back. adConfig feeds the reward and sign dialogs and the
 * rewarded ads, and taskTime, persisted per user, lets the sign dialog open on its own at most
 * once a day.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.entity.ExchargeConfigEntity
import com.app.mine.ui.FiveStartPraiseTeachActivityMine
import com.app.mine.ui.FiveStartPraiseUploadActivityMine
import com.app.mine.ui.GoldCoinRecordNewListActivity
import com.app.mine.ui.adapter.ExchangeListAdapter
import com.app.mine.ui.adapter.SignDayAdapter
import com.app.mine.ui.adapter.TaskListAdapterNew
import com.app.mine.ui.dialog.BuyCoinDialog
import com.app.mine.ui.dialog.TaskRewardDialog
import com.app.mine.ui.dialog.TaskSignDialog
import com.app.mine.widget.TaskCatView
import com.bumptech.glide.Glide
import com.frame.common.constants.CommonHttpConst
import com.frame.common.constants.KeyConstant
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.TaskEntity
import com.frame.common.entity.TaskGoldChipEntity
import com.frame.common.entity.TaskPopEntity
import com.frame.common.ui.AppWidgetVideoPlayActivity
import com.frame.common.ui.WebViewSubDialogFragment
import com.frame.common.ui.WebViewSubFragment
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.ad.AdUtils
import com.frame.common.widget.ChildNoScrollRecyclerview
import com.frame.common.widget.CommonCoinMsgDialog
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.RemindVivoPermissionDialog
import com.frame.common.widget.floatcat.EnergyTree
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.AppDialogConfigEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.AppAdDialog
import com.frame.core.widget.PermissionHelper
import com.frame.core.widget.UISwitchButton
import com.google.android.material.appbar.AppBarLayout
import com.tencent.smtt.sdk.WebView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.main.mine.invite.TaskCenterPresenter
import app.task.dispatch.TaskDispatcher
import app.coin.exchange.dialog.ReceiveCoinDialog
import app.main.mine.contract.CoinTaskContract
import app.coin.exchange.dialog.ExchangeCoinDialog
import app.model.BallItem
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 * 领喵币中心
 */
class TaskCenterFragmentNew : BaseFragment<TaskCenterPresenter>(), CoinTaskContract.TaskView {

    /**
     * Built in the private initView over the presenter's dailyTaskList. updateDailyTaskView swaps
     * its data, and the list scroll listener reads that data to pick the highlighted tab.
     */
    private var mTaskAdapter: TaskListAdapterNew? = null
    /**
     * Created in the private initView. The override of initView attaches its click listener
     * afterwards, which only works because initView() runs first there.
     */
    private var signDayAdapter: SignDayAdapter? = null
    var taskGoldChipEntity: TaskGoldChipEntity? = null//赚喵币相关
    /**
     * Last day count received by showSignDay. It is handed to the TaskSignDialog constructor, so a
     * dialog opened before showSignDay runs gets 0.
     */
    private var day: Int = 0
    /**
     * Built once in initView from the h5 base address. updateTaskBasicConfig loads it into the
     * red-activity web fragment.
     */
    private var urls: String? = null
    /**
     * Set by updateTaskBasicConfig. The rules dialog on tvMethod and shareFriends read taskDesc,
     * shareTitle and shareImg from it, so both do nothing useful until a config has arrived.
     */
    private var taskBasicConfig: TaskGoldChipEntity? = null
    /**
     * Read from the "isNewTask" argument. When true, updateNoviceTaskView skips its first-time and
     * needChangeTab checks.
     */
    private var isNewTask = false
    /**
     * Read from the FRAGMENT_EXTRA_TYPE argument: 0 from newInstance, 1 from
     * newInstanceForMainIndex. A positive value hides the back buttons, and the sign dialog then
     * pops from onHiddenChanged instead of showSignDay.
     */
    private var dataType = 0

    /**
     * The BOOLEAN_TYPE argument, passed unchanged as str to every web dialog and web fragment this
     * fragment creates.
     */
    private var str = ""
    private var isLoadIcon = false//是否加载到 悬浮icon
    private var isLoadGold = false//是否 加载到赚喵币
    /**
     * Turns true only on a non-null basic config. Until then each getNetData asks for the config
     * again.
     */
    private var isLoadConfig = false

    var taskSignDialog: TaskSignDialog? = null//签到弹窗
    /**
     * Bubble tree view added to lly_cat_container in initView. showPopTaskList feeds it, and
     * onDestroyView destroys it.
     */
    private var catView: EnergyTree<TaskPopEntity>? = null
    /**
     * Subscription of the piece countdown started in updataTaskPieceTime. It is disposed before
     * each restart, in onDestroyView and in onDestroy, so at most one countdown runs.
     */
    var mDispoise: Disposable? = null
    /**
     * TaskDispatcher singleton that handles status-3 tasks without a dedicated branch in
     * onTaskItemClick, and the sign task in onClick.
     */
    var taskCenterHelper: TaskDispatcher? = null
    /**
     * True once the piece countdown reaches zero. While true, feeding the cat or watering the tree
     * only shows a toast.
     */
    var isTimeEnd = false//是否领取碎片倒计时结束
    /**
     * Reward string shown for the bubble video and the ad rewards. showPopTaskList rolls it for
     * each type-3 bubble, so with several such bubbles the last one wins. showVideoAd rerolls it
     * for types 2 and 3 only, so type 1 keeps the bubble's value.
     */
    private var popReward = "0"
    /**
     * Epoch milliseconds at which the sign dialog last opened on its own, stored under
     * TASK_SIGN_FLAG_<userId>. A value of 0 means it has not opened on its own today, and initView
     * resets any value from an earlier day to 0.
     */
    private var taskTime: Long = 0

    private var webView: WebView? = null
    private var heights = 0
    var appbarTopLineY: Int = 0

    /**
     * Read only by the rv_daily_task scroll listener. While false, scrolling leaves the tab
     * highlight as it is.
     */
    var needChangeTabByListScroll = true

    /**
     * Reloads the basic config without checking isLoadConfig, unlike getNetData.
     */
    fun getConfig() {
        mPresenter?.loadTaskBasicConfig()
    }

    /**
     * Called on every resume and refresh. Icons, gold chip and config are requested again until
     * their flag is set by a usable answer, while the piece countdown is always reloaded.
     */
    fun getNetData() {
        if (!isLoadIcon) {
            mPresenter?.loadTaskIcons()

        }
        if (!isLoadGold) {
            mPresenter?.loadGoldChip()
        }
        if (!isLoadConfig) {
            mPresenter?.loadTaskBasicConfig()
        }
        mPresenter?.loadPieceDownTime(null)
        // Task lists and bubbles need a user, so a logged-out screen keeps whatever the presenter
        // already has.
        if (LoginInfo.getInstance().isLogin) {
            mPresenter?.refreshTasks()
            mPresenter?.loadPopTasks()
        }
    }

    /**
     * Ad configs from showAdConfig. Callers filter it by advertisingType "HUBBLE" (bubble video),
     * "SIGNIN" (sign dialog) or "GOLDCHIP" (reward dialogs). A null value means every filter
     * yields null and no ad can start.
     */
    private var adConfig: ArrayList<TaskGoldChipEntity>? = null
    /**
     * Evaluated once when the fragment is constructed, from task style 4. It picks the layout and
     * the tree-versus-cat behavior. updateTaskBasicConfig later writes AppComUtils.taskStyle, but
     * this instance keeps the value it started with.
     */
    var redTreeType=AppComUtils.getTaskStyle()==4

    /**
     * The countdown is normally already gone from onDestroyView, so the null check makes this
     * second dispose harmless.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (mDispoise != null) {
            mDispoise?.dispose()
            mDispoise = null
        }
    }

    /**
     * Releases the presenter before the view goes away, so presenter callbacks that would use
     * getView()!! stop with it.
     */
    override fun onDestroyView() {
        mPresenter?.release()
        // The piece countdown touches the views, so it stops with them; onResume starts it again.
        mDispoise?.dispose()
        mDispoise = null
        super.onDestroyView()
        // The tree is destroyed after super, once the view hierarchy is already being torn down.
        catView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, so balances and task states follow what happened on
        // other screens.
        getNetData()
    }

    override fun onRefresh() {
        super.onRefresh()
        getNetData()
    }

    /**
     * Used when the fragment is embedded (dataType > 0) and shown by hide/show. On becoming
     * visible for a logged-in user with a sign task, the dialog opens only if completeTimes <= 0
     * and taskTime is 0. The stored timestamp then keeps it from reopening until the next day.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && dataType > 0) {
            if (mPresenter?.newSignTask != null && LoginInfo.getInstance().isLogin) {
                if ((mPresenter?.newSignTask?.completeTimes ?: 0) <= 0 && taskTime <= 0L) {
                    taskTime = System.currentTimeMillis()
                    SPUtils.put("TASK_SIGN_FLAG_${BaseInfo.getInstance()?.userInfo?.userId}", taskTime)
                    showSignDialog()
                }
            }
        }
    }

    override fun needBind(): Boolean {
        return false
    }

    override fun updateView() {
    }

    override fun createPresenter(): TaskCenterPresenter {
        return TaskCenterPresenter()
    }

    /**
     * Grid adapter for the exchange items, shown three per row in rvExchange. It is created on
     * first use.
     */
    private val adapterList: ExchangeListAdapter by lazy { ExchangeListAdapter() }

    override fun getFragmentLayoutId(): Int {
        // The layout follows redTreeType, so the ids looked up later exist only in the matching
        // layout, and lookups for the other one return null.
        return if (redTreeType) R.layout.mine_fragment_task_center_new_2 else R.layout.mine_fragment_task_center_new
    }

    /**
     * 悬浮的动态图标，点击时跳转
     */
    fun getRightIconLayout(data: TaskEntity.SubTaskEntity): View {
        // Inflated with a null parent, so the XML root's layout params are not applied here;
        // addView in taskIconList supplies them. A tap with linkType 2 opens a web dialog sized
        // from wide and high, defaulting to 800 x 1200 when they are not numbers. Any other tap
        // parses link as a ToActivityEntity and does nothing if parsing returns null.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_mine_task_right_icon, null)
        val layout = view.findViewById<LinearLayout>(R.id.llLayout)
        val logo = view.findViewById<ImageView>(R.id.ivLogo)
        layout?.setFastClickInterceptListeners {
            if (data.linkType == 2) {
                WebViewSubDialogFragment.create(
                    null, data.link, null, null
                    , childFragmentManager
                    , data.wide?.toDoubleOrNull() ?: 800.0
                    , data.high?.toDoubleOrNull() ?: 1200.0
                    , str = str
                )
            } else {
                GsonUtils.parseJSON(data.link, ToActivityEntity::class.java)?.let {
                    ToActivityUtils.toActivity(mActivity, it)
                }
            }

        }
        GlideImageUtil.loadCenterCropImage(requireContext(), data.img, logo)
        return view
    }

    /**
     * Runs the private initView first, because it creates signDayAdapter and reads the arguments
     * that the later steps depend on.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {

        initView()
        // The stored value may be missing, so the cast falls back to 0 through the elvis operator.
        taskTime = SPUtils.get("TASK_SIGN_FLAG_${BaseInfo.getInstance()?.userInfo?.userId}", 0L) as Long? ?: 0L
        // A stored 0 formats to the epoch date, which is never today, so 0 is simply written back.
        // Only a timestamp from today survives.
        if (!DateUtils.isToday(DateUtils.getDate(taskTime, "yyyy-MM-dd HH:mm:ss"))) {
            SPUtils.put("TASK_SIGN_FLAG_${BaseInfo.getInstance()?.userInfo?.userId}", 0L)
            taskTime = 0
        }
        urls = ConstUrlHelper.getTaskRedActivityUrl("${BaseInfo.getInstance().sysInfo.h5}/taskRedPacket/index.html", context = requireContext())
        val appBarLayout = getView()!!.findViewById<AppBarLayout>(R.id.app_bar_layout)
        // CoordinatorLayout resolves the default AppBarLayout behavior during measure, so the
        // lookup waits for a posted pass. canDrag returning false stops the header from being
        // dragged by touch; it then moves only with list scrolling or setExpanded.
        appBarLayout?.post {
            val appBarLayout = getView()!!.findViewById<AppBarLayout>(R.id.app_bar_layout)
            val params = appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior as? AppBarLayout.Behavior
            behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })

        }
        taskCenterHelper = TaskDispatcher.getInstance()
        // In examine mode the share icon is removed.
        if (ExamineSwitch.isExamine()) {
            getView()!!.findViewById<ImageView>(R.id.iv_catcoin_share)?.visibility = View.GONE
        }
        catView = EnergyTree(requireContext())
        // Clearing the container first keeps a single tree when the view is rebuilt.
        getView()!!.findViewById<LinearLayout>(R.id.lly_cat_container).removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT
            ,LinearLayout.LayoutParams.MATCH_PARENT)

        getView()!!.findViewById<LinearLayout>(R.id.lly_cat_container).addView(catView, params)

        val ivGet = getView()!!.findViewById<ImageView>(R.id.ivGet)
        // Glide refuses a finished or destroyed activity, so the animated get-reward icon loads
        // only while the host activity is alive.
        if (null != ivGet && null != mContext) {
            if ((mContext as? FragmentActivity)?.isFinishing != true && (mContext as? FragmentActivity)?.isDestroyed != true) {
                Glide.with(mContext).asGif().load(R.mipmap.icon_task_get_reward).into(ivGet)
            }
        }

        // Routes bubble taps by taskType. Type 1 goes to onTaskItemClick with the bubble flag set,
        // 999 opens its link and returns false, 3 starts the HUBBLE video ad and returns true, and
        // any other type goes to onPieceTaskItemClick.
        catView?.setOnBallItemListener(object : EnergyTree.OnBallItemListener<TaskPopEntity> {
            override fun onItemClick(item: BallItem<TaskPopEntity>?): Boolean {
                val data = item?.data
                return when (data?.taskType) {
                    1 -> {
                        onTaskItemClick(data?.task, true)
                    }
                  999->{
                        // androidLinkType "2" opens an H5 dialog with the same 800 x 1200 fallback
                        // as the side icons. Otherwise androidLink is parsed as a route and
                        // followed only when its parent is not empty.
                        if("2"== data?.androidLinkType){
                            WebViewSubDialogFragment.create(
                                null, data?.androidHurl, null, null
                                , childFragmentManager
                                , data?.androidWide?.toDoubleOrNull() ?: 800.0
                                , data?.androidHigh?.toDoubleOrNull() ?: 1200.0
                                , str = str
                            )
                        }else{
                            GsonUtils.parseJSON(data?.androidLink, ToActivityEntity::class.java)?.let {
                                if (!it.parent.isNullOrEmpty() && requireContext() is FragmentActivity) {
                                    ToActivityUtils.toActivity(context as FragmentActivity, it)
                                }

                            }
                        }

                        false
                    }
                    3 -> {
                        showVideoAd(1)
                        true
                    }
                    else -> {
                        onPieceTaskItemClick(data?.goldChipTask)
                    }
                }

            }

        })
        // A tap on any day in the sign row opens the sign dialog instead of signing directly.
        signDayAdapter?.setOnItemClickListener { _, _, _ ->
            showSignDialog()
        }

    }

    private fun initView() {
        // Missing arguments fall back to false, 0 and "", which is the standalone screen with back
        // buttons.
        isNewTask = arguments?.getBoolean("isNewTask") ?: false
        dataType = arguments?.getInt("FRAGMENT_EXTRA_TYPE") ?: 0
        str = arguments?.getString("BOOLEAN_TYPE", "") ?: ""
        if (dataType > 0) {
            getView()!!.findViewById<ImageView>(R.id.iv_back_1)?.visibility = View.INVISIBLE
            getView()!!.findViewById<ImageView>(R.id.iv_back)?.visibility = View.GONE
            hideBack()
        }

        getView()!!.findViewById<ChildNoScrollRecyclerview>(R.id.rvExchange)?.layoutManager = GridLayoutManager(requireContext(), 3)
        getView()!!.findViewById<ChildNoScrollRecyclerview>(R.id.rvExchange)?.adapter = adapterList
        getView()!!.findViewById<ImageView>(R.id.iv_back_1).setOnClickListener { finishActivity() }
        if (redTreeType){
            getView()!!.findViewById<TaskCatView>(R.id.iv_cat)?.visibility=View.GONE
        }
        // ShapeUtils recolors backgrounds and texts only when it reports that a change is needed;
        // otherwise the layout colors stay.
        val mgr = ShapeUtils
        if (mgr.isNeedChange()){
               mgr.changeViewBackground(getView()!!.findViewById<TextView>(R.id.tvExchange),6,9)
               mgr.changeTvColor(getView()!!.findViewById<TextView>(R.id.tvExchange),1)
               mgr.changeViewBackground(getView()!!.findViewById<TextView>(R.id.tvCatUnNum),4,10)
               mgr.changeViewBackground(getView()!!.findViewById<TextView>(R.id.tvGoldUnNum),4,10)

               mgr.changeTvColor(getView()!!.findViewById<TextView>(R.id.rb_task_new),7)
               mgr.changeTvColor(getView()!!.findViewById<TextView>(R.id.rb_task_daily),7)
               mgr.changeTvColor(getView()!!.findViewById<TextView>(R.id.rb_task_money),7)
               mgr.changeTvColorDrawable(getView()!!.findViewById<TextView>(R.id.tvExchange), R.mipmap.icon_mine_next_red,1)
        }
        // Collapse past 280 px swaps the coin row for the tab strip. For example, an offset of
        // -300 shows the tabs, while -200 shows the coin row again. The back button returns only
        // on the standalone screen (dataType <= 0).
        getView()!!.findViewById<AppBarLayout>(R.id.app_bar_layout)?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) > 280) {
                    getView()!!.findViewById<LinearLayout>(R.id.lly_task_top_tabs)?.visibility = View.VISIBLE
                    getView()!!.findViewById<LinearLayout>(R.id.llUserCoin)?.visibility = View.GONE
                    hideBack()
                } else {
                    getView()!!.findViewById<LinearLayout>(R.id.lly_task_top_tabs)?.visibility = View.GONE
                    getView()!!.findViewById<LinearLayout>(R.id.llUserCoin)?.visibility = View.VISIBLE
                    if (dataType <= 0) {
                        showBack()
                    }
                }
            })
        // These clicks all go through onClick, which dispatches on the view id.
        mView?.findViewById<View>(R.id.iv_catcoin_record)?.setOnClickListener { view -> onClick(view) }//赚喵币明细
        mView?.findViewById<View>(R.id.iv_catcoin_share)?.setOnClickListener { view -> onClick(view) }//分享
        getView()!!.findViewById<ImageView>(R.id.iv_feed_cat).setOnClickListener { view -> onClick(view) }//喂猫
        getView()!!.findViewById<Button>(R.id.btn_test).setOnClickListener { view -> onClick(view) }
        getView()!!.findViewById<ImageView>(R.id.iv_buy_cat_coid).setOnClickListener { view -> onClick(view) }//购买喵粮
        // Seven columns and a cache of seven lay out one week of sign days on a single row.
        getView()!!.findViewById<ChildNoScrollRecyclerview>(R.id.rvSign)?.setItemViewCacheSize(7)
        getView()!!.findViewById<ChildNoScrollRecyclerview>(R.id.rvSign)?.layoutManager = GridLayoutManager(mContext, 7)
        getView()!!.findViewById<RecyclerView>(R.id.rv_daily_task)?.layoutManager = LinearLayoutManager(mContext)
        signDayAdapter = SignDayAdapter()
        getView()!!.findViewById<ChildNoScrollRecyclerview>(R.id.rvSign)?.adapter = signDayAdapter
        // tv_status runs the list-item path of onTaskItemClick, which uses taskStatus and
        // taskParentType. tv_status2 opens the five-star teaching screen.
        mTaskAdapter = TaskListAdapterNew(mContext, mPresenter?.dailyTaskList)
        mTaskAdapter?.setOnItemChildClickListener {
            adapter, view, position ->
            if (view.id == R.id.tv_status) {
                if (adapter is TaskListAdapterNew) {
                    onTaskItemClick(adapter.getItem(position), false)
                }
            } else if (view.id == R.id.tv_status2) {
                FiveStartPraiseTeachActivityMine.Companion.actionStart(requireContext())
            }
        }
        getView()!!.findViewById<RecyclerView>(R.id.rv_daily_task)?.adapter = mTaskAdapter
        getView()!!.findViewById<RecyclerView>(R.id.rv_daily_task).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!needChangeTabByListScroll) return
                // Example: first visible 0 with lastIndex 5 checks item 1, first visible 4 with
                // lastIndex 5 stays on 4. The item's taskParentType then lights "1" daily, "2"
                // new, or the money tab, with needScroll false so no scroll is started.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // 取首个可见项的下一项，接近列表末尾时取首个可见项
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition().let {
                    if (it + 1 < mTaskAdapter!!.data.lastIndex) it + 1 else it
                }
                val firstTaskItem = mTaskAdapter?.data?.getOrNull(firstVisiblePosition)as TaskEntity? // -1 while the list is empty
                if (firstTaskItem != null) {
                    when(firstTaskItem.taskParentType) {
                        "1" -> tabCheckItem(R.id.rb_task_daily, false)
                        "2" -> tabCheckItem(R.id.rb_task_new, false)
                        else -> tabCheckItem(R.id.rb_task_money, false)
                    }
                }
            }
        })
        getView()!!.findViewById<LinearLayout>(R.id.lly_get_piece).setOnClickListener { view -> onClick(view) }

        getView()!!.findViewById<ImageView>(R.id.ivGet)?.setOnClickListener{
            onClick (it)
        }
        getView()!!.findViewById<TextView>(R.id.tvGet)?.setOnClickListener{
            onClick (it)
        }

        // Tab taps pass needScroll true, so the list also collapses the header and jumps to that
        // section.
        getView()!!.findViewById<TextView>(R.id.rb_task_daily).setOnClickListener { tabCheckItem(R.id.rb_task_daily, true) }
        getView()!!.findViewById<TextView>(R.id.rb_task_money).setOnClickListener { tabCheckItem(R.id.rb_task_money, true) }//邀请好友
        getView()!!.findViewById<TextView>(R.id.rb_task_new).setOnClickListener { tabCheckItem(R.id.rb_task_new, true) }


        getView()!!.findViewById<ImageView>(R.id.tvCatFood)?.setOnClickListener(TaskCenterFragmentNewCatFoodClickListener(this))//喵粮
        getView()!!.findViewById<ImageView>(R.id.tvGold)?.setOnClickListener(TaskCenterFragmentNewGoldClickListener(this))
        // The rules dialog opens only when the basic config carries a task description.
        mView?.findViewById<TextView>(R.id.tvMethod)?.setOnClickListener {
            if (taskBasicConfig?.taskDesc.isNullOrEmpty()) return@setOnClickListener
            val dialog = CommonCoinMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
            dialog.fillDatas(2, taskBasicConfig?.taskDesc, "赚喵币规则").show()

        }
        // The exchange shop gets the current change value as a string, or "0" before the gold chip
        // has loaded.
        getView()!!.findViewById<TextView>(R.id.tvExchange)?.run {
            setFastClickInterceptListeners {
                ARouter.getInstance().build("/mine/ExchangeShopIndexActivity")
                    .withString("taskGoldChipEntity", taskGoldChipEntity?.change ?: "0")
                    .navigation()

            }
        }


        // Only TeamCopItemEntity rows navigate. Their id and couponTaskId are passed as strings.
        adapterList.setOnItemClickListener { adapter, view, position ->
            var item = adapterList.getItem(position)
            if (item is TeamCopItemEntity) {
                ARouter.getInstance().build("/mine/ExchangeShopDetailActivity")
                    .withString("id", item.id.toString())
                    .withString("couponTaskId", item.couponTaskId.toString())
                    .navigation()
            }

        }

        getView()!!.findViewById<TextView>(R.id.tvGoldChange)?.setOnClickListener {
            ARouter.getInstance().build("/mine/InviteNewUserActivity").navigation()

        }

        // Only changes the switch reports as user-operated reach selectTab (1 on, 0 off). State
        // set from code, as in onSiginNotifyStatus, is not sent back.
        getView()!!.findViewById<UISwitchButton>(R.id.mSwitchFinger).setOnSwitchStateChangeListener { isOn: Boolean, isUserOperate: Boolean ->
            if (isUserOperate) {
                mPresenter?.selectTab(if (isOn) 1 else 0)
            }
        }
        // Tapping the top background only plays the tree fade in red-tree mode. In cat mode the
        // tap is consumed with no effect.
        getView()!!.findViewById<ImageView>(R.id.iv_top_bac)?.let {
            it.setFastClickInterceptListeners {
                if (redTreeType){
                    mPresenter?.showRedTreeFade(getView()!!.findViewById<ImageView>(R.id.ivClickTree))
                }
            }
        }

    }

    /**
     * One dispatcher for all click targets, keyed on view id. The when block and the if chain that
     * follows are independent, so an id could match both, though none here does.
     */
    fun onClick(v: View) {

        when (v.id) {
            R.id.tv_exchange->{
                ExchangeCoinDialog(mContext).setData(mPresenter?.cachedExchargeConfig,mPresenter?.currentUserInfo)
                    .setListener(object :ExchangeCoinDialog.CashSelectListener{
                        override fun onSelectCash(cash: String?) {
                            mPresenter?.exchargeCoin(cash)
                        }
                    })
                    .show()
            }
        }
        if (v.id == R.id.btn_test) {
            // Opens an ad dialog from an empty JSON config with type forced to 100, then returns
            // before the other branches.
            AppAdDialog.newInstance(requireFragmentManager(), GsonUtils.parseJSON("{}", AppDialogConfigEntity::class.java).apply { this.type = 100 }).also {
                it.showNow()
            }
            return
        }

        // Sign button: status 2 asks the presenter to complete the sign task as daily type "1"
        // without the dialog flag, status 3 hands it to the dispatcher, and other statuses do
        // nothing.
        if (v.id == R.id.tvSingDay) {//签到
            if (mPresenter?.newSignTask != null) {
                val taskEntity = mPresenter?.newSignTask
                when (taskEntity?.taskStatus) {
                    2 -> {
                        mPresenter?.completeTask(taskEntity, "1", false)
                    }
                    3 -> {
                        taskCenterHelper?.dispatchTask(mContext, taskEntity)
                    }
                }
            }

        } else if (v.id == R.id.iv_buy_cat_coid) {//购买喵粮
            BuyCoinDialog(mContext)
                .fillDatas(mPresenter?.cachedExchargeConfig,mPresenter?.currentUserInfo)
                .setOnChargeResultListener(object : BuyCoinDialog.OnChargeResultListener {
                    override fun onSelectCash(cash: String?,psd:String) {
                        mPresenter?.submitExchange(cash, psd)
                    }
                })
                .show()
        } else if (v.id == R.id.iv_catcoin_record) {//喵粮记录
            // Coin records open only for a logged-in user and receive the current change value,
            // which may be null.
            if (LoginInfo.getInstance().isLogin) {
                GoldCoinRecordNewListActivity.start(mContext, taskGoldChipEntity?.change)//赚喵币明细
            }

        } else if (v.id == R.id.iv_feed_cat) {//种树，喂猫
            // Both modes reject fast repeat taps. In cat mode the hand animation plays even when
            // the countdown has ended and only a toast follows.
            if (redTreeType){
                if (ClickUtils.isFastClick()) return
                if (isTimeEnd) {
                    ToastUtil.showShortToast(requireActivity(), "水浇满了，快去领取喵币碎片吧！")
                }else{
                    mPresenter?.feedCat(redTreeType,getView()!!.findViewById<ImageView>(R.id.ivWater))
                }
            }else{
                if (ClickUtils.isFastClick()) return
                getView()!!.findViewById<TaskCatView>(R.id.iv_cat).playHand()
                if (isTimeEnd) {
                    ToastUtil.showShortToast(requireActivity(), "猫吃饱啦，快去领取喵币碎片吧！")
                }
                else{
                    mPresenter?.feedCat(redTreeType,getView()!!.findViewById<ImageView>(R.id.ivWater))
                }
            }

        } else if (v.id == R.id.lly_get_piece) {//领取赚喵币碎片
            mPresenter?.loadTaskPiece()
        } else if (v.id==R.id.ivGet){
            mPresenter?.loadTaskPiece()
        } else if (v.id==R.id.tvGet){
            mPresenter?.hidePointer(getView()!!.findViewById<ImageView>(R.id.ivPointer))
            mPresenter?.loadTaskPiece()
        }else if (v.id == R.id.iv_catcoin_share) {//分享
            shareFriends()
        }
    }

    /**
     * Lets updateNoviceTaskView act only once for the standalone, non-new-task screen.
     */
    private var isSkipFirst = true

    fun changeTab(){

    }

    /**
     * Returns whenever either list reports size 0, so both lists must be non-empty to go on; a
     * null list does not trigger these returns. Unless isNewTask, the call must also be the first
     * one and the presenter must request a tab change.
     */
    override fun updateNoviceTaskView() {
        if (mPresenter?.noviceTaskList?.size == 0 && mPresenter?.dailyTaskList?.size == 0) return
        if (mPresenter?.noviceTaskList?.size == 0 && (mPresenter?.dailyTaskList?.size ?: 0) > 0) return
        if (mPresenter?.dailyTaskList?.size == 0 && (mPresenter?.noviceTaskList?.size ?: 0) > 0) return
        if (!isNewTask) {
            if (!isSkipFirst) return
            if (mPresenter?.needChangeTab != true) return
        }
        isSkipFirst = false
        changeTab()
    }

    /**
     * Bubble taps (flag true) read the status from the first entry of list and the type from
     * taskType; list taps read taskStatus and taskParentType. Status 2 completes the task and
     * status 3 runs the action for taskCode. Any non-null entity returns true, even when its
     * status matches neither branch.
     */
    private fun onTaskItemClick(taskEntity: TaskEntity?, isNeedShowDialog: Boolean?): Boolean {
        if (taskEntity == null) return false
        val actionType = if (isNeedShowDialog != true) {
            taskEntity.taskStatus
        } else {
            // A bubble task with no entry in list has no status, so the tap does nothing.
            taskEntity.list?.getOrNull(0)?.userStatus
        }
        val taskType = if (isNeedShowDialog != true) {
            taskEntity.taskParentType
        } else {
            taskEntity.taskType
        }
        when (actionType) {
            2 -> {
                mPresenter?.completeTask(taskEntity, taskType.toString(), isNeedShowDialog ?: false)
            }
            3 -> {

                // dsrw and wmrw follow the route parsed from the first list entry's url, and do
                // nothing when that entry or its url cannot be parsed.
                when (taskEntity.taskCode) {
                    "dsrw" -> {
                        GsonUtils.parseJSON(taskEntity.list?.getOrNull(0)?.url, ToActivityEntity::class.java)?.let {
                                                        ToActivityUtils.toActivity(mActivity, it)
                                                    }
                    }
                    "wmrw"->{
                        GsonUtils.parseJSON(taskEntity.list?.getOrNull(0)?.url, ToActivityEntity::class.java)?.let {
                            ToActivityUtils.toActivity(mActivity, it)
                        }
                    }
                    "gzrw" -> {
                        // gzrw asks for storage write permission first. Only on success does it
                        // open the mini program through WxHelper, with the user id appended to the
                        // path as a query parameter; a denial shows the helper's message as a
                        // toast.
                        PermissionHelper.Builder().activity(requireActivity()).permissions(
                            arrayListOf(
                                PermissionRequestEntity.creatPermissionItem(
                                    "访问设备文件",
                                    "获取文件读写权限",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                )
                            )
                        ).listener(object : PermissionHelper.PermissionResultListener {
                            override fun onError(msg: String) {
                                ToastUtil.showShortToast(context, msg)
                            }

                            override fun onSuccess() {
                                WxHelper.getInstance().openWxMinPro(
                                    0, mContext, KeyConstant.asnWxminproRelease,
                                    KeyConstant.getAsnWxminproPath() + "?userId=" + BaseInfo.getInstance()?.userInfo?.userId,
                                    CommonHttpConst.getWeiXinAppID()
                                )
                            }
                        }).builder().show()
                    }
                    "hpyjrw" -> {//五星好评
                        // The five-star task opens the teaching screen from a bubble and the
                        // upload screen from the list.
                        if (isNeedShowDialog == true) {
                            FiveStartPraiseTeachActivityMine.actionStart(requireActivity())
                        } else {
                            FiveStartPraiseUploadActivityMine.actionStart(requireActivity())
                        }
                    }
                    "tjzmkj" -> {
                        // When the device check for background-start permission returns 1, a
                        // reminder dialog is shown instead of the widget video.
                        if (DeviceUtils.getvivoBgStartActivityPermissionStatus(mContext) == 1) {
                            RemindVivoPermissionDialog.newInstance(childFragmentManager)
                        } else {
                            AppWidgetVideoPlayActivity.actionStart(requireContext())
                        }
                    }
                    "pgrw"->{//加入拼团
                        ARouter.getInstance().build("/group/GroupIndexActivity").navigation()
                    }
                    "invite_task" -> {
                    RouterManager.Mine.routerToInviteNewUser()
                    }
                    else -> {
                        taskCenterHelper?.dispatchTask(mContext, taskEntity)

                    }
                }


            }
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@TaskCenterFragmentNew, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
                when (it.code) {
                    101 -> mPresenter?.refreshTasks()
                }
            })
    }

    /**
     * For daily tasks ("1"), scrw reloads every task and newqdrw marks the sign task done locally
     * (completeTimes = 1) before reloading the task state. All other results only refresh that one
     * row in the adapter.
     */
    override fun updateTastItem(taskEntity: TaskEntity, taskType: String) {
        if (taskType == "1") {
            when {
                taskEntity.taskCode.equals("scrw", ignoreCase = true) -> mPresenter?.refreshTasks()
                taskEntity.taskCode.equals("newqdrw", ignoreCase = true) -> {
                    if (mPresenter?.newSignTask != null) mPresenter?.newSignTask?.completeTimes = 1
                    mPresenter?.loadTaskState()
                }
                else -> {
                    mTaskAdapter?.notifyItemTask(taskEntity)
                }
            }
        } else {
            mTaskAdapter?.notifyItemTask(taskEntity)
        }
    }

    override fun onSiginNotifyStatus(status: Int) {
        // Status 1 turns the switch on and offers to close the reminder; any other value turns it
        // off.
        getView()!!.findViewById<UISwitchButton>(R.id.mSwitchFinger).isOn = status == 1
        getView()!!.findViewById<TextView>(R.id.tv_sign_noty_state).text = if (status == 1) "关闭提醒" else "开启提醒"
    }

    private fun shareFriends() {
        // Sharing is refused only when both the share title and the share image are empty or
        // missing.
        if (taskBasicConfig?.shareTitle.orEmpty().isEmpty() && taskBasicConfig?.shareImg.orEmpty().isEmpty()) {
            ToastUtil.showShortToast(requireContext(), "分享失败")
            return
        }

    }

    override fun onDetDataList(list: List<TeamCopItemEntity>?) {
        // An empty or null list leaves the exchange section as it was, so it stays hidden until
        // items arrive.
        if (list.isNullOrEmpty()) return
        getView()!!.findViewById<ConstraintLayout>(R.id.clExchange)?.visibility = View.VISIBLE
        adapterList.setNewData(list)
    }

    override fun updateDailyTaskView(datas: List<TaskEntity>) {
        // The invite and new-member tabs are hidden when the list has no such task. Nothing here
        // sets them visible again, so a later list that does contain them leaves them hidden.
        if (datas.filter { it.taskCode == "invite_task" }.isEmpty()) {
            getView()!!.findViewById<TextView>(R.id.rb_task_money)?.visibility = View.GONE

        }
        if (datas.filter { it.taskParentType == TASK_NEW_MEMBER }.isEmpty()) {
            getView()!!.findViewById<TextView>(R.id.rb_task_new)?.visibility = View.GONE

        }

        mTaskAdapter?.setNewData(datas)
    }


    /**
     * Balances come from the presenter's cached user info, not from configEntity. A null user info
     * makes the counts show the text "null", because toString is called on a null value.
     */
    override fun updateExchargeConfig(configEntity: ExchargeConfigEntity) {
        mPresenter?.freshTaskGold()
        val userInfo = mPresenter?.currentUserInfo
        // goldAccount is formatted through moneyFenToyuanWOP for both tv_gold_num and tvCoinNum,
        // and again in the exchange title.
        getView()!!.findViewById<MoneyTextview>(R.id.tv_gold_num)?.text = LocalStringUtils.moneyFenToyuanWOP(userInfo?.goldAccount.toString())
        getView()!!.findViewById<TextView>(R.id.tvCatFoodNum)?.text = userInfo?.foodNum.toString()
        getView()!!.findViewById<TextView>(R.id.tvGoldNum)?.text = userInfo?.goldChip.toString()
        getView()!!.findViewById<TextView>(R.id.tvCoinNum)?.text =LocalStringUtils.moneyFenToyuanWOP( userInfo?.goldAccount.toString())

        getView()!!.findViewById<TextView>(R.id.tvExchangeName)?.text="我的喵币："+LocalStringUtils.moneyFenToyuanWOP(userInfo?.goldAccount.toString())
    }


    override fun getUserReward(data: TaskGoldChipEntity?) {
        // Both pending rewards are parsed as Long, and only a positive value is shown as a badge.
        // For example, mlrw "15" shows "+15", while "0", null or non-numeric text hides the badge.
        if ((data?.mlrw?.toLongOrNull() ?: 0) > 0) {
            getView()!!.findViewById<TextView>(R.id.tvCatUnNum)?.run {
                visibility = View.VISIBLE
                text = "+${data?.mlrw}"
            }
        } else getView()!!.findViewById<TextView>(R.id.tvCatUnNum)?.visibility = View.GONE
        if ((data?.mbrw?.toLongOrNull() ?: 0) > 0) {
            getView()!!.findViewById<TextView>(R.id.tvGoldUnNum)?.run {
                visibility = View.VISIBLE
                text = "+${data?.mbrw}"
            }
        } else getView()!!.findViewById<TextView>(R.id.tvGoldUnNum)?.visibility = View.GONE
    }

    /**
     * Marks the first day entries as signed (userSignStatus 1). If today is already signed
     * (completeTimes > 0), it also marks entry day - 1 with userStatus 1. Example: day 3 signed
     * marks entries 0 to 2, and entry 2 gets userStatus 1.
     */
    override fun showSignDay(day: Int) {
        this.day = day
        getView()!!.findViewById<TextView>(R.id.tvSingDay)?.text = String.format(getString(R.string.daily_exchange_sign), "$day")
        val newSignTask = mPresenter?.newSignTask
        val signDayList = newSignTask?.list
        val isSigned = (newSignTask?.completeTimes ?: 0) > 0
        val newSignDayList = mPresenter?.newSignTask
        if (newSignDayList != null) {
            getView()!!.findViewById<ConstraintLayout>(R.id.llSign)?.visibility = View.VISIBLE
            for (i in signDayList!!.indices) {
                if (i < day) {
                    if (signDayList[i] != null) {
                        signDayList[i]!!.userSignStatus = 1
                    }
                    if (isSigned) {
                        if (i == day - 1) {
                            signDayList[i]?.userStatus = 1
                        }
                    }

                }
            }
            if (signDayAdapter != null) {
                val aleadySign = signDayList.filter { it.userStatus == 1 }
                val isTodaySign = aleadySign.isEmpty()
                // The adapter receives day and whether no entry has userStatus 1 yet.
                signDayAdapter!!.setSignState(day, isTodaySign)
            }
            signDayAdapter?.setNewData(signDayList)

        } else {
            getView()!!.findViewById<ConstraintLayout>(R.id.llSign)?.visibility = View.GONE
        }
        // On the standalone screen the sign dialog opens on its own once per day, for a logged-in
        // user with an unsigned sign task. Writing taskTime blocks it from opening again until
        // initView finds the stored day is no longer today.
        if (mPresenter?.newSignTask != null && dataType <= 0 && LoginInfo.getInstance().isLogin) {
            val signDialogEntity = mPresenter?.newSignTask
            if (((signDialogEntity != null && signDialogEntity.completeTimes > 0) || taskTime > 0)) {
            } else {
                taskTime = System.currentTimeMillis()
                SPUtils.put("TASK_SIGN_FLAG_${BaseInfo.getInstance()?.userInfo?.userId}", taskTime)
                showSignDialog()
            }
        }
    }

    /**
     * A reward dialog of type 1 when i is 1 and type 0 otherwise, carrying the GOLDCHIP ads. A
     * true answer from the dialog starts the GOLDCHIP video.
     */
    override fun showSignDialog(i: Int, reward: TaskEntity?) {
        TaskRewardDialog(mContext)
            .fillDatas(
                type = if (i == 1) 1 else 0,
                taskEntity = reward,
                taskGoldChipEntitys = adConfig?.let { ArrayList(it.filter { it.advertisingType == "GOLDCHIP" }) }
            )
            .setTaskSignConsumer(Consumer {
                if (it) showVideoAd(3)
            }).show()

    }


    /**
     * Keeps a single sign dialog: a new one is built only when none is open, and dismissing clears
     * the field. A true answer replays the tvSingDay click, which completes or dispatches the sign
     * task; false starts the SIGNIN video.
     */
    fun showSignDialog() {
        if (taskSignDialog == null) {
            taskSignDialog = TaskSignDialog(mContext, day)
                .fillDatas(mPresenter?.newSignTask?.list, adConfig?.let { ArrayList(it.filter { it.advertisingType == "SIGNIN" }) })
                .taskSignConsumer(Consumer {
                    if (it) {
                        onClick(getView()!!.findViewById<TextView>(R.id.tvSingDay))
                    } else showVideoAd(2)
                })
            taskSignDialog?.show()
        }
        taskSignDialog?.setOnDialogDismissListener {
            taskSignDialog = null
        }
    }

    /**
     * Turns pop tasks into bubbles, hiding the container when there are none. Titles longer than
     * six characters are cut to six. A claimable task (userStatus 2) is labeled for pickup and
     * gets taskCode 2 instead of the default 3.
     */
    override fun showPopTaskList(datas: List<TaskPopEntity>?) {
        if (datas.isNullOrEmpty()) {
            getView()!!.findViewById<LinearLayout>(R.id.lly_cat_container)?.visibility = View.GONE
            return
        }
        getView()!!.findViewById<LinearLayout>(R.id.lly_cat_container)?.visibility = View.VISIBLE
        val dataList = arrayListOf<BallItem<TaskPopEntity>>()
        for (item in datas) {
            var itemBall: BallItem<TaskPopEntity>? = null
            var title = ""
            var money = ""
            var finishTime = 0L
            var currentTimes = 0L
            var taskCode = 3
            when (item.taskType) {
                1 -> {
                    val task = item.task
                    if (!TextUtils.isEmpty(item.papawName)) {
                        if (item.task?.list?.getOrNull(0)?.userStatus == 2) {
                            title = if (redTreeType) "领取奖励" else "请尽快领取"
                            taskCode = 2
                        } else title = item.papawName?.let {
                            if (it.length > 6) {
                                it.substring(0, 6)
                            } else {
                                item.papawName!!
                            }
                        } ?: ""
                    } else {
                        if (item.task?.list?.getOrNull(0)?.userStatus == 2) {
                            title = if (redTreeType) "领取奖励" else "请尽快领取"
                            taskCode = 2
                        }
                    }
                    // The bubble amount is the first list entry's reward, formatted through
                    // moneyFenToyuanWOP.
                    money = "+${LocalStringUtils.moneyFenToyuanWOP(task?.list?.getOrNull(0)?.reward.toString())}"
                    itemBall = BallItem(title, money, 1, taskCode, item)
                }
                3 -> {
                    val pangolin = item.pangolin
                    // The video reward is a random whole number between rewardMin and rewardMax
                    // inclusive, defaulting to 0..1. It is stored in popReward for the later ad.
                    popReward = ((pangolin?.rewardMin ?: 0)..(pangolin?.rewardMax ?: 1)).random().toString()
                    title = if (TextUtils.isEmpty(pangolin?.title)) {
                        "泡泡视频任务"
                    } else {
                        if (pangolin!!.title!!.length > 6) {
                            pangolin.title!!.substring(0, 6)
                        } else {
                            pangolin.title!!
                        }
                    }
                    money = "+$popReward"
                    // Remaining time = rewardTime in ms + minute x 60000 - now, using the server's
                    // current time when it is positive and the device clock otherwise. Example:
                    // rewardTime T, minute 5, now T + 2 min gives 180000 ms.
                    finishTime = DateUtils.getMillTime(item.pangolin?.rewardTime) + (item.pangolin?.minute ?: 0) * 60 * 1000
                    currentTimes = if ((item.pangolin?.getCurrentTime() ?: 0L) > 0L) {
                        item.pangolin?.getCurrentTime() ?: 0L
                    } else {
                        System.currentTimeMillis()
                    }
                    itemBall = BallItem(title, money, 3, 3, finishTime - currentTimes, item)
                }
                999->{
                    title = if (TextUtils.isEmpty(item.title)) {
                        ""
                    } else {
                       item.title!!
                    }
                    money = "+0"
                    finishTime=0
                    // Type 999 bubbles are link-only: the amount is "+0", the time is 0 and the
                    // title is empty when none is given.
                    itemBall = BallItem(title, money,999, taskCode, finishTime, item)
                }
                else -> {
                    item.goldChipTask
                    if (TextUtils.isEmpty(item.papawName)) {
                        // Here userStatus is a string, so claimability is checked against "2", not
                        // the number 2.
                        if (item.goldChipTask?.userStatus == "2") {
                            title = if (redTreeType) "领取奖励" else "请尽快领取"
                            taskCode = 2
                        }
                    } else {
                        if (item.goldChipTask?.userStatus == "2") {
                            title = if (!redTreeType) "请尽快领取" else "领取奖励"
                            taskCode = 2
                        } else item.papawName?.let {
                            if (it.length > 6) {
                                it.substring(0, 6)
                            } else {
                                item.papawName!!
                            }
                        }?.let {
                            title = it
                        }
                    }
                    money = "+${item.goldChipTask?.reward}"
                    // Same countdown rule as the video bubble, using finishTime, intervalTimes
                    // minutes and the task's currentTime.
                    finishTime = DateUtils.getMillTime(item.goldChipTask?.finishTime) + (item.goldChipTask?.intervalTimes ?: 0) * 60 * 1000
                    currentTimes = if ((item.goldChipTask?.currentTime ?: 0L) > 0L) {
                        item.goldChipTask?.currentTime ?: 0L
                    } else {
                        System.currentTimeMillis()
                    }
                    itemBall = BallItem(title, money, 2, taskCode, finishTime - currentTimes, item)
                }
            }

            itemBall?.let { dataList.add(it) }
        }
        catView?.setBallData(dataList,redTreeType)
    }

    /**
     * userStatus is parsed as an Int and falls back to 3 (go do it) when missing or not numeric.
     * clickType 2 with status 3 marks the task and opens its H5 page. Status 2 claims the gold and
     * returns true; every other path returns false.
     */
    private fun onPieceTaskItemClick(data: TaskEntity?): Boolean {
        val actionType = data?.userStatus?.toIntOrNull() ?: 3
        if (data?.clickType == 2 && actionType == 3) {
            mPresenter?.claimUnGetTask(data.id)
          WebViewSubDialogFragment.create(
                null,
                data.taskUrl,
                null,
                null,
                childFragmentManager,
                data.wide?.toDoubleOrNull() ?: 800.0,
                data.high?.toDoubleOrNull() ?: 1200.0,
                str = str
            )

            return false
        }
        when (actionType) {
            2 -> {
                mPresenter?.claimTaskGold(data?.id, data)
                return true

            }
            3 -> {
                mPresenter?.claimUnGetTask(data?.id)

                // Status 3 marks the task, then follows taskUrl when it parses to a route with a
                // parent. Otherwise it switches to main tab 2.
                GsonUtils.parseJSON(data?.taskUrl, ToActivityEntity::class.java)?.run {
                    if (!parent.isNullOrEmpty() && requireContext() is FragmentActivity) {
                        ToActivityUtils.toActivity(context as FragmentActivity, this)
                        return false
                    }
                }
                ToActivityUtils.toMainTabs(2)

            }
        }
        return false
    }

    override fun updataTaskPieceTime(downTime: Long, reward: String?) {
        // A countdown of zero or less counts as ended at once, which re-enables feeding toasts
        // before the timer even starts.
        isTimeEnd=downTime<=0
        if (!reward.isNullOrEmpty()) {
            // A positive reward on the countdown update opens the piece reward dialog.
            // change falls back to "1".
            if (reward.toIntOrNull() ?: 0 > 0) {


                TaskRewardDialog(mContext)
                    .fillDatas(type = 2, downTime =downTime, reward = reward,change = taskGoldChipEntity?.change ?: "1",taskGoldChipEntitys = adConfig?.let { ArrayList(it.filter { it.advertisingType == "GOLDCHIP" }) })
                    .setTaskSignConsumer(Consumer {
                        if (it) showVideoAd(3)
                    }).show()

            }
        }

        // The previous countdown is disposed first so two timers never update the same label.
        if (mDispoise != null) {
            mDispoise?.dispose()
            mDispoise = null
        }
        // Emits 0 to downTime - 1, one per second, with the first value at once, and the label
        // shows the remaining seconds. Example: downTime 3 shows 3 s, 2 s, 1 s, then completes. A
        // downTime of 0 completes straight away into the claim state.
        mDispoise = Flowable.intervalRange(0, downTime, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong: Long ->
                getView()!!.findViewById<LinearLayout>(R.id.lly_get_piece).isEnabled = false
                getView()!!.findViewById<ImageView>(R.id.ivGet)?.visibility = View.GONE
                getView()!!.findViewById<TextView>(R.id.tvGet)?.visibility = View.GONE
                getView()!!.findViewById<TextView>(R.id.tv_receive_piece_task)
                    .text = "${DateUtils.converLongMilsTimeToStr((downTime - aLong) * 1000)} 收取碎片"
            }
            .doOnComplete {
                isTimeEnd = true
                getView()!!.findViewById<TextView>(R.id.tv_receive_piece_task).text = "领取喵币碎片"
                getView()!!.findViewById<LinearLayout>(R.id.lly_get_piece).isEnabled=true
                // In red-tree mode the text button and a pointer animation invite the pickup; cat
                // mode shows the animated icon instead.
                if (redTreeType){
                    getView()!!.findViewById<TextView>(R.id.tvGet)?.visibility = View.VISIBLE
                    getView()!!.findViewById<ImageView>(R.id.ivPointer)?.visibility=View.VISIBLE
                    getView()!!.findViewById<ImageView>(R.id.ivGet)?.visibility = View.GONE
                    mPresenter?.showPointerAnim(getView()!!.findViewById<ImageView>(R.id.ivPointer))
                }else{
                    getView()!!.findViewById<TextView>(R.id.tvGet)?.visibility = View.GONE
                    getView()!!.findViewById<ImageView>(R.id.ivGet)?.visibility = View.VISIBLE
                }
            }.subscribe()
    }

    //region 激励视频广告相关

    private fun showVideoAd(type: Int = 1) {
        // Fast repeat taps are dropped before any config lookup. Type 1 uses HUBBLE, 2 uses SIGNIN
        // and any other value uses GOLDCHIP, and only the first matching config is used.
        if (ClickUtils.isFastClick()) return
        val configEntity = when (type) {
            1 -> adConfig?.let { ArrayList(it.filter { it.advertisingType == "HUBBLE" }) }
            2 -> adConfig?.let { ArrayList(it.filter { it.advertisingType == "SIGNIN" }) }
            else -> adConfig?.let { ArrayList(it.filter { it.advertisingType == "GOLDCHIP" }) }
        }
        if (!configEntity.isNullOrEmpty()) {
            // Sign and gold-chip videos roll a fresh reward between rewardMin and rewardMax of the
            // first config. The bubble video keeps the value rolled in showPopTaskList.
            if (type == 2 || type == 3) {
                popReward = (configEntity[0].rewardMin..configEntity[0].rewardMax).random().toString()
            }
            val codeId = configEntity[0].codeBitId
            val appId = configEntity[0].useId
            // The ad needs a FragmentActivity context plus a non-empty code id and app id.
            // Otherwise a toast asks for ad setup and the bubbles reload.
            if (mContext is FragmentActivity && !LocalStringUtils.isEmpty(codeId) && !LocalStringUtils.isEmpty(appId)) {
                AdUtils.newInstance(WeakReference(mContext as FragmentActivity), appId).adRewardDialog(
                    codeId,
                    if (type == 1) "HUBBLE" else if (type == 2) "SIGNIN" else "GOLDCHIP",
                    true,
                    popReward
                )
                    .setAdRewardCallback(object : AdUtils.AdRewardCallback {
                        // A completed ad shows the popReward amount in a type 3 reward dialog,
                        // whatever rewardVerify reports; an ad error reloads the bubbles.
                        override fun adComplete(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, flagScene: String?) {
                            TaskRewardDialog(mContext)
                                .fillDatas(type = 3, reward = popReward)
                                .show()
                        }

                        override fun adError() {
                            mPresenter?.loadPopTasks()
                        }

                        override fun adClose(rewardVerify: Boolean) {
                        }
                    })
            } else {
                ToastUtil.showShortToast(requireContext(), "请配置广告信息")
                mPresenter?.loadPopTasks()
            }
        }
    }

    override fun showAdConfig(adConfig: ArrayList<TaskGoldChipEntity>?) {
        // An open sign dialog gets the new SIGNIN ads right away; dialogs built later read
        // adConfig themselves.
        this.adConfig = adConfig
        taskSignDialog?.setTaskGoldChipEntity(adConfig?.let { ArrayList(it.filter { it.advertisingType == "SIGNIN" }) })

    }

    override fun updateTaskGoldChip(data: TaskGoldChipEntity?) {
        // A null result keeps isLoadGold false so the next getNetData retries, but it still clears
        // the stored entity.
        if (data != null) isLoadGold = true
        taskGoldChipEntity = data
    }


    override fun showCoinDialog(coinNum: String) {
        // Coin receipt also marks an open sign dialog as signed.
        taskSignDialog?.setSign(true)

        ReceiveCoinDialog(mContext)
            .setContent(coinNum).show()
    }

    /**
     * Handles the basic config: a non-null value stops further config loads, and the red-activity
     * state shows the card and loads urls into flRedAct. commitAllowingStateLoss lets the replace
     * go through even after the state has been saved.
     */
    override fun updateTaskBasicConfig(data: TaskGoldChipEntity?) {
        taskBasicConfig = data

        if (data != null) {
            isLoadConfig = true
        }
        if (data?.getRedActivityState() == true) {
            getView()!!.findViewById<CardView>(R.id.cardView)?.run {
                visibility = View.VISIBLE
            }
            childFragmentManager
                .beginTransaction()
                .replace(R.id.flRedAct, WebViewSubFragment.createNotTitleTab("", urls, AppComUtils.getHeights(), str))
                .commitAllowingStateLoss()

        } else {
            getView()!!.findViewById<CardView>(R.id.cardView)?.run {
                visibility = View.GONE
            }
        }
        // The same options object receives the decoded image size, which the code below uses to
        // size the top background.
        val op=BitmapFactory.Options()
        // The task style is stored for later getTaskStyle calls, but redTreeType was fixed at
        // construction and is not recomputed.
        AppComUtils.taskStyle = data?.taskStyle?:0
        if(redTreeType){
            BitmapFactory.decodeResource(resources,R.drawable.icon_mine_task_red_tree_bac,op)
            val yesW=op.outWidth
            val yesH=op.outHeight
            getView()!!.findViewById<ImageView>(R.id.iv_top_bac)?.let {
                val layParam=it.layoutParams
                if (layParam != null) {
                    // The top image is stretched to screen width and keeps its aspect ratio.
                    // Example: an image of 750 x 600 on a 1080 px screen gives a height of 1080 x
                    // 600 / 750 = 864.
                    layParam.width= ScreenUtil(mContext).getScreenSize("width")
                    layParam.height=layParam.width*yesH/yesW
                }
                it.layoutParams=layParam
            }
            getView()!!.findViewById<View>(R.id.viewBac)?.background= ContextCompat.getDrawable(requireContext(),R.drawable.mine_shape_task_center_bg_4)
            mPresenter?.showRedTreeAnim(getView()!!.findViewById(R.id.iv_top_bac))
            return
        }
        // Styles 2 and 3 pick their own header image and background; any other style uses the
        // default pair.
        val bmp = BitmapFactory.decodeResource(resources,when(AppComUtils.getTaskStyle()){
            2->R.mipmap.icon_mine_task_bac_new_2
            3->R.mipmap.icon_mine_task_bac_new_3
            else->R.mipmap.icon_mine_task_bac_new
        },op)
        getView()!!.findViewById<View>(R.id.viewBac)?.run {
            background = when (AppComUtils.getTaskStyle()) {
                2->{
                    ContextCompat.getDrawable(requireContext(),R.drawable.mine_shape_task_center_bg_2)
                }
                3->{
                    ContextCompat.getDrawable(requireContext(),R.drawable.mine_shape_task_center_bg_3)
                }
                else->{
                    ContextCompat.getDrawable(requireContext(),R.drawable.mine_shape_task_center_bg)
                }
            }
        }

        val yesW=op.outWidth
        val yesH=op.outHeight
        getView()!!.findViewById<ImageView>(R.id.iv_top_bac)?.let {
            val layParam=it.layoutParams
            layParam.width= ScreenUtil(mContext).getScreenSize("width")
            layParam.height=layParam.width*yesH/yesW
            it.layoutParams=layParam
        }
        getView()!!.findViewById<ImageView>(R.id.iv_top_bac)?.let {
            // The already decoded bitmap goes through Glide into the top image, then the cat
            // animation restarts for the new style.
            Glide.with(requireContext()).load(bmp ).into(it)
        }
        getView()!!.findViewById<TaskCatView>(R.id.iv_cat)?.resetAnimation(requireContext())

    }

    override fun taskIconList(data: ArrayList<TaskEntity.SubTaskEntity>?) {
        // Only a non-empty list marks the icons as loaded, so an empty answer is requested again
        // on the next getNetData.
        data?.let {
            if (it.isNotEmpty()) {
                isLoadIcon = true
            }
        }

        // The container is rebuilt on each answer, and only icons with status 1 are added.
        getView()!!.findViewById<LinearLayout>(R.id.llContainer)?.removeAllViews()
        data?.filter { it.status == 1 }?.forEachIndexed { _, entity ->
            getView()!!.findViewById<LinearLayout>(R.id.llContainer)?.addView(getRightIconLayout(entity))

        }

    }

    //新任务列表标识
    companion object {
        /**
         * Values of taskParentType. The scroll listener compares against the same literals "1" and
         * "2" directly.
         */
        const  val TASK_DAILY = "1"//每日任务
        const  val TASK_NEW_MEMBER = "2"//新手任务

        /**
         * Standalone screen: no FRAGMENT_EXTRA_TYPE, so dataType is 0 and back buttons and the
         * self-opening sign dialog stay active.
         */
        fun newInstance(isNewTask: Boolean? = false): TaskCenterFragmentNew {
            return TaskCenterFragmentNew().apply {
                arguments = Bundle().also {
                    it.putBoolean("isNewTask", isNewTask ?: false)

                }


            }
        }

        /**
         * Embedded variant: dataType 1 hides the back buttons and moves the automatic sign dialog
         * to onHiddenChanged. str is passed on to the web views.
         */
        fun newInstanceForMainIndex(str: String?): TaskCenterFragmentNew {
            return TaskCenterFragmentNew().apply {
                arguments = Bundle().also {
                    it.putInt("FRAGMENT_EXTRA_TYPE", 1)
                    it.putString("BOOLEAN_TYPE", str)
                }
            }
        }
    }
    /**
     * Highlights exactly one tab and takes its start index from the presenter, or 0 if missing or
     * the id is unknown. The scroll listener passes needScroll false, so highlighting does not
     * start another scroll.
     */
    fun tabCheckItem(checkedId :Int, needScroll:Boolean) {
        getView()!!.findViewById<TextView>(R.id.rb_task_new).isSelected = false
        getView()!!.findViewById<TextView>(R.id.rb_task_daily).isSelected = false
        getView()!!.findViewById<TextView>(R.id.rb_task_money).isSelected = false

        val index = when (checkedId) {
            R.id.rb_task_daily -> {
                getView()!!.findViewById<TextView>(R.id.rb_task_daily).isSelected = true
                 mPresenter?.dailyTaskIndex?: 0
            }
            R.id.rb_task_money -> {
                getView()!!.findViewById<TextView>(R.id.rb_task_money).isSelected = true
                 mPresenter?.inviteTaskIndex?: 0
            }
            R.id.rb_task_new -> {
                getView()!!.findViewById<TextView>(R.id.rb_task_new).isSelected = true
                 mPresenter?.freshTaskIndex?: 0
            }
            else -> 0
        }
        if (!needScroll) return
        // The header collapses first, and the jump waits 90 ms before placing the section start
        // 210 px from the top of the list.
        getView()!!.findViewById<AppBarLayout>(R.id.app_bar_layout)?.setExpanded(false)

        getView()!!.findViewById<AppBarLayout>(R.id.app_bar_layout)?.postDelayed({
            val templateLayoutManager =
                getView()!!.findViewById<RecyclerView>(R.id.rv_daily_task).layoutManager as LinearLayoutManager
            templateLayoutManager.scrollToPositionWithOffset(index, 210)

        }, 90)
    }
}
