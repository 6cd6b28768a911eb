/*
 * Declares a view and presenter that load a paged coupon history list.
 */
package com.app.mall.contract

import com.frame.common.entity.UserCopItemEntity
import app.resources.ids3.base.BaseContract

interface CashCouponCenterHisContract {
    interface View : BaseContract.BaseView {
        fun onDataSuccess(list: List<UserCopItemEntity>?)
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        /**
         * Takes two Int values: index and the page number pageIndex.
         */
        fun getList(index: Int, pageIndex: Int)
    }
}
