/*
 * A bottom-anchored filter sheet that collects a user level, a user type and a registration date
 * range, and passes them to a listener when the user confirms. The "bean" argument seeds the
 * starting selection, and initView builds three 3-column grids on StringAdapter whose clicks write
 * the fields registerBeginTime, registerEndTime, userLvl and valid. Custom dates come from a
 * TimePickerView. While the picker is open the sheet is hidden, and both a date pick and a picker
 * dismissal show it again. Picking a preset range clears the manual date labels, and manual dates
 * clear the preset highlight.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.utils.TextUtils
import com.app.mine.R
import com.app.mine.entity.FensEntity
import com.app.mine.ui.adapter.StringAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserLvEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FensCheckDialog : DialogFragment() {

    private var pickerView: TimePickerView? = null
    private var onSuccessClickListener: OnSuccessClickListener? = null

    private var registerBeginTime: String? = null      //开始日期

    private var registerEndTime: String? = null           //结束日期

    private var userLvl: String? = null           //等级

    private var valid: String? = null           //1: 有效用户,2: 潜力用户

    /**
     * Each adapter backs one grid and takes the selected index through setPosition; the date-range
     * grid is given -1 when manual dates replace a preset.
     */
    private var mLevelAdapter: StringAdapter? = null
    private var mValidAdapter: StringAdapter? = null
    private var mDateRangeAdapter: StringAdapter? = null

    //1: 开始日期,2: 结束日期
    private var type = 0

    /**
     * Index i of this list is shown at grid position i + 1, because position 0 is the "全部等级"
     * entry.
     */
    private var userLvEntityList: List<UserLvEntity>? = ArrayList()
    /**
     * Replaced in initView by the serialized argument, so this default is only a placeholder until
     * then.
     */
    private var param: FensEntity.param = FensEntity.param()

    /**
     * Back press and outside touches are turned off, so the sheet closes only through the close
     * icon or the confirm button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_dialog_fens_check)
        dialog.setCancelable(false)
        // The fragment's own flag is set too, because DialogFragment applies its cancelable flag
        // to the dialog it hosts.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // initView runs after setContentView because all its findViewById calls search this
        // content layout.
        initView(dialog)
        return dialog
    }

    /**
     * Allows dates from one year back to one year ahead and opens on today. If today is day D of
     * month M in year Y, the range runs from Y-1/M/D to Y+1/M/D at 00:00.
     */
    private fun initTimePicker(dialog: Dialog) {
        // 控制时间范围
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        //时间选择器
        val selectedDate = Calendar.getInstance().also {
            // Despite its name, this calendar is only used as the lower bound of the range, not as
            // the initial date.
            it.set(year - 1, month, day, hour, minute)
        }
        val startDate = Calendar.getInstance().also {
            it.set(year, month, day, hour, minute)
        }
        val endDate = Calendar.getInstance().also {
            it.set(year + 1, month, day, 0, 0)
        }

        val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
            // The callback shows the hidden sheet again and writes the date to the start label and
            // field when type is 1; for any other type it writes the end label and field.
            override fun onTimeSelect(date: Date?, v: View?) { //选中事件回调
                dialog.show()
                // This uses the same yyyy-MM-dd shape as the preset strings, so both paths hand
                // the listener dates in one format.
                val format = SimpleDateFormat("yyyy-MM-dd")
                if(type == 1){
                    dialog.findViewById<TextView>(R.id.tvStartTime).text = format.format(date)
                    registerBeginTime = format.format(date)
                }else{
                    dialog.findViewById<TextView>(R.id.tvEndTime).text = format.format(date)
                    registerEndTime = format.format(date)
                }
                // Presets fill both fields, so picking even one manual date after a preset clears
                // the highlight while the other field keeps its preset value.
                if(!TextUtils.isEmpty(registerBeginTime) && !TextUtils.isEmpty(registerEndTime)){
                    mDateRangeAdapter?.setPosition(-1)
                }
            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "月", "日", "时", "分", "")
            .isCenterLabel(false)
            .setDividerColor(Color.WHITE)
            .setCancelColor(if (ShapeUtils.isNeedChange()) ShapeUtil.parseColor(
                ShapeUtils.color) else resources.getColor(R.color.app_color))
            .setSubmitColor(if (ShapeUtils.isNeedChange()) ShapeUtil.parseColor(
                ShapeUtils.color) else resources.getColor(R.color.app_color))
            .setRangDate(selectedDate, endDate)
            .setDate(startDate)
            .isCyclic(true)
            .build()

        this.pickerView = pvTime
        // Canceling the picker without a choice still brings the filter sheet back.
        pickerView?.setOnDismissListener {
            dialog.show()
        }
        val mDialog = pickerView?.dialog

        if (mDialog != null) {
            // Stretches the picker content to full width at the bottom with no side margins,
            // matching the host sheet.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            pickerView?.dialogContainerLayout?.layoutParams = params

            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                // The picker's own window is also pinned to the bottom, so it slides in where the
                // hidden sheet was.
                dialogWindow.setGravity(Gravity.BOTTOM)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // The `!!` throws if the fragment has no arguments, and the cast fails if "bean" holds
        // another type, so instances are expected to come from newInstance.
        param = arguments!!.getSerializable("bean") as FensEntity.param

        // The picker must exist before the date labels get click handlers that call
        // pickerView!!.show().
        initTimePicker(dialog)

        dialog.findViewById<ImageView>(R.id.tv_title).setOnClickListener {
            dialog.dismiss()
        }
        mLevelAdapter = StringAdapter(null)
        mValidAdapter = StringAdapter(null)
        mDateRangeAdapter = StringAdapter(null)
        dialog.findViewById<RecyclerView>(R.id.rvList1).layoutManager = GridLayoutManager(context, 3)
        dialog.findViewById<RecyclerView>(R.id.rvList1).adapter = mLevelAdapter
        dialog.findViewById<RecyclerView>(R.id.rvList2).layoutManager = GridLayoutManager(context, 3)
        dialog.findViewById<RecyclerView>(R.id.rvList2).adapter = mValidAdapter
        dialog.findViewById<RecyclerView>(R.id.rvList3).layoutManager = GridLayoutManager(context, 3)
        dialog.findViewById<RecyclerView>(R.id.rvList3).adapter = mDateRangeAdapter
        // If the shared level list is null, the level grid holds only the "全部等级" entry.
        userLvEntityList = BaseInfo.getInstance().userLvlList
        val levelNames = mutableListOf<String?>()
        levelNames.add("全部等级")
        userLvEntityList?.forEach {
            levelNames.add(it.name)
        }
        mLevelAdapter!!.setNewData(levelNames)
        val validNames = mutableListOf<String?>()
        validNames.add("全部用户")
        validNames.add("有效用户")
        validNames.add("潜力用户")
        mValidAdapter!!.setNewData(validNames)
        val dateRangeNames = mutableListOf<String?>()
        dateRangeNames.add("全部")
        dateRangeNames.add("今日")
        dateRangeNames.add("昨日")
        dateRangeNames.add("近7日")
        dateRangeNames.add("本月")
        dateRangeNames.add("上月")
        mDateRangeAdapter!!.setNewData(dateRangeNames)


        // Matches the stored level by id string. For example, userLvl "3" matching the entry at
        // index 1 selects position 2. With no match, nothing is highlighted and userLvl stays
        // null.
        if(!param.userLvl.isNullOrEmpty()){
            userLvEntityList?.forEachIndexed { index, userLvEntity ->
                if(userLvEntity.id.toString() == param.userLvl){
                    mLevelAdapter?.setPosition(index + 1)
                    userLvl = param.userLvl
                }
            }
        }
        // Dates are restored only when a begin date exists. The literal "null" is kept out of the
        // labels but still stored in the fields.
        if(!param.registerBeginTime.isNullOrEmpty()){
            registerBeginTime = param.registerBeginTime
            registerEndTime = param.registerEndTime
            if(registerBeginTime.isNullOrEmpty() || registerBeginTime == "null"){
            }else{
                dialog.findViewById<TextView>(R.id.tvStartTime).text = registerBeginTime
            }
            if(registerEndTime.isNullOrEmpty() || registerEndTime == "null"){
            }else{
                dialog.findViewById<TextView>(R.id.tvEndTime).text = registerEndTime
            }
        }
        // A restored range always shows as manual dates with no preset highlighted; without both
        // dates, "全部" is highlighted.
        if(!TextUtils.isEmpty(registerBeginTime) && !TextUtils.isEmpty(registerEndTime)){
            mDateRangeAdapter?.setPosition(-1)
        }else{
            mDateRangeAdapter?.setPosition(0)
        }
        // Only "1" and "2" are restored, and each code equals its grid position.
        if(!param.valid.isNullOrEmpty()){
            if(param.valid == "1"){
                mValidAdapter?.setPosition(1)
                valid = param.valid
            }else if(param.valid == "2"){
                mValidAdapter?.setPosition(2)
                valid = param.valid
            }
        }

        // Reset returns every grid to its "all" entry and stores empty strings, not null. It
        // neither closes the sheet nor notifies the listener.
        dialog.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            dialog.findViewById<TextView>(R.id.tvStartTime).text = ""
            dialog.findViewById<TextView>(R.id.tvEndTime).text = ""
            mLevelAdapter!!.setPosition(0)
            mValidAdapter!!.setPosition(0)
            mDateRangeAdapter!!.setPosition(0)
            registerBeginTime = ""
            registerEndTime = ""
            userLvl = ""
            valid = ""
        }
        //选择开始时间
        dialog.findViewById<TextView>(R.id.tvStartTime).setOnClickListener {
            // type tells the picker callback which label and field to fill.
            type = 1
            // hide() rather than dismiss() keeps the dialog alive so the picker callbacks can show
            // it again.
            dialog.hide()
            pickerView!!.show()
        }
        //选择结束时间
        dialog.findViewById<TextView>(R.id.tvEndTime).setOnClickListener {
            type = 2
            dialog.hide()
            pickerView!!.show()
        }
        mLevelAdapter!!.setOnItemClickListener { adapter, view, position ->
            mLevelAdapter!!.setPosition(position)
            // Non-zero positions map back to the level list shifted by one, and the level id is
            // stored as a string.
            if(position != 0)
                userLvl = userLvEntityList?.get(position - 1)!!.id.toString()
            else
                userLvl = ""
        }
        mValidAdapter!!.setOnItemClickListener { adapter, view, position ->
            mValidAdapter!!.setPosition(position)
            // The position doubles as the type code: position 1 gives "1" and position 2 gives
            // "2".
            if(position != 0)
                valid = position.toString() + ""
            else
                valid = ""
        }
        mDateRangeAdapter!!.setOnItemClickListener { adapter, view, position ->
            mDateRangeAdapter!!.setPosition(position)
            // A preset always wipes the manual labels, even though it writes the fields below.
            dialog.findViewById<TextView>(R.id.tvStartTime).text = ""
            dialog.findViewById<TextView>(R.id.tvEndTime).text = ""
            when(position){
                0 -> {
                    registerBeginTime = ""
                    registerEndTime = ""
                }
                //今日
                1 -> {
                    registerBeginTime = DateUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd")
                    registerEndTime = DateUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd")
                }
                //昨日
                2 -> {
                    // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day, which fits in Int.
                    registerBeginTime = DateUtils.getStringTime(System.currentTimeMillis() - (1000 * 60 * 60 * 24),"yyyy-MM-dd")
                    registerEndTime = DateUtils.getStringTime(System.currentTimeMillis() - (1000 * 60 * 60 * 24),"yyyy-MM-dd")
                }
                //近七日
                3 -> {
                    // 604,800,000 ms still fits in Int. The range runs from seven days ago through
                    // today, which is eight calendar dates inclusive.
                    registerBeginTime = DateUtils.getStringTime(System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 7),"yyyy-MM-dd")
                    registerEndTime = DateUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd")
                }
                //本月
                4 -> {
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    // Pads single-digit months by hand: month 3 gives "-03" and month 11 gives
                    // "-11".
                    registerBeginTime = "" + year + (if (month > 9) "-" else "-0") + month + "-01"
                    registerEndTime = DateUtils.getStringTime(System.currentTimeMillis(),"yyyy-MM-dd")
                }
                //上月
                5 -> {
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    // The month is not zero-padded here, and SimpleDateFormat still parses it.
                    // Stepping back one month from the first gives the first day of last month, so
                    // January rolls back to December of the prior year.
                    calendar.time = sdf.parse("$year-$month-01")
                    calendar.add(Calendar.MONTH, -1)
                    registerBeginTime = sdf.format(calendar.time)
                    val calendar1 = Calendar.getInstance()
                    calendar1.add(Calendar.MONTH, -1)
                    // Sets the end to the last day of last month. For example, in March the
                    // calendar moves to February and takes its actual maximum, 28 or 29.
                    calendar1[Calendar.DAY_OF_MONTH] = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH)
                    registerEndTime = sdf.format(calendar1.time)
                }
            }

        }
        // Nothing happens, and the sheet stays open, when no listener is set.
        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            if (onSuccessClickListener != null) {
                onSuccessClickListener!!.OnSuccess(registerBeginTime,registerEndTime,userLvl,valid)
                dialog.dismiss()
            }
        }
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    companion object {
        /**
         * show() commits asynchronously, so a listener set right after this call is in place
         * before confirm can be tapped.
         */
        fun newInstance(manager: FragmentManager, bean: FensEntity.param): FensCheckDialog {
            val dialog = FensCheckDialog()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            dialog.arguments = bundle

            dialog.show(manager, "")

            return dialog
        }
    }

    /**
     * Dates are yyyy-MM-dd, userLvl is a level id and valid is "1" or "2". A value is null if it
     * was never chosen and empty after choosing "all" or resetting.
     */
    interface OnSuccessClickListener {
        fun OnSuccess(startTime: String?, endTime: String?, userLvl: String?, valid: String?)
    }
}
