/*
 * Shows a PDD goods detail screen. onCreate wires the clicks, receives the injected goods id, and
 * asks the presenter for detail, marquee and ad data. The presenter then calls back doBannerList,
 * doGoodsDetail, doImg, doImgList, doIsCollect and doLowpriceWarn to fill the views. One of three
 * layouts is picked from styleType. Most view lookups use safe calls, so a view that the chosen
 * layout lacks is skipped. doGoodsDetail keeps the entity in item for later clicks, while
 * scrolling drives the top bar fade, the tab pairs and video pause or resume, with isSet and
 * isFirst carrying state between callbacks.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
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
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.PddShopGoodsDetailContract
import com.app.mall.presenter.PddShopGoodsDetailPresenter
import com.app.mall.ui.adapter.PddImageAdapter
import com.app.mall.ui.dialog.GoodsSettleRemindDialog
import com.app.mall.ui.holder.BannerHolderCreator
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.AdEntity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.GoodsMealView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MarqueeTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.getGoodsDetailView
import com.frame.common.widget.setGoodsDetailExpandState
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.Goods
import com.frame.core.entity.H5ExtraBean
import com.frame.core.entity.RuleTipEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CustomRoundAngleImageView
import com.frame.core.widget.MyDistanceScrollView
import com.frame.core.widget.htmltext.HtmlTextView
import com.stx.xhb.xbanner.XBanner
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.video.player.VideoPlayerHelper

/**
 * 描述：拼多多商品详情
 */
@Route(path = "/mall/PddShopGoodsDetailActivity")
class PddShopGoodsDetailActivity : BaseAppActivity<PddShopGoodsDetailPresenter>(),PddShopGoodsDetailContract.View, MyDistanceScrollView.DistanceScrollListener {

    /**
     * Filled from the "id" extra by ARouter.inject in onCreate. It stays empty until then, so
     * anything that reads it must run after injection.
     */
    @Autowired(name =  "id") @JvmField var goodsId: String = ""
    @Autowired(name =  "BOOLEAN_TYPE") @JvmField var isFromSearch: Boolean = false
    private var image: String? = null
    /**
     * Starts with no data and is filled only by doImgList; the list shows the detail images below
     * the main info.
     */
    private val mAdapter = PddImageAdapter(null) 
    /**
     * Cached goods link. Null means not fetched yet. getGoodsLink fetches it once, and later taps
     * copy the cached value without a new request.
     */
    var goodsChainUrl: String? = null //链接
    /**
     * Created once by showCopyPopWindow and reused on every long press of the title.
     */
    var mPop: PopupWindow? = null
    /**
     * True only while the video is paused because onScroll moved past 80dp. It ensures that
     * scrolling back resumes only a video that the scroll itself paused, and not one the user
     * stopped.
     */
    private var isSet = false
    /**
     * Becomes "1" when predict_promotion_rate is "0" and "2" otherwise. It stays "" until
     * doGoodsDetail runs.
     */
    var rate: String? = ""
    /**
     * Set by doGoodsDetail so that onResume reloads the meal view only after the first detail
     * load.
     */
    var isFirst = false //首次加载
    /**
     * Last entity from doGoodsDetail. The two commission dialog clicks do nothing while it is
     * null, and the coupon threshold text reads it back.
     */
    private var item: PddGoodsEntity? = null 
    /**
     * Read once when the activity is built. 1 and 2 pick the dtk common layouts and styles; any
     * other value uses the PDD layout.
     */
    private var styleType: Int = AppComUtils.getGoodsDetailType()
    /**
     * True only when the last doLowpriceWarn had pddRegulationStatus "1".
     */
    var openRuleState = false
    /**
     * Copied from the rule tips in doLowpriceWarn, with null stored as "".
     */
    var ruleDesc = "" //规则的描述



    override fun createPresenter(): PddShopGoodsDetailPresenter {
        return PddShopGoodsDetailPresenter()
    }


    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this,null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * Must agree with styleType in setStyle and doGoodsDetail, because each layout holds a
     * different subset of the view ids looked up there.
     */
    override fun getActivityLayoutId(): Int {
        return when (styleType) {
            1 -> R.layout.mall_activity_goods_detail_dtk_common_1
            2 -> R.layout.mall_activity_goods_detail_dtk_common_2
            else -> R.layout.mall_activity_goods_detail_pdd
        }
    }

    /**
     * Runs only when LoginInfo.isToLogin returns true for this activity and a goods id has been
     * injected; otherwise it returns quietly.
     */
    internal fun getCoupon(){
        if (LoginInfo.getInstance().isToLogin(this)){
            if (goodsId.isEmpty()) return
            mPresenter?.getToThirdApp(mActivity,goodsId)
        }
    }

