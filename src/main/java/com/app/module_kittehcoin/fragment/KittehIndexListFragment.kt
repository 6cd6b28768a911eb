/*
 * Shows a paged list of KittehListEntity items, ordered by a sort type read from the fragment
 * arguments. Each page is requested through the presenter, and results return through
 * getKittehCoinList into the base list handling. Clicking a row stores that item and its position,
 * then routes to a detail screen with the item's id. RxBus events, subscribed until ON_DESTROY,
 * either reload the list (code 117) or patch the stored item and redraw its row (code 1301).
 */
package com.app.module_kittehcoin.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehListAdapter
import com.app.module_kittehcoin.contract.KittehIndexContract
import com.app.module_kittehcoin.presenter.KittehIndexPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.base.BaseListFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.KittehListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.widget.EmptyTopView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class KittehIndexListFragment : BaseListFragment<KittehListEntity, KittehIndexPresenter>(),KittehIndexContract.View{

    private var item:KittehListEntity?=null
    private var sortType:Int = 1//排序类型
    /**
     * Adapter position of the last clicked row, used to redraw it after a 1301 event.
     */
    private var current = 0
    /**
     * True while a 117-triggered reload is pending; only getKittehCoinList clears it.
     */
    private var isRequest = false

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The "id" key set by newInstance holds the sort type, not an item id; it falls back
            // to 1 when absent.
            sortType = this.getInt("id",1)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        registerEvents()
    }

    private fun registerEvents() {
        // Events are observed on the main thread because handlers touch the adapter.
        RxBus.getInstance().toObservable( RxBusEvent::class.java).observeOn( AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from( this, Lifecycle.Event.ON_DESTROY))).subscribe(object:Consumer<RxBusEvent<*>>{
            override fun accept(it: RxBusEvent<*>) {
                if(it.code == 117){
                    // Further 117 events are dropped until the pending load returns a list.
                    if(!isRequest){
                        isRequest = true
                        refresh()
                    }
                }else if(it.code == 1301){
                    // Event 1301 carries updated values for the last clicked item
                    val data =it.data as? KittehListEntity
                    // The incoming entity is not matched by id; its values go to whichever item
                    // was last clicked.
                    if(data!=null&&item!=null){
                        item?.status = data.status
                        item?.nowTotal = data.nowTotal
                        // current is the position at click time, so if the list was reloaded
                        // since, whatever row now sits there is redrawn.
                        getmAdapter().notifyItemChanged(current)
                    }
                }
            }
        })
    }


    override fun getData() {
        // pageIndex comes from the base list fragment.
        mPresenter.getKittenCoinList(sortType,pageIndex)
    }

    override fun createPresenter(): KittehIndexPresenter {
        return KittehIndexPresenter()
    }

    fun useRefreshViewDefault():Boolean{
        return false
    }

    override fun useRefreshView(): Boolean {
        return useRefreshViewDefault()
    }

    override fun getAdapter(): KittehListAdapter {
        return KittehListAdapter()
    }

    override fun getKittehCoinList(data: List<KittehListEntity>?) {
        // Clearing the flag here lets the next 117 event start another reload.
        isRequest = false
        doSucNew(data)
    }

    override fun getEmptyView(): View {
        return EmptyTopView(requireContext())
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A non-matching item casts to null, which skips navigation below.
        item = baseQuickAdapter?.getItem(position) as? KittehListEntity
        current = position
        item?.let {
            ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id","${it.id}").navigation()
        }

    }



    override fun itemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int) =
            KittehIndexListFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", index)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
