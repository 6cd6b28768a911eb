/*
 * Shows one category's goods as a two-column list with pull-to-refresh and paging, and opens a
 * detail screen when an item is tapped. initView wires the list, then refresh() sets mPageIndex to
 * 1 and loadData asks the presenter for that page with cid. The presenter's answer enters doList,
 * which works out a page count and hands it to doSuc. doSuc either replaces or appends the adapter
 * data and advances mPageIndex. An RxBus subscription reloads from page 1 when an event with code
 * 213 arrives, and it is disposed at ON_DESTROY.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.GYZQShopGoodsListContract
import com.app.mall.presenter.GYZCShopGoodsListPresenter
import com.app.mall.ui.adapter.HDKShopAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import app.ui.dialog.LoadMoreFooter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

open class GYZCShopGoodsListFragment : BaseFragment<GYZCShopGoodsListPresenter>(), GYZQShopGoodsListContract.View {

    /**
     * Holds every loaded page in order; a new instance replaces it in initRecyclerView before it
     * is attached.
     */
    private var mAdapter: HDKShopAdapter2 = HDKShopAdapter2(null)
    /**
     * Next page to request: refresh sets it to 1 and doSuc raises it only after a page is applied,
     * so a load that adds nothing asks for the same page again.
     */
    private var mPageIndex: Int = 1
    /**
     * Category id read from the arguments and sent with every page request.
     */
    private var cid: String = ""

    companion object {
        /**
         * Stores cid under "id", the key initRecyclerView reads back; without these arguments the
         * !! on arguments throws.
         */
        fun newInstance(cid:String): GYZCShopGoodsListFragment {
            val dataFragment = GYZCShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("id", cid)
            dataFragment.setArguments(bundle)
            return dataFragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_gyzc_shop_goods_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The string template turns a missing "id" into the text "null" rather than a Kotlin null.
        cid = "${arguments!!.getString("id")}"

        //刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(OnRefreshListener {
            refresh()
        })

        // 创建布局管理
        view!!.findViewById<RecyclerView>(R.id.rvList).layoutManager = if (AppComUtils.getListManagerType()) {
            // GAP_HANDLING_NONE stops the staggered manager from moving items between columns to
            // close gaps.
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
        } else {
            GridLayoutManager(mContext, 2)
        }

        mAdapter = HDKShopAdapter2(null)
        view!!.findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // Scrolling to the end calls loadData with the current mPageIndex, so the page requested
        // is whichever one doSuc last advanced to.
        mAdapter.setOnLoadMoreListener({ loadData() }, view!!.findViewById(R.id.rvList))
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage()
        //如果数据加载为空时触发
        mAdapter.emptyView=(EmptyView(mContext).apply {
            setOnClickListener {
                // Same reset of the base-class flag as the RxBus handler, done before reloading
                // from page 1.
                isPullFreshOrLoadMore = false
                refresh()
            }
        })

        mAdapter.setOnItemClickListener { baseQuickAdapter, itemView, i ->
            itemClick(baseQuickAdapter, itemView, i)
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())

        refresh()
    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The tapped row is cast to HdkGoodsEntityNew; if it is null, the route still opens with a
        // null "id".
        val goodsEntity = baseQuickAdapter!!.data[position] as HdkGoodsEntityNew?
        ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity")
                .withString("id", goodsEntity?.itemid).navigation()
    }

    private fun loadData() {
        // The safe call means nothing is requested until the presenter exists.
        mPresenter?.getGoodsList(mPageIndex, cid)
    }

    override fun doList(rows: List<HdkGoodsEntityNew>) {
        // Example: with mPageIndex 2, 10 rows give 4 and 9 rows give 2; mPageIndex starts at 1 and
        // only grows, so a value from doList is never 0.
        var totalPageCount = if (rows.size >= 10) {
            mPageIndex + 2
        } else {
            mPageIndex
        }
        doSuc(rows, totalPageCount)
    }

    /**
     * Open so a subclass can change how a page is applied.
     */
    open fun doSuc(rows: List<HdkGoodsEntityNew>, totalPageCount: Int) {
        if (view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout) == null) {
            return
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
        // Ends the load-more loading state so the next scroll to the end can trigger again.
        mAdapter.loadMoreComplete()
        // Page 1 replaces all data, then moves the index to 2.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            // A non-empty first page shorter than getPageSize2 ends paging; an empty page keeps
            // paging open and the adapter's empty view is shown.
            if (rows.isNotEmpty() && rows.size < AppComUtils.getPageSize2()) {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
                if (rows.isNotEmpty() && rows.size < AppComUtils.getPageSize2()) {
                    mAdapter.loadMoreEnd(false)
                }
            } else {
                // A later page is appended, and the index advanced, only when it has more rows
                // than getPageSize; otherwise paging ends without adding these rows.
                if (rows.isNotEmpty() && rows.size > AppComUtils.getPageSize()) {
                    mPageIndex++
                    mAdapter.addData(rows)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }
        }
    }


    override fun registerEvent() {
        // Events are handled on the main thread, and AutoDispose ends the subscription when the
        // fragment reaches ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<RxBusEvent<*>>>(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { rxBusEvent ->
                    if (rxBusEvent.getCode() == 213) {
                        isPullFreshOrLoadMore = false
                        refresh()
                    }
                }
    }


    override fun createPresenter(): GYZCShopGoodsListPresenter {
        return GYZCShopGoodsListPresenter()
    }

    private fun refresh() {
        // Reset before loadData so that both the request and doSuc's first-page branch see page 1.
        mPageIndex = 1
        loadData()
    }

    /**
     * Titles are not used by this list; the parent fragment handles them.
     */
    override fun doTitleList(list: List<DtkGoodsEntity>) {

    }
}
