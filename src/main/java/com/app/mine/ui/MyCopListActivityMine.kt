/*
 * Shows the user's coupons in three pager tabs, each a UserCopListFragment created with status 1,
 * 2 or 3. Tapping the right title asks the presenter for the usage rules, and onRuleSuccess opens
 * them in a rich-text page. onDataSuccess does nothing here.
 */
package com.app.mine.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UserCouponContract
import com.app.mine.presenter.UserCopListPresenterImpl
import com.app.mine.ui.fragment.UserCopListFragment
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.entity.RuleTipEntity
import com.frame.core.utils.ShapeUtils

import kotlinx.android.synthetic.main.activity_my_cop_list.*

@Route(path = "/mine/MyCopListActivity")
class MyCopListActivityMine : BaseMineAppActivity<UserCouponContract.UserCopListPresenter>(),UserCouponContract.UserCopListView {

    private var mTitles = arrayOf("未使用", "已使用","已过期")
    private var mFragments: ArrayList<Fragment> = ArrayList()
    override fun createPresenter(): UserCopListPresenterImpl {
        return UserCopListPresenterImpl()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_my_cop_list
    }

    override fun getDialogPosition() = 12

    override fun getDialogPositionType() = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("我的补贴券")
        setRightBlackTitleText("使用规则")
        // mPresenter is called through ?., so a tap does nothing while it is null; on success the
        // result arrives in onRuleSuccess.
        setRightClick {
            mPresenter?.getUseCopRule()
        }
        if (ShapeUtils.isNeedChange()) ShapeUtils.changeTabColor(mTabLayout, 1)
        // Each startNew argument pairs with the title at the same index: 1 with the first title, 2
        // with the second and 3 with the third.
        mFragments.add(UserCopListFragment.startNew(1))
        mFragments.add(UserCopListFragment.startNew(2))
        mFragments.add(UserCopListFragment.startNew(3))
        mTabLayout.addTab(mTabLayout.newTab())
        mTabLayout.addTab(mTabLayout.newTab())
        mTabLayout.addTab(mTabLayout.newTab())
        vpMycop.offscreenPageLimit = 0
        vpMycop.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        // setupWithViewPager recreates the tabs from the adapter's three pages and replaces the
        // three added above, so the titles must be applied after it.
        mTabLayout.setupWithViewPager(vpMycop)
        for (i in mTitles.indices) {
            val tab = mTabLayout.getTabAt(i)
            tab?.setText(mTitles[i])
        }

    }

    override fun onDataSuccess(dataList: MutableList<UserCopItemEntity>) {

    }

    override fun onRuleSuccess(tipEntity: RuleTipEntity) {
        // Passes the returned title and content straight through, so the rules page shows exactly
        // what the presenter delivered.
        WebviewLoadRichDataActivity.startAct(this, tipEntity.title, tipEntity.content)
    }
}
