/*
 * Shows each notice as a row with its formatted time, title and shrinkContent text.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils

/**
 * Description: <InviteMessageAdapter> 消息内容
 */
class InviteMessageAdapter(data: List<NoticeEntity>?) :
    BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.mine_item_invite_message, data) {

    override fun convert(helper: BaseViewHolder, item: NoticeEntity) {
        // The publish time is formatted together with the notice's serviceTimeLong value by
        // DateUtils.timeStampConver.
        helper.setText(R.id.tvTime, DateUtils.timeStampConver(item.publishTime, item.serviceTimeLong))
            .setText(R.id.tvTitle,item.title)
            .setText(R.id.tvContent,item.shrinkContent)
    }
}
