/*
 * Binds one row of the red-packet ranking list. It shows the user avatar, the total amount
 * converted from fen to yuan, the user name, and a rank marker chosen only by the row's adapter
 * position.
 */
package com.app.group.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.group.R
import com.app.group.entity.GroupRedPacketRankEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class GroupRedPacketAdapter : BaseQuickAdapter<GroupRedPacketRankEntity, BaseViewHolder>(R.layout.item_group_red_packet_rank) {
    override fun convert(helper: BaseViewHolder?, item: GroupRedPacketRankEntity?) {
        val ivRank = helper?.getView<ImageView>(R.id.ivRank)
        val tvRank = helper?.getView<TextView>(R.id.tvRank)

        GlideImageUtil.loadUserHead(mContext,item?.icon,helper?.getView(R.id.ivUserHead))
        helper?.setText(R.id.tvRedMoney, LocalStringUtils.moneyFenToyuan(item?.totalMoney))
        helper?.setText(R.id.tvCateTitle, item?.userName)
        // A null holder falls back to position 0, so that case takes the first-place badge branch.
        // Positions 0 to 2 show an image badge and hide the number text.
        when(helper?.adapterPosition ?: 0) {
            0 -> {
                ivRank?.visibility = View.VISIBLE
                tvRank?.visibility = View.GONE
                ivRank?.setImageResource(R.mipmap.icon_group_rank1)
            }
            1 -> {
                ivRank?.visibility = View.VISIBLE
                tvRank?.visibility = View.GONE
                ivRank?.setImageResource(R.mipmap.icon_group_rank2)
            }
            2 -> {
                ivRank?.visibility = View.VISIBLE
                tvRank?.visibility = View.GONE
                ivRank?.setImageResource(R.mipmap.icon_group_rank3)
            }
            else -> {
                // INVISIBLE, unlike the GONE used for the text above, keeps the image's space in
                // the layout while hiding it.
                ivRank?.visibility = View.INVISIBLE
                tvRank?.visibility = View.VISIBLE
                // Adds one for a 1-based rank and pads ranks below 10 with a leading zero. For
                // example, position 3 shows "04" and position 9 shows "10".
                tvRank?.text = if ((helper?.adapterPosition ?: 0) < 9) "0${(helper?.adapterPosition ?: 0) + 1 }" else "${(helper?.adapterPosition ?: 0) + 1 }"
            }
        }
    }
}
