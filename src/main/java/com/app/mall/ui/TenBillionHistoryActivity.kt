/*
 * Lists the user's subsidy order history page by page. getData sends the intent's id and the
 * current pageIndex to TenBillionDetailPresenter, and getTenBillionList passes the result to
 * doSucNew. Clicking an item that has a sendUrl opens it through ApiHelper's chain loading; the
 * other contract callbacks are left empty.
 */
package com.app.mall.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TenBillionDetailContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.presenter.TenBillionDetailPresenter
import com.app.mall.ui.adapter.TenBillionHistoryAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.TenBillionListEntity
import app.dorriro.trade.auth.ApiHelper

@Route(path = "/mall/TenBillionHistoryActivity")
class TenBillionHistoryActivity : BaseAppListActivity<TenBillionListEntity, TenBillionHistoryAdapter, TenBillionDetailPresenter>(),
    TenBillionDetailContract.View {

    /**
     * Read from the intent's id extra on every getData call, so each page request uses the same
     * value; it may be null.
     */
    var id: String? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_free_history_list
    }

    override fun getData() {
        id = intent.getStringExtra("id")
        mPresenter.getTenBillionGoodsList(pageIndex, id)
    }

    override fun getTenBillionList(list: List<TenBillionListEntity>?) {
        doSucNew(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewById<View>(R.id.tv_title) as? TextView)?.text = "我的补贴订单"
    }

    override fun createPresenter(): TenBillionDetailPresenter {
        return TenBillionDetailPresenter()
    }

    override fun getAdapter(): TenBillionHistoryAdapter {
        return TenBillionHistoryAdapter()
    }

    override fun itemClick(baseQuickAdapter: TenBillionHistoryAdapter?, view: View?, position: Int) {
        val item = baseQuickAdapter?.getItem(position)
        // Items without a sendUrl ignore the click.
        if (item != null && !item.sendUrl.isNullOrEmpty()) {
            ApiHelper.getInstance().showChainLoading(this@TenBillionHistoryActivity, MoneyCaltHelper.Platfroms.TAOBAO) {
                // goToTaoBao receives two blocks: the first is empty and the second opens
                // WebViewActivity with the item's goodsName and sendUrl.
                ToActivityUtils.goToTaoBao(mActivity, item.sendUrl, {
                }) {
                    WebViewActivity.create(this@TenBillionHistoryActivity, 
                        item.goodsName, item.sendUrl)
                }
            }
        }
    }

    /**
     * This and the callbacks below belong to the shared detail contract and do nothing on this
     * page.
     */
    override fun doBannerList(list: List<DtkGoodsDetailEntity>?) {
    }

    override fun doGoodsDetail(data: HdkGoodsEntity?) {
    }

    override fun doGoodsDetail2(data: DtkGoodsDetailEntity?) {
    }

    override fun doImgList(list: List<DtkGoodsDetailEntity>?) {
    }

    override fun doSuccess(data: String?, type: Int, isShare: Boolean?) {
    }

    override fun getShortLink(s: String?) {
    }

    override fun getTenBillionActivity(data: TenBillionActivityEntity?) {
    }
}
