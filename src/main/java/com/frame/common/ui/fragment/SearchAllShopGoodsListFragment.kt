/*
 * Shows goods search results for a keyword in a two-column staggered grid, with sort options,
 * paging and taps that open a detail screen or an ad target. A search starts in refresh(), which
 * resets mPageIndex to 1 and calls the presenter through loadData(). Rows arrive in the View
 * callback getGoodsList(), which hands them to doSuc(). doSuc() passes them with loadedItemSize to
 * ApiHelper.loadAdListWithLoaded(), and the consumer built by createListConsumer() puts the list
 * it receives into mAdapter, replacing it on page 1 and appending later pages. Sort taps, the
 * switch, pull-to-refresh and an RxBus event with code 26 all change the query fields and call
 * refresh().
 */
package com.frame.common.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.R
import com.frame.common.entity.AdEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.ui.adapter.AllShopAdapter
import com.frame.common.ui.contract.AllShopGoodsListContract
import com.frame.common.ui.presenter.AllShopGoodsListPresenter
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.MoneyCaltHelper.Platfroms
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.Goods
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.frame.core.widget.UISwitchButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.ArrayList

import app.dorriro.trade.auth.ApiHelper
import app.ui.dialog.LoadMoreFooter
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u5bccu656cu7231u660eu53cbu5f3au6cbb_2
import u6cbbu81eau5bccu5f3au81ea.u5bccu6cd5u5584u56fd.u5584u5584u8c10u7531u53cbu656cu5f3au6b63u4e1a.u6587u7531u53cbu8c10u656c.u6b63u6b63u6587.u6b63u6b63u6587.u81eau56fdu7531u5f3au5584u548cu6587_2

/**
 * Arguments come from newInstance(). The keyword must be present under "id" as a String, because
 * initRecyclerView() reads it with a non-null assertion and a cast.
 */
class SearchAllShopGoodsListFragment : BaseFragment<AllShopGoodsListPresenter>(), AllShopGoodsListContract.View {


