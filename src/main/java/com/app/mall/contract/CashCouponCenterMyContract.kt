/*
 * Declares a view and presenter that load the user's paged coupon list with filters and fetch a
 * coupon count.
 */
package com.app.mall.contract

import com.app.mall.entity.CashCouponNumEntity
import com.frame.common.entity.UserCopItemEntity
import app.resources.ids3.base.BaseContract

interface CashCouponCenterMyContract {
    interface View : BaseContract.BaseView {
        fun onDataSuccess(list: List<UserCopItemEntity>?)
        fun getCashCouponNumEntity(data: CashCouponNumEntity?)
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * Each filter, including the Boolean isFromMy, is nullable.
         */
        fun getList(pageIndex: Int, lastSource: String?,useScopeType: String?,overDay: String?,isFromMy: Boolean?)
        fun getCashCouponNum()
    }
}
