/*
 * Lists one category's local-life shops page by page, and loads only when the fragment is visible
 * to the user. newInstance stores a category id and a JSON search parameter in the arguments, and
 * onCreate reads them into catId and localLifeListParam. getData sends the parameter to the
 * presenter, whose localLifeList callback marks the data loaded and hands the rows to
 * doLocalLifeSuc. isLoad and isVisibleToUser decide when a fetch happens. Becoming visible fetches
 * once; a bus event with code 1232 clears isLoad, resets the page and fetches again, either at
 * once if the fragment is visible or on the next show.
 */
package com.app.mall

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.MallTsShopDetailActivity
import com.app.mall.ui.adapter.ExamTsListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GsonUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * desc   : 商家列表
 */
class MallTsShopListFragment : BaseListFragment<LocalLifeSecEntity, LocalLifePresenter>(),
    LocalLifeContract.View {
    /**
     * Category id from the reportId argument; when non-empty it overwrites cat0Id before each
     * request.
     */
    private var catId: String? = null
    /**
     * True once a page has arrived; setUserVisibleHint skips fetching while it is true, and 1232
     * events reset it to false.
     */
    private var isLoad = false
    private var isVisibleToUser = false
    /**
     * Parsed from the isOrigin argument; while it is null, getData sends nothing.
     */
    private var localLifeListParam: LocalLifeListParam? = null

    /**
     * Writes catId and the current pageIndex into the shared parameter, then asks the presenter;
     * the result comes back through localLifeList.
     */
    override fun getData() {
        if (localLifeListParam != null) {
            if (!catId.isNullOrEmpty()) {
                localLifeListParam?.cat0Id = catId
            }
            localLifeListParam?.pageIndex = pageIndex.toString()
            mPresenter.getLocalLifeList(localLifeListParam)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_exam_ts_shop_list_layout
    }

    override fun firstLoad(): Boolean {
        return false
    }

    override fun getShortLink(url: String?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Subscribes on each initView call, and each subscription lasts until ON_DESTROY.
        registerEvents()
        onClickListener()
        // 分类 226 创建时直接加载
        if ("226" == catId)
            getData()
    }

    private fun onClickListener() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A row that is not a LocalLifeSecEntity, or that has no shopInfo, opens the detail screen
        // with a null shop id.
        var data = baseQuickAdapter?.data?.get(position)
        MallTsShopDetailActivity.actionStart(requireActivity(), (data as? LocalLifeSecEntity)?.shopInfo?.shopId)
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
        hideLoading()
        // Page 1 means a fresh list, so the view scrolls back to the top.
        if (pageIndex == 1) rvList?.scrollToPosition(0)
        //是否去加载
        this.isLoad = true
        // Redraws the current last row before the new page is passed on.
        if (!getmAdapter().data.isNullOrEmpty()) getmAdapter().notifyItemChanged(getmAdapter().data.size - 1)
        doLocalLifeSuc(data, 1, mPresenter.isEmpty)
    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeNearby(datas: ArrayList<LocalLifeNearbyEntity>?) {

    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {

    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {
    }

    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeTakeAwayList(data: ArrayList<LocalLifeSecItemEntity>?, nextParams: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so catId and the parameter are set before the
        // base class's creation logic runs.
        catId = arguments?.getString("reportId")
        // If parsing yields null, getData does nothing until the fragment is recreated.
        localLifeListParam = GsonUtils.parseJSON(
                arguments?.getString("isOrigin"),
                LocalLifeListParam::class.java
        )
        super.onCreate(savedInstanceState)
    }

    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> {
                if (it.code == 1232) {
                    // pageIndex is reset to 1 for every 1232 event, even one that leads to no
                    // fetch.
                    pageIndex = 1
                    // A parameter payload replaces the city and coordinates exactly as sent, nulls
                    // included; if localLifeListParam is null, these writes do nothing.
                    if (it.data is LocalLifeListParam) {
                        var param = it.data as? LocalLifeListParam
                        if (param != null) {
                            isLoad = false
                            if (!catId.isNullOrEmpty()) {
                                localLifeListParam?.cat0Id = catId
                            }
                            localLifeListParam?.cityName = param.cityName
                            localLifeListParam?.lat = param.lat
                            localLifeListParam?.lng = param.lng
                            // Example: a hidden tab receives the event and skips the fetch, with
                            // isLoad now false; it then fetches when setUserVisibleHint(true)
                            // arrives.
                            if (isVisibleToUser) getData()
                        }
                    } else if (localLifeListParam != null) {
                        isLoad = false
                        if (!catId.isNullOrEmpty()) {
                            localLifeListParam?.cat0Id = catId
                        }
                        if (isVisibleToUser) getData()
                    }
                }
            })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // The context != null check skips the fetch when the hint arrives before the fragment is
        // attached.
        if (isVisibleToUser && context != null && !this.isLoad) getData()
    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun getAdapter(): ExamTsListAdapter {
        return ExamTsListAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?, content: String?): MallTsShopListFragment {
            val bundle = Bundle()
            val fragment = MallTsShopListFragment()
            bundle.putString("reportId", type)
            bundle.putString("isOrigin", content)
            fragment.arguments = bundle
            return fragment
        }
    }
}
