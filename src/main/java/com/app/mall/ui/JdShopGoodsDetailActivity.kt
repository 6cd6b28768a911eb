/*
 * Renders a JD goods detail page and routes the user to the JD app, coupon links and share links.
 * onCreate injects the routed goodsId and isFromSearch, wires the click handlers, then asks the
 * presenter for detail, images and marquee data. The presenter answers through the View callbacks;
 * doGoodsDetail is the central one, and it stores the entity in item and the chosen coupon link in
 * mCouponUrl. Click handlers read item and mCouponUrl when tapped, so they only act after
 * doGoodsDetail has run. styleType is read once and picks the layout, the style tweaks and several
 * price branches, so many views exist only in some layouts and are reached through ?. calls.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.JdShopGoodsDetailContract
import com.app.mall.presenter.JdShopGoodsDetailPresenter
import com.app.mall.ui.adapter.JdImageAdapter
import com.app.mall.ui.dialog.GoodsSettleRemindDialog
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.DtkPriceHistoryItemBean
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.GoodsMealView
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
import com.frame.core.utils.ShapeUtils.changeTvColor
import com.frame.core.utils.ShapeUtils.changeViewBacRadis
import com.frame.core.utils.ShapeUtils.changeViewBackground
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.MyDistanceScrollView

import java.lang.ref.WeakReference

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.mall_activity_goods_detail_jd.*

import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 * Handlers such as getCoupon, the buy button and the commission dialog read item when tapped and
 * do nothing while it is still null.
 */
