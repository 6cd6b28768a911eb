/*
 * Search variant of the activity contract: getTenBillionGoodsList takes a nullable keyWord in
 * place of a category id, and the View receives a nullable goods list and a nullable activity
 * entity.
 */
package com.app.mall.contract

import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mall.entity.TenBillionActivityEntity
import com.frame.core.entity.TenBillionListEntity

interface TenBillionSearchContract {
    interface View : BaseView {
        fun getTenBillionList(list: List<TenBillionListEntity>?)
        fun getTenBillionActivity(data: TenBillionActivityEntity?)
    }

    interface Presenter : BasePresenter<View> {
        fun getTenBillionGoodsList(page: String?, keyWord: String?, subsidyActivityId: String?)
        fun getTenBillionGoodsActivity(id: String?)
    }
}
