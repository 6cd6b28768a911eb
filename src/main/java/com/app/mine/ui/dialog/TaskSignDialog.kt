/*
 * Shows a sign-in dialog whose grid lists the daily sign-in tasks, marking the days already signed
 * and picking out today. fillDatas takes the task list and works out from userStatus whether today
 * is still unsigned. setSign moves the state forward after a successful sign.
 * setTaskGoldChipEntity switches the header text and ad views. The adapter reads isNotSign and
 * isSignDay each time it binds a cell, and sends today's item back so the header can show its
 * reward. The confirm row reports through signTaskConumer: true asks for a sign, false comes only
 * after signing when a gold chip entity exists.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.TaskEntity
import com.frame.common.entity.TaskEntity.SubTaskEntity
import com.frame.common.entity.TaskGoldChipEntity
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import io.reactivex.functions.Consumer
import java.util.Locale

/**
 * isSignDay is the count of days already signed. While today is unsigned, today's cell sits at
 * index isSignDay; once signed, it sits at isSignDay - 1.
 */
class TaskSignDialog(context: Context, var isSignDay: Int) : BaseDialog(context, ScreenUtil(context).getScreenSize("width")) {
    override fun getLayoutRes(): Int {
        return R.layout.layou_task_sign
    }

    var signTaskConumer: Consumer<Boolean>? = null
    var tvSign: TextView? = null
    var tvSigntask: TextView? = null
    var ivAd: ImageView? = null
    var tvSignTask2: TextView? = null
    var llSure: LinearLayout? = null
    /**
     * isNotSign is true only while today has not been signed. It is set by fillDatas and cleared
     * by setSign.
     */
    var isNotSign = false
    var goldChipEntitys: TaskGoldChipEntity? = null
    var adapter: SignDayAdapter? = null
    var rvContainer: RecyclerView? = null
    override fun bindView(v: View?) {
        rvContainer = v?.findViewById(R.id.rv_sign_container)
        v?.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        llSure = v?.findViewById(R.id.llSure)
        tvSigntask = v?.findViewById(R.id.tv_sign_task)
        tvSignTask2 = v?.findViewById(R.id.tv_sign_task_2)
        ivAd = v?.findViewById(R.id.ivAd)
        if (tvSigntask != null) {
            // tvSign points to the same view as tvSigntask, so the adapter's reward text and the
            // signed-status text overwrite each other.
            tvSign = tvSigntask
        }
        llSure?.setOnClickListener {
            // When today is signed and there is no gold chip entity, a click does nothing.
            if (isNotSign) {
                signTaskConumer?.accept(true)
            } else {
                if (goldChipEntitys != null) {
                    signTaskConumer?.accept(false)
                }
            }
        }
        // Four columns with position 6 spanning two lay out seven cells in two full rows:
        // positions 0–3, then 4, 5 and 6 (1 + 1 + 2 columns).
        rvContainer?.layoutManager = GridLayoutManager(mContext, 4)
        // Whichever of bindView and fillDatas runs first creates the adapter, and both use the
        // same callback, so only one instance is kept.
        if (adapter == null) {
            adapter = SignDayAdapter(Consumer<TaskEntity.SubTaskEntity> { npcAmount ->
                if (isNotSign) {
                    // A rewardType of 2 uses the coin2 string with moneyWOP. Any other type uses
                    // the fen-to-yuan conversion.
                    tvSign?.text = String.format(Locale.getDefault(), if (npcAmount.rewardType == 2) mContext.getString(R.string.task_sign_coin2) else mContext.getString(R.string.task_sign_coin),
                            if (npcAmount.rewardType == 2) LocalStringUtils.moneyWOP(npcAmount.reward.toString()) else LocalStringUtils.moneyFenToyuanWOP(npcAmount.reward.toString()))
                }
            })
        }
        rvContainer?.adapter = adapter
        // The seventh day's cell spans two columns.
        (rvContainer?.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 6) {
                    2
                } else {
                    1
                }
            }
        }

    }

    fun fillDatas(datas: List<SubTaskEntity>?, goldChipEntity: List<TaskGoldChipEntity>? = null): TaskSignDialog {
        // Only the first gold chip entry is kept.
        goldChipEntitys = if (goldChipEntity.isNullOrEmpty()) null else goldChipEntity.get(0)
        // If no item has userStatus 1, today counts as unsigned, and an empty list gives true. A
        // null list gives false, which is treated as already signed.
        isNotSign = datas?.filter { it.userStatus == 1 }?.isEmpty() ?: false
        if (!isNotSign) {
            if (!datas.isNullOrEmpty()) {
                for (index in datas.indices) {
                    // With isSignDay 3, indices 0, 1 and 2 get userSignStatus 1.
                    if (index < isSignDay) {
                        datas[index].userSignStatus = 1
                    }
                }
            }
            // This checks only that a gold chip entity is present. setTaskGoldChipEntity also
            // checks getIsShowVideo.
            if (goldChipEntitys != null) {
                tvSigntask?.text = "升级赚奖励"
                tvSignTask2?.visibility = View.VISIBLE
                ivAd?.visibility = View.VISIBLE
            } else {
                tvSigntask?.text = "小主今日已签到啦"
                tvSignTask2?.visibility = View.GONE
                ivAd?.visibility = View.GONE
            }
        }
        if (adapter == null) {
            adapter = SignDayAdapter(Consumer<TaskEntity.SubTaskEntity> { npcAmount ->
                if (isNotSign) {
                    tvSign?.text = String.format(Locale.getDefault(), if (npcAmount.rewardType == 2) mContext.getString(R.string.task_sign_coin2) else mContext.getString(R.string.task_sign_coin),
                            if (npcAmount.rewardType == 2) LocalStringUtils.moneyWOP(npcAmount.reward.toString()) else LocalStringUtils.moneyFenToyuanWOP(npcAmount.reward.toString()))
                }
            })
        }
        // Setting new data rebinds the cells, and binding today's cell fires the header-reward
        // callback.
        adapter?.setNewData(datas)
        return this
    }

    fun setSign(isSign: Boolean) {
        if (isSign) {
            // Today's cell keeps its index: before signing it was at isSignDay, and after the
            // increment it is at the new isSignDay - 1.
            isSignDay += 1
            isNotSign = false
            if (!adapter?.getData().isNullOrEmpty()) {
                for (index in adapter?.getData()!!.indices) {
                    if (index < isSignDay) {
                        adapter!!.getData()[index].userSignStatus = 1
                    }
                }
            }
            if (goldChipEntitys != null) {
                tvSigntask?.text = "升级赚奖励"
                tvSignTask2?.visibility = View.VISIBLE
                ivAd?.visibility = View.VISIBLE
            } else {
                tvSigntask?.text = "小主今日已签到啦"
                tvSignTask2?.visibility = View.GONE
                ivAd?.visibility = View.GONE
            }
            // The cells are redrawn so the new sign flags and colors show.
            adapter?.notifyDataSetChanged()
        }
    }

    fun setTaskGoldChipEntity(goldChipEntitys: List<TaskGoldChipEntity>?) {
        this.goldChipEntitys = if (goldChipEntitys.isNullOrEmpty()) null else goldChipEntitys[0]
        // With no entries, the header is left alone while today is still unsigned, so the unsigned
        // reward text stays.
        if (goldChipEntitys.isNullOrEmpty()) {
            if (!isNotSign) {
                tvSigntask?.text = "小主今日已签到啦"
                tvSignTask2?.visibility = View.GONE
                ivAd?.visibility = View.GONE
            }
        } else {
            // The header's upgrade text and ad image need both an entry and its video flag.
            if (goldChipEntitys[0].getIsShowVideo()) {
                tvSigntask?.text = "升级赚奖励"
                tvSignTask2?.visibility = View.VISIBLE
                ivAd?.visibility = View.VISIBLE
            } else {
                tvSigntask?.text = "小主今日已签到啦"
                tvSignTask2?.visibility = View.GONE
                ivAd?.visibility = View.GONE
            }
        }
    }

    fun taskSignConsumer(signTaskConumer: Consumer<Boolean>): TaskSignDialog {
        this.signTaskConumer = signTaskConumer
        return this
    }

    inner class SignDayAdapter(val todaySignData: Consumer<SubTaskEntity>) : BaseQuickAdapter<SubTaskEntity, BaseViewHolder>(R.layout.layout_task_sing_item) {
        override fun convert(holder: BaseViewHolder?, dataItem: SubTaskEntity?) {
            // For example, with isSignDay 2, today is position 2 before signing and position 1
            // after.
            val isToday = if (isNotSign) holder?.adapterPosition == isSignDay else holder?.adapterPosition == isSignDay - 1
            // The GIF view is cleared on every bind, because a recycled holder may still show the
            // animation from another position.
            holder?.getView<ImageView>(R.id.ivLogo2)?.setImageResource(0)
            if (isToday) {
                // This runs on every bind of today's cell, so scrolling or notifying calls it
                // again.
                todaySignData.accept(dataItem)
                if (isNotSign) {
                    val iv = holder?.getView<ImageView>(R.id.ivLogo2)
                    if (iv != null) {
                        if (mContext != null) {
                            val activity = mContext as? FragmentActivity
                            // The GIF loads unless the context is an activity that is finishing or
                            // destroyed. Contexts that are not activities always load.
                            if (activity == null || !activity.isFinishing) {
                                val activity1 = mContext as? FragmentActivity
                                if (activity1 == null || !activity1.isDestroyed) {
                                    Glide.with(mContext).asGif().load(R.mipmap.icon_mine_exchange_2).into(iv)
                                }
                            }
                        }
                    }
                }
            }
            // Signed days, and today while it is unsigned, get the highlighted background. All
            // other cells get the lighter one.
            holder?.getView<View>(R.id.v_root)?.setBackgroundResource(if (isToday && isNotSign || dataItem?.userSignStatus == 1) R.drawable.shape_ff6496_6 else R.drawable.shape_ffbed3_6)
            holder?.getView<TextView>(R.id.tv_coin_num)?.setBackgroundResource(if (isToday && isNotSign || dataItem?.userSignStatus == 1) R.drawable.shape_ff4a83_bottom_6 else R.drawable.shape_ff6496_bottom_6)
            holder?.getView<View>(R.id.lly_sign_status)?.visibility = if (dataItem?.userSignStatus == 1) View.VISIBLE else View.GONE
            holder?.getView<ImageView>(R.id.iv_sign_flag)?.setImageResource(
                if (holder?.adapterPosition == 6) {
                    R.mipmap.icon_mine_reward_2
                } else if (dataItem?.rewardType == 1) {
                    R.mipmap.icon_mine_task_coin
                } else {
                    R.mipmap.icon_mine_task_coin_2
                })
            // Other days show the first three characters of taskName. A name shorter than three
            // characters is shown whole.
            holder?.getView<TextView>(R.id.tv_days)?.text = if (isToday) "今天" else dataItem?.taskName?.take(3)
            // Position 6 shows a fixed label. Type 1 shows the coin amount converted from fen to
            // yuan. Other types pass the reward, or null when there is no item, to moneyWOP.
            holder?.getView<TextView>(R.id.tv_coin_num)?.text = if (holder?.adapterPosition == 6) "领取???" else if (dataItem != null && dataItem.rewardType == 1) "喵币x" + LocalStringUtils.moneyFenToyuan(dataItem.reward.toString()) else "碎片" + LocalStringUtils.moneyWOP(if (dataItem != null) dataItem.reward.toString() else null)
        }

    }

}
