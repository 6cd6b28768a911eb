/*
 * Shows one goods detail page for review mode and lets the user go to the order page, collect or
 * uncollect the goods, or leave. onCreate reads the goods id from the intent, closes the screen if
 * it is empty, and asks the presenter for the detail. The presenter then answers through the View
 * callbacks, which fill the title, prices, banner, image list, collect buttons and price history.
 * Two of these callbacks store state: doGoodsDetail stores items and doBannerList stores image,
 * and the order button reads both later. Scrolling fades the top bar in and shows a scroll-to-top
 * button.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.DtkShopGoodsDetailContract
import com.app.mall.presenter.DtkShopGoodsDetailPresenter
import com.app.mall.ui.adapter.DtkImageAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.AdEntity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.LoginInfo
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RuleTipEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.StatusBarUtil
import com.frame.core.widget.MyDistanceScrollView
import com.stx.xhb.xbanner.XBanner
import kotlinx.android.synthetic.main.mall_activity_goods_detail_examine.*
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 * Routed by ARouter path and listens to its own scroll view, so onScroll drives the top bar.
 */
@Route(path = "/mall/GoodsExamineGoodsDetailActivity")
class GoodsExamineGoodsDetailActivity : BaseAppActivity<DtkShopGoodsDetailPresenter>(), DtkShopGoodsDetailContract.View, MyDistanceScrollView.DistanceScrollListener {

    @JvmField
    @Autowired(name = "bean")
    var item: DtkGoodsEntity? = null

    @JvmField
    @Autowired(name = "id")
    var goodsId = ""

    @JvmField
    @Autowired(name = "BOOLEAN_TYPE")
    var isFromSearch = false

    @JvmField
    @Autowired(name = "actStatus")
    var actStatus: Int? = 0

    private var image: String? = null

    /**
     * Never read in the code here.
     */
    var rate: String? = ""


