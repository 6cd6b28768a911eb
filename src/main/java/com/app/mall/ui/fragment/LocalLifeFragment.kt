/*
 * Local-life page that finds the user's place and then shows the in-store and takeaway pages for
 * it. initView wires the area, search and seckill entries, then calls registerEvents and locate;
 * both a refused permission and the location result end in showPages, which builds the pager once.
 * param is the shared state: its JSON goes to the pages and the search and seckill screens, and a
 * city chosen later over RxBus updates it and is posted on.
 */
package com.app.mall.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.entity.LocalLifeListParam
import com.frame.common.entity.NimLocation
import com.frame.common.entity.map.NimLocationManager
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.BaseFragment
import com.frame.core.base.EmptyPresenter
import com.frame.core.common.RxBus
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.widget.PermissionHelper
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 本地生活：定位所在城市（可另选城市），到店和外卖两页，搜索和限时秒杀入口
 */
class LocalLifeFragment : BaseFragment<EmptyPresenter>(), BaseEmptyContract.EmptyContractView,
    NimLocationManager.NimLocationListener {

    /**
     * Tab titles in mFragments order: index 0 the shop page, 1 the takeaway page.
     */
    private val titles = arrayListOf("到店", "外卖")

    private val mFragments = ArrayList<Fragment>()

    /**
     * The city and place the pages ask for; the place stays the located one when another city is
     * chosen, as the city list has no coordinates.
     */
    private val param = LocalLifeListParam()

    /** The located city (定位失败 without a fix), which the city chooser offers as the current one. */
    private var cityCurrentName: String? = "定位失败"

    private var nimLocationManager: NimLocationManager? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_layout
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("本地生活")
        // Pages on a main tab have no way back.
        if ((arguments?.getInt("FRAGMENT_EXTRA_TYPE", 0) ?: 0) == 0) {
            showBack()
        } else {
            hideBack()
        }
        requireView().findViewById<TextView>(R.id.tvArea).setOnClickListener {
            // isFastDoubleClick keeps a quick double tap from opening the city chooser twice.
            if (!ClickUtils.isFastDoubleClick()) {
                ARouter.getInstance().build("/mall/ChooseCityActivity")
                    .withString("cityName", cityCurrentName)
                    .navigation()
            }
        }
        requireView().findViewById<View>(R.id.tv_search).setOnClickListener {
            // param is turned into JSON at click time, so this screen, like the seckill one, gets
            // the current city, including one chosen after the pages opened.
            ARouter.getInstance().build("/mall/LocalLifeSearchActivity")
                .withString("param", Gson().toJson(param))
                .navigation()
        }
        requireView().findViewById<View>(R.id.tvSec).setOnClickListener {
            ARouter.getInstance().build("/mall/LocalLifeSecActivity")
                .withString("param", Gson().toJson(param))
                .navigation()
        }
        registerEvents()
        locate()
    }

    /**
     * The pages open once the place is known: the located one, or the default city's when
     * locating is refused or fails.
     */
    private fun locate() {
        PermissionHelper.Builder()
            .activity(requireActivity())
            .permissions(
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
                    // A refused permission still opens the pages, with param's place left as it
                    // was.
                    showPages()
                }

                override fun onSuccess() {
                    // The fragment itself is the listener, so the location arrives in
                    // onLocationChanged.
                    nimLocationManager = NimLocationManager(requireContext(), this@LocalLifeFragment)
                    nimLocationManager?.requestOne()
                }
            }).builder().show()
    }

    override fun onLocationChanged(location: NimLocation?) {
        // A fix without a city keeps the default city and place.
        if (!location?.cityName.isNullOrEmpty()) {
            param.cityName = location?.cityName
            cityCurrentName = location?.cityName
            // Here location and its city are known to be present, so toString gives the real
            // coordinate rather than "null".
            param.lat = location?.latitude.toString()
            param.lng = location?.longitude.toString()
            // The same coordinates are stored under both pairs of names, lat/lng and
            // latitude/longitude.
            param.latitude = param.lat
            param.longitude = param.lng
        } else {
            location?.remind?.let { showToast(it) }
        }
        showPages()
    }

    private fun showPages() {
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvArea).text = param.cityName
        val viewPager = view.findViewById<ViewPager>(R.id.mViewpager)
        // Once the pager has an adapter it is left alone, so a later location or permission result
        // only refreshes the area text.
        if (viewPager.adapter != null) return
        // mFragments outlives the view: a recreated view reuses the same two fragments, still
        // holding the param JSON from when they were made.
        if (mFragments.isEmpty()) {
            // Each page gets a JSON snapshot of param; later city changes are posted to the pages
            // as 1232.
            val json = Gson().toJson(param)
            mFragments.add(LocalLifeShopFragment.newInstance(json))
            mFragments.add(LocalLifeTakeAwayFragment.newInstance("1", json))
        }
        viewPager.adapter = object : FmPagerAdapter(mFragments, childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // Both pages stay loaded off screen, a limit of 2 for the two pages.
        viewPager.offscreenPageLimit = mFragments.size
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }

    /**
     * A chosen city (1233) becomes the pages' city; they are told with 1232.
     */
    private fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                if (it.code == 1233) {
                    // Events whose data is not a LocalLifeListParam are dropped.
                    val chosen = it.data as? LocalLifeListParam ?: return@subscribe
                    param.cityName = chosen.cityName
                    // A null coordinate keeps the previous one, e.g. a chosen city with lat null
                    // keeps the located lat; latitude and longitude are not touched here.
                    if (chosen.lat != null) param.lat = chosen.lat
                    if (chosen.lng != null) param.lng = chosen.lng
                    view?.findViewById<TextView>(R.id.tvArea)?.text = param.cityName
                    // The JSON round trip hands subscribers their own copy, so later changes to
                    // param do not reach them.
                    RxBus.getInstance().post(RxBusEvent(1232, Gson().fromJson(Gson().toJson(param), LocalLifeListParam::class.java)))
                }
            }
    }

    override fun onDestroyView() {
        nimLocationManager?.stop()
        super.onDestroyView()
    }

    companion object {
        fun newInstanceForMainIndex(): LocalLifeFragment {
            val fragment = LocalLifeFragment()
            val args = Bundle()
            // A value of 1 makes initView call hideBack instead of showBack.
            args.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = args
            return fragment
        }
    }
}
