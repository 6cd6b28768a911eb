/*
 * Shows the coupon matching rules from its layout alone and adds a title-bar link to the coupon
 * wallet, which first requires login and then routes with current set to 2. It uses the same
 * contract and presenter as the coupon list but asks the presenter for nothing.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.CashCouponRulesContract
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.presenter.CashCouponRulesPresenter

/**
 * 平台补贴券 说明
 */
class CashCouponRulesActivity : BaseAppActivity<CashCouponRulesPresenter>(), CashCouponRulesContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_cash_conpon_rules
    }

    override fun createPresenter(): CashCouponRulesPresenter {
        return CashCouponRulesPresenter()
    }

    /**
     * Left empty because this screen requests no list, so a call from the presenter has no effect.
     */
    override fun getList(datas: ArrayList<UserCopItemEntity>?) {

    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("补贴券匹配规则")
        setRightBlackTitleText("我的券包") {
            if (!LoginInfo.getInstance().isToLogin(this)) {
                return@setRightBlackTitleText
            }
            ARouter.getInstance().build("/mall/CashCouponCenterActivity")
                    .withInt("current", 2)
                    .navigation()
        }
        mTvTitleRight?.setTextColor(ContextCompat.getColor(this, R.color.c_ff00b2))
    }

    companion object {
        /**
         * Takes no extras, since the page needs no input.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, CashCouponRulesActivity::class.java)
            context.startActivity(intent)
        }
    }

}
