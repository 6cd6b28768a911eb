/*
 * A bottom dialog where the user picks a half of day, hour, minute and repeat mode, schedules a
 * reminder through AlarmReminderUtils, and keeps the list of reminders as JSON in SPUtils.
 * newInstance packs the arguments and shows the dialog. onCreateDialog builds the window and calls
 * initView, which reads the arguments and wires all listeners. Those listeners share local
 * variables captured by their closures, so each wheel or button updates the hour text, minute
 * text, day and list that the save click reads later. When an existing entity is passed in, its
 * values are preselected, delete is shown, and saving cancels and replaces the old reminder.
 */
package com.app.mall.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.calendar.AlarmReminderUtils
import com.app.mall.R
import com.app.mall.entity.AlarmClockEntity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ShapeUtils.changeTvColor
import com.frame.core.utils.ShapeUtils.changeViewBackground
import com.frame.core.utils.ToastUtil
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects

class AlarmClockDialog : DialogFragment() {

    /**
     * Day-name lists passed to scheduleReminder and stored in the entity's data; which one is used
     * depends on current.
     */
    private val workdays = "周一,周二,周三,周四,周五"
    private val weekendDays = "周日,周六"
    private val everyDay = "周日,周一,周二,周三,周四,周五,周六"
    /**
     * 0 is set by tvOne, the nearest weekday; 1 and 2 are set by tvTwo and tvThree.
     */
    private var current = 2//1每周末2每天
    /**
     * Holds GregorianCalendar.AM or PM, not the 1/2 entity value; entities store it plus one.
     */
    private var currentAm: Int = 0 //0上午1下午
    private var position: Int? = 0
    private var url: String? = null

    private var tvCanCel: TextView? = null
    var tvOne: TextView? = null
    var tvTwo: TextView? = null
    var tvThree: TextView? = null
    private var tvSave: TextView? = null
    private var ivDelete: ImageView? = null
    private var wheel: WheelView? = null
    private var wheel2: WheelView? = null
    private var wheel3: WheelView? = null
    private var onSuccessClickListener: OnSuccessClickListener? = null

