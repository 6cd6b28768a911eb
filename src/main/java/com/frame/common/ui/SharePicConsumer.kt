/*
 * Starts the activity-poster share when its source emits. It posts the loading indicator to the UI
 * thread, then schedules SharePicRunnable on the poster image view to run one second later.
 */
package com.frame.common.ui

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.frame.common.R
import io.reactivex.functions.Consumer

class SharePicConsumer(val fragment: WebViewSubFragment, val activity: FragmentActivity):Consumer<Array<Int>> {
    override fun accept(t: Array<Int>?) {
        activity.runOnUiThread(ShowLoadingRunnable(this@SharePicConsumer))
        //活动信息
        fragment.requireView().findViewById<ImageView>(R.id.iv_diy_act_poster).apply {
            // The runnable reaches the fragment and activity through this consumer, so it must
            // stay the same instance.
            postDelayed(SharePicRunnable(this@SharePicConsumer),1000)
        }
    }
}
