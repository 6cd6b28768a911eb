/*
 * Shows the details of one coin-exchange item and lets the user start the exchange. initUIView
 * reads the item id from the launch intent and asks the presenter for the detail. The presenter
 * answers through onDetDataSuccess, which fills the views, caches the entity in data and, by
 * useScopeType, picks which adapter and layout the shared rvPic list uses. The exchange button
 * acts only after data is set, comparing the user's coin balance with the item's cost before
 * routing to the confirm screen or showing a coin dialog.
 */
package com.app.mine.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.ExchangeShopIndexContract
import com.app.mine.presenter.ExchangeShopIndexPresenter
import com.app.mine.ui.adapter.ExchangeCouponPlatAdapter
import com.app.mine.ui.adapter.ExchangeGoodsNewShopAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.CommonCoinMsgDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ChoseComCopTargetEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.htmltext.HtmlTextView

@Route(path = "/mine/ExchangeShopDetailActivity")
class ExchangeShopDetailActivity : BaseAppActivity<ExchangeShopIndexPresenter>(),
    ExchangeShopIndexContract.View {

    private var type = 0
    /**
     * Sent to the presenter and forwarded to the confirm screen; the exchange button does nothing
     * while this is null or empty.
     */
    private var id: String? = null
    private var couponTaskId: String? = null
    /**
     * Filled by onDetDataSuccess, so it stays null until the detail arrives and the button ignores
     * taps until then.
     */
    private var data: TeamCopItemEntity? = null
    /**
     * Platform list adapter, attached to rvPic only when useScopeType is 3.
     */
    private val adapter by lazy { ExchangeCouponPlatAdapter() }

    /**
     * Goods/shop list adapter, attached to rvPic for every other scope type.
     */
    private val goodsAdapter by lazy { ExchangeGoodsNewShopAdapter() }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mine_exchange_shop_detail
    }

    override fun initUIView() {
        // Extras are read before super.initUIView(); a missing "type" falls back to 0.
        type = intent?.getIntExtra("type", 0) ?: 0
        id = intent?.getStringExtra("id")
        couponTaskId = intent?.getStringExtra("couponTaskId")
        super.initUIView()

        //适配主题的控件
        if (ShapeUtils.isNeedChange()){
            // Restyles the exchange button only when the theme helper reports a change is needed.
            ShapeUtils.changeViewBackground(findViewById(R.id.tvSure),4,6)
        }

        // Turns off nested scrolling on the HTML view's inner list so it does not scroll on its
        // own inside the page.
        findViewById<HtmlTextView>(R.id.htvContent)?.rvHtmlData?.isNestedScrollingEnabled = false

        setTitleText("兑换详情")

        // The result comes back through onDetDataSuccess.
        mPresenter?.getExchangeDetail(id)


        onClickListener()

    }


    private fun onClickListener() {
        //去兑换
        findViewById<TextView>(R.id.tvSure)?.setFastClickInterceptListeners {
            if (id.isNullOrEmpty())
                return@setFastClickInterceptListeners

            if (data==null)
                return@setFastClickInterceptListeners

            // Both amounts go through the same fen-to-yuan conversion and are compared as doubles,
            // e.g. balance 1500 and cost 1000 give 15.0 >= 10.0, so the user may exchange; an
            // equal balance also passes.
            if (LocalStringUtils.moneyFenToyuan(BaseInfo.getInstance()?.userInfo?.goldAccount.toString()).toDouble()>=LocalStringUtils.moneyFenToyuan(data?.goldCount.toString()).toDouble()){  //可以去兑换
                ARouter.getInstance().build("/mine/ExchangeShopSureActivity")
                    .withString("id", id)
                    .navigation()
            }else{
                // Balance too low: show the coin dialog sized to the screen width instead of
                // navigating.
                var coinDialog = CommonCoinMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(1)
                coinDialog.show()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItem(position) != MoneyCaltHelper.Platfroms.MOREPLAT) {

                ToActivityUtils.cashCouponGoActivity(
                    this,
                    adapter.getItem(position) as MoneyCaltHelper.Platfroms?
                )

            }
        }
    }

    override fun onDetDataSuccess(data: TeamCopItemEntity?) {
        var couponTask = data?.couponTask
        // Cached so the exchange button can compare goldCount against the balance.
        this.data = data

        // Set before the lists are filled so the goods adapter has the coupon amount when it binds
        // rows.
        goodsAdapter.teamCopPrice = couponTask?.couponMoney

        // goodsType 2 has no usage scope, so the scope label and divider are hidden.
        findViewById<TextView>(R.id.tvPin2)?.visibility = if (data?.goodsType == 2) View.GONE else View.VISIBLE
        findViewById<View>(R.id.line)?.visibility = if (data?.goodsType == 2) View.GONE else View.VISIBLE

        findViewById<HtmlTextView>(R.id.htvContent)?.setHtmlText(data?.taskDesc)
        findViewById<TextView>(R.id.tvName)?.text = data?.name
        findViewById<TextView>(R.id.tvSure)?.text =
            "${LocalStringUtils.moneyFenToyuanWOP(data?.goldCount.toString())}喵币兑换"
        // goodsType 2 is checked first; otherwise useDay is parsed, and null or non-numeric text
        // counts as 0.0, giving the same-day text, while "7" gives a 7-day text.
        findViewById<TextView>(R.id.tvContent)?.text = when {
                data?.goodsType == 2 -> {
                    "立即到账，可微信提现"
                }
                (couponTask?.useDay?.toDoubleOrNull()?:0.0) <= 0 ->{
                    "兑换成功后当天有效"
                }else -> {
                        "兑换成功后${LocalStringUtils.moneyWOP(data?.couponTask?.useDay)}天有效"
                }

        }
        findViewById<TextView>(R.id.tvPin2)?.text = "兑换成功后可使用范围"
        GlideImageUtil.loadCenterCropImage(mContext, data?.img, findViewById<ImageView>(R.id.ivLogo))

        // Only goodsType 1 shows the scope list; every other type hides rvPic.
        if (data?.goodsType == 1) {

            findViewById<RecyclerView>(R.id.rvPic)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvPic)?.apply {
                // Layout manager and adapter are chosen by the same useScopeType test: 3 gives a
                // 4-column grid with the platform adapter, anything else a vertical list with
                // goodsAdapter, so both branches must change together.
                this.layoutManager = when (couponTask?.useScopeType) {
                    3 -> {
                        GridLayoutManager(this@ExchangeShopDetailActivity, 4)
                    }
                    else -> {
                        LinearLayoutManager(this@ExchangeShopDetailActivity)
                    }
                }
            }
            findViewById<RecyclerView>(R.id.rvPic)?.apply {
                this.adapter = when (couponTask?.useScopeType) {
                    3 -> {
                        this@ExchangeShopDetailActivity.adapter
                    }
                    else -> {
                        goodsAdapter
                    }
                }
            }

            when (couponTask?.useScopeType) {
                1 -> {  //]指定商品使用

                    // Each goods item is wrapped with dataType 1; a null or empty goodsList leaves
                    // the list empty, which clears the adapter.
                    var list = ArrayList<ChoseComCopTargetEntity>()

                    couponTask?.goodsList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach() {
                                var entity = ChoseComCopTargetEntity()
                                entity.dataType = 1

                                entity.dataGoods = it
                                list.add(entity)
                            }
                        }
                    }
                    goodsAdapter.setNewData(list)
                }
                2 -> {   //]指定商家使用
                    // Same wrapping for shops with dataType 2.
                    var list = ArrayList<ChoseComCopTargetEntity>()
                    couponTask?.shopList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach() {
                                var entity = ChoseComCopTargetEntity()
                                entity.dataType = 2
                                entity.dataShop = it
                                list.add(entity)
                            }
                        }
                    }

                    goodsAdapter.setNewData(list)

                }
                3 -> {   //]指定平台使用
                    // "0", null or empty all mean every supported platform, listed in the
                    // supported-list order.
                    if (couponTask?.platform == "0" || couponTask?.platform.isNullOrEmpty()) {   //全部平台
                        var platformData: ArrayList<MoneyCaltHelper.Platfroms>? = ArrayList()
                        var platforms: String? = MoneyCaltHelper.getSupportedPlatformList()
                        platforms?.let {
                            var platformArr = it.split(",")
                            platformArr.forEach {
                                platformData?.add(MoneyCaltHelper.parsePlatform(it))
                            }
                        }
                        adapter.setNewData(platformData)
                    } else {    //]后台选中的平台
                        var platformData: ArrayList<MoneyCaltHelper.Platfroms>? = ArrayList()
                        // The supported list drives the outer loop, so results follow its order
                        // and only platforms present in both lists are kept, e.g. supported
                        // "a,b,c" with platform "c,a" yields a then c; a platform repeated in
                        // platform is added once per repeat.
                        if (couponTask?.platform?.contains(",")!!) {
                            var platforms: String? = MoneyCaltHelper.getSupportedPlatformList()
                            platforms?.let {
                                var pl = it.split(",")
                                pl.forEach { supportedPlatform ->
                                    couponTask?.platform?.let {
                                        var plall = it.split(",")
                                        plall.forEach {
                                            if (supportedPlatform == it)
                                                platformData?.add(MoneyCaltHelper.parsePlatform(it))
                                        }
                                    }
                                }
                            }
                        } else {
                            // A single platform value is parsed as is, without checking it against
                            // the supported list.
                            platformData?.add(MoneyCaltHelper.parsePlatform(couponTask?.platform))
                        }
                        adapter.setNewData(platformData)
                    }
                }


            }
        } else {
            findViewById<RecyclerView>(R.id.rvPic)?.visibility = View.GONE
        }
    }

    override fun onExchangeSuccess() {

    }

    override fun onDetDataList(data: List<TeamCopItemEntity>?) {

    }

    override fun doIsUserInfo() {

    }


    override fun createPresenter(): ExchangeShopIndexPresenter {
        return ExchangeShopIndexPresenter()
    }

}
