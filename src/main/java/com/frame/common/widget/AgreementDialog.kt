/*
 * Shows a consent dialog that asks the user to accept the registration agreement and the privacy
 * policy before going on. bindView finds the views, turns off every way of closing the dialog
 * except its two buttons, wires the buttons and calls setText to build the linked consent
 * sentence. The isCheck flag, flipped by the check image, gates the confirm button. While it is
 * false, confirm only shows a toast; once it is true, confirm reports onSure and dismisses. Cancel
 * always reports onCancle and dismisses.
 */
package com.frame.common.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

import app.base.ui.dialog.BaseDialog

class AgreementDialog(val context: Context?, width: Int, height: Int) : BaseDialog(context, width, height) {

    private var nsv: NestedScrollView? = null
    private var tvAgreementPart1: TextView? = null
    private var tvAgreementPart3: TextView? = null
    private var ivCheck: ImageView? = null
    private var tvAgree: TextView? = null
    private var tvCanCel: TextView? = null
    private var tvSure: TextView? = null
    /**
     * Starts false, so confirm is refused until the check image has been tapped an odd number of
     * times.
     */
    private var isCheck: Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.dialog_agreement
    }


    /**
     * May be null; the buttons still dismiss the dialog, but no one is told the result.
     */
    var comDialogResultListener: ComDialogResultListener? = null

    /**
     * Both callbacks run just before dismiss().
     */
    interface ComDialogResultListener {
        fun onSure()
        fun onCancle()
    }

    override fun bindView(binder: View?) {
        tvAgree = binder?.findViewById(R.id.tvAgree)
        tvCanCel = binder?.findViewById(R.id.tvCanCel)
        tvSure = binder?.findViewById(R.id.tvSure)
        ivCheck = binder?.findViewById(R.id.ivCheck)
        nsv = binder?.findViewById<NestedScrollView>(R.id.nsv)
        // An empty listener makes the view clickable, so it takes taps itself and does nothing
        // with them.
        nsv?.setOnClickListener { }
        tvAgreementPart1 = binder?.findViewById(R.id.tvAgreementPart1)
        tvAgreementPart3 = binder?.findViewById(R.id.tvAgreementPart3)
        tvAgreementPart3?.setOnClickListener { }
        // Together with the back-press setting on mDialog, these keep the dialog open until cancel
        // or confirm is pressed.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mDialog.setDismissOnBackPress(false)
        // The second text part and the confirm button are restyled only when
        // ShapeUtils.isNeedChange() returns true.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(binder?.findViewById(R.id.tvAgreementPart2), 1)
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
        // Must run after the lookups above, because it writes into tvAgreementPart1,
        // tvAgreementPart3 and tvAgree.
        setText()
        tvCanCel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                comDialogResultListener?.onCancle()
                dismiss()
            }
        })
        tvSure?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // An unchecked tap shows a toast with the app name and returns, so the listener is
                // not called and the dialog stays open. No toast is shown when context is null.
                if (!isCheck) {
                    context?.let {
                        ToastUtil.showShortToast(it, "请先同意${TTAdManagerHolder.getAppName(BaseApp.instance)}注册服务协议和隐私政策")
                    }
                    return
                }
                comDialogResultListener?.onSure()
                dismiss()
            }
        })
        ivCheck?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Flips the flag and swaps the icon in the same step, so the image always matches
                // isCheck.
                if (!isCheck) {
                    isCheck = true
                    ivCheck?.setImageResource(R.mipmap.ic_sex_check)
                } else {
                    isCheck = false
                    ivCheck?.setImageResource(R.mipmap.ic_sex_uncheck)
                }
            }
        })
    }

    /**
     * 设置用户协议或隐私政策文字
     */
    private fun setText() {
        // Each part's string resource is a format string, and the app name is its first argument.
        tvAgreementPart1?.setText(String.format(BaseApp.instance.getString(R.string.agreement_part1), TTAdManagerHolder.getAppName(BaseApp.instance)))
        tvAgreementPart3?.setText(String.format(BaseApp.instance.getString(R.string.agreement_part3), TTAdManagerHolder.getAppName(BaseApp.instance)))
        // Builds "我已详细阅读", then the linked agreement title, then "和", then the linked privacy
        // title. Each linked piece has a ClickableSpan and a color span over its full length.
        val spannableStringBuilder = SpannableStringBuilder("我已详细阅读")
        val spannableString1 = SpannableString("《" + TTAdManagerHolder.getAppName(BaseApp.instance) + "用户注册服务协议》")
        spannableString1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                ARouter.getInstance().build("/app/AgreementActivity")
                        .withString("type", "1")
                        .navigation()
            }

            // Overriding without calling super skips the default link styling, so the text has no
            // underline. Its color comes only from the ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)//去掉下划线
            }
        }, 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended next to this piece, such as "和", from
        // taking on the span, so it stays plain.
        spannableString1.setSpan(ForegroundColorSpan(Color.parseColor("#1fabfe")), 0, spannableString1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString1)
        spannableStringBuilder.append("和")
        val spannableString2 = SpannableString("《隐私政策》")
        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私政策
                ARouter.getInstance().build("/app/AgreementActivity")
                        .withString("type", "2")
                        .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)//去掉下划线
            }
        }, 0, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#1fabfe")), 0, spannableString2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString2)
        // Without LinkMovementMethod, taps on tvAgree would not reach the spans' onClick. The
        // transparent highlight below hides the pressed-link background.
        tvAgree?.movementMethod = LinkMovementMethod.getInstance()
        tvAgree?.setText(spannableStringBuilder)
        tvAgree?.highlightColor = ContextCompat.getColor(BaseApp.instance.applicationContext, R.color.transparent)
    }
}
