/*
 * Turns tag data into inflated label views and adds them to a WarpLinearLayout, and wires an
 * expand/collapse toggle for a two-line text block. Each showCommon* function accepts either a
 * single String or a MutableList and filters out empty entries, non-strings and the literal
 * "null". It keeps two or three list entries and builds each view with getAppListStyleView or
 * getAppListHStyleView. The variants differ in that cap, in whether tag backgrounds are
 * transparent, in which sibling view they show or hide, and in the top margin written into the
 * supplied LayoutParams. No function clears the container first, so repeated calls on the same
 * container append more tags.
 */
package com.frame.common.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.frame.common.R
import com.frame.core.base.BaseApp
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtil

import java.lang.ref.WeakReference

/**
 * Parses the color string again on every call; nothing caches the result.
 */
fun getContainerBackColor(): Int {
    return ShapeUtil.parseColor("#00000000")
}

/**
 * The getter is renamed because its default JVM name, getContainerBackColor(), would clash with
 * the top-level function above, which has the same signature.
 */
@get:JvmName("containerBackColor")
val containerBackColor: Int
    get() = getContainerBackColor()

//app商品列表样式一
fun getAppListStyleView(text: String?, activity: WeakReference<Context>, transparentBg: Boolean): View {
    // A cleared weak reference falls back to BaseApp.instance, so the view is still inflated after
    // the original context is gone.
    val context = activity.get() ?: BaseApp.instance
    // Inflating with a null root means the layout's root layout-params attributes are not applied;
    // the view takes the default params of whatever container it is later added to.
    val cateView: View = LayoutInflater.from(context).inflate(R.layout.item_common_mall_tv_cate, null)
    val tvName = cateView.findViewById<TextView>(R.id.tvName)
    // If the layout has no tvName, the inflated view is returned without any text.
    if (null != tvName) {
        tvName.text = text
        // Caps a long tag at two lines with a trailing ellipsis; the other two builders leave line
        // limits to the layout.
        tvName.maxLines = 2
        tvName.ellipsize = TextUtils.TruncateAt.END
        if (transparentBg) {
            // Replaces the layout's background with the transparent color resource; when
            // transparentBg is false the layout's own background stays.
            tvName.background = ContextCompat.getDrawable(context, R.color.transparent)
        }
    }
    return cateView
}

//app商品列表样式二
fun getAppListHStyleView(text: String?, activity: WeakReference<Context>, transparentBg: Boolean): View {
    val context = activity.get() ?: BaseApp.instance
    val cateView: View = LayoutInflater.from(context).inflate(R.layout.item_common_mall_tv_cate2, null)
    val tvName = cateView.findViewById<TextView>(R.id.tvName)

    if (null != tvName) {
        tvName.text = text
        if (transparentBg) {
            tvName.background = ContextCompat.getDrawable(context, R.color.transparent)
        }
    }
    return cateView
}

/**
 * 商品详情样式
 */
fun getGoodsDetailView(activity: WeakReference<Context>, text: String?, isJd: Boolean? = false): View {
    val context = activity.get() ?: BaseApp.instance
    // Inflates the same layout as getAppListHStyleView; only the flag name and argument order
    // differ.
    val cateView: View = LayoutInflater.from(context).inflate(R.layout.item_common_mall_tv_cate2, null)
    val tvName = cateView.findViewById<TextView>(R.id.tvName)
    if (null != tvName) {
        tvName.text = text
        // isJd is nullable; null and false both keep the layout's background, and only true makes
        // it transparent.
        if (isJd == true) {
            tvName.background = ContextCompat.getDrawable(context, R.color.transparent)
        }
    }
    return cateView
}

/**
 * 商品详情推荐理由
 */
