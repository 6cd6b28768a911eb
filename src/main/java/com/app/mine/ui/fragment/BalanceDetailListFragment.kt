/*
 * Shows a paged list of BalanceDetailEntity records with pull-to-refresh, an empty view and
 * load-more paging. initView builds the list and calls refresh, which sets mPageIndex to 1 and
 * asks the presenter for that page. The presenter replies through doList, which passes the rows
 * and a derived page count to doSuc. mPageIndex is the page the next request uses and advances
 * only when doSuc accepts a page. An RxBus event with code 25 reloads from page one.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.dialog.LoadMoreFooter
import com.app.mine.R
import com.app.mine.contract.BalanceDetailContract
import com.app.mine.entity.BalanceDetailEntity
import com.app.mine.presenter.BalanceDetailPresenter
import com.app.mine.ui.adapter.BalanceDetailRecordAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.mine_fragment_withdraw_list.*

/**
 * 佣金提现明细列表
 */
open class BalanceDetailListFragment : BaseFragment<BalanceDetailPresenter>(), BalanceDetailContract.View {
    // Replaced in initRecyclerView, so each new view gets its own empty adapter.
    private var mAdapter = BalanceDetailRecordAdapter(null)
    private var mPageIndex = 1
    companion object {
        fun newInstance(): BalanceDetailListFragment {
            return BalanceDetailListFragment()
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_withdraw_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }
    private fun initRecyclerView() {
        swipeLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = BalanceDetailRecordAdapter(null)
        rvList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadData()
            }
        }, rvList)
        // Load-more stays off while the first page does not fill the RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage()
        val emptyView: EmptyView? = EmptyView(mContext)
        mAdapter.setEmptyView(emptyView)
        // Tapping the empty view reloads from page one.
        emptyView?.setOnClickListener(View.OnClickListener {
            refresh()
        })
        mAdapter.setLoadMoreView(LoadMoreFooter())
        refresh()
    }
    private  fun  loadData() {
        swipeLayout.明民爱明诚由自民业()

        // Refresh and load-more both come through here; only the list is fetched, for the page
        // held in mPageIndex.
        mPresenter?.getList(mPageIndex)
    }

    private fun refresh() {
        // Back to page 1 so doSuc replaces the adapter's data rather than appending to it.
        mPageIndex = 1
        loadData()
    }

    override fun doList(list: List<BalanceDetailEntity>, totalSize: Int) {
        // 10 or more rows give mPageIndex + 2, fewer give mPageIndex; with mPageIndex at 3 and 12
        // rows, the count is 5.
        val totalPageCount = if (list.size >= 10) {
            mPageIndex + 2
        } else {
            mPageIndex
        }
        doSuc(list, totalPageCount)
    }

    open fun doSuc(rows: List<BalanceDetailEntity>, totalPageCount: Int) {
        swipeLayout.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // First page: move on to page 2 and replace the list; a non-empty page shorter than
        // AppComUtils.pageSize2 ends load-more.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)
                }
            } else if (rows.isNotEmpty() && rows.size > AppComUtils.getPageSize()) {
                // Reached only by a later page longer than AppComUtils.getPageSize(); any other
                // later page ends load-more below without adding its rows.
                mPageIndex++
                mAdapter.addData(rows)
            } else {
                mAdapter.loadMoreEnd(false)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Disposed at the view's ON_DESTROY; a recreated view subscribes again. observeOn keeps
        // refresh() on the main thread.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner,
                Lifecycle.Event.ON_DESTROY)))
            .subscribe { event: RxBusEvent<*> ->
                when (event.code) {
                    // Code 25 reloads from page one; other codes are ignored.
                    25 -> {
                        refresh()
                    }

                }
            }

    }

    override fun createPresenter(): BalanceDetailPresenter {
        return BalanceDetailPresenter()
    }
}
