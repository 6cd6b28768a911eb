/*
 * Binds category titles and highlights one of them: the row whose adapter position equals the
 * stored selection index. setSelect stores the index and redraws every row, so the old highlight
 * is cleared when its row rebinds.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.CateTittleEntity
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class KaolaTitleAdapter : BaseQuickAdapter<CateTittleEntity?, BaseViewHolder>(R.layout.mall_item_mall_coupon_shop_title) {

    /**
     * Any index is accepted. An index that no row's adapter position matches leaves no row
     * highlighted.
     */
    fun setSelect(position: Int){
        this.mSelectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Starts at 0, so the first row is highlighted before setSelect is ever called.
     */
    private var mSelectPosition:Int = 0

    override fun convert(helper: BaseViewHolder, item: CateTittleEntity?) {
        val tvStatus = helper.getView<TextView>(R.id.tv_name)
        tvStatus.text = item?.showName
        if (mSelectPosition == helper.adapterPosition) {
            tvStatus.setTextColor(ShapeUtil.parseColor("#ffffff"))

            // When ShapeUtils reports that a change is needed, it styles the background. Otherwise
            // the bundled theme drawable is used.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(tvStatus, 4, 4)
            } else {
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_fill_4)
            }
        } else {
            tvStatus.setTextColor(ShapeUtil.parseColor("#666666"))
            tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.shape_shape_ddd_fill_4_2)
        }
    }
}
