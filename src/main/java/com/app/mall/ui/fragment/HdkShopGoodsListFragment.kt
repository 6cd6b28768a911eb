/*
 * Shows a two-column grid of goods for the category id stored in the fragment arguments, fetching
 * pages through the presenter. initView hands the activity to the presenter and then builds the
 * list, and that build starts the first refresh. The presenter answers through doList, which works
 * out a page total and passes it to doSuc, which replaces or appends rows and moves mPageIndex
 * forward. mPageIndex is the cursor shared by these methods: refresh sets it back to 1, and
 * loadData always requests its current value. RxBus events are posted while scrolling and after a
 * tap, and registerEvent reacts to events posted elsewhere.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsListContract
import com.app.mall.presenter.HdkShopGoodsListPresenter
import com.app.mall.ui.adapter.DQShopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.widget.EmptyView
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.dialog.LoadMoreFooter
import kotlinx.android.synthetic.main.mall_fragment_hdk_shop_goods_list2.*
import kotlin.math.abs

open class HdkShopGoodsListFragment : BaseFragment<HdkShopGoodsListPresenter>(), HdkShopGoodsListContract.View {
    /**
     * Set here so the field is never null before the view exists; initRecyclerView replaces it
     * with the adapter actually attached to rvList.
     */
    private var mAdapter: BaseQuickAdapter<HdkGoodsEntity, BaseViewHolder> = DQShopAdapter(null)
    /**
     * Next page to request; while it is 1, the next response replaces the list instead of
     * extending it.
     */
    private var mPageIndex = 1
    private var cid = ""
    private var isFromSecond = false
    companion object {
        /**
         * Stores cid under "id" and the flag under "FROM"; a null flag is stored as false.
         */
        fun newInstance(cid: String, isFromSecond: Boolean? = false): HdkShopGoodsListFragment {
            val args = Bundle()
            val fragment = HdkShopGoodsListFragment()
            args.putString("id", cid)
            args.putBoolean("FROM", isFromSecond ?: false)
            fragment.arguments = args
            return fragment
        }
    }
    private fun initRecyclerView() {
        // Arguments must be set, as newInstance does, or the !! throws here.
        cid = arguments!!.getString("id").toString()
        isFromSecond = arguments?.getBoolean("FROM", false) ?: false
        swipeLayout.setOnRefreshListener { refresh() }
        rvList.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = DQShopAdapter(null)
        rvList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ loadData() }, rvList)
        mAdapter.disableLoadMoreIfNotFullPage()
        val emptyView = EmptyView(mContext)
        mAdapter.setEmptyView(emptyView)
        emptyView.setOnClickListener { refresh() }
        mAdapter.onItemClickListener = object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
                itemClick(adapter, v, position)
            }
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // Starts the first request before the scroll listener is attached.
        refresh()

        // Holds the previous dy, so the event is posted only when dy changes by more than 1
        // between callbacks: dy going 0 to 5 posts, 5 to 6 does not.
        var distance = 0
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (abs(distance - dy) > 1) {
                    RxBus.getInstance().post(RxBusEvent<Any>(1303))
                }
                distance = dy
            }
        })
    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only fragments created with FROM set to true record the order source.
        if (isFromSecond) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeGoodsList)
        }
        val hgen = baseQuickAdapter!!.data[position] as HdkGoodsEntity
        // The route receives the category id, not anything from the tapped row.
        ARouter.getInstance().build("/mall/HdkShopGoodsDetailListActivity").withSerializable("id",cid).navigation()
        // After a one-second delay, posts event 1230 with the whole current list as JSON and a
        // "page-position" tag, for example "2-7" for position 7 when mPageIndex is 2; mPageIndex
        // is read when the delayed block runs, not at the time of the tap.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            RxBus.getInstance().post(RxBusEvent<Any>(1230, Gson().toJson(baseQuickAdapter.data), "$mPageIndex-$position"))
        }, 1000)
    }
    private fun loadData() {
        mPresenter?.getList(mPageIndex,cid)//此处传cid
    }

    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    /**
     * The total starts at the current page and becomes mPageIndex + 2 when at least 10 rows
     * arrive; for example, page 3 with 12 rows gives 5.
     */
    override fun doList(rows: List<HdkGoodsEntity>?) {
        var totalPageCount = mPageIndex
        rows?.run {
            if (size >= 10) {
                totalPageCount = mPageIndex + 2
            }
        }

        doSuc(rows, totalPageCount)
    }

    /**
     * Open, so a subclass can override it or call it with its own page total.
     */
    open fun doSuc(rows: List<HdkGoodsEntity>?, totalPageCount: Int) {
        swipeLayout?.finishRefresh();
        mAdapter.loadMoreComplete()
        // Page 1 replaces the data and advances the cursor, and a non-empty page shorter than
        // pageSize2 ends load-more.
        when (mPageIndex) {
            1 -> {
                mPageIndex++
                mAdapter.setNewData(rows)
                if (rows != null && rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)
                }
            }
            else -> {
                // A total of 0 is handled like a first page: rows replace the list and mPageIndex
                // stays where it is.
                if (totalPageCount == 0) {
                    mAdapter.setNewData(rows)
                    if (rows != null && rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                        mAdapter.loadMoreEnd(false)
                    }
                } else {
                    // Later pages are appended, and the cursor advanced, only when more than
                    // pageSize rows arrive; otherwise load-more ends and mPageIndex is not
                    // changed.
                    if (rows == null || rows.isEmpty() || rows.size <= AppComUtils.pageSize) {
                        mAdapter.loadMoreEnd(false)
                    } else {
                        mPageIndex++
                        mAdapter.addData(rows)
                    }
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_hdk_shop_goods_list2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mPresenter?.initContext(mActivity)
        initRecyclerView()
    }

    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe { rxBusEvent ->
            when (rxBusEvent.code) {
                // Event 101 redraws the rows if there are any; if that throws, the list is
                // reloaded from page 1.
                101 -> {
                    val data = mAdapter.data
                    if (data.isNotEmpty()) {
                        try {
                            mAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            refresh()
                            e.printStackTrace()
                        }
                    }
                }
                213 -> {
                    // Clears the inherited isPullFreshOrLoadMore flag before reloading from page
                    // 1.
                    isPullFreshOrLoadMore = false
                    refresh()
                }
                1326 -> {
                    // Event 1326 turns rvList's start control on only when its data equals 1.
                    if (rxBusEvent.data == 1) {
                        rvList?.setStartControl(true)
                    } else {
                        rvList?.setStartControl(false)
                    }
                }
            }
        }
    }

    override fun createPresenter(): HdkShopGoodsListPresenter {
        return HdkShopGoodsListPresenter()
    }
    override fun doHdkOutUrl(entity: String) {
    }
}
