/*
 * A dialog for exchanging chips, where the user picks a whole-number amount in an edit field by
 * typing or with minus and plus buttons. Each text change goes through a watcher that tidies
 * decimal input and then recomputes the cost as amount times the rate held in configEntity. That
 * step checks the cost against the user's goldChip balance and sets canSubmitCharge, which the
 * confirm button reads before passing the cost to the listener. refreshDatas writes only to views
 * that are already bound, so the balance and rate labels show data only when fillDatas runs after
 * bindView.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

class ExchargeGoldDialog(context: Context?) : BaseDialog(context) {

    var tvTitle: TextView? = null
    var llyContent: View? = null
    var llyExcharge: View? = null
    var ivRedus: ImageView? = null
    var etResult: EditText? = null
    var ivAdd: ImageView? = null
    var tvCoinAccount: TextView? = null
    var tvTodayCharge: TextView? = null
    var tvInputCoin: TextView? = null
    var tvCancle: TextView? = null
    var tvSure: TextView? = null
    var tvTips: TextView? = null
    var tvExchargeDesc: TextView? = null
    private var configEntity: String? = null
    private var userInfo: UserInfo? = null
    private var needCoin = 0
    var exchargeCoinNums = 0
    var canSubmitCharge = false
    private var onChargeResultListener: OnChargeResultListener? = null
    private var sureExcharge = false
    /**
     * Highlight colour put into every HTML font tag; it is fixed when the dialog is built, so a
     * later change in ShapeUtils does not affect it.
     */
    var color: String? = if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338"

    override fun getLayoutRes(): Int {
        return R.layout.layout_excharge_gold_dialog
    }

    override fun bindView(v: View) {
        ivRedus = v.findViewById(R.id.iv_redus)
        etResult = v.findViewById(R.id.et_result)
        ivAdd = v.findViewById(R.id.iv_add)
        tvTodayCharge = v.findViewById(R.id.tv_today_charge)
        tvCoinAccount = v.findViewById(R.id.tv_coin_account)
        tvInputCoin = v.findViewById(R.id.tv_input_coin)
        tvTitle = v.findViewById(R.id.tv_title)
        tvCancle = v.findViewById(R.id.tv_cancle)
        tvExchargeDesc = v.findViewById(R.id.tv_exchange_desc)
        tvSure = v.findViewById(R.id.tv_sure)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
        tvTips = v.findViewById(R.id.tv_tips)
        llyContent = v.findViewById(R.id.lly_content)
        llyExcharge = v.findViewById(R.id.lly_desc)
        tvInputCoin?.setText(Html.fromHtml("消费喵币碎片：<font color=\"" + color + "\">0</font>喵币碎片"))
        etResult?.setFocusable(true)
        etResult?.setFocusableInTouchMode(true)
        etResult?.requestFocus()
        initClickView()
    }

    /**
     * Stores the rate string and user, refreshes both labels, and returns this so calls can be
     * chained with setOnChargeResultListener.
     */
    fun fillDatas(configEntity: String?, userInfo: UserInfo?): ExchargeGoldDialog {
        this.configEntity = configEntity
        this.userInfo = userInfo
        refreshDatas()
        return this
    }

    private fun refreshDatas() {
        tvCoinAccount?.setText(
            Html.fromHtml(
                "当前拥有喵币碎片：<font color=\"" + color + "\">" + userInfo?.goldChip
                    .toString() + "</font>喵币碎片"
            )
        )
        tvTodayCharge?.setText(
            Html.fromHtml(
                ("<font color=\""
                        + color + "\">" + configEntity + "</font>喵币碎片=<font color=\"" + color + "\">1</font>喵币")
            )
        )
    }

    private fun initClickView() {
        ivRedus?.setOnClickListener(View.OnClickListener {
            // Trimming drops spaces and any control characters at either end before the value is
            // parsed.
            var resultStr = etResult?.getText().toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(resultStr)) {
                resultStr = "1"
            } else {
                // Values at or below 1, such as "1" or "0.5", leave the field unchanged. "3"
                // becomes "2". "2.5" passes the check but fails toInt, so it resets to "1".
                val result = resultStr.toDouble()
                if (result <= 1) {
                    return@OnClickListener
                } else {
                    try {
                        resultStr = (resultStr.toInt() - 1).toString() + ""
                    } catch (e: Exception) {
                        resultStr = "1"
                    }
                }
            }
            etResult?.setText(resultStr)
            // setText fires the text watcher, so the cost is recomputed, and the cursor is moved
            // to the end.
            etResult?.setSelection(resultStr.length)
        })
        ivAdd?.setOnClickListener(View.OnClickListener {
            var resultStr = etResult?.getText().toString().trim { it <= ' ' }
            resultStr = if (TextUtils.isEmpty(resultStr)) {
                "1"
            } else {
                // "4" becomes "5". A decimal such as "2.5" cannot be read as an Int, so it falls
                // back to "1".
                try {
                    (resultStr.toInt() + 1).toString() + ""
                } catch (e: Exception) {
                    "1"
                }
            }
            etResult?.setText(resultStr)
            etResult?.setSelection(resultStr.length)
        })
        tvCancle?.setOnClickListener {
            dismiss()
        }
        tvSure?.setOnClickListener(View.OnClickListener {
            // Stays false until the watcher has run caltCoinNeeded at least once, and again
            // whenever the cost exceeds the balance.
            if (!canSubmitCharge) {
                return@OnClickListener
            }
            try {
                val resultStr = etResult?.getText().toString()
                // Decimals such as "2.5" read as null, then 0, so only whole amounts of 1 or more
                // get past this check.
                if ((resultStr.toIntOrNull() ?: 0) < 1) {
                    ToastUtil.showShortToast(mContext, "喵币兑换个数必须大于0")
                    return@OnClickListener
                }
                // The listener receives the computed cost, not the typed amount.
                onChargeResultListener?.onSelectCash(needCoin.toString())
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        etResult?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var text = s.toString()
                if (TextUtils.isEmpty(text)) {
                    // An empty field is treated as "0", so the cost drops to 0.
                    text = "0"
                }
                val dotIndex = text.indexOf(".")
                // A leading dot gets a zero in front of it
                if (dotIndex == 0) {
                    // The new text fires this watcher again, this time with "0.x".
                    etResult?.setText("0" + text)
                    etResult?.setSelection(etResult?.text?.length ?: 0)
                    return
                }
                // Keep at most two digits after the dot
                if (dotIndex > 0 && text.length - dotIndex - 1 > 2) {
                    // For "1.234" the dot is at index 1 and three digits follow, so the character
                    // at index 4 is deleted, leaving "1.23". The deletion fires the watcher again.
                    etResult?.getText()?.delete(dotIndex + 3, dotIndex + 4)
                    return
                }
                caltCoinNeeded(text)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Hides the input area and shows a confirmation line built from the trimmed field text and
     * exchargeCoinNums.
     */
    private fun changeSureCharge() {
        llyContent?.setVisibility(View.GONE)
        tvTitle?.setText("确定兑换")
        tvExchargeDesc?.setText(Html.fromHtml("兑换<font color=\"" + color + "\">" + etResult?.getText().toString()
            .trim { it <= ' ' } + "</font>元现金将花费<font color=\"" + color + "\">" + exchargeCoinNums + "</font>喵币"))
    }

    private fun caltCoinNeeded(s: String) {
        // With rate "10": "3" gives 30 and "0" gives 0. A non-integer such as "1.5", or a missing
        // or non-numeric rate, counts as 1.
        needCoin = (s.toIntOrNull() ?: 1) * (configEntity?.toIntOrNull() ?: 1)
        tvInputCoin?.setText(Html.fromHtml("消费喵币碎片：<font color=\"" + color + "\">" + needCoin + "</font>个"))
        canSubmitCharge = true
        tvTips?.setVisibility(View.GONE)
        canSubmitCharge = true
        exchargeCoinNums = needCoin
        // A missing or non-numeric goldChip counts as a balance of 1. With balance "25" and cost
        // 30, submitting is blocked, the tip is shown and exchargeCoinNums resets to 0. A cost of
        // 0 passes here but is rejected when confirmed.
        if (needCoin < 0 || needCoin > (userInfo?.goldChip?.toIntOrNull() ?: 1)) {
            canSubmitCharge = false
            tvTips?.setText("喵币碎片不足")
            tvTips?.setVisibility(View.VISIBLE)
            exchargeCoinNums = 0
        }
    }

    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): ExchargeGoldDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    /**
     * Called once on a valid confirm, with the cost as a decimal string.
     */
    interface OnChargeResultListener {
        fun onSelectCash(cash: String?)
    }
}
