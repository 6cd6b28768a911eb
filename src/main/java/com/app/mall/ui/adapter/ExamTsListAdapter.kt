/*
 * Binds each LocalLifeSecEntity as a row showing the deal's default picture, loaded
 * center-cropped, and the shop name.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.app.mall.entity.LocalLifeSecEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

class ExamTsListAdapter : BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.item_exam_ts_layout) {


    override fun convert(helper: BaseViewHolder?, bean: LocalLifeSecEntity?) {
        val iconView = helper?.getView<ImageView>(R.id.ivLogo)
        GlideImageUtil.loadCenterCropImage(mContext,bean?.dealBaseInfo?.defaultPic, iconView)
        helper?.setText(R.id.tvShopTitle, bean?.shopInfo?.shopName)

    }
}
