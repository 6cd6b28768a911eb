/*
 * Binds each system NoticeEntity to a row with its title, its content and a publish time formatted
 * by DateUtils.timeStampConver together with serviceTimeLong. A null item leaves the row unbound.
 */
package com.app.mine.ui.adapter

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils

class SystemMsgAdapter : BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.layout_sys_item, null) {
    override fun convert(helper: BaseViewHolder?, item: NoticeEntity?) {
        item?.also {
            helper?.setText(R.id.tv_title, it.title)
            //替换换行符
            val content = it.content.replace("\\n", "\n")
            // The text shown is the replaced copy, so each two-character backslash-n sequence
            // appears as a real line break.
            helper?.setText(R.id.tv_content, content)
            val timeStr = DateUtils.timeStampConver(it.publishTime, it.serviceTimeLong)
            helper?.setText(R.id.tv_create_date, timeStr)
        }

    }
}
