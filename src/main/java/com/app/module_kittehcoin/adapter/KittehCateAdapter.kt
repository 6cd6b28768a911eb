/*
 * Renders category rows where one index is treated as selected. That row gets bold text in a theme
 * color and a visible background image, while every other row gets normal color_666 text and a
 * hidden image. setPosition changes the selected index and rebinds all rows, so the host calls it
 * each time the selection moves.
 */
package com.app.module_kittehcoin.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.entity.KittehCateEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ShapeUtils

class KittehCateAdapter : BaseQuickAdapter<KittehCateEntity, BaseViewHolder>(R.layout.item_kitteh_cate) {
    /**
     * Index of the selected row; it defaults to 0, so the first row looks selected before
     * setPosition is ever called.
     */
    private var position = 0

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight as well as drawing
     * the new one.
     */
    fun setPosition(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: KittehCateEntity?) {
        helper?.getView<TextView>(R.id.tvName)?.let {
            it.text = item?.name
            if (helper?.adapterPosition == position) {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // When isNeedKittehChange() is true, ShapeUtils colors the text; otherwise the
                // fixed c_ff00b2 color is used.
                if (ShapeUtils.isNeedKittehChange()) {
                    ShapeUtils.changeTvColor(it, 1)
                } else {
                    it.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                }
            } else {
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
            }
        }
        // The background image is tinted on every row when the theme change applies; the
        // visibility line below decides which row actually shows it.
        if (ShapeUtils.isNeedKittehChange()) {
            ShapeUtils.changeIvColor(helper?.getView(R.id.ivBac), 1)
        }
        helper?.getView<ImageView>(R.id.ivBac)?.visibility = if (helper?.adapterPosition == position) View.VISIBLE else View.GONE
    }
}
