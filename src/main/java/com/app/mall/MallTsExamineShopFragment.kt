/*
 * Shows a shop list whose rows come straight from the presenter's getDatas(), and lets the user
 * search or pick a city. onViewCreated subscribes to the RxBus once, then wires the views in
 * checkPermissions, which needs the view to exist because it dereferences view!!. Bus events with
 * code 1233 copy a city name and coordinates into the shared param, which the search button later
 * sends as JSON. Events with code 1319 update cityCurrentName, which the area button passes to the
 * city chooser. Both kinds of event also rewrite the tvArea label.
 */
package com.app.mall

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.contract.MallExamineContract
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.TsExamineShopEntity
import com.app.mall.presenter.MallExaminePresenter
import com.app.mall.ui.MallTsDetailActivity
import com.app.mall.ui.MallTsShopSearchListActivity
import com.app.mall.ui.adapter.ExamTsShopListAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * desc   : 商家列表
 */
class MallTsExamineShopFragment : BaseFragment<MallExaminePresenter>(), MallExamineContract.View {

    /**
     * Fallback coordinates: a 1233 event whose lat or lng is null takes these values instead, and
     * nothing here ever reassigns them.
     */
    private var lng = "116.212034"
    private var lat = "39.933657"
    /**
     * Set from each 1233 event, and shown on tvArea when that event has no disCityName.
     */
    private var cityName: String? = "北京市"
    /**
     * Search filter shared by two places: the 1233 handler fills it and the search button sends it
     * as JSON.
     */
    private val param by lazy { LocalLifeListParam() }

    private val adapters by lazy { ExamTsShopListAdapter() }
    /**
     * Passed as the cityName extra to the city chooser; only a non-empty 1319 event changes it.
     */
    private var cityCurrentName = "北京"
    /**
     * Stays true for the whole life of the fragment, so a view recreated on the same instance does
     * not add a second bus subscription.
     */
    private var eventsRegistered = false

    override fun getFragmentLayoutId(): Int {
        return R.layout.activity_mall_ts_shop_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed here rather than in initView, once per fragment instance.
        // The subscription is disposed at ON_DESTROY.
        if (!eventsRegistered) {
            eventsRegistered = true
            registerEvents()
        }
        checkPermissions()
    }

    /**
     * Events arrive on the main thread, so the handler may touch views; view?. turns the label
     * updates into no-ops when no view exists.
     */
    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> {
                if (it.code == 1233) {
                    val param = it.data as? LocalLifeListParam
                    param?.let {
                        cityName = param.cityName
                        this.param.cityName = param.cityName
                        // Example: an event with lat null and lng set keeps this fragment's lat
                        // and takes the event's lng.
                        this.param.lat = param.lat ?: lat
                        this.param.lng = param.lng ?: lng
                        // The label prefers disCityName; when it is null or empty, as in an event
                        // carrying only cityName, it shows cityName, which may itself be null.
                        view?.findViewById<TextView>(R.id.tvArea)
                            ?.let { tv ->
                                tv.text =
                                    if (param.disCityName.isNullOrEmpty()) cityName else param.disCityName
                            }
                    }
                } else if (it.code == 1319) {
                    // A payload that is not a string, or is empty, is ignored, leaving
                    // cityCurrentName and the label unchanged.
                    val cityName = it.data as? String
                    if (!cityName.isNullOrEmpty()) {
                        cityCurrentName = cityName
                        view?.findViewById<TextView>(R.id.tvArea)
                            ?.let { it.text = cityName }
                    }
                }
            })
    }

    /**
     * Called from onViewCreated; each view!! throws if it runs while no view exists.
     */
    private fun checkPermissions() {
        view!!.findViewById<RecyclerView>(R.id.rvList)
            ?.let { it.layoutManager = LinearLayoutManager(requireContext()) }
        view!!.findViewById<RecyclerView>(R.id.rvList)
            ?.let { it.adapter = adapters }
        // Rows are taken once, synchronously, from what the presenter holds at setup time.
        adapters.setNewData(mPresenter?.getDatas())
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
            ?.let {
                // Pull-to-refresh only ends the refresh animation; it requests no data.
                it.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.finishRefresh()
                    }
                })
            }
        // Only positions 1, 3, 4 and 5 open the detail screen, mapped in order to 0 through 3; for
        // example, position 4 opens it with 2. Any other position does nothing.
        adapters.setOnItemClickListener { adapter, view, position ->
            when (position) {
                1 -> MallTsDetailActivity.actionStart(requireActivity(), 0)
                3 -> MallTsDetailActivity.actionStart(requireActivity(), 1)
                4 -> MallTsDetailActivity.actionStart(requireActivity(), 2)
                5 -> MallTsDetailActivity.actionStart(requireActivity(), 3)
            }
        }
        // param is serialised at click time, so the JSON carries the city and coordinates from the
        // latest 1233 event.
        view!!.findViewById<TextView>(R.id.tv_search)?.let {
            it.setOnClickListener {
                MallTsShopSearchListActivity.actionStart(
                    requireContext(),
                    "", Gson().toJson(param)
                )
            }
        }
        view!!.findViewById<TextView>(R.id.tvArea)?.let {
            it.setOnClickListener {
                // Taps that ClickUtils reports as a fast double click are dropped, so one burst of
                // taps opens the chooser once.
                if (!ClickUtils.isFastDoubleClick()) {
                    ARouter.getInstance().build("/mall/ChooseCityActivity")
                        .withString("cityName", cityCurrentName)
                        .navigation()
                }
            }
        }
    }

    override fun createPresenter(): MallExaminePresenter {
        return MallExaminePresenter()
    }

    override fun doLikeList(mid: String?, resultList: List<DtkGoodsEntity>?) {

    }

    override fun doLikeList(resultList: List<DtkGoodsEntity>?) {

    }

    override fun doShopList(resultList: List<TsExamineShopEntity>?) {

    }
}
