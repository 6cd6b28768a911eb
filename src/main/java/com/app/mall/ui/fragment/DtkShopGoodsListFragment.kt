/*
 * Shows a paged, sortable list of goods, optionally mixed with ad entries, as either a two-column
 * staggered grid or a single-column list, and opens a detail screen or an ad target when a row is
 * tapped. initView and initRecyclerView read the arguments set by the companion factories.
 * loadData sends the page index, category ids, sort order and ad flag to the presenter, which
 * answers through doListWithAd; doSucWithAd then replaces or appends rows on whichever adapter
 * adapterType selects. refresh resets paging and runs on pull-to-refresh, empty-view taps, sort
 * taps and bus event 213, while the layout toggle moves the current rows into a newly built
 * adapter of the other kind without reloading.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.adapter.DtkGoodsAdapterWithAd
import com.app.mall.ui.adapter.DtkShopSingleWithAdAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.ui.contract.DtkShopGoodsListContract
import com.frame.common.ui.presenter.DtkShopGoodsListPresenter
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.NestRecyclerView
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.dialog.LoadMoreFooter

//商品列表
class DtkShopGoodsListFragment : BaseFragment<DtkShopGoodsListPresenter>(),
    DtkShopGoodsListContract.View {
    /**
     * Both adapters are created when the fragment is constructed, so mAdapter.data and
     * mAdapter1.data can always be read, as event 101 and the layout toggle do. Only the adapter
     * matching adapterType is attached to rvList; initRecyclerView and the toggle replace these
     * instances with fresh ones.
     */
    var mAdapter = DtkGoodsAdapterWithAd(AppComUtils.getListType())
    var mAdapter1 = DtkShopSingleWithAdAdapter()

    /**
     * Page number sent on the next request. A value of 1 makes doSucWithAd replace the list
     * instead of appending to it, and each accepted page raises it by one.
     */
    private var mPageIndex = 1
    private var keyWord = ""
    private var cid = ""
    private var secondCid = ""
    private var subcid = ""
    /**
     * Sort key sent to the presenter and used by isCheckUI. The sort taps in initOnclick produce
     * "1", "2"/"3" or "4"/"5".
     */
    private var order = "1"
    /**
     * Read from the "type" argument and passed unchanged to the presenter on every load.
     */
    private var needShowAd = false//是否插入广告
    /**
     * Read from the "FROM" argument. When true, itemClick records homeGoodsList as the order
     * source before navigating.
     */
    private var isFromSecond = false
    internal var adapterType = true //true：多列 false：单列
    /**
     * Comes from the "BOOLEAN_TYPE" argument and is also handed to
     * DtkShopSingleWithAdAdapter.setAdItemType each time a single-column adapter is built.
     */
    internal var isSingleList = false //是否单列
    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dtk_shop_goods_list2
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // Missing arguments count as false, so by default the grid adapter is used, because
        // adapterType is the inverse of isSingleList.
        isSingleList = arguments?.getBoolean("BOOLEAN_TYPE", false) ?: false
        adapterType = isSingleList.not()

        val isChatId = arguments?.getBoolean("CHAT_ID", false) ?: false
        // Only factories that set CHAT_ID (newHdkInstance) reach this line. Data source type 2
        // makes itemClick route through RouterManager.Mall.routerToHdkGoodsDet instead of the
        // ARouter detail path, which needs type 1.
        if (isChatId) {
            mPresenter?.mDataSourceType = 2
        }
        // Runs before initOnclick and already starts the first load through refresh.
        // isCheckUI("1") then paints the sort bar to match the default order "1".
        initRecyclerView(adapterType)
        initOnclick()
        isCheckUI("1")
    }

    /**
     * Bus listener tied to the fragment lifecycle: it is disposed at ON_DESTROY and handled on the
     * main thread, so it can touch views and adapters directly.
     */
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )

            .subscribe { rxBusEvent ->
                when (rxBusEvent.code) {
                    // Event 213 forces a full reload from page 1, after clearing the base-class
                    // isPullFreshOrLoadMore flag.
                    213 -> {
                        isPullFreshOrLoadMore = false
                        refresh()
                    }
                    // Event 101 redraws every adapter that holds rows, attached or not. If a
                    // redraw throws, the list is reloaded from page 1 instead.
                    101 -> {
                        val dataList = mAdapter.data
                        if (dataList.isNotEmpty()) {
                            try {
                                mAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                                refresh()
                                e.printStackTrace()
                            }

                        }

                        val dataList1 = mAdapter1.data
                        if (dataList1.isNotEmpty()) {
                            try {
                                mAdapter1.notifyDataSetChanged()
                            } catch (e: Exception) {
                                refresh()
                                e.printStackTrace()
                            }

                        }
                    }

                    // Event 1326 passes true to rvList.setStartControl when the event data equals
                    // 1, and false for any other value, including null.
                    1326 -> {
                        if (rxBusEvent.data == 1) {
                            requireView().findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(true)
                        } else {
                            requireView().findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(false)
                        }
                    }

                }
            }

    }


    override fun createPresenter(): DtkShopGoodsListPresenter {
        return DtkShopGoodsListPresenter()
    }

    /**
     * The parameter is true for the two-column staggered grid and false for the single-column
     * list. Both branches wire the same pieces: load-more calling loadData, load-more disabled
     * when the first page does not fill the screen, an EmptyView whose tap reloads, itemClick on
     * taps, and LoadMoreFooter.
     */
    private fun initRecyclerView(isVertical: Boolean) {

        // Missing string arguments become empty strings, so the presenter never receives a null
        // id.
        cid = arguments?.getString("id") ?: ""
        subcid = arguments?.getString("id1") ?: ""
        secondCid = arguments?.getString("id2") ?: ""
        needShowAd = arguments?.getBoolean("type", false) ?: false
        isFromSecond = arguments?.getBoolean("FROM", false) ?: false

        // The sort bar is shown only when a category id is present. newInstanceForMainIdex passes
        // an empty id, so that screen has no sort bar.
        requireView().findViewById<LinearLayout>(R.id.llCheck).visibility = cid.isNotEmpty().setGone()
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }
        })

        if (isVertical) {
            val layoutManager  = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            requireView().findViewById<NestRecyclerView>(R.id.rvList).layoutManager = layoutManager
            mAdapter = DtkGoodsAdapterWithAd(AppComUtils.getListType())
            requireView().findViewById<NestRecyclerView>(R.id.rvList).adapter = mAdapter
            mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    loadData()
                }
            }, requireView().findViewById(R.id.rvList))
            mAdapter.disableLoadMoreIfNotFullPage()
            val emptyView = EmptyView(mContext)
            mAdapter.setEmptyView(emptyView)

            emptyView.setOnClickListener { v ->
                isPullFreshOrLoadMore = false
                refresh()
            }

            mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                itemClick(baseQuickAdapter, view, position)

            }
            mAdapter.setLoadMoreView(LoadMoreFooter())
        } else {
            val linearLayoutManager = LinearLayoutManager(mContext)
            requireView().findViewById<NestRecyclerView>(R.id.rvList).layoutManager = linearLayoutManager
            mAdapter1 = DtkShopSingleWithAdAdapter()
            mAdapter1.setAdItemType(isSingleList)
            requireView().findViewById<NestRecyclerView>(R.id.rvList).adapter = mAdapter1
            mAdapter1.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    loadData()
                }
            }, requireView().findViewById(R.id.rvList))
            mAdapter1.disableLoadMoreIfNotFullPage()
            val emptyView = EmptyView(mContext)
            emptyView.setOnClickListener { v ->
                isPullFreshOrLoadMore = false
                refresh()
            }
            mAdapter1.setEmptyView(emptyView)

            mAdapter1.setOnItemClickListener { baseQuickAdapter, view, position ->
                itemClick(baseQuickAdapter, view, position)

            }

            mAdapter1.setLoadMoreView(LoadMoreFooter())
        }

        // Starts the first request as soon as the adapter and its listeners are in place.
        refresh()

        // Holds the dy of the previous onScrolled call, not a running total.
        var distance = 0

        requireView().findViewById<NestRecyclerView>(R.id.rvList)?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posts 1303 only when dy differs from the previous dy by more than 1. For
                // example, dy going from 5 to 8 posts (difference 3), while 8 to 9 does not
                // (difference 1).
                if (Math.abs(distance -dy)>1){//判断位移距离，有变化时才通知
                    RxBus.getInstance().post(RxBusEvent(1303))
                }
                distance = dy

            }

        })

    }

    /**
     * All three sort taps set order, repaint the bar, clear isPullFreshOrLoadMore and reload from
     * page 1. The llAdapter tap switches layouts without any request.
     */
    private fun initOnclick() {
        requireView().findViewById<LinearLayout>(R.id.llCheck1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    order = "1"
                    isCheckUI(order)
                    isPullFreshOrLoadMore = false
                    refresh()
                }
            })
        requireView().findViewById<LinearLayout>(R.id.llCheck2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Toggles between "3" and "2". From any other order, the first tap gives "3",
                    // the next "2", then "3" again.
                    order = if (order == "3") "2" else "3"
                    isCheckUI(order)
                    isPullFreshOrLoadMore = false
                    refresh()
                }
            })
        requireView().findViewById<LinearLayout>(R.id.llCheck3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Toggles between "4" and "5". From any other order, the first tap gives "4",
                    // the next "5".
                    order = if (order == "4") "5" else "4"
                    isCheckUI(order)
                    isPullFreshOrLoadMore = false
                    refresh()
                }
            })
        requireView().findViewById<LinearLayout>(R.id.llAdapter)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Takes the rows from the adapter currently shown, before adapterType is
                    // flipped, so the new adapter starts with the same rows.
                    var list = mutableListOf<GoodsEntityWithAd<DtkGoodsEntity>?>()

                    if (adapterType){
                        list = mAdapter.data
                    }else{
                        list = mAdapter1.data
                    }


                    adapterType = adapterType.not()
                    if (adapterType) {
                        val layoutManager  = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        // Only the toggled grid sets GAP_HANDLING_NONE. The grid built in
                        // initRecyclerView keeps the manager's default gap strategy.
                        layoutManager.gapStrategy= StaggeredGridLayoutManager.GAP_HANDLING_NONE
                        requireView().findViewById<NestRecyclerView>(R.id.rvList).layoutManager = layoutManager //支持2列
                        mAdapter = DtkGoodsAdapterWithAd(AppComUtils.getListType())
                        requireView().findViewById<NestRecyclerView>(R.id.rvList).adapter = mAdapter
                        // The rows are reused and no request is made, so mPageIndex keeps pointing
                        // at the next page and load-more continues from where the previous layout
                        // stopped.
                        mAdapter.setNewData(list)
                        mAdapter.setOnLoadMoreListener(object :
                            BaseQuickAdapter.RequestLoadMoreListener {
                            override fun onLoadMoreRequested() {
                                loadData()
                            }
                        }, requireView().findViewById<NestRecyclerView>(R.id.rvList))
                        mAdapter.disableLoadMoreIfNotFullPage()
                        val emptyView = EmptyView(mContext)
                        mAdapter.setEmptyView(emptyView)

                        emptyView.setOnClickListener { v ->
                            isPullFreshOrLoadMore = false
                            refresh()
                        }

                        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                            itemClick(baseQuickAdapter, view, position)

                        }
                        mAdapter.setLoadMoreView(LoadMoreFooter())

                    } else {
                        val linearLayoutManager = LinearLayoutManager(mContext)
                        requireView().findViewById<NestRecyclerView>(R.id.rvList).layoutManager = linearLayoutManager
                        mAdapter1 = DtkShopSingleWithAdAdapter()
                        mAdapter1.setAdItemType(isSingleList)
                        requireView().findViewById<NestRecyclerView>(R.id.rvList).adapter = mAdapter1
                        // Loads the rows taken from the grid adapter, with the same paging state
                        // kept.
                        mAdapter1.setNewData(list)
                        mAdapter1.setOnLoadMoreListener(object :
                            BaseQuickAdapter.RequestLoadMoreListener {
                            override fun onLoadMoreRequested() {
                                loadData()
                            }
                        }, requireView().findViewById(R.id.rvList))
                        mAdapter1.disableLoadMoreIfNotFullPage()
                        val emptyView = EmptyView(mContext)
                        emptyView.setOnClickListener { v ->
                            isPullFreshOrLoadMore = false
                            refresh()
                        }

                        mAdapter1.setEmptyView(emptyView)

                        mAdapter1.setOnItemClickListener { baseQuickAdapter, view, position ->
                            itemClick(baseQuickAdapter, view, position)

                        }
                        mAdapter1.setLoadMoreView(LoadMoreFooter())
                    }
                }
            })
    }

    /**
     * Routes a tapped row. A plain DtkGoodsEntity or a non-ad wrapped item opens goods detail by
     * goodsId, using ARouter when the data source type is 1 and RouterManager otherwise. A wrapped
     * item with itemType 2 is treated as an ad.
     */
    fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        if (isFromSecond) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeGoodsList)
        }

        // The adapter argument is required. Both adapters pass themselves here, and a null value
        // throws.
        val baseEntity = baseQuickAdapter!!.data[position]

        if (baseEntity is DtkGoodsEntity) {

            if (mPresenter?.mDataSourceType == 1) {
                val postcard: Postcard = ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity");
                postcard.withString("id", baseEntity.goodsId)
                postcard.navigation()
            } else {
                RouterManager.Mall.routerToHdkGoodsDet(baseEntity.goodsId)
            }
        } else if (baseEntity is GoodsEntityWithAd<*>) {

            @Suppress("UNCHECKED_CAST")
            val item = baseQuickAdapter.getItem(position) as? GoodsEntityWithAd<DtkGoodsEntity>

            item?.let {

                // For an ad row, skipPlat is parsed from JSON into a ToActivityEntity and opened
                // through ToActivityUtils.
                if (item.itemType == 2) {
                    ToActivityUtils.toActivity(
                        requireActivity(),
                        GsonUtils.parseJSON(item.adEntity.skipPlat, ToActivityEntity::class.java)
                    )
                } else {
                    // When the wrapper has no goodsData, goodId is null and is passed to the
                    // router as is.
                    val goodId = item.goodsData?.goodsId

                    if (mPresenter?.mDataSourceType == 1) {
                        val postcard: Postcard = ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity");
                        postcard.withString("id", goodId)
                        postcard.navigation()
                    } else {
                        RouterManager.Mall.routerToHdkGoodsDet(goodId)
                    }
                }


            }


        }
    }

    /**
     * Highlights the sort entry that matches type. tvCheck1 is highlighted for "1", tvCheck2 for
     * "2" or "3", and tvCheck3 for "4" or "5"; the others use a fixed dark text color. When
     * ShapeUtils.isNeedChange is set, the highlight uses ShapeUtils.getColor() and red icons are
     * re-tinted with changeIvColor; otherwise a fixed red is used.
     */
    private fun isCheckUI(type: String) {
        requireView().findViewById<TextView>(R.id.tvCheck1)
            .setTextColor(
                ShapeUtil.parseColor(
                    if (type == "1") {
                        if (ShapeUtils.isNeedChange) ShapeUtils.getColor() else "#FC0338"
                    } else {
                        "#FF333333"
                    }
                )
            )
        requireView().findViewById<TextView>(R.id.tvCheck2)
            .setTextColor(
                ShapeUtil.parseColor(
                    if (type == "2" || type == "3") {
                        if (ShapeUtils.isNeedChange) ShapeUtils.getColor() else "#FC0338"
                    } else {
                        "#FF333333"
                    }
                )
            )
        requireView().findViewById<TextView>(R.id.tvCheck3)
            .setTextColor(
                ShapeUtil.parseColor(
                    if (type == "4" || type == "5") {
                        if (ShapeUtils.isNeedChange) ShapeUtils.getColor() else "#FC0338"
                    } else {
                        "#FF333333"
                    }
                )
            )


        if (ShapeUtils.isNeedChange) {
            if (type == "1") {
                requireView().findViewById<ImageView>(R.id.imgCheck1)
                    .setImageResource(R.mipmap.mall_ic_down_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck1), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck1)
                    .setImageResource(R.mipmap.mall_ic_down_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck1)
                .setImageResource(if (type == "1") R.mipmap.mall_ic_down_red else R.mipmap.mall_ic_down_black)
        }


        // The second entry has two arrows: imgCheck21, the up arrow, turns red for "3", and
        // imgCheck22, the down arrow, turns red for "2". This shows which direction the llCheck2
        // toggle selected.
        if (ShapeUtils.isNeedChange) {
            if (type == "3") {
                requireView().findViewById<ImageView>(R.id.imgCheck21)
                    .setImageResource(R.mipmap.mall_ic_up_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck21), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck21)
                    .setImageResource(R.mipmap.mall_ic_up_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck21)
                .setImageResource(if (type == "3") R.mipmap.mall_ic_up_red else R.mipmap.mall_ic_up_black)
        }

        if (ShapeUtils.isNeedChange) {
            if (type == "2") {
                requireView().findViewById<ImageView>(R.id.imgCheck22)
                    .setImageResource(R.mipmap.mall_ic_down_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck22), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck22)
                    .setImageResource(R.mipmap.mall_ic_down_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck22)
                .setImageResource(if (type == "2") R.mipmap.mall_ic_down_red else R.mipmap.mall_ic_down_black)
        }

        // The third entry has one arrow, red for both "4" and "5", so its two states look the same
        // here.
        if (ShapeUtils.isNeedChange) {
            if (type == "4" || type == "5") {
                requireView().findViewById<ImageView>(R.id.imgCheck3)
                    .setImageResource(R.mipmap.mall_ic_down_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck3), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck3)
                    .setImageResource(R.mipmap.mall_ic_down_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck3)
                .setImageResource(if (type == "4" || type == "5") R.mipmap.mall_ic_down_red else R.mipmap.mall_ic_down_black)
        }

    }

    /**
     * The presenter cursor minId is reset together with the page index, so a reload does not
     * resume from an earlier cursor.
     */
    override fun refresh() {
        mPageIndex = 1
        mPresenter?.minId = "1"
        loadData()
    }

    override fun doList(rows: List<DtkGoodsEntity>) {

    }

    override fun doListWithAd(rows: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        // Gives a rough page count: two pages ahead of the current one when the batch has at least
        // 10 rows, otherwise the current page. For example, page 1 with 10 rows gives 3, and page
        // 1 with 6 rows gives 1. doSucWithAd only compares this value with 0.
        val totalPageCount = if (rows.size >= 10) mPageIndex + 2 else mPageIndex
        doSucWithAd(rows, totalPageCount)
    }

    override fun doBannerList(list: List<BannerListEntity>) {

    }

    /**
     * Applies one batch to the adapter matching adapterType. A first page replaces the data and
     * moves mPageIndex to 2, and an empty first page leaves the adapter empty so its EmptyView
     * shows. Later pages are appended and advance mPageIndex only when they hold more rows than
     * getPageSize(); otherwise the batch is not added and load-more is ended.
     */
    fun doSucWithAd(
        list: List<GoodsEntityWithAd<DtkGoodsEntity>>,
        totalPageCount: Int
    ) {

        // This runs on every result, before any adapter change, and hideLoading follows, so each
        // response is handled the same way whether it came from a pull, a tap or load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()

        hideLoading()

        if (adapterType) {

            // Clears the adapter's loading state before the batch is applied, so a later
            // loadMoreEnd can mark the list finished.
            mAdapter.loadMoreComplete()
            if (mPageIndex == 1) {
                mPageIndex++
                mAdapter.setNewData(list)
                // A non-empty first page shorter than getPageSize2() ends load-more at once. For
                // example, with a size of 20, a first page of 12 rows disables further loading.
                if (list.isNotEmpty() && list.size < AppComUtils.getPageSize2()) {
                    mAdapter.loadMoreEnd(false)
                }
            } else if (totalPageCount == 0) {
                mAdapter.setNewData(list)
                if (list.isNotEmpty() && list.size < AppComUtils.getPageSize2()) {
                    mAdapter.loadMoreEnd(false)
                }
            } else {
                // The comparison is strictly greater, so a later batch exactly getPageSize() long
                // ends load-more instead of being appended.
                if (list.size > AppComUtils.getPageSize()) {
                    mPageIndex++
                    mAdapter.addData(list)
                } else {
                    mAdapter.loadMoreEnd(false)
                }

            }

        } else {
            // The single-column path follows the same paging rules as the grid path above, applied
            // to mAdapter1.
            mAdapter1.loadMoreComplete()
            if (mPageIndex == 1) {
                mPageIndex++
                mAdapter1.setNewData(list)
                if (list.isNotEmpty() && list.size < AppComUtils.getPageSize2()) {
                    mAdapter1.loadMoreEnd(false)
                }
            } else if (totalPageCount == 0) {
                mAdapter1.setNewData(list)
                if (list.isNotEmpty() && list.size < AppComUtils.getPageSize2()) {
                    mAdapter1.loadMoreEnd(false)
                }
            } else {
                if (list.size > AppComUtils.getPageSize()) {
                    mPageIndex++
                    mAdapter1.addData(list)
                } else {
                    mAdapter1.loadMoreEnd(false)
                }

            }
        }


    }

    /**
     * Every request carries the current sort order, category ids and ad flag, so a change to any
     * of them takes effect on the next refresh or load-more.
     */
    private fun loadData() {
        mPresenter?.getGoodsList(
            mPageIndex,
            keyWord,
            cid,
            subcid,
            secondCid,
            order,
            needShowAd
        )
    }

    override fun doListNull() {}


    companion object {

        /**
         * Two-level variant: the third category id is stored as an empty string, and every flag
         * keeps its false default.
         */
        fun newInstance(cid: String?, subcid: String): DtkShopGoodsListFragment {
            val fragment = DtkShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("id", cid)
            bundle.putString("id1", subcid)
            bundle.putString("id2", "")
            fragment.arguments = bundle
            return fragment
        }


        fun newInstance(cid: String?, subcid: String,secondCid:String?): DtkShopGoodsListFragment {
            val fragment = DtkShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("id", cid)
            bundle.putString("id1", subcid)
            bundle.putString("id2", secondCid)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same arguments as the three-id newInstance, plus CHAT_ID, which switches the presenter
         * data source to type 2 in initView.
         */
        fun newHdkInstance(cid: String?, subcid: String,secondCid:String?): DtkShopGoodsListFragment {
            val fragment = DtkShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("id", cid)
            bundle.putString("id1", subcid)
            bundle.putString("id2", secondCid)
            bundle.putBoolean("CHAT_ID",true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Factory for the main list: all category ids are empty, so the sort bar is hidden, and
         * FROM is set so that taps record the home goods list as the order source. isSingle is
         * stored under BOOLEAN_TYPE and selects the single-column list.
         */
        fun newInstanceForMainIdex(needShowAd:Boolean,isSingle: Boolean): DtkShopGoodsListFragment {
            val fragment = DtkShopGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("id", "")
            bundle.putString("id1", "")
            bundle.putString("id2", "")
            bundle.putBoolean("type",needShowAd)
            bundle.putBoolean("BOOLEAN_TYPE",isSingle)
            bundle.putBoolean("FROM", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    // VISIBLE when true, GONE when false
    @JvmName("visibleWhen")
    private fun Boolean.setGone() = if (this) View.VISIBLE else View.GONE
}
