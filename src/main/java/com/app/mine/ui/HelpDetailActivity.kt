/*
 * Shows one help question from the serializable "bean" extra, with no request made: its title in a
 * TextView and its answer as HTML in a WebView.
 */
package com.app.mine.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.HelpEntity
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 帮助详情：extra "bean" 的问题与解答
 */
@Route(path = "/mine/HelpDetailActivity")
class HelpDetailActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_help_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("帮助详情")
        // A missing or wrong-typed extra gives null, which leaves the title empty and loads an
        // empty page.
        val bean = intent.getSerializableExtra("bean") as? HelpEntity.HelpCenterListEntity
        findViewById<TextView>(R.id.tvName).text = bean?.title
        // With a null base URL, relative links in the answer resolve against about:blank. The
        // content is rendered as UTF-8 HTML.
        findViewById<WebView>(R.id.wvContent).loadDataWithBaseURL(null, bean?.content ?: "", "text/html", "utf-8", null)
    }
}
