/*
 * Shows a refreshable, paged list of WphGoodsEntity items, either as a single-column list or a
 * two-column staggered grid, and opens a detail screen when an item is tapped. newInstance packs
 * the codes and flags into the arguments. initView reads them in initRecyclerView, builds the
 * adapter and fires the first refresh. refresh resets mPageIndex to 1, loadData asks the presenter
 * for that page, and the contract callback doList passes the rows to doSuc, which replaces or
 * appends them and advances mPageIndex. RxBus events can trigger a reload, a redraw or a change to
 * rvList's start control, and scrolling posts event 1303.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.ui.adapter.WphShopAdapter
import com.frame.common.ui.contract.WphShopGoodsListContract
import com.frame.common.ui.presenter.WphShopGoodsListPresenter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mall_fragment_wph_shop_goods_list2.*
import kotlin.math.abs
import app.ui.dialog.LoadMoreFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * describe:唯品会商品列表
 */
class WphShopGoodsListFragment : BaseFragment<WphShopGoodsListPresenter>(),
        WphShopGoodsListContract.View {
    private var isFromSecond = false
    private var isFromMall = false
    private var mAdapter: WphShopAdapter = WphShopAdapter(null)
    /**
     * Page number sent by the next loadData call; it is 1 right after refresh, which makes the
     * next doSuc replace the list instead of appending to it.
     */
    private var mPageIndex: Int = 1
    private var jxCode = ""
    private var channelType = ""
    /**
     * Chooses both the layout manager and the item layout; note that false picks the item layout
     * file whose name ends in _single.
     */
    private var isSingle = true//true 单个 false双个

    override fun doBannerList(list: List<BannerListEntity>?) {
    }

    override fun doGridList(list: List<GridListEntity>) {
    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
    }

    override fun doTitleList() {
    }

    override fun doTitleList(list: List<WphGoodsEntity>) {
    }

    override fun doList(rows: List<WphGoodsEntity>?) {
        // With 20 or more rows, doSuc receives mPageIndex + 2 as its count, otherwise mPageIndex
        // itself. For example, 20 rows on page 3 pass 5 and 12 rows pass 3. Since mPageIndex
        // starts at 1 and only grows, this count is never 0 when it comes from here.
        val size = rows?.size!!
        doSuc(rows, if (size >= 20) mPageIndex + 2 else mPageIndex)
    }

    override fun createPresenter(): WphShopGoodsListPresenter {
        return WphShopGoodsListPresenter()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_wph_shop_goods_list2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun registerEvent() {
        //紧急事件总线
        RxBus.getInstance()
                .toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : Consumer<RxBusEvent<*>> {
                    override fun accept(rxBusEvent: RxBusEvent<*>) {
                        when (rxBusEvent.code) {
                            //收藏
                            213 -> {
                                refresh()
                            }
                            //店铺收藏布尔值
                            101 -> {
                                val data = mAdapter.data
                                // A redraw is attempted only when rows exist; if
                                // notifyDataSetChanged throws, the list is reloaded from page 1
                                // instead.
                                if (data.isNotEmpty()) {
                                    try {
                                        mAdapter.notifyDataSetChanged()
                                    } catch (e: Exception) {
                                        refresh()
                                        e.printStackTrace()
                                    }
                                }
                            }
                            1326 -> {
                                // Only a data value equal to 1 turns the start control on; any
                                // other value, including null, turns it off.
                                if (rxBusEvent.data == 1) {
                                    rvList?.setStartControl(true)
                                } else {
                                    rvList?.setStartControl(false)
                                }
                            }
                        }
                    }
                })

    }

    private fun initRecyclerView() {
        // A missing key becomes the text "null" through Kotlin's nullable toString, and that text
        // is what gets sent to the presenter.
        jxCode = arguments?.getString("id").toString()
        channelType = arguments?.getString("id1").toString()
        isSingle = arguments?.getBoolean("BOOLEAN_TYPE", true) ?: true
        isFromSecond = arguments?.getBoolean("FROM") ?: false
        // Set only by the first newInstance overload when isFromSecond is false; itemClick reads
        // it to tag the order source.
        isFromMall = arguments?.getBoolean("CHAT_ID") ?: false
        if (isFromSecond) {
            swipeLayout?.等公正公(false)
        }
        swipeLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })

        rvList.layoutManager = if (isSingle) LinearLayoutManager(requireContext())
        else
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }

        // The adapter is replaced here, so anything set on the field's initial instance does not
        // carry over.
        mAdapter = if (!isSingle) {
            WphShopAdapter(null, R.layout.mall_item_mall_wph_shop_single)
        } else {
            WphShopAdapter(null, R.layout.mall_item_mall_wph_shop)
        }
        mAdapter.setItemType(isSingle)
        rvList.adapter = mAdapter
        // Load-more calls loadData with the current mPageIndex, which doSuc has already advanced
        // past the last page it accepted.
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadData()
            }
        }, rvList)

        mAdapter.disableLoadMoreIfNotFullPage()
        val view = EmptyView(mContext)
        mAdapter.emptyView = view
        // Tapping the empty view clears isPullFreshOrLoadMore before reloading from page 1.
        view.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                itemClick(adapter, view, i)
            }

        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        refresh()
        //滑动距离变化时发送事件
        var scrollY = 0
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posts 1303 whenever dy changes by more than 1 between two callbacks: dy 0 then 5
                // posts, while 5 then 6 does not.
                if (abs(scrollY - dy) > 1) {
                    RxBus.getInstance().post(RxBusEvent<Any>(1303))
                }
                scrollY = dy
            }
        });
    }


    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (isFromMall) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeGoodsList)
        }
        // Casts the tapped row to WphGoodsEntity and passes its goodsId to the detail screen as
        // "id".
        val dataBeans = baseQuickAdapter!!.data[position] as WphGoodsEntity?
        ARouter.getInstance()
                .build("/mall/WphShopGoodsDetailActivity")
                .withString("id", dataBeans?.goodsId)
                .navigation()
    }


    private fun loadData() {
        // mPageIndex is not changed here; only doSuc advances it, after a response arrives.
        mPresenter?.getGoodsListType(mPageIndex, jxCode, channelType)
    }


    private fun refresh() {
        mPageIndex = 1
        loadData()
    }


    /**
     * loadMoreComplete clears the adapter's loading state before the branches decide whether more
     * pages remain.
     */
    fun doSuc(rows: List<WphGoodsEntity>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // On the first page the index moves to 2 and the list is replaced. A non-empty page
        // shorter than AppComUtils.pageSize2 ends load-more at once.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2)
                mAdapter.loadMoreEnd(false)
        } else {
            // A count of 0 makes a later page replace the list just as the first page does.
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2)
                    mAdapter.loadMoreEnd(false)
            } else {
                // A later page is appended, and the index advanced, only when it holds more than
                // AppComUtils.pageSize rows. A smaller or empty page ends load-more and leaves
                // mPageIndex unchanged.
                if (rows.isNotEmpty() && rows.size>AppComUtils.pageSize) {
                    mPageIndex++
                    mAdapter.addData(rows)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }

        }
    }


    companion object {
        fun newInstance(jxCode: String, channelType: String?, isSingle: Boolean, isFromSecond: Boolean? = false): WphShopGoodsListFragment {
            val args = Bundle()
            val fragment = WphShopGoodsListFragment()
            args.putString("id", jxCode)
            args.putString("id1", channelType)
            args.putBoolean("BOOLEAN_TYPE", isSingle)
            args.putBoolean("FROM", isFromSecond ?: false)
            // Passing null for isFromSecond stores FROM as false but skips CHAT_ID, because null
            // == false is false; only an explicit false sets CHAT_ID.
            if (isFromSecond == false) {
                args.putBoolean("CHAT_ID", true)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores only the two codes, so initRecyclerView falls back to a single-column list with
         * FROM and CHAT_ID both false.
         */
        fun newInstance(jxCode: String, channelType: String?): WphShopGoodsListFragment {
            val args = Bundle()
            val fragment = WphShopGoodsListFragment()
            args.putString("id", jxCode)
            args.putString("id1", channelType)
            fragment.arguments = args
            return fragment
        }
    }
}
