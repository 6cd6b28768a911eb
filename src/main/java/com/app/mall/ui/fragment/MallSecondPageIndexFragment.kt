/*
 * Shows a configurable mall page: the presenter loads a config list for a page code, and the
 * fragment shows it in a vertical RecyclerView through MallSecondPageAdapter. initView asks the
 * presenter for data, and the presenter calls back into onConfigData, addSquareMenuView,
 * doFloatingButton, doBackGround and the goods callbacks. A single scroll listener drives the
 * fading header, the pinned tab title bar, the pinned square-navigation strip and the floating
 * button, which slides aside while scrolling and returns one second after scrolling stops.
 * Measured heights (titleBarHehgh, sqnavTitleContainerHeigh) are cached lazily on first use and
 * feed every pinned-position offset. The strip only works after addSquareMenuView has set its
 * layout manager and adapter.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallSecondPageContract
import com.app.mall.presenter.MallSecondPagePresenterImpl
import com.app.mall.ui.adapter.MallChildGoodsSrcAdapter
import com.app.mall.ui.adapter.MallSecondPageAdapter
import com.app.mall.ui.adapter.SquaNavTitleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.manager.OffsetLinearLayoutManager
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlin.math.abs

import kotlinx.android.synthetic.main.fragment_mall_index_secondpage.*

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.dialog.DensityUtils
import app.video.player.VideoPlayerHelper

class MallSecondPageIndexFragment : BaseFragment<MallSecondPageContract.MallSecondPagePresenter>(),
    MallSecondPageContract.MallSecondPageView {

    /**
     * Height of the pinned square-nav strip, read once in scrollRcyToPosition; it stays 0 until
     * then, so offsets computed earlier leave it out.
     */
    var sqnavTitleContainerHeigh = 0
    /**
     * Share title and image are copied here from each onConfigData call.
     */
    var shareTitle: String? = ""
    var shareImg: String? = ""

    /**
     * Layout manager of the pinned strip; it stays null until addSquareMenuView, so
     * updataSquNavLayoutPosition does nothing before that call.
     */
    var squaCenterLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    var pageCode: String? = ""
    /**
     * Its selection is moved by the adapter's squnav title consumer set in onConfigData.
     */
    private val titleAdapter by lazy {
        MallChildGoodsSrcAdapter()
    }

    /**
     * Measured height of the header container fly_container, taken on the first dealWithSqunav
     * call that finds it unset; it stays 0 before then.
     */
    var titleBarHehgh = 0

    override fun createPresenter(): MallSecondPagePresenterImpl {
        return MallSecondPagePresenterImpl()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_mall_index_secondpage
    }

    /**
     * Posted on llBottom with a 1000 ms delay, so the floating button returns through dealWith
     * only after a full second without new scroll events.
     */
    class MyRunnable constructor(mActivity: MallSecondPageIndexFragment) : Runnable {
        val mActivity: MallSecondPageIndexFragment = mActivity

        override fun run() {
            mActivity.dealWith()
        }

    }

    /**
     * A single shared instance, so removeCallbacks can cancel the pending run before each new post
     * and restart the one-second timer.
     */
    val myRunable = MyRunnable(this)

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // May be null; it is passed unchanged to every fetchConfigData call.
        pageCode = arguments?.getString(PAGECODE_KEY)
        // FRAGMENT_EXTRA_TYPE comes from newInstance: 0 changes nothing, 1 hides the back button,
        // and 2 also marks the page as a child and hides the header container.
        arguments?.apply {
            if (getInt("FRAGMENT_EXTRA_TYPE") > 0) {
                if (getInt("FRAGMENT_EXTRA_TYPE") == 2) {
                    isChild = true
                    fly_container?.visibility = View.GONE
                }
                hideBack()
            }
        }

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(fly_container, 10)
        }

        // The header starts fully transparent and showTitleAlpha raises its alpha; mutate keeps
        // the alpha change from reaching other views that share the same drawable state.
        fly_container.background.mutate().alpha = 0
        tv_title.visibility = View.GONE

        // The scroll listener casts the layout manager to OffsetLinearLayoutManager to get the
        // scroll offset, so it must stay this type.
        linearLayoutManager = OffsetLinearLayoutManager(mContext)
        mRvList.setLayoutManager(linearLayoutManager)
        mRvList.setItemViewCacheSize(10)


        mPresenter?.fetchConfigData(pageCode)

        mSwipRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(cashSelectListener: RefreshLayout) {
                // Pull-to-refresh repeats the same config request; onConfigData handles the reply.
                mPresenter?.fetchConfigData(pageCode)
            }
        })


        // Set to 2 when the total offset grows and to 1 otherwise.
        var scrollDir = 1

        // True while the tab bar sits exactly at its pinned position, so the docked and undocked
        // events are posted once per change rather than on every frame.
        var isStop = false

        // The dy of the previous scroll callback.
        var distance = 0

        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Total vertical offset seen on the previous callback, used for direction and the
            // header alpha.
            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Reacts only when dy changes by more than 1 between callbacks: dy going from 5 to
                // 8 triggers it, 5 to 6 does not. The button slides right if the presenter does
                // not report it there yet, and the return timer is restarted.
                if (abs(distance - dy) > 1) {
                    if (mPresenter?.getToRight() == null || mPresenter?.getToRight() == false) {
                        llBottom?.let {
                            mPresenter?.setImageToRight(it)
                        }
                    }
                    llBottom?.removeCallbacks(myRunable)
                    llBottom?.postDelayed(myRunable, 1000)
                }
                distance = dy

                val layoutManager = recyclerView.layoutManager as OffsetLinearLayoutManager


                // A fresh RecyclerView.State is passed because only the offset is wanted.
                val verticalScrollOffset =
                    layoutManager.computeVerticalScrollOffset(
                        RecyclerView.State()
                    )

                if (verticalScrollOffset > scrollY) {
                    scrollDir = 2
                } else {
                    scrollDir = 1
                }
                scrollY = verticalScrollOffset

                // item type 32 holds the tab bar (rvTabs)
                val tops = mAdapter?.data?.filter {
                    it.itemType == MallItemConstant.SecondBottomData
                }
                // Local copy of the adapter field, read once for the rest of the callback.
                val mAdapter = mAdapter
                val position =
                    mAdapter?.data?.indexOfFirst { it.itemType == MallItemConstant.SecondBottomData }

                // The y value starts at -1, so when the tab view cannot be found the visibility
                // check is skipped and the docking check below takes its undocked branch.
                val location = intArrayOf(0, -1)
                if (tops.isNullOrEmpty().not() && position ?: 0 >= 0) {

                    val targetView = mAdapter?.getViewByPosition(
                        mRvList,
                        position ?: 0,
                        R.id.rvTabs
                    )
                    targetView?.let {
                        it.getLocationOnScreen(location)
                    }

                    // The pinned title bar shows once the tab bar's top on screen is at or above
                    // 72dp, or 104dp for a child page. For example, at density 3, 72dp is 216px:
                    // rvTabs at y=200 shows the bar, and at y=300 it hides it.
                    if (location[1] > 0) {
                        if (!isChild && location[1] <= DisplayUtils.dp2px(requireContext(), 72)) {
                            lly_top_squav_title?.let {
                                it.visibility = View.VISIBLE
                            }
                        } else if (isChild && location[1] <= DisplayUtils.dp2px(requireContext(), 104)) {
                            lly_top_squav_title?.let {
                                it.visibility = View.VISIBLE
                            }
                        } else {
                            lly_top_squav_title?.let {
                                it.visibility = View.GONE
                            }
                        }
                    }
                    // An exact match with the threshold counts as docked: the refresh layout gets
                    // false and event 1326 is posted with 1. Moving away later passes true and
                    // posts 1326 with 0.
                    if (isChild && location[1] == DisplayUtils.dp2px(requireContext(), 104)) {
                        if (!isStop) {
                            isStop = true

                            mSwipRefresh?.let {
                                it.等公正公(false)
                            }

                            RxBus.getInstance().post(RxBusEvent<Int>(1326, 1));

                        }
                    } else if (!isChild && location[1] == DisplayUtils.dp2px(
                            requireContext(),
                            72
                        )
                    ) {
                        if (!isStop) {
                            isStop = true

                            mSwipRefresh?.let {
                                it.等公正公(false)
                            }
                            RxBus.getInstance().post(RxBusEvent<Int>(1326, 1));

                        }
                    } else {
                        if (isStop) {
                            isStop = false
                            mSwipRefresh?.let {
                                it.等公正公(true)
                            }
                            RxBus.getInstance().post(RxBusEvent<Int>(1326, 0));
                        }

                    }


                    // If the first visible item is the tab-bar item itself, the pinned bar is
                    // forced visible even if the location check above hid it.
                    val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()


                    if (mAdapter?.data?.get(findFirstVisibleItemPosition)?.itemType == MallItemConstant.SecondBottomData) {
                        if (lly_top_squav_title?.visibility == View.GONE) {
                            lly_top_squav_title?.let {
                                it.visibility = View.VISIBLE
                            }
                        }
                    }

                }


                // The header alpha follows the total offset, and the strip logic runs after the
                // tab-bar logic on every scroll.
                showTitleAlpha(scrollY)
                dealWithSqunav(recyclerView)
            }
        })
        iv_share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Returns when isToLogin reports false; showShare runs only when it reports true.
                if (!LoginInfo.getInstance().isToLogin(context)) {
                    return
                }
                showShare()
            }
        })

    }

    /**
     * Runs only after addSquareMenuView set hasSquarNavTitle. It decides whether the pinned strip
     * is shown and keeps its selected tab in step with the list section at the top of the screen.
     */
    private fun dealWithSqunav(
        recyclerView: RecyclerView
    ) {

        if (hasSquarNavTitle) {
            if (titleBarHehgh <= 0) {
                titleBarHehgh = fly_container.measuredHeight
            }

            // With no adapter the value 1000 is used, so the strip stays hidden unless the header
            // is at least 1000px tall.
            val squavViewPosition = mAdapter?.getSquareViewYPosition() ?: 1000
            LogUtils.e("top = $squavViewPosition")

            val linearLayoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager

            var findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

            // item types 28 and 29 are the square nav menus
            val itemViewType = recyclerView.adapter?.getItemViewType(findFirstVisibleItemPosition)


            // A value of 0 alone does not tell whether the square view is still on screen, so the
            // first visible item's type decides instead.
            if (squavViewPosition == 0) {

                if (itemViewType == MallItemConstant.SquareNavigationMenuData || itemViewType == MallItemConstant.SquareNavigationMenuTitle) {
                    lly_top_squav_nav?.let {
                        it.visibility = View.VISIBLE
                    }
                    fly_container?.let {
                        it.background?.mutate()?.setAlpha(255)
                    }
                    tv_title?.let {
                        it.visibility = View.VISIBLE
                    }
                } else {
                    lly_top_squav_nav?.let {
                        it.visibility = View.GONE
                    }
                }
            } else {

                // Otherwise the strip is pinned once the square view's y reaches the header's
                // bottom. For example, with a header of 200px, a y of 150 pins the strip and makes
                // the header opaque, while a y of 260 hides the strip.
                if (squavViewPosition - titleBarHehgh <= 0) {
                    lly_top_squav_nav?.let {
                        it.visibility = View.VISIBLE
                    }
                    fly_container?.let {
                        it.background?.mutate()?.setAlpha(255)
                    }
                    tv_title?.let {
                        it.visibility = View.VISIBLE
                    }

                } else {
                    lly_top_squav_nav?.let {
                        it.visibility = View.GONE
                    }
                }


            }


            // When the title row is at the top, the strip selects its first tab.
            if (itemViewType == MallItemConstant.SquareNavigationMenuTitle) {
                updataSquNavLayoutPosition(0)
            } else if (itemViewType == MallItemConstant.SquareNavigationMenuData) {

                // Looks one item ahead. With a 200px header, a 120px strip and 48dp = 144px, the
                // threshold is 464, so a next item whose top is at 400 is treated as the current
                // section.
                if (findFirstVisibleItemPosition + 1 < (recyclerView.adapter?.itemCount ?: 0)) {
                    val findViewByPosition =
                        linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition + 1)

                    val toCheckTop = findViewByPosition?.top ?: 0

                    // the next item has already reached the pinned nav bar
                    if (toCheckTop <= titleBarHehgh + sqnavTitleContainerHeigh + DensityUtils.dp2px(
                            48f
                        )
                    ) {
                        findFirstVisibleItemPosition += 1
                    }
                }

                val data = mAdapter?.getData()?.get(findFirstVisibleItemPosition)
                if (data != null) {

                    // parentPosition is the tab index of a section; -1 leaves the strip selection
                    // unchanged.
                    if (data.parentPosition > -1) {
                        updataSquNavLayoutPosition(data.parentPosition)
                    }
                }

            }

        }
    }

    /**
     * Alpha is scrollY minus 100, clamped to 0..255, and the title shows above 128. For example,
     * scrollY 50 gives 0 (transparent), 300 gives 200 with the title visible, and 500 gives 255.
     */
    fun showTitleAlpha(scrollY: Int) {

        var target = scrollY - 100
        if (target > 255) {
            target = 255
        }

        if (target < 0) {
            target = 0
        }

        if (target > 128) {
            tv_title.visibility = View.VISIBLE
        } else {
            tv_title.visibility = View.GONE
        }

        fly_container.background.mutate().setAlpha(target)
    }

    /**
     * Listens to every RxBusEvent on the main thread until ON_DESTROY. Code 1303 slides the
     * floating button exactly as scrolling does, restarting the one-second return.
     */
    override fun registerEvent() {
        RxBus.getInstance().toObservable(
            RxBusEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe(Consumer<RxBusEvent<*>> { event ->
                if (event.code == 1303) {
                    if (mPresenter?.getToRight() == null || mPresenter?.getToRight() == false) {
                        llBottom?.let {
                            mPresenter?.setImageToRight(it)
                        }
                    }
                    llBottom?.removeCallbacks(myRunable)
                    llBottom?.postDelayed(myRunable, 1000)
                }
            })
    }

    override fun onPause() {
        // The video helper is paused and resumed together with the fragment's lifecycle.
        VideoPlayerHelper.pause()
        super.onPause()
    }

    override fun onResume() {
        VideoPlayerHelper.resume()
        super.onResume()
    }

    override fun onDestroyView() {
        // The player is released and the presenter's handler stopped before the view goes away.
        VideoPlayerHelper.release()
        mPresenter?.stopHandler()
        super.onDestroyView()
    }

    /**
     * Run by myRunable; it slides the button back only when the presenter reports it at the right.
     */
    fun dealWith() {
        if (mPresenter?.getToRight() == true) {
            llBottom?.let {
                mPresenter?.setImageToLeft(it)
            }
        }
    }

    /**
     * entity.box must be non-null here because its image is read with !!. A click opens the box
     * url only when that url is present.
     */
    override fun doFloatingButton(entity: ShopUIEntity) {

        llBottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (entity.box?.url != null) {
                    ToActivityUtils.toActivity(activity!!, entity.box?.url!!)
                }

            }
        })
        GlideImageUtil.loadCenterCropImage(mContext, entity.box!!.img, img)
        llBottom.visibility = View.VISIBLE
    }

    override fun onConfigData(
        activityTitle: String,
        shareTitle: String?,
        shareImage: String?,
        configList: List<ShopUIEntity>
    ) {

        mSwipRefresh.明民爱明诚由自民业()

        val shareTitle1: String? = shareTitle
        val shareImg1: String? = shareImage


        this.shareTitle = shareTitle1
        shareImg = shareImg1

        mRvList?.apply {
            // One cached view per config item plus one, so section views are kept rather than
            // rebound while scrolling.
            mRvList.setItemViewCacheSize(configList.size + 1)
        }


        setTitleText(activityTitle)

        // The adapter is built on the first reply only. Later replies replace its list only when
        // it holds no items; otherwise the new configList is not applied.
        if (mAdapter == null) {
            mAdapter = MallSecondPageAdapter(configList.toMutableList(), this@MallSecondPageIndexFragment)
            mAdapter?.setRv(mRvList, isChild)
            mAdapter?.setChildFragmentManager(childFragmentManager)

            // Called with a tapped section position: it selects that tab, scrolls the list to it
            // and shows the strip.
            mAdapter?.setSqunavConsumer(object : Consumer<Int> {
                override fun accept(position: Int?) {
                    squNavSelectedItem(position ?: 0)
                    lly_top_squav_nav.visibility = View.VISIBLE
                }
            })

            // Any exception from selectedItem, including a null position hitting !!, is caught and
            // printed.
            mAdapter?.setSqunavTitleConsumer(object : Consumer<Int> {
                override fun accept(position: Int?) {
                    titleAdapter.run {
                        try {
                            selectedItem(position!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            mAdapter?.setOnSuccessClickListener(object : MallSecondPageAdapter.OnSuccessClickListener {
                override fun setToActivity(entity: ToActivityEntity) {
                    ToActivityUtils.toActivity(mActivity, entity)
                }
            })
            mRvList.setAdapter(mAdapter)
        } else if (mAdapter?.data.isNullOrEmpty()) {
            mAdapter?.setNewData(configList.toMutableList())
        }

    }


    /**
     * Fewer than 5 entries use a grid with one column per entry, so all fit in one row; 5 or more
     * use a horizontal CenterLayoutManager. For example, 3 entries give spanCount 3, and a null
     * list counts as 1.
     */
    override fun addSquareMenuView(shopUiItem: ShopUIEntity) {

        hasSquarNavTitle = true

        squaCenterLayoutManager = if (shopUiItem.list?.size ?: 1 < 5) {
            GridLayoutManager(context, shopUiItem.list?.size ?: 1)
        } else {
            CenterLayoutManager(
                mContext,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                false
            )
        }

       lly_top_squav_nav?.let {
           it.background = ShapeUtil.createRadiusShape(
                DensityUtils.dp2px(0f),
                shopUiItem.box?.background
            )
        }


        rv_parent_sqnavmenu_out_title?.let {

            it.setLayoutManager(squaCenterLayoutManager)

        }

        val mSquNavAdapter = SquaNavTitleAdapter(shopUiItem.list)
        // Tab 0 starts selected, using the box's active and normal colors.
        mSquNavAdapter.setSelect(0, shopUiItem.box?.activeColor, shopUiItem.box?.color)
        mSquNavAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                squNavSelectedItem(position)
            }

        })
        // Kept on the field so updataSquNavLayoutPosition can move the selection later.
        this.mSquNavAdapter = mSquNavAdapter
        rv_parent_sqnavmenu_out_title?.let {
            it.setAdapter(mSquNavAdapter)
        }



    }

    /**
     * Keeps the strip selection and the list position in step for a tab index.
     */
    fun squNavSelectedItem(position: Int) {
        updataSquNavLayoutPosition(position)
        scrollSquNavItemToTop(position)
    }

    private fun scrollSquNavItemToTop(position: Int) {

        // Section items are taken as consecutive after the first SquareNavigationMenuData entry.
        // For example, a first entry at index 6 and tab 2 give list position 8.
        val mSquNavLayoutPositionItem: ShopUIEntity? = mAdapter?.data?.first {
            it.itemType == MallItemConstant.SquareNavigationMenuData
        }

        mSquNavLayoutPositionItem?.let {

            val targetPosition = (mAdapter?.data?.indexOf(it) ?: 0) + position
            scrollRcyToPosition(mRvList, targetPosition)
        }
    }

    /**
     * A position that is not below the strip's item count hides the strip instead. For example,
     * with 4 tabs, position 4 hides it.
     */
    fun updataSquNavLayoutPosition(position: Int) {
        squaCenterLayoutManager?.let {
            if (position < it.itemCount) {

                squaCenterLayoutManager?.smoothScrollToPosition(
                    rv_parent_sqnavmenu_out_title,
                    androidx.recyclerview.widget.RecyclerView.State(),
                    position
                )
                mSquNavAdapter?.setSelect(position)
            } else {
                lly_top_squav_nav.visibility = View.GONE
            }


        }
    }

    fun scrollRcyToPosition(
        recyclerView: androidx.recyclerview.widget.RecyclerView,
        position: Int
    ) {
        // The strip height is read the first time a tab scroll happens.
        if (sqnavTitleContainerHeigh <= 0) {
            sqnavTitleContainerHeigh = lly_top_squav_nav.height
        }

        val linearLayoutManager =
            recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // Places the target item just below the header, the strip and a 12dp gap, so it is not
        // covered by the pinned bars.
        linearLayoutManager
            .scrollToPositionWithOffset(
                position,
                titleBarHehgh + sqnavTitleContainerHeigh + DensityUtils.dp2px(12f)

            )
        linearLayoutManager.setStackFromEnd(false)
    }

    override fun doSecondCateList(shopUiItem: ShopUIEntity) {
    }

    override fun doSecondCateData(isHasCate: Boolean) {
    }

    override fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {
        // Coupon and brand goods are handed straight to the adapter, and are dropped while it is
        // still null.
        mAdapter?.setTmallCouponDatas(data?.toMutableList())
    }

    override fun doBrandGoods(data: PPJXGoodsEntity?) {
        mAdapter?.updataBrandGoods(data)
    }

    override fun doBackGround(shopUiItem: ShopUIEntity) {
        // The same background color is applied to the pinned title bar, the page container and the
        // pinned strip.
        lly_top_squav_title?.let {
             it.setBackgroundColor(ShapeUtil.parseColor(shopUiItem.box?.background))
          }
        fragment_container?.let {
            it.setBackgroundColor(ShapeUtil.parseColor(shopUiItem.box?.background))
         }
        lly_top_squav_nav?.let {
            it.setBackgroundColor(ShapeUtil.parseColor(shopUiItem.box?.background))

        }

    }

    /**
     * Set in initView from FRAGMENT_EXTRA_TYPE 2 and passed to the adapter; it selects the 104dp
     * thresholds instead of 72dp.
     */
    var isChild = false

    override fun doBottomGoodsSrc(
        data: List<MainIndexGoodsConfigEntity>?,
        toString: String
    ) {
    }

    /**
     * Set by addSquareMenuView; dealWithSqunav does nothing while it is false.
     */
    var hasSquarNavTitle = false


    private lateinit var linearLayoutManager: OffsetLinearLayoutManager

    var mSquNavAdapter: SquaNavTitleAdapter? = null
    /**
     * Null until the first onConfigData, which is why the scroll code reads it through safe calls.
     */
    var mAdapter: MallSecondPageAdapter? = null

    private fun showShare() {
    }


    companion object {
        val PAGECODE_KEY = "PAGECODE_KEY"

        /**
         * isHideBack is stored as FRAGMENT_EXTRA_TYPE, which initView reads back as described
         * there.
         */
        fun newInstance(pageCode: String?, isHideBack: Int): MallSecondPageIndexFragment {
            val fragment = MallSecondPageIndexFragment()
            val bundle = Bundle()
            bundle.putString(PAGECODE_KEY, pageCode)

            bundle.putInt("FRAGMENT_EXTRA_TYPE", isHideBack)
            fragment.arguments = bundle
            return fragment
        }
    }


}
