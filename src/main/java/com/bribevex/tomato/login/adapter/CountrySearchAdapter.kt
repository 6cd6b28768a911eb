/*
 * Shows a flat list of country rows for search results, reusing the country-row layout with name
 * and "+code" text.
 */
package com.bribevex.tomato.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribevex.tomato.R
import com.bribevex.tomato.login.bean.CountryEntity

/**
 * Description: 国家列表搜索
 */
class CountrySearchAdapter(data: List<CountryEntity.DataBean>?) : BaseQuickAdapter<CountryEntity.DataBean, BaseViewHolder>(R.layout.item_country_content,data) {

    /**
     * Binds the same way as CountryAdapter's type-1 rows.
     */
    public override fun convert(helper: BaseViewHolder, bean: CountryEntity.DataBean) {
        helper.setText(R.id.tv_title, bean.countryName)
        helper.setText(R.id.tv_code, "+${bean.phoneCode}")
    }

}
