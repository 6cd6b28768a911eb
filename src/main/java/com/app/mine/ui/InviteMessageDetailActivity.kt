/*
 * Shows one notice passed in the serializable "bean" extra: its title, its publish time through
 * DateUtils, and its HTML content in a WebView. Nothing is fetched, so the screen shows only what
 * the caller put in the intent.
 */
package com.app.mine.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils

/**
 * 消息详情：extra "bean" 的标题、发布时间与内容（富文本）
 */
@Route(path = "/mine/InviteMessageDetailActivity")
class InviteMessageDetailActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_invite_message_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("消息详情")
        // Null when the extra is missing or is not a NoticeEntity. Each field below then gets
        // null, or for the WebView an empty document.
        val bean = intent.getSerializableExtra("bean") as? NoticeEntity
        findViewById<TextView>(R.id.tvName).text = bean?.title
        findViewById<TextView>(R.id.tvTime).text = DateUtils.timestampToDateString(bean?.publishTime)
        // Content is loaded as HTML text with no base URL, so it is rendered rather than shown as
        // source.
        findViewById<WebView>(R.id.wvContent).loadDataWithBaseURL(null, bean?.content ?: "", "text/html", "utf-8", null)
    }
}
