/*
 * Binds search results as rows with the deal picture, the shop name and a category line.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.app.mall.entity.LocalLifeSecEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

class ExamTsSearchListAdapter : BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.item_exam_ts_layout_3) {


    override fun convert(helper: BaseViewHolder?, bean: LocalLifeSecEntity?) {
        val iconView = helper?.getView<ImageView>(R.id.ivLogo)
        GlideImageUtil.loadCenterCropImage(mContext,bean?.dealBaseInfo?.defaultPic, iconView)
        helper?.setText(R.id.tvShopTitle, bean?.shopInfo?.shopName)
        // Without a region name the line is just the category; with one, the category and region
        // are joined by a full-width space.
        if(bean?.shopInfo?.regionName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_cate, bean?.shopInfo?.cateName)
        }else{
            helper?.setText(R.id.tv_cate, bean?.shopInfo?.cateName+"　"+bean?.shopInfo?.regionName)
        }
    }
}
