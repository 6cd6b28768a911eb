/*
 * Binds timed reminder rows: the title, an on/off switch driven by isCheck, a label for the repeat
 * type and a delete button. Turning a row's switch on, when the row is unchecked, registers a
 * calendar alarm through AlarmReminderUtils. Turning the switch off, or deleting a checked row,
 * cancels the alarm by the row's start value. Each outcome that succeeds goes to DeleteListener
 * with the row's layout position, and failures show a toast. The listener and url are held in
 * fields that are read when the user acts, not when the row is bound, so both can be set at any
 * time before then.
 */
package com.app.mall.ui.adapter

import android.widget.Button

import app.calendar.AlarmReminderUtils
import com.app.mall.R
import com.app.mall.entity.AlarmClockEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.UISwitchButton

/**
 * 功能描述   定时提醒适配器
 */
class AlarmClockAdapter : BaseQuickAdapter<AlarmClockEntity, BaseViewHolder>(R.layout.item_alarm_clock) {

    /**
     * Optional; when unset, alarms are still added or cancelled but the host is not told, so its
     * list is not updated.
     */
    private var listener: DeleteListener? = null

    /**
     * Passed to addAlarm only when a switch is turned on; it may still be null at that moment.
     */
    private var url:String? = null

    fun setDeleteListener(listener: DeleteListener) {
        this.listener = listener
    }

    fun setUrl(url:String?){
        this.url = url
    }

    override fun convert(helper: BaseViewHolder?, item: AlarmClockEntity?) {
        // Rows are never recycled, so each holder keeps the listeners bound to its own item, and
        // text set by an earlier bind cannot leak into another row.
        helper?.setIsRecyclable(false)
        helper?.setText(R.id.tvTime, item?.eventTitle)
        val mSwitchFinger = helper?.getView<UISwitchButton>(R.id.mSwitchFinger)
        val mDegImg = helper?.getView<Button>(R.id.btn_del)
        // Only isCheck == 1 shows as on; any other value, or a null item, shows as off.
        mSwitchFinger?.isOn = item?.isCheck == 1
        //0为周一到周五 1为周末 2为每天
        when (item?.type) {
            0 -> helper?.setText(R.id.tvTimeType, "周一到周五")
            1 -> helper?.setText(R.id.tvTimeType, "周末")
            2 -> helper?.setText(R.id.tvTimeType, "每天")
        }
        // Installed after the initial state is set above, so it reacts only to later changes of
        // the switch.
        mSwitchFinger?.setOnSwitchStateChangeListener(object : UISwitchButton.OnSwitchStateChangeListener{
            override fun onSwitchStateChange(isOn: Boolean, isClick: Boolean) {
                // An item that is already checked gives no call when switched on. isCheck is not
                // changed here, so the host must update the item after reStart.
                if (item?.isCheck == 0 && isOn) {
                    if (AlarmReminderUtils.addAlarm(
                                mContext,
                                TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "喊你吃饭啦！\nDing！您预约的点餐时间到了，再忙也要好好吃饭哦！戳下方链接领取最高120元外卖红包，点外卖还可以赚返佣。链接分享给好友领红包下单您也可赚取返佣哦！",
                                url,
                                item.time,
                                0,
                                3,
                                item.data,
                                item.eventTitle
                        )) {
                        listener?.reStart(helper?.layoutPosition, item)
                    } else {
                        ToastUtil.showShortToast(mContext, "删除失败")
                    }

                }else if (!isOn){
                    // The off branch runs whatever isCheck is, and a null item cancels with start
                    // 0.
                    if (AlarmReminderUtils.cancelAlarm(mContext, item?.start ?: 0L)) {
                        listener?.delete(helper?.layoutPosition)
                    } else {
                        ToastUtil.showShortToast(mContext, "删除失败")
                    }
                }
            }
        })
        // Checked rows are removed only after their alarm is cancelled; unchecked rows have no
        // alarm to cancel and are removed at once.
        mDegImg?.setOnClickListener { v ->
            if (item?.isCheck == 1) {
                if (AlarmReminderUtils.cancelAlarm(mContext, item.start)) {
                    listener?.deleteItem(helper?.layoutPosition)
                } else {
                    ToastUtil.showShortToast(mContext, "删除失败")
                }
            } else {
                listener?.deleteItem(helper?.layoutPosition)
            }
        }
        //点击跳转修改页面
        helper?.addOnClickListener(R.id.clLayout)
    }

    /**
     * delete follows a successful cancel from the switch, reStart follows a successful add, and
     * deleteItem comes from the delete button. Every position is the holder's layout position at
     * click time.
     */
    interface DeleteListener {
        fun delete(position: Int?)

        fun reStart(position: Int?, item: AlarmClockEntity?)

        fun deleteItem(position: Int?)
    }


}
