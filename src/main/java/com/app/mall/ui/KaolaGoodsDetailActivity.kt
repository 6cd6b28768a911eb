/*
 * Shows a goods detail screen for one item whose id arrives through ARouter injection, with the
 * layout chosen by a style number fixed at construction. initUIView wires the views, asks the
 * presenter for the goods data, collection state, ad and marquee data, applies the style and
 * optional recoloring, and then calls initListener. When the presenter answers through goodsInfo,
 * the entity is kept in item and passed to doBanner, doUiData and doImgList, which fill the
 * banner, the price and commission texts and the detail image list. Click handlers read item,
 * which stays null until goodsInfo has run. onScroll fades the top bar and swaps the tab
 * indicators as the page scrolls.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.KaolaGoodsDetailContract
import com.app.mall.presenter.KaolaInGoodsDetailPresenter
import com.app.mall.ui.adapter.DtkImageAdapter
import com.app.mall.ui.adapter.LocalLifeTakeAwayCateAdapter
import com.app.mall.ui.dialog.GoodsSettleRemindDialog
import com.app.mall.ui.dialog.ShareDialog
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.ShareModel
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.manager.FlowLayoutManager
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.GoodsMealView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MarqueeTextView
import com.frame.common.widget.MoneyTextview
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.H5ExtraBean
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.EmptyView
import com.frame.core.widget.MyDistanceScrollView
import com.stx.xhb.xbanner.XBanner
import app.mall.shared.core.presenter.price.ExamineSwitch
import kotlin.jvm.JvmField

/**
 * Registered under this ARouter path, so routing requests for it open this activity. It also
 * receives the scroll view's distance callbacks through onScroll.
 */
@Route(path = "/mall/KaolaGoodsDetailActivity")
open class KaolaGoodsDetailActivity : BaseAppActivity<KaolaInGoodsDetailPresenter>(), KaolaGoodsDetailContract.View, MyDistanceScrollView.DistanceScrollListener {

    /**
     * ARouter writes this field directly when it injects the "id" extra, which is why it is a
     * JvmField. It is then passed to every presenter call and ad request that needs the goods id.
     */
    @JvmField
    @Autowired(name = "id")
    var goodsId = ""

    /**
     * Flow-laid list of activity labels. It is created on first access in initUIView and filled in
     * goodsInfo.
     */
    private val adapters by lazy { LocalLifeTakeAwayCateAdapter() }

    /**
     * Copy popup for the title. It is built once in showCopyPopWindow and reused on later long
     * presses.
     */
    var mPop: PopupWindow? = null
    /**
     * Last goods entity from goodsInfo. It is null until then, so handlers that read it either
     * guard or use safe calls.
     */
    private var item: KlGoodsListDataEntity? = null
    /**
     * Becomes true after the first goodsInfo, so onResume reloads meal data only once the page has
     * loaded.
     */
    private var isFrirst = false

    /**
     * A property initializer, so it is set before any lifecycle method runs; getActivityLayoutId,
     * doUiData, doImgList and the styling branches all read this same value.
     */
    private var styleType: Int = AppComUtils.getGoodsDetailType()

    /**
     * Wraps each image URL in a DtkGoodsDetailEntity because the banner takes that type. A null or
     * empty imageList leaves the banner with an empty list.
     */
    private fun doBanner(data: KlGoodsListDataEntity) {
        val pics = arrayListOf<DtkGoodsDetailEntity>()
        data.baseInfo?.imageList?.forEach {
            val entity = DtkGoodsDetailEntity()
            entity.img = it
            pics.add(entity)
        }
        findViewById<XBanner>(R.id.xBanner)?.setBannerData(pics)
        // The loader indexes the same pics list by banner position, so position 2 loads
        // pics[2].img center-cropped into that page's view.
        findViewById<XBanner>(R.id.xBanner)?.loadImage { banner, any, view, position ->
            val imageView = view as ImageView
            GlideImageUtil.loadCenterCropImage(mContext, pics[position].img, imageView)
        }
    }

