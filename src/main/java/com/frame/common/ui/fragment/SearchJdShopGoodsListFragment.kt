/*
 * Shows a paged, sortable list of goods search results for a keyword, with a coupon filter switch.
 * The keyword comes from the fragment arguments at start and later from RxBus events. Every
 * trigger (the sort tabs, the switch, pull-to-refresh and the event) resets to page 1 and asks the
 * presenter via loadData. Results come back through doListWithAd into doSuc, which replaces or
 * appends adapter data and advances mPageIndex. The adapter's load-more callback calls loadData
 * with the already advanced page.
 */
package com.frame.common.ui.fragment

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
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.ui.adapter.JdShopAdapter
import com.frame.common.ui.contract.JdShopGoodsListContract
import com.frame.common.ui.presenter.JdShopGoodsListPresenter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.mall_fragment_jd_shop_goods_list_search.*

import app.ui.dialog.LoadMoreFooter

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SearchJdShopGoodsListFragment : BaseFragment<JdShopGoodsListPresenter>(), JdShopGoodsListContract.View {

    /**
     * Read from the "type" argument in initView; when true, itemClick records an order source
     * before navigating.
     */
    private var isGuessLike = false
    /**
     * Read from the same "type" argument as isGuessLike, in initRecyclerView.
     */
    private var needShowAd = false
    /**
     * Mirrors the coupon switch and is passed as the last argument of every search request.
     */
    private var isCoupon = false

    /**
     * The contract callbacks from here to doGridRules do nothing, so only doListWithAd changes the
     * list.
     */
    override fun doList(rows: List<JdGoodsEntity>) {
    }

    override fun doTitleList() {
    }

    override fun doTitleList(list: List<JdGoodsEntity>) {
    }

    override fun doBannerList(list: List<BannerListEntity>?) {

    }

    override fun doGridList(list: List<GridListEntity>) {

    }

    override fun doGridRules(rules: GoodsRulesEntity?) {

    }

    /**
     * A reply of 10 or more rows passes mPageIndex + 2, and a shorter reply passes mPageIndex. For
     * example, page 1 with 12 rows passes 3, and the page-1 branch of doSuc does not read that
     * value.
     */
    override fun doListWithAd(list: List<GoodsEntityWithAd<JdGoodsEntity>>) {
        val isLoadMore = list.size >= 10
        if (mPageIndex == 1)
            rvList?.scrollToPosition(0)
        doSuc(list, if (isLoadMore) mPageIndex + 2 else mPageIndex)
    }

    /**
     * initRecyclerView replaces this instance with one built by the no-argument constructor, and
     * listeners are attached only to that replacement.
     */
    private var mAdapter = JdShopAdapter(R.layout.common_item_mall_jd_shop)
    /**
     * Page that the next loadData requests; refresh resets it to 1, and doSuc increments it after
     * each accepted page.
     */
    private var mPageIndex = 1
    private var keyWord = ""
    /**
     * Sort code sent to the presenter. "1" is the first tab, "2"/"3" toggle on the second tab and
     * "4"/"5" toggle on the third; isCheckUI maps the same codes to highlights.
     */
    private var order = "1"
    companion object {
        /**
         * Stores the keyword under "id" and the flag under "type"; a null flag becomes false.
         */
        fun newInstance(
            keyWord: String,
            isGuessLike: Boolean? = false
        ): SearchJdShopGoodsListFragment {
            val args = Bundle()
            val fragment = SearchJdShopGoodsListFragment()
            args.putString("id", keyWord)
            args.putBoolean("type", isGuessLike ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_jd_shop_goods_list_search
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        isGuessLike = arguments?.getBoolean("type", false) ?: false
        initRecyclerView()
        initOnclick()
        // Highlights the default sort "1", which matches the initial value of order.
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
            // Starting from any other tab, the first press gives "3"; each further press flips
            // between "3" and "2".
            order = if (order == "3") "2" else "3"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        llCheck3.setOnClickListener {
            // Starting from any other tab, the first press gives "4"; each further press flips
            // between "4" and "5".
            order = if (order == "4") "5" else "4"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        mSwitchFinger.setOnSwitchStateChangeListener { isOn, isSelect ->
            isCoupon = isOn
            isPullFreshOrLoadMore = false
            refresh()
        }
    }

    private fun initRecyclerView() {
        needShowAd = arguments?.getBoolean("type") ?: false
        swipeLayout.民民国等自明谐法(OnRefreshListener {
            refresh()
            swipeLayout?.明民爱明诚由自民业()
        })
        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = JdShopAdapter()
        rvList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadData()
        }, rvList)
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i -> itemClick(baseQuickAdapter, view, i) }
        mAdapter.loadMoreView = LoadMoreFooter()
        // Throws if the arguments or the "id" entry are missing. An empty keyword skips the first
        // load, so the list stays empty until an event supplies a keyword.
        keyWord = arguments!!["id"] as String
        if (keyWord.isNotEmpty()) {
            isPullFreshOrLoadMore = false
            refresh()
        }
    }

    /**
     * The selected tab's text uses ShapeUtils.getColor() when ShapeUtils.isNeedChange() is true,
     * else "#FC0338"; other tabs use "#FF333333". On the two toggle tabs, only the arrow for the
     * current direction is red. For example, "3" reddens imgCheck21 (up) and "2" reddens
     * imgCheck22 (down).
     */
    private fun isCheckUI(type: String) {
        tvCheck1.setTextColor(
            ShapeUtil.parseColor(if (type == "1") if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338" else "#FF333333")
        )
        tvCheck2.setTextColor(
            ShapeUtil.parseColor(if (type == "2" || type == "3") if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338" else "#FF333333")
        )
        tvCheck3.setTextColor(
            ShapeUtil.parseColor(if (type == "4" || type == "5") if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338" else "#FF333333")
        )
        if (ShapeUtils.isNeedChange()) {
            if (type == "1") {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck1, 1)
            } else imgCheck1.setImageResource(R.mipmap.common_ic_down_black)
        } else {
            imgCheck1.setImageResource(if (type == "1") R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "3") {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck21, 1)
            } else imgCheck21.setImageResource(R.mipmap.common_ic_up_black)
        } else {
            imgCheck21.setImageResource(if (type == "3") R.mipmap.common_ic_up_red else R.mipmap.common_ic_up_black)
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "2") {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck22, 1)
            } else imgCheck22.setImageResource(R.mipmap.common_ic_down_black)
        } else {
            imgCheck22.setImageResource(if (type == "2") R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)
        }

        if (ShapeUtils.isNeedChange()) {
            if (type == "5") {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck31, 1)
            } else imgCheck31.setImageResource(R.mipmap.common_ic_up_black)
        } else {
            imgCheck31.setImageResource(if (type == "5") R.mipmap.common_ic_up_red else R.mipmap.common_ic_up_black)
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "4") {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck32, 1)
            } else imgCheck32.setImageResource(R.mipmap.common_ic_down_black)
        } else {
            imgCheck32.setImageResource(if (type == "4") R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)
        }
    }

    /**
     * Assumes every adapter item is a GoodsEntityWithAd of JdGoodsEntity; a null goodsData sends a
     * null id to the detail route.
     */
    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val dataBean = baseQuickAdapter!!.data[position] as GoodsEntityWithAd<JdGoodsEntity>
        val obj = dataBean.goodsData as JdGoodsEntity?
        if (isGuessLike) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
        }
        ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity")
                .withString("id", obj?.skuId)
                .navigation()
    }

    private fun loadData() {
        // Always sends mPageIndex, so the page number is advanced only by doSuc.
        mPresenter?.getGoodsListSearch(mPageIndex, keyWord, order,isCoupon)
    }

    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    /**
     * 成功回调
     */
    fun doSuc(rows: List<GoodsEntityWithAd<JdGoodsEntity>>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        // Called before branching so the adapter leaves its loading state on every reply.
        mAdapter.loadMoreComplete()
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            if (rows.isEmpty()) {
                mAdapter.emptyView = EmptyView(mContext)
            }
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
                if (rows.isEmpty()) {
                    mAdapter.emptyView = EmptyView(mContext)
                }
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)
                }
            } else {
                if (rows.size > AppComUtils.pageSize) {
                    ///判断是否更多数据，以实现数据未结束为条件
                    mPageIndex++
                    mAdapter.addData(rows)
                } else {
                    mAdapter.loadMoreEnd(false)
                }
            }
        }
    }

    /**
     * Subscribes on the main thread and is disposed at ON_DESTROY, so refreshes never reach a
     * destroyed view.
     */
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { rxbusEvent ->
                when (rxbusEvent.code) {
                    26 -> {//搜索滚动到最顶部，并刷新数据
                        // Only events whose data1 is 3 are handled here; others leave the keyword
                        // unchanged.
                        if (rxbusEvent.data1 as Int != 3) {
                            return@subscribe
                        }
                        // Replaces the keyword before refresh, so the new search starts again at
                        // page 1.
                        keyWord = rxbusEvent.data as String
                        isPullFreshOrLoadMore = false
                        refresh()
                    }
                }
            }
    }

    override fun createPresenter(): JdShopGoodsListPresenter {
        return JdShopGoodsListPresenter()
    }
}
