/*
 * Shows a two-column grid of goods for one category, opened through actionStart with a type and a
 * display name. The base list activity calls getData for each page, and getData asks the presenter
 * for goods using the stored mid and type. The presenter answers through doLikeList(mid, list),
 * which saves the returned mid for the next request and hands the list to doSucNew. Tapping an
 * item opens the goods detail route with that item's goodsId.
 */
package com.app.mall.ui

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.MallExamineContract
import com.app.mall.entity.TsExamineShopEntity
import com.app.mall.presenter.MallExaminePresenter
import com.app.mall.ui.adapter.HdkCNXHShopAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.DtkGoodsEntity

/**
 * 考察团（二级页面）
 */
class MallExamineSecondActivity :
    BaseAppListActivity<DtkGoodsEntity, HdkCNXHShopAdapter, MallExaminePresenter>(),
    MallExamineContract.View {

    private var type: String? = null
    private var name: String? = null
    /**
     * Paging cursor sent with each request; it is replaced by the mid returned in each response.
     */
    private var mid :String? ="1"

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mall_second_list
    }

    override fun getData() {
        // Loading the first page, for example on a refresh, resets the cursor, so a stale mid from
        // earlier pages is not sent.
        if (pageIndex == 1){
            mid ="1"
        }
        mPresenter?.getHdkGoodsList(mid, type)
    }

    override fun initManager() {
        super.initManager()
        manager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rvList)?.layoutManager = manager
    }

    override fun initUIView() {
        super.initUIView()
        // Both extras are null when the activity is started without actionStart; the type is then
        // sent to the presenter as null.
        type = intent?.getStringExtra("type")
        name = intent?.getStringExtra("name")
        setTitleText(name)
    }

    override fun doLikeList(resultList: List<DtkGoodsEntity>?) {

    }

    /**
     * Storing the mid before doSucNew means the next getData call continues from where this page
     * ended.
     */
    override fun doLikeList(mid: String?, resultList: List<DtkGoodsEntity>?) {
        this.mid =mid
        doSucNew(resultList)
    }

    override fun doShopList(resultList: List<TsExamineShopEntity>?) {

    }

    override fun createPresenter(): MallExaminePresenter {
        return MallExaminePresenter()
    }

    override fun getAdapter(): HdkCNXHShopAdapter {
        // Starts empty; rows are added through doSucNew.
        return HdkCNXHShopAdapter(null)
    }

    override fun itemClick(adapter: HdkCNXHShopAdapter?, view: View?, position: Int) {
        super.itemClick(adapter, view, position)
        adapter?.getItem(position)?.let {
            // Items without a matching entry at the position do nothing; otherwise the detail
            // screen gets the goodsId as "id".
            ARouter.getInstance().build("/mall/GoodsExamineHdkGoodsDetailActivity")
                .withString("id", it.goodsId)
                .navigation()
        }
    }

    companion object {

        @JvmStatic
        fun actionStart(context: Context, type: String, name: String) {
            val intent = Intent(context, MallExamineSecondActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

}
