/*
 * Shows live-stream rooms in a three-column grid with a keyword search over the same paging flow.
 * getData sends the page index and the current keywords to the presenter, and onLiveList turns the
 * returned entries into header and room rows for doSucNew. The title flags and the keywords field
 * are shared by getData, onLiveList and the search listeners. Every reload from an early page
 * clears the flags and scrolls the grid to the top. Room taps arrive either through the adapter's
 * item listener or through itemChildClick; after a login check, most of them request a chain
 * through PermissionRequester.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.PermissionRequester
import com.app.mall.R
import com.app.mall.entity.DYLiveEntity
import com.app.mall.presenter.DYLiveListPresenterImpl
import com.app.mall.ui.adapter.DYNewLiveAdapter
import com.app.mall.ui.dialog.DyGoodsListDialogFragment
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.contract.DYDataContract
import com.frame.common.widget.EditTextWithClear
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyChainData
import com.frame.core.entity.DyListConfigEntity
import com.frame.core.utils.LocalStringUtils
import io.reactivex.functions.Consumer

/**
 * 直播页面
 */
class DYLiveListNewFragment : BaseNewListFragment<DYLiveEntity,DYNewLiveAdapter,DYDataContract.DYLiveListPresenter>(), DYDataContract.DYLivesView {


    var isTitleLiveAdd = false
    var isTitleUnLiveAdd = false

    /**
     * The search term is sent with every page request. It starts empty, and it becomes null if
     * etKeyWord is not found when search is tapped.
     */
    var keywords : String? = ""
    override fun getData(pageIndex: Int, pageSize: Int) {
        if(pageIndex < 2)
        {
            // Returns the grid to the top so a new search or refresh starts at the first row.
            rvList?.scrollToPosition(0)
            isTitleLiveAdd = false
            isTitleUnLiveAdd = false
        }
        // Only pageIndex and keywords reach the presenter; the pageSize of 10 passed by the
        // listeners is not used.
        mPresenter?.getLiveList(pageIndex, keywords)
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_d_y_live_list

    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        return  GridLayoutManager(mContext, 3)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // On a search tap, the field is read and pageIndex is set to 1, so getData takes its
        // first-page branch and clears the headers. isPullFreshOrLoadMore is also cleared before
        // the reload.
        this.view!!.findViewById<TextView>(R.id.tvSearch)?.setOnClickListener {
            val etKeyWord = this.view!!.findViewById<EditTextWithClear>(R.id.etKeyWord)
            keywords = etKeyWord?.getText()
            pageIndex = 1
            isPullFreshOrLoadMore = false
            getData(pageIndex,10)
        }
        // Emptying the field drops the keyword and reloads page 1. Typing non-empty text triggers
        // nothing until search is tapped.
        this.view!!.findViewById<EditTextWithClear>(R.id.etKeyWord)?.addTextChangedListener {
            if(it.isNullOrEmpty()){
                keywords = ""
                pageIndex = 1
                isPullFreshOrLoadMore = false
                getData(pageIndex,10)
            }
        }
    }

    companion object{
        fun createNew() = DYLiveListNewFragment()
    }


    override fun onLiveList(datas: MutableList<DYLiveOrginalEntity>) {
        if(datas==null || datas.isEmpty())
        {
            doSucNew(ArrayList())
            return
        }
        var list = ArrayList<DYLiveEntity>()
        // The live header is added even when the page holds no live rooms. Example: a search whose
        // page 1 is [off B] yields [live header, off header, B].
        if(!isTitleLiveAdd){
            list.add(DYLiveEntity.createTitle("直播中","进入直播间/分享好友购物均可获得返利"))
            isTitleLiveAdd = true
        }
        datas.forEach {
            // Rows keep the presenter's order. A not-live entry gets the "未开播" header only if no
            // earlier entry since the last reset already triggered it.
            if(!it.is_live)
            {   if(!isTitleUnLiveAdd)
                {
                    list.add(DYLiveEntity.createTitle("未开播"))
                    isTitleUnLiveAdd = true
                }
                list.add(DYLiveEntity.createUnLiveEntity(it))
            }else{
                list.add(DYLiveEntity.createLiveEntity(it))
            }

        }
        doSucNew(list)
    }

