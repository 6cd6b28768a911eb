/*
 * Binds each string of its list to tvName of an item_hot_city row, one cell of the hot city grid
 * that ChooseCityAdapter builds.
 */
package com.app.mall.ui.adapter

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseHotCityAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_city,data) {
    override fun convert(holder: BaseViewHolder?, bean: String?) {
        holder?.setText(R.id.tvName,bean)
    }
}
