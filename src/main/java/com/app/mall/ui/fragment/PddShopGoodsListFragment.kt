/*
 * Shows a paged staggered grid of goods loaded by a PddShopGoodsListPresenter and opens a detail
 * screen when an item is tapped. initRecyclerView reads the arguments set by the two factory
 * methods once, builds the adapter, wires refresh, load-more and empty-view clicks to one request
 * method, then starts the first load. Each reply goes through doListWithAd into doSuc, which
 * shares mPageIndex and the returned list id with the next request. RxBus events redraw or reload
 * the list or toggle a list setting until the fragment is destroyed, and scrolling posts event
 * 1303.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.ui.adapter.PddShopAdapter
import com.frame.common.ui.contract.PddShopGoodsListContract
import com.frame.common.ui.presenter.PddShopGoodsListPresenter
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
import kotlinx.android.synthetic.main.mall_fragment_pdd_shop_goods_list2.*
import app.ui.dialog.LoadMoreFooter
import kotlin.math.abs

class PddShopGoodsListFragment : BaseFragment<PddShopGoodsListPresenter?>(), PddShopGoodsListContract.View {

    private var type: Int = 0

    /**
     * initRecyclerView replaces this with an adapter whose item layout matches the column count,
     * and every handler uses that adapter.
     */
    private var mAdapter: PddShopAdapter = PddShopAdapter()

    /**
     * Page to request next; at 1 the next reply replaces the whole list in doSuc, and at higher
     * values the reply is appended.
     */
    private var mPageIndex: Int = 1

    private var catId = ""

    /**
     * Id returned with each page and sent back with the next request; refresh clears it so paging
     * starts again.
     */
    private var mListId = ""

    private var needAd = false

    private var isFromSecond = false

    /**
     * When true, tapping an item first records the home goods list as the order source.
     */
    private var isFromMall =  false

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_pdd_shop_goods_list2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {

        catId = arguments?.getString("id") ?: ""
        type = arguments?.getInt("id1") ?: 0
        // CHAT_ID is 1 for a two-column grid and 0 otherwise; newInstance never sets it, so those
        // fragments show one column.
        val isSingle = arguments?.getInt("CHAT_ID") ?: 0
        needAd = arguments?.getBoolean("type") ?: false
        isFromSecond = arguments?.getBoolean("FROM") ?: false
        isFromMall = arguments?.getBoolean("BOOLEAN_TYPE") ?: false

        if(isFromSecond){
            swipeLayout?.等公正公(false)
        }

        swipeLayout.setOnRefreshListener {
            refresh()
        }

        // With isSingle at 1 the grid has two spans and uses the double item layout; any other
        // value gives one span and the single layout.
        val layoutManager = StaggeredGridLayoutManager(if (isSingle == 1) 2 else 1, StaggeredGridLayoutManager.VERTICAL)
        rvList.setLayoutManager(layoutManager)

        mAdapter =
            PddShopAdapter(
                if (isSingle == 1) R.layout.mall_item_mall_jd_shop_double
                else R.layout.mall_item_mall_jd_shop
            )

        mAdapter.jdType = isSingle

        rvList.setAdapter(mAdapter)

        // Each load-more request reuses the current mPageIndex and mListId, which the previous
        // reply has already advanced.
        mAdapter.setOnLoadMoreListener({ loadData() }, rvList)

        val emptyView = EmptyView(mContext)
        mAdapter.setEmptyView(emptyView)
        emptyView.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            itemClick(baseQuickAdapter, view, position)
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        refresh()

        // Posts an event whenever the vertical scroll step changes by more than 1 pixel
        var distance = 0
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: steps of 5 and then 7 pixels differ by 2 and post the event, while 5
                // and then 6 do not. distance starts at 0, so a first step of 2 or more pixels
                // posts.
                if(abs(distance-dy)>1){
                    RxBus.getInstance().post(RxBusEvent<Any?>(1303))
                }
                distance = dy
            }
        })
    }

    private fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {

        if (isFromMall) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeGoodsList)
        }

        // Expects every adapter item to be a GoodsEntityWithAd of PddGoodsEntity; its goods_sign,
        // which may be null, is passed as the detail screen's id.
        val item = baseQuickAdapter!!.data[position] as GoodsEntityWithAd<PddGoodsEntity>
        val data = item.getGoodsData()
        ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity")
            .withString("id", data?.goods_sign).navigation()
    }

    private fun loadData() {
        mPresenter?.getGoodsListType(mPageIndex, catId, mListId, needAd)
    }

    private fun refresh() {
        // Both paging values are reset before the request so that doSuc treats the reply as a
        // fresh first page.
        mPageIndex = 1
        mListId = ""
        loadData()
    }

    override fun doList(rows: List<PddGoodsEntity>, listId: String) {
    }

    override fun doListWithAd(list: List<GoodsEntityWithAd<PddGoodsEntity>>, listId: String) {
        // Stored before doSuc runs so that the next loadData sends this list id.
        mListId = listId
        doSuc(
            list.toMutableList(),
            if (list.size >= 10) {
                mPageIndex + 2
            } else {
                mPageIndex
            }
        )
    }

    override fun doTitleList(rows: List<PddGoodsEntity>) {
    }

    fun doSuc(rows: MutableList<GoodsEntityWithAd<PddGoodsEntity>>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // On the first page the index moves to 2 and the rows replace the list; a non-empty page
        // shorter than AppComUtils.pageSize2 also ends further loading.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            if (rows.isNotEmpty()) {
                if (rows.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)
                }
            }
        } else {
            if (totalPageCount == 0) {
                // 所返回的分页总页数为0，则输出该条件的所有内容
                mAdapter.setNewData(rows)
                if (rows.isNotEmpty()) {
                    if (rows.size < AppComUtils.pageSize2) {
                        mAdapter.loadMoreEnd(false)
                    }
                }
            } else {
                // Only a page with more than AppComUtils.pageSize rows is appended and advances
                // the index; any smaller page ends loading more without being added.
                if (rows.size > AppComUtils.pageSize) {
                    mPageIndex++
                    mAdapter.addData(rows)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }
        }
    }

    override fun doTitleList() {
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
    }

    override fun doGridList(list: List<GridListEntity>) {
    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
    }

    override fun createPresenter(): PddShopGoodsListPresenter {
        return PddShopGoodsListPresenter()
    }

    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY.
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(event: RxBusEvent<*>) {
                    val code = event.code
                    when (code) {
                        // 101 redraws a non-empty list; if the redraw throws, the list is reloaded
                        // from page 1.
                        101 -> {
                            val flowRecyclerView = mAdapter.data
                            if (flowRecyclerView.isNotEmpty()) {
                                try {
                                    mAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    refresh()
                                    e.printStackTrace()
                                }
                            }
                        }
                        213 -> {
                            refresh()
                        }
                        1326 -> {
                            // Data of 1 turns setStartControl on; any other value, null included,
                            // turns it off.
                            if(event.getData<Int>() == 1){
                                rvList?.setStartControl(true)
                            }else{
                                rvList?.setStartControl(false)
                            }
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Sets only the category id and type, so the list has one column, no ads and no
         * order-source recording.
         */
        fun newInstance(cat_id: String, type: Int): PddShopGoodsListFragment {
            val bundle = Bundle()
            val fragment = PddShopGoodsListFragment()
            bundle.putString("id", cat_id)
            bundle.putInt("id1", type)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceForMainIndex(needAd: Boolean, isSingle: Boolean, isFromSecond: Boolean? = false): PddShopGoodsListFragment {
            val bundle = Bundle()
            val fragment = PddShopGoodsListFragment()
            bundle.putString("id", "")
            bundle.putInt("id1", 0)
            // A true isSingle stores 0 and gives one column; false stores 1 and gives the
            // two-column grid.
            bundle.putInt("CHAT_ID", if (isSingle) 0 else 1)
            bundle.putBoolean("type", needAd)
            bundle.putBoolean("FROM", isFromSecond ?: false)
            // Only an explicit false marks the list as from the mall; a null isFromSecond stores
            // FROM as false but leaves BOOLEAN_TYPE unset.
            if(isFromSecond == false){
                bundle.putBoolean("BOOLEAN_TYPE", true)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
