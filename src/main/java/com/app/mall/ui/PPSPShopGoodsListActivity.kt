/*
 * Lists the goods of one brand and opens a detail screen for the tapped goods. The base list
 * screen calls getData, which sends the page index and the brand id to the presenter. The
 * presenter answers through doGoodsList, and the brand's items go to doSingleRequest. The other
 * view callbacks of the contract do nothing on this screen.
 */
package com.app.mall.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.PPJXShopGoodsListContract
import com.app.mall.presenter.PPJXShopGoodsListPresenter
import com.app.mall.ui.adapter.PPJXShopGoodsAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity

/**
 * 品牌商品列表
 */
@Route(path = "/mall/PPSPShopGoodsListActivity")
class PPSPShopGoodsListActivity :
    BaseAppListActivity<PPJXGoodsEntity, PPJXShopGoodsAdapter, PPJXShopGoodsListPresenter>(),
    PPJXShopGoodsListContract.View {

    /**
     * Stays empty until getData reads it from the "id" extra.
     */
    private var brandId: String = ""

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mall_second_list
    }

    override fun initUIView() {
        super.initUIView()
        // Callers put the brand id in "id" and the brand name in "id2".
        setTitleText(intent.getStringExtra("id2") ?: "")
    }

    override fun getData() {
        // The id is read again on every request, so a missing extra sends an empty brand id each
        // time.
        brandId = intent.getStringExtra("id") ?: ""
        // The page index is sent as a string together with the brand id.
        mPresenter?.getShopsLists(pageIndex.toString(), brandId)
    }

    /**
     * The brand comes back with all its goods in items, so the list is loaded in one request.
     */
    override fun doGoodsList(e: PPJXGoodsEntity) {
        doSingleRequest(e.items)
    }

    override fun itemClick(baseQuickAdapter: PPJXShopGoodsAdapter?, view: View?, position: Int) {
        // A null adapter, or no item at that position, ends the tap without navigating.
        val entity = baseQuickAdapter?.getItem(position) ?: return
        // The detail route gets the goods' itemid under "id".
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
            .withString("id", entity.itemid)
            .navigation()
    }

    override fun doList(list: List<PPJXGoodsEntity>, nextPageMinId: String) {
    }

    override fun doTitleList(list: List<HdkGoodsEntity>) {
    }

    override fun doShopLogoList(list: List<PPJXGoodsEntity>) {
    }

    override fun createPresenter(): PPJXShopGoodsListPresenter {
        return PPJXShopGoodsListPresenter()
    }

    override fun getAdapter(): PPJXShopGoodsAdapter {
        // The adapter starts with null data, and doSingleRequest fills it later.
        return PPJXShopGoodsAdapter(null)
    }
}
