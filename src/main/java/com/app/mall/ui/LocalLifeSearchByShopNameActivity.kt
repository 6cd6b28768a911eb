/*
 * Shows a list of local-life shops, lets the user tick several of them and returns the ticked
 * entries as JSON to the caller. On startup it asks for fine location permission. If permission is
 * granted, a one-shot location fix fills the shared LocalLifeListParam with city and coordinates
 * and loads the list; if it is denied, loading is still enabled with the default values. The
 * isLocation flag gates getData, so no request reaches the presenter until one of these two paths
 * has run. Keyword search and city choices arriving over RxBus rewrite the same param and reload
 * through refresh.
 */
package com.app.mall.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.LocalLifeSearchByShopNameContract
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.presenter.LocalLifeSearchByShopNamePresenter
import com.app.mall.ui.adapter.LocalLifeSearchShopNameAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.NimLocation
import com.frame.common.entity.map.NimLocationManager
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GpsUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.NotFiltersClearEditText
import com.frame.core.widget.PermissionHelper
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

@Route(path = "/mall/LocalLifeSearchByShopNameActivity")
class LocalLifeSearchByShopNameActivity : BaseAppListActivity<LocalLifeSecEntity, LocalLifeSearchShopNameAdapter, LocalLifeSearchByShopNamePresenter>(),
    LocalLifeSearchByShopNameContract.View, NimLocationManager.NimLocationListener {
    /**
     * Stays false until either the permission error path or a location callback runs; getData
     * checks it, so list requests issued before then do nothing.
     */
    private var isLocation: Boolean = false
    private var nimLocationManager: NimLocationManager? = null
    /**
     * One query object is shared by search, location and city events, and each handler changes
     * only its own fields, so a keyword set earlier survives a later city change.
     */
    private val param by lazy { LocalLifeListParam() }
    /**
     * These default coordinates are kept until onLocationChanged or a city event supplies others;
     * city events fall back to them when their own lat or lng is null.
     */
    private var lat = "39.933657"
    private var lng = "116.212034"
    private var cityName: String? = "北京市"
    /**
     * Sent as the current city when opening the city chooser; only a location fix with a non-empty
     * city name replaces it.
     */
    private var cityCurrentName: String? = "定位失败"
    private val adapters by lazy { LocalLifeSearchShopNameAdapter() }

    /**
     * Registers the click handlers first, then warns if GPS is off without stopping; the
     * permission request runs either way.
     */
    private fun initData() {
        onClickListener()
        if (!GpsUtil.isOPen(this)) {
            ToastUtil.showLongToast(this, "请开启定位服务")
        }
        PermissionHelper.Builder()
            .activity(this).permissions(
                arrayListOf(
                    PermissionRequestEntity.creatPermissionItem(
                        TTAdManagerHolder.getAppName(BaseApp.instance) + "需要获取您的位置定位权限",
                        TTAdManagerHolder.getAppName(BaseApp.instance) + "需要您的定位权限用来获取您附近的商户、美食、优惠等信息",
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            )
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onError(msg: String) {
                    showToast(msg)
                    // Setting the flag before refresh lets getData reach the presenter even though
                    // no location was obtained, so the list loads with whatever param already
                    // holds.
                    isLocation = true
                    findViewById<TextView>(R.id.tvArea).text = "北京市"
                    refresh()
                }

                override fun onSuccess() {
                    nimLocationManager = NimLocationManager(
                        this@LocalLifeSearchByShopNameActivity,
                        this@LocalLifeSearchByShopNameActivity
                    )
                    // Only a single fix is requested; its result comes back through
                    // onLocationChanged because this activity was passed as the listener.
                    nimLocationManager?.requestOne()
                }

            }).builder().show()
    }

    /**
     *监听
     */
    private fun onClickListener() {
        findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
            finish()
        }
        //确认
        findViewById<TextView>(R.id.tvSure)?.setOnClickListener {
            // Collects every loaded row whose isCheck is 1, e.g. three rows flagged 1, 0, 1 give a
            // list of two, which is serialized under the "datas" extra.
            val list = ArrayList<Any>()
            mAdapter?.data?.forEach {
                if (it.isCheck == 1) {
                    list.add(it)
                }
            }
            // An empty selection keeps the screen open and sets no result.
            if (list.isNullOrEmpty()) {
                showToast("至少选择一个店铺")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("datas", Gson().toJson(list))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // 搜索
        findViewById<TextView>(R.id.tvSearch)?.setOnClickListener {
            val searchEdit: NotFiltersClearEditText = findViewById(R.id.tvTopSearch)
            // The emptiness check uses the trimmed text, so input of only spaces asks for a
            // keyword instead of searching.
            if (searchEdit.text.toString().trim().isNotEmpty()) {
                hideInputMethod()
                // Reads the field again and trims it, so "  cafe " is sent as "cafe".
                param.keyWords = findViewById<NotFiltersClearEditText>(R.id.tvTopSearch).text?.trim().toString()
                refresh()
            } else {
                showToast("请输入搜索关键词")
            }
        }
        //选择城市
        findViewById<TextView>(R.id.tvArea)?.setOnClickListener {
            // Fast repeated taps are ignored so the chooser opens only once.
            if (!ClickUtils.isFastDoubleClick()) {
                ARouter.getInstance()
                    .build("/mall/ChooseCityActivity")
                    .withString(
                        "cityName",
                        cityCurrentName
                    )
                    .navigation()
            }
        }
    }

    override fun getActivityLayoutId() = R.layout.activity_local_life_search_by_shop_name

    /**
     * pageIndex comes from the base list class and is written as a string into the shared param
     * before each request.
     */
    override fun getData() {
        if (isLocation) {
            param.pageIndex = pageIndex.toString()
            mPresenter.getLocalLifeList(param)
        }
    }

    override fun initUIView() {
        super.initUIView()
        initData()
        // Corner radii are adjusted only when ShapeUtils.isNeedChange returns true; otherwise the
        // layout's own shapes stand.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBacRadisStoke(findViewById<LinearLayout>(R.id.llLayout), 6, 6, 0, 0)
            ShapeUtils.changeViewBacRadis(findViewById<TextView>(R.id.tvSearch), 0, 0, 6, 6)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvSure), 4, 6)
        }
        registerEvents()
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
        // When rows exist, the last one is redrawn before the new data is handed on; its index is
        // size minus one, e.g. 10 rows redraw position 9.
        if (!mAdapter?.data.isNullOrEmpty()) {
            mAdapter?.notifyItemChanged((mAdapter?.data?.size ?: 0) - 1)
        }
        doLocalLifeSuc(data, 1, mPresenter.isEmpty)
    }

    override fun onLocationChanged(location: NimLocation?) {
        // The area label first shows the district name, which may be null, before the city
        // handling below.
        findViewById<TextView>(R.id.tvArea).text = location?.districtName
        isLocation = true
        // With a non-empty city name, the coordinates and city go into param; otherwise the city
        // falls back to the default name and param's lat and lng keep whatever they held.
        if (!location?.cityName.isNullOrEmpty()) {
            lat = location?.latitude.toString()
            lng = location?.longitude.toString()
            cityName = location?.cityName
            param.cityName = location?.cityName
            cityCurrentName = location?.cityName
            param.lat = lat
            param.lng = lng
        } else {
            cityName = "北京市"
            param.cityName = cityName
            findViewById<TextView>(R.id.tvArea).text = cityName
        }
        // isLocation has just been set to true, so this call always reaches the presenter.
        getData()
    }

    /**
     * 注册事件
     */
    fun registerEvents() {
        // The subscription is disposed at ON_DESTROY, so events after the activity is destroyed
        // are not handled.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe {
                when (it.code) {
                    // a city was chosen
                    1233 -> {
                        // A payload that is not a LocalLifeListParam is ignored by the safe cast.
                        val map = it.data as? LocalLifeListParam
                        map?.apply {
                            this@LocalLifeSearchByShopNameActivity.cityName = this.cityName
                            param.cityName = this.cityName
                            param.lat = this.lat ?: this@LocalLifeSearchByShopNameActivity.lat
                            param.lng = this.lng ?: this@LocalLifeSearchByShopNameActivity.lng
                            // The label prefers disCityName and falls back to the city name when
                            // that is null or empty.
                            findViewById<TextView>(R.id.tvArea).text = if (this.disCityName.isNullOrEmpty()) this@LocalLifeSearchByShopNameActivity.cityName else this.disCityName
                            // Both branches refresh, and the else branch also overwrites the label
                            // with the city name; because getData checks isLocation, a refresh
                            // before location resolves sends no request.
                            if (isLocation) {
                                refresh()
                            } else {
                                this@LocalLifeSearchByShopNameActivity.findViewById<TextView>(R.id.tvArea).text = this@LocalLifeSearchByShopNameActivity.cityName
                                refresh()
                            }
                        }
                    }
                }
            }
    }

    override fun createPresenter(): LocalLifeSearchByShopNamePresenter {
        return LocalLifeSearchByShopNamePresenter()
    }

    override fun getAdapter(): LocalLifeSearchShopNameAdapter {
        return adapters
    }

    override fun itemChildClick(baseQuickAdapter: LocalLifeSearchShopNameAdapter?, view: View?, position: Int) {
        when (view?.id) {
            com.app.mall.R.id.viewClick, com.app.mall.R.id.ivCheck -> {
                val dataEntity = baseQuickAdapter?.getItem(position) ?: return
                // Toggles 0 to 1 and any other value to 0, then redraws only that row.
                dataEntity.isCheck = if (dataEntity.isCheck == 0) 1 else 0
                adapters.notifyItemChanged(position)
            }
            com.app.mall.R.id.tvCopy -> {
                baseQuickAdapter?.getItem(position)?.apply {
                    //复制
                    if (this.shopInfo?.shopId.isNullOrEmpty()) {
                        ToastUtil.showShortToast(mContext, "复制失败")
                    } else {
                        LocalStringUtils.copyText(mContext, this.shopInfo?.shopId)
                        ToastUtil.showShortToast(mContext, "复制成功")
                    }
                }
            }
        }
    }

    override fun itemClick(baseQuickAdapter: LocalLifeSearchShopNameAdapter?, view: View?, position: Int) {
        // Tapping the row toggles the same flag as the check views, so both paths select or
        // deselect a shop.
        val item = baseQuickAdapter?.getItem(position) ?: return
        item.isCheck = if (item.isCheck == 0) 1 else 0
        adapters.notifyItemChanged(position)
    }

}
