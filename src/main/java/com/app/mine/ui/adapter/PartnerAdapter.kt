/*
 * Binds each PartnerEntity to a row with an avatar, a level badge image, a nickname and an order
 * count. Every parameter is nullable, so each view lookup and field read goes through safe calls,
 * and a null holder turns the bind into a no-op. When ShapeUtils.isNeedChange() is true, the count
 * text, the chat text and the chat icon are recoloured.
 */
package com.app.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.app.mine.R
import com.app.mine.entity.PartnerEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class PartnerAdapter(data: MutableList<PartnerEntity>?) :
    BaseQuickAdapter<PartnerEntity, BaseViewHolder>(R.layout.mine_item_partner, data) {
    override fun convert(helper: BaseViewHolder?, item: PartnerEntity?) {
        val ivUser = helper?.getView<ImageView>(R.id.ivUser)
        val tvUserLevel = helper?.getView<ImageView>(R.id.tvUserLevel)
        val tvChat = helper?.getView<TextView>(R.id.tvChat)
        GlideImageUtil.loadUserHead(mContext, item?.icon, ivUser)
        GlideImageUtil.loadFitCenterImage(mContext, item?.userLvlImg, tvUserLevel)
        helper?.setText(R.id.tvUserName, item?.nickName)
        // A null orderNum is shown as "0单"; an orderNum of 12 is shown as "12单".
        helper?.setText(R.id.tvUserNum, (item?.orderNum?.toString() ?: "0") + "单")
        tvChat?.setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
        }

        // The check runs on every bind, so theming is applied again whenever a recycled row is
        // reused.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvUserNum), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvChat), 1)
            ShapeUtils.changeTvColorDrawable(
                helper?.getView<TextView>(R.id.tvChat),
                R.mipmap.mine_icon_chat,
                2
            )
        }
    }

}
