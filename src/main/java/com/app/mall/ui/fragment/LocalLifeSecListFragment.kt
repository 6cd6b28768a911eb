/*
 * Shows one tab's paged list of flash-sale entries and opens an entry's first deal when it is
 * tapped. onCreate reads the arguments, parses the JSON in "isOrigin" into the query parameters
 * and subscribes to bus events that can change the start flag. getData sends those parameters with
 * the current page to the presenter, which answers through localLifeList. The first load runs from
 * initView only for index 0. Every other tab loads the first time it becomes visible. Taps are
 * refused until the user is logged in and the tab has started, and the deal opens only after the
 * permission check succeeds.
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
import com.app.mall.ui.adapter.LocalLifeItemSecAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dorriro.trade.auth.PermissionRequester

class LocalLifeSecListFragment : BaseListFragment<LocalLifeSecEntity, LocalLifePresenter>(),
    LocalLifeContract.View {

    /**
     * Position of this tab among its siblings. Only index 0 loads in initView, and bus events
     * match on this value.
     */
    private var index: Int = 0
    /**
     * Gate checked in itemClick. It is first set from the arguments and can later be changed by
     * event 1302.
     */
    private var isStart: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(
            content: String?,
            showId: String?,
            isStart: Boolean? = false,
            index : Int? = 0): LocalLifeSecListFragment {
            val bundle = Bundle()
            val fragment = LocalLifeSecListFragment()
            // The JSON query under "isOrigin" and the id under "reportId" are read back in
            // onCreate into localLifeListParam and showId.
            bundle.putString("isOrigin", content)
            bundle.putString("reportId", showId)
            // Null arguments fall back to false and 0, so onCreate always finds both keys.
            bundle.putBoolean("isStart", isStart ?: false)
            bundle.putInt("index", index ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {
        // isLoad is set only when a result arrives. If the request never answers, a later
        // setUserVisibleHint(true) asks again.
        isLoad = true
        doSucNew(data)
    }

    override fun getShortLink(link: String?) {

    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {

    }

    override fun localLifeTakeAwayList(data: ArrayList<LocalLifeSecItemEntity>?, nextParams: String?) {

    }

    private var localLifeListParam: LocalLifeListParam? = null
    private var showId: String? = null

    /**
     * Nothing is sent when parsing gave a null param. The page number is written back as a string,
     * so pageIndex 2 becomes "2". The mobile number is null without user info.
     */
    override fun getData() {
        localLifeListParam?.let {
            it.pageIndex = pageIndex.toString()
            mPresenter.getLocalLifeSecSkillInfoList(
                it.cityName, it.lat, it.lng, it.pageIndex, BaseInfo.getInstance()?.userInfo?.mobile, showId
            )
        }
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_sec_list_layout
    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)
        onClickListener()
        // Only the first tab loads here. A tab with index 2 instead waits for
        // setUserVisibleHint(true).
        if(index == 0){
            getData()
        }
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!LoginInfo.getInstance().isToLogin(requireActivity())){
            return
        }

        // Checked after login, so a logged-out user meets the login check before the not-started
        // toast.
        if(!isStart){
            ToastUtil.showShortToast(requireContext(), "宝贝还未开抢，请开抢后再来哦~ ")
            return
        }
        val item = adapter?.data?.get(position)
        // The safe cast gives null for any other item type, and the success callback then does
        // nothing.
        val secEntity = item as? LocalLifeSecEntity
        PermissionRequester.getInstance()
            .checkInviteCodeAndAuth(requireActivity(), false, true, false, false, {
                secEntity?.let {
                    // Only the first deal is used. A null or empty dealList passes nulls.
                    ToActivityUtils.goToMeiTuanOrMini(requireContext(), it.seckillShopDealInfoVO?.dealList?.firstOrNull()?.couponPageUrl
                        ,it.seckillShopDealInfoVO?.dealList?.firstOrNull()?.miniProgramUrl )
                }
            }) {
                // Error callback of the permission check. It shows the failure message, and no
                // link is opened.
                ToastUtil.showShortToast(requireContext(), it.message)
            }

    }

    override fun getAdapter(): LocalLifeItemSecAdapter {
        return LocalLifeItemSecAdapter()
    }

    private fun onClickListener() {
    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    /**
     * Returns false. Loading starts from initView or setUserVisibleHint instead.
     */
    override fun firstLoad(): Boolean {
        return false
    }

    /**
     * The arguments are read before super.onCreate, so the fields are filled when the base class
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val isOrigin = arguments?.getString("isOrigin")
        showId = arguments?.getString("reportId")
        isStart = arguments?.getBoolean("isStart",false) ?: false
        index = arguments?.getInt("index",0) ?: 0
        localLifeListParam = GsonUtils.parseJSON(isOrigin, LocalLifeListParam::class.java)
        super.onCreate(savedInstanceState)
        // Subscribed after super.onCreate and disposed at ON_DESTROY, so events stop when the
        // fragment is destroyed.
        registerEvents()
    }

    private var isLoad: Boolean = false
    fun registerEvents(){
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // Event 1302 updates the start state of the tab at the given index
                if (it.code == 1302) {
                    // A non-Boolean data gives null, which sets the flag to true. A non-Int data1
                    // never matches. Example: data=false and data1=1 reach only the tab with index
                    // 1 and set its flag to false.
                    val isStart = it.data as? Boolean
                    val index = it.data1 as? Int
                    if(index == this.index){
                        this.isStart = isStart ?: true
                    }
                }
            }
    }

    private var isVisibleToUser: Boolean = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Calls made while context is null are skipped. Once isLoad is true, returning to the tab
        // does not reload.
        if(isVisibleToUser && context != null && !isLoad){
            getData()
        }
    }

    override fun localLifeNearby(datas: ArrayList<LocalLifeNearbyEntity>?) {

    }

    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {

    }

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
