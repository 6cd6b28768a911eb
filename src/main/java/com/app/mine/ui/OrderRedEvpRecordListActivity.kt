/*
 * Shows a paged list of order red-envelope activity records. The base list activity calls getData,
 * which asks the presenter for the base class's current pageIndex. The presenter returns each page
 * through onDataSuccess, and that page goes to doSucNew. Each row shows the task name, two counts
 * and two amounts formatted by LocalStringUtils.moneyFenToyuan. Tapping a row opens
 * RedQualiRecordListActivity for that row's orderTaskId.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.app.mine.R
import com.app.mine.contract.RedEnvlopeContract
import com.app.mine.entity.OrderRedEvpRecordActEntity
import com.app.mine.presenter.RedEnvlopRecordPresenterImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppListActivity
import com.frame.core.utils.LocalStringUtils

/**
 * Describe:订单红包红包流量 红包数据列表页面
 */
class OrderRedEvpRecordListActivity :
    BaseAppListActivity<OrderRedEvpRecordActEntity, OrderRedEvpRecordListActivity.OrderEvpRecordAdapter, RedEnvlopeContract.RedEnvlopRecordPresenter>(),
    RedEnvlopeContract.RedEnvlopRecordListView {

    override fun getActivityLayoutId(): Int = R.layout.activity_order_red_evp_record_list

    override fun getData() {
        // Only the current pageIndex is sent. Moving between pages is left to the base class.
        mPresenter?.getData(pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("订单红包活动")
    }

    override fun onDataSuccess(datas: MutableList<OrderRedEvpRecordActEntity>) {
        // The page is passed as-is to the base class's doSucNew.
        doSucNew(datas)
    }

    override fun createPresenter(): RedEnvlopRecordPresenterImpl = RedEnvlopRecordPresenterImpl()

    override fun getAdapter(): OrderEvpRecordAdapter = OrderEvpRecordAdapter()

    override fun itemClick(
        baseQuickAdapter: OrderEvpRecordAdapter?,
        view: View?,
        position: Int
    ) {
        // The cast succeeds because getAdapter always returns an OrderEvpRecordAdapter. A null
        // adapter would throw here.
        val item = (baseQuickAdapter as OrderEvpRecordAdapter).data[position]
        RedQualiRecordListActivity.startAct(mContext,item.orderTaskId)
    }


    inner class OrderEvpRecordAdapter :
        BaseQuickAdapter<OrderRedEvpRecordActEntity, BaseViewHolder>(R.layout.layout_order_evp_record_item, null) {
        override fun convert(helper: BaseViewHolder?, item: OrderRedEvpRecordActEntity?) {
            // A null item leaves the row unfilled. A null helper with a non-null item throws at
            // the !! below.
            item?.let {
                helper!!.setText(R.id.tv_act_name,it.taskName)
                helper.setText(R.id.tv_red_quality_times,it.totalTimes.toString())
                helper.setText(R.id.tv_red_quality_receiver_times,it.getTimes.toString())
                // The amounts are turned into strings before formatting, so the formatter receives
                // the raw stored number.
                helper.setText(R.id.tv_red_quality_receive_money,LocalStringUtils.moneyFenToyuan(it.accountMoney.toString()))
                helper.setText(R.id.tv_red_quality_receiver_golden,LocalStringUtils.moneyFenToyuan(it.goldMoney.toString()))
            }
        }
    }

    companion object{
        /**
         * No extras are passed, because the list is loaded through the presenter.
         */
        fun startAct(context: Context){
            val intent = Intent(context,OrderRedEvpRecordListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
