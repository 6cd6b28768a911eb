/*
 * Binds each category card and hands its sub-items to a nested list. The card gets a rounded
 * gradient background built from the item's deg, background and background1 values. Its header
 * shows either an image or a text title, depending on the item's type. Below the header, a
 * four-column grid is filled by a fresh SquareNavItemAdapter for the item's data list.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.DensityUtils
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.SpacingDecoration
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil

/**
 * 分类卡
 */
class SquareNavCardAdapter(datas: List<ShopUIEntity.ListEntity>?) :
    BaseQuickAdapter<ShopUIEntity.ListEntity, BaseViewHolder>(R.layout.layout_square_nav_card, datas) {
    override fun convert(holder: BaseViewHolder?, dataItem: ShopUIEntity.ListEntity?) {

        holder?.getView<LinearLayout>(R.id.lly_card_bg)?.background =
            ShapeUtil.createGradientShape(DensityUtils.dp(10f),
                dataItem?.deg ,dataItem?.background,dataItem?.background1)
        val ivSnvTitle = holder?.getView<ImageView>(R.id.iv_snv_title)
        // 设置默认值
        holder?.setGone(R.id.tv_snv_title, false)
        holder?.setGone(R.id.iv_snv_title, false)
        // Only the string "2" selects the image header. Any other type, including null, shows the
        // text title. Both views were hidden just above, so exactly one becomes visible.
        if ("2" == dataItem?.type) {

            holder?.setGone(R.id.iv_snv_title, true)
            GlideImageUtil.loadFitCenterImage(mContext, dataItem.img, ivSnvTitle)
        } else {
            holder?.setGone(R.id.tv_snv_title, true)
            holder?.setText(R.id.tv_snv_title, dataItem?.title)
        }
        val rvContainer = holder?.getView<RecyclerView>(R.id.rv_snv_data_container)
        // A new GridLayoutManager is assigned on every bind, even when the RecyclerView is
        // recycled.
        rvContainer?.layoutManager = GridLayoutManager(mContext, 4)
        // The spacing decoration is added only once per RecyclerView, so a reused card keeps the
        // same spacing.
        if (rvContainer?.itemDecorationCount == 0) {
            rvContainer?.addItemDecoration(
                SpacingDecoration(DensityUtils.dp(8f),
                    DensityUtils.dp(8f), false))
        }

        // Each bind replaces the nested adapter, so the grid always shows this card's own list.
        rvContainer?.adapter = SquareNavItemAdapter(dataItem?.data)
    }
}
