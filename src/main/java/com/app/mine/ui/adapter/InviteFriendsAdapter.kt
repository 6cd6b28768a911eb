/*
 * Lists invited users with name, a status label, reward amount and award status, on alternating
 * row backgrounds. The isList flag swaps which of the two backgrounds goes on even rows. Taps on
 * the award status text are forwarded to the host's child-click listener.
 */
package com.app.mine.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.mine.R
import com.app.mine.entity.InviteUserEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.LocalStringUtils

/**
 * Description: <InviteFriendsAdapter> 我的好友ListAdapter
 */
class InviteFriendsAdapter(data: MutableList<InviteUserEntity>?,private val isList: Boolean) :
    BaseQuickAdapter<InviteUserEntity, BaseViewHolder>(R.layout.mine_item_invite_user, data) {

    override fun convert(helper: BaseViewHolder?, item: InviteUserEntity?) {
        helper?.setText(R.id.tvUserName, item?.sourceUserName)
        // Only status 1, 2 and 3 set a label; any other value, or a null item, leaves tvUserTotal
        // with whatever text it already held.
        when(item?.status){
            //注册
            1 -> {
                helper?.setText(R.id.tvUserTotal, "已注册")
            }
            //下单
            2 -> {
                helper?.setText(R.id.tvUserTotal, "已下单")
            }
            //结算
            3 -> {
                helper?.setText(R.id.tvUserTotal, "已结算")
            }
        }
        helper?.setText(R.id.tvUserFanli, LocalStringUtils.moneyFenToyuan(item?.reward))
        val clContainer = helper?.getView<ConstraintLayout>(R.id.clContainer)
        // Even adapter positions get item_2 when isList is true and item_1 otherwise, and odd
        // positions get the other one. For example, position 3 with isList false gets item_2.
        if ((helper?.adapterPosition?:0)%2 == 0){
            clContainer?.background = if (isList) ContextCompat.getDrawable(mContext,R.drawable.mine_invite_list_item_2) else ContextCompat.getDrawable(mContext,R.drawable.mine_invite_list_item_1)
        }else{
            clContainer?.background = if (isList) ContextCompat.getDrawable(mContext,R.drawable.mine_invite_list_item_1) else ContextCompat.getDrawable(mContext,R.drawable.mine_invite_list_item_2)
        }
        helper?.setText(R.id.tvUserStatus,item?.awardStatusName)
        helper?.addOnClickListener(R.id.tvUserStatus)
    }



}
