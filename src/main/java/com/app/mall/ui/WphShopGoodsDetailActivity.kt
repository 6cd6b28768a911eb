/*
 * Shows the detail screen for one goods item whose id arrives through the router, and picks one of
 * three layouts from styleType. onCreate injects the route arguments, wires the static views and
 * asks the presenter for data. The presenter answers through the View callbacks (doGoodsDetail,
 * doBannerList, doImgList, doImg, doIsCollect), which fill whichever views the chosen layout
 * contains. Most lookups use safe calls, so an id that a layout lacks is skipped. Shared state:
 * item holds the last entity for the settle-remind dialogs, goodsChainUrl caches the copied link,
 * and mPop is reused across long presses.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.WphShopGoodsDetailContract
import com.app.mall.presenter.WphShopGoodsDetailPresenter
import com.app.mall.ui.adapter.WphImageAdapter
import com.app.mall.ui.dialog.GoodsSettleRemindDialog
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.GoodsMealView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MarqueeTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.getGoodsDetailView
import com.frame.common.widget.setGoodsDetailExpandState
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.Goods
import com.frame.core.entity.H5ExtraBean
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CustomRoundAngleImageView
import com.frame.core.widget.MyDistanceScrollView
import com.frame.core.widget.htmltext.HtmlTextView
import com.stx.xhb.xbanner.XBanner
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

/**
 * 唯品会商品详情
 */
