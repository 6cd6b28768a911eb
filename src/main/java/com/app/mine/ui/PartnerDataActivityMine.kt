package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.PartnerBillEntity
import com.app.mine.entity.PartnerDataEntity
import com.app.mine.entity.PartnerTeamEntity
import com.app.mine.presenter.PartnerBillContract
import com.app.mine.presenter.PartnerBillPresenter
import com.app.mine.ui.adapter.PartnerDataAdapter
import com.app.mine.widget.chart.AchievementPieChart
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.frame.common.manager.FlowLayoutManager
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.PartnerDataDialog
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.github.mikephil.charting.data.PieEntry

import kotlinx.android.synthetic.main.activity_partner_data.*

import java.util.Calendar
import java.util.Locale

@Route(path = "/mine/PartnerDataActivity")
class PartnerDataActivityMine : BaseMineAppActivity<PartnerBillPresenter>(),PartnerBillContract.View{
    /**
     * Slice colours, filled in the same order as pieList so index i colours slice i; both lists
     * are cleared and rebuilt on every pie update.
     */
    private val platColor= ArrayList<Int>()
    /**
     * Fixed legend rows shown in rvData; each row reuses the colour resource that the pie uses for
     * the matching pltType branch, so the legend and the slices agree.
     */
    private val partnerData=ArrayList<PartnerDataEntity>()
    /**
     * Pie slices handed to the presenter; each one holds a rounded share between 0 and 1.
     */
    private val pieList=ArrayList<PieEntry>()
    /**
     * Created lazily with no data; initView fills it with partnerData.
     */
    private val adapter:PartnerDataAdapter by lazy { PartnerDataAdapter(null) }
    /**
     * Month sent with the team summary request, in the form "yyyy-MM"; it starts as the current
     * month and changes when a month is picked from tvTeamDate.
     */
    var beginDate=""
    /**
     * Month sent with the bill request, in the same "yyyy-MM" form, set from tvBillDate; it is
     * kept apart from beginDate so each section can show a different month.
     */
    var beginBillDate=""

