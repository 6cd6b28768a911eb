/*
 * Binds one invited-fan row: avatar, level badge, nickname, join date with invitation code, three
 * invite counts and three commission totals. Commissions are in fen and shown as yuan to two
 * decimals. Relation badges and theme recoloring depend on the entity's relationStatus and on
 * ShapeUtils.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.FensEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class FensAdapter(data: List<FensEntity>?) : BaseQuickAdapter<FensEntity, BaseViewHolder>(R.layout.mine_item_fens, data) {

    override fun convert(helper: BaseViewHolder, item: FensEntity) {
        GlideImageUtil.loadUserHead(mContext, item.icon, helper.getView(R.id.img_icon),"","")
        GlideImageUtil.loadFitCenterImage(mContext, item.userLvlImg, helper.getView(R.id.imgIsUserLvl))
        helper.setText(R.id.tv_name, item.nickName)
        // The join date is formatted as year-month-day. userInvitation is shown when it is
        // non-empty; otherwise the row falls back to invitation.
        helper.setText(R.id.tv_time, DateUtils.timestampToDateString(item.createTime, "yyyy年MM月dd日") + " 邀请码:" +(if (item.userInvitation.isNullOrEmpty())item.invitation else item.userInvitation))
        helper.setText(R.id.tvBuyNum1,item.inviteUserCount )
        helper.setText(R.id.tvBuyNum2,item.todayInviteUserCount )
        helper.setText(R.id.tvBuyNum3,item.monthInviteUserCount )

        // Commission is in fen, shown as yuan with two decimals: 1234 becomes "12.34". A null
        // value clears the text.
        helper.setText(R.id.tvUserCommission1, item.totalCommission?.let { String.format("%.2f", it.toDouble() / 100) } ?: "")
        helper.setText(R.id.tvUserCommission2, item.todayUserCommission?.let { String.format("%.2f", it.toDouble() / 100) } ?: "")
        helper.setText(R.id.tvUserCommission3, item.monthUserCommission?.let { String.format("%.2f", it.toDouble() / 100) } ?: "")

        // Each relation badge is visible only for its exact value, "1" or "0". Any other value, or
        // null, hides both.
        helper.setGone(R.id.tvRelationStatus1,item.relationStatus == "1")
        helper.setGone(R.id.tvRelationStatus0,item.relationStatus == "0")
        // When the alternate theme is active, the container's corners are reshaped and every
        // count, commission and icon view is recolored. Without this branch the layout's default
        // colors remain.
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBacRadisNext(helper.getView<View>(R.id.llContainer),6,6,0,0)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvBuyNum1),1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvUserCommission1),1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvUserCommission2),1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvUserCommission3),1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvBuyNum2),1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tvBuyNum3),1)
            ShapeUtils.changeIvColor(helper.getView<ImageView>(R.id.iv1),1)
        }
    }
}
