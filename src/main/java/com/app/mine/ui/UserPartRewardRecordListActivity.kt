/*
 * Shows a paged list of reward records, filtered by a date range picked from a radio group. The
 * launch extra chooses weekly mode (1, the default) or day/month mode. The mode sets the title
 * texts and filter labels, and is copied into both the presenter and the adapter. initViewClick
 * installs the listener that turns each radio button into a start/end string pair, then seeds a
 * default range so refresh() has dates to use. getData passes startDate, endDate and pageIndex to
 * the presenter, and the loaded rows come back through onDataList.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.app.mine.R
import com.app.mine.contract.UserInviteRewardContract.UserPartRecordDetListPresenter
import com.app.mine.contract.UserInviteRewardContract.UserPartRecordDetListView
import com.app.mine.entity.UserPartDataAnlyListEntity
import com.app.mine.presenter.UserPartRecordDetListPresenterImpl
import com.app.mine.ui.adapter.UserPartRewardRecordDataAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.activity_user_part_reward_record_list.*

class UserPartRewardRecordListActivity : BaseAppListActivity<UserPartDataAnlyListEntity, UserPartRewardRecordDataAdapter, UserPartRecordDetListPresenter>()
        , UserPartRecordDetListView {
    // Empty until initViewClick assigns a range, and getData makes no request while it is empty.
    var startDate: String = ""
    var endDate: String = ""
    // 1: weekly reward periods, otherwise day/month ranges
    var dataSrc: Int = 1
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_user_part_reward_record_list
    }

    override fun getData() {
        // Only startDate is tested, because every code path that sets startDate also sets endDate.
        if (!TextUtils.isEmpty(startDate)) {
            mPresenter?.getListDataByDate(startDate, endDate, pageIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 1, so the screen opens in weekly mode.
        var dateType = intent.getIntExtra(DATA_TYPE_KEY, 1)
        (mPresenter!! as UserPartRecordDetListPresenterImpl).dataSrc = dateType
        if (1 == dateType) {
            setTitleText("奖励报表")
            tv_date.setText("奖励周期")
            // The weekly label array needs at least six entries and the other array at least five,
            // or the indexing below throws.
            var arrays = resources.getStringArray(R.array.date_filter_list_week)
            rb_date_filter_1.setText(arrays[0])
            rb_date_filter_2.setText(arrays[1])
            rb_date_filter_3.setText(arrays[2])
            rb_date_filter_4.setText(arrays[3])
            rb_date_filter_5.setText(arrays[4])
            rb_date_filter_6.setText(arrays[5])
            // Only weekly mode makes a sixth filter visible.
            rb_date_filter_6.visibility = View.VISIBLE
        } else {
            setTitleText("奖励报表")
            tv_date.setText("奖励时间")
            // Day/month mode also hides this column.
            tv_second_effect_order.visibility = View.GONE
            var arrays = resources.getStringArray(R.array.date_filter_list_first)
            rb_date_filter_1.setText(arrays[0])
            rb_date_filter_2.setText(arrays[1])
            rb_date_filter_3.setText(arrays[2])
            rb_date_filter_4.setText(arrays[3])
            rb_date_filter_5.setText(arrays[4])
        }
        dataSrc = dateType
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(rb_date_filter_1, 14, 8)
            ShapeUtils.changeViewBackground(rb_date_filter_2, 14, 8)
            ShapeUtils.changeViewBackground(rb_date_filter_3, 14, 8)
            ShapeUtils.changeViewBackground(rb_date_filter_4, 14, 8)
            ShapeUtils.changeViewBackground(rb_date_filter_5, 14, 8)
            ShapeUtils.changeViewBackground(rb_date_filter_6, 14, 8)
        }
        initViewClick()
        refresh()
    }

    private fun initViewClick() {
        (mAdapter as UserPartRewardRecordDataAdapter).dataSrc = dataSrc
        // Each branch writes both dates and then refresh() reloads. An id that matches no branch
        // keeps the previous range.
        rg_data_filter.setOnCheckedChangeListener { radioGroup, id ->
            if (id == R.id.rb_date_filter_1) {
                if (dataSrc == 1) {
                    var start_end = DateUtils.getWeekStartEndResult(DateUtils.getTodayMils())
                    startDate = start_end[0]
                    endDate = start_end[1]
                } else {
                    // Going from today minus six days up to today gives seven calendar days
                    // inclusive, for example the 4th to the 10th. The L keeps the product in Long:
                    // six days is 518,400,000 ms.
                    var start_end = DateUtils.getDate(DateUtils.getTodayMils() - 1000L * 60 * 60 * 24 * 6, "yyyy-MM-dd")
                    startDate = start_end
                    endDate = DateUtils.getDate(DateUtils.getTodayMils(), "yyyy-MM-dd")
                }
            } else if (id == R.id.rb_date_filter_2) {
                if (dataSrc == 1) {
                    // Stepping back 7 days from today always lands in the previous week.
                    var start_end = DateUtils.getWeekStartEndResult(DateUtils.getTodayMils() - 1000L * 60 * 60 * 24 * 7)
                    startDate = start_end[0]
                    endDate = start_end[1]
                } else {
                    // In day/month mode, filter 2 is the month containing today, and filters 3 and
                    // 4 use the month ranges for getReduceMonthMils offsets 1 and 2.
                    var start_end = DateUtils.getMonthStartEndResult(DateUtils.getTodayMils())
                    startDate = start_end[0]
                    endDate = start_end[1]
                }
            } else if (id == R.id.rb_date_filter_3) {
                if (dataSrc == 1) {
                    // "近4周" (date_filter_list_week): from the Monday of the week 21 days back to
                    // the end of the current week, i.e. this week and the three before it.
                    startDate = DateUtils.getWeekStartEndResult(DateUtils.getTodayMils() - 1000L * 60 * 60 * 24 * 21)[0]
                    endDate = DateUtils.getWeekStartEndResult(DateUtils.getTodayMils())[1]
                } else {
                    var start_end = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(1))
                    startDate = start_end[0]
                    endDate = start_end[1]
                }
            } else if (id == R.id.rb_date_filter_4) {
                // In weekly mode, filters 4 to 6 switch to month ranges, using getReduceMonthMils
                // offsets 0, 1 and 2 in that order.
                if (dataSrc == 1) {
                    var start_end = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(0))
                    startDate = start_end[0]
                    endDate = start_end[1]
                } else {
                    var start_end = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(2))
                    startDate = start_end[0]
                    endDate = start_end[1]
                }
            } else if (id == R.id.rb_date_filter_5) {
                if (dataSrc == 1) {
                    var start_end = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(1))
                    startDate = start_end[0]
                    endDate = start_end[1]
                } else {
                    var start_end = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(2))
                    startDate = start_end[0]
                    // The start matches filter 4, but the end is cut to today instead of that
                    // month's end.
                    endDate = DateUtils.getDate(DateUtils.getTodayMils(), "yyyy-MM-dd")
                }
            } else if (id == R.id.rb_date_filter_6) {
                // Reached only in weekly mode, since this button is made visible only there. The
                // range runs from the start of the offset-2 month up to today.
                var start_end = DateUtils.getMonthStartEndResult(DateUtils.getReduceMonthMils(2))
                startDate = start_end[0]
                endDate = DateUtils.getDate(DateUtils.getTodayMils(), "yyyy-MM-dd")
            }
            refresh()
        }

        if (dataSrc == 1) {
            var start_end = DateUtils.getWeekStartEndResult(DateUtils.getTodayMils())
            startDate = start_end[0]
            endDate = start_end[1]
        } else {
            var start_end = DateUtils.getDate(DateUtils.getTodayMils() - 1000L * 60 * 60 * 24 * 6, "yyyy-MM-dd")
            startDate = start_end
            endDate = DateUtils.getDate(DateUtils.getTodayMils(), "yyyy-MM-dd")
        }
    }

    override fun createPresenter(): UserPartRecordDetListPresenterImpl {
        return UserPartRecordDetListPresenterImpl()
    }

    override fun getAdapter(): UserPartRewardRecordDataAdapter {
        return UserPartRewardRecordDataAdapter(dataSrc)
    }

    // Rows have no click action.
    override fun itemClick(baseQuickAdapter: UserPartRewardRecordDataAdapter?, view: View?, position: Int) {
    }

    override fun itemChildClick(baseQuickAdapter: UserPartRewardRecordDataAdapter?, view: View?, position: Int) {

    }

    // Hands each loaded page to doSucNew in the base list activity.
    override fun onDataList(datas: MutableList<UserPartDataAnlyListEntity>) {
        doSucNew(datas)
    }

    companion object {
        const val DATA_TYPE_KEY = "data_type_key"
        /**
         * A dataType of 1 opens weekly mode, and any other value opens day/month mode.
         */
        fun startAct(context: Context, dataType: Int) {
            var intent = Intent(context, UserPartRewardRecordListActivity::class.java)
            intent.putExtra(DATA_TYPE_KEY, dataType)
            context.startActivity(intent)
        }
    }
}
