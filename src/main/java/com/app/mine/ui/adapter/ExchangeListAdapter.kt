/*
 * Binds exchange entries into cards whose horizontal margins depend on where the list is shown,
 * then sets each card's name, gold count and image. When isFromTaskIndex is true, every card gets
 * 4dp on both sides. Otherwise margins alternate by position to space out a two-column grid.
 */
package com.app.mine.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * Only true selects the 4dp margins, so null and false both use the alternating layout.
 */
class ExchangeListAdapter @JvmOverloads constructor(val isFromTaskIndex: Boolean? = false) : BaseQuickAdapter<TeamCopItemEntity, BaseViewHolder>(R.layout.item_mine_exchange_shop) {

    override fun convert(helper: BaseViewHolder?, item: TeamCopItemEntity?) {
        val clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)
        val layoutParams = clLayout?.layoutParams as? RecyclerView.LayoutParams
        if (isFromTaskIndex == true) {
            layoutParams?.leftMargin = DisplayUtils.dpToPx(4)
            layoutParams?.rightMargin = DisplayUtils.dpToPx(4)
        } else {
            // Odd positions get 12dp left and 5dp right, and even ones get the reverse. For
            // example, position 0 gives 5/12 and position 1 gives 12/5.
            if ((helper?.layoutPosition ?: 1) % 2 == 1) {
                layoutParams?.leftMargin = DisplayUtils.dpToPx(12)
                layoutParams?.rightMargin = DisplayUtils.dpToPx(5)
            } else {
                layoutParams?.leftMargin = DisplayUtils.dpToPx(5)
                layoutParams?.rightMargin = DisplayUtils.dpToPx(12)
            }
        }
        // Assigning the params back makes the view apply the changed margins.
        clLayout?.layoutParams = layoutParams
        helper?.setText(R.id.tv_cop_name, item?.name)
        // Only when isNeedChange() returns true are both number views recolored, and otherwise
        // they keep their layout colors.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvNum), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvNum2), 1)
        }
        // goldCount is turned into a string before conversion, so with a null item the text "null"
        // is what reaches moneyFenToyuanWOP.
        helper?.setText(R.id.tvNum, LocalStringUtils.moneyFenToyuanWOP(item?.goldCount.toString()).toString())
        GlideImageUtil.loadCenterCropImage(mContext, item?.img, helper?.getView(R.id.ivLogo))
    }
}
