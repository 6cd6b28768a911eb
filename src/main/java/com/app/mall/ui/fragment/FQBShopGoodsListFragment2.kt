/*
 * Shows a paged list of goods with two keyword tab strips, a horizontal one and a flow-layout
 * panel, whose entries are built from the loaded goods so that tab index i matches list position
 * i. Loads start from initRecyclerView, pull-to-refresh, load-more or an RxBus event, all calling
 * the presenter's getGoodsList, and results come back through doList. doList hands the rows to
 * doSuc for paging and then rebuilds both keyword lists. pageIndex and cid are shared by every
 * load path, and isClick stops the scroll listener from overriding a selection just made by a tab
 * click. The flow panel is opened and closed by presenter animation calls, gated by the
 * presenter's animStart flag.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.FQBShopGoodsListContract
import com.app.mall.presenter.FQBShopGoodsListPresenter
import com.app.mall.ui.adapter.FQBKeyWordsAdapter
import com.app.mall.ui.adapter.FQBKeyWordsAdapter2
import com.app.mall.ui.adapter.FQBShopHotAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.manager.FlowLayoutManager
import com.frame.common.widget.NestRecyclerView
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.mall_fragment_fqb_shop_goods_list2.*

class FQBShopGoodsListFragment2 : BaseFragment<FQBShopGoodsListPresenter>(), FQBShopGoodsListContract.View {

    // Read from the arguments in initRecyclerView.
    private var isFromSecond = false
    private var isSingle = false
    // Replaced by a fresh instance in initRecyclerView before it is attached, so the listeners set
    // there belong to the attached adapter.
    private var mAdapter = FQBShopHotAdapter(null)

    private var cid = ""
    private var type = ""
    // Next page to request. Refresh and the RxBus event reset it to 1, and only doSuc advances it,
    // when a page is accepted.
    private var pageIndex = 1

    private val adapters by lazy { FQBKeyWordsAdapter() }
    private val adapters2 by lazy { FQBKeyWordsAdapter2() }

    // Numbered labels for the horizontal strip: a goods item with keyWord "x" at index 0 becomes
    // "1.x".
    val words = arrayListOf<String>()
    val words2 = arrayListOf<String>()

    companion object {
        // Null flags are stored as false, so the arguments always hold both booleans.
        fun newInstance(cid: String, type: String, isFromSecond: Boolean? = null, isSingle: Boolean? = null) = FQBShopGoodsListFragment2().apply {
            val bundle = Bundle()
            bundle.putString("id", cid)
            bundle.putString("id1", type)
            bundle.putBoolean("BOOLEAN_TYPE", isFromSecond ?: false)
            bundle.putBoolean("actStatus", isSingle ?: false)
            arguments = bundle
        }
    }

    private fun initRecyclerView() {
        // toString on a null String gives "null", so a missing argument becomes that text.
        cid = arguments?.getString("id").toString()
        type = arguments?.getString("id1").toString()
        isFromSecond = arguments?.getBoolean("BOOLEAN_TYPE") ?: false
        isSingle = arguments?.getBoolean("BOOLEAN_TYPE") ?: false
        val layoutManager = LinearLayoutManager(mContext)
        rvList.layoutManager = layoutManager
        mAdapter = FQBShopHotAdapter(null)
        // Passes the current pageIndex, which doSuc has already moved past the last accepted page.
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                mPresenter?.getGoodsList(cid, type, pageIndex, true)
            }
        }, rvList)
        rvList.adapter = mAdapter
        val emptyView = EmptyView(mContext)
        mAdapter.emptyView = emptyView
        mAdapter.setOnItemClickListener { adapter, view, position -> itemClick(adapter, view, position) }
        // Requests the first page; the result arrives in doList.
        if (mPresenter != null){
            mPresenter!!.getGoodsList(cid, type, pageIndex, true)
        }
        // Keeps the keyword tab selection in sync with the first visible goods item
        rvList?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            // Position last used to select a tab, so the strip is updated only when the first
            // visible item changes.
            var current = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The flag is cleared once scrolling settles, or in onScrolled once the jump
                // started by a tab click has been laid out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClick = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                if (manager is LinearLayoutManager) {
                    val layoutManager = manager as LinearLayoutManager?
                    val pos = layoutManager!!.findFirstVisibleItemPosition()
                    // Example: when item 3 becomes first visible, tab 3 is selected and the strip
                    // scrolls to it, unless a tab click caused the scroll.
                    if (current != pos && !isClick) {
                        adapters.setSelect(pos)
                        requireView().findViewById<RecyclerView>(R.id.rvKeyWords)?.let { it.scrollToPosition(pos) }
                        current = pos
                    } else if (isClick) {
                        current = pos
                        isClick = false
                    }
                }
            }
        })
    }

    private fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes the adapter's current data, the same list the keyword tabs are
        // built from.
        val entity = adapter!!.data[position] as DtkGoodsEntity?
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", entity?.goodsId).navigation()
    }

    // Both keyword lists are rebuilt from all goods shown in the list, so tab indexes line up
    // with the goods positions.
    override fun doList(list: List<DtkGoodsEntity>) {
        // Cleared first so labels are not duplicated when a later page arrives.
        words.clear()
        words2.clear()
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
        val isFirstPage = pageIndex == 1
        doSuc(list)
        // Built from all adapter data after doSuc, so after load-more the lists cover every loaded
        // page, not only the new rows.
        mAdapter.data.forEachIndexed { index, dtkGoodsEntity ->
            words.add("${index + 1}." + dtkGoodsEntity.keyWord)
            words2.add(dtkGoodsEntity.keyWord)
        }
        adapters.setNewData(words)
        adapters2.setNewData(words2)
        // This returns the list to the top after a fresh first page. The page index is read
        // before doSuc advances it.
        if (isFirstPage)requireView().findViewById<NestRecyclerView>(R.id.rvList).smoothScrollToPosition(0)
    }

    // Stops the refresh and load-more indicators, then replaces the data on page 1 or appends on
    // later pages.
    fun doSuc(rows: List<DtkGoodsEntity>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        if (pageIndex == 1) {
            pageIndex++
            mAdapter.setNewData(rows)
            // A first page with at least 1 row but fewer than pageSize2 rows ends paging; an empty
            // first page leaves load-more enabled.
            if ((rows?.size ?: 0) > 0 && (rows?.size ?: 0) < AppComUtils.pageSize2) mAdapter.loadMoreEnd(false)
        } else {
            // A later page is appended only when it has more than pageSize rows; any other
            // response ends paging.
            if (rows != null && rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {
                // A page whose first keyWord equals that of the first item already shown is taken
                // as a repeat and ends paging instead of being appended.
                if (rows[0].keyWord == mAdapter.getItem(0)?.keyWord) {
                    mAdapter.loadMoreEnd(false)
                } else {
                    pageIndex++
                    mAdapter.addData(rows)
                }
            } else {
                mAdapter.loadMoreEnd(false)
            }
        }
    }

    override fun getFragmentLayoutId() = R.layout.mall_fragment_fqb_shop_goods_list2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarts paging, so doSuc replaces the data rather than appending.
                pageIndex = 1
                mPresenter?.getGoodsList(cid, type, pageIndex, true)
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rvKeyWords)?.let { it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) }

        requireView().findViewById<RecyclerView>(R.id.rvKeyWords)?.let { it.adapter = adapters }

        requireView().findViewById<RecyclerView>(R.id.rvKeyWords2).layoutManager = FlowLayoutManager()

        requireView().findViewById<RecyclerView>(R.id.rvKeyWords2)?.let { it.adapter = adapters2 }


        adapters.setOnItemClickListener { adapter, view, i ->
            if (mPresenter?.animStart == true) return@setOnItemClickListener
            // Set before scrolling so the scroll listener records the new position instead of
            // changing the selection.
            isClick = true
            adapters.setSelect(i)
            adapters2.setSelect(i)
            (requireView().findViewById<RecyclerView>(R.id.rvList)?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(i, 0)
        }

        // Selects both strips, jumps the list and closes the panel. isClick is not set here, so
        // the scroll listener may select the tab of the first visible item.
        adapters2.setOnItemClickListener { adapter, view, i ->
            adapters.setSelect(i)
            adapters2.setSelect(i)
            (requireView().findViewById<RecyclerView>(R.id.rvList)?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(i, 0)
            mPresenter?.doAnimEnd(requireView().findViewById(R.id.ivBac), requireView().findViewById(R.id.llLayout),
                requireView().findViewById(R.id.rvKeyWords2))
        }

        // Opens the flow panel when no animation is active and closes it otherwise.
        requireView().findViewById<ImageView>(R.id.ivBac)?.let {
            it.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (mPresenter?.animStart == true) mPresenter?.doAnimEnd(requireView().findViewById(R.id.ivBac), requireView().findViewById(R.id.llLayout),
                        requireView().findViewById(R.id.rvKeyWords2))
                    else {
                        mPresenter?.doAnimStart(requireView().findViewById(R.id.ivBac), requireView().findViewById(R.id.llLayout), requireView().findViewById(R.id.rvKeyWords2))
                    }
                }
            })
        }

        // Tapping the panel's layout closes it.
        requireView().findViewById<FrameLayout>(R.id.llLayout)?.setOnClickListener { mPresenter?.doAnimEnd(requireView().findViewById(R.id.ivBac), requireView().findViewById(R.id.llLayout),
            requireView().findViewById(R.id.rvKeyWords2)) }
    }

    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed on ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                if (event.code == 31) {
                    cid = event.data as String
                    pageIndex = 1
                    mPresenter?.getGoodsList(cid, type, pageIndex, true)
                }
            }
    }

    // Shared by the tab click handler and the scroll listener; true while a tab-driven jump is
    // under way.
    private var isClick = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Closes an open panel when the fragment is hidden.
        if (!isVisibleToUser) {
            if (mPresenter?.animStart == true)
                mPresenter?.doAnimEnd(requireView().findViewById(R.id.ivBac), requireView().findViewById(R.id.llLayout),
                    requireView().findViewById(R.id.rvKeyWords2))
        }
    }

    override fun createPresenter() = FQBShopGoodsListPresenter()


    // Title list results are ignored here.
    override fun doTitleList(list: List<DtkGoodsEntity>) {

    }
}
