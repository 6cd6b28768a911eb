/*
 * Shows local-shop listings as a row of category tabs, each backed by a MallTsShopListFragment
 * page that gets a JSON copy of the shared param. onViewCreated wires the clicks, subscribes to
 * RxBus and asks for the location permission. A granted permission starts a one-shot location
 * request, and onLocationChanged fills param and builds the pages. A refused one shows the default
 * city text and builds the pages straight away. RxBus event 1233 replaces the city and coordinates
 * in param, and isLocation decides whether that is passed on as event 1232 or causes the pages to
 * be rebuilt.
 */
package com.app.mall

import android.Manifest
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.contract.MallExamineContract
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.TsExamineShopEntity
import com.app.mall.presenter.MallExaminePresenter
import com.app.mall.ui.MallTsShopSearchListActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.NimLocation
import com.frame.common.entity.map.NimLocationManager
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GpsUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * The presenter-contract callbacks are empty, so data reaches the pages only through the JSON
 * param they are created with; the location listener role routes fixes into onLocationChanged.
 */
class MallTsExamineFragment : BaseFragment<MallExaminePresenter>(),
    MallExamineContract.View, NimLocationManager.NimLocationListener {

    /**
     * Paired by index with titleIds: setViewPagerData reads titleIds[index] for each title, so
     * both lists must keep the same length and order.
     */
    private val titleList: ArrayList<String> by lazy {
        arrayListOf<String>("美食", "休闲娱乐", "丽人", "亲子", "结婚", "教育培训")
    }
    /**
     * The first id, "226", is also what onLocationChanged and the 1233 handler write into
     * param.cat0Id.
     */
    private val titleIds: ArrayList<String> by lazy {
        arrayListOf<String>("226", "3", "2", "389", "388", "289")
    }
    private var mFragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private var current = 0//判断当前滑动到那个页面
    private var locationManager: NimLocationManager? = null
    /**
     * Fallback coordinates, kept until a location fix with a city name replaces them; the 1233
     * handler also uses them when the event carries null lat or lng.
     */
    private var lng: String? = "116.212034"// 默认经度
    private var lat: String? = "39.933657"// 默认纬度
    private var cityName: String? = "北京市"
    /**
     * Sent to the city chooser; only a fix with a non-empty city name replaces it.
     */
    private var cityCurrentName: String? = "定位失败"
    /**
     * Set by the first location fix and never cleared; it decides how the 1233 handler applies a
     * new city.
     */
    private var isLocation = false
    /**
     * Result of the last permission request; onHiddenChanged asks again while it is false.
     */
    private var isLocationAuth = false
    /**
     * One instance, changed in place by location fixes and 1233 events; pages receive a JSON
     * snapshot, so later changes reach existing pages only through event 1232 or a rebuild.
     */
    private val param: LocalLifeListParam by lazy { LocalLifeListParam() }

    override fun getFragmentLayoutId(): Int {
        return R.layout.activity_mall_ts_list
    }

    override fun createPresenter(): MallExaminePresenter {
        return MallExaminePresenter()
    }

    /**
     * The manager exists only after a granted permission, so nothing is stopped if the request was
     * refused.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager?.let {
            locationManager!!.stop()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, it re-asks for the permission if it was refused,
        // otherwise it only warns when system location is switched off.
        if (!hidden){
            if (!isLocationAuth){
                checkPermissions()
            }else{
                if (!GpsUtil.isOPen(requireActivity())) {
                    ToastUtil.showLongToast(requireActivity(), "请开启定位服务")
                }
            }
        }
    }

    /**
     * Each fix rebuilds every page. The district name is shown first. A fix without a city name
     * keeps the stored coordinates and shows the default city, while a full fix stores its
     * coordinates as strings, so 39.9 becomes "39.9".
     */
    override fun onLocationChanged(location: NimLocation?) {
        isLocation = true
        requireView().findViewById<TextView>(R.id.tvArea)?.setText(location?.districtName)
        if (location?.cityName.isNullOrEmpty()){
            cityName = "北京市"
            param.cat0Id = "226"
            param.lat = lat
            param.lng = lng
            param.cityName = cityName
            requireView().findViewById<TextView>(R.id.tvArea)?.setText(cityName)
        }else{
            lat = location?.latitude.toString()
            lng = location?.longitude.toString()
            cityName = location?.cityName
            cityCurrentName = location?.cityName
            param.cat0Id = "226"
            param.cityName = location?.cityName
            param.lat = lat
            param.lng = lng
        }
        // Broadcasts whatever tvArea now shows: the district name for a full fix, or the default
        // city.
        RxBus.getInstance().post(
            RxBusEvent(1319, requireView().findViewById<TextView>(R.id.tvArea)?.text.toString())
        )
        setViewPagerData()
    }

    /**
     * Listeners and the RxBus subscription are set up before the permission request, because the
     * request's result handlers rebuild pages through requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClickListener()
        registerEvents()
        checkPermissions()
    }

    /**
     * Requests fine location with the settings prompt turned off. Both outcomes end in
     * setViewPagerData: directly on refusal, and on success once onLocationChanged receives the
     * fix from requestOne.
     */
    private fun checkPermissions() {
        PermissionHelper.Builder()
            .fragment(this)
            .neesShowSetting(false)
            .permissions(
                arrayListOf(
                    PermissionRequestEntity.creatPermissionItem(
                        TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "需要获取您的位置定位权限",
                        TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "需要您的定位权限用来获取您附近的商户、美食、优惠等信息",
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            )
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onError(msg: String) {
                    isLocationAuth = false
                    requireView().findViewById<TextView>(R.id.tvArea)?.setText("北京市")
                    RxBus.getInstance().post(
                        RxBusEvent(1319, "北京市")
                    )
                    setViewPagerData()
                }

                override fun onSuccess() {
                    isLocationAuth = true
                    locationManager = NimLocationManager(requireActivity(), this@MallTsExamineFragment)
                    locationManager?.requestOne()
                }

            })
            .builder().show()
    }

    //点击事件
    private fun onClickListener() {
        // Opens the chooser with the located city name, or its failure text, and ignores fast
        // double clicks.
        requireView().findViewById<TextView>(R.id.tvArea)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!ClickUtils.isFastDoubleClick()) ARouter.getInstance()
                    .build("/mall/ChooseCityActivity").withString("cityName", cityCurrentName).navigation()
            }
        })

        requireView().findViewById<TextView>(R.id.tv_search)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes an empty string together with the current param as JSON.
                MallTsShopSearchListActivity.actionStart(requireContext(), "", Gson().toJson(param))
            }
        })

    }

    private fun setViewPagerData() {
        // Each call clears the previous pages and listeners, then adds one tab and one page per
        // title, so every page snapshots param as JSON at this moment.
        mFragments.clear()
        // Old listeners are removed before new ones are added, so repeated rebuilds do not stack
        // duplicate page or tab callbacks.
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.clearOnPageChangeListeners()
        requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
        requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
        for ((index, value) in titleList.withIndex()) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayout).newTab() //获取tab
            tab.text = value
            tab.tag = index
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(tab)
            mFragments.add(
                MallTsShopListFragment.newInstance(
                    titleIds[index], Gson().toJson(param)
                )
            )
        }
        // A new adapter on each call replaces the previous one; its titles come from titleList by
        // position.
        requireView().findViewById<ViewPager>(R.id.mViewpager).adapter = object : FmPagerAdapter(mFragments, childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return titleList[position]
            }
        }
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                current = position
            }

        })
        // The limit equals the page count (6), so every page is kept alive rather than recreated
        // while swiping.
        requireView().findViewById<ViewPager>(R.id.mViewpager)?.offscreenPageLimit = titleList.size
        // Linking makes the TabLayout fill its tabs from the adapter titles, which match titleList
        // one to one.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.mViewpager))
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中 设置粗体
                val mTabStrip = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
                // A null tab falls back to position 0.
                val tabView = mTabStrip.getChildAt(tab?.position?:0) as LinearLayout
                val view = tabView.getChildAt(1)
                if (view is TextView) {
                    // API 23 and newer take the style id alone, while older versions need the
                    // context overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//只能是text设置setTextAppearance
                        view.setTextAppearance(R.style.TabLayoutTextStyle)
                    } else {
                        view.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                    }
                    // 加粗
                    view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // Typeface and size are applied after the style, so these values win over what
                    // the style sets; the size is 16sp.
                    view.setTextSize(16.0f)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //取消选中 恢复正常
                val mTabStrip = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
                // Mirrors onTabSelected but restores the normal typeface at the same 16sp size, so
                // only the weight differs between states.
                val tabView = mTabStrip.getChildAt(tab?.position?:0) as LinearLayout
                val view = tabView.getChildAt(1)
                if (view is TextView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextAppearance(R.style.TabLayoutTextStyle)
                    } else {
                        view.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
                    }
                    // 取消加粗
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    view.setTextSize(16.0f)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        //进场 设置首个tab粗体
        val mTabStrip = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
        // The listener does not fire for the tab that is already selected, so the first tab is
        // styled bold here; the lookup always resolves to position 0.
        val tabView = mTabStrip.getChildAt(requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.position?:0) as LinearLayout
        val view = tabView.getChildAt(1)
        if (view is TextView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setTextAppearance(R.style.TabLayoutTextStyle)
            } else {
                view.setTextAppearance(requireContext(), R.style.TabLayoutTextStyle)
            }
            // 加粗
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setTextSize(16.0f)
        }
    }

    /**
     * The subscription is disposed at ON_DESTROY and observed on the main thread, because the
     * handler changes views.
     */
    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(rxBusEvent: RxBusEvent<*>) {
                    when (rxBusEvent.code) {
                        1233 -> {
                            // A safe cast, so events whose data is not a LocalLifeListParam are
                            // ignored.
                            var localLifeListParam: LocalLifeListParam? =
                                rxBusEvent.data as? LocalLifeListParam
                            localLifeListParam?.let {
                                cityName = localLifeListParam.cityName
                                param.cityName = localLifeListParam.cityName
                                // Null coordinates in the event keep the stored ones.
                                param.lat = localLifeListParam.lat?:lat
                                param.lng = localLifeListParam.lng?:lng
                                // Shows disCityName when it is non-empty, otherwise the chosen
                                // city name.
                                requireView().findViewById<TextView>(R.id.tvArea)?.setText(
                                    if (localLifeListParam.disCityName?.isNullOrEmpty() == false) localLifeListParam.disCityName else cityName
                                )
                                // After a fix, the same param instance is republished as 1232
                                // without rebuilding; before any fix, the category is reset and
                                // the pages are rebuilt from the new param.
                                if (isLocation) {
                                    RxBus.getInstance().post(RxBusEvent<LocalLifeListParam>(1232, param))
                                } else {
                                    requireView().findViewById<TextView>(R.id.tvArea)?.setText(cityName)
                                    param.cat0Id = "226"
                                    setViewPagerData()
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    override fun onPause() {
        super.onPause()
        // Stops any running request; onHiddenChanged does not restart it.
        locationManager?.stop()
    }

    /**
     * The contract callbacks are deliberately empty because the pages load their own data.
     */
    override fun doShopList(resultList: List<TsExamineShopEntity>?) {

    }

    override fun doLikeList(resultList: List<DtkGoodsEntity>?) {

    }

    override fun doLikeList(mid: String?, resultList: List<DtkGoodsEntity>?) {

    }

}
