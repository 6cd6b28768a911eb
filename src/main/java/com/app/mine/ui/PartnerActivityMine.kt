/*
 * Shows the partner centre: on creation it asks the presenter for team figures, builds a
 * three-page ViewPager of PartnerFragment instances linked to a TabLayout, optionally recolours
 * the tab strip and two panels, and wires four labels to other screens. The team figures arrive
 * later through getPartnerData, which fills two counters and keeps the entity. initView runs
 * before the recolouring and listener setup in onCreate, and within initView the tab titles are
 * applied last.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.PartnerEntity
import com.app.mine.entity.PartnerTeamEntity
import com.app.mine.presenter.PartnerContract
import com.app.mine.presenter.PartnerPresenter
import com.app.mine.ui.fragment.PartnerFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.widget.MoneyTextview
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.google.android.material.tabs.TabLayout

/**
 *    desc   : 合伙人中心
 */
@Route(path = "/mine/PartnerActivity")
class PartnerActivityMine : BaseMineAppActivity<PartnerPresenter>(), PartnerContract.View {

    /**
     * Last non-null team entity delivered by the presenter; it stays null until the first non-null
     * reply arrives.
     */
    private var partnerData: PartnerTeamEntity? = null
    /**
     * The number of titles decides how many fragments and tabs initView creates.
     */
    private var mTitles = arrayOf("最近新增", "最近下单", "全部用户")
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: FmPagerAdapter? = null
    override fun getActivityLayoutId(): Int {
        return com.app.mine.R.layout.activity_partner_center
    }

    override fun createPresenter(): PartnerPresenter {
        return PartnerPresenter()
    }

    /**
     * Presenter callback; a null reply returns early, so both counters keep whatever they showed
     * before.
     */
    override fun getPartnerData(partnerData: PartnerTeamEntity?) {
        if (partnerData == null) {
            return
        }
        this.partnerData = partnerData
        findViewById<MoneyTextview>(R.id.tvTeamNumber).text = partnerData.num.toString()
        findViewById<MoneyTextview>(R.id.tvTeamNumAddMoney).text = partnerData.monthUser.toString()
    }

    override fun getPartnerList(partnerData: List<PartnerEntity>?) {

    }

    private fun initView() {
        mPresenter?.getPartnerTeam()
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeTabColor(findViewById(R.id.mTabLayout), 1)
        }
        // The index is incremented before use, so the three fragments receive 1, 2 and 3 rather
        // than 0, 1 and 2.
        var index = 0
        for (s in mTitles) {
            index++
            fragments.add(PartnerFragment.newInstance(index))
            findViewById<TabLayout>(R.id.mTabLayout).addTab(findViewById<TabLayout>(R.id.mTabLayout).newTab())
        }
        // With three pages, a limit of 3 keeps every page's fragment alive once created, so
        // swiping does not recreate it.
        findViewById<ViewPager>(R.id.mJdViewpager).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.mJdViewpager), false)
        // Attaching an adapter to a pager already linked through setupWithViewPager makes the
        // TabLayout rebuild its tabs from that adapter. The titles are therefore assigned in the
        // loop below, after this step, rather than on the tabs added earlier.
        pagerAdapter = FmPagerAdapter(fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.mJdViewpager).adapter = pagerAdapter
        var index1 = 0
        for (s in mTitles) {
            findViewById<TabLayout>(R.id.mTabLayout).getTabAt(index1)?.text = mTitles.get(index1)
            index1++
        }

    }


    /**
     * Each of the four labels starts its own screen, using this activity as the context.
     */
    private fun onClickListener() {
        findViewById<TextView>(R.id.tv_lable_2).setFastClickInterceptListener {
            PartnerBillActivityMine.start(this)
        }
        findViewById<TextView>(R.id.tv_lable_1).setFastClickInterceptListener {

            PartnerDataActivityMine.start(this)
        }
        findViewById<TextView>(R.id.tv_lable_3).setFastClickInterceptListener {
            UserFirstParnterRewardActivity.startActivity(this)
        }
        findViewById<TextView>(R.id.tv_lable_4).setFastClickInterceptListener {
            UserSecondPartnerRewardActivityMine.startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Panels are recoloured only when ShapeUtils reports a theme change; otherwise the
        // layout's own backgrounds stay.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(findViewById<FrameLayout>(R.id.flLayout), 10, 0)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.cl_layout), 10, 0)
        }
        onClickListener()
    }

    /**
     * 需要在子类重写这个方法达到自定义顶部状态栏的功能
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }


}
