/*
 * Shows a paged list of local-life shop search results and lets the user narrow it with three
 * drop-down filters. onCreate reads the starting category id and a JSON-encoded LocalLifeListParam
 * from the arguments, and initView builds six fixed top categories and asks the presenter for
 * sub-categories and nearby areas. Each filter callback and each keyword search edits the one
 * shared localLifeListParam, resets pageIndex to 1 and asks for a new list. Results come back
 * through the LocalLifeContract.View callbacks, and localLifeList passes the page to
 * doLocalLifeSuc. No list is loaded until a keyword search or a filter choice sets types to 1.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeCapsuleEntity
import com.app.mall.entity.LocalLifeCateParam
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.entity.LocalLifeSecParam
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.LocalLifeAdapter
import com.app.mall.ui.dialog.LocalCateSearchPop
import com.app.mall.ui.dialog.LocalDistanceAndSortPop
import com.app.mall.ui.dialog.LocalNearbyCatePop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.LoginInfo
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_local_life_shop_list_search_layout.*

class LocalLifeSearchShopListFragment : BaseListFragment<LocalLifeSecEntity, LocalLifePresenter>(),
    LocalLifeContract.View {
    private var cat1Id: String? = null
    // Index of the chosen top category, passed back into LocalCateSearchPop so it reopens with the
    // same row selected; positionCate does the same for the sub-category row.
    var position: Int = 0 // 选中的item
    var positionCate: Int = 0
    // Parent and child indexes chosen in LocalNearbyCatePop, kept so the pop reopens on them;
    // positionParent 0 is also what marks a radius choice in the nearby callback.
    var positionParent: Int = 0 // 选中的item
    var positionChild: Int = 0
    // Last sort value picked in LocalDistanceAndSortPop, handed back to it when llCate3 is next
    // opened.
    var sortType: Int = 1
    private var quanType: Int = 0
    var catId: String? = null
    // Top-level categories built from titleList and titleIds in initView, shown by
    // LocalCateSearchPop.
    val cateData by lazy { mutableListOf<LocalLifeNearbyEntity>() }
    var localLifeListParam: LocalLifeListParam? = null
    var mainMorePop: LocalCateSearchPop? = null
    // titleList and titleIds are paired by index, so both lists must keep the same length or
    // initView throws on titleIds[index].
    private val titleList by lazy { arrayListOf("美食", "休闲娱乐", "丽人", "亲子", "结婚", "教育培训") }
    private val titleIds by lazy { arrayListOf("226", "3", "2", "389", "388", "289") }
    // Sub-categories of the current top category, replaced in localLifeCapsule and shown as the
    // second column of LocalCateSearchPop.
    var datas: ArrayList<LocalLifeEntity>? = ArrayList()
    var nearbyDatas: ArrayList<LocalLifeNearbyEntity>? = ArrayList()

    override fun getFragmentLayoutId() = R.layout.fragment_local_life_shop_list_search_layout

    override fun createPresenter() = LocalLifePresenter()

    override fun getAdapter() = LocalLifeAdapter()

    // Gate for getData: it stays -1 until a search or filter sets it to 1, so calls to getData
    // before then do nothing.
    var types = -1
    var keyWord: String? = ""
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
        onClickListener()
        // Cleared first so calling initView again does not add the six categories twice.
        cateData.clear()
        titleList.forEachIndexed { index, name ->
            val entity = LocalLifeNearbyEntity()
            entity.name = name
            entity.id = titleIds[index]
            cateData.add(entity)
        }
        // Overwrites the catId read from the "reportId" argument with the first fixed id, so
        // loading starts on "226".
        catId = cateData[0].id
        localLifeListParam?.cat0Id = catId
        val localLifeCateParam = LocalLifeCateParam(catId, localLifeListParam?.cityName)
        // The response arrives in localLifeCapsule, which fills datas for the category pop.
        mPresenter?.getLocalLifeCate(localLifeCateParam)

        val localLifeSecParam = LocalLifeSecParam(localLifeListParam?.cityName)
        // The response arrives in localLifeNearby; until then llCate2 does nothing when tapped.
        mPresenter.getLocalLifeNearby(localLifeSecParam)
    }

    private fun onClickListener() {
        llCate.setOnClickListener {
            hideInputMethod()
            // mainMorePop is kept in a field so localLifeCapsule can push new sub-categories into
            // it while it is showing.
            if (cateData.isNotEmpty()) {
                mainMorePop =
                    LocalCateSearchPop(
                        requireActivity(),
                        cateData,
                        datas,
                        position,
                        positionCate,
                        keyWord
                    )
                mainMorePop?.selectItem = object : LocalCateSearchPop.SelectItem {
                    // A top-category choice only reloads that category's sub-categories; the shop
                    // list is reloaded only when a sub-category is chosen in the other select.
                    override fun select(type: Int, name: LocalLifeNearbyEntity?) {
                        position = type
                        if (localLifeListParam != null) {
                            catId = name?.id
                            // An entity with a null or empty id leaves the previous cat0Id in
                            // place.
                            if (!catId.isNullOrEmpty()) {
                                localLifeListParam?.cat0Id = catId
                            }
                            val localLifeCateParam =
                                LocalLifeCateParam(name?.id, localLifeListParam?.cityName)
                            mPresenter?.getLocalLifeCate(localLifeCateParam)
                        }
                    }

                    override fun select(type: Int, name: LocalLifeEntity?) {
                        positionCate = type
                        // The leading "全部分类" entry added in localLifeCapsule has an empty id, so
                        // choosing it sends an empty cat1Ids.
                        localLifeListParam?.cat1Ids = name?.id
                        tvName.text = name?.name
                        pageIndex = 1
                        types = 1
                        localLifeListParam?.pageIndex = pageIndex.toString()
                        getData()

                    }
                }
                mainMorePop?.showOnAnchor(llCate, 2, 4, 0, DisplayUtils.dpToPx(10))
            }

        }
        llCate2.setOnClickListener {
            hideInputMethod()
            if (!nearbyDatas.isNullOrEmpty()) {
                val pop = LocalNearbyCatePop(
                    requireActivity(),
                    nearbyDatas,
                    positionParent,
                    positionChild,
                    true,
                    keyWord
                )
                pop.selectItem = object : LocalNearbyCatePop.SelectItem {
                    override fun select(
                        type: Int,
                        typeChild: Int,
                        name: LocalLifeNearbyEntity?,
                        nameChild: LocalLifeCapsuleEntity?
                    ) {
                        positionParent = type
                        positionChild = typeChild
                        if (localLifeListParam != null) {
                            pageIndex = 1
                            // cat0Id is applied again because the top category may have changed
                            // since the param was last sent.
                            if (!catId.isNullOrEmpty()) {
                                localLifeListParam?.cat0Id = catId
                            }
                            // The child labelled "附近" clears region, district and radius together,
                            // then returns so none of the branches below run.
                            if (nameChild?.name == "附近") {
                                localLifeListParam?.regionId = ""
                                localLifeListParam?.districtId = ""
                                localLifeListParam?.radii = ""
                                tvNearBy.text = "附近"
                                pageIndex = 1
                                types = 1
                                localLifeListParam?.pageIndex = pageIndex.toString()
                                getData()
                                return
                            }
                            // A child with no id under parent 0 is read as a radius; with no id
                            // under any other parent the parent is used as a district; a child
                            // with an id sets both district and region.
                            if (nameChild?.id.isNullOrEmpty() && positionParent == 0) {
                                // Drops the last character of the label, so "abcd" gives "abc"; an
                                // empty label would make substring(0, -1) throw.
                                localLifeListParam?.radii = nameChild?.name?.let {
                                    it.substring(0, it.length - 1)
                                }
                                tvNearBy.text = nameChild?.name
                                localLifeListParam?.regionId = ""
                                localLifeListParam?.districtId = ""
                                pageIndex = 1
                                types = 1
                                localLifeListParam?.pageIndex = pageIndex.toString()
                                // Calls the presenter directly instead of getData, so no loading
                                // view is shown and keyWords and pageSize keep whatever the param
                                // already holds.
                                mPresenter.getLocalLifeList(localLifeListParam)
                            } else if (nameChild?.id.isNullOrEmpty()) {
                                tvNearBy.text = name?.name
                                localLifeListParam?.radii = ""
                                localLifeListParam?.districtId = name?.id
                                localLifeListParam?.regionId = ""
                                pageIndex = 1
                                types = 1
                                localLifeListParam?.pageIndex = pageIndex.toString()
                                getData()
                            } else {
                                tvNearBy.text = nameChild?.name
                                localLifeListParam?.radii = ""
                                localLifeListParam?.districtId = name?.id
                                localLifeListParam?.regionId = nameChild?.id
                                pageIndex = 1
                                types = 1
                                localLifeListParam?.pageIndex = pageIndex.toString()
                                getData()
                            }
                        }
                    }
                }
                pop.showOnAnchor(llCate2, 2, 4, 0, DisplayUtils.dpToPx(10))
            }
        }
        llCate3.setOnClickListener {
            hideInputMethod()
            val pop = LocalDistanceAndSortPop(requireActivity(), 1, sortType, true, keyWord)
            pop.selectItem = object : LocalDistanceAndSortPop.SelectItem {
                override fun select(type: Int, sortType: Int, name: String?) {
                    // Only type 1 with a positive sortType reloads the list; the label below is
                    // updated whatever type comes back.
                    if (type == 1) {
                        this@LocalLifeSearchShopListFragment.sortType = sortType
                        if (sortType > 0) {
                            if (localLifeListParam != null) {
                                pageIndex = 1
                                types = 1
                                localLifeListParam?.pageIndex = pageIndex.toString()
                                if (!catId.isNullOrEmpty()) {
                                    localLifeListParam?.cat0Id = catId
                                }
                                localLifeListParam?.sortType = sortType.toString()
                                // Like the radius branch, this bypasses getData, so the loading
                                // view and the pageSize and keyword reset are skipped.
                                mPresenter.getLocalLifeList(localLifeListParam)
                            }
                        }
                    }
                    tvDistance.text = name
                }
            }
            pop.showOnAnchor(llCate3, 2, 4, 0, DisplayUtils.dpToPx(10))
        }
    }


    override fun getData() {
        // Returns silently when no search or filter has happened yet, or when the arguments held
        // no parsable param.
        if (types < 0) return
        val param = localLifeListParam ?: return
        if (!catId.isNullOrEmpty()) {
            param.cat0Id = catId
        }
        param.pageIndex = pageIndex.toString()
        // Every request asks for 80 rows, whatever pageSize came in the argument JSON.
        param.pageSize = "80"
        param.keyWords = keyWord
        showLoading()
        mPresenter.getLocalLifeList(param)
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Continues to the detail page only when isToLogin returns true.
        if (!LoginInfo.getInstance().isToLogin(requireActivity())) return
        // The safe cast gives null for an item of another type, and the route is then built with
        // null shopId and distance.
        val data = (baseQuickAdapter?.data?.get(position)) as? LocalLifeSecEntity

        ARouter.getInstance().build("/mall/LocalLifeDetailActivity")
            .withString("shopId", data?.shopInfo?.shopId)
            .withString("distance", data?.shopInfo?.distanceToShow)
            .withString("city", localLifeListParam?.cityName)
            .navigation()

    }

    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.viewClick -> {
                // Stops here when isToLogin returns true.
                if (LoginInfo.getInstance().isToLogin(requireActivity())) return
                val data = (baseQuickAdapter?.data?.get(position)) as? LocalLifeSecEntity
                ARouter.getInstance().build("/mall/LocalLifeDetailActivity")
                    .withString("shopId", data?.shopInfo?.shopId)
                    .withString("distance", data?.shopInfo?.distanceToShow)
                    .navigation()
            }

        }
    }


    // Stored as is; a null or empty list keeps the llCate2 pop from opening.
    override fun localLifeNearby(datas: ArrayList<LocalLifeNearbyEntity>?) {
        this.nearbyDatas = datas
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
        hideLoading()
        // A first page means a new search or filter, so the list is scrolled back to the top
        // before it is filled.
        if (pageIndex == 1) {
            rvList?.scrollToPosition(0)
        }
        // Redraws the current last row before the new page is passed on; skipped when the adapter
        // is empty.
        if (!getmAdapter().data.isNullOrEmpty()) {
            getmAdapter().notifyItemChanged(getmAdapter().data.size - 1)
        }
        // The new page and the presenter's isEmpty flag go to doLocalLifeSuc, which adds them to
        // or replaces the adapter data.
        this.doLocalLifeSuc(data, 1, mPresenter.isEmpty)
    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {
    }

    override fun localLifeTakeAwayList(data: ArrayList<LocalLifeSecItemEntity>?, nextParams: String?) {
    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {
    }

    // The incoming list is kept and changed in place, so the "全部分类" entry with an empty id ends up
    // at index 0 of the same list.
    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {
        this.datas = data
        val entity = LocalLifeEntity()
        entity.name = "全部分类"
        entity.id = ""
        this.datas?.add(0, entity)
        // Does nothing if the category pop was never opened; the stored datas is used when it is
        // next created.
        mainMorePop?.setNewDatas(datas, 0, keyWord)
    }

    override fun getShortLink(link: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are read before super.onCreate, so catId and localLifeListParam are set
        // before the base class's own onCreate runs.
        catId = arguments?.getString("reportId")
        // A missing or unparsable "isOrigin" string leaves localLifeListParam null, and then
        // getData and most filter callbacks do nothing.
        localLifeListParam = GsonUtils.parseJSON(
            arguments?.getString("isOrigin"),
            LocalLifeListParam::class.java
        )
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?, content: String?): LocalLifeSearchShopListFragment {
            val args = Bundle()
            val fragment = LocalLifeSearchShopListFragment()
            args.putString("reportId", type)
            args.putString("isOrigin", content)
            fragment.arguments = args
            return fragment
        }
    }

    fun registerEvents() {
        // The subscription ends at ON_DESTROY of the fragment's view, and results are
        // handled on the main thread.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        viewLifecycleOwner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(Consumer<RxBusEvent<*>> { event ->
                val code = event.code
                // Code 1235 runs a search with the event's text, while 1236 only stores the text
                // so later filter requests and pops use it.
                when (code) {
                    1235 -> {
                        pageIndex = 1
                        // A non-String payload becomes null, which falls to the empty-input toast
                        // below.
                        keyWord = event.data as? String
                        // A search starts on page 1 and sets types so getData is allowed to run.
                        if (keyWord?.isNotEmpty() == true) {
                            types = 1
                            localLifeListParam?.keyWords = keyWord
                            getData()
                        } else {
                            ToastUtil.showShortToast(requireActivity(), "请输入搜索内容")
                        }
                    }
                    1236 -> {
                        keyWord = event.data as? String
                    }
                    else -> {
                    }
                }
            })
    }

    // Only calls the base class; the RxBus subscription ends by itself at ON_DESTROY of the view
    // lifecycle.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
