/*
 * Shows the detail page for one goods item in a subsidy activity. The item arrives as JSON in the
 * launch intent, and the activity record is requested only for logged-in users. Goods details,
 * image lists and banners come back through the View callbacks and fill a header that is inflated
 * into the image list. The buy, header and share taps run the same guards before asking the
 * presenter to subscribe or to shorten a share link, and doSuccess then shows a result dialog,
 * shares, or hands off to Taobao. initData must run before onClickListener so that the header's
 * clickable layout already exists.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TenBillionDetailContract
import com.app.mall.entity.TenBillionActivityEntity
import com.app.mall.presenter.TenBillionDetailPresenter
import com.app.mall.ui.adapter.TenBillionImageAdapter
import com.app.mall.ui.dialog.TenBillionDialogFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.core.entity.TenBillionListEntity
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.common.utils.ToActivityUtils
import com.frame.common.ui.WebViewActivity
import com.stx.xhb.xbanner.XBanner
import app.dorriro.trade.auth.PermissionRequester

@Route(path = "/mall/TenBillionDetailActivity")
class TenBillionDetailActivity : BaseAppActivity<TenBillionDetailPresenter>(), TenBillionDetailContract.View {

    override fun createPresenter(): TenBillionDetailPresenter {
        return TenBillionDetailPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_ten_billion_detail
    }

    /**
     * Header view inflated by getHeadView; until then every header lookup below uses view?. and
     * does nothing.
     */
    private var view: View? = null
    /**
     * Starts as a path prefix, is replaced with the full share H5 URL on a share tap, and is then
     * replaced by the short link that getShortLink receives; doSuccess shares whatever value it
     * holds last.
     */
    private var url: String? = "/groupShop/index.html?invitation="
    /**
     * Activity record set only by getTenBillionActivity; while it is null, all three tap handlers
     * stop at their guard.
     */
    private var data:TenBillionActivityEntity ?=null
    /**
     * Goods item parsed from the "goodsData" extra; the detail callbacks also write originPrice
     * and couponmoney into it so later share calls carry those prices.
     */
    private var item:TenBillionListEntity ?=null
    private var activityId:String ?=null

    private val adapter: TenBillionImageAdapter by lazy { TenBillionImageAdapter() }

    private var bannerListEntity: ArrayList<DtkGoodsDetailEntity>? = null


    /**
     * Called once from initData; it inflates with no parent and, when ShapeUtils.isNeedChange is
     * true, recolours both buy labels and the red-money background before the header is attached.
     */
    private fun getHeadView(): View? {
        view = LayoutInflater.from(this).inflate(R.layout.head_ten_billion_detail, null)
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(view?.findViewById<TextView>(R.id.tvBuy), 1)
            ShapeUtils.changeTvColor(view?.findViewById<TextView>(R.id.tvBuy2), 1)
            ShapeUtils.changeViewBackground(view?.findViewById(R.id.tvRedMoney), 12, 4)
        }
        return view
    }

    /**
     * Estimates the list's vertical scroll as first visible position times that row's height minus
     * its top offset, assuming every row is as tall as the first visible one. For example,
     * position 2, height 300 and top -50 give 650.
     */
    private fun getScollYDistance(): Int {
        val recyclerView = findViewById<RecyclerView>(R.id.rvList)
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisiableChildView = layoutManager?.findViewByPosition(position)
        val itemHeight = firstVisiableChildView!!.height
        return position * itemHeight - firstVisiableChildView.top
    }


    @SuppressLint("CheckResult")
    private fun onClickListener() {
        findViewById<TextView>(R.id.tvBuy).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Each tap handler applies the same order of checks: login, a loaded activity with
                // a positive item id (a null item counts as 0), status 4, and then expiry; only
                // after all of them pass does it do its own work.
                if (!LoginInfo.getInstance().isToLogin(this@TenBillionDetailActivity)) return
                if (data == null || (item?.id ?: 0) <= 0) return
                if (data?.status == 4) {
                    TenBillionDialogFragment.newInstance(supportFragmentManager, 0)
                    return
                }
                // endTime is parsed with ":00" appended as seconds, and a past end time opens the
                // same type-0 dialog as status 4.
                if ((data != null) && (DateUtils.getMillTime(data?.endTime + ":00") < System.currentTimeMillis())) {
                    TenBillionDialogFragment.newInstance(supportFragmentManager, 0)
                    return
                }
                // On a granted result the subsidy request goes out with the activity id and the
                // item id; a false result and a thrown error each show a toast.
                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    this@TenBillionDetailActivity, true, true, true, false, {
                        if (it) {
                            mPresenter?.setSubSidy(data?.id.toString(),item?.id.toString())
                        }else {
                            showToast("\u6388\u6743\u5931\u8d25")
                        }
                    }, {
                        showToast(it.message)
                        it.printStackTrace()
                    })

            }

        })

        // Same flow as tvBuy, bound to the header's layout, which exists only because initData
        // inflated the header first.
        view?.findViewById<ConstraintLayout>(R.id.clLayout)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@TenBillionDetailActivity)) return
                if (data == null || (item?.id ?: 0) <= 0) return
                if (data?.status == 4) {
                    TenBillionDialogFragment.newInstance(supportFragmentManager, 0)
                    return
                }
                if ((data != null) && (DateUtils.getMillTime(data?.endTime + ":00") < System.currentTimeMillis())) {
                    TenBillionDialogFragment.newInstance(supportFragmentManager, 0)
                    return
                }

                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    this@TenBillionDetailActivity, true, true, true, false, {
                        if (it) {
                            mPresenter?.setSubSidy(data?.id.toString(),item?.id.toString())
                        }else {
                            showToast("\u6388\u6743\u5931\u8d25")
                        }
                    }, {
                        showToast(it.message)
                        it.printStackTrace()
                    })
            }

        })

        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Recomputed on every scroll event so the title and the bar fade in step with the
                // list.
                val scollYDistance = getScollYDistance()
                showData(scollYDistance)
            }
        })

        val tvShare = findViewById<TextView>(R.id.tvShare)
        tvShare?.setFastClickInterceptListeners(View.OnClickListener {
            if (!LoginInfo.getInstance().isToLogin(this@TenBillionDetailActivity)) return@OnClickListener
            if (data == null || (item?.id ?: 0) <= 0) return@OnClickListener
            if (data?.status == 4) {
                TenBillionDialogFragment.newInstance(supportFragmentManager, 0)
                return@OnClickListener
            }
            if ((data != null) && (DateUtils.getMillTime(data?.endTime + ":00") < System.currentTimeMillis())) {
                TenBillionDialogFragment.newInstance(supportFragmentManager, 0)
                return@OnClickListener
            }

            // Builds the share page URL from the goods id, activity id, item id, the computed
            // commission and the platform. The presenter shortens it and answers through
            // getShortLink, which then starts the share.
            url = ConstUrlHelper.getTenBillionDetailShareH5( item?.goodsId,activityId,item?.id.toString(),MoneyCaltHelper.calcRatioIncome(item?.commission),item?.platform.toString())
            mPresenter.getShortLink(url)

        })


    }


    /**
     * Below dp2px(210) the title alpha and the bar's background alpha grow linearly with scroll;
     * at or past it both become fully opaque. With a threshold of 630 px and a scroll of 315,
     * alpha is 0.5 and v = 127, giving "#7f" followed by ShapeUtils.colors.
     */
    private fun showData(scollYDistance: Int) {
        if (scollYDistance >= DisplayUtils.dp2px(this@TenBillionDetailActivity, 210)) {
            if (findViewById<TextView>(R.id.tv_title).alpha != 1f) {
                findViewById<TextView>(R.id.tv_title).alpha = 1F
            }
            if (ShapeUtils.isNeedChange()) {
                // When ShapeUtils.isNeedChange is true the opaque bar takes its themed background;
                // otherwise it uses the fixed colour resource.
                ShapeUtils.changeViewBackground(findViewById<FrameLayout>(R.id.flLayout), 10, 0)
            } else {
                findViewById<FrameLayout>(R.id.flLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        this@TenBillionDetailActivity,
                        R.color.c_ff00b2
                    )
                )
            }
        } else {
            findViewById<TextView>(R.id.tv_title).alpha =
                (scollYDistance * 1f / DisplayUtils.dp2px(this@TenBillionDetailActivity, 210))
            var v =
                (scollYDistance * 255 * 1f / DisplayUtils.dp2px(this@TenBillionDetailActivity, 210)).toInt()
            // Clamped so the alpha never exceeds two hex digits.
            if (v >= 255) v = 255
            // a single hex digit alpha needs a leading zero
            if (v < 16) {
                findViewById<FrameLayout>(R.id.flLayout).setBackgroundColor(
                    Color.parseColor(
                        "#0" + Integer.toHexString(
                            v
                        ) + ShapeUtils.colors
                    )
                )
            } else {
                findViewById<FrameLayout>(R.id.flLayout).setBackgroundColor(
                    Color.parseColor(
                        "#" + Integer.toHexString(
                            v
                        ) + ShapeUtils.colors
                    )
                )
            }
        }
    }

    override fun getTenBillionList(list: List<TenBillionListEntity>?) {

    }

    /**
     * Each banner slot loads the img of the list entry at the same position; the model argument is
     * not read.
     */
    override fun doBannerList(bannerList: List<DtkGoodsDetailEntity>?) {
        if (bannerList.isNullOrEmpty()) return
        view?.findViewById<XBanner>(R.id.xBanner)?.setBannerData(bannerList)
        view?.findViewById<XBanner>(R.id.xBanner)?.loadImage(object :XBanner.XBannerAdapter{
            override fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) {
                val imageView = view as ImageView
                GlideImageUtil.loadCenterCropImage(
                    mContext,
                    bannerList[position].img,
                    imageView
                )

            }

        })
    }

    override fun doGoodsDetail(goodsDetail: HdkGoodsEntity?) {
        view?.findViewById<TextView>(R.id.tvName)?.let {
            // The leading wide-space characters pad the name, presumably to leave room for the
            // platform logo.
            it.text = "\u3000\u2000" + item?.goodsName

        }
        view?.findViewById<ImageView>(R.id.ivLogo)?.let {

            // shopType 1 selects one logo; a null item or any other shopType selects the other.
            if (item != null && (item!!.shopType == 1)) {
                it.setImageResource(R.mipmap.ic_loading_tb)
            } else {
                it.setImageResource(R.mipmap.ic_small_tm)
            }
        }
        //佣金
        val money = MoneyCaltHelper.calcRatioIncome(item?.commission)
        val goodsMoneyTextView = view?.findViewById<GoodsMoneyTextView>(R.id.gmtMoney3)
        goodsMoneyTextView?.setMoney(money)

        // Missing or non-numeric amounts count as 0.0.
        val couponmoney = goodsDetail?.couponmoney?.toDoubleOrNull() ?: 0.0
        val finalMoney = item?.price?.toDoubleOrNull() ?: 0.0
        val commission = money?.toDoubleOrNull() ?: 0.0
        // Coupon and commission are multiplied by 100 so they share item.price's unit before
        // moneyFenToyuan converts the difference. For example, a price of 2000, commission 3.5 and
        // coupon 5 give 2000 - 350 - 500 = 1150.0.
        var refundMoney = (finalMoney - commission * 100 - couponmoney * 100).toString()
        refundMoney = LocalStringUtils.moneyFenToyuan(refundMoney)
        view?.findViewById<MoneyTextview>(R.id.tvPinMoney)?.run {
            // A zero or negative result, or one that does not parse, is shown as "0".
            this.text = if ((refundMoney.toDoubleOrNull() ?: 0.0) <= 0) {
                "0"
            } else {
                refundMoney
            }

        }
        // Copied back into item so the later share calls receive the detail's original price and
        // coupon.
        item?.originPrice = goodsDetail?.itemprice
        item?.couponmoney = goodsDetail?.couponmoney

        view?.findViewById<TextView>(R.id.tvPinMoneyOld)?.run {
            this.text = "\u00a5" + goodsDetail?.itemprice
            this.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
        view?.findViewById<TextView>(R.id.tvPinNum)?.run {
            //今日已抢
            this.text = "\u4eca\u65e5\u5df2\u62a2:${if ((item?.dailySales?.toIntOrNull() ?: 0) <= 0) 0 else item?.dailySales}\u6b21"
        }


        view?.findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.run {
            this.setMoney(goodsDetail?.couponmoney)
        }

    }

    /**
     * Fills the same header as doGoodsDetail, but reads couponPrice and originalPrice from this
     * detail type; the price arithmetic and the write-back into item are identical.
     */
    override fun doGoodsDetail2(goodsDetail: DtkGoodsDetailEntity?) {
        view?.findViewById<TextView>(R.id.tvName)?.let {
            it.text = "\u3000\u2000" + item?.goodsName

        }
        view?.findViewById<ImageView>(R.id.ivLogo)?.let {

            if (item != null && (item!!.shopType == 1)) {
                it.setImageResource(R.mipmap.ic_loading_tb)
            } else {
                it.setImageResource(R.mipmap.ic_small_tm)
            }
        }
        //佣金
        val money = MoneyCaltHelper.calcRatioIncome(item?.commission)


        val couponmoney = goodsDetail?.couponPrice?.toDoubleOrNull() ?: 0.0
        val finalMoney = item?.price?.toDoubleOrNull() ?: 0.0
        val commission = money?.toDoubleOrNull() ?: 0.0
        var refundMoney = (finalMoney - commission * 100 - couponmoney * 100).toString()
        refundMoney = LocalStringUtils.moneyFenToyuan(refundMoney)

        view?.findViewById<GoodsMoneyTextView>(R.id.gmtMoney3)?.run {
            this.setMoney(money)
        }

        view?.findViewById<MoneyTextview>(R.id.tvPinMoney)?.run {
            this.text = if ((refundMoney.toDoubleOrNull() ?: 0.0) <= 0) {
                "0"
            } else {
                refundMoney
            }

        }
        item?.originPrice = goodsDetail?.originalPrice
        item?.couponmoney = goodsDetail?.couponPrice
        view?.findViewById<TextView>(R.id.tvPinMoneyOld)?.run {
            this.text = "\u00a5" + goodsDetail?.originalPrice
            this.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
        view?.findViewById<TextView>(R.id.tvPinNum)?.run {
            //今日已抢
            this.text = "\u4eca\u65e5\u5df2\u62a2:${if ((item?.dailySales?.toIntOrNull() ?: 0) <= 0) 0 else item?.dailySales}\u6b21"
        }


        view?.findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.run {
            this.setMoney(goodsDetail?.couponPrice)
        }
    }

    /**
     * type 2 shows the type-2 dialog with dataStr. In that dialog, choice 4 closes the page and
     * choice 5 repeats the subsidy request with the same isShare flag. Any other type either
     * shares, when isShare is true, or shows a Taobao loading tip and then opens dataStr in
     * Taobao.
     */
    override fun doSuccess(dataStr: String?, type: Int,isShare: Boolean?) {
        if (type == 2) {
            TenBillionDialogFragment.newInstance(
                supportFragmentManager,
                2, dataStr
            ).setOnSuccessClickListener(object :TenBillionDialogFragment.OnSuccessClickListener{
                override fun OnClick(posi: Int) {
                    if (posi == 4) {
                        finish()
                    }else if (posi == 5) {
                        mPresenter?.setSubSidy(data?.id.toString(),item?.id.toString(),isShare)
                    }
                }
            })
        } else {
            if (isShare == true) {
                val shareData = data
                val shareItem = item
                if (shareData == null || shareItem == null) {
                    ToastUtil.showShortToast(this@TenBillionDetailActivity, "\u5206\u4eab\u5931\u8d25")
                    return
                }
                // Shares through the presenter using the last stored url together with local
                // snapshots of data and item.
                mPresenter?.toShareThirdPlat(this@TenBillionDetailActivity,url,shareData,shareItem)
            }else {
                PermissionRequester.getInstance().showChainLoadingWithTips(this@TenBillionDetailActivity, MoneyCaltHelper.Platfroms.TAOBAO, "\u8865\u8d34\u8ba2\u5355\u65e0\u8fd4\u4f63\u91d1\u989d", {
                    ToActivityUtils.goToTaoBao(mActivity, dataStr, {
                    }, {
                        // If Taobao cannot be opened, dataStr is shown in a web page titled with
                        // the goods name, or with dataStr itself when the name is null.
                        val tempUrl = item?.goodsName ?: dataStr
                        WebViewActivity.create(this@TenBillionDetailActivity,tempUrl,dataStr)
                    })
                    // Runs inside the tip callback right after the hand-off starts, so the page
                    // closes whether or not Taobao opens.
                    finish()
                })

            }
        }
    }

    fun initData() {
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        // The header must be attached before any detail or banner callback writes into it.
        adapter.addHeaderView(getHeadView())
        // platform 2 requests details through getHdkDetail and platform 1 through getShopDetail; a
        // null item or any other platform requests nothing, so the header keeps its layout
        // defaults.
        if (item != null && (item!!.platform == 2) ) {
            val goodsEntity = GsonUtils.parseJSON(item?.goodsInfo,HdkGoodsEntity::class.java)
            mPresenter?.getHdkDetail(item?.goodsId)
        }else if (item != null &&(item!!.platform == 1)) {
            val goodsEntity = GsonUtils.parseJSON(item?.goodsInfo,DtkGoodsEntity::class.java)
            mPresenter.getShopDetail(item?.goodsId)
        }



    }

    override fun doImgList(imgList: List<DtkGoodsDetailEntity>?) {
        adapter.setNewData(imgList)
    }

    /**
     * Stores the shortened link so doSuccess can reuse it, then shares only when both the item and
     * the activity are loaded.
     */
    override fun getShortLink(url: String?) {
        this.url = url
        if (item == null || data == null) {
            ToastUtil.showShortToast(this@TenBillionDetailActivity, "\u5206\u4eab\u5931\u8d25")
            return
        }
        mPresenter.doShare(this@TenBillionDetailActivity,supportFragmentManager,data,item,url)
    }

    override fun getTenBillionActivity(data: TenBillionActivityEntity?) {
        this.data = data
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewById<View>(R.id.tv_title) as? TextView)?.text = "\u5546\u54c1\u8be6\u60c5"
        // Extras are read in onCreate before initData, because initData chooses its request by
        // item.platform.
        val data = intent.getStringExtra("goodsData")
        activityId = intent.getStringExtra("activityId")
        item = GsonUtils.parseJSON(data,TenBillionListEntity::class.java)

        // Without a login the activity record is never fetched, so data stays null.
        if (LoginInfo.getInstance().isLogin) {
            mPresenter.getTenBillionGoodsActivity(activityId)
        }

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvShare), 4, 6)
        }
        initData()
        // Paired with unRegister in onDestroy.
        mPresenter?.init(this@TenBillionDetailActivity)
        onClickListener()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the presenter unregisters while the activity is still
        // being torn down.
        mPresenter?.unRegister()
        super.onDestroy()
    }

}
