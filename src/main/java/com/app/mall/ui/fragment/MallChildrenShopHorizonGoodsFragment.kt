/*
 * Shows a horizontally scrolling strip of goods and opens a detail screen when one is tapped.
 * initView reads dataType and needShowAd from the arguments set in newInstance, then wires the
 * RecyclerView and calls refresh. refresh resets the presenter's paging fields and requests a
 * page. Results arrive through doDtkList, which estimates a page count and passes it to doSuc,
 * where the adapter's load-more state is updated and pageIndex moves forward. An RxBus event with
 * code 213 runs refresh again until the fragment is destroyed.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.presenter.MallChildren1Presenter
import com.app.mall.ui.adapter.HorizontalProductAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.event.RxBusEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mall_fragment_children2.*

class MallChildrenShopHorizonGoodsFragment : BaseFragment<MallChildren1Presenter>(),
    MallChildren1Contract.View {

    // Chooses the detail route on click: 1 or 3 opens the Dtk detail screen and any other value
    // opens the Hdk one; it stays 1 if no arguments were set.
    private var dataType = 1
    private var needShowAd = false

    companion object {
        fun newInstance(dataType: Int, needShowAd: Boolean): MallChildrenShopHorizonGoodsFragment {
            val fragment = MallChildrenShopHorizonGoodsFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in initView, or the defaults 1 and false
            // are used instead.
            bundle.putInt("type", dataType)
            bundle.putBoolean("BOOLEAN_TYPE", needShowAd)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Built once per fragment instance with no data and attached to rvList in initRecyclerView.
    private var mAdapter = HorizontalProductAdapter(null, R.layout.mall_item_horizon_goods)


    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_children2
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With null arguments both fields keep their defaults.
        arguments?.let {
            dataType = it.getInt("type", 1)
            needShowAd = it.getBoolean("BOOLEAN_TYPE", false)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        rvList?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvList?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, view, position )
        }
        // Runs after the adapter is attached, so the first page is requested as soon as the list
        // exists.
        refresh()
    }

    private fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (dataType) {
            1, 3 -> {
                // Both branches cast every adapter item to GoodsEntityWithAd of
                // DtkHdkGoodsEntityWithShopUI; a null goodsData sends a null id to the route.
                val dtkData = adapter.data[position] as GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>
                val goodsData: DtkHdkGoodsEntityWithShopUI? = dtkData.goodsData
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                    .withString("id", goodsData?.goodsId)
                    .navigation()
            }
            else -> {
                val dtkData = adapter.data[position] as GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>
                val goodsData: DtkHdkGoodsEntityWithShopUI? = dtkData.goodsData
                ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity")
                    .withString("id", goodsData?.goodsId)
                    .navigation()
            }
        }
    }

    override fun createPresenter(): MallChildren1Presenter {
        return MallChildren1Presenter(0, "")
    }

    private fun doSuc(rows: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>, totalPageCount: Int) {
        mAdapter.loadMoreComplete()

        // With pageIndex 3 and totalPageCount 3 the list is marked finished and no more pages are
        // asked for.
        if ((mPresenter?.pageIndex ?: 0) >= totalPageCount) {
            mAdapter.loadMoreEnd(false) //数据全部加载完毕
        }
        // pageIndex grows by one after every delivered page, the last one included.
        mPresenter?.let { mPresenter?.pageIndex = it.pageIndex + 1 }
    }

    private fun loadData() {
        mPresenter?.getDtkGoodsListPage(needShowAd)
    }

    private fun refresh() {
        // Paging starts again from pageIndex 1 and minId "1" before the request, so a refresh does
        // not continue from the previous position.
        mPresenter?.pageIndex = 1
        mPresenter?.minId = "1";
        loadData()
    }

    override fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY
        // through AutoDispose.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {

                override fun accept(t: RxBusEvent<*>) {
                    when (t.code) {
                        // Only code 213 is acted on; all other event codes are ignored.
                        213 -> {
                            refresh()
                        }
                    }
                }
            })
    }

    override fun getKittehCoinList(list: List<KittehListEntity>?) {
    }

    override fun doDtkList(data: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>) {
        // A full page (10 or more items) claims two more pages than the current index. For
        // example, pageIndex 2 with 10 items gives 4, so loading continues. With 7 items it gives
        // 2, and 2 >= 2 ends loading. A null presenter counts as index 0.
        var pageCount = if (data.size >= 10) (mPresenter?.pageIndex ?: 0) + 2 else mPresenter?.pageIndex ?: 0
        doSuc(data,pageCount)
    }

    override fun doBrandGoods(data: PPJXGoodsEntity?) {
    }

    override fun getTenBillionList(data: List<TenBillionListEntity>?, hotTags: String?) {
    }
}
