/*
 * Looks up orders by the number in the extra "id" and lists them. A tap on a row's 找回 button asks
 * the presenter to bind that order. doList shows the results or the empty hint, and doSuc confirms
 * a bind with a toast and switches the adapter's display.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MyOrderSearchContract
import com.app.mine.entity.OrderEntity
import com.app.mine.presenter.MyOrderSearchPresenter
import com.app.mine.ui.adapter.OrderFindAdapter
import com.frame.common.base.BaseAppActivity

/**
 * 找回订单：按订单编号（extra "id"）查到的订单，点“找回”把订单绑定到当前账号
 */
@Route(path = "/mine/OrderFindResultActivity")
class OrderFindResultActivity : BaseAppActivity<MyOrderSearchPresenter>(), MyOrderSearchContract.View {

    /**
     * Starts empty; doList fills it.
     */
    private val mAdapter = OrderFindAdapter(null)

    override fun createPresenter(): MyOrderSearchPresenter {
        return MyOrderSearchPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_order_find_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("找回订单")
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_check) {
                // An order without an id is sent as an empty string.
                mPresenter?.bindGoodsOrderApp(mAdapter.data[position].id ?: "")
            }
        }
        // The loading indicator is shown before the request is made.
        showLoading()
        mPresenter?.getList(1, intent.getStringExtra("id"))
    }

    override fun doList(list: MutableList<OrderEntity>) {
        mAdapter.setNewData(list)
        // The empty hint is visible exactly when the returned list has no entries.
        setGone(findViewById<TextView>(R.id.tvEmpty), list.isEmpty())
    }

    /**
     * A bound order is the user's now; the row switches to its found state.
     */
    override fun doSuc() {
        showToast("找回成功")
        // The flag applies to the whole adapter, not only to the tapped position.
        mAdapter.isShow(true)
    }
}
