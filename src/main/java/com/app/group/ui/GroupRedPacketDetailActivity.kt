/*
 * Shows a month's red packet records, with total income, total spending and a record list,
 * filtered by month and by record type. The month start and the next month's start are computed
 * before the base onCreate runs, and they are recomputed whenever the year-month picker confirms.
 * Each change of month or type calls getData, which sends beginDate, changeType and endDate to the
 * presenter. The presenter answers through redPacketRecodeType, which caches the type list as JSON
 * for the type dialog, and through redPacketRecoderList, which fills the totals and the list.
 */
package com.app.group.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.group.R
import com.app.group.contract.GroupRedPacketChangeContract
import com.app.group.entity.GroupRedPacketEntity
import com.app.group.entity.GroupRedPacketResEntity
import com.app.group.presenter.GroupRedPacketChangePresenter
import com.app.group.ui.adapter.GroupRedPacketDetailAdapter
import com.app.group.ui.dialog.ChangeRedPacketTypeDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.frame.core.entity.GroupConfigEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.google.gson.Gson

import java.util.Calendar

/**
 * @Description: 红包明细
 */
@Route(path = "/group/GroupRedPacketDetailActivity")
class GroupRedPacketDetailActivity:GroupBaseListActivity<GroupRedPacketEntity, GroupRedPacketDetailAdapter, GroupRedPacketChangePresenter>(), GroupRedPacketChangeContract.View{

