/*
 * A multi-type RecyclerView adapter for a mall page. Its init block maps item types to layouts,
 * and private binder methods fill one kind of row each: a gallery banner, a swipe navigation
 * pager, a timed flash-sale module and a coupon grid. Flash-sale data, its countdown digits and
 * the coupon list live in adapter fields rather than in the ShopUIEntity rows. setSpikeModule,
 * setSpikeModuleTime and setTmallCouponDatas store new values, then call notifyItemChanged on the
 * first row of the matching type so that a rebind reads them. Each bind builds fresh inner
 * adapters, layout managers and listeners instead of reusing the ones from the last bind.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.ui.adapter.TMallCouponMainAdapter
import com.frame.common.widget.CutDownTimeView
import com.frame.core.entity.ShopBannerEntity
import com.frame.core.entity.ShopMenuBannerEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * The optional owner goes to addBannerLifecycleObserver on each banner. When it is null, the
 * banner gets no lifecycle owner from this adapter.
 */
class MallSecondPageAdapter(private val owner: LifecycleOwner? = null) :
    BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>() {

    /**
     * Countdown parts set by setSpikeModuleTime and written into both sets of hour, minute and
     * second labels of the flash-sale row.
     */
    private var spikeModuleHour = 0
    private var spikeModuleMin = 0
    private var spikeModuleSec = 0

    /**
     * Filled by setSpikeModule; until then it has no rounds, so getSpikeModule returns early.
     */
    private var xsqgDtkGoodsEntity: XSQGDtkGoodsEntity = XSQGDtkGoodsEntity()

    /**
     * Stays null until setTmallCouponDatas is called. getTmallCoupon then shows an empty grid, and
     * otherwise at most the first five coupons.
     */
    private var tmallCouponListEntity: List<TmallCouponListEntity>? = null

    /**
     * Holds the status of the goods item clicked most recently in the flash-sale list. The click
     * listener writes it and then reads it back to choose between a toast and navigation.
     */
    private var status = 0

    /**
     * One index shared by both round lists. A click in either list updates it, and it is handed to
     * the new round adapters the next time the row is bound.
     */
    private var mSelectedPosition = 0

    /**
     * Each call ties an itemType value to the layout inflated for rows of that type. Rows whose
     * type is not registered here have no layout from this block.
     */
    init {
        addItemType(
            MallSecondPageType.TYPE_HOME_BANNER,
            R.layout.mall_item_mall_main_home_banner
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_NOTICE,
            R.layout.mall_item_mall_main_home_notice
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_TWO_BANNER,
            R.layout.mall_item_mall_main_home_two_banner
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_ZERO_BUY_GOODS,
            R.layout.mall_item_mall_main_home_title_banner
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_BANNER_WELFARE,
            R.layout.mall_item_mall_main_home_label_right
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_ZERO_BUY_GOODS,
            R.layout.mall_item_mall_main_home_between_today
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_TWO_LEVEL_COUPON,
            R.layout.mall_item_two_level_coupon
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_SWIPE_NAVIGATION,
            R.layout.mall_item_mall_main_home_swipe_navigation
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_SPIKE_MODULE,
            R.layout.mall_item_mall_main_home_spike_module
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_BANNER_TWO,
            R.layout.mall_item_mall_main_home_banner2
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_BANNER_THREE,
            R.layout.mall_item_mall_main_home_banner3
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_ONE_BUY,
            R.layout.mall_item_mall_main_store_home_first_layout
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_FOUR_BUY,
            R.layout.mall_item_mall_main_store_home_square_layout
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_SLIDE_CHANNEL,
            R.layout.mall_item_mall_main_home_slide_channel
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_FREE_POST,
            R.layout.mall_item_mall_main_home_free_post
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_SLIDING_PRODUCTS,
            R.layout.mall_item_mall_main_home_sliding_product
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_RECOMMENDED_FOR_YOU,
            R.layout.mall_item_mall_main_home_hint_title
        )
        addItemType(
            MallSecondPageType.TYPE_HOME_RECOMMENDED_FOR_YOU_GOODS,
            R.layout.mall_item_mall_main_home_all_goods
        )
    }

    /**
     * Replaces the whole flash-sale entity and refreshes only the first row of the spike type. If
     * no such row exists, indexOfFirst gives -1, takeIf drops it and nothing is notified.
     */
    fun setSpikeModule(bean: XSQGDtkGoodsEntity) {
        this.xsqgDtkGoodsEntity = bean
        data.indexOfFirst { it.itemType == MallSecondPageType.TYPE_HOME_SPIKE_MODULE }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * Values are stored as given and only formatted at bind time. For example, hour 7 shows as
     * "07" and hour 12 as "12".
     */
    fun setSpikeModuleTime(hour: Int, mine: Int, sec: Int) {
        this.spikeModuleHour = hour
        this.spikeModuleMin = mine
        this.spikeModuleSec = sec
        data.indexOfFirst { it.itemType == MallSecondPageType.TYPE_HOME_SPIKE_MODULE }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * A null or empty list is accepted; the coupon row then binds an empty grid.
     */
    fun setTmallCouponDatas(list: List<TmallCouponListEntity>?) {
        tmallCouponListEntity = list
        data.indexOfFirst { it.itemType == MallSecondPageType.TYPE_HOME_TWO_LEVEL_COUPON }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * 零售-Banner广告图
     */
    private fun getTwoBanner(helper: BaseViewHolder?, item: ShopUIEntity) {
        val banner2 = helper?.getView<Banner<ShopListEntity, BannerImageAdapter<ShopListEntity>>>(R.id.banner2)
        val llDot2 = helper?.getView<LinearLayout>(R.id.llDot2)

        // The dot container is 12dp wide when the row has exactly one entry and 24dp otherwise. A
        // null list compares as not equal to 1, so it also gets 24dp.
        val params = llDot2?.layoutParams
        if (item.list?.size == 1) {
            params?.width = DisplayUtils.dp2px(mContext, 12)
        } else {
            params?.width = DisplayUtils.dp2px(mContext, 24)
        }
        llDot2?.layoutParams = params

        // Every step in this chain is a safe call, so a missing banner view skips the whole setup.
        // The width reset casts mContext to MallSecondActivity and throws if the adapter runs
        // under another context type.
        banner2?.addBannerLifecycleObserver(owner)?.setAdapter(NewBannerAdapter(item.list))
            ?.setIndicator(llDot2, false)?.setPageMargin(0, 15)?.resetLayoutParams(10)
            ?.setIndicatorSelectedColor(1)
            ?.resetLayoutParams((mContext as MallSecondActivity).resources.displayMetrics.widthPixels - 60)
            ?.setBannerGalleryMZ(10, 0.9f)
            ?.setOnBannerListener { data, position ->

                when (data.type) {
                    ShopFuncTypeConstant.BUY_GOODS_DTK -> {
                        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                            .withSerializable(
                                "linkParam",
                                item.list?.get(position)?.linkParam
                            )
                            .navigation()
                    }
                    ShopFuncTypeConstant.H5 -> {
                        ARouter.getInstance().build(RouterActivityPath.Web.PAGER_WEB)
                            .withString(CommonConstant.EXTRA_WEB_URL, data.h5)
                            .navigation()
                        
                    }
                    ShopFuncTypeConstant.PAGE -> {
                        goPage(
                            item.list?.get(position)?.subType,
                            item.list?.get(position)?.subTypeUrl,
                            item.list?.get(position)?.linkParam
                        )
                    }
                    // A MAIN_PAGE link opens the tab activity only when isMainTab accepts its
                    // subTypeUrl. Any other MAIN_PAGE link takes the same goPage path as PAGE.
                    ShopFuncTypeConstant.MAIN_PAGE -> {
                        if (SwitchCompat.isMainTab(data.subTypeUrl)) {
                            ARouter.getInstance().build("/mall/MallTabActivity")
                                .withString("mainPage", data.subTypeUrl)
                                .navigation()
                        } else {
                            goPage(
                                item.list?.get(position)?.subType,
                                item.list?.get(position)?.subTypeUrl,
                                item.list?.get(position)?.linkParam
                            )
                        }

                    }
                }
            }
        // The alternate banner styling is applied after the banner is fully configured, and only
        // when ShapeUtils reports a change is needed.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeBanner(banner2, 6)
        }
    }

    /**
     * 限时抢购
     */
    private fun getSpikeModule(helper: BaseViewHolder?, item: ShopUIEntity) {
        // setGone here takes a visible flag, so ll_1 shows only for showType "2" and ll_2 only for
        // "1"; any other value hides both. box must be non-null or the !! throws.
        helper?.setGone(R.id.ll_1, item.box!!.showType == "2")
        helper?.setGone(R.id.ll_2, item.box!!.showType == "1")

        val cutDownTimeView1 = helper?.getView<CutDownTimeView?>(R.id.cutDown1)
        val cutDownTimeView2 = helper?.getView<CutDownTimeView?>(R.id.cutDown2)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBacRadis(helper?.getView(R.id.ll_2), 6, 6, 0, 0)
        }

        // With no rounds, the method returns before the round lists, time labels, goods list and
        // click listeners are set. Those views keep whatever they showed before.
        if (xsqgDtkGoodsEntity.roundsList.isNullOrEmpty()) {
            return
        }

        // index is the first round with status 1, or -1 when none matches. With -1, the check
        // below still passes, so the countdown targets round 0.
        val index = xsqgDtkGoodsEntity.roundsList?.indexOfFirst {
            it.status == 1
        }

        // A countdown starts only when a round follows the active one. If the active round is the
        // last, no countdown is started.
        if (index != null && index < xsqgDtkGoodsEntity.roundsList?.size!! - 1) {
            val futrueTimeSTring = xsqgDtkGoodsEntity.roundsList?.get(index + 1)?.ddqTime
            val futureTime = DateUtils.getMillTime(futrueTimeSTring)

            val nowTime = DateUtils.getNowMillTime()

            // Remaining seconds are clamped at 0. For example, a next round at 10:00:00 seen at
            // 09:58:30 gives 90 seconds, and a past time gives 0.
            if (item.box!!.showType == "2") {
                cutDownTimeView1?.startCutDown(
                    if ((futureTime - nowTime) / 1000 >= 0) (futureTime - nowTime) / 1000 else 0
                )
            } else {
                cutDownTimeView2?.startCutDown(
                    if ((futureTime - nowTime) / 1000 < 0) 0 else ((futureTime - nowTime) / 1000)
                )
            }
        }

        // This five-column list shows a window of up to five rounds around the active one.
        helper?.getView<RecyclerView>(R.id.rcy_times_goods_time)
            ?.let { rcy ->
                rcy.layoutManager = GridLayoutManager(mContext, 5)
                val adapter = SpikeTimesAdapter()
                adapter.setSelectedPosition(mSelectedPosition)

                // The click only records the position and does not redraw this list. The new
                // selection appears when the row is bound again.
                adapter.setOnItemClickListener { adapter, view, position ->
                    mSelectedPosition = position
                }

                val roundsListExtra = xsqgDtkGoodsEntity.roundsList

                val roundsList = mutableListOf<XSQGDtkGoodsEntity.RoundsListEntity>()
                if (!roundsListExtra.isNullOrEmpty()) {
                    // Trace with 8 rounds: active index 1 shows 0..4; active 4 shows 2..6 (subList
                    // 2 to 7); active 5 shows 3..7; active 6 fails 9 <= 8 and falls back to the
                    // last five, 3..7.
                    if (roundsListExtra.size > 5) {
                        var startIndex = roundsListExtra.indexOfFirst {
                            it.status == 1
                        }

                        if (startIndex < 0) {
                            startIndex = 0
                        }

                        if (startIndex > 2) {
                            if (startIndex + 3 <= roundsListExtra.size) {
                                roundsList.addAll(
                                    roundsListExtra.subList(startIndex - 2, startIndex + 3)
                                )
                            } else {
                                roundsList.addAll(
                                    roundsListExtra.subList(
                                        roundsListExtra.size - 5,
                                        roundsListExtra.size
                                    )
                                )
                            }
                        } else {
                            roundsList.addAll(roundsListExtra.subList(0, 5))
                        }
                    } else {
                        roundsList.addAll(roundsListExtra)
                    }
                }

                adapter.setNewData(
                    roundsList
                )

                rcy.adapter = adapter
            }

        // The three-column list shows up to three rounds starting at the active one. With 6
        // rounds, active 2 shows 2..4, while active 3 or 4 both fall back to the last three, 3..5.
        helper?.getView<RecyclerView>(R.id.rcy_times_goods_time_1)
            ?.let { rcy ->
                rcy.layoutManager = GridLayoutManager(mContext, 3)
                val adapter = SpikeTimes2Adapter()
                adapter.setSelectedPosition(mSelectedPosition)

                adapter.setOnItemClickListener { adapter, view, position ->
                    mSelectedPosition = position
                }

                val roundsListExtra = xsqgDtkGoodsEntity.roundsList
                val roundsList = mutableListOf<XSQGDtkGoodsEntity.RoundsListEntity>()
                if (!roundsListExtra.isNullOrEmpty()) {
                    if (roundsListExtra.size > 3) {
                        var startIndex = roundsListExtra.indexOfFirst {
                            it.status == 1
                        }

                        if (startIndex < 0) {
                            startIndex = 0
                        }

                        if (startIndex < roundsListExtra.size - 3) {
                            roundsList.addAll(
                                roundsListExtra.subList(startIndex, startIndex + 3)
                            )
                        } else {
                            roundsList.addAll(
                                roundsListExtra.subList(
                                    roundsListExtra.size - 3,
                                    roundsListExtra.size
                                )
                            )
                        }
                    } else {
                        roundsList.addAll(roundsListExtra)
                    }
                }
                adapter.setNewData(
                    roundsList
                )

                rcy.adapter = adapter
            }


        val tvMore = helper?.getView<TextView>(R.id.tv_more)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvMore, 1)
        }

        // Values below 10 get a leading zero, so both label sets always show at least two digits.
        helper?.setText(R.id.tv_hour1, (if (spikeModuleHour > 9) "$spikeModuleHour" else "0$spikeModuleHour"))
        helper?.setText(R.id.tv_min1, (if (spikeModuleMin > 9) "$spikeModuleMin" else "0$spikeModuleMin"))
        helper?.setText(R.id.tv_sec1, (if (spikeModuleSec > 9) "$spikeModuleSec" else "0$spikeModuleSec"))

        helper?.setText(R.id.tv_hour2, (if (spikeModuleHour > 9) "$spikeModuleHour" else "0$spikeModuleHour"))
        helper?.setText(R.id.tv_min2, (if (spikeModuleMin > 9) "$spikeModuleMin" else "0$spikeModuleMin"))
        helper?.setText(R.id.tv_sec2, (if (spikeModuleSec > 9) "$spikeModuleSec" else "0$spikeModuleSec"))


        // goodsList must be non-null or the !! throws. At most ten goods are shown, so 14 goods
        // give a size of 10.
        val tmpGoodsList = xsqgDtkGoodsEntity.goodsList
        val size = if (tmpGoodsList?.size!! > 10) 10 else tmpGoodsList.size
        val goodsList = mutableListOf<DtkGoodsEntity?>()
        for (i in 0 until size) {
            // Each non-null goods object gets the entity's status written into it, changing the
            // object held by xsqgDtkGoodsEntity. Null entries are added as null.
            goodsList += tmpGoodsList[i]?.let { shopGoodsEntity5 ->
                shopGoodsEntity5.status = xsqgDtkGoodsEntity.status
                shopGoodsEntity5
            }
        }

        val rvList: RecyclerView? = helper?.getView(R.id.rvList)
        val adapter = SpikeModuleAdapter(goodsList)
        rvList?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        rvList?.adapter = adapter

        // A missing item counts as status 1. Status 2 shows a toast and stops; any other status
        // opens the detail page with the goods id and that status.
        adapter.setOnItemClickListener { temAdapter, view, position ->
            var shopGoodsEntity = temAdapter.getItem(position) as? DtkGoodsEntity
            status = if (shopGoodsEntity == null) {
                1
            } else {
                shopGoodsEntity.status
            }
            if (status == 2) {
                ToastUtil.showShortToast(mContext, "还未开始，敬请期待！")
                return@setOnItemClickListener
            }
            shopGoodsEntity = temAdapter.data[position] as DtkGoodsEntity?
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", shopGoodsEntity?.goodsId)
                .withInt("actStatus", status)
                .navigation()
        }

        tvMore?.setOnClickListener(SpikeMoreClickListener())
    }

    /**
     * 滑动导航
     */
    private fun getSwipeNavigation(helper: BaseViewHolder?, entity: ShopUIEntity) {

        // The row background colour comes from box.background through ShapeUtil.parseBackground.
        helper?.setBackgroundColor(R.id.ll_bg, ShapeUtil.parseBackground(entity.box?.background))
        //轮播图
        val bannerMenu: Banner<ShopMenuBannerEntity, SwipeBannerAdapter>? =
            helper?.getView(R.id.bannerMenu)
        val llDot: LinearLayout? = helper?.getView(R.id.llDot)

        // Menu entries are paired into ShopBannerEntity objects: index 2g becomes entity and 2g+1
        // becomes entity1. With 7 entries, groupCount is 3 + 1 = 4, and the last pair holds entry
        // 6 with a null entity1.
        val bannerList: MutableList<ShopBannerEntity> = mutableListOf()
        val list = mutableListOf<ShopMenuBannerEntity>()
        val groupSize = (entity.list?.size ?: 0) / 2
        val groupCount = groupSize + (entity.list?.size ?: 0) % 2
        var maxIndex: Int
        for (groupIndex in 0 until groupCount) {
            maxIndex = groupIndex shl 1
            bannerList.add(
                ShopBannerEntity().apply {
                    this.entity = entity.list?.get(maxIndex)
                    val tmpEntity1Index = (groupIndex shl 1) + 1
                    entity1 =
                        if (tmpEntity1Index < entity.list!!.size) entity.list?.get(
                            tmpEntity1Index
                        ) else null
                })
        }

        // Pairs are split into pages of up to five. With 12 pairs, pageRow is 3 and the pages take
        // pairs 0..4, 5..9 and 10..11. Each page's lists is a subList view of bannerList.
        var onePagerSize = 5
        val pageRow = if (bannerList.size % onePagerSize == 0) {
            bannerList.size / onePagerSize
        } else {
            bannerList.size / onePagerSize + 1
        }
        var endIndex: Int
        for (page in 0 until pageRow) {
            endIndex = (page + 1) * onePagerSize
            list.add(ShopMenuBannerEntity().apply {
                lists = bannerList.subList(page * onePagerSize, Math.min(endIndex, bannerList.size))
            })
        }

        // Same container width rule as the gallery banner: 12dp for a single page and 24dp
        // otherwise.
        val params = llDot?.layoutParams
        if (list.size == 1) {
            params?.width = DisplayUtils.dp2px(mContext, 12)
        } else {
            params?.width = DisplayUtils.dp2px(mContext, 24)
        }
        llDot?.layoutParams = params


        // Clearing first keeps rebinding from stacking dots. A single 12dp by 4dp dot is added,
        // and its width is animated on scroll instead of having one dot per page.
        llDot?.removeAllViews()
        val paramsDot = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsDot.width = DisplayUtils.dp2px(mContext, 12)
        paramsDot.height = DisplayUtils.dp2px(mContext, 4)
        val dotView = View(mContext)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(dotView, 4, 3)
        } else {
            dotView.background =
                ContextCompat.getDrawable(mContext, R.drawable.mall_shape_fc0338_3_fill)
        }

        dotView.layoutParams = paramsDot
        llDot?.addView(dotView)

        bannerMenu?.addBannerLifecycleObserver(owner)?.setAdapter(
            SwipeBannerAdapter(
                mContext,
                list
            )
        )
            ?.setBannerGalleryEffect(0, 0, 12)
            ?.setBannerRound(DisplayUtils.dp2px(mContext, 6).toFloat())
            ?.setIndicator(RectangleIndicator(mContext), false)


        // Holds the last page-0 offset so that the dot shrinks only while the offset is falling
        // between callbacks.
        var mTempOffsetPx = 0f
        bannerMenu?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Only positions whose remainder by the page count is 0 or 1 resize the dot. With
                // three or more pages, other positions leave it as it is.
                when (position.rem(list.size)) {
                    0 -> {
                        if (positionOffset < mTempOffsetPx) {
                            // The new width is 4dp plus the dot's current extra width scaled by
                            // the offset. Because it builds on the current width and not a fixed
                            // 12dp, each step shrinks it further.
                            val tv2Width = DisplayUtils.dp2px(
                                mContext,
                                4
                            ) + (paramsDot.width - DisplayUtils.dp2px(mContext, 4))
                                .times(positionOffset)

                            paramsDot.width = tv2Width.toInt()
                            dotView.layoutParams = paramsDot
                        }
                        mTempOffsetPx = positionOffset
                    }
                    1 -> {
                        // On page 1 the width is 4dp plus offset times (12dp minus 4dp), so it
                        // grows from 4dp back to 12dp as the page scrolls.
                        val tv1Width = DisplayUtils.dp2px(
                            mContext,
                            4
                        ) + (DisplayUtils.dp2px(mContext, 12) - DisplayUtils.dp2px(
                            mContext,
                            4
                        )).times(positionOffset)
                        paramsDot.width = tv1Width.toInt()
                        dotView.layoutParams = paramsDot
                    }

                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    /**
     * 淘宝卷
     */
    private fun getTmallCoupon(helper: BaseViewHolder?, item: ShopUIEntity) {
        // At most five coupons are shown: 8 coupons give itemSize 5, 3 give 3, and a null list
        // gives 0.
        val rvDataCoupon = helper?.getView<RecyclerView>(R.id.rv_data_coupon)
        var itemSize = 0
        tmallCouponListEntity?.let {
            if (it.size > 5) {
                itemSize = 5
            } else {
                itemSize = it.size
            }
        }
        val couponAdapter = TMallCouponMainAdapter()
        rvDataCoupon?.adapter = couponAdapter
        // The grid has six spans, and TmallCouponSpanSizeLookup receives the clamped item count.
        val layoutManager = GridLayoutManager(mContext, 6)
        layoutManager.spanSizeLookup = TmallCouponSpanSizeLookup(itemSize)

        rvDataCoupon?.layoutManager = layoutManager
        // A null or empty list binds a new empty list. Otherwise the adapter gets a subList view
        // of the first itemSize coupons, not a copy.
        couponAdapter.setNewData(if (tmallCouponListEntity.isNullOrEmpty()) mutableListOf() else tmallCouponListEntity?.subList(
            0,
            itemSize
        ))

        val moreView = helper?.getView<TextView>(R.id.tv_more)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(moreView, 1)
        }

        // A new TmallCouponMoreClickListener is set on every bind, replacing the previous one.
        moreView?.setOnClickListener(TmallCouponMoreClickListener())
    }

}
