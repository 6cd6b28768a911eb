/*
 * Shows search suggestions as a list with one row per entry. Each row displays only the entry's
 * search word.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import com.app.mall.R
import com.app.mall.entity.SearchSuggestionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 搜索联想
 */
class KeywordAdapter(data: List<SearchSuggestionEntity>?) : BaseQuickAdapter<SearchSuggestionEntity, BaseViewHolder>(R.layout.mall_item_keyword, data) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: SearchSuggestionEntity?) {
        // A null item or a null word passes null text, which a TextView shows as empty.
        helper.setText(R.id.tv_keyword,item?.searchWord)
    }

}
