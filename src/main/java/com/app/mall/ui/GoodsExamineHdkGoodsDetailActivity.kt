/*
 * Shows an examine-team goods detail for the "id" extra. The activity finishes at once if the id
 * is empty, and otherwise asks the presenter for the detail. The presenter answers through
 * doGoodsDetail, which stores item and fills the text, and through doBannerList, which picks image
 * and fills the banner and picture list; doIsCollect swaps the collect buttons. The order button
 * uses both item and image, so it does nothing until doGoodsDetail has run and sends a null image
 * until doBannerList has run. onScroll fades in the top bar and shows the scroll-to-top button as
 * the page scrolls.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsDetailContract
import com.app.mall.presenter.HdkShopGoodsDetailContractPresenterImpl
import com.app.mall.ui.adapter.DtkImageAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.AdEntity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.core.common.ActivityModel
import com.frame.core.entity.RuleTipEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.MyDistanceScrollView
import com.stx.xhb.xbanner.XBanner
import kotlinx.android.synthetic.main.mall_activity_goods_detail_examine.*

/**
 * 考察团商品详情（好单库商品）
 */
@Route(path = "/mall/GoodsExamineHdkGoodsDetailActivity")
class GoodsExamineHdkGoodsDetailActivity : BaseAppActivity<HdkShopGoodsDetailContractPresenterImpl>(),
    HdkShopGoodsDetailContract.View, MyDistanceScrollView.DistanceScrollListener {

    // Read from "id" in onCreate; the collect and uncollect clicks send this value.
    private var goodsId = ""

    // The picture passed to the order page. It is the first banner picture, or item.itempic when
    // no banner picture exists. If doBannerList runs before doGoodsDetail and the list is empty,
    // it stays null.
    private var image: String? = null

    // The last detail passed to doGoodsDetail; the order button reads it, so a null detail makes
    // the button do nothing.
    private var item: HdkGoodsEntity? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_examine
    }

    private fun initOnclick() {
        //去下单
        llToApp?.setOnClickListener {
            if (!LoginInfo.getInstance().isToLogin(this)) return@setOnClickListener
            // Does nothing until doGoodsDetail has stored the detail.
            item?.let {
                // couponmoney falls back to "0" when absent, so the order page always receives a
                // coupon amount.
                ExamineSureOrderActivity.actionStart(this, it.itemtitle, image, it.itemendprice,
                    it.couponmoney ?: "0", it.itemid, it.itemid)
            }
        }
        //关闭
        flFinish?.setOnClickListener { finish() }
        //返回首页
        tvToMain?.setOnClickListener {
            // The whole activity stack is closed before the main route opens, so back from the
            // main page does not return here.
            ActivityModel.getInstance().finishAll()
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        //收藏 type:1.添加收藏 2.取消收藏
        tvCollect?.setOnClickListener { mPresenter?.insertGoodsCollect(this, goodsId, 1) }
        // Type 2 removes the collect, as the comment above says; doIsCollect then swaps the two
        // buttons.
        tvUnCollect?.setOnClickListener { mPresenter?.insertGoodsCollect(this, goodsId, 2) }
        // Unlike the other views, iv_scroll_top and scrollview are used without a null check, so
        // the layout must contain them.
        iv_scroll_top.setOnClickListener { scrollview.smoothScrollTo(0, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnclick()
        // An empty or missing id shows "商品异常" and finishes before any request is made.
        goodsId = intent?.getStringExtra("id") ?: ""
        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品异常")
            finish()
            return
        }
        gmtMoney?.setTicketName("优惠价")
        //商品详情
        mPresenter?.getShopDetail(goodsId, "1", "1")
        // The listener is registered after the request is sent; onScroll only changes the top bar,
        // so this order does not affect loading.
        scrollview.setOnScrollListener(this)
    }

    override fun createPresenter(): HdkShopGoodsDetailContractPresenterImpl {
        return HdkShopGoodsDetailContractPresenterImpl()
    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: HdkGoodsEntity?) {
        item = entity
        // A null itemsale shows "0人购买".
        tvMonthSales?.text = "${entity?.itemsale ?: 0}人购买"
        tvTitle?.text = entity?.itemtitle
        gmtMoney?.setMoney(entity?.itemendprice)
        tvOldPrice?.text = "¥${entity?.itemprice}"
        // OR-ing keeps the paint's existing flags and adds the strike-through on top.
        tvOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    override fun doBannerList(img: List<DtkGoodsDetailEntity>?, videoPath: String?) {
        // Example: img = [a, b] gives a.img; img empty or null gives item?.itempic, which is null
        // if doGoodsDetail has not run yet.
        image = img?.firstOrNull()?.img ?: item?.itempic
        // With no pictures the banner and picture list are left unset.
        if (img.isNullOrEmpty()) return
        val bannerDatas = ArrayList<AdEntity>()
        img.forEach {
            bannerDatas.add(AdEntity().apply { picPath = it.img })
        }
        xBanner?.setBannerData(bannerDatas)
        xBanner?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(banner: XBanner?, obj: Any?, view: View?, position: Int) {
                // bannerDatas is captured by the adapter, so a position indexes the same list that
                // was passed to setBannerData.
                GlideImageUtil.loadCenterCropImage(mContext, bannerDatas[position].picPath, view as ImageView)
            }
        })
        // The goods pictures are also the detail pictures.
        rvListImg?.layoutManager = LinearLayoutManager(mContext)
        rvListImg?.adapter = DtkImageAdapter(img.map { it.img })
        // Turning off nested scrolling lets the picture list move with the outer scroll view
        // instead of scrolling by itself.
        rvListImg?.isNestedScrollingEnabled = false
    }

    //商详图片
    override fun doImgList(list: List<DtkGoodsDetailEntity>?) {
    }

    override fun doImg(str: String?) {
    }

    override fun doGoodsToUrl(entity: DtkGoodsEntity) {
    }

    override fun doLikeList(list: List<DtkGoodsEntity>) {
    }

    //收藏或者取消收藏
    override fun doIsCollect(isCollect: Boolean) {
        // The two buttons always receive opposite arguments, so they swap whenever the collect
        // state changes.
        tvUnCollect?.visibility = setGone(isCollect)
        tvCollect?.visibility = setGone(!isCollect)
    }

    override fun doLowPriceTips(data: RuleTipEntity?) {
    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
        // The price-history block and its divider are hidden whatever data arrives.
        cl_layout?.visibility = View.GONE
        line4?.visibility = View.GONE
    }

    override fun dataForViewType(): Int {
        return 0
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun onScroll(y: Int) {
        // The top bar fades in between 80dp and 375dp of scroll.
        if (y <= DisplayUtils.dp2px(mContext, 80)) {
            flTop.visibility = setGone(false)
            iv_scroll_top.visibility = View.GONE
        } else {
            flTop.visibility = setGone(true)
            iv_scroll_top.visibility = View.VISIBLE
            if (y <= DisplayUtils.dp2px(mContext, 375)) {
                // Example at 2px per dp: 80dp = 160px and 375dp = 750px, so y = 455 gives 255 ×
                // (295 / 590) = 127.5, which becomes alpha 127, a half-opaque white bar.
                val alpha = 255f * ((y - DisplayUtils.dp2px(mContext, 80)).toFloat() / (DisplayUtils.dp2px(mContext, 375) - DisplayUtils.dp2px(mContext, 80)).toFloat())
                flTop.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
            } else {
                // Past 375dp the bar stays fully opaque white.
                flTop.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
    }
}
