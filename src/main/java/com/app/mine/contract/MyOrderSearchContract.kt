/*
 * Pairs a paged order search by keyword with binding an order by a non-null id. The view receives
 * a non-null mutable OrderEntity list and a no-argument doSuc.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.OrderEntity

interface MyOrderSearchContract : BaseContract {


    interface Presenter : BasePresenter<MyOrderSearchContract.View> {
        fun getList(page: Int, keyWord: String?)
        fun bindGoodsOrderApp(id: String)
    }

    interface View : BaseView {
        fun doList(list: MutableList<OrderEntity>)
        fun doSuc()

    }
}
