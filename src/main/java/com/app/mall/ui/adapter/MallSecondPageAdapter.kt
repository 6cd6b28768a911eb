/*
 * Renders a mall page of mixed row types in one RecyclerView. The init block maps each
 * MallItemConstant type to a layout, and convert sends each ShopUIEntity to a private binder
 * chosen by its itemType. Data that arrives apart from the rows, such as coupons, group goods,
 * flash-sale rounds, broadcast texts and brand goods, is kept in fields by setters. Each setter
 * then notifies the row of the matching type, and that row's binder rereads the field. Most clicks
 * go through onSuccessClickListener.setToActivity. The bottom tab row builds child fragments, so a
 * FragmentManager must be supplied through setkinKongList or setChildFragmentManager before that
 * row binds.
 */
package com.app.mall.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.dialog.CommonDialogs
import app.ui.dialog.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.MallItemConstant
import com.app.mall.R
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.ui.adapter.DtkShopAdapter2
import com.frame.common.ui.adapter.ImageBannerAdapter
import com.frame.common.ui.adapter.TMallCouponMainAdapter
import com.frame.common.ui.fragment.DYGoodsListFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.SpacingDecoration
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.common.widget.CutDownTimeView
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.manager.PagingScrollHelper
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopBannerEntity
import com.frame.core.entity.ShopMenuBannerEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.entity.UserFeeEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.CollectionUtils
import com.frame.core.utils.ColorUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.CenterLayoutManager
import com.frame.core.widget.CustomRoundAngleImageView
import com.frame.core.widget.EmptyView
import com.frame.core.widget.VerticalTextview
import com.frame.core.widget.htmltext.HtmlTextView
import com.google.gson.Gson
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * owner is passed to every Banner's addBannerLifecycleObserver and may be null. data is the row
 * list that BaseMultiItemQuickAdapter reads, choosing each row's layout from the itemType
 * registered in init.
 */
