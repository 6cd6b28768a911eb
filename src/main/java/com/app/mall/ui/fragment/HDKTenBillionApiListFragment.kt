/*
 * Shows one category of a ten-billion subsidy goods list. It pages by a cursor the server returns,
 * not by a page number. The base list class calls getData, which hands the presenter the cursor,
 * the parent fragment's search keywords and the category read from the arguments. onDataSuccess
 * stores the next cursor and passes the rows to doSucNew. An RxBus event with code 1320 reloads
 * the list, and tapping a row opens the goods as a Taobao item once the user is logged in.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import com.app.mall.R
import com.app.mall.contract.HDKActApiContract
import com.app.mall.entity.JtkShareConfigEntity
import com.app.mall.presenter.TenBillionApiPresenterImpl
import com.app.mall.ui.adapter.HDKTenBillionGoodsAdapter
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.HdkTenBillionGoodsListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.common.RxBus
import com.frame.core.entity.Goods
import com.frame.core.event.RxBusEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import app.dorriro.trade.auth.ApiHelper

/**
 * HDK 十亿补贴二级分类
 */
class HDKTenBillionApiListFragment :
    BaseNewListFragment<HdkTenBillionGoodsListEntity, HDKTenBillionGoodsAdapter, HDKActApiContract.TenBillionApiPresenter>(),
    HDKActApiContract.TenBillionApiView {

    /**
     * 上一个最小ID
     */
    var mitid: Int = 1
    /**
     * Category sent with every request. initView replaces it with the "targetId" argument, or with
     * 0 when that argument is absent.
     */
    var catagId:Int = -1
    companion object {
        /**
         * Stores the category under "targetId", which initView reads back; for example
         * createForAct(5) gives catagId 5.
         */
        @JvmStatic
        fun createForAct(tagId:Int): HDKTenBillionApiListFragment {
            val fragment = HDKTenBillionApiListFragment()
            val bundle = Bundle()
            bundle.putInt("targetId", tagId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getData(pageIndex: Int, pageSize: Int) {
        // Pages below 2 restart from cursor 1, so a refresh never continues from the last stored
        // cursor.
        if (pageIndex < 2) {
            mitid = 1;
        }
        // The parent must be an HDKTenBillionApiParentFragment, otherwise this cast throws
        // ClassCastException.
        val searchKeywords =(parentFragment as HDKTenBillionApiParentFragment).searchKeywords
        mPresenter?.getDatas(mitid, searchKeywords,catagId)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Read before super.initView, so the category is already set for whatever the base setup
        // does.
        catagId= arguments?.getInt("targetId",0)?:0
        super.initView(view, savedInstanceState)
    }

    override fun onDataSuccess(datas: List<HdkTenBillionGoodsListEntity>, minid: Int) {
        super.onDataSuccess(datas, minid)
        // The minid returned with this page becomes the cursor for the next getData call.
        this.mitid = minid
        doSucNew(datas)
    }

    override fun onShareParm(entity: JtkShareConfigEntity) {
        super.onShareParm(entity)
    }

    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                when (event.code) {
                    // Every other event code is ignored, and the subscription is disposed at
                    // ON_DESTROY.
                    1320 -> {
                        refresh()
                    }else ->{}
                }
            }
    }

    override fun createPresenter(): TenBillionApiPresenterImpl {
        return TenBillionApiPresenterImpl()
    }

    override fun getAdapter(): HDKTenBillionGoodsAdapter {
        return HDKTenBillionGoodsAdapter();
    }


    override fun itemClick(baseQuickAdapter: HDKTenBillionGoodsAdapter?, view: View?, position: Int) {
        super.itemClick(baseQuickAdapter, view, position)
        // When isToLogin returns false the method stops here, so the goods page is not opened.
        if (!LoginInfo.getInstance().isToLogin(context)) {
            return
        }
        val entity = baseQuickAdapter!!.data.get(position) as HdkTenBillionGoodsListEntity
        val apiHelper: ApiHelper = ApiHelper.getInstance()
        val isOpenBack = true
        // Both result callbacks are empty, so this screen does not react to the outcome.
        apiHelper.openGoodsWithInviteCheck(isOpenBack, activity, Goods().apply {
            pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
            goodsId = entity.item_id
        }, {

        }, {

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
