/*
 * Shows live-stream rooms in a three-column grid. The base list fragment asks getData for a page,
 * and the presenter fetches it and calls back onLiveList. onLiveList turns the raw entries into
 * header and room rows and passes them to doSucNew. The two title flags are shared between getData
 * and onLiveList, so each header row appears once per refresh rather than once per page. Taps on a
 * row's child views go through itemChildClick, which checks login and then either requests a chain
 * through PermissionRequester or routes to a detail screen.
 */
package com.app.mall.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.PermissionRequester
import com.app.mall.R
import com.app.mall.entity.DYLiveEntity
import com.app.mall.presenter.DYLiveListPresenterImpl
import com.app.mall.ui.adapter.DYLiveAdapter
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.contract.DYDataContract
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyChainData
import com.frame.core.entity.DyListConfigEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.LocalStringUtils
import io.reactivex.functions.Consumer

/**
 * 直播页面
 */
class DYLiveListFragment : BaseNewListFragment<DYLiveEntity,DYLiveAdapter,DYDataContract.DYLiveListPresenter>(), DYDataContract.DYLivesView {


    /**
     * Set once the "直播中" header row has been emitted. It is cleared only when an early page is
     * requested, so later pages skip that header.
     */
    var isTitleLiveAdd = false
    /**
     * Same rule for the "未开播" header. It is inserted before the first not-live entry seen since
     * the last reset, on whatever page that entry arrives.
     */
    var isTitleUnLiveAdd = false
    override fun getData(pageIndex: Int, pageSize: Int) {
        // Any page index below 2 counts as a fresh load. Clearing both flags lets onLiveList emit
        // the headers again.
        if(pageIndex < 2)
        {
            isTitleLiveAdd = false
            isTitleUnLiveAdd = false
        }
        // An empty keyword is always sent, and pageSize is not forwarded to the presenter.
        mPresenter?.getLiveList(pageIndex, "")
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_d_y_live_list

    override fun getRecyclerviewLayoutManager(): RecyclerView.LayoutManager {
        return  GridLayoutManager(mContext, 3)
    }
    companion object{
        fun createNew() = DYLiveListFragment()
    }


    override fun onLiveList(datas: MutableList<DYLiveOrginalEntity>) {
        // An empty page is reported to doSucNew as an empty list. It adds no header rows and
        // leaves both flags unchanged.
        if(datas==null || datas.isEmpty())
        {
            doSucNew(ArrayList())
            return
        }
        var list = ArrayList<DYLiveEntity>()
        if(!isTitleLiveAdd){
            list.add(DYLiveEntity.createTitle("直播中","进入直播间/分享好友购物均可获得返利"))
            isTitleLiveAdd = true
        }
        // Rows follow the presenter's order. Example: page 1 = [live A, off B, off C] gives [live
        // header, A, off header, B, C]. Page 2 = [off D] then gives just [D], because both flags
        // are already set.
        datas.forEach {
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

    override fun getAdapter(): DYLiveAdapter {
        return  DYLiveAdapter()
    }

    override fun itemChildClick(baseQuickAdapter: DYLiveAdapter?, view: View?, position: Int) {
        val data = baseQuickAdapter!!.data[position] as DYLiveEntity
        // Each branch checks the clicked child's id, so one tap runs only the branch for that
        // view.
        if(view?.id==R.id.tv_to_live_room){//去直播
            // When isToLogin reports false, the tap is dropped before any loading indicator
            // appears.
            if(!LoginInfo.getInstance().isToLogin(context)) return
            // Both the success and the error consumer call hideLoading, so the indicator shown
            // here is closed on either outcome.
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
            // This is the same request as the go-to-live branch but with false as the fifth
            // argument. On success, the returned wap_url is copied as the share text.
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
        if(view?.id==R.id.lly_live_root){//直播间详情
            if(!LoginInfo.getInstance().isToLogin(context)) return
            // This is the only branch that makes no request. It hands the raw dataItem to the
            // router.
            RouterManager.Mall.routerToDYLiveDet(data.dataItem)
        }
    }

    override fun getDyConfigData(data: DyListConfigEntity?) {
        
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
