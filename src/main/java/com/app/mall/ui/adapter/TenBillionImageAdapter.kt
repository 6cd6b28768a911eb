/*
 * Shows each goods detail image in its row, loaded with fit-center scaling from the entity's img
 * field.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.core.utils.GlideImageUtil

class TenBillionImageAdapter : BaseQuickAdapter<DtkGoodsDetailEntity, BaseViewHolder>(R.layout.mall_item_mall_dtk_image_detail2) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: DtkGoodsDetailEntity?) {
        GlideImageUtil.loadFitCenterImage(mContext, item?.img,helper.getView<ImageView>(R.id.img))
    }
}
