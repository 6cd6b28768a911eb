/*
 * Fragment version of the same new-version notice. initUI reads PackageUtils.hasLatest and
 * updateEntity and either fills the new-version block with trimmed update lines and an update
 * button, or hides the block and shows the other image and message. initUI runs from initView and
 * again on every onRefresh, so a refresh re-reads the current PackageUtils state. Every lookup
 * goes through view!!, so initUI may only run while the fragment's view exists.
 */
package com.frame.common.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.frame.common.R
import com.frame.common.contract.WebViewContract
import com.frame.common.presenter.WebViewPresenter
import com.frame.common.utils.DownFileHelper
import com.frame.common.widget.UpdaterDialogFragment
import com.frame.core.base.BaseFragment
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.ShapeUtils

import web.jsbridge.WebJsBridge

/**
 * 显示有新版本的空界面
 */

open class BlankWithUpdateFragment :
    BaseFragment<WebViewPresenter>(),
    WebViewContract.View,
    WebJsBridge.HrefLinkCallback {

    companion object {
        /**
         * Returns a new instance with no arguments Bundle, because the content comes from
         * PackageUtils rather than from arguments.
         */
        fun creat(): BlankWithUpdateFragment {
            return BlankWithUpdateFragment()
        }
    }

    private var updaterDialogFragment: UpdaterDialogFragment? = null

    override fun getFragmentLayoutId() = R.layout.fragment_blank_with_update


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initUI()
    }

    /**
     * Rebuilding the whole screen here picks up any change to hasLatest since the last run,
     * including switching the block between visible and gone.
     */
    override fun onRefresh() {
        super.onRefresh()
        initUI()
    }

    private fun initUI() {
        if (PackageUtils.hasLatest) {
            // view!! throws if initUI runs before the view is created or after it is destroyed.
            view!!.findViewById<LinearLayout>(R.id.lly_new_version).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_desc).setImageResource(R.mipmap.ic_new_update)
            view!!.findViewById<TextView>(R.id.tv_info).text = getString(R.string.str_ver_updete)
            // A null updateEntity yields an empty buffer. Otherwise each entry is trimmed and ends
            // with a newline, so "A" and " B" give "A\nB\n".
            val sb = PackageUtils.updateEntity?.let {
                val sb = StringBuffer()
                if (it.contentList != null && it.contentList.isNotEmpty()) {
                    for (i in it.contentList) {
                        sb.append(i.content.toString().trim())
                        sb.append("\n")
                    }
                }
                sb
            } ?: StringBuffer()
            view!!.findViewById<TextView>(R.id.tv_news_desc).text = sb

            view!!.findViewById<TextView>(R.id.btn_update).setOnClickListener {
                // The cast needs the fragment to be attached to a FragmentActivity when the button
                // is tapped.
                DownFileHelper.showNewVerInfo(activity as FragmentActivity, false, null)
            }
        } else {
            view!!.findViewById<ImageView>(R.id.iv_desc).setImageResource(R.mipmap.ic_new_un_do)
            view!!.findViewById<LinearLayout>(R.id.lly_new_version).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_info).text = getString(R.string.str_ver_dev)
        }
        // Runs after both branches, so the button background changes even when the new-version
        // block is hidden.
        ShapeUtils.apply {
            if (isNeedChange()) {
                changeViewBackground(view!!.findViewById<TextView>(R.id.btn_update), 4, 5)
            }
        }
    }

    override fun createPresenter() = WebViewPresenter()

    override fun getShortLink(shorlUrl: String?) {

    }

    override fun hrefLinkUrl(content: String?) {

    }

}
