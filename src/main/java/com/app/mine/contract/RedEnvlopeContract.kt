/*
 * Declares four presenter–view pairs for red packets. The main pair lists packets, receives one by
 * a nullable id, counts and lists qualifications, pages qualification records by taskId and loads
 * rules. The other three page order red-packet records, load results by id, and load rule text.
 * The main presenter declares getRuleDatas just as ActRulePresent does, so either can supply
 * rules.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.app.mine.entity.OrderRedEnlopRecordEntity
import com.app.mine.entity.OrderRedEvpRecordActEntity
import com.app.mine.entity.RedRecordEntity
import com.app.mine.entity.RedpacEntity
import com.app.mine.entity.RedpacQualiEntity

interface RedEnvlopeContract : BaseContract {

    interface Presenter : BasePresenter<View> {
        fun getRedenvlopeList( index: Int)
        fun receiverRedpac(id: String?)
        fun getEnableRedpacNum()
        fun getReceiveQuilyList()
        fun getRecpacQualiRecordList(taskId:String, pageIndex:Int)
        fun receiveRedpacQuali(itemType: Int)
        fun getRuleDatas()
    }

    interface View : BaseView {

        fun fillRedenvlopeList(datas: List<RedpacEntity>?)
        fun showEnableRedNum(totalCount: Int)
        fun showUnReceiveQuilyDialog( datas: List<RedpacQualiEntity>)
        fun showEmptyView()
        /**
         * All three values are non-null, so the view gets the money as text together with an Int
         * type and an order id.
         */
        fun showReceiveSuccess( money: String, moneyType: Int, redOrderId: String)
        fun updateViews(remind: String?)

        //获取红包弹窗记录列表
        fun showRecordList(datas: List<RedRecordEntity.ListEntity>?)
        fun updateView(redpacEntity: RedpacEntity?)
        /**
         * Carries a failure type code and the nullable packet id, so the view can tell which
         * packet failed.
         */
        fun showReceiveFailType(type: Int, pacId: String?)
    }

    /**
     *   下单红包使用成功记录和规则
     */
    interface RedEnvlopRecordPresenter : BasePresenter<RedEnvlopRecordListView> {
        fun getData(pageIndex: Int)
    }

    interface RedEnvlopRecordListView : BaseView {
        fun onDataSuccess(datas: MutableList<OrderRedEvpRecordActEntity>)
    }


    /**
     *   下单红包使用成功记录和规则
     */
    interface OrderResultPresenter : BasePresenter<OrderResultView> {
        /**
         * Takes a non-null String id, and the view's showResult receives a non-null mutable list.
         */
        fun getRecordList(id: String)
    }

    interface OrderResultView : BaseView {
        fun showResult(datas: MutableList<OrderRedEnlopRecordEntity>)
    }

    interface ActRulePresent : BasePresenter<ActRuleView> {
        fun getRuleDatas()
    }

    interface ActRuleView : BaseView {
        fun updateView(desc: String)
    }
}
