package com.app.mall.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TMJXShopGoodsListContract
import com.app.mall.presenter.TMJXShopGoodsListPresenter
import com.app.mall.ui.fragment.TMJXShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import kotlinx.android.synthetic.main.mall_activity_goods_list_tmjx.*

@Route(path = "/mall/TMJXShopGoodsListActivity")
class TMJXShopGoodsListActivity : BaseAppActivity<TMJXShopGoodsListPresenter>(), TMJXShopGoodsListContract.View {
    override fun doList(rows: List<DtkGoodsEntity>) {
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_tmjx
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
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, TMJXShopGoodsListFragment.newInstance()).commitAllowingStateLoss()
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@TMJXShopGoodsListActivity, null)
        StatusBarUtil.setStatusBarTextColor(this@TMJXShopGoodsListActivity, false)
    }

    override fun createPresenter(): TMJXShopGoodsListPresenter {
        return TMJXShopGoodsListPresenter()
    }

}