    /**
     * Fills the long detail image list. The early return on a null or empty detailImgList leaves
     * the RecyclerView with no adapter.
     */
    private fun doImgList(data: KlGoodsListDataEntity) {
        val list = data.baseInfo?.detailImgList

        if (list.isNullOrEmpty()) {
            return
        }

        val klImageAdapter = DtkImageAdapter(list)
        findViewById<RecyclerView>(R.id.rvListImg)?.adapter = klImageAdapter
        // The default style (0) gives the adapter type 1, and both alternative styles give it type
        // 2.
        klImageAdapter.type = if (styleType == 0) 1 else 2
        val layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rvListImg)?.layoutManager = layoutManager
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        findViewById<RecyclerView>(R.id.rvListImg)?.isNestedScrollingEnabled = false
    }

    /**
     * Writes every price, commission and label text for the loaded goods. It then registers
     * callbacks on the coupon and meal views that update texts later, when those views finish
     * their own loading. money is computed once here and captured by those callbacks.
     */
    private fun doUiData(data: KlGoodsListDataEntity) {

        // Starts the coupon amount at zero; nothing else in this class writes this view.
        findViewById<TextView>(R.id.tvTicketMoneys)?.text = "¥0.00"
        val money = MoneyCaltHelper.calcKlCommission(data)
        // These three blocks are hidden whatever the style.
        findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.clLayout5)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.GONE
        // Puts a full-width space before the goods title. A null title prints as the text null,
        // because of the string template.
        findViewById<TextView>(R.id.tvTitle)?.text = "　 " + data.baseInfo?.goodsTitle
        findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥${money}"
        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon2)?.text = money.toString()

        findViewById<MoneyTextview>(R.id.tvOldPrice)?.text = "¥${data.priceInfo?.marketPrice}"//原价
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.text = "¥${data.priceInfo?.marketPrice}"//原价
        findViewById<TextView>(R.id.tvOldMoney)?.text = "¥${data.priceInfo?.marketPrice}"//原价
        // OR-ing STRIKE_THRU_TEXT_FLAG into the paint flags strikes the old price through and
        // keeps the other flags. This line and the next two cover each old-price view.
        findViewById<TextView>(R.id.tvOldMoney)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<MoneyTextview>(R.id.tvOldPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<TextView>(R.id.tvAllowanceMoney)?.text = "¥${money}"
        findViewById<TextView>(R.id.tvShare)?.text = "¥${money}"

        // In review mode the buy button shows a purchase label instead of the
        // commission amount. initUIView also hides the share and rebate entries in review mode.
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView>(R.id.tvCommission)?.text = "立刻购买"
        } else {
            findViewById<TextView>(R.id.tvCommission)?.text = "¥${money}"
        }
        findViewById<TextView>(R.id.tvSkipPlat)?.text = "跳转至考拉海购"
        findViewById<ImageView>(R.id.ivPlateLogo)?.setImageResource(R.mipmap.icon_small_kl)
        findViewById<ImageView>(R.id.ivMallPlat)?.setImageResource(R.mipmap.icon_small_kl)
        // When the coupon view reports its marquee gone, the coupon amount of the reported entity
        // is converted with moneyFenToyuanWOP and shown. A null entity passes a null amount.
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.setMarqueeGoneListener(object : CashCouponNumView.MarqueeGoneListener {
            override fun marqueeGone(entity: UserCopItemEntity?) {
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon4)?.text = LocalStringUtils.moneyFenToyuanWOP(entity?.couponMoney)
            }
        })

        // Asks the coupon view to load coupons for this goods id on this platform, against the
        // current price. The last argument is true for both alternative styles and false for the
        // default one.
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.getData(CashCouponNumParams().apply {
            this.goodsId = data.goodsId.toString()
            this.pltType = MoneyCaltHelper.Platfroms.KL.name
            this.realPayMoney = data.priceInfo?.currentPrice
        }, findViewById<CashCouponNumView>(R.id.cashCoupView), styleType != 0)

        // entity carries the final sale price, its sign type and the settle description, which the
        // next lines spread over several views.
        val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.KL, data)

        findViewById<MoneyTextview>(R.id.mtvNewPrice2)?.text = entity.goodsSalePrice
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(entity.goodsSalePrice)

        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon)?.text = entity.goodsSalePrice

        findViewById<TextView>(R.id.tvReceiveRemind)?.text = entity.settlePriceDesc

        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(entity.priceSaleType)

        // Style 1 shows the plain current price with money type 0, style 2 passes the computed
        // sale price to setMoneys, and the default style passes it to setMoney.
        when (styleType) {
            1 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(data.priceInfo?.currentPrice)
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(0)
            }
            2 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneys(entity.goodsSalePrice)
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(entity.priceSaleType)
            }
            else -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(entity.goodsSalePrice)
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(entity.priceSaleType)
            }
        }

        // With priceSaleType 1 the currency mark views get a minus sign, so the mark and the price
        // next to it read as a negative amount.
        if (entity.priceSaleType == 1) {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.text = "=  -¥"
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.text = "-¥"
        } else {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.text = "=  ¥"
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.text = "¥"
        }

        //折扣：到手价 / 现价
        var res = (entity.goodsSalePrice?.toDoubleOrNull()
                ?: 0.00) / (((data.priceInfo?.currentPrice?.toDoubleOrNull()) ?: 1.00)) * 100 * 10

        // Example: a sale price of "80" and a current price of "100" give 80 / 100 * 100 * 10 =
        // 800, which lies inside (0, 1000), so the label becomes visible. A missing current price
        // divides by 1.00, and a missing sale price gives 0, which leaves the label as the layout
        // set it. The text is written even when the label stays hidden.
        if (res > 0 && res < 1000)
            findViewById<TextView>(R.id.tvResCommon)?.visibility = View.VISIBLE

        findViewById<TextView>(R.id.tvResCommon)?.text = LocalStringUtils.moneyFenToyuanWOP(res.toString()) + "折"

        // buildFeeByPlatform is called a second time here with the same arguments instead of
        // reusing entity.
        findViewById<TextView>(R.id.tvDiscountPrice)?.text = ExamineSwitch.calcDiscountPrice(data.priceInfo?.currentPrice, MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.KL, data))

        // Runs when the meal view finishes loading. It decides whether a rebate rate is shown, and
        // it always hands goods info to the ad view, adding the meal rate only when the rate is
        // shown.
        findViewById<GoodsMealView>(R.id.goodMealView)?.setMarqueeGoneListener(object : GoodsMealView.MarqueeGoneListener {
            override fun marqueeGone(entitys: UserMealResEntity?) {
                val fanRate = LocalStringUtils.moneyFenToyuanWOP(entitys?.orderMeal?.precent)
                // The rate is hidden when the converted percentage is missing, not numeric or not
                // above zero, when no meal data came back, or when isShowRate is false or null.
                // For example, a converted rate of "0" takes this branch.
                if (!((fanRate?.toDoubleOrNull()
                                ?: 0.0) > 0.0) || entitys == null || !(entitys.orderMeal?.isShowRate ?: false)) {
                    findViewById<GoodsDetailAdView>(R.id.gdaView)?.setGoodsInfo(H5ExtraBean().apply {
                        this.goodsDetailId = this@KaolaGoodsDetailActivity.goodsId
                        this.pltType = MoneyCaltHelper.Platfroms.KL.name
                    })
                    return
                }
                // Adds the rate on a second line after the commission text, reusing the money
                // captured when doUiData ran.
                findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥${money}\n+${fanRate}%返利金额"
                findViewById<TextView>(R.id.tvGoodsCommFan)?.text = "+${fanRate}%返利金额"
                findViewById<TextView>(R.id.tvFanMoney)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvFanMoney)?.text = "+${fanRate}%返利金额"
                findViewById<GoodsDetailAdView>(R.id.gdaView)?.setGoodsInfo(H5ExtraBean().apply {
                    this.goodsDetailId = this@KaolaGoodsDetailActivity.goodsId
                    this.mealRate = entitys.orderMeal?.precent
                    this.pltType = MoneyCaltHelper.Platfroms.KL.name
                })
            }
        })
    }

    override fun transformSucc(data: KlGoodsListEntity?) {

    }

    /**
     * Presenter callback with the loaded goods. Null data shows emptyTopView, which swallows
     * touches, over the page instead of filling the views.
     */
    override fun goodsInfo(data: KlGoodsListDataEntity?) {
        item = data
        // Set first so that later clicks and onResume see this data.
        isFrirst = true
        // Starts the meal view loading. The listener that reacts to its result is registered later
        // in this method, by doUiData.
        findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById<GoodsMealView>(R.id.goodMealView))
        data?.apply {
            // Labels arrive as one comma-separated string; for example, "a,b" becomes two items in
            // the flow list. The list is shown only when that string is not empty.
            if (!activityInfo?.activityLable.isNullOrEmpty()) {
                val list = data.activityInfo?.activityLable?.split(",");
                if (!list.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.rvCate)?.visibility = View.VISIBLE
                    adapters.setNewData(activityInfo?.activityLable?.split(","))
                }
            }

            // Banner, price texts and detail images are filled in this order, and then the
            // blocking empty view is hidden.
            doBanner(data)
            doUiData(data)
            doImgList(data)

            findViewById<EmptyView>(R.id.emptyTopView)?.visibility = View.GONE
        } ?: kotlin.run {
            findViewById<EmptyView>(R.id.emptyTopView)?.visibility = View.VISIBLE
        }

    }

    /**
     * Passes opposite flags to setGone for the collect and uncollect views, so their visibility
     * follows the presenter's answer.
     */
    override fun doIsCollect(isCollect: Boolean) {
        findViewById<TextView>(R.id.tvUnCollect)?.visibility = setGone(isCollect)
        findViewById<TextView>(R.id.tvCollect)?.visibility = setGone(!isCollect)
    }

    /**
     * adapters is attached to rvCate before the goods request, so labels from goodsInfo land in an
     * adapter that is already attached.
     */
    override fun initUIView() {
        super.initUIView()

        findViewById<RecyclerView>(R.id.rvCate)?.layoutManager = FlowLayoutManager()
        findViewById<RecyclerView>(R.id.rvCate)?.adapter = adapters

        mPresenter?.getGoodsInfo(goodsId)

        // Collection state is queried only for a logged-in user; otherwise the two views keep the
        // visibility the layout gives them.
        if (LoginInfo.getInstance().isLogin) {
            mPresenter?.checkGoodsIsCollect(this, goodsId)
        }

        findViewById<GoodsDetailAdView>(R.id.gdaView)?.getData(GoodsDetailAdParams().apply {
            this.pltType = MoneyCaltHelper.Platfroms.KL.name
        })
        // The marquee request passes "2" as its type argument.
        mPresenter?.getMarqueeData(this, findViewById<MarqueeTextView>(R.id.marquee), "2")
        findViewById<ConstraintLayout>(R.id.clLayout1)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvShopType)?.text = "考拉海购"

        // When ExamineSwitch.isExamine() is true, the rebate and share entries are hidden and the
        // buy button gets a different background drawable.
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView>(R.id.tvFan)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llShare)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llToApp)?.background = ContextCompat.getDrawable(this@KaolaGoodsDetailActivity, R.drawable.mall_shape_ff002b_6)
        }
        // Both texts insert the app name into format patterns from string resources.
        findViewById<TextView>(R.id.tvAllowanceMoney2)?.text = String.format(BaseApp.instance.getString(R.string.string_tick_name), TTAdManagerHolder.getAppName(BaseApp.instance))
        findViewById<TextView>(R.id.tvAppNmae)?.text = String.format(BaseApp.instance.getString(R.string.string_see_order), TTAdManagerHolder.getAppName(BaseApp.instance))

        // Applies per-style labels and visibility after the common setup; style 0 changes nothing
        // there.
        setStyle(styleType)

        // The coupon block is hidden when system info is missing or its coupon switch is off. The
        // null check comes first, so the !! is reached only when sysInfo is present.
        if (BaseInfo.getInstance()?.sysInfo == null || !BaseInfo.getInstance()?.sysInfo!!.couponStateOpen) {
            findViewById<ConstraintLayout>(R.id.clLayoutCoupon)?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvMonthSale)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.lly_score_container)?.visibility = View.GONE
        // When ShapeUtils.isNeedChange() is true, a fixed set of texts, icons and backgrounds is
        // recolored or reshaped through ShapeUtils, with the number arguments passed through as
        // given.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName1), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName2), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName3), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvName4), 1)
            ShapeUtils.changeViewBackground(findViewById<View>(R.id.viewGoods1), 10, 0)
            ShapeUtils.changeViewBackground(findViewById<View>(R.id.viewGoods2), 10, 0)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvAllowanceMoney), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvDaoshouJia), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.mtvNewPrice2), 1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.mtvNewView2), 1)
            ShapeUtils.changeIvColor(findViewById<ImageView>(R.id.imgDesc), 1)
            ShapeUtils.changeIvColor(findViewById<ImageView>(R.id.imgService), 1)
            ShapeUtils.changeIvColor(findViewById<ImageView>(R.id.imgShip), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvGoodsCommFan), 1)
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvFanMoney), 1)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clContainer), 12, 6)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvAllowanceIcon), 4, 2)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvFanMoney), 6, 2)
            // The buy button's shape differs per style; style 1 sets each corner separately
            // through changeViewBacRadis.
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
            // The share block and its texts are restyled only for style 2.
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
        // Listeners are attached last, after all the views are configured.
        initListener()
    }

    /**
     * Click and touch handlers. Several of them read item, which is null until goodsInfo, and
     * several first pass through LoginInfo.isToLogin.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        findViewById<MyDistanceScrollView>(R.id.scrollview)?.setOnScrollListener(this)
        findViewById<FrameLayout>(R.id.flFinish)?.setOnClickListener {
            finish()
        }

        // Opens the settle remind dialog, sized to the screen, with the commission computed from
        // the loaded item. A tap before goodsInfo returns at once.
        findViewById<TextView>(R.id.tvReceiveRemind).setOnClickListener {
            if (item == null) return@setOnClickListener
            val dialog = GoodsSettleRemindDialog(this, DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this))
            dialog.setContent(MoneyCaltHelper.calcKlCommission(item!!))
            dialog.show()
        }

        findViewById<ImageView>(R.id.iv_scroll_top)?.setOnClickListener {
            findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
        }

        findViewById<TextView>(R.id.tvToMain)?.setOnClickListener {
            RouterManager.App.routerToMainIdex()
        }

        // Collect sends action 1 and uncollect sends action 2 for the same goods id. Both stop
        // when isToLogin returns false.
        findViewById<TextView>(R.id.tvCollect)?.setOnClickListener {
            if (!LoginInfo.getInstance().isToLogin(this)) {
                return@setOnClickListener
            }
            mPresenter?.insertGoodsCollect(this, goodsId, 1)
        }

        findViewById<TextView>(R.id.tvUnCollect)?.setOnClickListener {
            if (!LoginInfo.getInstance().isToLogin(this)) {
                return@setOnClickListener
            }
            mPresenter?.insertGoodsCollect(this, goodsId, 2)
        }

        //拦截顶部空布局的触摸事件
        findViewById<EmptyView>(R.id.emptyTopView)?.setOnTouchListener { _, _ -> true }

        // Routes by mallType and treats a null item or a null mallType as 6. A value of 3 opens
        // the mall function detail, 6 calls jumpToKlGoods, and any other value calls
        // jumpToTklGoods. Nothing happens unless isToLogin returns true.
        findViewById<LinearLayout>(R.id.llToApp)?.setOnClickListener {
            if (LoginInfo.getInstance().isToLogin(this)) {
                when (item?.mallType ?: 6) {
                    3 -> {
                        RouterManager.Mall.routerMallFunctionGoodsDetil(item?.goodsId)
                    }
                    6 -> {
                        RouterManager.CommonJump.jumpToKlGoods(item?.goodsId?.toString())
                    }
                    else -> {
                        RouterManager.CommonJump.jumpToTklGoods(item?.goodsId?.toString())
                    }
                }
            }
        }

        // The share model takes its title and description from the goods title and its URL from
        // the short share link. Each of these is null if item is not loaded yet.
        findViewById<LinearLayout>(R.id.llShare)?.setFastClickInterceptListeners {
            if (!LoginInfo.getInstance().isToLogin(this)) {
                return@setFastClickInterceptListeners
            }
            val shareModel = ShareModel().apply {
                desc = item?.baseInfo?.goodsTitle
                title = item?.baseInfo?.goodsTitle
                shareUrl = item?.linkInfo?.shortShareUrl
            }
            ShareDialog.start(this, shareModel)
        }

        // Returning true consumes the long press, so no click follows it.
        findViewById<TextView>(R.id.tvTitle)?.setOnLongClickListener {
            showCopyPopWindow(it)
            return@setOnLongClickListener true
        }

        // Both coupon entry views open the user's coupon list through getCoupon.
        findViewById<LinearLayout>(R.id.llCommonGetCon)?.setFastClickInterceptListeners(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getCoupon()
            }
        })
        findViewById<LinearLayout>(R.id.clLayout5)?.setFastClickInterceptListeners(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getCoupon()
            }
        })
    }

    /**
     * Picks the content layout from styleType: 1 and 2 map to the two alternative layouts, and any
     * other value maps to the default one.
     */
    override fun getActivityLayoutId(): Int = when (styleType) {
            1 -> R.layout.mall_activity_goods_detail_dtk_common_1
            2 -> R.layout.mall_activity_goods_detail_dtk_common_2
            else -> R.layout.activity_mall_kl_goods_detail
        }

    override fun createPresenter(): KaolaInGoodsDetailPresenter {
        return KaolaInGoodsDetailPresenter()
    }

    /**
     * Builds the popup on the first call only. Every call then shows it at the left edge, half the
     * view's height above the view's top; a title at y 600 in the window with a height of 80 puts
     * the popup at y 560.
     */
    private fun showCopyPopWindow(v: View) {
        if (mPop == null) {
            val view = layoutInflater.inflate(R.layout.copy_title_item, null)
            mPop = PopupWindow(view, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            view?.findViewById<TextView>(R.id.tv_cpy_title)?.setOnClickListener {
                // Copies the title as displayed, including the leading space added in doUiData.
                LocalStringUtils.copyText(mContext, findViewById<TextView>(R.id.tvTitle)?.text.toString())
                showToast("标题复制成功")
                mPop?.dismiss()
            }
            view?.findViewById<TextView>(R.id.tv_cpy_link)?.setOnClickListener {
                // Without loaded goods, this button only dismisses the popup.
                if (item != null) {
                    LocalStringUtils.copyText(mContext, item?.linkInfo?.shortShareUrl)
                    showToast("标题链接成功")
                }
                mPop?.dismiss()
            }
            // Making the popup outside-touchable and giving it a background drawable lets a tap
            // outside it dismiss it.
            mPop?.isOutsideTouchable = true
            mPop?.setBackgroundDrawable(BitmapDrawable())
        }
        val location = IntArray(2)
        v.getLocationInWindow(location)
        mPop?.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - v.height / 2)
    }

    private fun getCoupon() {
        RouterManager.Mine.routerMyCopLists()
    }

    /**
     * After the first goodsInfo, each return to the screen reloads meal data, so the meal listener
     * from doUiData can update the rebate texts again.
     */
    override fun onResume() {
        super.onResume()
        if (isFrirst)
            findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById<GoodsMealView>(R.id.goodMealView))
    }

    /**
     * Up to 80dp of scroll, the top bar gets setGone(false) and the scroll-to-top button is
     * hidden. Past 80dp, the bar gets setGone(true) and the button shows. The bar's background
     * fades in up to 375dp and stays opaque after that.
     */
    override fun onScroll(scrollY: Int) {
        if (scrollY <= DisplayUtils.dp2px(this@KaolaGoodsDetailActivity.mContext, 80)) {
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(false)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(true)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.VISIBLE
            if (scrollY > DisplayUtils.dp2px(this@KaolaGoodsDetailActivity.mContext, 80) && scrollY <= DisplayUtils.dp2px(this@KaolaGoodsDetailActivity.mContext, 375)) {
                // Alpha grows from 0 at 80dp to 255 at 375dp, over the 295dp span.
                val alph: Float = 255 * ((scrollY.toFloat() - DisplayUtils.dp2px(this@KaolaGoodsDetailActivity.mContext, 80)) / (DisplayUtils.dp2px(this@KaolaGoodsDetailActivity.mContext, 375) - DisplayUtils.dp2px(this@KaolaGoodsDetailActivity.mContext, 80)))
                // Example at a density of 3: 80dp is 240px and 375dp is 1125px, so a scrollY of
                // 682 gives 255 * 442 / 885 ≈ 127.4, which truncates to an alpha of 127.
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(alph.toInt(), 255, 255, 255))
            } else {
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
        // Compares the scroll offset with the image list's y position on screen. While the offset
        // is smaller, ll_1 and ll_4 get setGone(true) and ll_2 and ll_3 get setGone(false); the
        // flags flip once the offset passes that position.
        val location = IntArray(2)
        findViewById<RecyclerView>(R.id.rvListImg)?.getLocationOnScreen(location)
        if (scrollY < location[1]) {
            findViewById<LinearLayout>(R.id.ll_1)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_2)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_3)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_4)?.visibility = setGone(true)
        } else {
            findViewById<LinearLayout>(R.id.ll_1)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_2)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_3)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_4)?.visibility = setGone(false)
        }
    }

    /**
     * Makes the status bar transparent over the page and sets its text color mode through
     * StatusBarUtil.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    /**
     * Only types 1 and 2 change anything here, and both put the app name from TTAdManagerHolder
     * before their labels.
     */
    fun setStyle(type: Int) {
        when (type) {
            1 -> {
                // Style 1 clears the ticket name on gmtMoney2, while style 2 sets it to a label.
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("")
                findViewById<LinearLayout>(R.id.llIsLike)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvRes)?.text = "考拉海购价"
                findViewById<View>(R.id.line4)?.visibility = View.GONE
                findViewById<View>(R.id.line41)?.visibility = View.GONE
                findViewById<View>(R.id.clCommonLayout)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background = ContextCompat.getDrawable(this@KaolaGoodsDetailActivity, R.drawable.shape_white_corners_6_fill)
                findViewById<TextView>(R.id.tvCommonPart)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "到手价"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
            }
            2 -> {
                findViewById<View>(R.id.line4)?.visibility = View.GONE
                findViewById<View>(R.id.line41)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llIsLike)?.visibility = View.GONE
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("到手价")
                findViewById<TextView>(R.id.tvDetailCommon9)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background = ContextCompat.getDrawable(this@KaolaGoodsDetailActivity, R.drawable.shape_white_corners_6_fill)
            }
        }
    }
}
