/*
 * Shows a full-screen-width reward popup on top of BaseDialog. bindView looks up every child view,
 * wires the confirm and close clicks, and starts a GIF on the second logo. fillDatas then stores
 * its arguments in fields and sets texts, icons and visibility according to type. It writes only
 * through the view fields that bindView filled, so while those are still null its safe calls
 * change nothing. The first gold-chip entry it keeps decides the button text, whether the ad icon
 * shows, and whether confirming calls the consumer set by setTaskSignConsumer.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.bumptech.glide.Glide
import com.frame.common.entity.TaskEntity
import com.frame.common.entity.TaskGoldChipEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil

import io.reactivex.functions.Consumer

/**
 * 任务奖励弹窗
 */
class TaskRewardDialog(context: Context) :
    BaseDialog(context, ScreenUtil(context).getScreenSize("width")) {


    /**
     * Chooses the branch in fillDatas: 0 shows a coin reward, 1 and 3 show a chip reward, and 2
     * adds the chip balance and a countdown; any other value leaves the views untouched.
     */
    var type=0

    /**
     * Called with true when the confirm row is tapped, but only if taskGoldChipEntity is non-null.
     */
    var signTaskConumer: Consumer<Boolean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.layou_mine_task_reward
    }

    var ivClose: ImageView? = null
    var tvName: TextView? = null
    var tv1: TextView? = null
    var tvCoin: TextView? = null
    var tvCoin2: TextView? = null
    var tvCoin3: TextView? = null
    var tvSignTask: TextView? = null
    var ivLogo2: ImageView? = null
    var ivLogo: ImageView? = null
    var llSure: LinearLayout? = null
    var ivAd: ImageView? = null

    /**
     * Divisor used in type 2 to turn the chip balance into a coin estimate; fillDatas overwrites
     * the "1" default, possibly with null.
     */
    var change:String?="1"
    var taskEntity: TaskEntity? = null
    var reward: String? = null
    /**
     * First entry of the list passed to fillDatas, or null when that list is null or empty.
     */
    var taskGoldChipEntity:TaskGoldChipEntity?=null
    //金币碎片剩余倒计时  单位秒
    var downTime=0L
    private fun initListener() {
        // The dialog is dismissed on every tap, and the callback runs before that only when a chip
        // entry exists.
        llSure?.setOnClickListener {
            if(taskGoldChipEntity!=null){
                signTaskConumer?.accept(true)
            }
            dismiss()
        }

        ivClose?.setOnClickListener {
            dismiss()
        }



    }




    override fun bindView(v: View?) {
        ivClose = v?.findViewById(R.id.iv_close)
        tv1 = v?.findViewById(R.id.tv1)
        tvName = v?.findViewById(R.id.tvName)
        tvCoin = v?.findViewById(R.id.tvCoin)
        tvCoin2 = v?.findViewById(R.id.tvCoin2)
        tvCoin3 = v?.findViewById(R.id.tvCoin3)
        tvSignTask = v?.findViewById(R.id.tvSignTask)
        ivLogo2 = v?.findViewById(R.id.ivLogo2)
        ivLogo = v?.findViewById(R.id.ivLogo)
        llSure = v?.findViewById(R.id.llSure)
        ivAd = v?.findViewById(R.id.ivAd)
        initListener()
        // Skips the Glide load when the host activity is finishing or destroyed. If mContext is
        // not a FragmentActivity, both casts give null and the load still runs.
        if(ivLogo2!=null&&mContext!=null){
            if((mContext as? FragmentActivity)?.isFinishing != true && (mContext as? FragmentActivity)?.isDestroyed != true){
                Glide.with(mContext).asGif().load(R.mipmap.icon_mine_exchange_1).into(ivLogo2!!)
            }
        }



    }

    /**
     * downTime is in seconds and a null value is stored as 0. The method returns this so that
     * calls can be chained.
     */
    fun fillDatas(type: Int, taskEntity: TaskEntity? = null,downTime:Long?=0L, reward: String? = null,change:String?=null,taskGoldChipEntitys: MutableList<TaskGoldChipEntity>?=null): TaskRewardDialog {

        this.type = type
        this.taskEntity = taskEntity
        if(taskGoldChipEntitys==null||taskGoldChipEntitys.isNullOrEmpty()){
            taskGoldChipEntity=null
        }else{
            //是否还有下一阶段 如果有继续显示按钮和广告icon
            taskGoldChipEntity=taskGoldChipEntitys.get(0)
        }
        this.reward = reward
        this.change = change
        this.downTime = downTime?:0L
        when (type) {
            0 -> {
                tvName?.text = taskEntity?.taskName
                tv1?.visibility = View.VISIBLE
                tvCoin2?.visibility = View.GONE
                tvCoin3?.visibility = View.GONE
                // The elvis binds tighter than the comparison, so a null reward counts as 0. In
                // that case the first list item's reward is shown instead.
                if (taskEntity?.reward ?: 0 > 0) {
                    tvCoin?.text = "恭喜获得喵币x${
                        LocalStringUtils.moneyFenToyuanWOP(
                            taskEntity?.reward.toString()
                        )
                    }"
                } else {
                    tvCoin?.text = "恭喜获得喵币x${
                        LocalStringUtils.moneyFenToyuanWOP(
                            taskEntity?.list?.getOrNull(
                                0
                            )?.reward.toString()
                        )
                    }"
                }

                ivLogo?.setImageResource(R.mipmap.icon_mine_coin_bac)

                // The button reads as an upgrade with the ad icon only when the kept chip entry
                // reports getIsShowVideo() as true.
                if(taskGoldChipEntity!=null&&taskGoldChipEntity?.getIsShowVideo() ==  true){
                    tvSignTask?.text = "升级赚奖励"
                    ivAd?.visibility = View.VISIBLE
                }
                else {
                    tvSignTask?.text = "继续赚喵币"
                    ivAd?.visibility = View.GONE
                }



            }
            1 -> {
                tvName?.text = "恭喜您获得喵币碎片"
                tv1?.visibility = View.GONE
                if (taskEntity?.reward ?: 0 > 0) {
                    tvCoin?.text = "喵币碎片x${
                            LocalStringUtils.moneyWOP(
                                taskEntity?.reward.toString()
                            )
                        }"
                } else {
                    tvCoin?.text = "喵币碎片x${
                        LocalStringUtils.moneyWOP(
                            taskEntity?.list?.getOrNull(
                                0
                            )?.reward.toString()
                        )
                    }"
                }
                ivLogo?.setImageResource(R.mipmap.icon_mine_gold_bac)

                if(taskGoldChipEntity!=null&&taskGoldChipEntity?.getIsShowVideo() ==  true){
                    tvSignTask?.text = "升级赚奖励"
                    ivAd?.visibility = View.VISIBLE
                }
                else {
                    tvSignTask?.text = "继续赚喵币"
                    ivAd?.visibility = View.GONE
                }
            }
            // Shows reward as passed, without moneyWOP, and leaves tvCoin2, tvCoin3, tvSignTask
            // and ivAd in their previous state.
            3 -> {
                tv1?.visibility = View.GONE
                tvCoin?.text = "喵币碎片x${reward}"
                tvName?.text = "恭喜您获得喵币碎片"
                ivLogo?.setImageResource(R.mipmap.icon_mine_gold_bac)
            }
            2 -> {
                tvName?.text = "恭喜您获得喵币碎片"
                tv1?.visibility = View.GONE
                tvCoin2?.visibility = View.VISIBLE
                tvCoin3?.visibility = View.VISIBLE
                var coins = BaseInfo.getInstance()?.userInfo?.goldChip
                // A missing or non-numeric formatted balance becomes 0.
                var chips =LocalStringUtils.moneyWOP(coins)?.toLongOrNull() ?: 0L
                // Uses integer division. For example, 250 chips with change "100" gives 250 / 100
                // = 2, shown as "250≈2". A null or non-numeric change divides by 1.
                this.tvCoin2?.text = "我的喵币碎片：${chips}≈${(chips / (change?.toIntOrNull() ?: 1)).toInt()}喵币"
                this.tvCoin?.text = "喵币碎片x${LocalStringUtils.moneyWOP(reward)}"
                // Converts the seconds parameter to milliseconds. For example, 90 becomes 90000,
                // which is passed to converLongMilsTimeToStr.
                this.tvCoin3?.text = "${
                            DateUtils.converLongMilsTimeToStr(
                                (downTime?:0L) * 1000
                            )
                        }后可再次领取喵币碎片"
                ivLogo?.setImageResource(R.mipmap.icon_mine_gold_bac)

                if(taskGoldChipEntity!=null&&taskGoldChipEntity?.getIsShowVideo() ==  true){
                    tvSignTask?.text = "升级赚奖励"
                    ivAd?.visibility = View.VISIBLE
                }
                else {
                    tvSignTask?.text = "继续赚喵币"
                    ivAd?.visibility = View.GONE
                }

            }


        }


        return this
    }

    /**
     * Replaces any earlier callback and returns this so it can be chained after fillDatas.
     */
    fun setTaskSignConsumer(signTaskConumer: Consumer<Boolean>): TaskRewardDialog {
        this.signTaskConumer = signTaskConumer
        return this
    }
}
