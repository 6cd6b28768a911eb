/*
 * Shows a paged list of take-away search results. A keyword event over the RxBus sets the query,
 * and getData copies the page index, paging key and category into one shared request param before
 * asking the presenter. Results come back through localLifeTakeAwayList, which keeps the next
 * paging key and passes only items that have a url to the base list. onCreate must build the
 * param, with coordinates, category and page size 40, before any event arrives. Tapping an item
 * checks login and auth, then opens the item's url.
 */
package com.app.mall.ui.fragment

import android.annotation.SuppressLint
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

import app.dorriro.trade.auth.ApiHelper

class LocalLifeSearchTakeAwayListFragment : BaseListFragment<LocalLifeSecItemEntity,LocalLifePresenter>(),LocalLifeContract.View {

    private var catId: String?= null
    private var localLifeListParam: LocalLifeListParam?= null
    /**
     * Paging key returned with the last result; getData sends it as pageResultKey to fetch the
     * following page.
     */
    private var nextParams: String?= null
    private var nearbyDatas:ArrayList<LocalLifeNearbyEntity>?= ArrayList()
    /**
     * Nothing is requested until q is non-empty, so the list stays empty until a keyword event
     * arrives. An empty nextParams leaves the param's own pageResultKey, which both events clear
     * to "", so page 1 goes out with no key.
     */
    override fun getData() {
        localLifeListParam?.let {param->
            if (!param.q.isNullOrEmpty()){
                if (!nextParams.isNullOrEmpty()){
                    param.pageResultKey = nextParams
                }
                if (!catId.isNullOrEmpty()){
                    param.materialId = catId
                }
                param.pageIndex = pageIndex.toString()
                mPresenter.getLocalLifeTakeAwayList(param)
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_local_life_take_away_list_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
        onClickListener()
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!LoginInfo.getInstance().isToLogin(requireActivity())){
            return
        }
        // The safe cast makes a tap on an item of another type do nothing.
        val data = getmAdapter().data[position] as? LocalLifeSecItemEntity
        data?.let {item->
            ApiHelper.getInstance().checkInviteCodeAndAuth(activity,true
                ,true,true,false,
                Consumer { respond->
                    if (respond) {
                        // A null url is passed as ""; the second callback opens the same url in a
                        // web view titled with the shop name.
                        ToActivityUtils.goToTaoBao(requireActivity(),item.url ?: ""
                            ,Consumer {
                        },Consumer {msg->
                                WebViewActivity.create(
                                    context,
                                    item.usable_shop_name,
                                    item.url
                                )
                        }
                        )
                    } else {
                        ToastUtil.showShortToast(requireActivity(),"淘宝授权失败")
                    }
                }, Consumer {e->
                    ToastUtil.showShortToast(requireActivity(),e.message)
                    e.printStackTrace()
            })
        }
    }

    override fun itemChildClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {

    }

    override fun localLifeNearby(datas: ArrayList<LocalLifeNearbyEntity>?) {
        nearbyDatas = datas
    }

    override fun getShortLink(url: String?) {

    }

    override fun localLifeBanner(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeCapsule(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeList(data: ArrayList<LocalLifeSecEntity>?) {

    }

    override fun localLifeNav(data: ArrayList<LocalLifeNavEntity>?) {

    }

    override fun localLifeSecSkill(data: ArrayList<LocalLifeEntity>?) {

    }

    override fun localLifeSecSkillList(data: ArrayList<LocalLifeSecDataEntity>?) {

    }

    /**
     * Called by the presenter with a page of items and the key for the page after it.
     */
    override fun localLifeTakeAwayList(
        data: ArrayList<LocalLifeSecItemEntity>?,
        nextParams: String?
    ) {
        this.nextParams = nextParams
        // On a fresh search or reload, return the list to the top before the new first page
        // replaces it.
        if (pageIndex == 1){
            rvList?.scrollToPosition(0)
        }
        // Items without a url are dropped because a tap could not open them. filter returns an
        // ArrayList, so the cast keeps the list; a null data passes null on.
        val result = data?.filter {
            !it.url.isNullOrEmpty()
        } as? ArrayList<LocalLifeSecItemEntity>
        doSucNew(result)
    }

    /**
     * Reads the arguments before super.onCreate so the param is ready before the base list starts
     * loading. "isOrigin" holds JSON whose lng and lat become longitude and latitude. q is not set
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        catId = arguments?.getString("reportId")
        val param = GsonUtils.parseJSON(arguments?.getString("isOrigin"),LocalLifeListParam::class.java)
        if (localLifeListParam  == null){
            localLifeListParam = LocalLifeListParam()
        }
        localLifeListParam?.longitude = param?.lng
        localLifeListParam?.latitude = param?.lat
        localLifeListParam?.materialId = catId
        localLifeListParam?.pageSize = "40"
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("CheckResult")
    fun registerEvents(){
        //注册事件监听
        RxBus.getInstance().toObservable(RxBusEvent::class.java).
        observeOn(AndroidSchedulers.mainThread()).
        `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner,Lifecycle.Event.ON_DESTROY)))
        .subscribe(Consumer{
            // Events arrive on the main thread and stop at the view's ON_DESTROY, so pageIndex and the
            // request params are only touched from the UI thread while the fragment's view exists.
            when (it.code){
                // new search keyword
                1235 ->{
                    // A new keyword restarts paging. Only a non-empty String payload sets q and
                    // requests; any other payload resets paging without loading.
                    pageIndex = 1
                    nextParams = ""
                    localLifeListParam?.pageResultKey = ""
                    var data = it.data
                    if (!(data as? String).isNullOrEmpty()){
                        localLifeListParam?.q = data as String
                        getData()
                    }

                }
                // reload the list from the first page
                101 ->{
                    // Reloads page 1 with the current q; getData skips the request if no keyword
                    // has been set yet.
                    pageIndex = 1
                    nextParams = ""
                    localLifeListParam?.pageResultKey = ""
                   getData()
                }
            }
        })
    }
    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun getAdapter(): LocalLifeTakeAwayAdapter {
        return LocalLifeTakeAwayAdapter()
    }

    private fun onClickListener(){

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        @JvmStatic
        fun newInstance(type: String?,content:String?): LocalLifeSearchTakeAwayListFragment {
            val args = Bundle()
            val fragment = LocalLifeSearchTakeAwayListFragment()
            args.putString("reportId", type)
            args.putString("isOrigin", content)
            fragment.arguments = args
            return fragment
        }
    }
}