    override fun createPresenter(): DYLiveListPresenterImpl {
        return DYLiveListPresenterImpl()
    }

    override fun getAdapter(): DYNewLiveAdapter {
        val dyNewLiveAdapter = DYNewLiveAdapter()
        // A tap on a whole item from the adapter runs the same login check and go-to-live request
        // as the tv_to_live_room branch below.
        dyNewLiveAdapter.onClickItemListener = object : DYNewLiveAdapter.OnClickItemListener{
            override fun click(item: DYLiveEntity?) {
                if(!LoginInfo.getInstance().isToLogin(context)) return
                showLoading()
                PermissionRequester.getInstance().requestDyChain(
                    activity!!,
                    item?.dataItem?.buyin_id,
                    item?.dataItem?.author_openid,
                    1,
                    true,
                    Consumer<DyChainData> {
                        hideLoading()
                    }, Consumer<Throwable> {throwable ->
                        throwable.printStackTrace()
                        hideLoading()
                        showToast(throwable.message)
                    }
                )
            }

        }
        return  dyNewLiveAdapter
    }

    override fun itemChildClick(baseQuickAdapter: DYNewLiveAdapter?, view: View?, position: Int) {
        val data = baseQuickAdapter!!.data[position] as DYLiveEntity
        // The R.id.view child behaves exactly like the go-to-live button.
        if(view?.id==R.id.tv_to_live_room||view?.id==R.id.view){//去直播
            if(!LoginInfo.getInstance().isToLogin(context)) return
            showLoading()
            PermissionRequester.getInstance().requestDyChain(
                activity!!,
                data.dataItem?.buyin_id,
                data.dataItem?.author_openid,
                1,
                true,
                Consumer<DyChainData> {
                    hideLoading()
                }, Consumer<Throwable> {throwable ->
                    throwable.printStackTrace()
                    hideLoading()
                    showToast(throwable.message)
                }
            )
        }
        if(view?.id==R.id.tv_share_live_room){//直播分享
            if(!LoginInfo.getInstance().isToLogin(context)) return
            showLoading()
            // Passing false here instead of true is the only difference from the go-to-live
            // request. On success, wap_url is copied and a share hint is shown.
            PermissionRequester.getInstance().requestDyChain(
                activity,
                data.dataItem?.buyin_id,
                data.dataItem?.author_openid,
                1,
                false,
                Consumer<DyChainData> {
                    hideLoading()
                    LocalStringUtils.copyText(
                        mContext,
                        it.wap_url
                    )
                    showToast("抖口令复制成功，分享给好友购物赚佣金")
                }, Consumer<Throwable> {throwable ->
                    throwable.printStackTrace()
                    hideLoading()
                    showToast(throwable.message)
                }
            )
        }
        // DYLiveListFragment routes this tap to a detail page. Here, tapping the row root runs the
        // same go-to-live request as the button.
        if(view?.id==R.id.lly_live_root){//去直播
            if(!LoginInfo.getInstance().isToLogin(context)) return
            showLoading()
            PermissionRequester.getInstance().requestDyChain(
                activity!!,
                data.dataItem?.buyin_id,
                data.dataItem?.author_openid,
                1,
                true,
                Consumer<DyChainData> {
                    hideLoading()
                }, Consumer<Throwable> {throwable ->
                    throwable.printStackTrace()
                    hideLoading()
                    showToast(throwable.message)
                }
            )
        }
        // Only rows that carry a dataItem respond to the count view. The item is passed with this
        // fragment's childFragmentManager to DyGoodsListDialogFragment.newInstance.
        if(view?.id==R.id.tvNum && data.dataItem != null){
            DyGoodsListDialogFragment.newInstance(childFragmentManager,data.dataItem)
        }
    }

    /**
     * Config data delivered through the contract is not used by this screen.
     */
    override fun getDyConfigData(data: DyListConfigEntity?) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
