/*
 * Declares a view-presenter pair for coupon rules: getData takes nullable CashCouponNumParams, and
 * the view's getList receives a nullable ArrayList of UserCopItemEntity.
 */
package com.frame.common.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.UserCopItemEntity

interface CashCouponRulesContract : BaseContract {
    interface View : BaseContract.BaseView {
        fun getList(datas: ArrayList<UserCopItemEntity>?)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getData(params: CashCouponNumParams?)
    }
}
