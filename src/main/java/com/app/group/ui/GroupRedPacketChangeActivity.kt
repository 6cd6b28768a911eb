/*
 * Screen where the user exchanges a red-packet balance for a chosen amount, working with
 * GroupRedPacketChangePresenter through the contract's view callbacks. onCreate asks for the group
 * config and onResume for user info. groupConfig stores the limits in data and builds the reminder
 * text, while doIsUserInfo writes the balance into tvChangeMoney. The exchange button checks the
 * typed amount against zero, the configured minimum and that balance, then opens a fee dialog
 * whose confirmation sends the request. changeSucc asks for user info again and clears the input.
 */
package com.app.group.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupRedPacketChangeContract
import com.app.group.entity.GroupRedPacketEntity
import com.app.group.entity.GroupRedPacketResEntity
import com.app.group.presenter.GroupRedPacketChangePresenter
import com.frame.common.utils.umEvent
import com.frame.common.widget.ChargeRedPacketPayDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupConfigEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_group_red_packet_change.*

/**
 * @ClassName  GroupRedPacketChangeActivity
 */
@Route(path = "/group/GroupRedPacketChangeActivity")
class GroupRedPacketChangeActivity : GroupBaseActivity<GroupRedPacketChangePresenter>(),
    GroupRedPacketChangeContract.View {

    // Config from groupConfig, read by the button checks and the dialog's fee; null until that
    // callback runs.
    var data: GroupConfigEntity? = null

    private fun initView() {
        mEtMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Re-evaluates the button on every edit, including the programmatic setText calls from
            // tvChangeAll and changeSucc.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setState()
            }
        })
    }

    private fun onClickListener() {
        btnCodeLogin.setOnClickListener(View.OnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@OnClickListener
            // Checks run in order: positive amount, then configured minimum, then balance; the
            // first that fails shows its toast and stops.
            if (mEtMobile.text.toString().trim().toDouble() <= 0) {
                showToast("兑换红包不能小于0")
                return@OnClickListener
            }
            if (mEtMobile.text.toString().trim().toDouble() < LocalStringUtils.moneyFenToyuan(data?.minMoney).toDouble()) {
                showToast("最低兑换红包不能小于${LocalStringUtils.moneyFenToyuan(data?.minMoney)}元")
                return@OnClickListener
            }

            // Compares with the balance text shown on screen; if that text does not parse, the
            // limit falls back to 0, so any positive amount is refused.
            if (mEtMobile?.text.toString().trim().toDouble() > tvChangeMoney?.text?.toString()?.toDoubleOrNull()?:0.toDouble()) {
                showToast("兑换红包不能超过可兑换红包数量")
                return@OnClickListener
            }

            ChargeRedPacketPayDialog.showWithRateAndMoney(
                supportFragmentManager,
                LocalStringUtils.moneyFenToyuan(data?.fee),
                mEtMobile.text.toString().trim()
            ).setOnClick(object : ChargeRedPacketPayDialog.UpdateListener {
                // Runs only when the dialog calls onUpdate. Math.round absorbs float error: "0.29"
                // gives 28.999999999999996 after multiplying by 100, and rounding sends "29"
                // rather than a truncated "28".
                override fun onUpdate() {
                    // amount entered in yuan, sent in fen
                    mPresenter.groupRedPacketChange(
                        Math.round(mEtMobile.text.toString().trim().toDouble() * 100).toInt().toString()
                    )
                }
            })
        })

        tvDetail.setOnClickListener(View.OnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@OnClickListener
            ARouter.getInstance().build("/group/GroupRedPacketDetailActivity").navigation()
        })

        // Copies the displayed balance into the input. Does nothing if no balance text is shown
        // yet.
        tvChangeAll.setOnClickListener(View.OnClickListener {
            if (tvChangeMoney.text?.toString().isNullOrEmpty()) return@OnClickListener
            mEtMobile.setText(tvChangeMoney.text)
            // Puts the cursor after the copied text. The copied text is the same length as
            // tvChangeMoney's text.
            mEtMobile.setSelection(tvChangeMoney.text.length)
        })

    }

    private fun setState() {
        // The button is enabled whenever the input is not empty. The number itself is checked only
        // on click.
        btnCodeLogin.isEnabled = (!TextUtils.isEmpty(mEtMobile.text.toString()))
    }

    override fun changeSucc() {
        mPresenter.getUserInfo()
        // Clearing the input fires onTextChanged, so setState disables the button again.
        mEtMobile.setText("")
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_red_packet_change
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("红包兑换")
        umEvent(mContext ,"Event_Group_Red_Exchange_Screen")
        initView()
        mPresenter.groupIndexConfig()
        onClickListener()
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeViewBackground(cl_layout,10,0)
            ShapeUtils.changeViewBackground(btnCodeLogin,1,22)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the balance is refreshed after visiting the
        // detail screen.
        mPresenter.getUserInfo()
    }

    override fun createPresenter(): GroupRedPacketChangePresenter {
        return GroupRedPacketChangePresenter()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun redPacketRecoderList(jsonToArrayList: GroupRedPacketResEntity?) {

    }

    override fun doIsUserInfo(data: UserInfo?) {
        if (data == null) return
        // poolAccount is divided by 100 and shown with two decimals, for example "1234" becomes
        // "12.34". An empty value shows "0.00".
        tvChangeMoney.text =
                if (LocalStringUtils.isEmpty(data.poolAccount)) "0.00" else "%.2f".format(
                    data.poolAccount.toDoubleOrNull()?.let { it / 100 })
    }

    override fun groupConfig(data: GroupConfigEntity?) {
        // Also stored on the shared BaseInfo instance, so the config outlives this screen.
        BaseInfo.getInstance().groupInfo = data
        setGone(tvChangeRemind, true)
        this.data = data
        // The reminder depends on which limits are positive. With both minMoney and fee it uses
        // the rate text. With only one, it uses the text for that one. With neither,
        // setGone(tvChangeRemind, false) is called. The fee text always gets a trailing percent sign.
        if (LocalStringUtils.moneyFenToyuan(data?.minMoney).toDouble() > 0 && LocalStringUtils.moneyFenToyuan(
                data?.fee
            ).toDouble() > 0
        ) {
            tvChangeRemind.text = "${String.format(
                getString(R.string.group_change_rate),
                LocalStringUtils.moneyFenToyuan(data?.minMoney),
                LocalStringUtils.moneyFenToyuan(data?.fee)
            )}%"
        } else if (LocalStringUtils.moneyFenToyuan(data?.minMoney).toDouble() > 0) tvChangeRemind.text =
            String.format(
                getString(R.string.group_change_rate2), LocalStringUtils.moneyFenToyuan(
                    data?.minMoney
                )
            ) else if (LocalStringUtils.moneyFenToyuan(data?.fee).toDouble() > 0) tvChangeRemind.text =
            "${String.format(
                getString(R.string.group_change_rate3), LocalStringUtils.moneyFenToyuan(data?.fee)
            )}%" else setGone(tvChangeRemind, false)

    }

    override fun redPacketRecodeType(jsonToArrayList: List<GroupRedPacketEntity>?) {

    }
}
