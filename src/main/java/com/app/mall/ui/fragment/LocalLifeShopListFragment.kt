/*
 * Shows a paged list of local-life shops for one category and lets the user narrow it with four
 * dropdown filters. The fragment arguments give a category id and a JSON form of
 * LocalLifeListParam. That single param object is the shared request state: every filter callback
 * edits it, resets the page to 1 and calls getData, which passes it to the presenter. Presenter
 * results come back through the contract callbacks. The category and nearby lists are kept for the
 * popups, and list pages go to the base class through doLocalLifeSuc. The list is loaded at setup
 * only for category "226"; otherwise it loads when the fragment becomes visible or when an RxBus
 * event with code 1232 arrives.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeCapsuleEntity
import com.app.mall.entity.LocalLifeCateParam
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.entity.LocalLifeSecParam
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.LocalLifeAdapter
import com.app.mall.ui.dialog.LocalCatePop
import com.app.mall.ui.dialog.LocalDistanceAndSortPop
import com.app.mall.ui.dialog.LocalNearbyCatePop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.LoginInfo
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Acts as the contract view for LocalLifePresenter; only the capsule, nearby and list callbacks do
 * any work, and the other contract callbacks are left empty.
 */
class LocalLifeShopListFragment: BaseListFragment<LocalLifeSecEntity, LocalLifePresenter>(),
    LocalLifeContract.View {
    /**
     * The request object shared by getData and all filter callbacks; while it is null, getData and
     * each filter's ?.let block do nothing.
     */
    private var localLifeListParam: LocalLifeListParam? = null
    /**
     * Last code picked in the llCate4 popup, passed back so the popup opens on it; 0 or below
     * clears dealType.
     */
    private var quanType = 0
    /**
     * Parent index picked in the nearby popup; together with a child that has no id, index 0
     * selects the radius branch.
     */
    private var positionParent = 0
    /**
     * Child index picked in the nearby popup, passed back so the popup reopens on the same row.
     */
    private var positionChild = 0
    /**
     * Starts at 1, the same value written to sortType when a location event resets the filters.
     */
    private var sortType = 1
    private var catId: String? = null
    /**
     * Row picked in the category popup, passed back so the popup reopens on it.
     */
    private var position = 0
    /**
     * Category rows from localLifeCapsule, with an entry that has an empty id inserted at index 0.
     */
    private var datas: ArrayList<LocalLifeEntity>? = ArrayList()
    private var nearbyDatas: ArrayList<LocalLifeNearbyEntity>? = ArrayList()
    /**
     * Set to true when a page arrives and to false by the location event, so the next visibility
     * change knows whether to reload.
     */
    private var isLoad = false
    private var isVisibleToUser = false
    /**
     * Guards registerEvents so a repeated initView does not add a second RxBus subscription.
     */
    private var eventsRegistered = false
    /**
     * Reads the arguments under the same keys that newInstance writes, before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        catId = arguments?.getString("reportId")
        localLifeListParam =
            GsonUtils.parseJSON(arguments?.getString("isOrigin"), LocalLifeListParam::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_shop_list_layout
    }

    /**
     * Runs registration and listener wiring first, then asks for the category and nearby data of
     * the current city.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
        onClickListener()
        mPresenter.getLocalLifeCate(
            LocalLifeCateParam(catId, localLifeListParam?.cityName)
        )
        mPresenter.getLocalLifeNearby(LocalLifeSecParam(localLifeListParam?.cityName))
        // Only this category id loads the list right away; other categories wait for
        // setUserVisibleHint or the location event.
        if ("226" == catId) {
            getData()
        }
    }

    /**
     * A tap on viewClick opens the detail page with the shop id and distance, and does no login
     * check and passes no city.
     */
    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view != null) {
            if (view.id == R.id.viewClick) {
                val item: LocalLifeSecEntity? = adapter?.data?.get(position) as? LocalLifeSecEntity
                ARouter.getInstance().build("/mall/LocalLifeDetailActivity")
                    .withString("shopId", item?.shopInfo?.shopId)
                    .withString("distance", item?.shopInfo?.distanceToShow)
                    .navigation()
            }
        }
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Stops here unless isToLogin returns true, so the detail page opens only on a true
        // result.
        if (!LoginInfo.getInstance().isToLogin(requireActivity())) {
            return
        }
        val item: LocalLifeSecEntity? = adapter?.data?.get(position) as? LocalLifeSecEntity
        ARouter.getInstance().build("/mall/LocalLifeDetailActivity")
            .withString("shopId", item?.shopInfo?.shopId)
            .withString("distance", item?.shopInfo?.distanceToShow)
            .withString("city", localLifeListParam?.cityName)
            .navigation()
    }

    /**
     * Writes catId and the base class pageIndex into the shared param as strings, so page 3 is
     * sent as "3" before the presenter request.
     */
    override fun getData() {
        localLifeListParam?.let {
            if (!catId.isNullOrEmpty()) {
                it.cat0Id = catId
            }
            it.pageIndex = "$pageIndex"
            mPresenter.getLocalLifeList(it)
        }
    }

    /**
     * Wires the four filter anchors. Each one posts an RxBusEvent with code 1231 before it opens
     * its popup.
     */
    private fun onClickListener() {
        requireView().findViewById<LinearLayout>(R.id.llCate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxBus.getInstance().post(RxBusEvent(1231))
                // Until localLifeCapsule has filled datas, the click only posts the event and
                // shows no popup.
                if (datas.isNullOrEmpty()) {
                    return
                }
                val localCatePop: LocalCatePop =
                    LocalCatePop(requireActivity(), datas, position)
                localCatePop.selectItem = (object : LocalCatePop.SelectItem {
                    override fun select(type: Int, name: LocalLifeEntity?) {
                        // Remembering the picked row lets the next popup open with it preselected.
                        position = type
                        localLifeListParam?.let {
                            // Returning to page 1 makes the new filter replace the list, and
                            // localLifeList scrolls back to the top.
                            pageIndex = 1
                            if (!catId.isNullOrEmpty()) {
                                it.cat0Id = catId
                            }
                            // Picking the inserted first row sends an empty cat1Ids, because that
                            // entry's id is "".
                            it.cat1Ids = name?.id
                            getData()
                        }
                        // The label is updated even when the param is null and no request is made.
                        requireView().findViewById<TextView>(R.id.tvName).text = name?.name
                    }
                })
                localCatePop.showOnAnchor(
                    requireView().findViewById<LinearLayout>(R.id.llCate),
                    2,
                    4, 0, DisplayUtils.dpToPx(
                        10
                    )
                )
            }
        })
        requireView().findViewById<LinearLayout>(R.id.llCate2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxBus.getInstance().post(RxBusEvent(1231))
                // With no nearby data loaded yet, the popup is not shown.
                if (nearbyDatas.isNullOrEmpty()) {
                    return
                }
                val localCatePop: LocalNearbyCatePop = LocalNearbyCatePop(
                    requireActivity(),
                    nearbyDatas, positionParent, positionChild
                )
                localCatePop.selectItem = object : LocalNearbyCatePop.SelectItem {
                    override fun select(
                        typeP: Int, typeC: Int,
                        nameP: LocalLifeNearbyEntity?,
                        nameC: LocalLifeCapsuleEntity?
                    ) {
                        positionParent = typeP
                        positionChild = typeC
                        localLifeListParam?.let {
                            pageIndex = 1
                            if (!catId.isNullOrEmpty()) {
                                it.cat0Id = catId
                            }
                            // Matching the child's name to the fixed label clears radius, region
                            // and district together and restores that label.
                            if (nameC?.name == "附近") {
                                it.radii = ""
                                it.regionId = ""
                                it.districtId = ""
                                requireView().findViewById<TextView>(R.id.tvNearBy).text = "附近"
                                getData()
                                return
                            }
                            // A child with no id under parent 0 is read as a radius. For example,
                            // a 4-character label sends its first 3 characters as radii and clears
                            // the district and region.
                            if (nameC?.id.isNullOrEmpty() && positionParent == 0) {
                                // radius is the label without its last character
                                localLifeListParam?.radii = nameC?.name?.substring(
                                    0, (nameC.name?.length ?: 1) - 1
                                )
                                requireView().findViewById<TextView>(R.id.tvNearBy).text =
                                    nameC?.name
                                localLifeListParam?.districtId = ""
                                localLifeListParam?.regionId = ""
                                getData()
                                return
                            }
                            // A child with no id under any other parent filters by the whole
                            // district, and its label shows the parent's name.
                            if (nameC?.id.isNullOrEmpty()) {
                                requireView().findViewById<TextView>(R.id.tvNearBy).text =
                                    nameP?.name
                                localLifeListParam?.radii = ""
                                localLifeListParam?.districtId = nameP?.id
                                localLifeListParam?.regionId = ""
                                getData()
                            } else {
                                requireView().findViewById<TextView>(R.id.tvNearBy).text =
                                    nameC?.name
                                localLifeListParam?.radii = ""
                                localLifeListParam?.districtId = nameP?.id
                                localLifeListParam?.regionId = nameC?.id
                                getData()
                            }
                        }
                    }
                }
                localCatePop.showOnAnchor(
                    requireView().findViewById<LinearLayout>(R.id.llCate2),
                    2,
                    4, 0,
                    DisplayUtils.dpToPx(10)
                )
            }
        })
        // Opens the shared popup in mode 1 with the current sortType preselected.
        requireView().findViewById<LinearLayout>(R.id.llCate3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxBus.getInstance().post(RxBusEvent(1231))
                val localDistanceAndSortPop = LocalDistanceAndSortPop(
                    requireActivity(),
                    1, sortType
                )
                localDistanceAndSortPop.selectItem = object : LocalDistanceAndSortPop.SelectItem {
                    override fun select(type: Int, code: Int, name: String?) {
                        if (type == 1) {
                            sortType = code
                            // A code of 0 or below is stored but does not reload the list; the
                            // label below still changes.
                            if (code > 0) {
                                localLifeListParam?.let {
                                    pageIndex = 1
                                    if (!catId.isNullOrEmpty()) {
                                        it.cat0Id = catId
                                    }
                                    it.sortType = code.toString()
                                    getData()
                                }
                            }
                        }
                        // Runs for every selection, whatever the type or code.
                        requireView().findViewById<TextView>(R.id.tvDistance).text =
                            name
                    }
                }
                localDistanceAndSortPop.showOnAnchor(
                    requireView().findViewById<LinearLayout>(R.id.llCate3),
                    2,
                    4, 0, DisplayUtils.dpToPx(
                        10
                    )
                )
            }
        })
        requireView().findViewById<LinearLayout>(R.id.llCate4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RxBus.getInstance().post(RxBusEvent(1231))
                // Opens the same popup class in mode 2 with quanType preselected; this handler
                // never changes a label.
                val localDistanceAndSortPop = LocalDistanceAndSortPop(
                    requireActivity(),
                    2,
                    quanType
                )
                localDistanceAndSortPop.selectItem = object : LocalDistanceAndSortPop.SelectItem {
                    override fun select(type: Int, code: Int, name: String?) {
                        // Only a mode-2 selection is handled; the list reloads for every code, and
                        // dealType is cleared when the code is 0 or below.
                        if (type == 2) {
                            quanType = code
                            localLifeListParam?.let {
                                pageIndex = 1
                                if (!catId.isNullOrEmpty()) {
                                    it.cat0Id = catId
                                }
                                if (code > 0) {
                                    it.dealType = code.toString()
                                } else {
                                    it.dealType = ""
                                }
                                getData()
                            }
                        }
                    }
                }
                localDistanceAndSortPop.showOnAnchor(
                    requireView().findViewById<LinearLayout>(R.id.llCate4),
                    2,
                    4, 0, DisplayUtils.dpToPx(
                        10
                    )
                )
            }
        })
    }

    /**
     * Returning false leaves list loading to the category check in initView, to visibility and to
     * the location event.
     */
    override fun firstLoad() = false

    override fun getShortLink(data: String?) {

    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {

    }

    /**
     * Keeps the presenter's list as is and inserts at 0 an entry with an empty id; if data is
     * null, datas stays null and the category popup will not open.
     */
    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {
        this.datas = data
        val localLifeEntity = LocalLifeEntity()
        localLifeEntity.name = "全部分类"
        localLifeEntity.id = ""
        this.datas?.add(0, localLifeEntity)
    }

    /**
     * A null or empty result keeps the nearby popup from opening.
     */
    override fun localLifeNearby(data: ArrayList<LocalLifeNearbyEntity>?) {
        nearbyDatas = data
    }

    /**
     * Receives one page of shops and hands it to the base class.
     */
    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
        hideLoading()
        // Only the first page scrolls back to the top, so a filter change shows the list from its
        // start.
        if (pageIndex == 1) {
            rvList?.scrollToPosition(0)
        }
        // Marks data as loaded so setUserVisibleHint does not fetch again on later visibility
        // changes.
        isLoad = true
        if (!getmAdapter()?.data.isNullOrEmpty()) {
            // Refreshes the last row already shown before the new page is handed on.
            getmAdapter()?.notifyItemChanged(getmAdapter()?.data?.size!! - 1)
        }
        // Passes the page, the value 1 and the presenter's isEmpty flag to the base class helper.
        doLocalLifeSuc(data, 1, mPresenter.isEmpty)
    }

    override fun localLifeTakeAwayList(
        data: ArrayList<LocalLifeSecItemEntity>?,
        nextPageParams: String?
    ) {
    }

    /**
     * Subscribes to every RxBusEvent on the main thread, disposed at ON_DESTROY, and reacts only
     * to code 1232.
     */
    fun registerEvents() {
        if (eventsRegistered) {
            return
        }
        eventsRegistered = true
        RxBus.getInstance().toObservable(
            RxBusEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({ event ->
                if (event.code == 1232) {
                    // Any event with this code restarts paging at the first page.
                    pageIndex = 1
                    // An event carrying a LocalLifeListParam counts as a location change. Every
                    // filter, index and label goes back to its default, and only city, lat and lng
                    // are copied into this fragment's own param object.
                    if (event.data is LocalLifeListParam) {
                        //重新设置参数
                        val localLifeListParam: LocalLifeListParam =
                            event.data as LocalLifeListParam
                        isLoad = false
                        positionParent = 0
                        positionChild = 0
                        quanType = 0
                        sortType = 1
                        this.localLifeListParam?.cat1Ids = ""
                        this.localLifeListParam?.regionId = ""
                        this.localLifeListParam?.districtId = ""
                        this.localLifeListParam?.radii = ""
                        this.localLifeListParam?.sortType = "1"
                        this.localLifeListParam?.dealType = ""
                        view?.findViewById<TextView>(R.id.tvName)?.text = "全部分类"
                        view?.findViewById<TextView>(R.id.tvNearBy)?.text = "附近"
                        if (!catId.isNullOrEmpty()) this.localLifeListParam?.cat0Id = catId
                        this.localLifeListParam?.cityName =
                            localLifeListParam.cityName
                        this.localLifeListParam?.lat = localLifeListParam.lat
                        this.localLifeListParam?.lng = localLifeListParam.lng
                        // The list is fetched now only if visible; otherwise isLoad being false
                        // makes setUserVisibleHint fetch it later.
                        if (isVisibleToUser) {
                            getData()
                        }
                        // Categories and nearby areas are requested again for the new city whether
                        // or not the fragment is visible.
                        mPresenter.getLocalLifeCate(
                            LocalLifeCateParam(
                                catId,
                                this.localLifeListParam?.cityName
                            )
                        )
                        mPresenter.getLocalLifeNearby(
                            LocalLifeSecParam(
                                this.localLifeListParam?.cityName
                            )
                        )
                    } else if (localLifeListParam != null) {
                        // An event without a param reloads with the current filters and requests
                        // categories and nearby areas again.
                        isLoad = false
                        if (!catId.isNullOrEmpty()) localLifeListParam?.cat0Id = catId
                        if (isVisibleToUser) {
                            getData()
                        }
                        mPresenter.getLocalLifeCate(
                            LocalLifeCateParam(
                                catId,
                                localLifeListParam?.cityName
                            )
                        )
                        mPresenter.getLocalLifeNearby(
                            LocalLifeSecParam(
                                localLifeListParam?.cityName
                            )
                        )
                    }
                }
            })
    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {

    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loads when the fragment becomes visible and is attached, but only if no page has arrived
     * since the last reset.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser && context != null && !isLoad) {
            getData()
        }
    }
    companion object{
        /**
         * content should be the JSON of a LocalLifeListParam, which onCreate parses; type becomes
         * catId.
         */
        @JvmStatic
        fun newInstance(type: String?, content: String?): LocalLifeShopListFragment {
            val args = Bundle()
            val fragment = LocalLifeShopListFragment()
            args.putString("reportId", type)
            args.putString("isOrigin", content)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning false asks the base list class not to use a refresh view.
     */
    override fun useRefreshView(): Boolean? {
        return false
    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    /**
     * Supplies the LocalLifeAdapter used to show the LocalLifeSecEntity rows.
     */
    override fun getAdapter(): LocalLifeAdapter {
        return LocalLifeAdapter()
    }
}
