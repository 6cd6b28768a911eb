package com.app.mall.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.mall.R
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.ui.adapter.ImageBannerAdapter
import com.frame.common.widget.manager.PagingScrollHelper
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.widget.CustomRoundAngleImageView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.functions.Consumer

class MallSecondPageAdapter(
    data: MutableList<ShopUIEntity>?,
    val owner: LifecycleOwner?
) :
    BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(data) {

    /**
     * The view-type keys must match the itemType values carried by ShopUIEntity. Types 9 and 13
     * share the same navigation-menu layout, and the keys skip numbers, for example 4 and 22 to
     * 24.
     */
    init {
        addItemType(1, R.layout.mall_item_mall_banner)
        addItemType(2, R.layout.mall_item_mall_rolling_broadcast)
        addItemType(3, R.layout.mall_item_mall_swipe_navigation)
        addItemType(
            30,
            R.layout.mall_item_mall_horizontal_product
        )
        addItemType(
            5,
            R.layout.mall_item_mall_shake_coupon
        )

        // 秒杀模块
        addItemType(
            6,
            R.layout.mall_item_mall_spike_module
        )
        addItemType(
            13,
            R.layout.mall_item_mall_navigation_menu
        )
        addItemType(
            7,
            R.layout.mall_item_mall_single_rv_list
        )
        //胶囊图
        addItemType(
            8,
            R.layout.mall_item_mall_capsule_diagram
        )
        addItemType(
            17,
            R.layout.mall_item_mall_dtk_shop
        )
        addItemType(
            16,
            R.layout.mall_item_mall_jhs_shop
        )
        addItemType(
            20,
            R.layout.mall_item_mall_add_single
        )
        addItemType(
            21,
            R.layout.mall_item_mall_add_double
        )
        addItemType(
            9,
            R.layout.mall_item_mall_navigation_menu
        )

        addItemType(
            10,
            R.layout.mall_item_mall_normal_text
        )
        addItemType(
            11,
            R.layout.mall_item_mall_rich_text
        )
        addItemType(
            12,
            R.layout.mall_item_mall_auxiliary_blank
        )
        //拼团
        addItemType(
            14,
            R.layout.mall_item_group_index_list
        )
        //淘礼金
        addItemType(
            15,
            R.layout.mall_item_tao_gift_list
        )
        addItemType(
            18,
            R.layout.mall_item_xin_shou
        )
        addItemType(
            19,
            R.layout.mall_item_kong_kin
        )

        addItemType(
            29,
            R.layout.mall_item_square_nav_menu
        )
        addItemType(
            28,
            R.layout.layout_square_nav_card
        )
        addItemType(
            27,
            R.layout.layout_brand_item
        )
        addItemType(
            25,
            R.layout.mall_item_carousel_ad
        )
        addItemType(
            26,
            R.layout.mall_item_capsule_diagram_swiper
        )
        addItemType(
            31,
            R.layout.layout_tmall_coupon_item
        )
        addItemType(
            32,
            R.layout.layout_second_bottom_data
        )
    }

    private var vp_goods_container: ViewPager? = null
    var v_square_line: View? = null
    private var mRvList: RecyclerView? = null
    private var isChild = false
    private var background: String = ""


    private var mallTaoGiftEntitys: MallTaoGiftEntity? = null


    private var valueAnimator2: ObjectAnimator? = null
    private var valueAnimator3: ObjectAnimator? = null
    private var valueAnimator: ValueAnimator? = null

    private var spikeModuleHour = 0
    private var spikeModuleMin = 0
    private var spikeModuleSec = 0

    private var onSuccessClickListener: OnSuccessClickListener? = null

    private var childFragmentManager: FragmentManager? = null

    private var xsqgDtkGoodsEntity: XSQGDtkGoodsEntity = XSQGDtkGoodsEntity()
    private var hdkGoodsEntityList: List<HdkGoodsEntity> = ArrayList()
    private var hdkGoodsEntityList2: List<HdkGoodsEntity> = ArrayList()
    private var dtkGoodsEntityList: List<DtkGoodsEntity> = ArrayList()
    private var bottomGoodsEntityList: MutableList<DtkGoodsEntity> = ArrayList()
    private var advertiEntityList: List<AdvertiEntity> = ArrayList()
    private var groupEntityList: List<GroupGoodsListEntity> = ArrayList()
    private var taoGiftList: List<MallTaoGiftEntity> = ArrayList()
    private var kinKongList: List<KinKongCateEntity> = ArrayList()
    /**
     * -1 means no row has been recorded yet. The same sentinel applies to bannerPosition, current
     * and mSelectedPosition.
     */
    private var countDownPosition: Int = -1
    private var bannerPosition: Int = -1
    private var isPlay: Boolean = true
    private var tmallCouponListEntity: List<TmallCouponListEntity> = ArrayList()
    val dataGoodsList: ArrayList<MainIndexGoodsConfigEntity> = arrayListOf()


    private var mFragments: ArrayList<Fragment> = ArrayList()

    private var hashCode = 0

    var map: HashMap<String, List<PPJXGoodsEntity>> = HashMap()

    /**
     * This is read once, when the adapter is constructed, so later changes to the list style do
     * not reach an adapter that already exists.
     */
    private val type = AppComUtils.getListHType()

    private var current = -1

    private val groupAdapter by lazy { MallGroupAdapter() }

    private val groupAdapter2 by lazy { MallGroupAdapter() }

    val scrollHelper = PagingScrollHelper()

    private var status: Int = 1
    private var mSelectedPosition: Int = -1

    private var squnavTitleConsumer: Consumer<Int>? = null
    private var squnavConsumer: Consumer<Int>? = null


    /**
     * 胶囊图轮播
     */
    private fun capsuleDiagramSwiper(helper: BaseViewHolder?, item: ShopUIEntity) {
        // Both this method and carouselAdData look up R.id.banner, so the layouts registered for
        // types 25 and 26 must each contain a Banner with that id. If the view is missing, the
        // null-safe calls quietly skip all banner setup.
        val banner: Banner<ShopUIEntity.ListEntity, ImageBannerAdapter>? = helper?.getView(R.id.banner)
        val ivBac: ImageView? = helper?.getView(R.id.ivBac)

        val lp = banner?.layoutParams

        val screenWidth = ScreenUtil(context = mContext).getScreenSize("width")
        // The fallback height keeps a 750:160 aspect ratio against the screen width. For example,
        // a 1080 px wide screen gives 1080 * 160 / 750 = 230 px, with integer division dropping
        // the remainder.
        val screenHeight = screenWidth * 160 / 750

        fun setData() {

            lp?.width = screenWidth
            lp?.height = screenHeight
            banner?.layoutParams = lp

            val imgs: MutableList<ShopUIEntity.ListEntity>? = item.list

            imgs?.let {
                banner?.addBannerLifecycleObserver(owner)
                    ?.setAdapter(
                        ImageBannerAdapter(
                            context = mContext,
                            it
                        )
                    )
                    ?.setBannerRound(DisplayUtils.dp2px(mContext, 6))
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
        // keeps its old size until the bitmap arrives. Calling get(0) on an empty list throws.
        val img = item.list?.get(0)?.img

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
                        // The ratio comes from the loaded bitmap's own outWidth and outHeight, and
                        // the banner is resized to match it at full screen width. A zero outHeight
                        // would make the ratio infinite and the computed height 0.
                        val imgRatio = (outWidth).toDouble() / (outHeight).toDouble()//获取图片
                        val realImageWidth = (screenWidth)//获取当前图片需要显示的宽度(等于当前手机屏幕宽度)
                        // This mirrors the fallback sizing with the real ratio. For example, a
                        // 750x300 image has a ratio of 2.5, so a 1080 px screen gives 1080 / 2.5 =
                        // 432 px.
                        val realImageHeight = (realImageWidth / imgRatio).toInt()//获取当前图片需要显示的高度

                        lp?.width = screenWidth
                        lp?.height = realImageHeight
                        banner?.layoutParams = lp

                        // 准备更新数据
                        item.list?.let {
                            // The adapter, rounding and indicator are only set here, after the
                            // image has loaded. In this path the banner shows nothing until the
                            // callback runs.
                            banner?.addBannerLifecycleObserver(owner)
                                ?.setAdapter(
                                    ImageBannerAdapter(
                                        context = mContext,
                                        it
                                    )
                                )
                                ?.setBannerRound(DisplayUtils.dp2px(mContext, 6))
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

        val data: ShopUIEntity.ListEntity? = item.list?.get(0)
        // An empty or null background falls back to white. Color.parseColor throws on a string it
        // cannot parse, so background must be a valid color string such as "#rrggbb".
        var color = if (data?.background.isNullOrEmpty()) "#ffffff" else data?.background

        // The list's initial background follows the first banner page, so the color matches before
        // any page change fires.
        rvList?.setBackgroundColor(Color.parseColor(color))

        rvList?.layoutManager =
            LinearLayoutManager(mContext)

        val capsuleAdapter = MallCapsuleAdapter()
        rvList?.adapter = capsuleAdapter
        // The capsule list under the banner is filled from item.data, not item.list. The banner
        // pages and the list rows come from two separate collections.
        capsuleAdapter.setNewData(item.data)


        // A new listener is added every time this row is bound. If the Banner instance is reused
        // by a recycled holder, the earlier listeners are kept and also run on page changes.
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each selected page repaints the list background with that page's color, using the
            // same white fallback as the initial color.
            override fun onPageSelected(position: Int) {

                val data1: ShopUIEntity.ListEntity? = item.list?.get(position)
                val color1: String? =
                    if (data1?.background.isNullOrEmpty()) "#ffffff" else data1?.background
                // color is captured and updated here, so the list is repainted only when the color
                // actually changes between pages.
                if (!color.equals(color1)) {
                    rvList?.setBackgroundColor(Color.parseColor(color1))
                    color = color1
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun carouselAdData(helper: BaseViewHolder?, item: ShopUIEntity) {

        // This uses the same banner setup as the capsule swiper but with no size adjustment. Its
        // dimensions come entirely from the layout.
        val banner: Banner<ShopUIEntity.ListEntity, ImageBannerAdapter>? = helper?.getView(R.id.banner)
        val ivTopBanner: CustomRoundAngleImageView? = helper?.getView(R.id.ivTopAd)
        val ivBottomBanner: CustomRoundAngleImageView? = helper?.getView(R.id.ivBottomAd)
        val images: MutableList<ShopUIEntity.ListEntity>? = item.list
        images?.let {
            banner?.addBannerLifecycleObserver(owner)
                ?.setAdapter(
                    ImageBannerAdapter(
                        context = mContext,
                        it
                    )
                )
                ?.setBannerRound(DisplayUtils.dp2px(mContext, 6))
                ?.setIndicator(RectangleIndicator(mContext), true)


        }
        //点击事件
        banner?.setOnBannerListener { _, position ->
            val url = item.list?.get(position)?.url
            url?.let {
                onSuccessClickListener?.setToActivity(it)
            }
        }

        // The two side images load independently of the banner. A null imgBox or imgBox1 passes a
        // null URL to the loader.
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
        // Each side image opens its own imgBox target. If the url is null, the tap does nothing.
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

    /**
     * Every click target in this adapter is sent through this single callback. While no listener
     * is set, taps are ignored.
     */
    interface OnSuccessClickListener {
        fun setToActivity(entity: ToActivityEntity)
    }



}
