/*
 * Shows a Taobao product detail screen that is filled in by a presenter. onCreate checks the id
 * extra, binds the click handlers and asks the presenter for the details, the marquee and the ads.
 * The presenter then calls back into the do* view methods, which fill the banner, prices, coupon
 * block, shop scores, image list and recommendations. styleType picks one of three layouts and
 * also decides which price and label variants each callback writes, so the layout choice and the
 * filling code must stay in step. Scrolling fades the top bar, toggles sections and pauses or
 * resumes the header video, while the lifecycle methods pause, resume and release that video.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsDetailContract
import com.app.mall.presenter.HdkShopGoodsDetailContractPresenterImpl
import com.app.mall.ui.adapter.DtkCNXHShopAdapter2
import com.app.mall.ui.adapter.DtkImageAdapter
import com.app.mall.ui.dialog.GoodsSettleRemindDialog
import com.app.mall.ui.holder.BannerHolderCreator
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.AdEntity
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.entity.UserMealResEntity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.GoodsMealView
import com.frame.common.widget.GoodsMoneyTextView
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
import com.frame.core.utils.ShapeUtils.changeIvColor
import com.frame.core.utils.ShapeUtils.changeTvColor
import com.frame.core.utils.ShapeUtils.changeTvColorDrawable
import com.frame.core.utils.ShapeUtils.changeViewBacRadis
import com.frame.core.utils.ShapeUtils.changeViewBackground
import com.frame.core.utils.ShapeUtils.isNeedChange
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CustomRoundAngleImageView
import com.frame.core.widget.MyDistanceScrollView
import com.frame.core.widget.htmltext.HtmlTextView
import com.google.gson.internal.LinkedTreeMap
import com.stx.xhb.xbanner.XBanner
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.video.player.VideoPlayerHelper

@Route(path = "/mall/HdkShopGoodsDetailComActivity")
open class HdkShopGoodsDetailComActivity : BaseAppActivity<HdkShopGoodsDetailContract.Presenter>(), HdkShopGoodsDetailContract.View, MyDistanceScrollView.DistanceScrollListener {


    /**
     * Latest entity handed to doGoodsDetail. Both settle-remind click handlers do nothing while it
     * is null.
     */
    private var item: HdkGoodsEntity? = null

    /**
     * Scene id passed to the presenter for the detail fetch, for onNewIntent's refetch and for
     * getCoupon.
     */
    var bizSceneId = "1"

    /**
     * Promotion type sent with getCoupon, which sets it back to "1" before each request.
     */
    var promotionType = "1"

    /**
     * True only while onScroll itself has paused a playing video. This lets onScroll resume that
     * video when the user scrolls back up, and never a video the user paused by hand.
     */
    private var isSet = false



    /**
     * Copy popup built on the first long press of the title and reused afterwards, so its click
     * handlers are bound only once.
     */
    var mPop: PopupWindow? = null
    /**
     * First banner image, kept by doBannerList before its early return and attached to the video
     * banner entry.
     */
    private var image: String? = null

    /**
     * Cached result of getGoodsLink(true). Null means it has not been fetched yet and makes the
     * next copy start a network request.
     */
    var goodsChainUrl: String? = null

    /**
     * Cached result of getGoodsLink(false), with the same null-means-fetch rule.
     */
    var goodsTaoChainUrl: String? = null



    /**
     * Product id. onCreate overwrites it from the id extra and closes the screen if it ends up
     * empty; every presenter call in this class uses it.
     */
    @JvmField
    @Autowired(name = "id")
    var goodsId = ""

    @JvmField
    @Autowired(name = "actStatus")
    var actStatus: Int? = 0



    /**
     * Set by doLowPriceTips from the rule description, or to empty when none arrives.
     */
    private var ruleDescContent = ""

    /**
     * True when doLowPriceTips receives tbRegulationStatus "1".
     */
    private var isLowPrice = false


    /**
     * Coupon entry point for both coupon tap areas. It needs a logged-in user and a non-empty
     * goodsId, then hands goodsId, bizSceneId and promotionType to the presenter's
     * getOpenThirdApp.
     */
    internal fun getCoupon() {

        promotionType="1"


        // Stops when isToLogin reports false; no request is made for that tap.
        if (!LoginInfo.getInstance().isToLogin(this)) {
            return
        }


        if (goodsId.isEmpty()) {
            return
        }
        mPresenter?.getOpenThirdApp(
                mActivity,
                goodsId,
                1,
                bizSceneId,
                promotionType

        )


    }


    /**
     * Copies either the short link (taobaoLink true, cached in goodsChainUrl) or the 淘口令 (false,
     * cached in goodsTaoChainUrl) to the clipboard. On a cache miss it fetches the value through
     * ApiHelper, stores it, then calls itself again, so the second pass finds the cache filled and
     * copies. Example: the first tap on copy-link sends a request, the callback sets
     * goodsChainUrl, and the recursive call copies and shows the success toast; later taps copy
     * with no request.
     */
    private fun getGoodsLink(taobaoLink: Boolean) {
        // checkUserLogin must return exactly true, so a null presenter also stops the copy here.
        if (mPresenter?.checkUserLogin(this@HdkShopGoodsDetailComActivity, true) != true) {
            return
        }
        val shortLink = if (taobaoLink) goodsChainUrl else goodsTaoChainUrl

        if (shortLink == null) {
            showLoading()
            val id = goodsId
            val goods = Goods()
            // The request always targets the Taobao platform, whatever styleType is.
            goods.pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
            goods.goodsId = id
            goods.isTaoBaoLink = taobaoLink
            ApiHelper.getInstance().getGoodsLink(this@HdkShopGoodsDetailComActivity, goods, Consumer {
                if (taobaoLink) {
                    goodsChainUrl = it
                } else {
                    goodsTaoChainUrl = it
                }
                // The recursive call runs before hideLoading, so the loading indicator stays up
                // until the copy and toast are done.
                getGoodsLink(taobaoLink)
                hideLoading()
            }, Consumer {
                // Nothing is cached on failure, so the next tap tries the request again.
                showToast(it.message)
                hideLoading()
            })
            return
        }
        LocalStringUtils.copyText(mContext, shortLink)
        if (taobaoLink) {
            showToast("复制链接成功")
        } else {
            showToast("复制淘口令成功")
        }

    }


    /**
     * Binds every click handler once, from onCreate. Each lookup is null-safe, so a layout variant
     * without a given view simply skips that handler. The handlers read goodsId and item when
     * tapped rather than when bound, so they see values filled in later by the presenter
     * callbacks.
     */
    private fun initOnclick() {
        findViewById<TextView>(R.id.tvAdvice2)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Copies whatever guild text doGoodsDetail put into tvAdvice3.
                val content = findViewById<TextView>(R.id.tvAdvice3)?.text?.toString()
                LocalStringUtils.copyText(this@HdkShopGoodsDetailComActivity, content)
                showToast("复制成功")

            }

        })

        findViewById<LinearLayout>(R.id.llToApp)?.setOnClickListener(ToAppClickListener(this))

        findViewById<FrameLayout>(R.id.flFinish)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })

        findViewById<TextView>(R.id.tvToMain)?.setOnClickListener(ToMainClickListener)

        // Collect sends action 1 and un-collect sends action 2, both with goodsId; doIsCollect
        // decides which of the two buttons is visible.
        findViewById<TextView>(R.id.tvCollect)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mPresenter?.insertGoodsCollect(this@HdkShopGoodsDetailComActivity, goodsId, 1)
            }

        })

        findViewById<TextView>(R.id.tvUnCollect)?.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                mPresenter?.insertGoodsCollect(this@HdkShopGoodsDetailComActivity, goodsId, 2)
            }

        })

        findViewById<LinearLayout>(R.id.llShare)?.setOnClickListener(ShareClickListener(this))


        findViewById<ImageView>(R.id.iv_scroll_top)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // scrollview is looked up without a null check here and in onCreate, so every
                // layout variant must contain it.
                findViewById<MyDistanceScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
            }

        })



        //标题长按
        findViewById<TextView>(R.id.tvTitle)?.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                // The long-pressed title is the anchor for the popup. Returning true consumes the
                // long press, so no click follows it.
                showCopyPopWindow(v!!)
                return true
            }

        })

        //结算金额解释弹窗
        findViewById<TextView>(R.id.tvReceiveRemind)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (item == null) {
                    return
                }
                // Each tap builds a new screen-sized dialog showing the base commission computed
                // from item; the ivGoodsRemind handler below does the same.
                val dialog = GoodsSettleRemindDialog(this@HdkShopGoodsDetailComActivity, DisplayUtils.getScreenWidth(this@HdkShopGoodsDetailComActivity), DisplayUtils.getScreenHeight(this@HdkShopGoodsDetailComActivity))
                dialog.setContent(MoneyCaltHelper.calcHdkBaseCommission(item!!))
                dialog.show()
            }

        })

        findViewById<ImageView>(R.id.ivGoodsRemind)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (item == null) {
                    return
                }
                val dialog = GoodsSettleRemindDialog(this@HdkShopGoodsDetailComActivity, DisplayUtils.getScreenWidth(this@HdkShopGoodsDetailComActivity), DisplayUtils.getScreenHeight(this@HdkShopGoodsDetailComActivity))
                dialog.setContent(MoneyCaltHelper.calcHdkBaseCommission(item!!))
                dialog.show()
            }

        })

        //优惠券点击事件
        findViewById<LinearLayout>(R.id.llCommonGetCon)?.setFastClickInterceptListeners(object : View.OnClickListener{
            override fun onClick(v: View?) {
                getCoupon()
            }

        })

        // Second coupon tap area. Both areas use setFastClickInterceptListeners and both end in
        // getCoupon.
        findViewById<LinearLayout>(R.id.clLayout5)?.setFastClickInterceptListeners(object : View.OnClickListener{
            override fun onClick(v: View?) {
                getCoupon()
            }

        })

    }

    /**
     * 展示复制标题与链接的按钮
     * @param v 相对此view定位
     */
    private fun showCopyPopWindow(v: View) {
        // Built only once; later long presses reuse the same window and handlers.
        if (mPop == null) {
            val popView: View = layoutInflater.inflate(R.layout.copy_title_item, null)

            mPop = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popView.findViewById<View>(R.id.v_line_2).visibility = View.VISIBLE
            popView.findViewById<TextView>(R.id.tv_cpy_tk).visibility = View.VISIBLE
            //复制标题
            popView.findViewById<TextView>(R.id.tv_cpy_title).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Copies the title as displayed, including the leading spaces that
                    // doGoodsDetail adds.
                    LocalStringUtils.copyText(mContext, findViewById<TextView>(R.id.tvTitle).text.toString())
                    showToast("标题复制成功")
                    mPop?.dismiss()
                }

            })

            //复制链接
            popView.findViewById<TextView>(R.id.tv_cpy_link).setOnClickListener (object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Dismisses the popup at once even when getGoodsLink still has to fetch; the
                    // copy and toast then happen in its callback.
                    getGoodsLink(true)
                    mPop?.dismiss()
                }

            })

            //复制淘口令
            popView.findViewById<TextView>(R.id.tv_cpy_tk).setOnClickListener (object : View.OnClickListener{
                override fun onClick(v: View?) {
                    getGoodsLink(false)
                    mPop?.dismiss()
                }

            })
            // Making outside touches active and giving the popup a background drawable lets a tap
            // outside the popup close it.
            mPop?.setOutsideTouchable(true)
            mPop?.setBackgroundDrawable(BitmapDrawable())
        }
        val location = IntArray(2)
        v.getLocationInWindow(location)
        // Places the popup at the window's left edge, half the anchor's height above the anchor's
        // top. Example: an anchor at y 400 px that is 60 px tall puts the popup at y 370.
        mPop?.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - v.height / 2)
    }

    override fun dataForViewType(): Int {
        return 1
    }

    /**
     * Builds the header banner: an optional video entry first, then one entry per image. It
     * returns without touching the banner when both the list and the video are absent.
     */
    override fun doBannerList(list: List<DtkGoodsDetailEntity>?, videoPath: String?) {
        // Read before the early return, so image is updated even when nothing ends up shown.
        image = list?.firstOrNull()?.img
        val bannerData: MutableList<AdEntity> = ArrayList()

        if (list.isNullOrEmpty() && videoPath.isNullOrEmpty()) {
            return
        }

        // The video entry keeps the video path in picPath and the first image in skipPlat.
        if (!videoPath.isNullOrEmpty()) {
            val adEntity = AdEntity()
            adEntity.picPath = videoPath
            adEntity.skipPlat = image
            bannerData.add(adEntity)
        }

        list?.forEach {
            val adEntity = AdEntity()
            adEntity.picPath = it.img
            bannerData.add(adEntity)
        }


        // The holder creator is told whether a video entry leads the list.
        findViewById<XBanner>(R.id.xBanner)?.setBannerData(bannerData, BannerHolderCreator(this, !videoPath.isNullOrEmpty()))
        findViewById<XBanner>(R.id.xBanner)?.setOnPageChangeListener(BannerPageChangeListener())
    }


    /**
     * Guards the one-time meal data load in doGoodsDetail. Once it is true, onResume reloads that
     * data every time the screen comes back.
     */
    private var isFirst = false
    /**
     * Fills almost every detail view from one entity and can run more than once, since onNewIntent
     * refetches. It builds one Taobao fee for the sale price, settle text and price sign, and one
     * commission value (monwy) for every earnings label. It also registers listeners on the cash
     * coupon and meal views that update prices when their data arrives.
     */
    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: HdkGoodsEntity?) {

        // Stored first; the settle-remind dialogs read it from here.
        item = entity

        if (!isFirst) {
            findViewById<GoodsMealView?>(R.id.goodMealView)?.getData(findViewById(R.id.goodMealView))
            isFirst = true
        }


        // Cleared on every call so that a repeated detail callback does not stack duplicate tags.
        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.removeAllViews()


        // specialText may arrive as a list or as a single string. Both paths skip empty entries
        // and the literal text "null".
        if (entity?.specialText is MutableList<*>) {

            (entity?.specialText as? MutableList<*>)?.let {list ->
                if (list.isNotEmpty()) {
                    // The container is only ever made visible here, never hidden, so the
                    // visibility from an earlier call remains.
                    findViewById<WarpLinearLayout>(R.id.llTabContainer)?.visibility = View.VISIBLE
                }

                list.forEach {
                    val s = it as? String
                    if (!s.isNullOrEmpty() && s != "null") {
                        findViewById<WarpLinearLayout>(R.id.llTabContainer)?.addView(getGoodsDetailView(WeakReference(this) ,s))
                    }

                }
            }

        } else if( entity?.specialText is String ) {
            val s = (entity?.specialText as? String)
            if (!s.isNullOrEmpty() && s != "null") {
                findViewById<WarpLinearLayout>(R.id.llTabContainer)?.addView(getGoodsDetailView(WeakReference(this) ,s))
            }
        }

        // With guild text, the three advice views show it and setGoodsDetailExpandState handles
        // the expand toggle in tvAdvice4. Without it, the three views are hidden but tvAdvice4 is
        // left as it is.
        if (!entity?.guildText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvAdvice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice2)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice3)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAdvice3)?.text = entity?.guildText
            setGoodsDetailExpandState(findViewById<TextView>(R.id.tvAdvice3), findViewById<TextView>(R.id.tvAdvice4), entity?.guildText)
        } else {
            findViewById<TextView>(R.id.tvAdvice)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvAdvice2)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvAdvice3)?.visibility = View.GONE
        }


        findViewById<TextView>(R.id.tvMonthSales)?.apply {
            text = "${entity!!.todaysale}人购买"
        }

        // the fields below are read without null checks
        entity!!

        findViewById<TextView>(R.id.tvTitle)?.text = "　 ${entity.itemtitle}"

        // Fee built once for Taobao; its goodsSalePrice, settlePriceDesc and priceSaleType feed
        // the price views below.
        val goodsFee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, entity)

        findViewById<MoneyTextview>(R.id.mtvNewPrice2)?.setText(goodsFee.goodsSalePrice)
        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon)?.setText(goodsFee.goodsSalePrice)

        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(goodsFee.goodsSalePrice)
        findViewById<TextView>(R.id.tvReceiveRemind)?.text = goodsFee.settlePriceDesc
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(goodsFee.priceSaleType)

        // Fills the second price view by style. Style 1 shows the raw itemendprice as type 0,
        // style 2 calls setMoneys with the computed fee, and any other style calls setMoney with
        // it.
        when (styleType) {
            1 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(entity.itemendprice)
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(0)
            }
            2 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneys(goodsFee.goodsSalePrice)
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(goodsFee.priceSaleType)
            }
            else -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(goodsFee.goodsSalePrice)
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoneyType(goodsFee.priceSaleType)
            }
        }

        // priceSaleType 1 gives both price prefixes a minus sign.
        if (goodsFee.priceSaleType == 1) {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.setText("=  -¥")
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.setText("-¥")
        } else {
            findViewById<MoneyTextview>(R.id.mtvNewView2)?.setText("=  ¥")
            findViewById<MoneyTextview>(R.id.mtvNewViewCommon)?.setText("¥")
        }


        // Ratio of sale price to original price, times 1000. Example: sale "30" and original "100"
        // give 30 / 100 × 1000 = 300.0. An unparsable sale price counts as 0, and an unparsable
        // original price divides by 1.0.
        val discount = (goodsFee.goodsSalePrice.toDoubleOrNull() ?: 0.0) / (entity.itemprice?.toDoubleOrNull() ?: 1.0) * 100*10

        // Only values strictly between 0 and 1000 reveal the label. The text below is still
        // written for any value, and the label is never hidden here.
        if (discount > 0 && discount < 1000) {
            findViewById<TextView>(R.id.tvResCommon)?.visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tvResCommon)?.text = "${LocalStringUtils.moneyFenToyuanWOP(discount.toString())}折"

        // 原价
        findViewById<MoneyTextview>(R.id.tvOldPrice)?.setText("¥" + entity.itemprice)
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.setText("¥" + entity.itemprice)
        findViewById<TextView>(R.id.tvOldMoney)?.text = "¥" + entity.itemprice

        // Adds the strike-through flag to the three original-price views while keeping their
        // existing paint flags.
        findViewById<MoneyTextview>(R.id.tvOldPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<MoneyTextview>(R.id.tvOldPrice2)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<TextView>(R.id.tvOldMoney)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // 券详情
        findViewById<TextView>(R.id.tvDetailCommon10)?.text = "使用时间:" + DateUtils.getDate(entity.couponstarttime?.toLongOrNull()?.times(1000) ?: 0, "yyyy.MM.dd") + "-" + DateUtils.getDate(entity.couponendtime?.toLongOrNull()?.times(1000)
                ?: 0, "yyyy.MM.dd")
        // Falls back to ExamineSwitch's coupon tip for type 1 when the entity has no coupon
        // explanation.
        findViewById<TextView>(R.id.tvDetailCommon4)?.text = if (entity.couponexplain.isNullOrEmpty()) ExamineSwitch.getCouponTip(1) else entity.couponexplain

        findViewById<TextView>(R.id.tvMonthSale)?.text = "月销 ${entity.itemsale}"


        // Base commission computed once and reused for the commission, share, allowance and
        // earnings labels.
        val monwy = MoneyCaltHelper.calcHdkBaseCommission(entity)

        // Only the exact value "1" counts as free shipping.
        findViewById<TextView>(R.id.tvBaoYou)?.text = "快递 ${if ("1" == entity.is_shipping) "包邮" else "不包邮"}"

        // A coupon URL controls the whole coupon block. With one, the coupon views show
        // couponmoney; without one, they are hidden and the amounts reset to 0.00.
        if (!entity.couponurl.isNullOrEmpty()) {
            couponLink = entity.couponurl!!
            findViewById<TextView>(R.id.tvTicketMoneys)?.text = "¥" + entity.couponmoney
            findViewById<QuanTextView>(R.id.qtMoney)?.setTicketMoney(entity.couponmoney)
            findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.clLayout5)?.visibility = View.VISIBLE

            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon6)?.setText(entity.couponmoney.toString())

            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon8)?.setText(entity.couponmoney.toString())
            when (styleType) {
                // In styles 1 and 2 the commission label shows commission plus coupon amount,
                // unless review mode is on.
                1, 2 -> if (!ExamineSwitch.isExamine()) {
                    findViewById<TextView>(R.id.tvCommission)?.text = "¥$monwy+¥${entity.couponmoney}"
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.clLayout3)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.clLayout5)?.visibility = View.GONE

            findViewById<LinearLayout>(R.id.llLayoutCommonCop)?.visibility = View.GONE
            when (styleType) {
                1, 2 -> {
                    if (!ExamineSwitch.isExamine()) {
                        findViewById<TextView>(R.id.tvCommission)?.text = "¥$monwy"
                    }
                }
            }
            findViewById<TextView>(R.id.tvTicketMoneys)?.text = "¥0.00"
            findViewById<QuanTextView>(R.id.qtMoney)?.setTicketMoney("0.00")
            findViewById<MoneyTextview>(R.id.mtvNewPriceCommon4)?.setText("0.00")

        }



        

        // The labels are written only when shoptype is set. "B" maps to Tmall and any other value
        // maps to Taobao.
        entity.shoptype?.let {
            findViewById<TextView>(R.id.tvShopType)?.text = if (it == "B") "天猫" else "淘宝"
            findViewById<TextView>(R.id.tvSkipPlat)?.text = if (it == "B") "跳转至天猫" else "跳转至淘宝"
        }


        // Unlike the labels, the logo falls back to the Taobao icon when shoptype is null.
        val logoId = if ("B" == entity.shoptype) R.mipmap.icon_samll_tm else R.mipmap.icon_small_tb

        findViewById<ImageView>(R.id.ivPlateLogo)?.setImageResource(logoId)

        findViewById<ImageView>(R.id.ivMallPlat)?.setImageResource(logoId)
        findViewById<TextView>(R.id.tvShopName)?.text = entity.shopname

        if (findViewById<CustomRoundAngleImageView>(R.id.imgShopLogo) != null) {
            // The platform logo also serves as the placeholder for the shop icon.
            GlideImageUtil.loadFitCenterImage(mContext, entity.shopicon, findViewById(R.id.imgShopLogo), logoId)
        }

        val scores = entity.shop_score


        // Scores are read only when shop_score is a LinkedTreeMap, Gson's map type. The three keys
        // are joined to the labels as they come, so a missing key shows the text null.
        if (scores is LinkedTreeMap<*, *>) {
            findViewById<LinearLayout>(R.id.lly_score_container)?.visibility = View.VISIBLE

            findViewById<TextView>(R.id.tvDescScore)?.text = "宝贝描述" + scores["desc_score"]
            findViewById<TextView>(R.id.tvServiceScore)?.text = "卖家服务" + scores["serv_score"]
            findViewById<TextView>(R.id.tvShipScore)?.text = "物流服务" + scores["post_score"]

        } else {
            findViewById<LinearLayout>(R.id.lly_score_container)?.visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvDesc)?.text = entity.guide_article

        val isShipping = entity.is_shipping

        // A minus sign anywhere in is_shipping switches the ship, service and description icons to
        // mall_ic_taobao_down.
        if (isShipping?.contains("-") == true) {
            findViewById<ImageView>(R.id.imgShip)?.setImageResource(R.mipmap.mall_ic_taobao_down)
        }
        if (isShipping?.contains("-") == true) {
            findViewById<ImageView>(R.id.imgService).setImageResource(R.mipmap.mall_ic_taobao_down)
        }
        if (isShipping?.contains("-") == true) {
            findViewById<ImageView>(R.id.imgDesc)?.setImageResource(R.mipmap.mall_ic_taobao_down)
        }

        // Runs after the coupon branch, so in review mode the label always ends as 立刻购买 whatever
        // style is in use.
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView>(R.id.tvCommission)?.text = "立刻购买"
        } else if (styleType == 0) {
            findViewById<TextView>(R.id.tvCommission)?.text = "¥$monwy"
        }

        // tvRes2 gets the plain earnings text here and is rewritten by the meal listener below
        // when a rate applies.
        findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥$monwy"

        findViewById<TextView>(R.id.tvShare)?.text = "¥$monwy"

        findViewById<TextView>(R.id.tvAllowanceMoney)?.text = "¥$monwy"


        findViewById<MoneyTextview>(R.id.mtvNewPriceCommon2)?.setText(monwy.toString())

        findViewById<TextView>(R.id.tv_share_money)?.text = "预估收益¥$monwy"

        // When cash coupon data arrives, its couponMoney goes through moneyFenToyuanWOP into
        // mtvNewPriceCommon4, replacing the 0.00 set in the no-coupon branch.
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.setMarqueeGoneListener(object : CashCouponNumView.MarqueeGoneListener{
            override fun marqueeGone(entity: UserCopItemEntity?) {
                findViewById<MoneyTextview>(R.id.mtvNewPriceCommon4)?.setText(LocalStringUtils.moneyFenToyuanWOP(entity?.couponMoney))
            }

        })

        // Requests cash coupon data using itemprice converted to fen, not the sale price. The last
        // argument is true for every style other than 0.
        findViewById<CashCouponNumView>(R.id.cashCoupView)?.getData(
                CashCouponNumParams().apply {
                    this.goodsId = entity.itemid
                    this.pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
                    this.realPayMoney = LocalStringUtils.moneyYuanToFen(entity.itemprice)
                    this.shopId = entity.seller_id
                    this.shopName = entity.seller_name
                },
                findViewById(R.id.cashCoupView),
                styleType != 0)



        // When meal data arrives, a positive converted rate with isShowRate true appends the
        // rebate percentage to the earnings labels and passes the rate to the ad view. Otherwise
        // the ad view gets only the goods id. Example: a converted string "5" makes tvRes2 show
        // the earnings line followed by +5% on a new line.
        findViewById<GoodsMealView>(R.id.goodMealView)?.setMarqueeGoneListener(object : GoodsMealView.MarqueeGoneListener{
            override fun marqueeGone(userMealResEntity: UserMealResEntity?) {
                val mealAnteRate = userMealResEntity?.orderMeal?.precent

                val str = LocalStringUtils.moneyFenToyuanWOP(mealAnteRate)
                // A null or unparsable string counts as 0 and so takes the no-rate branch.
                val dou = str?.toDoubleOrNull() ?: 0.0

                if (dou > 0 && userMealResEntity != null && (userMealResEntity?.orderMeal?.isShowRate == true)) {
                    findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥$monwy\n+$str%返利金额"
                    findViewById<TextView>(R.id.tvGoodsCommFan)?.text = "+$str%返利金额"
                    findViewById<TextView>(R.id.tvFanMoney)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvFanMoney)?.text = "+$str%返利金额"
                    findViewById<GoodsDetailAdView?>(R.id.gdaView)?.let {
                        it.setGoodsInfo(H5ExtraBean().also {
                            it.goodsDetailId = goodsId
                            it.mealRate = userMealResEntity.orderMeal?.precent
                            // Unlike onCreate's ad request, these ad view updates tag the platform
                            // as HDK.
                            it.pltType = MoneyCaltHelper.Platfroms.HDK.name

                        })
                    }
                } else {
                    findViewById<GoodsDetailAdView?>(R.id.gdaView)?.let {
                        it.setGoodsInfo(H5ExtraBean().also {
                            it.goodsDetailId = goodsId
                            it.pltType = MoneyCaltHelper.Platfroms.HDK.name

                        })
                    }
                }

            }

        })

        // The discounted price comes from ExamineSwitch, using itemendprice and a freshly built
        // Taobao fee.
        findViewById<TextView>(R.id.tvDiscountPrice)?.text = ExamineSwitch.calcDiscountPrice(entity.itemendprice, MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, entity))
    }



    /**
     * Shows the description images as a vertical list inside the scroll view; a null or empty list
     * leaves the list untouched. Adapter type 0 is used for style 0 and type 2 for every other
     * style.
     */
    override fun doImgList(list: List<DtkGoodsDetailEntity>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        val image2Res = ArrayList<String>()
        list.forEach {
            image2Res.add(it.img)
        }
        val adapterImageList = DtkImageAdapter(image2Res)

        adapterImageList.type = if (styleType == 0) 0 else 2

        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvListImg)?.adapter = adapterImageList
        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvListImg)?.layoutManager = linearLayoutManager
        // With nested scrolling off, the outer scroll view handles all scrolling of this list.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvListImg).isNestedScrollingEnabled = false
    }

    /**
     * Renders the rich HTML details, passing styleType along; empty input changes nothing.
     */
    override fun doImg(str: String?) {
        if (!str.isNullOrEmpty()) {
            findViewById<HtmlTextView?>(R.id.tvHtmlText)?.setHtmlText(str, styleType)
        }
    }


    /**
     * Shows recommendations in a three-column grid. The section's visibility follows whether the
     * list is empty, and item taps go to a DtkLikeItemClickListener built on the same list.
     */
    override fun doLikeList(list: List<DtkGoodsEntity>) {
            findViewById<LinearLayout>(R.id.llIsLike).visibility = setGone(!list.isEmpty())
        val adapterList = DtkCNXHShopAdapter2(list)
        findViewById<RecyclerView>(R.id.mallFirseIndexList)?.adapter = adapterList
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.mallFirseIndexList)?.layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.mallFirseIndexList)?.isNestedScrollingEnabled = false
        adapterList.onItemClickListener = DtkLikeItemClickListener(list)


    }

    override fun doIsCollect(isCollect: Boolean) {
        findViewById<TextView>(R.id.tvUnCollect)?.visibility = setGone(isCollect)
        findViewById<TextView>(R.id.tvCollect)?.visibility = setGone(!isCollect)

    }

    /**
     * Asks the presenter for the low-price setting only when the max and min commission rates
     * differ.
     */
    override fun doGoodsToUrl(entity: DtkGoodsEntity) {

        if (entity.maxCommissionRate != entity.minCommissionRate) {
            mPresenter?.checkTBLowpriceSetting()
        }

    }

    /**
     * Stores the rule text and flag, and shows the tips bar only for status "1" with non-empty
     * content; the bar is never hidden here. The details link opens the rule desc in a web view
     * titled 淘宝新规说明.
     */
    override fun doLowPriceTips(ruleTips: RuleTipEntity?) {
        ruleDescContent = ruleTips?.desc ?: ""
        isLowPrice = "1" == ruleTips?.tbRegulationStatus
        if ("1" == ruleTips?.tbRegulationStatus) {
            if (!TextUtils.isEmpty(ruleTips.tbRegulationContent)) {
                findViewById<LinearLayout>(R.id.lly_low_price_tips)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lowprice_tips)?.text = ruleTips.tbRegulationContent
                findViewById<TextView>(R.id.tv_show_tips)?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        WebviewLoadRichDataActivity.startAct(mContext, "淘宝新规说明", ruleTips.desc)
                    }

                })
            }
        }
    }

    /**
     * Refetches using the existing goodsId. The new intent's extras are not read, so the same
     * product reloads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mPresenter?.getShopDetail(goodsId, bizSceneId, "1")
    }


    override fun onDestroy() {
        super.onDestroy()
        VideoPlayerHelper.releaseAllVideos()
    }

    /**
     * Pausing here and resuming in onResume tie the header video to whether the screen is in
     * front.
     */
    override fun onPause() {
        super.onPause()
        VideoPlayerHelper.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerHelper.resumeVideo()
        // Meal data is reloaded on each return only after the first detail callback has loaded it.
        if (isFirst) {
            findViewById<GoodsMealView?>(R.id.goodMealView)?.getData(findViewById(R.id.goodMealView))
        }
    }

    override fun createPresenter(): HdkShopGoodsDetailContractPresenterImpl {
        return HdkShopGoodsDetailContractPresenterImpl()
    }

    /**
     * Styles 1 and 2 have their own layouts and every other value falls back to the default
     * layout. The rest of the class branches on these same values.
     */
    override fun getActivityLayoutId(): Int {
        return when (styleType) {
            1 -> R.layout.mall_activity_goods_detail_dtk_common_1
            2 -> R.layout.mall_activity_goods_detail_dtk_common_2
            else -> R.layout.mall_activity_goods_detail_dtk
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * Read once, when the activity object is created, from AppComUtils.goodsDetailType. Nothing in
     * this class reassigns it, so the layout choice and the filling code see the same value.
     */
    private var styleType = AppComUtils.goodsDetailType
    /**
     * Adjusts labels and backgrounds for styles 1 and 2 after the layout exists; style 0 changes
     * nothing. Both styled variants prefix their labels with the app name from TTAdManagerHolder.
     */
    fun setStyle(type: Int) {
        when (type) {
            0 -> {
            }
            1 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("")
                findViewById<View>(R.id.clCommonLayout)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background = ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
                findViewById<TextView>(R.id.tvCommonPart)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "到手价"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
            }
            2 -> {
                findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setTicketName("到手价")
                findViewById<TextView>(R.id.tvDetailCommon9)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"
                findViewById<TextView>(R.id.tvDetailCommon3)?.text = TTAdManagerHolder.getAppName(BaseApp.instance) + "优享券"


                findViewById<ConstraintLayout>(R.id.clLayoutGoodsDetail2)?.background = ContextCompat.getDrawable(this, R.drawable.shape_white_corners_6_fill)
            }
        }
    }

    /**
     * y is the scroll distance from MyDistanceScrollView. Within 80dp, the top bar and the
     * back-to-top button go away and a video paused by scrolling resumes. Beyond 80dp, the bar
     * fades in and a playing video is paused once.
     */
    override fun onScroll(y: Int) {
        if (y <= DisplayUtils.dp2px(mContext, 80)) {
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(false)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.GONE
            if (!(VideoPlayerHelper.getPlayerManager().isPlaying) && isSet) {
                isSet = false
                VideoPlayerHelper.resumeVideo()
            }
        } else {
            if (VideoPlayerHelper.getPlayerManager().isPlaying && !isSet) {
                isSet = true
                VideoPlayerHelper.pauseVideo()
            }
            findViewById<LinearLayout>(R.id.flTop)?.visibility = setGone(true)
            findViewById<ImageView>(R.id.iv_scroll_top)?.visibility = View.VISIBLE
            // Example: if dp2px yields 240 px and 1125 px, then y 685 gives 255 × 445 / 885, which
            // is about 128 alpha.
            if (y > DisplayUtils.dp2px(mContext, 80) && y <= DisplayUtils.dp2px(mContext, 375)) {
                // Between 80dp and 375dp of scroll, the top bar's white alpha grows linearly as (y
                // − 80dp) / 295dp × 255, reaching 255 at the upper edge.
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb((255 * ((y.toFloat() - DisplayUtils.dp2px(mContext, 80).toFloat()) / (DisplayUtils.dp2px(mContext, 375) - DisplayUtils.dp2px(mContext, 80)).toFloat())).toInt(), 255, 255, 255))
            } else {
                // Past 375dp the bar stays fully opaque white.
                findViewById<LinearLayout>(R.id.flTop)?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }


        // Compares the scroll distance with the image list's current on-screen top to switch the
        // four ll_ views between two states.
        val rvLocation = IntArray(2)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvListImg)?.getLocationOnScreen(rvLocation)
        val rvY = rvLocation[1]
        if (y < rvY) {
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


    override fun onBackPressed() {
        // A video in full screen takes the back press first; only otherwise does the normal back
        // handling run.
        if (VideoPlayerHelper.backFromFullScreen(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
    }

    /**
     * Filled with couponurl whenever doGoodsDetail sees one.
     */
    private var couponLink = ""

    /**
     * Order matters here: the click handlers are bound first, the id is checked before any
     * presenter call, and setStyle and the recolouring run after the requests are sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnclick()

        // goodsId comes from the route extra "id"; with no id the screen closes before any request
        // is made.
        goodsId = intent.getStringExtra("id") ?: goodsId
        // Keeps the current value as the default when the extra is missing.
        actStatus = intent.getIntExtra("actStatus", actStatus ?: 0)
        if (TextUtils.isEmpty(goodsId)) {
            showToast("参数异常")
            finish()
            return
        }


        StatusBarUtil.setStatusBarTextColor(this, true)
        mPresenter?.getShopDetail(goodsId, bizSceneId, "1")
        mPresenter?.getMarqueeData(this, findViewById(R.id.marquee), "2")
        // The ad view fetches with the Taobao platform tag.
        findViewById<GoodsDetailAdView?>(R.id.gdaView)?.let {
                it.getData(GoodsDetailAdParams().also {
                    it.pltType = MoneyCaltHelper.Platfroms.TAOBAO.name

                })

        }

        // Registers this activity for onScroll callbacks.
        findViewById<MyDistanceScrollView>(R.id.scrollview).setOnScrollListener(this)

        // Review mode hides the rebate and share entries and gives llToApp a plain background.
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView>(R.id.tvFan)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llShare)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.llToApp)?.background = ContextCompat.getDrawable(this, R.drawable.mall_shape_ff002b_6)
        }



            findViewById<TextView>(R.id.tvAllowanceMoney2)?.text = String.format(BaseApp.instance.getString(R.string.string_tick_name),
                    TTAdManagerHolder.getAppName(BaseApp.instance))


        findViewById<TextView>(R.id.tvAppNmae)?.text = String.format(BaseApp.instance.getString(R.string.string_see_order),
                TTAdManagerHolder.getAppName(BaseApp.instance))

        // setStyle runs after the layout exists, using the same styleType that chose it.
        setStyle(styleType)

        val sysEntity = BaseInfo.getInstance()?.sysInfo
        // Missing system info counts as coupons being off and hides the coupon block.
        if (sysEntity == null || !sysEntity.couponStateOpen)
            findViewById<ConstraintLayout>(R.id.clLayoutCoupon)?.visibility = View.GONE
        // When isNeedChange is set, recolours a fixed set of views through ShapeUtils; the corner
        // treatment of llToApp depends on styleType.
        if (isNeedChange) {
            changeTvColor(findViewById(R.id.tvName1), 1)
            changeTvColor(findViewById(R.id.tvName2), 1)
            changeTvColor(findViewById(R.id.tvName3), 1)
            changeTvColor(findViewById(R.id.tvName4), 1)
            changeViewBackground(findViewById(R.id.viewGoods1), 10, 0)
            changeViewBackground(findViewById(R.id.viewGoods2), 10, 0)
            changeTvColor(findViewById(R.id.tvAllowanceMoney), 1)
            changeTvColor(findViewById(R.id.tvDaoshouJia), 1)
            changeTvColor(findViewById(R.id.mtvNewPrice2), 1)
            changeTvColor(findViewById(R.id.tvGoodsCommFan), 1)
            changeTvColor(findViewById(R.id.mtvNewView2), 1)
            changeIvColor(findViewById(R.id.imgDesc), 1)
            changeIvColor(findViewById(R.id.imgService), 1)
            changeIvColor(findViewById(R.id.imgShip), 1)
            changeTvColor(findViewById(R.id.tvFanMoney), 1)

            changeViewBackground(findViewById(R.id.tvFanMoney), 6, 2)

            changeViewBackground(findViewById(R.id.clContainer), 12, 6)
            changeViewBackground(findViewById(R.id.tvAllowanceIcon), 4, 2)

            when (styleType) {
                2 -> {
                    changeViewBackground(findViewById(R.id.llToApp), 4, 20)

                }
                1 -> {
                    changeViewBacRadis(findViewById(R.id.llToApp), 0, 20, 20, 0)
                }
                else -> {
                    changeViewBackground(findViewById(R.id.llToApp), 4, 6)
                }

            }

            // Only the style 2 layout gets the share button and its labels recoloured.
            if (styleType == 2) {
                changeViewBackground(findViewById(R.id.llShare), 6, 20)
                changeTvColor(findViewById(R.id.tvShare), 1)

                changeTvColor(findViewById(R.id.tvRemain), 1)
            }

            changeViewBackground(findViewById(R.id.tvShopType), 4, 9)
            changeViewBackground(findViewById(R.id.clLayout3), 18, 0)
            changeViewBackground(findViewById(R.id.clLayout5), 18, 0)
            changeTvColor(findViewById(R.id.mtvNewViewCommon), 1)

            changeTvColor(findViewById(R.id.mtvNewPriceCommon), 1)
            changeViewBackground(findViewById(R.id.tvResCommon), 4, 10)

            changeViewBackground(findViewById(R.id.clGoodsCom1), 4, 6)

            changeViewBackground(findViewById(R.id.clLayoutCoupon), 4, 6)


            changeViewBackground(findViewById(R.id.clGoodsCom2), 18, 0)
            changeViewBackground(findViewById(R.id.llCommonGetCon), 18, 0)
            changeViewBackground(findViewById(R.id.lly_low_price_tips), 4, 5)
            changeTvColor(findViewById(R.id.tv_show_tips), 1)
            changeTvColorDrawable(findViewById(R.id.tv_show_tips), R.mipmap.ic_arrow_next_app_theme, 1)
        }

    }


}
