/*
 * Draws a row of title tabs for the fans screen and highlights the one whose adapter position
 * matches the stored selection with a check mark and full-white text.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.TextView
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtil

class FensTitleAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_fens_title, data) {

    /**
     * Index of the highlighted tab, starting at the first one.
     */
    private var mSelectPosition = 0

    /**
     * Redraws every row so the old tab loses its highlight and the new one gains it.
     */
    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item)
        helper.setGone(R.id.imgCheck, mSelectPosition == helper.adapterPosition)

        helper.getView<View>(R.id.tv_name)
                .run {
                    this as TextView
                    // The selected tab is opaque white; the others use the same white with alpha
                    // 0x4D, about 30 percent opacity.
                    if (mSelectPosition == helper.adapterPosition) this.setTextColor(ShapeUtil.parseColor("#FFFFFF"))
                    else this.setTextColor(ShapeUtil.parseColor("#4DFFFFFF"))
                }
    }
}
