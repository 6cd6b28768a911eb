/*
 * Shows each search suggestion as a row whose only content is the entity's kw text in tvContent.
 */
package com.app.mall.ui.adapter

import com.app.mall.R
import com.app.mall.entity.SearchSuggestionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchSuggestionAdapter(data : List<SearchSuggestionEntity>? ) : BaseQuickAdapter<SearchSuggestionEntity, BaseViewHolder>(R.layout.mall_item_mall_search_suggestion,data) {
    override fun convert(helper: BaseViewHolder, item: SearchSuggestionEntity?) {
        // A null item passes null to setText, so the row shows no text.
        helper.setText(R.id.tvContent,item?.kw)
    }
}
