/*
 * Runs the order-confirmation screen for a group-buy product: it loads the product by the goodsId
 * extra, loads the user's balance and, when the product needs one, a delivery address, then takes
 * payment. getGoodsDetail and doIsUserInfo both end in setState, which compares balance with price
 * once both have arrived, whichever comes first, and may switch the pay method away from balance.
 * The pay button validates the state and hands expressId, payType, poolSn and an optional password
 * to the presenter's insertGroup. getOrderDetail launches the Alipay or WeChat SDK for the
 * returned order, and RxBus events or paySuccess then close the screen and open a result page.
 */
package com.app.group.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupOrderDetailContract
import com.app.group.entity.AddressGroupEntity
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupOrderEntity
import com.app.group.presenter.GroupOrderDetailPresenter
import com.app.group.ui.fragment.GroupOrderFragment
import com.frame.common.utils.umEvent
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.PayDialog
import com.frame.core.common.RxBus
import com.frame.core.entity.AddressListEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.entity.WxPayBean
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.WxHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import app.dialog.CommonDialogs
import app.ui.dialog.MessageDialog

/**
 * 拼团订单详情
 */
@Route(path = "/group/GroupOrderSureDetailActivity")
class GroupOrderSureDetailActivity :
    GroupBaseActivity<GroupOrderDetailPresenter>(), GroupOrderDetailContract.View {
    /**
     * Product id from the launching intent; passed to the presenter's getGoodsDetail in initView.
     */
    private var goodsId: String? = null
    /**
     * Id of the order created by insertGroup, set in getOrderDetail or paySuccess; the RxBus
     * handlers read it, so it stays null until one of those has run.
     */
    private var orderId: String? = null
    /**
     * Starts as the "isCoupon" intent extra and is replaced by the server value in getGoodsDetail;
     * "1" makes a delivery address mandatory and triggers the address fetch in onResume.
     */
    private var isCoupon: String? = null
    /**
     * Starts as the "isCoupon2" intent extra and is replaced by noWinIsCoupon; "2" switches the
     * subsidy label and amount to the no-win coupon.
     */
    private var isCoupon2: String? = null
    /**
     * Product and pool data from getGoodsDetail; null until then, so the pay button refuses to
     * proceed and setState does nothing.
     */
    private var orderDetail: GroupGoodsListEntity? = null
    /**
     * Id of the chosen address as a string; null before any address arrives, "" when getAddress
     * gets no address, both of which block payment when isCoupon is "1".
     */
    private var expressId: String? = null
    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun createPresenter(): GroupOrderDetailPresenter {
        return GroupOrderDetailPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_order_detail_sure
    }

    /**
     * Extras must be read before initView, because initView reads isCoupon2 and passes goodsId to
     * the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goodsId = this.intent.getStringExtra("goodsId")
        isCoupon = intent.getStringExtra("isCoupon")
        isCoupon2 = intent.getStringExtra("isCoupon2")
        setTitleText("确认订单")
        umEvent(this, "Event_Group_Order_Sure_Screen")
        initView()
        registerEvent()
        // Restyles the background, pay button, balance check icon and money texts when ShapeUtils
        // reports the alternate group style; it runs after initView, so these views exist already.
        if (ShapeUtils.isGroupChange()){
            ShapeUtils.changeViewBackground(findViewById<View>(R.id.cl_layout),10,0)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvPayNow),4,2)
            ShapeUtils.changeIvColor(findViewById<ImageView>(R.id.ivCheck),1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tvGroupRed),1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tvOrderYuan2),1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tvOrderTotalMoney),1)
            ShapeUtils.changeTvColor(findViewById<MoneyTextview>(R.id.tvGroupPayTime),1)
            ShapeUtils.changeTvColorDrawable(findViewById<TextView>(R.id.tvNoAddress),R.mipmap.icon_group_add_address,5)
        }
        //限制连续点击时间，防多次点击界面跳转两次
        onClickListener()
    }

    /**
     * Shows or hides the WeChat and Alipay rows by sysInfo.payment, then requests the product
     * detail.
     */
    private fun initView() {
        if (isCoupon2 == "2") {
            findViewById<TextView>(R.id.tvGroupRed2)?.setText("未拼中可得补贴补贴券")
        }
        // Payment "0" gives false for every WeChat and Alipay view, leaving balance as the only
        // method; the pay button checks isNotYue only in this mode.
        if (BaseInfo.getInstance().sysInfo.payment == "0") {
            setGone(findViewById<View>(R.id.view), false)
            setGone(findViewById<TextView>(R.id.tvWxPay), false)
            setGone(findViewById<ImageView>(R.id.ivWeChatCheck), false)
            setGone(findViewById<View>(R.id.view2), false)
            setGone(findViewById<ImageView>(R.id.ivAliCheck), false)
            setGone(findViewById<TextView>(R.id.tvAliPay), false)
        } else if (BaseInfo.getInstance().sysInfo.payment == "3") {
            setGone(findViewById<View>(R.id.view), true)
            setGone(findViewById<TextView>(R.id.tvWxPay), true)
            setGone(findViewById<ImageView>(R.id.ivWeChatCheck), true)
            setGone(findViewById<View>(R.id.view2), true)
            setGone(findViewById<ImageView>(R.id.ivAliCheck), true)
            setGone(findViewById<TextView>(R.id.tvAliPay), true)
        } else if (BaseInfo.getInstance().sysInfo.payment == "1") {
            setGone(findViewById<View>(R.id.view), true)
            setGone(findViewById<TextView>(R.id.tvWxPay), true)
            setGone(findViewById<ImageView>(R.id.ivWeChatCheck), true)
            setGone(findViewById<View>(R.id.view2), false)
            setGone(findViewById<ImageView>(R.id.ivAliCheck), false)
            setGone(findViewById<TextView>(R.id.tvAliPay), false)
        } else if (BaseInfo.getInstance().sysInfo.payment == "2") {
            setGone(findViewById<View>(R.id.view), false)
            setGone(findViewById<TextView>(R.id.tvWxPay), false)
            setGone(findViewById<ImageView>(R.id.ivWeChatCheck), false)
            setGone(findViewById<View>(R.id.view2), true)
            setGone(findViewById<ImageView>(R.id.ivAliCheck), true)
            setGone(findViewById<TextView>(R.id.tvAliPay), true)
        }
        mPresenter!!.getGoodsDetail(goodsId)
    }

    //点击事件
    private fun onClickListener() {
        // Both the filled address card and the empty-address prompt open the address list with
        // type 2 under request code 1010, which onActivityResult handles.
        findViewById<ConstraintLayout>(R.id.user_address_container).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (!ClickUtils.isFastDoubleClick())
                    ARouter.getInstance().build("/mine/AddressListActivity")
                        .withInt("type", 2).navigation(
                            this@GroupOrderSureDetailActivity,
                            1010
                        )
            }
        })
        findViewById<TextView>(R.id.tvNoAddress).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!ClickUtils.isFastDoubleClick())
                    ARouter.getInstance().build("/mine/AddressListActivity")
                        .withInt("type", 2).navigation(
                            this@GroupOrderSureDetailActivity,
                            1010
                        )
            }
        })

        //余额支付
        findViewById<ImageView>(R.id.ivCheck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The method buttons only set payType and the icons; nothing is sent until the pay
                // button is tapped.
                payType = 3
                setCheckState(
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivWeChatCheck),
                    findViewById(R.id.ivAliCheck)
                )
            }
        })

        //微信支付
        findViewById<ImageView>(R.id.ivWeChatCheck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                payType = 1
                setCheckState(
                    findViewById(R.id.ivWeChatCheck),
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivAliCheck)
                )
            }
        })

        //支付宝
        findViewById<ImageView>(R.id.ivAliCheck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                payType = 2
                setCheckState(
                    findViewById(R.id.ivAliCheck),
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivWeChatCheck)
                )
            }
        })

        //立即支付
        findViewById<TextView>(R.id.tvPayNow).setOnClickListener(object : View.OnClickListener {
            // Checks run in a fixed order: double click, short balance under payment "0", missing
            // product, pool status 3, missing address. Only then is the tap counted as a pay
            // event.
            override fun onClick(v: View) {
                if (ClickUtils.isFastDoubleClick()) {
                    return
                }
                if (BaseInfo.getInstance().sysInfo.payment == "0") {
                    if (isNotYue) {
                        showToast("余额不足")
                        return
                    }
                }
                if (orderDetail == null) {
                    showToast("订单不存在")
                    return
                }
                // Status 3 shows a non-cancelable notice using the group_end string and stops.
                if (orderDetail!!.status == 3) {
                    CommonDialogs.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage(getString(R.string.group_end))
                        .setConfirmButton("确定")
                        .setCancelable(false)
                        .build()
                        .show()
                    return
                }
                // Only products with isCoupon "1" need an address; for others expressId may be
                // null and is still passed to insertGroup.
                if ((expressId.isNullOrEmpty() && isCoupon == "1")){
                    showToast("请添加收货地址")
                    return
                }
                umEvent(
                    this@GroupOrderSureDetailActivity,
                    "Event_Group_Order_Sure_Pay"
                )
                // Balance payment needs a password; with payPassword "0" the user is offered the
                // page to set one and no order is placed.
                if (payType == 3) {
                    if (userInfo?.payPassword == "0") {
                        MessageDialog(mContext!!)
                            .create()
                            .setTitle("温馨提示")
                            .setMessage("您当前尚未设置支付密码,是否去设置支付密码?")
                            .setCancelButton("", null)
                            .setInputConfirm("去设置") {
                                ARouter.getInstance()
                                    .build("/mine/SettingFundsPasswordActivity").navigation()
                            }.show()
                    } else {
                        // insertGroup runs only from the password dialog callback, with the typed
                        // password.
                        PayDialog.showWithTitle(
                            supportFragmentManager,
                            "请输入支付密码"
                        )
                            .setOnClick { password ->
                                mPresenter!!.insertGroup(
                                    expressId,
                                    payType,
                                    orderDetail?.poolSn,
                                    password
                                )
                            }
                    }
                } else {
                    // WeChat and Alipay send an empty password; the presenter's answer arrives in
                    // getOrderDetail, which starts the chosen SDK.
                    mPresenter!!.insertGroup(expressId,payType, orderDetail?.poolSn, "")
                }
            }
        })
    }

    /**
     * Listens on the RxBus until ON_DESTROY, handling events on the main thread; other screens can
     * post them after a third-party payment ends.
     */
    private fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe { rxBusEvent ->
                when (rxBusEvent.code) {
                    // Codes 27 and 227 refresh the order list by posting 119 with
                    // GroupOrderFragment.current, open the pay-success page with orderId and close
                    // this screen, the same steps as paySuccess.
                    27, 227 -> {
                        RxBus.getInstance()
                            .post(RxBusEvent(119, GroupOrderFragment.current))
                        ARouter.getInstance()
                            .build("/group/GroupPaySuccessActivity")
                            .withString("orderId", orderId).navigation()
                        finish()
                    }
                    // Code 28 posts the same refresh but opens the order detail instead, passing
                    // orderId as "reportId" only when it is set; the screen closes either way.
                    28 -> {
                        showToast("已下单，请尽快支付")
                        RxBus.getInstance()
                            .post(RxBusEvent(119, GroupOrderFragment.current))
                        if (!orderId.isNullOrEmpty()) {
                            ARouter.getInstance()
                                .build("/group/GroupOrderDetailActivity")
                                .withString("reportId", orderId).navigation()
                        }
                        finish()
                    }
                }
            }
    }

    /**
     * The first icon gets the checked image and the other two the unchecked one, so callers put
     * the chosen method's icon first.
     */
    private fun setCheckState(iv: ImageView, iv2: ImageView, iv3: ImageView) {
        iv.setImageResource(R.mipmap.ic_sex_check)
        iv2.setImageResource(R.mipmap.ic_sex_uncheck)
        iv3.setImageResource(R.mipmap.ic_sex_uncheck)
    }

    //是否余额不足
    private var isNotYue = false

    //支付方式
    private var payType = 3


    /**
     * Runs on each return to the screen, including after the address list or a payment app, so
     * balance and address are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        mPresenter!!.getUserInfo()
        // Before getGoodsDetail returns this tests the intent extra, afterwards the server value.
        if (isCoupon == "1"){
            mPresenter!!.getAddressList(expressId)
        }
    }

    var userInfo: UserInfo? = null
    /**
     * Shows the balance in yuan with two decimals: account "12345" (fen) divided by 100 gives
     * "(可用¥123.45)"; an empty account shows 0.00. It then reruns setState.
     */
    override fun doIsUserInfo(data: UserInfo?) {
        userInfo = data
        findViewById<TextView>(R.id.tvYuerMoney).setText(
            "(可用¥" + (if (LocalStringUtils.isEmpty(data?.account)
                ) "0.00" else String.format(
                "%.2f", (data?.account?.toDoubleOrNull())?.div(100)
            )) + ")"
        )
        setState()
    }

    //余额是否充足
    private fun setState() {
        // The two inputs come from separate requests; whichever lands second does the comparison.
        if (userInfo == null || orderDetail == null) {
            return
        }
        // Both fen strings go through moneyFenToyuan; with account 5000 and buyMoney 9900, 50.00
        // vs 99.00 is negative, so the short branch runs. An equal balance counts as enough.
        if (LocalStringUtils.moneyFenToyuan(userInfo!!.account).toDouble()
                .compareTo(LocalStringUtils.moneyFenToyuan(orderDetail!!.buyMoney).toDouble()) >= 0
        ) { //余额充足
            isNotYue = false
            setGone(findViewById<TextView>(R.id.tvYuerNot), false)
            setGone(findViewById<ImageView>(R.id.ivCheck), true)
        } else { //余额不足
            // Flags the shortage and gives tvYuerNot true and the balance icon false; under
            // payment "0" nothing else is chosen, so the pay button shows "余额不足".
            isNotYue = true
            setGone(findViewById<TextView>(R.id.tvYuerNot), true)
            setGone(findViewById<ImageView>(R.id.ivCheck), false)
            if (BaseInfo.getInstance().sysInfo.payment == "1"
                || BaseInfo.getInstance().sysInfo.payment == "3"
            ) {
                payType = 1
                setCheckState(
                    findViewById(R.id.ivWeChatCheck),
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivAliCheck)
                )
            } else if (BaseInfo.getInstance().sysInfo.payment == "2") {
                payType = 2
                setCheckState(
                    findViewById(R.id.ivAliCheck),
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivWeChatCheck)
                )
            }
        }
    }

    /**
     * Copies the coupon flags from the server before any label uses them, fills the product block
     * and reruns setState. A null result leaves the screen empty and orderDetail null.
     */
    override fun getGoodsDetail(data: GroupGoodsListEntity?) {
        if (data == null) {
            return
        }
        isCoupon = (data.isCoupon)
        isCoupon2 = data.noWinIsCoupon
        orderDetail = data
        // Only the first entry of the comma-separated bannerImgs is loaded, with 6dp rounded
        // corners.
        GlideImageUtil.loadRoundImage(
            mContext,
            data.bannerImgs?.split(",")?.get(0),
            DisplayUtils.dpToPx(6),
            findViewById<ImageView>(R.id.ivGoods)
        )
        findViewById<TextView>(R.id.tvGoodsName).setText(data.poolName)
        findViewById<TextView>(R.id.tvGoodsDesc).setText(data.modelName)
        findViewById<MoneyTextview>(R.id.tvGoodsMoney).setText(
            "¥" + LocalStringUtils.moneyFenToyuan(
                data.buyMoney
            )
        )
        findViewById<MoneyTextview>(R.id.tvGroupNum).setText(
            ("¥" + LocalStringUtils.moneyFenToyuan(
                data.buyMoney
            ))
        )
        findViewById<MoneyTextview>(R.id.tvGroupTime).setText(
            "¥" + LocalStringUtils.moneyFenToyuan(
                data.buyMoney
            )
        )
        findViewById<MoneyTextview>(R.id.tvGroupPayTime).setText(
            "¥" + LocalStringUtils.moneyFenToyuan(
                data.buyMoney
            )
        )
        findViewById<MoneyTextview>(R.id.tvOrderTotalMoney).setText(
            LocalStringUtils.moneyFenToyuan(
                data.buyMoney
            )
        )
        // With isCoupon2 "2" it shows the no-win coupon amount, otherwise redMoney, both converted
        // from fen.
        findViewById<MoneyTextview>(R.id.tvGroupRed).setText(
            "¥" + (if (isCoupon2 == "2") LocalStringUtils.moneyFenToyuan(
                data.noWinCouponTask?.couponMoney
            ) else LocalStringUtils.moneyFenToyuan(data.redMoney))
        )
        setState()
    }

    override fun doCutDown(diffTime: Long) {
    }

    /**
     * Stores the new order id for the RxBus handlers, then starts the SDK matching payType.
     * Balance payment (3) does nothing further here.
     */
    override fun getOrderDetail(orderDetail: GroupOrderEntity?) {
        if (orderDetail == null) {
            showToast("订单有误")
            return
        }
        orderId = orderDetail.id
        // An empty aliPay string only shows a toast; the order stays created but unpaid.
        if (payType == 2) {
            if (orderDetail.aliPay.isNullOrEmpty())
                showToast("支付参数有误")
            else
                AliPayUtil.getInstance().requestOrder(this, orderDetail.aliPay)
        }
        if (payType == 1) {
            // Copies the server's WeChat sign fields unchanged; only appid is checked before
            // calling WxHelper.
            val wxPayBean = WxPayBean()
            wxPayBean.appid = (orderDetail.appid)
            wxPayBean.noncestr = (orderDetail.noncestr)
            wxPayBean.`package` = (orderDetail.packages)
            wxPayBean.partnerid = (orderDetail.partnerid)
            wxPayBean.prepayid = (orderDetail.prepayid)
            wxPayBean.sign = (orderDetail.sign)
            wxPayBean.timestamp = (orderDetail.timestamp)
            if (wxPayBean.appid.isNullOrEmpty())
                showToast("支付参数有误")
            else
                WxHelper.getInstance().pay(this, wxPayBean)
        }
    }

    /**
     * Refreshes the list, opens the success page and closes, with the id given by the presenter.
     */
    override fun paySuccess(orderId: String?) {
        this.orderId = orderId
        RxBus.getInstance().post(RxBusEvent(119, GroupOrderFragment.current))
        ARouter.getInstance()
            .build("/group/GroupPaySuccessActivity")
            .withString("orderId", orderId).navigation()
        finish()
    }

    override fun getOrderPayDetail(data: GroupOrderEntity?) {

    }

    /**
     * expressId is reset first so that a null response drops any earlier address and the pay
     * button's address check applies again.
     */
    override fun getAddress(data: AddressGroupEntity?) {
        expressId = ""
        if (data != null){
            expressId = data.id.toString()
            setGone(findViewById<ConstraintLayout>(R.id.user_address_container),true)
            setGone(findViewById<TextView>(R.id.tvNoAddress),false)
            findViewById<TextView>(R.id.tvUserName).setText(data.name)
            findViewById<TextView>(R.id.tvUserPhone).setText(data.mobile)
            findViewById<TextView>(R.id.tvUserLocation).setText(data.province + data.city + data.county + data.address)
        }else{
            // With no address, tvNoAddress gets isCoupon != "2" and the address card gets false.
            setGone(findViewById<TextView>(R.id.tvNoAddress),isCoupon != "2")
            setGone(findViewById<ConstraintLayout>(R.id.user_address_container),false)
        }
    }

    override fun onGoodsFlowMsg(goodsFlow: List<GoodsFlowEntity>) {
    }

    /**
     * Request 1010 is the address list; its result carries the chosen address as a serializable
     * "isOrigin" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1010 -> {
                // A cancelled pick or a missing extra gives null and leaves the current address
                // untouched.
                val entity = data?.getSerializableExtra("isOrigin") as? AddressListEntity
                if (entity != null) {
                    expressId = entity.id.toString()
                    setGone(findViewById<TextView>(R.id.tvNoAddress),false)
                    findViewById<TextView>(R.id.tvUserName).setText(entity.getName())
                    findViewById<TextView>(R.id.tvUserPhone).setText(entity.getMobile())
                    findViewById<TextView>(R.id.tvUserLocation).setText(
                        entity.getProvince() + entity.getCity() + entity.getCounty() + entity.getAddress()
                    )
                }

            }
        }
    }
}
