/*
 * Lists ranking entries with a rank marker, user name, reward amount and an alternating row
 * background. The marker depends only on the row's adapter position: positions 1 to 3 show medal
 * images, and any other position shows the position number as text.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.mine.R
import com.app.mine.entity.InviteUserEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.LocalStringUtils

/**
 * Description: <InviteRankNewAdapter> 我的排行榜
 */
class InviteRankNewAdapter(data: MutableList<InviteUserEntity>?) :
    BaseQuickAdapter<InviteUserEntity, BaseViewHolder>(R.layout.mine_item_invite_rank_list, data) {

    override fun convert(helper: BaseViewHolder?, item: InviteUserEntity?) {
        when(helper?.adapterPosition?:0){
            1 -> {
                // Each branch sets the visibility of both the text and the image, because a
                // recycled row view keeps whatever state its previous binding left.
                helper?.setVisible(R.id.tvUserName,false)
                val ivUserName = helper?.getView<ImageView>(R.id.ivUserName)
                ivUserName?.visibility = View.VISIBLE
                ivUserName?.setImageResource(R.mipmap.mine_icon_level_1)
            }
            2 -> {
                helper?.setVisible(R.id.tvUserName,false)
                val ivUserName = helper?.getView<ImageView>(R.id.ivUserName)
                ivUserName?.visibility = View.VISIBLE
                ivUserName?.setImageResource(R.mipmap.mine_icon_level_2)
            }
            3 -> {
                helper?.setVisible(R.id.tvUserName,false)
                val ivUserName = helper?.getView<ImageView>(R.id.ivUserName)
                ivUserName?.visibility = View.VISIBLE
                ivUserName?.setImageResource(R.mipmap.mine_icon_level_3)
            }
            else -> {
                helper?.setVisible(R.id.ivUserName,false)
                val tvUserName = helper?.getView<TextView>(R.id.tvUserName)
                tvUserName?.visibility = View.VISIBLE
                // The number shown is the raw adapter position: position 7 shows "7", and position
                // 0 also falls here and shows "0".
                tvUserName?.text = helper?.adapterPosition.toString()
            }
        }
        // The user's name goes into tvUserTotal, while the rank marker occupies tvUserName or
        // ivUserName.
        helper?.setText(R.id.tvUserTotal, item?.userName)
        helper?.setText(R.id.tvUserFanli, LocalStringUtils.moneyFenToyuan(item?.reward))
        val clContainer = helper?.getView<ConstraintLayout>(R.id.clContainer)
        // Even positions get item_1 and odd positions get item_2; unlike InviteFriendsAdapter,
        // there is no flag to swap them.
        if ((helper?.adapterPosition?:0)%2 == 0){
            clContainer?.background = ContextCompat.getDrawable(mContext,R.drawable.mine_invite_list_item_1)
        }else{
            clContainer?.background = ContextCompat.getDrawable(mContext,R.drawable.mine_invite_list_item_2)
        }
    }



}
