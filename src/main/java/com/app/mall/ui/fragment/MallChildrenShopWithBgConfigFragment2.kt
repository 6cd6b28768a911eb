/*
 * Runs a mall home page inside a fragment: a list of configured sections, a top search bar, a page
 * background and a floating button at the bottom. The presenter is built from the fragment
 * arguments and started in initView. Its results come back through the View callbacks, which pass
 * them to MallForBgPicConifgAdapter or apply them to views. Events from RxBus refresh the list,
 * restart the presenter or request the tao gift countdown. Scrolling makes the presenter move the
 * floating button to the right, and myRunable moves it back after one second with no counted
 * scroll. doList sends the adapter whatever kinKongList has stored so far, so categories that
 * arrive after doList reach the adapter only on the next doList.
 */
package com.app.mall.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.contract.MallChildren1Contract
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.app.mall.presenter.MallChildren1Presenter
import com.app.mall.ui.adapter.MallChildGoodsSrcAdapter
import com.app.mall.ui.adapter.MallForBgPicConifgAdapter
import app.ui.dialog.LoadMoreFooter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.utils.ShopConfigHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.common.widget.BottomCropImageView
import com.frame.common.widget.ChildNoScrollRecyclerview
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.MyDistanceScrollView
import com.frame.core.widget.VerticalTextview
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

