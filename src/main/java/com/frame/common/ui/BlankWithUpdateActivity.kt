/*
 * Builds a notice screen whose content depends on PackageUtils.hasLatest. When it is true, the
 * new-version block is shown, the update entries are listed one per line, and the button opens
 * DownFileHelper.showNewVerInfo. Otherwise the block is hidden and a different image and message
 * appear. initUIView calls super first, then initUI once. start opens the screen from any Context,
 * and the presenter and link callbacks are empty overrides.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.WebViewContract
import com.frame.common.presenter.WebViewPresenter
import com.frame.common.utils.DownFileHelper
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.ShapeUtils

import web.jsbridge.WebJsBridge

/**
 * 显示有新版本的空界面
 */

class BlankWithUpdateActivity : BaseAppActivity<WebViewPresenter>(),
    WebViewContract.View,
    WebJsBridge.HrefLinkCallback {

    override fun getActivityLayoutId() = R.layout.activity_blank_with_update

    /**
     * The base setup runs before the title and views are filled in, so initUI finds the layout
     * already inflated.
     */
    override fun initUIView() {
        super.initUIView()
        setTitleText("温馨提示")
        initUI()
    }

    private fun initUI() {
        if (PackageUtils.hasLatest) {
            findViewById<LinearLayout>(R.id.lly_new_version).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_desc).setImageResource(R.mipmap.ic_new_update)
            findViewById<TextView>(R.id.tv_info).text = getString(R.string.str_ver_updete)
            // With no updateEntity the let is skipped and an empty buffer clears the description.
            // Each entry is trimmed and gets its own newline, so " Fix A " and "Fix B" become "Fix
            // A\nFix B\n", with a trailing newline after the last line.
            val sb = PackageUtils.updateEntity?.let { newVer ->
                val sb = StringBuffer()
                if (newVer.contentList != null && newVer.contentList.isNotEmpty()) {
                    for (i in newVer.contentList) {
                        sb.append(i.content.toString().trim())
                        sb.append("\n")
                    }
                }
                sb
            } ?: StringBuffer()
            findViewById<TextView>(R.id.tv_news_desc).text = sb

            // The click listener is set only in this branch, so in the other branch the button
            // does nothing on tap.
            findViewById<TextView>(R.id.btn_update).setOnClickListener {
                DownFileHelper.showNewVerInfo(this, false, null)
            }
        } else {
            findViewById<ImageView>(R.id.iv_desc).setImageResource(R.mipmap.ic_new_un_do)
            findViewById<LinearLayout>(R.id.lly_new_version).visibility = View.GONE
            findViewById<TextView>(R.id.tv_info).text = getString(R.string.str_ver_dev)
        }

        // This runs after either branch, so btn_update gets its background change whether or not a
        // new version exists.
        ShapeUtils.apply {
            if (isNeedChange()) {
                changeViewBackground(findViewById<TextView>(R.id.btn_update), 4, 5)
            }
        }
    }

    override fun createPresenter() = WebViewPresenter()

    override fun getShortLink(shorlUrl: String?) {

    }

    override fun hrefLinkUrl(content: String?) {

    }

    companion object {

        /**
         * The Intent carries no extras, because the screen reads all its state from PackageUtils.
         */
        fun start(context: Context) {
            val intent = Intent(context, BlankWithUpdateActivity::class.java)
            context.startActivity(intent)
        }
    }

}
