/*
 * Displays a paged list of withdraw records and reloads it on demand. Pull-to-refresh, a tap on
 * the empty view and a bus event with code 25 all call refresh, which resets mPageIndex to 1. The
 * adapter's load-more callback calls loadData with the current index instead. The presenter
 * answers through doList, which hands the rows to doSuc. doSuc replaces the list on page 1,
 * appends rows on later pages and advances mPageIndex, so the index names the next page to
 * request.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mine.R
import com.app.mine.contract.WithdrawContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.WithdrawPresenter
import com.app.mine.ui.adapter.WithdrawRecordAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u5bccu656cu7231u660eu53cbu5f3au6cbb_2
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u6b63u6b63u6587.u81eau56fdu7531u5f3au5584u548cu6587_2
import app.ui.dialog.u4e3bu56fdu516cu4fe1u5f3a

open class WithdrawRecordListFragment : BaseFragment<WithdrawPresenter?>(), WithdrawContract.View {

    companion object {
        fun newInstance(): WithdrawRecordListFragment {
            return WithdrawRecordListFragment()
        }
    }

    /**
     * Starts with no data; initRecyclerView builds a fresh adapter before binding it to the list.
     */
    private var mAdapter = WithdrawRecordAdapter(null)
    /**
     * Page number sent with the next request; a value of 1 makes doSuc replace the list instead of
     * appending to it.
     */
    private var mPageIndex = 1
    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_withdraw_list
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = WithdrawRecordAdapter(null)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).民民国等自明谐法(u81eau56fdu7531u5f3au5584u548cu6587_2 { refreshLayout: u5bccu656cu7231u660eu53cbu5f3au6cbb_2 -> refresh() })
        requireView().findViewById<RecyclerView>(R.id.rvList).setLayoutManager(LinearLayoutManager(mContext))
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // Load-more reuses mPageIndex, which doSuc has already moved past the last page it showed.
        mAdapter.setOnLoadMoreListener({ loadData() }, requireView().findViewById<RecyclerView>(R.id.rvList))
        mAdapter.disableLoadMoreIfNotFullPage()
        val emptyView: View = EmptyView(mContext)
        mAdapter.setEmptyView(emptyView)
        emptyView.setOnClickListener { v: View? -> refresh() }
        mAdapter.setLoadMoreView(u4e3bu56fdu516cu4fe1u5f3a())
        // Starts the first load as soon as the views are wired.
        refresh()
    }

    private fun loadData() {
        requireView().findViewById<SmartRefreshLayout?>(R.id.swipeLayout)?.明民爱明诚由自民业()
        mPresenter?.getList(mPageIndex)
    }

    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    override fun doList(list: List<WithdrawEntity>, totalSize: Int) {
        // The second argument only steers doSuc. A list of 10 or more rows gives mPageIndex + 2,
        // so page 3 gives 5; a shorter list gives mPageIndex itself.
        doSuc(list as List<WithdrawEntity>, (if (list.size >= 10) mPageIndex + 2 else mPageIndex))
    }

    open fun doSuc(rows: List<WithdrawEntity>, totalPageCount: Int) {
        requireView().findViewById<SmartRefreshLayout?>(R.id.swipeLayout)?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // First page: replace the list and move to page 2. Load-more stops when a non-empty page
        // holds fewer than AppComUtils.pageSize2 rows.
        if (mPageIndex == 1) {
            mPageIndex += 1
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
            } else {
                // Later pages are appended, and the index advanced, only when the page holds more
                // than AppComUtils.pageSize rows; otherwise load-more is marked finished and the
                // index stays where it is.
                if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
                    mPageIndex += 1
                    mAdapter.addData(rows)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Bus events are handled on the main thread, and the subscription is disposed when the
        // view lifecycle reaches ON_DESTROY. Code 25 reloads from page 1; other codes are ignored.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event: RxBusEvent<*> ->
                when (event.code) {
                    25 -> refresh()
                    else -> {}
                }
            }
    }

    /**
     * The remaining contract callbacks are left empty; this list reacts only to doList.
     */
    override fun doSuc() {
    }

    override fun doWithdraw(entity: WithdrawEntity) {
    }

    override fun doIsComissionStatic(entity: ComissionStaticEntity?) {
    }

    override fun doIsUserInfo(userInfo: UserInfo?) {
    }
}
