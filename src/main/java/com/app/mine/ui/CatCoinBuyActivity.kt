/*
 * Lets the user choose an amount of 喵币 to buy, shows its price and the current balance, and passes
 * the purchase to the presenter. At start it asks the presenter for the exchange config, banner
 * and user info. The callbacks onChargeParm and onUserInfo fill chargeRat and userBalance, which
 * calChargeMoney reads each time the amount field changes. The plus and minus buttons write into
 * et_result, so their changes also pass through the text watcher, which tidies the text and
 * recomputes the price and whether the buy button is enabled.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.app.mine.R
import com.app.mine.contract.CatCoinBuyContract
import com.app.mine.entity.ExchargeConfigEntity
import com.app.mine.presenter.CatCoinBuyPresentImpl
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.activity_cat_coin_buy.*

class CatCoinBuyActivity : BaseAppActivity<CatCoinBuyContract.Presenter>(), CatCoinBuyContract.View {

    // Price of one coin, taken raw from the config's moneyValue. It stays 0.0 until onChargeParm
    // runs, so any amount typed before then shows a zero payment and the button stays disabled.
    var chargeRat: Double = 0.0 //充值比例
    // Seeded from the cached user info so the balance check has a value before onUserInfo
    // refreshes it.
    var userBalance: String = BaseInfo.getInstance().userInfo.account //充值用户余额
    override fun getActivityLayoutId() = R.layout.activity_cat_coin_buy
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CatCoinBuyActivity::class.java))
        }
    }

    override fun createPresenter(): CatCoinBuyPresentImpl {
        return CatCoinBuyPresentImpl()
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("喵币购买")
        if (ShapeUtils.isNeedChange()) {
            //来源不同设置背景不同  1  喵币
            //              4  支付宝
            ShapeUtils.changeViewBackground(tv_charge_cat_coin, 1, 22)
        }
        mPresenter?.getChargeParm()
        mPresenter?.getBanner()
        mPresenter?.getUserInfo()
        et_result.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty input counts as zero, so clearing the field, as onChargeSuccess does,
                // relabels and disables the buy button.
                var inputNum = if (s.isNullOrEmpty()) "0.00" else s.toString()
                var lastDian = inputNum.indexOf(".")
                // A leading dot gets a 0 put in front of it. setText fires this watcher again with
                // the fixed text, so this pass returns without computing.
                if (lastDian == 0) {
                    et_result.setText("0" + inputNum)
                    return
                }
                if (lastDian > 0) {
                    var wei = inputNum.length - lastDian - 1 //小数位数
                    // Keeps at most two decimals by deleting the third one. For "1.234", lastDian
                    // is 1 and wei is 3, so delete(4, 5) drops the "4" and the watcher runs again
                    // with "1.23".
                    if (wei > 2) {
                        et_result.text.delete(lastDian + 3, lastDian + 4)
                        return
                    }
                }
                calChargeMoney(inputNum.toDouble())
            }

        })
        //减少购买数量，最小为1
        iv_redus.setOnClickListener {
            var text = et_result.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                text = "1.00"
            } else {
                try {
                    var lastNum = text.toDouble()
                    // Never steps below 1: "1.50" becomes "1", and "3.00" becomes 2.0 before it is
                    // formatted by moneyYuan2Point.
                    text = if (lastNum <= 1) {
                        "1"
                    } else {
                        (lastNum - 1).toString()
                    }
                    text = LocalStringUtils.moneyYuan2Point(text)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Text that cannot be parsed resets to 1.00 instead of failing.
                    text = "1.00"
                }

            }
            et_result.setText(text)
            // Moves the cursor to the end so further typing appends to the amount.
            et_result.setSelection(text.length)

        }
        iv_add.setOnClickListener {
            var text = et_result.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                text = "1.00"
            } else {
                try {
                    text = (text.toDouble() + 1).toString()
                    text = LocalStringUtils.moneyYuan2Point(text)
                } catch (e: Exception) {
                    e.printStackTrace()
                    text = "1.00"
                }

            }
            et_result.setText(text)
            et_result.setSelection(text.length)
        }
        tv_charge_cat_coin.setOnClickListener {
            // Sends the amount in hundredths, so "2.50" goes to chargeCatCoin as 250.
            mPresenter?.chargeCatCoin((et_result.text.toString().trim().toDouble() * 100).toInt())
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onChargeParm(data: ExchargeConfigEntity?) {
        // Shows moneyValue through the fen-to-yuan conversion as the price of one coin, and keeps
        // the raw value as chargeRat. Null data or a null value gives 0.0.
        tv_charge_rule.text = LocalStringUtils.moneyFenToyuan(data?.moneyValue?.toString()) + "元可兑换1喵币"
        chargeRat = data?.moneyValue?.toDouble() ?: 0.0
    }

    override fun onBannerData() {

    }

    override fun onChargeSuccess() {
        et_result.setText("")
    }

    @SuppressLint("SetTextI18n")
    override fun onUserInfo() {
        val user = BaseInfo.getInstance().userInfo
        // Also refreshes userBalance. The payment line already shown is not rechecked until the
        // amount field changes again.
        tv_user_balance.text = "当前余额" + LocalStringUtils.moneyFenToyuan(user.account)
        userBalance = user.account
    }

    /**
     * 计算充值应支付金额
     */
    private fun calChargeMoney(inputNum: Double) {
        // Gives the payment in moneyValue's unit. With moneyValue 100 and 2.5 coins, resutlt is
        // 250.0, which is then shown through moneyFenToyuan.
        var resutlt = chargeRat * inputNum
        if (resutlt <= 0) {
            tv_charge_cat_coin.text = "需支付0.00元 兑换不能为0"
            tv_charge_cat_coin.isEnabled = false
        } else {
            // The button is enabled only when compareTwoStringNum returns true for the balance
            // against the payment, so "余额不足" also disables it.
            var isCanCharge = LocalStringUtils.compareTwoStringNum(userBalance, resutlt.toString())
            var status = if (isCanCharge)
                "立即购买"
            else
                "余额不足"
            tv_charge_cat_coin.text = "需支付" + LocalStringUtils.moneyFenToyuan(resutlt.toString()) + "元 " + status
            tv_charge_cat_coin.isEnabled = isCanCharge
        }

    }
}
