package com.app.mall.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.ui.fragment.FreeChargeIndexFragment
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter

/**
 * 0元免单首页界面
 */
@Route(path = "/mall/FreeChargeIndexActivity")
class FreeChargeIndexActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {



    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_free_charge_index_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        // The title is set only when the layout holds a TextView with this id.
        val tvTitle = findViewById<View>(R.id.tv_title) as? TextView
        tvTitle?.text = "0元免单"
        // A new fragment is added only when the container holds none, so a restored one is kept
        // after a configuration change. Committing with state loss allowed avoids an exception if
        // state was already saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, FreeChargeIndexFragment.newInstance()).commitAllowingStateLoss()
        }
    }



}
