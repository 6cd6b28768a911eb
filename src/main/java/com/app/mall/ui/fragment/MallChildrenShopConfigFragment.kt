/*
 * Shows a configured mall page: a collapsing header whose RecyclerView MallAdapter fills from
 * presenter callbacks, and below it a ViewPager of goods-list pages under a tab strip. The
 * presenter is built from the fragment arguments and started at the end of initView. Its View
 * callbacks push each module's data into the adapter, and doBottomGoodsSrc rebuilds the tabs and
 * pages on every call. The AppBarLayout offset listener drives three effects from one scroll: the
 * floating button slides right and returns left a second after scrolling stops, visible banners
 * start or stop auto-play, and RxBus events 23 and 126 report the header crossing thresholds.
 * RxBus events received while the view lives can re-run presenter init, redraw the list or trigger
 * the same floating-button slide.
 */
package com.app.mall.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.mall.shared.core.presenter.price.ThemeConfig
import app.ui.dialog.LoadMoreFooter
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallFragment
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.app.mall.presenter.MallChildren1Presenter
import com.app.mall.ui.adapter.MallAdapter
import com.app.mall.ui.adapter.MallChildGoodsSrcAdapter
import com.app.mall.ui.widget.IndexXBanner
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.BannerChangeEvent
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.widget.CenterLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.mall_fragment_shop_config.*
import kotlin.math.abs