fun setGoodsDetailExpandState(tvInfo: TextView?, tvAdvice4: TextView?, recommendTips: String?) {
    // Nothing is wired unless both views exist and the tip is non-empty. The tip text is never
    // applied here, so tvInfo must already hold its text when this runs.
    if (tvInfo != null && tvAdvice4 != null && recommendTips != null && recommendTips.isNotEmpty()) {
        // Shared by the posted measurement and the click listener; it holds the full line count
        // once the post has run.
        var actionLineCount: Int? = 1

        // Posting defers the read until tvInfo has been laid out, because lineCount is only
        // meaningful after layout.
        tvInfo.post {
            actionLineCount = tvInfo.lineCount
            // A count of 0 leaves maxLines and the button untouched.
            if (actionLineCount!! > 0) {
                // Example: 5 lines clamps tvInfo to 2 and shows the button labeled 展开; 2 lines or
                // fewer keep the full count and hide the button.
                if (actionLineCount!! > 2) {
                    //需要出现展开按钮
                    tvInfo.maxLines = 2
                    tvAdvice4.text = "展开"
                    tvAdvice4.visibility = View.VISIBLE
                } else {
                    //隐藏展开按钮
                    tvInfo.maxLines = actionLineCount!!
                    tvAdvice4.visibility = View.GONE
                }
            }
        }

        tvAdvice4.setOnClickListener {
            // The button's current label is the toggle state: 展开 restores the measured count (5 in
            // the example) and switches to 收起, and any other label clamps back to 2 lines.
            val tag = tvAdvice4.text
            if ("展开" == tag?.toString()) {
                tvInfo.maxLines = actionLineCount!!
                tvAdvice4.text = "收起"
            } else {
                tvInfo.maxLines = 2
                tvAdvice4.text = "展开"
            }
        }
    }
}

/**
 * Shows up to the first two tags from a list, or one tag from a string, in the first style without
 * a transparent background.
 */
fun showCommonAppListTabs(specialText: Any?, llContainer: WarpLinearLayout?, mContext: WeakReference<Context>) {
    when (specialText) {
        is MutableList<*> -> {
            // The container is only made visible when the list is non-empty and holds no nulls; it
            // is never hidden here, so an earlier visibility persists.
            if (specialText.isNotEmpty() && specialText.all { element ->
                        element != null
                    }) {
                llContainer?.visibility = View.VISIBLE
            }
            // Entries are added even when the visibility check failed. Example: ["A", null, "B"]
            // leaves visibility unchanged, adds "A", skips the null at index 1 and ignores "B" at
            // index 2.
            specialText.forEachIndexed { index, item ->
                if (index < 2) {
                    val startV = item as? String
                    // Non-String items (as? yields null for them), empty strings and the literal
                    // text "null" are skipped.
                    if (!startV.isNullOrEmpty() && "null" != startV) {
                        llContainer?.addView(getAppListStyleView(startV, mContext, false))
                    }
                }
            }
        }
        is String -> {
            if (specialText.isNotEmpty() && "null" != specialText) {
                //app 标签
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getAppListStyleView(specialText, mContext, false))
            }
        }
    }
}

/**
 * Matches the three-argument version but also shows bacContainer2 in the list branch; the String
 * branch leaves bacContainer2 untouched.
 */
fun showCommonAppListTabs(
    specialText: Any?, llContainer: WarpLinearLayout?, bacContainer2: View?,
    mContext: WeakReference<Context>
) {
    when (specialText) {
        is MutableList<*> -> {
            if (specialText.isNotEmpty() && specialText.all { element ->
                        element != null
                    }) {
                llContainer?.visibility = View.VISIBLE
                bacContainer2?.visibility = View.VISIBLE
            }
            specialText.forEachIndexed { index, item ->
                if (index < 2) {
                    val startV = item as? String
                    if (!startV.isNullOrEmpty() && "null" != startV) {
                        llContainer?.addView(getAppListStyleView(startV, mContext, false))
                    }
                }
            }
        }
        is String -> {
            if (specialText.isNotEmpty() && "null" != specialText) {
                //app 标签
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getAppListStyleView(specialText, mContext, false))
            }
        }
    }
}

fun showCommonAppHListTabs(
    specialText: Any?, llContainer: WarpLinearLayout?, params: LinearLayout.LayoutParams?,
    activity: WeakReference<Context>, type: Int
) {
    // Used only for the dp conversions; only the passed LayoutParams object is modified, and
    // setLayoutParams is never called here.
    val mActivity = activity.get() ?: BaseApp.instance
    when (specialText) {
        is MutableList<*> -> {
            if (specialText.isNotEmpty() && specialText.all { element ->
                        element != null
                    }) {
                //app 标签
                if (type > 1) {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, type)
                } else {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                }
                llContainer?.visibility = View.VISIBLE
            }

            // The cap is three here (indices 0 to 2), against two in the first-style functions.
            specialText.forEachIndexed { index, item ->
                if (index < 3) {
                    val startV = item as? String
                    if (!startV.isNullOrEmpty() && "null" != startV) {
                        llContainer?.addView(getAppListHStyleView(startV, activity, false))
                    }
                }
            }
        }
        is String -> {
            // The String branch ignores type and always uses size3.
            if (specialText.isNotEmpty() && "null" != specialText) {
                //app 标签
                params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getAppListHStyleView(specialText, activity, false))
            }

        }
    }
}

