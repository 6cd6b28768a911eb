/*
 * Binds two kinds of rows for a multi-item mall list: a bottom section where a tab strip and a
 * ViewPager of goods-list fragments drive each other, and a horizontal coupon strip. For the
 * bottom section, getSecondBottomData turns the row's list entries into tab entries, removes the
 * fragments of the previous bind, builds one fragment per tab from its androidIds code and links
 * tab clicks and page changes both ways. The tab list, fragment list and pager reference are
 * fields reused on every bind. childFragmentManager must hold the host's manager before a bottom
 * row binds, since old fragments are removed through it and the pager adapter is built on it.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.ui.fragment.Dtk1ShopGoodsListFragment
import com.app.mall.ui.fragment.FQBShopGoodsListAllFragment
import com.app.mall.ui.fragment.JHSShopGoodsListFragment
import com.app.mall.ui.fragment.JdShopGoodsListFragment
import com.app.mall.ui.fragment.MallChildrenShopGoodsFragment
import com.app.mall.ui.fragment.PddShopGoodsListFragment
import com.app.mall.ui.fragment.TMCSShopGoodsListFragment
import com.app.mall.ui.fragment.TMJXShopGoodsListFragment
import com.app.mall.ui.fragment.WphShopGoodsListFragment
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.ui.fragment.DYGoodsListFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager

class MallSecondPageAdapter() : BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(null) {
    private var vp_goods_container: ViewPager? = null      //底部区域的  viewpager
    /**
     * Tab entries of the latest bottom-section bind; cleared and refilled each bind, then handed
     * to the tab adapter and read by the page listener.
     */
    private val dataGoodsList = ArrayList<MainIndexGoodsConfigEntity>()
    /**
     * When true the tab layout takes the full measured height of mRvList; otherwise 72dp is taken
     * off.
     */
    private var isChild : Boolean = false
    /**
     * Fragments shown by the current pager, index for index with dataGoodsList; removed from
     * childFragmentManager at the next bind before the list is rebuilt.
     */
    private var mFragments=ArrayList<Fragment>()
    private var hashCode= 0
    private var childFragmentManager: FragmentManager?= null
    private var mRvList: RecyclerView?=null
    /**
     * Source for the coupon strip; null or empty collapses the strip to 1px.
     */
    private var hdkGoodsEntityList: List<HdkGoodsEntity>? = null


    // 三级页面的 底部区域
    private fun getSecondBottomData(helper: BaseViewHolder?, item: ShopUIEntity) {
        // Stores the row's layout position, or -1 without a holder; onPageSelected later
        // overwrites it before reporting.
        item.position= helper?.layoutPosition ?: -1
        var itemList: List<ShopUIEntity.ListEntity>? = item.list
        // A null list becomes empty so the size checks and loops below need no null handling.
        if (itemList == null || itemList.isEmpty()) itemList = ArrayList()
        if (helper != null) {
            val rvTabs = helper.getView<RecyclerView>(R.id.rvTabs)
            //获取页面布局
            val mLayoutView = helper.getView<LinearLayout>(R.id.llTabLayout)
            //二级分类适配器
            val boxTitleTabAdapter = MallChildGoodsSrcAdapter()
            //内容区域  Viewpager
            val viewTabPager = helper.getView<ViewPager>(R.id.viewTabPager)
            vp_goods_container = viewTabPager
            //中间布局管理器
            var centerLayoutManager: CenterLayoutManager?= null
            // GridLayoutManager
            var gridLayoutManager: GridLayoutManager?=null
            // Height is set only once mRvList has been measured; while it reads 0 the layout keeps
            // its own height. Example: measured 2000px, not a child, 72dp at density 3 is 216px,
            // so height becomes 1784px.
            if((mRvList?.measuredHeight?:0)>0){
                val params = mLayoutView.layoutParams
                if(isChild) {
                    params.height = mRvList?.measuredHeight?:DisplayUtils.getScreenHeight(mContext)
                }else{
                    params.height = (mRvList?.measuredHeight?:DisplayUtils.getScreenHeight(mContext)) - DisplayUtils.dp2px(
                        mContext,72)
                }
                mLayoutView.layoutParams = params
            }

            // The tab strip is hidden for showType "2" or when there is at most one entry, leaving
            // only the pager.
            if (item.box?.showType == "2" || itemList.size <= 1) {
                rvTabs.visibility = View.GONE
            } else {
                rvTabs.visibility = View.VISIBLE
            }
            //判断fragment是否为空,不为空则先删除先所有的fragment
            if (!mFragments.isNullOrEmpty()) {
                // commitNow removes the old fragments synchronously, so they are gone before the
                // new pager adapter is attached below; with a null manager nothing is removed.
                val fragmentTransaction = childFragmentManager?.beginTransaction()
                //移除fragment
                for (fragment in mFragments) {
                    fragmentTransaction?.remove(fragment)
                }
                fragmentTransaction?.commitNow()
            }
            //清空fragment数据
            dataGoodsList.clear()
            //源数据
            if (item.box?.showType == "2") {
                // showType "2" builds a single tab from the first entry only, whatever the list
                // size; the title falls back to the url name when empty.
                val mainIndexGoodsConfigEntity =
                    MainIndexGoodsConfigEntity()
                mainIndexGoodsConfigEntity.title =
                    if (itemList.getOrNull(0)?.title.isNullOrEmpty()) itemList.getOrNull(0)?.url?.name.orEmpty() else itemList.getOrNull(
                        0
                    )?.title.orEmpty()
                mainIndexGoodsConfigEntity.secondTitle =
                    if (itemList.getOrNull(0)?.title1.isNullOrEmpty()) itemList.getOrNull(0)?.url?.name else itemList.getOrNull(
                        0
                    )?.title1
                mainIndexGoodsConfigEntity.androidIds =
                    itemList.getOrNull(0)?.url?.android
                dataGoodsList.add(mainIndexGoodsConfigEntity)
            } else {
                // One tab per entry; title and secondTitle fall back to url.name when title or
                // title1 is empty.
                itemList?.forEach {
                    val mainIndexGoodsConfigEntity =
                        MainIndexGoodsConfigEntity()
                    mainIndexGoodsConfigEntity.title =
                        if (it.title.isNullOrEmpty()) it.url?.name.orEmpty() else it.title.orEmpty()
                    mainIndexGoodsConfigEntity.secondTitle =
                        if (it.title1.isNullOrEmpty()) it.url?.name else it.title1
                    mainIndexGoodsConfigEntity.androidIds=
                        it.url?.android
                    dataGoodsList.add(mainIndexGoodsConfigEntity)
                }

            }

            //初始布局管理器
            if(dataGoodsList.size<=4) {
                gridLayoutManager =
                    GridLayoutManager(mContext, maxOf(1, dataGoodsList.size))
                rvTabs.layoutManager = gridLayoutManager
            }else{
                centerLayoutManager =
                    CenterLayoutManager(
                        mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                rvTabs.layoutManager = centerLayoutManager
            }
            rvTabs.adapter = boxTitleTabAdapter
            // Only one of the two layout managers is non-null, so the null-checked calls act on
            // the active one; the pager is switched only once it has an adapter.
            boxTitleTabAdapter.setOnItemClickListener { adapter, view, position ->
                gridLayoutManager?.scrollToPosition(position)
                centerLayoutManager?.setCurrentPosition(position)
                if (viewTabPager.adapter != null) {
                    viewTabPager.currentItem = position
                }
            }
            // The limit flag matches the grid mode chosen above.
            boxTitleTabAdapter.setIsLimit(dataGoodsList.size<=4)
            //设置数据
            boxTitleTabAdapter.setNewData(dataGoodsList)
            // Cleared after the removal above so the list holds only this bind's fragments.
            mFragments.clear()

            //填充fragment
            val type= item.box?.showType?:"1"
            // Codes "1" to "12" pick a platform-specific list fragment; any other value, empty
            // included, gets MallChildrenShopGoodsFragment, whose second flag is true only for the
            // first tab. Fragments are added in tab order so a pager position equals a tab
            // position.
            dataGoodsList.forEachIndexed { index, it ->
               val end=  when(it.androidIds.orEmpty()){
                    "1" ->{
                        TMCSShopGoodsListFragment.newInstance(type,true)
                    }
                    "2" ->{
                        TMJXShopGoodsListFragment.newInstance(type,true)
                    }
                    "3" ->{
                        JHSShopGoodsListFragment.newInstance(type,true)
                    }
                    "4" ->{
                        FQBShopGoodsListAllFragment.newInstance(type,true)
                    }
                    "5" ->{
                        Dtk1ShopGoodsListFragment.newInstance("3",type,true)
                    }
                    "6" ->{
                        Dtk1ShopGoodsListFragment.newInstance("8",type,true)
                    }
                    "7" ->{
                        Dtk1ShopGoodsListFragment.newInstance("7",type,true)
                    }
                    "8" ->{
                        Dtk1ShopGoodsListFragment.newInstance("7",type,true)
                    }
                    "9" ->{
                        JdShopGoodsListFragment.newInstanceForMainIndex(false, "1" == type,true)
                    }
                    "10" ->{
                        WphShopGoodsListFragment.newInstance("xsgy", "","1" == type,true)
                    }
                    "11" ->{
                        PddShopGoodsListFragment.newInstanceForMainIndex(false, "1" == type,true)
                    }
                    "12" ->{
                        DYGoodsListFragment.createNew("0", false, "","1" == type,true)
                    }
                     else -> {
                         MallChildrenShopGoodsFragment.newInstance(1, index == 0,
                             "16"==type,true
                         )
                    }
                }
                mFragments.add(end)
            }
            // Page listeners from earlier binds are removed before a new one is added to the
            // same ViewPager.
            viewTabPager.clearOnPageChangeListeners()
            viewTabPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Posted so the tab scroll and highlight update run on the tab strip's message
                    // queue after the current pass.
                    rvTabs.post {
                        if(dataGoodsList.size<=4) {
                            gridLayoutManager?.scrollToPosition(position)
                        }else{
                            centerLayoutManager?.setCurrentPosition(position)
                        }
                        boxTitleTabAdapter.setCurrentPosition(position)
                    }
                    // Reports only for pages before the last entry, with item.position set to the
                    // page index plus one. Example: three entries, pages 0 and 1 report positions
                    // 1 and 2, page 2 reports nothing.
                    if(position<itemList.size-1) {
                        item.position=position+1
                        setOnReportValue(helper,item)
                    }

                }
            })

            // The adapter is attached after the listener and fragment list are ready, then the
            // pager starts on the first page.
            viewTabPager.adapter =
                FmPagerAdapter(
                    mFragments,
                    childFragmentManager
                )
            viewTabPager.currentItem = 0
            // The offscreen limit equals the fragment count, so every page is kept alive rather
            // than destroyed while swiping.
            viewTabPager.offscreenPageLimit = mFragments.size
        }
    }




    //摇一摇优惠券
    private fun getShakeCoupon(helper: BaseViewHolder?, msg: ShopUIEntity) {
        val rvList= helper?.getView<RecyclerView>(R.id.rvList)
        helper?.getView<LinearLayout>(R.id.rightText)
        // The adapter receives hdkGoodsEntityList as it stands at bind time.
        val shakeCouponAdapter = MallShakeCouponAdapter(hdkGoodsEntityList)
        val ivGroup: ImageView? = helper?.getView(R.id.ivGroup)
        val tvMore= helper?.getView<TextView>(R.id.tvMore)
        val flAllBg= helper?.getView<FrameLayout>(R.id.flAllBg)
        val params=flAllBg?.layoutParams
        // An empty or null list shrinks the background to 1px instead of removing the view;
        // otherwise it wraps its content.
        if(hdkGoodsEntityList.isNullOrEmpty()){
            params?.height=1
        }else{
            params?.height= ViewGroup.LayoutParams.WRAP_CONTENT
        }
        flAllBg?.layoutParams=params
        rvList?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvList?.adapter = shakeCouponAdapter
        // Both the "more" text and the group image start the same group activity.
        tvMore?.setOnClickListener { launchMallGroupActivity() }
        //更换颜色
        if(ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvMore, 1)
            ShapeUtils.changeTvColorDrawable(tvMore, R.mipmap.icon_mall_samll_next_red, 1)
        }
        ivGroup?.setOnClickListener { launchMallGroupActivity() }
        // A tapped coupon opens its goods details with the "15" code passed to
        // startDetailsActivity.
        shakeCouponAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as HdkGoodsEntity
            item.startDetailsActivity(mContext,"15",item)
        }

    }
}
