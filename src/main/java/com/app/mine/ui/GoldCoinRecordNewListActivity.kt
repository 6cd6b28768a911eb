/*
 * Shows a total passed in by the caller above two swipeable record lists. start puts the total
 * into the "change" extra, and onCreate shows it and builds one GoldCoinRecordListFragment per
 * tab. The page built with 0 is titled 喵币明细 and the one built with 1 is titled 碎片明细, and the pager
 * is then bound to the tab strip.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.mine.R
import com.app.mine.ui.fragment.GoldCoinRecordListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.google.android.material.tabs.TabLayout

/**
 * 赚喵币明细：喵币记录与喵币碎片记录两页，顶部显示传入的数量
 */
class GoldCoinRecordNewListActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    companion object {
        /**
         * A null change is stored as a missing extra, which onCreate shows as "0".
         */
        fun start(context: Context, change: String?) {
            context.startActivity(Intent(context, GoldCoinRecordNewListActivity::class.java).putExtra("change", change))
        }
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_gold_coin_record_new_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("赚喵币明细")
        findViewById<TextView>(R.id.tv_gold_sum).text = intent.getStringExtra("change") ?: "0"
        // Order matters: indexes 0 and 1 here are the pages the tab titles below are written to.
        val fragments = arrayListOf<Fragment>(
            GoldCoinRecordListFragment.createGoldCoinRecordListFragment(this, 0),
            GoldCoinRecordListFragment.createGoldCoinRecordListFragment(this, 1)
        )
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = FmPagerAdapter(fragments, supportFragmentManager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set only
        // afterwards. getTabAt returns null for an absent tab, hence the safe calls.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.getTabAt(0)?.text = "喵币明细"
        tabLayout.getTabAt(1)?.text = "碎片明细"
    }
}