class MallChildrenShopWithBgConfigFragment2 : BaseFragment<MallChildren1Presenter>(),
    MallChildren1Contract.View {

    companion object {
        /**
         * Puts the caller's value under "hashCode", which initView reads back and gives to the
         * adapter. It sets neither "data_for" nor "task_id", so createPresenter falls back to 1
         * and an empty string for fragments made here.
         */
        fun createChildFragment(hashCode: Int): MallChildrenShopWithBgConfigFragment2 {
            val fragment = MallChildrenShopWithBgConfigFragment2()
            val bundle = Bundle()
            bundle.putInt("hashCode", hashCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var current = 0
    /**
     * Last offset reported by MyDistanceScrollView. The scroll listener compares each new offset
     * with it to skip changes of one pixel or less.
     */
    private var distance = 0
    var runnable: Runnable? = null
    /**
     * Starts with no data and a LoadMoreFooter. Rows arrive later through doList and the other
     * presenter callbacks.
     */
    internal var mAdapter: MallForBgPicConifgAdapter = MallForBgPicConifgAdapter(null, this)
        .apply {
            setLoadMoreView(LoadMoreFooter())
        }
    /**
     * Set to true when event 1227 schedules a countdown request and reset in taoGiftPassTimeData,
     * so only one delayed request is pending at a time.
     */
    var isQuest = false
    private var offests = -1
    private val mGoodsSrcAdapter by lazy {
        MallChildGoodsSrcAdapter()
    }
    private var layoutManager: LinearLayoutManager? = null

    override fun getFragmentLayoutId(): Int = R.layout.mall_fragment_shop_config_with_bg_config2

    /**
     * getInt returns 1 when the key is absent, and the elvis operators cover missing arguments.
     * For example, a fragment from createChildFragment gets MallChildren1Presenter(1, "").
     */
    override fun createPresenter(): MallChildren1Presenter {
        val dataFor = arguments?.getInt("data_for", 1) ?: 1
        val taskId = arguments?.getString("task_id") ?: ""
        return MallChildren1Presenter(dataFor, taskId)
    }

    /**
     * Applies three optional configs from ShopConfigHelper, each only when it is non-null.
     * Sections whose config is null keep their layout state. It uses requireView, so it must run
     * after the view exists, as it does at the end of initView.
     */
    private fun showTonConfig() {
        val shopUIEntity = ShopConfigHelper.shopBgConfig
        shopUIEntity?.let {
            GlideImageUtil.loadFitWidthImage(
                mContext,
                it.box?.img,
                0,
                requireView().findViewById(R.id.iv_mall_bg),
                0
            )
        }
        val topConfig2 = ShopConfigHelper.newGuidConfig
        // When a guide config exists, the tip is shown. A tap navigates only if both box and its
        // url are non-null, after the order source is set to the beginner-guide value.
        topConfig2?.let {
            requireView().findViewById<ConstraintLayout>(R.id.lly_mall_top_tips).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_mall_top_tips).setOnClickListener { _ ->
                it.box?.let { assit ->
                    assit.url?.let { url ->
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.getHomeBeginnerGuide())
                        ToActivityUtils.toActivity(mActivity, url)
                    }
                }
            }
        }
        val searchConfig = ShopConfigHelper.searchTopConfig
        searchConfig?.let {
            doTopSearch(it)
        }
    }

    /**
     * Builds the search bar from one ShopUIEntity. It ends by asking the presenter for rotating
     * keywords. Those come back through doSearchQuery, which may replace the placeholder list and
     * click listener set here.
     */
    private fun doTopSearch(it: ShopUIEntity) {
        requireView().findViewById<LinearLayout>(R.id.lly_top_search).visibility = View.VISIBLE
        // The background image appears only for a non-empty box.img. Otherwise it turns INVISIBLE,
        // which keeps its layout space.
        if (!TextUtils.isEmpty(it.box?.img)) {
            requireView().findViewById<BottomCropImageView>(R.id.iv_top_search_bg).visibility =
                View.VISIBLE
            GlideImageUtil.loadImage(
                mContext, it.box?.img,
                requireView().findViewById(R.id.iv_top_search_bg)
            )
        } else {
            requireView().findViewById<BottomCropImageView>(R.id.iv_top_search_bg).visibility =
                View.INVISIBLE
        }
        // The edit icon is hidden when input.img is null or empty. The image loader is still
        // called with that value.
        requireView().findViewById<ImageView>(R.id.imgTopSearchEdit).isGone =
            it.input?.img.isNullOrEmpty()
        GlideImageUtil.loadCenterCropImage(
            mContext, it.input?.img,
            requireView().findViewById(R.id.imgTopSearchEdit)
        )
        // Draws a 6 dp rounded background filled from input.background, with a 1 px stroke from
        // input.borderColor.
        val shape = GradientDrawable()
        shape.cornerRadius = DisplayUtils.dp2px(mActivity, 6).toFloat()
        shape.setColor(ShapeUtil.parseBackground(it.input?.background))
        shape.setStroke(1, ShapeUtil.parseColor(it.input?.borderColor))
        requireView().findViewById<LinearLayout>(R.id.llTopSearchEdit).background = shape
        // A missing leftButton or show flag hides the button.
        requireView().findViewById<ImageView>(R.id.imgTopSearchLeft).isVisible =
            it.leftButton?.show == true
        GlideImageUtil.loadCenterCropImage(
            mContext, it.leftButton?.img,
            requireView().findViewById(R.id.imgTopSearchLeft)
        )
        // A tap does nothing without a leftButton url. It navigates only when isToLogin returns
        // true for the activity.
        requireView().findViewById<ImageView>(R.id.imgTopSearchLeft)
            .setOnClickListener(View.OnClickListener { _ ->
                it.leftButton?.let {
                    val url = it.url ?: return@OnClickListener
                    if (!LoginInfo.getInstance().isToLogin(mActivity)) {
                        return@OnClickListener
                    }
                    ToActivityUtils.toActivity(mActivity, url)
                }
            })
        // Auto-scroll is stopped before the text colour, list and timings change, and restarted
        // once they are set.
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)?.stopAutoScroll()
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)?.setTextColor(
            ShapeUtil.parseColor(
                it.input?.color
            )
        )
        // A one-entry list holding the placeholder, or a fixed default prompt when the placeholder
        // is null or empty.
        val keyList =
            arrayListOf(if (TextUtils.isEmpty(it.input?.placeholder)) "请输入搜索词" else (it.input?.placeholder?:""))
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)?.textList = keyList
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)
            ?.setTextStillTime(5000)
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)
            .setAnimTime(300)
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search).startAutoScroll()
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)
            .setOnItemClickListener(object :
                VerticalTextview.OnVerticalTextClickListener {
                // The list has one entry, so every tap searches keyList[0] whatever the position.
                // Only the name field of ToActivityEntity is set.
                override fun onItemClick(position: Int) {
                    umEvent(mActivity, "Event_Mall_Index_Search")
                    val entity = ToActivityEntity()
                    entity.name = keyList[0]
                    RouterManager.Mall.routerToNewSearchGoodsByKeywords(entity)
                }
            })
        requireView().findViewById<ImageView>(R.id.imgTopSearchRight).isVisible =
            it.rightButton?.show == true
        GlideImageUtil.loadCenterCropImage(
            mContext, it.rightButton?.img,
            requireView().findViewById(R.id.imgTopSearchRight)
        )
        // Uses the same rules as the left button: no url means no action, and navigation happens
        // only when isToLogin returns true.
        requireView().findViewById<ImageView>(R.id.imgTopSearchRight)
            .setOnClickListener(View.OnClickListener { _ ->
                it.rightButton?.let {
                    val url = it.url ?: return@OnClickListener
                    if (!LoginInfo.getInstance().isToLogin(mActivity)) {
                        return@OnClickListener
                    }
                    ToActivityUtils.toActivity(mActivity, url)
                }
            })
        mPresenter?.getSearchQueeDatas(it)
    }

    /**
     * Runs from myRunable about a second after the last counted scroll. If the presenter reports
     * isRight, it asks the presenter to move llBottom back. It uses view?, so a post that runs
     * after the view is gone does nothing.
     */
    fun dealWith() {
        if (mPresenter?.isRight == true) {
            view?.findViewById<LinearLayout>(R.id.llBottom)?.apply {
                mPresenter?.setImageToLeft(this)
            }
        }
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {
        // Falls back to 0 when the arguments or the key are missing.
        val hashCode = arguments?.getInt("hashCode") ?: 0
        layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList)?.layoutManager =
            layoutManager
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList).isVisible = true
        mAdapter.setHashCode(hashCode)
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList).adapter = mAdapter
        // The adapter calls back with a round time to load the spike module for it, or with an
        // entity to open.
        mAdapter.setOnSuccessClickListener(object : MallForBgPicConifgAdapter.OnSuccessClickListener {
            override fun setRoundsTime(time: String?) {
                mPresenter?.getSpikeModule(time)
            }

            override fun setToActivity(entity: ToActivityEntity) {
                ToActivityUtils.toActivity(mActivity, entity)
            }
        })
        requireView().findViewById<MyDistanceScrollView>(R.id.mdsView)
            ?.setOnScrollListener { t ->
                if (Math.abs(distance - t) > 1) {
                    if (mPresenter?.isRight != true) {
                        requireView().findViewById<LinearLayout>(R.id.llBottom)?.apply {
                            mPresenter?.setImageToRight(this)
                        }
                    }
                    requireView().findViewById<LinearLayout>(R.id.llBottom)?.removeCallbacks(myRunable)
                    requireView().findViewById<LinearLayout>(R.id.llBottom)?.postDelayed(myRunable,1000)
                }
                distance = t
            }
        // The presenter starts before showTonConfig, whose doTopSearch calls mPresenter for
        // keywords.
        mPresenter?.init(mActivity)
        showTonConfig()
    }

    override fun registerEvent() {
        // Events are handled on the main thread and the subscription is disposed when the view is
        // destroyed, so handlers can touch views.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe { eventEntity ->
                    when (eventEntity.code) {
                        // Code 101 redraws the list only when it has rows. If the redraw throws,
                        // the presenter is restarted with the host activity.
                        101 -> {
                            if (mAdapter.data.isNotEmpty()) {
                                try {
                                    mAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    mPresenter?.init(requireActivity())
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Code 213 restarts the presenter, which reloads the page data.
                        213 -> {
                            mPresenter?.init(mActivity)
                        }
                        1227 -> {
                            // only one delayed countdown request at a time
                            if (!isQuest) {
                                isQuest = true
                                requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList)
                                    ?.postDelayed({
                                        // Passing null makes the presenter work out the countdown
                                        // itself. The answer comes back through
                                        // taoGiftPassTimeData, which clears isQuest.
                                        mPresenter?.getTaoGiftCutdown(null)
                                    }, 1000)
                            }
                        }
                        1229 -> {
                            // The payload is cast safely, so data of any other type reaches the
                            // adapter as a null entity.
                            mAdapter.setTaoGitList(eventEntity.data as? MallTaoGiftEntity, null)
                        }
                        1303 -> {
                            // Same handling as a counted scroll: move the button right if needed,
                            // then restart the one-second return timer.
                            if (mPresenter?.isRight != true) {
                                view?.findViewById<LinearLayout>(R.id.llBottom)?.apply {
                                    mPresenter?.setImageToRight(this)
                                }
                            }
                            view?.findViewById<LinearLayout>(R.id.llBottom)?.removeCallbacks(myRunable)
                            view?.findViewById<LinearLayout>(R.id.llBottom)?.postDelayed(myRunable,1000)
                        }
                    }
                }
    }

    override fun setCountTime() {
    }

    override fun setCountTime(day: Int, hour: Int, sec: Int) {
        // Forwards the spike countdown parts to the adapter, which owns the countdown rows.
        mAdapter.setSpikeModuleTime(day, hour, sec)
    }

    override fun doDtkList(mList: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>) {
        super.doDtkList(mList)
    }

    override fun doHorizonDtkList(horizGoodsSrcId: String, list: List<GoodsEntityWithAd<DtkGoodsEntity>>) {
        // The adapter files the list under horizGoodsSrcId, so each horizontal goods source keeps
        // its own data.
        mAdapter.setGoodsList(horizGoodsSrcId, list)
    }

    override fun doBrandGoods(data: PPJXGoodsEntity?) {
        mAdapter.updataBrandGoods(data)
    }

    override fun doShakeCoupon(list: List<HdkGoodsEntity>?, likeList: List<HdkGoodsEntity>?) {
        mAdapter.setShakeCoupon(list,likeList)
    }

    override fun kinKongList(goodsList: List<KinKongCateEntity>?) {
        // A null or empty result is ignored, so earlier categories stay in goodsList for the next
        // doList.
        if (goodsList.isNullOrEmpty()) return
        this.goodsList = goodsList.toMutableList()
    }

    override fun doTmallCouponGoods(data: List<TmallCouponListEntity>?) {
        super.doTmallCouponGoods(data)
        // The adapter receives a mutable copy, or null when data is null.
        mAdapter.setTmallCouponDatas(data?.toMutableList())
    }

    override fun doRollingBroadcast(data: List<AdvertiEntity>) {
        mAdapter.setRollingBroadcast(data)
    }

    /**
     * Shows each keyword's showSlogan in the scrolling text. With no keywords, the placeholder
     * list and click handler from doTopSearch stay.
     */
    override fun doSearchQuery(entity: ShopUIEntity, data: List<SearchKeyEntity>?) {
        val list = mutableListOf<String>()
        data?.forEach {
            list.add(it.showSlogan)
        }
        if (list.isEmpty()) return
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)?.textList = list
        requireView().findViewById<VerticalTextview>(R.id.vt_scroll_search)
            .setOnItemClickListener(object :
                VerticalTextview.OnVerticalTextClickListener {
                override fun onItemClick(position: Int) {
                    val toEntity = ToActivityEntity()
                    // The slogan list is built in the same order as data, so position indexes the
                    // matching keyword. The search also carries the input colour and skipPlate as
                    // text.
                    toEntity.name = data?.get(position)?.keyword
                    toEntity.color = entity.input?.color
                    toEntity.skipPlate = data?.get(position)?.skipPlate?.toString()
                    RouterManager.Mall.routerToNewSearchGoodsByKeywords(toEntity)
                    umEvent(mActivity, "Event_Mall_Index_Search")
                }
            })
    }

    /**
     * Empty data leaves the current rows. Otherwise the stored categories go to the adapter before
     * the new rows, and the list scrolls back to the top.
     */
    override fun doList(list: List<ShopUIEntity>?, mgoodsSr: ShopUIEntity?) {
        if (list.isNullOrEmpty()) return
        if(requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList)==null){
            return
        }
        mAdapter.setkinKongList(goodsList,childFragmentManager)
        mAdapter.setNewData(list)
        requireView().findViewById<ChildNoScrollRecyclerview>(R.id.mallFirseIndexList).smoothScrollToPosition(0)
    }

    override fun doFloatingButton(shop: ShopUIEntity) {
        requireView().findViewById<LinearLayout>(R.id.llBottom)?.apply {
            requireView().findViewById<LinearLayout>(R.id.llBottom).setOnClickListener {
                // The button navigates only when box.url is present. The image loads whatever
                // box.img holds.
                if (shop.box != null && shop.box?.url != null) {
                    ToActivityUtils.toActivity(activity!!, shop.box?.url!!)
                }
            }
            GlideImageUtil.loadCenterCropImage(
                mContext,
                shop.box?.img,
                requireView().findViewById(R.id.img)
            )
        }
    }

    override fun doBackGround(value: ShopUIEntity) {
        // The adapter always gets the raw background value. An empty value gives either the
        // ShapeUtils background or app_color; any other value is parsed as a colour for ll_bg.
        mAdapter.setSelect(value.box?.background)
        if (value.box?.background.isNullOrEmpty()) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(requireView().findViewById(R.id.ll_bg), 10, 0)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_bg)
                        ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_color))
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_bg)
                    ?.setBackgroundColor(ShapeUtil.parseColor(value.box?.background))
        }
    }

    override fun groupList(list: List<GroupGoodsListEntity>?) {
        mAdapter.setGroupList(list)
    }

    override fun taoGiftListData(list: List<MallTaoGiftEntity>?) {
        // Sends the loaded gift list to the presenter's countdown calculation. Its result arrives
        // in taoGiftPassTimeData.
        mPresenter?.getTaoGiftCutdown(list)
    }

    override fun taoGiftPassTimeData(mCurrentEntity: MallTaoGiftEntity?, list: List<MallTaoGiftEntity>?) {
        // Updates the gift rows, then clears isQuest so the next 1227 event can schedule another
        // request.
        mAdapter.setTaoGitList(mCurrentEntity,list)
        isQuest = false
    }

    override fun doActivity(type: Int) {
        // Only type 1 navigates. It passes the name and url fields as the "id" and "id1" extras.
        if (type == 1) {
            ARouter.getInstance().build("/mall/BaaChanWebViewActivity")
                .withString("id", name)
                .withString("id1", url).navigation()
        }
    }

    private var name = ""
    private var url =""

    private var goodsList = mutableListOf<KinKongCateEntity>()

    override fun doSpikeModule(entity: XSQGDtkGoodsEntity) {
        mAdapter.setSpikeModule(entity)
    }

    override fun getTenBillionList(
        goodsList: List<TenBillionListEntity>?,
        url: String?,
    ) {
        // Updates in place only rows of the TenBillion type whose box.url id equals url, and
        // redraws just those rows. Example: with two TenBillion rows where one matches, only that
        // index is refreshed.
        var lists = mAdapter.data
        lists.forEachIndexed { index, shopUIEntity ->
            if (shopUIEntity.itemType == MallItemConstant.TenBillion) {
                if (shopUIEntity.box?.url?.id == url) {
                    shopUIEntity.datas = goodsList
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun getKittehCoinList(mList: List<KittehListEntity>?) {
        mAdapter.setKittehCoinList(mList)
    }

    /**
     * Keeps a reference to the fragment and calls dealWith on it when run. The field name does not
     * change that.
     */
    class MyRunnable(val mActivity: MallChildrenShopWithBgConfigFragment2) : Runnable {

        override fun run() {
            mActivity.dealWith()
        }
    }

    // posted with a delay after scrolling to move the floating button back
    val myRunable = MyRunnable(this@MallChildrenShopWithBgConfigFragment2)

    /**
     * Each resume asks again for the tao gift countdown, with null, and for the kitten coin list
     * with arguments (1, 1). Results arrive through taoGiftPassTimeData and getKittehCoinList.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getTaoGiftCutdown(null)
        mPresenter?.getKittenCoinList(1,1)
    }
}
