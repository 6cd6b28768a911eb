/*
 * Shows a shop landing screen: a header with a banner, a rules strip and a link grid sits above a
 * view pager of goods-list fragments, one per category title, and there are two copies of the
 * title strip. onCreate sends three presenter requests and wires the views. The contract callbacks
 * doGridRules, doTitleList, doGridList and doBannerList then fill those views. As the app bar
 * collapses, the offset listener fades in the top search bar and the title background, and it
 * shows the second title strip once the scroll passes a measured point. Both strips and the pager
 * stay in step: a strip tap moves the pager, and each page change reselects both strips and
 * scrolls each one.
 */
package com.app.mall.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.app.mall.ui.adapter.SnShopTitleAdapter
import com.app.mall.ui.fragment.SnShopGoodsListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.ui.contract.SnShopGoodsListContract
import com.frame.common.ui.presenter.SnShopGoodsListPresenter
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.CenterLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.stx.xhb.xbanner.XBanner

import app.ui.dialog.DensityUtils

/***
 * @Description: 苏宁商品列表
 */
@Route(path = "/mall/SunNingShopGoodsListActivity")
class SunNingShopGoodsListActivity : BaseAppActivity<SnShopGoodsListPresenter>(), SnShopGoodsListContract.View {
    /**
     * Holds one goods-list fragment per title and is rebuilt by both doTitleList overloads. Its
     * order matches the title adapters, so a title's index is also its page index.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Title strip shown in the header (rvList). mAdapter_ holds the same titles in rvList_, the
     * copy that is visible only when the app bar has scrolled far enough. Both selections are
     * updated together on each page change.
     */
    private var mAdapter: SnShopTitleAdapter = SnShopTitleAdapter(null)
    private var mAdapter_: SnShopTitleAdapter = SnShopTitleAdapter(null)
    /**
     * Kept as fields, not just set on the views, because onPageSelected calls
     * smoothScrollToPosition on them to bring the selected title into view.
     */
    private val centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    private val centerLayoutManager_ = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Adapter for the link grid in rvListTitle. It is a field so initOnclick can attach its click
     * listener before doGridList gives it any data.
     */
    private var shopGridTitleAdapter = ShopGridTitleAdapter(null)
    /**
     * Rules text taken from taskDesc in doGridRules. It is null until then, and while it is null
     * or empty the rules button does nothing.
     */
    private var rules: String? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_snyg
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): SnShopGoodsListPresenter = SnShopGoodsListPresenter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When ShapeUtils.isNeedChange() is true, the rules button, the rule text and the search
        // labels and icons are restyled through ShapeUtils instead of keeping the layout's
        // colours.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById(R.id.tv_goods_rules), 4, 4)
            ShapeUtils.changeTvColor(findViewById(R.id.tvGoodsRuleContent), 1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvSearchQuan), 1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvSearchQuan2), 1)
            ShapeUtils.changeIvColor(findViewById(R.id.ivSearchQuan2), 1)
            ShapeUtils.changeIvColor(findViewById(R.id.ivSearchQuan2), 1)
            ShapeUtils.changeTvColorDrawable(findViewById(R.id.tvGoodsRuleContent), R.mipmap.ic_next_red, 1)

        }

        // The three requests go out before the recyclers are wired. The adapters are fields
        // created with the activity, so a callback that fills them still lands in the same objects
        // that are attached just below.
        mPresenter?.getGridRules()
        mPresenter?.getTitle()
        mPresenter?.getGridList()

        findViewById<RecyclerView>(R.id.rvList).layoutManager = centerLayoutManager
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter

        findViewById<RecyclerView>(R.id.rvList_).layoutManager = centerLayoutManager_
        findViewById<RecyclerView>(R.id.rvList_).adapter = mAdapter_


        // Runs after the title recyclers have adapters, so initOnclick only attaches listeners,
        // including the one on shopGridTitleAdapter.
        initOnclick()

        val lp: ViewGroup.LayoutParams? = findViewById<XBanner>(R.id.xBanner)?.layoutParams
        //获取屏幕信息
        val screenWidth: Int = ScreenUtil(mContext).getScreenSize("width")
        // The banner takes the full screen width, and its height is the width minus 24dp, scaled
        // by 75/351. For example, with a width of 1080px and dpToPx(24) at 72, the height is (1080
        // - 72) * 75 / 351 = 215px after integer division.
        val screenHeight = (screenWidth - DensityUtils.dpToPx(mContext, 24f)) * 75 / 351
        lp?.let {
            it.width = screenWidth
        }
        lp?.let {
            it.height = screenHeight
        }
        // Writes the params back so the new size takes effect. If xBanner is not found, both lp
        // and the call are skipped through the safe calls.
        findViewById<XBanner>(R.id.xBanner)?.setLayoutParams(lp)

    }


    private fun initOnclick() {
        // The title, scroll-bar, top and inline search views all open the same search screen.
        findViewById<TextView>(R.id.tv_title_search).setOnClickListener {
            ToActivityUtils.toSearchActivity(it.context)
        }

        findViewById<LinearLayout>(R.id.lly_search_scroll).setOnClickListener {
            ToActivityUtils.toSearchActivity(it.context)
        }

        findViewById<LinearLayout>(R.id.llSearchTop).setOnClickListener {
            ToActivityUtils.toSearchActivity(it.context)
        }

        findViewById<LinearLayout>(R.id.llSearch).setOnClickListener {
            ToActivityUtils.toSearchActivity(it.context)
        }

        // Opens the stored rules text in the rich-text page, but only after doGridRules has set a
        // non-empty taskDesc.
        findViewById<TextView>(R.id.tv_goods_rules).setOnClickListener {
            if (!rules.isNullOrEmpty()) {
                WebviewLoadRichctivity.startAct(this@SunNingShopGoodsListActivity,"返利规则",rules)
            }
        }

        findViewById<ImageView>(R.id.iv_back_scroll).setOnClickListener {
            finishActivity()
        }

        // Screen position of v_line, read once in a task posted with a 200ms delay. Until that
        // task runs, the array stays [0, 0], and the offset listener reads position[1] from it.
        var position = IntArray(2)
        findViewById<View>(R.id.v_line).postDelayed({
            findViewById<View>(R.id.v_line).getLocationOnScreen(position)
        }, 200)

        // Runs on every app bar offset change. verticalOffset is zero or negative while
        // collapsing, so its absolute value is the distance scrolled.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                //判断搜索提升到title
                if (Math.abs(verticalOffset) >= DisplayUtils.dp2px(this@SunNingShopGoodsListActivity, 240)) {
                    // Past 240dp the top logo and search bar are fully opaque. The alpha check
                    // skips setting them again on each further offset.
                    if (findViewById<ImageView>(R.id.ivSn).alpha != 1f) {
                        findViewById<ImageView>(R.id.ivSn).alpha = 1f
                        findViewById<LinearLayout>(R.id.llSearchTop).alpha = 1f
                    }
                    // The title bar gets a solid background: the ShapeUtils style when its change
                    // flag is set, otherwise the colour c_ff00b2.
                    if (ShapeUtils.isNeedChange()) {
                        ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.lly_sn_title), 10, 0)
                    } else {
                        findViewById<LinearLayout>(R.id.lly_sn_title).setBackgroundColor(
                            ContextCompat.getColor(
                                this@SunNingShopGoodsListActivity,
                                R.color.c_ff00b2
                            )
                        )
                    }
                } else {
                    // Below 240dp the logo and top search fade in linearly with the scrolled
                    // fraction; for example, at 120dp scrolled the alpha is 0.5.
                    findViewById<ImageView>(R.id.ivSn).alpha = Math.abs(verticalOffset) * 1f / DisplayUtils.dp2px(this@SunNingShopGoodsListActivity, 240)
                    findViewById<LinearLayout>(R.id.llSearchTop).alpha = Math.abs(verticalOffset) * 1f / DisplayUtils.dp2px(this@SunNingShopGoodsListActivity, 240)
                    // The same fraction is scaled to 0..255 for the title bar's alpha; at 120dp it
                    // gives 127, which is hex 7f. The clamp keeps the value at 255 or below.
                    val checkOmage = (Math.abs(verticalOffset) * 255 * 1f / DisplayUtils.dp2px(this@SunNingShopGoodsListActivity, 240)).toInt()
                    var checkOmage2 = 0
                    if (checkOmage < 255) {
                        checkOmage2 = checkOmage
                    } else {
                        checkOmage2 = 255
                    }
                    // toHexString gives a single digit for values under 16, so a 0 is prefixed to
                    // keep the alpha two hex digits. For example, 10 becomes 0a, while 127 stays
                    // 7f. The rest of the colour string comes from ShapeUtils.getColors().
                    if (checkOmage2 < 16) {
                        findViewById<LinearLayout>(R.id.lly_sn_title).setBackgroundColor(Color.parseColor("#0" + Integer.toHexString(checkOmage2) + ShapeUtils.getColors()))
                    } else {
                        findViewById<LinearLayout>(R.id.lly_sn_title).setBackgroundColor(Color.parseColor("#" + Integer.toHexString(checkOmage2) + ShapeUtils.getColors()))
                    }
                }

                // Shows the second title strip once the scroll reaches 62dp above v_line's
                // measured top and is also past 240dp. Before the delayed read, position[1] is 0,
                // so the first test always holds and only the 240dp test decides.
                if (Math.abs(verticalOffset) >= position.get(1) - DensityUtils.dp(62f) && Math.abs(verticalOffset) > DensityUtils.dp(240f)) {
                    findViewById<RecyclerView>(R.id.rvList_).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.rvList_).visibility = View.GONE
                }
            }

        })

        // Grid taps route by the link text. A link containing http opens a web view titled
        // showName. A link containing CommodityQuery= opens another goods list with the text after
        // the first = (up to any further =) as id and showName as id1; for example,
        // CommodityQuery=123 gives id 123. Null links and links matching neither pattern do
        // nothing.
        shopGridTitleAdapter.setOnItemClickListener { adapter, view, position ->
            val data: GridListEntity = adapter.data[position] as GridListEntity
            data.link?.let {
                if (it.contains("http")) {
                    WebViewActivity.create(mActivity, data.showName, it)
                } else if (it.contains("CommodityQuery=")) {
                    ARouter.getInstance()
                        .build("/mall/SnOtherShopGoodsListActivity")
                        .withString("id", it.split("=")[1])
                        .withString("id1", data.showName)
                        .navigation()

                }
            }
        }
    }

    override fun doList(list: List<SnGoodsEntity>) {
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
        // A null or empty list hides the banner. The setup below still runs: setBannerData
        // receives an empty list but is skipped for null.
        if (list.isNullOrEmpty()) {
            findViewById<XBanner>(R.id.xBanner).visibility = View.GONE
        }
        list?.let {
            findViewById<XBanner>(R.id.xBanner)?.setBannerData(R.layout.layout_banner_item, list)
        }
        // Each page's image is looked up in list by the banner's position and loaded
        // center-cropped into iv_banner.
        findViewById<XBanner>(R.id.xBanner)?.loadImage { banner, model, view, position ->
            GlideImageUtil.loadCenterCropImage(this@SunNingShopGoodsListActivity, list?.get(position)?.img, view?.findViewById<ImageView>(R.id.iv_banner))
        }
        // The 12dp side padding with clipToPadding turned off lets neighbouring pages show at the
        // edges, and the 24dp page margin separates them.
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.setPadding(DensityUtils.dpToPx(this, 12F), 0, DensityUtils.dpToPx(this, 12F), 0)
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.clipToPadding = false;
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.pageMargin = DensityUtils.dpToPx(this, 24F)
        findViewById<XBanner>(R.id.xBanner).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
        // The banner link holds JSON that is parsed into ToActivityEntity and passed to
        // ToActivityUtils.toActivity. With a null link Gson returns null, so the tap does nothing.
        findViewById<XBanner>(R.id.xBanner)!!.setOnItemClickListener(object : XBanner.OnItemClickListener {
            override fun onItemClick(banner: XBanner?, model: Any, view: View?, position: Int) {
                val gson = Gson()
                gson.fromJson(list?.get(position)?.link, ToActivityEntity::class.java)?.let {
                    ToActivityUtils.toActivity(mActivity, it)
                }
            }
        })
    }

    /**
     * Fills both title strips and the pager from the same list, so index i is title i in each
     * strip and page i in the pager. rvList's visibility comes from setGone, with false passed
     * only when there is exactly one title.
     */
    override fun doTitleList(list: List<SnGoodsEntity>) {
        findViewById<RecyclerView>(R.id.rvList).visibility = setGone(true)
        if (list.size == 1) findViewById<RecyclerView>(R.id.rvList).visibility = setGone(false)

        // Selection is reset to the first title before the new data goes in, matching currentItem
        // 0 set below.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        // A tap selects the title in this strip and moves the pager. The other strip then follows
        // through onPageSelected when the page actually changes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelect(position)
            findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }

        mAdapter_.setSelect(0)
        mAdapter_.setNewData(list)
        mAdapter_.setOnItemClickListener { adapter, view, position ->
            mAdapter_.setSelect(position)
            findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }

        // Old fragments are dropped, and one fragment is created per categoryId, each with the
        // second argument 1.
        mFragments.clear()
        for (i in list.indices) {
            mFragments.add(SnShopGoodsListFragment.newInstance(list.get(i).categoryId, 1))
        }
        findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
        // Keeps one page on each side of the current page alive.
        findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = 1
        findViewById<ViewPager>(R.id.mViewpager).adapter = FmPagerAdapter(mFragments, supportFragmentManager)

        findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps both strips on the page shown, whether the page changed by a swipe or by a
            // strip tap, and scrolls each strip toward the selected title. A fresh
            // RecyclerView.State is passed each time.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                centerLayoutManager.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rvList), RecyclerView.State(), position)
                mAdapter_.setSelect(position)
                centerLayoutManager_.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rvList_), RecyclerView.State(), position)
            }

        })
    }

    override fun getDialogPosition(): Int = 4

    override fun getDialogPositionType(): Int = 1

    /**
     * No-argument variant: builds a single fragment with an empty category id and leaves both
     * title strips without new data.
     */
    override fun doTitleList() {
        mFragments.clear()
        mFragments.add(SnShopGoodsListFragment.newInstance("", 1))
        findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
        findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = 1
        findViewById<ViewPager>(R.id.mViewpager).adapter = FmPagerAdapter(mFragments, supportFragmentManager)
    }

    /**
     * The column count follows the list size: up to 5 items sit in one row, 6 items form two rows
     * of 3, 7 and 8 items use rows of 4, and 9 and 10 items use rows of 5.
     */
    override fun doGridList(list: List<GridListEntity>) {
        findViewById<RecyclerView>(R.id.rvListTitle).background = ContextCompat.getDrawable(this, R.drawable.shape_white_corners_10_fill_top)
        // Only counts from 1 to 10 fill gridItems. An empty list hides the grid, and larger lists
        // leave gridItems empty, so the adapter shows nothing and the previous layout manager stays.
        val gridItems = mutableListOf<GridListEntity>()
        if (list.isEmpty()) {
            findViewById<RecyclerView>(R.id.rvListTitle).visibility = setGone(false)
        } else if (list.size == 1) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 1) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            gridItems.addAll(arrayList)
        } else if (list.size == 2) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 2) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            arrayList.add(list[1])
            gridItems.addAll(arrayList)
        } else if (list.size == 3) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 3) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            arrayList.add(list[1])
            arrayList.add(list[2])
            gridItems.addAll(arrayList)
        } else if (list.size == 4) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 4) }
            gridItems.addAll(list)
        } else if (list.size == 5) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 5) }
            gridItems.addAll(list)
        } else if (list.size == 6) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 3) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            arrayList.add(list[1])
            arrayList.add(list[2])
            arrayList.add(list[3])
            arrayList.add(list[4])
            arrayList.add(list[5])
            gridItems.addAll(arrayList)
        } else if (list.size == 7) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 4) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            arrayList.add(list[1])
            arrayList.add(list[2])
            arrayList.add(list[3])
            arrayList.add(list[4])
            arrayList.add(list[5])
            arrayList.add(list[6])
            gridItems.addAll(arrayList)
        } else if (list.size == 8) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 4) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            arrayList.add(list[1])
            arrayList.add(list[2])
            arrayList.add(list[3])
            arrayList.add(list[4])
            arrayList.add(list[5])
            arrayList.add(list[6])
            arrayList.add(list[7])
            gridItems.addAll(arrayList)
        } else if (list.size == 9) {
            // With 5 columns, row one holds items 1 to 5 and row two holds items 6, 7, the blank,
            // 8 and 9, which centres the gap.
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 5) }
            val arrayList = arrayListOf<GridListEntity>()
            arrayList.add(list[0])
            arrayList.add(list[1])
            arrayList.add(list[2])
            arrayList.add(list[3])
            arrayList.add(list[4])
            arrayList.add(list[5])
            arrayList.add(list[6])
            // 第二行中间留一个空位
            arrayList.add(GridListEntity())
            arrayList.add(list[7])
            arrayList.add(list[8])
            gridItems.addAll(arrayList)
        } else if (list.size == 10) {
            findViewById<RecyclerView>(R.id.rvListTitle).apply { layoutManager = GridLayoutManager(this@SunNingShopGoodsListActivity, 5) }
            gridItems.addAll(list)
        }

        // The adapter is set again on every call, and the new list replaces the old data.
        findViewById<RecyclerView>(R.id.rvListTitle).adapter = shopGridTitleAdapter
        shopGridTitleAdapter.setNewData(gridItems)
    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
        // With no rules entity, or with a missing id or title, the rules row is hidden and the
        // header uses the built-in background image.
        if (rules == null || rules.id.isNullOrEmpty() || rules.title.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llGoodsRules).visibility = View.GONE
            findViewById<ImageView>(R.id.ivSnBac).setImageResource(R.mipmap.icon_mall_sn_bac)
        } else {
            // Stored for the rules button's click handler set in initOnclick.
            this.rules = rules.taskDesc
            findViewById<LinearLayout>(R.id.llGoodsRules).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvGoodsRuleContent).text =
                if (rules.title.isNullOrEmpty()) "去苏宁逛逛,下单领返利" else rules.title
            // A top image replaces the header background. The built-in image resource is passed
            // along with it to loadCenterCropImages.
            if (rules.topImg.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.ivSnBac).setImageResource(R.mipmap.icon_mall_sn_bac)
            } else {
                GlideImageUtil.loadCenterCropImages(this, rules.topImg, findViewById<ImageView>(R.id.ivSnBac), R.mipmap.icon_mall_sn_bac)
            }
        }
    }


}
