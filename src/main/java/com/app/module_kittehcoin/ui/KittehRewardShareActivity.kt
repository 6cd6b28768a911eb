/*
 * Shows a paged list of share entries for the id passed in the launching intent, fetched by
 * KittehSharePresenter and drawn by KittehShareListAdapter on top of the shared list-activity
 * base. Page results come back through getKittehCoinList and go to the base class's page handling.
 */
package com.app.module_kittehcoin.ui

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehShareListAdapter
import com.app.module_kittehcoin.contract.KittehShareListContract
import com.app.module_kittehcoin.entity.KittehShareListEntity
import com.app.module_kittehcoin.presenter.KittehSharePresenter

@Route(path = "/Kitteh/KittehRewardShareActivity")
class KittehRewardShareActivity : KittehCoinBaseListActivity<KittehShareListEntity, KittehShareListAdapter, KittehSharePresenter>(), KittehShareListContract.View {
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_kitteh_list
    }

    override fun initUIView() {
        super.initUIView()
        val title: TextView =findViewById(R.id.tv_title)
        title.text="晒单分享"
        // Stays null if the intent has no "id" extra; getData sends it to the presenter as is.
        shareId = intent.getStringExtra("id")
    }
    override fun createPresenter(): KittehSharePresenter {
        return KittehSharePresenter()
    }

    override fun getAdapter(): KittehShareListAdapter {
        return KittehShareListAdapter()
    }

    override fun getData() {
        // pageIndex is kept by the base class: it is 1 on refresh and advances as pages succeed.
        mPresenter.getKittenShareList(shareId, pageIndex)
    }

    private var shareId:String?=null

    /**
     * doSucNew treats a list of mPageSize or more rows as a full page with more to load.
     */
    override fun getKittehCoinList(data: List<KittehShareListEntity>?) {
        doSucNew(data)
    }

    /**
     * These contract callbacks do nothing on this screen.
     */
    override fun submitSuccess() {
    }

    override fun fileSuccess(result: String?) {
    }

}
