/*
 * Drives the withdrawal screen. Each resume asks the presenter to reload, and the view callbacks
 * below fill the balance, fee hint, preset amounts, bound account, settlement history and coin
 * list. Those callbacks also set fields (withdrawType, userHasBindedAccount, dataTypeBean, rate,
 * entity) that the click handlers in initView read later. A withdrawal runs in this order: pick or
 * type an amount, pass local checks, confirm the fee dialog, enter the payment password, then call
 * insertExtractCash. If no payment password is set, the user is sent to set one instead.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.WithDrawNewContract
import com.app.mine.entity.ChoseWithdrawEntity
import com.app.mine.entity.KittehCoinCashEntity
import com.app.mine.entity.UserWithdrawTypeBean
import com.app.mine.entity.WithdrawEntity
import com.app.mine.entity.WithdrawPriceEntity
import com.app.mine.presenter.WithdrawNewPresenter
import com.app.mine.ui.adapter.ChosePriceAdapter
import com.app.mine.ui.adapter.KittehListCashAdapter
import com.app.mine.ui.dialog.UserChoseWithdrawDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.BannerListEntity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.utils.umEvent
import com.frame.common.widget.ChargeRedPacketPayDialog
import com.frame.common.widget.ChildNoScrollRecyclerview
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.PayDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.router.RouterManager
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.frame.core.utils.setFastClickInterceptListeners
import io.reactivex.functions.Consumer
import app.dialog.CommonDialogs
import app.ui.dialog.MessageDialog
import kotlinx.android.synthetic.main.activity_with_draw_new.*

@Route(path = "/mine/WithdrawActivity")
class WithDrawNewActivity : BaseAppActivity<WithdrawNewPresenter>(), WithDrawNewContract.WithDrawNewView {
    // Copied from restrictType in showWithdrawPriceConfig and stays 0 until that config arrives.
    // Only the value 1 makes the withdraw click read et_input_num directly instead of the selected
    // price item.
    var withdrawType = 0//提现方式 1手动输入金额
    // Set to true by onBindedAccountList and reset to false there when neither an Alipay account
    // nor a WeChat openId is present. While it is false, the withdraw click stops with a toast.
    var userHasBindedAccount: Boolean = false
    var priceAdapter: ChosePriceAdapter? = null
    // Last config passed to withdrawParms. The tvDraw click does nothing until this is set.
    private var entity: WithdrawEntity? = null
    // Account chosen for withdrawal. Its curChoseType is sent to insertExtractCash, and 2 is used
    // when this is still null.
    var dataTypeBean: UserWithdrawTypeBean? = null
    // Fee value taken from the charge field in withdrawParms, passed as text to the fee
    // confirmation dialog.
    var rate: String = ""
    private val adapters: KittehListCashAdapter by lazy { KittehListCashAdapter() }
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_with_draw_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    // Runs on every resume, so returning from the bind, password or record screens reloads
    // balance, config and accounts.
    override fun onResume() {
        super.onResume()
        if (mPresenter != null)
            mPresenter.init()
    }

    // Returns at once. When the phone is not bound, it shows a dialog whose confirm opens phone
    // binding and returns false, and callers abandon their action on false.
    fun checkUserBindPhone(): Boolean {
        if (!BaseInfo.getInstance().userInfo.chedkUserPhoneBinded()) {
            CommonDialogs.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("请先绑定手机号方可提现")
                .setCancelable(true)
                .setConfirmButton("去绑定")
                .setCancelButton("取消")
                .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                    override fun onSure() {
                        RouterManager.Mine.routerBindMobile()
                    }

                    override fun onCancle() {
                    }

                }).create().show()
            return false
        }
        return true
    }

    private fun initView() {
        setTitleText("提现")

        setRightClick {
            ARouter.getInstance().build("/mine/WithdrawRecordActivity").navigation()
        }

        var gdaView = findViewById<GoodsDetailAdView>(R.id.gdaView)
        gdaView?.getData(null, 2)
        umEvent(this, "Event_Mine_Draw_Screen")
        rvList?.layoutManager = LinearLayoutManager(this)
        rvList?.adapter = adapters

        (rcy_money_list as ChildNoScrollRecyclerview).layoutManager = GridLayoutManager(this, 3)
        priceAdapter = ChosePriceAdapter()
        priceAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, itemView: View, position: Int
            ) {
                // Marks the tapped item selected. A selected item with moneyType 1 is the
                // custom-amount entry, so the input row is shown; any other item hides it.
                priceAdapter?.selectedItem(position)
                val selectedPrice = priceAdapter?.getSelectedPrice()
                if (null != selectedPrice && 1 == selectedPrice.moneyType) {
                    lly_input_num.visibility = View.VISIBLE
                } else {
                    lly_input_num.visibility = View.GONE
                }
            }
        })
        (rcy_money_list as ChildNoScrollRecyclerview).adapter = priceAdapter

        // 跑马灯
        var deviceType = "5";
        mPresenter?.getMarqueeData(this, marquee, deviceType)

        mPresenter?.selectSlideshowList()
        // When dataTypeBean is null or has neither Alipay nor WeChat bound, the user goes straight
        // to binding after the phone check. Otherwise a chooser dialog opens, where curChoseType
        // -1 means add a new account and any other choice becomes the current account.
        lly_chose_other_account.setOnClickListener {
            if (LocalStringUtils.isEmpty(dataTypeBean?.alipayAccount) && LocalStringUtils.isEmpty(dataTypeBean?.wxOpenId)) {
                if (checkUserBindPhone()) {
                    BindWithdrawActivity.statBindActivity(mContext, dataTypeBean?.extractType)
                }
            } else {
                UserChoseWithdrawDialog(this).fillDatas(dataTypeBean)
                    .setItemSelectorConsumer(consumer = Consumer {
                        if (it.curChoseType == -1) {
                            if (checkUserBindPhone()) {
                                BindWithdrawActivity.statBindActivity(mContext, dataTypeBean?.extractType)
                            }
                        } else {
                            onBindedAccountList(it)
                        }


                    }).show()
            }

        }

        // Checks run in a fixed order: amount present, account bound, amount positive, phone
        // bound, balance sufficient, and only then the password branch. Each failure shows a toast
        // or dialog and returns.
        tv_withdraw.setOnClickListener {

            var withdrawPrice = "";
            // A preset item with moneyType 0 supplies its own price. The custom item, or
            // restrictType 1, uses the typed text instead.
            if (withdrawType == 1) {
                withdrawPrice = et_input_num.text.toString()
            } else {
                val price = priceAdapter?.getSelectedPrice()
                if (null == price) {
                    showToast("请确认提现金额")
                    return@setOnClickListener
                }
                if (price.moneyType == 0) {
                    withdrawPrice = price.price
                } else {
                    withdrawPrice = et_input_num.text.toString()
                }

            }

            if (withdrawPrice.isEmpty()) {
                showToast("请输入提现金额")
                return@setOnClickListener
            }

            if (!userHasBindedAccount) {
                showToast("请添加提现账号")
                return@setOnClickListener
            }

            // Text that does not parse, such as "abc", becomes 0.0 and is rejected here along with
            // "0" and negatives.
            if ((withdrawPrice.toDoubleOrNull() ?: 0.0) <= 0) {
                showToast("提现金额不可以少于0.01元")
                return@setOnClickListener
            }

            if (!checkUserBindPhone()) {
                return@setOnClickListener
            }

            val user = BaseInfo.getInstance().userInfo

            // Compares in fen, the unit that tv_all converts from with moneyFenToyuan. For
            // example, "12.5" becomes 1250, and withdrawal is refused if user.account is below
            // that.
            if ((withdrawPrice.toDouble() * 100).toInt() > user.account.toInt()) {
                showToast("余额不足")
                return@setOnClickListener
            }

            // A null password or the text "0" counts as no payment password set.
            if (user.payPassword != null && !(user.payPassword.equals("0"))) {
                ChargeRedPacketPayDialog.showWithLabels(
                    supportFragmentManager,
                    rate,
                    withdrawPrice,
                    "申请提现金额,手续费,入账金额"
                )
                    .setOnClick(object : ChargeRedPacketPayDialog.UpdateListener {
                        // Runs only after the user accepts the fee breakdown. The password typed
                        // in the second dialog goes to the presenter with the amount captured when
                        // the button was pressed.
                        override fun onUpdate() {
                            PayDialog.showWithoutTitle(supportFragmentManager)
                                .setOnClick(object : PayDialog.OnPasswordUpdateListener {
                                    override fun onUpdate(data: String?) {
                                        mPresenter?.insertExtractCash(
                                            withdrawPrice,
                                            data,
                                            dataTypeBean?.curChoseType ?: 2
                                        );
                                    }
                                })
                        }
                    })

                return@setOnClickListener
            }

            // 没有设置支付密码
            MessageDialog(mContext).create()
                .setTitle(getString(R.string.str_message))
                .setMessage(getString(R.string.whether_to_set_payment_password))
                .setCancelButton("", null)
                .setInputConfirm(getString(R.string.to_set)) {
                    ARouter.getInstance().build("/mine/SettingFundsPasswordActivity")
                        .navigation()
                }
                .show()
        }
        // Fills the input with the whole balance, converted from fen to yuan. The value only takes
        // effect when the custom or typed-amount path is active.
        tv_all.setOnClickListener {
            val userInfo = BaseInfo.getInstance().userInfo
            et_input_num.setText(LocalStringUtils.moneyFenToyuan(userInfo.account))
        }
        // Opens the coin detail screen for the tapped row, passing its id as a string.
        adapters.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                var entity = adapters.getItem(position)
                if (entity != null) {
                    ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity")
                        .withString("id", entity.id.toString()).navigation()
                }
            }
        })
        // Shows the withdrawal notes as a rich-text page, but only once withdrawParms has set
        // entity and its remark is non-null.
        tvDraw?.setFastClickInterceptListeners {
            entity?.run {
                if (this.remark != null) WebviewLoadRichctivity.startAct(
                    this@WithDrawNewActivity,
                    "提现说明", this.remark
                )
            }
        }
    }
    // The list, the "more" link and the title appear only for a non-empty list. The title is
    // hidden separately when the name is empty.
    override fun getKittehData(data: KittehCoinCashEntity?) {
        if (data != null && data.data != null && data.data!!.size > 0) {
            tvTaskName?.visibility = if (data?.name.isNullOrEmpty()) View.GONE else {
                View.VISIBLE
            }
            tvTaskName?.text = data.name
            rvList?.visibility = View.VISIBLE
            tvMore?.visibility = View.VISIBLE
            adapters?.setNewData(data.data)
        } else {
            rvList?.visibility = View.GONE
            tvMore?.visibility = View.GONE
            tvTaskName?.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun withdrawParms(dataParm: WithdrawEntity) {
        this.entity = dataParm
        // A null or empty charge is treated as broken config, so the screen closes. As a result,
        // rate always receives the actual charge below.
        if (TextUtils.isEmpty(dataParm.charge)) {
            showToast("提现配置异常，请联系管理员")
            finishActivity()
            return
        }
        rate = (if (null != dataParm.charge) dataParm.charge else "0")

        val buffer = StringBuffer()
        // Builds one hint sentence from whichever limits are positive, each part ending in "，".
        // The substring then drops the final character, so sumMin "10", sumMax "0" and charge "1"
        // give "满10元可提现，手续费1%".
        if (dataParm.sumMin.toDouble() > 0) {
            buffer.append("满" + dataParm.sumMin + "元可提现，")
        }
        if (dataParm.sumMax.toDouble() > 0) {
            buffer.append("单次最多申请提现" + dataParm.sumMax + "元，")
        }
        if (null != dataParm.charge && LocalStringUtils.stringToDouble(dataParm.charge) > 0) {
            buffer.append("手续费" + dataParm.charge + "%，")
        }

        val parmsStr = if (0 < buffer.length) buffer.substring(0, buffer.lastIndex) else ""
        tv_withdraw_parms.text = parmsStr
        tv_user_banance.text =
            LocalStringUtils.moneyFenToyuanWOP(dataParm.userBalance.toString())
        if (LocalStringUtils.isEmpty(buffer.toString())) {
            tv_withdraw_parms.visibility = View.GONE
        } else {
            tv_withdraw_parms.visibility = View.VISIBLE
        }
        // Clears any typed amount on every config reload.
        et_input_num.setText("");
        // The "more" link is wired here rather than in initView, so it only works after config has
        // loaded.
        tvMore?.run {
            setFastClickInterceptListener { ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity").navigation() }
        }
    }

    /**
     * 历史提现额度
     * @param thisMonthSettleMoney 本月结算
     * @param lastMonthSettleMoney 上月结算
     * @param noSettleMoney 未结算
     */
    override fun onWithdrawHistory(
        thisMonthSettleMoney: String?,
        lastMonthSettleMoney: String?,
        noSettleMoney: String?
    ) {
        // Each settlement amount is converted from fen and placed into its string resource
        // template.
        tv_month_settle.text =
            String.format(getString(R.string.str_month_settle), LocalStringUtils.moneyFenToyuanWOP(thisMonthSettleMoney))
        tv_last_month_settle.text =
            String.format(
                getString(R.string.str_last_month_settle),
                LocalStringUtils.moneyFenToyuanWOP(lastMonthSettleMoney)
            )
        tv_un_settle.text =
            String.format(getString(R.string.str_un_month_settle), LocalStringUtils.moneyFenToyuanWOP(noSettleMoney))
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun getDialogPosition(): Int {
        return 9
    }

    override fun createPresenter(): WithdrawNewPresenter {
        return WithdrawNewPresenter()
    }

    /**
     * 设置状态栏样式
     */
    override fun setStatusBar() {
        super.setStatusBar()
        // Makes the status bar transparent with dark-mode text disabled, on top of the base
        // styling.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * 获取用户绑定的账号信息
     */
    override fun onBindedAccountList(dataBean: UserWithdrawTypeBean) {
        // Chooses what to display. WeChat is shown only when it was explicitly chosen
        // (curChoseType 1) and an openId exists; otherwise Alipay if bound, then WeChat if bound.
        // With neither, the row reverts to "add account" and withdrawal is blocked.
        dataTypeBean = dataBean
        userHasBindedAccount = true
        if (dataBean.curChoseType == 1 && !LocalStringUtils.isEmpty(dataBean.wxOpenId)) {
            //  已经绑定微信，显示昵称
            iv_withdraw_type.setImageResource(R.mipmap.ic_wx_bind)
            tv_withdraw_account.text = dataBean?.wxName.toString()
        } else if (!LocalStringUtils.isEmpty(dataBean.alipayAccount)) {
            // 已经绑定支付宝，显示姓名
            iv_withdraw_type.setImageResource(R.mipmap.ic_ali_bind)
            tv_withdraw_account.text = dataBean?.alipayName.toString()
        } else if (!LocalStringUtils.isEmpty(dataBean.wxOpenId)) {
            iv_withdraw_type.setImageResource(R.mipmap.ic_wx_bind)
            tv_withdraw_account.text = dataBean?.wxName.toString()
        } else {
            userHasBindedAccount = false
            iv_withdraw_type.setImageResource(R.mipmap.ic_withdraw_add_account)
            tv_withdraw_account.text = "添加账号"
        }
    }

    // A null config only shows a toast, leaving the grid and input in their previous state.
    override fun showWithdrawPriceConfig(restrict: WithdrawPriceEntity?) {
        if (null == restrict) {
            showToast("提现配置异常，请联系管理员")
            return
        }
        rcy_money_list.visibility = View.VISIBLE
        // restrictType 1 hides the grid and shows only the input. Type 3 hides the input and,
        // further down, gets no custom-amount item.
        withdrawType = restrict.restrictType
        if (restrict.restrictType == 1) {
            (rcy_money_list as ChildNoScrollRecyclerview).visibility = View.GONE
            lly_input_num.visibility = View.VISIBLE
        }
        if (restrict.restrictType == 3) {
            lly_input_num.visibility = View.GONE
        }

        // fixedCash is a comma-separated list of preset amounts. For example, "10,20,50" with
        // restrictType 2 yields three preset items plus a custom item. An empty fixedCash leaves
        // the adapter's previous items in place.
        if (!TextUtils.isEmpty(restrict.fixedCash)) {
            var list = ArrayList<ChoseWithdrawEntity>()
            if (restrict.fixedCash.contains(",")) {
                var arrStr = restrict.fixedCash.split(",")
                for (i in arrStr) {
                    list.add(ChoseWithdrawEntity.createstaticPriceEntity(i))
                }
            } else {
                list.add(ChoseWithdrawEntity.createstaticPriceEntity(restrict.fixedCash))
            }
            if (restrict.restrictType < 3) {
                list.add(ChoseWithdrawEntity.createDiyPriceEntity())
            }
            priceAdapter?.setNewData(list)
        }

    }


}