    var items: DtkGoodsDetailEntity? = null
    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_examine
    }

    private fun initOnclick() {
        //去下单
        llToApp?.setOnClickListener {
            // The handler goes on only when isToLogin returns true.
            if (!LoginInfo.getInstance().isToLogin(this@GoodsExamineGoodsDetailActivity)) return@setOnClickListener
            // Does nothing until doGoodsDetail has stored items, so taps made before the detail
            // arrives are ignored.
            items?.let {
                // A coupon price is passed only when the detail has a coupon link; otherwise the
                // order page gets "0" as the coupon price.
                if (items?.couponLink != null) {
                    ExamineSureOrderActivity.actionStart(this@GoodsExamineGoodsDetailActivity, it?.title, image, items?.actualPrice, items?.couponPrice, items?.id, it?.goodsId)
                } else {
                    ExamineSureOrderActivity.actionStart(this@GoodsExamineGoodsDetailActivity, it?.title, image, items?.actualPrice, "0", items?.id, it?.goodsId)
                }
            }
        }

        //关闭
        flFinish?.setOnClickListener {
            this@GoodsExamineGoodsDetailActivity.finish()
        }

        //返回首页
        tvToMain?.setOnClickListener {
            // Finishes every tracked activity first, so the main screen opens with nothing stacked
            // under it.
            ActivityModel.getInstance().finishAll()
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }

        //收藏 type:1.添加收藏 2.取消收藏
        tvCollect?.setOnClickListener {
            // The presenter reports the outcome through doIsCollect, which swaps the two buttons.
            mPresenter?.insertGoodsCollect(this@GoodsExamineGoodsDetailActivity, goodsId, 1)
        }
        tvUnCollect?.setOnClickListener { mPresenter?.insertGoodsCollect(this@GoodsExamineGoodsDetailActivity, goodsId, 2) }

        iv_scroll_top.setOnClickListener { scrollview.smoothScrollTo(0, 0) }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the presenter, which decides which request codes it handles.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnclick()
        // Reads the extra directly, so a missing "id" becomes an empty string and is caught just
        // below.
        goodsId = intent?.getStringExtra("id") ?: ""
        // Returns before the detail request and the scroll listener are set up, so an empty id
        // never reaches the presenter.
        if (TextUtils.isEmpty(goodsId)) {
            showToast("商品异常")
            finish()
            return

        }
        gmtMoney?.setTicketName("优惠价")
        StatusBarUtil.setStatusBarTextColor(this, true)

        //商品详情
        mPresenter?.getShopDetail(mActivity, goodsId, "1", "1")
        // Registered only for a valid id, because the early return above skips it.
        scrollview.setOnScrollListener(this)

    }

    override fun createPresenter(): DtkShopGoodsDetailPresenter {
        return DtkShopGoodsDetailPresenter()
    }

    /**
     * Left empty, so low-price tips never change this screen; the same is true of doImg,
     * doGoodsToUrl and doLikeList.
     */
    override fun doLowPriceTips(ruleTips: RuleTipEntity?) {
    }


    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(entity: DtkGoodsDetailEntity) {
        // Kept for the order button, which reads title, prices and ids from it.
        items = entity
        // The price history request is sent only in review mode; otherwise the history
        // section keeps its layout default.
        if (ExamineSwitch.isExamine()) {
            mPresenter?.appDtkPriceHistory(entity.id, entity.goodsId)
        }
        tvMonthSales?.text = "${entity.monthSales}人购买"
        tvTitle?.text = entity.title
        gmtMoney?.setMoney(entity.actualPrice)
        tvOldPrice?.text = "¥${entity.originalPrice}"
        // ORs the strike-through flag into the existing flags, so other paint flags are kept.
        tvOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    override fun doImg(str: String?) {
    }


    override fun doBannerList(list: List<String>?, video: String?) {
        // Set before the empty check, so an empty or null list leaves image null, and the order
        // page then gets no picture.
        image = list?.firstOrNull()
        val bannerDatas = ArrayList<AdEntity>()
        // With no URLs the banner is left as the layout made it.
        if (list == null || list.isEmpty()) return
        list?.let {
            it.forEach { url ->
                val entity = AdEntity()
                entity.picPath = url
                bannerDatas.add(entity)
            }
        }
        xBanner?.setBannerData(bannerDatas)
        xBanner?.loadImage(object : XBanner.XBannerAdapter {
            override fun loadBanner(banner: XBanner?, obj: Any?, view: View?, position: Int) {
                val image: ImageView = view as ImageView
                // position indexes bannerDatas, which was built in the same order as the list.
                GlideImageUtil.loadCenterCropImage(mContext, bannerDatas[position].picPath, image)
            }
        })
    }

    //商详图片
    override fun doImgList(entity: List<String>?) {
        // Each call makes a new adapter and layout manager. Nested scrolling is turned off so the
        // image list scrolls along with the outer scroll view.
        var adapter = DtkImageAdapter(entity)
        rvListImg?.setAdapter(adapter)
        var layoutManager = LinearLayoutManager(mContext)
        rvListImg?.setLayoutManager(layoutManager)
        rvListImg?.setNestedScrollingEnabled(false)
    }


    override fun doGoodsToUrl(entity: DtkGoodsEntity) {
    }

    override fun doLikeList(list: List<DtkGoodsEntity>) {
    }

    //收藏或者取消收藏
    override fun doIsCollect(isCollect: Boolean) {
        // The two buttons get opposite flags, so they are always put into opposite visibility
        // states.
        tvUnCollect?.setVisibility(setGone(isCollect))
        tvCollect?.setVisibility(setGone(!isCollect))
    }

    //历史价格
    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
        //设置商品历史价格
        if (data == null || data?.historicalPrice.isNullOrEmpty() || BaseInfo.getInstance().sysInfo.goodsHistoricalPrice != 1) {
            // The section is hidden when there is no data, when the history is empty, or when the
            // system setting goodsHistoricalPrice is not 1.
            cl_layout.setVisibility(View.GONE)
            line4.visibility = View.GONE
            return
        }
        line4.visibility = View.VISIBLE
        cl_layout.setVisibility(View.VISIBLE)
        // The chart gets a mutable copy of the history list, with false as its second argument.
        chain.setData(data?.historicalPrice?.toMutableList(), false)
    }


    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads with the new intent's goods id, or the current one when it carries none.
        goodsId = intent?.getStringExtra("id") ?: goodsId
        // Unlike onCreate, this path does no empty check before it asks for the detail again.
        mPresenter?.getShopDetail(mActivity, goodsId, "1", "1")
    }


    override fun onScroll(y: Int) {
        // At or above the 80dp mark the page counts as not scrolled: the top bar and the
        // scroll-to-top button are switched back together.
        if (y <= DisplayUtils.dp2px(mContext, 80)) {
            flTop.setVisibility(setGone(false))
            iv_scroll_top.visibility = View.GONE
        } else {
            flTop.setVisibility(setGone(true))
            iv_scroll_top.visibility = View.VISIBLE
            if (y > DisplayUtils.dp2px(mContext, 80) && y <= DisplayUtils.dp2px(mContext, 375)) {
                // Alpha grows from 0 at 80dp to 255 at 375dp.
                val top_aplha = 255f * ((y - DisplayUtils.dp2px(mContext, 80)).toFloat() / (DisplayUtils.dp2px(mContext, 375) - DisplayUtils.dp2px(mContext, 80)).toFloat())
                flTop.setBackgroundColor(Color.argb(top_aplha.toInt(), 255, 255, 255))
            } else {
                // Past 375dp the top bar stays fully opaque white.
                flTop.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }
        val location = IntArray(2)
        rvListImg.getLocationOnScreen(location)


    }


}
