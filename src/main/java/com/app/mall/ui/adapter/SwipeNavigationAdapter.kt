/*
 * Binds each ShopBannerEntity to a swipe-navigation row with up to two image-and-text cells. The
 * entity's own fields fill the first cell, and entity1 fills the second cell when it is present.
 * Both cells report clicks through the adapter's child-click mechanism.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopBannerEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil

class SwipeNavigationAdapter(data: List<ShopBannerEntity>?) : BaseQuickAdapter<ShopBannerEntity, BaseViewHolder>(R.layout.mall_item_mall_children_swipe_navigation, data) {


    override fun convert(helper: BaseViewHolder, item: ShopBannerEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext, item?.entity?.img, helper.getView<ImageView>(R.id.img_icon))
        helper.setText(R.id.tv_name, item?.entity?.text)
        helper.setText(R.id.tv_content, item?.entity?.text1)
        // Without a subtitle the content line shows the title instead
        val text = if (item?.entity?.text1.isNullOrEmpty()) item?.entity?.text else item?.entity?.text1
        helper.setText(R.id.tv_content, text)
        helper.setTextColor(R.id.tv_name, ShapeUtil.parseColor(item?.entity?.color))
        helper.setTextColor(R.id.tv_content, ShapeUtil.parseColor(item?.entity?.color1, "#999999"))

        val entity = item?.entity1
        // In this adapter library, setGone(id, true) makes the view visible and false hides it
        // with GONE, so the second cell shows only when entity1 is not null.
        if (entity != null) {
            helper.setGone(R.id.ll_2, true)

            GlideImageUtil.loadCenterCropImage(mContext, entity.img, helper.getView<ImageView>(R.id.img_icon1))
            helper.setText(R.id.tv_name2, entity.text)
            helper.setText(R.id.tv_content2, if (entity.text1.isNullOrEmpty()) entity.text else entity.text1)

            helper.setTextColor(R.id.tv_name2, ShapeUtil.parseColor(entity.color))
            helper.setTextColor(R.id.tv_content2, ShapeUtil.parseColor(entity.color1, "#999999"))
        } else {
            helper.setGone(R.id.ll_2, false)
        }


        // Clicks on either cell go to the adapter's child-click listener with the clicked view id,
        // so the caller can tell the first cell from the second.
        helper.addOnClickListener(R.id.ll_1)
        helper.addOnClickListener(R.id.ll_2)
    }


}
