/*
 * Shows goods search results in a list with three sort tabs and a coupon switch, fetching pages
 * from PddShopGoodsListPresenter. The keyword comes from the fragment arguments or from an RxBus
 * event. Changing the keyword, the sort or the switch goes through refresh, which resets
 * mPageIndex to 1 before calling loadData. The presenter answers through doListWithAd, which
 * stores listId and hands the rows to doSuc. doSuc filters the rows, then either replaces or
 * appends adapter data, advances mPageIndex and ends load-more. order, listId, isCoupon, keyWord
 * and mPageIndex are shared state that every request reads.
 */
package com.frame.common.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.R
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
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.frame.core.widget.UISwitchButton
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import app.ui.dialog.LoadMoreFooter

import kotlinx.android.synthetic.main.mall_fragment_pdd_shop_goods_list_search.*

class SearchPddShopGoodsListFragment : BaseFragment<PddShopGoodsListPresenter>(), PddShopGoodsListContract.View {


    companion object {
        /**
         * The keyword is stored under "id" and the flag under "type", the keys initView and
         * initRecyclerView read back. A null isGuessLike is stored as false.
         */
        fun newInstance(keyWord: String, isGuessLike: Boolean? = false): SearchPddShopGoodsListFragment {
            val args = Bundle()
            val fragment = SearchPddShopGoodsListFragment()
            args.putString("id", keyWord)
            args.putBoolean("type", isGuessLike ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): PddShopGoodsListPresenter {
        return PddShopGoodsListPresenter()
    }

    // Read from the "type" argument in initView; it only matters in itemClick, where it sets the
    // order source before navigating.
    private var isGuessLike = false
    override fun doList(list: List<out PddGoodsEntity>, listId: String) {
    }

    override fun doListWithAd(list: List<GoodsEntityWithAd<PddGoodsEntity>>, listId: String) {
        // Example: with mPageIndex 1, twelve rows give page 3 and five rows give page 1. The value
        // reaches doSuc as totalPageCount.
        val page = if (list.size >= 10) {
            mPageIndex + 2
        } else {
            mPageIndex
        }
        this.listId = listId
        // mPageIndex is still 1 here only for a response to refresh, because doSuc advances it
        // afterwards; so only a fresh list jumps back to the top.
        if (mPageIndex == 1) {
            rvList?.scrollToPosition(0)
        }
        doSuc(list, page)
    }

    override fun doTitleList() {
    }

    override fun doTitleList(list: List<out PddGoodsEntity>) {

    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
    }

    override fun doGridList(list: List<out GridListEntity>) {
    }

    override fun doBannerList(list: List<out BannerListEntity>?) {

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_pdd_shop_goods_list_search
    }

    // The "type" flag must be read before anything can be clicked. isCheckUI("1") matches the
    // initial value of order.
    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            isGuessLike = getBoolean("type", false)
        }
        initRecyclerView()
        initOnclick()
        isCheckUI("1")
    }

    private fun initOnclick() {
        llCheck1.setOnClickListener {
            order = "1"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        llCheck2.setOnClickListener {
            // Tapping this tab from any other sort gives "3" first, and each further tap flips
            // between "2" and "3".
            order = if (order == "3") "2" else "3"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        llCheck3.setOnClickListener {
            // Tapping this tab from any other sort gives "4" first, and each further tap flips
            // between "4" and "5".
            order = if (order == "4") "5" else "4"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        // Every toggle, whether by the user or not, sets isCoupon and restarts from page 1.
        mSwitchFinger.setOnSwitchStateChangeListener(object : UISwitchButton.OnSwitchStateChangeListener {
            override fun onSwitchStateChange(isOn: Boolean, isByUser: Boolean) {
                isCoupon = isOn
                isPullFreshOrLoadMore = false
                refresh()
            }
        })
    }

    /**
     * Sort order passed to the search request: "1" by default, the second tab toggles "2"/"3",
     * the third tab toggles "4"/"5".
     */
    private var order = "1";
    // Filled from doListWithAd and sent back with every later request; refresh does not clear it.
    private var listId = "";
    private var isCoupon = false;

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY
        // through AutoDispose.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<RxBusEvent<*>> { rxBusEvent ->
                    when (rxBusEvent.code) {
                        26 -> {
                            // Only events with code 26 and data1 equal to 2 are acted on. Their
                            // data string becomes the keyword, and the list restarts from page 1.
                            if (rxBusEvent.data1 as Int == 2) {
                                keyWord = rxBusEvent.data as String
                                isPullFreshOrLoadMore = false
                                refresh()
                            }
                        }
                        else -> {
                        }
                    }
                })
    }

