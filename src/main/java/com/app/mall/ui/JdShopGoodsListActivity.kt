/*
 * Builds a shop landing screen with a banner, a grid of category entries, a rules strip, and a row
 * of tabs that drives a ViewPager of JdShopGoodsListFragment pages. onCreate starts three
 * presenter requests and attaches adapters and listeners, and the View callbacks doBannerList,
 * doGridList, doGridRules and doTitleList then fill the views. There are two copies of the tab
 * row: rvList scrolls with the header, and rvList_ becomes visible only after the AppBarLayout has
 * collapsed past the recorded divider position. Both rows follow the pager's selected page.
 * Collapsing the header also fades in the logo, the top search bar and the title background in
 * proportion to the scroll offset.
 */
package com.app.mall.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.ui.adapter.JdShopTitleAdapter
import com.app.mall.ui.adapter.ShopGridTitleAdapter
import com.app.mall.ui.fragment.JdShopGoodsListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.GoodsRulesEntity
import com.frame.common.entity.GridListEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.ui.contract.JdShopGoodsListContract
import com.frame.common.ui.presenter.JdShopGoodsListPresenter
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

@Route(path = "/mall/JdShopGoodsListActivity")
class JdShopGoodsListActivity : BaseAppActivity<JdShopGoodsListPresenter>(), JdShopGoodsListContract.View {

