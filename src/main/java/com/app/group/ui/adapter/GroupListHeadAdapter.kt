/*
 * Binds one participant head in the horizontal strip built by GroupListAdapter, overlapping heads
 * with a negative margin and leaving the end marker's slot without a loaded image.
 */
package com.app.group.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.DensityUtils
import com.app.group.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.GroupUserIconListEntity
import com.frame.core.utils.GlideImageUtil

class GroupListHeadAdapter : BaseQuickAdapter<GroupUserIconListEntity, BaseViewHolder>(R.layout.item_group_index_list_head) {
    override fun convert(helper: BaseViewHolder?, item: GroupUserIconListEntity?) {
        var layout = helper?.getView<LinearLayout>(R.id.clLayout)
        var lP = layout?.layoutParams
        var rP: ViewGroup.MarginLayoutParams? = null
        // Margins are only changed when the params are RecyclerView.LayoutParams, which extend
        // MarginLayoutParams.
        if (lP is RecyclerView.LayoutParams) {
            rP = lP as ViewGroup.MarginLayoutParams?
        }
        if (rP != null) {
            // Position 0 gets margin 0 and every later head gets −12 dp, so each overlaps the one
            // before it; both cases are set because holders are reused across positions.
            rP.leftMargin = if (helper?.adapterPosition == 0) 0 else DensityUtils.dpToPx(-12f)
            layout?.layoutParams = rP
        }

        // The "end" marker added by GroupListAdapter loads no image and clears any recycled one,
        // so the layout's own content shows in that slot.
        if ("end" != item?.icon) GlideImageUtil.loadUserHead(mContext, item?.icon, helper?.getView<ImageView>(R.id.ivCate))
        else helper?.getView<ImageView>(R.id.ivCate)?.setImageDrawable(null)
    }
}
