/*
 * Shows a paged list of share entries from one of two feeds, picked by an int argument given at
 * creation. The base list fragment calls getData for each page, which asks the presenter for the
 * shared feed or for the user's own, and the presenter answers through getKittehCoinList, which
 * passes the page to doSucNew. An RxBus event with code 1241 reloads the list through refresh, and
 * isRequest holds off further reloads until that answer arrives.
 */
package com.app.module_kittehcoin.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehShareListAdapter
import com.app.module_kittehcoin.contract.KittehShareListContract
import com.app.module_kittehcoin.entity.KittehShareListEntity
import com.app.module_kittehcoin.presenter.KittehSharePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.widget.EmptyTopView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class KittehShareListFragment : BaseListFragment<KittehShareListEntity, KittehSharePresenter>(),KittehShareListContract.View{

    private var sortType = 1

    companion object{
        /**
         * index:1-大家烧的喵言喵语 2- 我烧的喵言喵语
         */
        @JvmStatic
        fun newInstance(index: Int) : KittehShareListFragment{
            val fragment = KittehShareListFragment()
            val bundle = Bundle()
            // The key "id" must match the one read in onCreate; a fragment created without
            // arguments keeps sortType at 1.
            bundle.putInt("id",index)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Read before super.onCreate so sortType is already set when the base onCreate runs; a
            // missing "id" also falls back to 1.
            sortType = it.getInt("id",1)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun useRefreshView(): Boolean? {
        return useRefreshViewDefault()
    }

    // 不启用下拉刷新
    fun useRefreshViewDefault(): Boolean {
        return false
    }

    override fun getAdapter(): KittehShareListAdapter {
        return KittehShareListAdapter()
    }

    override fun createPresenter(): KittehSharePresenter {
        return KittehSharePresenter()
    }

    override fun getEmptyView(): View {
        return EmptyTopView(requireContext())
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun itemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    override fun getData() {
        // Only the value 1 selects the shared feed; any other value, such as 2, loads the user's
        // own list. Both calls pass an empty string and the base class's current page index.
        if(sortType == 1){
            mPresenter.getKittenShareList("",getPageIndex())
        }else{
            mPresenter.getKittenShareListMy("",getPageIndex())
        }
    }

    /**
     * Set to true when a 1241 event starts a refresh, so a burst of such events triggers one
     * reload rather than one per event.
     */
    private var isRequest = false
    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)
        registerEvents()
    }

    private fun registerEvents(){
        // Events are delivered on the main thread, so isRequest is checked and set there, and the
        // subscription is disposed when this fragment's lifecycle reaches ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(event: RxBusEvent<*>) {
                    if(event.code == 1241 && !isRequest){
                        isRequest = true
                        refresh()
                    }
                }
            })

    }

    override fun getKittehCoinList(data: List<KittehShareListEntity>?) {
        // Cleared before the page is applied so the next 1241 event can refresh again. A failed
        // request also ends here, with no list, and shows the empty view.
        isRequest = false
        doSucNew(data)
    }

    override fun fileSuccess(s: String?) {
    }

    override fun submitSuccess() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
