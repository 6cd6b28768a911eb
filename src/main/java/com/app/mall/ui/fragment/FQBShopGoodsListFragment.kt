/*
 * Shows a paged goods list for one category id and type, fetched through FQBShopGoodsListPresenter
 * and displayed by FQBShopAdapter. Page 1 is requested in several cases: at setup when type is "1"
 * and cid is empty, when the fragment becomes visible before any load, on pull-to-refresh, and on
 * RxBus event 31 carrying this type. The adapter's load-more callback requests the current
 * pageIndex. Results come back through doList, which hands them to doSuc. doSuc either replaces or
 * appends rows and advances pageIndex, which is the state every request shares.
 */
package com.app.mall.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.FQBShopGoodsListContract
import com.app.mall.presenter.FQBShopGoodsListPresenter
import com.app.mall.ui.adapter.FQBShopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.mall_fragment_fqb_shop_goods_list.*

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FQBShopGoodsListFragment : BaseFragment<FQBShopGoodsListPresenter>(), FQBShopGoodsListContract.View {
    /**
     * Set once a list arrives or event 31 starts a load; while true, becoming visible or receiving
     * event 31 does not request page 1 again.
     */
    private var isLoad = false
    /**
     * Last visibility hint received; event 31 is ignored while it is false.
     */
    private var isVisibleUser = false
    /**
     * Placeholder only; initRecyclerView replaces it with an adapter built for the isSingle
     * layout.
     */
    private var mAdapter: FQBShopAdapter = FQBShopAdapter(null)
    private var cid = ""
    private var type = ""
    /**
     * Next page to request; while it is 1, the next result replaces the list instead of appending
     * to it.
     */
    private var pageIndex = 1

    private var isFromSecond = false
    private var isSingle = false

    companion object {
        /**
         * Null flags are stored as false, so the fragment always reads concrete booleans from its
         * arguments.
         */
        fun newInstance(cid: String, type: String, isFromSecond: Boolean? = null, isSingle: Boolean? = null): FQBShopGoodsListFragment {
            val bundle = Bundle()
            val fragment = FQBShopGoodsListFragment()
            bundle.putString("id", cid)
            bundle.putString("id1", type)
            bundle.putBoolean("BOOLEAN_TYPE", isFromSecond ?: false)
            bundle.putBoolean("actStatus", isSingle ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_fqb_shop_goods_list
    }

    override fun createPresenter(): FQBShopGoodsListPresenter {
        return FQBShopGoodsListPresenter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Reset before initRecyclerView, because the load that may start there sends pageIndex and
        // doSuc must treat its result as the first page.
        pageIndex = 1
        initRecyclerView()
        swipeLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isPullFreshOrLoadMore = false
                pageIndex = 1
                mPresenter?.getGoodsList(cid, type, pageIndex, true)
            }
        })
    }

    private fun initRecyclerView() {
        // A missing argument becomes the text "null", since toString on a null String? returns
        // that, so cid.isEmpty() below would then be false.
        cid = arguments?.getString("id").toString()
        type = arguments?.getString("id1").toString()
        isFromSecond = arguments?.getBoolean("BOOLEAN_TYPE") ?: false//从第二个TAB进来的，不控制刷新控制
        isSingle = arguments?.getBoolean("actStatus") ?: false

        swipeLayout?.等公正公(!isFromSecond)

        rvList?.run {
            // isSingle picks a one-column grid; otherwise two staggered columns are used with gap
            // handling turned off.
            layoutManager = if (isSingle) {
                GridLayoutManager(mContext, 1)
            } else {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
            }
        }
        mAdapter = FQBShopAdapter(null, isSingle).apply {
            setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // Sends whatever pageIndex doSuc left, so after one successful first page this
                    // asks for page 2.
                    mPresenter?.getGoodsList(cid, type, pageIndex, true)
                }
            }, rvList)
            setSelect(type)
        }
        rvList?.adapter = mAdapter
        val emptyView = EmptyView(mContext)
        mAdapter.emptyView = emptyView
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position -> itemClick(baseQuickAdapter, view, position) }
        // Only this type and cid combination loads during setup; other cases wait for visibility,
        // refresh or event 31.
        if (type == "1" && cid.isEmpty()) {
            mPresenter?.getGoodsList(cid, type, pageIndex, true)
        }

        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var distance = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // distance holds the previous callback's dy, so the event fires when the scroll
                // step changes by more than 1: dy 5 then 7 posts, 7 then 8 does not.
                if (Math.abs(distance - dy) > 1) {
                    if (isFromSecond)
                        RxBus.getInstance().post(RxBusEvent<Any>(1303))
                }
                distance = dy
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY,
        // so no handler runs against a destroyed view.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<RxBusEvent<*>> { event ->
                    when (event.code) {
                        31 -> {
                            val categoryId = event.data as String?
                            if (isVisibleUser && !isLoad) {
                                // Setting isLoad here, before the result arrives, keeps a repeated
                                // event 31 from starting a second load.
                                if (type == categoryId) {
                                    isLoad = true
                                    isPullFreshOrLoadMore = false
                                    mPresenter?.getGoodsList(cid, type, 1, true)
                                }

                            }
                        }
                        1326 -> {
                            // Data equal to 1 passes true; any other value, including null, passes
                            // false.
                            if (event.data == 1) {
                                rvList?.setStartControl(true)
                            } else {
                                rvList?.setStartControl(false)
                            }
                        }
                        else -> {
                        }
                    }
                })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisibleUser = isVisibleToUser
        // Requests page 1 only on the first time the fragment is shown; later visibility changes
        // keep the loaded list.
        if (isVisibleToUser && !isLoad) {
            pageIndex = 1
            isPullFreshOrLoadMore = false
            mPresenter?.getGoodsList(cid, type, 1, true)
        }
    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The item at the clicked position is cast to DtkGoodsEntity?, and its goodsId goes to the
        // detail route under the key "id".
        val entity = baseQuickAdapter.data[position] as DtkGoodsEntity?
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", entity?.goodsId)
                .navigation()
    }

    override fun doList(list: List<DtkGoodsEntity>) {
        // Marking the list as loaded here stops visibility changes from repeating the first
        // request.
        isLoad = true
        val isFirstPage = pageIndex == 1
        swipeLayout?.明民爱明诚由自民业()
        doSuc(list)
        // pageIndex is read before doSuc advances it, so when the first page was just loaded
        // the list scrolls back to the top.
        if (isFirstPage)
            rvList?.smoothScrollToPosition(0)
    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {
    }

    fun doSuc(rows: List<DtkGoodsEntity>?) {
        mAdapter.loadMoreComplete()
        // First page: the list is replaced, and load-more ends when the page has at least one row
        // but fewer than pageSize2. An empty first page does not end load-more in this branch.
        if (pageIndex == 1) {
            pageIndex++
            mAdapter.setNewData(rows)
            if ((rows?.size ?: 0) > 0 && (rows?.size ?: 0) < AppComUtils.pageSize2)
                mAdapter.loadMoreEnd(false)
        } else {
            // Later page: a null or empty page, or one no larger than pageSize, ends load-more
            // without adding rows or advancing pageIndex.
            if (rows == null || rows.isEmpty() || rows.size <= AppComUtils.pageSize) {
                mAdapter.loadMoreEnd(false)
            } else {
                pageIndex++
                mAdapter.addData(rows)
            }
        }
    }

}
