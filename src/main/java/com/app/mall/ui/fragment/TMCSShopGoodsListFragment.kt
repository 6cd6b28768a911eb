/*
 * Shows a paged goods list with pull-to-refresh and load-more, laid out either as a two-column
 * staggered grid or as a single column, and opens a detail screen when an item is tapped. initView
 * reads isFromSecond and isSingle from the arguments, and only then does initRecyclerView build
 * the layout, the adapter and the listeners and send the first request. Replies come back through
 * doList into doSuc, which sets or appends data and advances mPageIndex. Scrolling posts RxBus
 * event 1303 when isFromSecond is set, and an incoming event 1326 passes a flag to the list's
 * setStartControl.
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
import com.app.mall.contract.TMCSShopGoodsListContract
import com.app.mall.presenter.TMCSShopGoodsListPresenter
import com.app.mall.ui.adapter.TMCSShopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.widget.NestRecyclerView
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u5bccu656cu7231u660eu53cbu5f3au6cbb_2
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u6b63u6b63u6587.u81eau56fdu7531u5f3au5584u548cu6587_2
import app.ui.dialog.u4e3bu56fdu516cu4fe1u5f3a

/**
 * @Description: 天猫超市商品列表
 */
class TMCSShopGoodsListFragment : BaseFragment<TMCSShopGoodsListPresenter>(), TMCSShopGoodsListContract.View {
  private var isFromSecond = false //是否来自二级页面分类
  private var isSingle = false//是否单排
  /**
   * initRecyclerView replaces this adapter with one built using the isSingle value read from the
   * arguments.
   */
  private var mAdapter = TMCSShopAdapter(null, false)
  private var mPageIndex = 1

  companion object {
    @JvmStatic
    fun newInstance(): TMCSShopGoodsListFragment {
      val fragment = TMCSShopGoodsListFragment()
      val args = Bundle()
      args.putInt("FRAGMENT_EXTRA_TYPE", 1)
      fragment.arguments = args
      return fragment
    }

    @JvmStatic
    fun newInstance(type: String, isFromSecond: Boolean?): TMCSShopGoodsListFragment {
      val fragment = TMCSShopGoodsListFragment()
      val args = Bundle()
      args.putInt("FRAGMENT_EXTRA_TYPE", 1)
      args.putBoolean("FROM", isFromSecond ?: false)
      // Only the exact string "1" selects the single-column layout. A null isFromSecond is stored
      // as false.
      args.putBoolean("actStatus", type == "1")
      fragment.arguments = args
      return fragment
    }
  }

  private fun initRecyclerView() {
    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.等公正公(!isFromSecond)
    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.民民国等自明谐法(object : u81eau56fdu7531u5f3au5584u548cu6587_2 {
        override fun onRefresh(refreshLayout: u5bccu656cu7231u660eu53cbu5f3au6cbb_2) {
          refresh()
        }
      })
    // This one-span grid is used only when isSingle is true.
    val manager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 1)
      requireView().findViewById<NestRecyclerView>(R.id.rvList)?.let {
          if (!isSingle) {
              //防止Item切换的时候，顶部的Item和底部的Item交换位置
              val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
              staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
              it.setLayoutManager(staggeredGridLayoutManager)
          } else {
              it.setLayoutManager(manager)
          }
      }


    // The adapter is created with the same isSingle flag that chose the layout manager above.
    mAdapter = TMCSShopAdapter(null, isSingle)
requireView().findViewById<NestRecyclerView>(R.id.rvList)?.setAdapter(mAdapter)
    mAdapter.setOnLoadMoreListener({ loadData() }, requireView().findViewById<NestRecyclerView>(R.id.rvList))

    mAdapter.disableLoadMoreIfNotFullPage()

    val emptyView: View = EmptyView(mContext)

