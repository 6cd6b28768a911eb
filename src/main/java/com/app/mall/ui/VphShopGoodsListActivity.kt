/*
 * Builds a shopping channel page with a collapsing header and, below it, a ViewPager of goods
 * lists with one page per title. The header holds a banner, a rules strip and an icon grid.
 * onCreate starts the rules, grid and title requests, and the contract's view callbacks fill the
 * header and the pager with the results. The titles appear in two horizontal strips, rvList and
 * rvList_, and every selection is applied to both strips and the pager so they stay on the same
 * index. The app bar offset listener fades the top bar in over the first 240dp of scroll and shows
 * rvList_ only once the header has collapsed. The rules text saved by doGridRules is read later by
 * the rules button's click.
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
import com.app.mall.ui.adapter.ShopGridTitleAdapter
import com.app.mall.ui.adapter.WphShopTitleAdapter
import com.app.mall.ui.fragment.WphShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.ui.contract.WphShopGoodsListContract
import com.frame.common.ui.presenter.WphShopGoodsListPresenter
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.CenterLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.stx.xhb.xbanner.XBanner
import app.ui.dialog.DensityUtils
import kotlinx.android.synthetic.main.mall_activity_goods_list_wph.*

@Route(path = "/mall/VphShopGoodsListActivity")
class VphShopGoodsListActivity : BaseAppActivity<WphShopGoodsListPresenter>(),
    WphShopGoodsListContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_wph
    }

    override fun getDialogPosition(): Int {
        return 5
    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun createPresenter(): WphShopGoodsListPresenter {
        return WphShopGoodsListPresenter()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    // Pages for mViewpager. Both doTitleList overloads clear this list and refill it before
    // building a new FmPagerAdapter, so it always matches the current titles.
    private var mFragments = ArrayList<Fragment>()

    // Two adapters over the same title list: mAdapter drives rvList and mAdapter_ drives rvList_.
    // Every selection change is applied to both.
    private var mAdapter = WphShopTitleAdapter(null)
    private var mAdapter_ = WphShopTitleAdapter(null)
    // Each strip gets its own CenterLayoutManager because onPageSelected scrolls rvList and
    // rvList_ separately to the chosen position.
    private val centerLayoutManager =
        CenterLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    private val centerLayoutManager_ =
        CenterLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )

    // Fills the icon grid rvListTitle. doGridList picks the column count and may insert a blank
    // cell before handing the items over.
    private var shopGridTitleAdapter = ShopGridTitleAdapter(null)
    // Rich text from GoodsRulesEntity.taskDesc, saved by doGridRules. It stays null until then,
    // and the rules button ignores taps while it is null or empty.
    private var rules: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * 支持多渠道换肤
         */
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tv_goods_rules, 4, 4)
            ShapeUtils.changeTvColor(tvGoodsRuleContent, 1)
            ShapeUtils.changeTvColor(tvSearchQuan, 1)
            ShapeUtils.changeTvColor(tvSearchQuan2, 1)
            ShapeUtils.changeIvColor(ivVph, 1)
            ShapeUtils.changeIvColor(ivSearchQuan, 1)
            ShapeUtils.changeTvColorDrawable(tvGoodsRuleContent, R.mipmap.ic_next_red, 1)
        }

        // Rules, grid and titles are requested before the strips are set up. The callbacks that
        // receive the results only set data on adapters that are already attached.
        mPresenter?.getGridRules()
        mPresenter?.getGridList()
        mPresenter?.getTitle()

        rvList.layoutManager = centerLayoutManager
        rvList.adapter = mAdapter

        rvList_.layoutManager = centerLayoutManager_
        rvList_.adapter = mAdapter_

        // Besides the click handlers, this also schedules the measurement of v_line that the
        // offset listener depends on.
        initOnclick()

        var layoutParams = xBanner?.getLayoutParams()
        var screenWidth = ScreenUtil(mContext).getScreenSize("width")
        // Banner height keeps a 351:75 ratio for the width left after 24dp of margins. Example at
        // 1080 px wide and density 3: (1080 - 72) * 75 / 351 = 215 px, with the fraction truncated
        // in integer math.
        var height = (screenWidth - DensityUtils.dp2px(mContext, 24f)) * 75 / 351
        layoutParams?.width = screenWidth
        layoutParams?.height = height
        xBanner?.setLayoutParams(layoutParams)
    }

    // Reports the entry, then opens the search page on its 唯品会 tab (index 4 of its titles)
    private fun goVipD(target: String) {
        umEvent(this, target)
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 4).navigation()
    }

    private fun initOnclick() {
        // The listener body is empty, so tapping the title search has no effect.
        tv_title_search.setOnClickListener {
        }
        iv_back_scroll.setOnClickListener {
            finishActivity()
        }
        // The scrolled search bar and the top search bar both open the same search page with
        // channelId "1".
        lly_search_scroll.setOnClickListener {
            ARouter.getInstance().build("/mall/SearchGoodsListActivity")
                .withString("channelId", "1")
                .navigation()
        }
        llSearchTop.setOnClickListener {
            ARouter.getInstance().build("/mall/SearchGoodsListActivity")
                .withString("channelId", "1")
                .navigation()
        }
        llSearch.setOnClickListener {
            goVipD("vph_xdh")
        }

        // Opens the rich text page only when doGridRules has stored a non-empty taskDesc in rules.
        tv_goods_rules.setOnClickListener {
            if (!TextUtils.isEmpty(rules)) {
                WebviewLoadRichctivity.startAct(
                    this@VphShopGoodsListActivity,
                    "返利规则",
                    rules
                )
            }
        }

        // Shared with the offset listener below. loc[1] receives v_line's y position on screen and
        // stays 0 until the runnable has run.
        var loc = IntArray(2)
        // Measures v_line 200 ms after setup. If its y is still 0, it retries once 200 ms later;
        // con reaches 2 on the second run, which ends the retries.
        v_line.postDelayed(object : java.lang.Runnable {
            var con: Int = 0

            override fun run() {
                con++
                v_line.getLocationOnScreen(loc)

                if ((loc[1] == 0) && (con < 2)) {
                    v_line.postDelayed(this, 200)
                }
            }
        }, 200)

        // Below 240dp of collapse, the logo, the top search bar and the title background fade in
        // in proportion to the offset. At or beyond 240dp they are fully opaque.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (Math.abs(verticalOffset) >= DisplayUtils.dp2px(
                        this@VphShopGoodsListActivity,
                        240
                    )
                ) {
                    // Skips reassigning alpha when the views are already opaque, because this
                    // callback fires on every scroll step.
                    if (ivVph.alpha != 1f) {
                        ivVph.alpha = 1f
                        llSearchTop.alpha = 1f
                    }
                    // Past the threshold a solid colour from resources replaces the computed
                    // translucent one.
                    lly_wph_title.setBackgroundColor(ContextCompat.getColor(this@VphShopGoodsListActivity,R.color.c_ff00b0))
                } else {
                    // Example at density 3, where 240dp is 720 px: an offset of -360 gives alpha
                    // 0.5 for the logo and the search bar.
                    ivVph.alpha =
                        Math.abs(verticalOffset) * 1.0f / DisplayUtils.dp2px(
                            this@VphShopGoodsListActivity,
                            240
                        )
                    llSearchTop.alpha =
                        Math.abs(verticalOffset) * 1.0f / DisplayUtils.dp2px(
                            this@VphShopGoodsListActivity,
                            240
                        )
                    // The same ratio scaled to 0..255 for the background's alpha byte. At offset
                    // -360 of 720 px this gives 127, which toHexString writes as 7f, so the colour
                    // becomes #7fFF00B0.
                    var letoutColor =
                        (Math.abs(verticalOffset) * 255 * 1.0f / DisplayUtils.dp2px(
                            this@VphShopGoodsListActivity,
                            240
                        )).toInt()
                    // Caps the alpha byte at 255 so the hex string never exceeds two digits.
                    if (letoutColor < 255)
                        letoutColor = letoutColor
                    else
                        letoutColor = 255

                    // Below 16, toHexString returns one digit; for example 7 gives "7". The
                    // leading 0 keeps the #AARRGGBB form as #07FF00B0, so parseColor gets eight
                    // hex digits.
                    if (letoutColor < 16) {//十六进制不足一位，颜色值出错
                        lly_wph_title.setBackgroundColor(Color.parseColor("#0" + Integer.toHexString(letoutColor) + "FF00B0"))
                    } else
                        lly_wph_title.setBackgroundColor(Color.parseColor("#"+Integer.toHexString(letoutColor) + "FF00B0"))
                }


                // The sticky strip rvList_ appears only when the offset is past both 240dp and
                // v_line's measured y minus 62dp. While loc[1] is still 0, the first test always
                // passes, so only the 240dp limit applies.
                if (Math.abs(verticalOffset) >= (loc[1] - DensityUtils.dp(62f)) && Math.abs(verticalOffset) > DensityUtils.dp(240f)) {
                    rvList_.visibility = View.VISIBLE
                } else {
                    rvList_.visibility = View.GONE
                }
            }

        })

        // Grid taps branch on the item's link text. The blank GridListEntity that doGridList
        // inserts for nine items has no link, so tapping it matches neither branch and does
        // nothing.
        shopGridTitleAdapter.setOnItemClickListener { adapter, view, position ->
            var data = adapter.data.get(position) as GridListEntity
            // Any link containing "http" is handed to ToActivityUtils as an external target, with
            // merchantType 5 and change 1.
            if (data.link?.contains("http") == true) {
                var entity = ToActivityEntity()
                entity.merchantType = 5
                entity.change = 1
                entity.android = data.link
                entity.name = data.showName
                ToActivityUtils.toCustomActivity(this@VphShopGoodsListActivity, entity)
            } else {
                // Links carrying channelType open the sibling list page. The id is the text after
                // the first '=', so "channelType=3" passes "3", and showName becomes the title.
                if (data.link?.contains("channelType") == true) {
                    ARouter.getInstance().build("/mall/VphOtherShopGoodsListActivity")
                        .withString("id", data.link?.split("=")?.get(1))
                        .withString("id1", data.showName)
                        .navigation()
                }
            }
        }
    }

    // Builds the two title strips and one goods fragment per title. Each fragment receives that
    // title's link.
    override fun doTitleList(list: List<WphGoodsEntity>) {
        // Both strips start with setGone(true). A single title switches rvList to setGone(false),
        // since there is nothing to pick between.
        rvList.visibility = setGone(true)
        if (list.size == 1) {
            rvList.visibility = setGone(false)
        }
        // The selection is reset to 0 before new data arrives, matching the pager's first page set
        // below.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        // A tap in either strip only moves the pager. The resulting onPageSelected then updates
        // both strips.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            mViewpager.currentItem = position
        }

        mAdapter_.setSelect(0)
        mAdapter_.setNewData(list)
        mAdapter_.setOnItemClickListener { adapter, view, position ->
            mAdapter_.setSelect(position)
            mViewpager.currentItem = position
        }

        mFragments.clear()
        for (i in 0 until list.size) {
            mFragments.add(WphShopGoodsListFragment.newInstance(list.get(i).link, ""))
        }
        mViewpager.currentItem = 0
        // Keeps one page on each side of the current one alive, so neighbouring goods lists are
        // not rebuilt on every swipe.
        mViewpager.offscreenPageLimit = 1
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps both strips on the pager's page: each adapter marks the position and its strip
            // scrolls that title toward the centre.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                // The fresh RecyclerView.State satisfies the smoothScrollToPosition signature; no
                // state from the strip is passed along.
                centerLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)
                mAdapter_.setSelect(position)
                centerLayoutManager_.smoothScrollToPosition(rvList_, RecyclerView.State(), position)
            }

        })
    }

    // Fallback when no titles are available: a single page with an empty link. The strips are left
    // untouched.
    override fun doTitleList() {
        mFragments.clear()
        mFragments.add(WphShopGoodsListFragment.newInstance("", ""))

        mViewpager.currentItem = 0
        mViewpager.offscreenPageLimit = 1
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
    }

    // Goods items are not handled here.
    override fun doList(list: List<WphGoodsEntity>?) {

    }

    // Picks the grid's column count from the item count. Every branch that fills gridTitles keeps
    // the original order, so positions line up with the click handler.
    override fun doGridList(list: List<GridListEntity>) {
        var gridTitles = mutableListOf<GridListEntity>()
        if (list.isEmpty()) {
            // An empty list sets the grid's visibility from setGone(false), the same call
            // doTitleList uses for a single title.
            rvListTitle.visibility = setGone(false)
        } else {
            // From one to five items, the column count equals the item count, which gives a single
            // row.
            if (list.size == 1) {
                rvListTitle.layoutManager =
                    GridLayoutManager(this@VphShopGoodsListActivity, 1)
                var titles = mutableListOf<GridListEntity>()
                titles.add(list.get(0))

                gridTitles.addAll(titles)
            } else {
                if (list.size == 2) {
                    rvListTitle.layoutManager =
                        GridLayoutManager(this@VphShopGoodsListActivity, 2)
                    var titles = mutableListOf<GridListEntity>()
                    titles.add(list.get(0))
                    titles.add(list.get(1))

                    gridTitles.addAll(titles)
                } else {
                    if (list.size == 3) {
                        rvListTitle.layoutManager =
                            GridLayoutManager(this@VphShopGoodsListActivity, 3)
                        var titles = mutableListOf<GridListEntity>()
                        titles.add(list.get(0))
                        titles.add(list.get(1))
                        titles.add(list.get(2))

                        gridTitles.addAll(titles)
                    } else {
                        if (list.size == 4) {
                            rvListTitle.layoutManager =
                                GridLayoutManager(this@VphShopGoodsListActivity, 4)
                            gridTitles.addAll(list)
                        } else {
                            if (list.size == 5) {
                                rvListTitle.layoutManager =
                                    GridLayoutManager(this@VphShopGoodsListActivity, 5)
                                gridTitles.addAll(list)
                            } else {
                                // Six items use 3 columns, which makes two full rows of three.
                                if (list.size == 6) {
                                    rvListTitle.layoutManager =
                                        GridLayoutManager(this@VphShopGoodsListActivity, 3)
                                    var titles = mutableListOf<GridListEntity>()
                                    titles.add(list.get(0))
                                    titles.add(list.get(1))
                                    titles.add(list.get(2))
                                    titles.add(list.get(3))
                                    titles.add(list.get(4))
                                    titles.add(list.get(5))

                                    gridTitles.addAll(titles)
                                } else {
                                    // Seven items use 4 columns, so the rows hold 4 and then 3.
                                    if (list.size == 7) {
                                        rvListTitle.layoutManager =
                                            GridLayoutManager(this@VphShopGoodsListActivity, 4)
                                        var titles = mutableListOf<GridListEntity>()
                                        titles.add(list.get(0))
                                        titles.add(list.get(1))
                                        titles.add(list.get(2))
                                        titles.add(list.get(3))
                                        titles.add(list.get(4))
                                        titles.add(list.get(5))
                                        titles.add(list.get(6))

                                        gridTitles.addAll(titles)
                                    } else {
                                        // Eight items use 4 columns, which makes two full rows of
                                        // four.
                                        if (list.size == 8) {
                                            rvListTitle.layoutManager =
                                                GridLayoutManager(
                                                    this@VphShopGoodsListActivity,
                                                    4
                                                )
                                            var titles = mutableListOf<GridListEntity>()
                                            titles.add(list.get(0))
                                            titles.add(list.get(1))
                                            titles.add(list.get(2))
                                            titles.add(list.get(3))
                                            titles.add(list.get(4))
                                            titles.add(list.get(5))
                                            titles.add(list.get(6))
                                            titles.add(list.get(7))

                                            gridTitles.addAll(titles)
                                        } else {
                                            // Nine items use 5 columns, with an empty entity
                                            // inserted after the seventh. The second row then
                                            // reads items 6, 7, blank, 8, 9 across all five cells.
                                            if (list.size == 9) {
                                                rvListTitle.layoutManager =
                                                    GridLayoutManager(
                                                        this@VphShopGoodsListActivity,
                                                        5
                                                    )
                                                var titles = mutableListOf<GridListEntity>()
                                                titles.add(list.get(0))
                                                titles.add(list.get(1))
                                                titles.add(list.get(2))
                                                titles.add(list.get(3))
                                                titles.add(list.get(4))
                                                titles.add(list.get(5))
                                                titles.add(list.get(6))
                                                titles.add(GridListEntity())
                                                titles.add(list.get(7))
                                                titles.add(list.get(8))

                                                gridTitles.addAll(titles)
                                            } else {
                                                // Ten items fill 5 columns in two rows. Above ten,
                                                // no branch matches, gridTitles stays empty, and the
                                                // grid is attached with no items.
                                                if (list.size == 10) {
                                                    rvListTitle.layoutManager =
                                                        GridLayoutManager(
                                                            this@VphShopGoodsListActivity,
                                                            5
                                                        )
                                                    gridTitles.addAll(list)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The adapter is attached only after the layout manager is chosen, so the new data is laid
        // out with the right column count.
        rvListTitle.adapter = shopGridTitleAdapter
        shopGridTitleAdapter.setNewData(gridTitles)
    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
        // The strip is hidden, and the default header image used, unless id, link and title are
        // all present.
        if (rules == null || rules.id.isNullOrEmpty() || TextUtils.isEmpty(rules?.link) || rules.title.isNullOrEmpty()) {
            llGoodsRules.visibility = View.GONE

            ivWphBac.setImageResource(R.mipmap.icon_mall_vph_bac)
        } else {
            // Saves the rich text for the rules button's click in initOnclick.
            this.rules = rules?.taskDesc

            llGoodsRules.visibility = View.VISIBLE
            tvGoodsRuleContent.text =
                if (rules.title.isNullOrEmpty()) "去唯品会逛逛,下单领返利" else rules.title
            // Without a topImg the bundled header image is shown. Otherwise Glide loads the URL,
            // falling back to the same image.
            if (rules?.topImg.isNullOrEmpty())
                ivWphBac.setImageResource(R.mipmap.icon_mall_vph_bac)
            else
                GlideImageUtil.loadCenterCropImages(
                    this@VphShopGoodsListActivity,
                    rules.topImg,
                    ivWphBac,
                    R.mipmap.icon_mall_vph_bac
                )
            // Reads link and title from this entity when tapped, not from any later call.
            tvGoodsRuleContent.setOnClickListener {
                if (rules?.link.isNullOrEmpty()) {
                } else if (rules?.link == "default") {
                    if (rules?.title.isNullOrEmpty()) {
                        ARouter.getInstance().build("/mall/SearchGoodsListActivity")
                            .withString("searchKey", "清风驰")
                            .withString("channelId", "1")
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/mall/SearchGoodsListActivity")
                            .withString("searchKey", rules?.title!!)
                            .withString("channelId", "1")
                            .navigation()
                    }
                } else {
                    // Any other link is handed to ToActivityUtils with merchantType 5 and change
                    // 1, the same as the http grid items.
                    var entity = ToActivityEntity()
                    entity.merchantType = 5
                    entity.change = 1
                    entity.android = rules.link
                    entity.name = rules.title
                    ToActivityUtils.toCustomActivity(this@VphShopGoodsListActivity, entity)
                }
            }
        }
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
        // An empty or null list hides the banner, while the steps below still run on the banner.
        if (list.isNullOrEmpty()) xBanner.visibility = View.GONE
        if (list != null) xBanner?.setBannerData(R.layout.layout_banner_item, list)
        // The loader indexes the list captured by this call, so the images follow the positions of
        // the data set just above.
        xBanner?.loadImage { banner, model, view, position ->
            val img: ImageView? = view?.findViewById(R.id.iv_banner)
            GlideImageUtil.loadCenterCropImage(this@VphShopGoodsListActivity, list?.get(position)?.img, img)
        }
        // 12dp side padding with clipToPadding off lets the neighbouring banner pages show at the
        // edges.
        xBanner?.viewPager?.setPadding(
            DensityUtils.dp2px(this, 12f),
            0,
            DensityUtils.dp2px(this, 12f),
            0
        );

        xBanner?.viewPager?.setClipToPadding(false);
        // The 24dp page margin separates adjacent banner pages within the visible padding.
        xBanner?.viewPager?.setPageMargin(DensityUtils.dp2px(this, 24f));
        xBanner.setOnPageChangeListener(object :XBanner.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                //当滑到第几页的时候,你可以根据你说的方式去标示,比如点的颜色或者其他
            }

        })
        xBanner!!.setOnItemClickListener(object : XBanner.OnItemClickListener {
            override fun onItemClick(banner: XBanner?, model: Any, view: View?, position: Int) {
                // Ignores taps within 2000 ms of the last accepted one and shows a toast instead.
                // lastClickMils is updated only for accepted taps.
                if (System.currentTimeMillis() - lastClickMils < 2000) {
                    ToastUtil.showShortToast(mContext, "点击太快了")
                    return
                }
                lastClickMils = System.currentTimeMillis()

                var gson = Gson()
                // Each banner link holds a JSON ToActivityEntity. A null link makes Gson return
                // null, and then no navigation happens.
                var entityT =
                    gson.fromJson(list?.get(position)?.link, ToActivityEntity::class.java)
                if (entityT != null)
                    ToActivityUtils.toActivity(this@VphShopGoodsListActivity, entityT!!)
            }
        })
    }

}
