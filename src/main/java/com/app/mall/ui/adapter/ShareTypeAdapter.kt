/*
 * Lays out a fixed row of four share options, each sized to a quarter of the screen width minus
 * 36dp. The icon and label come from two parallel arrays indexed by position, not from the list
 * items.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.DisplayUtils

/**
 * 描述:分享方式
 */

class ShareTypeAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_item_mall_share_type, data) {
    private val typeNames = arrayOf("微信好友", "朋友圈", "QQ", "复制文案")
    private val typeIcons = arrayOf(R.mipmap.ic_share_wx_chat, R.mipmap.ic_share_wx_cir, R.mipmap.ic_share_qq, R.mipmap.mine_share_6)

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: String?) {
        val llSize = helper.getView<LinearLayout>(R.id.llContainer)
        llSize?.let {
            val lp = llSize.layoutParams as? RecyclerView.LayoutParams
            if (lp != null) {
                // This uses integer division. On a 1080px screen at density 3: (1080 - 108) / 4 =
                // 243px per cell.
                lp.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 36)) / 4
                llSize.layoutParams = lp
            }
        }

        // Positions must stay within 0 to 3, the range of both arrays, whatever text the data list
        // holds.
        helper.setImageResource(R.id.img_icon, typeIcons[helper.layoutPosition])
        helper.setText(R.id.tvName, typeNames[helper.layoutPosition])
    }
}
