/*
 * Paged list of past reward draws for the id passed in the intent. The base list activity calls
 * getData with its current pageIndex, and the presenter fetches that page. The result arrives in
 * getKittehCoinList, which hands it to doSucNew.
 */
package com.app.module_kittehcoin.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehRewardListAdapter
import com.app.module_kittehcoin.contract.KittehRewardHisContract
import com.app.module_kittehcoin.presenter.KittehRewardHisPresenter
import com.frame.core.entity.KittehUserListEntity

@Route(path = "/Kitteh/KittehRewardHisActivity")
class KittehRewardHisActivity :
    KittehCoinBaseListActivity<KittehUserListEntity, KittehRewardListAdapter, KittehRewardHisPresenter>(),
    KittehRewardHisContract.View {

    /**
     * Set from the "id" intent extra in initUIView and sent with every page request.
     */
    private var id: String? = null


    override fun getActivityLayoutId(): Int = R.layout.activity_kitteh_list

    override fun getData() {
        mPresenter.getKittenCoinRewardHis(id, pageIndex)
    }

    override fun getKittehCoinList(data: List<KittehUserListEntity>?) {
        doSucNew(data)
    }

    override fun initUIView() {
        super.initUIView()
        // Gives the shared list layout a light grey background on this screen.
        findViewById<LinearLayout>(R.id.llLayout)?.setBackgroundColor(
            ContextCompat.getColor(
                this@KittehRewardHisActivity, R.color.color_f4f4f4
            )
        )
        findViewById<TextView>(R.id.tv_title).text = "往期开奖"
        id = intent.getStringExtra("id")
    }

    override fun createPresenter(): KittehRewardHisPresenter {
        return KittehRewardHisPresenter()
    }

    override fun getAdapter(): KittehRewardListAdapter {
        return KittehRewardListAdapter()
    }

}
