/*
 * Shows one month's partner bill: on creation it works out the current month, shows it as a label
 * and requests that month's report from the presenter. The report comes back through
 * onHisPartnerReportPage, which fills nine fields with converted amounts, or with zeros when the
 * report is null. Tapping the date opens a year-and-month picker; confirming a choice rewrites the
 * label and beginDate and requests the report again. Tapping either of two amounts opens a detail
 * screen with the current label and beginDate. beginDate is the state these paths share, and both
 * writers produce it as the year, a dash and a two-digit month.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.entity.PartnerTeamEntity
import com.app.mine.presenter.PartnerBillContract
import com.app.mine.presenter.PartnerBillPresenter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.frame.common.widget.MoneyTextview
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import java.util.Calendar

/**
 *    desc   : 合伙人账单中心
 */
@Route(path = "/mine/PartnerBillActivity")
class PartnerBillActivityMine : BaseMineAppActivity<PartnerBillPresenter>(),PartnerBillContract.View {

    /**
     * Month key in yyyy-MM form, sent to the presenter and passed to the detail screen; it is
     * empty only until initView fills it.
     */
    var beginDate = ""

    companion object{
        /**
         * Starts the screen with no extras; the month is worked out inside initView.
         */
        fun start(context: Context) {
            val starter = Intent(context, PartnerBillActivityMine::class.java)
            context.startActivity(starter)
        }
    }

    override fun getActivityLayoutId(): Int {
        return com.app.mine.R.layout.activity_partner_bill_center
    }

    override fun createPresenter(): PartnerBillPresenter {
        return PartnerBillPresenter()
    }

    override fun getPartnerData(partnerData: PartnerTeamEntity?) {
    }

    override fun onHisPartnerReportPages(data: List<PartnerBillEntity>?) {
    }

    /**
     * A null report resets every field to zero and 未入账, so switching to a month without data does
     * not leave the previous month's figures showing.
     */
    override fun onHisPartnerReportPage(partnerBillEntity: PartnerBillEntity?) {

        if(partnerBillEntity != null){
            // Any status other than 1 counts as 已入账; only a status of 1 shows 未入账.
            findViewById<TextView>(R.id.tvOrderState).text = if(partnerBillEntity.status != 1) "已入账" else  "未入账"
            findViewById<MoneyTextview>(R.id.tvTotal).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.enterMoney)
            // A null count is shown as 0笔.
            findViewById<TextView>(R.id.tvOrderNum).text = "${(if(partnerBillEntity.num != null) partnerBillEntity.num else 0)}笔"
            findViewById<MoneyTextview>(R.id.tvOrderYinLiu).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.flowCost)
            findViewById<MoneyTextview>(R.id.tvOrderOther).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.otherCost)
            findViewById<MoneyTextview>(R.id.tvOrderMoney).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.realCommission)
            findViewById<MoneyTextview>(R.id.tvOrderFanli).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.userRealCommision)
            findViewById<MoneyTextview>(R.id.tvOrderFuwu).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.serverPrice)
            findViewById<MoneyTextview>(R.id.tvPtFuwu).text = LocalStringUtils.moneyFenToyuan(partnerBillEntity.pltMoney)


        }else{
            findViewById<TextView>(R.id.tvOrderState).text = "未入账"
            findViewById<MoneyTextview>(R.id.tvTotal).text = "0"
            findViewById<TextView>(R.id.tvOrderNum).text = "0笔"
            findViewById<MoneyTextview>(R.id.tvOrderYinLiu).text = "0"
            findViewById<MoneyTextview>(R.id.tvOrderOther).text = "0"
            findViewById<MoneyTextview>(R.id.tvOrderMoney).text = "0"
            findViewById<MoneyTextview>(R.id.tvOrderFanli).text = "0"
            findViewById<MoneyTextview>(R.id.tvOrderFuwu).text = "0"
            findViewById<MoneyTextview>(R.id.tvPtFuwu).text = "0"
        }
    }

    private fun initView() {
        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added; a MONTH of 8 becomes 9 and is padded to 09
        // for both beginDate and the label.
        val month = instance.get(Calendar.MONTH) + 1
        val year = instance.get(Calendar.YEAR)
        beginDate = "$year-"+if(month < 10) "0"+month else month
        findViewById<TextView>(R.id.tvDate).text =  "$year"+"年"+(if(month < 10) "0"+month else month)+"月"
        mPresenter?.getHisPartnerReportPage(beginDate)
    }


    private fun onClickListener() {
        // Both amount fields open the same detail screen, passing the visible label and beginDate,
        // which are always written together for the same month.
        findViewById<MoneyTextview>(R.id.tvOrderMoney).setOnClickListener {
            PartnerBillDetailActivityMine.start(
                this,
                findViewById<TextView>(R.id.tvDate).text.toString(),
                beginDate
            )
        }
        findViewById<MoneyTextview>(R.id.tvOrderFanli).setOnClickListener {
            PartnerBillDetailActivityMine.start(
                this,
                findViewById<TextView>(R.id.tvDate).text.toString(),
                beginDate
            )
        }
        findViewById<TextView>(R.id.tvDate).setOnClickListener {
            // Confirming a choice updates the label and beginDate from the same Date and requests
            // that month again; the result arrives through onHisPartnerReportPage.
            val pvTime = TimePickerBuilder(mContext) { date, v ->//选中事件回调
                findViewById<TextView>(R.id.tvDate).text = DateUtils.dateToStr(date, "yyyy年MM月")
                beginDate = DateUtils.dateToStr(date,"yyyy-MM")
                mPresenter?.getHisPartnerReportPage(beginDate)

            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
            // Only the year and month wheels are enabled above. Both buttons use the theme colour
            // when ShapeUtils reports a change and app_color otherwise. No range bounds are
            // passed, the wheels wrap around, and the picker opens at the current month rather
            // than the month currently shown.
            pvTime.setCancelColor(
                if(ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(
                    R.color.app_color))
                .setSubmitColor(if(ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(
                R.color.app_color))
                .setRangDate(null, null)
                .setDate(Calendar.getInstance())
                .isCyclic(true)
                .build()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView sets beginDate and issues the first request before the listeners that read
        // beginDate are attached.
        initView()
        onClickListener()
    }

    /**
     * 需要在子类重写这个方法达到自定义顶部状态栏的功能
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }


}
