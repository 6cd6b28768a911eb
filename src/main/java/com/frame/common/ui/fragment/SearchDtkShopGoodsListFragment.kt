/*
 * Shows goods search results in a two-column list, loading them page by page from
 * DtkShopGoodsListPresenter, with three sort tabs and a coupon switch in the header. initView
 * reads the arguments, builds the list, wires the header and paints the first tab. Every reload
 * goes refresh → loadData → getSearchGoodsList, and the presenter answers through doList or
 * doListNull; doList hands rows to doSuc, which replaces or appends them. mPageIndex, keyWord,
 * order and isCoupon are shared by the click handlers, the RxBus listener and the result
 * callbacks; an RxBus event with code 26 and data1 1 swaps the keyword and reloads.
 */
package com.frame.common.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.ui.adapter.DtkShopAdapter2
import com.frame.common.ui.adapter.DtkShopListAdapter
import com.frame.common.ui.contract.DtkShopGoodsListContract
import com.frame.common.ui.presenter.DtkShopGoodsListPresenter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ShapeUtils.isNeedChange
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.mall_fragment_dtk_shop_goods_list_search.*

import app.ui.dialog.LoadMoreFooter

class SearchDtkShopGoodsListFragment : BaseFragment<DtkShopGoodsListPresenter>(), DtkShopGoodsListContract.View {

    /**
     * Next page to request, starting at 1; doSuc advances it only when a page is accepted, and
     * refresh puts it back to 1.
     */
    private var mPageIndex = 1
    private var keyWord = ""
    /**
     * Sort code sent unchanged to the presenter: "1" for the first tab, "2"/"3" for the second,
     * "4"/"5" for the third; isCheckUI maps each code to one highlighted arrow.
     */
    private var order = "1"
    /**
     * Set only by the switch; it never reaches the presenter and only filters rows in doSuc as
     * they arrive.
     */
    private var isCoupon = false
    private var isBizSceneId = false
    private var isGuessLike = false

    /**
     * Chosen by the same rule as in initRecyclerView, which replaces this instance before it is
     * attached to rvList.
     */
    private var mAdapter: BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder> = when (AppComUtils.getListType()) {
        1 -> {
            DtkShopListAdapter(1, null)
        }
        2 -> {
            DtkShopListAdapter(2, null)
        }
        else -> {
            DtkShopAdapter2(null)
        }
    }


    /**
     * 根据搜索结果判断应该是显示空页面还是正常列表
     */
    private fun doSuc(rows: List<DtkGoodsEntity>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // With the coupon switch on, a row is kept only if couponTotalNum is non-null, non-empty
        // and not "0"; rows with "5", "0" and null keep just the first.
        val list = if (rows.isNotEmpty() && isCoupon) {
            rows.filter {
                !it.couponTotalNum.isNullOrEmpty() && it.couponTotalNum != "0"
            }
        } else {
            rows
        }
        // First page: the data is replaced rather than appended, and the index moves to 2 so
        // load-more asks for page 2.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(list)

            if (list.isEmpty()) {
                mAdapter.setEmptyView(EmptyView(mContext))
            }

            // A non-empty first page shorter than getPageSize2 rows is treated as the whole
            // result, so loading more is ended at once.
            if (list.isNotEmpty() && list.size < AppComUtils.getPageSize2()) {
                mAdapter.setEmptyView(EmptyView(mContext))
                mAdapter.loadMoreEnd(false)
            }

        } else {
            if (totalPageCount == 0) {
                mAdapter.setNewData(list)
                if (list.isEmpty()) {
                    mAdapter.setEmptyView(EmptyView(mContext))
                }
                if (list.isNotEmpty() && list.size < AppComUtils.getPageSize2()) {
                    mAdapter.loadMoreEnd(false)
                }
            } else {
                // Later pages run this check on the unfiltered rows, and the coupon-filtered list
                // is appended. A later page is appended only when it holds more than getPageSize()
                // rows; an equal or smaller batch ends loading instead.
                if (rows.isNotEmpty() && rows.size > AppComUtils.getPageSize()) {
                    mPageIndex++
                    mAdapter.addData(list)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }
        }
    }

