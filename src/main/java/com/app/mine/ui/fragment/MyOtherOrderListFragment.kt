/*
 * Shows one status page of orders as a paged list. newInstance turns a tab index into a status
 * code, and onCreate stores that code in type. initRecyclerView wires pull-to-refresh, load-more
 * and the empty view, then loads page 1. Every request goes through loadData, which reads the
 * current filter and page index, and results come back through doList into doSuc. doSuc then
 * chooses between replacing and appending rows and advances mPageIndex. A filter event on the
 * RxBus replaces filterParm and restarts from page 1.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.mine.R
import com.app.mine.contract.MyOrderListContract
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.OrderFilterParm
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.MyOrderListPresenter
import com.app.mine.ui.adapter.FenOrderAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.dialog.LoadMoreFooter
import kotlinx.android.synthetic.main.mine_fragment_my_order_list.*

open class MyOtherOrderListFragment : BaseFragment<MyOrderListPresenter>(), MyOrderListContract.View {

    companion object {
        fun newInstance(status : Int): MyOtherOrderListFragment {
            val args = Bundle()
            val fragment = MyOtherOrderListFragment()
            // Tab index to status code, for example index 2 gives "3". Index 0 and any unknown
            // index give an empty string.
            val id = when(status){
                0->""
                1->"2"//, "待结算"
                2->"3"//, "已结算"
                3->"4"//, "已失效"
                else->""
            }
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    // The page to request next. It is reset to 1 by refresh and raised by doSuc after each
    // successful page.
    private var mPageIndex = 1
    private var mAdapter: FenOrderAdapter = FenOrderAdapter(null)
    private var type = ""
    private var filterParm: OrderFilterParm? = null
    private var status = ""

    override fun createPresenter(): MyOrderListPresenter {
        return MyOrderListPresenter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_my_order_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments!!.getString("id").toString()
    }
    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(rxBusEvent: RxBusEvent<*>) {
                    when (rxBusEvent.code) {
                        // Event code 25 carries an OrderFilterParm, and the cast throws on any
                        // other payload. The stored filter remains in effect for every later page
                        // until the next event.
                        25 -> {
                            filterParm = rxBusEvent.data as OrderFilterParm
                            isPullFreshOrLoadMore = false
                            refresh()
                        }
                    }
                }
            })
    }



    private fun initRecyclerView() {
        // The listener's onRefresh reloads from the first page.
        swipeLayout.民民国等自明谐法(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FenOrderAdapter(null)
        mAdapter.setType(2)
        rvList.adapter = mAdapter
        // The adapter calls loadData for the next page, using the mPageIndex that doSuc already
        // advanced.
        mAdapter.setOnLoadMoreListener({ loadData() }, rvList)
        mAdapter.disableLoadMoreIfNotFullPage()
        val view = EmptyView(mContext)
        mAdapter.setEmptyView(view)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                isPullFreshOrLoadMore = false
                refresh()
            }
        })
        mAdapter.setLoadMoreView(LoadMoreFooter());
        // The first load starts as soon as the list is set up.
        refresh()
    }

    // Page 1 must be set before loadData, since doSuc treats page 1 as a full replacement of the
    // list.
    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    private fun loadData() {
        swipeLayout?.明民爱明诚由自民业()
        // Without a filter event every filter argument is null. The status code from the arguments
        // and the fixed "2" are always passed.
        mPresenter?.getList(mPageIndex, filterParm?.keyWords, filterParm?.plat, filterParm?.joinActType, filterParm?.startDate
            ,filterParm?.endDate,
            type,"2")
    }

    override fun doList(rows: MutableList<OrderEntity>) {
        // A full page of 10 or more rows reports mPageIndex + 2 as the page count, and fewer rows
        // report mPageIndex. For example, 10 rows on page 1 give 3.
        doSuc(rows, if (rows.size >= 10) mPageIndex + 2 else mPageIndex)
    }

    open fun doSuc(rows: List<OrderEntity>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // Page 1 replaces all rows and moves the index to 2. A short, non-empty page also ends
        // load-more at once.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter.loadMoreEnd(false)
            }
        } else { //上拉加载
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)
                }
            } else {
                // Rows are appended and the index advanced only when more than
                // AppComUtils.pageSize rows arrive. Otherwise load-more is ended.
                if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
                    mPageIndex++
                    mAdapter.addData(rows)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }
        }
    }

    override fun doWithdraw(entity: WithdrawEntity) {
    }
}
