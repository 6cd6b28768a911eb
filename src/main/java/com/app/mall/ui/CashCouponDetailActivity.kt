/*
 * Shows one subsidy coupon and, depending on how the screen was opened, lets the user receive it,
 * buy it, manage their own listing, use it or share it. initUIView reads the intent extras and
 * asks the presenter for one of three kinds of detail. The presenter answers through the View
 * callbacks, and each callback stores the entity in data (the edit load also fills pData), sets
 * couponTaskIds and calls showCopDets to style the card. The click handlers set up in initListener
 * read data only when tapped. Buying runs createBuyOrder, then onPayParms saves checkId and starts
 * the chosen payment, and consumerEvent opens the result screen when an RxBus payment event
 * arrives.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.CashCouponCenterDetailContract
import com.app.mall.presenter.CashCouponCenterDetailPresenter
import com.app.mall.ui.dialog.CashCopDownGoodsDialog
import com.app.mall.ui.dialog.CashCopDownPriceDialog
import com.app.mall.ui.dialog.CashCopTipsDialog
import com.app.mall.ui.dialog.CashCouponDialogFragment
import com.app.mall.ui.dialog.CouponGetDialog
import com.app.mall.ui.widget.CashCouponShareView
import com.frame.common.base.BaseAppActivity
import com.frame.common.constants.KeyConstant
import com.frame.common.constants.SharePlats
import com.frame.common.entity.CouponConfigEntity
import com.frame.common.model.ShareManager
import com.frame.common.ui.ShareFragment
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.PayPasswordHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.CashCopListItem
import com.frame.core.entity.PayPmsEntity
import com.frame.core.entity.TeamCopItemEntity
import com.frame.core.entity.WxPayBean
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.htmltext.HtmlTextView
import com.stx.xhb.xbanner.XBanner

import io.reactivex.functions.Consumer

import app.dialog.PayTypeDialog
import app.mall.shared.core.presenter.price.ExamineSwitch

/**
 * 补贴券详情
 */
