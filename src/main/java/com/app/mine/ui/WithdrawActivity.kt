/*
 * Drives a withdrawal screen. The user picks a preset amount from a three-column grid or types a
 * custom one, then confirms with a payment password, which is passed to the presenter together
 * with the amount. On every resume the screen asks the presenter for data. The presenter's
 * callbacks fill the balance and account views, store the entity whose remark feeds the
 * instructions page, and reset the amount selection. The money and position fields are shared by
 * the grid click handler, the submit handler and those callbacks, so they must stay in step with
 * the grid's checked item.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.WithdrawContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.WithdrawPresenter
import com.app.mine.ui.adapter.MoneyAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.widget.PayDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_withdraw.*

/**
 * 提现页面
 */
class WithdrawActivity : BaseAppActivity<WithdrawPresenter>(), WithdrawContract.View {
    private var mAdapter: MoneyAdapter = MoneyAdapter(null)
    // Matches list[0], the preset that doWithdraw re-selects after each result.
    var money = "10"// 默认10块钱
    // Index into list; 5 is the custom entry, which makes etMoney the source of the amount.
    private var position = 0// 当前选中的金额位置
    private var userInfo: UserInfo? = null//用户信息
    private var entity: WithdrawEntity? = null


    private val list = arrayListOf<String>()
    private fun initRecyclerView() {
        list.clear()
        rvList.layoutManager = GridLayoutManager(this, 3)
        rvList.adapter = mAdapter
        //先弄一些数据
        list.add("10")
        list.add("50")
        list.add("100")
        list.add("500")
        list.add("1000")
        list.add("自定义")
        mAdapter.setNewData(list as MutableList<String>)
        // Index 5 shows the input and copies whatever is typed at that moment. Any other index
        // takes the preset label and hides the input; for example, index 2 gives "100".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setCheck(position)
            this.position = position
            if (position == 5) {
                llEditMoney?.visibility = setGone(true)
                money = etMoney.text.toString()
            } else {
                money = list.get(this.position)
                llEditMoney?.visibility = setGone(false)
            }
        }
        // Limits the custom amount to two decimal places as the user types.
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val contents = s.toString().trim()
                val posDot = contents.indexOf(".")
                if (posDot < 0) {
                    return
                } else {
                    // Removes the third digit after the dot. For "1.234", posDot is 1 and 5 - 1 -
                    // 1 = 3 > 2, so the character at index 4 is deleted, leaving "1.23".
                    if (contents.length - posDot - 1 > 2) s?.delete(posDot + 3, posDot + 4)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    private fun onClickListener() {

        setRightBitmap(R.mipmap.mine_ic_withdraw_record) {
            ARouter.getInstance().build("/mine/WithdrawRecordActivity").navigation()
        }
        tvWithdrawInstructions.setOnClickListener {
            entity?.remark?.let { it1 -> WebviewLoadRichDataActivity.startAct(mContext, "提现说明", it1) }
        }

        tvEditAliPay.setOnClickListener {
            ARouter.getInstance().build("/mine/EditBindAliPayActivity").navigation()//修改绑定
        }
        tvToAliPay.setOnClickListener {
            ARouter.getInstance().build("/mine/BindAliPayActivity").navigation()//绑定
        }
        tvComplaints.setOnClickListener {
            // The custom text is read again here because the grid handler copied it only when the
            // item was selected.
            if (position == 5) money = etMoney.text.toString()
            if (money.isEmpty()) {
                showToast("请输入提现金额")
                return@setOnClickListener
            }
            if (BaseInfo.getInstance().userInfo.alipay.isNullOrEmpty()) {
                showToast("请设置支付宝账号")
                return@setOnClickListener
            }
            // Text that does not parse, such as ".", falls back to 0.0 and is rejected along with
            // zero and negative amounts.
            if ((money.toDoubleOrNull() ?: 0.0) <= 0) {
                showToast("提现金额不可以少于0.01元")
                return@setOnClickListener
            }
            // The password entered in the dialog and the validated amount go to the presenter; the
            // outcome comes back through the view callbacks.
            PayDialog.showWithoutTitle(supportFragmentManager)
                .setOnClick(object : PayDialog.OnPasswordUpdateListener {
                    override fun onUpdate(s: String?) {
                        mPresenter?.insertExtractCash(money, s)
                    }
                })
        }
    }

    override fun getDialogPosition(): Int {
        return 9
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_withdraw
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onClickListener()
        setTitleText("提现")
        initRecyclerView()
        if (ShapeUtils.isNeedChange()) ShapeUtils.changeViewBackground(tvComplaints, 4, 22)
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so returning from the Alipay bind pages sends a new request.
        mPresenter?.selectExtractCashRule()
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter()
    }

    @SuppressLint("SetTextI18n")
    override fun doIsUserInfo(info: UserInfo?) {
        userInfo = info
        // account is divided by 100 and shown with two decimals, so "12345" becomes 123.45.
        tvBalance?.text = "${String.format("%.2f", userInfo?.account?.toDoubleOrNull()?.div(100))}"
        // Falls back to userId when realName is null or empty.
        tvName?.text = if (userInfo?.realName.isNullOrEmpty()) userInfo?.userId else userInfo?.realName
        // Exactly one of the edit and bind links is visible, depending on whether an Alipay
        // account is set.
        if (userInfo?.alipay.isNullOrEmpty()) {
            tvAliPayAccount?.text = "未绑定支付宝"
            tvEditAliPay?.visibility = setGone(false)
            tvToAliPay?.visibility = setGone(true)
        } else {
            tvAliPayAccount?.text = userInfo?.alipay
            tvEditAliPay?.visibility = setGone(true)
            tvToAliPay?.visibility = setGone(false)
        }
        tvCanWithdraw?.text = "可提现" + LocalStringUtils.moneyFenToyuan(userInfo?.account)
        tvHint?.text = userInfo?.settleTypeRemark
    }

    @SuppressLint("SetTextI18n")
    override fun doWithdraw(entity: WithdrawEntity) {
        // Stored so the instructions link can open its remark. The form is then reset to the first
        // preset, "10", with the custom input cleared and hidden.
        this.entity = entity
        etMoney.setText("")
        mAdapter.setCheck(0)
        position = 0
        money = list.get(position)
        llEditMoney?.visibility = setGone(false)
    }

    override fun doList(list: List<WithdrawEntity>, total: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun doIsComissionStatic(entity: ComissionStaticEntity?) {
        // Each figure is divided by 100 and shown with two decimals.
        lastMonthSettle?.text = String.format("%.2f", entity?.lastMonthSettle?.toDouble()?.div(100))
        lastMonth?.text = String.format("%.2f", entity?.lastMonth?.toDouble()?.div(100))
        thisMonth?.text = String.format("%.2f", entity?.thisMonth?.toDouble()?.div(100))
    }

    override fun doSuc() {
        // After a success, the presenter gets the same request as in onResume.
        mPresenter?.selectExtractCashRule()
    }

}
