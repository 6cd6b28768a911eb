/*
 * Presenter requests goods by an Int page plus nullable type and order strings. View receives a
 * non-null list of HdkGoodsEntityNew, the same entity HdkShopGoodsListContract.ViewNew uses.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.HdkGoodsEntityNew

interface JXDJShopGoodsListContract : BaseContract {
    interface Presenter : BasePresenter<View> {
        fun getGoodsList(page: Int, type: String?, order: String?)
    }


    interface View : BaseView {
        fun doList(list: List<HdkGoodsEntityNew>)
    }
}
