/*
 * Pairs a paged list request with deletion of CollectEntity items by a nullable ids string. The
 * view gets the list through doList and a no-argument doSuc.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.CollectEntity

interface MyChatCollectContract : BaseContract {


    interface Presenter : BasePresenter<MyChatCollectContract.View> {
        fun getList(pageIndex: Int)
        fun deleteGoodsCollect(ids: String?)
    }

    interface View : BaseView {
        fun doList(list: List<CollectEntity>?)
        fun doSuc()
    }
}
