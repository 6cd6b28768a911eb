/*
 * Binds the top category tabs of the mall. When there are fewer than five tabs, each one is
 * widened to share the screen. The selected tab gets the active colour, bold text and a visible
 * indicator. Selection and colours live in three fields that both setSelect overloads write, and
 * each overload then calls notifyDataSetChanged to redraw every tab. Empty colour fields fall back
 * to "#333333" for normal text and "#FFFFFF" for active text.
 */
package com.app.mall.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

/**
 * 商城顶部分类
 */
class SquaNavTitleAdapter(data: List<ShopUIEntity.ListEntity>?) :
    BaseQuickAdapter<ShopUIEntity.ListEntity, BaseViewHolder>(
        R.layout.mall_item_mall_title, data
    ) {
    /**
     * Starts at 0, so the first tab is selected until a caller picks another.
     */
    private var mSelectPosition = 0
    /**
     * Empty means the default white is used, both for the selected tab text and for the indicator.
     */
    private var mActiveColor = ""
    private var mColor = ""
    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    /**
     * A null colour argument keeps the previously stored colour instead of resetting it. Non-null
     * strings must be parseable by Color.parseColor, which throws on bad input.
     */
    fun setSelect(position: Int, activeColor: String?, color: String?) {
        mSelectPosition = position
        if (activeColor != null)mActiveColor = activeColor
        if (color != null)mColor = color
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ShopUIEntity.ListEntity?) {
        val flLayout = helper.getView<FrameLayout>(R.id.flLayout)
        //每个tab都要固定显示在屏幕上，需要实时根据数据源的数量计算宽度
        val layoutParams = flLayout.layoutParams as? RecyclerView.LayoutParams
        var size = data.size
        // Guards against dividing by zero when the data list is empty.
        if (size <= 0) size = 1
        if (size < 5 && layoutParams != null) {
            // With a 1080 px screen, 6 dp as 18 px and 4 tabs, each tab is (1080 - 18) / 4 = 265
            // px wide. With five or more tabs, the width from the layout is kept.
            layoutParams.width =
                (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 6)) / size
            flLayout.setPadding(
                DisplayUtils.dp2px(mContext, 6),
                0,
                DisplayUtils.dp2px(mContext, 6),
                0
            )
            flLayout.layoutParams = layoutParams
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(
                helper.getView(R.id.v_inditor),
                4,1)
        }
        // setGone shows the indicator only on the selected tab and removes it from layout on all
        // others.
        helper.setGone(R.id.v_inditor, mSelectPosition == helper.adapterPosition)
        val color = if (TextUtils.isEmpty(mColor)) "#333333" else mColor
        val activeColor = if (TextUtils.isEmpty(mActiveColor)) "#FFFFFF" else mActiveColor
        if (mSelectPosition == helper.adapterPosition) {
            helper.setTextColor(R.id.tv_name, Color.parseColor(activeColor))
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor(color))
        }
        // This assignment replaces any background that changeViewBackground set above. The
        // indicator therefore always ends up in the active colour with 2 dp corners.
        helper.getView<View>(R.id.v_inditor).background = ShapeUtil.createRadiusShape(
            DisplayUtils.dp2px(mContext, 2), activeColor )
        helper.setText(R.id.tv_name, item?.text)
        helper.getView<TextView>(R.id.tv_name).apply {
            // Besides the colour, the selected tab switches to bold and all others go back to
            // normal. Both states are set every time, so recycled views do not keep stale styling.
            if (mSelectPosition == helper.adapterPosition) {
                setTextColor(ShapeUtil.parseColor(activeColor))
                setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            } else {
                setTextColor(ShapeUtil.parseColor(color))
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            }
        }
    }
}
