/*
 * Binds each tag string to a single text view in the tag list inside a takeaway shop row.
 */
package com.app.mall.ui.adapter

import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocalLifeTakeAwayCateAdapter:BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_local_life_cat_take_away_layout) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        // Holders are marked not recyclable, so RecyclerView does not reuse them for other
        // positions.
        helper?.setIsRecyclable(false)
        helper?.getView<TextView>(R.id.tvName)?.text=item
    }
}
