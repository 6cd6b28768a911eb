/*
 * Declares the coupon detail screen's view and presenter, covering loading, editing, price
 * reduction, removal, claiming and buying a coupon.
 */
package com.app.mall.contract

import com.frame.core.entity.CashCopListItem
import com.frame.core.entity.PayPmsEntity
import com.frame.core.entity.TeamCopItemEntity
import app.resources.ids3.base.BaseContract

interface CashCouponCenterDetailContract {
    /**
     * Only onDetDataSuccess and onSubmitSuccess lack default bodies, so a view must implement
     * those two.
     */
    interface View : BaseContract.BaseView {
        fun onDetDataSuccess(data: TeamCopItemEntity?)
        fun onDetDataFromCenter(data: TeamCopItemEntity?) {}
        fun onEditDataSuccess(data: CashCopListItem?) {}
        fun onGetCouponOver() {}
        fun onSubmitSuccess()
        fun onGetCopSuccess() {}
        /**
         * payType has the same Int type as the payType that createBuyOrder takes.
         */
        fun onPayParms(data: PayPmsEntity?, payType:Int) {

        }
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getDataDet(copId: String?)
        fun getFromGetCenterCopdet(id: String?)
        fun getInsert(couponUserId: String?, saleMoney: String?, title: String?)
        fun getEditDet(couponTaskId: String?)
        fun editCop(idT: String, titleT: String)
        /**
         * The price is passed as an Int named priceFen, not as a decimal string like getInsert's
         * saleMoney.
         */
        fun downPrice(idT: String,priceFen: Int)
        fun downCop(idT: String)
        fun receiveGetCenterCop(id: String)
        /**
         * id is nullable, but payType and psd are required.
         */
        fun createBuyOrder(id: String?, payType:Int, psd: String)
    }
}
