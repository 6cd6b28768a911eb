/*
 * Pairs paging over MallCollectEntity items with a deleteGoodsCollect that takes no ids at all,
 * unlike the collect contracts, and a no-argument doSuc.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.MallCollectEntity

interface MyFootprintsContract : BaseContract {


    interface Presenter : BasePresenter<MyFootprintsContract.View> {
        fun getList(pageIndex: Int)
        fun deleteGoodsCollect()
    }

    interface View : BaseView {
        fun doList(list: List<MallCollectEntity>?)
        fun doSuc()
    }
}
