/*
 * Shows a single, unpaged goods list from the presenter and opens a goods detail page by `itemid`
 * when an item is tapped. `initView` hides the frame, the top bar and the back button, requests
 * the list, and sets a two-column layout whose type comes from `AppComUtils.getListManagerType()`.
 * The presenter delivers the list through `doList`, which replaces everything on screen. RxBus
 * code 213 requests the list again, and the subscription is disposed at ON_DESTROY.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.JRZDMShopGoodsListContract
import com.app.mall.presenter.JRZDMShopGoodsListPresenter
import com.app.mall.ui.adapter.JRZDMShopAdapter
import com.frame.common.entity.JRZDMGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ShapeUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class JRZDMShopGoodsListFragment : BaseFragment<JRZDMShopGoodsListPresenter>(), JRZDMShopGoodsListContract.View {

    /**
     * Created with the fragment, so `doList` can use it without null checks even if data arrives
     * before `initView` attaches it.
     */
    private var mAdapter = JRZDMShopAdapter(null)

    companion object {
        fun newInstance(): JRZDMShopGoodsListFragment {
            return JRZDMShopGoodsListFragment()
        }
    }

    //data start
    override fun doList(list: List<JRZDMGoodsEntity>) {
        // Each response replaces the whole list, because this screen keeps no page state.
        mAdapter.setNewData(list)
        // The click listener is set again on every response; each new call replaces the previous
        // one.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter!!.data[position] as JRZDMGoodsEntity?
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                    .withString("id", entity?.itemid)
                    .navigation()
        }

    }
    // data end

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_activity_goods_list_jrzdm
    }


    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(requireView().findViewById<LinearLayout?>(R.id.llLayout), 3, 0)
        }
        // Hides `flLayout` before the list is set up.
        requireView().findViewById<FrameLayout?>(R.id.flLayout)?.visibility = View.GONE
        // 请求接口 获取 数据
        mPresenter?.getGoodsList()
        //设置LayoutManager
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).run {
            val layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager
            // True gives a staggered two-column grid with no gap handling; false gives a regular
            // two-column grid.
            if (AppComUtils.getListManagerType()) {
                val lm = StaggeredGridLayoutManager(2, androidx.recyclerview.widget.RecyclerView.VERTICAL)
                lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                layoutManager = lm
            } else {
                layoutManager = GridLayoutManager(mContext, 2)
            }
            setLayoutManager(layoutManager)
        }
        // The adapter is attached after the request is sent; `doList` fills it whenever the
        // response arrives.
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList).setAdapter(mAdapter)
        requireView().findViewById<View>(R.id.v_top).visibility = View.GONE // 顶部标题条

        requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.GONE // 隐藏关闭返回按钮
    }

    override fun createPresenter(): JRZDMShopGoodsListPresenter = JRZDMShopGoodsListPresenter()



    // 订阅 RxBus 的事件
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :Consumer<RxBusEvent<*>> {
                override fun accept(messageEvent: RxBusEvent<*>) {
                    when (messageEvent.code) {
                        // Code 213 reloads the full list, which `doList` then uses to replace the
                        // data on screen.
                        213 -> {
                            // 刷新数据状态
                            mPresenter?.getGoodsList()
                        }
                    }
                }
            })
    }
}
