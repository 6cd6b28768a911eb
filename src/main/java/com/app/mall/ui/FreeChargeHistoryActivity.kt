/*
 * Shows a paged list of history entries: the base list activity calls getData, which asks the
 * presenter for the page at pageIndex, and the presenter reports back through the taoGiftListData
 * overload that takes a list, which hands it to doSucNew. Clicking an entry opens its sendUrl via
 * ToActivityUtils.goToTaoBao, and the String callback of that call opens the same URL in
 * WebViewActivity. The other contract callbacks have no body.
 */
package com.app.mall.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.FreeChargeIndexContract
import com.app.mall.presenter.FreeChargePresenter
import com.app.mall.ui.adapter.FreeChargeHistoryAdapter
import com.frame.common.base.BaseAppListActivity
import com.frame.common.ui.WebViewActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.MallTaoGiftConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.utils.LogUtils
import io.reactivex.functions.Consumer

/**
 * 免单历史
 */
@Route(path = "/mall/FreeChargeHistoryActivity")
class FreeChargeHistoryActivity : BaseAppListActivity<MallTaoGiftEntity, FreeChargeHistoryAdapter, FreeChargePresenter>(), FreeChargeIndexContract.View {


    override fun createPresenter(): FreeChargePresenter {
        return FreeChargePresenter()
    }

    override fun getAdapter(): FreeChargeHistoryAdapter {
        return FreeChargeHistoryAdapter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_free_history_list
    }

    override fun getRules(taskDesc: MallTaoGiftConfigEntity?) {

    }

    override fun taoGiftListData(mallTaoGiftEntity: String?) {
    }

    /**
     * Only the list is passed on; qualification is not used here.
     */
    override fun taoGiftListData(goodsList: List<MallTaoGiftEntity>?, qualification: Int) {
        doSucNew(goodsList)
    }

    override fun taoGiftPassTimeData(taoGiftEntity: MallTaoGiftEntity?) {
    }

    override fun itemChildClick(baseQuickAdapter: FreeChargeHistoryAdapter?, view: View?, position: Int) {
    }


    override fun showDialog(code: String?, type: Int, sureStr: String?, title: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves the title unset, rather than throwing, when the layout has no
        // TextView with this id.
        val tvTitle = findViewById<View>(R.id.tv_title) as? TextView
        tvTitle?.text = "我的免单"
    }

    override fun getData() {
        // The result does not come back here; it arrives through taoGiftListData.
        mPresenter?.taoGiftHistoryList(pageIndex)
    }

    override fun itemClick(baseQuickAdapter: FreeChargeHistoryAdapter?, view: View?, position: Int) {
        LogUtils.d("FreeChargeHistoryActivity","itemClick")
        val item = baseQuickAdapter?.getItem(position)

        if(item != null){
            // A click on an entry with a null or empty sendUrl does nothing.
            if(item.sendUrl.isNullOrEmpty()) return

            // The Boolean callback is ignored.
            ToActivityUtils.goToTaoBao(mActivity, item.sendUrl, Consumer<Boolean> {

            }, Consumer<String> {
                WebViewActivity.create(this, item.goodsTitle, item.sendUrl)
            })



        }


    }


}
