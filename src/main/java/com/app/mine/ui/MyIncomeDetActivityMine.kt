/*
 * Shows the user's income: a balance header, three summary figures and a per-platform list for a
 * chosen period. The radio group and pull-to-refresh both pass the period code in dataType to the
 * presenter. The presenter answers through onDataSuccess or onDataFail. On success the adapter
 * rows are replaced, refreshing stops, and showExtraDatas picks labels and fields using the same
 * dataType. The balance is read from the cached user info on every resume. The withdraw button
 * routes to pay-password setup or to withdrawal, depending on that cached info.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyEarningsContract
import com.app.mine.entity.IncomePlatEntity
import com.app.mine.entity.Map
import com.app.mine.entity.MyIncomeEntity
import com.app.mine.presenter.MyIncomePresenterImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

import kotlin.TypeCastException

import kotlinx.android.synthetic.main.activity_my_income_det.*

import app.ui.dialog.MessageDialog

@Route(path = "/mine/MyEarningsActivity")
class MyIncomeDetActivityMine : BaseMineAppActivity<MyEarningsContract.MyIncomePresenter>(), MyEarningsContract.MyIncomeView {

    /**
     * Stays null until initVew creates it, and onDataSuccess uses a safe call, so a response
     * arriving earlier changes no rows.
     */
    private var mAdapter: PlatformsItemAdapter? = null
    /**
     * Period code sent with each request: 1 today, 2 yesterday, 3 this month, 4 last month. It is
     * read again in showExtraDatas when a response arrives, so the labels follow the currently
     * selected period.
     */
    private var dataType = 1

    companion object {
        /**
         * Launches through a plain Intent with no extras, bypassing the ARouter path declared
         * above.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyIncomeDetActivityMine::class.java)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_my_income_det
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("我的收益")
        // The four period buttons are recoloured before initVew runs, so the check listener
        // attached there never sees the old colours.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(findViewById<RadioButton>(R.id.rb_type_today), 5)
            ShapeUtils.changeTvColor(findViewById<RadioButton>(R.id.rb_type_yestoday), 5)
            ShapeUtils.changeTvColor(findViewById<RadioButton>(R.id.rb_type_this_month), 5)
            ShapeUtils.changeTvColor(findViewById<RadioButton>(R.id.rb_type_last_month), 5)
        }
        initVew()
    }

    private fun initVew() {
        // The layout manager and adapter are attached before the first getDatas call, so the first
        // response always has a list to fill.
        rcy_data_list.layoutManager = LinearLayoutManager(mContext)
        mAdapter = PlatformsItemAdapter()
        rcy_data_list.adapter = mAdapter
        // Pull-to-refresh reloads the selected period, not the default.
        swipeLayout.setOnRefreshListener {
            mPresenter.getDatas(dataType)
        }
        tv_withdraw.setOnClickListener {
            val userInfo = BaseInfo.getInstance().userInfo
            // A missing user info or missing password counts as unset, because the safe calls
            // yield null, which isNullOrEmpty accepts. The literal "0" is treated as unset as
            // well.
            if (userInfo?.payPassword.isNullOrEmpty() || userInfo?.payPassword == "0") {
                MessageDialog(mContext).create()
                        .setTitle("温馨提示")
                        .setMessage("您当前尚未设置支付密码,是否去设置支付密码?")
                        .setCancelButton("", null)
                        .setInputConfirm("去设置", View.OnClickListener {
                            ARouter.getInstance().build("/mine/SettingFundsPasswordActivity").navigation()
                        }).show()
            } else {
                ARouter.getInstance().build("/mine/WithdrawActivity").navigation()
            }
        }

        // 1: today, 2: yesterday, 3: this month, 4: last month
        rg_type_check.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            dataType = if (checkedId == R.id.rb_type_today) {
                1
            } else if (checkedId == R.id.rb_type_yestoday) {
                2
            } else if (checkedId == R.id.rb_type_this_month) {
                3
            } else if (checkedId == R.id.rb_type_last_month) {
                4
            } else {
                // An unknown checked id falls back to today (1).
                1
            }
            // Every selection change fires a request. For example, picking last month sets 4, and
            // the response then fills the settlement labels.
            mPresenter.getDatas(dataType)
        }
        // The first load is hard-coded to 1, which matches the initial dataType.
        mPresenter.getDatas(1)
    }

    override fun onResume() {
        super.onResume()
        val userInfo = BaseInfo.getInstance().userInfo
        // Runs on each resume, so the balance picks up changes made on other screens, such as
        // after withdrawing.
        tv_income.text = LocalStringUtils.moneyFenToyuan(userInfo.account)
    }

    override fun onDataSuccess(data: MyIncomeEntity) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter?.setNewData(data.list)
        swipeLayout?.finishRefresh()
        showExtraDatas(data.map)
    }

    /**
     * Period 4 shows settleCommission, comission and reward. Every other period shows
     * userComission, teamComission and reward. Only reward is shared by both branches.
     */
    private fun showExtraDatas(map: Map) {
        if (dataType == 4) {
            tv_lable_1.text = "上月结算收益(元)"
            tv_lable_2.text = "上月预估返佣(元)"
            tv_lable_3.text = "上月预估奖励(元)"
            tv_self_buy_back_fee.text = LocalStringUtils.moneyFenToyuan(map.settleCommission.toString())
            tv_group_pre_back_fee.text = LocalStringUtils.moneyFenToyuan(map.comission.toString())
            tv_act_pre_reward.text = LocalStringUtils.moneyFenToyuan(map.reward.toString())
        } else {
            tv_lable_1.text = "自购预估返佣(元)"
            tv_lable_2.text = "团队预估返佣(元)"
            tv_lable_3.text = "活动预估奖励(元)"
            tv_self_buy_back_fee.text = LocalStringUtils.moneyFenToyuan(map.userComission.toString())
            tv_group_pre_back_fee.text = LocalStringUtils.moneyFenToyuan(map.teamComission.toString())
            tv_act_pre_reward.text = LocalStringUtils.moneyFenToyuan(map.reward.toString())
        }
    }

    /**
     * Only stops the refresh indicator, so the previous list and figures stay on screen.
     */
    override fun onDataFail() {
        swipeLayout?.finishRefresh()
    }

    override fun createPresenter(): MyIncomePresenterImpl {
        return MyIncomePresenterImpl()
    }

    override fun getDialogPosition(): Int {
        return 10
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    /**
     * Starts with null data, and rows arrive only through setNewData in onDataSuccess.
     */
    inner class PlatformsItemAdapter :
        BaseQuickAdapter<IncomePlatEntity?, BaseViewHolder?>(
            R.layout.layout_platform_income_item, null
        ) {

        override fun convert(helper: BaseViewHolder?, item: IncomePlatEntity?) {
            // Null items are skipped, leaving whatever the recycled view last showed.
            item?.let {
                helper?.setText(R.id.tv_item_plat, it.pltTypeName)
                helper?.setText(R.id.tv_num_1, it.buyNum)
                helper?.setText(
                    R.id.tv_num_2,
                    LocalStringUtils.moneyFenToyuan(it.commission.toString())
                )
                helper?.setText(R.id.tv_num_3, LocalStringUtils.moneyFenToyuan(it.reward.toString()))
                // The elvis throw guarantees helper is non-null on the next line.
                val llyRoot = helper?.getView<LinearLayout>(R.id.lly_root)
                    ?: throw  TypeCastException("null cannot be cast to non-null type android.widget.LinearLayout")
                // Stripes alternate rows: positions 0, 2 and 4 are selected, and 1, 3 and 5 are
                // not.
                llyRoot.isSelected = helper.adapterPosition % 2 == 0
            }
        }


    }
}