    private fun initOnclick() {
        // Each tab sets order, repaints the header and reloads from page 1, since rows already
        // shown used the old sort.
        llCheck1.setOnClickListener {
            order = "1"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        llCheck2.setOnClickListener {
            // From "3" this goes to "2"; from any other code, including "1" and "2", it goes to
            // "3", so the first tap always gives "3".
            order = if (order == "3") {
                "2"
            } else {
                "3"
            }
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        llCheck3.setOnClickListener {
            // From "4" this goes to "5", otherwise to "4", so the first tap on this tab always
            // gives "4".
            order = if (order == "4") {
                "5"
            } else {
                "4"
            }
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        // Rows already shown were filtered under the old setting, so the list is reloaded from
        // page 1.
        mSwitchFinger.setOnSwitchStateChangeListener { isOpen, _ ->
            isCoupon = isOpen
            isPullFreshOrLoadMore = false
            refresh()
        }
    }

    private fun initRecyclerView() {
        // Pull-to-refresh reloads from page 1.
        swipeLayout.民民国等自明谐法 {
            refresh()
            swipeLayout?.明民爱明诚由自民业()
        }
        // Both managers lay the list out in two vertical columns.
        rvList.layoutManager = if (AppComUtils.getListManagerType()) {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else {
            GridLayoutManager(mContext, 2)
        }
        mAdapter = when (AppComUtils.getListType()) {
            1 -> {
                DtkShopListAdapter(1, null)
            }
            2 -> {
                DtkShopListAdapter(2, null)
            }
            else -> {
                DtkShopAdapter2(null)
            }
        }
        rvList.adapter = mAdapter
        //设置没有更多数据或多页数据不足一页时，不会显示“没有更多数据”字样
        mAdapter.setOnLoadMoreListener({ loadData() }, rvList)
        // The load-more listener calls loadData with mPageIndex, which doSuc has already advanced
        // past the last accepted page.
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnItemClickListener { adapter, view, position -> itemClick(adapter, view, position) }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // Requires arguments holding a String under "id", which newInstance always puts; an empty
        // keyword skips the first load and waits for the RxBus event.
        keyWord = arguments!!.get("id") as String
        if (keyWord.isNotEmpty()) {
            isPullFreshOrLoadMore = false
            refresh()
        }
    }

    //改变导航栏 UI 的显示
    private fun isCheckUI(block: String) {
        // The selected tab's text uses ShapeUtils.getColor when isNeedChange is set, otherwise a
        // fixed red; the other tabs are dark grey.
        tvCheck1.setTextColor(ShapeUtil.parseColor(
                if (block == "1") {
                    if (isNeedChange) ShapeUtils.getColor() else "#FC0338"
                } else {
                    "#FF333333"
                }
        ))
        tvCheck2.setTextColor(ShapeUtil.parseColor(
                if (block == "2" || block == "3") {
                    if (isNeedChange) ShapeUtils.getColor() else "#FC0338"
                } else {
                    "#FF333333"
                }))
        tvCheck3.setTextColor(ShapeUtil.parseColor(
                if (block == "4" || block == "5") {
                    if (isNeedChange) {
                        ShapeUtils.getColor()
                    } else {
                        "#FC0338"
                    }
                } else {
                    "#FF333333"
                }))


        // Each arrow turns red only for its own code: imgCheck1 for "1", imgCheck21 for "3",
        // imgCheck22 for "2", imgCheck31 for "5", imgCheck32 for "4"; with isNeedChange the red
        // icon is also tinted through changeIvColor.
        if (isNeedChange) {
            if (block == "1") {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck1, 1)
            } else {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            imgCheck1.setImageResource(
                    if (block == "1") {
                        R.mipmap.common_ic_down_red
                    } else {
                        R.mipmap.common_ic_down_black
                    }
            )
        }

        if (isNeedChange) {
            if (block == "3") {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck21, 1)
            } else {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_black)
            }
        } else {
            imgCheck21.setImageResource(if (block == "3") {
                R.mipmap.common_ic_up_red
            } else {
                R.mipmap.common_ic_up_black
            }
            )
        }


        if (isNeedChange) {
            if (block == "2") {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck22, 1)
            } else {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            imgCheck22.setImageResource(
                    if (block == "2") {
                        R.mipmap.common_ic_down_red
                    } else {
                        R.mipmap.common_ic_down_black
                    }
            )
        }
        if (isNeedChange) {
            if (block == "5") {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck31, 1)
            } else {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_black)
            }
        } else {
            imgCheck31.setImageResource(
                    if (block == "5") {
                        R.mipmap.common_ic_up_red
                    } else {
                        R.mipmap.common_ic_up_black
                    }
            )
        }
        if (isNeedChange) {
            if (block == "4") {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck32, 1)
            } else {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            imgCheck32.setImageResource(
                    if (block == "4") {
                        R.mipmap.common_ic_down_red
                    } else {
                        R.mipmap.common_ic_down_black
                    }
            )
        }

    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // Items are cast to DtkGoodsEntity, so the adapter must hold only that type.
        val entity = baseQuickAdapter!!.data[i] as DtkGoodsEntity
        // When the fragment was opened with isGuessLike, the order source is recorded before
        // leaving for the detail page.
        if (isGuessLike) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
        }
        // The detail page gets both the goodsId and the whole entity.
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", entity.goodsId)
                .withSerializable("bean", entity)
                .navigation()
    }

    private fun loadData() {
        // isBizSceneId and order travel with every request; the coupon filter does not.
        mPresenter?.getSearchGoodsList(mPageIndex, keyWord, order, isBizSceneId)
    }

    companion object {
        /**
         * Keyword, isBizSceneId and isGuessLike go under "id", "id2" and "type", the keys read
         * back in initView and initRecyclerView; a null isGuessLike is stored as false.
         */
        fun newInstance(keyWord: String, isBizSceneId: Boolean, isGuessLike: Boolean? = false): SearchDtkShopGoodsListFragment {
            val bundle = Bundle()
            val fragment = SearchDtkShopGoodsListFragment()
            bundle.putString("id", keyWord)
            bundle.putBoolean("id2", isBizSceneId)
            bundle.putBoolean("type", isGuessLike ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun doBannerList(list: List<BannerListEntity>) {

    }


    /**
     * A batch of 10 or more rows passes mPageIndex + 2 as totalPageCount and a smaller one passes
     * mPageIndex; with 12 rows on page 1 that is 3, with 6 rows it is 1. doSuc only tests this
     * value against 0.
     */
    override fun doList(list: List<DtkGoodsEntity>) {
        var size = 0
        if (list.size >= 10) {
            size = 1
        }
        // A new first page scrolls back to the top so the reordered list is seen from its start.
        if (mPageIndex == 1) {
            rvList?.scrollToPosition(0)
        }
        doSuc(list, if (size != 0) {
            mPageIndex + 2
        } else {
            mPageIndex
        })
    }

    /**
     * On the first page, an empty answer clears the list and shows a toast; on later pages the
     * adapter is left untouched.
     */
    override fun doListNull() {
        if (mPageIndex < 2) {
            mAdapter.setNewData(null)
            showToast("未搜索到数据")
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dtk_shop_goods_list_search
    }

    /**
     * Both flags are read before initRecyclerView, because it may start a load that sends
     * isBizSceneId; isCheckUI("1") paints the header for the default order.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        isBizSceneId = arguments?.getBoolean("id2", false) ?: false
        isGuessLike = arguments?.getBoolean("type", false) ?: false
        initRecyclerView()
        initOnclick()
        isCheckUI("1")
    }

    /**
     * Every reload starts at page 1, and the presenter's minId is reset to "1" before the request.
     */
    override fun refresh() {
        mPageIndex = 1
        mPresenter?.minId = "1"
        loadData()
    }


    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // The subscription is disposed at ON_DESTROY; only events with code 26 and data1 equal to
        // 1 are handled, and their data must be a String.
        RxBus.getInstance()
                .toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { rxBusEvent ->
                    if (rxBusEvent.code == 26 && rxBusEvent.data1 as Int == 1) {
                        // Only the keyword changes; the current sort and coupon setting are kept
                        // for the new search.
                        keyWord = rxBusEvent.data as String
                        isPullFreshOrLoadMore = false
                        refresh()
                    }
                }
    }

    /**
     * BaseFragment calls this to get the presenter behind mPresenter.
     */
    override fun createPresenter(): DtkShopGoodsListPresenter {
        return DtkShopGoodsListPresenter()
    }

}
