/*
 * Renders a single list that mixes alphabet header rows (type 0) and country rows (type 1), each
 * bound from a different CountryEntity type. getPositionForSection lets an index bar jump to a
 * letter's header.
 */
package com.bribevex.tomato.login.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bribevex.tomato.R
import com.bribevex.tomato.login.bean.CountryEntity

/**
 * Description: 国家列表
 * 条目类型 0: 字母标题, 1: 国家
 */
class CountryAdapter(data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity?, BaseViewHolder?>(data) {

    init {
        addItemType(0, R.layout.item_country_header)
        addItemType(1, R.layout.item_country_content)
    }

    /**
     * Scans the rows from the top and returns the index of the first header whose key equals the
     * given letter, or -1 if no header matches. Content rows are skipped before the cast, so only
     * header rows are read as CountryEntity.
     */
    fun getPositionForSection(key: String): Int {
        for (i in 0 until itemCount) {
            val item = data[i]
            if (item!!.itemType == 0 && key == (data[i] as CountryEntity).key) {
                return i
            }
        }
        return -1
    }

    public override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (helper?.itemViewType) {
            0 -> {
                // A header keyed "#" shows the hot_countries text instead of the raw key.
                if ("#" == (item as CountryEntity).key) {
                    helper!!.setText(R.id.tv_title, R.string.hot_countries)
                } else {
                    helper!!.setText(R.id.tv_title, item.key)
                }
            }
            1 -> {
                // Content rows must hold CountryEntity.DataBean; the code is shown with a leading
                // plus, for example 86 becomes "+86".
                helper!!.setText(R.id.tv_title, (item as CountryEntity.DataBean).countryName)
                helper.setText(R.id.tv_code, "+${item.phoneCode}")
            }
        }
    }


}