    // Highlights the tab whose order codes include s. When ShapeUtils.isNeedChange is set, the
    // highlighted text uses ShapeUtils.color and the red arrow is recoloured with changeIvColor;
    // otherwise fixed colours are used.
    private fun isCheckUI(s: String) {
        tvCheck1.setTextColor(ShapeUtil.parseColor(if (s == "1") {
            if (ShapeUtils.isNeedChange) {
                ShapeUtils.color
            } else {
                "#FC0338"
            }
        } else "#FF333333"))
        tvCheck2.setTextColor(ShapeUtil.parseColor(if (s == "2" || s == "3") {
            if (ShapeUtils.isNeedChange) {
                ShapeUtils.color
            } else {
                "#FC0338"
            }
        } else "#FF333333"))
        tvCheck3.setTextColor(ShapeUtil.parseColor(if (s == "4" || s == "5") {
            if (ShapeUtils.isNeedChange) {
                ShapeUtils.color
            } else {
                "#FC0338"
            }
        } else "#FF333333"))
        if (ShapeUtils.isNeedChange) {
            if (s == "1") {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck1, 1)
            } else {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            imgCheck1.setImageResource(if (s == "1") R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)
        }
        // Arrow mapping: "3" lights imgCheck21 (up), "2" lights imgCheck22 (down), "5" lights
        // imgCheck31 (up) and "4" lights imgCheck32 (down).
        if (ShapeUtils.isNeedChange) {
            if (s == "3") {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck21, 1)
            } else {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_black)
            }
        } else {
            imgCheck21.setImageResource(if (s == "3") R.mipmap.common_ic_up_red else R.mipmap.common_ic_up_black)
        }
        if (ShapeUtils.isNeedChange) {
            if (s == "2") {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck22, 1)
            } else {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            imgCheck22.setImageResource(if (s == "2") R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)
        }
        if (ShapeUtils.isNeedChange) {
            if (s == "5") {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck31, 1)
            } else {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_black)
            }
        } else {
            imgCheck31.setImageResource(if (s == "5") R.mipmap.common_ic_up_red else R.mipmap.common_ic_up_black)
        }
        if (ShapeUtils.isNeedChange) {
            if (s == "4") {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck32, 1)
            } else {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            imgCheck32.setImageResource(if (s == "4") R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)
        }
    }

    // Replaced in initRecyclerView. doSuc and the listeners always act on the instance attached
    // there.
    private var mAdapter = PddShopAdapter()
    // The page the next loadData asks for. While it is 1, the next response replaces the list
    // instead of appending to it.
    private var mPageIndex = 1
    private var keyWord: String = ""

    private fun initRecyclerView() {
        // Pull-to-refresh calls refresh without clearing isPullFreshOrLoadMore, unlike the tab and
        // switch paths.
        swipeLayout.setOnRefreshListener {
            refresh()
            swipeLayout?.apply {
                明民爱明诚由自民业()
            }
        }
        val mLayoutManager = LinearLayoutManager(mContext)
        rvList.layoutManager = mLayoutManager
        rvList.isNestedScrollingEnabled = false
        mAdapter = PddShopAdapter()
        rvList.adapter = mAdapter
        // Load-more calls loadData directly, using the mPageIndex that the previous doSuc already
        // advanced.
        mAdapter.setOnLoadMoreListener({
            loadData()
        }, rvList)
        // A library call that stops load-more from firing when the first page does not fill the
        // screen.
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, view, position)
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // newInstance always sets "id". An empty keyword skips the first request, and the list
        // then waits for the RxBus event.
        keyWord = arguments!!.get("id") as String
        if (keyWord.isNotEmpty()) {
            isPullFreshOrLoadMore = false
            refresh()
        }
    }

    // Each adapter item is cast to GoodsEntityWithAd, and its goods_sign is passed as "id" to the
    // detail route, whatever the item type.
    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        baseQuickAdapter!!.data[i].apply {
            this as GoodsEntityWithAd<PddGoodsEntity>
            val goodsDetailEntity = goodsData
            if (isGuessLike) {
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
            }
            ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").withString("id", goodsDetailEntity?.goods_sign).navigation()
        }
    }

    private fun loadData() {
        mPresenter?.getGoodsListSearch(mPageIndex, keyWord, order, listId, isCoupon)
    }

    // Starting at page 1 makes doSuc replace the adapter data instead of appending to it.
    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    // Runs on both refresh and load-more, so it always stops the swipe indicator and marks
    // load-more complete before touching the data.
    fun doSuc(rows: List<GoodsEntityWithAd<PddGoodsEntity>>, totalPageCount: Int) {
        swipeLayout?.apply {
            明民爱明诚由自民业()
        }
        mAdapter.loadMoreComplete()
        val newList = mutableListOf<GoodsEntityWithAd<PddGoodsEntity>>()
        // Rows of itemType 1 are kept only when they have both a non-empty goods_sign and a
        // non-empty goods_name. Rows of every other type pass through unchanged.
        if (rows.isNotEmpty()) {
            rows.forEach { ad ->
                if (ad.itemType == 1) {
                    if (ad.goodsData?.goods_sign?.isNotEmpty() == true && ad.goodsData?.goods_name?.isNotEmpty() == true) {
                        newList.add(ad)
                    }
                } else {
                    newList.add(ad)
                }
            }
        }
        // On later pages the filtered rows are appended, and the page advanced, only when there
        // are more of them than AppComUtils.pageSize. Otherwise loading ends and these rows are
        // not added.
        if (mPageIndex != 1) {
            if (newList.size > AppComUtils.pageSize) {
                mPageIndex++
                mAdapter.addData(newList)
            } else {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            // The first page always replaces the data and moves mPageIndex to 2. The empty view is
            // set only when the raw rows are empty, not when filtering removes every row.
            mAdapter.setNewData(newList)
            mPageIndex++
            if (rows.isEmpty()) {
                mAdapter.emptyView = EmptyView(mContext)
            }
            // The raw row count is compared with AppComUtils.pageSize2 here. A short first page,
            // for example any count below pageSize2, ends load-more at once.
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter.loadMoreEnd(false)
            }
        }

    }

}