    mAdapter.emptyView = emptyView
    emptyView.setOnClickListener {
      isPullFreshOrLoadMore = false
      refresh()
    }
    mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        itemClick(adapter, view, position)
      }
    })
    mAdapter.setLoadMoreView(u4e3bu56fdu516cu4fe1u5f3a())
    refresh()
    // Holds the dy of the previous onScrolled call and is shared by every call of the listener
    // below.
    var distance = 0
      requireView().findViewById<NestRecyclerView>(R.id.rvList)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 来自二级页面时，滑动变化通知外层页面
        if (Math.abs(distance - dy) > 1) {
          // A post happens only when dy differs from the previous call by more than 1. For
          // example, dy 5 then 5 posts nothing, while 5 then 8 posts. When isFromSecond is false,
          // nothing is posted.
          if (isFromSecond) RxBus.getInstance().post(RxBusEvent<Any>(1303))
        }
        distance = dy
      }
    })

  }

  private fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    // A null item gives a null "id" extra instead of an exception, and goodsId is the only value
    // passed.
    val entity = adapter!!.data.get(position) as DtkGoodsEntity?
    ARouter.getInstance()
      .build("/mall/DtkShopGoodsDetailActivity")
      .withString("id", entity?.goodsId).navigation()
  }

  override fun doList(rows: List<DtkGoodsEntity>) {
    // Rows are not filtered here. 10 or more rows give mPageIndex + 2 and fewer give mPageIndex,
    // but the page-1 branch of doSuc does not read this value.
    doSuc(rows, if (rows.size >= 10) mPageIndex + 2 else mPageIndex)
  }

  private fun loadData() {
    // Requests page mPageIndex, which refresh resets to 1 and doSuc moves forward.
    mPresenter?.getGoodsList(mPageIndex)
  }

  private fun refresh() {
    mPageIndex = 1
    loadData()
  }

  private fun doSuc(rows: List<DtkGoodsEntity>, totalPageCount: Int) {
    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
    mAdapter.loadMoreComplete()
    if (mPageIndex == 1) {
      ++mPageIndex
      mAdapter.setNewData(rows)
      // Page 1 decides by row count instead. With AppComUtils.pageSize2 rows or more, load-more
      // stays on, and fewer non-empty rows end it. An empty first page leaves load-more on.
      if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
        mAdapter.loadMoreEnd(false)
      }
    } else if (totalPageCount == 0) {
      mAdapter.setNewData(rows)
      if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
        mAdapter.loadMoreEnd(false)
      }
    } else if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
      // Later pages are appended only when they hold more than AppComUtils.pageSize rows. A
      // smaller or empty page ends paging, and its rows are not added.
      ++mPageIndex
      mAdapter.addData(rows)
    } else {
      mAdapter.loadMoreEnd(false)
    }
  }

  override fun getFragmentLayoutId(): Int {
    return R.layout.mall_activity_goods_list_tmjx2
  }

  override fun initView(view: View?, savedInstanceState: Bundle?) {
    // Both flags are read before initRecyclerView, which uses them to choose the layout manager
    // and the adapter mode and to decide whether scroll events are posted.
    isFromSecond = arguments?.getBoolean("FROM", false) ?: false
    isSingle = arguments?.getBoolean("actStatus", false) ?: false
    initOnclick()
    initRecyclerView()
  }

  private fun initOnclick() {

  }

  override fun registerEvent() {
    super.registerEvent()
    // The subscription is disposed at ON_DESTROY. The view may already be gone then, so the
    // handler reads it as nullable.
    RxBus.getInstance().toObservable(RxBusEvent::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(
        AndroidLifecycleScopeProvider.from(
          this,
          Lifecycle.Event.ON_DESTROY
        )
      ))
      .subscribe(object : Consumer<RxBusEvent<*>> {
        override fun accept(event: RxBusEvent<*>) {
          // Only code 1326 is handled, and any other event is ignored.
          when (event.code) {
            1326 -> {
              // data is compared as a boxed value, so only an Int 1 passes true. Any other value,
              // including null, passes false.
              if (event.data == 1) {
                  view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(true)
              } else {
                  view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(false)
              }
            }
          }
        }
      })
  }

  override fun createPresenter(): TMCSShopGoodsListPresenter = TMCSShopGoodsListPresenter()

}
