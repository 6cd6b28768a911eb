/*
 * Declares a view and presenter that load, save and delete a coupon sort list.
 */
package com.app.mall.contract

import com.frame.common.entity.UserCopItemEntity
import app.resources.ids3.base.BaseContract

interface CashCouponSortContract {
    interface View : BaseContract.BaseView {
        fun onDataSuccess(data: ArrayList<UserCopItemEntity>?)
        fun onDeleteSuccess(success: Boolean)
        fun onSubmitSuccess(success: Boolean)
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        fun getCashCouponSortList()
        /**
         * ids is a single nullable String, not a collection.
         */
        fun getCashCouponSortInsert(ids: String?)
        fun appCashSortDelete(id: String?)
    }
}
