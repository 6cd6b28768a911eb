/*
 * A paged list fragment for DY goods in one category. It shows either a single column or a
 * two-column grid. The companion factories store their options in the arguments bundle, initView
 * reads them back, and getData asks the presenter for a page. The next page's cursor comes from
 * onGoodsList rather than from the page index. RxBus events can swap the search keyword and
 * restart paging, or switch the list's nested-scroll control on or off.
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
import com.frame.common.ui.adapter.DYGoodsListAdapter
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

class DYGoodsListFragment : BaseNewListFragment<DYGoodsListEntity, DYGoodsListAdapter, DYDataContract.DYGoodsPresenter>
    (), DYDataContract.DYGoodsView {

    private var isFromSecond : Boolean = false
    private var isGuessLike : Boolean = false
    private var isSingle : Boolean = false
    /**
     * A paging cursor starting at 1. It is reset on the first page and replaced by the midT value
     * that each onGoodsList response returns.
     */
    private var mid = 1
    private var cata_id = ""
    private var keyWords = ""
    private var type = "0"
    private var isFrom = true


    companion object {
        fun createNew(catId: String, isFrom: Boolean, keyWord: String?,type:String? = "0"): DYGoodsListFragment {
            val fragment = DYGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("cataId", catId)
            bundle.putBoolean("isFrom", isFrom)
            bundle.putString("keyWord", keyWord ?: "")
            bundle.putString("type", type ?: "0")
            fragment.arguments = bundle
            return fragment
        }

        fun createNew(catId: String, isFrom: Boolean, keyWord: String?,isSingle:Boolean? = false,isFromSecond:Boolean? = false,isGuessLike:Boolean? = false): DYGoodsListFragment {
            val fragment = DYGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("cataId", catId)
            bundle.putBoolean("isFrom", isFrom)
            bundle.putString("keyWord", keyWord ?: "")
            bundle.putBoolean("isFromSecond", isFromSecond?:false)
            bundle.putBoolean("isSingle", isSingle?:false)
            // This overload stores a Boolean under "type", and initView reads it as isGuessLike.
            // The other overload stores a String under the same key. Each read of the key falls
            // back to its default when the stored kind differs.
            bundle.putBoolean("type", isGuessLike?:false)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getData(pageIndex: Int, pageSize: Int) {
       // On the first page the cursor resets and the list scrolls to the top, so a refresh starts
       // from position 0.
       if (pageIndex == 1) {
            mid = 1
        }
        if (pageIndex == 1) {
            rvList?.scrollToPosition(0)
        }

        // A missing category stops the load here. cata_id is "" whenever the bundle lacks the key,
        // and "0" only when there are no arguments at all.
        if (TextUtils.isEmpty(cata_id)) return
        //如果分类不为空查找当前分类商品
        if (type == "1" || type == "2") {
            // In types "1" and "2" the cursor is sent as a string with a page size of "10". The
            // third argument is "1" for type "1" and "3" for type "2". For example, the first page
            // of type "2" calls getGoodsList("1", cata_id, "3", "10").
            mPresenter.getGoodsList(mid.toString(), cata_id, if (type == "1") "1" else "3","10")
        } else {
            // All other types query by integer cursor and the current keyword.
            mPresenter.getGoodsList(mid, cata_id,  keyWords)
        }
    }


    override fun getFragmentLayoutId() = R.layout.fragment_d_y_goods_list


    override fun getRecyclerviewLayoutManager(): androidx.recyclerview.widget.RecyclerView.LayoutManager {
        if (isSingle)
            return LinearLayoutManager(mContext)
        else
            return GridLayoutManager(mContext, 2)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // These flags are set before super.initView runs, so they are already in place if it
        // builds the layout manager or adapter, both of which read isSingle.
        isFromSecond = arguments?.getBoolean("isFromSecond", false) ?: false
        isSingle = arguments?.getBoolean("isSingle", false) ?: false
        isGuessLike = arguments?.getBoolean("type", false) ?: false
        super.initView(view, savedInstanceState)
        cata_id = arguments?.getString("cataId", "") ?: "0"
        type = arguments?.getString("type", "0") ?: "0"
        keyWords = arguments?.getString("keyWord", "") ?: ""
        isFrom = arguments?.getBoolean("isFrom", true) ?: true
        // needInitRefresh returns false, so the first load is started explicitly here, after every
        // argument has been read.
        refresh()
        if (view != null) {
            view.findViewById<SmartRefreshLayout>(R.id.swipeLayout)?.等公正公(!isFromSecond)
        }
        var distance = 0
        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // distance holds only the previous callback's dy, not a running total. For
                // example, a previous dy of 5 and a current dy of 8 differ by 3, which is more
                // than 1, so event 1303 is posted, but only when isFromSecond is true.
                if (Math.abs(distance - dy) > 1) {
                    if(isFromSecond) RxBus.getInstance().post(RxBusEvent<Any?>(1303))
                }
                distance = dy
            }
        })
    }

    override fun onTagsList(datas: MutableList<DYCatageEntity>) {

    }

    override fun onGoodsList(datas: MutableList<DYGoodsListEntity>, midT: Int) {
        doSucNew(datas)
        mid = midT
    }


    override fun onGoodsRankList(datas: MutableList<DYGoodsRankListEntity>?, mid: Int) {

    }

    override fun onLiveGoodsList(datas: DyNewGoodsListEntity?) {

    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // The subscription is disposed on ON_DESTROY, and handlers run on the main thread.
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> {
                // A keyword event applies only when isFrom is false and data1 equals 6. It
                // replaces keyWords, resets the page to 1 and reloads as a fresh load rather than
                // a pull or load-more.
                if(it.code == 26 && !isFrom){
                    if(it.data1 as Int == 6){
                        keyWords = it.data as String
                        isPullFreshOrLoadMore = false
                        setPageIndex(1)
                        loadData()
                    }
                }else  if (it.code == 1326) {//开启或关闭列表的嵌套滑动控制
                        // A data value of 1 turns nested-scroll control on, and any other value
                        // turns it off.
                        if(it.data == 1){
                            view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(true)
                        }else{
                            view?.findViewById<NestRecyclerView>(R.id.rvList)?.setStartControl(false)
                        }
                }

            })
    }

    override fun createPresenter(): DYGoodsPresenterImpl {
        return DYGoodsPresenterImpl()
    }

    override fun getAdapter(): DYGoodsListAdapter {
        return DYGoodsListAdapter(isSingle)
    }

    override fun itemClick(baseQuickAdapter: DYGoodsListAdapter?, view: View?, position: Int) {
        super.itemClick(baseQuickAdapter, view, position)
        // In the guess-like mode, the order source is recorded before routing, so the detail page
        // is opened with that source already set.
        if(isGuessLike) AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.couponSearchDialog)
        // The adapter is asserted non-null, and the clicked position indexes its current data to
        // get the itemid.
        RouterManager.Mall.routerToDYGoodsDet(baseQuickAdapter!!.data[position].itemid)
    }

    override fun needInitRefresh() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val manager = CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

}
