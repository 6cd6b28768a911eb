/*
 * Shows DYCatageEntity category tags with one selected position. The constructor value picks the
 * layout: 1 gives parent tags, 2 gives child tags, and 0, null or any other value gives the plain
 * tag layout. The same value later chooses how selection is drawn.
 */
package com.app.mall.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.DYCatageEntity
import com.frame.core.utils.ShapeUtils

class DYGoodsTagsAdapter @JvmOverloads constructor(isParent: Int? = 0) :
    BaseQuickAdapter<DYCatageEntity, BaseViewHolder>(
        if (isParent == 1) R.layout.layout_dy_tags_parent
        else {
            if (isParent == 2) R.layout.layout_dy_tags_child else R.layout.layout_dy_tags
        }
    ) {
    // Starts at 0, so the first tag is shown selected until selectedItem is called.
    var selectedPosition = 0

    val isParent = isParent
    fun selectedItem(position: Int) {
        this.selectedPosition = position
        // Every row is redrawn, since both the old and the new selected rows must change.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder?, item: DYCatageEntity?) {
        holder?.apply {
            val textView = getView<TextView>(R.id.tv_tag_item)
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeTvColor(textView, 3)
            }
            // Child tags mark selection with a background and the other modes with bold text;
            // isSelected is set in every mode.
            if (isParent == 2) {
                if (selectedPosition == layoutPosition) {
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeViewBackground(textView, 12, 20)
                    } else {
                        textView?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_common_ff002b_alpha10_20)
                    }

                } else {
                    textView?.background = ContextCompat.getDrawable(mContext, R.drawable.shape_trans)
                }

            } else {
                if (selectedPosition == layoutPosition) {
                    textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            textView?.isSelected = selectedPosition == layoutPosition
            textView?.text = item?.cat_name
        }
    }
}
