/*
 * Lists search suggestions from the constructor's data, showing only each entry's searchWord.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint

import com.app.mall.R
import com.app.mall.entity.SearchSuggestionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TenBillionKeywordAdapter(data: List<SearchSuggestionEntity>?) : BaseQuickAdapter<SearchSuggestionEntity, BaseViewHolder>(R.layout.mall_item_ten_billion_keyword,data) {
    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: SearchSuggestionEntity?) {
        helper.setText(R.id.tv_keyword,item?.searchWord)
    }
}
