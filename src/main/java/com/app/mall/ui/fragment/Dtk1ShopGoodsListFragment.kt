/*
 * Shows a paged goods list for one category id and opens the detail route with an item's goodsId
 * when it is tapped. initView reads the id, FROM and actStatus arguments, and initRecyclerView
 * then picks either a single-column list with DtkShopAdapter or a two-column staggered grid with
 * RXBDShopAdapter and loads page 1. pageIndex is the shared state: refresh resets it to 1,
 * load-more raises it, and doList, which receives the presenter's result, uses it to choose
 * between replacing the data and appending. RxBus events can also trigger a refresh, a redraw or a
 * scroll setting until the fragment is destroyed.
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
import com.app.mall.contract.FQBShopGoodsListContract
import com.app.mall.presenter.FQBShopGoodsListPresenter
import com.app.mall.ui.adapter.DtkShopAdapter
import com.app.mall.ui.adapter.RXBDShopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.mall_fragment_dtk2_shop_goods_list2.view.*

open class Dtk1ShopGoodsListFragment :
    BaseFragment<FQBShopGoodsListPresenter>(),
    FQBShopGoodsListContract.View {
    // This stays null until initRecyclerView picks the adapter type.
    private var mAdapter: BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>? = null
    // Page numbers start at 1, and a value of 1 or less tells doList to replace the data instead
    // of appending.
    private var pageIndex = 1
    // initView always overwrites this default from the "id" argument.
    private var categoryId = "7"

    private var isFromSecond = false
    private var isSingle = false


    // Sends a blank first argument with the current category and page, and the result comes back
    // through doList.
    private fun getDatas() {
        mPresenter?.getGoodsList("", categoryId, pageIndex)

    }

    private fun initRecyclerView() {
        // rv设置
        requireView().swipeLayout?.等公正公(!isFromSecond)
        // A single-column grid is the default; the layout is replaced below when isSingle is
        // false.
        var layout: RecyclerView.LayoutManager = GridLayoutManager(mContext, 1)
        requireView().rvList?.also {
            if (!isSingle) {
                layout = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                val gridLayoutManager =
                    layout as StaggeredGridLayoutManager
                // GAP_HANDLING_NONE stops the staggered manager from shifting items to fill gaps.
                gridLayoutManager.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            it.layoutManager = layout
        }

        // The adapter follows the same isSingle switch as the layout, so each layout gets its
        // matching item type.
        mAdapter = if (isSingle) {
            DtkShopAdapter(null)
        } else {
            RXBDShopAdapter(null)
        }
        // pageIndex is raised before the fetch, so doList sees a value above 1 and takes the
        // append branch.
        mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageIndex++
            getDatas()
        }, requireView().rvList)

        requireView().swipeLayout?.setOnRefreshListener {
            refresh()
        }
        requireView().rvList?.setAdapter(mAdapter)
        val emptyView = EmptyView(mContext)
        mAdapter?.setEmptyView(emptyView)
        emptyView.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, view, position)
        }

        // Starts the first load as soon as the list is set up.
        refresh()

    }

    private fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, out BaseViewHolder?>?,
        view: View?, position: Int
    ) {
        // The position indexes straight into the adapter's data, and the item is cast to
        // DtkGoodsEntity.
        val item = baseQuickAdapter!!.data[position] as DtkGoodsEntity?
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", item?.goodsId).navigation()
    }

    // Going back to page 1 makes the next doList replace the whole list.
    private fun refresh() {
        pageIndex = 1
        getDatas()
    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {

    }

    override fun doList(rows: List<DtkGoodsEntity>) {
        // 加载完毕
        requireView().swipeLayout?.明民爱明诚由自民业()
        mAdapter?.loadMoreComplete()
        // On the first page, a non-empty result shorter than AppComUtils.pageSize2 ends load-more.
        // An empty result still replaces the data, so the empty view shows.
        if (pageIndex <= 1) {
            mAdapter?.setNewData(rows)
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter?.loadMoreEnd(false)
            }
            // Jumps back to the top after a fresh first page.
            requireView().rvList.smoothScrollToPosition(0)
        } else {
            // On later pages, rows are added only when there are more than AppComUtils.pageSize of
            // them. Any other result ends load-more without adding its rows.
            if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
                mAdapter?.addData(rows)
            } else {
                mAdapter?.loadMoreEnd(false)
            }
        }

    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dtk2_shop_goods_list2
    }

    override fun createPresenter(): FQBShopGoodsListPresenter {
        return FQBShopGoodsListPresenter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If no "id" argument is given, the null is turned into the text "null" by toString.
        categoryId = arguments?.getString("id").toString()
        isFromSecond = arguments?.getBoolean("FROM", false) ?: false
        isSingle = arguments?.getBoolean("actStatus", false) ?: false
        initRecyclerView()
    }

    override fun registerEvent() {
        super.registerEvent()
        // Events are handled on the main thread, and AutoDispose ends the subscription at
        // ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it.code) {
                    213 -> {
                        // Refreshes only while the view exists, because doList reads it with
                        // requireView.
                        if (view != null) {
                            refresh()
                        }
                    }
                    101 -> {
                        mAdapter?.run {
                            if (data != null && data.isNotEmpty()) {
                                // If the redraw throws, the list is reloaded from page 1 instead.
                                try {
                                    notifyDataSetChanged()
                                } catch (e: Exception) {
                                    refresh()
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    1326 -> {
                        // A data value of exactly 1 turns setStartControl on, and any other value
                        // turns it off.
                        if (it.data == 1) {
                            view?.rvList?.setStartControl(true)
                        } else {
                            view?.rvList?.setStartControl(false)
                        }
                    }
                }
            }
    }


    companion object {
        /**
         * FROM and actStatus are not set here, so both read as false, which gives the two-column
         * staggered grid.
         */
        fun newInstance(id: String): Dtk1ShopGoodsListFragment {
            val bundle = Bundle()
            val newF = Dtk1ShopGoodsListFragment()
            bundle.putString("id", id)
            newF.arguments = bundle
            return newF
        }

        fun newInstance(id: String, type: String, f: Boolean?): Dtk1ShopGoodsListFragment {
            val bundle = Bundle()
            val newF = Dtk1ShopGoodsListFragment()
            bundle.putString("id", id)
            bundle.putBoolean("FROM", f ?: false)
            // actStatus is true only when type is exactly "1", which selects the single-column
            // list.
            bundle.putBoolean("actStatus", type == "1")
            newF.arguments = bundle
            return newF
        }

    }


}
