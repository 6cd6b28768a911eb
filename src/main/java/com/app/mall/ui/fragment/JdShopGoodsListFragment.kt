/*
 * Shows a paged list of JD goods in a pull-to-refresh RecyclerView and opens a goods's detail page
 * when it is tapped. The factory methods put the category id, a column-mode code and flags into
 * the arguments, and initRecyclerView reads them back to choose the layout and the adapter mode.
 * refresh and the adapter's load-more both go through loadData, which asks the presenter for page
 * mPageIndex. The results return through doListWithAd into doSuc, which decides whether to replace
 * or append the data, advances mPageIndex and stops load-more. RxBus events can redraw the list,
 * reload it or toggle rvList.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlin.math.abs
import kotlinx.android.synthetic.main.mall_fragment_jd_shop_goods_list2.*

import app.ui.dialog.LoadMoreFooter

/**
 * 京东商城分类列表
 */
open class JdShopGoodsListFragment : BaseFragment<JdShopGoodsListPresenter>(), JdShopGoodsListContract.View {


    //适配器
    private var mAdapter = JdShopAdapter()
    //页码
    private var mPageIndex = 1
    // 是否需要推广信息
    private var needAd = false
    /**
     * Category id sent with every presenter request; it is empty for instances built by
     * newInstanceForMainIndex.
     */
    private var catId = ""
    private var isFromSecond = false
    /**
     * Read from the "CHAT_ID" argument; when true, itemClick records the home goods list as the
     * order source.
     */
    private var isFromMall = false

