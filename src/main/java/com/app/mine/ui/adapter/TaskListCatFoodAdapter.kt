/*
 * Binds each TaskEntity into a row of the cat-food task list: icon, title with progress,
 * description, reward text with a left drawable, and a status button styled from userStatus and
 * taskCode. When built with a RecyclerView, the adapter owns a CountDownHelper. The host drives it
 * through startCountDown, stopCountDown and destroy, while convert reports each row's countdown
 * state to it through tick or onFinish. Setting redTreeType swaps the reward icon on every row at
 * once, and notifyItemTask replaces the entity shown in a single row.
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

class TaskListCatFoodAdapter(val rvList: RecyclerView?) : BaseQuickAdapter<TaskEntity, BaseViewHolder>(R.layout.mine_item_task_cat_food) {

    /**
     * Created only in init, and only when rvList is non-null. Every use goes through a safe call,
     * so without a RecyclerView the start, stop, release, tick and onFinish calls do nothing.
     */
    var countDownHelper: CountDownHelper? = null

    /**
     * Picks between the two reward icons. Every assignment, even of the same value, calls
     * notifyDataSetChanged, so all rows rebind and draw the chosen drawable.
     */
    var redTreeType: Boolean = false
        set(isRed) {
            field = isRed
            notifyDataSetChanged()
        }


    init {
        rvList?.let {
            countDownHelper = CountDownHelper(this, rvList)
        }
    }

    /**
     * Releases the countdown helper when the list is no longer needed; with no helper this is a
     * no-op.
     */
    fun destroy() {
        countDownHelper?.release()
    }

    /**
     * Finds the first entry whose taskCode equals the given task's, replaces it and rebinds only
     * that position. A code not in the list is ignored, and any later entries with the same code
     * keep their old data.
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
     * Runs on every bind, including for recycled holders, so a view property set by one branch
     * stays on the view until a later bind sets it again. The countdown state is handled first,
     * then icon and texts, then the status button.
     */
    public override fun convert(helper: BaseViewHolder, item: TaskEntity) {
        var ivIcon: ImageView? = helper.getView(R.id.iv_icon)
        var tvCoin: TextView? = helper.getView(R.id.tv_coin)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)

        // Chooses between countdown text and the status button. With an interval task and
        // downIntervalTime of 65000, the time text shows with 可领取 appended and the helper gets
        // tick for this layoutPosition. At 1000 or below, for example 800, the button comes back
        // and the helper gets onFinish for the position.
        fun refreshTimeCount() {
            if (item.hasIntervalTask) {
                tvTime?.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space in the layout while the time
                // text is showing.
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
        // Runs before the status styling below, which still sets text and colours on the button
        // even while it is hidden.
        refreshTimeCount()

        // False selects the cat-food logo and true the water logo; the drawable is placed at its
        // intrinsic size to the left of the reward text.
        var drawableLeft = if(!redTreeType) {
            ContextCompat.getDrawable(mContext, R.mipmap.icon_mine_cat_foot_logo)
        }else{
            ContextCompat.getDrawable(mContext, R.mipmap.icon_mine_water_logo)
        }
        tvCoin?.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
        GlideImageUtil.loadCenterCropImage(mContext, item.taskImg, ivIcon)

        helper.setText(R.id.tv_task_description, item.taskDesc)

        helper.setText(R.id.tv_coin, "+" + LocalStringUtils.moneyWOP(item.reward.toString()))
        // A null or non-numeric userTimes becomes 0, so "abc" shows as 0 in the title.
        var userTimes = item.userTimes?.toIntOrNull() ?: 0
        var times = item.getTimes?.toIntOrNull() ?: 0
        // A times of 0 or 1 shows only the name. Otherwise progress is appended: name Read,
        // userTimes "2" and times 5 give Read(2/5).
        if (item.times <= 1) {
            helper.setText(R.id.tv_title, item.taskName)
        } else {
            helper.setText(R.id.tv_title, "${item.taskName}" + "(${userTimes}" + "/" + "${item.times}" + ")")
        }

        // A null or non-numeric userStatus is treated as 3, so it renders as the to-finish button.
        // Any number other than 2, 3 or 4 goes to the final received branch.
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
                // Overrides applied on top of the default to-finish look. hpyjrw, allrw and syxsrw
                // are matched case-sensitively, newqdrw ignores case, and any other code keeps the
                // default.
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
                        // Only the text changes here; the to-finish background and white text set
                        // above stay.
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
                // For scrw, the button shows the entity's nextTaskTime instead of the receive
                // label. This check is case-sensitive, unlike the scrw check in the received
                // branch.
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
                // The grey background is set first so every path below starts from it; only some
                // paths also set the text colour.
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
        // Registers the button for child clicks, so the adapter's item-child click listener
        // receives taps on it for every status.
        helper.addOnClickListener(R.id.tv_status)
    }
}