    //红包起始月
    private var beginDate: String? = null
    //红包下一个月
    private var endDate: String? = null
    //红包类型
    private var changeType: String? = ""
    //红包所有类型
    private var data: String? = null
    //红包选中
    private var current: Int? = 0
    /**
     * Captured once when the activity is created; it gives the initial month and is the fallback
     * year in the picker callback.
     */
    val calendar = Calendar.getInstance()

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_red_packet_detail
    }

    override fun getData() {
        // Every reload sends the current half-open range [beginDate, endDate) and the selected
        // type code, which starts as "".
        mPresenter.getRecordList(beginDate,changeType,endDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isEnableLoadMore = false

        // Calendar.MONTH is zero-based, hence the +1 to get 1..12.
        val month = calendar.get(Calendar.MONTH) + 1
        //年份
        val year = calendar.get(Calendar.YEAR)

        //月份
        val monthString =
            if (month < 10) "0$month" else "$month"
        // For month 12 this gives 13, which becomes "01", and year2 becomes year+1. So December of
        // year Y gives begin "Y-12-01 00:00:00" and end "(Y+1)-01-01 00:00:00".
        val month2 = month + 1
        val month2Str =
            if (month2 < 10) "0$month2" else if (month2 > 12) "01" else "$month2"

        //下一个月的年份
        val year2 = if (month + 1 > 12) year + 1 else year
        // Both bounds are assigned before super.onCreate, so any getData call reached from the
        // base onCreate already has a range.
        beginDate = "$year-$monthString-01 00:00:00"
        endDate = "$year2-$month2Str-01 00:00:00"


        super.onCreate(savedInstanceState)

        setTitleText("红包明细")

        setRightBitmap(R.mipmap.icon_group_black_close) {
            finishGroupActivity()
        }

        findViewById<TextView>(R.id.tvDate).text = "${year}年${monthString}月"
        // Requests the type list; its result only fills data for the type dialog and does not
        // trigger a reload.
        mPresenter.getRecordType()
        onClickListener()

    }

    private fun onClickListener() {
        //日期点击
        findViewById<TextView>(R.id.tvDate).setOnClickListener() {
            // Ignores a tap that ClickUtils reports as a fast repeat, so two pickers are not
            // stacked.
            if (ClickUtils.isFastDoubleClick()) {//防止连续点击
                return@setOnClickListener
            }

            //时间选择器
            val pvTime = TimePickerBuilder(
                this
            ) { date, _ ->

                findViewById<TextView>(R.id.tvDate)!!.text =
                    DateUtils.dateToStr(date, "yyyy年MM月")//选中的时间

                // Only the year and month of the picked date are kept, pinned to day 01 at
                // midnight. Splitting on "-" yields year, two-digit month, and "01 00:00:00".
                beginDate = DateUtils.dateToStr(date, "yyyy-MM") + "-01 00:00:00"
                val year = beginDate?.split("-")?.get(0)
                val month = beginDate?.split("-")?.get(1)

                // For a picked "09" this gives 10 → "10"; for "12" it gives 13 → "01" with the
                // year advanced.
                val month2 = (month?.toInt() ?: 0) + 1
                val month2Str =
                    if (month2 < 10) "0$month2" else if (month2 > 12) "01" else "$month2"

                val year2 = if ((month?.toInt() ?: 0) + 1 > 12) {
                    if (year != null) {
                        year.toInt() + 1
                    }else{
                        calendar.get(Calendar.YEAR)+1
                    }
                } else {
                    if (year != null) {
                        year.toInt()
                    }else{
                        calendar.get(Calendar.YEAR)
                    }
                }
                endDate = "$year2-$month2Str-01 00:00:00"
                // Reloads immediately with the new range and the type that is still selected.
                getData()
            }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //分别对应年月日时分秒，true表示显示，false表示隐藏
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.WHITE) //设置分割线的颜色

                .setCancelColor(if(ShapeUtils.isNeedChange())ShapeUtil.parseColor(ShapeUtils.color)!!
                else resources.getColor(R.color.app_color))

                .setSubmitColor(if(ShapeUtils.isNeedChange())ShapeUtil.parseColor(ShapeUtils.color)!!
                else resources.getColor(R.color.app_color)) //确定按钮文字颜色


                .setRangDate(null, null)//起始终止年月日设定
                .setDate(Calendar.getInstance())//默认是系统时间
                .isCyclic(true)//是否循环滚动
                .build()
            // A new picker is built on each tap and always opens at the current system time, not
            // the last choice.
            pvTime!!.show()
        }

        findViewById<ConstraintLayout>(R.id.clRedType).setOnClickListener()
        {
            // Passes the last chosen index and the cached JSON type list. The callback stores the
            // chosen code and index, shows its desc, and reloads with the current month range.
            ChangeRedPacketTypeDialog.newInstance(
                supportFragmentManager,
                current,
                data
            ).setOnClick(object : ChangeRedPacketTypeDialog.OnClickListener {
                override fun onUpdate(pass: Int?, msg: GroupRedPacketEntity?) {
                    changeType = msg?.code
                    current = pass
                    findViewById<TextView>(R.id.tvType).text = msg?.desc
                    getData()
                }
            })
        }
    }

    //获取红包枚举类型
    override fun redPacketRecodeType(data: List<GroupRedPacketEntity>?) {
        // Kept as a JSON string because that is the form the type dialog receives.
        this.data = Gson().toJson(data)
    }

    //获取红包列表
    override fun redPacketRecoderList(data: GroupRedPacketResEntity?) {
        // A null result leaves the previous totals and list on screen.
        if (data == null) return
        // Both amounts go through LocalStringUtils.moneyFenToyuan and are inserted into the
        // group_in and group_out string templates.
        findViewById<TextView>(R.id.tvIntoMoney).text = String.format(getString(R.string.group_in), LocalStringUtils.moneyFenToyuan(data.inMoney))
        findViewById<TextView>(R.id.tvOutMoney).text = String.format(getString(R.string.group_out), LocalStringUtils.moneyFenToyuan(data.out))
        doAddressSuc(data.list)
    }

    override fun doIsUserInfo(data: UserInfo?) {}

    override fun changeSucc() {

    }

    override fun createPresenter(): GroupRedPacketChangePresenter {
        return GroupRedPacketChangePresenter()
    }

    override fun groupConfig(data: GroupConfigEntity?) {
    }

    override fun getAdapter(): GroupRedPacketDetailAdapter {
        return GroupRedPacketDetailAdapter()
    }
}
