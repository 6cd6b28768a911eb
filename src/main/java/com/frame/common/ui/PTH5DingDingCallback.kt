package com.frame.common.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.frame.common.R
import org.json.JSONObject
import web.jsbridge.WebJsBridge

/**
 * The DiDi page's calls: share the poster, or fetch the activity of the given type and open it
 * in the mini program.
 */
class PTH5DingDingCallback(private val fragment: PTH5ActFragment) : WebJsBridge.DingDingCallback {

    override fun ddShare() {
        fragment.activity?.runOnUiThread {
            val view = fragment.view ?: return@runOnUiThread
            view.findViewById<ImageView>(R.id.imgQRCode)?.visibility = View.INVISIBLE
            view.findViewById<ImageView>(R.id.imgQRCodeMin)?.visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.llShareInfo)?.let { fragment.sharePoster(it) }
        }
    }

    /**
     * json carries the activity type; an unknown type fetches nothing.
     */
    override fun ddReceive(json: String?) {
        val type = try {
            JSONObject(json ?: "").optString("type").toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
        fragment.activity?.runOnUiThread { fragment.mPresenter?.dealWithDD(type, true) }
    }
}
