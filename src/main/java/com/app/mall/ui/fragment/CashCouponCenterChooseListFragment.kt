/*
 * Lists the user's subsidy coupons, one page at a time, inside CashCouponChooseActivity and lets
 * the user pick up to 10 of them. The chosen coupons are held in the activity's filterAll; this
 * fragment reaches it by casting mContext. Each item's isEdit flag marks it as chosen. That flag
 * is set again from filterAll when a page loads, when event 1316 arrives and when the fragment
 * becomes visible. The "current" argument picks the type1 filter, and event 1313 changes orderBy
 * and reloads from the first page.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterMyContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.CashCouponCenterMyPresenter
import com.app.mall.ui.CashCouponChooseActivity
import com.app.mall.ui.adapter.CashCouponChooseAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.common.entity.UserCopItemEntity
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ToastUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 补贴券我的券
 */
class CashCouponCenterChooseListFragment : BaseListFragment<UserCopItemEntity, CashCouponCenterMyPresenter?>(),
    CashCouponCenterMyContract.View {
    /**
     * Lazy single adapter; getAdapter hands this same instance to the base list fragment.
     */
    private val adapters: CashCouponChooseAdapter by lazy {  CashCouponChooseAdapter() }

    private var current = 0
    private var type1: String? = null
    private var type2: String? = null
    /**
     * Becomes true after the first page loads; 1316 events are ignored until then.
     */
    var isLoad = false
    /**
     * When loading the first page, it posts event 1308 with empty data before asking the presenter
     * for the list with the current filters and order.
     */
    override fun getData() {
        if (pageIndex == 1) {
            RxBus.getInstance().post(RxBusEvent(1308,""))
        }

        mPresenter?.getList(pageIndex,type2,type1,orderBy,false)
    }

    override fun getCashCouponNumEntity(data: CashCouponNumEntity?) {

    }



    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
    }
    override fun getAdapter(): CashCouponChooseAdapter {
        return adapters
    }

    //菜单点击
    @Override
    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Returns early if the adapter has no item at this position.
        val entity = adapters.getItem(position)
        if (entity == null) return
        when (view?.id) {
            // Opens the detail screen through ARouter, passing the coupon id as a string.
            R.id.tvCashDetail -> ARouter.getInstance().build("/mall/CashCouponDetailActivity").withString("id", entity.id.toString()).navigation()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        // Maps the tab index to a filter: 0 gives null (no filter), 1 gives "3", 2 gives "1", 3
        // gives "2"; any other value leaves type1 null.
        current = arguments?.getInt("current")?:0
        when (current){
            0 -> type1 = null
            1 -> type1 = "3"
            2 -> type1 = "1"
            3 -> type1 = "2"

        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Defaults to "1"; event 1313 replaces it with the event's integer data turned into a string.
     */
    private var orderBy:String = "1"
    @Override
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The safe cast means a tap on an item of another type does nothing.
        val bean = baseQuickAdapter?.getItem(position) as? UserCopItemEntity
        if (bean != null) {


            // The count comes from the activity's selection and is 0 when there is no activity or
            // no filterAll.
            var ac = mContext as CashCouponChooseActivity?
           var sesize = ac?.filterAll?.toList()?.size ?: 0
            // Once 10 coupons are chosen, only a tap that deselects one is accepted.
            if(sesize<10 || bean.isEdit){
                // Flips the mark and redraws only this row, then adds the coupon to the activity's
                // selection or removes it.
                bean.isEdit = !bean.isEdit
                adapters.notifyItemChanged(position)
                if(bean.isEdit){
                    ac?.setDataAll(bean)
                }else{
                    ac?.setDataAllRemove(bean)
                }


            }else{
                ToastUtil.showShortToast(mContext,"最多只可排序10张补贴券")
            }

        }
    }

    /**
     * Before the page is shown, it marks items whose id matches a chosen coupon with a positive
     * id; for example, a chosen id 5 marks the loaded item with id 5, while a chosen id of 0 or
     * null marks nothing.
     */
    override fun onDataSuccess(tData: List<UserCopItemEntity>?) {
        var ac = mContext as CashCouponChooseActivity?


        ac?.filterAll?.forEach { it1 ->

            tData?.forEach {
                if(it1.id ?: 0 > 0 && it.id == it1.id){
                    it.isEdit = true
                }
            }



        }

        isLoad = true

        doSucNew(tData)
        // After a fresh first page, the list scrolls back to the top.
        if (pageIndex == 1) {
            rvList?.scrollToPosition(0)
        }

    }


    /**
     * Events are handled on the main thread, and the subscription ends at ON_DESTROY; initView
     * calls this once.
     */
    fun registerEvents() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer { rxBusEvent ->
                if (rxBusEvent.code == 1313) {
                    //刷新列表 获取最新的
                    orderBy = (rxBusEvent.data as Int).toString()
                    // Resets to page 1 so the list reloads from the start in the new order.
                    pageIndex = 1
                    getData()
                } else if(rxBusEvent.code == 1316 ){
                    if (!isLoad) {
                        return@Consumer
                    }

                    var ac = mContext as CashCouponChooseActivity?
                    if(ac == null || ac.filterAll == null || ac.filterAll.size == 0 ) return@Consumer


                  var a =  adapters.getData();

                    // Marks each loaded item that is in the activity's selection, then calls the
                    // activity's setData and refreshes the list.
                    a.forEach { it1 ->
                        ac.filterAll.forEach {
                            if(it.id ?: 0 > 0 && it.id == it1.id){
                                it1.isEdit = true
                            }
                        }
                        ac.setData()
                        adapters.notifyDataSetChanged()

                    }


                }




        })


    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun createPresenter(): CashCouponCenterMyPresenter {
        return CashCouponCenterMyPresenter()
    }


    /**
     * When the page becomes visible, it marks loaded items that are in the activity's selection,
     * so coupons chosen on another tab show as chosen here; this only sets marks and never clears
     * them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            var ac = mContext as CashCouponChooseActivity?
            if(ac == null || ac.filterAll == null || ac.filterAll.size == 0 ) return

            var a = adapters.getData()

                a.forEach { it1 ->
                    ac.filterAll.forEach {

                        if(it.id ?: 0 > 0 && it.id == it1.id){
                            it1.isEdit = true
                        }
                    }
                    adapters.notifyDataSetChanged()
                }

        }

    }


    companion object {
        @JvmStatic
        fun newInstance(current: Int): CashCouponCenterChooseListFragment {
            val args = Bundle()
            args.putInt("current", current)
            val fragment = CashCouponCenterChooseListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
