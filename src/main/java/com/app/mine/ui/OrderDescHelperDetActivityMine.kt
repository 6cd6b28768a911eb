/*
 * Shows one order-description entry, with a title and HTML content that start() passes as Intent
 * extras. The content is rendered in a WebView. If the content is missing, the screen shows a
 * toast and closes. showUrlContent does nothing here, and the presenter is created but not called
 * by this class.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient

import com.app.mine.R
import com.app.mine.contract.MyOrderListContract
import com.app.mine.presenter.OrderDescPresenter
import com.frame.common.entity.OrderDescEntity

import kotlinx.android.synthetic.main.activity_order_desc_det_helper.*

class OrderDescHelperDetActivityMine : BaseMineAppActivity<OrderDescPresenter>(), MyOrderListContract.OrderDescView {
    override fun showUrlContent(contentData: List<OrderDescEntity>?) {
    }

    override fun getActivityLayoutId(): Int = R.layout.activity_order_desc_det_helper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("订单说明详情")
        tv_desc_title.text = intent.getStringExtra("title")

        web_content.settings.defaultTextEncodingName = "utf-8"
        // Every "<img" gets sizing attributes inserted, so images fit the width. For example, <img
        // src="a.png"> becomes <img height="auto"; width="100%" src="a.png">.
        val content = intent.getStringExtra("content")?.replace("<img", "<img height=\"auto\"; width=\"100%\"")
        // When the content is null or empty, finish() only queues the close, so onCreate returns
        // here and the load below does not run.
        if (content.isNullOrEmpty()) {
            showToast("数据异常")
            finish()
            return
        }
        // With a null base URL, relative links and image paths in the HTML have nothing to resolve
        // against.
        web_content.loadDataWithBaseURL(null, content.toString(), "text/html", "utf-8", null);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        web_content.webViewClient = WebViewClient()
    }

    override fun createPresenter(): OrderDescPresenter = OrderDescPresenter()

    companion object{
        // Both values may be null. A null title leaves the title view empty, and null or empty
        // content makes the screen close at once.
        fun start(context: Context, title:String?, content:String?){
            val intent = Intent(context, OrderDescHelperDetActivityMine::class.java)
            intent.putExtra("title",title)
            intent.putExtra("content",content)
            context.startActivity(intent)
        }
    }
}
