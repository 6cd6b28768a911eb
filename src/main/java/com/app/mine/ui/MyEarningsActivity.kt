/*
 * Shows the user's earnings for a chosen period. Selecting a tab asks the presenter for commission
 * statistics, and the presenter reports back through the View callbacks doEarnings, doList,
 * doIsComissionStatic and doIsUserInfo. doEarnings fills the total amount, the order count, the
 * pie chart and a per-platform list, which tvMore and tvNotMore expand or collapse to three rows.
 * doList stores per-platform, per-type commission rows, and a horizontal platform list, whose
 * position is kept in mIndex and used as an index into platformTypes, picks which platform's three
 * commission types are shown. Money arrives as integer hundredths and is shown divided by 100 with
 * two decimals.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyEarningsContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.EarningsEntity
import com.app.mine.presenter.MyEarningsPresenter
import com.app.mine.ui.adapter.EarningsAdapter
import com.app.mine.ui.adapter.EarningsTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PieModel
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.PieChartView
import com.google.android.material.tabs.TabLayout
import app.ui.dialog.MessageDialog
import kotlinx.android.synthetic.main.mine_activity_my_earnings.*

/**
 * 我的收益
 */
@Route(path = "/mine/IncomeActivity")
class MyEarningsActivity : BaseAppActivity<MyEarningsPresenter>(), MyEarningsContract.View {
    // Selected position in the horizontal platform list. It indexes platformTypes and is reapplied
    // by doEarnings and doList, so it must stay within 0..6.
    private var mIndex = 0

    /**
     * 表头标题
     */
    private var mTitles = arrayOf(
        "今日", "昨日",
        "七天", "本月", "上月"
    )