@Route(path = "/mall/WphShopGoodsDetailActivity")
class WphShopGoodsDetailActivity : BaseAppActivity<WphShopGoodsDetailPresenter>(), WphShopGoodsDetailContract.View,
    MyDistanceScrollView.DistanceScrollListener {
    /**
     * Adapter for the vertical image list. onCreate sets its type from styleType before attaching
     * it, and doImgList replaces its whole data set.
     */
    private val mAdapter = WphImageAdapter(null)
    /**
     * Set by doBannerList to the first banner's link and passed to the share screen. It stays null
     * until the banners arrive, so a share tap before that passes null.
     */
    private var image: String? = null//商品一张图片

    /**
     * Cache for the goods link. Null means not fetched yet: getGoodsLink fetches it once, stores
     * it here, then calls itself again so the second pass copies the cached value.
     */
    var goodsChainUrl: String? = null
    /**
     * Last entity passed to doGoodsDetail. The two settle-remind listeners and the coupon branch
     * read it, and while it is null those taps do nothing.
     */
    private var item: WphGoodsEntity? = null
    /**
     * Read once when the activity is constructed. It selects the layout in getActivityLayoutId and
     * the per-style branches in onCreate, setStyle and doGoodsDetail; values other than 1 and 2
     * fall to the default layout.
     */
    private var styleType = AppComUtils.goodsDetailType
    /**
     * Read only in doGoodsDetail. When it is false and the coupon has a buy value, the coupon rows
     * are shown; while it is true they are hidden just as if there were no coupon.
     */
    private var showCoupon = true
    /**
     * Created on the first long press of the title, then kept and shown again on later presses.
     */
    var mPop : PopupWindow?= null


    /**
     * Filled by ARouter from the "id" extra when inject runs in onCreate. It is empty until then,
     * and the click listeners read it only at tap time.
     */
    @JvmField
    @Autowired(name = "id")
    var goodsId: String = ""
    /**
     * Filled from the "BOOLEAN_TYPE" extra. When it is true, a tap on llToApp first records ticker
     * history before jumping out.
     */
    @JvmField
    @Autowired(name = "BOOLEAN_TYPE")
    var isFromSearch = false//是否是从搜索进入


    /**
     * Runs after the property initializers, so styleType already holds its value here: 1 and 2 map
     * to the two common layouts, and anything else maps to the default layout.
     */
    override fun getActivityLayoutId(): Int = when (styleType) {
        1 -> R.layout.mall_activity_goods_detail_dtk_common_1
        2 -> R.layout.mall_activity_goods_detail_dtk_common_2
        else -> R.layout.mall_activity_goods_detail_wph
    }

    override fun createPresenter(): WphShopGoodsDetailPresenter = WphShopGoodsDetailPresenter()

    /**
     * The order of steps matters: listeners first, then route injection, then the data requests
     * that need goodsId, then per-layout styling. Asynchronous results land later in the View
     * callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is called before inject, which works because every listener reads goodsId when it
        // fires rather than when it is registered.
        initOnclick()
        ARouter.getInstance().inject(this)
        // An empty id means the route carried no "id" extra, so the screen shows a toast and
        // closes.
        if (goodsId.isEmpty()) {
            showToast("商品异常")
            finish()
        }
        // Fetches detail, banners, images and collect state; the presenter delivers the results
        // through the do* callbacks below.
        mPresenter?.getShopDetail(goodsId, mActivity)
        mPresenter?.getMarqueeData(this, findViewById<MarqueeTextView>(R.id.marquee), "2")
        // Asks the ad view for content and tags the request with the platform enum name.
        findViewById<GoodsDetailAdView>(R.id.gdaView)?.getData(GoodsDetailAdParams().apply {
            pltType = MoneyCaltHelper.Platfroms.WPH.name
        })
        // Routes scroll offsets to onScroll, which fades the top bar and switches the tab
        // indicators.
        findViewById<MyDistanceScrollView>(R.id.scrollview)?.setOnScrollListener(this)
        findViewById<RecyclerView>(R.id.rvListImg)?.layoutManager = LinearLayoutManager(mContext)
        // Both styled layouts share adapter type 1, and the default layout uses 0.
        mAdapter.type = if (styleType != 0) 1 else 0
        findViewById<RecyclerView>(R.id.rvListImg)?.adapter = mAdapter
        // The list sits inside the scroll view, so nested scrolling is turned off and the outer
        // view handles every scroll.
        findViewById<RecyclerView>(R.id.rvListImg)?.isNestedScrollingEnabled = false
        findViewById<TextView>(R.id.tvSkipPlat)?.text = "跳转至唯品会"
        findViewById<TextView>(R.id.tvShopType)?.text = "京东"
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setTicketName("折扣+补贴")
        StatusBarUtil.setStatusBarTextColor(this, true)
        // In examine mode the share entry and tvFan are hidden, and llToApp gets a different
        // background drawable.
        if (ExamineSwitch.isExamine()) {
            findViewById<LinearLayout>(R.id.llShare)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvFan)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llToApp)?.background =
                ContextCompat.getDrawable(this, R.drawable.mall_shape_ff002b_6)
        }
        // Fills the string resource's format placeholder with the app name returned by
        // TTAdManagerHolder.
        findViewById<TextView>(R.id.tvAllowanceMoney2)?.apply {
            val format = BaseApp.instance.getString(R.string.string_tick_name)
            text = String.format(format, TTAdManagerHolder.getAppName(BaseApp.instance))
        }
        findViewById<TextView>(R.id.tvAppNmae)?.apply {
            val format = BaseApp.instance.getString(R.string.string_see_order)
            val appName = TTAdManagerHolder.getAppName(BaseApp.instance)
            text = String.format(format, appName)
        }
        // Applies the per-style texts and visibilities before any data arrives; doGoodsDetail
        // later fills in the values.
        setStyle(styleType)
        findViewById<TextView>(R.id.tvBaoYou)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvMonthSale)?.visibility = View.GONE
        // The coupon block hides when sysInfo is missing or couponStateOpen is exactly false. A
        // null couponStateOpen leaves it visible, because null == false evaluates to false.
        if (BaseInfo.getInstance()?.sysInfo == null || BaseInfo.getInstance()?.sysInfo?.couponStateOpen == false) {
            findViewById<ConstraintLayout>(R.id.clLayoutCoupon)?.visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.lly_score_container)?.visibility = View.GONE

        // When ShapeUtils.isNeedChange is set, text colors and backgrounds are rewritten view by
        // view. Views that the current layout lacks arrive as null and are passed through as they
        // are.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName1), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName2), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName3), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName4), 1)
            ShapeUtils.changeViewBackground(findViewById<View>(R.id.viewGoods1), 10, 0)
            ShapeUtils.changeViewBackground(findViewById<View>(R.id.viewGoods2), 10, 0)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvAllowanceMoney), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvGoodsCommFan), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvDaoshouJia), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.mtvNewPrice2), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.mtvNewView2), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvFanMoney), 1)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clContainer), 12, 6)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvAllowanceIcon), 4, 2)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvFanMoney), 6, 2)
            // The llToApp background differs per layout: style 1 uses changeViewBacRadis with four
            // separate values, while the others use changeViewBackground with values that depend
            // on the style.
            when (styleType) {
                1 -> {
                    ShapeUtils.changeViewBacRadis(findViewById<LinearLayout>(R.id.llToApp), 0, 20, 20, 0)
                }
                2 -> {
                    ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llToApp), 4, 20)
                }
                else -> {
                    ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llToApp), 4, 6)
                }
            }

            // llShare, tvShare and tvRemain are restyled only for layout 2.
            if (styleType == 2) {
                ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llShare), 6, 20)
                ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvShare), 1)
                ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvRemain), 1)
            }
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvShopType), 4, 9)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clLayout3), 18, 0)
            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.clLayout5), 18, 0)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.mtvNewViewCommon), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.mtvNewPriceCommon), 1)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvResCommon), 4, 10)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clGoodsCom1), 4, 6)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clLayoutCoupon), 4, 6)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clGoodsCom2), 18, 0)
            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llCommonGetCon), 18, 0)
        }
    }

    /**
     * While isFrist is true, every resume reloads the meal view, so data that changed while the
     * user was away is fetched again.
     */
    override fun onResume() {
        super.onResume()
        if (isFrist) {
            findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById<GoodsMealView>(R.id.goodMealView))
        }
    }

    /**
     * Starts true and is set back to true by doGoodsDetail; onResume reads it to decide whether to
     * reload the meal view.
     */
    private var isFrist=true
    /**
     * Registers every tap and long-press handler. Each lookup is null-safe, so a handler is
     * attached only when the current layout has that view.
     */
    private fun initOnclick() {
        findViewById<TextView>(R.id.tvAdvice2)?.setOnClickListener {
            // Copies the guide text shown in tvAdvice3, which doGoodsDetail fills, not the text of
            // the tapped view.
            LocalStringUtils.copyText(this, findViewById<TextView>(R.id.tvAdvice3)?.text?.toString())
            showToast("复制成功")
        }
        findViewById<LinearLayout>(R.id.llToApp)?.setOnClickListener {
            if (isFromSearch) {
                ApiHelper.instance.updateTickerHistory("1", "")
            }
            // Hands off to the presenter to open the goods in the external app; getCoupon uses the
            // same call.
            mPresenter?.getToThirdApp(mActivity, goodsId, 1)
        }
        findViewById<TextView>(R.id.tvToMain)?.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        findViewById<FrameLayout>(R.id.flFinish)?.setOnClickListener { finish() }
        // tvCollect passes 1 and tvUnCollect passes 2. doIsCollect then swaps which of the two is
        // visible when the presenter reports the new state.
        findViewById<TextView>(R.id.tvCollect)?.setOnClickListener { mPresenter?.insertGoodsCollect(this, goodsId, 1) }
        findViewById<TextView>(R.id.tvUnCollect)?.setOnClickListener { mPresenter?.insertGoodsCollect(this, goodsId, 2) }
        findViewById<LinearLayout>(R.id.llShare)?.setOnClickListener {
            // Share opens only after the presenter's login check passes, and it forwards the id
            // and the first banner image.
            if (mPresenter?.checkUserLogin(this, true) == true) {
                ARouter.getInstance().build("/mall/WPHShopGoodsDetailShareActivity")
                    .withString("id", goodsId)
                    .withString("image", image)
                    .navigation()
            }
        }
        findViewById<ImageView>(R.id.iv_scroll_top)?.setOnClickListener {
            findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
        }
        // Returning true consumes the long press, so no click fires after the copy popup appears.
        findViewById<TextView>(R.id.tvTitle)?.setOnLongClickListener {
            showCopyPopWindow(it)
            true
        }
        findViewById<LinearLayout>(R.id.ll_2)?.setOnClickListener {
            findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
        }
        findViewById<LinearLayout>(R.id.ll_4)?.setOnClickListener {
            // Scrolls so that the image list's top lands 80dp below the screen top. For example,
            // with the list at screen y 1500 and a density of 3 (80dp = 240px), the scroll moves
            // by 1260px.
            val position = IntArray(2)
            findViewById<RecyclerView>(R.id.rvListImg).getLocationOnScreen(position)
            findViewById<MyDistanceScrollView>(R.id.scrollview)
                .smoothScrollBy(0, position[1] - DisplayUtils.dp2px(mContext, 80))
        }
        // Shows the same commission explanation as ivGoodsRemind. Inside apply, this is the
        // WphGoodsEntity, so calcWphCommission receives the entity itself.
        findViewById<TextView>(R.id.tvReceiveRemind)?.setOnClickListener {
            item?.apply {
                val dialog =
                    GoodsSettleRemindDialog(
                        this@WphShopGoodsDetailActivity,
                        DisplayUtils.getScreenWidth(this@WphShopGoodsDetailActivity),
                        DisplayUtils.getScreenHeight(this@WphShopGoodsDetailActivity)
                    )
                dialog.setContent(MoneyCaltHelper.calcWphCommission(this))
                dialog.show()
            }
        }
        findViewById<ImageView>(R.id.ivGoodsRemind)?.setOnClickListener {
            item?.apply {
                val dialog =
                    GoodsSettleRemindDialog(
                        this@WphShopGoodsDetailActivity,
                        DisplayUtils.getScreenWidth(this@WphShopGoodsDetailActivity),
                        DisplayUtils.getScreenHeight(this@WphShopGoodsDetailActivity)
                    )
                dialog.setContent(MoneyCaltHelper.calcWphCommission(this))
                dialog.show()
            }
        }
        // Both coupon rows lead to getCoupon, which checks login and a non-empty id before jumping
        // out.
        findViewById<LinearLayout>(R.id.llCommonGetCon)?.setFastClickInterceptListeners { getCoupon() }
        findViewById<LinearLayout>(R.id.clLayout5)?.setFastClickInterceptListeners { getCoupon() }
    }

    /**
     * Builds the popup once, wires its title-copy and link-copy actions, then places it next to
     * the long-pressed view.
     */
    private fun showCopyPopWindow(v: View) {
        if (mPop == null) {
            val inflate = layoutInflater.inflate(R.layout.copy_title_item, null)
            mPop = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            inflate?.findViewById<TextView>(R.id.tv_cpy_title)
                ?.setOnClickListener {
                    // Copies the text of tvTitle, including the leading spaces that doGoodsDetail
                    // prepends.
                    LocalStringUtils.copyText(mContext, findViewById<TextView>(R.id.tvTitle).text.toString())
                    showToast("标题复制成功")
                    mPop?.dismiss()
                }
            inflate?.findViewById<TextView>(R.id.tv_cpy_link)
                ?.setOnClickListener {
                    getGoodsLink()
                    mPop?.dismiss()
                }
            //设置点击外面，要隐藏弹框
            mPop?.isOutsideTouchable = true
            // A non-null background is what lets outside touches dismiss the popup on older
            // platform versions.
            mPop?.setBackgroundDrawable(BitmapDrawable())
        }
        val location = IntArray(2)
        // Anchors at x 0 and half a view height above the view's top in window coordinates. For
        // example, a title at y 600 with height 100 places the popup at y 550.
        v.getLocationInWindow(location)
        mPop?.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - v.height / 2)
    }

    /**
     * Stores the first banner link for sharing, hands the list to XBanner, and installs a loader
     * that looks up each position's link in the same list.
     */
    override fun doBannerList(list: List<WphGoodsEntity>?) {
        image = list?.get(0)?.link
        list?.apply {
            findViewById<XBanner>(R.id.xBanner).setBannerData(list)
        }
        findViewById<XBanner>(R.id.xBanner)?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                // The banner item views are cast to ImageView, and Glide loads the link with
                // center-crop into each one.
                val imageView = view as ImageView
                GlideImageUtil.loadCenterCropImage(
                    mContext, list!![position].link, imageView
                )
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: WphGoodsEntity) {
        item = entity
        findViewById<TextView>(R.id.tvTitle)?.text = "　 ${entity.goodsName}"
        isFrist=true
        // Clearing the tags first keeps a second detail delivery from adding duplicate tags.
        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.removeAllViews()

        // specialText may be a list or a single string. Each non-empty entry that is not the
        // literal text "null" becomes a tag. For example, ["A", null, "null", "B"] yields two
        // tags, and any other type adds none.
        when (entity.specialText) {
            is MutableList<*> -> {
                (entity.specialText as? MutableList<*>)?.let {
                    if (it.isNotEmpty()) {
                        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.visibility = View.VISIBLE
                    }
                    for (j in it.indices) {
                        val spec = it[j] as? String
                        if (!spec.isNullOrEmpty() && spec != "null") {
                            findViewById<WarpLinearLayout>(R.id.llTabContainer)
                                ?.addView(getGoodsDetailView(WeakReference(this), spec))
                        }
                    }
                }
            }

            is String -> {
                (entity.specialText as? String)?.let {
                    if (it.isNotEmpty() && it != "null") {
                        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.visibility = View.VISIBLE
                        findViewById<WarpLinearLayout>(R.id.llTabContainer)
                            ?.addView(getGoodsDetailView(WeakReference(this), it))
                    }
                }
            }
        }
        // The guide text shows all three advice views and hands the text to
        // setGoodsDetailExpandState with tvAdvice4. A null or empty text hides the three views
        // instead.
        if (!entity.guildText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvAdvice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice2)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice3)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice3)?.text = entity.guildText
            setGoodsDetailExpandState(
                findViewById<TextView>(R.id.tvAdvice3),
                findViewById<TextView>(R.id.tvAdvice4),
                entity.guildText
            )
        } else {
            findViewById<TextView>(R.id.tvAdvice)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvAdvice2)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvAdvice3)?.visibility = View.GONE
        }
        findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById<GoodsMealView>(R.id.goodMealView))
        // The platform fee gives the sale price and the settle description for the first price
        // row.
        var useFee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, entity)
        findViewById<MoneyTextview>(R.id.mtvNewPrice2)?.text = useFee.goodsSalePrice
        findViewById<TextView>(R.id.tvReceiveRemind)?.text = useFee.settlePriceDesc

        useFee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, entity)
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(useFee.goodsSalePrice)
        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon)?.text = useFee.goodsSalePrice
        // The money type of gmtMoney follows priceSaleType from the same fee object.
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(useFee.priceSaleType)
        // gmtMoney2 differs per layout: style 1 shows the raw vipPrice with money type 0, style 2
        // uses setMoneys with the sale price, and the default uses setMoney.
        when (styleType) {
            1 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(item?.vipPrice)
            }
            2 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneys(useFee.goodsSalePrice)
            }
            else -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(useFee.goodsSalePrice)
            }
        }
        if (styleType == 1) {
            findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(0)
        } else {
            findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(useFee.priceSaleType)
        }
        // A priceSaleType of 1 puts a minus sign before the currency symbol in both prefix views;
        // any other value shows a plain symbol.
        if (useFee.priceSaleType == 1) {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.text = "=  -¥"
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.text = "-¥"
        } else {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.text = "=  ¥"
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.text = "¥"
        }
        findViewById<MoneyTextview>(R.id.tvOldPrice)?.text = "¥${entity.marketPrice}"
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.text = "¥${entity.marketPrice}"
        findViewById<TextView>(R.id.tvOldMoney)?.text = "¥${entity.marketPrice}"
        // The strike-through flag is OR-ed in, so the paint's other flags are kept.
        findViewById<MoneyTextview>(R.id.tvOldPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //中划线
        findViewById<TextView>(R.id.tvOldMoney)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<TextView>(R.id.tvDesc)?.text = entity.goodsName
        findViewById<ImageView>(R.id.ivMallPlat)?.setImageResource(R.mipmap.icon_small_hph)
        findViewById<ImageView>(R.id.ivPlateLogo)?.setImageResource(R.mipmap.icon_small_hph)
        findViewById<TextView>(R.id.tvShopName)?.text = entity.storeInfo.storeName
        // The commission is computed once and reused by the share, commission and allowance
        // labels, and by the meal listener's closure below.
        val money = MoneyCaltHelper.calcWphCommission(entity)
        findViewById<TextView>(R.id.tvShare)?.text = "¥${money}"
        // Examine mode shows a buy label in place of the commission amount.
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView>(R.id.tvCommission)?.text = "立即购买"
        } else {
            findViewById<TextView>(R.id.tvCommission)?.text = "¥${money}"
        }
        findViewById<TextView>(R.id.tvDetailCommon10)?.apply {
            // Start and end times that are missing or not numeric fall back to 0 before DateUtils
            // formats them as yyyy.MM.dd.
            text = "使用时间:${DateUtils.getDate(entity.couponInfo?.useBeginTime?.toLongOrNull()?:0, "yyyy.MM.dd")}-${DateUtils.getDate(entity.couponInfo?.useEndTime?.toLongOrNull()?:0, "yyyy.MM.dd")}"
        }
        // The discount is scaled by 10 for display; for example "0.75" becomes 7.5 and prints as
        // "7.5" with %.1f.
        val discountZk = entity.discount?.toDoubleOrNull()?.times(10)
        findViewById<TextView>(R.id.tvTicketMoneys)?.text = "¥${MoneyCaltHelper.calcWphPriceDiff(entity)}"
        // Coupon rows depend on a non-empty buy value and on showCoupon. Both hidden paths reset
        // the two coupon price views to "0.00" and show only the commission.
        if (item?.couponInfo?.buy.isNullOrEmpty().not()) {
            if (!showCoupon) {
                findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.clLayout5)?.visibility=View.VISIBLE
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon6)?.text = item?.couponInfo?.fav
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon8)?.text = item?.couponInfo?.fav
                if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                    findViewById<TextView>(R.id.tvCommission)?.apply {
                        // In the styled layouts outside examine mode, the commission label adds
                        // the coupon's fav value to the commission.
                        text = "¥${money}+¥${item?.couponInfo?.fav}"
                    }
                }
                // A buy value above 0 shows a minimum-spend note; for example "99" gives
                // "(满99使用)". Zero or unparsable text falls back to ExamineSwitch.getCouponTip(1).
                findViewById<TextView>(R.id.tvDetailCommon4)?.text = if ((item?.couponInfo?.buy?.toDoubleOrNull() ?: 0.0) > 0) {
                    "(满${item?.couponInfo?.buy}使用)"
                } else {
                    ExamineSwitch.getCouponTip(1)
                }
            } else {
                findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.clLayout5)?.visibility=View.GONE
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon6)?.text = "0.00"
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon8)?.text = "0.00"
                findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.GONE
                if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                    findViewById<TextView>(R.id.tvCommission)?.text = "¥${money}"
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.clLayout5)?.visibility=View.GONE
            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon6)?.text = "0.00"
            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon8)?.text = "0.00"
            findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.GONE
            if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                findViewById<TextView>(R.id.tvCommission)?.text = "¥${money}"
            }
        }


        // The same scaled discount fills three labels; tvTicketMoney also shows the price
        // difference from calcWphPriceDiff.
        findViewById<TextView>(R.id.tvTicketMoney)?.text = "${String.format("%.1f", discountZk)}折(优惠¥${MoneyCaltHelper.calcWphPriceDiff(entity)})"
        findViewById<TextView>(R.id.tvTicketCount)?.text = String.format("%.1f", discountZk)
        findViewById<TextView>(R.id.tvResCommon)?.text = String.format("%.1f", discountZk) + "折"
        findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥${money}"

        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon2)?.text = "$money"
        findViewById<TextView>(R.id.tvAllowanceMoney)?.text = "¥${money}"
        findViewById<TextView>(R.id.tv_share_money)?.text = "预估收益¥${money}"
        // The brand logo loads only when the layout has imgShopLogo, with the platform icon as
        // fallback.
        if (findViewById<CustomRoundAngleImageView>(R.id.imgShopLogo) != null) {
            GlideImageUtil.loadFitCenterImage(
                mContext,
                entity.brandLogoFull,
                findViewById<CustomRoundAngleImageView>(R.id.imgShopLogo),
                R.mipmap.icon_small_hph
            )
        }
        // ExamineSwitch.calcDiscountPrice builds the text from vipPrice and a freshly built fee
        // for the platform.
        findViewById<TextView>(R.id.tvDiscountPrice)?.text = ExamineSwitch.calcDiscountPrice(
            entity.vipPrice,
            MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, entity)
        )

        // The listener is registered before getData, so the callback can set mtvNewPriceCommon4
        // from the coupon's couponMoney through moneyFenToyuanWOP.
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.setMarqueeGoneListener(object : CashCouponNumView.MarqueeGoneListener {
            override fun marqueeGone(t: UserCopItemEntity?) {
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon4)?.text =
                    LocalStringUtils.moneyFenToyuanWOP(t?.couponMoney)
            }
        })
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.getData(CashCouponNumParams().apply {
            goodsId = entity.goodsId
            pltType = MoneyCaltHelper.Platfroms.WPH.name
            // vipPrice passes through moneyYuanToFen before it goes into the request, together
            // with the store id and name.
            realPayMoney = LocalStringUtils.moneyYuanToFen(entity.vipPrice)
            shopId = entity.storeInfo?.storeId
            shopName = entity.storeInfo?.storeName
        }, findViewById<CashCouponNumView>(R.id.cashCoupView), styleType != 0)

        // When the meal callback reports a positive rate that has isShowRate set, the rebate text
        // is added to three labels and the rate goes to the ad view. Otherwise the ad view gets
        // only the goods id and platform. Either way, the ad view receives the goods info here.
        findViewById<GoodsMealView>(R.id.goodMealView)?.setMarqueeGoneListener(object : GoodsMealView.MarqueeGoneListener {
            override fun marqueeGone(resEntity: UserMealResEntity?) {
                val rate = LocalStringUtils.moneyFenToyuanWOP(resEntity?.orderMeal?.precent)
                // A missing or unparsable rate counts as 0.0, so it takes the branch without the
                // rate.
                if ((rate?.toDoubleOrNull()?:0.0) > 0&&resEntity?.orderMeal?.isShowRate==true) {
                    findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥$money\n+$rate%返利金额"
                    findViewById<TextView>(R.id.tvGoodsCommFan)?.text = "+$rate%返利金额"
                    findViewById<TextView>(R.id.tvFanMoney)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvFanMoney)?.text = "+$rate%返利金额"
                    findViewById<GoodsDetailAdView>(R.id.gdaView)?.setGoodsInfo(H5ExtraBean().apply {
                        goodsDetailId = this@WphShopGoodsDetailActivity.goodsId
                        mealRate = resEntity?.orderMeal?.precent
                        pltType = MoneyCaltHelper.Platfroms.WPH.name
                    })
                } else {
                    findViewById<GoodsDetailAdView>(R.id.gdaView)?.setGoodsInfo(H5ExtraBean().apply {
                        goodsDetailId = this@WphShopGoodsDetailActivity.goodsId
                        pltType = MoneyCaltHelper.Platfroms.WPH.name
                    })
                }
            }
        })

    }

    override fun doGoodsToUrl(entity: WphGoodsEntity) {

    }

    /**
     * Empty or null HTML leaves the view untouched; otherwise the HTML is rendered with the
     * layout's styleType.
     */
    override fun doImg(str: String?) {
        if (!str.isNullOrEmpty()) {
            findViewById<HtmlTextView>(R.id.tvHtmlText)?.setHtmlText(str, styleType)
        }
    }

    /**
     * Replaces the adapter data with the detail image list the presenter delivered.
     */
    override fun doImgList(list: List<WphGoodsEntity>?) {
        mAdapter.setNewData(list)
    }

    /**
     * The two collect buttons get opposite flags from setGone, so they swap visibility together.
     */
    override fun doIsCollect(isCollect: Boolean) {
        findViewById<TextView>(R.id.tvUnCollect)?.visibility = setGone(isCollect)
        findViewById<TextView>(R.id.tvCollect)?.visibility = setGone(!isCollect)
    }

    /**
     * Below 80dp of scroll the top bar and the scroll-to-top button are hidden. Between 80dp and
     * 375dp the bar fades in from white with alpha 0 to 255, and beyond that it is fully opaque.
     */
    override fun onScroll(y: Int) {
        if (y <= DisplayUtils.dp2px(mContext, 80)) {
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(false)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(true)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.VISIBLE
            if (y > DisplayUtils.dp2px(mContext, 80) && y <= DisplayUtils.dp2px(mContext, 375)) {
                // Linear fade across the 80dp–375dp band. For example, at density 3 the band is
                // 240–1125px, so y = 682 gives (442 / 885) × 255 ≈ 127.
                val aphle = (y - DisplayUtils.dp2px(mContext, 80)) / (DisplayUtils.dp2px(mContext, 375) - DisplayUtils.dp2px(mContext, 80)).toFloat() * 255
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(aphle.toInt(), 255, 255, 255))
            } else {
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }

        // The list's screen y shrinks as the page scrolls. Once the scroll offset reaches it, the
        // tabs switch from the ll_1/ll_4 pair to the ll_2/ll_3 pair, and scrolling back up
        // reverses the switch.
        val position = IntArray(2)
        findViewById<RecyclerView>(R.id.rvListImg)?.getLocationOnScreen(position)
        if (y<position[1]){
            findViewById<LinearLayout>(R.id.ll_1)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_2)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_3)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_4)?.visibility = setGone(true)
        }else{
            findViewById<LinearLayout>(R.id.ll_1)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_2)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_3)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_4)?.visibility = setGone(false)
        }
    }

    /**
     * Makes the status bar transparent over the header image and sets its text color through
     * setStatusBarTextColor with false.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * Needs login. The first call fetches the link asynchronously and then re-enters itself, which
     * copies the now-cached link. A failure shows the error message, and both paths hide the
     * loading view.
     */
    private fun getGoodsLink() {
        if (mPresenter?.checkUserLogin(this, true) == true) {
            if (goodsChainUrl == null) {
                showLoading()
                val goods = Goods()
                goods.pltType = MoneyCaltHelper.Platfroms.WPH.name
                goods.goodsId = goodsId
                ApiHelper.instance.getGoodsLink(this, goods, Consumer {
                    goodsChainUrl = it
                    getGoodsLink()
                    hideLoading()
                }, Consumer {
                    showToast(it.message)
                    hideLoading()
                })
            } else {
                LocalStringUtils.copyText(mContext, goodsChainUrl)
                showToast("复制链接成功")
            }
        }
    }

    /**
     * When isToLogin returns false, or the id is empty, the method stops. Otherwise it makes the
     * same external-app jump as llToApp, without the search-history update.
     */
    private fun getCoupon() {
        if (!LoginInfo.getInstance().isToLogin(this)) return
        if (goodsId.isEmpty())return
        mPresenter?.getToThirdApp(mActivity, goodsId, 1)
    }

    /**
     * Applies the fixed texts, visibilities and backgrounds for layouts 1 and 2; any other type
     * changes nothing. The texts that include the app name use TTAdManagerHolder.getAppName.
     */
    fun setStyle(type: Int) {
        when (type) {
            1 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("")
                findViewById<LinearLayout>(R.id.llIsLike)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvRes)?.text = "唯品会价"
                findViewById<View>(R.id.line4)?.visibility = View.GONE
                findViewById<View>(R.id.line41)?.visibility = View.GONE
                findViewById<View>(R.id.clCommonLayout)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
                findViewById<TextView>(R.id.tvCommonPart)?.text = "${TTAdManagerHolder.getAppName(BaseApp.instance)}到手价"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = "${TTAdManagerHolder.getAppName(BaseApp.instance)}优享券"
            }
            2 -> {
                findViewById<View>(R.id.line4)?.visibility = View.GONE
                findViewById<View>(R.id.line41)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llIsLike)?.visibility = View.GONE
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("到手价")
                findViewById<TextView>(R.id.tvDetailCommon9)?.text = "${TTAdManagerHolder.getAppName(BaseApp.instance)}优享券"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = "${TTAdManagerHolder.getAppName(BaseApp.instance)}优享券"
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
            }
        }
    }
}
