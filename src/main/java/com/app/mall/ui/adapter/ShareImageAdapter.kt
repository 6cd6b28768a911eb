/*
 * Shows share images the user can select. Each row loads its picture and sets the isCheck icon
 * from isChecked, using a tinted variant when ShapeUtils.isNeedChange() is true. Clicks on that
 * icon go to the adapter's child-click listener.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.SuperChainEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

/**
 * 描述:分享
 */

class ShareImageAdapter(data: List<SuperChainEntity.showData>?) : BaseQuickAdapter<SuperChainEntity.showData, BaseViewHolder>(R.layout.mall_item_mall_share_detail, data) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: SuperChainEntity.showData?) {
        GlideImageUtil.loadCenterCropImage(mContext,item?.img,helper.getView(R.id.img))
        // Only true counts as checked; false and null both show mall_ic_def.
        if (item?.isChecked == true){
            if (ShapeUtils.isNeedChange()){
                helper.setImageResource(R.id.isCheck,R.mipmap.mall_ic_sel2)
                ShapeUtils.changeIvColor(helper.getView<ImageView>(R.id.isCheck), 1)
            }else{
                helper.setImageResource(R.id.isCheck,R.mipmap.mall_ic_sel)
            }
        }else{
            helper.setImageResource(R.id.isCheck,R.mipmap.mall_ic_def)
        }
        // The visibility of tvOne follows isChecked. When the item or its flag is null the call is
        // skipped, and the view keeps the state from its previous binding.
        item?.isChecked?.let { helper.setGone(R.id.tvOne, it) }
        helper.addOnClickListener(R.id.isCheck)
    }
}
