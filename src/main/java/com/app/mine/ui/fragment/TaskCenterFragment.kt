/*
 * Runs a task-center screen: a sign-in strip, a coin balance with exchange and purchase entries,
 * and two task lists, one passed TASK_DAILY and one TASK_NEW_MEMBER. TaskCenterPresenter owns the
 * data, and the fragment reads its lists, sign task and cached exchange config. The presenter
 * calls back through the CoinTaskContract.TaskView methods to redraw parts of the screen. Taps go
 * through one onClick dispatcher or the two adapters' child-click listeners, which either ask the
 * presenter to complete a task or hand it to TaskDispatcher or another screen. Which tab is
 * selected is kept only in the views, by header color and list visibility.
 */
package com.app.mine.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.entity.ExchargeConfigEntity
import com.app.mine.ui.FiveStartPraiseTeachActivityMine
import com.app.mine.ui.FiveStartPraiseUploadActivityMine
import com.app.mine.ui.GoldCoinRecordListActivity
import com.app.mine.ui.adapter.SignDayAdapter
import com.app.mine.ui.adapter.TaskListAdapter
import com.app.mine.ui.dialog.BuyCoinDialog
import com.app.mine.widget.MyScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.constants.KeyConstant
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.TaskEntity
import com.frame.common.entity.TaskGoldChipEntity
import com.frame.common.entity.TaskPopEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper
import app.coin.exchange.dialog.ExchangeCoinDialog
import app.coin.exchange.dialog.ReceiveCoinDialog
import app.main.mine.contract.CoinTaskContract
import app.main.mine.invite.TaskCenterPresenter
import app.task.dispatch.TaskDispatcher
import kotlinx.android.synthetic.main.mine_fragment_task_center.*
import java.util.ArrayList
import java.util.Locale

/**
 * @des  任务中心？
 */
class TaskCenterFragment : BaseFragment<TaskCenterPresenter>(), CoinTaskContract.TaskView {

    /**
     * Read from arguments in initView; while true, every updateNoviceTaskView call that reaches
     * the two-tab case switches to the tv tab.
     */
    private var isNewTask = false
    /**
     * Both task adapters are created in initView over the presenter's lists and stay null until
     * then, so every use goes through ?.
     */
    private var mDailyTaskAdapter: TaskListAdapter? = null
    private var mNoviceTaskAdapter: TaskListAdapter? = null
    private var signDayAdapter: SignDayAdapter? = null

    /**
     * Assigned in initView(v, state) after the private initView has attached the listeners; it
     * only runs when a tap or task with status 3 is not routed to a specific screen.
     */
    var taskCenterHelper: TaskDispatcher? = null

    companion object {
        //任务类型
        //日常任务
        const val TASK_DAILY = "1"

        //新手任务
        const val TASK_NEW_MEMBER = "2"

        /**
         * A null argument is stored as false, so the arguments always hold a Boolean under
         * "isNewTask".
         */
        fun newInstance(isNewTask: Boolean? = false): TaskCenterFragment {
            val fragment = TaskCenterFragment()
            val handle = Bundle()
            handle.putBoolean("isNewTask", isNewTask ?: false)
            fragment.arguments = handle
            return fragment
        }

        /**
         * Sets FRAGMENT_EXTRA_TYPE to 1, which makes initView call hideBack; "isNewTask" is not
         * stored, so getBoolean returns its default false.
         */
        fun newInstanceForMainIndex(): TaskCenterFragment {
            val fragment = TaskCenterFragment()
            val handle = Bundle()
            handle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = handle
            return fragment
        }
    }

