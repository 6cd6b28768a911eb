/*
 * Shows a coupon message dialog whose buttons and body text depend on an integer type passed to
 * fillDatas. bindView looks up the views and wires the click handlers. fillDatas must run after
 * bindView, because before then every view reference is null and the safe calls skip each update.
 * The stored type decides where the confirm button routes: type 1 opens the coupon center route
 * with current 2, types 2 and 3 only dismiss, and any other value opens it with current 0. For
 * type 2 with both a message and a semicolon list, the body ends with a tappable marker that swaps
 * the body for that list.
 */
package com.frame.common.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R

import app.base.ui.dialog.BaseDialog

class CommonCouponMsgDialog(context: Context?, width: Int) : BaseDialog(
    context, width
) {
    private var tvTitle: TextView? = null
    private var ivClose: ImageView? = null
    private var tvContent: TextView? = null
    /**
     * Holds the type from the last fillDatas call, with null stored as 0; the confirm button reads
     * it at click time.
     */
    private var type = 0
    private var tvSure: TextView? = null
    private var tvCancel: TextView? = null
    override fun getLayoutRes(): Int = R.layout.layout_common_msg_coupon_dialog

    private var onChargeResultListener: OnChargeResultListener? = null
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): CommonCouponMsgDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    private fun initClickView() {
        ivClose?.setOnClickListener {
            this@CommonCouponMsgDialog.dismiss()
        }
        tvSure?.setOnClickListener {
            // Without the base dialog's context the handler returns before dismiss, so nothing
            // navigates and the dialog stays open.
            if (mContext == null) {
                return@setOnClickListener
            }
            when (type) {
                1 -> ARouter.getInstance().build("/mall/CashCouponCenterActivity")
                    .withInt("current", 2).navigation()

                2 -> {}
                3 -> {}
                else -> ARouter.getInstance().build("/mall/CashCouponCenterActivity")
                    .withInt("current", 0).navigation()
            }
            this@CommonCouponMsgDialog.dismiss()
        }
        tvCancel?.setOnClickListener { this@CommonCouponMsgDialog.dismiss() }
    }

    override fun bindView(v: View) {
        tvCancel = v.findViewById(R.id.tv_cancel)
        tvSure = v.findViewById(R.id.tv_sure)
        tvContent = v.findViewById(R.id.tv_content)
        tvTitle = v.findViewById(R.id.tv_title)
        ivClose = v.findViewById(R.id.ivClose)
        initClickView()
        // Lets long text scroll inside the content view; type 2 in fillDatas replaces this with
        // LinkMovementMethod so the span can be tapped.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    fun fillDatas(
        type: Int? = 0,
        msg: String? = null,
        titles: String? = null,
        sure: String? = null,
        cancel: String? = null
    ): CommonCouponMsgDialog {
        // Passes a null msgStr, so this overload never builds the type 2 link.
        return fillDatas(type, msg, titles, sure, cancel, null)
    }

    fun fillDatas(
        type: Int? = 0,
        msg: String? = null,
        titles: String? = null,
        sure: String? = null,
        cancel: String? = null,
        msgStr: String?
    ): CommonCouponMsgDialog {
        // The checks below compare the raw parameter, so a null type matches neither 1 nor 2 and
        // behaves like 0.
        this.type = type ?: 0
        if (type == 1) {
            tvTitle?.visibility = View.VISIBLE
            tvCancel?.visibility = View.VISIBLE
        }
        // Each text is set only when non-empty, so empty input keeps whatever the view already
        // showed, from the layout or an earlier call.
        if (!titles.isNullOrEmpty()) {
            tvTitle?.text = titles
        }
        if (!sure.isNullOrEmpty()) {
            tvSure?.text = sure
        }
        if (!cancel.isNullOrEmpty()) {
            tvCancel?.text = cancel
        }

        if (!msg.isNullOrEmpty()) {
            tvContent?.text = msg
        }
        if (type == 2) {
            if (!msgStr.isNullOrEmpty()) {
                if (!msg.isNullOrEmpty()) {
                    tvTitle?.visibility = View.VISIBLE
                    val spanString = SpannableString("活动地区")
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            tvTitle?.text = "活动地区"
                            // Example: msgStr "a;b" splits into a and b, and each piece is
                            // appended with a trailing line break, so the body shows a and b on
                            // separate lines.
                            val listSplit = msgStr.split(";")
                            val allSplit = StringBuffer()
                            for (listStr in listSplit) {
                                allSplit.append(
                                    """
                                $listStr
                                
                                """.trimIndent()
                                )
                            }
                            tvContent?.text = allSplit
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the color from the ForegroundColorSpan but drops the default
                            // link underline.
                            ds.isUnderlineText = false
                        }
                    }
                    spanString.setSpan(clickableSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#ff002b"))
                    spanString.setSpan(colorSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Every copy of the marker text is removed from msg, so the only copy left is
                    // the clickable one appended after it.
                    var msgStringNew =
                        if (msg.contains("活动地区")) msg.replace("活动地区", "") else msg
                    // spanBuilder is a field, so it is cleared before the new message is appended
                    // when fillDatas is called with type 2 more than once on the same dialog.
                    spanBuilder.clear()
                    spanBuilder.append(msgStringNew)
                    spanBuilder.append(spanString)
                    tvContent?.movementMethod = LinkMovementMethod.getInstance()
                    tvContent?.text = spanBuilder
                }
            }
        }
        return this
    }

    /**
     * Shared across fillDatas calls; type 2 clears and refills it, then hands it to tvContent.
     */
    val spanBuilder: SpannableStringBuilder = SpannableStringBuilder()


    interface OnChargeResultListener {
        fun onSelectCash(id: String?)
    }
}
