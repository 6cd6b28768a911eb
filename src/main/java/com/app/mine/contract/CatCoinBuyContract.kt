/*
 * MVP contract for buying CatCoin. The presenter loads user info, the banner and charge
 * parameters, and charges a whole-number amount. Each request has a matching View callback, and
 * onChargeParm may receive a null ExchargeConfigEntity.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import com.app.mine.entity.ExchargeConfigEntity

interface CatCoinBuyContract : BaseContract {
    interface View : BaseContract.BaseView {

        fun onUserInfo()

        /**
         * 获取横幅广告
         */
        fun onBannerData()

        /**
         * 获取支付参数
         */
        fun onChargeParm(data: ExchargeConfigEntity?)

        /**
         * 充值成功
         */
        fun onChargeSuccess()
    }

    interface Presenter : BaseContract.BaseContractNotice<View> {
        fun getUserInfo()

        /**
         * 获取横幅广告
         */
        fun getBanner()

        /**
         * 获取支付参数
         */
        fun getChargeParm()

        /**
         * 充值
         */
        fun chargeCatCoin(moneyNum: Int)
    }
}