open class MallSecondPageAdapter(
    data: MutableList<ShopUIEntity>?,
    val owner: LifecycleOwner?
) :
    BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(data) {

    /**
     * Registers one layout per row type. A type with no entry here has no layout to inflate.
     * CountdownEvent and NavigationMenu share the navigation menu layout, and both binders take a
     * RecyclerView with id rvList from it.
     */
    init {
        addItemType(MallItemConstant.CarouselPictures, R.layout.mall_item_mall_banner)
        addItemType(MallItemConstant.RollingBroadcast, R.layout.mall_item_mall_rolling_broadcast)
        addItemType(MallItemConstant.SwipeNavigation, R.layout.mall_item_mall_swipe_navigation)
        addItemType(
            MallItemConstant.HorizontalDTKList,
            R.layout.mall_item_mall_horizontal_product
        )
        addItemType(
            MallItemConstant.ShakeCoupon,
            R.layout.mall_item_mall_shake_coupon
        )

        // 秒杀模块
        addItemType(
            MallItemConstant.SpikeModule,
            R.layout.mall_item_mall_spike_module
        )
        addItemType(
            MallItemConstant.CountdownEvent,
            R.layout.mall_item_mall_navigation_menu
        )
        // Image ads reuse the single-list layout. getImageAd divides that one RecyclerView's width
        // among the ad images.
        addItemType(
            MallItemConstant.ImageAd,
            R.layout.mall_item_mall_single_rv_list
        )
        //胶囊图
        addItemType(
            MallItemConstant.CapsuleDiagram,
            R.layout.mall_item_mall_capsule_diagram
        )
        addItemType(
            MallItemConstant.ProductListDouble,
            R.layout.mall_item_mall_dtk_shop
        )
        addItemType(
            MallItemConstant.ProductListSingle,
            R.layout.mall_item_mall_jhs_shop
        )
        addItemType(
            MallItemConstant.adSingle,
            R.layout.mall_item_mall_add_single
        )
        addItemType(
            MallItemConstant.adDouble,
            R.layout.mall_item_mall_add_double
        )
        addItemType(
            MallItemConstant.NavigationMenu,
            R.layout.mall_item_mall_navigation_menu
        )

        addItemType(
            MallItemConstant.NormalText,
            R.layout.mall_item_mall_normal_text
        )
        addItemType(
            MallItemConstant.richText,
            R.layout.mall_item_mall_rich_text
        )
        addItemType(
            MallItemConstant.AuxiliaryBlank,
            R.layout.mall_item_mall_auxiliary_blank
        )
        //拼团
        addItemType(
            MallItemConstant.ShoppingTogether,
            R.layout.mall_item_group_index_list
        )
        //淘礼金
        addItemType(
            MallItemConstant.GiftMoney,
            R.layout.mall_item_tao_gift_list
        )
        addItemType(
            MallItemConstant.NoviceCourse,
            R.layout.mall_item_xin_shou
        )
        addItemType(
            MallItemConstant.KingKong,
            R.layout.mall_item_kong_kin
        )

        addItemType(
            MallItemConstant.SquareNavigationMenuTitle,
            R.layout.mall_item_square_nav_menu
        )
        addItemType(
            MallItemConstant.SquareNavigationMenuData,
            R.layout.layout_square_nav_card
        )
        addItemType(
            MallItemConstant.Brand,
            R.layout.layout_brand_item
        )
        addItemType(
            MallItemConstant.CarouselAd,
            R.layout.mall_item_carousel_ad
        )
        addItemType(
            MallItemConstant.CapsuleDiagramSwiper,
            R.layout.mall_item_capsule_diagram_swiper
        )
        addItemType(
            MallItemConstant.TmallCoupon,
            R.layout.layout_tmall_coupon_item
        )
        addItemType(
            MallItemConstant.SecondBottomData,
            R.layout.layout_second_bottom_data
        )
    }

    /**
     * ViewPager of the bottom tab row that bound most recently. getSecondBottomData sets it on
     * every bind and getCurrentViewPage returns it. It stays null until that row has bound.
     */
    private var vp_goods_container: ViewPager? = null
    /**
     * Overwritten each time the square navigation title row binds, and also settable through
     * setV_square_line. getSquareViewYPosition reads its position on screen.
     */
    private var v_square_line: View? = null
    /**
     * Host list set by setRv. getSecondBottomData uses its measured height for the tab area. With
     * isChild the area takes the full height; otherwise it takes that height minus 72dp.
     */
    private var mRvList: RecyclerView? = null
    private var isChild = false
    private var background: String = ""


    /**
     * Holds pastTime and serviceTime for the gift row. When pastTime is empty, doGiftMoney hides
     * the countdown and stops before the gift list is attached.
     */
    private var mallTaoGiftEntitys: MallTaoGiftEntity? = null


    internal var valueAnimator2: ObjectAnimator? = null
    internal var valueAnimator3: ObjectAnimator? = null
    internal var valueAnimator: ValueAnimator? = null

    /**
     * Clock values written by setSpikeModuleTime. getSpikeModule prints them as two digits in both
     * spike layouts.
     */
    private var spikeModuleHour = 0
    private var spikeModuleMin = 0
    private var spikeModuleSec = 0

    /**
     * Target of most row clicks. While it is null, those clicks do nothing because every call on
     * it is null-safe.
     */
    internal var onSuccessClickListener: OnSuccessClickListener? = null

    /**
     * Hosts the bottom tab fragments. getSecondBottomData dereferences it with !! when it builds
     * the pager, so it must be set before a SecondBottomData row binds.
     */
    private var childFragmentManager: FragmentManager? = null

    /**
     * Starts as an empty entity so getSpikeModule can read roundsList without a null check. While
     * the rounds list is empty, the binder returns right after showing the chosen layout.
     */
    private var xsqgDtkGoodsEntity: XSQGDtkGoodsEntity = XSQGDtkGoodsEntity()
    //抽屉券
    private var hdkGoodsEntityList: List<HdkGoodsEntity>? = null
    internal var hdkGoodsEntityList2: List<HdkGoodsEntity>? = null
    private var dtkGoodsEntityList: List<DtkGoodsEntity> = ArrayList()
    /**
     * Filled by setGoodsList. The adapters created in getBottomGoodsList wrap this same list
     * object, so entries appended later belong to them too, but setGoodsList notifies none of
     * them.
     */
    private var bottomGoodsEntityList: MutableList<DtkGoodsEntity> = ArrayList()
    //滚屏
    private var advertiEntityList: List<AdvertiEntity> = ArrayList()
    //组合商品数据
    private var groupEntityList: List<GroupGoodsListEntity>? = null
    //淘礼金 红包 数据
    private var taoGiftList: MutableList<MallTaoGiftEntity>? = null
    //金刚
    var kinKongList: List<KinKongCateEntity>? = null
    /**
     * Adapter position of the CountdownEvent row that bound last. At -1, notifyTimesDown returns
     * without doing anything.
     */
    private var countDownPosition: Int = -1
    /**
     * Position of the carousel row that bound last. updateBannerState notifies this position.
     */
    private var bannerPosition: Int = -1
    private var isPlay: Boolean = true
    private var tmallCouponListEntity: List<TmallCouponListEntity>? = null
    /**
     * One tab config per bottom fragment, in the same order as mFragments. Each bind of the bottom
     * row clears it and rebuilds it.
     */
    val dataGoodsList: ArrayList<MainIndexGoodsConfigEntity> = arrayListOf()


    /**
     * Fragments behind the bottom pager. The next bind removes them from childFragmentManager
     * before it creates new ones.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()

    private var hashCode = 0

    /**
     * Brand goods keyed by brand id. showBrandItem looks up each row with item.box.url.android,
     * and updataBrandGoods stores at most three goods per id.
     */
    private var map: HashMap<String, List<PPJXGoodsEntity>> = HashMap()

    /**
     * List style, read once when the adapter is built. getBottomGoodsSingleList has branches for 2
     * and 1, and any other value takes the default branch.
     */
    private val type = AppComUtils.getListHType()

    /**
     * Parity anchor for two-column margins. The first double-goods or ad row to bind sets it from
     * its layoutPosition: even gives 0, odd gives 1. Both assignments are guarded by current < 0,
     * so the value does not change after that. Example: if the first such row binds at position 3,
     * current is 1, and a row at position 4 then gets a 5dp left and 12dp right margin.
     */
    private var current = -1

    /**
     * Created once and reused on every bind of the group row. groupAdapter2 serves showType "2"
     * and this adapter serves every other showType.
     */
    private val groupAdapter by lazy { GroupMallAdapter() }

    private val groupAdapter2 by lazy { GroupMallAdapter2() }

    val scrollHelper = PagingScrollHelper()

    /**
     * Status of the flash-sale goods clicked last. It is sent as actStatus when the goods detail
     * opens.
     */
    private var status: Int = 1
    /**
     * Selected round index, copied into both round adapters on each spike bind. -1 means no round
     * has been picked yet.
     */
    internal var mSelectedPosition: Int = -1

    internal var squnavTitleConsumer: Consumer<Int>? = null
    /**
     * Receives the index of the tab clicked in the square navigation title row.
     */
    private var squnavConsumer: Consumer<Int>? = null

    /**
     * The adapter's context, for the listeners that work on this adapter's rows.
     */
    fun getContext(): Context = mContext

    fun setTmallCouponDatas(list: List<TmallCouponListEntity>?) {
        tmallCouponListEntity = list
        // indexOfFirst returns -1 when no row of this type exists, and that -1 is skipped here
        // so no refresh is dispatched.
        data.indexOfFirst { it.itemType == MallItemConstant.TmallCoupon }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * bannerPosition is -1 until a carousel row has bound.
     */
    fun updateBannerState(isPlay: Boolean) {
        this.isPlay = isPlay
        notifyItemChanged(bannerPosition)
    }

    /**
     * Storing a new list also replaces any trimmed sublist that doGroupData left behind. The
     * notify rebinds only the first ShoppingTogether row.
     */
    fun setGroupList(datas: List<GroupGoodsListEntity>?) {
        this.groupEntityList = datas
        data.indexOfFirst { it.itemType == MallItemConstant.ShoppingTogether }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    //淘礼金 数据在这更新
    fun setTaoGitEntity(mallTaoGiftEntity: MallTaoGiftEntity?) {
        this.mallTaoGiftEntitys = mallTaoGiftEntity
        data.indexOfFirst { it.itemType == MallItemConstant.GiftMoney }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * toMutableList makes a new list, so the marker insert and trim in doGiftMoney never change
     * the caller's list. This setter notifies no row, so the list takes effect on the gift row's
     * next bind.
     */
    fun setTaoGitList(goodsList: List<MallTaoGiftEntity>?) {
        this.taoGiftList = goodsList?.toMutableList()
    }

    /**
     * Stores both values without notifying any row. The KingKong row and the bottom tab row pick
     * them up when they next bind.
     */
    fun setkinKongList(goodsList: List<KinKongCateEntity>?, childFragmentManager: FragmentManager) {
        this.kinKongList = goodsList
        this.childFragmentManager = childFragmentManager
    }

    fun setRv(mRvList: RecyclerView?, isChild: Boolean) {
        this.isChild = isChild
        this.mRvList = mRvList
    }

    fun setHashCode(hashCode: Int) {
        this.hashCode = hashCode
    }

    fun setV_square_line(v_square_line: View?) {
        this.v_square_line = v_square_line
    }

    fun setSqunavConsumer(consumer: Consumer<Int>) {
        this.squnavConsumer = consumer
    }

    fun setSqunavTitleConsumer(consumer: Consumer<Int>) {
        this.squnavTitleConsumer = consumer
    }

    /**
     * Only the first list drives what is shown. The second is stored in the internal field so
     * other code in the module can read it.
     */
    fun setShakeCoupon(list: List<HdkGoodsEntity>?, list2: List<HdkGoodsEntity>?) {
        this.hdkGoodsEntityList = list
        this.hdkGoodsEntityList2 = list2
        data.indexOfFirst { it.itemType == MallItemConstant.ShakeCoupon }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    fun setSpikeModule(bean: XSQGDtkGoodsEntity) {
        this.xsqgDtkGoodsEntity = bean
        data.indexOfFirst { it.itemType == MallItemConstant.SpikeModule }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)

        }
    }

    /**
     * Every call rebinds the whole spike row, which builds its round and goods adapters again
     * besides printing the new clock.
     */
    fun setSpikeModuleTime(hour: Int, mine: Int, sec: Int) {
        this.spikeModuleHour = hour
        this.spikeModuleMin = mine
        this.spikeModuleSec = sec
        val index = data.indexOfFirst { it.itemType == MallItemConstant.SpikeModule }
        index.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }

    }

    fun setRollingBroadcast(list: List<AdvertiEntity>) {
        this.advertiEntityList = list
        data.indexOfFirst { it.itemType == MallItemConstant.RollingBroadcast }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * A null color keeps the value stored before. notifyDataSetChanged rebinds every row, not just
     * the ones that use the color.
     */
    fun setSelect(color: String?) {
        color?.let {
            this.background = it
        }
        notifyDataSetChanged()
    }

    fun setOnSuccessClickListener(onSuccessClickListener: MallSecondPageAdapter.OnSuccessClickListener) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    /**
     * 根据品牌id更新列表
     */
    fun updataBrandGoods(dataShop: PPJXGoodsEntity?) {
        // Keeps at most the first three goods of the brand: five items become three, and null or
        // empty items become an empty list. A null entity or id stores under the empty-string key.
        // Every Brand row is notified, because a row is matched to its goods only at bind time,
        // through its own url.android key.
        var items = dataShop?.items
        if (items.isNullOrEmpty()) {
            items = ArrayList()
        } else {
            if (items.size > 3) {
                items = items.subList(0, 3)
            }
        }
        val id = dataShop?.id ?: ""
        map[id] = items
        data.forEachIndexed { index, shopUIEntity ->
            if (shopUIEntity.itemType == MallItemConstant.Brand) {
                notifyItemChanged(index)
            }
        }

    }

    fun setMap(map: HashMap<String, List<PPJXGoodsEntity>>) {
        this.map = map
    }

    /**
     * Row types with no branch here are bound with nothing beyond their inflated layout.
     */
    public override fun convert(helper: BaseViewHolder?, item: ShopUIEntity) {
        when (item.itemType) {
            MallItemConstant.AuxiliaryBlank -> getAuxiliaryBlank(helper, item)
            MallItemConstant.CarouselPictures -> {
                // Records the carousel's position so updateBannerState can refresh only this row.
                bannerPosition = helper!!.adapterPosition
                getBannerView(helper, item)
            }
            MallItemConstant.ImageAd -> getImageAd(helper, item)
            MallItemConstant.NormalText -> getNormalText(helper, item)
            MallItemConstant.richText -> getRichText(helper, item)
            MallItemConstant.NavigationMenu -> getNavigationMenu(helper, item)
            MallItemConstant.RollingBroadcast -> getRollingBroadcast(helper, item)
            MallItemConstant.GiftMoney -> doGiftMoney(helper, item)
            MallItemConstant.ShoppingTogether -> doGroupData(helper, item)
            MallItemConstant.ProductListSingle -> getBottomGoodsSingleList(helper, item)
            MallItemConstant.CountdownEvent -> {
                // The countdown arrays are recomputed from the current time before each bind.
                // goodsInfo2 is refreshed only when it has a time, which matches getCountdownEvent
                // showing goodsInfo2 only in that case.
                countDownPosition = helper?.adapterPosition ?: -1
                item.goodsInfo1 = item.goodsInfo1?.apply {
                    this.downArr = DateUtils.countDownTime(System.currentTimeMillis(), time) }

                item.goodsInfo2 = item.goodsInfo2?.apply {
                    if (time?.isNotEmpty() == true) {
                        downArr = DateUtils.countDownTime(System.currentTimeMillis(), time) }
                }

                getCountdownEvent(helper, item)
            }
            MallItemConstant.ProductListDouble -> getBottomGoodsDoubleList(helper, item)
            MallItemConstant.CapsuleDiagram -> getCapsuleDiagram(helper, item)
            MallItemConstant.SwipeNavigation -> getSwipeNavigation(helper, item)
            MallItemConstant.SpikeModule -> getSpikeModule(helper, item)
            MallItemConstant.HorizontalDTKList -> getHorizontalProductList(helper, item)
            MallItemConstant.ShakeCoupon -> getShakeCoupon(helper, item)
            MallItemConstant.KingKong -> {
                doKongKin(helper, item)
            }
            MallItemConstant.SquareNavigationMenuData -> showSquareNavData(helper, item)
            MallItemConstant.SquareNavigationMenuTitle -> showSquareNavMenuTitle(helper, item)
            MallItemConstant.adSingle -> {
                showAds(helper, item)
            }

            MallItemConstant.adDouble -> {
                showAds(helper, item)
            }
            MallItemConstant.Brand -> {
                showBrandItem(helper, item)
            }

            MallItemConstant.CarouselAd -> {
                carouselAdData(helper,item)
            }
            MallItemConstant.CapsuleDiagramSwiper -> {
                capsuleDiagramSwiper(helper,item)
            }
            MallItemConstant.TmallCoupon ->{
                getTmallCoupon(helper,item)
            }
            MallItemConstant.SecondBottomData ->{
                getSecondBottomData(helper,item)
            }
        }

    }

    private fun getHorizontalProductList(helper: BaseViewHolder?, entity: ShopUIEntity) {}

    /**
     * The base adapter gives a fixed view type the full span of a grid host. Every row type
     * therefore spans the full width except the two-column goods and ad types, which share a row
     * with a neighbour.
     */
    public override fun isFixedViewType(type: Int): Boolean {
        return type != MallItemConstant.ProductListDouble && type != MallItemConstant.adDouble
    }

    /**
     * 胶囊图轮播
     */
    private fun capsuleDiagramSwiper(helper: BaseViewHolder?, item: ShopUIEntity) {
        // Binds a capsule banner above a capsule list. The list's background follows the
        // background of the banner page that is showing.
        val banner: Banner<ShopUIEntity.ListEntity, ImageBannerAdapter<ShopUIEntity.ListEntity>>? = helper?.getView(R.id.banner)
        val ivBac: ImageView? = helper?.getView(R.id.ivBac)

        val lp = banner?.layoutParams

        val screenWidth = ScreenUtil(mContext).getScreenSize("width")
        // Fixed 750:160 ratio for the empty-image path. Example: a 1080px-wide screen gives 1080 *
        // 160 / 750 = 230px.
        val screenHeight = screenWidth * 160 / 750

        // Local helper, called only when the first entry has no image. It sizes the banner at the
        // fixed ratio and then attaches the adapter and click handler.
        fun setData() {

            lp?.width = screenWidth
            lp?.height = screenHeight
            banner?.layoutParams = lp

            val imgs: List<ShopUIEntity.ListEntity>? = item.list

            imgs?.let {
                banner?.addBannerLifecycleObserver(owner)
                    ?.setAdapter(
                        ImageBannerAdapter(
                            context = mContext,
                            it
                        )
                    )
                    ?.setBannerRound(DisplayUtils.dp2px(mContext, 6).toFloat())
                    ?.setIndicator(RectangleIndicator(mContext), true)


            }
            //点击事件
            banner?.setOnBannerListener { _, position ->
                item.list?.get(position)?.url?.let {
                    onSuccessClickListener?.setToActivity(it)
                }
            }

        }

        // The first entry's image decides the path. An empty or null image lays the banner out at
        // once at a fixed ratio. Otherwise layout waits for the image load callback, so the banner
        // keeps its old size until the bitmap arrives. An empty list counts as an empty image.
        val img = item.list?.getOrNull(0)?.img

        val isEmpty = img.isNullOrEmpty()
        if (isEmpty) {//为空直接设置View
            setData()
        } else {//不为空先加载图片
            //设置背景图片
            GlideImageUtil.loadFitWidthImageWithCallback(
                mContext,
                img,
                0,
                ivBac,
                GlideImageUtil.GlideSetBitmapCallback { bitmap ->
                    bitmap?.apply {
                        // The banner height follows the loaded image's aspect ratio at full screen
                        // width. Example: a 750x200 image gives a ratio of 3.75, so on a 1080px
                        // screen the height is 1080 / 3.75 = 288px.
                        val imgRatio = (outWidth).toDouble() / (outHeight).toDouble()//获取图片
                        val realImageWidth = (screenWidth)//获取当前图片需要显示的宽度(等于当前手机屏幕宽度)
                        val realImageHeight = (realImageWidth / imgRatio).toInt()//获取当前图片需要显示的高度

                        lp?.width = screenWidth
                        lp?.height = realImageHeight
                        banner?.layoutParams = lp

                        // 准备更新数据
                        item.list?.let {
                            banner?.addBannerLifecycleObserver(owner)
                                ?.setAdapter(
                                    ImageBannerAdapter(
                                        context = mContext,
                                        it
                                    )
                                )
                                ?.setBannerRound(DisplayUtils.dp2px(mContext, 6).toFloat())
                                ?.setIndicator(RectangleIndicator(mContext), true)
                        }

                        //点击事件
                        banner?.setOnBannerListener { _, position ->
                            val url = item.list?.get(position)?.url
                            url?.let {
                                onSuccessClickListener?.setToActivity(it)
                            }
                        }

                    }
                }
            )
        }

        val rvList: RecyclerView? = helper?.getView(R.id.rvList)

        val data: ShopUIEntity.ListEntity? = item.list?.getOrNull(0)
        // The list starts with the first entry's background, or white when that background is
        // empty.
        var color = if (data?.background.isNullOrEmpty()) "#ffffff" else data?.background

        rvList?.setBackgroundColor(Color.parseColor(color))

        rvList?.layoutManager =
            LinearLayoutManager(mContext)

        val capsuleAdapter = MallCapsuleAdapter()
        rvList?.adapter = capsuleAdapter
        capsuleAdapter.setNewData(item.data)


        // Each page change recolors the list with the new page's background, or white. It compares
        // against the last color applied so an unchanged color is not set again.
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                val pageEntity: ShopUIEntity.ListEntity? = item.list?.get(position)
                val pageColor: String? =
                    if (pageEntity?.background.isNullOrEmpty()) "#ffffff" else pageEntity?.background
                if (!color.equals(pageColor)) {
                    rvList?.setBackgroundColor(Color.parseColor(pageColor))
                    color = pageColor
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * A banner plus two fixed images, one above and one below. Each of the three opens its own url
     * through onSuccessClickListener, and a null url makes that tap do nothing.
     */
    private fun carouselAdData(helper: BaseViewHolder?, item: ShopUIEntity) {

        val banner: Banner<ShopUIEntity.ListEntity, ImageBannerAdapter<ShopUIEntity.ListEntity>>? = helper?.getView(R.id.banner)
        val ivTopBanner: CustomRoundAngleImageView? = helper?.getView(R.id.ivTopAd)
        val ivBottomBanner: CustomRoundAngleImageView? = helper?.getView(R.id.ivBottomAd)
        val images: List<ShopUIEntity.ListEntity>? = item.list
        images?.let {
            banner?.addBannerLifecycleObserver(owner)
                ?.setAdapter(
                    ImageBannerAdapter(
                        context = mContext,
                        it
                    )
                )
                ?.setBannerRound(DisplayUtils.dp2px(mContext, 6).toFloat())
                ?.setIndicator(RectangleIndicator(mContext), true)


        }
        //点击事件
        banner?.setOnBannerListener { _, position ->
            val url = item.list?.get(position)?.url
            url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }

        GlideImageUtil.loadCenterCropImage(
            mContext,
            item.imgBox?.img,
            ivTopBanner
        )
        GlideImageUtil.loadCenterCropImage(
            mContext,
            item.imgBox1?.img,
            ivBottomBanner
        )
        ivTopBanner?.setOnClickListener {
            val url = item.imgBox?.url
            url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }
        ivBottomBanner?.setOnClickListener {
            val url = item.imgBox1?.url
            url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }
    }

    private fun doGiftMoney(helper: BaseViewHolder?, item: ShopUIEntity) {
        helper?.setText(R.id.tvTaoGiftName, item.box?.text)

        //赠品结束
        val endGift = MallTaoGiftEntity()
        endGift.img = item.box?.img
        endGift.status = -99

        //判断赠品都领取完了只最后列表显示领完了，没有就给放第一位
        val mStatus = -99
        var giftStatue =
            taoGiftList?.filter { it1 -> it1.status == mStatus }?.toMutableList()
        if (giftStatue.isNullOrEmpty()) {
            taoGiftList?.add(0, endGift)
        }

        val llGroup = helper?.getView<ConstraintLayout>(R.id.llGroup)//赠品模块
        var cutDowns = helper?.getView<CutDownTimeView>(R.id.cutDown)
        // With no pastTime the countdown is hidden and the method returns here. The row then shows
        // only its title, set above.
        cutDowns?.visibility =
            if (mallTaoGiftEntitys?.pastTime.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (mallTaoGiftEntitys?.pastTime.isNullOrEmpty()) {
            return
        }

        // Both timestamps go through timestampToDateString and convert2long to become millisecond
        // values that can be subtracted.
        val serviceTime = DateUtils.convert2long(
            DateUtils.timestampToDateString(
                mallTaoGiftEntitys?.serviceTime
            )
        )
        var pastTime =
            if (mallTaoGiftEntitys?.pastTime != null && !mallTaoGiftEntitys?.pastTime.isNullOrEmpty()) {
                DateUtils.convert2long(
                    DateUtils.timestampToDateString(
                        mallTaoGiftEntitys?.pastTime
                    )
                )
            } else {
                0L
            }

        //结束时间-开始时间，大于0就说明活动时间在正常范围
        var diff = (pastTime - serviceTime) / 1000

        if (diff >= 0) {
            cutDowns?.startCutDown(if (diff < 0) 0 else diff, 1) //设置倒计时
            //距离活动结束时间是多长
            diff = (pastTime - DateUtils.getNowMillTime()) / 1000
            if (diff >= 0) {
                cutDowns?.visibility = View.VISIBLE //如果结束时间大于0展示结束时间
            } else {
                cutDowns?.startCutDown(if (diff < 0) 0 else diff, 1)
            }
        } else {
            cutDowns?.stopCutDown()
        }

        llGroup?.setOnClickListener { }

        // The cap of 11 entries includes any end marker inserted at the front. The trimmed sublist
        // replaces the field.
        if ((taoGiftList?.size ?: 0) > 11) {
            taoGiftList =
                taoGiftList?.subList(0, 11)
        }

        val rvGift = helper?.getView<RecyclerView>(R.id.rvGift)
        rvGift?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A new gift adapter over the current list is attached on every bind.
        val adapter = GiftItemAdapter(taoGiftList)
        rvGift?.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    private fun doGroupData(helper: BaseViewHolder?, item: ShopUIEntity) {
        val rvGroup = helper?.getView<RecyclerView>(R.id.rvGroup)
        val ivGroup = helper?.getView<ImageView>(R.id.ivGroup)
        val tvMore = helper?.getView<TextView>(R.id.tvMore)
        val llGroup = helper?.getView<ConstraintLayout>(R.id.llGroup)
        val tvLookMore = helper?.getView<TextView>(R.id.tvLookMore)


        GlideImageUtil.loadCenterCropImages(
            mContext,
            item.box?.img,
            ivGroup,
            R.mipmap.icon_mall_group_bac
        )

        // When the group theme switch is on, the "more" text and its arrow use the alternate
        // color.
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTvColor(tvMore, 1)
            ShapeUtils.changeTvColorDrawable(tvMore, R.mipmap.icon_mall_samll_next_red, 1)
        }

        //显示没数据就隐藏……
        tvMore?.visibility =
            if ("1" != item.box?.showType && !groupEntityList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        tvLookMore?.visibility =
            if ("1" == item.box?.showType) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // showType "2" gives a single-column grid, "3" a three-column grid, and any other value a
        // horizontal list.
        if ("2" == item.box?.showType) {
            rvGroup?.layoutManager = GridLayoutManager(mContext, 1)

        } else {
            if ("3" == item.box?.showType) {
                rvGroup?.layoutManager = GridLayoutManager(mContext, 3)
            } else {
                rvGroup?.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            }

        }

        val adapter = if ("2" == item.box?.showType) {
            groupAdapter2
        } else {
            groupAdapter
        }
        rvGroup?.adapter = adapter //加载商品清单

        //减小条目数量
        if (("2" == item.box?.showType) && (groupEntityList?.size ?: 0) > 3) {
            groupEntityList = groupEntityList?.subList(0, 3)
        } else if (("1" == item.box?.showType) && (groupEntityList?.size ?: 0) > 10) {
            groupEntityList = groupEntityList?.subList(0, 10)
        } else if ("1" != item.box?.showType && (groupEntityList?.size ?: 0) > 9) {
            groupEntityList = groupEntityList?.subList(0, 9)
        }
        adapter.setNewData(groupEntityList)


        tvMore?.setOnClickListener { }

        ivGroup?.setOnClickListener { }


        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Taps arriving in quick succession are dropped, so a double tap opens one screen
                // at most.
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                val groupEntity = adapter.getItem(position) as? GroupGoodsListEntity
                // Goods with status 3 show a dialog that cannot be cancelled and do not open the
                // detail screen.
                if (groupEntity?.status == 3) {
                    CommonDialogs.Builder(mContext)
                        .setTitle("温馨提示")
                        .setContent(mContext?.getString(R.string.agreement_part1))
                        .setConfirmText("确定")
                        .setCancelable(false)
                        .create()
                        .show()
                    return
                }
                ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
                    .withString("goodsId", groupEntity?.id.toString())
                    .navigation()
            }

        })


    }

    /**
     * Binds a row of module tabs over a paging banner. Tab clicks and page changes are tied
     * together by listeners created at the end of this method.
     */
    private fun doKongKin(helper: BaseViewHolder?, item: ShopUIEntity) {
        val rvListTitle = helper?.getView<RecyclerView>(R.id.rvListTitle)
        val mKinKongPager = helper?.getView<Banner<*, *>>(R.id.mKingKongPager)
        val llDot = helper?.getView<LinearLayout>(R.id.llDot)
        val dotParam = llDot?.layoutParams

        // The dot container is 12dp wide for a single module and 24dp otherwise. One 12x4dp dot
        // view is added again after removeAllViews on each bind.
        if (kinKongList?.size == 1) {
            dotParam?.width = DisplayUtils.dp2px(mContext, 12)
        } else {
            dotParam?.width = DisplayUtils.dp2px(mContext, 24)
        }
        llDot?.layoutParams = dotParam
        llDot?.removeAllViews()

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.width = DisplayUtils.dp2px(mContext, 12)
        layoutParams.height = DisplayUtils.dp2px(mContext, 4)
        val view = View(mContext)
        // The dot uses the first module's colour when there is more than one module and that
        // colour is set. Otherwise it uses the theme color or the default drawable.
        if (kinKongList != null && kinKongList!!.size > 1 && !LocalStringUtils.isEmpty(kinKongList?.get(0)?.colour)) {
            ShapeUtils.changeViewBackground(view, 4, 3, kinKongList?.get(0)?.colour)
        } else {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(view, 4, 3)
            } else {
                view.background =
                    ContextCompat.getDrawable(mContext, R.drawable.mall_shape_fc0338_3_fill)
            }
        }
        view.layoutParams = layoutParams
        llDot?.addView(view)

        // 金刚位布局背景色
        val llGroup = helper?.getView<ConstraintLayout>(R.id.llGroup)
        if (llGroup != null) {
            val backgroundColor = if (item.box?.background.isNullOrEmpty()) {
                //空屏默认的背景色
                "#ffffff"
            } else {
                item.box?.background
            }
            llGroup.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        //判断是否在居中位置
        val flexboxLayoutManager: LinearLayoutManager = if ((kinKongList?.size ?: 0) <= 5) {
            GridLayoutManager(mContext, (kinKongList?.size ?: 1).coerceAtLeast(1))
        } else {
            CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
        rvListTitle?.layoutManager = flexboxLayoutManager

        val mKinKongAdapter = KinKongAdapter((kinKongList?.size ?: 0) <= 5)
        rvListTitle?.adapter = mKinKongAdapter
        mKinKongAdapter.setNewData(kinKongList)

        // The pager height follows the first module's child count, in bands of up to 5, up to 10,
        // and more, and also its style and headline flags. The bands give 115/195/275dp for style
        // 1 with headline 1, 105/180/260dp for style 1 otherwise, 85/170/250dp for headline 1
        // without style 1, and 70/155/235dp else. Example: 8 children, style 0, headline 1 gives
        // 170dp.
        if (kinKongList != null && kinKongList!!.isNotEmpty()) {

            val firstModuleItem = kinKongList?.get(0)
            val kinKongSize = firstModuleItem?.kongKimChildList?.size ?: 0
            if (kinKongSize <= 5) {
                mKinKongPager?.layoutParams?.height =
                    if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem?.headline == 1) {//加粗+图片在上
                        DisplayUtils.dp2px(mContext, 115)
                    } else if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem.headline != 1) {//加粗+图片在左右
                        DisplayUtils.dp2px(mContext, 105)
                    } else if (firstModuleItem != null && firstModuleItem?.style != 1 && firstModuleItem?.headline == 1) {//非加粗+图片在上
                        DisplayUtils.dp2px(mContext, 85)
                    } else {
                        DisplayUtils.dp2px(mContext, 70)
                    }
                mKinKongPager?.requestLayout()
            } else if (kinKongSize <= 10) {
                mKinKongPager?.layoutParams?.height =
                    if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem?.headline == 1) {//加粗+图片在上
                        DisplayUtils.dp2px(mContext, 195)
                    } else if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem.headline != 1) {//加粗+图片在左右
                        DisplayUtils.dp2px(mContext, 180)
                    } else if (firstModuleItem != null && firstModuleItem?.style != 1 && firstModuleItem?.headline == 1) {//非加粗+图片在上
                        DisplayUtils.dp2px(mContext, 170)
                    } else {
                        DisplayUtils.dp2px(mContext, 155)
                    }
                mKinKongPager?.requestLayout()
            } else {
                mKinKongPager?.layoutParams?.height =
                    if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem?.headline == 1) {//加粗+图片在上
                        DisplayUtils.dp2px(mContext, 275)
                    } else if (firstModuleItem != null && firstModuleItem?.style == 1 && firstModuleItem.headline != 1) {//加粗+图片在左右
                        DisplayUtils.dp2px(mContext, 260)
                    } else if (firstModuleItem != null && firstModuleItem?.style != 1 && firstModuleItem?.headline == 1) {//非加粗+图片在上
                        DisplayUtils.dp2px(mContext, 250)
                    } else {
                        DisplayUtils.dp2px(mContext, 235)
                    }
                mKinKongPager?.requestLayout()
            }
            if (kinKongList != null) {
                // Every module becomes one banner page, shown with a gallery effect and no visible
                // indicator.
                mKinKongPager?.let { pager ->
                    pager.addBannerLifecycleObserver(owner)
                        ?.setAdapter(
                            KingKongBannerAdapter(
                                mContext,
                                kinKongList
                            )
                        )?.setBannerGalleryEffect(0, 0, 12)
                        ?.setBannerRound(DisplayUtils.dp2px(mContext, 6).toFloat())
                        ?.setIndicator(RectangleIndicator(mContext), false)
                }
            }
        }
        mKinKongAdapter.setOnItemClickListener(KinKongItemClickListener(mKinKongPager,mKinKongAdapter))
        // A mutable float shared by reference so the page listener keeps the last offset between
        // its callbacks.
        val lastPosition = Ref.FloatRef()
        // The page listener is attached only when both the tab list and the pager exist. It moves
        // the tabs and the dot as the pager scrolls.
        if (rvListTitle != null && mKinKongPager != null) {
            mKinKongPager.addOnPageChangeListener(
                KinKongPageChangeListener(this,mKinKongAdapter,flexboxLayoutManager, rvListTitle,
                    view,lastPosition,mKinKongPager)
            )
        }
    }

    /**
     * 辅助空白块
     */
    @SuppressLint("ResourceAsColor")
    private fun getAuxiliaryBlank(helper: BaseViewHolder?, item: ShopUIEntity) {
        val view = helper?.getView<View>(R.id.view)
        val flAllBg = helper?.getView<FrameLayout>(R.id.flAllBg)
        //设置颜色和透明度
        if (view != null) {
            view.setBackgroundColor(ShapeUtil.parseBackground(item.box?.background))
        }
        // The height is read as whole dp from a string and must be an integer. An empty value
        // gives a 0dp spacer.
        val height: Int = if (item.box?.height.isNullOrEmpty()) {
            0
        } else {
            item.box?.height?.toInt()!!
        }
        //高度
        val params = view?.layoutParams
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = DisplayUtils.dp2px(mContext, height)
        flAllBg?.layoutParams = params

        //左右内边距
        val margins = if (item.box?.margin.isNullOrEmpty()) {
            0
        } else {
            item.box?.margin?.toInt() ?: 0
        }
        flAllBg?.setPadding(
            DisplayUtils.dp2px(
                mContext,
                ShapeUtil.parsePadding(margins.toString())
            ), 0,
            DisplayUtils.dp2px(mContext, ShapeUtil.parsePadding(margins.toString())), 0
        )
    }

    /**
     * 轮播图
     */
    private fun getBannerView(helper: BaseViewHolder?, item: ShopUIEntity) {
        val banner = helper?.getView<Banner<ShopUIEntity.ListEntity, ImageBannerAdapter<ShopUIEntity.ListEntity>>>(R.id.banner)
        val layoutParams = banner?.layoutParams
        // The banner is screen width minus 24dp, at a 351:94 ratio. Example: a 1080px screen at
        // density 3 gives 1080 - 72 = 1008px wide and 1008 * 94 / 351 = 269px high.
        val width: Int = ScreenUtil(mContext).getScreenSize("width") - DensityUtils.dp2px(mContext, 24f)
        val height: Int = width * 94 / 351

        layoutParams?.width = width
        layoutParams?.height = height
        banner?.layoutParams = layoutParams

        val flAllBg = helper?.getView<FrameLayout>(R.id.flAllBg)

        //填充图片背景色
        if (item.box?.showType == "1") {
            if (flAllBg != null) {
                flAllBg.setBackgroundColor(ShapeUtil.parseBackground(item.box?.background))
            }
        }
        //设置渐变色
        if (item.box?.showType == "2") {
            val colors = intArrayOf(
                ShapeUtil.parseBackground(item.box?.background),
                ShapeUtil.parseBackground("#FFFFFF")
            )
            val mGradientDrawableAuxiliary =
                GradientDrawable(ShapeUtil.setAngle("180"), colors)
            flAllBg?.background = mGradientDrawableAuxiliary
        }
        item.list?.let { list ->
            banner?.let { banner ->
                banner.addBannerLifecycleObserver(owner)
                    ?.setAdapter(ImageBannerAdapter(mContext, list))
                    ?.setBannerRound(DisplayUtils.dp2px(mContext, 6).toFloat())
                    ?.setIndicator(RectangleIndicator(mContext), true)
            }
        }
        if (item.box?.showType == "3") {
            val colors = intArrayOf(
                ShapeUtil.parseBackground(item.list?.getOrNull(0)?.background),
                ShapeUtil.parseBackground("#FFFFFF")
            )
            val mGradientDrawableAuxiliary =
                GradientDrawable(ShapeUtil.setAngle("180"), colors)
            flAllBg?.background = mGradientDrawableAuxiliary
        }
        banner?.let {
            it.setOnBannerListener(object : OnBannerListener<ShopUIEntity.ListEntity> {
                override fun OnBannerClick(data: ShopUIEntity.ListEntity, position: Int) {
                    item.list?.get(position)?.let {
                        if (null != it.url) {
                            onSuccessClickListener?.setToActivity(it.url!!)
                        }
                    }
                }
            })
        }
    }

    private fun getBottomGoodsDoubleList(helper: BaseViewHolder?, item: ShopUIEntity) {
        val ll_root = helper?.getView<ConstraintLayout>(R.id.lly_root)
        // Only rows that are DtkHdkGoodsEntityWithShopUI get bound. Any other row in this slot
        // keeps its inflated layout.
        if (item !is DtkHdkGoodsEntityWithShopUI || helper == null) return
        val dtkGoods = item
        if (current < 0) {
            current = if (helper.layoutPosition % 2 == 0) 0 else 1
        }
        var params: ViewGroup.LayoutParams? = ll_root?.getLayoutParams()
        // The margins are applied only when the root uses RecyclerView.LayoutParams. The 12dp
        // outer and 5dp inner pattern alternates with parity relative to current.
        if (params !is RecyclerView.LayoutParams) {
            params = null
        }
        val params2 = params as RecyclerView.LayoutParams?
        if (current == 0) {
            if (helper.layoutPosition % 2 == 0) {
                params2?.leftMargin = DisplayUtils.dp2px(mContext, 12)
                params2?.rightMargin = DisplayUtils.dp2px(mContext, 5)
            } else {
                params2?.leftMargin = DisplayUtils.dp2px(mContext, 5)
                params2?.rightMargin = DisplayUtils.dp2px(mContext, 12)
            }
        } else if (helper.layoutPosition % 2 == 0) {
            params2?.leftMargin = DisplayUtils.dp2px(mContext, 5)
            params2?.rightMargin = DisplayUtils.dp2px(mContext, 12)
        } else {
            params2?.leftMargin = DisplayUtils.dp2px(mContext, 12)
            params2?.rightMargin = DisplayUtils.dp2px(mContext, 5)
        }
        ll_root?.setLayoutParams(params2)
        // The marketing picture stands in when mainPic is null or empty. The item title likewise
        // stands in for an empty itemtitle.
        val mainPic = if (dtkGoods.mainPic == null || dtkGoods.mainPic!!.isEmpty()) dtkGoods.marketingMainPic else dtkGoods.mainPic
        var title: CharSequence? =
            if (dtkGoods.itemtitle == null || dtkGoods.itemtitle!!.isEmpty()) item.title else dtkGoods.itemtitle
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // The fee entity supplies both the price and the sale type. Both money views are set from
        // it.
        val userFee: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        gmtMoney?.setMoney(userFee.goodsSalePrice)
        gmtMoney?.setMoneyType(userFee.priceSaleType)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission.setSaleTypeAndMoney(userFee.priceSaleType, userFee.goodsSalePrice)
        val img = helper.getView<ImageView>(R.id.img)
        GlideImageUtil.loadCenterCropImage(mContext, mainPic, img)
        helper.setText(R.id.tvTitle, title)
        helper.setText(R.id.tvShopName, dtkGoods.shopName)
        val tvOldPrice = helper.setText(R.id.tvOldPrice, "¥" + dtkGoods.originalPrice)
            .getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
        helper.setText(R.id.tvSale, "已售" + dtkGoods.monthSales)
        // The coupon label is hidden when couponTotalNum is null, empty or "0". Otherwise it is
        // shown with couponPrice.
        if (dtkGoods.couponTotalNum == null || dtkGoods.couponTotalNum!!.isEmpty() || dtkGoods.couponTotalNum == "0") {
            helper.setGone(R.id.tv_couponmoney, false)
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
            val quanMoney = helper.getView<QuanTextView>(R.id.tv_couponmoney)
            quanMoney.setTicketMoney(dtkGoods.couponPrice)
        }
        tv_commission.setMoney(MoneyCaltHelper.calcDtkShopCommission(dtkGoods))
        helper.getView<View>(R.id.lly_root).setOnClickListener { itemClick(dtkGoods) }
    }

    private fun getBottomGoodsList(helper: BaseViewHolder?, item: ShopUIEntity) {
        val recyclerView = helper?.getView<RecyclerView>(R.id.rv_bottom_list)
        if (recyclerView != null) {
            val showType = item.box?.showType
            // showType "2" gives a two-column grid, which is staggered when
            // AppComUtils.listManagerType is set. Any other value gives a single column.
            if (showType == "2") {
                recyclerView.layoutManager =
                    if (AppComUtils.listManagerType) StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    else GridLayoutManager(mContext, 2)
                // Both branches wrap the same bottomGoodsEntityList, filled by setGoodsList.
                // Load-more is off and an EmptyView stands in when there are no goods.
                val adapter: BaseQuickAdapter<DtkGoodsEntity, *> =
                    DtkShopAdapter2(bottomGoodsEntityList)
                adapter.setEnableLoadMore(false)
                recyclerView.adapter = adapter
                val inflate = EmptyView(mContext)
                adapter.setEmptyView(inflate)
                inflate.setOnClickListener(View.OnClickListener { })
                adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ -> })
            } else {
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                val adapter: BaseQuickAdapter<DtkGoodsEntity, *> =
                    DtkShopAdapter(bottomGoodsEntityList)
                adapter.setEnableLoadMore(false)
                recyclerView.adapter = adapter
                val inflate = EmptyView(mContext)
                adapter.setEmptyView(inflate)
                inflate.setOnClickListener(View.OnClickListener { })
                adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ -> })
            }
        }
    }

    /**
     * Binds one full-width goods row. The list style in type decides image size, top margins and
     * which price and tag blocks show.
     */
    private fun getBottomGoodsSingleList(helper: BaseViewHolder?, item: ShopUIEntity) {
        if (item !is DtkHdkGoodsEntityWithShopUI || helper == null) return
        val dtkGoods = item

        GlideImageUtil.loadCenterCropImage(
            mContext,
            dtkGoods.shopLogo,
            helper.getView<ImageView>(R.id.imgShopLogo)
        )

        val img = helper.getView<ImageView>(R.id.img)
        val mLlItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        var params = img?.getLayoutParams()
        // Style 2 uses a 138dp square image. Every other style uses 120dp.
        if (type == 2) {
            params?.width = DisplayUtils.dp2px(mContext, 138)
            params?.height = DisplayUtils.dp2px(mContext, 138)
        } else {
            params?.width = DisplayUtils.dp2px(mContext, 120)
            params?.height = DisplayUtils.dp2px(mContext, 120)
        }
        img?.setLayoutParams(params)
        helper?.setText(R.id.tvShopName, dtkGoods.shopName)
        var title = item.title
        if (!TextUtils.isEmpty(dtkGoods.itemtitle)) { //有淘宝标题展示淘宝标题
            title = dtkGoods.itemtitle
        }
        val url: String?
        if (TextUtils.isEmpty(dtkGoods.mainPic)) {
            url = dtkGoods.marketingMainPic
        } else {
            url = dtkGoods.mainPic!!
        }
        GlideImageUtil.loadCenterCropImage(mContext, url, img)
        // The title is prefixed with a full-width space and two spaces, which indents its first
        // line.
        helper?.setText(R.id.tvTitle, "\u3000  " + title)
        helper?.setText(R.id.tvPrice, dtkGoods.actualPrice)
        helper?.setText(R.id.tvOldPrice, "¥" + dtkGoods.originalPrice)
        val gmtMoney: GoodsMoneyTextView = helper.getView(R.id.gmtMoney)
        val userFee: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        gmtMoney.setMoney(userFee.goodsSalePrice)
        gmtMoney.setMoneyType(userFee.priceSaleType)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission.setSaleTypeAndMoney(userFee.priceSaleType, userFee.goodsSalePrice)
        val ssb = MoneyCaltHelper.calcDtkShopCommission(dtkGoods)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(ssb)
        val quanMoney = helper.getView<QuanTextView>(R.id.tv_couponmoney)
        quanMoney.setTicketMoney(dtkGoods.couponPrice)
        helper.getView<TextView>(R.id.tvOldPrice).paint
            .apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG } //中划线
        helper?.setText(R.id.tvSale, "已售" + dtkGoods.monthSales)
        helper?.getView<View>(R.id.lly_root)
            ?.setOnClickListener(View.OnClickListener { itemClick(dtkGoods) })
        var tvDes: TextView? = null
        val itemView = helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        itemView?.setMoney(ssb)
        val llContainer = helper?.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper?.getView<WarpLinearLayout>(R.id.llContainer2)
        tvDes = helper?.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper?.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper?.getView<LinearLayout>(R.id.llMallMoney)
        val tv_couponmoney_bt = helper?.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val tvCard = helper?.getView<TextView>(R.id.tvCard)
        val tvYuna = helper?.getView<TextView>(R.id.tvYuna)
        val ivNext = helper?.getView<ImageView>(R.id.ivNext)
        // When the theme switch is on, the mall money block, card text, price texts and arrow are
        // recolored.
        ShapeUtils.run {
            if (ShapeUtils.isNeedChange) {
                changeViewBackground(llMallMoney, 12, 2)
                changeTvColor(tvCard, 1)
                changeTvColor(tvMallMoney, 1)
                changeTvColor(tvYuna, 1)
                changeIvColor(ivNext, 1)
                changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
            }
        }
        // The same commission value fills the commission view, the lower coupon label and the mall
        // money text.
        tv_couponmoney_bt?.setTicketMoney(ssb)
        tvMallMoney?.setText(ssb)
        // Both tag containers are emptied before the style branch adds tags again. Without that, a
        // recycled row would keep the previous goods' tags.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        // Each branch sets the item's top margin from a different AppComUtils size and shows its
        // own price block. listHguide runs after the tag step and, when there is guide text,
        // overwrites the margin with getSize3, so the margin comes from the last step that had
        // content.
        when (type) {
            2 -> {
                var params = mLlItemLayout?.getLayoutParams()
                if (params !is LinearLayout.LayoutParams) params = null
                val params_LL = params as LinearLayout.LayoutParams?
                //设置间距
                params_LL?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                //隐藏和显示响应部分
                itemView?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.INVISIBLE
                tvDes?.visibility = View.GONE
                // Top-tab setting 0 puts horizontal tags into llContainer with the item params.
                // Setting 1, further down, puts them into llContainer2 instead.
                if (AppComUtils.listStyleShow2HTopTab == 0) { //是否显示顶部二级推荐
                    showCommonAppHListTabs(
                        dtkGoods.specialText,
                        llContainer,
                        params_LL,
                        WeakReference(mContext),
                        1
                    )
                }
                if (AppComUtils.listStyle2ShowDesc) {
                    listHguide(dtkGoods.guildText, params_LL, tvDes)
                }
                mLlItemLayout?.setLayoutParams(params_LL)
                if (AppComUtils.listStyleShow2HTopTab == 1) {
                    showCommonAppListTabs(
                        dtkGoods.specialText,
                        llContainer2,
                        WeakReference(mContext)
                    )
                }
            }

            1 -> {
                var params = mLlItemLayout?.getLayoutParams()
                if (params !is LinearLayout.LayoutParams) params = null
                val params_ = params as LinearLayout.LayoutParams?
                //设置间距
                params_?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                //隐藏和显示响应部分
                itemView?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                llContainer?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.VISIBLE
                // This style shows at most two tags through listHstyle and shows the coupon label
                // below the price.
                if (AppComUtils.listStyleShowTab) { //是否显示顶部二级推荐
                    listHstyle(dtkGoods.specialText, params_, llContainer)
                }
                if (AppComUtils.listStyleShowDesc) {
                    listHguide(dtkGoods.guildText, params_, tvDes)
                }
                mLlItemLayout?.setLayoutParams(params_)
            }

            else -> {
                var params = mLlItemLayout?.getLayoutParams()
                if (params !is LinearLayout.LayoutParams) params = null
                val params_LL = params as LinearLayout.LayoutParams?
                //设置间距
                params_LL?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                //隐藏和显示响应部分
                llMallMoney?.visibility = View.GONE
                tv_couponmoney_bt?.visibility = View.INVISIBLE
                itemView?.visibility = View.VISIBLE
                llContainer?.visibility = View.GONE
                tvDes?.visibility = View.GONE
                // The default style keeps the commission view visible. It picks the tag container
                // from listStyleShowHopTab the same way style 2 does.
                if (AppComUtils.listStyleShowHopTab == 0) { //是否显示顶部二级推荐
                    showCommonAppHListTabs(
                        dtkGoods.specialText,
                        llContainer,
                        params_LL,
                        WeakReference(mContext),
                        1
                    )
                }
                if (AppComUtils.listStyle3ShowDesc) {
                    listHguide(dtkGoods.guildText, params_LL, tvDes)
                }
                mLlItemLayout?.setLayoutParams(params_LL)
                if (AppComUtils.listStyleShowHopTab == 1) {
                    showCommonAppListTabs(
                        dtkGoods.specialText,
                        llContainer2,
                        WeakReference(mContext)
                    )
                }
            }
        }
    }

    /**
     * 胶囊图
     */
    private fun getCapsuleDiagram(helper: BaseViewHolder?, item: ShopUIEntity) {
        //容器背景颜色
        helper?.setBackgroundColor(
            R.id.ll_bg,
            ShapeUtil.parseBackground(item.box!!.background)
        )
        val rv = helper?.getView<RecyclerView>(R.id.rvList)
        val data = item.list
        // box and number must both be non-null. number must be an integer string that sets both
        // the adapter's column count and the grid spans. Example: "4" gives four capsules per row.
        val adapter = CapsuleDiagramAdapter(data?.toMutableList(), item.box!!.number!!.toInt())
        val gridLayoutManager = GridLayoutManager(mContext, item.box!!.number!!.toInt())
        rv?.layoutManager = gridLayoutManager
        rv?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ShopUIEntity.ListEntity?
            entity?.url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }
    }

    /**
     * 倒计时活动
     */
    private fun getCountdownEvent(helper: BaseViewHolder?, item: ShopUIEntity) {
        val rv = helper!!.getView<RecyclerView>(R.id.rvList)
        // showType "1" shows one countdown card per row. Any other value shows two.
        rv.layoutManager = GridLayoutManager(mContext, if ("1" == item.box!!.showType) 1 else 2)
        val list = mutableListOf<ShopUIEntity.CountDownEntity>()
        item.goodsInfo1?.apply {
            list.add(this)
        }
        item.goodsInfo2?.apply {
            if (!time.isNullOrEmpty()) {
                list.add(this)
            }
        }
        val myAdapter = MallCountDownGoodsItemAdapter(list)
        myAdapter.setOnItemClickListener { _, _, position ->
            myAdapter.data[position]?.url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }
        rv.adapter = myAdapter
    }

    /**
     * 图片广告
     */
    private fun getImageAd(helper: BaseViewHolder?, item: ShopUIEntity) {
        //容器背景颜色
        helper?.setBackgroundColor(
            R.id.ll_bg,
            ShapeUtil.parseBackground(item.box?.background)
        )
        val rvList = helper?.getView<RecyclerView>(R.id.rvList)
        val adapter = ImageAdAdapter(item.list?.toMutableList())
        rvList?.adapter = adapter
        // The 1000 grid spans are shared evenly between the images. Example: 3 images get 333
        // spans each, 999 in total, so one span is left empty. getSpanSize is asked only for
        // existing positions, so size is at least 1 there.
        val gridLayoutManager = GridLayoutManager(mContext, 1000)
        //一行按条目数平分宽度
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size = item.list?.size ?: 1
                return 1000 / size
            }
        }
        rvList?.layoutManager = gridLayoutManager
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ShopUIEntity.ListEntity?
            entity?.url?.let {

                onSuccessClickListener?.setToActivity(it)

            }
        }
    }

    /**
     * 导航菜单
     */
    private fun getNavigationMenu(helper: BaseViewHolder?, item: ShopUIEntity) {
        //容器背景颜色
        helper?.setBackgroundColor(
            R.id.ll_bg,
            ShapeUtil.parseBackground(item.box!!.background)
        )
        val rv = helper?.getView<RecyclerView>(R.id.rvList)
        val data = item.list
        val adapter = NavigationMenuAdapter(data?.toMutableList())
        val gridLayoutManager = GridLayoutManager(mContext, 5)
        rv?.layoutManager = gridLayoutManager
        rv?.adapter = adapter
        // Before dispatching, the tapped entry's text is written into its url entity's name, so
        // the receiver gets the menu label with the target.
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ShopUIEntity.ListEntity?
            entity?.url?.let {
                onSuccessClickListener?.apply {
                    it.name = entity.text
                    setToActivity(it)
                }
            }
        }
    }

    /**
     * 普通文本
     */
    private fun getNormalText(helper: BaseViewHolder?, item: ShopUIEntity) {
        val tv = helper?.getView<TextView>(R.id.tv_content)
        tv?.setBackgroundColor(ShapeUtil.parseBackground(item.box!!.background))
        // box and its fontSize must be non-null, and fontSize must parse as a number. The padding,
        // like the other values, is applied equally to all four sides in dp.
        tv?.setTextSize(item.box!!.fontSize!!.toFloat())
        tv?.setTextColor(ShapeUtil.parseBackground(item.box!!.color))
        tv?.gravity = ShapeUtil.setGravity(item.box!!.align)
        tv?.text = item.box?.text
        val padding = if (item.box?.padding == null || item.box?.padding!!.isEmpty())
            0
        else item.box!!.padding!!.toInt()
        tv?.setPadding(
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding)
        )
        tv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                item.box?.let {
                    it.url?.let { it1 ->
                        onSuccessClickListener?.setToActivity(it1)
                    }
                }
            }
        })
    }

    /**
     * 富文本
     */
    private fun getRichText(helper: BaseViewHolder?, item: ShopUIEntity) {
        val tv = helper?.getView<HtmlTextView>(R.id.tv_content)
        // A tap on the HTML text writes the item's name into the box url before dispatching. A
        // missing box or url makes the tap do nothing.
        tv?.onHtmlClickListener = {
            item.box?.let { it ->
                it.url?.let { url ->
                    onSuccessClickListener?.apply {
                        url.name = item.name
                        setToActivity(url)
                    }
                }
            }
        }
        tv?.setBackgroundColor(ShapeUtil.parseBackground(item.box?.background))
        tv?.setHtmlText(item.box?.content)
        val padding = if (item.box?.padding == null || item.box?.padding!!.isEmpty())
            0
        else item.box!!.padding!!.toInt()
        tv?.setPadding(
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding)
        )
    }

    /**
     * 滚动播报
     */
    private fun getRollingBroadcast(helper: BaseViewHolder?, entity: ShopUIEntity) {
        // The image is 87dp wide. Its height keeps the configured imgHeight to imgWidth ratio.
        // Example: imgWidth 174 and imgHeight 88 at density 3 give 261px wide and 88 * 261 / 174 =
        // 132px high. The defaults of 87dp and 44dp give 44dp.
        val imgW = DisplayUtils.dp2px(mContext, 87)
        val imageView = helper?.getView<ImageView>(R.id.imgLeft)
        val width =
            if (entity.box?.imgWidth.isNullOrEmpty()) DisplayUtils.dp2px(mContext, 87).toDouble()
            else entity.box?.imgWidth!!.toDouble()
        val height =
            if (entity.box?.imgHeight.isNullOrEmpty()) DisplayUtils.dp2px(mContext, 44).toDouble()
            else entity.box?.imgHeight!!.toDouble()
        val imgH = height * imgW / width
        val layoutParams = imageView?.layoutParams
        layoutParams?.width = imgW
        layoutParams?.height = imgH.toInt()
        imageView?.layoutParams = layoutParams
        GlideImageUtil.loadCenterCropImage(mContext, entity.box?.img, helper?.getView<ImageView>(R.id.imgLeft))

        val flAllBg = helper?.getView<LinearLayout>(R.id.flAllBg)
        val gd = GradientDrawable()
        gd.cornerRadius = DisplayUtils.dp2px(mContext, 6).toFloat()//圆角半径
        gd.setColor(ShapeUtil.parseBackground(entity.box!!.background))
        flAllBg?.background = gd
        // This padding is applied to the container and is passed again as the scroller's text
        // style value below.
        val padding = if (entity.box?.padding.isNullOrEmpty())
            0
        else entity.box!!.padding?.toInt() ?: 0
        flAllBg?.setPadding(
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding),
            DisplayUtils.dp2px(mContext, padding)
        )


        val usetHint = helper?.getView<VerticalTextview>(R.id.index_msg_title)
        val textStrList: MutableList<String> = ArrayList()
        // advertiEntityList starts empty, so the scroller gets an empty list until
        // setRollingBroadcast fills it.
        if (!advertiEntityList.isNullOrEmpty()) {
            // Each entry shows its content. When the content is empty, it shows the name parsed
            // from goodsSource as JSON, or an empty string when that name is null.
            for (i in advertiEntityList!!.indices) {
                val content = advertiEntityList!![i].content
                if (TextUtils.isEmpty(content)) {
                    val name = GsonUtils.parseJSON(
                        advertiEntityList!![i].goodsSource,
                        ToActivityEntity::class.java
                    ).name ?: ""
                    textStrList.add(name)
                } else {
                    textStrList.add(content!!)
                }
            }
        }
        // This reuses the container padding value parsed above.
        usetHint?.setTextStyle(
            entity.box!!.fontSize!!.toFloat(),
            padding,
            ShapeUtil.parseColor(entity.box!!.color)
        )
        usetHint?.setTextList(textStrList)
        // Each text stays 3 seconds and then animates over 300ms. Scrolling is started again on
        // every bind.
        usetHint?.setTextStillTime(3000L)
        usetHint?.setAnimTime(300L)
        usetHint?.startScroll()
        // Each item in the scroller opens the target of the advertisement at the clicked
        // position, and mContext must be an Activity or the cast fails.
        usetHint?.setOnItemClickListener { position ->
            val toActivityEntity = Gson().fromJson(
                advertiEntityList.getOrNull(position)?.goodsSource,
                ToActivityEntity::class.java
            )
            if (null != toActivityEntity) {
                ToActivityUtils.toActivity(mContext as Activity, toActivityEntity)
            }
        }
    }

    // 三级页面的 底部区域
    private fun getSecondBottomData(helper: BaseViewHolder?, item: ShopUIEntity) {
        // The row keeps its own layout position. The page listener below later replaces it with a
        // one-based tab number for the report.
        item.position= helper?.layoutPosition ?: -1
        var itemList: List<ShopUIEntity.ListEntity>? = item.list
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
            // The tab area is sized only after the host list has been measured. Example: a
            // measured height of 2000px at density 3 gives 2000 - 216 = 1784px when not isChild.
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

            // The tab strip is hidden for showType "2" or when there is at most one entry. The
            // pager still shows the fragments.
            if (item.box?.showType == "2" || itemList.size <= 1) {
                rvTabs.visibility = View.GONE
            } else {
                rvTabs.visibility = View.VISIBLE
            }
            //判断fragment是否为空,不为空则先删除先所有的fragment
            if (!mFragments.isNullOrEmpty()) {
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
                    GridLayoutManager(mContext, dataGoodsList.size.coerceAtLeast(1))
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
            // A tab tap moves the strip and, once the pager has an adapter, switches the pager to
            // the same index.
            boxTitleTabAdapter.setOnItemClickListener { adapter, view, position ->
                gridLayoutManager?.scrollToPosition(position)
                centerLayoutManager?.setCurrentPosition(position)
                if (viewTabPager.adapter != null) {
                    viewTabPager.currentItem = position
                }
            }
            boxTitleTabAdapter.setIsLimit(dataGoodsList.size<=4)
            //设置数据
            boxTitleTabAdapter.setNewData(dataGoodsList)
            mFragments.clear()

            //填充fragment
            val type= item.box?.showType?:"1"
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
            // The page listener from an earlier bind is removed before a new one is added on the
            // same ViewPager.
            (viewTabPager.getTag(R.id.viewTabPager) as? ViewPager.OnPageChangeListener)?.let {
                viewTabPager.removeOnPageChangeListener(it)
            }
            val tabPageListener = object : ViewPager.SimpleOnPageChangeListener() {
                // The strip update is posted so it runs after the current layout pass. Only pages
                // before the last one report, as page + 1. Example: with 4 entries, selecting
                // pages 0 to 2 reports 1 to 3, and page 3 reports nothing.
                override fun onPageSelected(position: Int) {
                    rvTabs.post {
                        if(dataGoodsList.size<=4) {
                            gridLayoutManager?.scrollToPosition(position)
                        }else{
                            centerLayoutManager?.setCurrentPosition(position)
                        }
                        boxTitleTabAdapter.selectedItem(position)
                    }
                    if(position<itemList.size-1) {
                        item.position=position+1
                        setOnReportValue(helper,item)
                    }

                }
            }
            viewTabPager.setTag(R.id.viewTabPager, tabPageListener)
            viewTabPager.addOnPageChangeListener(tabPageListener)

            // Dereferences childFragmentManager with !!, so the manager must have been set by this
            // point.
            viewTabPager.adapter =
                FmPagerAdapter(
                    mFragments,
                    childFragmentManager!!
                )
            viewTabPager.currentItem = 0
            // The page limit equals the fragment count, so every tab's fragment stays alive and
            // switching tabs does not recreate any of them.
            viewTabPager.offscreenPageLimit = mFragments.size
        }
    }

    //摇一摇优惠券
    /**
     * Reports which bottom goods tab was shown; the position is one-based.
     */
    private fun setOnReportValue(helper: BaseViewHolder?, item: ShopUIEntity) {
        umEvent(mContext, "Event_Mall_Second_Bottom_Tab", mapOf("position" to item.position.toString()))
    }

    private fun getShakeCoupon(helper: BaseViewHolder?, msg: ShopUIEntity) {
        val rvList= helper?.getView<RecyclerView>(R.id.rvList)
        helper?.getView<LinearLayout>(R.id.rightText)
        val shakeCouponAdapter = MallShakeCouponAdapter(hdkGoodsEntityList?.toMutableList())
        val ivGroup: ImageView? = helper?.getView(R.id.ivGroup)
        val tvMore= helper?.getView<TextView>(R.id.tvMore)
        val flAllBg= helper?.getView<FrameLayout>(R.id.flAllBg)
        val params=flAllBg?.layoutParams
        // An empty coupon list leaves the row 1px high rather than removing it from the adapter.
        if(hdkGoodsEntityList.isNullOrEmpty()){
            params?.height=1
        }else{
            params?.height= ViewGroup.LayoutParams.WRAP_CONTENT
        }
        flAllBg?.layoutParams=params
        rvList?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvList?.adapter = shakeCouponAdapter
        tvMore?.setOnClickListener(ShakeCouponClickListener())
        //更换颜色
        if(ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvMore, 1)
            ShapeUtils.changeTvColorDrawable(tvMore, R.mipmap.icon_mall_samll_next_red, 1)
        }
        ivGroup?.setOnClickListener(ShakeCouponClickListener())
        // The item listener gets this adapter so it can reach adapter state and the click route.
        shakeCouponAdapter.setOnItemClickListener(ShakeCouponItemClickListener(this))

    }

    /**
     * 限时抢购
     */
    private fun getSpikeModule(helper: BaseViewHolder?, item: ShopUIEntity) {
        // setGone shows a view when its flag is true, so ll_1 appears for showType "2" and ll_2
        // for showType "1".
        helper?.setGone(R.id.ll_1, item.box!!.showType == "2")
        helper?.setGone(R.id.ll_2, item.box!!.showType == "1")

        val cutDownTimeView1 = helper?.getView<CutDownTimeView?>(R.id.cutDown1)
        val cutDownTimeView2 = helper?.getView<CutDownTimeView?>(R.id.cutDown2)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBacRadis(helper?.getView(R.id.ll_2), 6, 6, 0, 0)
        }

        if (xsqgDtkGoodsEntity.roundsList.isNullOrEmpty()) {
            return
        }

        // The countdown aims at the round after the first one with status 1. With no such round,
        // indexOfFirst gives -1 and the count aims at round 0. When the active round is the last
        // one, no countdown starts. Negative seconds are clamped to 0.
        val index = xsqgDtkGoodsEntity.roundsList?.indexOfFirst {
            it.status == 1
        }

        if (index != null && index < xsqgDtkGoodsEntity.roundsList?.size!! - 1) {
            val futrueTimeSTring = xsqgDtkGoodsEntity.roundsList?.get(index + 1)?.ddqTime
            val futureTime = DateUtils.getMillTime(futrueTimeSTring)

            val nowTime = DateUtils.getNowMillTime()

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

        helper?.getView<RecyclerView>(R.id.rcy_times_goods_time)
            ?.let { rcy ->
                rcy.layoutManager = GridLayoutManager(mContext, 5)
                val adapter = SpikeTimesAdapter()
                adapter.selectedPosition = mSelectedPosition

                adapter.onItemClickListener = SpikeTimesItemClickListener(adapter, this)

                val roundsListExtra = xsqgDtkGoodsEntity.roundsList

                // With more than five rounds, a five-round window is centered on the active one
                // where it fits. Example with 9 rounds: active index 4 shows 2 to 6, active 8
                // shows the last five (4 to 8), and active 2 shows 0 to 4.
                val roundsList = mutableListOf<XSQGDtkGoodsEntity.RoundsListEntity>()
                if (!roundsListExtra.isNullOrEmpty()) {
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

        helper?.getView<RecyclerView>(R.id.rcy_times_goods_time_1)
            ?.let { rcy ->
                rcy.layoutManager = GridLayoutManager(mContext, 3)
                val adapter = SpikeTimes2Adapter()
                adapter.selectedPosition = mSelectedPosition

                adapter.onItemClickListener = SpikeTimes2ItemClickListener(adapter, this)

                val roundsListExtra = xsqgDtkGoodsEntity.roundsList
                val roundsList = mutableListOf<XSQGDtkGoodsEntity.RoundsListEntity>()
                // With more than three rounds, the window starts at the active round. When fewer
                // than three rounds follow it, the last three are used instead. Example with 6
                // rounds: active 1 shows 1 to 3, and active 4 shows 3 to 5.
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

        // Values below 10 get a leading zero, so 7 prints as "07".
        helper?.setText(R.id.tv_hour1, (if (spikeModuleHour > 9) "$spikeModuleHour" else "0$spikeModuleHour"))
        helper?.setText(R.id.tv_min1, (if (spikeModuleMin > 9) "$spikeModuleMin" else "0$spikeModuleMin"))
        helper?.setText(R.id.tv_sec1, (if (spikeModuleSec > 9) "$spikeModuleSec" else "0$spikeModuleSec"))

        helper?.setText(R.id.tv_hour2, (if (spikeModuleHour > 9) "$spikeModuleHour" else "0$spikeModuleHour"))
        helper?.setText(R.id.tv_min2, (if (spikeModuleMin > 9) "$spikeModuleMin" else "0$spikeModuleMin"))
        helper?.setText(R.id.tv_sec2, (if (spikeModuleSec > 9) "$spikeModuleSec" else "0$spikeModuleSec"))


        val tmpGoodsList = xsqgDtkGoodsEntity.goodsList
        // goodsList must be non-null. At most ten goods are shown, and each one has the
        // entity-wide status written into it before display.
        val size = if (tmpGoodsList?.size!! > 10) 10 else tmpGoodsList.size
        val goodsList = mutableListOf<DtkGoodsEntity?>()
        for (i in 0 until size) {
            goodsList += tmpGoodsList[i]?.let { shopGoodsEntity5 ->
                shopGoodsEntity5.status = xsqgDtkGoodsEntity.status
                shopGoodsEntity5
            }
        }

        val rvList: RecyclerView? = helper?.getView(R.id.rvList)
        val adapter = SpikeModuleAdapter(goodsList)
        rvList?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        rvList?.adapter = adapter

        adapter.setOnItemClickListener { temAdapter, view, position ->
            var shopGoodsEntity = temAdapter.getItem(position) as? DtkGoodsEntity
            // A missing entity counts as status 1. Status 2 shows a "not started" toast and stops.
            // Any other status opens the detail screen with that status as actStatus.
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

        tvMore?.setOnClickListener(SpikeModuleClickListener())
    }

    /**
     * 滑动导航
     */
    private fun getSwipeNavigation(helper: BaseViewHolder?, entity: ShopUIEntity) {

        helper?.setBackgroundColor(R.id.ll_bg, ShapeUtil.parseBackground(entity.box?.background))
        //轮播图
        val bannerMenu: Banner<ShopMenuBannerEntity, SwipeBannerAdapter<ShopMenuBannerEntity>>? =
            helper?.getView(R.id.bannerMenu)
        val llDot: LinearLayout? = helper?.getView(R.id.llDot)

        val bannerList: MutableList<ShopBannerEntity> = mutableListOf()
        val list = mutableListOf<ShopMenuBannerEntity>()
        // Entries are paired into columns of two. Example: 7 entries give groupSize 3 and
        // groupCount 4, forming pairs (0,1), (2,3), (4,5) and (6, none).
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

        // Pairs are grouped five to a page, so each page holds up to ten entries. Example: 12
        // pairs make 3 pages holding pairs 0-4, 5-9 and 10-11.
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

        val params = llDot?.layoutParams
        // The dot container is 12dp wide for one page and 24dp for more. A single dot inside
        // changes width as the pages scroll.
        if (list.size == 1) {
            params?.width = DisplayUtils.dp2px(mContext, 12)
        } else {
            params?.width = DisplayUtils.dp2px(mContext, 24)
        }
        llDot?.layoutParams = params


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


        var mTempOffsetPx = 0f
        bannerMenu?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // On page 0 the dot is resized only while the offset falls below its last value,
                // which happens when scrolling back. It is scaled from its current width toward
                // 4dp by the offset. mTempOffsetPx keeps the previous offset for that comparison.
                when (position.rem(list.size)) {
                    0 -> {
                        if (positionOffset < mTempOffsetPx) {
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
        val rvDataCoupon = helper?.getView<RecyclerView>(R.id.rv_data_coupon)
        // At most the first five coupons are shown, in a six-span grid whose span sizes come from
        // a lookup built for that count. A null or empty list shows nothing.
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
        val layoutManager = GridLayoutManager(mContext, 6)
        layoutManager.spanSizeLookup = TmallCouponSpanSizeLookup(itemSize)

        rvDataCoupon?.layoutManager = layoutManager
        couponAdapter.setNewData(if (tmallCouponListEntity.isNullOrEmpty()) mutableListOf() else tmallCouponListEntity?.subList(
            0,
            itemSize
        ))

        val moreView = helper?.getView<TextView>(R.id.tv_more)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(moreView, 1)
        }

        moreView?.setOnClickListener(TmallCouponClickListener())
    }

    /**
     * Goods with no goodsId open through the router by itemid. All others open the goods detail
     * route by goodsId.
     */
    private fun itemClick(dataEntity: DtkHdkGoodsEntityWithShopUI) {
        if (dataEntity.goodsId.isNullOrEmpty()) {
            RouterManager.Mall.routerToHdkGoodsDet(dataEntity.itemid)
        } else {
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", dataEntity.goodsId)
                .navigation()
        }
    }

    /**
     * Non-empty guide text shows tvDes and sets the top margin to getSize3. Null or empty text
     * leaves both as they were.
     */
    private fun listHguide(guildText: String?, params: LinearLayout.LayoutParams?, tvDes: TextView?) {
        guildText?.let {
            if (it.isNotEmpty()) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
                tvDes?.visibility = View.VISIBLE
                tvDes?.text = it
            }
        }
    }

    /**
     * Only a list value is used. The first two entries are checked, and an empty or non-string
     * entry among them is skipped and not replaced by a later one. Example: ["", "a", "b"] shows
     * only "a".
     */
    private fun listHstyle(specialText: Any?, params: LinearLayout.LayoutParams?, llContainer: WarpLinearLayout?) {
        specialText?.let {
            if (it is MutableList<*>) {
                if (it.isNotEmpty()) {
                    params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
                    llContainer?.visibility = View.VISIBLE
                }
                val maxCount = 2
                var currentCount = 0
                for (str in it) {
                    if (currentCount < maxCount) {
                        (str as? String)?.takeIf { s -> s.isNotEmpty() }?.let { tag ->
                            llContainer?.addView(getView(tag))
                        }
                    }
                    currentCount++
                }
            }
        }
    }

    /**
     * 广告条目，按奇偶位置交错设置左右边距
     */
    private fun showAds(helper: BaseViewHolder?, item: ShopUIEntity) {
        helper?.let {
            val view = it.getView<View>(R.id.csy_ad_root)
            // Uses the same parity anchor as the double goods rows, so ads and goods next to each
            // other alternate margins consistently.
            if (current < 0) {
                current = if (helper.layoutPosition % 2 == 0) 0 else 1
            }

            with(ShapeUtils) {
                if (isNeedChange) {
                    changeViewBackground(it.getView(R.id.tvQuan2), 4, 6)
                }
            }

            val params = view?.layoutParams as? RecyclerView.LayoutParams
            if (current == 0) {
                if (helper.layoutPosition % 2 == 0) {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 12)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 5)
                } else {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 5)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 12)
                }
            } else {
                if (helper.layoutPosition % 2 == 0) {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 5)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 12)
                } else {
                    params?.leftMargin = DisplayUtils.dp2px(mContext, 12)
                    params?.rightMargin = DisplayUtils.dp2px(mContext, 5)
                }
            }
            view?.layoutParams = params

            val img = it.getView<ImageView>(R.id.img)
            // The ad image is fitted to half the screen width plus 17dp. Example: a 1080px screen
            // at density 3 gives 540 + 51 = 591px.
            GlideImageUtil.loadFitWidthImage(
                mContext,
                item.adPicUrl,
                ScreenUtil(mContext).getScreenSize("width") / 2  + DisplayUtils.dp2px(mContext,17),
                img)
        }
    }

    /**
     * 品牌标题
     */
    private fun showBrandItem(helper: BaseViewHolder?, item: ShopUIEntity) {
        val ivBrandPic = helper?.getView<ImageView>(R.id.iv_brand_pic)
        GlideImageUtil.loadCenterCropImage(mContext, item.box?.img, ivBrandPic)

        helper?.getView<ImageView>(R.id.iv_shop_bg)?.let { imageView ->
            imageView.visibility = View.GONE
            // The backdrop image shows only when backgroundImage is non-empty. Otherwise it stays
            // hidden.
            item.box?.backgroundImage?.takeIf { it.isNotEmpty() }?.let {
                imageView.visibility = View.VISIBLE
                GlideImageUtil.loadFitWidthImage(this@MallSecondPageAdapter.mContext, item.box?.backgroundImage, DensityUtils.dp(24f), imageView)
            }
        }

        val clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)
        // Goods are found by the row's url.android key. With none found, the goods area is given
        // zero height, so only the brand header shows.
        var goods = if (!map.isNullOrEmpty()) map[item.box?.url?.android ?: ""] else ArrayList<PPJXGoodsEntity>()
        val params = clLayout?.layoutParams
        if (goods.isNullOrEmpty()) {
            params?.height = 0
        } else {
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        clLayout?.layoutParams = params

        helper?.getView<TextView>(R.id.tv_brand_name)?.apply {
            this.text = item.box?.text
            this.setTextColor(ColorUtils.parseStringColor(item.box?.color))
        }

        helper?.getView<TextView>(R.id.tv_brand_sub_name)?.apply {
            this.text = item.box?.text1
            this.setTextColor(ColorUtils.parseStringColor(item.box?.color1))
        }

        with(ShapeUtils) {
            if (isNeedChange) {
                changeTvColor(helper?.getView(R.id.iv_brand_more), 1)
                changeTvColorDrawable(helper?.getView(R.id.iv_brand_more), R.mipmap.ic_arrow_next_app_theme, 1)
            }
        }

        helper?.setOnClickListener(R.id.iv_brand_more, BrandItemClickListener(item))

        helper?.getView<RecyclerView>(R.id.rv_brand_goods)?.apply {
            this.layoutManager = GridLayoutManager(mContext, 3)
            val adapter = PPJXShopChildrenAdapter(this@MallSecondPageAdapter.map[item.box?.url?.android ?: ""])
            adapter.onItemClickListener = BrandGoodsClickListener()
            this.adapter = adapter
        }
    }

    private fun showSquareNavData(holder: BaseViewHolder?, dataItem: ShopUIEntity) {
        holder?.getView<LinearLayout>(R.id.lly_card_bg)?.background = ShapeUtil.createGradientShape(
            DensityUtils.dp(10f),
            dataItem.deg,
            dataItem.background,
            dataItem.background1
        )
        var recyclerView: RecyclerView? = null
        var ivNavTitle = holder?.getView<ImageView>(R.id.iv_snv_title)
        holder?.setGone(R.id.tv_snv_title, false)
        holder?.setGone(R.id.iv_snv_title, false)
        // Type "2" shows an image title. Any other type shows a text title, whose color must be a
        // string Color.parseColor accepts.
        if ("2" == dataItem.type) {
            holder?.setGone(R.id.iv_snv_title, true)
            GlideImageUtil.loadFitCenterImage(mContext, dataItem.img, ivNavTitle)
        } else {
            holder?.setGone(R.id.tv_snv_title, true)
            holder?.getView<TextView>(R.id.tv_snv_title)?.apply {
                this.setTextColor(Color.parseColor(dataItem.color))
                this.text = dataItem.title
            }
        }
        recyclerView = holder?.getView<RecyclerView>(R.id.rv_snv_data_container)
        recyclerView?.run {
            layoutManager = GridLayoutManager(mContext, 4)
            // Recycled rows keep their decorations, so the spacing is added only while the list
            // has none. Adding it again would widen the gaps on each bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingDecoration(DensityUtils.dp(8f), DensityUtils.dp(8f), false))
            }
            adapter = SquareNavItemAdapter(dataItem.data).apply {
                onItemClickListener = SquareNavItemClickListener(this,this@MallSecondPageAdapter)
            }
        }
    }

    private fun showSquareNavMenuTitle(helper: BaseViewHolder?, item: ShopUIEntity) {
        // Fewer than five tabs fill a grid with one column each; a null list counts as one. Five
        // or more scroll horizontally. The first tab starts selected.
        val gridLayoutManager = if (item.list?.size ?: 1 < 5) GridLayoutManager(mContext, (item.list?.size ?: 1).coerceAtLeast(1)) else CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        helper?.getView<RecyclerView>(R.id.rv_parent_sqnavmenu)?.apply {
            background = ShapeUtil.createRadiusShape(DensityUtils.dp(10f), item.box?.background)
        }

        v_square_line = helper?.getView<View>(R.id.v_line_square)

        val view = helper?.getView<RecyclerView>(R.id.rv_parent_sqnavmenu)
        view?.layoutManager = gridLayoutManager
        view?.adapter = SquaNavTitleAdapter(item.list).apply {
            setSelect(0, item.box?.activeColor, item.box?.color)
            setOnItemClickListener { adapter, view, position ->
                squnavConsumer?.accept(position)
            }
        }
    }

     fun getV_square_line() : View?{
         return v_square_line
     }

    fun getCurrentViewPage() : ViewPager?{
        return vp_goods_container
    }

    /**
     * 刷新倒计时
     */
    fun notifyTimesDown() {
        // Recomputes both countdown arrays from the current time and refreshes only the recorded
        // countdown row. goodsInfo2 is recomputed only when it has a time.
        if (countDownPosition < 0) return
        val dataEntity = data[countDownPosition]


        dataEntity.goodsInfo1?.let {
            it.downArr = DateUtils.countDownTime(System.currentTimeMillis(), it.time)
        }
        dataEntity.goodsInfo1 = dataEntity.goodsInfo1
        if (dataEntity.goodsInfo2 != null && (dataEntity.goodsInfo2?.time?.isNotEmpty()?:false)) {
            dataEntity.goodsInfo2?.let {
                it.downArr = DateUtils.countDownTime(System.currentTimeMillis(), it.time)
            }
            dataEntity.goodsInfo2 = dataEntity.goodsInfo2
        }

        notifyItemChanged(countDownPosition)
    }

    fun getSquareViewYPosition(): Int{

        // 10000 stands in as the y value when no square line view has been recorded.
        if (v_square_line == null) return 10000
        val imgLoc = intArrayOf(-1, -1)
        v_square_line?.getLocationOnScreen(imgLoc)
        return imgLoc[1]
    }

    /**
     * 二级标签
     */
     fun getView(text: String?): View {
        // Inflated with no parent, so the caller adds the returned view to its container.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        tvName?.text = text
        return itemView
    }

    fun setChildFragmentManager(childFragmentManager: FragmentManager){
        this.childFragmentManager = childFragmentManager
    }

    fun setGoodsList(list:MutableList<DtkGoodsEntity>, isFefresh: Boolean){
        // A refresh clears the list before appending. Without refresh, the new goods are added
        // after the existing ones. No adapter is notified here.
        if (isFefresh) bottomGoodsEntityList.clear()
        bottomGoodsEntityList.addAll(list)
    }

    /**
     * setToActivity must be implemented, because every row click that carries a target routes
     * through it.
     */
    interface OnSuccessClickListener {
        fun setToActivity(entity: ToActivityEntity)

        /**
         * A flash-sale round was chosen; hosts that load the round's goods override it.
         */
        fun setRoundsTime(time: String?) {}
    }
}
