/*
 * Declares a single paged request with an optional type, answered by one view callback that takes
 * a nullable ExamineOrderListResEntity. Both sides name their method getList.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.ExamineOrderListResEntity

interface MyOrderExamineListContract : BaseContract {


    interface Presenter : BasePresenter<MyOrderExamineListContract.View> {
        fun getList(pageIndex: Int, type: String?)
    }

    interface View : BaseView {
        fun getList(data: ExamineOrderListResEntity?)
    }
}
