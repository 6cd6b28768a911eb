/*
 * Handles a launcher-badge notification tap by taking a JSON string from the "dataBean" extra, or
 * else from the intent's data URI. If no tracked activity exists, it starts the app through the
 * splash deep link with that string as "jsonStr". Otherwise it passes the string to MainActivity.
 * It always finishes itself afterwards.
 */
package com.frame.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.common.ActivityModel
import com.frame.core.utils.BuildConfigParmsHelper

/**
 * @Description   　角标 推送处理
 * -------------------------------------------------------------------------------------------------
 */
class NotifyWidgetActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var dataBean: String? = if (intent != null) {
            intent.getStringExtra("dataBean")
        } else {
            null
        }
        if (dataBean.isNullOrEmpty()) {
            dataBean = intent?.data?.toString()
        }
        var list: Collection<*>? = null
        if (null != ActivityModel.getInstance()) {
            list = ActivityModel.getInstance().allActivities
        }
        // A null or empty activity list is treated as a cold start. If dataBean is still null,
        // Uri.encode returns null, and the link carries "jsonStr=null".
        if (list == null || list.isEmpty()) {
            // no activity alive: start the app through the splash screen
            val uri = "ainisheng://" + BuildConfigParmsHelper.getApplicatinId() + "/splash?jsonStr=" + Uri.encode(dataBean)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            // When there is no payload, MainActivity is not opened, and this screen simply closes.
            if (!dataBean.isNullOrEmpty()) {
                //跳
                ARouter.getInstance().build("/app/MainActivity").withString("jsonStr", dataBean).navigation()
            }
            finish()
        }
    }
}
