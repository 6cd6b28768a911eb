/*
 * Shows a partner reward report whose layout and date ranges depend on a data source code taken
 * from the launching intent. onCreate runs initClick, which reads that code, wires the tabs and
 * date radio buttons and requests today's figures, then initview, which styles views, attaches the
 * list adapter and fills header totals from the intent's data bean. The presenter calls back into
 * the two success methods; the platform callback stores its result in platData and rebuilds the
 * list through changeDataList. dataSrc, platData and the startDate/endDate pair are shared across
 * these steps.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.mine.R
import com.app.mine.contract.UserInviteRewardContract
import com.app.mine.entity.UserPartDataAnlyEntity
import com.app.mine.entity.UserPartDataAnlyForPltEntity
import com.app.mine.presenter.UserFirstRewardRecordPresenterImpl
import com.app.mine.ui.adapter.UserPardRewardRecordPltAdapter
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil

import kotlinx.android.synthetic.main.activity_user_first_partner_record.*

class UserPartnerRecordActivityMine :
    BaseMineAppActivity<UserInviteRewardContract.UserFirstRewardRecordPresenter>(),
    UserInviteRewardContract.UserFirstRewardRecordView {
    companion object {
        const val dataBeanKey = "dataBean"
        const val dataSrcKey = "dataSrcKey"
        /**
         * The bean is read back with getSerializableExtra in initview; passing null only leaves
         * the header totals unset.
         */
        fun startAct(context: Context, data: UserPartDataAnlyEntity?, dataSrc: Int) {
            var intent = Intent(context, UserPartnerRecordActivityMine::class.java)
            intent.putExtra(dataBeanKey, data)
            intent.putExtra(dataSrcKey, dataSrc)
            context.startActivity(intent)
        }
    }

    // Overwritten from the intent in initClick (default 1), which must run before initview because
    // initview branches on it.
    var dataSrc = 1

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_user_first_partner_record
    }

    private fun initview() {

        // Restyling happens only when ShapeUtils.isNeedChange() is true; otherwise the layout's
        // own backgrounds and colors stay.
        if (ShapeUtils.isNeedChange()) {

            ShapeUtils.changeViewBackground(llContainer, 8, 0)
            ShapeUtils.changeViewBackground(v_1, 8, 0)
            ShapeUtils.changeViewBackground(v_2, 8, 0)
            ShapeUtils.changeViewBackground(rb_1, 14, 8)
            ShapeUtils.changeViewBackground(rb_2, 14, 8)
            ShapeUtils.changeViewBackground(rb_3, 14, 8)
            ShapeUtils.changeViewBackground(rb_4, 14, 8)
            ShapeUtils.changeViewBackground(rb_5, 14, 8)
            ShapeUtils.changeViewBackground(rb_6, 14, 8)
            ShapeUtils.changeViewBackground(tv_more, 14, 8)


            ShapeUtils.changeTvColor(tv_effect_order_num, 1)
            ShapeUtils.changeTvColor(tv_reward_money, 1)
            ShapeUtils.changeTvColor(tv_selected_1, 1)
            ShapeUtils.changeTvColor(tv_selected_2, 1)
        }

        // The adapter is attached before changeDataList(1) below so setNewData has a list to fill.
        rv_bottom.layoutManager = LinearLayoutManager(this)
        rv_bottom.adapter = mAdapter
        //默认为一级奖励
        if (dataSrc == 1) {
            lly_filter_tabs.visibility = View.VISIBLE
            changeDataList(1)
            tv_tips.setText(R.string.string_tips_1)
            viewLine.visibility = View.VISIBLE
            viewLine_.visibility = View.VISIBLE
            lly_contianer_preview_reward.visibility = View.VISIBLE
            lly_contianer_unsettle.visibility = View.VISIBLE
        } else {
            tv_filter_tab.visibility = View.VISIBLE
            tv_tips.setText(R.string.string_tips_2)
        }

        // The safe cast yields null when the extra is missing or of another type, skipping the
        // header; amounts are converted from fen to yuan text, while orderNum is shown as a plain
        // count.
        val teamDataBean = intent.getSerializableExtra(dataBeanKey) as? UserPartDataAnlyEntity
        if (teamDataBean != null) {
            tvTeamNumber.text = LocalStringUtils.moneyFenToyuan(teamDataBean.settleMoney.toString())
            tvTeamNumAddMoney.text = teamDataBean.orderNum.toString()
            tvTeamNumber_.text = LocalStringUtils.moneyFenToyuan(teamDataBean.money.toString())
            tvTeamNumAddMoney_.text = LocalStringUtils.moneyFenToyuan(teamDataBean.backMoney.toString())
        }
    }

    // Stays null until onAnlyRecordPltDataSuccess; changeDataList then produces an empty list.
    var platData: UserPartDataAnlyForPltEntity? = null
    val mAdapter by lazy {
        UserPardRewardRecordPltAdapter()
    }

    // Marks both tabs selected and hides both underlines, then clears selection and shows the
    // underline for the chosen tab. Tab 1 uses leadList when dataSrc is 1, otherwise list; tab 2
    // always uses twoLeadList. A non-empty source gets a trailing totals row, e.g. rows with
    // orderMoney 100 and 250 and orderNum 2 and 3 add a row with 350 and 5; an empty or null
    // source leaves no rows.
    private fun changeDataList(dataTypeFor: Int) {
        tv_selected_1.isSelected = true
        tv_selected_2.isSelected = true
        v_1.visibility = View.INVISIBLE
        v_2.visibility = View.INVISIBLE
        var list = arrayListOf<UserPartDataAnlyForPltEntity>()
        if (dataTypeFor == 1) {
            tv_selected_1.isSelected = false
            v_1.visibility = View.VISIBLE
            if (dataSrc == 1) {
                if (platData?.leadList?.isNotEmpty() == true) {
                    list.addAll(platData?.leadList ?: arrayListOf())
                    var money = 0
                    var orderNum = 0
                    // The !! holds because the check above passes only when platData is non-null.
                    platData!!.leadList.forEach {
                        money += it.orderMoney
                        orderNum += it.orderNum
                    }
                    list.add(
                        UserPartDataAnlyForPltEntity(
                            arrayListOf(),
                            arrayListOf(),
                            arrayListOf(),
                            money, orderNum, ""
                            , ""
                        )
                    )
                }
            } else {
                if (platData?.list?.isNotEmpty() == true) {
                    list.addAll(platData?.list ?: arrayListOf())
                    var money = 0
                    var orderNum = 0
                    platData!!.list.forEach {
                        money += it.orderMoney
                        orderNum += it.orderNum
                    }
                    list.add(
                        UserPartDataAnlyForPltEntity(
                            arrayListOf(),
                            arrayListOf(),
                            arrayListOf(),
                            money, orderNum, ""
                            , ""
                        )
                    )
                }
            }
        } else {
            tv_selected_2.isSelected = false
            v_2.visibility = View.VISIBLE
            // Tab 2 does not depend on dataSrc.
            if (platData?.twoLeadList?.isNotEmpty() == true) {
                list.addAll(platData?.twoLeadList ?: arrayListOf())
                var money = 0
                var orderNum = 0
                platData!!.twoLeadList.forEach {
                    money += it.orderMoney
                    orderNum += it.orderNum
                }
                list.add(
                    UserPartDataAnlyForPltEntity(
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        money, orderNum, ""
                        , ""
                    )
                )
            }
        }
        // Replaces the adapter's whole content, so switching tabs never stacks rows.
        mAdapter.setNewData(list)
    }

    // Source 1 offers five ranges, with rb_6 left as the layout sets it; other sources label and
    // show rb_6 as a sixth range.
    private fun initClick() {
        dataSrc = intent.getIntExtra(dataSrcKey, 1)
        tv_selected_1.setOnClickListener {
            changeDataList(1)
        }
        tv_selected_2.setOnClickListener {
            changeDataList(2)
        }
        tv_more.setOnClickListener {
            UserPartRewardRecordListActivity.startAct(this@UserPartnerRecordActivityMine, dataSrc)
        }
        if (dataSrc == 1) {
            rb_1.text = "今日"
            rb_2.text = "昨日"
            rb_3.text = "本周"
            rb_4.text = "上周"
            rb_5.text = "上上周"
        } else {
            rb_1.text = "今日"
            rb_2.text = "昨日"
            rb_3.text = "本周"
            rb_4.text = "上周"
            rb_5.text = "本月"
            rb_6.text = "上月"
            rb_6.visibility = View.VISIBLE
        }

        // Tapping the returned-amount text opens a list screen for the same data source.
        tvTeamNumAddMoney_.setOnClickListener {
            UserPartRewardRecordFailListActivity.startAct(this@UserPartnerRecordActivityMine, dataSrc)
        }
        (mPresenter as UserFirstRewardRecordPresenterImpl).dataSrc = dataSrc
        // The presenter receives dataSrc on the line above before this first request for today,
        // which is sent before the radio listener exists, so it does not depend on a check change.
        startDate = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
        endDate = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
        mPresenter?.getAnlyDataByDate(startDate, endDate)
        // Each check change recomputes the range and refetches; an unmatched id keeps the previous
        // dates and requests them again.
        rg_data_filter.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_1) {
                //今日
                startDate = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
                endDate = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd")
            } else if (checkedId == R.id.rb_2) {
                //昨日
                startDate = DateUtils.getDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd")
                // One day is 24*60*60*1000 = 86,400,000 ms, computed in Int and then subtracted
                // from the Long time.
                endDate = DateUtils.getDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000, "yyyy-MM-dd")
            } else if (checkedId == R.id.rb_3) {
                //本周
                startDate = DateUtils.getWeekStartEndResult(System.currentTimeMillis())[0]
                endDate = DateUtils.getWeekStartEndResult(System.currentTimeMillis())[1]
            } else if (checkedId == R.id.rb_4) {
                //上周
                startDate = DateUtils.getWeekStartEndResult(System.currentTimeMillis() - 24 * 60 * 60 * 7 * 1000)[0]
                // Seven days back, 604,800,000 ms, lands in the previous week; index 0 and 1 of
                // the result are its start and end dates.
                endDate =
                    DateUtils.getWeekStartEndResult(System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 7)[1]
            } else if (checkedId == R.id.rb_5) {
                // rb_5 means two weeks back (1,209,600,000 ms) for source 1 but the current month
                // for other sources, matching the labels set above.
                if (dataSrc == 1) {
                    //上上周
                    startDate =
                        DateUtils.getWeekStartEndResult(System.currentTimeMillis() - 14 * 24 * 60 * 60 * 1000)[0]
                    endDate =
                        DateUtils.getWeekStartEndResult(System.currentTimeMillis() - 14 * 24 * 60 * 60 * 1000)[1]
                } else {
                    //本月
                    startDate = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(0))[0]
                    // getReduceMonthMils is given 0 here and 1 for rb_6, the months labeled 本月 and
                    // 上月.
                    endDate = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(0))[1]
                }

            } else if (checkedId == R.id.rb_6) {
                //上月
                startDate = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(1))[0]
                endDate = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(1))[1]
            }
            mPresenter?.getAnlyDataByDate(startDate, endDate)
        }
    }

    // Last requested range as yyyy-MM-dd strings, filled before any request.
    var startDate = ""
    var endDate = ""
    // The reward arrives in fen and is shown in yuan; the order count is shown as is.
    override fun onAnlyDataSuccess(data: UserPartDataAnlyEntity) {
        tv_effect_order_num.setText(data.orderNum.toString())
        tv_reward_money.setText(LocalStringUtils.moneyFenToyuan(data.reward.toString()))
    }

    // Each new result resets the list to tab 1, whichever tab was showing, and overwrites the
    // summary texts with this result's totals.
    override fun onAnlyRecordPltDataSuccess(data: UserPartDataAnlyForPltEntity) {
        platData = data
        changeDataList(1)
        tv_effect_order_num.text = platData?.orderNum.toString()
        tv_reward_money.text = LocalStringUtils.moneyFenToyuan(platData?.orderMoney.toString())
    }

    // initClick must precede initview because it sets dataSrc and the first date range that
    // initview relies on.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("活动报表")
        initClick()
        initview()
    }

    // initClick casts mPresenter to this concrete type, so a different presenter here would fail
    // there.
    override fun createPresenter(): UserFirstRewardRecordPresenterImpl {
        return UserFirstRewardRecordPresenterImpl()
    }

    // Makes the status bar transparent and passes false to setStatusBarTextColor.
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
}
