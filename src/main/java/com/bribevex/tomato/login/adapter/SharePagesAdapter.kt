package com.bribevex.tomato.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.SharePageEntity
import com.bribevex.tomato.R

/**
 * Description: 分享页面列表
 */
class SharePagesAdapter(data: List<SharePageEntity>?) : BaseQuickAdapter<SharePageEntity, BaseViewHolder>(R.layout.item_share_pages, data) {

    /**
     * The display name is preferred; entries without one show their name.
     */
    public override fun convert(helper: BaseViewHolder, item: SharePageEntity) {
        helper.setText(R.id.tvName, if (item.showName.isNullOrEmpty()) item.name else item.showName)
    }
}
