/*
 * Builds the home screen of the group module: a sized banner, a four-column category grid, a
 * horizontal row of goods, and a tab row linked to a ViewPager with one list page per category.
 * initView sets up the lists and refresh handling, then asks the presenter for banner, categories,
 * point text and special goods. The presenter answers through the contract callbacks, which fill
 * the views. Several listeners share the pull-to-refresh enabled flag and isScroller. title and
 * content, saved by groupNewPoint, are later read by the category and banner click handlers.
 */
package com.app.group.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupIndexFragmentContract
import com.app.group.entity.GroupBannerEntity
import com.app.group.entity.GroupCatEntity
import com.app.group.entity.GroupPointEntity
import com.app.group.presenter.GroupIndexFragmentPresenter
import com.app.group.ui.GroupIndexActivity
import com.app.group.ui.adapter.GroupCatAdapter
import com.app.group.ui.adapter.GroupJtxxAdapter
import com.app.group.ui.adapter.GroupTitleAdapter
import com.frame.common.ui.WebviewLoadRichctivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner
import kotlinx.android.synthetic.main.fragment_group_index.*
import app.dialog.CommonDialogs
import app.ui.dialog.DensityUtils

class GroupIndexFragment : BaseFragment<GroupIndexFragmentPresenter>(), GroupIndexFragmentContract.View {
    /**
     * Kept in a field because onPageSelected passes this same instance to smoothScrollToPosition
     * to bring the selected tab in rvList into view.
     */
    private val centerLayoutManager by lazy { CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) }
    /**
     * One GroupIndexListFragment per category, in category order, so pager index, tab index and
     * category index all match; rebuilt by groupCatList.
     */
    private val mFragments = ArrayList<Fragment>()
    private val groupCatAdapter by lazy { GroupCatAdapter() }
    private val groupJtxxAdapter by lazy { GroupJtxxAdapter() }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_group_index
    }

    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
        // Posts an RxBus event with code 117 for other subscribers, then closes the refresh
        // indicator at once without waiting for any reload.
        swipeLayout.setOnRefreshListener {
            RxBus.getInstance().post(RxBusEvent<Any>(117))
            swipeLayout?.finishRefresh()
        }
        // Refresh is enabled only when the app bar is fully expanded (offset 0); any other offset,
        // partial or past totalScrollRange, disables it. While a horizontal list is scrolling
        // (isScroller) the callback does nothing, so the state those lists set is kept.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (isScroller) return@addOnOffsetChangedListener
            if (verticalOffset == 0)
                swipeLayout.isEnabled = true
            else {
                val absOffset = Math.abs(verticalOffset)
                if (absOffset >= appBarLayout.totalScrollRange)
                    swipeLayout.isEnabled = false
                else
                    swipeLayout.isEnabled = false
            }
        }
        // Four columns match the four positions the grid click handler handles, 0 to 3.
        rvListTitle.layoutManager = GridLayoutManager(context, 4)
        rvListTitle.adapter = groupCatAdapter
        rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvData.adapter = groupJtxxAdapter
        rvList.layoutManager = centerLayoutManager
        rvList.adapter = mAdapter
        if(ShapeUtils.isGroupChange()) {
            ShapeUtils.changeViewBackground(clLayout, 10, 0)
            ShapeUtils.changeViewBackground(tvSale, 3, 4)
        }
        // The four requests are started together and may finish in any order; each result arrives
        // through its own View callback.
        mPresenter!!.getBannerList()
        mPresenter!!.getGroupCat()
        mPresenter!!.getNewPoint()
        mPresenter!!.getGoodsSpecial();
        onClickListener()
    }

    private fun onClickListener() {
        ivClose.setOnClickListener { ActivityModel.getInstance().finish(GroupIndexActivity::class.java) }
        // A tab tap moves the pager; onPageSelected then sets the same selection again and scrolls
        // the tab row.
        mAdapter.setOnItemClickListener { _, _, position ->
            mViewpager.currentItem = position
            mAdapter.setCurrentSelect(position)

        }
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Refresh stays off while pages are swiped and is turned back on when the pager
            // settles, so a horizontal swipe cannot start a pull-to-refresh.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (swipeLayout.isEnabled)
                    swipeLayout.setEnabled(false)
            }

            // Keeps the tab row in step with swipes: highlights the matching tab and scrolls it
            // into view.
            override fun onPageSelected(position: Int) {
                if (!swipeLayout.isEnabled)
                    swipeLayout.setEnabled(true)
                mAdapter.setCurrentSelect(position)
                centerLayoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                swipeLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE)
            }
        })
        // Position 3 opens a rich web page with title and content from groupNewPoint, which are
        // still null if that callback has not arrived; 0 and 1 both open the goods list, 2 the red
        // packet rank, and other positions do nothing.
        groupCatAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                3 -> context?.run { WebviewLoadRichctivity.startAct(this, title, content) }
                0,1-> {
                    ARouter.getInstance().build("/group/GroupGoodsListActivity").navigation()
                }
                2->ARouter.getInstance().build("/group/GroupRedPacketRankActivity").navigation()

            }

        }
        // Fast repeat taps are ignored. Items with status 3 only show a notice dialog. Any other
        // tap opens the detail page; an item that is not a GroupGoodsListEntity leaves data null,
        // so goodsId is sent as the text "null".
        groupJtxxAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastDoubleClick()){
                return@setOnItemClickListener
            }
            val item = adapter?.let { it.getItem(position) }

            val data = item as? GroupGoodsListEntity
            if (data != null) {
                if (data.status == 3){
                    //已结束
                    CommonDialogs.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage(getString(R.string.group_end))
                        .setPositiveText("确定")
                        .setCancelable(false)
                        .build()
                        .show()
                    return@setOnItemClickListener
                }
            }
            ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
                .withString("goodsId",data?.id.toString())
                .navigation()

        }
        tvMore.setOnClickListener {
            if (ClickUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            ARouter.getInstance().build("/group/GroupGoodsListActivity").navigation()
        }
        // isScroller is true whenever the tab row is not idle (newState 0), which stops the app
        // bar listener from changing refresh. Any movement turns refresh off; it comes back only
        // through the pager's idle state or a later app bar offset of 0.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScroller = newState != 0
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (swipeLayout.isEnabled)
                    swipeLayout.setEnabled(false)
            }

        })

        // Same handling for the goods row, so both horizontal lists share the one isScroller flag.
        rvData.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScroller = newState != 0
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (swipeLayout.isEnabled)
                    swipeLayout.setEnabled(false)
            }

        })
    }

    /**
     * 根据传入参数处理TextView 指定范围文字处理
     * @param context 传入上下文
     * @param res 传入资源
     * @return 返回处理后CharSequence
     */
    private fun setColor(context: Context, res: String?): CharSequence? {
        // Colours the first 4 characters grey, the range from 4 up to the last 2 characters red,
        // and the last 2 grey. For "abcdefgh" (length 8) that gives 0–4 grey, 4–6 red, 6–8 grey.
        // Text shorter than 6 characters gives invalid span ranges, and null or empty input
        // returns null.
        if (null == res || res.isEmpty()) {
            return null
        }
        val spanBuilder = SpannableStringBuilder(res)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FC0338)), 4, res.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999)), res.length - 2, res.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanBuilder
    }

    override fun bannerList(data: ArrayList<GroupBannerEntity>?) {
        val layoutParams = xBanner?.layoutParams
        // Banner is screen width minus 24dp, at a 7:2 ratio. For example, 1080px minus 72px (24dp
        // at density 3) gives 1008px wide and 288px high. The size is set before the data check,
        // so it applies even when the banner is hidden.
        val bannerWidth: Int = ScreenUtil(mContext).getScreenSize("width")-DensityUtils.dip2px(mContext, 24f)
        val bannerHeight: Int = bannerWidth*2/7
        layoutParams?.width = bannerWidth
        layoutParams?.height = bannerHeight
        xBanner?.layoutParams = layoutParams
        if (data == null || data.isEmpty()) {
            xBanner.visibility = View.GONE
        } else {
            xBanner.visibility = View.VISIBLE
            xBanner.setBannerData(R.layout.group_layout_banner_item, data)
            // Binds each page's iv_banner with a center-cropped Glide load of the entity's img.
            xBanner?.loadImage(XBanner.XBannerAdapter { _, model, view, _ ->
                val bannerEntity = model as? GroupBannerEntity
                val viewById = view?.findViewById<ImageView>(R.id.iv_banner)
                GlideImageUtil.loadCenterCropImage(mContext, bannerEntity?.img, viewById)
            })
            xBanner?.setOnItemClickListener { _, model, _, _ ->
                val bannerEntity = model as? GroupBannerEntity
                // Banner navigation is left to the presenter, which also gets the saved title and
                // content for pages that need them.
                mPresenter!!.skipToActivity(activity!!, bannerEntity,context,title,content)
            }
        }
    }

    override fun createPresenter(): GroupIndexFragmentPresenter {
        return GroupIndexFragmentPresenter()
    }

    /**
     * Shared by both horizontal scroll listeners and read by the app bar offset listener.
     */
    private var isScroller = false
    override fun groupCatList(data: ArrayList<GroupCatEntity>?) {
        // The tab row is updated even for null or empty data; in that case the early return leaves
        // the old pager pages in place.
        mAdapter.setNewData(data)

        if (data.isNullOrEmpty()){
            return
        }
        mFragments.clear()
        data.forEach { mFragments.add(GroupIndexListFragment.newInstance(it.id)) }
        // The page is reset to 0 before the new adapter is set. One neighbouring page on each side
        // is kept alive.
        mViewpager.currentItem = 0
        mViewpager.offscreenPageLimit = 1
        mViewpager.adapter = FmPagerAdapter(mFragments, childFragmentManager)
    }

    private val mAdapter by lazy { GroupTitleAdapter() }
    override fun onGoodsSpecialList(datas: List<GroupGoodsListEntity>){
        // An empty list hides the section but leaves the adapter's earlier items in place.
        if (datas.isNotEmpty()){
            lly_group_goods_special.visibility = View.VISIBLE
            groupJtxxAdapter.setNewData(datas)
        }else{
            lly_group_goods_special.visibility = View.GONE
        }
    }
    /**
     * Set only by groupNewPoint; read by category position 3 and banner clicks.
     */
    private  var content:String? = null
    private  var title:String? = null
    override fun groupNewPoint(data: GroupPointEntity?) {
        // A null result keeps any earlier title and content.
        data ?: return
        this.content = data.content
        this.title = data.title
    }

    companion object {

        @JvmStatic
        fun newInstance() = GroupIndexFragment()
    }
}
