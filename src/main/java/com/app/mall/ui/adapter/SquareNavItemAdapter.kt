/*
 * Binds one entry in a category card's grid: a centre-cropped image, a title and a subtitle. The
 * text colours come from the item's color and color1 strings.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil

/**
 * 分类卡条目
 */
class SquareNavItemAdapter(datas: List<ShopUIEntity.SquarNavMenuEntityItemEntity>?) :
    BaseQuickAdapter<ShopUIEntity.SquarNavMenuEntityItemEntity, BaseViewHolder>(R.layout.layout_square_nav_data, datas) {
    override fun convert(holder: BaseViewHolder?, dataItem: ShopUIEntity.SquarNavMenuEntityItemEntity?) {

        val ivSqvItemPic = holder?.getView<ImageView>(R.id.iv_sqv_item_pic)
        GlideImageUtil.loadCenterCropImage(mContext,dataItem?.img,ivSqvItemPic)

        holder?.setText(R.id.tv_sqv_data_title, dataItem?.text)
        holder?.setText(R.id.tv_sqv_data_sub_title, dataItem?.text1)

        // The title colour is parsed with no fallback argument, unlike the subtitle below.
        holder?.setTextColor(R.id.tv_sqv_data_title, ShapeUtil.parseColor(dataItem?.color))
        // "#999999" is passed as the second argument for the subtitle colour.
        holder?.setTextColor(R.id.tv_sqv_data_sub_title,
            ShapeUtil.parseColor(dataItem?.color1, "#999999"))
    }
}