class MallChildrenShopConfigFragment : BaseFragment<MallChildren1Presenter>(),
    MallChildren1Contract.View {

    companion object {
        /**
         * Stores only the hashCode key. createPresenter reads data_for and task_id, which this
         * factory leaves unset, so a fragment built here gets presenter type 1 and an empty task
         * id.
         */
        fun createChildFragment(hashCode: Int): MallChildrenShopConfigFragment {
            val activity = MallChildrenShopConfigFragment()
            val bundle = Bundle()
            bundle.putInt("hashCode", hashCode)
            activity.arguments = bundle
            return activity
        }
    }

    /**
     * Becomes true only when doBottomGoodsSrc receives more than one goods source. Until then
     * checkTopViewShowState reports only the fully expanded case (offset 0).
     */
    private var isNeedAction: Boolean = false

    /**
     * Created on first use in doBottomGoodsSrc and then reused, so later runs only replace its
     * data and click listener.
     */
    private val mGoodsSrcAdapter : MallChildGoodsSrcAdapter by lazy { MallChildGoodsSrcAdapter()  }

    /**
     * Kept so the next doBottomGoodsSrc run can remove this listener from the ViewPager before
     * adding its own.
     */
    private var mPageChangeListener: ViewPager.OnPageChangeListener? = null

    /** The goods pages of the last run, removed before the next run sets its own. */
    private var mGoodsPages: List<BaseFragment<*>> = emptyList()

    /**
     * Public field. The adapter receives this fragment when it is constructed and shows
     * LoadMoreFooter as its load-more view.
     */
    @JvmField
    var mAdapter = MallAdapter(null, this).apply {
        setLoadMoreView(LoadMoreFooter())
    }

    override fun getFragmentLayoutId() = R.layout.mall_fragment_shop_config

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Defaults to 0 when no arguments were set. The same value tags every BannerChangeEvent
        // posted by the offset listener.
        val hashCode = arguments?.getInt("hashCode") ?: 0
        layoutManager = LinearLayoutManager(mContext) //设置线性布局管理（关联recyclerview）
        mallFirseIndexList?.layoutManager = layoutManager
        mallFirseIndexList?.visibility = setGone(true)
        mAdapter.setHashCode(hashCode)
        // The layout manager is kept in a field because the offset listener reads the first and
        // last visible positions from it.
        mallFirseIndexList.adapter = mAdapter
        app_bar_layout.addOnOffsetChangedListener(object :
            AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
            // Runs on every header offset change. verticalOffset is 0 when the header is fully
            // expanded and grows more negative as it collapses, so the code works with its
            // absolute value.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // A repeated offset skips every step below.
                if (offests == verticalOffset) {
                    return
                }
                offests = verticalOffset
                checkTopViewShowState(verticalOffset)
                var first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val end = layoutManager?.findLastVisibleItemPosition() ?: 0
                // distance holds the previous absolute offset, so any change slides the floating
                // button right. For example, going from 40 to an offset of -90 gives abs(40 - 90)
                // = 50 > 0. myRunable, rescheduled on each change, later slides the button back
                // left.
                if (abs(distance - abs(verticalOffset)) > 0) {
                    if (mPresenter != null) {
                        if (mPresenter!!.isRight != true) {
                            llBottom?.let {
                                mPresenter?.setImageToRight(it)
                            }
                        }
                    }
                    // Removing the pending runnable first leaves only the latest one-second timer,
                    // so the button stays right while scrolling continues.
                    llBottom?.removeCallbacks(myRunable)
                    llBottom?.postDelayed(myRunable, 1000)
                }
                distance = abs(verticalOffset)
                // Visible rows are rescanned only when the offset differs from the last scan and
                // the last visible position is above 0, so a list showing only row 0 is not
                // scanned.
                if (end > 0 && current != verticalOffset) {
                    current = verticalOffset
                    if (first <= end) {
                        do {
                            // Each visible row from first to end inclusive is checked. The cast
                            // assumes every adapter item is a ShopUIEntity.
                            val data = mAdapter.getItem(first) as ShopUIEntity?
                            if (data != null && data.itemType == MallItemConstant.TenBillion) {
                                // Ten-billion rows hold their banner under mTenBillion and
                                // carousel rows under banner. Both get the same on-screen test.
                                val view = mAdapter.getViewByPosition(mallFirseIndexList, first, R.id.mTenBillion)
                                if (view is IndexXBanner) {
                                    val locations = IntArray(2)
                                    view.getLocationOnScreen(locations)
                                    // Auto-play runs only while the banner's top edge lies
                                    // strictly between 0 and the screen height. A top at -20 px,
                                    // or exactly at the screen height, stops it.
                                    if (locations[1] > 0 && locations[1] < DisplayUtils.getScreenHeight(
                                            requireContext()
                                        )
                                    ) {
                                        view.startAutoPlay()
                                    } else {
                                        view.stopAutoPlay()
                                    }
                                }
                            } else if ((data != null && MallItemConstant.CarouselPictures == data.itemType) ||
                                (data != null && MallItemConstant.CarouselAd == data.itemType) ||
                                (data != null && MallItemConstant.CapsuleDiagramSwiper == data.itemType)
                            ) {
                                val view = mAdapter.getViewByPosition(mallFirseIndexList, first, R.id.banner)
                                if (view is IndexXBanner) {
                                    val locations = IntArray(2)
                                    view.getLocationOnScreen(locations)
                                    if (locations[1] > 0 && locations[1] < DisplayUtils.getScreenHeight(
                                            requireContext()
                                        )
                                    ) {
                                        view.startAutoPlay()
                                    } else {
                                        view.stopAutoPlay()
                                    }
                                }
                            }
                            first++
                        } while (first != end + 1)
                    }
                }

                // Crossing 180 px in either direction flips ThemeConfig.isScrollChange and posts
                // event 23 once. For example, offsets -200 then -250 post one event, and returning
                // to -100 posts the second.
                if (abs(verticalOffset) > 180) {
                    if (!ThemeConfig.getInstance().isScrollChange) {
                        ThemeConfig.getInstance().isScrollChange = true
                        RxBus.getInstance().post(
                            RxBusEvent(
                                23, BannerChangeEvent(
                                    hashCode, ""
                                )
                            )
                        )
                    }
                } else {
                    if (ThemeConfig.getInstance().isScrollChange) {
                        ThemeConfig.getInstance().isScrollChange = false
                        RxBus.getInstance().post(
                            RxBusEvent(
                                23, BannerChangeEvent(
                                    hashCode, ""
                                )
                            )
                        )
                    }
                }
            }
        })

        mAdapter.setOnSuccessClickListener(object : MallAdapter.OnSuccessClickListener {
            // A spike-module round was picked, and the presenter is asked to load that module for
            // the given time.
            override fun setRoundsTime(time: String?) {
                mPresenter?.getSpikeModule(time)
            }
            override fun setToActivity(entity: ToActivityEntity) {
                ToActivityUtils.toActivity(mActivity, entity)
            }
        })

        // Started last, after the adapter and listeners are in place, so the first presenter
        // callbacks have a list to fill.
        mPresenter?.init(mActivity)
    }

    override fun createPresenter(): MallChildren1Presenter {
        val type = arguments?.getInt("data_for", 1) ?: 1
        val taskId = arguments?.getString("task_id") ?: ""
        return MallChildren1Presenter(type, taskId)
    }

    override fun setCountTime(hour: Int, mine: Int, sec: Int) {
        // Forwards the spike-module countdown to the adapter. The no-argument overload below does
        // nothing.
        mAdapter.setSpikeModuleTime(hour, mine, sec)
    }

    override fun setCountTime() {}

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the Tao gift countdown with no list and reloads the kitten coin
        // list with the arguments 1 and 1.
        mPresenter?.getTaoGiftCutdown(null)
        mPresenter?.getKittenCoinList(1, 1)
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment only through its constructor
     * argument.
     */
    class MyRunnable(val mActivity: MallChildrenShopConfigFragment) : Runnable {
        override fun run() {
            mActivity.dealWith()
        }
    }

    /**
     * 处理右下角位置
     */
    fun dealWith() {
        // Slides the button back left only when the presenter reports it is on the right, so a
        // timer firing while the button is already left changes nothing.
        if (mPresenter?.isRight == true) {
            llBottom?.let {
                mPresenter?.setImageToLeft(it)
            }
        }
    }

    /**
     * Events are handled on the main thread, and the subscription stops once the view lifecycle
     * reaches ON_DESTROY.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun registerEvent() {
        //注册事件
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it.code) {
                    213 -> {
                        // Event 213 runs the same presenter init that initView runs.
                        mPresenter?.init(mActivity)
                    }
                    101 -> {
                        val data = mAdapter.data
                        // Event 101 redraws all rows, but only when the adapter holds data. If the
                        // redraw throws, the presenter is initialised again instead.
                        if (data.isNotEmpty()) {
                            try {
                                mAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                                mPresenter?.init(requireActivity())
                                e.printStackTrace()
                            }
                        }
                    }
                    1229 -> {
                        val data = it.data
                        // Event 1229 sets only the current gift. A payload of any other type
                        // becomes null.
                        mAdapter.setTaoGitList(data as? MallTaoGiftEntity, null)
                    }
                    1227 -> {
                        // isQuest allows only one delayed countdown request to be pending.
                        // taoGiftPassTimeData clears it, so 1227 events that arrive before that
                        // answer are ignored.
                        if (!isQuest) {
                            isQuest = true
                            mallFirseIndexList?.postDelayed({
                                mPresenter?.getTaoGiftCutdown(null)
                            }, 1000)
                        }
                    }
                    1303 -> {
                        // Event 1303 gives the floating button the same slide as a header scroll:
                        // right now, and back left one second after the last such event.
                        if (mPresenter?.isRight != true) {
                            llBottom?.let {
                                mPresenter?.setImageToRight(it)
                            }
                        }
                        llBottom?.removeCallbacks(myRunable)
                        llBottom?.postDelayed(myRunable, 1000)
                    }
                }
            }
    }

    var runnable: Runnable? = null
    /**
     * Absolute header offset seen by the previous callback. Any change from it triggers the
     * floating-button slide.
     */
    private var distance = 0

    /**
     * Offset at the last banner scan, compared in the offset listener to skip repeated scans.
     */
    private var current = 0
    /**
     * Starts at -1, so a first report at offset 0 is not mistaken for a repeat.
     */
    private var offests = -1
    private var layoutManager: LinearLayoutManager? = null

    private var name = ""
    private var url = ""

    var isQuest = false

    /**
     * Last non-empty category list. doList hands it to the adapter, so it must arrive before
     * doList for the rows to include it.
     */
    private var goodsList: List<KinKongCateEntity> = mutableListOf()

    override fun kinKongList(goodsList: List<KinKongCateEntity>?) {
        // A null or empty reply keeps the previously stored list.
        if (goodsList != null && goodsList.isNotEmpty()) {
            this.goodsList = goodsList
        }
    }
    override fun doRollingBroadcast(listData: List<AdvertiEntity>) {
        mAdapter.setRollingBroadcast(listData)
    }

    override fun doList(listData: List<ShopUIEntity>?, headData: ShopUIEntity?) {
        // Empty data leaves the current rows untouched. A missing list view also stops the method
        // here.
        if (listData == null || listData.isEmpty()) {
            return
        }
        if (mallFirseIndexList == null) {
            return
        }
        // Categories and the child fragment manager go in before setNewData, so rows bound from
        // the new data already see them.
        mAdapter.setkinKongList(goodsList, childFragmentManager)
        mAdapter.setNewData(listData)
        mallFirseIndexList?.smoothScrollToPosition(0)
        // Only the first NoviceCourse entry, if there is one, is posted as event 124.
        val data = listData.filter {
            it.type == "NoviceCourse"
        }
        val item = if (data.isEmpty()) null else data[0]
        item?.let {
            RxBus.getInstance().post(RxBusEvent(124, it))
        }
    }

    override fun groupList(listData: List<GroupGoodsListEntity>?) {
        mAdapter.setGroupList(listData)
    }

    override fun taoGiftPassTimeData(
        taoGitData: MallTaoGiftEntity?,
        listData: List<MallTaoGiftEntity>?
    ) {
        mAdapter.setTaoGitList(taoGitData, listData)
        // Clears the flag set by event 1227, which allows the next delayed countdown request.
        isQuest = false
    }

    override fun taoGiftListData(listData: List<MallTaoGiftEntity>?) {
        // The list is passed back to the presenter for its countdown instead of being shown
        // directly.
        mPresenter?.getTaoGiftCutdown(listData)
    }

    override fun doShakeCoupon(hotData: List<HdkGoodsEntity>?, couponData: List<HdkGoodsEntity>?) {
        mAdapter.setShakeCoupon(hotData, couponData)
    }

    override fun doBrandGoods(brandEntity: PPJXGoodsEntity?) {
        mAdapter.updataBrandGoods(brandEntity)
    }

    override fun doDtkList(listData: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>) {
        super.doDtkList(listData)

    }

    override fun doTmallCouponGoods(listData: List<TmallCouponListEntity>?) {
        super.doTmallCouponGoods(listData)
        // A null list passes through as null. Otherwise a mutable copy goes to the adapter.
        mAdapter.setTmallCouponDatas(listData?.toMutableList())
    }

    override fun doBackGround(entity: ShopUIEntity) {
        // The same background string selects the adapter's style and is parsed as the colour of
        // ll_bg.
        mAdapter.setSelect(entity.box?.background)

        val ll_bg = requireView().findViewById<LinearLayout>(R.id.ll_bg)
        ll_bg?.setBackgroundColor(
            ShapeUtil.parseColor(
                entity.box?.background
            )
        )
    }

    override fun doSpikeModule(entity: XSQGDtkGoodsEntity) {
        mAdapter.setSpikeModule(entity)
    }

    /**
     * One shared instance. removeCallbacks matches runnables by reference, so only this instance
     * can cancel a pending post.
     */
    private val myRunable = MyRunnable(this)

    override fun doFloatingButton(entity: ShopUIEntity) {

        // Nothing is bound when the llBottom view is absent.
        llBottom?.let { bottom ->
            bottom.setOnClickListener {
                // Taps do nothing without a box url. Otherwise the order source is marked as the
                // home floating button before navigating.
                if (entity.box != null && entity.box?.url != null) {
                    AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeFloatButton)
                    ToActivityUtils.toActivity(
                        activity!!,
                        entity.box?.url!!
                    )
                }
            }
            GlideImageUtil.loadCenterCropImage(
                mContext,
                entity.box?.img,
                img
            )
        }
    }

    override fun doHorizonDtkList(
        horizGoodsSrcId: String,
        listData: List<GoodsEntityWithAd<DtkGoodsEntity>>
    ) {
        mAdapter.setGoodsList(horizGoodsSrcId, listData)
    }

    override fun getKittehCoinList(listData: List<KittehListEntity>?) {
        mAdapter.setKittehCoinList(listData)
    }

    override fun getTenBillionList(listData: List<TenBillionListEntity>?, resourceId: String?) {
        // Every TenBillion row whose box url id equals resourceId takes the list, and only that
        // position is redrawn. A null resourceId matches rows whose url id is null.
        mAdapter.data.forEachIndexed { index, it ->
            val element = it as ShopUIEntity
            if (element.itemType == MallItemConstant.TenBillion && element.box?.url?.id == resourceId) {
                element.datas = listData
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun doActivity(type: Int) {
        // Only type 1 opens the web page route, passing name and url as id and id1.
        if (type == 1) {
            ARouter.getInstance()
                .build("/mall/BaaChanWebViewActivity")
                .withString("id", name)
                .withString("id1", url)
                .navigation()
        }
    }

    override fun doSearchQuery(entity: ShopUIEntity, list: List<SearchKeyEntity>?) {
        super.doSearchQuery(entity, list)
    }

    private fun checkTopViewShowState(offSet: Int) {
        // A fully expanded header posts event 126 with 1, even before any goods sources exist.
        if (offSet == 0) {
            RxBus.getInstance()
                .post(RxBusEvent(126, 1))
            return
        }
        // Other offsets are reported only when more than one goods source has been set up.
        if (!isNeedAction) return
        val targetLocation = IntArray(2)
        val backView = requireView().findViewById<View>(R.id.v_tabs_line)
        backView?.getLocationOnScreen(targetLocation)
        // Nothing is posted until MallFragment holds a positive menu position.
        if (MallFragment.menuPositionY > 0) {
            // If the divider's screen y is within menuPositionY, 0 is posted; if it is beyond
            // menuPositionY + 200, 1 is posted; the band between posts nothing. With a menu at
            // 300, y 250 posts 0, y 450 posts nothing and y 520 posts 1.
            if (abs(targetLocation[1]) <= MallFragment.menuPositionY) {
                RxBus.getInstance()
                    .post(RxBusEvent(126, 0))
            } else if (abs(targetLocation[1]) > MallFragment.menuPositionY + 200) {
                RxBus.getInstance()
                    .post(RxBusEvent(126, 1))
            }

        }
    }

    override fun doBottomGoodsSrc(listData: List<MainIndexGoodsConfigEntity>?, type: String) {
        super.doBottomGoodsSrc(listData, type)
        // Set before the null check, so a null list also turns the flag off.
        isNeedAction = (listData?.size ?: 0) > 1
        if (listData == null) return
        if (requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs) == null) return
        var centerLayoutManager: CenterLayoutManager? = null
        var gridLayoutManager: GridLayoutManager? = null
        // One source or none needs no tab strip. Two to four sources share the width in a grid
        // with one column each, and more sources scroll horizontally.
        if (listData.size <= 1) {
            requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).visibility = View.VISIBLE

            if (listData.size <= 4) {
                gridLayoutManager = GridLayoutManager(mContext,listData.size)
                requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).layoutManager = gridLayoutManager
            } else {
                centerLayoutManager = CenterLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
                requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).layoutManager = centerLayoutManager
            }
            requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs).adapter = mGoodsSrcAdapter

            // Only one of the two layout managers is non-null, so only one scroll call acts. The
            // tap also highlights the tab and turns the ViewPager to the same index.
            mGoodsSrcAdapter.setOnItemClickListener { _, _, position ->
                centerLayoutManager?.smoothScrollToPosition(
                    requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs), RecyclerView.State(),
                    position
                )
                gridLayoutManager?.smoothScrollToPosition(
                    requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs), RecyclerView.State(),
                    position
                )
                (mGoodsSrcAdapter as MallChildGoodsSrcAdapter).selectedItem(position)
                requireView().findViewById<ViewPager>(R.id.vp_goods_container).currentItem = position
            }


            (mGoodsSrcAdapter as MallChildGoodsSrcAdapter).setIsLimit(listData.size <= 4)

            mGoodsSrcAdapter.setNewData(listData)
        }

        // Pages are built even when the tab strip is hidden, one per source in order, so each tab
        // index equals its page index.
        val list = ArrayList<BaseFragment<*>>()
        // The source id picks the page type, and most constructors also get whether this is the
        // first page and whether type is "16". Id -1 and unknown ids get the same page.
        listData.forEachIndexed { index, it ->
            list.add(
                when (it.id) {
                    -1 ->{
                        MallChildrenShopGoodsFragment.newInstance(1,index == 0,"16" == type)
                    }
                    1 ->{
                        MallChildrenShopGoodsFragment.newInstance(3,index == 0,"16" == type)
                    }
                    2 ->{
                        DtkShopGoodsListFragment.newInstanceForMainIdex(index == 0,"16" == type)
                    }
                    3 ->{
                        HdkShopGoodsListFragment.newInstance("", true)
                    }
                    4 ->{
                        Dtk2ShopGoodsListFragment.newInstanceForMainIndex(index == 0,"16" == type)
                    }
                    5 ->{
                        PddShopGoodsListFragment.newInstanceForMainIndex(index == 0,"16" == type)
                    }
                    6 ->{
                        JdShopGoodsListFragment.newInstanceForMainIndex(index == 0,"16" == type)
                    }
                    7 ->
                    {
                        WphShopGoodsListFragment.newInstance("xsgy","",("16" == type))
                    }
                    else -> {

                        MallChildrenShopGoodsFragment.newInstance(1,index == 0,"16" == type)

                    }
                }
            )
        }

        // The page listener added by an earlier run is removed before the new one is added, so
        // only one stays on the ViewPager.
        mPageChangeListener?.let {
            requireView().findViewById<ViewPager>(R.id.vp_goods_container).removeOnPageChangeListener(it)
        }
        mPageChangeListener = object :
            ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab strip in step with swipes. Exceptions from the scroll or the highlight
            // are printed and ignored.
            override fun onPageSelected(position: Int) {
                if (requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs) == null) return
                try {
                    centerLayoutManager?.smoothScrollToPosition(
                        requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs), RecyclerView.State(),
                        position
                    )
                    gridLayoutManager?.smoothScrollToPosition(
                        requireView().findViewById<RecyclerView>(R.id.rcy_sub_tabs), RecyclerView.State(),
                        position
                    )
                    (mGoodsSrcAdapter as MallChildGoodsSrcAdapter).selectedItem(position)
                } catch (e : Exception){
                    e.printStackTrace()
                }


            }
        }
        requireView().findViewById<ViewPager>(R.id.vp_goods_container).addOnPageChangeListener(mPageChangeListener!!)

        // The pages of an earlier run are removed, so the adapter builds the new list instead of
        // finding the old pages under the same tags.
        if (mGoodsPages.isNotEmpty()) {
            val trans = childFragmentManager.beginTransaction()
            mGoodsPages.forEach { trans.remove(it) }
            // Committed synchronously, so the removal finishes before the new adapter asks the
            // manager for pages.
            trans.commitNowAllowingStateLoss()
        }
        mGoodsPages = list
        // A new FragmentPagerAdapter is set on each run. Its count and items come from listData
        // and list, which have equal size because list gets one page per source.
        requireView().findViewById<ViewPager>(R.id.vp_goods_container).adapter = object :
            FragmentPagerAdapter(childFragmentManager){
            override fun getCount(): Int {
                return listData.size
            }

            override fun getItem(position: Int): BaseFragment<*> {
                return list[position]
            }

        }
    }
}