    /**
     * Holds the task description text from doGridRules. The rules button opens it in a rich-text
     * page only when it is non-empty, so until a complete rules entity arrives this stays null and
     * the button does nothing.
     */
    private var rules: String? = null
    private var mFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Tab adapter for rvList in the scrolling header. mAdapter_ gets the same data for the pinned
     * copy rvList_, and onPageSelected applies each page change to both.
     */
    private var mAdapter = JdShopTitleAdapter(null)
    private var mAdapter_ = JdShopTitleAdapter(null)
    private var shopGridTitleAdapter = ShopGridTitleAdapter(null)
    /**
     * Each layout manager is kept as a field because onPageSelected calls smoothScrollToPosition
     * on it to bring the selected tab into view. Each one serves exactly one of the two tab lists.
     */
    private val centerLayoutManager: CenterLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    private val centerLayoutManager_: CenterLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_list_jd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById(R.id.tv_goods_rules), 4, 4)
            ShapeUtils.changeTvColor(findViewById(R.id.tvGoodsRuleContent), 1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvSearchQuan), 1)
            ShapeUtils.changeIvColor(findViewById(R.id.ivSearchQuan), 1)
            ShapeUtils.changeTvColorDrawable(findViewById(R.id.tvGoodsRuleContent), R.mipmap.ic_next_red, 1)
        }

        // The requests start before the tab lists get their layout managers and adapters. The
        // adapters are fields, so data the callbacks set later still lands in the lists attached
        // below.
        mPresenter?.getGridRules()
        mPresenter?.getGridList()
        mPresenter?.getTitle()

        findViewById<RecyclerView>(R.id.rvList).layoutManager = centerLayoutManager
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter

        findViewById<RecyclerView>(R.id.rvList_).layoutManager = centerLayoutManager_
        findViewById<RecyclerView>(R.id.rvList_).adapter = mAdapter_
        initOnclick()

        //修改 banner 宽高
        val layoutParams = findViewById<RelativeLayout>(R.id.xBanner)?.layoutParams
        val width = ScreenUtil(this.mContext).getScreenSize("width") //屏幕宽度
        // Height keeps a 75:351 ratio against the width minus 24dp, multiplying before dividing.
        // For example, width 1080px at density 3 gives (1080 - 72) * 75 / 351 = 215px with integer
        // division.
        val height = (width - DensityUtils.dpToPx(this.mContext, 24f)) * 75 / 351
        layoutParams?.width = width
        layoutParams?.height = height
        // The params are assigned back so the new size takes effect. Mutating the existing object
        // alone does not request a new layout.
        findViewById<RelativeLayout>(R.id.xBanner)?.layoutParams = layoutParams
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * 初始化监听
     */
    private fun initOnclick(){

        // The three search entry points registered here each open the same search route with the
        // same extra.
        findViewById<TextView>(R.id.tv_jd_title_right).setOnClickListener(TitleRightClickListener)
        findViewById<LinearLayout>(R.id.lly_search_scroll).setOnClickListener(ScrollSearchClickListener)
        findViewById<LinearLayout>(R.id.llSearchTop).setOnClickListener(TopSearchClickListener)
        findViewById<LinearLayout>(R.id.llSearch).setOnClickListener(SearchClickListener)
        findViewById<TextView>(R.id.tv_goods_rules).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Until doGridRules stores a non-empty taskDesc, a tap on this button does
                // nothing.
                if (!rules.isNullOrEmpty()) {
                    WebviewLoadRichctivity.startAct(this@JdShopGoodsListActivity, "返利规则", rules)
                }
            }
        })
        findViewById<ImageView>(R.id.iv_back_scroll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finishActivity()
            }
        })

        // Grid taps branch on the entry's link. A non-empty link containing "http" goes to
        // toCustomActivity with the link and the display name. Any other entry opens the
        // other-shop list route with its id and, as id1, its showName.
        shopGridTitleAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = adapter.data[position] as GridListEntity
                var link = item.link
                if (!link.isNullOrEmpty() && item.link.contains("http")) {
                    ToActivityUtils.toCustomActivity(this@JdShopGoodsListActivity.mContext as Activity, ToActivityEntity().apply {
                        merchantType = 2
                        change = 1
                        android = item.link
                        name = item.showName
                    })
                } else ARouter.getInstance().build("/mall/JDOtherShopGoodsListActivity").withString("id", item.id).withString("id1", item.showName).navigation()
            }
        })
        // locationY is shared by reference between PositionRunnable and the offset listener. The
        // runnable writes the divider's on-screen position 200ms after posting, and until then
        // both slots hold 0.
        val locationY = IntArray(2)
        findViewById<View>(R.id.v_line).postDelayed(PositionRunnable(this, locationY), 200)
        // Runs on every header offset change. Once the header has collapsed by 240dp or more, the
        // logo and top search are fully opaque and the title bar gets a solid background. Below
        // that threshold all three fade in linearly with the offset.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= DisplayUtils.dp2px(this@JdShopGoodsListActivity, 240)) {
                // Checking alpha first skips repeated writes once the fully collapsed state has
                // been applied.
                if (findViewById<ImageView>(R.id.ivJd).alpha != 1.0f) {
                    findViewById<ImageView>(R.id.ivJd).alpha = 1f
                    findViewById<LinearLayout>(R.id.llSearchTop).alpha = 1f
                }
                if (ShapeUtils.isNeedChange()) {
                    ShapeUtils.changeViewBackground(findViewById(R.id.lly_title_bg), 10, 0)
                } else {
                    findViewById<ConstraintLayout>(R.id.lly_title_bg).setBackgroundColor(ContextCompat.getColor(this, R.color.c_ff00b2))
                }
            } else {
                // With 240dp = 720px at density 3, an offset of -360 gives alpha 360 / 720 = 0.5.
                findViewById<ImageView>(R.id.ivJd).alpha = Math.abs(verticalOffset) * 1.0f / DisplayUtils.dp2px(this@JdShopGoodsListActivity, 240)
                findViewById<LinearLayout>(R.id.llSearchTop).alpha = Math.abs(verticalOffset) * 1.0f / DisplayUtils.dp2px(this@JdShopGoodsListActivity, 240)
                // Scales the same fraction to 0..255 and truncates it. Offset 360 of 720 gives
                // 127, which is hex 7f. The cap at 255 keeps the value within two hex digits.
                val i = (Math.abs(verticalOffset) * 255 * 1.0f / DisplayUtils.dp2px(this@JdShopGoodsListActivity, 240)).toInt()
                val a = if (i < 255) i else 255
                // Values below 16 have a single hex digit, so a leading 0 keeps two digits; for
                // example, a = 10 becomes "0a". These two digits go in front of ShapeUtils.colors,
                // and parseColor reads the first pair of an eight-digit color as alpha.
                if (a < 16) {
                    findViewById<ConstraintLayout>(R.id.lly_title_bg).setBackgroundColor(Color.parseColor("#0" + a.toString(16) + ShapeUtils.colors))
                } else {
                    findViewById<ConstraintLayout>(R.id.lly_title_bg).setBackgroundColor(Color.parseColor("#" + a.toString(16) + ShapeUtils.colors))
                }
            }
            // The pinned tab row appears only when the collapse reaches the divider's recorded
            // screen Y minus 62dp and also exceeds 240dp. While locationY[1] is still 0, the first
            // test always passes, so the 240dp test alone decides.
            if (Math.abs(verticalOffset) >= locationY[1] - DensityUtils.dp(62f) && Math.abs(verticalOffset) > DensityUtils.dp(240f)) {
                findViewById<RecyclerView>(R.id.rvList_).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rvList_).visibility = View.GONE
            }
        })
    }

    private object TitleRightClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * Each search listener opens the same search route with the int extra id = 3. The listeners
     * are stateless singletons.
     */
    private object ScrollSearchClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 3).navigation()
        }
    }

    private object TopSearchClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 3).navigation()
        }
    }

    private object SearchClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 3).navigation()
        }
    }

    /**
     * 记录分割线在屏幕上的位置
     */
    private class PositionRunnable(private val activity: JdShopGoodsListActivity, private val position: IntArray) : Runnable {
        override fun run() {
            // getLocationOnScreen writes x into position[0] and y into position[1]. The offset
            // listener reads only index 1.
            activity.findViewById<View>(R.id.v_line).getLocationOnScreen(position)
        }
    }

    /**
     * 返利文字点击
     */
    private class GridRulesClickListener(private val mActivity: JdShopGoodsListActivity, private val rules: GoodsRulesEntity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The rule link is a JSON string parsed into a ToActivityEntity. If Gson yields null,
            // as it does for a null link, nothing opens; otherwise the rule title becomes the
            // target's name.
            val toActivityEntity = Gson().fromJson(rules.link, ToActivityEntity::class.java)
            if (toActivityEntity != null) {
                toActivityEntity.name = rules.title
                ToActivityUtils.toActivity(mActivity, toActivityEntity)
            }
        }
    }

    private class BannerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    }

    /**
     * 创建 presenter
     */
    override fun createPresenter(): JdShopGoodsListPresenter {
        return JdShopGoodsListPresenter()
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
        // Null or empty input hides the banner. The image loader, padding and listeners below are
        // still installed either way.
        if (list == null || list.isEmpty()) {
            findViewById<RelativeLayout>(R.id.xBanner).visibility = View.GONE
        }
        if (null != list) {
            findViewById<XBanner>(R.id.xBanner)?.setBannerData(R.layout.layout_banner_item, list)
        }
        findViewById<XBanner>(R.id.xBanner)?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                var ivBanner = view?.findViewById<ImageView>(R.id.iv_banner)
                var imgUrl: String? = null
                // The image URL comes from the list captured by this callback, not from model. A
                // missing entry leaves imgUrl null, and that null is passed to the loader.
                if (list != null && list[position] != null) {
                    imgUrl = list[position]!!.img
                }
                GlideImageUtil.loadCenterCropImage(this@JdShopGoodsListActivity, imgUrl, ivBanner)
            }
        })

        // 12dp side padding with clipToPadding off lets the neighbouring pages show at the edges,
        // and the 24dp page margin separates them.
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.setPadding(DensityUtils.dpToPx(this, 12f), 0, DensityUtils.dpToPx(this, 12f), 0)
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.clipToPadding = false
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.pageMargin = DensityUtils.dpToPx(this, 24f)
        findViewById<XBanner>(R.id.xBanner).setOnPageChangeListener(BannerPageChangeListener())
        findViewById<XBanner>(R.id.xBanner).setOnItemClickListener(object : XBanner.OnItemClickListener {
            override fun onItemClick(banner: XBanner?, model: Any, view: View?, position: Int) {
                // As with the rules strip, each banner link is a JSON ToActivityEntity. A null
                // list or link yields a null entity, and the tap is ignored.
                var toActivityEntity = Gson().fromJson(list?.get(position)?.link, ToActivityEntity::class.java)
                if (null != toActivityEntity) {
                    ToActivityUtils.toActivity(mActivity, toActivityEntity)
                }
            }
        })
    }

    override fun doGridList(list: List<GridListEntity>) {
        // Column count depends on entry count. 1 to 5 entries use a single row with that many
        // columns, 6 uses 3 columns, 7 and 8 use 4, and 9 and 10 use 5. More than 10 entries match
        // no branch, so tempList stays empty and the grid shows nothing.
        var tempList: MutableList<GridListEntity> = ArrayList()
        when {
            list.isEmpty() -> {
                // An empty list only changes visibility, through setGone(false). The adapter below
                // still receives the empty tempList.
                findViewById<ViewGroup>(R.id.rvListTitle).visibility = setGone(false)
            }

            list.size == 1 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 1)
                tempList = mutableListOf<GridListEntity>().apply { add(list[0]) }
            }
            list.size == 2 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 2)
                tempList = mutableListOf<GridListEntity>().apply { addAll(listOf(list[0],list[1])) }
            }
            list.size == 3 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 3)
                tempList = mutableListOf<GridListEntity>().apply { addAll(listOf(list[0],list[1],list[2])) }
            }
            list.size == 4 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 4)
                tempList = mutableListOf<GridListEntity>().apply { addAll(list) }
            }
            list.size == 5 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 5)
                tempList = mutableListOf<GridListEntity>().apply { addAll(list) }
            }
            list.size == 6 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 3)
                tempList = mutableListOf<GridListEntity>().apply { addAll(listOf(list[0],list[1],list[2],list[3],list[4],list[5])) }
            }
            list.size == 7 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 4)
                tempList = mutableListOf<GridListEntity>().apply { addAll(listOf(list[0],list[1],list[2],list[3],list[4],list[5],list[6])) }
            }
            list.size == 8 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 4)
                tempList = mutableListOf<GridListEntity>().apply { addAll(listOf(list[0],list[1],list[2],list[3],list[4],list[5],list[6],list[7])) }
            }
            list.size == 9 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 5)
                tempList = mutableListOf<GridListEntity>().apply {
                    // Nine entries get a blank GridListEntity at index 7, making ten cells across
                    // 5 columns. The second row then holds the sixth and seventh entries, the
                    // blank, and then the eighth and ninth.
                    addAll(listOf(list[0],list[1],list[2],list[3],list[4],list[5],list[6],GridListEntity(),list[7],list[8])) }
            }
            list.size == 10 ->{
                findViewById<RecyclerView>(R.id.rvListTitle).layoutManager = GridLayoutManager(this, 5)
                tempList = mutableListOf<GridListEntity>().apply { addAll(list) }
            }
        }
        // The adapter is attached after the branch, so any layout manager chosen there is already
        // in place. setNewData replaces earlier grid contents.
        findViewById<RecyclerView>(R.id.rvListTitle)?.adapter = shopGridTitleAdapter
        shopGridTitleAdapter.setNewData(tempList)
    }

    override fun doGridRules(rules: GoodsRulesEntity?) {
        // The strip is shown only when the entity exists and its id, link and title are all
        // non-empty. Otherwise it is hidden and the header falls back to the bundled background
        // image.
        if (rules == null || TextUtils.isEmpty(rules.id) || TextUtils.isEmpty(rules.link) || rules.title.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llGoodsRules).visibility = View.GONE
            findViewById<ImageView>(R.id.ivJdBac).setImageResource(R.mipmap.icon_mall_jd_bac)
            return
        }
        // Storing taskDesc here is what enables the tv_goods_rules click set up in initOnclick.
        this.rules = rules.taskDesc
        findViewById<LinearLayout>(R.id.llGoodsRules).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvGoodsRuleContent).text = if (rules.title.isNullOrEmpty()) {
            "去京东逛逛,下单领返利"
        } else {
            rules.title
        }

        // An empty topImg uses the bundled image directly. Otherwise the loader fetches topImg and
        // is also given the bundled image.
        if (rules.topImg.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.ivJdBac).setImageResource(R.mipmap.icon_mall_jd_bac)
        } else {
            GlideImageUtil.loadCenterCropImages(this@JdShopGoodsListActivity, rules.topImg, findViewById<ImageView>(R.id.ivJdBac), R.mipmap.icon_mall_jd_bac)
        }
        // Tapping the rule text opens the rule's parsed link, while the tv_goods_rules button
        // opens taskDesc instead.
        findViewById<TextView>(R.id.tvGoodsRuleContent).setOnClickListener(GridRulesClickListener(this, rules))
    }

    override fun doList(list: List<JdGoodsEntity>) {
    }

    override fun doListWithAd(list: List<GoodsEntityWithAd<JdGoodsEntity>>) {
        super.doListWithAd(list)
    }

    override fun doTitleList(list: List<JdGoodsEntity>) {
        // The tab row's visibility comes from setGone(true), and it is set again from
        // setGone(false) when there is exactly one tab.
        findViewById<RecyclerView>(R.id.rvList)?.visibility = setGone(true)
        if (list.size == 1) {
            findViewById<RecyclerView>(R.id.rvList)?.visibility = setGone(false)
        }
        // Both adapters start on tab 0 to match the pager's first page, which is set further down.
        mAdapter.setSelect(0)
        mAdapter.setNewData(list)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mAdapter.setSelect(position)
                // Setting currentItem fires onPageSelected below when the page actually changes,
                // and that updates the other tab row and scrolls both.
                findViewById<ViewPager>(R.id.mJdViewpager).currentItem = position
            }
        })

        mAdapter_.setSelect(0)
        mAdapter_.setNewData(list)
        mAdapter_.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mAdapter_.setSelect(position)
                findViewById<ViewPager>(R.id.mJdViewpager).currentItem = position
            }
        })

        // mFragments is rebuilt before the pager adapter is created, so getCount sees this list.
        // There is one fragment per tab, built from the tab's id as a string.
        mFragments.clear()
        for (i in 0 until list.size) {
            mFragments.add(JdShopGoodsListFragment.newInstance(list[i].id.toString()))
        }
        findViewById<ViewPager>(R.id.mJdViewpager)?.currentItem = 0
        // Keeps one page on each side of the current one alive. FragmentStatePagerAdapter may drop
        // pages further away and restore them from saved state.
        findViewById<ViewPager>(R.id.mJdViewpager)?.offscreenPageLimit = 1
        findViewById<ViewPager>(R.id.mJdViewpager)?.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
        }

        findViewById<ViewPager>(R.id.mJdViewpager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Keeps both tab rows in step with the pager, whether the change came from a swipe or
            // from a tab tap, and scrolls each row to the selected position.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                mAdapter_.setSelect(position)
                centerLayoutManager.smoothScrollToPosition(findViewById(R.id.rvList), RecyclerView.State(), position)
                centerLayoutManager_.smoothScrollToPosition(findViewById(R.id.rvList_), RecyclerView.State(), position)
            }
        })

    }

    override fun getDialogPositionType(): Int {
        return 1
    }

    override fun getDialogPosition(): Int {
        return 3
    }

    /**
     * Fills the pager with a single fragment created with an empty id, using FmPagerAdapter rather
     * than the inline adapter. The tab rows and their adapters are left as they are.
     */
    override fun doTitleList() {
        mFragments.clear()
        mFragments.add(JdShopGoodsListFragment.newInstance(""))
        findViewById<ViewPager>(R.id.mJdViewpager)?.currentItem = 0
        findViewById<ViewPager>(R.id.mJdViewpager)?.offscreenPageLimit = 1
        findViewById<ViewPager>(R.id.mJdViewpager)?.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
    }
}
