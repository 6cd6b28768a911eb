/*
 * Shows a keyword search result list of goods, with pull-to-refresh, load-more and three sort
 * buttons. The keyword comes from the fragment arguments, or later from an RxBus event with code
 * 26 and data1 equal to 4. Either path, like each sort tap, goes through refresh(), which resets
 * to page 1, clears the adapter and asks the presenter for getGoodsListSearch(page, keyword,
 * order). The presenter answers through doList, which drops items with no price and passes the
 * rest to doSuc, which replaces or appends adapter data, advances mPageIndex or ends load-more.
 * The click handlers, the load-more listener and these callbacks all share mPageIndex and order,
 * so each request uses whatever values they hold when it is sent.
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
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.ui.adapter.WphShopAdapter
import com.frame.common.ui.contract.WphShopGoodsListContract
import com.frame.common.ui.presenter.WphShopGoodsListPresenter
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.mall_fragment_wph_shop_goods_list_search.*

import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.RefreshLayout
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u6b63u6b63u6587.OnRefreshListener
import app.ui.dialog.u4e3bu56fdu516cu4fe1u5f3a

/**
 * Implements the contract View, but only doList carries data here. The class is open so subclasses
 * can override doSuc.
 */
open class SearchWphShopGoodsListFragment : BaseFragment<WphShopGoodsListPresenter>(), WphShopGoodsListContract.View {
    /**
     * Read from the "type" argument in initView. When true, opening a product first records the
     * coupon-search-dialog order source.
     */
    private var isGuessLike:Boolean = false
    /**
     * Keeps the field non-null until initRecyclerView replaces it with the adapter that is
     * actually attached to rvList.
     */
    private var mAdapter: WphShopAdapter = WphShopAdapter(null)

    /**
     * Passed unchanged to both the presenter and isCheckUI. "1" has a single state, the second
     * button toggles between "2" and "3", and the third between "4" and "5".
     */
    private var order: String = "1" //排序 1、2/3、4/5 分别对应三个排序按钮
    /**
     * The page the next request asks for. refresh sets it to 1 and doSuc increments it after it
     * accepts a page.
     */
    private var mPageIndex: Int = 1 //当前页码数

