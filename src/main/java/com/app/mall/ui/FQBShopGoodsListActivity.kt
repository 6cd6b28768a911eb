/*
 * Builds a tabbed goods listing: a horizontal RecyclerView of titles above a ViewPager of
 * fragments, kept in step by index. onCreate filters a fixed title list, and for each kept title
 * adds one DtkGoodsEntity carrying the name to datas and one fragment to mFragments, so tab i and
 * page i always match. Tapping a tab moves the pager, and each page change scrolls the tab strip
 * to center that tab and marks it selected. The presenter's title and list callbacks leave the
 * screen unchanged.
 */
package com.app.mall.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.FQBShopGoodsListContract
import com.app.mall.presenter.FQBShopGoodsListPresenter
import com.app.mall.ui.adapter.GYZCShopNewTitleAdapter2
import com.app.mall.ui.fragment.FQBShopGoodsCateListFragment
import com.app.mall.ui.fragment.FQBShopGoodsListFragment
import com.app.mall.ui.fragment.FQBShopGoodsListFragment2
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CenterLayoutManager

@Route(path = "/mall/FQBShopGoodsListActivity")
class FQBShopGoodsListActivity : BaseAppActivity<FQBShopGoodsListPresenter>(),
    FQBShopGoodsListContract.View {

    /**
     * Created in onCreate; onPageSelected uses it to center the selected tab and tolerates it
     * being null before then.
     */
    private var centerLayoutManager2: CenterLayoutManager? = null
    /**
     * Order matters, because each title's position picks the fragment type and argument below.
     */
    private val titlles by lazy {
        arrayListOf(
            "近两小时", "全天疯抢", "热搜榜 ", "复购榜", "热词飙升榜", "热词排行榜", "热推榜"
        )
    }
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var mAdapter2: GYZCShopNewTitleAdapter2 = GYZCShopNewTitleAdapter2(null)
    /**
     * Tab models, one per kept title, in the same order as mFragments.
     */
    private val datas = ArrayList<DtkGoodsEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before the pages exist; they only act once the user or the pager
        // fires them.
        initOnclick()
        datas.clear()
        mFragments.clear()
        // idx is the one-based position; with positions 3 to 5 skipped, four tabs result: 0 and 1
        // open category fragments with "1" and "2", 2 a list fragment with "7", and 6 a list
        // fragment with "3".
        titlles.forEachIndexed { index, value ->
            val idx = index + 1
            // titles at positions 3, 4 and 5 get no tab
            if (index != 5 && index != 4 && index != 3) {
                when (index) {
                    0 -> {
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsCateListFragment.newInstance("", "$idx"))
                    }
                    1 -> {
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsCateListFragment.newInstance("", "$idx"))
                    }
                    2 -> {
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsListFragment.newInstance("", "7"))
                    }
                    4 -> {
                        //热词飙升
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsListFragment2.newInstance("", "$idx"))
                    }
                    5 -> {
                        //热词排行
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsListFragment2.newInstance("", "$idx"))
                    }
                    6 -> {
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsListFragment.newInstance("", "3"))
                    }
                    else -> {
                        val entity = DtkGoodsEntity()
                        entity.cname = value
                        datas.add(entity)
                        mFragments.add(FQBShopGoodsListFragment.newInstance("", "$idx"))
                    }
                }
            }
        }
        findViewById<ViewPager>(R.id.mViewpager)?.removeAllViews()
        centerLayoutManager2 = CenterLayoutManager(this@FQBShopGoodsListActivity, CenterLayoutManager.HORIZONTAL, false)
        findViewById<ViewPager>(R.id.mViewpager)?.setCurrentItem(0)
        // The page limit equals the page count (four), so every fragment stays alive once created
        // and switching tabs does not rebuild them.
        findViewById<ViewPager>(R.id.mViewpager)?.offscreenPageLimit = mFragments.size
        // The adapter gets the same fragment list, so page indices follow mFragments order.
        findViewById<ViewPager>(R.id.mViewpager)?.adapter =
            FmPagerAdapter(mFragments, supportFragmentManager)
        mPresenter?.getTitle()

        findViewById<RecyclerView>(R.id.rvTabs).layoutManager = centerLayoutManager2
        findViewById<RecyclerView>(R.id.rvTabs).adapter = mAdapter2
        // datas is in page order, so a click on item i maps directly to page i.
        mAdapter2.setNewData(datas)
    }

    private fun initOnclick() {
        // Only moves the pager; highlighting happens in onPageSelected, which the pager calls when
        // the page changes.
        mAdapter2.setOnItemClickListener { _, _, i ->
            findViewById<ViewPager>(R.id.mViewpager)?.setCurrentItem(i)
        }
        findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Scrolls the tab strip so the tab for the new page is centered, then marks that
                // tab selected in the adapter.
                centerLayoutManager2?.smoothScrollToPosition(
                    findViewById<RecyclerView>(R.id.rvTabs),
                    RecyclerView.State(),
                    position
                )
                mAdapter2.setSelect(position)
            }

        })
    }

    override fun getActivityLayoutId() = R.layout.mall_activity_goods_list_fqb2

    override fun createPresenter(): FQBShopGoodsListPresenter {
        return FQBShopGoodsListPresenter()
    }

    override fun doList(list: List<DtkGoodsEntity>) {

    }

    override fun doTitleList(list: List<DtkGoodsEntity>) {

    }

    override fun setStatusBar() {
        // Makes the status bar transparent with no offset view, and passes false for the status
        // bar text color setting.
        StatusBarUtil.setTransparentForImageViewInFragment(this@FQBShopGoodsListActivity, null)
        StatusBarUtil.setStatusBarTextColor(this@FQBShopGoodsListActivity, false)
    }

}