    /**
     * Needs the dialog's content view already set, since every view is found through
     * dialog.findViewById.
     */
    private fun initView(dialog: Dialog?) {
        val calendar: Calendar = GregorianCalendar()
        calendar.time = Date()
        position = arguments?.getInt("position")
        url = arguments?.getString("url")

        val data: AlarmClockEntity? = arguments?.getParcelable("data")
        tvCanCel = dialog?.findViewById(R.id.tvCanCel)
        tvOne = dialog?.findViewById(R.id.tvOne)
        tvTwo = dialog?.findViewById(R.id.tvTwo)
        tvSave = dialog?.findViewById(R.id.tvSave)
        if (ShapeUtils.isNeedChange()) {
            changeViewBackground(tvSave, 4, 6)
        }
        tvThree = dialog?.findViewById(R.id.tvThree)
        wheel = dialog?.findViewById(R.id.wheel)
        wheel2 = dialog?.findViewById(R.id.wheel2)
        wheel3 = dialog?.findViewById(R.id.wheel3)
        ivDelete = dialog?.findViewById(R.id.ivDelete)
        // Highlights the every-day option to match the default current of 2.
        setState(tvThree, tvOne, tvTwo)
        wheel?.setCyclic(false)

        //上下午
        var currentAmType = 2 //1上午2下午
        // currentAmType is the wheel index plus one, while currentAm is the Calendar constant, so
        // the two differ by one.
        currentAm = if (calendar.get(GregorianCalendar.AM_PM) == GregorianCalendar.AM) {
            currentAmType = 1
            GregorianCalendar.AM
        } else {
            GregorianCalendar.PM
        }
        //时
        var currentHour = calendar.get(GregorianCalendar.HOUR)
        //年
        val currentYear = calendar.get(GregorianCalendar.YEAR)
        //月
        val currentMonth = calendar.get(GregorianCalendar.MONTH) + 1
        //日
        var currentDay = calendar.get(GregorianCalendar.DAY_OF_MONTH)
        //周
        var currentWeek = calendar.get(GregorianCalendar.DAY_OF_WEEK)
        //分
        var currentMinute = calendar.get(GregorianCalendar.MINUTE)

        //设置默认
        if (data != null) {
            // armType holds currentAm + 1, so subtracting one restores AM or PM, and armHourType
            // holds the 0..11 hour-wheel value.
            ivDelete?.visibility = View.VISIBLE
            currentAmType = data.armType
            currentAm = data.armType - 1
            currentMinute = data.armMinType
            currentHour = data.armHourType
        }

        //上下午
        val list = arrayListOf("上午", "下午")
        wheel?.setAdapter(ArrayWheelAdapter(list))
        wheel?.currentItem = currentAmType - 1

        //时
        val hours = arrayListOf(
            "01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "00"
        )
        wheel2?.setAdapter(ArrayWheelAdapter(hours))
        // "00" sits at the last index, so hour 0 maps to 11 and any other hour to hour - 1, e.g. 3
        // selects index 2, "03".
        wheel2?.currentItem = if (currentHour == 0) 11 else currentHour - 1

        //分
        val minutes = ArrayList<String>()
        for (i in 0..59) {
            if (i < 10) {
                minutes.add("0$i")
            } else {
                minutes.add("$i")
            }
        }
        wheel3?.setAdapter(ArrayWheelAdapter(minutes))
        wheel3?.currentItem = currentMinute


        tvCanCel?.setOnClickListener {
            dismiss()
        }

        // Formats the starting hour from the starting half of day, two-digit in the morning and plus
        // twelve in the afternoon, so saving without moving the hour wheel still has a value.
        var currentHourText = if (currentAm == GregorianCalendar.AM) {
            if (currentHour < 10) {
                "0$currentHour"
            } else {
                "$currentHour"
            }
        } else {
            "${currentHour + 12}"
        }

        // Recomputes the hour text when the half of day changes, so an hour picked earlier is
        // shifted or unshifted. For example, hour 3 gives "03" in the morning and "15" in the
        // afternoon, and hour 0 gives "12" in the afternoon.
        wheel?.setOnItemSelectedListener {
            if (it == 0) {
                currentAm = GregorianCalendar.AM
            } else {
                currentAm = GregorianCalendar.PM
            }
            currentHourText = if (currentAm == GregorianCalendar.AM) {
                if (currentHour < 10) "0$currentHour" else "$currentHour"
            } else {
                "${currentHour + 12}"
            }
        }

        // Starting minute text, padded like the list entries so saving without touching the minute
        // wheel still gives two digits.
        var currentMinuteText = if (currentMinute < 10) {
            "0${currentMinute}"
        } else {
            "${currentMinute}"
        }
        wheel2?.setOnItemSelectedListener {
            // A separate local is shifted below, so currentHour keeps the raw 0..11 value that is
            // saved as armHourType.
            var currentText = hours[it].toInt()
            currentHour = currentText
            // Uses currentAm as last set by the first wheel; that wheel recomputes the text when
            // the half of day changes afterwards.
            currentHourText = if (currentAm == GregorianCalendar.AM) {
                if (currentText < 10) {
                    "0$currentText"
                } else {
                    "$currentText"
                }
            } else {
                // In the afternoon a picked hour is shifted by twelve, e.g. "03" becomes "15".
                // "00" stays "00" in the morning and becomes "12" in the afternoon.
                if (currentText == 0) {
                    "12"
                } else {
                    currentText += 12
                    "$currentText"
                }
            }
        }

        wheel3?.setOnItemSelectedListener {
            // The minute list holds 0..59 in order, so the index equals the minute.
            currentMinuteText = minutes[it]
            currentMinute = it
        }

        //读取本地保存的提醒
        val cacheJson = SPUtils.get("ALARM_COLOCK_DATA", "")
        var arrayList = GsonUtils.jsonToArrayList(
            cacheJson.toString(),
            AlarmClockEntity::class.java
        )

        tvSave?.setOnClickListener {
            //删除
            if (data?.isCheck == 1) {
                //取消原有
                val result = AlarmReminderUtils.updateAlarm(context, data.start)
                if (result) {
                    //删除
                    var deleteIndex = -1
                    // The last entry with a matching start is kept, so only one entry is removed.
                    arrayList?.forEachIndexed { index, alarmClockEntity ->
                        if (data.start == alarmClockEntity.start) {
                            deleteIndex = index
                        }
                    }
                    if (deleteIndex >= 0) {
                        arrayList?.removeAt(deleteIndex)
                    }
                } else {
                    ToastUtil.showShortToast(context, "保存失败")
                    return@setOnClickListener
                }
            }

            // Builds the trigger text from the chosen day and the hour and minute texts; month and
            // day are not padded. For example, month 3, day 7, hour text "15" and minute "05" give
            // "<year>-3-7 15:05:00".
            val millisecond = "$currentYear-$currentMonth-$currentDay " +
                    "$currentHourText:" +
                    "$currentMinuteText:00"
            //时间
            val eventTitle = "$currentHourText:$currentMinuteText"
            // In edit mode the old entry was already removed above, so editing at the limit of
            // five is still allowed.
            if ((arrayList?.size ?: 0) >= 5) {
                ToastUtil.showShortToast(context, "最多只可添加5个提醒")
                return@setOnClickListener
            }

            // The fast-click check runs after validation, so the toasts above still show on quick
            // repeat taps.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }

            val content = "${TTAdManagerHolder.getAppName(BaseApp.getInstance())}喊你吃饭啦！\n"+
                    "Ding！您预约的点餐时间到了，再忙也要好好吃饭哦！戳下方链接领取最高120元外卖红包，点外卖还可以赚返佣。链接分享给好友领红包下单您也可赚取返佣哦！"

            // The day list follows current: 2 gives every day, 1 the weekend and 0 the workdays.
            val result = AlarmReminderUtils.scheduleReminder(
                context,
                content,
                url,
                DateUtils.convert2long(millisecond),//通知触发时间（预约时间）
                0,
                3,
                if (current == 2) {
                    this@AlarmClockDialog.everyDay
                } else {
                    if (current == 1) {
                        this@AlarmClockDialog.weekendDays
                    } else {
                        this@AlarmClockDialog.workdays
                    }
                },
                eventTitle//时间
            )

            // Only a successful schedule adds the entity, persists the list and notifies the
            // listener with 1.
            if (result) {
                if (arrayList == null) {
                    arrayList = ArrayList()
                }
                // This shadows the outer calendar. It round-trips the same millisecond value, so
                // time and start end up equal.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = DateUtils.convert2long(millisecond)

                // 将 Calendar 对象转换为 Date 对象
                val date = calendar.time
                // 将 Date 对象转换为时间戳（毫秒）
                val timestamp = date.time

                val alarmClockEntity = AlarmClockEntity().apply {
                    this.time = DateUtils.convert2long(millisecond)
                    // start is the key that updateAlarm and the removal loops match on.
                    this.start = timestamp

                    this.eventTitle = eventTitle
                    type = current
                    // Stored as 1 or 2 and read back in edit mode as armType - 1.
                    armType = currentAm + 1
                    isCheck = 1
                    armHourType = currentHour
                    armMinType = currentMinute
                    this.data = if (current == 2) {
                        this@AlarmClockDialog.everyDay
                    } else {
                        if (current == 1) {
                            this@AlarmClockDialog.weekendDays
                        } else {
                            this@AlarmClockDialog.workdays
                        }
                    }
                }
                arrayList?.add(alarmClockEntity)
                SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(arrayList))
                onSuccessClickListener?.OnClick(1)
                ToastUtil.showShortToast(context, "添加成功")
            } else {
                ToastUtil.showShortToast(context, "添加失败")
                // In edit mode the old alarm was cancelled and its entry removed, so the list is
                // persisted without it even though the new one failed.
                if (data?.isCheck == 1) {
                    SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(arrayList))
                }
            }
            // The dialog closes after both success and failure; only the early returns above keep
            // it open.
            dismiss()
        }

        //最近一天
        tvOne?.setOnClickListener {
            // Sets the day to the next weekday: Sunday (1) moves one day to Monday and Saturday
            // (7) moves two. currentDay is reset to today first, so repeated clicks do not add up.
            current = 0
            setState(tvOne, tvTwo, tvThree)
            currentDay = calendar.get(GregorianCalendar.DAY_OF_MONTH)
            when (currentWeek) {
                GregorianCalendar.SUNDAY -> {
                    currentDay += 1
                }
                GregorianCalendar.SATURDAY -> {
                    currentDay += 2
                }
            }
        }

        //周末
        tvTwo?.setOnClickListener {
            // Reset to today so repeated clicks do not add up. A weekday moves ahead to Saturday,
            // e.g. Wednesday (4) adds 7 - 4 = 3, while Saturday and Sunday keep today.
            currentDay = calendar.get(GregorianCalendar.DAY_OF_MONTH)
            current = 1
            when (currentWeek) {
                GregorianCalendar.MONDAY, GregorianCalendar.TUESDAY, GregorianCalendar.WEDNESDAY, GregorianCalendar.THURSDAY, GregorianCalendar.FRIDAY -> {
                    currentDay += (7 - currentWeek)
                }
            }
            setState(tvTwo, tvOne, tvThree)
        }

        //每天
        tvThree?.setOnClickListener {
            // Every day keeps today's date as the first trigger day.
            current = 2
            setState(tvThree, tvOne, tvTwo)
            currentDay = calendar.get(GregorianCalendar.DAY_OF_MONTH)
        }

        //删除
        ivDelete?.setOnClickListener {
            // The delete icon is only made visible when data is present; the return also gives the
            // closure a non-null data.
            data ?: return@setOnClickListener

            //取消原有
            val result = AlarmReminderUtils.updateAlarm(context, data.start)
            // On success the matching entry is removed and the list is saved before the listener
            // is notified and the dialog is closed. On failure the dialog stays open.
            if (result) {
                ToastUtil.showShortToast(context, "删除成功")
                //删除
                var deleteIndex = -1
                arrayList?.forEachIndexed { index, alarmClockEntity ->
                    if (data.start == alarmClockEntity.start) {
                        deleteIndex = index
                    }
                }
                if (deleteIndex >= 0) {
                    arrayList?.removeAt(deleteIndex)
                }
                SPUtils.put("ALARM_COLOCK_DATA", Gson().toJson(arrayList))
                onSuccessClickListener?.OnClick(1)
                dismiss()
            } else {
                ToastUtil.showShortToast(context, "删除失败")
            }
        }
    }

    /**
     * The first view gets the selected style, using ShapeUtils colours when isNeedChange is set
     * and otherwise the fixed selected colour; the other two get the grey outline. Nothing happens
     * when the fragment has no context.
     */
    fun setState(tvYes: TextView?, tvYes2: TextView?, tvYes3: TextView?) {
        val context = context ?: return
        if (ShapeUtils.isNeedChange()) {
            changeTvColor(tvYes, 1)
            changeViewBackground(tvYes, 7, 6)
        } else {
            tvYes?.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2))
            tvYes?.background = ContextCompat.getDrawable(context, R.drawable.shape_ff002b_alpha_6)
        }
        tvYes2?.setTextColor(ContextCompat.getColor(context, R.color.color_666))
        tvYes2?.background = ContextCompat.getDrawable(context, R.drawable.shape_shape_ddd_stroke_6)
        tvYes3?.setTextColor(ContextCompat.getColor(context, R.color.color_666))
        tvYes3?.background = ContextCompat.getDrawable(context, R.drawable.shape_shape_ddd_stroke_6)
    }

    /**
     * Back press and outside touches cannot close the dialog, so it closes only through cancel,
     * save or delete. The window is placed at the bottom at full width. initView runs only after
     * setContentView, since its lookups need the layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mContext = context ?: throw NullPointerException()
        val dialogTheme = R.style.BottomDialog
        val dialog = Dialog(mContext, dialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_alarm_dialog)
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window ?: throw NullPointerException()
        Objects.requireNonNull(window)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    companion object {
        /**
         * Shows the dialog immediately under an empty tag. A null position is stored as 0. A
         * listener set after this call is still used, because the field is read only when save or
         * delete succeeds.
         */
        fun newInstance(
            manager: FragmentManager,
            data: AlarmClockEntity? = null,
            position: Int? = 0,
            url: String? = null
        ): AlarmClockDialog {
            val taskDialog = AlarmClockDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putInt("position", position ?: 0)
            bundle.putString("url", url)
            taskDialog.arguments = bundle
            taskDialog.show(manager, "")
            return taskDialog
        }
    }

    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    /**
     * Called with 1 after a successful save or delete.
     */
    interface OnSuccessClickListener {
        fun OnClick(type: Int)
    }
}
