/*
 * Lists recommended goods in a two-column grid, titled from the "title" extra. BaseAppListActivity
 * drives the paging: getData asks the presenter for page pageIndex, and the presenter's
 * doLikeList(resultList) passes each page to doSucNew. The other contract callbacks do nothing
 * here.
 */
package com.app.mall.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.MallExamineContract
import com.app.mall.entity.TsExamineShopEntity
import com.app.mall.presenter.MallExaminePresenter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.widget.RecomdGoodsAdapter

/**
 * 猜你喜欢（推荐商品列表）
 */
@Route(path = "/mall/GoodsRecomdListActivity")
class GoodsRecomdListActivity : BaseAppListActivity<DtkGoodsEntity, RecomdGoodsAdapter, MallExaminePresenter>(),
    MallExamineContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mall_second_list
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText(intent.getStringExtra("title") ?: "")
    }

    override fun initManager() {
        super.initManager()
        // manager is set before the grid is attached to rvList, so the base class and the
        // RecyclerView share the same layout manager.
        manager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rvList)?.layoutManager = manager
    }

    override fun getData() {
        mPresenter?.getGoodsLikeList(pageIndex.toString())
    }

    override fun doLikeList(resultList: List<DtkGoodsEntity>?) {
        doSucNew(resultList)
    }

    /**
     * The two-argument doLikeList and doShopList belong to the shared contract and are ignored on
     * this page.
     */
    override fun doLikeList(mid: String?, resultList: List<DtkGoodsEntity>?) {
    }

    override fun doShopList(resultList: List<TsExamineShopEntity>?) {
    }

    override fun createPresenter(): MallExaminePresenter {
        return MallExaminePresenter()
    }

    override fun getAdapter(): RecomdGoodsAdapter {
        // The adapter starts with no data; doSucNew fills it.
        return RecomdGoodsAdapter(null)
    }
}
