/*
 * Binds plain keyword strings into a ranked list, where the icon and badge depend only on row
 * position: the first three rows get a trailing icon and their own badge, and every later row gets
 * a shared badge.
 */
package com.app.mall.ui.adapter

import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HotsKeywordAdapter(datas: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_item_keyword_top, datas) {

    override fun convert(helper: BaseViewHolder, item: String?) {

        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = item

        // Rows past the third get shape_trans, which clears any icon left from a recycled row.
        val res = when (helper.adapterPosition) {
            0 -> R.mipmap.mall_ic_search_hot
            1 -> R.mipmap.mall_ic_search_bom
            2 -> R.mipmap.mall_ic_search_new
            else -> R.drawable.shape_trans
        }
        tvContent.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            tvContent.context.getDrawable(res),
            null
        )
        helper.setText(R.id.tvContent, item)

        helper.getView<TextView>(R.id.tv_sort)?.run {
            // The badge shows position plus one, so the first row reads 1.
            text = (helper.adapterPosition + 1).toString()
            setBackgroundResource(
                when (helper.adapterPosition) {
                    0 -> R.drawable.bg_search_hot_rank_1
                    1 -> R.drawable.bg_search_hot_rank_2
                    2 -> R.drawable.bg_search_hot_rank_3
                    else -> R.drawable.bg_search_hot_rank_other
                }
            )
        }
    }
}
