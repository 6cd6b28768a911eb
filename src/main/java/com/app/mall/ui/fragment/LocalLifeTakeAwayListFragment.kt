/*
 * Shows one category of local-life take-away items and pages through them with a page key that
 * each response hands back. onCreate builds a LocalLifeListParam query from the arguments. getData
 * copies the page index, page key and category into that query and asks the presenter for a page.
 * localLifeTakeAwayList keeps only items that have a URL and passes them to the base list. Loading
 * starts from initView, from setUserVisibleHint or from RxBus events that reset paging. Item
 * clicks need a login and a permission check before the item's URL opens.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.LocalLifeTakeAwayAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester

class LocalLifeTakeAwayListFragment: BaseListFragment<LocalLifeSecItemEntity, LocalLifePresenter>(), LocalLifeContract.View {

    private var nearbyDatas: ArrayList<LocalLifeNearbyEntity>? = arrayListOf()
    /**
     * True once a page has arrived. Each reset sets it back to false so that the next visible hint
     * loads again.
     */
    private var isLoad = false
    /**
     * Mirrors the last setUserVisibleHint value. Reloads triggered by events run only while it is
     * true.
     */
    private var isVisibleToUser = false
    //分类id
    private var catId: String? = null

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    /**
     * Returns false. Requests here start from initView for two category ids, from
     * setUserVisibleHint and from the RxBus events.
     */
    override fun firstLoad(): Boolean {
        return false
    }

    override fun useRefreshView(): Boolean {
        return false
    }

    override fun getAdapter(): LocalLifeTakeAwayAdapter {
        return LocalLifeTakeAwayAdapter()
    }

    /**
     * Does nothing while localLifeListParam is null. The page key is copied only when nextParams
     * is non-empty, so after a reset (nextParams and pageResultKey both "") the request goes out
     * with no key. catId is applied again on every call, and pageIndex is sent as a string.
     */
    override fun getData() {
        if (localLifeListParam != null) {
            if (nextParams.isNullOrEmpty().not()) {
                localLifeListParam?.pageResultKey = nextParams
            }
            if (catId.isNullOrEmpty().not()) {
                localLifeListParam?.materialId = catId
            }
            localLifeListParam?.pageIndex = pageIndex.toString()
            mPresenter.getLocalLifeTakeAwayList(localLifeListParam)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_take_away_list_layout
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
        onClickListener()
        // For these two category ids the first page is requested as soon as the view exists. Other
        // categories wait for setUserVisibleHint.
        if ("43433" == catId || "43435" == catId) {
            getData()
        }
    }

    private fun onClickListener() {

    }
    /**
     * Set to false at the start of each item click. It becomes true when the permission check
     * succeeds or when a page arrives. Event 1237 reloads only while it is false.
     */
    private var isAuth = false

    fun isAuth(): Boolean {
        return isAuth
    }

    /**
     * Returns early when isToLogin returns false. The item is looked up by position in the adapter
     * data. If the cast fails, item is null and the success callback does nothing. A null URL is
     * passed to goToTaoBao as "". The Consumer opens WebViewActivity with the shop name and URL.
     * The failure callback shows the error message as a short toast.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!LoginInfo.getInstance().isToLogin(requireActivity())) {
            return
        }
        val obj = getmAdapter().data[position]
        val item = obj as? LocalLifeSecItemEntity
        isAuth = false
        PermissionRequester.getInstance().checkInviteCodeAndAuth(requireActivity(), true, true, true, false, {
            item?.let {
                setAuth(true)
                ToActivityUtils.goToTaoBao(requireActivity(), it.url ?: "",{

                }, object :Consumer<String>{
                    override fun accept(t: String?) {
                        WebViewActivity.create(context, it.usable_shop_name, it.url)
                    }
                })
            }
        }, { t ->
            ToastUtil.showShortToast(requireContext(), t?.message)
        })
    }

    override fun getShortLink(shotLink: String?) {

    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    override fun localLifeBanner(data: java.util.ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeCapsule(data: java.util.ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeNav(data: java.util.ArrayList<LocalLifeNavEntity>?) {
    }

    override fun localLifeList(data: java.util.ArrayList<LocalLifeSecEntity>?) {
    }

    override fun localLifeSecSkill(data: java.util.ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkillList(data: java.util.ArrayList<LocalLifeSecDataEntity>?) {
    }

    override fun localLifeNearby(datas: java.util.ArrayList<LocalLifeNearbyEntity>?) {
        nearbyDatas = datas
    }

    private var nextParams: String? = null
    /**
     * Stores the response's page key for the next getData call. Items with a null or empty url are
     * dropped. For example, 40 items with 3 empty URLs pass 37 to doSucNew, and null data passes
     * null.
     */
    override fun localLifeTakeAwayList(data: java.util.ArrayList<LocalLifeSecItemEntity>?, nextParams: String?) {
        isAuth = true
        isLoad = true
        this.nextParams = nextParams
        var dd:ArrayList<LocalLifeSecItemEntity>? = null
        data?.let { d ->
            dd = arrayListOf()
            d.forEach {
                if(!it.url.isNullOrEmpty()){
                    dd?.add(it)
                }
            }
        }
        doSucNew(dd)
        // pageIndex is read after doSucNew, so this check sees whatever value that call leaves.
        if (pageIndex == 2) {
            rvList?.scrollToPosition(0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?, content: String?): LocalLifeTakeAwayListFragment {
            val args = Bundle()
            val fragment = LocalLifeTakeAwayListFragment()
            args.putString("reportId", type)
            args.putString("isOrigin", content)
            fragment.arguments = args
            return fragment
        }
    }

    private var localLifeListParam: LocalLifeListParam? = null
    /**
     * Arguments are read before super.onCreate so the query (catId as materialId, city, coordinates,
     * page size 40) exists before the base class starts any loading. The argument keys "reportId"
     * and "isOrigin" carry the category id and a JSON LocalLifeListParam.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        catId = arguments?.getString("reportId")
        val baseInfo = GsonUtils.parseJSON(
            arguments?.getString("isOrigin"),
            LocalLifeListParam::class.java
        )
        // The query is created only when absent. Later location updates from events change its
        // fields in place.
        if (localLifeListParam == null) localLifeListParam =
            LocalLifeListParam()
        // If parsing yields null, longitude, latitude and city are all set to null.
        localLifeListParam?.longitude = baseInfo?.lng
        localLifeListParam?.latitude = baseInfo?.lat
        localLifeListParam?.cityName = baseInfo?.cityName
        localLifeListParam?.materialId = catId
        localLifeListParam?.pageSize = "40"
        super.onCreate(savedInstanceState)
    }

    fun registerEvents() {
        // Runs from initView because it needs viewLifecycleOwner. Each view creation adds one
        // subscription, which is disposed at that view's ON_DESTROY. Events are handled on the
        // main thread.
        RxBus.getInstance().toObservable(
            RxBusEvent::class.java
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        viewLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(Consumer { data ->
                when {
                    // Code 1232 starts the list over from page 1 and clears the page key. If the
                    // event carries a LocalLifeListParam, only its city and coordinates are copied and the
                    // category stays this fragment's catId.
                    data.code == 1232 -> {
                        // Cleared so that if the fragment is hidden now, the next visible hint
                        // still reloads.
                        isLoad = false
                        pageIndex = 1
                        // nextParams is set to "" so getData stops copying a key. pageResultKey is
                        // cleared directly because getData never overwrites it with an empty
                        // value.
                        nextParams = ""
                        localLifeListParam?.pageResultKey = ""
                        val obj = data.data
                        when (obj) {
                            is LocalLifeListParam -> {
                                obj?.let {
                                    if (catId.isNullOrEmpty().not()) {
                                        localLifeListParam?.materialId = catId
                                    }
                                    localLifeListParam?.latitude = it.lat
                                    localLifeListParam?.longitude = it.lng
                                    localLifeListParam?.cityName = it.cityName
                                    if (isVisibleToUser)
                                        getData()
                                }
                            }
                            else -> {
                                if (isVisibleToUser)
                                    getData()
                            }
                        }
                    }
                    // Resets only while isAuth is false, meaning no page has arrived and no
                    // permission check has succeeded since the last click started.
                    data.code == 1237 -> {
                        if (isAuth.not()) {
                            pageIndex = 1
                            isLoad = false
                            nextParams = ""
                            localLifeListParam?.pageResultKey = ""
                            if (isVisibleToUser)
                                getData()
                        }
                    }
                    // Same reset as code 1232, but the query's location is left unchanged.
                    data.code == 101 -> {
                        pageIndex = 1
                        isLoad = false
                        nextParams = ""
                        localLifeListParam?.pageResultKey = ""
                        if (isVisibleToUser)
                            getData()
                    }
                }
            })
    }

    /**
     * Called from the item click's success callback to mark the check as passed.
     */
    fun setAuth(auth: Boolean) {
        isAuth = auth
    }

    /**
     * Loads when the fragment becomes visible, is attached (context non-null) and has had no page
     * since the last reset. If this runs before onCreate, getData does nothing because the query
     * is still null.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if(isVisibleToUser && context != null && isLoad.not()) {
            getData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
