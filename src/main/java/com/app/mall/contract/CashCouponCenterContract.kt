/*
 * Declares two pairs: one that loads the coupon center configuration, and one for a paged coupon
 * list where single coupons can be claimed.
 */
package com.app.mall.contract

import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CouponConfigEntity
import com.frame.core.entity.TeamCopItemEntity
import app.resources.ids3.base.BaseContract

interface CashCouponCenterContract {
    interface View : BaseContract.BaseView {
        /**
         * This has a default empty body, so a view need not implement it.
         */
        fun showConfig(config: CouponConfigEntity) {}
    }
    interface Presenter : BaseContract.BasePresenter<View> {
        fun getCashCouponConfig()
    }
    interface CouponGetView : BaseContract.BaseView {
        fun onDataSuccess(datas: List<TeamCopItemEntity>)
        /**
         * Both callbacks take a position, the same kind of value getCoupon receives, so the view
         * can find the affected row.
         */
        fun onGetCouponSuccess(position:Int)
        fun onGetCouponOver(position:Int)
        fun onBannerDatas(banners: List<BannerListEntity>)
    }

    interface CouponGetPresenter : BaseContract.BasePresenter<CouponGetView> {
        fun getDataList(page: Int)
        fun getBanner()
        /**
         * couponId names the coupon, and position is kept alongside it for the row callbacks.
         */
        fun getCoupon(couponId: String, position: Int)
    }
}
