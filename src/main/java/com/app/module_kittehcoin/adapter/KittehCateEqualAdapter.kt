/*
 * Renders category rows with one selected index, the same way as the other category adapter but
 * with the item_kitteh_equal_cate layout. The selected row gets bold themed text and a visible
 * background image, and other rows get normal color_666 text with the image hidden. setPosition
 * updates the index and rebinds every row.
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

class KittehCateEqualAdapter : BaseQuickAdapter<KittehCateEntity, BaseViewHolder>(R.layout.item_kitteh_equal_cate) {
    /**
     * Selected index; it defaults to 0, so the first row starts out highlighted.
     */
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
        // Rebinding all rows removes the highlight from the previously selected row as well as
        // drawing it on the new one.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: KittehCateEntity?) {
        helper?.getView<TextView>(R.id.tvName)?.let {
            it.text = item?.name
            if (helper?.adapterPosition == position) {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The text color follows isNeedKittehChange(), falling back to c_ff00b2.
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
        // The image tint here depends on ShapeUtils.isNeedChange(), while the text color above
        // depends on isNeedKittehChange(), so the two can differ.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeIvColor(helper?.getView(R.id.ivBac), 1)
        }
        helper?.getView<ImageView>(R.id.ivBac)?.visibility = if (helper?.adapterPosition == position) View.VISIBLE else View.GONE
    }
}
