/*
 * Dialog for spending account balance on coins. fillDatas stores the rate config and user info and
 * redraws the rule and balance text. The input watcher and the plus and minus buttons keep the
 * coin amount in the EditText, and calChargeMoney turns that amount into the payable sum, the
 * button label and exchargeNeedMoney. The pay button asks for a payment password through PayDialog
 * and hands the amount and password to OnChargeResultListener, or offers to open the password
 * setting screen when none is set.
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
import androidx.fragment.app.FragmentActivity
import app.base.ui.dialog.BaseDialog
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.entity.ExchargeConfigEntity
import com.frame.common.widget.PayDialog
import com.frame.core.entity.UserInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * 用户余额兑换喵币
 */
class BuyCoinDialog(context: Context?) : BaseDialog(context) {
    override fun getLayoutRes(): Int {
        return R.layout.layout_buy_coin_dialog
    }

    var tvExchargeDesc: TextView? = null
    var ivRedus: ImageView? = null
    var etResult: EditText? = null
    var ivAdd: ImageView? = null
    var tvUserBalance: TextView? = null
    var tvChargeBtn: TextView? = null
    private var configEntity: ExchargeConfigEntity? = null
    private var userInfo: UserInfo? = null //用户信息
    private var onChargeResultListener: OnChargeResultListener? = null //充值回调
    var exchargeNeedMoney: Int = 0 // 需要消费余额，单位为分

    /**
     * 绑定视图
     */
    override fun bindView(v: View) {
        tvExchargeDesc = v.findViewById(R.id.tv_charge_rule)
        ivRedus = v.findViewById(R.id.iv_redus)
        etResult = v.findViewById(R.id.et_result)
        ivAdd = v.findViewById(R.id.iv_add)
        tvUserBalance = v.findViewById(R.id.tv_user_balance)
        tvChargeBtn = v.findViewById(R.id.tv_charge_cat_coin)
        // Focus is requested so the amount field is ready for typing when the dialog opens.
        etResult?.isFocusable = true
        etResult?.isFocusableInTouchMode = true
        etResult?.requestFocus()
        if (ShapeUtils.isNeedChange())
        {
            ShapeUtils.changeViewBackground(tvChargeBtn, 1,  6)
        }
        initUIView()
    }

    /**
     * 填充数据
     */
    fun fillDatas(configEntity: ExchargeConfigEntity?, userInfo: UserInfo?): BuyCoinDialog {
        // Views are only found in bindView, so before that the safe calls here leave the screen
        // unchanged; returning this allows chaining with setOnChargeResultListener.
        this.configEntity = configEntity
        this.userInfo = userInfo
        refreshDatas()
        return this
    }

    /**
     * userBalance keeps the raw account string, which is passed to moneyFenToyuan for display and
     * to compareTwoStringNum for the balance check; chargeRat is moneyValue, the price of one
     * coin.
     */
    var userBalance : String=""
    var chargeRat :Float=0f

    /**
     * 刷新数据
     */
    private fun refreshDatas() {
        tvExchargeDesc?.text = Html.fromHtml(
            "<font color=\"#FC0338\">" +
                    (configEntity?.moneyValue?.toInt()).toString() +
                    "</font>" + "元可兑换" +
                    "<font color=\"#FC0338\">" + 1 + "</font>" + "喵币")
        userBalance = userInfo?.account ?: "0.00"
        chargeRat = configEntity?.moneyValue ?: 0f
        tvUserBalance?.text = Html.fromHtml(
            "当前可用余额 <font color=\"#FC0338\">" + LocalStringUtils.moneyFenToyuan(userBalance) + "</font>元")
        // Starting from 0 keeps the pay button disabled until an amount is entered.
        calChargeMoney(0.0)
    }

