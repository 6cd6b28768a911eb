/*
 * Hosts three list fragments in a ViewPager behind a TabLayout and is opened by route from the
 * withdrawal screen's record icon. It builds the fragment list, attaches it through
 * FmPagerAdapter, links the tabs to the pager, and then labels each tab from string resources in
 * the same order as the fragments. It implements the withdrawal view contract and creates a
 * presenter, but every contract callback is empty, so no presenter result changes this screen.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.WithdrawContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.WithdrawPresenter
import com.app.mine.ui.fragment.ArresDetailListFragment
import com.app.mine.ui.fragment.BalanceDetailListFragment
import com.app.mine.ui.fragment.WithdrawRecordListFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_withdraw_record.*

/**
 * 金额明细，余额明细，提现记录
 */
@Route(path = "/mine/WithdrawRecordActivity")
class WithdrawRecordActivityMine : BaseMineAppActivity<WithdrawPresenter>(), WithdrawContract.View {
    private val mFragments = ArrayList<Fragment>()
    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_withdraw_record
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onClickListener()
        setTitleText("记录")
        // The order must match mFragments: balance details, arres details, then withdraw records.
        val mTitles = arrayOf<String?>(
            mContext.getString(R.string.balance_details),
            mContext.getString(R.string.arres_details),
            mContext.getString(R.string.withdraw_records)
        )
        if (ShapeUtils.isNeedChange()) ShapeUtils.changeTabColor(tabLayout, 1)
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        tabLayout.addTab(tabLayout.newTab())
        mFragments.add(BalanceDetailListFragment.newInstance())//余额明细
        mFragments.add(ArresDetailListFragment.newInstance())//未结算明细
        mFragments.add(WithdrawRecordListFragment.newInstance())//提现记录
        viewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards
        // and line up with the fragments by index.
        tabLayout.setupWithViewPager(viewpager)
        for (i in mTitles.indices) {
            tabLayout.getTabAt(i)?.text = mTitles[i]
        }
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter()
    }

    override fun doList(list: List<WithdrawEntity>, totalSize: Int) {

    }

    override fun doIsUserInfo(userInfo: UserInfo?) {

    }

    override fun doWithdraw(entity: WithdrawEntity) {
    }

    override fun doIsComissionStatic(entity: ComissionStaticEntity?) {

    }

    override fun doSuc() {

    }

    private fun onClickListener() {}

}
