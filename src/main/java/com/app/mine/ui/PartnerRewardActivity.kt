/*
 * Lists partner rewards for one year-month. initView builds the current month as a "yyyy-MM"
 * string, shows it in tvDate and asks the presenter for that month. Tapping tvDate opens a
 * year/month picker that repeats those steps for the chosen month. getData re-requests whatever
 * month currentDate holds. Load-more is turned off in both the base list and the adapter. Results
 * reach the list through onHisPartnerReportPageDetail and doSucNew.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.presenter.PartnerBillDetailContract
import com.app.mine.presenter.PartnerBillDetailPresenter
import com.app.mine.ui.adapter.PartnerRewardAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.frame.common.base.BaseAppListActivity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_partner_reward.*

/**
 * 类的功能描述：伙伴奖励明细
 **/
@Route(path = "/mine/PartnerRewardActivity")
class PartnerRewardActivity : BaseAppListActivity<PartnerBillEntity, PartnerRewardAdapter,PartnerBillDetailPresenter> (),PartnerBillDetailContract.View {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PartnerRewardActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 获取布局
     */
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_partner_reward
    }

    /**
     * 当前日期
     */
    var currentDate:String?=null
    /**
     * 初始化view
     */
    private fun initView() {
        // Calendar.MONTH is zero-based, hence the +1. March reads as 2, becomes 3 and is padded to
        // "03", so the request string is "<year>-03" and the label is "<year>年03月".
        val mCalendar = Calendar.getInstance()
        var month=mCalendar.get(Calendar.MONTH) + 1
        val year = mCalendar.get(Calendar.YEAR)
        var month_result="$month"
        if (month<10) month_result="0"+month
        currentDate = "$year-$month_result"
        tvDate.text="$year"+"年"+"$month_result"+"月"
        mPresenter?.getPartnerReward(currentDate)
    }
    /**
     * 点击事件监听
     */
    private fun onClickListener() {
        tvDate.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // setType enables only the year and month columns. The chosen date is formatted
                // with "yyyy-MM" for the request, the same format initView builds, and with
                // "yyyy年MM月" for the label. The cancel and submit buttons take the theme colour
                // when ShapeUtils.isNeedChange is set, and app_color otherwise.
                val pvTime = TimePickerBuilder(
                    this@PartnerRewardActivity, OnTimeSelectListener { date, v ->
                        tvDate.text=(DateUtils.dateToStr(date,"yyyy年MM月"))
                        currentDate=(DateUtils.dateToStr(date,"yyyy-MM"))
                        mPresenter?.getPartnerReward(currentDate)
                    }
                ).setType(booleanArrayOf(true, true, false, false, false, false))
                    .setLabel("年", "月", "日", "时", "分", "")
                    .isCenterLabel(false).setDividerColor(Color.WHITE)
                    .setCancelColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.getColor()) else resources.getColor(R.color.app_color))
                    .setSubmitColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.getColor()) else resources.getColor(R.color.app_color)).setRangDate(null, null)
                    .setDate(Calendar.getInstance())
                    .isCyclic(true).build()
                pvTime.show()
            }
        })
    }
    /**
     * 获取奖励明细
     */
    override fun getData() {
        // Skips the request while currentDate is still null or empty, that is, before initView has
        // set it.
        if (!TextUtils.isEmpty(currentDate))
        mPresenter?.getPartnerReward(currentDate)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Load-more is switched off both through the base class and directly on the adapter.
        setLoadMoreEnable(false)
        if (mAdapter is PartnerRewardAdapter)
            (mAdapter as PartnerRewardAdapter).setEnableLoadMore(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("奖励明细")
        initView()
        onClickListener()
    }

    override fun createPresenter(): PartnerBillDetailPresenter {
        return PartnerBillDetailPresenter()
    }

    override fun getAdapter(): PartnerRewardAdapter {
        return PartnerRewardAdapter(null)
    }

    // Rows, which may be null, are passed to doSucNew only when the list adapter is a
    // PartnerRewardAdapter.
    override fun onHisPartnerReportPageDetail(data: List<PartnerBillEntity>?) {
        if (mAdapter is PartnerRewardAdapter)
            doSucNew(data)
    }

}