    /**
     * 选中 tv 标签，显示 rv_novice_task
     */
    fun changeTab() {
        // Matches the tv branch of onClick; the two-tab case of updateNoviceTaskView reads tv's
        // current text color to find the selected tab, so the chosen header must get color_333
        // here.
        tv2?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))

        tv2?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        viewPoint2?.visibility = View.VISIBLE
        viewPoint?.visibility = View.INVISIBLE

        rv_novice_task?.visibility = View.VISIBLE
        rv_daily_task?.visibility = View.INVISIBLE


    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_task_center
    }

    /**
     * The private initView runs first, so the listeners and adapters exist before taskCenterHelper
     * is set.
     */
    override fun initView(v: View?, state: Bundle?) {
        initView()
        taskCenterHelper = TaskDispatcher.getInstance()
    }

    /**
     * Compares against view ids, so the same handler serves every view wired in initView.
     */
    fun onClick(v: View) {
        when {
            // The dialog is filled from the presenter's cached config and current user; the picked
            // amount goes back to the presenter through exchargeCoin.
            v.id == R.id.tv_exchange -> {
                val exchangeDialog = ExchangeCoinDialog(mContext)
                val data  = mPresenter?.getCachedExchargeConfig()
                exchangeDialog.setData(data, mPresenter?.currentUserInfo)
                    .setListener(object : ExchangeCoinDialog.CashSelectListener {
                        override fun onSelectCash(cash: String) {
                            mPresenter?.exchargeCoin(cash)
                        }

                    })
                    .show()
            }
            // Selects tv2: bolds it, shows viewPoint and the daily list, and hides the novice
            // list.
            v.id == R.id.tv2 -> {
                tv2?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))
                tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tv2?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                viewPoint?.visibility = View.VISIBLE
                viewPoint2?.visibility = View.INVISIBLE

                rv_novice_task?.visibility = View.INVISIBLE
                rv_daily_task?.visibility = View.VISIBLE
            }
            v.id == R.id.tv -> {
                tv2?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333))

                tv2?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                viewPoint2?.visibility = View.VISIBLE
                viewPoint?.visibility = View.INVISIBLE

                rv_novice_task?.visibility = View.VISIBLE
                rv_daily_task?.visibility = View.INVISIBLE
            }
            // Only statuses 2 and 3 do anything: 2 asks the presenter to complete the sign task as
            // a daily task, and 3 hands it to TaskDispatcher. Any other status, or a missing sign
            // task, ignores the tap.
            v.id == R.id.tvSing -> {//签到
                if (mPresenter?.getNewSignTask() != null) {
                    val entity = mPresenter?.getNewSignTask()
                    val taskStatus = entity?.taskStatus
                    if (taskStatus != null && taskStatus == 2) {
                        mPresenter?.completeTask(entity,TASK_DAILY,false)
                    } else if (taskStatus != null && taskStatus == 3) {
                        taskCenterHelper?.dispatchTask(mContext, entity)
                    }
                }
            }

            // The amount and password from the dialog go to the presenter's submitExchange.
            v.id == R.id.iv_buy_cat_coid -> {
                BuyCoinDialog(mContext)
                    .fillDatas(mPresenter?.getCachedExchargeConfig(), mPresenter?.currentUserInfo)
                    .setOnChargeResultListener(object : BuyCoinDialog.OnChargeResultListener {
                        override fun onSelectCash(cash: String?, psd: String) {
                            mPresenter?.submitExchange(cash, psd)
                        }
                    })
                    .show()
            }
            // Passes the balance text currently shown in tv_gold_num; logged-out taps do nothing.
            v.id == R.id.iv_catcoin_record -> {
                if (LoginInfo.getInstance().isLogin()) {
                    GoldCoinRecordListActivity.start(
                        mContext,
                        tv_gold_num?.text.toString()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the tasks each time the screen comes back, but only for a logged-in user.
        if (LoginInfo.getInstance().isLogin()) {
            mPresenter?.refreshTasks()
        }
    }

    override fun showCoinDialog(coinNum: String) {
        ReceiveCoinDialog(mContext).setContent(coinNum).show()
    }


    @SuppressLint("SetTextI18n")
    override fun showSignDay(day: Int) {
        val k: String = getString(R.string.daily_exchange_sign)
        // The string resource is filled with the day count, then ClickUtils.changeTextColor colors
        // the span from index 5 to one before the end.
        val value: String = java.lang.String.format(k,day.toString())
        tvSingDay?.text = ClickUtils.changeTextColor(
            value, ContextCompat.getColor(mContext, R.color.color_FF002B), 5, value.length - 1)
        // The strip is shown only when the presenter has a sign task, and hidden otherwise.
        if (mPresenter?.getNewSignTask() != null) {
            llSign?.visibility = View.VISIBLE
            val list = mPresenter?.getNewSignTask()?.list
            // Marks the first day entries as signed: for day = 3, indices 0, 1 and 2 get
            // userStatus 1 and the loop stops at index 3. The loop breaks at the first index not
            // below day and does not reset later entries.
            for (i in list!!.indices) {
                if (i < day) {
                    list[i]?.userStatus = 1
                } else {
                    break
                }
            }
            signDayAdapter?.setNewData(list)
        } else {
            llSign?.visibility = View.GONE
        }

        // The button is disabled once completeTimes is above zero; a null count is treated as 0,
        // which leaves it enabled.
        if (mPresenter?.getNewSignTask() != null) {
            if ((mPresenter?.getNewSignTask()?.completeTimes ?: 0) > 0) {
                tvSing?.text = "签到成功"
                tvSing?.isEnabled = false
            } else {
                tvSing?.text = "点击签到"
                tvSing?.isEnabled = true
            }
        }
    }

    override fun updateDailyTaskView(datas: List<TaskEntity>) {
        mDailyTaskAdapter?.notifyDataSetChanged()
        // Hidden only when the presenter returns an empty list; a null list or presenter compares
        // as not equal to 0 and leaves the section visible.
        ll_daily_task?.visibility = if (mPresenter?.getDailyTaskList()?.size == 0) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun updateExchargeConfig(configEntity: ExchargeConfigEntity) {
        val userInfo = mPresenter?.currentUserInfo
        val mCurrentCoinNum = userInfo?.goldAccount
        // The balance is written before the goldStatus check, so it updates even when the exchange
        // block is hidden.
        tv_gold_num?.text = LocalStringUtils.moneyFenToyuan(userInfo?.goldAccount.toString())
        // Today's exchanged amount in coin units, compared below with goldMax in the same units.
        val exchargedMoneyNum = configEntity.todayMoney * configEntity.goldValue
        if (configEntity.goldStatus != 1) {
            //兑换功能关闭
            ll_exchange_gold?.visibility = View.GONE
            return
        }
        // The buy entry is only ever made visible here and is never hidden in this method.
        if ("1" == configEntity.moneyStatus) {
            iv_buy_cat_coid.visibility = View.VISIBLE

        }
        //是否允许兑换
        val allowExchange: Boolean = (mCurrentCoinNum ?: 0) >= configEntity.goldMin * configEntity.goldValue
                && exchargedMoneyNum < configEntity.goldMax * configEntity.goldValue
        // goldValue is multiplied by 100 before going through moneyFenToyuan, and the title pairs
        // this rate with "1".
        val coin2money: String =
            LocalStringUtils.moneyFenToyuan((configEntity.goldValue * 100).toString())//比率
        //展示模块
        ll_exchange_gold?.visibility = View.VISIBLE
        val title: String = String.format(
            Locale.getDefault(),
            getString(R.string.daily_exchange_title_format),
            coin2money, "1")
        var value = getString(R.string.daily_exchange_tips_format2)
        val gold2moneyValueYuan: String =
            LocalStringUtils.moneyFenToyuan(configEntity.todayMoney.toString())
        value = String.format(value, gold2moneyValueYuan)
        var title2 = getString(R.string.daily_exchange_tips_format4)
        val gold2moneyValueYuan4: String =
            LocalStringUtils.moneyFenToyuan(configEntity.goldMax.toString())
        title2 = String.format(title2, gold2moneyValueYuan4)
        // Colors from index 5 to one before the end of the tips text; the second title is colored
        // from index 6 the same way.
        tv_exchange_gold_tips?.text = ClickUtils.changeTextColor(
            value,
            ContextCompat.getColor(mContext, R.color.group_signed_color),
            5,
            value.length - 1
        )
        tv_exchange_gold_title2?.text =
            ClickUtils.changeTextColor(
                title2,
                ContextCompat.getColor(mContext, R.color.c_ff00b2),
                6,
                title2.length - 1
            )
        tv_exchange_gold_title?.text = title
        // Enabled and selected are set together, so the button's look follows whether it can be
        // tapped.
        tv_exchange?.isEnabled = allowExchange
        tv_exchange?.isSelected = allowExchange
    }

    /**
     * Picks one of four layouts from the two list sizes: both empty, only daily, only novice, or
     * both with tabs. Each of the first three ends with return. A null list is not counted as
     * empty in these checks.
     */
    override fun updateNoviceTaskView() {
        tv3?.visibility = View.GONE
        mNoviceTaskAdapter?.notifyDataSetChanged()
        ll_novice_task?.visibility =
            if (mPresenter?.getTaskList()?.size == 0) View.GONE else View.VISIBLE
        if (mPresenter?.getTaskList()?.size == 0 && mPresenter?.getDailyTaskList()?.size == 0) {
            clTask?.visibility = View.GONE
            return
        }
        // Only daily tasks: tv3 becomes a single header, the tv2 tab header is hidden and the
        // daily list is shown.
        if (mPresenter?.getTaskList()?.size == 0 && (mPresenter?.getDailyTaskList()?.size ?: 0) > 0) {
            clTask?.visibility = View.VISIBLE
            ll_daily_task?.visibility = View.VISIBLE      //任务列表
            tv3?.visibility = View.VISIBLE
            viewPoint?.visibility = View.INVISIBLE

            ll_novice_task?.visibility = View.INVISIBLE
            rv_novice_task?.visibility = View.INVISIBLE

            rv_daily_task?.visibility = View.VISIBLE
            tv2?.visibility = View.INVISIBLE
            tv3?.text = "每日任务"

            return
        }
        // Only novice tasks: tv3 is the single header, the tv tab header is hidden and the novice
        // list is shown.
        if ((mPresenter?.getTaskList()?.size ?: 0) > 0 && mPresenter?.getDailyTaskList()?.size == 0) {
            clTask?.visibility = View.VISIBLE
            ll_novice_task?.visibility = View.VISIBLE       //任务列表
            ll_daily_task?.visibility = View.INVISIBLE
            tv3?.visibility = View.VISIBLE
            rv_novice_task?.visibility = View.VISIBLE       //任务列表
            rv_daily_task?.visibility = View.INVISIBLE
            viewPoint2?.visibility = View.INVISIBLE
            tv?.visibility = View.INVISIBLE
            tv3?.text = "新手任务"
            return
        }
        clTask?.visibility = View.VISIBLE       //任务列表
        ll_novice_task?.visibility = View.VISIBLE       //任务列表
        tv3?.visibility = View.GONE
        ll_daily_task?.visibility = View.VISIBLE      //任务列表
        // Keeps the tab the user already had: a tv text color of color_333 means tv was selected,
        // so the novice list stays shown; any other color shows the daily list.
        if (tv?.currentTextColor == ContextCompat.getColor(mContext, R.color.color_333)) {
            viewPoint2?.visibility = View.VISIBLE
            viewPoint?.visibility = View.INVISIBLE
            rv_novice_task?.visibility = View.VISIBLE
            rv_daily_task?.visibility = View.INVISIBLE
        } else {
            viewPoint2?.visibility = View.INVISIBLE
            viewPoint?.visibility = View.VISIBLE
            rv_novice_task?.visibility = View.INVISIBLE
            rv_daily_task?.visibility = View.VISIBLE
        }
        tv?.visibility = View.VISIBLE
        tv2?.visibility = View.VISIBLE

        //isNewTask 时，或首次且满足条件时切换到 tv 标签
        if (isNewTask || isSkipFirst && mPresenter?.followRewardPending == true
        ) {
            // Because && binds tighter than ||, isNewTask alone is enough and switches tabs on
            // every call. The followRewardPending path fires at most once, because isSkipFirst is
            // cleared here.
            isSkipFirst = false
            changeTab()
        }
    }

    /**
     * Starts true and is cleared the first time the followRewardPending path switches tabs.
     */
    private var isSkipFirst = true


    /**
     * Called after a task changes. For daily tasks, "scrw" reloads everything. "newqdrw" sets the
     * sign task's completeTimes to 1, which showSignDay reads to disable the button, and then
     * reloads task state. Other daily codes refresh only their own row; every non-daily type goes
     * to the novice adapter.
     */
    override fun updateTastItem(taskEntity: TaskEntity, taskType: String) {
        if (taskType == TASK_DAILY) {
            if ("scrw".equals(taskEntity.taskCode, ignoreCase = true)) {
                mPresenter?.refreshTasks()
            } else {
                if ("newqdrw".equals(taskEntity.taskCode, ignoreCase = true)) {
                    if (mPresenter?.getNewSignTask() != null) {
                        mPresenter?.getNewSignTask()?.completeTimes = 1
                    }
                    mPresenter?.loadTaskState()
                } else {
                    mDailyTaskAdapter?.notifyItemTask(taskEntity)
                }
            }
        } else {
            mNoviceTaskAdapter?.notifyItemTask(taskEntity)
        }
    }


    override fun createPresenter(): TaskCenterPresenter {
        return TaskCenterPresenter()
    }


    /**
     * Reads the fragment arguments, wires the click listeners to onClick, and builds the sign
     * grid, both task lists and the title fade.
     */
    private fun initView() {
        val arguments = arguments
        isNewTask = arguments?.getBoolean("isNewTask") ?: false
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so only newInstanceForMainIndex hides the
            // back button.
            if (arguments.getInt("FRAGMENT_EXTRA_TYPE") > 0) {
                hideBack()
            }
        }
        // Each of these listeners forwards to the fragment's onClick, which tells them apart by
        // view id.
        iv_catcoin_record.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@TaskCenterFragment.onClick(v)
            }

        })
        tv_exchange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@TaskCenterFragment.onClick(v)
            }

        })
        iv_buy_cat_coid.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@TaskCenterFragment.onClick(v)
            }

        })
        tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@TaskCenterFragment.onClick(v)
            }

        })
        tv2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@TaskCenterFragment.onClick(v)
            }

        })
        tvSing.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@TaskCenterFragment.onClick(v)
            }

        })
        // Seven columns, so one row of the sign grid holds seven day entries, with seven item
        // views kept in the cache.
        rvSign?.setItemViewCacheSize(7)
        rvSign?.layoutManager =
            GridLayoutManager(mContext, 7)
        rv_daily_task?.setItemViewCacheSize(20)
        rv_novice_task?.setItemViewCacheSize(20)

        rv_daily_task?.layoutManager =
            LinearLayoutManager(mContext)

        signDayAdapter =
            SignDayAdapter()
        rvSign?.adapter = signDayAdapter
        mDailyTaskAdapter = TaskListAdapter(mContext, mPresenter?.getDailyTaskList())
        mDailyTaskAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only the tv_status child reacts; the task is looked up by position in the
                // adapter's own data. An empty data list yields no entity, and the tap is ignored.
                if (view.id == R.id.tv_status) {
                    if (adapter is TaskListAdapter) {
                        val oldData = mDailyTaskAdapter?.data
                        val entity =
                            if (oldData != null && oldData.isNotEmpty()) (mDailyTaskAdapter?.data!![position] as TaskEntity) else null
                        val taskStatus = entity?.taskStatus
                        // Status 2 completes the task through the presenter as a daily task;
                        // status 3 routes it by taskCode.
                        if (taskStatus != null && taskStatus == 2) {
                            mPresenter?.completeTask(entity,TASK_DAILY,false)
                        } else if (taskStatus != null && taskStatus == 3) {
                            // "pgrw" opens the "/group/GroupIndexActivity" route. "dsrw" and
                            // "wmrw" parse the first sub-item's url as a ToActivityEntity JSON and
                            // open it only when parsing gives a result. Other codes go to
                            // TaskDispatcher.
                            when (entity?.taskCode) {
                                "pgrw"
                                -> {
                                    ARouter.getInstance()
                                        .build("/group/GroupIndexActivity").navigation()
                                }
                                "dsrw"
                                -> {
                                    val eneity: ToActivityEntity? =
                                        GsonUtils.parseJSON(
                                            entity.list?.get(0)?.url,
                                            ToActivityEntity::class.java
                                        )
                                    eneity?.let { ToActivityUtils.toActivity(mActivity, it) }

                                }
                                "wmrw" -> {
                                    val eneity: ToActivityEntity? =
                                        GsonUtils.parseJSON(
                                            entity.list?.get(0)?.url,
                                            ToActivityEntity::class.java
                                        )
                                    eneity?.let { ToActivityUtils.toActivity(mActivity, it) }
                                }
                                else -> {

                                    taskCenterHelper?.dispatchTask(mContext, entity)
                                }
                            }
                        }
                    }
                }
            }
        })

        rv_daily_task?.adapter = mDailyTaskAdapter
        rv_novice_task?.layoutManager =
            LinearLayoutManager(mContext)

        // Change animations are turned off on both lists, so notifyItemTask updates a row in place
        // without RecyclerView's change cross-fade.
        mNoviceTaskAdapter = TaskListAdapter(mContext, mPresenter?.getTaskList())
        (rv_daily_task?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mNoviceTaskAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Same status rules as the daily list, but completion is reported with
                // TASK_NEW_MEMBER. A separate tv_status2 child opens
                // FiveStartPraiseTeachActivityMine.
                if (view.id == R.id.tv_status) {
                    val oldData = mNoviceTaskAdapter?.data
                    val entity =
                        if (oldData != null && oldData.isNotEmpty()) (mNoviceTaskAdapter?.data!![position] as TaskEntity) else null
                    val taskStatus = entity?.taskStatus
                    if (taskStatus != null && taskStatus == 2) {
                        mPresenter?.completeTask(entity,TASK_NEW_MEMBER,false)
                    } else if (taskStatus != null && taskStatus == 3) {
                        // "hpyjrw" opens FiveStartPraiseUploadActivityMine; "gzrw" first asks for
                        // WRITE_EXTERNAL_STORAGE, and every other code goes to TaskDispatcher.
                        if (entity?.taskCode == "hpyjrw") {
                            //去五星好评
                            FiveStartPraiseUploadActivityMine.actionStart(requireActivity())

                        } else if (entity?.taskCode == "gzrw") {
                            //打开微信小程序
                            PermissionHelper.Builder()
                                .activity(requireActivity())
                                .permissions(
                                    arrayListOf(PermissionRequestEntity.creatPermissionItem(
                                        "访问设备文件", "获取文件读写权限",
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                                .listener(object : PermissionHelper.PermissionResultListener {
                                    // A denied or failed permission request only shows the message
                                    // as a toast, and the mini program is not opened.
                                    override fun onError(msg: String) {
                                        ToastUtil.showShortToast(context, msg)
                                    }

                                    override fun onSuccess() {
                                        // The mini program path gets "?userId=" plus the current
                                        // user's id appended, and is opened with the configured
                                        // WeChat app id.
                                        WxHelper.getInstance().openWxMinPro(
                                            0,
                                            mContext,
                                            KeyConstant.getAsnWxminproRelease(),
                                            KeyConstant.getAsnWxminproPath() + "?userId=" + BaseInfo.getInstance()?.getUserInfo()
                                                ?.getUserId(),
                                            CommonHttpConst.weiXinAppID)
                                    }
                                }).builder().show()

                        } else {
                            taskCenterHelper?.dispatchTask(mContext, entity)
                        }
                    }
                } else if (view.id == R.id.tv_status2) {
                    FiveStartPraiseTeachActivityMine.actionStart(requireContext())
                }
            }
        })
        rv_novice_task?.adapter = mNoviceTaskAdapter
        (rv_novice_task?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Fades the title bar in over the first 73 dp of scroll and paints it solid app_color from
        // there on.
        nesLayout?.setOnScrollListener(object : MyScrollView.OnScrollListener {
            override fun onScroll(scrollY: Int) {
                when {
                    scrollY >= DisplayUtils.dp2px(mContext, 73) -> {
                        rl_title?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color))
                    }
                    else -> {


                        // Maps scroll to an alpha of 0 to 255. If 73 dp is 219 px, scrollY 110
                        // gives 255 * 110 / 219 = 128, which is hex "80", so the color is
                        // "#80FECF5C".
                        var progress: Int = (255f * scrollY / DisplayUtils.dp2px(mContext, 73)).toInt()
                        progress = if (progress >= 255) 255 else progress
                        // Below 16, toHexString gives one digit, so a leading 0 keeps the alpha
                        // two digits: progress 10 becomes "#0aFECF5C".
                        if (progress < 16) {
                            rl_title?.setBackgroundColor(ColorUtils.parseStringColor("#0" + Integer.toHexString(progress) + "FECF5C"))
                        } else {
                            rl_title?.setBackgroundColor(ColorUtils.parseStringColor("#" + Integer.toHexString(progress) + "FECF5C"))
                        }
                    }
                }
            }
        })
    }

    /**
     * These contract callbacks have empty bodies, so calls to them leave this screen unchanged.
     */
    override fun updateTaskGoldChip(data: TaskGoldChipEntity?) {}

    override fun showSignDialog(index: Int, taskEntity: TaskEntity?) {}

    override fun updateTaskBasicConfig(data: TaskGoldChipEntity?) {}

    override fun showAdConfig(adConfig: ArrayList<TaskGoldChipEntity>?) {}

    override fun updataTaskPieceTime(time: Long, content: String?) {}

    override fun updateView() {}

    override fun showPopTaskList(datas: List<TaskPopEntity>) {}

    /**
     * Returns false for BaseFragment's needBind check.
     */
    override fun needBind(): Boolean {
        return false
    }

    override fun taskIconList(data: ArrayList<TaskEntity.SubTaskEntity>?) {}

    override fun getUserReward(data: TaskGoldChipEntity?) {}

    override fun onDetDataList(data: List<TeamCopItemEntity>?) {}

    override fun onSiginNotifyStatus(livingState: Int) {}

}
