/*
 * Shows a shop goods page whose tabs come from the presenter. onCreate wires the header buttons
 * and asks for the category list, and the doList callback fills a title strip and a ViewPager with
 * one fragment per known tab id. The strip and the pager stay in step both ways: a tap on a title
 * moves the pager, and a swipe moves the title selection through mAdapter.setSelect. doBannerList
 * sets the header image, and onScrollChanged fades in a white title background as the coordinator
 * scrolls.
 */
package com.app.mall.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.adapter.DtkShopTitleAdapter
import com.app.mall.ui.fragment.Dtk1ShopGoodsListFragment
import com.app.mall.ui.fragment.Dtk2ShopGoodsListFragment
import com.app.mall.ui.fragment.DtkShopGoodsListFragment
import com.app.mall.ui.fragment.HdkShopGoodsListNewFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.ui.contract.DtkShopGoodsListContract
import com.frame.common.ui.presenter.DtkShopGoodsListPresenter
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.ObservableCoordinator
import kotlinx.android.synthetic.main.mall_activity_goods_list_dtk.*

/**
 * 大淘客 店铺
 */
@Route(path = "/mall/DtkShopGoodsListActivity")
class DtkShopGoodsListActivity : BaseAppActivity<DtkShopGoodsListPresenter>(), DtkShopGoodsListContract.View, ObservableCoordinator.ScrollChangedListener {
    // Title strip adapter, created empty and given its data in doList; its selected index mirrors
    // the pager's current page.
    private var mAdapter = DtkShopTitleAdapter(null)
    // Pages handed to the pager adapter; the list is cleared and rebuilt on each doList call, so a
    // repeated callback does not stack old fragments.
    private val mFragments = ArrayList<Fragment>()

    @RequiresApi(Build.VERSION_CODES.M)
    private fun onClickView() {
        // The search entry opens the shop goods search screen with id 1; both back views simply
        // close this activity.
        tvTopSearch.setOnClickListener {
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 1).navigation()
        }
        imgBack.setOnClickListener { finish() }
        iv_back.setOnClickListener { finish() }
    }


    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_dtk
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before the category request, so the header buttons work while the
        // tabs are still loading.
        onClickView()
        // The reply comes back through doList and the other View callbacks; mPresenter is
        // nullable, so nothing is requested if it was not created.
        mPresenter?.selectTbCategoryList()


        // Each of the four counters gets its own random whole number from 0 to 9, because
        // Math.random() is below 1 and toInt() truncates; the values change on every onCreate.
        tvNum1.text = (Math.random() * 10).toInt().toString()
        tvNum2.text = (Math.random() * 10).toInt().toString()
        tvNum3.text = (Math.random() * 10).toInt().toString()
        tvNum4.text = (Math.random() * 10).toInt().toString()

    }

    override fun createPresenter(): DtkShopGoodsListPresenter {
        return DtkShopGoodsListPresenter()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }


    override fun refresh() {
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun getDialogPosition(): Int {
        return 1
    }

    override fun doListNull() {
    }

    override fun doBannerList(list: List<BannerListEntity>) {
        // Only the first banner is used, as a centre-cropped header image; an empty list leaves
        // imgBg as it was.
        if (list.isEmpty()){
            return
        }
        GlideImageUtil.loadCenterCropImage(mContext, list[0].img, imgBg)
    }

    override fun doList(list: List<DtkGoodsEntity>) {
        // The title strip is shown only when more than one tab comes back; with zero or one tab
        // it stays hidden.
        rvList.isGone = true
        if (list.size > 1) {
            rvList.isGone = false
        }
        // One grid column per tab puts all titles in a single row; for three tabs the strip is
        // three equal columns.
        rvList.layoutManager = GridLayoutManager(this, list.size)
        rvList.adapter = mAdapter
        // Selection is reset to the first title before the new data goes in, matching the pager's
        // reset to page 0 below.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelect(position)
            mViewpager.currentItem = position
        }
        mFragments.clear()
        // Pages follow the tab order. Ids 31 and 34 use the same fragment class with arguments 7
        // and 3, and an id outside 31 to 35 adds no page.
        for (i in list) {
            when (i.id) {
                "31" -> {
                    mFragments.add(Dtk1ShopGoodsListFragment.newInstance("7"))
                }
                "32" -> {
                    mFragments.add(Dtk2ShopGoodsListFragment.newInstance())
                }
                "33" -> {
                    mFragments.add(DtkShopGoodsListFragment.newInstance("", ""))
                }
                "34" -> {
                    mFragments.add(Dtk1ShopGoodsListFragment.newInstance("3"))
                }
                "35" -> {
                    mFragments.add(HdkShopGoodsListNewFragment.newInstance())
                }
            }
        }
        mViewpager.currentItem = 0
        // Keeps every page alive once created, so switching tabs does not rebuild a fragment's
        // list.
        mViewpager.offscreenPageLimit = list.size
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Swipes update the title highlight; together with the item click listener, this keeps
            // strip and pager on the same index.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
            }
        })
    }

    override fun doListWithAd(list: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        super.doListWithAd(list)
    }


    override fun onScrollChanged(scrollView: ObservableCoordinator?, x: Int, y: Int, oldx: Int, oldy: Int) {
        // At the top the title background is hidden and left in its last colour; past the top it is
        // shown while its alpha is worked out.
        if (y <= 0) {
            flTitleBg.isGone = true
        } else {
            flTitleBg.isGone = false
            //RGB 计算
            if (y <= DisplayUtils.dp2px(mContext, 239)) {
                // Alpha grows linearly over the first 239 dp of scroll. For example, if 239 dp is
                // 717 px, y = 358 gives 358/717 ≈ 0.499 and a = 127, which is half-transparent
                // white.
                val bg_ = y.toFloat() / DisplayUtils.dp2px(mContext, 239)
                val a = (255 * (bg_)).toInt()
                flTitleBg.setBackgroundColor(Color.argb(a, 255, 255, 255))
            } else {
                // Beyond 239 dp the background stays fully opaque white.
                flTitleBg.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
    }
}
