/*
 * Lists order-description entries. onCreate asks the presenter to fetch data, and the presenter
 * returns the entries through showUrlContent, which puts them in the adapter. Tapping an entry's
 * title opens OrderDescHelperDetActivityMine with that entry's title and content.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MyOrderListContract
import com.app.mine.presenter.OrderDescPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.OrderDescEntity

import kotlinx.android.synthetic.main.activity_order_desc_helper.*

@Route(path = "/mine/OrderDescHelperListActivity")
class OrderDescHelperListActivityMine : BaseMineAppActivity<OrderDescPresenter>(), MyOrderListContract.OrderDescView {

    override fun getActivityLayoutId(): Int = R.layout.activity_order_desc_helper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("订单助手")
        mPresenter?.fetchData()
        rcy_desc_list.layoutManager = LinearLayoutManager(this)
        mAdapter = OrderDescAdapter().apply {
            // This fires only for child views registered with addOnClickListener, which here is
            // tv_title alone. The position indexes the adapter's current data.
            setOnItemChildClickListener { adapter, view, position ->
                val item = mAdapter.data[position]
                OrderDescHelperDetActivityMine.start(this@OrderDescHelperListActivityMine,item.title, item.content)
            }
        }
        rcy_desc_list.adapter = mAdapter
    }

    // It is assigned in onCreate, and showUrlContent reads it, so it must be set before any
    // fetched results are delivered.
    lateinit var mAdapter: OrderDescAdapter
    override fun showUrlContent(contentData: List<OrderDescEntity>?) {
        // setNewData replaces the whole list instead of appending to it.
        mAdapter.setNewData(contentData)
    }

    override fun createPresenter(): OrderDescPresenter = OrderDescPresenter()

    class OrderDescAdapter :
        BaseQuickAdapter<OrderDescEntity, BaseViewHolder>(R.layout.layout_order_desc_item, null) {
        // A null helper sets nothing. A null item sets a null title and still registers the click.
        override fun convert(helper: BaseViewHolder?, item: OrderDescEntity?) {
            helper?.setText(R.id.tv_title, item?.title)
            helper?.addOnClickListener(R.id.tv_title)
        }
    }

    companion object{
        /**
         * No extras are needed, because the screen loads its own data through the presenter.
         */
        fun start(context: Context){
            val intent = Intent(context, OrderDescHelperListActivityMine::class.java)
            context.startActivity(intent)
        }
    }
}