/**
 * Uses transparent tag backgrounds and, unlike the non-Jd variant, hides bacContainer2 instead of
 * showing it, in both branches.
 */
fun showCommonJdAppListTabs(
    specialText: Any?, llContainer: WarpLinearLayout?, bacContainer2: View?,
    mContext: WeakReference<Context>
) {
    when (specialText) {
        is MutableList<*> -> {
            if (specialText.isNotEmpty() && specialText.all { element ->
                        element != null
                    }) {
                //app 标签
                llContainer?.visibility = View.VISIBLE
                bacContainer2?.visibility = View.GONE
            }
            specialText.forEachIndexed { index, item ->
                if (index < 2) {
                    val startV = item as? String
                    if (!startV.isNullOrEmpty() && "null" != startV) {
                        llContainer?.addView(getAppListStyleView(startV, mContext, true))
                    }
                }
            }
        }
        is String -> {
            if (specialText.isNotEmpty() && "null" != specialText) {
                //app 标签
                llContainer?.visibility = View.VISIBLE
                bacContainer2?.visibility = View.GONE
                llContainer?.addView(getAppListStyleView(specialText, mContext, true))
            }
        }
    }
}

/**
 * The three-argument form of the transparent-background variant, with no sibling view to toggle.
 */
fun showCommonJdAppListTabs(specialText: Any?, llContainer: WarpLinearLayout?, mContext: WeakReference<Context>) {
    when (specialText) {
        is MutableList<*> -> {
            if (specialText.isNotEmpty() && specialText.all { element ->
                        element != null
                    }) {
                llContainer?.visibility = View.VISIBLE
            }
            specialText.forEachIndexed { index, item ->
                if (index < 2) {
                    val startV = item as? String
                    if (!startV.isNullOrEmpty() && "null" != startV) {
                        llContainer?.addView(getAppListStyleView(startV, mContext, true))
                    }
                }
            }
        }
        is String -> {
            if (specialText.isNotEmpty() && "null" != specialText) {
                //app 标签
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getAppListStyleView(specialText, mContext, true))
            }
        }
    }
}

/**
 * A horizontal-style, transparent-background variant whose top margin and coupon view depend on
 * type.
 */
fun showCommonAppJdHListTabs(
    specialText: Any?,
    llContainer: WarpLinearLayout?,
    params: LinearLayout.LayoutParams?,
    activity: WeakReference<Context>,
    type: Int,
    tvCouponmoneyBt: QuanTextView?
) {
    val mActivity = activity.get() ?: BaseApp.instance
    when (specialText) {
        is MutableList<*> -> {
            if (specialText.isNotEmpty() && specialText.all { element -> element != null }) {
                //jd 标签
                if (type == 2) {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size13)
                    tvCouponmoneyBt?.visibility = View.GONE
                } else if (type == 0) {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                    tvCouponmoneyBt?.visibility = View.GONE
                } else {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                }
                llContainer?.visibility = View.VISIBLE
            }
            // Keeps up to three entries, filtered like the other functions.
            specialText.forEachIndexed { index, item ->
                if (index < 3) {
                    val startV = item as? String
                    if (!startV.isNullOrEmpty() && "null" != startV) {
                        llContainer?.addView(getAppListHStyleView(startV, activity, true))
                    }
                }
            }
        }
        is String -> {
            if (specialText.isNotEmpty() && "null" != specialText) {
                //jd 标签
                params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                // Applies the same type mapping as the list branch, overwriting the size3 margin
                // set just above.
                if (type == 2) {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size13)
                    tvCouponmoneyBt?.visibility = View.GONE
                } else if (type == 0) {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                    tvCouponmoneyBt?.visibility = View.GONE
                } else {
                    params?.topMargin = DisplayUtils.dp2px(mActivity, AppComUtils.size3)
                }
                llContainer?.visibility = View.VISIBLE
                // A single string uses the horizontal style view here, the same as the list
                // entries.
                llContainer?.addView(getAppListHStyleView(specialText, activity, true))
            }
        }
    }
}
