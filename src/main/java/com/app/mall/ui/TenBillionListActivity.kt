/*
 * Hosts a TenBillionFragment in fragment_container, built from the intent's id extra and the flag
 * true, and sets up a transparent status bar. The activity implements TenBillionContract.View, but
 * every callback is empty, so any data shown comes from the fragment.
 */
package com.app.mall.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TenBillionContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.entity.TenBillionRedEntity
import com.app.mall.presenter.TenBillionListPresenter
import com.app.mall.ui.fragment.TenBillionFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.StatusBarUtil
import java.util.ArrayList

@Route(path = "/mall/TenBillionListActivity")
class TenBillionListActivity : BaseAppActivity<TenBillionListPresenter>(),
    TenBillionContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_ten_billion_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // commitAllowingStateLoss lets the replace go through even after the state is saved. A
        // restored page is replaced by a new one, as the restored pager comes back empty.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container, TenBillionFragment.newInstance(
                intent.getStringExtra("id"),
                true
            )
        ).commitAllowingStateLoss()
    }

    /**
     * Empty, like the list callbacks below, so presenter results that reach the activity change
     * nothing on screen.
     */
    override fun getActivityDeleted() {

    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@TenBillionListActivity, null)
        StatusBarUtil.setStatusBarTextColor(this@TenBillionListActivity, false)
    }

    override fun createPresenter(): TenBillionListPresenter {
        return TenBillionListPresenter()
    }

    /**
     * Left empty; goods and category data are handled inside TenBillionFragment, not here.
     */
    override fun getTenBillionGoodsCateList(data: ArrayList<TenBillionListEntity>?) {
    }

    override fun getTenBillionActivity(entity: TenBillionActivityEntity?) {
    }

    override fun getTenBillionActivityRed(entity: TenBillionRedEntity?) {
    }

    override fun getTenBillionList(list: List<TenBillionListEntity>?) {
    }

    override fun getShortLink(s: String?) {
    }
}
