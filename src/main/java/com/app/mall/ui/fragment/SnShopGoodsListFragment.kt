/*
 * Shows a paged, pull-to-refresh list of goods for one category code and type taken from the
 * arguments, and opens a detail screen when an item is tapped. initView builds the list and sends
 * the first request. refresh sets the page back to 1, and loadData asks the presenter for page
 * mPageIndex. The presenter answers through doList, which drops goods that have no price and works
 * out a page estimate. doSuc then replaces or appends the adapter's data and advances mPageIndex,
 * so the next load-more asks for the following page.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.ui.adapter.SnShopAdapter
import com.frame.common.ui.contract.SnShopGoodsListContract
import com.frame.common.ui.presenter.SnShopGoodsListPresenter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.AppComUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u5bccu656cu7231u660eu53cbu5f3au6cbb_2
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u6b63u6b63u6587.u81eau56fdu7531u5f3au5584u548cu6587_2
import app.ui.dialog.u4e3bu56fdu516cu4fe1u5f3a

/**
 * @Description: 商品列表
 */
class SnShopGoodsListFragment : BaseFragment<SnShopGoodsListPresenter>(), SnShopGoodsListContract.View {
  /**
   * initRecyclerView replaces this adapter with a new one, and the listeners set there belong to
   * that new instance.
   */
  private var mAdapter = SnShopAdapter(null)
  /**
   * This is the next page to request. refresh sets it to 1, and doSuc increments it after each
   * page it shows.
   */
  private var mPageIndex = 1
  private var childCategoryCode = ""
  private var type = 1

  companion object {
    /**
     * Both values are stored under "id" and "id1" and read back in initRecyclerView, which needs
     * these arguments to be present.
     */
    fun newInstance(jxCode: String, type: Int): SnShopGoodsListFragment {
      val args = Bundle()
      val fragment = SnShopGoodsListFragment()
      args.putString("id", jxCode)
      args.putInt("id1", type)
      fragment.arguments = args
      return fragment
    }
  }

  private fun initRecyclerView() {
    // arguments!! throws unless the fragment was built with arguments, as newInstance does. A
    // missing "id" string becomes the text "null" through toString.
    childCategoryCode = arguments!!.getString("id").toString()
    type = arguments!!.getInt("id1")
    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).民民国等自明谐法(object : u81eau56fdu7531u5f3au5584u548cu6587_2 {
        override fun onRefresh(refreshLayout: u5bccu656cu7231u660eu53cbu5f3au6cbb_2) {
          refresh()
        }
      })
    val manager = LinearLayoutManager(mContext)
    requireView().findViewById<RecyclerView>(R.id.rvList).setLayoutManager(manager)
    mAdapter = SnShopAdapter(null)
    requireView().findViewById<RecyclerView>(R.id.rvList).setAdapter(mAdapter)
    // Load-more calls loadData with the current mPageIndex, which doSuc has already moved past the
    // last page shown.
    mAdapter.setOnLoadMoreListener({ loadData() }, requireView().findViewById<RecyclerView>(R.id.rvList))
    mAdapter.disableLoadMoreIfNotFullPage()
    val emptyView = EmptyView(mContext)
    mAdapter.setEmptyView(emptyView)
    emptyView.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          isPullFreshOrLoadMore = false
          refresh()
        }
      })
    mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
          itemClick(adapter, view, position)
        }
      })
    mAdapter.setLoadMoreView(u4e3bu56fdu516cu4fe1u5f3a())
    // The first request goes out only after the adapter and its listeners are attached, so this
    // adapter handles the first response.
    refresh()
  }

  private fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    // The cast is nullable, so a null item or a null commodityInfo sends null extras instead of
    // throwing. commodityCode is passed as "id" and supplierCode as "id1".
    val entity = adapter!!.data.get(position) as SnGoodsEntity?
    ARouter.getInstance()
      .build("/mall/SnShopGoodsDetailActivity")
      .withString("id", entity?.commodityInfo?.commodityCode)
      .withString("id1", entity?.commodityInfo?.supplierCode).navigation()
  }

  private fun loadData() {
    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
    mPresenter?.getGoodsListType(mPageIndex, childCategoryCode, type)
  }

  private fun refresh() {
    mPageIndex = 1
    loadData()
  }

  override fun doBannerList(list: List<BannerListEntity>?) {}
  
  override fun doList(rows: List<SnGoodsEntity>) {
    mAdapter.setSelect(type)
    // The full-page test counts the raw rows before filtering. With 10 rows, 4 of them without a
    // price, the page still counts as full and doSuc gets mPageIndex + 2. With 9 rows it gets
    // mPageIndex.
    val b = rows.size >= 10

    // 去掉两个价格都为空的商品
    val list = ArrayList<SnGoodsEntity>()
    for (snGoodsEntity in rows) {
      if (snGoodsEntity.commodityInfo.commodityPrice.isNullOrEmpty() && snGoodsEntity.commodityInfo.snPrice.isNullOrEmpty()) {
        continue
      }

      list.add(snGoodsEntity)
    }

    doSuc(list, if (b) mPageIndex + 2 else mPageIndex)
  }

  fun doSuc(rows: List<SnGoodsEntity>, totalPageCount: Int) {
    requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
    mAdapter.loadMoreComplete()
    // Page 1 replaces the list, and paging ends there once the server returns less than a full
    // page. Later pages append any rows that arrive; an empty page ends paging. An empty page 1
    // leaves load-more active.
    if (mPageIndex == 1) {
      mAdapter.setNewData(rows)
      // On page 1 with 10 or more raw rows, totalPageCount is 3 and mPageIndex becomes 2, so
      // paging continues. With fewer raw rows, totalPageCount is 1, which is below 2, so paging
      // ends unless the filtered list is empty.
      mPageIndex++
      if (rows.isNotEmpty() && totalPageCount < mPageIndex) {
        mAdapter.loadMoreEnd(false)
      }
    } else if (totalPageCount == 0) {
      mAdapter.setNewData(rows)
      mPageIndex++
      if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
        mAdapter.loadMoreEnd(false)
      }
    } else if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
      // A later page is appended only when it holds more than AppComUtils.pageSize rows. A smaller
      // non-empty page falls to the else branch, which ends paging without adding those rows.
      mAdapter.addData(rows)
      mPageIndex++
    } else {
      mAdapter.loadMoreEnd(false)
    }
  }

  override fun getFragmentLayoutId(): Int {
    return R.layout.mall_fragment_sn_shop_goods_list
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    initRecyclerView()
  }

  override fun createPresenter(): SnShopGoodsListPresenter = SnShopGoodsListPresenter()

  override fun doTitleList(list: List<SnGoodsEntity>) {

  }

  override fun doTitleList() {

  }

  override fun doGridRules(rules: GoodsRulesEntity?) {

  }

  override fun doGridList(list: List<GridListEntity>) {

  }
}
