/*
 * Provides time-window click guards and two span helpers that colour a text range. The guards
 * compare System.currentTimeMillis against a stored last-accepted time and update it only when a
 * click is accepted, so the window runs from the last accepted click, not the last attempt.
 * isFastClick and isFastDoubleClick share lastClickTime, so a call to one counts against the
 * other; enableClick, isFastClicks and the per-key map each keep their own timestamps.
 */
package com.frame.core.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

object ClickUtils {
    private var lastClickTime2:Long = 0
    private var lastTime2:Long = 2*1000

    private var lastClickTimes2:Long = 0

    private var lastClickTime:Long = 0
    private var lastTime:Long = 1000
    private var lastClickTimes:Long = 1000

    /** 防抖动，默认1s **/
    val isFastClick: Boolean
        get() {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            // With a 1000 ms window, clicks at 0, 600 and 1100 ms give false, true, false: the
            // click at 600 falls inside the window and leaves the timestamp at 0.
            if ((curClickTime-lastClickTime) < lastClickTimes) {
                flag = true
            } else {
                lastClickTime = curClickTime
            }
            return flag
        }

    /** 防抖动，默认1s **/
    fun isFastDoubleClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime-lastClickTime) < lastTime) {
            flag = true
        } else {
            lastClickTime = curClickTime
        }
        return flag
    }

    /** 防抖动，默认1s **/
    val enableClick: Boolean
        get() {
            // Inverse sense: true means the click is allowed.
            var flag = true
            val curClickTime = System.currentTimeMillis()
            if ((curClickTime-lastClickTimes2) < lastTime) {
                flag = false
            } else {
                lastClickTimes2 = curClickTime
            }
            return flag
        }

    /** 防抖动，默认2s **/
    val isFastClicks: Boolean
        get() {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            // Same rule with the 2000 ms window in lastTime2.
            if ((curClickTime-lastClickTime2) < lastTime2) {
                flag = true
            } else {
                lastClickTime2 = curClickTime
            }
            return flag
        }

    /** 修改span文字颜色 **/
    fun changeSpannableTextColor(text:SpannableString, color:Int, start:Int, end:Int):SpannableString{
        // The span goes on a new SpannableString built from text, so the argument is left
        // unchanged; start and end must lie within the text or setSpan throws.
        val spannableStringBuilder = SpannableString(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /** 修改span文字颜色 **/
    fun changeTextColor(text:String, color:Int, start:Int, end:Int):SpannableString{
        val spannableStringBuilder = SpannableString(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private val lastClickViewMap = HashMap<String,Long>()
    fun checkCurViewFastClick(idKey:String):Boolean{
        var flag = false
        // A key seen for the first time reads 0, so its first click is always accepted; entries
        // are never removed from the map.
        val lastClickTime:Long = lastClickViewMap[idKey] ?: 0
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime-lastClickTime) < lastTime) {
            return true
        }
        lastClickViewMap[idKey] = curClickTime
        return flag
    }

    fun View.setInnerFastClickInterceptListener(listener: View.OnClickListener) {
        setOnClickListener {
            // Keyed by the view's hashCode, so each view gets its own one-second window.
            if(checkCurViewFastClick(hashCode().toString()))
                return@setOnClickListener
            listener.onClick(this)
        }
    }

    // Getter-style accessors, for callers that call these properties' getters by name.
    @JvmName("isFastClickCall")
    fun isFastClick() = isFastClick
}