    /**
     * Stays empty until initRecyclerView reads the "id" argument. An empty keyword skips the first
     * load, but a bus event can still set one later.
     */
    private var keyWord: String = ""
    companion object {
        /**
         * Stores the keyword under "id" and the flag under "type". A null flag is stored as false.
         */
        fun newInstance(keyWord: String,isGuessLike:Boolean?=false): SearchWphShopGoodsListFragment {
            val args = Bundle()
            val fragment = SearchWphShopGoodsListFragment()
            args.putString("id", keyWord)
            args.putBoolean("type", isGuessLike ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each button sets order, repaints through isCheckUI, then reloads from page 1. Repeated taps
     * on the second button give 3, 2, 3, and coming from any other order it starts at 3. The third
     * button starts at 4 and then alternates 4, 5, 4.
     */
    private fun initOnclick() {
        llCheck1.setOnClickListener {
            order = "1"
            isCheckUI(order)
            isPullFreshOrLoadMore=false
            refresh()
        }

        llCheck2.setOnClickListener {
            if ("3" == order) {
                order = "2"
                isCheckUI(order)
            } else {
                order = "3"
                isCheckUI(order)
            }
            isPullFreshOrLoadMore=false
            refresh()
        }

        llCheck3.setOnClickListener {
            if ("4" == order) {
                order = "5"
                isCheckUI(order)
            } else {
                order = "4"
                isCheckUI(order)
            }
            isPullFreshOrLoadMore=false
            refresh()
        }
    }

    /**
     * Needs the view to exist, because it touches swipeLayout and rvList. It wires the adapter,
     * refresh, load-more and item clicks first, and only then reads the keyword and starts the
     * first load, so the response lands on this adapter.
     */
    private fun initRecyclerView() {
        swipeLayout.setOnRefreshListener(object : OnRefreshListener { //刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Starts a page-1 reload, then calls the same layout method that doSuc calls when
                // a response arrives.
                refresh()
                swipeLayout?.明民爱明诚由自民业()
            }
        })

        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = WphShopAdapter(null)
        mAdapter.setItemType(true)
        rvList.adapter = mAdapter

        // 设置加载监听
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener { //加载更多
            override fun onLoadMoreRequested() {
                // Requests mPageIndex as it stands; doSuc has already advanced it past the last
                // page it accepted.
                loadData()
            }
        }, rvList)

        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                itemClick(adapter,view, i)
            }

        }
        mAdapter.setLoadMoreView(u4e3bu56fdu516cu4fe1u5f3a()) //上拉加载视图
        // The !! throws if the fragment has no arguments, and the cast throws if "id" is absent.
        // newInstance always sets it.
        keyWord = arguments!!.get("id") as String
        if (keyWord.isNotEmpty()) {
            isPullFreshOrLoadMore=false
            refresh()
        }
    }

    /**
     * Highlights the active sort button. Its text takes ShapeUtils.color when isNeedChange is
     * true, otherwise fixed red, and the other buttons turn dark grey. Each arrow is red only for
     * its own order value: button 2 shows up for 3 and down for 2, button 3 shows up for 5 and
     * down for 4. When isNeedChange is true, the red arrow is also passed to changeIvColor.
     */
    private fun isCheckUI(type: String) {
        tvCheck1.setTextColor(ShapeUtil.parseColor(if ("1" == type) {
            if(ShapeUtils.isNeedChange){
                ShapeUtils.color
            }else{
                "#FC0338"
            }
        } else {
            "#FF333333"
        }))
        tvCheck2.setTextColor(ShapeUtil.parseColor(if ("2" == type || "3" == type) {
            if(ShapeUtils.isNeedChange){
                ShapeUtils.color
            }else {
                "#FC0338"
            }
        } else {
            "#FF333333"
        }))
        tvCheck3.setTextColor(ShapeUtil.parseColor(if ("4" == type || "5" == type) {
            if(ShapeUtils.isNeedChange){
                ShapeUtils.color
            }else{
                "#FC0338"
            }

        } else {
            "#FF333333"
        }))
        if(ShapeUtils.isNeedChange){
            if ("1" == type) {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck1, 1)
            } else {
                imgCheck1.setImageResource(R.mipmap.common_ic_down_black)
            }
        }else{
            imgCheck1.setImageResource(if ("1" == type) R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)

        }

        if(ShapeUtils.isNeedChange){
            if ("3" == type) {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck21, 1)
            } else {
                imgCheck21.setImageResource(R.mipmap.common_ic_up_black)
            }
        }else {
            imgCheck21.setImageResource(if ("3" == type) R.mipmap.common_ic_up_red else R.mipmap.common_ic_up_black)

        }
        if(ShapeUtils.isNeedChange){
            if ("2" == type) {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck22, 1)
            } else {
                imgCheck22.setImageResource(R.mipmap.common_ic_down_black)
            }
        }else {
            imgCheck22.setImageResource(if ("2" == type) R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)

        }


        if(ShapeUtils.isNeedChange){
            if ("5" == type) {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(imgCheck31, 1)
            } else {
                imgCheck31.setImageResource(R.mipmap.common_ic_up_black)
            }
        }else {
            imgCheck31.setImageResource(if ("5" == type) R.mipmap.common_ic_up_red else R.mipmap.common_ic_up_black)

        }
        if(ShapeUtils.isNeedChange){
            if ("4" == type) {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(imgCheck32, 1)
            } else {
                imgCheck32.setImageResource(R.mipmap.common_ic_down_black)
            }
        }else {
            imgCheck32.setImageResource(if ("4" == type) R.mipmap.common_ic_down_red else R.mipmap.common_ic_down_black)

        }

    }


    /**
     * 点击商品跳转详情
     */
    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?,position: Int) {
        run {
            // The !! assumes an adapter is passed. The item is taken by position from the adapter
            // data, and its goodsId is sent as "id" to the detail route.
            val item : WphGoodsEntity? = baseQuickAdapter!!.data[position] as WphGoodsEntity?
            if (isGuessLike) {
                // The order source is recorded before navigation starts.
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
            }
            ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity") //商品详情
                .withString("id", item?.goodsId).navigation()
        }
    }

    private fun loadData() {
        // Does nothing when mPresenter is null.
        mPresenter?.getGoodsListSearch(mPageIndex, keyWord,order)
    }

    //刷新数据
    private fun refresh() {
        // Resetting the page and clearing the data first makes doSuc treat the next response as
        // page 1 and replace the list rather than append to it.
        mPageIndex = 1
        mAdapter.setNewData(null)
        loadData()
    }

    override fun doList(rows: List<WphGoodsEntity>?) {//分页大小是20
        // isMore counts the raw rows before filtering. For example, 20 rows sent gives true even
        // if some are dropped below. The !! throws on a null list.
        val isMore = rows!!.size >= 20
        val list = ArrayList<WphGoodsEntity>()
        for(item in rows){
            // An item is dropped only when both marketPrice and vipPrice are null or empty; one
            // price is enough to keep it.
            if(item.marketPrice.isNullOrEmpty() && item.vipPrice.isNullOrEmpty() ){
                continue
            }
            else{
                list.add(item)
            }
        }

        if (mPageIndex == 1)
            rvList?.scrollToPosition(0)
        // On page 1 with 20 raw rows this passes 3; on page 2 with 20 rows it passes 4; with 12
        // rows on page 2 it passes 2.
        doSuc(list, if (isMore) mPageIndex + 2 else mPageIndex)
    }

    /**
     * @param rows 必填  数据集合
     * @param totalPageCount 必填 总共多少页（兼容性）
     */
    open fun doSuc(rows: List<WphGoodsEntity>, totalPageCount: Int) {
        // Ends the refresh and load-more indicators before deciding what to do with the rows.
        swipeLayout?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        when (mPageIndex) {
            // On page 1 the rows replace the list and mPageIndex moves to 2. An empty page shows
            // EmptyView, and fewer rows than AppComUtils.pageSize2 ends load-more.
            1 -> {

                mPageIndex++
                mAdapter.setNewData(rows)
                if (rows.isEmpty()) mAdapter.setEmptyView(EmptyView(mContext))
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) mAdapter.loadMoreEnd(false)
            }
            else -> if (totalPageCount == 0) {

                // With totalPageCount 0 the rows replace the list as on page 1, but mPageIndex is
                // not advanced.
                mAdapter.setNewData(rows)
                if (rows.isEmpty()) mAdapter.setEmptyView(EmptyView(mContext))
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) mAdapter.loadMoreEnd(false)
            } else if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) { // 还有下一页
                // Later pages are appended, and the index advances only when more than
                // AppComUtils.pageSize rows arrive. Otherwise load-more ends and mPageIndex stays
                // where it is.
                mPageIndex++
                mAdapter.addData(rows)

            } else {
                mAdapter.loadMoreEnd(false)
            }
        }
    }


    override fun doTitleList() {}


    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_wph_shop_goods_list_search
    }

    /**
     * Reads the flag before initRecyclerView can load anything, then paints the default order "1",
     * which matches the field's initial value.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        var args = arguments
        isGuessLike = args?.getBoolean("type",false) ?: false


        initRecyclerView()
        initOnclick()
        isCheckUI("1")
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Events are handled on the main thread, where refresh touches views, and AutoDispose
        // disposes the subscription at ON_DESTROY. Only code 26 with data1 equal to 4 is handled:
        // data becomes the new keyword and the list restarts at page 1. The Int cast throws if a
        // code 26 event carries another type in data1.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<RxBusEvent<*>>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :Consumer<RxBusEvent<*>> {
                override fun accept(rxBusEvent: RxBusEvent<*>) {
                    if (rxBusEvent.code == 26) {
                        if ((rxBusEvent.data1 as Int) == 4) {
                            keyWord = rxBusEvent.data as String
                            isPullFreshOrLoadMore=false
                            refresh()
                        }
                    }
                }
            })
    }

    override fun createPresenter(): WphShopGoodsListPresenter {
        // Creates a new presenter on each call.
        return WphShopGoodsListPresenter()
    }

    /**
     * This callback, like the grid, banner, title and rules ones, changes nothing here; results
     * reach the list only through doList.
     */
    override fun doGridList(list: List<GridListEntity>) { // 宫格数据
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
    }

    override fun doTitleList(list: List<WphGoodsEntity>) {
    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
    }


}
