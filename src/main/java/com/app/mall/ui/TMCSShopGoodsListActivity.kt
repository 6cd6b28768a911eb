package com.app.mall.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TMCSShopGoodsListContract
import com.app.mall.presenter.TMCSShopGoodsListPresenter
import com.app.mall.ui.fragment.TMCSShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import kotlinx.android.synthetic.main.mall_activity_goods_list_tmcs2.*

@Route(path = "/mall/TMCSShopGoodsListActivity")
class TMCSShopGoodsListActivity : BaseAppActivity<TMCSShopGoodsListPresenter>(), TMCSShopGoodsListContract.View {
    override fun doList(rows: List<DtkGoodsEntity>) {
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_tmcs2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background of llLayout is changed only when ShapeUtils reports that a change is
        // needed.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llLayout, 3, 0)
        }
        // Page content lives entirely in the fragment. commitAllowingStateLoss lets the commit go
        // through even after state is saved, at the cost of losing it on restore. The fragment is
        // added only on a fresh start; a recreated activity keeps the restored copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, TMCSShopGoodsListFragment.newInstance()).commitAllowingStateLoss()
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@TMCSShopGoodsListActivity, null)
        StatusBarUtil.setStatusBarTextColor(this@TMCSShopGoodsListActivity, false)
    }

    override fun createPresenter(): TMCSShopGoodsListPresenter {
        return TMCSShopGoodsListPresenter()
    }

}
