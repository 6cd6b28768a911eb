/*
 * Binds each TaskEntity into a row of the gold task list: icon, title with progress, description,
 * reward text with a fixed gold logo, and a status button styled from userStatus and taskCode. A
 * CountDownHelper exists only when a RecyclerView is passed in. The host calls startCountDown,
 * stopCountDown and destroy on it, and each bind tells it through tick or onFinish whether that
 * row's interval countdown is still running. notifyItemTask swaps in an updated entity for one
 * row, matched by taskCode.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.task.anim.CountDownHelper
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.TaskEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class TaskListGoldAdapter(val rvList: RecyclerView?) : BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.mine_item_task_gold) {

    /**
     * Set only when rvList is non-null. All uses are safe calls, so a list without a RecyclerView
     * simply shows static countdown text and never schedules updates.
     */
    var countDownHelper: CountDownHelper? = null

    init {
        rvList?.let {
            countDownHelper = CountDownHelper(this, rvList)
        }
    }

    /**
     * Releases the countdown helper; does nothing if none was created.
     */
    fun destroy() {
        countDownHelper?.release()
    }

    /**
     * Replaces the first entry sharing the task's taskCode and rebinds only that position. If no
     * entry matches, nothing changes; duplicates after the first are left untouched.
     */
    fun notifyItemTask(task: TaskEntity) {
        val index = mData.indexOfFirst { it.taskCode == task.taskCode }
        if (index < 0) {
            return
        }

        mData[index] = task
        notifyItemChanged(index)
    }

    fun startCountDown() {
        countDownHelper?.start()
    }

    fun stopCountDown() {
        countDownHelper?.stop()
    }

    /**
     * Called for each bind of a possibly recycled holder, so styling from an earlier item stays
     * unless this bind sets it again.
     */
    public override fun convert(helper: BaseViewHolder, item: TaskEntity) {
        var ivIcon: ImageView? = helper.getView(R.id.iv_icon)
        var tvCoin: TextView? = helper.getView(R.id.tv_coin)

        // Always the gold logo, drawn at intrinsic size to the left of the reward text.
        var drawableLeft = ContextCompat.getDrawable(mContext, R.mipmap.icon_mine_gold_logo)
        tvCoin?.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        GlideImageUtil.loadCenterCropImage(mContext, item.taskImg, ivIcon)

        helper.setText(R.id.tv_task_description, item.taskDesc)

        helper.setText(R.id.tv_coin, "+" + LocalStringUtils.moneyWOP(item.reward.toString()))

        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)

        // With an interval task, the time text replaces the button. If downIntervalTime is above
        // 1000, say 30000, the countdown text is shown with 可领取 and the helper gets tick for this
        // position. If it is 1000 or below, the button is restored and the helper gets onFinish.
        fun refreshTimeCount() {
            if (item.hasIntervalTask) {
                tvTime?.visibility = View.VISIBLE
                // INVISIBLE keeps the button's place in the layout while the time text is shown.
                tvStatus?.visibility = View.INVISIBLE
                val time = item.downIntervalTime
                if (time > 1000) {
                    tvTime.text = DateUtils.countDownTime(time) + "可领取"
                    countDownHelper?.tick(helper.layoutPosition)
                } else {
                    tvTime?.visibility = View.GONE
                    tvStatus?.visibility = View.VISIBLE
                    countDownHelper?.onFinish(helper.layoutPosition)
                }
            } else {
                tvTime?.visibility = View.GONE
                tvStatus?.visibility = View.VISIBLE
            }
        }
        // The status styling below still runs, setting text and colours even on a hidden button.
        refreshTimeCount()

        val num = mContext.getString(R.string.task_gold_num_format)
        String.format(num, item.goldNum)
        if (item.times <= 1) {
            helper.setText(R.id.tv_title, item.taskName)
        } else {
            // userTimes is shown as stored: null gives 0, "2" with times 5 gives Name(2/5), and
            // non-numeric text appears as it is.
            helper.setText(R.id.tv_title, "${item.taskName}" + "(${item.userTimes?:0}" + "/" + "${item.times}" + ")")
        }
        // A missing or unparsable userStatus counts as 3 (to finish). Statuses other than 2, 3 and
        // 4 fall through to the received branch.
        var userStatus = item.userStatus?.toIntOrNull() ?: 3
        when (userStatus) {
            3->{//去完成 status = 3 3、正在进行中，可参与------->   去完成/去领取
                helper.setText(R.id.tv_status,mContext.getString(R.string.to_finish))
                if (ShapeUtils.isNeedChange()){
                    ShapeUtils.changeViewBackground(helper.getView(R.id.tv_status), 4, 4)
                }else{
                    helper.setBackgroundRes(R.id.tv_status,R.drawable.mine_shape_fc0338_corners_15_fill_alpha_202)
                }
                helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.white))
                // Code-specific overrides of the default to-finish look. Only newqdrw is matched
                // ignoring case; unlisted codes keep the default text and background.
                when{
                    //去提交
                    "hpyjrw".equals(item.taskCode)->{
                        if (ShapeUtils.isNeedChange()){
                            ShapeUtils.changeTvColor(helper.getView(R.id.tv_status), 1)
                            ShapeUtils.changeViewBackground(helper.getView(R.id.tv_status), 7, 4)
                        }
                        else{
                            helper.setBackgroundRes(R.id.tv_status,R.drawable.mine_shape_fc0338_alpha10_4)
                            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2))
                        }
                        helper.setText(R.id.tv_status,"提交审核")
                    }
                    "allrw".equals(item.taskCode)||"syxsrw".equals(item.taskCode)->{
                        // Changes the text only, leaving the to-finish background and white text
                        // in place.
                        helper.setText(R.id.tv_status,"未完成")
                    }
                    item.taskCode.equals("newqdrw",ignoreCase = true)->{
                        helper.setText(R.id.tv_status,"签到")
                    }
                }
            }

            4->{//审核中 status = 4

                helper.setText(R.id.tv_status, "审核中")
                if (ShapeUtils.isNeedChange()){
                    ShapeUtils.changeTvColor(helper.getView(R.id.tv_status), 1)
                    ShapeUtils.changeViewBackground(helper.getView(R.id.tv_status), 7, 4)
                }else{
                    helper.setBackgroundRes(R.id.tv_status,R.drawable.mine_shape_fc0338_alpha10_4)
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2))
                }
            }

            2->{//可领取 status = 2
                // scrw (exact case) shows nextTaskTime and newqdrw shows 签到. Every other code
                // shows the receive label, all on the same orange background with white text.
                var showGoldTips: String? = mContext.getString(R.string.str_receive)
                if("scrw" == item.taskCode){
                    showGoldTips=item.nextTaskTime
                }else if(item.taskCode.equals("newqdrw",ignoreCase = true)){
                    showGoldTips="签到"
                }
                helper.setText(R.id.tv_status, showGoldTips)
                helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_ff6f1b_4_)
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.white))
            }
            else->{//已领取
                // Starts every received path from the grey background; the text colour is set only
                // in some paths.
                var showGoldTips: String = mContext.getString(R.string.had_receive)
                val bgResId = R.drawable.mine_shape_bbbbbb_corners_15_fill
                helper.setBackgroundRes(R.id.tv_status, bgResId)
                if(item.taskCode.equals("newqdrw",ignoreCase = true)){
                    showGoldTips = "已签到"
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_999999))
                }else  if(item.taskCode.equals("scrw",ignoreCase = true)){
                    showGoldTips = item.nextTaskTime
                    helper.setGone(R.id.tv_gold_num_tips, false)
                    if ("已完成" == showGoldTips || "已领取" == showGoldTips || "已结束" == showGoldTips) {
                        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_999999))
                        helper.setBackgroundRes(R.id.tv_status, bgResId)
                    } else {
                        if (ShapeUtils.isNeedChange()){
                            ShapeUtils.changeTvColor(helper.getView(R.id.tv_status), 1)
                            ShapeUtils.changeViewBackground(helper.getView(R.id.tv_status), 7, 4)
                        }
                        else{
                            helper.setBackgroundRes(R.id.tv_status,R.drawable.mine_shape_fc0338_alpha10_4)
                            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2))
                        }
                    }
                }else if ("已领取" == showGoldTips) {
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_999999))
                    helper.setBackgroundRes(R.id.tv_status, bgResId)
                }
                helper.setText(R.id.tv_status, showGoldTips)
            }
        }
        // Makes the status button report child clicks to the adapter's listener in every state.
        helper.addOnClickListener(R.id.tv_status)
    }

}
