/*
 * Binds grid category cells, showing a cell's name and icon only when both an image and an id are
 * present.
 */
package com.app.mall.ui.adapter

import android.text.TextUtils
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.GridListEntity
import com.frame.core.utils.GlideImageUtil

class ShopGridTitleAdapter(data: List<GridListEntity>?) : BaseQuickAdapter<GridListEntity, BaseViewHolder>(R.layout.mall_item_mall_shop_title_grid, data) {

    override fun convert(helper: BaseViewHolder, item: GridListEntity) {
        // An empty img, or an id that is null or empty, hides the name and the icon together. Both
        // branches set visibility, so a recycled cell never keeps an earlier item's state.
        if (!TextUtils.isEmpty(item.img) && !item.id.isNullOrEmpty()) {
            helper.setVisible(R.id.tv_name, true)
            helper.setVisible(R.id.imgIcon,true)
            helper.setText(R.id.tv_name, item.showName)
            GlideImageUtil.loadCenterCropImage(mContext,item.img,helper.getView(R.id.imgIcon))
        }else{
            helper.setVisible(R.id.tv_name, false)
            helper.setVisible(R.id.imgIcon,false)
        }
    }
}
