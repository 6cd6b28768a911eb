/*
 * Binds each DYCatageEntity's cat_name to tv_tag_item of a layout_dy_tags_all_item row, with no
 * selection state or click handling of its own.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.DYCatageEntity

class DYGoodsTagsallAdapter : BaseQuickAdapter<DYCatageEntity, BaseViewHolder>(R.layout.layout_dy_tags_all_item) {

    override fun convert(holder: BaseViewHolder?, item: DYCatageEntity?) {
        holder?.getView<TextView>(R.id.tv_tag_item)?.text = item?.cat_name
    }
}
