/*
 * Binds navigation menu entries, each with an icon, a name and a subtitle, colouring both texts
 * from the item's own colour strings.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil

class NavigationMenuAdapter(data: MutableList<ShopUIEntity.ListEntity?>?) : BaseQuickAdapter<ShopUIEntity.ListEntity, BaseViewHolder>(R.layout.mall_item_mall_children_navigation_menu,data){
    public override fun convert(helper: BaseViewHolder, item: ShopUIEntity.ListEntity?) {

        var img = helper.getView<ImageView>(R.id.img_icon)
        GlideImageUtil.loadCenterCropImage(mContext,item?.img,img)

        helper.setText(R.id.tv_name,item?.text)
        // When text1 is null or empty, the subtitle repeats the main text.
        helper.setText(R.id.tv_content,if (item?.text1.isNullOrEmpty()){item?.text}else{item?.text1})
        helper.setTextColor(R.id.tv_name,ShapeUtil.parseColor(item?.color))
        // Only the subtitle call passes #999999 as a fallback colour; the name call passes none.
        helper.setTextColor(R.id.tv_content,ShapeUtil.parseColor(item?.color1,"#999999"))

    }
}
