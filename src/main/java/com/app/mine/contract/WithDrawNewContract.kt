/*
 * Declares two View/Presenter pairs for withdrawals. One screen loads withdrawal parameters, bound
 * accounts, price limits and banners, then submits a cash-out with an amount, a pay password and a
 * platform type. The other handles binding Alipay or WeChat accounts, WeChat authorization,
 * pay-password checks and draw rules, and reports bind state as two booleans.
 */
package com.app.mine.contract

import android.content.Context
import app.resources.ids3.base.BaseContract
import com.app.mine.entity.KittehCoinCashEntity
import com.app.mine.entity.UserWithdrawTypeBean
import com.app.mine.entity.WithdrawEntity
import com.app.mine.entity.WithdrawPriceEntity
import com.frame.common.entity.BannerListEntity

interface WithDrawNewContract : BaseContract {
    interface WithDrawNewView : BaseContract.BaseView {
        fun withdrawParms(dataParm: WithdrawEntity)
        fun onWithdrawHistory(
            thisMonthSettleMoney: String?,
            lastMonthSettleMoney: String?,
            noSettleMoney: String?
        )

        fun getKittehData(data: KittehCoinCashEntity?)

        fun onBindedAccountList(dataBean: UserWithdrawTypeBean)

        fun showWithdrawPriceConfig(restrict: WithdrawPriceEntity?)
        fun doBannerList(data: List<BannerListEntity>?)
    }

    interface WithDrawNewPresenter : BaseContract.BasePresenter<WithDrawNewView> {

        /**
         * Accepts a nullable WithdrawEntity, the same type that withdrawParms hands to the View.
         */
        fun getUserBindedAccountList(dataParm: WithdrawEntity?)
        fun getWithdrawParms()
        /**
         * The amount travels as a string and platType as an integer code; the WithdrawContract
         * variant takes no platType.
         */
        fun insertExtractCash(outMoney: String?, payPassword: String?, platType: Int)
    }

    interface BindWithdrawView : BaseContract.BaseView {
        fun onBindedAccountList(data: UserWithdrawTypeBean?)

        fun showUserBindState(alipayBinded: Boolean, wxBinded: Boolean)

        fun onPayPasswordCheck(result: Boolean)
    }

    interface BindWithdrawPresenter : BaseContract.BasePresenter<BindWithdrawView> {
        fun getUserInfo()
        fun dealAliPay(type: Int)
        /**
         * Unlike dealAliPay, this also takes a code string alongside the type.
         */
        fun dealWxPay(type: Int, code: String)

        fun wxAuth(context: Context)

        fun checkPayPassword(context: Context, password: String)
        fun getDrawRules()
    }

}
