/*
 * Shows a strip of tags with one selected entry. selectedItem stores the chosen position and
 * rebinds every row through notifyDataSetChanged, so the old selection clears and the new one is
 * marked by comparing each row's adapterPosition with selectedPosition. A null icon passes
 * resource id 0 to the image view.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.app.mall.entity.TagListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HDKTenBillionTagsAdapter : BaseQuickAdapter<TagListEntity?, BaseViewHolder?>(
    R.layout.layout_hdk_ten_billion_tag_item
) {
    var selectedPosition = 0
    fun selectedItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    public override fun convert(helper: BaseViewHolder?, item: TagListEntity?) {
        helper?.apply {
            getView<TextView>(R.id.tv_tag_name)?.also { textView ->
                textView.isSelected = selectedPosition == adapterPosition
                textView.text = item?.name
            }
            getView<ImageView?>(R.id.iv_tag)?.setImageResource(item?.icon ?: 0)
        }
    }
}
