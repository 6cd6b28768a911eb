/*
 * Builds a goods-list screen from a banner, a rules strip, a grid of entry icons and a row of
 * category tabs above a ViewPager of PddShopGoodsListFragment pages. onCreate asks the presenter
 * for rules, grid and titles, and the contract's View callbacks below turn the results into views.
 * Two title adapters show the same tab list in rvList and rvList_, and onPageSelected keeps both
 * in step with the pager. The AppBarLayout offset fades in the logo, search bar and title
 * background, and shows rvList_ only once the header has scrolled far enough. Shared state is the
 * selected position, the rules text and the fragment list.
 */
package com.app.mall.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.adapter.PddShopTitleAdapter
import com.app.mall.ui.adapter.ShopGridTitleAdapter
import com.app.mall.ui.fragment.PddShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.ui.contract.PddShopGoodsListContract
import com.frame.common.ui.presenter.PddShopGoodsListPresenter
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.GoodsChainLoadingDialog
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CenterLayoutManager
import com.google.gson.Gson

import app.ui.dialog.DensityUtils

import kotlinx.android.synthetic.main.mall_activity_goods_list_pdd.*

/**
 * 拼多多 单品列表
 */
@Route(path = "/mall/PddShopGoodsListActivity")
class PddShopGoodsListActivity : BaseAppActivity<PddShopGoodsListPresenter>(),
    PddShopGoodsListContract.View {


    private var loadingDialog: GoodsChainLoadingDialog? = null
    // Index of the last page the ViewPager reported as selected. It is written only in
    // onPageSelected and used to highlight and scroll both tab lists.
    private var position: Int = 0
    // taskDesc of the last accepted rules entity, set in doGridRules. The tv_goods_rules click
    // opens it only when it is non-empty, so before any rules arrive that click does nothing.
    internal var rules: String? = null
    // Pages backing the ViewPager. They are cleared and rebuilt on every title callback, so page
    // index i always matches tab index i.
    private var mFragments = ArrayList<Fragment>()
    // mAdapter feeds rvList and mAdapter_ feeds rvList_, both with the same list. Each keeps its
    // own selection, so every selection change has to be applied to both.
    private var mAdapter = PddShopTitleAdapter(null)
    private var mAdapter_ = PddShopTitleAdapter(null)
    private var shopGridTitleAdapter = ShopGridTitleAdapter(null)
    private val centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    private val centerLayoutManager_ = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    // Fallback with no tab data: the pager gets a single page built with an empty id and index 0,
    // and the tab adapters are left untouched.
    override fun doTitleList() {
        mFragments.clear()
        mFragments.add(
            PddShopGoodsListFragment.newInstance(
                "",
                0
            )
        )
        mViewpager.currentItem = 0
        mViewpager.offscreenPageLimit = 1
        // A fresh FmPagerAdapter is attached so the pager picks up the rebuilt mFragments list.
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
    }

    // An empty or null list hides the banner, but the image loader, padding and listeners are
    // still installed. Data is only set when the list is non-null.
    override fun doBannerList(list: List<BannerListEntity>?) {
        if (list==null || list.isEmpty()){
            xBanner.visibility = View.GONE
        }
        if (list != null) xBanner?.setBannerData(R.layout.layout_banner_item, list)
        // Each page's image is looked up in the same list by the page position that XBanner passes
        // in.
        xBanner?.loadImage { xbanner, data, view, position ->
            val imageView = view?.findViewById<ImageView>(R.id.iv_banner)
            GlideImageUtil.loadCenterCropImage(this@PddShopGoodsListActivity,list?.get(position)?.img,imageView)
        }
        // 12dp side padding with clipToPadding off lets the neighbouring pages show at the edges.
        // The 24dp page margin keeps them apart.
        xBanner?.viewPager?.setPadding(DensityUtils.dp2px(this, 12f), 0, DensityUtils.dp2px(this, 12f), 0)
        xBanner?.viewPager?.clipToPadding = false
        xBanner?.viewPager?.pageMargin = DensityUtils.dp2px(this, 24f)
        xBanner.setOnPageChangeListener(BannerPageChangeListener())

        // The item's link is parsed as JSON into a ToActivityEntity. When parsing yields null, the
        // click does nothing.
        xBanner!!.setOnItemClickListener { _, _, _, position ->
            val bean = Gson().fromJson(list?.get(position)?.link, ToActivityEntity::class.java)
            if (bean != null)
                ToActivityUtils.toActivity(mActivity, bean)
        }

    }

    // Rebuilds both tab strips and the pager from the category list. The visibility of rvList is
    // passed through setGone, with a different argument when there is exactly one entry.
    override fun doTitleList(list: List<out PddGoodsEntity>) {

        rvList.visibility = setGone(true)
        if (list.size == 1){
            rvList.visibility = setGone(false)
        }

        // Selection is reset to 0 before the new data arrives, so the highlighted tab matches the
        // pager's currentItem of 0 set below.
        mAdapter?.setSelect(0)
        mAdapter?.setNewData(list)
        // A tab tap selects that tab in its own adapter and moves the pager. The other strip
        // follows through onPageSelected.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.setSelect(position)
            mViewpager.currentItem = position
        }

        mAdapter_?.setSelect(0)
        mAdapter_?.setNewData(list)
        mAdapter_?.setOnItemClickListener { adapter, view, position ->
            mAdapter_?.setSelect(position)
            mViewpager.currentItem = position
        }

        mFragments.clear()
        // One fragment per tab, built from its opt_id and index. For example, three tabs yield
        // pages 0, 1 and 2, each bound to that tab's opt_id.
        for (i in list.indices) {
            mFragments.add(
                PddShopGoodsListFragment.newInstance(
                    list.get(i).opt_id,
                    i
                )
            )
        }
        mViewpager.currentItem = 0
        mViewpager.offscreenPageLimit = 1
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Runs for both swipes and tab taps. It stores the index, then highlights it and asks
            // each strip's layout manager to smooth-scroll to it.
            override fun onPageSelected(p0: Int) {
                position = p0
                mAdapter?.setSelect(position)
                centerLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)

                mAdapter_?.setSelect(position)
                centerLayoutManager_.smoothScrollToPosition(rvList_, RecyclerView.State(), position)
            }
        })
    }

    // Picks the grid's column count from the entry count. 1 to 5 entries fill a single row, 6 uses
    // 3 columns (3+3), and 7 or 8 use 4 columns (4+3 or 4+4). 10 or more use 5 columns with every
    // entry. An empty list only goes through setGone and then gets an empty adapter list.
    override fun doGridList(list: List<out GridListEntity>) {
        rvListTitle.background = ContextCompat.getDrawable(this, R.drawable.bg_app_color_trans_fill_10_selector)
        val tempList = ArrayList<GridListEntity?>()
        if (list.isEmpty()) {
            rvListTitle.visibility = setGone(false)
        } else if (list.size == 1) {
            rvListTitle.layoutManager = GridLayoutManager(this, 1)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            tempList.addAll(temp)
        } else if (list.size == 2) {
            rvListTitle.layoutManager = GridLayoutManager(this, 2)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            temp.add(list.get(1))
            tempList.addAll(temp)
        } else if (list.size == 3) {
            rvListTitle.layoutManager = GridLayoutManager(this, 3)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            temp.add(list.get(1))
            temp.add(list.get(2))
            tempList.addAll(temp)
        } else if (list.size == 4) {
            rvListTitle.layoutManager = GridLayoutManager(this, 4)
            tempList.addAll(list)
        } else if (list.size == 5) {
            rvListTitle.layoutManager = GridLayoutManager(this, 5)
            tempList.addAll(list)
        } else if (list.size == 6) {
            rvListTitle.layoutManager = GridLayoutManager(this, 3)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            temp.add(list.get(1))
            temp.add(list.get(2))
            temp.add(list.get(3))
            temp.add(list.get(4))
            temp.add(list.get(5))
            tempList.addAll(temp)
        } else if (list.size == 7) {
            rvListTitle.layoutManager = GridLayoutManager(this, 4)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            temp.add(list.get(1))
            temp.add(list.get(2))
            temp.add(list.get(3))
            temp.add(list.get(4))
            temp.add(list.get(5))
            temp.add(list.get(6))
            tempList.addAll(temp)
        } else if (list.size == 8) {
            rvListTitle.layoutManager = GridLayoutManager(this, 4)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            temp.add(list.get(1))
            temp.add(list.get(2))
            temp.add(list.get(3))
            temp.add(list.get(4))
            temp.add(list.get(5))
            temp.add(list.get(6))
            temp.add(list.get(7))
            tempList.addAll(temp)
        } else if (list.size == 9) {
            // Nine entries use 5 columns with a blank GridListEntity inserted after the seventh.
            // The rows become entries 0–4, then 5, 6, the blank cell, 7 and 8.
            rvListTitle.layoutManager = GridLayoutManager(this, 5)
            val temp = ArrayList<GridListEntity?>()
            temp.add(list.get(0))
            temp.add(list.get(1))
            temp.add(list.get(2))
            temp.add(list.get(3))
            temp.add(list.get(4))
            temp.add(list.get(5))
            temp.add(list.get(6))
            temp.add(GridListEntity())
            temp.add(list.get(7))
            temp.add(list.get(8))
            tempList.addAll(temp)
        } else if (list.size >= 10) {
            rvListTitle.layoutManager = GridLayoutManager(this, 5)
            tempList.addAll(list)
        }

        // The adapter is reattached and refilled on every call, after the layout manager for this
        // count has been set.
        rvListTitle.adapter = shopGridTitleAdapter
        shopGridTitleAdapter.setNewData(tempList)
    }

    override fun doList(list: List<out PddGoodsEntity>, listId: String) {
    }

    override fun doListWithAd(list: List<GoodsEntityWithAd<PddGoodsEntity>>, s: String) {
        super.doListWithAd(list, s)
    }

    // The strip is shown only when rules is non-null and has both a non-empty id and a non-empty
    // title. Otherwise it is hidden and the header falls back to the bundled background.
    override fun doGridRules(rules: GoodsRulesEntity?) {
        if (rules != null && !rules.id.isNullOrEmpty() && !rules.title.isNullOrEmpty()) {
            this.rules = rules.taskDesc
            llGoodsRules.visibility = View.VISIBLE
            tvGoodsRuleContent.text = if (rules.title.isNullOrEmpty()) "去拼多多逛逛,下单领返利" else rules.title
            // Without a topImg the bundled background is used directly. With one, Glide loads it
            // center-cropped, with the same bundled image passed along.
            if (rules.topImg.isNullOrEmpty()){
                ivPddBac.setImageResource(R.mipmap.icon_mall_pdd_bac)
            }else{
               GlideImageUtil.loadCenterCropImages(this@PddShopGoodsListActivity, rules.topImg, ivPddBac,R.mipmap.icon_mall_pdd_bac)
            }

        } else {
            llGoodsRules.visibility = View.GONE
            ivPddBac.setImageResource(R.mipmap.icon_mall_pdd_bac)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_pdd
    }

    // Steps run in this order: optional theme recolouring, the three data requests, wiring each
    // strip to its layout manager and adapter, click handlers, then banner sizing.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tv_goods_rules, 4, 4)
            ShapeUtils.changeIvColor(ivSearchQuan2, 1)
            ShapeUtils.changeIvColor(ivSearchQuan, 1)
            ShapeUtils.changeTvColor(tvGoodsRuleContent, 1)
            ShapeUtils.changeTvColor(tvSearchQuan, 1)
            ShapeUtils.changeTvColor(tvSearchQuan2, 1)
            ShapeUtils.changeTvColorDrawable(tvGoodsRuleContent, R.mipmap.ic_next_red, 1)
        }
        mPresenter?.getGridRules()
        mPresenter?.getGridList()
        mPresenter?.getTitle()
        rvList.layoutManager = centerLayoutManager
        rvList.adapter = mAdapter
        rvList_.layoutManager = centerLayoutManager_
        rvList_.adapter = mAdapter_
        initOnclick()
        val layoutParams = xBanner?.layoutParams
        val screenWidth = ScreenUtil(mContext).getScreenSize("width")
        // banner height follows a 351:75 ratio of the screen width minus 24dp of side padding
        val bannerHeight = (screenWidth - DensityUtils.dp2px(mContext, 24f)) * 75 / 351
        // Example: a 1080px-wide screen at density 3 gives (1080 − 72) × 75 / 351 = 215px, since
        // integer division drops the remainder.
        layoutParams?.width = screenWidth
        layoutParams?.height = bannerHeight
        xBanner?.layoutParams = layoutParams
    }

    // Makes the status bar transparent over the header image and passes false for its text colour.
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): PddShopGoodsListPresenter {
        return PddShopGoodsListPresenter()
    }

    override fun getDialogPosition(): Int {
        return 2
    }
    override fun getDialogPositionType(): Int {
        return 1
    }

    // Wires taps, the collapsing-header effects and the grid's navigation rules.
    private fun initOnclick() {

        tv_pdd_search.setOnClickListener(SearchClickListener(this))
        lly_search_scroll.setOnClickListener(ScrollSearchClickListener)
        llSearchTop.setOnClickListener(SearchTopClickListener)
        llSearch.setOnClickListener(SearchBoxClickListener)
        tv_goods_rules.setOnClickListener {
            if (!rules.isNullOrEmpty()){
                WebviewLoadRichctivity.startAct(this,"返利规则",rules)
            }
        }
        tvGoodsRuleContent.setOnClickListener(RuleContentClickListener(this))
        iv_back_scroll.setOnClickListener {
            finishActivity()
        }
        // Holds v_line's on-screen position, read 200ms after posting so layout has happened.
        // Until then pos[1] is 0, and the visibility test below uses that.
        val pos = IntArray(2)
        v_line.postDelayed({v_line.getLocationOnScreen(pos)}, 200)
        // i is the AppBarLayout's vertical offset, which is zero or negative as the header
        // collapses, so its absolute value measures how far it has scrolled. 240dp is the point
        // where the header counts as fully faded in.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, i -> //AppbarLayout,偏移量
            if (Math.abs(i) >= DisplayUtils.dp2px(this, 240)) {
                if (iv_pdd_logo.alpha != 1.0f) {
                    iv_pdd_logo.alpha = 1.0f
                    llSearchTop.alpha = 1.0f
                }

                if (ShapeUtils.isNeedChange())
                    ShapeUtils.changeViewBackground(lly_pdd_title,10,0)
                else
                    lly_pdd_title.setBackgroundColor(ContextCompat.getColor(this, R.color.c_ff00b2))

            } else {
                // Below 240dp, alpha grows linearly. At density 3, 240dp is 720px, so an offset of
                // −360 gives alpha 0.5 and ss = 127.
                iv_pdd_logo.alpha = Math.abs(i) * 1.0f / DisplayUtils.dp2px(this, 240)
                llSearchTop.alpha = Math.abs(i) * 1.0f / DisplayUtils.dp2px(this, 240)
                var ss = ((Math.abs(i) * 255 * 1.0f) / DisplayUtils.dp2px(this, 240)).toInt()
                if (ss >= 255) ss = 255
                // ss becomes the alpha byte of the colour string, with ShapeUtils.colors supplying
                // the rest. Values under 16 get a leading 0 to keep two hex digits (for example,
                // 10 becomes "0a" and 127 becomes "7f").
                if (ss < 16) {
                    lly_pdd_title.setBackgroundColor(Color.parseColor("#0" + Integer.toHexString(ss) + ShapeUtils.colors))
                } else {
                    lly_pdd_title.setBackgroundColor(Color.parseColor("#" + Integer.toHexString(ss) + ShapeUtils.colors))
                }

            }

            // The pinned strip rvList_ appears only when the scroll has passed both v_line's y
            // position minus 62dp and 240dp. Otherwise it is hidden.
            if (Math.abs(i) >= pos[1] - DensityUtils.dp(62f) && Math.abs(i) > DensityUtils.dp(240f)) {
                rvList_.visibility = View.VISIBLE
            } else {
                rvList_.visibility = View.GONE
            }

        }

        // Grid taps are ignored for entries with an empty img or a null id. Ids in the two listed
        // groups go to ToActivityUtils.getGoodsList, and any other id routes to
        // PddOtherShopGoodsListActivity with id and showName as extras.
        shopGridTitleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as GridListEntity
            if (TextUtils.isEmpty(item.img))return@setOnItemClickListener
            val id = item.id?:return@setOnItemClickListener
            // every entry except id 13 requires a login
            if ("13" != id && !LoginInfo.getInstance().isToLogin(mActivity)){
                return@setOnItemClickListener
            }
            when(id){
                "11","12","16","18","19","20","36","37","38","39"->{
                    ToActivityUtils.getGoodsList(this@PddShopGoodsListActivity,id)
                }
                "17","40","41","42","43","44","45"->{
                    ToActivityUtils.getGoodsList(this@PddShopGoodsListActivity,id)
                }
                else->{
                    ARouter.getInstance()
                        .build("/mall/PddOtherShopGoodsListActivity")
                        .withString("id", id)
                        .withString("id1", item.showName)
                        .navigation()
                }

            }
        }


    }
}