    companion object {
        /**
         * Starts the screen with no extras; all state comes from the current month and the
         * pickers.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PartnerDataActivityMine::class.java))
        }
    }
    /**
     * Fills the summary text views from one report; a count field that is null or empty shows "0"
     * instead of the raw value.
     */
    override fun onHisPartnerReportPage(data: PartnerBillEntity?) {
        // A null report returns early, so the views keep whatever they showed before.
        if (data==null)return
        tvTeamMoney.text=if (TextUtils.isEmpty(data.monthUser))"0" else data.monthUser.toString()
        tvOrderNum.text=if (TextUtils.isEmpty(data.userNum))"0" else data.userNum.toString()
        tvUserNum.text=if (TextUtils.isEmpty(data.activateNum))"0" else data.activateNum.toString()
        tvUnUserNum.text=if (TextUtils.isEmpty(data.deaNum))"0" else data.deaNum.toString()
        tvTeamNum.text=if (TextUtils.isEmpty(data.totalUser))"0" else data.totalUser.toString()
        tvPayNum.text=if (TextUtils.isEmpty(data.orderNum))"0" else data.orderNum.toString()
        // Only the exact string "0" gets the literal "0.00"; any other value, null included, goes
        // through LocalStringUtils.moneyFenToyuan.
        tvTeamReturnMoney.text=if ("0"==data.userCommission)"0.00" else LocalStringUtils.moneyFenToyuan(data.userCommission)
        tvJsNum.text=if ("0"==data.settleMoney)"0.00" else LocalStringUtils.moneyFenToyuan(data.settleMoney)
        tvOrderJy.text=if ("0"==data.orderMoney)"0.00" else LocalStringUtils.moneyFenToyuan(data.orderMoney)

    }


    /**
     * Turns per-platform counts into pie slices: it sums the counts, gives each slice its rounded
     * share of that sum, lets the last slice take the remainder, and picks one colour per slice.
     */
    override fun onHisPartnerReportPages(data: List<PartnerBillEntity>?) {
        val mview=findViewById<AchievementPieChart>(R.id.pieChartView)
        setGone(mview,true)
        // Sum of all num values, used as the divisor and also passed to the presenter.
        var total=0
        data?.forEach {
            // A null num counts as 0, both here and in the share calculation.
            total+=it.num?:0
        }
        // Both lists are cleared together so that their indexes stay paired.
        pieList.clear()
        platColor.clear()
        data?.let {
            var tempNum=0f
            // The fallback to 1 only stops a division by zero; with every count at 0 the non-last
            // shares are 0 and the last slice becomes 1 - 0 = 1.
            val divisor=if (total==0) 1 else total
            data.forEachIndexed { index, dataX ->
                if ((data.size-1)==index){
                    // the last slice takes the remainder so the shares add up to 1
                    val temp = 1 - tempNum
                    // With a single entry this branch runs at index 0, so that slice is 1 - 0 = 1,
                    // the whole pie.
                    val value = "%.3f".format(temp)
                    val pieEntri = PieEntry(temp.toFloat(), "","${value}")
                    pieEntri.x = temp.toFloat()
                    pieList.add(pieEntri)
                }else{
                    // If every num is null or zero, total is 0, so the divisor falls back to 1 and
                    // every share is 0.
                    val move=(dataX.num?:0)* 1f/divisor

                    // Locale.US forces a dot as the decimal separator, so toFloat can parse the
                    // text back. The share is rounded to 3 decimals, for example num 1 of total 4
                    // gives "0.250".
                    val value = "%.3f".format(Locale.US, move)

                    // The slice value is the rounded share, and the label is the share times 100,
                    // for example 1 of 4 gives the label "25.000".
                    val pieEnty = PieEntry(value.toFloat(), "","${"%.3f".format((dataX.num?:0) * 100f / divisor)}")
                    // The rounded value is added here, not the exact one, so the last slice makes
                    // up for the rounding. With counts 1, 1 and 1, two slices add 0.333 each and
                    // the last gets 1 - 0.666 = 0.334.
                    tempNum+=value.toFloat()
                    // The same rounded share is computed again so that x matches the slice value.
                    val y="%.3f".format(Locale.US, (dataX.num?:0) * 1f / divisor)
                    pieEnty.x = y.toFloat()
                    pieList.add(pieEnty)

                }

                // Colours are appended in the same order as pieList so index i of platColor
                // colours slice i; a pltType matching no branch adds a grey colour, so every later
                // colour stays on its own slice.
                when(dataX.pltType){
                    MoneyCaltHelper.Platfroms.TAOBAO.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_FF6F1B))
                    }
                    MoneyCaltHelper.Platfroms.JD.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_FF002B))
                    }
                    MoneyCaltHelper.Platfroms.PDD.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_CE3235))
                    }
                    MoneyCaltHelper.Platfroms.SN.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_FFE31B))
                    }
                    MoneyCaltHelper.Platfroms.EL.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.blue))
                    }
                    MoneyCaltHelper.Platfroms.WPH.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_F835BD))
                    }
                    MoneyCaltHelper.Platfroms.DM.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_D2B400))
                    }
                    MoneyCaltHelper.Platfroms.CINEMA.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_55E41A))
                    }
                    MoneyCaltHelper.Platfroms.KFC.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_710C0C))
                    }

                    MoneyCaltHelper.Platfroms.MCDONALD.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.black))
                    }
                    MoneyCaltHelper.Platfroms.HFCZ.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_2B4DCE))
                    }
                    MoneyCaltHelper.Platfroms.DIDI.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_A9624E))
                    }
                    MoneyCaltHelper.Platfroms.ELCFEE.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_42FFD7))
                    }
                    MoneyCaltHelper.Platfroms.DY.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_179e19))
                    }
                    MoneyCaltHelper.Platfroms.KL.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_F991FF))
                    }
                    MoneyCaltHelper.Platfroms.OSEE.name ->{
                        platColor.add(ContextCompat.getColor(this, R.color.invite_new_bg))
                    }
                    MoneyCaltHelper.Platfroms.QT.name->{

                        platColor.add(ContextCompat.getColor(this, R.color.color_00ccff))
                    }
                    else ->{
                        platColor.add(ContextCompat.getColor(this, R.color.color_999999))
                    }



                }
            }
        }
        // This runs only when data is null or empty, because any non-empty list adds a slice for
        // every entry. The placeholder is a single full grey slice labelled "0%", with one grey
        // colour, so both lists have size 1.
        if (pieList.isEmpty()) {
            val pieEntit = PieEntry(1f, "","0%")
            pieEntit.x = 1f
            platColor.add(ContextCompat.getColor(this, R.color.color_999999))
            pieList.add(pieEntit)
        }
        // The presenter gets the rebuilt slices, their paired colours and the raw total.
        mPresenter.showPieChart(pieChartView,pieList,platColor, total)
    }

    override fun createPresenter(): PartnerBillPresenter {
        return PartnerBillPresenter()
    }


    override fun getPartnerData(partnerData: PartnerTeamEntity?) {

    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_partner_data
    }

    /**
     * initView runs before onClickListener, so the lazy adapter is bound and the first requests go
     * out before the date pickers can change either month.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("数据分析")
        setRightBlackTitleText("数据说明", View.OnClickListener {
            // The explanation dialog is as wide as the screen and half its height.
            val dialog= PartnerDataDialog(this,DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this)/2)
            dialog.show()
        })
        initView()
        onClickListener()
    }

    /**
     * Binds the legend, sets both sections to the current month and sends one request per section.
     */
    private fun initView() {
        rvData.layoutManager=FlowLayoutManager()
        rvData.adapter=adapter
        partnerData.clear()
        // The order of these rows sets the legend order only; slice colours come from pltType, not
        // from this list.
        partnerData.add(PartnerDataEntity("淘宝",ContextCompat.getColor(this, R.color.color_FF6F1B)))
        partnerData.add(PartnerDataEntity("京东",ContextCompat.getColor(this, R.color.color_FF002B)))
        partnerData.add(PartnerDataEntity("拼多多",ContextCompat.getColor(this, R.color.color_CE3235)))
        partnerData.add(PartnerDataEntity("苏宁",ContextCompat.getColor(this, R.color.color_FFE31B)))
        partnerData.add(PartnerDataEntity("唯品会",ContextCompat.getColor(this, R.color.color_F835BD)))
        partnerData.add(PartnerDataEntity("饿了么",ContextCompat.getColor(this, R.color.blue)))
        partnerData.add(PartnerDataEntity("美团",ContextCompat.getColor(this, R.color.color_D2B400)))
        partnerData.add(PartnerDataEntity("电影票",ContextCompat.getColor(this, R.color.color_55E41A)))
        partnerData.add(PartnerDataEntity("肯德基",ContextCompat.getColor(this, R.color.color_710C0C)))
        partnerData.add(PartnerDataEntity("麦当劳",ContextCompat.getColor(this, R.color.black)))
        partnerData.add(PartnerDataEntity("话费充值",ContextCompat.getColor(this, R.color.color_2B4DCE)))
        partnerData.add(PartnerDataEntity("滴滴",ContextCompat.getColor(this, R.color.color_A9624E)))
        partnerData.add(PartnerDataEntity("电费充值",ContextCompat.getColor(this, R.color.color_42FFD7)))
        partnerData.add(PartnerDataEntity("抖音电商",ContextCompat.getColor(this, R.color.color_179e19)))
        partnerData.add(PartnerDataEntity("考拉海购",ContextCompat.getColor(this, R.color.color_F991FF)))
        partnerData.add(PartnerDataEntity("1688",ContextCompat.getColor(this, R.color.invite_new_bg)))

        adapter.setNewData(partnerData)
        val calendar=Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added to get the month from 1 to 12.
        val months=(calendar.get(Calendar.MONTH)+1)
        val year=calendar.get(Calendar.YEAR)
        // Months below 10 get a leading zero so that the request month has the form "yyyy-MM".
        // March gives 3, then "03", then "yyyy-03". Otherwise the Int itself is put into the
        // string.
        val month=if (months<10) "0$months" else months
        beginDate="$year-$month"
        beginBillDate="$year-$month"
        tvTeamDate.text="${year}年$month"+"月"
        tvBillDate.text="${year}年$month"+"月"
        tvBill.text="${year}年$month"+"月下单统计"
        // The team summary and the bill statistics are requested separately, each with its own
        // month, even though both months start the same.
        mPresenter?.getPartnerTeamData(beginDate)
        mPresenter?.getPartnerTeamBill(beginBillDate)

    }

    /**
     * Sets up two year-and-month pickers; the booleans in setType turn on only the year and month
     * wheels. A confirmed choice updates one section's label and month and sends only that
     * section's request again.
     */
    private fun onClickListener() {
        tvTeamDate.setOnClickListener{
            // The label uses the pattern "yyyy年MM月" and the request month uses "yyyy-MM"; both
            // come from the same picked date.
            TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                tvTeamDate.text = DateUtils.dateToStr(date,"yyyy年MM"+"月")
                beginDate = DateUtils.dateToStr(date,"yyyy-MM")
                mPresenter?.getPartnerTeamData(beginDate)
            }).setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年","月","日","时","分","")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setCancelColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                .setSubmitColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                .setRangDate(null, null)
                .setDate(Calendar.getInstance())
                .isCyclic(true)
                .build()
                .show()
        }
        // This picker also updates the tvBill heading, because that heading names the month whose
        // order statistics are shown.
        tvBillDate.setOnClickListener{
            TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                tvBillDate.text = DateUtils.dateToStr(date,"yyyy年MM"+"月")
                beginBillDate = DateUtils.dateToStr(date,"yyyy-MM")
                tvBill.text = DateUtils.dateToStr(date,"yyyy年MM"+"月")+"下单统计"
                mPresenter?.getPartnerTeamBill(beginBillDate)
            }).setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年","月","日","时","分","")
                .isCenterLabel(false)
                .setDividerColor(Color.WHITE)
                .setCancelColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                .setSubmitColor(if (ShapeUtils.isNeedChange) ShapeUtil.parseColor(ShapeUtils.color) else resources.getColor(R.color.app_color))
                .setRangDate(null, null)
                .setDate(Calendar.getInstance())
                .isCyclic(true)
                .build()
                .show()
        }
    }


}
