/*
 * Binds each PersonDecorateBean into a tool cell with an icon, a label and an optional badge on
 * ivTaskFlag. The icon is resized according to isChangeLogoSize, then loaded either as the bundled
 * update GIF or from the item's image. The task-center and coupon badges read a timestamp from
 * SPUtils. setShowTaskFlags and setShowCashFlags store the current time, which hides that badge
 * until convert finds the stored time is no longer today and clears it to 0. The order badge
 * depends only on showOrderFlag, which setShowOrderFlags sets, and every setter rebinds the whole
 * list.
 */
package com.app.mine.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.app.mine.R
import com.app.mine.entity.PersonDecorateBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.LoginInfo
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils

class MineTaskAdapter(
    val styleType: Int,
    val isChangeLogoSize: Boolean? = false
) :
    BaseQuickAdapter<PersonDecorateBean, BaseViewHolder>(R.layout.item_mine_tools_new_layout) {
    /**
     * Kept only in memory, so the order badge starts hidden for each new adapter until
     * setShowOrderFlags(true) is called.
     */
    var showOrderFlag = false
    @SuppressLint("NotifyDataSetChanged")
    fun setShowCashFlags() {
        SPUtils.put("MINE_CASH_REMIND_FLAG", System.currentTimeMillis())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowOrderFlags(showFlags: Boolean) {
        showOrderFlag = showFlags
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowTaskFlags() {
        SPUtils.put("MINE_TASK_REMIND_FLAG", System.currentTimeMillis())
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: PersonDecorateBean?) {
        helper?.getView<ImageView>(R.id.ivTasks)?.let {
            // A null isChangeLogoSize counts as false and gets the 36dp size.
            if (isChangeLogoSize==true){
                val params = it.layoutParams
                params.width = DisplayUtils.dp2px(mContext, 26)
                params.height = DisplayUtils.dp2px(mContext, 26)
                it.layoutParams = params
            }else{
                val params = it.layoutParams
                params.width = DisplayUtils.dp2px(mContext, 36)
                params.height = DisplayUtils.dp2px(mContext, 36)
                it.layoutParams = params
            }

            if (item?.isNewestVersion() == true) {
                // Skips the GIF load when the context is an activity that is finishing or
                // destroyed, since Glide rejects loads for a destroyed activity; a context that is
                // not an activity passes both checks.
                if (mContext != null && (mContext as? FragmentActivity)?.isFinishing != true) {
                    if ((mContext as? FragmentActivity)?.isDestroyed != true) {
                        Glide.with(mContext).asGif()
                            .load(R.mipmap.ic_my_update_2)
                            .into(it)
                    }
                }
            } else {
                GlideImageUtil.loadFitCenterImage(
                    mContext,
                    item?.img,
                    it
                )
            }
        }
        // Hidden first so a recycled cell does not keep a previous item's badge; the branches
        // below can only turn it back on.
        helper?.setVisible(R.id.ivTaskFlag, false)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(helper?.getView(R.id.ivTaskFlag), 4, 10)
        }
        if (item?.isTaskCenter() == true && LoginInfo.getInstance().isLogin) {
            helper?.setText(R.id.ivTaskFlag, "领取喵币")
            var taskFlag = (SPUtils.get("MINE_TASK_REMIND_FLAG", 0L) as Long? ?: 0L)
            // A stored time from an earlier day, or the 0 default, is reset to 0, so a flag set
            // yesterday shows the badge again today.
            if (!DateUtils.isToday(DateUtils.getDate(taskFlag, "yyyy-MM-dd HH:mm:ss"))) {
                SPUtils.put("MINE_TASK_REMIND_FLAG", 0L)
                taskFlag = 0L
            }
            if (taskFlag <= 0) {
                helper?.setVisible(R.id.ivTaskFlag, true)
            }
        }

        if (item?.isCoupon() == true && LoginInfo.getInstance().isLogin) {
            helper?.setText(R.id.ivTaskFlag, "下单前先瞧瞧")
            var couponFlag = (SPUtils.get("MINE_CASH_REMIND_FLAG", 0L) as Long? ?: 0L)
            if (!DateUtils.isToday(DateUtils.getDate(couponFlag, "yyyy-MM-dd HH:mm:ss"))) {
                SPUtils.put("MINE_CASH_REMIND_FLAG", 0L)
                couponFlag = 0L
            }

            if (couponFlag <= 0) {
                helper?.setVisible(R.id.ivTaskFlag, true)
            }
        }

        if (item?.isOrderRed() == true && LoginInfo.getInstance().isLogin) {
            helper?.setText(R.id.ivTaskFlag, "待领取")
            if (showOrderFlag) {
                helper?.setVisible(R.id.ivTaskFlag, true)
            }
        }
        // With a slash, the newest-version item shows the part before it and other items the part
        // after it, so "A/B" gives "A" or "B".
        if (!item?.showName.isNullOrEmpty()
            && item?.showName?.contains("/") == true
        ) {
            helper?.setText(
                R.id.tvCollect,
                if (item.isNewestVersion()) item.showName?.split("/")?.get(0)
                else item.showName?.split("/")?.get(1)
            )
        } else {
            helper?.setText(R.id.tvCollect, item?.showName)
        }
    }

}
