/*
 * Shows a paged goods list in a RecyclerView, laid out either as one column or as a two-column
 * staggered grid depending on the fragment arguments, with rows supplied by a presenter. initView
 * builds the list and makes the first request, and the presenter answers through doList, which
 * replaces rows on the first page and appends them on later pages. pageIndex is shared state:
 * load-more raises it, while refresh, empty-view taps and some bus events reset it to 1 before
 * fetching again. Until ON_DESTROY, bus events can toggle nested scroll control, reload the list
 * or redraw it.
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
import com.app.mall.presenter.Dtk2ShopGoodsListPresenter
import com.app.mall.ui.adapter.DtkGoodsWithAdForLikeAdapter
import com.app.mall.ui.adapter.DtkShopSingleWithAdAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.ui.contract.Dtk2ShopGoodsListContract
import com.frame.common.widget.NestRecyclerView
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.mall_fragment_dtk2_shop_goods_list2.*

import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u6b63u6b63u6587.u81eau56fdu7531u5f3au5584u548cu6587_2

open class Dtk2ShopGoodsListFragment : BaseFragment<Dtk2ShopGoodsListPresenter>(), Dtk2ShopGoodsListContract.View {
    /**
     * Page number sent with each request; doList treats any value below 2 as the first page and
     * replaces the list.
     */
    private var pageIndex = 1
    /**
     * Read from the "type" argument and passed with every presenter request.
     */
    private var needAd = false
    /**
     * Read from the "FROM" argument; when true, an item click records the order source before
     * opening the detail page.
     */
    private var isFromSecond = false
    private var isSingleList = false
    private lateinit var mAdapter: BaseAdapterWithAd<DtkGoodsEntity>

    private fun initRecyclerView() {
        // A missing bundle or key gives false, so an instance from newInstance shows a grid
        // without ads.
        needAd = arguments?.getBoolean("type") ?: false
        isSingleList = arguments?.getBoolean("BOOLEAN_TYPE") ?: false
        isFromSecond = arguments?.getBoolean("FROM") ?: false
        val nestRecyclerView: NestRecyclerView = rvList
        nestRecyclerView.layoutManager = if (isSingleList) {
            LinearLayoutManager(requireContext())
        } else {
            val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE stops the manager from moving items between columns to fill gaps.
            mStaggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            mStaggeredGridLayoutManager
        }
        // The adapter type and setAdItemType follow the same flag as the layout manager, so rows
        // match the layout.
        mAdapter = if (isSingleList) DtkShopSingleWithAdAdapter2() else DtkGoodsWithAdForLikeAdapter()
        nestRecyclerView.adapter = mAdapter
        mAdapter.setAdItemType(isSingleList)

        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Increment before fetching so that doList sees a page of 2 or more and appends rather
            // than replaces.
            pageIndex++
            getData()
        }, rvList as RecyclerView)

        val mEmptyView = EmptyView(mContext)
        mAdapter.setEmptyView(mEmptyView)
        mEmptyView.setOnClickListener {
            // Back to the first page so the answer replaces the empty content.
            pageIndex = 1
            isPullFreshOrLoadMore = false
            getData()
        }
        getData()

        // 记录上次滚动的 dy，变化明显时发出滚动事件
        var distance = 0
        // distance keeps the previous dy, and event 1303 is posted when the new dy differs by more
        // than 1. For example, dy 5 then 8 posts the event, but 5 then 6 does not.
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (Math.abs(distance - dy) > 1) RxBus.getInstance().post(RxBusEvent(1303))
                distance = dy
            }
        })
    }

    override fun doList(rows: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // Example: on page 1 setNewData replaces all rows; on page 3 addData adds the rows after
        // the existing ones.
        if (pageIndex < 2) mAdapter.setNewData(rows)
        else mAdapter.addData(rows)
        // An empty answer ends load-more, so pageIndex stops growing until something resets it to
        // 1.
        if (rows.isEmpty()) mAdapter.loadMoreEnd()
    }

    fun getData() {
        // With no presenter nothing is requested and the list keeps its current rows.
        mPresenter?.getGoodsList(pageIndex, needAd)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dtk2_shop_goods_list2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        // Pull-to-refresh restarts from page 1, so the answer replaces the list.
        swipeLayout?.民民国等自明谐法(u81eau56fdu7531u5f3au5584u548cu6587_2 {
            pageIndex = 1
            getData()
        })
    }

    fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter must not be null, position must be inside its data, and every entry is cast
        // to GoodsEntityWithAd.
        val entityWithAd: GoodsEntityWithAd<DtkGoodsEntity> = adapter?.data!![position] as GoodsEntityWithAd<DtkGoodsEntity>
        // Rows with itemType 2 do nothing on click; any other row opens the detail route with its
        // goodsId.
        if (entityWithAd.itemType != 2) {//不是广告
            if (isFromSecond) AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeGoodsList)
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                    .withString("id", entityWithAd.goodsData.goodsId)
                    .navigation()

        }
    }

    override fun registerEvent() {
        // The stream is observed on the main thread because the handlers touch views, and it is
        // disposed at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    when (it.code) {
                        1326 -> {
                            // 数据为 1 时开启嵌套滚动控制，否则关闭
                            if (it.data == 1) {
                                val nestRecyclerView: NestRecyclerView? = rvList
                                nestRecyclerView?.setStartControl(true)
                            } else {
                                val nestRecyclerView: NestRecyclerView? = rvList
                                nestRecyclerView?.setStartControl(false)
                            }
                        }
                        213 -> {//重新拉取数据
                            pageIndex = 1
                            getData()
                        }
                        101 -> {
                            // Redraws only when there are rows; if notifyDataSetChanged throws,
                            // the list is loaded again from page 1.
                            if (mAdapter.data.isNotEmpty()) {
                                try {
                                    mAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    pageIndex = 1
                                    getData()
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
    }

    override fun createPresenter(): Dtk2ShopGoodsListPresenter {
        return Dtk2ShopGoodsListPresenter()
    }

    companion object {
        /**
         * The bundle is empty, so all three flags read as false.
         */
        fun newInstance(): Dtk2ShopGoodsListFragment = Dtk2ShopGoodsListFragment().apply {
            arguments = Bundle()
        }

        /**
         * Sets "FROM" to true, so clicks in this instance record the order source, and stores
         * needAd and isSingle under "type" and "BOOLEAN_TYPE".
         */
        fun newInstanceForMainIndex(needAd: Boolean, isSingle: Boolean): Dtk2ShopGoodsListFragment {
            val bundle = Bundle()
            Dtk2ShopGoodsListFragment().arguments = bundle
            return Dtk2ShopGoodsListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("type", needAd)
                    putBoolean("BOOLEAN_TYPE", isSingle)
                    putBoolean("FROM", true)
                }
            }
        }
    }
}
