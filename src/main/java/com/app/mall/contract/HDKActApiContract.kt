/*
 * Declares two presenter and view pairs, one for a searchable paged goods list with share settings
 * and one for a paged coupon list.
 */
package com.app.mall.contract

import com.app.mall.entity.JtkShareConfigEntity
import com.app.mall.entity.TagListEntity
import com.frame.common.entity.HdkTenBillionGoodsListEntity
import com.frame.common.entity.TmallCouponListEntity
import app.resources.ids3.base.BaseContract

interface HDKActApiContract : BaseContract {
    interface TenBillionApiView : BaseContract.BaseView {
        /**
         * minid is passed back with each page of goods.
         */
        fun onDataSuccess(datas: List<HdkTenBillionGoodsListEntity>, minid: Int) {}
        fun onShareParm(parms: JtkShareConfigEntity) {}
    }

    interface TenBillionApiPresenter : BaseContract.BasePresenter<TenBillionApiView> {
        /**
         * keyowords and catagId narrow the page that is loaded.
         */
        fun getDatas(page: Int, keyowords: String, catagId: Int)
        /**
         * Returns the tags directly, not through a view callback.
         */
        fun getTags(): List<TagListEntity>
        fun getShareParm()
    }

    interface TMallCouponView : BaseContract.BaseView {
        fun onDataList(datas: List<TmallCouponListEntity>)
    }

    interface TMallCouponPresenter : BaseContract.BasePresenter<TMallCouponView> {
        fun getDataList(page: Int)
    }
}