    companion object {

        /**
         * Only "id" is set, so initRecyclerView reads id2 as "" and gets one column, the
         * single-item layout, jdType 0 and no ad item type.
         */
        fun newInstance(cat_id: String): JdShopGoodsListFragment {

            val args = Bundle()
            val fragment = JdShopGoodsListFragment()
            args.putString("id", cat_id)
            fragment.arguments = args
            return fragment
        }

        /**
         * id2 is "2" for single and "1" for double. CHAT_ID is put only when isFromSecond is
         * exactly false, so passing null stores FROM=false but leaves isFromMall false.
         */
        fun newInstanceForMainIndex(needAd: Boolean, isSingle: Boolean,isFromSecond: Boolean? = false): JdShopGoodsListFragment {
            val args = Bundle()
            val fragment = JdShopGoodsListFragment()
            args.putString("id", "")
            args.putString("id2", if (isSingle) "2" else "1")
            args.putBoolean("type", needAd)
            args.putBoolean("FROM",isFromSecond ?: false)
            if (isFromSecond == false){
                args.putBoolean("CHAT_ID",true)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun initRecyclerView() {
        // Every argument falls back to an empty string or false, so a fragment without arguments
        // still builds a single-column list.
        catId = arguments?.getString("id") ?: ""
        val id2 = arguments?.getString("id2") ?: ""
        needAd = arguments?.getBoolean("type") ?: false
        isFromSecond = arguments?.getBoolean("FROM") ?: false
        isFromMall = arguments?.getBoolean("CHAT_ID") ?: false

        if (isFromSecond){
            swipeLayout?.等公正公(false)
        }
        swipeLayout?.setOnRefreshListener {
            refresh()
        }
        // Only id2 "1" gives two staggered columns. Both "2" and "" give one column.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(if ("1" == id2) 2 else 1, StaggeredGridLayoutManager.VERTICAL)
        rvList.layoutManager = staggeredGridLayoutManager
        mAdapter = JdShopAdapter(if ("1" == id2) R.layout.mall_item_mall_jd_shop_double else R.layout.mall_item_mall_jd_shop)
        // Ad item type is switched on only for the single mode ("2"), not for a missing id2.
        mAdapter.setAdItemType("2" == id2)
        mAdapter.jdType = if ("1" == id2) 1 else 0

        rvList.adapter = mAdapter

        /**
         * 开启自动加载功能
         */
        mAdapter.setOnLoadMoreListener({ loadData() }, rvList)
        /**
         * 数据不满一页不开启上拉加载
         */
        mAdapter.disableLoadMoreIfNotFullPage()
        /**
         * 列表为空时显示的View
         */
        val emptyView = EmptyView(mContext)
        mAdapter.emptyView = emptyView
        /**
         * 空页面重新点击
         */
        emptyView.setOnClickListener {
            // Clears the inherited flag before the retry reloads from page 1.
            isPullFreshOrLoadMore = false
            refresh()
        }

        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            itemClick(baseQuickAdapter, view, i)
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // Loads page 1 as soon as the adapter and its listeners are in place.
        refresh()

        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var distance = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Posts event 1303 whenever the scroll step changes by more than 1 pixel from the
                // previous one. For example, dy going from 5 to 8 posts the event, while going
                // from 5 to 6 does not.
                if (abs(distance - dy) > 1) {
                    RxBus.getInstance().post(RxBusEvent(1303))
                }
                distance = dy
            }
        })
    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (isFromMall) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeGoodsList)
        }
        // Assumes every adapter item is a GoodsEntityWithAd of JdGoodsEntity and passes its skuId
        // as "id" to the detail page.
        ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").withString("id", (baseQuickAdapter!!.data[position] as GoodsEntityWithAd<JdGoodsEntity>).goodsData?.skuId).navigation()
    }


    /**
     * 加载数据
     */
    private fun loadData() {
        swipeLayout?.明民爱明诚由自民业()
        // Sends the current page, the category and the ad flag. The answer comes back through
        // doListWithAd.
        mPresenter?.getGoodsListType(mPageIndex, catId, needAd)
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Going back to page 1 makes doSuc replace the list instead of appending to it.
        mPageIndex = 1
        loadData()
    }

    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer { rxBusEvent ->
                    when (rxBusEvent.code) {
                        // Redraws the items already shown. If that throws, it reloads from page 1.
                        101 -> {
                            var data = mAdapter.data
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
                            refresh()
                        }
                        // Event data 1 turns setStartControl on for rvList, and any other value
                        // turns it off.
                        1326 -> {
                            if (rxBusEvent.data == 1) {
                                rvList?.setStartControl(true)
                            } else {
                                rvList?.setStartControl(false)
                            }
                        }
                    }
                })
    }

    override fun doBannerList(list: List<BannerListEntity>?) {

    }

    override fun doList(rows: List<JdGoodsEntity>) {

    }

    override fun doListWithAd(rows: List<GoodsEntityWithAd<JdGoodsEntity>>) {
        // A full page of at least 10 rows passes mPageIndex + 2, and a shorter page passes
        // mPageIndex itself. For example, 10 rows on page 2 pass 4, and 7 rows pass 2.
        doSuc(rows, if (rows.size >= 10) {
            mPageIndex + 2
        } else {
            mPageIndex
        })
    }

    /**
     * 请求成功后得到了数据
     * @param goodsBeanList
     */
    open fun doSuc(goodsBeanList: List<GoodsEntityWithAd<JdGoodsEntity>>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        // The first page replaces the data and moves mPageIndex to 2. Load-more ends when fewer
        // than pageSize2 rows arrive. An empty list shows the EmptyView.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(goodsBeanList)
            if (goodsBeanList.isNotEmpty()) {
                if (goodsBeanList.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)
                }
            }
            return
        } else {
            // A count of 0 replaces the whole list instead of appending to it.
            if (totalPageCount == 0) {
                /**
                 * 代表最后一页的数据
                 */
                mAdapter.setNewData(goodsBeanList)
                if (goodsBeanList.isNotEmpty()) {
                    if (goodsBeanList.size < AppComUtils.pageSize2) {
                        mAdapter.loadMoreEnd(false)
                    }
                }

            } else {
                // Appends and advances the page only when more than AppComUtils.pageSize rows
                // arrive. An empty or smaller page ends load-more.
                if (goodsBeanList.isNotEmpty()) {
                    if (goodsBeanList.size > AppComUtils.pageSize) {
                        mPageIndex++
                        mAdapter.addData(goodsBeanList)
                        return
                    }
                }
                mAdapter.loadMoreEnd(false)
            }
        }
    }

    override fun doGridList(list: List<GridListEntity>) {

    }

    override fun doGridRules(rules: GoodsRulesEntity?) {

    }

    override fun createPresenter(): JdShopGoodsListPresenter {
        return JdShopGoodsListPresenter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun doTitleList() {

    }

    override fun doTitleList(list: List<JdGoodsEntity>) {

    }

    override fun getFragmentLayoutId(): Int = R.layout.mall_fragment_jd_shop_goods_list2
}