    /**
     * 获取商品链接
     */
    private fun getGoodsLink() {
        // Needs a positive login check from the presenter. The first call fetches the link for the
        // PDD platform and this goods id, stores it, and calls itself again, which now takes the
        // copy branch. A failed fetch shows the error text and leaves goodsChainUrl null, so the
        // next tap tries again.
        if (mPresenter?.checkUserLogin(this, true) == true) {
            if (goodsChainUrl == null) {
                showLoading()
                ApiHelper.getInstance()
                    .getGoodsLink(this, Goods().also {
                        it.pltType = MoneyCaltHelper.Platfroms.PDD.name
                        it.goodsId = goodsId
                    }, Consumer<String> {
                        goodsChainUrl = it
                        getGoodsLink()
                        hideLoading()
                    }, Consumer<Throwable> {
                        showToast(it.message)
                        hideLoading()
                    })
            } else {
                LocalStringUtils.copyText(
                    mContext,
                    goodsChainUrl
                )
                showToast("复制链接成功")
            }

        }
    }

    /**
     * The call order matters. Click listeners read goodsId only when tapped, so they may be set
     * before injection, but getShopDetail needs goodsId already injected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnclick()
        ARouter.getInstance().inject(this)
        mPresenter?.getShopDetail(mActivity, goodsId)
        mPresenter?.getMarqueeData(this, findViewById<MarqueeTextView>(R.id.marquee), "2")
        findViewById<GoodsDetailAdView>(R.id.gdaView)?.run {
            val params = GoodsDetailAdParams()
            params.pltType = MoneyCaltHelper.Platfroms.PDD.name
            getData(params)
        }

        // Images are laid out vertically inside the outer scroll view. Turning off nested
        // scrolling lets that scroll view handle the gestures.
        findViewById<RecyclerView>(R.id.rvListImg)?.adapter = mAdapter
        findViewById<RecyclerView>(R.id.rvListImg)?.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rvListImg).isNestedScrollingEnabled = false
        // Every scroll position goes to onScroll, which fades the top bar, switches the tabs and
        // pauses video.
        findViewById<MyDistanceScrollView>(R.id.scrollview)?.setOnScrollListener(this)
        findViewById<TextView>(R.id.tvSkipPlat)?.text="跳转至拼多多"
        findViewById<TextView>(R.id.tvShopType)?.text = "拼多多"
        StatusBarUtil.setStatusBarTextColor(this, true)

        // In examine mode the share entry and tvFan are hidden, and the to-app button gets a plain
        // background.
        if(ExamineSwitch.isExamine()){
            findViewById<LinearLayout>(R.id.llShare)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvFan)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llToApp)?.background = ContextCompat.getDrawable(this, R.drawable.mall_shape_ff002b_6)
        }

        // Both texts are string resources formatted with the app name from TTAdManagerHolder.
        findViewById<TextView>(R.id.tvAllowanceMoney2)?.text = String.format(BaseApp.instance.getString(R.string.string_tick_name),TTAdManagerHolder.getAppName(BaseApp.instance))
        findViewById<TextView>(R.id.tvAppNmae)?.text = String.format(BaseApp.instance.getString(R.string.string_see_order),TTAdManagerHolder.getAppName(BaseApp.instance))
        // Applies the per-style labels once, before any goods data arrives.
        setStyle(styleType)

        // The coupon block stays only when couponStateOpen is exactly true; a missing sysInfo or a
        // null flag hides it.
        if (BaseInfo.getInstance()?.sysInfo?.couponStateOpen != true) {
            findViewById<ConstraintLayout>(R.id.clLayoutCoupon)?.visibility = View.GONE
        }
        // The score container is hidden on every layout.
        findViewById<LinearLayout>(R.id.lly_score_container)?.visibility=View.GONE

        // The recolouring below runs only when ShapeUtils.isNeedChange is true. The to-app button
        // gets different corner arguments per styleType, and only style 2 also recolours the share
        // views.
        if(ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(findViewById(R.id.tvName1),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvName2),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvName3),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvName4),1)

            ShapeUtils.changeViewBackground(findViewById(R.id.viewGoods1),10,0)
            ShapeUtils.changeViewBackground(findViewById(R.id.viewGoods2),10,0)

            ShapeUtils.changeTvColor(findViewById(R.id.tvAllowanceMoney),1)

            ShapeUtils.changeTvColor(findViewById(R.id.tvDaoshouJia),1)
            ShapeUtils.changeTvColor(findViewById(R.id.mtvNewPrice2),1)
            ShapeUtils.changeTvColor(findViewById(R.id.mtvNewView2),1)

            ShapeUtils.changeTvColor(findViewById(R.id.tvFanMoney),1)

            ShapeUtils.changeViewBackground(findViewById(R.id.clContainer),12,6)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvAllowanceIcon),4,2)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvFanMoney),6,2)

            when(styleType){
                1->{
                    ShapeUtils.changeViewBacRadis(findViewById<LinearLayout>(R.id.llToApp),0,20,20,0)
                }
                2->{
                    ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llToApp),4,20)
                }
                else->{
                    ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llToApp),4,6)
                }
            }
            if(styleType==2){
                ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llShare),6,20)
                ShapeUtils.changeTvColor(findViewById(R.id.tvShare),1)
                ShapeUtils.changeTvColor(findViewById(R.id.tvRemain),1)
            }
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvShopType),4,9)

            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clLayout3),18,0)
            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.clLayout5),18,0)
            ShapeUtils.changeTvColor(findViewById(R.id.tvGoodsCommFan),1)
            ShapeUtils.changeTvColor(findViewById(R.id.mtvNewViewCommon),1)
            ShapeUtils.changeTvColor(findViewById(R.id.mtvNewPriceCommon),1)

            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvResCommon),4,10)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clGoodsCom1),4,6)

            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clLayoutCoupon),4,6)
            ShapeUtils.changeViewBackground(findViewById<ConstraintLayout>(R.id.clGoodsCom2),18,0)
            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.llCommonGetCon),18,0)

            ShapeUtils.changeViewBackground(findViewById<LinearLayout>(R.id.lly_low_price_tips),4,5)
            ShapeUtils.changeTvColor(findViewById(R.id.tv_show_tips),1)
            ShapeUtils.changeTvColorDrawable(findViewById(R.id.tv_show_tips),R.mipmap.ic_arrow_next_app_theme,1)
        }
    }
    /**
     * Sets listeners only. Every goods-dependent action reads goodsId or item at click time, so
     * taps before the data loads either do nothing or use the injected id.
     */
    private fun initOnclick() {
        findViewById<TextView>(R.id.tvAdvice2)?.setOnClickListener {
            // 复制介绍文案
            LocalStringUtils.copyText(this, findViewById<TextView>(R.id.tvAdvice3)?.text?.toString())
            showToast("复制成功")
        }
        findViewById<LinearLayout>(R.id.llToApp)?.setOnClickListener(ToAppClickListener(this))
        findViewById<TextView?>(R.id.tvToMain)?.setOnClickListener(ToMainClickListener)
        findViewById<FrameLayout>(R.id.flFinish)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvCollect)?.setOnClickListener {
            // Both collect buttons call insertGoodsCollect with the same goods id and differ only
            // in the 1 or 2 argument. Their visibility is toggled by doIsCollect.
            mPresenter?.insertGoodsCollect(this, goodsId, 1)
        }
        findViewById<TextView>(R.id.tvUnCollect)?.setOnClickListener {
            mPresenter?.insertGoodsCollect(this, goodsId, 2)
        }

