/*
 * Shows HTML markup in a rich text view under a title, on a background colour the caller may pick,
 * and ties embedded video playback to the activity lifecycle. startAct passes the title, the
 * optional colour string and the markup as extras, and onCreate applies them in that order.
 * VideoPlayerHelper pauses in onPause, resumes in onResume and is released in onDestroy, and each
 * back press goes to it first.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.WebViewContract
import com.frame.common.presenter.WebViewPresenter
import com.frame.core.utils.ColorUtils

import web.jsbridge.WebJsBridge
import app.video.player.VideoPlayerHelper
import kotlinx.android.synthetic.main.com_activity_main_load_rich_data.*

class WebviewLoadRichctivity : BaseAppActivity<WebViewPresenter>() , WebViewContract.View , WebJsBridge.ElePlatformListener{
    companion object {

        val data_key = "data_key"
        val task_desc_colour = "task_desc_colour"
        val title_key = "title_key"


        /**
         * taskDescColour defaults to null, which leaves the layout's own background unchanged.
         */
        fun startAct(context: Context, title: String?, data: String?, taskDescColour: String? = null) {

            val intent = Intent(context, WebviewLoadRichctivity::class.java)
            intent.putExtra(title_key, title)
            intent.putExtra(task_desc_colour, taskDescColour)
            intent.putExtra(data_key, data)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.com_activity_main_load_rich_data
    }

    override fun onBackPressed() {
        // When the helper reports it has left full screen, the press is consumed and the activity
        // stays open.
        if (VideoPlayerHelper.backFromFullScreen(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        // apply runs on the extra even when it is null, and a null or empty string skips the
        // colour change.
        intent.getStringExtra(task_desc_colour).apply {
            if (!this.isNullOrEmpty()){
                llBac.setBackgroundColor(ColorUtils.parseStringColor(this))

            }

        }


        setTitleText(intent.getStringExtra(title_key))


        updateView(intent.getStringExtra(data_key))
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerHelper.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerHelper.pauseAll()

    }

    override fun onResume() {
        super.onResume()
        VideoPlayerHelper.resumeAll()
    }

    fun updateView(data:String?){

        // The loading state is hidden only after the text is set, so null data leaves it showing.
        showLoading()
        if (data != null) {
            tvHtmlText.setHtmlText(data,3)
            hideLoading()
        }

    }

    override fun createPresenter(): WebViewPresenter {
        return  WebViewPresenter()
    }
    override fun getShortLink(shorlUrl: String?) {

    }

    override fun hrefLinkUrl(content: String?) {

    }
}
