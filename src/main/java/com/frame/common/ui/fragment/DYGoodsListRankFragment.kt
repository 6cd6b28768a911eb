/*
 * Shows a paged list of DY rank goods for one category, in a two-column grid or a single column.
 * getData asks the presenter for a page and onGoodsRankList hands each non-empty result to
 * doSucNew, storing the returned cursor in mid for the next request. Setup comes from the Bundle
 * that the createNew factories build, and initView reads it. RxBus events can reload the first
 * page with a new keyword or toggle NestRecyclerView start control, and in isFromSecond mode
 * scrolling posts event 1303.
 */
package com.frame.common.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.frame.common.R
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.DYGoodsListEntity
import com.frame.common.entity.DYGoodsRankListEntity
import com.frame.common.ui.adapter.DYGoodsRankListAdapter
import com.frame.common.ui.contract.DYDataContract
import com.frame.common.ui.contract.DYGoodsPresenterImpl
import com.frame.common.widget.NestRecyclerView
import com.frame.core.common.RxBus
import com.frame.core.entity.DYCatageEntity
import com.frame.core.entity.DyNewGoodsListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.widget.CenterLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class DYGoodsListRankFragment : BaseNewListFragment<DYGoodsRankListEntity,DYGoodsRankListAdapter,DYDataContract.DYGoodsPresenter>(), DYDataContract.DYGoodsView{

    /**
     * Paging cursor sent as the first request argument instead of pageIndex; it starts at 1 and is
     * replaced by the midT value each rank-list response returns.
     */
    private var mid=1
    private var cata_id=""
    private var keyWords=""
    private var type="0"
    private var isFrom=true
    private var isFromSecond=false
    private var isSingle=false
    private var isGuessLike=false
    val manager=CenterLayoutManager(mContext, CenterLayoutManager.HORIZONTAL,false)

    override fun getData(pageIndex: Int, pageSize: Int) {
        // The first page restarts the cursor at 1 and scrolls the list back to the top before the
        // request goes out.
        if(pageIndex==1){
            mid=1
        }
        if (pageIndex==1){
            rvList?.scrollToPosition(0)
        }
        // With no category id nothing is requested, so the list stays as it was.
        if(TextUtils.isEmpty(cata_id)){
            return
        }
        // Type "1" is sent as "1" and any other type as "3", with a fixed "10" as the last
        // argument.
        mPresenter.getGoodsList("${mid}",cata_id,if ("1" == type) "1" else "3","10")
    }
    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        // isSingle picks a one-column list; otherwise a grid with two items per row is used.
        return if(isSingle)
            LinearLayoutManager(mContext)
        else
            GridLayoutManager(mContext,2)
    }
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_d_y_goods_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        isFromSecond=arguments?.getBoolean("isFromSecond",false)?:false
        isSingle=arguments?.getBoolean("isSingle",false)?:false
        isGuessLike=arguments?.getBoolean("type",false)?:false
        // The three flags are read before super.initView, so any call the base setup makes to
        // getRecyclerviewLayoutManager or getAdapter already sees isSingle.
        super.initView(view, savedInstanceState)
        // The "0" fallback applies only when arguments is null; a missing key gives "", which
        // makes getData skip the request.
        cata_id=arguments?.getString("cataId","")?:"0"
        // When the second factory built the Bundle, "type" holds a Boolean, so getString returns
        // the default and type stays "0".
        type=arguments?.getString("type","0")?:"0"
        keyWords=arguments?.getString("keyWord","")?:""
        isFrom=arguments?.getBoolean("isFrom",true)?:true
        refresh()

        view?.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.等公正公(!isFromSecond)

        // distance keeps the dy of the previous scroll callback, so event 1303 is posted when dy
        // changes by more than 1, for example from 0 to 5.
        var distance=0
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(Math.abs(distance-dy)>1 && isFromSecond){
                    RxBus.getInstance().post(RxBusEvent<Any>(1303))
                }
                distance=dy
            }

        })

    }

    override fun onGoodsList(datas: MutableList<DYGoodsListEntity>, midT: Int) {
    }

    override fun onGoodsRankList(datas: MutableList<DYGoodsRankListEntity>?, midT: Int) {
        // A null or empty page is not passed to doSucNew, but mid is still updated from midT.
        if(datas!=null && datas.isNotEmpty()){
            doSucNew(datas)
        }
        mid=midT
    }

    override fun onLiveGoodsList(datas: DyNewGoodsListEntity?) {
    }

    override fun onTagsList(datas: MutableList<DYCatageEntity>) {
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object :Consumer<RxBusEvent<*>>{
                override fun accept(t: RxBusEvent<*>) {
                    // keyword search: reload the first page with the new keyword
                    if (t.code == 26 && !isFrom) {
                        // Only a data1 of 6 is handled; the keyword is stored and the list reloads
                        // from page 1 as a fresh load rather than a pull refresh or load more.
                        if(t.data1 as Int==6){
                            keyWords=  t.data as String
                            isPullFreshOrLoadMore=false
                            pageIndex=1
                            loadData()
                        }
                    }else  if (t.code == 1326) {
                        // A data value of 1 turns start control on for the list, and any other
                        // value turns it off.
                        if(t.data == 1){
                            view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(true)
                        }else{
                            view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(false)
                        }
                    }

                }
        })
    }


    companion object{
        /**
         * Stores "type" as a String, which initView reads into type.
         */
        fun createNew(catId:String, isFrom:Boolean,keyWord:String?,type:String?="0"): DYGoodsListRankFragment {
            val f=DYGoodsListRankFragment()
            val b=Bundle()
            b.putString("cataId",catId)
            b.putBoolean("isFrom",isFrom)
            b.putString("keyWord",keyWord?:"")
            b.putString("type",type?:"0")
            f.arguments=b
            return f
        }
        /**
         * Stores isGuessLike under the "type" key as a Boolean, and null flags become false.
         */
        fun createNew(catId:String, isFrom:Boolean,keyWord:String?,isSingle:Boolean?=false,isFromSecond:Boolean?=false,isGuessLike:Boolean?=false): DYGoodsListRankFragment {
            val f=DYGoodsListRankFragment()
            val b=Bundle()
            b.putString("cataId",catId)
            b.putBoolean("isFrom",isFrom)
            b.putString("keyWord",keyWord?:"")
            b.putBoolean("isFromSecond",isFromSecond?:false)
            b.putBoolean("isSingle",isSingle?:false)
            b.putBoolean("type",isGuessLike?:false)
            f.arguments=b
            return f
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): DYGoodsPresenterImpl {
        return DYGoodsPresenterImpl()
    }

    override fun getAdapter(): DYGoodsRankListAdapter {
        return DYGoodsRankListAdapter(isSingle)
    }

    override fun itemClick(baseQuickAdapter: DYGoodsRankListAdapter?, view: View?, position: Int) {
        super.itemClick(baseQuickAdapter, view, position)
        // Guess-like lists record the coupon search dialog as the order source before opening the
        // detail page of the tapped item's product_id.
        if(isGuessLike){
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
        }
        RouterManager.Mall.routerToDYGoodsDet(baseQuickAdapter!!.data[position].product_id)
    }

    /**
     * Returns false; initView starts loading itself by calling refresh after it has read the
     * arguments.
     */
    override fun needInitRefresh(): Boolean {
       return  false
    }
}
