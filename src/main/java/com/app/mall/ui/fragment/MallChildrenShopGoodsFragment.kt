/*
 * Shows a paged list of shop goods from the presenter, either as a single-column list or as a
 * two-column staggered grid, depending on the bundle arguments. initView reads the arguments,
 * builds the adapter and layout manager, then calls refresh, which resets the presenter's paging
 * and asks for the first page. Results come back through doDtkList, which estimates a page count
 * and hands the rows to doSuc to replace or append them and to decide when load-more stops. The
 * presenter's pageIndex is shared state: refresh sets it to 1 and doSuc raises it after every
 * page. Bus events received during the view lifecycle trigger a reload, a redraw or nested-scroll
 * control.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.presenter.MallChildren1Presenter
import com.app.mall.ui.adapter.DtkGoodsShopAdapterWithAd
import com.app.mall.ui.adapter.DtkGoodsShopAdapterWithSingleAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.widget.NestRecyclerView
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import app.ui.dialog.LoadMoreFooter

import kotlin.math.abs

class MallChildrenShopGoodsFragment : BaseFragment<MallChildren1Presenter>(), MallChildren1Contract.View {

    companion object {
         /**
          * Sets only the type and the ad flag, so FROM, CHAT_ID and actStatus are absent and
          * initRecyclerView reads all three as false.
          */
         fun newInstance(dataType: Int, needShowAd: Boolean): MallChildrenShopGoodsFragment {
            val fragment = MallChildrenShopGoodsFragment()
            val bundle = Bundle()
            bundle.putInt("type", dataType)
            bundle.putBoolean("BOOLEAN_TYPE", needShowAd)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A null isFromSecond is stored as false under FROM, but CHAT_ID is written only when the
         * argument equals false, so passing null leaves isFromMall false while passing false sets
         * it true.
         */
        fun newInstance(dataType: Int, needShowAd: Boolean, isSingle: Boolean, isFromSecond: Boolean? = false):
                MallChildrenShopGoodsFragment {
            val fragment = MallChildrenShopGoodsFragment()
            val bundle = Bundle()
            bundle.putInt("type", dataType)
            bundle.putBoolean("BOOLEAN_TYPE", needShowAd)
            bundle.putBoolean("FROM", isFromSecond ?: false)
            if (isFromSecond == false) {
                bundle.putBoolean("CHAT_ID", true)
            }
            bundle.putBoolean("actStatus", isSingle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Type 1 or 3 opens the Dtk detail page on click; any other value opens the Hdk detail page.
     */
    private var dataType = 1
    private var needShowAd = false
    private var isFromSecond = false
    private var isFromMall = false
    /**
     * Assigned in initRecyclerView; doSuc and the bus handlers use it, so they assume initView has
     * already run.
     */
    private lateinit var mAdapter: BaseAdapterWithAd<DtkHdkGoodsEntityWithShopUI>
    private var isSingle = false

    override fun getFragmentLayoutId(): Int = R.layout.mall_fragment_children3

    override fun initView(view: View, savedInstanceState: Bundle?) = initRecyclerView()

    private fun initRecyclerView() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments itself is null.
        this.dataType = arguments?.getInt("type") ?: 1
        // Passes the type to the presenter before refresh, so the first request already uses it.
        mPresenter?.mDataSourceType = this.dataType
        needShowAd = arguments?.getBoolean("BOOLEAN_TYPE", false) ?: false
        isFromSecond = arguments?.getBoolean("FROM", false) ?: false
        isFromMall = arguments?.getBoolean("CHAT_ID", false) ?: false
        isSingle = arguments?.getBoolean("actStatus", false) ?: false
        if (isFromSecond) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.等公正公(false)
        }
        // The same isSingle flag chooses the adapter class, its type source and the ad item type
        // on the next line, so the adapter and the layout manager always match.
        mAdapter = if (isSingle) {
            DtkGoodsShopAdapterWithSingleAd(AppComUtils.getListHType())
        } else {
            DtkGoodsShopAdapterWithAd(AppComUtils.getListType())
        }
        mAdapter.setAdItemType(isSingle)
        // Load-more calls loadData without resetting paging, so it requests whatever page doSuc
        // last advanced pageIndex to.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadData() }, requireView().findViewById(R.id.rvList))
        mAdapter.setEnableLoadMore(true)
        val emptyView = EmptyView(mContext)

        mAdapter.setEmptyView(emptyView)
        // Tapping the empty view restarts from page 1.
        emptyView.setOnClickListener { refresh() }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        val layoutManager: RecyclerView.LayoutManager = if (isSingle) {
            LinearLayoutManager(requireContext())
        } else {
            // GAP_HANDLING_NONE keeps the grid from moving items around to fill gaps left by cells
            // of different heights.
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        }
        requireView().findViewById<NestRecyclerView?>(R.id.rvList)?.run {
            this.layoutManager = layoutManager
        }
        requireView().findViewById<NestRecyclerView>(R.id.rvList).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, view, position)
        }

        // The first request is sent only after the adapter is attached, so doSuc has a list to
        // fill.
        refresh()
        // Holds the previous dy. Event 1303 is posted when dy changes by more than 1 between
        // callbacks: going from 0 to 5 posts, going from 5 to 6 does not.
        var distance = 0
        requireView().findViewById<NestRecyclerView?>(R.id.rvList)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (abs(distance - dy) > 1) {
                    RxBus.getInstance().post(RxBusEvent<Int>(1303))
                }
                distance = dy
            }
        })
    }

    /**
     * 条目点击
     */
    private fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only fragments created with isFromSecond equal to false record the order source before
        // navigating.
        if (isFromMall) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getHomeGoodsList())
        }
        // Both branches use the same cast and pass the same goodsId, which may be null; only the
        // route differs.
        if (dataType == 1 || dataType == 3) {
            val data =
                    adapter.data[position] as GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                    .withString("id", data.goodsData?.goodsId).navigation()
        } else {
            val data =
                    adapter.data[position] as GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>
            ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity")
                    .withString("id", data.goodsData?.goodsId).navigation()
        }
    }

    /**
     * 获取数据
     */
    private fun loadData() {
        mPresenter?.getDtkGoodsListPage(needShowAd)
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Setting pageIndex to 1 makes doSuc treat the next result as a first page and replace the
        // list.
        mPresenter?.apply {
            pageIndex = 1
        }
        mPresenter?.apply {
            minId = "1"
        }
        loadData()
    }

    private fun doSuc(
            rows: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>,
            totalPageCount: Int
    ) {
        // Page 1, or a total count of 0, replaces the data; later pages are appended.
        mAdapter.loadMoreComplete()
        if (mPresenter?.pageIndex == 1) {
            mAdapter.setNewData(rows)
        } else {
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
            } else {
                mAdapter.addData(rows)
            }
        }
        // With pageIndex 2 and 7 rows, doDtkList gives a total of 2, so load-more ends. With 10
        // rows the total is 4 and paging continues.
        if ((mPresenter?.pageIndex ?: 0) >= totalPageCount) {
            mAdapter.loadMoreEnd(false)
        }
        // Runs after every result, including the last page, so the next loadData asks for the
        // following page.
        mPresenter?.apply {
            pageIndex++
        }
    }

    override fun registerEvent() {
        // The subscription ends when the view reaches ON_DESTROY, and each handler runs on the
        // main thread.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<RxBusEvent<*>> { event ->
                    when (event.code) {
                        213 -> {
                            refresh()
                        }
                        101 -> {
                            // An empty list is not redrawn; if a redraw throws, the list is
                            // reloaded from page 1 instead.
                            if (mAdapter.data.isEmpty()) {
                                return@Consumer
                            }
                            try {
                                mAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                                refresh()
                                e.printStackTrace()
                            }
                        }
                        1326 -> {
                            // Only a data value equal to 1 enables the control; any other value,
                            // null included, disables it.
                            if (event.data == 1) {
                                view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(true)
                            } else {
                                view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(false)
                            }
                        }
                        else -> {
                        }
                    }
                })
    }

    override fun createPresenter() = MallChildren1Presenter(0, "")
    /**
     * This screen ignores these contract callbacks.
     */
    override fun doBrandGoods(data: PPJXGoodsEntity?) {
    }

    override fun getKittehCoinList(list: List<KittehListEntity>?) {
    }

    override fun getTenBillionList(list: List<TenBillionListEntity>?, minId: String?) {
    }

    override fun doDtkList(rows: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>) {
        // Fewer than 10 rows counts as the last page, so the total equals the current pageIndex. A
        // full page sets the total two above pageIndex, which keeps load-more open. A null
        // presenter counts as 0.
        val totalPageCount =
                if (rows.size < 10) mPresenter?.pageIndex ?: 0 else (mPresenter?.pageIndex ?: 0) + 2
        doSuc(rows, totalPageCount)
    }

}
