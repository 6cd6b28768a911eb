/*
 * Shows a paged goods list inside a pull-to-refresh layout, asking TMJXShopGoodsListPresenter for
 * each page and receiving the rows back in doList. Arguments written by newInstance choose a
 * single-column or two-column layout with a matching adapter, and decide whether scrolling is
 * reported over RxBus. mPageIndex is shared state: refresh resets it to 1, loadData sends it to
 * the presenter, and doSuc advances it as pages arrive. A bus event with code 1326 toggles
 * setStartControl on the list.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.TMJXShopGoodsListContract
import com.app.mall.presenter.TMJXShopGoodsListPresenter
import com.app.mall.ui.adapter.DtkShopAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.ui.adapter.DtkShopAdapter2
import com.frame.common.widget.NestRecyclerView
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.ui.dialog.LoadMoreFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TMJXShopGoodsListFragment : BaseFragment<TMJXShopGoodsListPresenter>(), TMJXShopGoodsListContract.View {

    /**
     * Set once in initRecyclerView to either DtkShopAdapter or DtkShopAdapter2, and null until
     * initView runs, hence the safe calls.
     */
    private var mAdapter: BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_activity_goods_list_tmjx2
    }

    /**
     * Read from the "FROM" argument; when true, scrolling posts bus event 1303.
     */
    private var isFromSecond:Boolean=false
    /**
     * Read from "actStatus", which newInstance sets true only when type is "1".
     */
    private var isSingle:Boolean=false
    override fun initView(view: View?, savedInstanceState: Bundle?) {

        // Both flags must be read before initRecyclerView, which picks the layout and adapter from
        // them.
        isFromSecond = arguments?.getBoolean("FROM", false)?:false
        isSingle = arguments?.getBoolean("actStatus", false)?:false
        initOnclick()
        initRecyclerView()
        //换肤
        if (!ShapeUtils.isNeedChange) return
        // Runs only when ShapeUtils.isNeedChange is set, and recolours the llLayout container.
        ShapeUtils.changeViewBackground(this.view!!.findViewById<LinearLayout>(R.id.llLayout), 3, 0)
    }

    override fun createPresenter(): TMJXShopGoodsListPresenter {
        return TMJXShopGoodsListPresenter()
    }

    private fun initOnclick() {
    }

    private fun initRecyclerView() {
        //下拉刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.等公正公(!isFromSecond)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.民民国等自明谐法(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        (view!!.findViewById<NestRecyclerView>(R.id.rvList))?.layoutManager = when(isSingle){
            true-> LinearLayoutManager(mContext)
            false-> StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL).apply {
                // Keeps the grid from moving items between spans to close gaps.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        }
        mAdapter =  when(isSingle){
            true-> DtkShopAdapter(null)
            false-> DtkShopAdapter2(null)
        }
        view!!.findViewById<NestRecyclerView>(R.id.rvList)?.adapter = mAdapter
        // Load-more asks for the current mPageIndex, which doSuc has already advanced past the
        // last page shown.
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadData()
            }

        }, view!!.findViewById<NestRecyclerView>(R.id.rvList))
        // Leaves load-more off while the first page does not fill the screen.
        mAdapter?.disableLoadMoreIfNotFullPage()

        var mEmptyView = EmptyView(mContext)
        mAdapter?.emptyView = mEmptyView
        // Tapping the empty view clears isPullFreshOrLoadMore and reloads from page 1.
        mEmptyView.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }

        mAdapter?.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The clicked row's goodsId goes to the detail screen as "id"; a null entity
                // passes a null id.
                val entity = adapter!!.data[position] as DtkGoodsEntity?
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                    .withString("id", entity?.goodsId)
                    .navigation()
            }
        })

        mAdapter?.setLoadMoreView(LoadMoreFooter())
        //刷新
        refresh()

        // Holds the dy of the previous scroll callback, not a running total.
        var distance = 0
        (view!!.findViewById<NestRecyclerView>(R.id.rvList))?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, dy 12 followed by 12 gives space 0 and nothing is posted, while 12
                // followed by 3 gives 9 and posts 1303 when isFromSecond is set.
                val space = Math.abs(distance - dy)
                if (space > 1 && isFromSecond) {
                    RxBus.getInstance().post(RxBusEvent<Any>(1303))
                }
                distance = dy
            }
        })

    }

    /**
     * Resetting to page 1 makes doSuc replace the list instead of appending.
     */
    private fun refresh() {
        mPageIndex = 1
        this.loadData()
    }

    private var mPageIndex = 1

    private fun loadData() {
        mPresenter?.getGoodsList(mPageIndex)

    }

    /**
     * The subscription ends at ON_DESTROY through AutoDispose and is observed on the main thread
     * because it touches views; event 1326 with data 1 enables setStartControl, and any other data
     * disables it.
     */
    override fun registerEvent() {
        super.registerEvent()
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object:Consumer<RxBusEvent<*>>{
                override fun accept(event: RxBusEvent<*>) {
                    if (event.code == 1326) {
                        if (event.data == 1) {
                            view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(true)
                        } else {
                            view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(false)
                        }
                    }
                }
            })
    }


    override fun doList(rows: List<DtkGoodsEntity>) {
        // A page of 10 or more rows yields mPageIndex + 2 as the page count and fewer rows yield
        // mPageIndex, so 10 rows on page 1 pass 3.
        this.doSuc(rows, if(rows.size>=10) mPageIndex + 2 else  mPageIndex)
    }

    private fun doSuc(rows: List<DtkGoodsEntity>, totalPageCount:Int) {
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        refreshLayout?.明民爱明诚由自民业()

        // Stopped before branching so that every response ends the pending load-more request.
        mAdapter?.loadMoreComplete()
        // On the first page the data is replaced and the index moves to 2; a non-empty page
        // shorter than AppComUtils.pageSize2 ends loading.
        if (mPageIndex == 1) {
            mPageIndex = 2

            mAdapter?.setNewData(rows)
        if(rows.isNotEmpty() && rows.size < AppComUtils.pageSize2)      mAdapter?.loadMoreEnd(false)
        } else {
            // A count of 0 replaces the list as on the first page.
            if (totalPageCount == 0) {
                mAdapter?.setNewData(rows)
                if(rows.isNotEmpty() && rows.size < AppComUtils.pageSize2)      mAdapter?.loadMoreEnd(false)
            } else {
                // Later pages are appended only when more than AppComUtils.pageSize rows come
                // back, which advances the index (page 2 becomes 3); otherwise load-more ends and
                // the rows are not added.
                if(rows.isNotEmpty()&& rows.size > AppComUtils.pageSize){
                    mPageIndex++
                    mAdapter?.addData(rows)
                }else {
                    mAdapter?.loadMoreEnd(false)
                }



            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TMJXShopGoodsListFragment {
            // Sets only FRAGMENT_EXTRA_TYPE, so FROM and actStatus read as false: a two-column
            // grid with no scroll events.
            val args = Bundle()
           var fragment = TMJXShopGoodsListFragment()
            args.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(type:String,isFromSecond:Boolean?): TMJXShopGoodsListFragment {
            val args = Bundle()
            var fragment = TMJXShopGoodsListFragment()
            args.putInt("FRAGMENT_EXTRA_TYPE", 1)
            args.putBoolean("FROM",isFromSecond?:false)
            // Only type "1" selects the single-column list; a null isFromSecond is stored as
            // false.
            args.putBoolean("actStatus",type=="1")
            fragment.arguments = args
            return fragment
        }
    }

}
