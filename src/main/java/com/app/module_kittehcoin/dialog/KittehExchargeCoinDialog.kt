/*
 * Shows a dialog in which the user picks how many 夺宝券 tickets to exchange for 喵币 coins plus
 * account balance. bindView looks up the views, attaches the click handlers and a TextWatcher on
 * the amount field, and fillDatas fills in the rate and balance texts. The TextWatcher and
 * fillDatas both recompute the shared isMax flag, which the plus button and the confirm button
 * check before acting. On confirm, the entered amount goes to the registered
 * OnChargeResultListener as a trimmed string.
 */
package com.app.module_kittehcoin.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ui.dialog.BaseDialog
import com.app.module_kittehcoin.R
import com.frame.core.base.BaseApp
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

class KittehExchargeCoinDialog(context: Context?, width: Int) : BaseDialog(context, width) {
    var llyContent: View? = null
    var ivRedus: ImageView? = null
    var etResult: EditText? = null
    var ivAdd: ImageView? = null
    var tvTodayCharge: TextView? = null
    var tvCoinAccount: TextView? = null
    var tvOrder: TextView? = null
    var tvTitle: TextView? = null
    var tvTips: TextView? = null
    var ivClose: ImageView? = null
    var tvSure: TextView? = null

    /**
     * Called only from the confirm handler, after dismiss(); if it is null the confirmed amount is
     * dropped.
     */
    private var onChargeResultListener: OnChargeResultListener? = null
    /**
     * Kept so the TextWatcher can repeat the balance check on every edit; it stays null until
     * fillDatas runs.
     */
    private var userInfo: UserInfo? = null
    /**
     * Supplies goldCount (the per-ticket cost) and maxTime (the per-period ticket cap). When it is
     * null, maxTime falls back to 1.
     */
    private var data: KittehListEntity? = null

    /**
     * Receives the ticket count exactly as typed, trimmed, so a value like "2.0" is passed through
     * as text.
     */
    interface OnChargeResultListener {
        fun onSelectCash(cash: String?)
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_kitteh_excharge_coin_dialog
    }