    /**
     * 平台类型
     */
    private val platformTypes = arrayOf("TAOBAO", "PDD", "JD", "WPH", "SN", "DM", "EL")
    // Vertical earnings list that shows either the first three rows of incomeDataList or all of
    // them, as toggled by tvMore and tvNotMore.
    private var mAdapter: EarningsAdapter = EarningsAdapter(null)
    // Horizontal platform selector; the position of a clicked item becomes mIndex.
    private var mChatRightAdapter: EarningsTitleAdapter = EarningsTitleAdapter(null)
    // Rows behind the earnings list. doEarnings replaces them wholesale, and doList refills them
    // with seven empty rows when no data arrives.
    private var incomeDataList: MutableList<EarningsEntity>? = ArrayList()
    // Per-platform commission rows from doList, searched by pltType and comType in
    // showPlatformCommissions.
    private var entityList: MutableList<EarningsEntity>? = ArrayList()
    // Latest user info from doIsUserInfo; its payPassword decides where the withdraw link leads.
    private var userInfo: UserInfo? = null


    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_my_earnings
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("我的收益")
        // Listeners are attached before the tabs are added, so TabLayout's automatic selection of
        // the first added tab already fires onTabSelected for position 0 and requests that period.
        onClickListener()
        val length: Int = mTitles.size
        for (i in 0 until length) {
            mTabLayout.addTab(mTabLayout.newTab())
            val tab = mTabLayout.getTabAt(i)
            tab?.text = mTitles[i]
        }
        initRecyclerView()

    }

    override fun onResume() {
        super.onResume()
        // User info is fetched on every resume, so returning from another screen shows the current
        // balance and pay-password state.
        mPresenter?.getUserInfo()
    }

    override fun createPresenter(): MyEarningsPresenter {
        return MyEarningsPresenter()
    }

    /**
     * 初始化RecycleView
     */
    private fun initRecyclerView() {
        // The chart starts with no slices; doEarnings supplies the real ones later.
        pieChartView!!.setData(null)
        pieChartView!!.playEntryAnimation()
        // Seven empty placeholder rows, one per entry in platformTypes, so the lists and the
        // three-row preview have something to show before data arrives.
        for (i in 0..6) {
            incomeDataList?.add(EarningsEntity())
        }
        // Vertical scrolling is turned off for this list, so it does not scroll on its own.
        val testRightGLM = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        var shapeUtils = ShapeUtils
        // When ShapeUtils reports that a colour change is needed, the two headline totals are
        // recoloured.
        if (shapeUtils.isNeedChange) {
            shapeUtils.changeTvColor(tvMoney, 1)
            shapeUtils.changeTvColor(tvNum, 1)
        }

        rvList.layoutManager = testRightGLM
        rvList.adapter = mAdapter
        // Starts collapsed, showing only the first three of the seven placeholder rows.
        mAdapter.setNewData(incomeDataList?.subList(0, 3))
        rvList1.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        rvList1.adapter = mChatRightAdapter
        // The first platform starts selected, matching the initial mIndex of 0.
        mChatRightAdapter.setSelect(0)
        mChatRightAdapter.setNewData(incomeDataList)
    }

    private fun onClickListener() {
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes mTitles for the label and is passed to the presenter as
                // the period; for example, position 3 shows 本月总收益：.
                tvType!!.text = mTitles[tab.position] + "总收益："
                mPresenter?.selectUserSubCommissionStatic(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tvMore.setOnClickListener {
            // Expanding hides tvMore, shows tvNotMore and replaces the three-row slice with the
            // full list.
            tvMore.setVisibility(setGone(false))
            tvNotMore.setVisibility(setGone(true))
            mAdapter.setNewData(incomeDataList)
        }
        tvNotMore.setOnClickListener {
            tvMore.setVisibility(setGone(true))
            tvNotMore.setVisibility(setGone(false))
            // Collapsing reverses the expand step and goes back to the first three rows.
            mAdapter.setNewData(incomeDataList?.subList(0, 3))
        }
        mChatRightAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?, view: View?, i: Int ->
            mChatRightAdapter.setSelect(i)
            // Remembered so that later doEarnings and doList calls keep showing this platform.
            mIndex = i
            showPlatformCommissions(i)
        }
        tvWithdrawInstructions.setOnClickListener {
            // The prompt appears only when both this screen's userInfo and the shared BaseInfo
            // user report payPassword "0". Otherwise, including when either is null, the link goes
            // straight to the withdraw screen.
            if (userInfo?.payPassword == "0" && BaseInfo.getInstance()?.userInfo?.payPassword == "0") {
                val instance = MessageDialog(mContext)
                    .create()
                    .setTitle("温馨提示")
                    .setMessage("您当前尚未设置支付密码,是否去设置支付密码?")
                    .setCancelButton("", null)
                instance.setInputConfirm(
                    "去设置",
                    View.OnClickListener { ARouter.getInstance().build("/mine/SettingFundsPasswordActivity").navigation() })
                    .show()
            } else {
                ARouter.getInstance().build("/mine/WithdrawActivity").navigation()

            }
        }
    }


    // Writes one commission type's amount and order count into its pair of views. comType "1", "2"
    // or "3" selects row 1, 2 or 3, and any other value is ignored. commission is in hundredths,
    // so 12345 becomes ¥123.45.
    private fun showCommission(comType: String, commission: Int, buyNum: Int) {

        when (comType) {
            "1" -> {
                tvMoney1!!.text =
                    "¥" + String.format("%.2f", commission.toDouble() / 100)
                tvBuyNum1!!.text = buyNum.toString()
            }
            "2" -> {
                tvMoney2!!.text =
                    "¥" + String.format("%.2f", commission.toDouble() / 100)
                tvBuyNum2!!.text = buyNum.toString()
            }
            "3" -> {
                tvMoney3!!.text =
                    "¥" + String.format("%.2f", commission.toDouble() / 100)
                tvBuyNum3!!.text = buyNum.toString()
            }
        }
    }

    // position indexes platformTypes; for example, 2 selects JD. For each of the three types, the
    // selected platform's rows are shown if one with that comType exists, otherwise that row shows
    // zeros. Each matching pass rewrites every type present for the platform, so when a type has
    // several rows the last one wins.
    private fun showPlatformCommissions(position: Int) {
        val list = entityList
        if (!list.isNullOrEmpty() && list.any { it.pltType == platformTypes[position] && it.comType == "1" }) {
            for (i in entityList!!.indices) {
                if (entityList!![i].pltType == platformTypes[position]) {
                    showCommission(
                        entityList!![i].comType,
                        entityList!![i].commission,
                        entityList!![i].buyNum
                    )
                }
            }
        } else {
            showCommission(
                "1",
                0,
                0
            )
        }
        if (!list.isNullOrEmpty() && list.any { it.pltType == platformTypes[position] && it.comType == "2" }) {
            for (i in entityList!!.indices) {
                if (entityList!![i].pltType == platformTypes[position]) {
                    showCommission(
                        entityList!![i].comType,
                        entityList!![i].commission,
                        entityList!![i].buyNum
                    )
                }
            }
        } else {
            showCommission(
                "2",
                0,
                0
            )
        }
        if (!list.isNullOrEmpty() && list.any { it.pltType == platformTypes[position] && it.comType == "3" }) {
            for (i in entityList!!.indices) {
                if (entityList!![i].pltType == platformTypes[position]) {
                    showCommission(
                        entityList!![i].comType,
                        entityList!![i].commission,
                        entityList!![i].buyNum
                    )
                }
            }
        } else {
            showCommission(
                "3",
                0,
                0
            )
        }
    }

    /**
     * 总收益
     *
     * @param rows
     * @param num
     * @param money
     */
    @SuppressLint("SetTextI18n")
    override fun doEarnings(
        rows: List<EarningsEntity>?,
        num: Int?,
        money: Int?
    ) {
        // Only mAdapter is given the new rows here; mChatRightAdapter is not updated in this
        // method.
        incomeDataList = rows as MutableList<EarningsEntity>?
        tvMore.setVisibility(setGone(true))
        // New data always resets the list to the collapsed three-row view.
        tvNotMore.setVisibility(setGone(false))
        mAdapter.setNewData(incomeDataList?.subList(0, 3))
        tvMoney!!.text =
            "¥" + String.format("%.2f", money?.toDouble()?.div(100))
        tvNum!!.text = num.toString()
        val pieModels: MutableList<PieModel> =
            ArrayList()
        val size = rows?.size!!
        for (i in 0 until size) {
            // Each slice is that row's share of the total, so commission 2500 out of money 10000
            // gives 0.25. Rows with zero or negative commission get no slice. Colours are picked
            // by row position i, so a skipped row does not shift the colours of the rows after it.
            if (rows[i].commission > 0) {
                pieModels.add(
                    PieModel(
                        PieChartView.colors[i],
                        (rows[i]
                            .commission.toDouble() / money!!).toFloat()
                    )
                )
            }
        }
        pieChartView!!.setData(pieModels)
        pieChartView!!.invalidate()
        mChatRightAdapter.setSelect(mIndex)
        // After new totals arrive, the selection and the per-type figures follow the platform
        // held in mIndex.
        showPlatformCommissions(mIndex)
    }

    /**
     * 本月预估及上月结算佣金
     *
     * @param entity
     */
    @SuppressLint("SetTextI18n")
    override fun doIsComissionStatic(entity: ComissionStaticEntity?) {
        // Both amounts arrive in hundredths and are shown with two decimals; for example, 9900
        // becomes ¥99.00.
        thisMonth.text =
            "¥" + String.format("%.2f", entity?.thisMonth?.toDouble()?.div(100))
        lastMonthSettle.text =
            "¥" + String.format("%.2f", entity?.lastMonthSettle?.toDouble()?.div(100))
    }

    /**
     * 获取用户信息
     *
     * @param userInfo
     */
    @SuppressLint("SetTextI18n")
    override fun doIsUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        // account is parsed from text, so "12345" shows 123.45.
        tvBalance.text = String.format(
            "%.2f",
            this.userInfo?.account?.toDoubleOrNull()?.div(100)
        )
    }

    override fun doList(list: List<EarningsEntity>?) {
        // The previous platform breakdown is cleared before the new one is stored, so showPlatformCommissions
        // never mixes old and new rows.
        entityList?.clear()
        // Null or empty data resets the whole screen to zeros: the chart, the totals, seven
        // placeholder rows collapsed to three, and all three commission types.
        if (list == null || list.isEmpty()) {
            pieChartView!!.setData(null)
            pieChartView!!.invalidate()
            tvMoney!!.text = "¥0.00"
            tvNum!!.text = "0"
            incomeDataList?.clear()
            for (i in 0..6) {
                incomeDataList?.add(EarningsEntity())
            }
            mAdapter.setNewData(incomeDataList?.subList(0, 3))
            tvMore.setVisibility(setGone(true))
            tvNotMore.setVisibility(setGone(false))
            showCommission(
                "1",
                0,
                0
            )
            showCommission(
                "2",
                0,
                0
            )
            showCommission(
                "3",
                0,
                0
            )

            // Returns early so the platform filtering below runs only on real rows.
            return
        } else {
            entityList?.addAll(list)

        }
        //       按照平台类型分布
        val size = list.size
        // Only rows for the currently selected platform are shown; types missing from the new data
        // are first reset to zero, as in showPlatformCommissions.
        showCommission("1", 0, 0)
        showCommission("2", 0, 0)
        showCommission("3", 0, 0)
        for (i in 0 until size) {
            // Matching on mIndex makes the figures follow the platform chosen in the horizontal
            // list.
            if (list[i].pltType == platformTypes[mIndex]) {
                showCommission(
                    list[i].comType,
                    list[i].commission,
                    list[i].buyNum
                )
            }
        }

    }
}
