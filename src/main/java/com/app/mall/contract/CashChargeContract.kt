/*
 * Declares two presenter and view pairs: one for the cash coupon list with banners and a message
 * feed, and one for checking a purchase's payment result.
 */
package com.app.mall.contract

import com.app.mall.presenter.CashCopPayResultEntity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.core.entity.CashCopListItem
import app.resources.ids3.base.BaseContract

interface CashChargeContract : BaseContract {
    interface CashChargeListView : BaseContract.BaseView {
        /**
         * The default empty bodies here and below let a view override only the callbacks it uses.
         */
        fun onDataList(datas: List<CashCopListItem>) {}
        fun onBannerDatas(banners: List<BannerListEntity>) {}
        /**
         * The list is nullable, so an implementation must handle a null list as well as an empty
         * one.
         */
        fun cashMessageList(jsonToArrayList: ArrayList<CashMessageEntity>?, isNew: Boolean) {

        }
    }

    interface CashChargePresenter : BaseContract.BasePresenter<CashChargeListView> {
        fun checkCashBroadCast(isNew:Boolean)
        fun getBanner()
        /**
         * platform defaults to null, so callers may leave it out.
         */
        fun getDataList(copType: Int, orderBy: String, page: Int, platform: String? = null)
    }

    interface CashBuyResultView : BaseContract.BaseView {
        fun onPayResult(data: CashCopPayResultEntity?)
    }

    /**
     * Bound to CashBuyResultView, whose only callback, onPayResult, takes a nullable result.
     */
    interface CashBuyResultPresenter : BaseContract.BasePresenter<CashBuyResultView> {
        //支付结果
        fun checkResult(id: String)
    }
}
