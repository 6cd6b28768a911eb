/*
 * Resizes the page area to a height the page reports. The JSON is parsed into ExtraH5Parm, its
 * height string is multiplied by the web view's scale, and the result is set on both llContainers
 * and mLlWeb. Whenever the JSON parses, the web view background is made transparent, even if no
 * resize follows.
 */
package com.frame.common.ui

import android.graphics.Color
import android.widget.LinearLayout

import com.frame.common.R
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils

class SetWebviewHeightTask(private val callback: WebViewCallbackImpl, private val json: String?) : Runnable {
    override fun run() {
        val parm = GsonUtils.parseJSON(json, ExtraH5Parm::class.java)
        if (parm != null) {
            // Height reported by the page, scaled by the current web view zoom
            val height = (parm.height?.toFloatOrNull() ?: 0f) * (callback.fragment.webView?.scale ?: 1f)
            val layoutParams = callback.fragment.requireView().findViewById<LinearLayout>(R.id.llContainers)?.layoutParams

            callback.fragment.webView?.setBackgroundColor(Color.TRANSPARENT);
            callback.fragment.webView?.background?.setAlpha(0);
            val layoutParamsWebView = callback.fragment.requireView().findViewById<LinearLayout>(R.id.mLlWeb)?.layoutParams
            // Zero or negative heights leave both layouts untouched.
            if (height > 0) {
                // toInt truncates, so 600.7f becomes 600 pixels.
                layoutParams?.height = height.toInt()
                // Assigning layoutParams back to the view makes it request a new layout; changing
                // only the height field would not.
                layoutParams?.let {
                    callback.fragment.requireView().findViewById<LinearLayout>(R.id.llContainers)
                        ?.let { it1 ->
                            it1.layoutParams = it
                        }
                }
                layoutParamsWebView?.height = height.toInt()
                layoutParamsWebView?.let {
                    callback.fragment.requireView().findViewById<LinearLayout>(R.id.mLlWeb)
                        ?.let { it1 ->
                            it1.layoutParams = it
                        }
                }
            }
        }
    }
}