    /**
     * 1-based page number sent with the next request. refresh() sets it to 1. The list consumer
     * moves it on after page 1 is shown and after each later page it appends, so a load-more asks
     * for the page after the last one kept.
     */
    private var mPageIndex: Int = 1

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_dtk_shop_goods_list_search
    }

    // selected sort option, see isCheckUI
    private var order = "1"
    private var keyWord = ""
    /**
     * Direction sent to the presenter. "1" goes with the red up arrow in isCheckUI() and "2" with
     * the red down arrow. It is empty for the first, default option.
     */
    private var sort = ""
    /**
     * Picks the column to sort by: "1" for the second option, "2" for the third, and empty for the
     * first.
     */
    private var sortName = ""
    private var isCoupon = false//是否是优惠券折扣
    /**
     * Read from argument "id2" and sent unchanged with every request.
     */
    private var isBizSceneId = false
    /**
     * Read from argument "type". When true, every item tap records couponSearchDialog as the order
     * source, and ad taps are included.
     */
    private var isGuessLike = false

    /**
     * 成功
     * @param rows 结果集
     */
    private fun doSuc(rows: ArrayList<Goods>?, totalPageCount: Int) {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
        // A page-1 result restarts the running count, so rows from an earlier search or sort are
        // not counted again.
        if (mPageIndex <= 1) {
            loadedItemSize = 0
        }
        // loadedItemSize is passed before it is raised, so it holds only the goods rows delivered
        // before this page. For example, after pages of 20 and 20 rows, the third page is sent
        // with 40.
        ApiHelper.getInstance().loadAdListWithLoaded(2, loadedItemSize, rows, createListConsumer(totalPageCount))
        loadedItemSize += rows?.size ?: 0

    }

    /**
     * type is the totalPageCount worked out in getGoodsList() and passed on by doSuc(); it is not
     * a list type.
     */
    private fun createListConsumer(type: Int): Consumer<List<GoodsEntityWithAd<Goods>>?> {
        return Consumer { data ->
            // Load more is let on only with the rows in place: while a first page's ads load, the
            // footer of the list shown would ask for page 1 again and add its rows a second time.
            mAdapter.loadMoreComplete()
            // A page-1 result replaces the whole list, so a new search or sort never keeps old
            // rows. mPageIndex then becomes 2 for the first load-more.
            if (mPageIndex == 1) {
                mPageIndex++
                mAdapter.setNewData(data)
                if (data == null || data.isEmpty()) {
                    mAdapter.emptyView = EmptyView(mContext)
                }
                // A first page that is non-empty but holds fewer entries than getPageSize2()
                // closes load-more at once.
                if (data != null && data.isNotEmpty() && data.size < AppComUtils.getPageSize2()) {
                    mAdapter.loadMoreEnd(false)
                }
            } else {
                if (type == 0) {
                    mAdapter.setNewData(data)
                    if (data == null || data.isEmpty()) {
                        mAdapter.emptyView = EmptyView(mContext)
                    }
                    if (data != null && data.isNotEmpty() && data.size < AppComUtils.getPageSize2()) {
                        mAdapter.loadMoreEnd(false)
                    }
                } else {
                    // For later pages, a list with more than getPageSize() entries is appended and
                    // mPageIndex moves on. A null or shorter list closes load-more instead.
                    if (data == null || data.size <= AppComUtils.getPageSize()) {
                        mAdapter.loadMoreEnd(false)
                    } else {
                        mPageIndex++
                        mAdapter.addData(data)
                    }
                }
            }
        }
    }

    /**
     * The two flags are read before the list is built. initRecyclerView() may already send the
     * first request, so isCheckUI() runs after that and only colours the controls for the current
     * order.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.getBoolean("id2")?.let {
            isBizSceneId = it
        }
        arguments?.getBoolean("type")?.let {
            isGuessLike = it
        }
        requireView().findViewById<LinearLayout>(R.id.llCheck).visibility = View.GONE
        initRecyclerView()
        initOnclick()
        isCheckUI(order)
    }

    private fun initOnclick() {
        // First option: restores the default order by clearing sort and sortName, then reloads
        // from page 1.
        requireView().findViewById<LinearLayout>(R.id.llCheck1).setOnClickListener {
            sort = ""
            sortName = ""
            order = "1"
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        requireView().findViewById<LinearLayout>(R.id.llCheck2).setOnClickListener {
            // Second option toggles. A tap while order is "3" switches to "2" with sort "2". Any
            // other tap, including the first, picks "3" with sort "1". sortName stays "1" either
            // way.
            if (order == "3") {
                sort = "2"
                sortName = "1"
                order = "2"
            } else {
                sort = "1"
                sortName = "1"
                order = "3"
            }
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        requireView().findViewById<LinearLayout>(R.id.llCheck3).setOnClickListener {
            // Third option toggles the same way. The first tap gives "4" with sort "2", and the
            // next gives "5" with sort "1". sortName stays "2".
            if (order == "4") {
                sort = "1"
                sortName = "2"
                order = "5"
            } else {
                sort = "2"
                sortName = "2"
                order = "4"
            }
            isCheckUI(order)
            isPullFreshOrLoadMore = false
            refresh()
        }
        requireView().findViewById<UISwitchButton>(R.id.mSwitchFinger).setOnSwitchStateChangeListener(object : UISwitchButton.OnSwitchStateChangeListener {
            // The new switch state is stored in isCoupon and the list reloads from page 1;
            // isUpdate is not read.
            override fun onSwitchStateChange(isOn: Boolean, isUpdate: Boolean) {
                isCoupon = isOn
                isPullFreshOrLoadMore = false
                refresh()
            }
        })
    }

    /**
     * initRecyclerView() replaces this instance, and the load-more, click and footer settings are
     * made only on the replacement.
     */
    private var mAdapter: AllShopAdapter = AllShopAdapter(AppComUtils.getListType())

    private fun initRecyclerView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout).民民国等自明谐法(object : u81eau56fdu7531u5f3au5584u548cu6587_2 {
            override fun onRefresh(refreshLayout: u5bccu656cu7231u660eu53cbu5f3au6cbb_2) {
                refresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.明民爱明诚由自民业()
            }
        })


        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = gridLayoutManager
        mAdapter = AllShopAdapter(AppComUtils.getListType())
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        // Load-more requests mPageIndex as it stands, which the consumer has already advanced past
        // the last page it kept.
        mAdapter.setOnLoadMoreListener({
            loadData()
        }, requireView().findViewById<RecyclerView>(R.id.rvList))

        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnItemClickListener { adapter, view, position -> itemClick(adapter, view, position) }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        //加载
        keyWord = arguments!!.get("id") as String
        if (keyWord.isNotEmpty()) {
            isPullFreshOrLoadMore = false
            refresh()
        }
    }

    /**
     * Colours the three option labels and five arrows for an order value. Label 1 is highlighted
     * for "1", label 2 for "2" or "3", and label 3 for "4" or "5". A red up arrow marks "3" or
     * "5", and a red down arrow marks "1", "2" or "4". When ShapeUtils.isNeedChange() is true, the
     * highlight colour comes from ShapeUtils.getColor() and each red arrow also goes through
     * changeIvColor. Otherwise fixed colours and images are used.
     */
    private fun isCheckUI(type: String) {
        requireView().findViewById<TextView>(R.id.tvCheck1).setTextColor(ShapeUtil.parseColor(if (type == "1") {
            if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338"
        } else {
            "#FF333333"
        }))
        requireView().findViewById<TextView>(R.id.tvCheck2).setTextColor(ShapeUtil.parseColor(if (type == "2" || type == "3") {
            if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338"
        } else {
            "#FF333333"
        }))
        requireView().findViewById<TextView>(R.id.tvCheck3).setTextColor(ShapeUtil.parseColor(if (type == "4" || type == "5") {
            if (ShapeUtils.isNeedChange()) ShapeUtils.getColor() else "#FC0338"
        } else {
            "#FF333333"
        }))
        if (ShapeUtils.isNeedChange()) {
            if (type == "1") {
                requireView().findViewById<ImageView>(R.id.imgCheck1).setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck1), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck1).setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck1).setImageResource(if (type == "1") {
                R.mipmap.common_ic_down_red
            } else {
                R.mipmap.common_ic_down_black
            })
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "3") {
                requireView().findViewById<ImageView>(R.id.imgCheck21).setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck21), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck21).setImageResource(R.mipmap.common_ic_up_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck21).setImageResource(if (type == "3") {
                R.mipmap.common_ic_up_red
            } else {
                R.mipmap.common_ic_up_black
            })
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "2") {
                requireView().findViewById<ImageView>(R.id.imgCheck22).setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck22), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck22).setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck22).setImageResource(if (type == "2") {
                R.mipmap.common_ic_down_red
            } else {
                R.mipmap.common_ic_down_black
            })
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "5") {
                requireView().findViewById<ImageView>(R.id.imgCheck31).setImageResource(R.mipmap.common_ic_up_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck31), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck31).setImageResource(R.mipmap.common_ic_up_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck31).setImageResource(if (type == "5") {
                R.mipmap.common_ic_up_red
            } else {
                R.mipmap.common_ic_up_black
            })
        }
        if (ShapeUtils.isNeedChange()) {
            if (type == "4") {
                requireView().findViewById<ImageView>(R.id.imgCheck32).setImageResource(R.mipmap.common_ic_down_red)
                ShapeUtils.changeIvColor(requireView().findViewById<ImageView>(R.id.imgCheck32), 1)
            } else {
                requireView().findViewById<ImageView>(R.id.imgCheck32).setImageResource(R.mipmap.common_ic_down_black)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgCheck32).setImageResource(if (type == "4") {
                R.mipmap.common_ic_down_red
            } else {
                R.mipmap.common_ic_down_black
            })
        }
    }

    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Every adapter item is a GoodsEntityWithAd, so the cast holds for both ads and goods.
        val entity = baseQuickAdapter.data[position] as GoodsEntityWithAd<*>
        // Runs before the ad check, so ad taps are tagged as well.
        if (isGuessLike) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
        }
        // item type 2 is an ad
        if (entity.itemType == 2) {
            val adEntity = entity.adEntity as AdEntity
            // Ads navigate from the JSON in skipPlat and return before the double-click guard
            // below.
            ToActivityUtils.toActivity(requireActivity(), GsonUtils.parseJSON(adEntity.skipPlat, ToActivityEntity::class.java))
            return
        }
        //商品
        val goods = entity.goodsData as Goods
        // 防止多次点击
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        // A null pltType leaves platformType null. The when then falls to the empty else, so the
        // tap does nothing.
        var platformType: Platfroms? = null
        if (goods.pltType != null)
            platformType = MoneyCaltHelper.parsePlatform(goods.pltType)
        when (platformType) {
            // These three platforms share one detail screen and also receive the whole Goods as
            // "bean". The other routes get ids only.
            Platfroms.TAOBAO, Platfroms.HDK, Platfroms.DTK -> {
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                        .withString("id", goods.goodsId)
                        .withSerializable("bean", goods)
                        .navigation()
            }
            Platfroms.JD -> {
                ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").withString("id", goods.goodsId)
                        .navigation()
            }
            Platfroms.PDD -> {
                ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity")
                        .withString("id", goods.goodsId).navigation()
            }
            Platfroms.WPH -> {
                ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity")
                        .withString("id", goods.goodsId).navigation()
            }
            Platfroms.SN -> {
                // SN items are keyed by commodityCode and supplierCode instead of goodsId.
                ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity").withString("id", goods.commodityCode).withString("id1", goods.supplierCode)
                        .navigation()
            }
            else -> {

            }
        }
    }

    override fun doList(list: List<Goods>) {
    }

    /**
     * Works out the total passed on to the consumer. On page 1, 8 rows give isMoreData false and a
     * total of 1, while 20 rows give 1 + 2 = 3. On later pages only a null or empty reply counts
     * as no more data.
     */
    override fun getGoodsList(data: ArrayList<Goods>?) {
        var isMoreData = true
        if (data == null || data.isEmpty() || mPageIndex <= 1 && data.size < 10) {
            isMoreData = false
        }
        if (mPageIndex == 1) {
            // A fresh first page is shown from the top.
            requireView().findViewById<RecyclerView>(R.id.rvList)?.scrollToPosition(0)
        }
        doSuc(data, if (isMoreData) {
            mPageIndex + 2
        } else {
            mPageIndex
        })
    }

    /**
     * Every reload goes through here, so page 1 is always requested first and the consumer
     * replaces the list instead of appending.
     */
    fun refresh() {
        mPageIndex = 1
        requireView().findViewById<RecyclerView>(R.id.rvList).scrollToPosition(0)
        loadData()
    }

    /**
     * Goods rows received since the last page-1 result, with ads not counted. doSuc() reads it
     * before adding the new rows.
     */
    private var loadedItemSize = 0

    private fun loadData() {
        // Sends the current page with the keyword, sort, sortName and isBizSceneId fields as they
        // stand at call time.
        mPresenter?.getGoodsList(mPageIndex, keyWord, sort, sortName, isBizSceneId)
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {//监听器
        // Listens to every RxBusEvent on the main thread and stops at ON_DESTROY. Code 26 with
        // data1 equal to 0 carries a new keyword in data and restarts the search from page 1. Such
        // events must carry an Int in data1 and a String in data, or the casts throw. Other codes
        // are ignored.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { event: RxBusEvent<*> ->
                    when (event.code) {
                        26 -> {
                            if (event.data1 as Int == 0) {
                                keyWord = event.data as String
                                isPullFreshOrLoadMore = false
                                refresh()
                            }
                        }
                    }
                }
    }

    override fun createPresenter(): AllShopGoodsListPresenter {
        return AllShopGoodsListPresenter()
    }

    companion object {
        /**
         * The keys "id", "id2" and "type" match those read in initRecyclerView() and initView(). A
         * null isGuessLike is stored as false.
         */
        fun newInstance(keyWord: String, isBizSceneId: Boolean, isGuessLike: Boolean? = false): SearchAllShopGoodsListFragment {
            val b = Bundle()
            val fragment = SearchAllShopGoodsListFragment()
            b.putString("id", keyWord)
            b.putBoolean("id2", isBizSceneId)
            b.putBoolean("type", isGuessLike?:false)
            fragment.arguments = b
            return fragment
        }
    }

}
