/*
 * Declares three contracts: order listing, fans listing and order description content. The order
 * and fans presenters have the same getList signature and selectExtractCashRule. They differ only
 * in their view, which gets an OrderEntity or FensEntity list and a WithdrawEntity.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.FensEntity
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.WithdrawEntity
import com.frame.common.entity.OrderDescEntity

interface MyOrderListContract : BaseContract {


    interface Presenter : BasePresenter<MyOrderListContract.View> {
        /**
         * Every filter is a nullable String except type, which is required.
         */
        fun getList(page: Int, keyWord: String?,pltType: String?, tag: String?,startDate:String?,endDate: String?,status:String?, type: String)
        fun selectExtractCashRule()
    }

    interface View : BaseView {
        fun doList(list: MutableList<OrderEntity>)
        fun doWithdraw(entity: WithdrawEntity)

    }

    interface FensPresenter : BasePresenter<MyOrderListContract.FensView> {
        fun getList(page: Int, keyWord: String?,pltType: String?, tag: String?,startDate:String?,endDate: String?,status:String?, type: String)
        fun selectExtractCashRule()
    }

    interface FensView : BaseView {
        fun doList(list: List<FensEntity>)
        fun doWithdraw(entity: WithdrawEntity)

    }

    /**
     * Takes no arguments, and the view's showUrlContent receives a nullable list of
     * OrderDescEntity.
     */
    interface OrderDescPresenter:BasePresenter<OrderDescView>{
        fun fetchData()
    }
    interface OrderDescView:BaseView{
        fun showUrlContent(contentData:List<OrderDescEntity>?)
    }

}