        findViewById<LinearLayout>(R.id.llShare)?.setOnClickListener(ShareClickListener(this))

        findViewById<ImageView>(R.id.iv_scroll_top)?.setOnClickListener {
            findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0);
        }
        findViewById<TextView>(R.id.tvTitle)?.setOnLongClickListener {
            showCopyPopWindow(it)
            true
        }
        findViewById<LinearLayout>(R.id.ll_2)?.setOnClickListener {
            findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0);
        }
        // Scrolls so the image list lands 80dp below the top of the screen. For example, with the
        // list at screen y 1500px and 80dp being 240px, the view scrolls by 1260px.
        findViewById<LinearLayout>(R.id.ll_4)?.setOnClickListener {
            val int = IntArray(2)
            findViewById<RecyclerView>(R.id.rvListImg).getLocationOnScreen(int)
            findViewById<MyDistanceScrollView>(R.id.scrollview)
                .smoothScrollBy(0, int[1] - DisplayUtils.dp2px(mContext, 80))
        }
        findViewById<TextView>(R.id.tvReceiveRemind)?.setOnClickListener {
            // Both remind entries open the same dialog with the PDD commission of the loaded
            // entity and do nothing before doGoodsDetail has run.
            val entity = item ?: return@setOnClickListener
            val dialog = GoodsSettleRemindDialog(
                this,
                DisplayUtils.getScreenWidth(this),
                DisplayUtils.getScreenHeight(this)
            )

            dialog.setContent(MoneyCaltHelper.calcPddCommission(entity))
            dialog.show()
        }
        findViewById<ImageView>(R.id.ivGoodsRemind)?.setOnClickListener {
            val entity = item ?: return@setOnClickListener
            val dialog = GoodsSettleRemindDialog(
                this,
                DisplayUtils.getScreenWidth(this),
                DisplayUtils.getScreenHeight(this)
            )

            dialog.setContent(MoneyCaltHelper.calcPddCommission(entity))
            dialog.show()
        }

        // Both coupon entries go through getCoupon, with fast repeat clicks intercepted.
        findViewById<LinearLayout>(R.id.llCommonGetCon)?.setFastClickInterceptListeners(View.OnClickListener {
            getCoupon()
        })

        findViewById<LinearLayout>(R.id.clLayout5)?.setFastClickInterceptListeners(View.OnClickListener {
            getCoupon()
        })

    }

    /**
     * 长按复制标题或链接
     */
    private fun showCopyPopWindow(v: View) {
        // The popup and its two click handlers are built only on the first long press.
        if (mPop == null) {
            val contentView = layoutInflater.inflate(R.layout.copy_title_item, null)
            mPop = PopupWindow(
                contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            contentView?.apply {
                findViewById<TextView>(R.id.tv_cpy_title)?.setOnClickListener {
                    // Copies the title as displayed, including the two-space prefix added in
                    // doGoodsDetail.
                    LocalStringUtils.copyText(mContext, this@PddShopGoodsDetailActivity.findViewById<TextView>(R.id.tvTitle).text.toString())
                    showToast("标题复制成功")
                    mPop?.dismiss()
                }
            }
            contentView?.apply {
                findViewById<TextView>(R.id.tv_cpy_link)?.setOnClickListener {
                    // The popup closes at once. When the link is not cached yet, the copy and its
                    // toast happen later, after the fetch returns.
                    getGoodsLink()
                    mPop?.dismiss()
                }
            }
            mPop?.let {
                // Allowing outside touch together with a background drawable lets a tap outside
                // the popup dismiss it.
                it.setOutsideTouchable(true)
                it.setBackgroundDrawable(BitmapDrawable())
            }
        }
        val location = IntArray(2)
        v.getLocationInWindow(location)
        // Puts the popup at the left edge, half a view height above the view's top. For example, a
        // title at window y 400 with height 60 shows it at y 370.
        mPop?.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - v.height / 2)
    }

    /**
     * 轮播图
     */
    override fun doBannerList(list: List<PddGoodsEntity>?, materialEntity: String?) {
        // The first goods image is kept before any checks. It becomes the skipPlat of the material
        // slide.
        image = list?.firstOrNull()?.img
        val picList: MutableList<AdEntity> = mutableListOf()
        // Only a null or empty list together with a null material hides the image block. An
        // empty-string material with no list still goes on and sets an empty banner.
        if (list.isNullOrEmpty() && materialEntity == null) {
            findViewById<LinearLayout>(R.id.llImageInfo).visibility =
                setGone(false)
            return
        }

        // A material image, when present, is always the first slide. The goods images follow in
        // list order.
        if (!materialEntity.isNullOrEmpty()) {
            val item = AdEntity()
            item.picPath = materialEntity
            item.skipPlat = image
            picList.add(item)
        }

        //轮播图
        if (list != null) {
            for (entity in list) {
                val item = AdEntity()
                item.picPath = entity.img
                picList.add(item)
            }
        }

        findViewById<XBanner>(R.id.xBanner)?.run {

            // The flag tells BannerHolderCreator whether slide 0 is the material image.
            setBannerData(picList, BannerHolderCreator(this@PddShopGoodsDetailActivity,materialEntity.isNullOrEmpty().not()))

            setOnPageChangeListener(BannerPageChangeListener())
        }

    }

    /**
     * 商品信息
     */
    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: PddGoodsEntity) {

        // Stored first because the coupon threshold text further down reads this.item, not the
        // entity parameter.
        this.item = entity
        findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById(R.id.goodMealView))
        // From now on onResume asks the meal view for fresh data.
        isFirst = true
        findViewById<TextView>(R.id.tvMonthSales)?.text = entity.sales_tip + "人购买"
        findViewById<TextView>(R.id.tvTitle)?.text = "\u3000 " + entity.goods_name
        // Coupon value in fen, with null read as 0. Display code later divides it by 100, so "300"
        // shows as 3.00.
        var price = if (entity.coupon_discount != null) entity.coupon_discount?.toDouble()
            ?: 0.0 else 0.0

        // Cleared first, so a repeated detail callback does not stack duplicate tags.
        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.removeAllViews()

        // specialText may be a list or a single string. Blank entries and the literal text "null"
        // are skipped. A non-empty list makes the container visible even when every element is
        // skipped.
        if (entity.specialText is MutableList<*>) {
            val list = entity.specialText as? MutableList<*>
            if (!list.isNullOrEmpty()) findViewById<WarpLinearLayout>(R.id.llTabContainer)?.visibility =
                View.VISIBLE
            if (list != null) {
                for (element in list) {
                    val str = element as? String
                    if (!str.isNullOrEmpty() && str != "null") {
                        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.addView(
                            getGoodsDetailView(WeakReference(this), str)
                        )
                    }
                }
            }
        } else if (entity.specialText is String) {
            val str = entity.specialText as? String
            if (str != null && str.isNotEmpty() && str != "null") {
                findViewById<WarpLinearLayout>(R.id.llTabContainer)?.visibility = View.VISIBLE
                findViewById<WarpLinearLayout>(R.id.llTabContainer)?.addView(
                    getGoodsDetailView(WeakReference(this), str)
                )
            }
        }

        // The advice views and the expand or collapse control appear only when guide text exists,
        // and are hidden otherwise.
        if (!entity.guildText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvAdvice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice2)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice3)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tvAdvice3)?.text = entity.guildText
            setGoodsDetailExpandState(findViewById<TextView>(R.id.tvAdvice3), findViewById<TextView>(R.id.tvAdvice4), entity.guildText)
        } else {
            findViewById<TextView>(R.id.tvAdvice)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvAdvice2)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvAdvice3)?.setVisibility(View.GONE)
        }

        findViewById<ImageView>(R.id.ivMallPlat)?.setImageResource(R.mipmap.icon_small_pdd)
        findViewById<ImageView>(R.id.ivPlateLogo)?.setImageResource(R.mipmap.icon_small_pdd)
        findViewById<TextView>(R.id.tvShopName)?.text = entity.mall_name
        findViewById<CustomRoundAngleImageView>(R.id.imgShopLogo)?.let {
            GlideImageUtil.loadFitCenterImage(
                mContext, entity.mall_img_url, it
                , R.mipmap.icon_small_pdd
            )
        }
        // One commission value feeds the share price, the estimated income texts, the allowance
        // text and, depending on the style, tvCommission.
        val realMoney = MoneyCaltHelper.calcPddCommission(entity)
        findViewById<TextView>(R.id.tvShare)?.text = "¥$realMoney"

        // tvCommission shows a buy label in examine mode and the commission for style 0. Styles 1
        // and 2 fill it in the coupon branches below.
        if(ExamineSwitch.isExamine()){
            findViewById<TextView>(R.id.tvCommission)?.text = "立刻购买"
        }else if (styleType == 0) {
            findViewById<TextView>(R.id.tvCommission)?.text = "¥$realMoney"
        }
        findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥$realMoney"
        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon2)?.text = realMoney.toString()
        findViewById<TextView>(R.id.tv_share_money)?.text = "预估收益¥$realMoney"
        findViewById<TextView>(R.id.tvAllowanceMoney)?.text = "¥" + MoneyCaltHelper.calcPddCommission(entity)

        findViewById<TextView>(R.id.tvDetailCommon10)?.apply {
            // Coupon times are seconds, multiplied by 1000 for milliseconds. A missing or
            // non-numeric time becomes 0.
            text = "使用时间:" +
                    "${DateUtils.getDate(
                        (entity.coupon_start_time?.toLongOrNull() ?: 0L) * 1000,
                        "yyyy.MM.dd"
                    )}-" +
                    DateUtils.getDate(
                        (entity.coupon_end_time?.toLongOrNull() ?: 0L) * 1000,
                        "yyyy.MM.dd"
                    )
        }

        findViewById<TextView>(R.id.tvMonthSale)?.text = "已售 ${entity.sales_tip}"
        findViewById<TextView>(R.id.tvBaoYou)?.text = "快递 包邮"

        findViewById<TextView>(R.id.tvDetailCommon4)?.apply {
            // coupon_min_order_amount is in fen and is divided as a Long, so 1990 shows as
            // "满19使用". Zero, missing or non-numeric values fall back to
            // ExamineSwitch.getCouponTip(1).
            text =
                if ((this@PddShopGoodsDetailActivity.item?.coupon_min_order_amount?.toLongOrNull()
                        ?: 0L) > 0
                ) {
                    "(满${(this@PddShopGoodsDetailActivity.item?.coupon_min_order_amount?.toLongOrNull()
                        ?: 0L) / 100}使用)"

                } else {
                    ExamineSwitch.getCouponTip(1)
                }
        }

        // A coupon counts only when its yuan value does not format to "0.00". For example, "300"
        // gives 3.00 and shows the coupon blocks, while "0" takes the else branch.
        if (!entity.coupon_discount.isNullOrEmpty() && String.format("%.2f", price / 100) != "0.00") {
            findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.clLayout5)?.visibility = View.VISIBLE
            if (entity.coupon_discount != null) {
                price = entity.coupon_discount!!.toDouble()
                findViewById<TextView>(R.id.tvTicketMoneys)?.let {
                    // Formatting to three decimals and then dropping the last character cuts the
                    // value to two decimals. For example, 300 fen gives "3.000", then "3.00".
                    var moneys = String.format("%.3f", price / 100).run {
                        substring(0, length - 1)
                    }
                    it.text = "¥$moneys"
                }
                findViewById<QuanTextView>(R.id.qtMoney)?.let {
                    var moneys = String.format("%.3f", price / 100).run {
                        substring(0, length - 1)
                    }
                    it.setTicketMoney(moneys)
                }
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon6)?.let {
                    var moneys = String.format("%.3f", price / 100).run {
                        substring(0, length - 1)
                    }
                    it.text = moneys
                }
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon8)?.let{
                    var moneys = String.format("%.3f", price / 100).run {
                        substring(0, length - 1)
                    }
                    it.text = moneys

                }
                // Styles 1 and 2, outside examine mode, show commission plus coupon, for example
                // "¥1.2+¥3.00".
                if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                    findViewById<TextView>(R.id.tvCommission)?.let {
                        var moneys = String.format("%.3f", price / 100).run {
                            substring(0, length - 1)
                        }
                        it.text = "¥$realMoney+¥$moneys"
                    }
                }
            }

            // The group price is the struck-through original price, also cut to two decimals.
            entity.min_group_price?.let { group_price ->
                findViewById<MoneyTextview>(R.id.tvOldPrice)?.text =
                    "¥" + String.format("%.3f", group_price.toDouble() / 100).run {
                        substring(0, length - 1)
                    }
                findViewById<TextView>(R.id.tvOldMoney)?.text = "¥" + String.format("%.3f", group_price.toDouble() / 100).run {
                    substring(0, length - 1)
                }
                findViewById<MoneyTextview>(R.id.tvOldPrice2)?.text =
                    "¥" + String.format("%.3f", group_price.toDouble() / 100).run {
                        substring(0, length - 1)
                    }
                findViewById<TextView>(R.id.tvDiscountPrice)?.let {
                    // The coupon is subtracted in fen before converting. For example, 2990 and 300
                    // give "26.90", which ExamineSwitch.calcDiscountPrice combines with the PDD
                    // fee info.
                    var moneys = String.format("%.2f", (group_price.toDouble() - price) / 100)
                    it.text = ExamineSwitch.calcDiscountPrice(moneys,
                        MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, entity))
                }
            }

        } else {
            // Without a coupon, the coupon blocks are hidden, the coupon amounts show 0.00, styles
            // 1 and 2 show only the commission, and the original price is rounded to two decimals.
            findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.clLayout5)?.visibility = View.GONE
            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon6)?.text =  "0.00"
            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon8)?.text =  "0.00"
            findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility =
                View.GONE
            if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                findViewById<TextView>(R.id.tvCommission)?.text="¥$realMoney"
            }
            entity.min_group_price?.let {
                findViewById<TextView>(R.id.tvDiscountPrice)?.text =
                    ExamineSwitch.calcDiscountPrice(String.format("%.2f",it.toDouble() / 100),
                        MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, entity))
            }
            entity.min_group_price?.let {
                findViewById<MoneyTextview>(R.id.tvOldPrice)?.text =
                    "¥" + String.format("%.2f", it.toDouble() / 100)
                findViewById<MoneyTextview>(R.id.tvOldPrice2)?.text =
                    "¥" + String.format("%.2f", it.toDouble() / 100)
                findViewById<TextView>(R.id.tvOldMoney)?.text =
                    "¥" + String.format("%.2f", it.toDouble() / 100)
            }
        }

        /**
         * 计算价格、到手价，获取实付金额
         */
        var info = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, entity)
        // goodsSalePrice is the display price. settlePriceDesc labels the remind entry, and
        // priceSaleType chooses the price sign further down.
        findViewById<MoneyTextview>(R.id.mtvNewPrice2)?.text = info.goodsSalePrice
        findViewById<TextView>(R.id.tvReceiveRemind)?.text = info.settlePriceDesc

        // Built again from the same entity, then used for the money views and the discount ratio
        // below.
        info = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, entity)
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(info.goodsSalePrice)
        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon)?.text = info.goodsSalePrice
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(info.priceSaleType)

        // Style 1 computes the second price straight from the entity, for example (2990 - 300) /
        // 100 = 26.9, shown through Double.toString, and forces money type 0. Other styles use the
        // fee info, and style 2 goes through setMoneys instead of setMoney.
        if (styleType == 1) {
            if ((entity.coupon_discount?.toDouble() ?: 0.0) / 100 > 0) {
                if (styleType == 2) {
                    findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneys(((entity.min_group_price.toDouble() - entity.coupon_discount.toDouble()) / 100).toString())
                } else {
                    findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(((entity.min_group_price.toDouble() - entity.coupon_discount.toDouble()) / 100).toString())
                }
            } else {
                if (styleType == 2) {
                    findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneys((entity.min_group_price.toDouble() / 100).toString())
                } else {
                    findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney((entity.min_group_price.toDouble() / 100).toString())
                }
            }
            findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(0)
        } else {
            if (styleType == 2) {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneys(info.goodsSalePrice)
            } else {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(info.goodsSalePrice)
            }
            findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(info.priceSaleType)

        }
        // Sale type 1 shows the price with a minus sign before ¥; any other type shows a plain ¥.
        if (info.priceSaleType == 1) {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.text = "=  -¥"
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.text = "-¥"
        } else {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.text = "=  ¥"
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.text ="¥"
        }

        // goodsSalePrice (yuan, times 100 to fen) over min_group_price (fen), in tenths, read as
        // fen by moneyFenToyuanWOP. Example: 2490 / 2990 * 1000 ≈ 833, shown "8.33折".
        val realMoney2 = info.goodsSalePrice.toDoubleOrNull() ?: 0.0
        // A missing or non-numeric group price is read as 1.0.
        val ratio = entity.min_group_price?.toDoubleOrNull() ?: 1.0
        val discount = (realMoney2 * 100 / ratio) * 100 * 10
        // The discount badge is made visible only for a ratio strictly between 0 and 1000, that
        // is, below the full price. A sale price equal to the group price gives 1000, so the badge
        // is not made visible. Its text is set in every case.
        if (discount > 0 && discount < 1000) findViewById<TextView>(R.id.tvResCommon)?.visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.tvResCommon)?.text = LocalStringUtils.moneyFenToyuanWOP("" + discount) + "折"
        // The strike-through flag is added with OR, so the other paint flags are kept.
        findViewById<MoneyTextview>(R.id.tvOldPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //中间画线
        findViewById<TextView>(R.id.tvOldMoney)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //中间画线
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //中间画线

        findViewById<TextView>(R.id.tvDesc)?.text = entity.goods_desc
        // A predicted promotion rate of "0" triggers the presenter's low-price check, whose result
        // comes back in doLowpriceWarn.
        if ("0" == entity.predict_promotion_rate) {
            rate = "1"
            //检查低价设置
            mPresenter?.checkPddLowpriceSetting()
        } else {
            rate = "2"
        }
        LogUtils.e("isLow", "比价----rate = $rate")

        // When the cash coupon view reports a coupon, mtvNewPriceCommon4 shows its amount
        // converted from fen. The last getData argument is true for styles 1 and 2.
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.run {
            setMarqueeGoneListener(object : CashCouponNumView.MarqueeGoneListener {
                override fun marqueeGone(entity: UserCopItemEntity?) {
                    this@PddShopGoodsDetailActivity.findViewById<MoneyTextview>(R.id.mtvNewPriceCommon4)?.text = LocalStringUtils.moneyFenToyuanWOP(entity?.couponMoney)
                }

            })
            getData(
                CashCouponNumParams().apply {
                    goodsId= entity.goods_id
                    pltType = MoneyCaltHelper.Platfroms.PDD.name
                    realPayMoney=entity.min_group_price
                    shopId = entity.mall_id
                    shopName=entity.mall_name
                },this,this@PddShopGoodsDetailActivity.styleType != 0
            )
        }
        findViewById<GoodsMealView>(R.id.goodMealView)?.run{
            // The commission is captured here so that every meal callback rebuilds tvRes2 from the
            // same base instead of appending to the earlier text.
            val priceText=realMoney
            setMarqueeGoneListener(object : GoodsMealView.MarqueeGoneListener {
                override fun marqueeGone(entity: UserMealResEntity?) {
                    val rate = LocalStringUtils.moneyFenToyuanWOP(entity?.orderMeal?.precent)
                    val rateDouble = rate?.toDoubleOrNull() ?: 0.0
                    // With no positive rate, no entity or isShowRate not true, the ad view gets
                    // only the goods id and platform. Otherwise the rebate percentage is added to
                    // the income texts, tvFanMoney is shown, and the rate is passed to the ad view
                    // as mealRate.
                    if (rateDouble <= 0.0 || entity==null || entity.orderMeal?.isShowRate != true) {
                        this@PddShopGoodsDetailActivity.findViewById<GoodsDetailAdView>(R.id.gdaView)?.run {
                            val bean = H5ExtraBean()
                            bean.goodsDetailId = this@PddShopGoodsDetailActivity.goodsId
                            bean.pltType = MoneyCaltHelper.Platfroms.PDD.name
                            setGoodsInfo(bean)
                        }

                    } else {
                        this@PddShopGoodsDetailActivity.findViewById<TextView>(R.id.tvRes2)?.text="预估收益¥$priceText\n+${rate}%返利金额"
                        this@PddShopGoodsDetailActivity.findViewById<TextView>(R.id.tvGoodsCommFan)?.text = "+${rate}%返利金额"//返利提示
                        this@PddShopGoodsDetailActivity.findViewById<TextView>(R.id.tvFanMoney)?.visibility = View.VISIBLE
                        this@PddShopGoodsDetailActivity.findViewById<TextView>(R.id.tvFanMoney)?.text =
                            "+${rate}%返利金额"

                        this@PddShopGoodsDetailActivity.findViewById<GoodsDetailAdView>(R.id.gdaView)?.run {
                            val bean = H5ExtraBean()
                            bean.goodsDetailId = this@PddShopGoodsDetailActivity.goodsId
                            bean.mealRate = entity.orderMeal?.precent
                            bean.pltType = MoneyCaltHelper.Platfroms.PDD.name
                            setGoodsInfo(bean)
                        }

                    }
                }

            })
        }

    }

    override fun doGoodsToUrl(entity: PddGoodsEntity) {

    }


    /**
     * Null or empty HTML leaves the detail text untouched. The style type is passed on to the HTML
     * view.
     */
    override fun doImg(str: String?) {
        if (!str.isNullOrEmpty()) {
            findViewById<HtmlTextView>(R.id.tvHtmlText)?.setHtmlText(str, styleType)
        }
    }

    override fun doImgList(img: List<PddGoodsEntity>?) {
        // Replaces the whole image list with each call.
        mAdapter.setNewData(img)
    }

    override fun doIsCollect(isCollect: Boolean) {
        // The two buttons get opposite arguments, so the collect state decides which one of them
        // is visible.
        findViewById<TextView>(R.id.tvUnCollect)?.visibility = setGone(isCollect)
        findViewById<TextView>(R.id.tvCollect)?.visibility = setGone(!isCollect)
    }


    override fun onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (VideoPlayerHelper.isBackHandled(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players after the base destroy has run.
        VideoPlayerHelper.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerHelper.resume()
        // Refreshes the meal view on every return to the screen once goods data has loaded, so its
        // listener from doGoodsDetail fires again.
        if (isFirst) {
            findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById(R.id.goodMealView))
        }
    }

    override fun onScroll(y: Int) {
        // 80dp is the threshold. Above it the top bar is plain and the back-to-top button is
        // hidden; past it the bar is shown and the button appears.
        if (y <= DisplayUtils.dp2px(mContext, 80)) {
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(false)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.GONE

            val player = VideoPlayerHelper.getPlayer()
            // Resumes only when the scroll itself paused the video, and then clears the mark.
            if (!player.isPlaying && isSet) {
                isSet = false
                VideoPlayerHelper.resume()
            }
        } else {
            val player = VideoPlayerHelper.getPlayer()
            // Pauses a playing video once when the view scrolls past 80dp and marks it, so
            // repeated scroll events do not pause again.
            if (player.isPlaying && !isSet) {
                isSet = true
                VideoPlayerHelper.pause()
            }
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(true)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.VISIBLE
            if (y <= DisplayUtils.dp2px(mContext, 80)
                || y > DisplayUtils.dp2px(mContext, 375)
            ) {
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            } else {
                // The alpha grows with distance past 80dp divided by 375dp. At 3x density, y =
                // 600px gives 255 × 360 / 1125, which is about 81. Past 375dp the bar is fully
                // white.
                val i =
                    255f * ((y.toFloat() - DisplayUtils.dp2px(mContext, 80)) / DisplayUtils.dp2px(
                        mContext,
                        375
                    ))
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(i.toInt(), 255, 255, 255))
            }

        }

        val int = IntArray(2)
        findViewById<RecyclerView>(R.id.rvListImg)?.getLocationOnScreen(int)
        // The scroll offset is compared with the image list's on-screen top. Above it one pair of
        // tabs is shown; once past it the two pairs swap visibility.
        if (y < int[1]) {
            findViewById<LinearLayout>(R.id.ll_1)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_2)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_3)?.visibility = setGone(false)
            findViewById<LinearLayout>(R.id.ll_4)?.visibility = setGone(true)
        } else {
            findViewById<LinearLayout>(R.id.ll_1)?.visibility =
                setGone(false)
            findViewById<LinearLayout>(R.id.ll_2)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_3)?.visibility = setGone(true)
            findViewById<LinearLayout>(R.id.ll_4)?.visibility =
                setGone(false)
        }
    }

    /**
     * 拼多多低价校验
     */
    override fun doLowpriceWarn(ruleTips: RuleTipEntity) {
        // Stores the rule state and description on every call. The tips bar is shown only for
        // status "1" with non-empty content, and its arrow opens the rule description as rich
        // text.
        ruleDesc=ruleTips.desc?:""
        openRuleState= (ruleTips.pddRegulationStatus == "1")
        if (ruleTips.pddRegulationStatus == "1") {
            if (!TextUtils.isEmpty(ruleTips.pddRegulationContent)) {
                findViewById<LinearLayout>(R.id.lly_low_price_tips)?.visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_lowprice_tips)?.text=ruleTips.pddRegulationContent
                findViewById<TextView>(R.id.tv_show_tips)?.setOnClickListener {
                    WebviewLoadRichDataActivity.startAct(this@PddShopGoodsDetailActivity.mContext,"拼多多新规指引",ruleTips.desc)
                }
            }
        }

    }

    /**
     * Called once from onCreate. Types 1 and 2 hide the like row and divider lines, switch the
     * detail card background and put the app name into the coupon labels. Type 1 also relabels the
     * price and shows the common layout. Any other type changes nothing.
     */
    fun setStyle(type: Int) {
        when (type) {
            1 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("")
                findViewById<LinearLayout>(R.id.llIsLike)?.visibility= View.GONE
                findViewById<TextView>(R.id.tvRes)?.text="拼多多价"
                findViewById<View>(R.id.line4)?.visibility= View.GONE
                findViewById<View>(R.id.line41)?.visibility= View.GONE
                findViewById<View>(R.id.clCommonLayout)?.visibility= View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
                findViewById<TextView>(R.id.tvCommonPart)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "到手价"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
            }

            2 -> {
                findViewById<View>(R.id.line4)?.visibility= View.GONE
                findViewById<View>(R.id.line41)?.visibility= View.GONE
                findViewById<LinearLayout>(R.id.llIsLike)?.visibility= View.GONE
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("到手价")
                findViewById<TextView>(R.id.tvDetailCommon9)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
            }
        }
    }

}
