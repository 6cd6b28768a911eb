/*
 * Pairs paging and deletion of MallCollectEntity items. Unlike MyChatCollectContract,
 * deleteGoodsCollect requires a non-null ids string, and doSuc takes no arguments.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.MallCollectEntity

interface MyCollectContract : BaseContract {


    interface Presenter : BasePresenter<MyCollectContract.View> {
        fun getList(pageIndex: Int)
        fun deleteGoodsCollect(ids:String)
    }

    interface View : BaseView {
        fun doList(list: List<MallCollectEntity>?)
        fun doSuc()
    }
}
