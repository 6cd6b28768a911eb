/*
 * Shows a paged list of order search results and turns a tap on a row's buy button into a jump to
 * the matching platform or service page. newInstance maps a tab status into an "id" argument,
 * which loadData passes to the presenter as the status filter. RxBus event 125 stores an
 * OrderFilterParm and calls refresh, and refresh loads nothing until such a filter has arrived.
 * The presenter answers through doList, and doSuc then replaces or appends rows and advances
 * mPageIndex. The adapter's load-more callback calls loadData with that already-advanced index, so
 * mPageIndex always holds the next page to fetch.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dorriro.trade.auth.PermissionRequester
import app.ui.dialog.LoadMoreFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.app.mine.R
import com.app.mine.contract.MyOrderListContract
import com.app.mine.entity.OrderEntity
import com.app.mine.entity.OrderFilterParm
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.MyOrderListPresenter
import com.app.mine.ui.adapter.OrderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mine_fragment_my_order_list.*

class SearchOrderListFragment : BaseFragment<MyOrderListPresenter>(), MyOrderListContract.View {
    // This adapter is replaced by a new instance in initRecyclerView, so listeners and settings
    // exist only on the replacement.
    private var mAdapter = OrderAdapter(null)
    // Holds the next page to request: reset to 1 by refresh and incremented by doSuc after each
    // page it accepts.
    private var mPageIndex = 1
    private var type = ""
    // When true, doList marks every received item as expanded before it is shown.
    private var isExpand = false
    // Chooses noticeList over myOrders as the order source, and is forwarded to most presenter
    // jump calls.
    private var isFromMessage = false
    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_my_order_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("id").toString()
        // A missing argument reads as false; newInstance always writes both flags, substituting
        // false for null.
        isExpand = arguments?.getBoolean("isExpand") ?: false
        isFromMessage = arguments?.getBoolean("isFromMessage") ?: false

    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY,
        // so no filter update reaches a destroyed fragment.
        RxBus.instance.toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(Consumer { code ->
                when (code.code) {
                    125 -> {
                        // The cast accepts null data, which clears the filter so that refresh then
                        // loads nothing; data of another type throws here.
                        filterParm = code.data as OrderFilterParm?;
                        refresh()
                    }
                }
            })

    }


    companion object {
        /**
         * Maps status to the "id" argument: 0 becomes "", 1 becomes "2", 2 becomes "3", 3 becomes
         * "4", and any other value becomes "".
         */
        fun newInstance(status: Int, isExpand: Boolean? = null,isFromMessage: Boolean? = null): SearchOrderListFragment {
            val bundle = Bundle()
            val fragment = SearchOrderListFragment()
            var str = when (status) {
                0 -> ""
                1 -> "2"
                2 -> "3"
                3 -> "4"
                else -> ""
            }
            bundle.putString("id", str)
            bundle.putBoolean("isExpand", isExpand ?: false)
            bundle.putBoolean("isFromMessage", isFromMessage ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): MyOrderListPresenter {
        return MyOrderListPresenter()
    }

    // Stays null until event 125 supplies it, and every query field sent by loadData is read from
    // it.
    private  var filterParm: OrderFilterParm? = null;
    private fun initRecyclerView() {
        // Swipe-to-refresh is routed through the same refresh path as the empty-view tap and the
        // first load.
        swipeLayout.民民国等自明谐法(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新列表
                refresh()
            }
        })
        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = OrderAdapter(null)
        mAdapter.setType(1)
        rvList.adapter = mAdapter

        // Load more reuses loadData without resetting mPageIndex, so it fetches the page that
        // doSuc advanced to.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadData();
        }, rvList)
        mAdapter.disableLoadMoreIfNotFullPage()

        // Tapping the empty view retries through refresh, which still does nothing while no filter
        // is set.
        val emptyView = EmptyView(mContext)
        mAdapter.emptyView = emptyView
        emptyView.setOnClickListener {
            refresh()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick()

        }
        // Only the tvBuy child is handled; getItem may yield null, which onItemChild rejects.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.tvBuy -> {
                    onItemChild(mAdapter.getItem(position));

                }


            }
        }
        mAdapter.setLoadMoreView(LoadMoreFooter())
        // Runs after the adapter and listeners are in place, so a filter that is already set loads
        // at once.
        refresh()
    }

    private fun itemClick() {

    }
    private fun refresh() {
        // Page 1 makes doSuc replace the list instead of appending to it.
        mPageIndex = 1;
        // Without a filter, only the swipe layout call runs and no request is sent.
        if (filterParm == null) {
            swipeLayout?.明民爱明诚由自民业()
            return;
        }

        loadData();
    }

    /**
     * 加载
     */
    private fun loadData() {
        swipeLayout?.明民爱明诚由自民业()
        // The final "1" is passed unchanged on every request, and the status comes from the "id"
        // argument set by newInstance.
        mPresenter?.getList(
            mPageIndex,
            filterParm?.keyWords,
            filterParm?.plat,
            filterParm?.joinActType,
            filterParm?.startDate,
            filterParm?.endDate,
            arguments?.getString("id"),
            "1"
        );
    }

    override fun doList(list: MutableList<OrderEntity>) {
        // A page of 10 or more rows counts as possibly followed by another; for example, 10 rows
        // on page 2 pass 4 to doSuc, while 7 rows pass 2.
        val hasMore=list.size>=10
        if(isExpand){
            for (item in list){
                item.isSpanded = true
            }
        }
        // doSuc checks this count only for zero, so any positive value sends a non-first page to
        // the append branch.
        doSuc(list, if(hasMore)mPageIndex+2 else mPageIndex)
    }

    override fun doWithdraw(entity: WithdrawEntity) {

    }

    /**
     * 加载更多成功之后调用
     */
    fun doSuc(rows: List<OrderEntity>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        // Clears the adapter's loading state before the rows are applied, so another load-more can
        // be triggered.
        mAdapter.loadMoreComplete()
        // The first page replaces the list and moves mPageIndex to 2 whether or not rows arrived;
        // an empty first page leaves load-more enabled.
        if (mPageIndex == 1) {
            mPageIndex++
            mAdapter.setNewData(rows)
            // 如果当前页数据小于页容量
            if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                // A short, non-empty first page means no further pages, so the footer shows the
                // end.
                mAdapter.loadMoreEnd(false)//中止加载更多
            }
        } else {
            if (totalPageCount == 0) {
                mAdapter.setNewData(rows)
                // 如果当前页数据小于页容量
                if (rows.isNotEmpty() && rows.size < AppComUtils.pageSize2) {
                    mAdapter.loadMoreEnd(false)//中止加载更多
                }
            } else {// 分页数据
                // Later pages are appended only if they are larger than AppComUtils.pageSize, and
                // only then does mPageIndex move on.
                if (rows.isNotEmpty() && rows.size > AppComUtils.pageSize) {//多加一条才能执行
                    mPageIndex++
                    mAdapter.addData(rows)
                } else {
                    // An empty or too-small later page is dropped, not appended, and loading more
                    // stops.
                    mAdapter.loadMoreEnd(false)//中止加载更多
                }
            }
        }
    }
    private fun onItemChild(item: OrderEntity?) {
        if (item == null) return;
        // Unknown platforms match no branch below, so the tap does nothing.
        val pltType =
            MoneyCaltHelper.parsePlatform(item.pltType)
        if (pltType == MoneyCaltHelper.Platfroms.TAOBAO) {
            // A missing or non-numeric payMoney counts as 0.0; for example, "abc" is rejected with
            // the expired dialog, while "12.5" passes.
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            if (item.goodsId.isNullOrEmpty()) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            // Taobao rows need a positive payMoney and a goodsId before the presenter opens the
            // third-party app.
            mPresenter?.getOpenThirdApp(
                mActivity,
                item.goodsId,
                "1",
                "1",
                isFromMessage
            );

        } else if (pltType == MoneyCaltHelper.Platfroms.JD) {
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            // JD rows are opened by itemUrl rather than goodsId, so an empty URL counts as a
            // missing product.
            if (item.itemUrl.isNullOrEmpty()) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            mPresenter?.getToThirdApp(requireActivity(), item.itemUrl, null, false, isFromMessage);
        } else if (pltType == MoneyCaltHelper.Platfroms.PDD) {
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            if (item.goodsId.isNullOrEmpty()) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            mPresenter?.getToThirdApp(mActivity, item.goodsId!!, true);
        } else if (pltType == MoneyCaltHelper.Platfroms.SN) {
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            // Suning needs both ids, because they are joined as goodsId-shopId; for example, 88
            // and 7 are sent as "88-7".
            if (item.goodsId.isNullOrEmpty() || item.shopId
                    .isNullOrEmpty()
            ) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            mPresenter?.getToSnThirdApp(
                mActivity,
                item.goodsId + "-" + item.shopId, isFromMessage // 商品id-商铺id
            )
        } else if (pltType == MoneyCaltHelper.Platfroms.WPH) {
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            if (item.goodsId.isNullOrEmpty()) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            // The non-null assertion holds because the isNullOrEmpty check above has already
            // returned on null.
            mPresenter?.getToWphThirdApp(mActivity, item.goodsId!!, isFromMessage)
        } else if (pltType == MoneyCaltHelper.Platfroms.DM) {

            // 代金券
            AppOrderFromUtils.setOrderFromSourceData(
                    if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
                );
                // The order source is recorded before the cash-coupon screen opens, and the same
                // ordering is used by the other service branches.
                ToActivityUtils.cashCouponGoActivity(
                    requireActivity(),
                    MoneyCaltHelper.Platfroms.DM
                );
        } else if (pltType == MoneyCaltHelper.Platfroms.EL) {
            //饿了么
            if (!LoginInfo.getInstance().isToLogin(context)) return;
            // This runs only when the login check passes; the source is set and the H5 page "56"
            // opens only if the permission check yields true, and its error is shown in a dialog.
            PermissionRequester.getInstance().checkInviteCodeAndAuth(
                requireActivity(), true,
                true, true, false,
                Consumer { aBoolean: Boolean ->
                    if (aBoolean) {
                        AppOrderFromUtils.setOrderFromSourceData(
                            if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
                        );
                        WebViewActivity.creatPtH5Act(
                            requireActivity(),
                            "56",
                            "饿了么活动聚合页"
                        )
                    }
                },
                Consumer { e: Throwable ->
                    mPresenter?.showErrorDialog(requireContext(), e.message)
                }
            )

        } else if (pltType == MoneyCaltHelper.Platfroms.KFC) {
            //肯德基
            AppOrderFromUtils.setOrderFromSourceData(
                if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
            );
            // The KFC, McDonald's, phone-recharge, cinema and electricity branches all open the
            // same route, differing only in title and the number passed.
            RouterManager.Mall.touterToJTKActivity(null, "肯德基", 2);
        } else if (pltType == MoneyCaltHelper.Platfroms.MCDONALD) {
            //麦当劳
            AppOrderFromUtils.setOrderFromSourceData(
                if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
            );
            RouterManager.Mall.touterToJTKActivity(null, "麦当劳", 3);
        } else if (pltType == MoneyCaltHelper.Platfroms.HFCZ) {
            //话费充值
            AppOrderFromUtils.setOrderFromSourceData(
                if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
            );
            RouterManager.Mall.touterToJTKActivity(null, "话费充值", 4);
        }
        //电影票
        else if (pltType == MoneyCaltHelper.Platfroms.CINEMA) {
            AppOrderFromUtils.setOrderFromSourceData(
                if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
            );
            RouterManager.Mall.touterToJTKActivity(null, "电影票", 1);
        } else if (pltType == MoneyCaltHelper.Platfroms.DIDI) {
            //嘀嘀出行
            if (item.goodsName?.contains("花小猪订单") == true) {
                // Didi rows whose name contains "花小猪订单" go to the presenter, and all others open
                // the H5 page "54"; neither path sets the order source.
                mPresenter?.huaOrder(requireActivity());
            } else {
                WebViewActivity.creatPtH5Act(requireActivity(), "54", "嘀嘀打车")
            }
        } else if (pltType == MoneyCaltHelper.Platfroms.ELCFEE) {
            //电费充值
            AppOrderFromUtils.setOrderFromSourceData(
                if (isFromMessage) AppOrderFromUtils.noticeList else AppOrderFromUtils.myOrders
            );
            RouterManager.Mall.touterToJTKActivity(null, "电费充值", 9);
        }
        else if (pltType == MoneyCaltHelper.Platfroms.DY) {
            // 抖音
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            if (item.goodsId.isNullOrEmpty()) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            // Douyin rows use the same payMoney and goodsId checks as the other goods platforms
            // before the app is opened.
            mPresenter?.openDyApp(mActivity, item.goodsId, isFromMessage);

        } else if (pltType == MoneyCaltHelper.Platfroms.KL) {
            val payMoney =
                item.payMoney?.toDoubleOrNull() ?: 0.0
            if (payMoney <= 0) {
                mPresenter?.showErrorDialog(requireContext(), "商品已过期，无返佣")
                return
            }
            if (item.itemUrl.isNullOrEmpty()) {
                mPresenter?.showErrorDialog(requireContext(), "商品不存在");
                return;
            }
            // Kaola rows, like JD, need an itemUrl, and the assertion relies on the check above.
            mPresenter?.goKlApp(mActivity, item.itemUrl!!, isFromMessage);

        } else if (pltType == MoneyCaltHelper.Platfroms.OSEE) {
            // OSEE skips every payMoney and id check and always passes "0".
            mPresenter?.gotoOsee(requireActivity(), "0", isFromMessage);
        }
    }
}
