/*
 * Contract for a goods list paged by an Int page number with nullable cid and order filters, whose
 * View receives a nullable HdkGoodsEntityNew list and a non-null DtkGoodsEntity title list.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew

interface PYDQShopGoodsListContract : BaseContract {
    interface View : BaseView {
        fun doList(list: List<HdkGoodsEntityNew>?)
        fun doTitleList(list: List<DtkGoodsEntity>)
    }

    interface Presenter : BasePresenter<View> {
        fun getGoodsList(page: Int, cid: String?, order: String?)
        fun getTitle()
    }
}