@Route(path = "/mall/JdShopGoodsDetailActivity")
class JdShopGoodsDetailActivity : BaseAppActivity<JdShopGoodsDetailPresenter>(), JdShopGoodsDetailContract.View
    , MyDistanceScrollView.DistanceScrollListener
{
    // Holds the entity most recently passed to doGoodsDetail and stays null until then.
    private var item: JdGoodsEntity? = null
    // Filled from the "BOOLEAN_TYPE" extra by ARouter.inject in onCreate; @JvmField exposes it as
    // a plain field that the injector can assign.
    @JvmField
    @Autowired(name = "BOOLEAN_TYPE")
    var isFromSearch = false//是否来自搜索页

    // Stays empty until ARouter.inject runs. It then feeds the detail requests, the JD item
    // address built in getGoodsLink and the ad info built in the meal callback.
    @JvmField
    @Autowired(name = "id")
    var goodsId = ""//商品Id

    // Built on the first long press of the title and reused for later presses.
    var mPop: PopupWindow? = null
    // Link of the coupon that doGoodsDetail chose; it stays empty when the goods has no coupons.
    // It is passed to getToThirdApp and to the link conversion in getGoodsLink.
    private var mCouponUrl: String = ""

    // Stays null until a conversion succeeds; after that getGoodsLink copies this value instead of
    // requesting it again.
    var goodsChainUrl: String? = null  //转链

    // Created with no data; onCreate attaches it to rvListImg and doDetImgList replaces its
    // contents.
    private val mAdapter: JdImageAdapter = JdImageAdapter(null)//图片适配器
    // Receives the first banner link in doImgList.
    private var image: String? = null
    // Read once at construction, so a change in AppComUtils only takes effect on a new activity. 1
    // and 2 get their own layouts; any other value uses the default JD layout.
    private var styleType = AppComUtils.getGoodsDetailType()

    // Continues only when isToLogin(this) returns true and item has a materialUrl. It then calls
    // getToThirdApp with the current coupon link, type 1 and false as the last flag.
    private fun getCoupon() {
        if (!LoginInfo.getInstance().isToLogin(this)) return
        item?.let {
            val url = it.materialUrl
            if (!(url == null)) {
                mPresenter?.getToThirdApp(mActivity, url, mCouponUrl, 1, false)
            }
        }
    }

    /**获取京东一次转连链接*/
    private fun getGoodsLink() {
        // A null presenter fails this check too, so nothing happens without one.
        if (mPresenter?.checkUserLogin(this, true) != true) return
        // The first call converts the goods address. On success it stores the url and calls itself
        // again, which now takes the copy branch, so one tap both fetches and copies.
        if (goodsChainUrl == null) {//转链接
            showLoading()
            // Uses a scheme-less JD item address, for example goodsId 123 gives
            // "item.jd.com/123.html".
            val newitemlink = "item.jd.com/${goodsId}.html"
            ApiHelper.getInstance().getGoodsLink(this, Goods().apply {
                pltType = MoneyCaltHelper.Platfroms.JD.name
                materialId = newitemlink
                couponUrl = mCouponUrl
            }, { url ->
                goodsChainUrl = url
                getGoodsLink()
                hideLoading()
            }, { throwable ->
                showToast(throwable.message)
                hideLoading()
            })
        } else {
            LocalStringUtils.copyText(mContext, goodsChainUrl)
            showToast("复制链接成功")
        }
    }

    // Runs in onCreate before any data arrives, which is why every handler reads item at tap time
    // instead of capturing it.
    private fun initOnclick() {
        tvAdvice2?.setOnClickListener {
            // Copies whatever doGoodsDetail last put into tvAdvice3, the guide text.
            val str = tvAdvice3?.text?.toString()
            LocalStringUtils.copyText(this@JdShopGoodsDetailActivity, str)
            showToast("复制成功")
        }
        llToApp?.setOnClickListener {
            // The record is sent before the jump, and it is sent even when item is not loaded yet.
            if (isFromSearch) {//在搜索结果页点击去app购买时，记录一次
                ApiHelper.getInstance().updateTickerHistory("1", "")
            }
            // A first jxFlags entry of "1" selects true for getToThirdApp's last flag; any other
            // value, or an empty list, selects false. Both branches need a non-null materialUrl.
            if (!item?.jxFlags.isNullOrEmpty() && "1" == item?.jxFlags?.get(0)) {
                val url = item?.materialUrl
                if (url != null) {
                    mPresenter?.getToThirdApp(mActivity, url, mCouponUrl, 1, true)
                }
            } else {
                item?.materialUrl?.let {
                    mPresenter?.getToThirdApp(mActivity, it, mCouponUrl, 1, false)
                }
            }
        }
        tvToMain?.setOnClickListener { ARouter.getInstance().build("/app/MainActivity").navigation() }
        flFinish?.setOnClickListener { finish() }

        // Collect sends 1 and uncollect sends 2 to insertGoodsCollect, with an empty id while item
        // is missing; doIsCollect later switches which of the two buttons is shown.
        tvCollect?.setOnClickListener {
            val id = item?.skuId ?: ""
            mPresenter?.insertGoodsCollect(this, id, 1)
        }
        tvUnCollect?.setOnClickListener {
            val id = item?.skuId ?: ""
            mPresenter?.insertGoodsCollect(this, id, 2)
        }

        llShare?.setOnClickListener { getGoodsLink() }

        // The top button and ll_2 both scroll smoothly back to 0.
        iv_scroll_top?.setOnClickListener { scrollview.smoothScrollTo(0, 0) }

        tvTitle?.setOnLongClickListener { v ->
            showCopyPopWindow(v)
            true
        }
        ll_2?.setOnClickListener { scrollview.smoothScrollTo(0, 0) }
        // Scrolls by the image list's on-screen y minus 80dp so the list stops 80dp below the top.
        // For example, with y at 1500px and 80dp at 240px, it scrolls 1260px.
        ll_4?.setOnClickListener {
            val location = IntArray(2)
            rvListImg.getLocationOnScreen(location)
            val y = location[1]
            scrollview.smoothScrollBy(0, y - DisplayUtils.dp2px(mContext, 80))
        }

        // The remind text and the remind icon both open the same dialog, filled with the JD
        // commission calculated from item; a tap before item is loaded is ignored.
        tvReceiveRemind?.setOnClickListener {
            if (item == null) {
                return@setOnClickListener
            }
            val dlg = GoodsSettleRemindDialog(this@JdShopGoodsDetailActivity,
                    DisplayUtils.getScreenWidth(this@JdShopGoodsDetailActivity),
                    DisplayUtils.getScreenHeight(this@JdShopGoodsDetailActivity))
            dlg.setContent(MoneyCaltHelper.calcJdCommission(item!!))
            dlg.show()
        }
        ivGoodsRemind?.setOnClickListener {
            if (item == null) {
                return@setOnClickListener
            }
            val dlg = GoodsSettleRemindDialog(this@JdShopGoodsDetailActivity,
                    DisplayUtils.getScreenWidth(this@JdShopGoodsDetailActivity),
                    DisplayUtils.getScreenHeight(this@JdShopGoodsDetailActivity))
            dlg.setContent(MoneyCaltHelper.calcJdCommission(item!!))
            dlg.show()
        }
        // Both coupon areas lead to getCoupon.
        llCommonGetCon?.setFastClickInterceptListeners { getCoupon() }
        clLayout5?.setFastClickInterceptListeners { getCoupon() }

    }

    // Builds the popup once. Each call then shows it at x 0 and at the anchor's top in its window
    // minus half the anchor height; for example, top 400 and height 60 give y 370.
    private fun showCopyPopWindow(v: View) {
        if (null == mPop) {
            val view = layoutInflater.inflate(R.layout.copy_title_item, null)
            // The inflated copy layout replaces the anchor view as content. Each option dismisses
            // the popup after it acts.
            mPop = PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true).apply {
                contentView = view
                view.findViewById<TextView>(R.id.tv_cpy_title).setOnClickListener {
                    LocalStringUtils.copyText(mContext, tvTitle.text.toString())
                    showToast("标题复制成功")
                    mPop?.dismiss()
                }
                view.findViewById<TextView>(R.id.tv_cpy_link).setOnClickListener {
                    getGoodsLink()
                    mPop?.dismiss()
                }
                // A background drawable is set together with outside touch so a touch outside the
                // popup dismisses it.
                isOutsideTouchable = true
                isFocusable = true
                setBackgroundDrawable(BitmapDrawable())
            }
        }
        val location = IntArray(2)
        v.getLocationInWindow(location)
        mPop?.showAtLocation(v.rootView, Gravity.NO_GRAVITY, 0, location[1] - v.height / 2)
    }

    // Main render callback. It stores the entity, requests the price history (which answers
    // through dtkPriceHistoryList), reloads the meal view and sets isFirst so onResume refreshes
    // later. Prices come first from the fee builder; the coupon and lowest-price blocks below
    // overwrite some of them.
    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: JdGoodsEntity) {
        item = entity
        //获取历史价格
        mPresenter?.appDtkPriceHistory(item?.skuId)
        goodMealView?.getData(goodMealView)
        isFirst = true
        // The name is prefixed with an ideographic space.
        tvTitle?.text = "　 ${item?.skuName}"

        tvMonthSales?.text = "${item?.inOrderCount30Days}人购买"
        //----插入商品属性tag
        llTabContainer?.removeAllViews()//插入前做清理工作，复用

        if (!entity.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel.isNullOrEmpty()) {
            val promotionLabel = entity.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel

            // A literal "null" label is treated like a missing one.
            if (!promotionLabel.isNullOrEmpty() && !"null".equals(promotionLabel)) {
                llTabContainer?.visibility = View.VISIBLE
                llTabContainer?.addView(getGoodsDetailView(WeakReference(this), promotionLabel, true))
            }

        }
        // When guide text is missing, only the first three advice views are hidden; tvAdvice4 is
        // left as it is.
        if (!entity.guildText.isNullOrEmpty()) {
            tvAdvice?.visibility = View.VISIBLE
            tvAdvice2?.visibility = View.VISIBLE
            tvAdvice3?.visibility = View.VISIBLE
            tvAdvice3?.text = entity.guildText
            setGoodsDetailExpandState(tvAdvice3, tvAdvice4, entity.guildText)
        } else {
            tvAdvice?.visibility = View.GONE
            tvAdvice2?.visibility = View.GONE
            tvAdvice3?.visibility = View.GONE
        }

        // Holds the chosen coupon's discount, or 0 when there is none; the lowest-price fallback
        // below adds it to the old price.
        var mTicketMoney = 0.0//排除不需要展示优惠券的

        // The fee built here supplies the sale price, the settle description and priceSaleType for
        // the views below.
        val priceFee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.JD, entity)
        mtvNewPrice2?.text = priceFee.goodsSalePrice
        mtvNewPriceCommon?.text = priceFee.goodsSalePrice

        gmtMoney?.setMoney(priceFee.goodsSalePrice) // 价格
        mtvNewPrice2?.text = priceFee.goodsSalePrice
        tvReceiveRemind?.text = priceFee.settlePriceDesc

        gmtMoney?.setMoneyType(priceFee.priceSaleType)

        // In style 1, gmtMoney2 shows lowestCouponPrice when coupons exist and lowestPrice
        // otherwise, always with money type 0.
        if (styleType == 1) {
            if (item?.couponInfo != null && !item?.couponInfo?.couponList.isNullOrEmpty()) {
                if (styleType == 2) {
                    gmtMoney2?.setMoneys(entity.priceInfo?.lowestCouponPrice)
                } else {
                    gmtMoney2?.setMoney(entity.priceInfo?.lowestCouponPrice)
                }

            } else {
                gmtMoney2?.setMoney(entity.priceInfo?.lowestPrice)
            }
            gmtMoney2?.setMoneyType(0)
        } else {
            // Other styles show the fee builder's sale price and type; style 2 goes through
            // setMoneys instead of setMoney.
            if (styleType == 2) {
                gmtMoney2?.setMoneys(priceFee.goodsSalePrice)
            } else {
                gmtMoney2?.setMoney(priceFee.goodsSalePrice)
            }
            gmtMoney2?.setMoneyType(priceFee.priceSaleType)

        }


        // priceSaleType 1 adds a minus sign to the currency prefixes.
        if (priceFee.priceSaleType == 1) {
            mtvNewView2?.text = "=  -¥"
            mtvNewViewCommon?.text = "-¥"

        } else {
            mtvNewView2?.text = "=  ¥"
            mtvNewViewCommon?.text = "¥"
        }

        // Sale price over lowest price, times 1000. For example, 59.9 / 99.9 gives about 599.6. A
        // missing sale price counts as 0 and a missing lowest price as 1.0.
        val result = (priceFee.goodsSalePrice?.toDoubleOrNull()
                ?: 0.0) / (item?.priceInfo?.lowestPrice?.toDoubleOrNull()
                ?: 1.0) * 100 * 10

        // The label only becomes visible for a result strictly between 0 and 1000, which means the
        // sale price is below the lowest price. Its text is set in every case, and nothing here
        // hides it again.
        if (result > 0 && result < 1000) {
            tvResCommon?.visibility = View.VISIBLE
        }
        tvResCommon?.text = LocalStringUtils.moneyFenToyuanWOP("$result") + "折"
        tvOldPrice?.text = "¥${item?.priceInfo?.lowestPrice}"
        tvOldPrice2?.text = "¥${item?.priceInfo?.lowestPrice}"
        tvOldMoney?.text = "¥${item?.priceInfo?.lowestPrice}"
        // Flags are OR-ed in, so other paint flags are kept and repeated calls change nothing.
        tvOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        tvOldMoney?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        tvOldPrice2?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        // This one commission value feeds the share, allowance, revenue and price views below.
        val monye = MoneyCaltHelper.calcJdCommission(entity)
        tvShare?.text = "¥$monye"
        tvAllowanceMoney?.text = "¥$monye" //赚[补贴的意思]
        // In examine mode the commission button reads as a buy label. Style 0 shows the commission
        // here; styles 1 and 2 set it in the coupon branches below.
        if (ExamineSwitch.isExamine()) {
            tvCommission?.text = "立刻购买"
        } else if (styleType == 0) {
            tvCommission?.text = "¥$monye"
        }

        tvRes2?.text = "预估收益¥$monye"
        tvShopName?.text = entity.shopInfo?.shopName //店铺名

        imgShopLogo?.setImageResource(R.mipmap.icon_small_jd)
        ivPlateLogo?.setImageResource(R.mipmap.icon_small_jd)
        ivMallPlat?.setImageResource(R.mipmap.icon_small_jd)

        tv_share_money?.text = "预估收益¥$monye"

        mtvNewPriceCommon2?.text = monye.toString()

        tvMonthSale?.text = "月销 ${entity.inOrderCount30Days}"
        tvBaoYou?.text = "快递 包邮"
        // Picks the first coupon with isBest "1", or index 0 when none has it. For example, with
        // [isBest "0", isBest "1"] it picks index 1.
        if (item?.couponInfo != null && !item?.couponInfo?.couponList.isNullOrEmpty()) {
            // 取最优券，没有则取第一张
            var integer = item?.couponInfo?.couponList?.indexOfFirst {
                it.isBest == "1"
            }
            if (integer == -1) {
                integer = 0
            }

            // A missing discount prints the Double default, so the text reads "¥0.0".
            tvTicketMoneys?.text = "¥${item?.couponInfo?.couponList?.get(integer!!)?.discount ?: 0.00}"
            qtMoney?.setTicketMoney("${item?.couponInfo?.couponList?.get(integer!!)?.discount ?: 0.00}")
            // An empty quota falls back to ExamineSwitch's coupon tip for type 1.
            tvDetailCommon4?.text = if (item?.couponInfo?.couponList?.get(integer!!)?.quota.isNullOrEmpty()) {
                ExamineSwitch.getCouponTip(1)
            } else {
                "(满${item?.couponInfo?.couponList?.get(integer!!)?.quota}使用)"
            }
            llLayoutCommonCop?.visibility = View.VISIBLE
            clLayout3?.visibility = View.VISIBLE
            clLayout5?.visibility = View.VISIBLE

            val res = item?.couponInfo?.couponList?.get(integer!!)?.link
            // This link becomes mCouponUrl for getCoupon, the buy button and getGoodsLink.
            this@JdShopGoodsDetailActivity.mCouponUrl = res.toString()
            mTicketMoney = item?.couponInfo?.couponList?.get(integer!!)?.discount?.toDouble() ?: 0.0

            mtvNewPriceCommon6?.text = "${item?.couponInfo?.couponList?.get(integer!!)?.discount ?: 0.00}"
            mtvNewPriceCommon8?.text = "${item?.couponInfo?.couponList?.get(integer!!)?.discount ?: 0.00}"

            // Start and end times are parsed as long timestamps; a missing or unparsable value
            // becomes 0 before formatting as yyyy.MM.dd.
            tvDetailCommon10?.text = "使用时间:" + DateUtils.getDate(item?.couponInfo?.couponList?.get(integer!!)?.getStartTime?.toLongOrNull()
                    ?: 0, "yyyy.MM.dd") + "-" + DateUtils.getDate(item?.couponInfo?.couponList?.get(integer!!)?.getEndTime?.toLongOrNull()
                    ?: 0, "yyyy.MM.dd")

            // Outside examine mode, styles 1 and 2 show commission plus coupon, for example
            // "¥3.5+¥10.0".
            if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                tvCommission?.text = "¥${monye}+¥${item?.couponInfo?.couponList?.get(integer!!)?.discount
                        ?: 0.00}"
            }
        } else {
            // With no coupons, every coupon amount is zeroed, the coupon sections are hidden and
            // mCouponUrl keeps its previous value.
            tvTicketMoneys?.text = "¥0.00"
            qtMoney?.setTicketMoney("0.00")
            clLayout3?.visibility = View.GONE
            clLayout5?.visibility = View.GONE
            mtvNewPriceCommon6?.text = "0.00"
            mtvNewPriceCommon8?.text = "0.00"
            llLayoutCommonCop?.visibility = View.GONE
            if ((styleType == 1 || styleType == 2) && !ExamineSwitch.isExamine()) {
                tvCommission?.text = "¥$monye"
            }
        }

        // When there is no coupon price the displayed prices fall back to the lowest price,
        // overwriting the values set from the fee builder above; the original price shown is that
        // price plus the coupon amount, for example 59.90 plus 10.0 gives 69.90; a missing lowest
        // price counts as 0.
        if (item?.priceInfo?.lowestCouponPrice.isNullOrEmpty()) {
            gmtMoney?.setMoney(item?.priceInfo?.lowestPrice) // 价格 预计到手价
            mtvNewPrice2?.text = item?.priceInfo?.lowestPrice //实际价格
            tvOldPrice?.text = "¥" + "%.2f".format((item?.priceInfo?.lowestPrice?.toDoubleOrNull() ?: 0.0) + mTicketMoney)
            tvOldMoney?.text = "¥" + "%.2f".format(mTicketMoney + (item?.priceInfo?.lowestPrice?.toDoubleOrNull() ?: 0.0))
        }

        //满减券展示
        tvDiscountPrice?.text = ExamineSwitch.calcDiscountPrice(item?.priceInfo?.lowestCouponPrice,
                MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.JD, entity))


        // When the cash coupon marquee hides, its couponMoney is converted from fen to yuan and
        // shown.
        cashCoupView?.setMarqueeGoneListener(object : CashCouponNumView.MarqueeGoneListener {
            override fun marqueeGone(entity: UserCopItemEntity?) {
                mtvNewPriceCommon4?.text = LocalStringUtils.moneyFenToyuanWOP(entity?.couponMoney)
            }
        })
        // Sends the lowest price converted to fen as the pay amount, plus the shop id and name;
        // the last flag is true for any style other than 0.
        cashCoupView?.getData(CashCouponNumParams().apply {
            this.goodsId = entity.skuId

            this.pltType = MoneyCaltHelper.Platfroms.JD.name
            this.realPayMoney = LocalStringUtils.moneyYuanToFen(item?.priceInfo?.lowestPrice)
            this.shopId = item?.shopInfo?.shopId
            this.shopName = item?.shopInfo?.shopName
        }, cashCoupView, styleType != 0)

        // The rate is converted from precent by moneyFenToyuanWOP. A rate of 0 or below, an
        // unparsable rate, a null entity or isShowRate not true shows the ad without mealRate;
        // otherwise the rebate texts are added and the ad gets mealRate.
        goodMealView?.setMarqueeGoneListener(object : GoodsMealView.MarqueeGoneListener {
            override fun marqueeGone(entity: UserMealResEntity?) {
                val rate = LocalStringUtils.moneyFenToyuanWOP(entity?.orderMeal?.precent)
                if ((rate?.toDoubleOrNull() ?: 0.0) <= 0 || entity == null || entity.orderMeal?.isShowRate != true) { // 表示没有返利，则返利的这个商品气泡就不用了
                    gdaView?.setGoodsInfo(H5ExtraBean().apply {
                        goodsDetailId = this@JdShopGoodsDetailActivity.goodsId
                        pltType = MoneyCaltHelper.Platfroms.JD.name
                    }) // 商品详情页广告位
                } else {
                    tvRes2?.text = "预估收益¥$monye\n+${rate}%返利金额"
                    tvGoodsCommFan?.text = "+${rate}%返利金额"
                    tvFanMoney?.visibility = View.VISIBLE
                    tvFanMoney?.text = "+${rate}%返利金额"
                    gdaView?.setGoodsInfo(H5ExtraBean().apply {
                        goodsDetailId = this@JdShopGoodsDetailActivity.goodsId
                        mealRate = entity.orderMeal?.precent
                        pltType = MoneyCaltHelper.Platfroms.JD.name
                    })
                }
            }
        })

    }

    // Empty or null content is ignored; otherwise it is rendered according to the style.
    override fun doImg(str: String?) {
        if (!str.isNullOrEmpty()) {
            tvHtmlText?.setHtmlText(str, styleType)
        }
    }

    override fun doGoodsToUrl(entity: JdGoodsEntity) {

    }

    // Records the first link, sets banner data only when the list is non-null, and loads each
    // page's link by position.
    override fun doImgList(list: List<JdGoodsEntity>?) {
        //轮播图
        this.image = list?.get(0)?.link
        if (list != null) {
            xBanner?.setBannerData(list)
        }
        xBanner?.loadImage { _, _, view, position ->
            val img = view as ImageView
            var imgUrl: String? = list?.get(position)?.link
            // Links without "http" are prefixed with a scheme so protocol-relative URLs load; a
            // null link stays null, so the loader shows its placeholder.
            imgUrl = if (imgUrl == null || imgUrl.contains("http")) {
                imgUrl
            } else {
                "http:" + imgUrl
            }
            GlideImageUtil.loadCenterCropImage(mContext, imgUrl, img)

        }
    }

    // Replaces the detail image list each time it is called.
    override fun doDetImgList(list: List<JdGoodsEntity>?) {
        mAdapter.setNewData(list)
    }

    // Passes opposite flags to setGone so the collect and uncollect buttons switch together.
    override fun doIsCollect(isCollect: Boolean) {
        tvUnCollect?.visibility = setGone(isCollect)
        tvCollect?.visibility = setGone(!isCollect)
    }

    // Hides the chart section when there is no data, the price list is empty or
    // sysInfo.goodsHistoricalPrice is not 1.
    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
        if (data == null || data.priceList.isNullOrEmpty() || BaseInfo.getInstance().sysInfo.goodsHistoricalPrice != 1) {
            cl_layout?.visibility = View.GONE
            line4?.visibility = View.GONE
            return
        }
        cl_layout?.visibility = View.VISIBLE
        line4?.visibility = View.VISIBLE
        cl_layout?.visibility = View.VISIBLE

        // Copies date and price into actualPrice for each entry before handing the list to the
        // chart.
        val itemDatas = ArrayList<DtkPriceHistoryItemBean>()

        data.priceList?.forEach {
            itemDatas.add(DtkPriceHistoryItemBean().apply {
                date = it.date
                actualPrice = it.price
            })
        }

        chain.setData(itemDatas, true)
    }

    // Must match the view ids that the ?. calls reach, since styles 1 and 2 use other layouts.
    override fun getActivityLayoutId(): Int {
        return when (styleType) {
            1 -> R.layout.mall_activity_goods_detail_dtk_common_1
            2 -> R.layout.mall_activity_goods_detail_dtk_common_2
            else -> R.layout.mall_activity_goods_detail_jd
        }
    }

    override fun createPresenter() = JdShopGoodsDetailPresenter()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the presenter requests, otherwise goodsId would still be
        // empty.
        ARouter.getInstance().inject(this)
        initOnclick()
        scrollview.setOnScrollListener(this)

        mPresenter?.getShopDetail(goodsId, mActivity)
        mPresenter?.getGoodsListSearch(goodsId, mActivity)
        // Loads the marquee with type "2".
        mPresenter?.getMarqueeData(this, marquee, "2")

        gdaView?.getData(GoodsDetailAdParams().apply {
            pltType = MoneyCaltHelper.Platfroms.JD.name
        })

        rvListImg?.adapter = mAdapter
        rvListImg?.layoutManager = LinearLayoutManager(mContext)
        // Nested scrolling is turned off so the image list scrolls with the outer scroll view.
        rvListImg?.isNestedScrollingEnabled = false
        tvSkipPlat?.text = "跳转至京东"
        tvShopType?.text = "京东"
        //修改背景栏字体颜色
        StatusBarUtil.setStatusBarTextColor(this@JdShopGoodsDetailActivity, true)

        //审核模式
        if (ExamineSwitch.isExamine()) {
            tvFan?.visibility = View.GONE
            llShare?.visibility = View.GONE
            llToApp?.background = ContextCompat.getDrawable(this, R.drawable.mall_shape_ff002b_6)
        }
        tvAllowanceMoney2?.text = String.format(BaseApp.instance.getString(R.string.string_tick_name), TTAdManagerHolder.getAppName(BaseApp.instance))
        tvAppNmae?.text = String.format(BaseApp.instance.getString(R.string.string_see_order), TTAdManagerHolder.getAppName(BaseApp.instance))

        setStyle(styleType)
        // The coupon section stays only when couponStateOpen is true; a null BaseInfo hides it
        // too.
        if (BaseInfo.getInstance()?.sysInfo?.couponStateOpen != true) { // 判断是否是有些平台的优惠券没有的
            clLayoutCoupon?.visibility = View.GONE
        }
        lly_score_container?.visibility = View.GONE
        // The recoloring only runs when isNeedChange is true, and the buy button's shape depends
        // on styleType.
        if (ShapeUtils.isNeedChange()) {
            changeTvColor(tvName1, 1)
            changeTvColor(tvName2, 1)
            changeTvColor(tvName3, 1)
            changeTvColor(tvName4, 1)
            changeViewBackground(viewGoods1, 10, 0)
            changeViewBackground(viewGoods2, 10, 0)
            changeTvColor(tvAllowanceMoney, 1)
            changeTvColor(tvDaoshouJia, 1)
            changeTvColor(mtvNewPrice2, 1)
            changeTvColor(tvGoodsCommFan, 1)
            changeTvColor(mtvNewView2, 1)
            changeTvColor(tvFanMoney, 1)
            changeViewBackground(tvFanMoney, 6, 2)
            changeViewBackground(clContainer, 12, 6)
            changeViewBackground(tvAllowanceIcon, 4, 2)
            when (styleType) {
                1 -> {
                    changeViewBacRadis(llToApp, 0, 20, 20, 0)

                }
                2 -> {
                    changeViewBackground(llToApp, 4, 20)
                }
                else -> {
                    changeViewBackground(llToApp, 4, 6)
                }
            }
            if (styleType == 2) {
                changeViewBackground(llShare, 6, 20)
                changeTvColor(tvShare, 1)
                changeTvColor(tvRemain, 1)
            }
            changeViewBackground(tvShopType, 4, 9)
            changeViewBackground(clLayout3, 18, 0)
            changeViewBackground(clLayout5, 18, 0)
            changeTvColor(mtvNewViewCommon, 1)
            changeTvColor(mtvNewPriceCommon, 1)
            changeViewBackground(tvResCommon, 4, 10)
            changeViewBackground(clGoodsCom1, 4, 6)
            changeViewBackground(clLayoutCoupon, 4, 6)
            changeViewBackground(clGoodsCom2, 18, 0)
            changeViewBackground(llCommonGetCon, 18, 0)
        }
    }

    // Becomes true on the first doGoodsDetail; from then on each onResume reloads the meal view.
    private var isFirst = false

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            goodMealView?.getData(goodMealView)
        }
    }

    // Up to 80dp of scroll, the header and the top button are hidden. Past 80dp both appear and
    // the header background fades to white.
    override fun onScroll(scrolly: Int) {
        if (scrolly <= DisplayUtils.dp2px(mContext, 80)) {
            flTop?.visibility = setGone(false)
            iv_scroll_top?.visibility = View.GONE
        } else {
            flTop?.visibility = setGone(true)
            iv_scroll_top?.visibility = View.VISIBLE
            if (scrolly > DisplayUtils.dp2px(mContext, 80) && scrolly <= DisplayUtils.dp2px(mContext, 375)) {
                // Between 80dp and 375dp of scroll the header fades in, reaching 255 at the upper
                // bound.
                val alpha: Float = (255 * ((scrolly - DisplayUtils.dp2px(mContext, 80)) / (DisplayUtils.dp2px(mContext, 375) - DisplayUtils.dp2px(mContext, 80)).toFloat()))
                // At density 3, 80dp is 240px and 375dp is 1125px, so scrolly 682 gives 255 ×
                // 442/885 ≈ 127.
                flTop?.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
            } else {
                flTop?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
        // The scroll value is compared with the image list's current screen y, and the two tab
        // pairs swap setGone flags once the scroll passes it.
        val location = IntArray(2)
        rvListImg?.getLocationOnScreen(location)
        if (scrolly < location[1]) {
            ll_1?.visibility = setGone(true)
            ll_4?.visibility = setGone(true)
            ll_2?.visibility = setGone(false)
            ll_3?.visibility = setGone(false)
        } else {
            ll_1?.visibility = setGone(false)
            ll_4?.visibility = setGone(false)
            ll_2?.visibility = setGone(true)
            ll_3?.visibility = setGone(true)
        }
    }

    // Passes false for the text color, while onCreate passes true.
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@JdShopGoodsDetailActivity, null)
        StatusBarUtil.setStatusBarTextColor(this@JdShopGoodsDetailActivity, false)
    }

    // Styles 1 and 2 hide the divider and like views and set app-name labels; any other value
    // changes nothing here.
    fun setStyle(style: Int) {
        when (style) {
            1 -> {
                gmtMoney2?.setTicketName("")
                llIsLike?.visibility = View.GONE
                tvRes?.text = "京东价"
                line4?.visibility = View.GONE
                line41?.visibility = View.GONE
                clCommonLayout?.visibility = View.VISIBLE
                clLayoutGoodsDetail2?.background = ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
                tvCommonPart?.text = String.format("%s到手价", TTAdManagerHolder.getAppName(BaseApp.instance))
                tvDetailCommon3?.text = String.format("%s优享券", TTAdManagerHolder.getAppName(BaseApp.instance))

            }
            2 -> {
                line4?.visibility = View.GONE
                line41?.visibility = View.GONE
                llIsLike?.visibility = View.GONE
                gmtMoney2?.setTicketName("到手价")
                tvDetailCommon9?.text = String.format("%s优享券", TTAdManagerHolder.getAppName(BaseApp.instance))
                tvDetailCommon3?.text = String.format("%s优享券", TTAdManagerHolder.getAppName(BaseApp.instance))
                clLayoutGoodsDetail2?.background = ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
            }
        }
    }
}