    /**
     * The text views change only if bindView has already run, because each write is guarded by a
     * null check. The method returns this, so it can be chained with setOnChargeResultListener.
     */
    fun fillDatas(
        userInfo: UserInfo?,
        data: KittehListEntity?
    ): KittehExchargeCoinDialog {
        this.userInfo = userInfo
        this.data = data
        if (userInfo != null) {
            // Both balances pass through moneyFenToyuan. The same strings are then used to find
            // the spans in changeGoodsDetailTv2.
            val goldAccount = LocalStringUtils.moneyFenToyuan(userInfo.goldAccount.toString() + "")
            val account = LocalStringUtils.moneyFenToyuan(userInfo.account.toString() + "")
            if (tvCoinAccount != null) tvCoinAccount!!.text =
                changeGoodsDetailTv2(
                    """1喵币=1元
当前拥有喵币：${goldAccount}喵币
当前拥有余额：${account}元""",
                    goldAccount,
                    account
                )
        }
        if (data != null) {
            // The same converted goldCount appears twice, before 喵币/ and before 元.
            // changeGoodsDetailTv locates its spans by the "/", "=" and "张" markers in this text.
            if (tvTodayCharge != null) tvTodayCharge!!.text = changeGoodsDetailTv(
                (LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(data.goldCount.toString() + "")) + "喵币/" +
                        LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(data.goldCount.toString() + "")) + "元"
                        + "=1张夺宝券").toString()
            )
        }
        // Checks whether the combined coin and balance total covers one ticket (goldCount × 1).
        // Non-numeric conversion results fall back to 0.0, so a missing data object makes the cost
        // 0 and the check passes.
        if ((LocalStringUtils.moneyYuanToFen(
                ((userInfo?.goldAccount ?: 0) + (userInfo?.account?.toDoubleOrNull()
                    ?: 0.0)).toString()
            ).toDoubleOrNull() ?: 0.0) >= (LocalStringUtils.moneyYuanToFen(data?.goldCount.toString() + "")
                .toDoubleOrNull() ?: 0.0) * (1).toDouble()
        ) {
            //不超过最大值且余额大于1张夺宝券的成本
            isMax = false
            if (tvSure != null) {
                tvSure!!.text = "立即参与"
            }
            // With the theme override on, ShapeUtils paints the enabled background; otherwise the
            // app theme drawable is used. The same choice is repeated wherever the button is
            // re-enabled.
            if (ShapeUtils.isNeedKittehChange) {
                ShapeUtils.changeViewBackground(tvSure, 4, 6)
            } else {
                if (tvSure != null) {
                    tvSure!!.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_app_theme_fill_6
                    )
                }
            }
            if (ivAdd != null) ivAdd!!.setImageResource(R.mipmap.icon_kitteh_plus_2)
        } else {
            // A single flag covers both the over-cap and the insufficient-funds states. While it
            // is true, the plus and confirm clicks return early.
            isMax = true
            if (ivAdd != null) ivAdd!!.setImageResource(R.mipmap.icon_kitteh_plus)

            if (tvSure != null) {
                tvSure!!.text = "喵币和余额不足"
            }
            if (tvSure != null) {
                tvSure!!.background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_kitteh_f4_fill_4)
            }
        }
        return this@KittehExchargeCoinDialog
    }

    /**
     * Written by fillDatas, the TextWatcher and nothing else. The minus button reads it only to
     * decide whether to restore the enabled visuals.
     */
    private var isMax = false

    /**
     * Every view is looked up before initClickView runs. Listeners are attached with safe calls,
     * so a view missing from the layout would silently get no handler.
     */
    override fun bindView(v: View) {
        this.ivRedus = v.findViewById(R.id.iv_redus);
        this.etResult = v.findViewById(R.id.et_result)
        this.ivAdd= v.findViewById(R.id.iv_add)
        this.tvTodayCharge= v.findViewById(R.id.tv_today_charge)
        this.tvCoinAccount= v.findViewById(R.id.tv_coin_account)
        this.tvOrder = v.findViewById(R.id.tvOrder)
        this.tvTitle = v.findViewById(R.id.tv_title)
        this.ivClose = v.findViewById(R.id.ivClose)
        this.tvSure= v.findViewById(R.id.tv_sure)
        this.tvTips = v.findViewById(R.id.tv_tips)
        this.llyContent =  v.findViewById(R.id.lly_content)
        etResult?.isFocusable = true;
        etResult?.isFocusableInTouchMode = true;
        etResult?.requestFocus()
        initClickView()
        // The fixed span indices in changeGoodsDetailTv3 match this exact sentence. Editing the
        // text means updating those indices.
        if (tvOrder != null) tvOrder!!.text =
            changeGoodsDetailTv3("兑换顺序：优先使用喵币兑换，喵币不足将进行喵币+可用余额方式进行兑换夺宝券")

        if (etResult != null) {
            etResult!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Runs on every change, including programmatic setText from the plus and minus
                // buttons. This is what recomputes isMax and the button state after each step.
                override fun afterTextChanged(s: Editable) {
                    // Empty or non-numeric input counts as 0.0, which shows the dimmed minus icon.
                    val result = (s.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0)
                    if (result <= 1) {
                        ivRedus?.setImageResource(R.mipmap.icon_kitteh_redus_2)
                    } else {
                        ivRedus?.setImageResource(R.mipmap.icon_kitteh_redus)
                    }
                    // The cap defaults to 1 when data or maxTime is null. For example, with
                    // maxTime 5, typing 6 shows the toast, sets isMax and shows the over-cap
                    // label.
                    if (result > (data?.maxTime ?: 1)) {
                        //最大无法突破
                        ToastUtil.showShortToast(mContext, "单期最大兑换" + (data?.maxTime ?: null) + "张夺宝券")
                        isMax = true
                        ivAdd?.setImageResource(R.mipmap.icon_kitteh_plus)
                        tvSure?.setText("超过最大券兑换")
                        tvSure?.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_kitteh_f4_fill_4)
                    } else {
                        //余额不足的时候不可以兑换
                        if ((LocalStringUtils.moneyYuanToFen(
                                ((userInfo?.goldAccount ?: 0) + (userInfo?.account?.toDoubleOrNull()
                                    ?: 0.0)).toString()
                            ).toDoubleOrNull() ?: 0.0) >= (LocalStringUtils.moneyYuanToFen(
                                data?.goldCount.toString() + ""
                            )
                                .toDoubleOrNull() ?: 0.0) * result
                        ) {
                            //不超过最大值且余额足够兑换所选数量的夺宝券
                            isMax = false
                            tvSure?.setText("立即参与")
                            if (ShapeUtils.isNeedKittehChange) {
                                ShapeUtils.changeViewBackground(tvSure, 4, 6)
                            } else {
                                tvSure?.background = ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.shape_app_theme_fill_6
                                )
                            }
                            ivAdd?.setImageResource(R.mipmap.icon_kitteh_plus_2)
                        } else {
                            isMax = true
                            ivAdd?.setImageResource(R.mipmap.icon_kitteh_plus)
                            tvSure?.setText("喵币和余额不足")
                            tvSure?.background = ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_kitteh_f4_fill_4
                            )
                        }
                    }
                }
            })
        }
    }

    // 设置不同的字体颜色
    private fun changeGoodsDetailTv(msg: String?): SpannableString? {
        if (TextUtils.isEmpty(msg)) return null
        val firstCat: Int = msg?.indexOf("喵") ?: 0
        val firstQxStart: Int = (msg?.lastIndexOf("/") ?: 0) + 1
        // Subtracting 1 leaves the unit character before "=" out of the span.
        val firstQxEnd: Int = (msg?.lastIndexOf("=") ?: 0) - 1

        val secondCat: Int = (msg?.lastIndexOf("=") ?: 0) + 1
        val secondQxEnd: Int = msg?.lastIndexOf("张") ?: 0

        val text = SpannableString(msg)
        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ), 0,
            firstCat, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(StyleSpan(Typeface.BOLD), 0, firstCat, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ),
            firstQxStart, firstQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            firstQxStart,
            firstQxEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ),
            secondCat, secondQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            secondCat,
            secondQxEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
    // 设置不同的字体颜色
    private fun changeGoodsDetailTv2(msg: String?, number: String, money: String): SpannableString? {
        if (TextUtils.isEmpty(msg)) return null
        val firstCat: Int = msg?.indexOf("：") ?: 0
        val firstQxStart: Int = firstCat+1
        val firstQxEnd: Int = firstQxStart+number.length

        // Adding 2 skips 额 and the colon that follows it. For example, with a coin count of "3.50"
        // and a balance of "2.00", 额 is at 26, so the span is 28–32 and covers "2.00".
        val secondCat: Int = (msg?.indexOf("额") ?: 0) +2
        // Because the text ends in 元, length-1 ends the span just before that unit.
        val secondQxEnd: Int = (msg?.length ?: 0)-1

        val text = SpannableString(msg)
        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ), 0,
            1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ),
            4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            4,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ),
            firstQxStart, firstQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            firstQxStart,
            firstQxEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ),
            secondCat, secondQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            secondCat,
            secondQxEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
    // 设置不同的字体颜色
    private fun changeGoodsDetailTv3(msg: String?): SpannableString? {
        if (TextUtils.isEmpty(msg)) return null
        val firstCat: Int = 9
        val firstQxEnd: Int = 11

        val secondCat: Int = 21
        val secondQxEnd: Int = 28

        val text = SpannableString(msg)
        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ), firstCat,
            firstQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(StyleSpan(Typeface.BOLD), firstCat, firstQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text.setSpan(
            ForegroundColorSpan(
                if (ShapeUtils.isNeedKittehChange)
                    ShapeUtil.parseColor(ShapeUtils.color)
                else
                    ContextCompat.getColor(
                        BaseApp.getInstance().applicationContext,
                        R.color.color_FC0338
                    )
            ),
            secondCat, secondQxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            secondCat,
            secondQxEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
    var exchargeCoinNums: Float = 0f

    private fun initClickView() {
        // Lowers the count by one, with "1" as the floor. Empty input becomes "1". Input that
        // toInt cannot parse, such as "2.5", also becomes "1".
        ivRedus?.setOnClickListener { v: View? ->
            val str: String = etResult?.text.toString()
            var num = "1"
            if (!TextUtils.isEmpty(str.trim { it <= ' ' })) {
                // At or below 1 the text is only re-set, trimmed, and the cursor moved to the end.
                // The enabled visuals are restored only when isMax is false.
                if (str.toDouble()<=1) {
                    etResult?.setText(str.trim { it <= ' ' })
                    etResult?.setSelection(str.trim { it <= ' ' }.length)
                    if(!isMax){
                        ivAdd?.setImageResource(R.mipmap.icon_kitteh_plus_2)
                        ivRedus?.setImageResource(R.mipmap.icon_kitteh_redus_2)
                        tvSure?.setText("立即参与")
                        if (ShapeUtils.isNeedKittehChange) {
                            ShapeUtils.changeViewBackground(tvSure, 4, 6)
                        } else {
                            tvSure?.background = ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_app_theme_fill_6
                            )
                        }
                    }
                    return@setOnClickListener
                }
                try {
                    // For example, "3" becomes "2". If parsing fails, num keeps its default of
                    // "1".
                    num = "" + ((str.trim { it <= ' ' }.toInt() - 1)).toString()
                } catch (e: java.lang.Exception) {
                }
            }
            // A result of 1 or less resets the enabled visuals when nothing blocks them. The text
            // is then written below in every case.
            if (((num.toDoubleOrNull() ?: 0.0)) <= 1) {
                etResult?.setText(num)
                etResult?.setSelection(num.length)
                if(!isMax) {
                    ivAdd?.setImageResource(R.mipmap.icon_kitteh_plus_2)
                    ivRedus?.setImageResource(R.mipmap.icon_kitteh_redus_2)
                    tvSure?.setText("立即参与")
                    if (ShapeUtils.isNeedKittehChange) {
                        ShapeUtils.changeViewBackground(tvSure, 4, 6)
                    } else {
                        tvSure?.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.shape_app_theme_fill_6
                        )
                    }
                }
            }
            // Writing the text triggers the TextWatcher, which recomputes isMax and the final
            // button state for the new count.
            etResult?.setText(num)
            etResult?.setSelection(num.length)
        }
        // Raises the count by one. It does nothing while isMax is set, so it cannot step further
        // once the cap or the funds limit is hit.
        ivAdd?.setOnClickListener(View.OnClickListener {
            if (isMax) return@OnClickListener
            val str: String = etResult?.text.toString()
            var num =  "1"
            if (!TextUtils.isEmpty(str.trim { it <= ' ' })) {
                try {
                    // At or above the cap (maxTime, defaulting to 1), the toast reports the
                    // current count. The field is then set to maxTime + 1, so the TextWatcher
                    // moves into the over-cap state. For example, maxTime 5 with "5" entered
                    // becomes "6".
                    if((str.trim { it <= ' ' }.toDoubleOrNull() ?: 0.0)>=(data?.maxTime?:1)){
                        ToastUtil.showShortToast(mContext, "单期最大兑换"+((str.trim { it <= ' ' }.toDoubleOrNull() ?: 0.0)).toInt()+"张夺宝券")
                        num = ((data?.maxTime?:0)+1).toString() + ""
                    } else {
                        // Only whole numbers are incremented. Decimal text makes toInt throw, and
                        // num stays "1".
                        num = "" + ((str.trim { it <= ' ' }.toInt() + 1)).toString()
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            etResult?.setText(num)
            etResult?.setSelection(num.length)
        })

        ivClose?.setOnClickListener { v -> dismiss() }

        // Confirms only when isMax is false and the parsed count is at least 1. Empty or
        // non-numeric input counts as 0 and shows the minimum-count toast.
        tvSure?.setOnClickListener { v ->
            if(isMax) return@setOnClickListener
            val num =  (etResult?.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0)
            if (num<1){
                ToastUtil.showShortToast(mContext, "夺宝券的数量至少一张")
                return@setOnClickListener
            }
            // The dialog is dismissed before the listener is called, so the listener runs with the
            // dialog already closed.
            dismiss()
            if (onChargeResultListener != null) onChargeResultListener!!.onSelectCash(
                etResult?.getText().toString().trim { it <= ' ' }
            )
        }
    }

    /**
     * Returns this so the call can be chained with fillDatas.
     */
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): KittehExchargeCoinDialog {
        this.onChargeResultListener = onChargeResultListener
        return this@KittehExchargeCoinDialog
    }
}
