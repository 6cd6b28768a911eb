/*
 * Shows one status tab of the user's order list in a pull-to-refresh RecyclerView, loading pages
 * through MyOrderListPresenter. newInstance stores a status code in the arguments, and loadData
 * sends it to the presenter with the current page index and any filter received over RxBus. The
 * presenter answers through doList, which estimates a page count and passes the rows to doSuc.
 * doSuc either replaces or appends the adapter data and advances mPageIndex. Tapping an item's
 * tvBuy child routes by the order's platform to an external app, an H5 page or an in-app screen,
 * and several platforms first check payMoney and the needed IDs.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.PermissionRequester
import app.ui.dialog.LoadMoreFooter
import com.app.mine.R
import com.app.mine.contract.MyOrderListContract
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.OrderFilterParm
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.MyOrderListPresenter
import com.app.mine.ui.adapter.OrderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyOrderListFragment: BaseFragment<MyOrderListPresenter>(),MyOrderListContract.View {

    companion object{
        /**
         * Maps the tab position to the status string sent to getList: 0 gives "", 1 gives "2", 2
         * gives "3" and 3 gives "4". Any other position also leaves the id empty, the same as 0.
         */
        fun newInstance(status:Int): MyOrderListFragment {
            val bundle = Bundle()
            val fragment = MyOrderListFragment()
            var id = ""
            when(status){
                0 -> id = ""
                1 -> id = "2"
                2 -> id = "3"
                3 -> id = "4"
            }
            bundle.putString("id",id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only by RxBus event 25. Until that event arrives, every filter argument passed to
     * getList is null.
     */
    private var filterParm:OrderFilterParm? = null

    /**
     * 页数控制
     */
    private var mPageIndex = 1

    override fun getFragmentLayoutId(): Int = R.layout.mine_fragment_my_order_list

    /**
     * Placeholder so the property is non-null before initRecyclerView replaces it. All listeners
     * are attached to the replacement instance, not to this one.
     */
    private var mAdapter:OrderAdapter = OrderAdapter(null)

    private fun initRecyclerView() {

        // Pull-to-refresh goes back to page one through refresh rather than loading the next page.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout).setOnRefreshListener( object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })

        view!!.findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(mContext)
        mAdapter = OrderAdapter(null)
        mAdapter.setType(1)
        view!!.findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter

        // Load-more calls loadData with mPageIndex, which doSuc has already moved past the last
        // page shown, so this requests the next page.
        mAdapter.setOnLoadMoreListener({ loadData() }, view!!.findViewById<RecyclerView>(R.id.rvList))
        // Asks the adapter not to trigger load-more while the first page does not fill the
        // RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage()
        val empty = EmptyView(mContext)
        mAdapter.emptyView = empty
        // Tapping the empty view clears isPullFreshOrLoadMore and then reloads from page one.
        empty.setOnClickListener {
            isPullFreshOrLoadMore = false
            refresh()
        }

        mAdapter.onItemClickListener =  object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                itemClick()
            }
        }
        mAdapter.onItemChildClickListener = object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // Only taps on tvBuy are handled. The item is passed as nullable, and onItemChild
                // returns early on null.
                if(view.id == R.id.tvBuy) onItemChild(mAdapter.getItem(i) as OrderEntity?)
            }
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // Starts the first load once the adapter and its listeners are in place.
        refresh()
    }

    private fun loadData() {
        if(null != mPresenter){
            // Sends the page index and the tab status from the arguments, with type fixed at "1".
            // When mPresenter is null, no request is made and the list stays as it is.
            mPresenter!!.getList(mPageIndex, keyWord = filterParm?.keyWords, pltType = filterParm?.plat, tag = filterParm?.joinActType, startDate = filterParm?.startDate, endDate = filterParm?.endDate, status = arguments?.getString("id"), type = "1")
        }
    }

    /**
     * Chooses where to open the order from MoneyCaltHelper.parsePlatform(pltType). Platforms not
     * listed fall through to the empty else branch and do nothing.
     */
    private fun onItemChild(item:OrderEntity?) {
        if (item == null) return
        when (MoneyCaltHelper.parsePlatform(item.pltType)) {
            MoneyCaltHelper.Platfroms.TAOBAO -> {
                // payMoney is parsed as a Double, and a null or non-numeric value counts as 0.0.
                // For example, "abc" or "0" shows the expired dialog, while "12.5" goes on to the
                // goodsId check.
                if ((item.payMoney?.toDoubleOrNull()?:0.00)<=0.0){
                    mPresenter?.showErrorDialog( requireContext(),"商品已过期，无返佣")
                }else{
                    if (item.goodsId.isNullOrEmpty()) {
                        mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                    }else{
                        // Taobao, PDD and WPH open by goodsId, while JD and KL need itemUrl
                        // instead.
                        mPresenter?.getOpenThirdApp(mActivity,item.goodsId,"1","1",false)
                    }
                }
            }
            MoneyCaltHelper.Platfroms.JD -> {
                if ((item.payMoney?.toDoubleOrNull()?:0.00)<=0.0){
                    mPresenter?.showErrorDialog( requireContext(),"商品已过期，无返佣")
                }else{
                    if (item.itemUrl.isNullOrEmpty()) {
                        mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                    }else{
                        mPresenter?.getToThirdApp(requireActivity(),item.itemUrl,null,false,false)
                    }
                }
            }


                MoneyCaltHelper.Platfroms.PDD -> {
                    if ((item.payMoney?.toDoubleOrNull() ?: 0.00) <= 0.0) {
                        mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                    } else {
                        if (item.goodsId.isNullOrEmpty()) {
                            mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                        } else {
                            mPresenter?.getToThirdApp(mActivity, item!!.goodsId!!,false)
                        }
                    }
                }
                MoneyCaltHelper.Platfroms.SN -> {
                    if ((item.payMoney?.toDoubleOrNull()?:0.00)<=0.0){
                        mPresenter?.showErrorDialog( requireContext(),"商品已过期，无返佣")
                    }else{
                        // Suning needs both goodsId and shopId. They are joined with a dash, so
                        // goodsId "100" and shopId "7" give "100-7".
                        if (item?.goodsId.isNullOrEmpty() || item?.shopId.isNullOrEmpty()) {
                            mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                        }else{
                            mPresenter?.getToSnThirdApp(mActivity,"${item?.goodsId}-${item?.shopId}",false)
                        }
                    }
                }

                MoneyCaltHelper.Platfroms.WPH -> {
                    if ((item.payMoney?.toDoubleOrNull()?:0.00)<=0.0){
                        mPresenter?.showErrorDialog( requireContext(),"商品已过期，无返佣")
                    }else{
                        if (item.goodsId.isNullOrEmpty()) {
                            mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                        }else{
                            mPresenter?.getToWphThirdApp(mActivity, item!!.goodsId!!,false)
                        }
                    }
                }

                MoneyCaltHelper.Platfroms.DM -> {
                    // DM and the other navigation-only branches (KFC, MCDONALD, HFCZ, CINEMA,
                    // DIDI, ELCFEE) first record my-orders as the order source. None of them
                    // checks payMoney.
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    ToActivityUtils.cashCouponGoActivity(requireActivity(),MoneyCaltHelper.Platfroms.DM)
                }

                MoneyCaltHelper.Platfroms.EL -> {
                    // Ele.me needs a logged-in user, and the branch stops here when isToLogin
                    // returns false.
                    if(!LoginInfo.getInstance().isToLogin(context)){
                        return
                    }

                    // The first consumer opens the aggregation page only when the check result is
                    // true. The second consumer shows the error's message in a dialog.
                    PermissionRequester.getInstance().checkInviteCodeAndAuth(requireActivity(), true, true, true,false,
                        Consumer {
                            if(it){

                                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                                WebViewActivity.creatPtH5Act(requireActivity(), "56", "饿了么活动聚合页")
                            }
                        }, Consumer {
                            mPresenter?.showErrorDialog( requireContext(),it.message)
                        }
                    )
                }

                MoneyCaltHelper.Platfroms.KFC -> {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    RouterManager.Mall.touterToJTKActivity(null,"肯德基",2)
                }

                MoneyCaltHelper.Platfroms.MCDONALD -> {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    RouterManager.Mall.touterToJTKActivity(null,"麦当劳",3)
                }

                MoneyCaltHelper.Platfroms.HFCZ -> {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    RouterManager.Mall.touterToJTKActivity(null,"话费充值",4)
                }

                MoneyCaltHelper.Platfroms.CINEMA -> {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    RouterManager.Mall.touterToJTKActivity(null,"电影票",1)
                }

                MoneyCaltHelper.Platfroms.DIDI -> {
                    // An order whose goodsName contains the Huaxiaozhu order marker goes to
                    // huaOrder. Every other DiDi order opens the DiDi H5 page.
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    //嘀嘀打车
                    //滴滴花小猪单独处理
                    if (item.goodsName?.contains("花小猪订单") == true) {
                        mPresenter?.huaOrder(requireActivity())
                    } else {
                        WebViewActivity.creatPtH5Act(requireActivity(), "54", "嘀嘀打车")
                    }
                }

                MoneyCaltHelper.Platfroms.ELCFEE -> {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getMyOrders())
                    RouterManager.Mall.touterToJTKActivity(null,"电费充值",9)
                }

                MoneyCaltHelper.Platfroms.DY -> {
                    // The DY branch skips the payMoney check and only needs goodsId.
                    if (item.goodsId.isNullOrEmpty()) {
                        mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                    }else{
                        mPresenter?.openDyApp(mActivity, item.goodsId,false)
                    }
                }

                MoneyCaltHelper.Platfroms.KL -> {
                    if ((item.payMoney?.toDoubleOrNull()?:0.00)<=0.0){
                        mPresenter?.showErrorDialog( requireContext(),"商品已过期，无返佣")
                    }else{
                        if (item.itemUrl.isNullOrEmpty()) {
                            mPresenter?.showErrorDialog(requireContext(), "商品不存在")
                        }else{
                            mPresenter?.goKlApp(mActivity,item.itemUrl!!,false)
                        }
                    }
                }
                MoneyCaltHelper.Platfroms.OSEE -> {
                    // OSEE checks payMoney but needs no item ID or URL before opening.
                    if ((item.payMoney?.toDoubleOrNull()?:0.00)<=0.0){
                        mPresenter?.showErrorDialog( requireContext(),"商品已过期，无返佣")
                    }else{
                        mPresenter?.gotoOsee(requireActivity(),"0",false)
                    }
                }

                else -> {}

            }
    }

    private fun itemClick() {

    }

    override fun initView(view: View, bundle: Bundle?) {
        initRecyclerView()
    }

    private var type:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws when the fragment was created without arguments, not through
        // newInstance. A missing "id" becomes the text "null" through toString.
        type = arguments!!.getString("id").toString()
    }



    /**
     * Must reset mPageIndex before loadData, otherwise a refresh would request whatever page
     * load-more had reached.
     */
    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    override fun doList(list: MutableList<OrderEntity>) {
        // A list of 10 or more rows is treated as possibly having more pages. For example, page 1
        // with 10 rows gives 1 + 2 = 3, while page 2 with 4 rows gives 2. Because mPageIndex
        // starts at 1, this value is at least 1.
        val totalPageCount: Int = if(list.size >= 10) {
            mPageIndex + 2
        } else {
            mPageIndex
        }

        doSuc(list,totalPageCount)

    }

    override fun doWithdraw(entity: WithdrawEntity) {

    }

    /**
     * Stops the refresh and load-more indicators before changing data, so they are cleared even
     * when rows is empty.
     */
    fun doSuc(rows: List<OrderEntity>, totalPageCount: Int) {
        //完成刷新
        val swipeLayout = view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        swipeLayout?.finishRefresh()
        mAdapter.loadMoreComplete()

        // The first page replaces all data and moves the index to 2, so the next load-more asks
        // for page 2. A non-empty page shorter than AppComUtils.pageSize2 ends load-more. An empty
        // first page leaves the adapter showing its empty view.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData( rows)
            if (rows.isNotEmpty() && (rows.size < AppComUtils.pageSize2)) {
                mAdapter.loadMoreEnd(false)
            }
        } else if (totalPageCount == 0) {
            //返回全部集合
            mAdapter.setNewData( rows)
            if (rows.isNotEmpty() && (rows.size < AppComUtils.pageSize2)) {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            // Later pages are appended, and the index advances, only when the row count exceeds
            // AppComUtils.pageSize. Any smaller result ends load-more instead.
            if (rows.isNotEmpty() && (rows.size > AppComUtils.pageSize)) {
                mPageIndex++
                mAdapter.addData( rows)
            } else {
                mAdapter.loadMoreEnd(false)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Events are observed on the main thread, and the subscription is disposed at ON_DESTROY
        // so it does not outlive the fragment.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer { event ->
                when(event.code){
                    // Code 25 carries the order filter. A null payload clears the filter, and the
                    // list then reloads from page one with the new values.
                    25 -> {
                        filterParm = event.data as OrderFilterParm?
                        isPullFreshOrLoadMore = false
                        refresh()
                    }
                }

            })
    }

    /**
     * Supplies the presenter that BaseFragment stores in mPresenter, which loadData and
     * onItemChild use.
     */
    override fun createPresenter(): MyOrderListPresenter = MyOrderListPresenter()
}
