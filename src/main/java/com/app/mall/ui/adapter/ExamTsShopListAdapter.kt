/*
 * Picks a row layout by item type for each TsExamineShopEntity and fills in its shop name, plus a
 * picture for some types.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.app.mall.entity.TsExamineShopEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

/**
 * Starts with no data; rows arrive through the adapter's data setters.
 */
class ExamTsShopListAdapter : BaseMultiItemQuickAdapter<TsExamineShopEntity, BaseViewHolder>(null) {

    /**
     * Maps item types 1, 2 and 3 to their three layouts, so an item reporting any other type has
     * no registered layout.
     */
    init {
        addItemType(1, R.layout.item_exam_ts_layout)
        addItemType(2, R.layout.item_exam_ts_layout2)
        addItemType(3, R.layout.item_exam_ts_layout3)
    }


    override fun convert(helper: BaseViewHolder?, bean: TsExamineShopEntity?) {
        // Types 1 and 3 load the picture and title; type 2, any other value, and a null bean set
        // only the title, so layout 2 needs no ivLogo view.
        when (bean?.itemTypes) {
            1 -> {
                val iconView = helper?.getView<ImageView>(R.id.ivLogo)
                GlideImageUtil.loadCenterCropImage(mContext,bean?.defaultPic, iconView)
                helper?.setText(R.id.tvShopTitle, bean?.shopName)
            }
            3 -> {
                val iconView = helper?.getView<ImageView>(R.id.ivLogo)
                GlideImageUtil.loadCenterCropImage(mContext,bean?.defaultPic, iconView)
                helper?.setText(R.id.tvShopTitle, bean?.shopName)
            }
            else -> {
                helper?.setText(R.id.tvShopTitle, bean?.shopName)
            }
        }

    }
}
