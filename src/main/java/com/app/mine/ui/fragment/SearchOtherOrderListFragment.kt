/*
 * Lists orders for one status tab with pull-to-refresh and load-more paging, but only once a
 * search filter has arrived as an RxBus event with code 125. newInstance turns a tab index into a
 * status string, and onCreate reads that string and the expand flag back. initRecyclerView wires
 * the adapter and calls refresh, which resets paging and sends no request while filterParm is
 * null. loadData sends the filter fields, the status and "2" to the presenter. doList and doSuc
 * put the results into the adapter, advance mPageIndex, and end load-more when a page comes back
 * short.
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
import app.ui.dialog.LoadMoreFooter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mine_fragment_my_order_list.*

open class SearchOtherOrderListFragment : BaseFragment<MyOrderListPresenter>(), MyOrderListContract.View {

    // Page number for the next request: refresh resets it to 1, and doSuc raises it after the
    // first page and after each appended page.
    private var mPageIndex = 1
    private var mAdapter = FenOrderAdapter(null)


    private var type = ""
    private var status = ""
    private var isExpand = false
    // Stays null until an event with code 125 arrives; until then, refresh and pull-to-refresh
    // make no request.
    private var filterParm: OrderFilterParm? = null

    companion object {
        fun newInstance(type: Int, isExpand: Boolean? = null): SearchOtherOrderListFragment {
            val args = Bundle()
            val fragment = SearchOtherOrderListFragment()
            // Maps the tab position to the order status id passed in the arguments
            var id = ""
            // Any index outside 0..3 leaves the status empty, the same as tab 0.
            when (type) {
                0 -> {
                    id = ""
                }
                1 -> {
                    id = "2"
                }
                2 -> {
                    id = "3"
                }
                3 -> {
                    id = "4"
                }
            }
            args.putString("id", id)
            // A null flag is stored as false, so orders start collapsed.
            args.putBoolean("isExpand", isExpand ?: false)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_my_order_list
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "id" argument is kept in status, which is passed to getList.
        status = arguments?.getString("id").toString()
        isExpand = arguments?.getBoolean("isExpand") ?: false
    }


    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed on ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable<RxBusEvent<*>>(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(Consumer { o ->
                when (o.code) {
                    125 -> {
                        // Each new filter replaces the previous one and reloads the list from page
                        // 1.
                        filterParm = o.data as OrderFilterParm?
                        refresh()
                    }
                }
            })
    }


    private fun initRecyclerView() {
        // Pull-to-refresh goes through refresh, so it makes no request until a filter has arrived.
        swipeLayout.setOnRefreshListener(OnRefreshListener { refresh() })
        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FenOrderAdapter(null)
        mAdapter.setType(2)
        rvList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { loadData() },
            rvList
        )
        // Load-more stays off while the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage()
        val view = EmptyView(mContext)
        mAdapter.setEmptyView(view)
        // Tapping the empty view retries through refresh, so it too makes no request until a
        // filter exists.
        view.setOnClickListener {
            refresh()
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())


        // First load; with no filter yet, it only stops the refresh indicator.
        refresh()
    }


    override fun createPresenter(): MyOrderListPresenter {
        return MyOrderListPresenter()
    }


    // Requests page mPageIndex; when filterParm is null, every filter field is sent as null.
    private fun loadData() {
        swipeLayout?.明民爱明诚由自民业()
        mPresenter?.getList(
            mPageIndex,
            filterParm?.keyWords,
            filterParm?.plat,
            filterParm?.joinActType,
            filterParm?.startDate,
            filterParm?.endDate,
            status,
            "2"
        )
    }


    private fun refresh() {
        mPageIndex = 1
        if (filterParm == null) {
            swipeLayout?.明民爱明诚由自民业()
            return
        }
        loadData()
    }

    override fun doList(list: MutableList<OrderEntity>) {
        // A page of 10 or more items counts as possibly followed by more pages. For example, on
        // page 3, ten items give totalPageCount 5, while seven items give 3.
        val pageInfo = list.size >= 10
        val totalPageCount = if (pageInfo) {
            mPageIndex + 2
        } else {
            mPageIndex
        }

        // When the fragment was created with isExpand, every order arrives already expanded.
        if (isExpand) {
            for (orderEntity in list) {
                orderEntity.isSpanded = true
            }
        }
        doSuc(list, totalPageCount)
    }

    // On page 1 the data replaces the list and mPageIndex moves to 2. A page that is non-empty but
    // shorter than getPageSize2 ends load-more at once. An empty first page sets an empty list, so
    // the empty view shows.
    open fun doSuc(data: List<OrderEntity>, total: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(data)
            if (data.isNotEmpty() && data.size < AppComUtils.getPageSize2()) {
                mAdapter.loadMoreEnd(false)
            }
        } else if (total == 0) {
            mAdapter.setNewData(data)
            if (data.isNotEmpty() && data.size < AppComUtils.getPageSize2()) {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            // Later pages are appended only when they hold more than getPageSize items. Otherwise
            // load-more ends and mPageIndex stays the same.
            if (data.isNotEmpty() && data.size > AppComUtils.getPageSize()) {
                mPageIndex++
                mAdapter.addData(data)
            } else {
                mAdapter.loadMoreEnd(false)
            }
        }
    }

    override fun doWithdraw(data: WithdrawEntity) {

    }

}
