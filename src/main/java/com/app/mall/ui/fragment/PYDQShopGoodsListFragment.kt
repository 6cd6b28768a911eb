/*
 * Shows a paged goods list for one category id, with three sort tabs and a switch between a
 * two-column and a one-column layout. Every load goes through loadData, which asks the presenter
 * for page mPageIndex with the current cid and order. The presenter answers through doList, which
 * passes the rows to doSuc to fill whichever adapter adapterType selects. Sort taps, the empty
 * view, pull-to-refresh and RxBus event 213 all reload through refresh, which resets mPageIndex to
 * 1. Every widget lookup goes through requireView, so all of this needs the fragment's view to
 * exist.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.PYDQShopGoodsListContract
import com.app.mall.presenter.PYDQShopGoodsListPresenter
import com.app.mall.ui.adapter.HDKShopAdapter
import com.app.mall.ui.adapter.HDKShopAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntityNew
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import app.ui.dialog.LoadMoreFooter

/**
 * 商品列表
 */
class PYDQShopGoodsListFragment : BaseFragment<PYDQShopGoodsListPresenter>(), PYDQShopGoodsListContract.View {
    /**
     * Stores the category id under "id". initRecyclerView reads it back through arguments!!, so a
     * fragment built without this factory throws there.
     */
    companion object {
        fun newInstance(cid: String): PYDQShopGoodsListFragment {
            val arguments = Bundle()
            val fragment = PYDQShopGoodsListFragment()
            arguments.putString("id", cid)
            fragment.arguments = arguments
            return fragment
        }
    }
    /**
     * Both adapters are kept, but only the one picked by adapterType is attached to rvList, and
     * doSuc writes only to that one. Each layout switch replaces the chosen adapter with a fresh,
     * empty instance.
     */
    private var mAdapter = HDKShopAdapter2(null)
    private var mAdapter1 = HDKShopAdapter(null)
    /**
     * The next page to request. refresh sets it to 1, and doSuc advances it only after it accepts
     * a page.
     */
    private var mPageIndex = 1
    private var cid = ""
    /**
     * The sort code sent to the presenter: "1" for the first tab, "2" or "3" for the second, "4"
     * or "5" for the third.
     */
    private var order = "1"
    private var adapterType = true // true二列表 false一列表

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_pydq_shop_goods_list
    }

    /**
     * initRecyclerView already starts the first load, so isCheckUI only paints the tabs to match
     * the initial order "1".
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView(adapterType)
        initOnclick()
        isCheckUI("1")

    }

    /**
     * Listens on the app bus on the main thread and reloads page 1 when an event with code 213
     * arrives. AutoDispose ends the subscription at ON_DESTROY.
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
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(event: RxBusEvent<*>) {
                    if (event.code == 213) {
                        isPullFreshOrLoadMore = false
                        refresh()
                    }
                }

            })
    }

    private fun initOnclick() {
        v<LinearLayout>(R.id.llCheck1).setOnClickListener {
            order = "1"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }

        v<LinearLayout>(R.id.llCheck2).setOnClickListener {
            // The first tap on the second tab, from any other order, picks "3". Each further tap
            // flips between "2" and "3", so 1 goes to 3, then 2, then 3.
            order = if (order == "3") {
                "2"
            } else {
                "3"
            }
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }

        v<LinearLayout>(R.id.llCheck3).setOnClickListener {
            // The third tab works the same way but starts at "4": 1 goes to 4, then 5, then 4.
            order = if (order == "4") {
                "5"
            } else {
                "4"
            }
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }

        // Switching layout rebuilds the adapter and reloads from page 1 with the current order,
        // because the new adapter starts empty.
        v<LinearLayout>(R.id.llAdapter).setOnClickListener {
            adapterType = !adapterType
            initRecyclerView(adapterType)
        }
    }

    /**
     * 初始化RecyclerView
     * adapterType 判断是一列表还是两列表
     */
    private fun initRecyclerView(adapterType: Boolean) {
        // The id is read again on every layout switch, and a missing arguments bundle throws here.
        cid = arguments!!.getString("id").toString()
        v<SmartRefreshLayout>(R.id.swipeLayout).setOnRefreshListener { refresh() }

        if (adapterType) {
            var manager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 2)

            // listManagerType picks a staggered grid instead of a plain two-column grid.
            // GAP_HANDLING_NONE keeps the staggered manager from moving items between spans to
            // fill gaps.
            manager = if (!AppComUtils.listManagerType) {
                GridLayoutManager(mContext, 2)
            } else {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    .apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
            }

            v<RecyclerView>(R.id.rvList).layoutManager = manager
            mAdapter = HDKShopAdapter2(null).apply {
                v<RecyclerView>(R.id.rvList).adapter = this
                // Scrolling to the end calls loadData with the current mPageIndex, which doSuc has
                // already moved past the last accepted page.
                setOnLoadMoreListener({ loadData() }, v(R.id.rvList))
                disableLoadMoreIfNotFullPage()
                val emptyView = EmptyView(mContext)
                setEmptyView(emptyView)
                emptyView.setOnClickListener {
                    isPullFreshOrLoadMore = false
                    refresh()
                }

                setOnItemClickListener { adapter, view, position ->
                    this@PYDQShopGoodsListFragment.itemClick(adapter, view, position)
                }

                setLoadMoreView(LoadMoreFooter())
            }
        } else {
            val manager = GridLayoutManager(mContext, 1)
            v<RecyclerView>(R.id.rvList).layoutManager = manager
            mAdapter1 = HDKShopAdapter(null).apply {
                v<RecyclerView>(R.id.rvList).adapter = this
                setOnLoadMoreListener({ loadData() }, v(R.id.rvList))
                disableLoadMoreIfNotFullPage()
                val emptyView = EmptyView(mContext)
                setEmptyView(emptyView)
                emptyView.setOnClickListener {
                    isPullFreshOrLoadMore = false
                    refresh()
                }

                setOnItemClickListener { adapter, view, position ->
                    this@PYDQShopGoodsListFragment.itemClick(adapter, view, position)
                }

                setLoadMoreView(LoadMoreFooter())
            }
        }

        // Every call ends with a reload from page 1, so the next doSuc fills the new adapter.
        refresh()
    }

    /**
     * Colours the active tab's text with ShapeUtils.color when isNeedChange is set, otherwise
     * "#FC0338", and the other tabs grey. It then shows one red arrow: down on imgCheck1 for "1",
     * down on imgCheck22 for "2", up on imgCheck21 for "3", down on imgCheck32 for "4" and up on
     * imgCheck31 for "5".
     */
    private fun isCheckUI(index: String) {
        v<TextView>(R.id.tvCheck1).setTextColor(ShapeUtil.parseColor(if (index == "1") (if (ShapeUtils.isNeedChange) ShapeUtils.color else "#FC0338") else "#FF333333"))
        v<TextView>(R.id.tvCheck2).setTextColor(ShapeUtil.parseColor(if (index == "2" || index == "3") (if (ShapeUtils.isNeedChange) ShapeUtils.color else "#FC0338") else "#FF333333"))
        v<TextView>(R.id.tvCheck3).setTextColor(ShapeUtil.parseColor(if (index == "4" || index == "5") (if (ShapeUtils.isNeedChange) ShapeUtils.color else "#FC0338") else "#FF333333"))
        // When isNeedChange is set, changeIvColor also tints the active arrow. Without it, only
        // the choice of resource differs.
        if (ShapeUtils.isNeedChange) {
            if (index == "1") {
                v<ImageView>(R.id.imgCheck1).setImageResource(R.mipmap.mall_ic_down_red)
                ShapeUtils.changeIvColor(v(R.id.imgCheck1), 1)
            } else {
                v<ImageView>(R.id.imgCheck1).setImageResource(R.mipmap.mall_ic_down_black)
            }
        } else {
            v<ImageView>(R.id.imgCheck1).setImageResource(if (index == "1") R.mipmap.mall_ic_down_red else R.mipmap.mall_ic_down_black)
        }

        if (ShapeUtils.isNeedChange) {
            if (index == "3") {
                v<ImageView>(R.id.imgCheck21).setImageResource(R.mipmap.mall_ic_up_red)
                ShapeUtils.changeIvColor(v(R.id.imgCheck21), 1)
            } else {
                v<ImageView>(R.id.imgCheck21).setImageResource(R.mipmap.mall_ic_up_black)
            }
        } else {
            v<ImageView>(R.id.imgCheck21).setImageResource(if (index == "3") R.mipmap.mall_ic_up_red else R.mipmap.mall_ic_up_black)
        }

        if (ShapeUtils.isNeedChange) {
            if (index == "2") {
                v<ImageView>(R.id.imgCheck22).setImageResource(R.mipmap.mall_ic_down_red)
                ShapeUtils.changeIvColor(v(R.id.imgCheck22), 1)
            } else {
                v<ImageView>(R.id.imgCheck22).setImageResource(R.mipmap.mall_ic_down_black)
            }
        } else {
            v<ImageView>(R.id.imgCheck22).setImageResource(if (index == "2") R.mipmap.mall_ic_down_red else R.mipmap.mall_ic_down_black)
        }

        if (ShapeUtils.isNeedChange) {
            if (index == "5") {
                v<ImageView>(R.id.imgCheck31).setImageResource(R.mipmap.mall_ic_up_red)
                ShapeUtils.changeIvColor(v(R.id.imgCheck31), 1)
            } else {
                v<ImageView>(R.id.imgCheck31).setImageResource(R.mipmap.mall_ic_up_black)
            }
        } else {
            v<ImageView>(R.id.imgCheck31).setImageResource(if (index == "5") R.mipmap.mall_ic_up_red else R.mipmap.mall_ic_up_black)
        }

        if (ShapeUtils.isNeedChange) {
            if (index == "4") {
                v<ImageView>(R.id.imgCheck32).setImageResource(R.mipmap.mall_ic_down_red)
                ShapeUtils.changeIvColor(v(R.id.imgCheck32), 1)
            } else {
                v<ImageView>(R.id.imgCheck32).setImageResource(R.mipmap.mall_ic_down_black)
            }
        } else {
            v<ImageView>(R.id.imgCheck32).setImageResource(if (index == "4") R.mipmap.mall_ic_down_red else R.mipmap.mall_ic_down_black)
        }
    }

    private fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Reads the item at position from the tapped adapter's data and sends its itemid as "id"
        // to the detail screen. A null entry navigates with a null id.
        val hgen = adapter!!.data[position] as HdkGoodsEntityNew?
        ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity")
            .withString("id", hgen?.itemid).navigation()
    }

    private fun loadData() {
        // Ends any pull-to-refresh animation as soon as the request starts. doSuc calls
        // finishRefresh again when rows arrive.
        v<SmartRefreshLayout>(R.id.swipeLayout)?.finishRefresh() //结束刷新
        // mPresenter is nullable, so no request is made while it is null.
        mPresenter?.getGoodsList(mPageIndex, cid, order)
    }

    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {}

    override fun doList(rows: List<HdkGoodsEntityNew>?) {
        // doSuc only checks whether this count is zero. For example, 10 rows on page 3 give 5, and
        // 7 rows on page 2 give 2. mPageIndex never drops below 1, so the value passed from here
        // is never zero.
        var totalPageCount = mPageIndex
        // at least 10 rows: assume further pages follow
        if ((rows?.size ?: 0) >= 10)
            totalPageCount = mPageIndex + 2
        doSuc(rows, totalPageCount)
    }

    override fun createPresenter(): PYDQShopGoodsListPresenter {
        return PYDQShopGoodsListPresenter()
    }

    /**
     * requireView throws if called before the view is created or after it is destroyed, so any
     * callback that reaches a lookup at those times fails here.
     */
    private fun <T : View> v(id: Int): T = requireView().findViewById(id)

    /**
     * Applies a loaded page to the active adapter, after loadMoreComplete clears the adapter's
     * loading state. Page 1 replaces the data and moves mPageIndex to 2. If that page held between
     * 1 and pageSize2 - 1 rows, loading more ends; an empty or null page leaves load-more as it
     * was.
     */
    fun doSuc(rows: List<HdkGoodsEntityNew>?, totalPageCount: Int) {
        v<SmartRefreshLayout>(R.id.swipeLayout)?.finishRefresh() //结束刷新
        if (adapterType) {

            mAdapter.loadMoreComplete()

            if (mPageIndex == 1) {
                mPageIndex++
                mAdapter.setNewData(rows)
                if ((rows?.size ?: 0) in 1 until AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd()
                }
            } else {
                // A zero totalPageCount replaces the list instead of appending to it, using the
                // same end check as page 1.
                if (totalPageCount == 0) {
                    mAdapter.setNewData(rows)
                    if ((rows?.size ?: 0) in 1 until AppComUtils.pageSize2) {
                        mAdapter.loadMoreEnd()
                    }
                } else {
                    // A later page is appended only if it holds more than pageSize rows, and only
                    // then does mPageIndex advance. Otherwise its rows are not shown and loading
                    // more ends, so a page of exactly pageSize rows also ends paging.
                    if (rows?.isNotEmpty() == true && (rows.size > AppComUtils.pageSize)) {
                        mPageIndex++
                        mAdapter.addData(rows)
                    } else mAdapter.loadMoreEnd()
                }
            }
        } else {
            // The one-column adapter follows the same flow, so any change to the rules above must
            // be made in both branches.
            mAdapter1.loadMoreComplete()

            if (mPageIndex == 1) {
                mPageIndex++
                mAdapter1.setNewData(rows)
                if ((rows?.size ?: 0) in 1 until AppComUtils.pageSize2) {
                    mAdapter1.loadMoreEnd()
                }
            } else {
                if (totalPageCount == 0) {
                    mAdapter1.setNewData(rows)
                    if ((rows?.size ?: 0) in 1 until AppComUtils.pageSize2) {
                        mAdapter1.loadMoreEnd()
                    }
                } else {
                    if (rows?.isNotEmpty() == true && (rows.size > AppComUtils.pageSize)) {
                        mPageIndex++
                        mAdapter1.addData(rows)
                    } else mAdapter1.loadMoreEnd()
                }
            }
        }
    }
}
