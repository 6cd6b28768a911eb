/*
 * An Android screen that shows three tabbed pages, with a title and tab labels chosen by an
 * integer type passed in by actionStart. initUIView reads the type and then calls
 * setViewPagerData. That method fills mFragments and the tabs, fitting a pager adapter whose page
 * titles come from the same title list. It then links the TabLayout to the ViewPager and switches
 * tab text between bold and normal as tabs are selected. The selection listener is added after
 * setupWithViewPager, so the first tab's bold style is set by hand at the end.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.main.mine.contract.ExamineTsContract
import com.app.mine.R
import com.app.mine.presenter.ExamineTsSecondPresenter
import com.app.mine.ui.fragment.ExamineTsSecondFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_examine_ts_list.*

class ExamineTsSecondActivity : BaseAppActivity<ExamineTsSecondPresenter>(), ExamineTsContract.ExamineTsView {

    companion object {
        @JvmStatic
        fun actionStart(context: Context, type: Int) {
            val intent = Intent(context, ExamineTsSecondActivity::class.java)
            // The type goes under this key because initUIView reads it back from the same key.
            intent.putExtra("reportId", type)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int = R.layout.activity_examine_ts_list

    override fun initUIView() {
        super.initUIView()
        //0卷包，1卡包，2活动
        type = intent.getIntExtra("reportId", 0)
        setViewPagerData()
    }

    override fun createPresenter(): ExamineTsSecondPresenter = ExamineTsSecondPresenter()

    // Each list holds three labels, and a label's index matches the fragment at the same pager
    // position.
    private val titleList by lazy { arrayListOf("待使用", "待评价", "已消费") }
    private val titleList2 by lazy { arrayListOf("待使用", "待评价", "已使用") }
    private val titleList3 by lazy { arrayListOf("待参加", "待评价", "已参加") }
    private val titleList4 by lazy { arrayListOf("待消费", "待评价", "已消费") }

    // This list is only appended to. Calling setViewPagerData twice would double the pages.
    private val mFragments = ArrayList<Fragment>()
    private var type = 0//0卷包，1卡包，2活动,3套餐

    /**
     * 初始化pagerView
     */
    private fun setViewPagerData() {

        // Every branch adds one tab and one fragment per label, so each type yields three pages.
        when (type) {
            0 -> {
                setTitleText("我的券包")
                for ((index, value) in titleList.withIndex()) {
                    tabLayout.apply {
                        val tab = newTab()
                        tab.text = value
                        tab.tag = index
                        addTab(tab)
                    }
                    mFragments.add(ExamineTsSecondFragment.newInstance())
                }
            }
            1 -> {
                setTitleText("我的卡包")
                for ((index, value) in titleList2.withIndex()) {
                    tabLayout.apply {
                        val tab = newTab()
                        tab.text = value
                        tab.tag = index
                        addTab(tab)
                    }
                    mFragments.add(ExamineTsSecondFragment.newInstance())
                }
            }
            2 -> {
                setTitleText("我的活动")
                for ((index, value) in titleList3.withIndex()) {
                    tabLayout.apply {
                        val tab = newTab()
                        tab.text = value
                        tab.tag = index
                        addTab(tab)
                    }
                    mFragments.add(ExamineTsSecondFragment.newInstance())
                }
            }
            else -> {
                setTitleText("我的套餐")
                for ((index, value) in titleList4.withIndex()) {
                    tabLayout.apply {
                        val tab = newTab()
                        tab.text = value
                        tab.tag = index
                        addTab(tab)
                    }
                    mFragments.add(ExamineTsSecondFragment.newInstance())
                }
            }
        }
        // Titles are chosen by type again rather than read from the tabs. For example, type 2 and
        // position 1 return the second entry of titleList3. setupWithViewPager rebuilds the tabs
        // from these titles.
        mViewpager.adapter = object : FmPagerAdapter(mFragments, supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return when (type) {
                    0 -> titleList
                    1 -> titleList2
                    2 -> titleList3
                    else -> titleList4
                }[position]
            }
        }
        // The limit equals the page count of three, so every fragment stays alive while the user
        // swipes.
        mViewpager?.offscreenPageLimit = mFragments.size
        tabLayout.setupWithViewPager(mViewpager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            // This assumes the TabLayout's first child is a LinearLayout strip and that each tab
            // view holds its label as child 1. If that child is not a TextView, the method returns
            // without styling.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabLayoutView: HorizontalScrollView = findViewById<TabLayout>(R.id.tabLayout)
                val layout = tabLayoutView.getChildAt(0) as LinearLayout
                val childAt = layout.getChildAt(tab?.position ?: 0) as LinearLayout
                val textView = childAt.getChildAt(1) as? TextView ?: return
                // The setTextAppearance(int) overload exists only from API 23. Older devices use
                // the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= 23) {
                    textView.setTextAppearance(R.style.TabLayoutTextStyle)
                } else {
                    textView.setTextAppearance(this@ExamineTsSecondActivity, R.style.TabLayoutTextStyle)
                }
                // Typeface and size are set after the style is applied, so they override whatever
                // the style defines.
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.textSize = 16f
            }

            // Mirrors onTabSelected, but puts the label back to the normal typeface at the same
            // size.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val layout = findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout?
                val childAt = layout?.getChildAt(p0?.position ?: 0) as LinearLayout
                val textView = childAt.getChildAt(1) as? TextView ?: return

                if (Build.VERSION.SDK_INT >= 23) {
                    textView.setTextAppearance(R.style.TabLayoutTextStyle)
                } else {
                    textView.setTextAppearance(this@ExamineTsSecondActivity, R.style.TabLayoutTextStyle)
                }
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.textSize = 16f

            }

            // Selecting the current tab again changes nothing.
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
        // 首个标签初始为加粗样式
        val layout = tabLayout.getChildAt(0) as LinearLayout
        // getTabAt(0)?.position is 0 whether or not the tab exists, so this always styles the
        // first tab view.
        val childAt = layout.getChildAt(tabLayout.getTabAt(0)?.position ?: 0) as LinearLayout
        val textView = childAt.getChildAt(1) as? TextView ?: return
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(R.style.TabLayoutTextStyle)
        } else {
            textView.setTextAppearance(this@ExamineTsSecondActivity, R.style.TabLayoutTextStyle)
        }
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.textSize = 16f

    }
}
