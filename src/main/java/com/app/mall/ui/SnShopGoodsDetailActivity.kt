/*
 * Shows one SN goods and lets the user buy it in the SN app, share it, and add it to or remove it
 * from favourites. onCreate injects the route extras and closes the screen when either code is
 * missing. It then wires the buttons and starts the presenter's requests. The presenter answers
 * through doGoodsDetail for texts and prices, doImgList for pictures and doIsCollect for the
 * favourite buttons. The click handlers capture both codes once, so later changes to the fields do
 * not reach them.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mall.shared.core.presenter.price.ExamineSwitch
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.SnShopGoodsDetailContract
import com.app.mall.presenter.SnShopGoodsDetailPresenter
import com.app.mall.ui.adapter.DtkImageAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.GoodsDetailAdParams
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsDetailAdView
import com.frame.common.widget.GoodsMealView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.StatusBarUtil
import com.stx.xhb.xbanner.XBanner

/**
 * 苏宁商品详情：领券后到苏宁购买，或分享
 */
@Route(path = "/mall/SnShopGoodsDetailActivity")
class SnShopGoodsDetailActivity : BaseAppActivity<SnShopGoodsDetailPresenter>(), SnShopGoodsDetailContract.View {

    /**
     * ARouter's inject fills this from the "id" extra, and onCreate refuses the screen when it is
     * null or empty.
     */
    @JvmField
    @Autowired(name = "id")
    var supplierCode: String? = null

    /**
     * Filled from the "id1" extra; every presenter call below needs both codes.
     */
    @JvmField
    @Autowired(name = "id1")
    var commodityCode: String? = null

    @JvmField
    @Autowired(name = "BOOLEAN_TYPE")
    var isFromSearch = false

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_wph
    }

    override fun createPresenter(): SnShopGoodsDetailPresenter {
        return SnShopGoodsDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and come before the codes are read; without it both
        // stay null and every open is refused.
        ARouter.getInstance().inject(this)
        val supplier = supplierCode
        val commodity = commodityCode
        // Copies go into locals so that the checked, non-null values can be passed on.
        if (supplier.isNullOrEmpty() || commodity.isNullOrEmpty()) {
            showToast("商品异常")
            finish()
            return
        }
        initOnclick(supplier, commodity)
        // The presenter gets this screen as its context before the first request.
        mPresenter?.initContext(this)
        mPresenter?.getShopDetail1(supplier, commodity)
        mPresenter?.getMarqueeData(this, findViewById(R.id.marquee), "2")
        // The meal view is passed to itself to load its data.
        findViewById<GoodsMealView>(R.id.goodMealView)?.getData(findViewById(R.id.goodMealView))
        // The ad view requests ads tagged with the SN platform name.
        findViewById<GoodsDetailAdView>(R.id.gdaView)?.getData(GoodsDetailAdParams().apply { pltType = MoneyCaltHelper.Platfroms.SN.name })
    }

    private fun initOnclick(supplier: String, commodity: String) {
        // 1 buys in the Suning app, 2 opens the share page.
        findViewById<View>(R.id.llToApp)?.setOnClickListener {
            mPresenter?.getToThirdApp(this, supplier, commodity, 1)
        }
        findViewById<View>(R.id.llShare)?.setOnClickListener {
            mPresenter?.getToThirdApp(this, supplier, commodity, 2)
        }
        findViewById<View>(R.id.flFinish)?.setOnClickListener { finish() }
        findViewById<View>(R.id.tvToMain)?.setOnClickListener(ToMainClickListener)
        //收藏 type:1.添加收藏 2.取消收藏
        findViewById<View>(R.id.tvCollect)?.setOnClickListener {
            // Adding a favourite runs only when isToLogin returns true; removing one has no login
            // check.
            if (LoginInfo.getInstance().isToLogin(this)) {
                mPresenter?.insertGoodsCollect(this, supplier, commodity, 1)
            }
        }
        findViewById<View>(R.id.tvUnCollect)?.setOnClickListener {
            mPresenter?.insertGoodsCollect(this, supplier, commodity, 2)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: SnGoodsEntity) {
        // Without commodityInfo nothing on the screen changes, including the price and coupon
        // parts below.
        val info = entity.commodityInfo ?: return
        findViewById<TextView>(R.id.tvTitle)?.text = info.commodityName
        findViewById<TextView>(R.id.tvShopName)?.text = info.supplierName
        // The price and rebate as the channel list computes them; snPrice is the struck-through price.
        val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.SN, entity)
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(fee.goodsSalePrice)
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneyType(fee.priceSaleType)
        findViewById<TextView>(R.id.tvReceiveRemind)?.text = fee.settlePriceDesc
        findViewById<TextView>(R.id.tvOldPrice)?.let {
            // snPrice is used when present and commodityPrice when it is null; for example, null
            // and "99" give "¥99". An empty snPrice is still used.
            it.text = "¥${info.snPrice ?: info.commodityPrice}"
            // The strike flag is OR-ed in, so the paint's other flags are kept.
            it.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
        findViewById<View>(R.id.tvResCommon)?.visibility = View.GONE // a Suning goods has no discount to show
        // The checked commission fills three views. While the examine switch is on, the bottom
        // button shows 立即购买 instead of the amount.
        val money = MoneyCaltHelper.calcSnCommissionChecked(entity)
        findViewById<TextView>(R.id.tvRes2)?.text = "预估收益¥$money"
        findViewById<TextView>(R.id.tv_share_money)?.text = "预估收益¥$money"
        findViewById<TextView>(R.id.tvCommission)?.text = if (ExamineSwitch.isExamine()) "立即购买" else "¥$money"
        val coupon = entity.couponInfo?.couponValue
        findViewById<TextView>(R.id.tvTicketMoney)?.text = MallStringHelper.copriceSwitch(coupon, MoneyCaltHelper.Platfroms.SN.name)
        // The coupon block shows only when couponValue is non-empty, but its text is set first
        // either way.
        findViewById<View>(R.id.clLayoutCoupon)?.visibility = if (coupon.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The goods pictures fill both the banner and the detail list.
     */
    override fun doImgList(list: List<WphGoodsEntity>?) {
        // A null or empty list leaves both the banner and the detail list as they were.
        if (list.isNullOrEmpty()) return
        findViewById<XBanner>(R.id.xBanner)?.let { banner ->
            banner.setBannerData(list)
            banner.loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(xBanner: XBanner?, model: Any?, view: View?, position: Int) {
                    // The banner reads the link from the captured list by position rather than
                    // from the model argument.
                    GlideImageUtil.loadCenterCropImage(mContext, list[position].link, view as ImageView)
                }
            })
        }
        findViewById<RecyclerView>(R.id.rvListImg)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            // The detail list gets only the links, in the same order as the banner.
            it.adapter = DtkImageAdapter(list.map { img -> img.link })
            // Turned off so the list does not take part in nested scrolling with its parent.
            it.isNestedScrollingEnabled = false
        }
    }

    override fun doGoodsToUrl(entity: SnGoodsEntity) {
    }

    override fun doImg(str: String?) {
    }

    override fun doIsCollect(isCollect: Boolean) {
        // The two buttons get opposite values, so which one is hidden swaps with isCollect.
        findViewById<View>(R.id.tvUnCollect)?.visibility = setGone(isCollect)
        findViewById<View>(R.id.tvCollect)?.visibility = setGone(!isCollect)
    }

    override fun setStatusBar() {
        // The status bar is made transparent over the top image, and false is passed for its text
        // colour.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }
}