    /**
     *  设置充值回调
     */
    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?) :BuyCoinDialog{
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    /**
     *  初始化交互
     */
    fun initUIView() {
        etResult?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field counts as 0.00, which disables the button through calChargeMoney.
                var inputStr = "0.00"
                if (s != null && s.isNotEmpty())  {
                    inputStr = s.toString()
                }
                val index = inputStr.indexOf(".")
                // A leading dot gets a 0 put in front, so ".5" becomes "0.5"; setText runs this
                // watcher again, and that pass does the calculation, so this one returns.
                if (index == 0) {
                    etResult?.setText("0"+inputStr)
                    etResult?.setSelection(etResult?.text?.length ?: 0)
                    return
                }
                // 小数部分最多保留两位
                if (index > 0 && inputStr.length - index - 1 > 2) {
                    // Deleting the character after the second decimal turns "1.234" into "1.23";
                    // the edit runs the watcher again for the calculation.
                    etResult?.text?.delete(index + 3, index + 4)
                    return

                }
                calChargeMoney(inputStr.toDouble())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

       // 减法按钮
        ivRedus?.setOnClickListener {
            // Minus lowers the amount by 1 but not below 1, so 5 becomes 4 and 0.5 becomes 1; an
            // empty field stays empty, and unparsable text becomes 1.00.
            val inputStr = etResult?.text.toString().trim()
            var result = ""
            if (!TextUtils.isEmpty(inputStr)) {
                try {
                    val totalMoney = inputStr.toDouble()
                    result = LocalStringUtils.moneyYuan2Point( if (totalMoney <= 1) 1.toString() else (totalMoney - 1).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    result = "1.00"
                }
            }
            etResult?.setText(result)
            etResult?.setSelection(result.length)
        }

        // 加法按钮
        ivAdd?.setOnClickListener {
            val inputStr = etResult?.text.toString().trim()
            // Plus starts from 1.00 when the field is empty or unparsable, and otherwise adds 1;
            // the new text drives the watcher and so the price.
            var result = "1.00"
            if (!TextUtils.isEmpty(inputStr)) {
                try {
                    val totalMoney = inputStr.toDouble()
                    result = LocalStringUtils.moneyYuan2Point( ( totalMoney+1).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    result = "1.00"
                }
            }
            etResult?.setText(result)
            etResult?.setSelection(result.length)
        }


        tvChargeBtn?.setOnClickListener {
            // A payPassword that is null or "0" counts as not set.
            if (userInfo !=null && userInfo!!.payPassword!=null && userInfo!!.payPassword !="0")  {
                PayDialog.showWithTitle((mContext as FragmentActivity).supportFragmentManager,"请输入支付密码")
                    .setOnClick(object :PayDialog.OnPasswordUpdateListener{
                        override fun onUpdate(pass: String) {
                            if (onChargeResultListener != null) {
                                // exchargeNeedMoney is sent as a string of cents together with the
                                // entered password; the dialog closes after entry even when no
                                // listener is set.
                                onChargeResultListener?.onSelectCash("" + exchargeNeedMoney.toString(), pass) // 用支付密码去购买
                            }
                            dismiss()
                        }
                    })

            }else{  // 去设置支付密码
                MessageDialog(mContext).create()
                    .setTitle(mContext.getString(R.string.str_message))
                    .setMessage(mContext.getString(R.string.whether_to_set_payment_password))
                    .setCancelButton("", null)
                    .setInputConfirm(mContext.getString(R.string.to_set)){
                        ARouter.getInstance().build("/mine/SettingFundsPasswordActivity").navigation()
                    }
                    .show()
            }
        }

    }

    /**
     * 计算消费金额
     */
    private fun calChargeMoney(inputNum: Double) {
        // needMoney is in yuan, so 3 coins at a moneyValue of 10 gives 30.0.
        val needMoney = inputNum * chargeRat
        var tipStr = ""
        var isCheck = false
        if (needMoney <= 0) {
            tvChargeBtn?.text = "需支付" + "0.00" + "元" + " " + "兑换不能为0"
            tvChargeBtn?.isEnabled = false
        } else {
            // The button is enabled only when compareTwoStringNum on userBalance and needMoney
            // returns true.
            isCheck = LocalStringUtils.compareTwoStringNum(userBalance,"" + needMoney)
            tipStr = if (isCheck) "立即购买" else "余额不足"
            tvChargeBtn?.text = "需支付" + LocalStringUtils.moneyYuan2Point("" + needMoney) + "元" + " " + tipStr
            tvChargeBtn?.isEnabled = isCheck
        }
        // Multiplying by 100 and truncating stores cents, so 30.0 becomes 3000; this is the value
        // the pay button sends.
        exchargeNeedMoney = (needMoney*100).toInt()
    }

    /**
     * 充值回调
     */
    interface OnChargeResultListener {
        /**
         * Receives the amount in cents as a string and the payment password.
         */
        fun onSelectCash(cash:String?,psd:String)
    }
}