@Route(path = "/mall/CashCouponDetailActivity")
class CashCouponDetailActivity : BaseAppActivity<CashCouponCenterDetailPresenter>(),
    CashCouponCenterDetailContract.View {
    /**
     * String form of the loaded entity's couponTaskId, rebuilt by every data callback and sent as
     * "copId_key" to the goods and shop list screen. Because it comes from a string template, a
     * null couponTaskId becomes the text "null" here, not null.
     */
    private var couponTaskIds: String? = null
    /**
     * Listing item from the edit load. Only onEditDataSuccess sets it. onActivityResult reads its
     * id for editCop, and creatShareBitmap returns without sharing while it is still null.
     */
    private var pData: CashCopListItem? = null
    /**
     * Raw "id" extra. It is passed unchanged to whichever detail load initUIView picks and to
     * receiveGetCenterCop.
     */
    private var couponTaskId: String? = null
    /**
     * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000. Doubled in showCopDets this gives
     * 172,800,000, which still fits in an Int.
     */
    private val day = 1000 * 60 * 60 * 24
    /**
     * Set to true by showCopDets once the absolute end time has passed, and set back to false only
     * in the relative validity branch. showBottomBtns reads it for status 3, so showCopDets has to
     * run before showBottomBtns, which is the order onEditDataSuccess uses.
     */
    var isCopOutDate = false
    /**
     * Value of the "type" extra. A value of 1 selects the edit load and shows llRight. Any other
     * value falls through to the center or plain detail load.
     */
    var isEditType = 0
    /**
     * Value of the "FROM" extra. A value of 1 makes showBottomBtns reveal the lly_center_cops
     * entry and its divider line.
     */
    var isfromTeam = 0;
    /**
     * Boolean read from the "id2" extra. It only matters when type is not 1, where it picks
     * getFromGetCenterCopdet over getDataDet.
     */
    var isFomGetCenter = false
    /**
     * Entity the card and the click handlers work from. Every callback assigns it before calling
     * showCopDets, so the platform fallback there sees the current entity. onGetCopSuccess changes
     * its cuStatus in place and draws the screen again.
     */
    private var data: TeamCopItemEntity? = null
    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_cash_coupon_detail
    }

    override fun createPresenter(): CashCouponCenterDetailPresenter {
        return CashCouponCenterDetailPresenter()
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("补贴券详情")
        val htvContent: HtmlTextView? = findViewById(R.id.htvContent)
        // Turns off nested scrolling on the HTML view's inner list so it does not scroll on its
        // own inside the page.
        htvContent?.rvHtmlData?.isNestedScrollingEnabled = false
        couponTaskId = intent.getStringExtra("id")
        isEditType = intent.getIntExtra("type", 0)
        isfromTeam = intent.getIntExtra("FROM", 0);
        isFomGetCenter = intent.getBooleanExtra("id2", false);
        // The type extra is checked first. With type 1 and id2 true, the edit load still runs and
        // getFromGetCenterCopdet is never called.
        if (isEditType == 1) {
            val llRight: LinearLayout? = findViewById(R.id.llRight)
            llRight?.visibility = View.VISIBLE
            mPresenter?.getEditDet(couponTaskId)
        } else {
            if (isFomGetCenter) {
                mPresenter.getFromGetCenterCopdet(couponTaskId)
            } else {
                val llRight: LinearLayout? = findViewById(R.id.llRight)
                llRight?.visibility = View.GONE
                mPresenter?.getDataDet(couponTaskId)
            }
        }
        // The share entry is hidden in review mode.
        if(ExamineSwitch.isExamine()){
            val tvCcShare: TextView? = findViewById(R.id.tv_cc_share)
            tvCcShare?.visibility = View.GONE
        }
        // Handlers can be registered before any data arrives, because each one reads data only
        // when it is tapped.
        initListener()
    }

    /**
     * Pay order id saved by onPayParms and passed to the result screen by consumerEvent. It stays
     * an empty string until a buy order has returned pay parameters.
     */
    var checkId: String = ""

    @SuppressLint("SetTextI18n")
    override fun onDetDataFromCenter(data: TeamCopItemEntity?) {
        if (data == null) {
            return
        }
        this.data = data;
        showCopDets(data.couponTask)
        this.couponTaskIds = "${data.couponTaskId}"

        // Leaving for the coupon center posts RxBus event 1322 with an empty payload and closes
        // this screen.
        findViewById<LinearLayout>(R.id.lly_center_cops_center).setOnClickListener{
            RxBus.getInstance().post(RxBusEvent(1322, ""))
            finish()
        }
        val lly_receive_cop = findViewById<LinearLayout>(R.id.lly_receive_cop)
        lly_receive_cop.visibility = View.VISIBLE

        val tv_pay_price_1 = findViewById<MoneyTextview>(R.id.tv_pay_price_1)
        // Amount shown on the receive bar is couponTask.couponMoney formatted by
        // moneyFenToyuanWOP, the same formatter used for the card amount on the edit path.
        tv_pay_price_1.text = LocalStringUtils.moneyFenToyuanWOP(data?.couponTask?.couponMoney)
        val tv_receive_cop = findViewById<TextView>(R.id.tv_receive_cop)
        // The button label follows status first and then cuStatus, and the background drawable
        // level marks the state: level 1 only for 立即抢, level 2 for not started yet, and level 3
        // for every finished state. A status other than 1, 2 or 3 leaves the button as it was.
        when (data.status) {
            2 -> {
                when (data.cuStatus) {
                    5 -> {
                        // With cuStatus 5, stock still decides the label: surplusNum 0 or below
                        // shows 已抢完 at level 3 even though the event is running.
                        if (data.surplusNum <=  0 ) {
                            tv_receive_cop?.background?.level = 3
                            tv_receive_cop?.text = "已抢完"
                        }else{
                            tv_receive_cop?.background?.level = 1
                            tv_receive_cop?.text = "立即抢"
                        }
                    }

                    4 -> {
                        tv_receive_cop?.background?.level = 2
                        tv_receive_cop?.text = "即将开始"
                    }

                    3 -> {
                        tv_receive_cop?.background?.level = 3
                        tv_receive_cop?.text = "已领取"
                    }

                    2 -> {
                        tv_receive_cop?.background?.level = 3
                        tv_receive_cop?.text = "已抢完"
                    }

                    else -> {
                        tv_receive_cop?.background?.level = 3
                        tv_receive_cop?.text = "已结束"
                    }
                }
            }

            1 -> {
                tv_receive_cop?.background?.level = 2
                // Not started yet. beginDate in yyyy-MM-dd form is reformatted to MM月dd日, and 开抢
                // is added after it.
                val s = DateUtils.dateStrToDateStr(
                    data.beginDate,
                    "yyyy-MM-dd",
                    "MM月dd日"
                )
                tv_receive_cop?.text = "${"${s}"}开抢"
            }

            3 -> {
                tv_receive_cop?.background?.level = 3
                tv_receive_cop?.text = "已结束"
            }

        }

    }

    /**
     * Hides all four bottom variants first, then shows the one that fits ownership and status, so
     * calling it again never leaves two variants visible. For the owner, status 1 shows the manage
     * row, status 3 shows relisting or expiry, and any other status shows 券已被购买. For anyone else,
     * only status 1 shows the buy button.
     */
    private fun showBottomBtns(listItem: CashCopListItem) {
        val llyBuyContainer = findViewById<LinearLayout>(R.id.llyBuyContainer)
        llyBuyContainer.visibility = View.VISIBLE
        if (isfromTeam == 1) {
            val view = findViewById<LinearLayout>(R.id.lly_center_cops)
            view.visibility = View.VISIBLE
            val e = findViewById<View>(R.id.line)
            e.visibility = View.VISIBLE
        }
        val tv_cop_null = findViewById<TextView>(R.id.tv_cop_null)
        tv_cop_null.visibility = View.GONE
        val lly_v_mult_do = findViewById<LinearLayout>(R.id.lly_v_mult_do)
        lly_v_mult_do.visibility = View.GONE
        val tv_up_goods = findViewById<TextView>(R.id.tv_up_goods)
        tv_up_goods.visibility = View.GONE
        val lly_buy_btns = findViewById<LinearLayout>(R.id.lly_buy_btns)
        lly_buy_btns.visibility = View.GONE
        //判断自己本人补贴券
        if (BaseInfo.getInstance().userInfo?.userId == listItem.saleUserId) {
            // The owner's status 1 row sends its four buttons to itemChildClick, which tells them
            // apart by view id.
            when (listItem.status) {
                1 -> {
                    lly_v_mult_do.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_down_price).setOnClickListener(View.OnClickListener { view: View? ->
                        itemChildClick(
                            view!!, listItem
                        )
                    })
                    findViewById<TextView>(R.id.tv_down_goods).setOnClickListener(View.OnClickListener { view: View? ->
                        itemChildClick(
                            view!!, listItem
                        )
                    })
                    findViewById<TextView>(R.id.tv_edit).setOnClickListener(View.OnClickListener { view: View? ->
                        itemChildClick(
                            view!!, listItem
                        )
                    })
                    findViewById<TextView>(R.id.tv_share).setOnClickListener(View.OnClickListener { view: View? ->
                        itemChildClick(
                            view!!, listItem
                        )
                    })
                }

                3 -> {
                    // Relies on isCopOutDate having been set by showCopDets in the same callback.
                    // An expired coupon shows text, and one still valid offers
                    // CashCouponSellActivity with couponUserId and id passed as strings.
                    if (isCopOutDate) {
                        tv_cop_null.visibility = View.VISIBLE
                        tv_cop_null.text = "券已过期"
                    } else {
                        tv_up_goods.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_up_goods).setOnClickListener {
                            ARouter.getInstance().build("/mall/CashCouponSellActivity").withString("id", listItem.couponUserId.toString()+"")
                                .withString("couponTaskId", listItem.id.toString()+"")
                                .navigation()

                        }
                    }
                }

                else -> {
                    tv_cop_null.visibility = View.VISIBLE
                    tv_cop_null.text = "券已被购买"
                }
            }
        } else {
            when (listItem.status) {
                1 -> {
                    lly_buy_btns.visibility = View.VISIBLE
                }

                else -> {
                    // For buyers, the empty-state text is shown without setting its text here, so
                    // it keeps whatever text it already had.
                    tv_cop_null.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Registers the handlers for use, buy-and-use, tips, share and receive. The use and
     * buy-and-use handlers return at once while data is still null.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tvUse)?.let {
            it.setFastClickInterceptListeners(View.OnClickListener {
                if (data == null) return@OnClickListener
                // With an empty couponName, the nested couponTask supplies the scope type.
                // Otherwise the outer entity supplies it.
                val item = data!!.couponName.isNullOrEmpty().let {
                    if (it) {
                        data!!.couponTask
                    } else {
                        data!!
                    }
                }
                val start = DateUtils.getMillTime(item?.useBeginTime + " 00:00:00")
                val endtime = DateUtils.getMillTime(item?.useEndTime + " 23:59:59")
                // Scopes 1 and 2 (labelled goods and shop coupons in showCopDets) open the
                // eligible item list for couponTaskIds. Any other scope routes to the main
                // activity with argument 1.
                when (item?.useScopeType) {
                    1, 2 -> {
                        ARouter.getInstance().build("/mine/UserCopGoodsShopListActivity")
                            .withString("copId_key", couponTaskIds).navigation()
                    }

                    else -> {
                        RouterManager.Main.routerToMainAct(
                            1
                        )
                    }
                }
            })
        }

        findViewById<TextView>(R.id.tv_cc_tips).setOnClickListener {
            CashCopTipsDialog(mContext).show()
        }
        findViewById<TextView>(R.id.tv_cc_share).setOnClickListener {
            showShare()
        }

        findViewById<TextView>(R.id.tvSure)?.let {
            it.setFastClickInterceptListeners(View.OnClickListener {

                if (data == null) return@OnClickListener
                val item = data!!
                // Threshold passed to the dialog. A missing, unparsable or non-positive
                // useCondition gives "0". For example, "abc" parses to null, falls back to 0.0 and
                // gives "0". Anything else is formatted with moneyFenToyuanWOP.
                val cale =
                    if ((item.useCondition?.toDoubleOrNull() ?: 0.0) <= 0) "0" else LocalStringUtils.moneyFenToyuanWOP(item.useCondition)
                // Unlike the tvUse handler, this uses the outer entity's scope type and platform
                // directly.
                when (item.useScopeType) {
                    1, 2 -> {
                        ARouter.getInstance().build("/mine/UserCopGoodsShopListActivity")
                            .withString("copId_key", couponTaskIds).navigation()
                    }

                    else -> {
                        // Null, empty or "0" opens the dialog in mode "0" with no platform data. A
                        // comma list opens mode "1" with one parsed entry per item, so "1,3"
                        // yields two entries. A single value opens mode "2" with that one parsed
                        // platform.
                        if (item.platform != "0" && !item.platform.isNullOrEmpty()) {
                            if (item.platform?.contains(",") == true) {
                                val mutableListOf = arrayListOf<MoneyCaltHelper.Platfroms>()
                                item.platform?.split(",")?.forEach {
                                    mutableListOf.add(MoneyCaltHelper.parsePlatform(it))
                                }
                                CashCouponDialogFragment.newInstance(
                                    supportFragmentManager,
                                    "1", cale
                                )
                                    .setData(mutableListOf)
                            } else {
                                val parsePlatform = MoneyCaltHelper.parsePlatform(item.platform)
                                CashCouponDialogFragment.newInstance(
                                    supportFragmentManager,
                                    "2", cale
                                )
                                    .setData(parsePlatform)

                            }
                        } else {
                            CashCouponDialogFragment.newInstance(
                                supportFragmentManager,
                                "0", cale
                            )
                        }
                    }
                }
            })
        }

        // Checks the same status table as the label in onDetDataFromCenter. Only status 2 with
        // cuStatus 5 and surplusNum above 0 sends the receive request, using couponTaskId or an
        // empty string. Every other combination only shows a toast.
        findViewById<TextView>(R.id.tv_receive_cop).setOnClickListener {
            val item = data!!
            when (item.status) {
                1 -> {
                    showToast("活动还未开始")
                }

                2 -> {
                    when (item.cuStatus) {
                        5 -> {
                            if (item.surplusNum <= 0) {
                                showToast("券已被抢光，下次记得早点来~")
                            } else {
                                mPresenter?.receiveGetCenterCop("${couponTaskId ?: ""}")
                            }

                        }

                        4 -> {
                            showToast("活动还未开始")
                        }

                        3 -> {
                            showToast("您已领取过了，看看其他活动吧~")
                        }

                        2 -> {
                            showToast("券已被抢光，下次记得早点来~")
                        }

                        else -> {
                            showToast("活动时间已结束，下次记得早点来~")
                        }
                    }

                }

                3 -> {
                    showToast("活动时间已结束，下次记得早点来~")
                }
            }
        }

    }


    /**
     * Dispatches the owner's manage buttons by view id. Lowering the price sends the dialog's Int
     * result to downPrice, and delisting sends the confirmation to downCop. Both pass an empty
     * string when listItem.id is null. Editing opens the title input screen for a result with
     * request code 2103.
     */
    fun itemChildClick(view: View, listItem: CashCopListItem) {
        val id: Int = view.id
        if (id == R.id.tv_down_price) {
            CashCopDownPriceDialog(mContext).fillDatas(listItem)
                .setDataResultConsumer(Consumer<Int> { aBoolean: Int? ->
                    mPresenter?.downPrice(
                        listItem.id?.toString() ?: "",
                        aBoolean!!
                    )
                }).show()
            return
        }
        if (id == R.id.tv_down_goods) {
            CashCopDownGoodsDialog(mContext).setResultListener(Consumer<Boolean> {
                mPresenter?.downCop(
                    listItem.id?.toString() ?: ""
                )
            })
                .show()
            return
        }
        if (id == R.id.tv_edit) {
            ARouter.getInstance().build("/mall/CashCouponInputActivity")
                .withString("content", listItem.title).navigation(this, 2103)
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 2103, and the returned isOrigin must
        // be non-null, before editCop runs with pData's id.
        if (resultCode == 2103 && requestCode == 2103) {
            if (data != null) {
                // 获取传递的数据
                val isOrigin = data.getStringExtra("isOrigin")
                if (isOrigin != null) {
                    mPresenter!!.editCop("${pData?.id ?: ""}", isOrigin)
                }
            }
        }
    }

    /**
     * Styles the card by useScopeType. Scope 1 uses #58BB1A, and scope 2 uses #336AFF. Every other
     * scope counts as a platform coupon: #FF002B when no specific platform is set and #F600CD when
     * one is. After styling it fills the name, use button text, description, amount, validity line
     * and threshold, whatever the scope.
     */
    private fun showCopDets(copItemT: TeamCopItemEntity?) {
        if (copItemT == null) return
        when (copItemT?.useScopeType) {
            1 -> {
                findViewById<TextView>(R.id.tvPlat)?.setText("商品券")
                findViewById<LinearLayout>(R.id.llPlat)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvUse)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvUse)?.setTextColor(Color.parseColor("#3D9C07"))
                findViewById<TextView>(R.id.tvUse)?.text = "查看可使用商品"
                val gradientDrawable = GradientDrawable();
                gradientDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                gradientDrawable.setColor(ShapeUtil.parseBackground("#58BB1A"))
                findViewById<TextView>(R.id.tvPlat)?.background = gradientDrawable
                findViewById<LinearLayout>(R.id.llLayout)?.background =
                    ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_green)
                val sureDrawable = GradientDrawable();
                sureDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 6).toFloat()
                sureDrawable.setColor(ShapeUtil.parseBackground("#58BB1A"))
                findViewById<TextView>(R.id.tvSure)?.background = sureDrawable
                findViewById<LinearLayout>(R.id.lly_buy_btns)?.background = gradientDrawable;
                findViewById<MoneyTextview>(R.id.tvChar)?.setTextColor(ShapeUtil.parseBackground("#58BB1A"))
                findViewById<MoneyTextview>(R.id.tv_pay_price)?.setTextColor(ShapeUtil.parseBackground("#58BB1A"))
            }

            2 -> {
                findViewById<TextView>(R.id.tvPlat)?.setText("店铺券")
                findViewById<LinearLayout>(R.id.llPlat)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvUse)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvUse)?.setTextColor(Color.parseColor("#336AFF"))
                findViewById<TextView>(R.id.tvUse)?.text = "查看可使用店铺"
                val gradientDrawable = GradientDrawable();
                gradientDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                gradientDrawable.setColor(ShapeUtil.parseBackground("#336AFF"))
                findViewById<TextView>(R.id.tvPlat)?.background = gradientDrawable
                findViewById<LinearLayout>(R.id.llLayout)?.background =
                    ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_bule)
                val sureDrawable = GradientDrawable();
                sureDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 6).toFloat()
                sureDrawable.setColor(ShapeUtil.parseBackground("#336AFF"))
                findViewById<TextView>(R.id.tvSure)?.background = sureDrawable
                findViewById<LinearLayout>(R.id.lly_buy_btns)?.background = gradientDrawable;
                findViewById<MoneyTextview>(R.id.tvChar)?.setTextColor(ShapeUtil.parseBackground("#336AFF"))
                findViewById<MoneyTextview>(R.id.tv_pay_price)?.setTextColor(
                    ShapeUtil.parseBackground(
                        "#336AFF"
                    )
                )
            }

            else -> {
                // 券本身没有平台时取当前详情的平台
                val platform = if (TextUtils.isEmpty(copItemT.platform)) data?.platform else copItemT.platform
                if (platform.isNullOrEmpty() || platform == "0") {
                    findViewById<TextView>(R.id.tvPlat)?.setText("平台券")
                    findViewById<LinearLayout>(R.id.llPlat)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUse)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvUse)?.setTextColor(Color.parseColor("#FF002B"))
                    val gradientDrawable = GradientDrawable();
                    gradientDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                    gradientDrawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                    findViewById<TextView>(R.id.tvPlat)?.background = gradientDrawable
                    findViewById<LinearLayout>(R.id.llLayout)?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_red)
                    val sureDrawable = GradientDrawable();
                    sureDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 6).toFloat()
                    sureDrawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                    findViewById<TextView>(R.id.tvSure)?.background = sureDrawable
                    findViewById<LinearLayout>(R.id.lly_buy_btns)?.background = gradientDrawable;
                    findViewById<MoneyTextview>(R.id.tvChar)?.setTextColor(ShapeUtil.parseBackground("#FF002B"))
                    findViewById<MoneyTextview>(R.id.tv_pay_price)?.setTextColor(
                        ShapeUtil.parseBackground(
                            "#FF002B"
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tvPlat)?.setText("平台券")
                    findViewById<LinearLayout>(R.id.llPlat)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUse)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvUse)?.setTextColor(Color.parseColor("#F600CD"))
                    val gradientDrawable = GradientDrawable();
                    gradientDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                    gradientDrawable.setColor(ShapeUtil.parseBackground("#F600CD"))
                    findViewById<TextView>(R.id.tvPlat)?.background = gradientDrawable
                    findViewById<LinearLayout>(R.id.llLayout)?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.icom_com_cash_coupon_supple)
                    val sureDrawable = GradientDrawable();
                    sureDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 6).toFloat()
                    sureDrawable.setColor(ShapeUtil.parseBackground("#F600CD"))
                    findViewById<TextView>(R.id.tvSure)?.background = sureDrawable
                    findViewById<LinearLayout>(R.id.lly_buy_btns)?.background = gradientDrawable;
                    findViewById<MoneyTextview>(R.id.tvChar)?.setTextColor(ShapeUtil.parseBackground("#F600CD"))
                    findViewById<MoneyTextview>(R.id.tv_pay_price)?.setTextColor(
                        ShapeUtil.parseBackground(
                            "#F600CD"
                        )
                    )
                }
                // Banner platforms. Without a specific platform, every supported platform is
                // listed. Otherwise only values present in both lists are kept, in the supported
                // list's order: supported "1,2,3" with coupon "3,1" adds 1, then 3. A value
                // repeated in the coupon list is added once per repeat.
                val listPlatform = mutableListOf<MoneyCaltHelper.Platfroms>()
                if (platform.isNullOrEmpty() || platform == "0") {
                    val split = MoneyCaltHelper.getSupportedPlatformList()?.split(",")
                    split?.forEach { spItem ->
                        listPlatform.add(MoneyCaltHelper.parsePlatform(spItem))
                    }
                } else {
                    val split = MoneyCaltHelper.getSupportedPlatformList()?.split(",")
                    split?.forEach { spItem ->
                        platform?.split(",")?.forEach { tbItem ->
                            if (spItem == tbItem)
                                listPlatform.add(MoneyCaltHelper.parsePlatform(tbItem))
                        }
                    }
                }
                // Only platform-scope coupons get a banner. The presenter turns the platform list
                // into banner data and binds it to the XBanner and its dot row.
                val bannerData = mPresenter.getData(listPlatform)
                mPresenter?.setData(
                    this,
                    findViewById<XBanner>(R.id.mKingKongPager),
                    findViewById<LinearLayout>(R.id.llDot),
                    bannerData
                )

            }
        }
        findViewById<TextView>(R.id.tvName)?.let {
            // The name is indented with full-width spaces and falls back to name when couponName
            // is empty.
            it.text =
                "　　　${if (copItemT?.couponName.isNullOrEmpty()) copItemT?.name else copItemT?.couponName}"
        }
        findViewById<TextView>(R.id.tvSure)?.let {
            // Button text uses couponMoney formatted by moneyFenToyuanWOP and then passed through
            // getOnePointsMoney.
            it.text =
                "立即使用，多赚${
                    LocalStringUtils.getOnePointsMoney(
                        LocalStringUtils.moneyFenToyuanWOP(
                            copItemT?.couponMoney
                        )
                    )
                }元"
        }
        findViewById<HtmlTextView>(R.id.htvContent)?.let {
            it.setHtmlText(
                if (TextUtils.isEmpty(copItemT?.taskDesc)) copItemT?.name else copItemT?.taskDesc
            )
        }

        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoneys(
            LocalStringUtils.getOnePointsMoney(
                LocalStringUtils.moneyFenToyuan(
                    copItemT?.couponMoney
                )
            )
        )
        // Relative validity applies when useEndTime is empty and useDayType is "2". A useDay that
        // is "0" or null means valid on the day of receipt. Otherwise the text reads 自领取之日起N天有效.
        // This branch also clears isCopOutDate.
        if (TextUtils.isEmpty(copItemT?.useEndTime) && (copItemT?.useDayType ?: "") == "2") {
            isCopOutDate = false
            if ((copItemT?.useDay ?: "0") == "0") {
                findViewById<TextView>(R.id.tvState).setText("领取之日当天有效")
            } else {
                findViewById<TextView>(R.id.tvState).setText("自领取之日起" + copItemT?.useDay + "天有效")
            }
            findViewById<TextView>(R.id.tvState)?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_666
                )
            )
        } else {
            // Absolute validity runs to 23:59:59 on useEndTime. The remaining time is compared
            // with zero, one day and two days, in that order. For example, 30,000,000 ms left is
            // under 86,400,000 and shows 今天到期, and 100,000,000 ms left is under 172,800,000 and
            // shows 明日到期. These are 24-hour windows, not calendar days.
            val endTime = DateUtils.getMillTime(copItemT?.useEndTime + " 23:59:59")
            if (endTime - System.currentTimeMillis() <= 0) {
                isCopOutDate = true
            }
            when {
                endTime - System.currentTimeMillis() <= 0 -> {
                    findViewById<TextView>(R.id.tvState).setText("券已过期")
                    findViewById<TextView>(R.id.tvState)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            com.frame.common.R.color.c_ff00b2
                        )
                    )
                }

                endTime - System.currentTimeMillis() < day -> {
                    findViewById<TextView>(R.id.tvState).setText("今天到期")
                    findViewById<TextView>(R.id.tvState)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_ff00b2
                        )
                    )
                }

                (endTime - System.currentTimeMillis() < day * 2) -> {
                    findViewById<TextView>(R.id.tvState)?.setText("明日到期")
                    findViewById<TextView>(R.id.tvState)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_ff00b2
                        )
                    )

                }

                else -> {
                    findViewById<TextView>(R.id.tvState)?.setText(copItemT?.useBeginTime + "至" + copItemT?.useEndTime)
                    findViewById<TextView>(R.id.tvState)?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_666
                        )
                    )
                }
            }

        }
        findViewById<TextView>(R.id.tvMoney)?.let {
            // A missing, unparsable or non-positive useCondition shows 无门槛. Otherwise the text
            // reads 满X元可用, with X formatted by moneyFenToyuanWOP.
            val textC =
                if ((copItemT?.useCondition?.toDoubleOrNull() ?: 0.0) <= 0) "无门槛"
                else "满" + LocalStringUtils.moneyFenToyuanWOP(copItemT?.useCondition) + "元可用"
            it.text = textC
        }
    }

    /**
     * Works only after the edit load, since pData must be set. It renders CashCouponShareView to a
     * bitmap and shares a mini-program path carrying the invitation code, pData's id and the user
     * id. A null title is replaced by the default text. Nothing is shared if the bitmap comes back
     * null.
     */
    fun creatShareBitmap(context: Context, wxShareTitle: String?, shareDesc: String?) {
        val shareFactoryView = CashCouponShareView(context, pData ?: return)
        val bitmapByView = shareFactoryView.getBitmapByView(this)
        if (bitmapByView != null) {
            val userInfo = BaseInfo.getInstance().userInfo
            val wxUrl =
                KeyConstant.getAsnWxminproPath("/activity/pages/cashCouponDetails/index") + "?invitation=" +
                        userInfo.invitation + "&id=" + pData?.id + "&userId=" + BaseInfo.getInstance()
                    ?.userInfo?.userId
            ShareManager.getInstance(context)
                .shareWxMiniPro(
                    wxUrl,
                    bitmapByView,
                    wxShareTitle ?: "有个补贴券，赶紧来看看吧",
                    shareDesc
                )
        }
    }


    private fun showShare() {
        var couponSell = 0
        // Missing sysInfo leaves couponSell at 0, so the panel opens with type 12. Only
        // couponTaskXCXShare equal to 1 selects type 11.
        BaseInfo.getInstance()?.sysInfo?.let {
            couponSell = it.couponTaskXCXShare
        }
        ShareFragment.newInstance(supportFragmentManager, if (couponSell == 1) 11 else 12)
            .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CHAT -> {
                            // The WeChat share needs the JSON stored under CASH_COUPON_CONFIG. If
                            // parsing gives null, nothing is shared.
                            val config =
                                GsonUtils.parseJSON<CouponConfigEntity>(
                                    SPUtils.get("CASH_COUPON_CONFIG", "") as String?,
                                    CouponConfigEntity::class.java
                                )
                            if (config != null) {
                                creatShareBitmap(
                                    this@CashCouponDetailActivity,
                                    config.wxShareTitle,
                                    config.wxShareTitle
                                )

                            }
                        }

                        SharePlats.COPY_LINK -> {
                            showToast("复制成功")
                        }

                        else -> {}
                    }
                }
            })
    }

    // 支付结果回调
    override fun consumerEvent(rxBusEvent: RxBusEvent<*>?) {
        // Events 27 and 227 open the result screen with checkId, so onPayParms must already have
        // set it for this order. Event 28 only shows a toast and keeps the screen open.
        super.consumerEvent(rxBusEvent)
        when (rxBusEvent?.code) {
            27, 227 -> {
                CashCopBuyResultActivity.startResult(this, checkId)
                finish()
            }

            28 -> {
                ToastUtil.showShortToast(mContext, "支付失败")
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the share manager before the base class tears the activity down.
        ShareManager.getInstance(this).unRegister()
        super.onDestroy()
    }

    /**
     * tvSure is made visible before the null check. A null entity shows a toast and closes the
     * screen. Otherwise data is stored first, so the platform fallback in showCopDets reads this
     * entity.
     */
    override fun onDetDataSuccess(data: TeamCopItemEntity?) {
        findViewById<TextView>(R.id.tvSure).visibility = View.VISIBLE
        if (data == null) {
            showToast("券信息异常")
            finish()
            return
        }
        this@CashCouponDetailActivity.data = data;
        this.couponTaskIds = "${data.couponTaskId}"
        showCopDets(data)
    }

    /**
     * Edit-path load. data is set to the nested couponTask, and pData keeps the listing. The
     * saving line is the formatted coupon amount minus the formatted sale price, passed to
     * roundHalfuP with scale 2 and then numStringWithoutPoint: formatted values 10 and 6.5 give
     * 3.5 before rounding. showCopDets runs before showBottomBtns so the expiry flag is current.
     */
    override fun onEditDataSuccess(data: CashCopListItem?) {
        if (data == null) {
            return
        }
        pData = data
        this@CashCouponDetailActivity.data = data.couponTask;
        this.couponTaskIds = "${data.couponTaskId}"
        findViewById<MoneyTextview>(R.id.tv_pay_price).setText(LocalStringUtils.moneyFenToyuanWOP(data.saleMoney))
        val moneyCaul = LocalStringUtils.roundHalfuP(
            (LocalStringUtils.stringToDouble(LocalStringUtils.moneyFenToyuanWOP(data.couponTask?.couponMoney)) -
                    LocalStringUtils.stringToDouble(
                        LocalStringUtils.moneyFenToyuanWOP(
                            data.saleMoney
                        )
                    )
                    ).toString(), 2
        )
        findViewById<TextView>(R.id.tv_buy_save_money).setText(
            "(购买使用多赚 " + LocalStringUtils.numStringWithoutPoint(moneyCaul) + " 元)"
        )
        showCopDets(data.couponTask)
        showBottomBtns(data)
        findViewById<LinearLayout>(R.id.lly_buy_btns).setOnClickListener(View.OnClickListener {
            // Pay type 0 first asks for the pay password and orders with type 3 plus that
            // password. Types 1 and 2 order at once with an empty password. Any other value does
            // nothing. The dialog's amount is saleMoney converted with stringToInt.
            PayTypeDialog(mContext).setMoney(LocalStringUtils.stringToInt(data.saleMoney))
                .setPayTypeConsumer(Consumer<Int> { type: Int? ->
                    when (type) {
                        0 -> {
                            PayPasswordHelper.showPayDialog(mContext, Consumer<String> { s ->
                                mPresenter!!.createBuyOrder(data.id?.toString(), 3, s)
                            })
                        }

                        1 -> {
                            mPresenter!!.createBuyOrder(data.id?.toString(), 1, "")
                        }

                        2 -> {
                            mPresenter!!.createBuyOrder(data.id?.toString(), 2, "")
                        }

                        else -> {}
                    }
                }).show()
        })
        // Opens the coupon center on tab 0 and closes this screen.
        findViewById<LinearLayout>(R.id.lly_center_cops).setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/mall/CashCouponCenterActivity").withInt("current", 0).navigation()
            finish()
        })

    }

    override fun onSubmitSuccess() {

    }

    override fun onGetCouponOver() {
        // Marks the button as sold out without touching data, so a later onDetDataFromCenter would
        // work the label out again from status and cuStatus.
        val tv_receive_cop = findViewById<TextView?>(R.id.tv_receive_cop)
        tv_receive_cop?.text = "已抢完"
        tv_receive_cop?.background?.level = 3
    }

    override fun onGetCopSuccess() {
        // Setting cuStatus to 3 before drawing again makes the button read 已领取. A later tap then
        // only toasts that the coupon was already received.
        data?.cuStatus = 3
        onDetDataFromCenter(data)
        // A dialog result of 1 posts RxBus event 1310 with 领券中心 and closes the screen. Other
        // results keep the screen open.
        CouponGetDialog(this).setResultConsumer(Consumer<Int> { integer ->
            if (integer == 1) {
                RxBus.getInstance().post(RxBusEvent(1310, "领券中心"))
                finish()
            }
        }).show()
    }

    override fun onPayParms(data: PayPmsEntity?, payType: Int) {
        // checkId is set before the null check, so a null response leaves it as an empty string.
        checkId = "${data?.id ?: ""}"
        if (data == null) return
        // Orders created with type 3 go straight to the result screen without WeChat or Alipay.
        // For other orders the response's own payType picks the provider: 1 starts WeChat pay with
        // the signed fields, and 2 starts Alipay with aliPay. The outcome comes back later through
        // consumerEvent.
        if (payType == 3) {
            CashCopBuyResultActivity.startResult(this, "${data.id ?: ""}")
            return
        }
        when (data.payType) {
            1 -> {
                WxHelper.getInstance()
                    .pay(
                        this,
                        WxPayBean(
                            data.appid, data.noncestr, data.`package`, data.partnerid,
                            data.prepayid, data.sign, data.timestamp
                        )
                    )
            }

            2 -> {
                AliPayUtil.getInstance().requestOrder(this, data.aliPay)
            }
        }
    }
}
