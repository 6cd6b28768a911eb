/*
 * Shows one group-buy order, loaded by the "reportId" extra, and lets the user pay it while it is
 * unpaid. The presenter returns the order through getOrderDetail and the user through
 * doIsUserInfo. Each callback stores its object and redraws. setState acts only when both
 * orderDetail and userInfo are set, so the pay-method choice depends on whichever arrives last.
 * setData draws the page from orderStatus and resets payType from the order, and setState may then
 * change it from the balance and sysInfo.payment. A payment starts in the tvPayNow listener,
 * passes through groupOrderPay and returns in getOrderPayDetail; WeChat and Alipay results arrive
 * later as RxBus events.
 */
package com.app.group.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupOrderDetailContract
import com.app.group.entity.AddressGroupEntity
import com.app.group.entity.GoodsFlowEntity
import com.app.group.entity.GroupOrderEntity
import com.app.group.presenter.GroupOrderDetailPresenter
import com.app.group.ui.adapter.GroupListHeadAdapter
import com.app.group.ui.dialog.GroupGoodsWLDialog
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.PayDialog
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.GroupUserIconListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.entity.WxPayBean
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.ui.dialog.MessageDialog

/** 拼团订单详情页面 */
@Route(path = "/group/GroupOrderDetailActivity")
class GroupOrderDetailActivity : GroupBaseActivity<GroupOrderDetailPresenter>(), GroupOrderDetailContract.View {
    /**
     * Feeds the horizontal avatar strip in rvData; only the "拼团中" branch of setData gives it data.
     */
    private val adapter by lazy { GroupListHeadAdapter() }
    /**
     * Read in onCreate and again in onNewIntent, and passed unchanged to groupOrderDetail.
     */
    private var reportId: String? = "" //订单ID
    /**
     * Single source for setData; the event handler, doCutDown and paySuccess change its
     * orderStatus and payType in place and redraw, without reloading from the server.
     */
    var orderDetail: GroupOrderEntity? = null //订单详情
    /**
     * Set in doIsUserInfo on each resume; setState compares its account with orderDetail.payMoney
     * and needs it to be non-null.
     */
    var userInfo: UserInfo? = null //用户信息接口获取
    /**
     * Set from the pay response in getOrderPayDetail; the success handler sends it to the success
     * page and falls back to orderDetail.id when it is null or empty.
     */
    private var orderId: String? = null //订单ID
    /**
     * Copied from expressId in getOrderDetail; nothing shown reads it afterwards.
     */
    private var addressId: String? = null
    /**
     * Set by setState. When sysInfo.payment is "0" and this is true, the pay button stops at a
     * "余额不足" toast.
     */
    var isNotYue: Boolean = false //默认余额充足
    /**
     * 1 selects WeChat, 2 Alipay and 3 balance, as the radio listeners and getOrderPayDetail use
     * it. setData and setState overwrite it, so a manual pick lasts only until the next redraw.
     */
    var payType: Int = 3 //默认余额支付
    /**
     * Read only from the "isOrigin" extra in onCreate and sent as the payload of each event 119
     * this page posts.
     */
    private var typeOrder: Int = 0 //是否是来自开奖结果通知 纯的0 不是来自开奖结果通知 1就是的

    /**
     * Payment window in milliseconds: 15 * 1000 * 60 = 900000, which is 15 minutes, added to
     * createTime in setData.
     */
    private var time: Long = 15 * 1000 * 60

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_group_order_detail
    }

    /**
     * The event subscription is made before the first load is requested, so a success event posted
     * while the request is pending is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportId = intent.getStringExtra("reportId")
        typeOrder = intent.getIntExtra("isOrigin", 0)
        setTitleText("订单详情")
        //注册Rxbus事件
        registerEvent()

        // An orientation of 0 is LinearLayoutManager.HORIZONTAL, so the avatars form one row.
        findViewById<RecyclerView>(R.id.rvData).layoutManager = LinearLayoutManager(mContext,0,false)
        findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        // Asynchronous. The result comes back through getOrderDetail, which writes every field
        // that setData reads.
        mPresenter.groupOrderDetail(reportId) //获取订单详情

        //监听事件处理
        onClickListener()

        // Only restyles the background and text colours of the listed views. Layout and behaviour
        // stay the same.
        if (ShapeUtils.isGroupChange()){
            ShapeUtils.changeViewBackground(findViewById(R.id.cl_layout), 10, 0)
            ShapeUtils.changeViewBackground(findViewById(R.id.tvPayNow), 4, 2)
            ShapeUtils.changeTvColor(findViewById(R.id.tvOrderWl),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvRemainUser2),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvYuan2),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvOrderMoney2),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvOrderYuan2),1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvOrderTotalMoney),1)
        }

        // Sets the WeChat and Alipay rows from the server's payment value. "0" passes false for
        // both rows and "3" passes true for both. "1" passes true only for the WeChat views and
        // "2" only for the Alipay views. Any other value leaves the layout defaults. setState
        // reads the same codes when it picks the default method.
        if (BaseInfo.getInstance().sysInfo.payment == "0") {
            setGone(findViewById(R.id.view),false)
            setGone(findViewById(R.id.tvWxPay),false)
            setGone(findViewById(R.id.ivWeChatCheck),false)
            setGone(findViewById(R.id.view2),false)
            setGone(findViewById(R.id.ivAliCheck),false)
            setGone(findViewById(R.id.tvAliPay),false)
        } else if (BaseInfo.getInstance().sysInfo.payment == "3") {
            setGone(findViewById(R.id.view),true)
            setGone(findViewById(R.id.tvWxPay),true)
            setGone(findViewById(R.id.ivWeChatCheck),true)
            setGone(findViewById(R.id.view2),true)
            setGone(findViewById(R.id.ivAliCheck),true)
            setGone(findViewById(R.id.tvAliPay),true)
        } else if (BaseInfo.getInstance().sysInfo.payment == "1") {
            setGone(findViewById(R.id.view),true)
            setGone(findViewById(R.id.tvWxPay),true)
            setGone(findViewById(R.id.ivWeChatCheck),true)
            setGone(findViewById(R.id.view2),false)
            setGone(findViewById(R.id.ivAliCheck),false)
            setGone(findViewById(R.id.tvAliPay),false)
        } else if (BaseInfo.getInstance().sysInfo.payment == "2") {
            setGone(findViewById(R.id.view),false)
            setGone(findViewById(R.id.tvWxPay),false)
            setGone(findViewById(R.id.ivWeChatCheck),false)
            setGone(findViewById(R.id.view2),true)
            setGone(findViewById(R.id.ivAliCheck),true)
            setGone(findViewById(R.id.tvAliPay),true)
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    /**
     * Only reportId is re-read here. The order is fetched again, and getOrderDetail redraws over
     * the current state.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        reportId = intent?.getStringExtra("reportId")
        mPresenter.groupOrderDetail(reportId)
    }

    override fun createPresenter(): GroupOrderDetailPresenter {
        return GroupOrderDetailPresenter()
    }

    /**
     * Runs after onCreate and again after each return to the page, for example from the
     * pay-password screen or a payment app, so the balance and payPassword are fresh before the
     * next pay attempt.
     */
    override fun onResume() {
        super.onResume()
        //获取用户信息
        mPresenter.getUserInfo()
    }

    /**
     * 获取订单详情，填充数据
     */
    override fun getOrderDetail(data: GroupOrderEntity?) {
        // The order is stored before setData runs, because setData and setState read the field
        // rather than the parameter.
        orderDetail = data
        addressId = data?.expressId
        // isCoupon() == "2" renames the logistics button to "发货详情" and hides the address block.
        // Any other value, null included, shows the address and "查看物流". Both branches set the two
        // views, so a reload cannot leave a stale state behind.
        if (data?.isCoupon()=="2"){
            findViewById<TextView>(R.id.tvOrderWl)?.text = "发货详情"
            findViewById<ConstraintLayout>(R.id.clLocation)?.visibility = View.GONE
        }else{
            findViewById<ConstraintLayout>(R.id.clLocation)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOrderWl)?.text = "查看物流"
        }
        setData()
    }

    /** 注册rxBus事件 */
    private fun registerEvent() {
        // Events are delivered on the main thread, so the handlers can touch views directly. The
        // subscription is disposed at ON_DESTROY, which stops them from firing on a finished
        // activity.
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<RxBusEvent<*>>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(Consumer<RxBusEvent<*>> { eventBus ->
                when (eventBus.code) {
                    // Both codes take the same path as a balance success in getOrderPayDetail. The
                    // order is marked status 2 locally, event 119 is posted, the success page is
                    // opened and this page closes.
                    227,27 -> { //订单支付成功
                        // When GroupOrderSureDetailActivity is in the activity list, this page
                        // ignores the event, so it does not post 119 or open the success page from
                        // here.
                        if (!ActivityModel.getInstance().isActivityExist(GroupOrderSureDetailActivity::class.java)) {
                            RxBus.getInstance()
                                .post(RxBusEvent<Any>(119, typeOrder))
                            // Setting status 2 locally hides the pay section at once, without
                            // waiting for a fresh server load.
                            orderDetail?.orderStatus = 2
                            orderDetail?.payType = payType
                            setData()
                            ARouter.getInstance().build("/group/GroupPaySuccessActivity").withString(
                                "orderId",
                                if (orderId.isNullOrEmpty()) orderDetail?.id else orderId
                            ).navigation()
                            finish()
                        }
                    }
                    // Same guard as the success case: the toast appears only when
                    // GroupOrderSureDetailActivity is not in the list.
                    28 -> { //取消支付事件
                        if (!ActivityModel.getInstance().isActivityExist(GroupOrderSureDetailActivity::class.java)) {
                            showToast("取消支付")
                        }
                    }
                }
            })
    }

    /**
     * 设置状态是否能够点击
     * isEnable true 可以点击 false 不可以点击
     */
    private fun setCheckEnable(isEnable : Boolean) {
        // Turns the three pay-method icons on or off together. It is enabled only for the unpaid
        // status and disabled for "拼团中" and after the countdown ends.
        findViewById<ImageView>(R.id.ivCheck).isEnabled = isEnable
        findViewById<ImageView>(R.id.ivAliCheck).isEnabled = isEnable
        findViewById<ImageView>(R.id.ivWeChatCheck).isEnabled = isEnable
    }

    /**
     * The first argument gets the checked image and the other two the unchecked one. Callers pass
     * the chosen method first, so exactly one icon looks selected.
     */
    private fun setCheckState(iv :ImageView, iv2 :ImageView, iv3 :ImageView) {
        iv.setImageResource(R.mipmap.ic_sex_check)
        iv2.setImageResource(R.mipmap.ic_sex_uncheck)
        iv3.setImageResource(R.mipmap.ic_sex_uncheck)
    }

    /** 事件 */
    private fun onClickListener() {
        // Checks run in this order: fast double tap, payment "0" with too little balance, missing
        // order, then the pay method. Only after these checks pass is a request sent.
        findViewById<TextView>(R.id.tvPayNow).setOnClickListener { //支付按钮监听
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            var userInfo = userInfo
            // This gate applies only when payment is "0", since balance is then the only method.
            // With other settings a low balance was already moved to WeChat or Alipay by setState.
            if (BaseInfo.getInstance().sysInfo.payment == "0" && isNotYue) {
                showToast("余额不足")
                return@setOnClickListener
            }
            if (orderDetail == null) {
                showToast("订单不存在")
                return@setOnClickListener
            }
            // Balance payments need the pay password, and the first branch handles a user who has
            // not set one. The dialog only opens the setup screen; the new password is seen after
            // the next onResume reload.
            if (payType == 3) { //余额支付
                // If userInfo is still null, equals returns false and the password dialog opens.
                if (userInfo?.payPassword.equals("0")) { //如果未设置支付密码
                    MessageDialog(mContext)
                        .create()
                        .setTitle("温馨提示")
                        .setMessage("您当前尚未设置支付密码,是否去设置支付密码?")
                        .setCancelButton("", null)
                        .setInputConfirm("去设置", View.OnClickListener { //设置支付密码
                            ARouter.getInstance().build("/mine/SettingFundsPasswordActivity").navigation()
                        })
                        .show()
                } else { //余额支付
                    // The password typed in the dialog is sent as the third argument to
                    // groupOrderPay.
                    PayDialog.showWithTitle(supportFragmentManager, "请输入支付密码")
                        .setOnClick(PayDialog.OnPasswordUpdateListener { //密码输入后点击确定
                            mPresenter.groupOrderPay(orderDetail!!.id, payType, it)
                        })
                }
            } else { //微信支付
                // Any payType other than 3 reaches here, so both WeChat (1) and Alipay (2) skip
                // the password and send an empty string.
                mPresenter.groupOrderPay(orderDetail!!.id, payType, "")
            }
        }
        //余额选中监听
        findViewById<ImageView>(R.id.ivCheck).setOnClickListener { //余额
            // Selects balance. setData or setState can replace this choice later.
            payType = 3
            setCheckState(
                findViewById(R.id.ivCheck),
                findViewById(R.id.ivWeChatCheck),
                findViewById(R.id.ivAliCheck)
            )
        }
        //微信选中监听
        findViewById<ImageView>(R.id.ivWeChatCheck).setOnClickListener { //微信
            payType = 1
            setCheckState(
                findViewById(R.id.ivWeChatCheck),
                findViewById(R.id.ivCheck),
                findViewById(R.id.ivAliCheck)
            )
        }
        //支付宝选中监听
        findViewById<ImageView>(R.id.ivAliCheck).setOnClickListener { //支付宝
            payType = 2
            setCheckState(
                findViewById(R.id.ivAliCheck),
                findViewById(R.id.ivCheck),
                findViewById(R.id.ivWeChatCheck)
            )
        }
        // Copies the order number that setData put into tvGroupCode.
        findViewById<TextView>(R.id.tvGroupCodeCopy).setOnClickListener { //复制
            LocalStringUtils.copyText(mContext, findViewById<TextView>(R.id.tvGroupCode).text.toString())
            ToastUtil.showShortToast(mContext, "复制成功")
        }

        //物流
        findViewById<TextView>(R.id.tvOrderWl).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            // With no order loaded, an empty id is sent. The result comes back through
            // onGoodsFlowMsg.
            mPresenter?.getGoodsFlowMsg(orderDetail?.id ?: "")
        }

        //查看详情
        findViewById<View>(R.id.viewDetail).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            // Stops navigation until the order has loaded, because poolSn is the detail page's
            // key.
            if(orderDetail==null) return@setOnClickListener
            ARouter.getInstance().build("/group/GroupGoodsDetailActivity")
                .withString("goodsSn", orderDetail?.poolSn)
                .navigation()
        }

    }

    override fun onGoodsFlowMsg(goodsFlow: List<GoodsFlowEntity>) {
        // Builds one header entity for the dialog from the order and the current tvOrderState
        // text. setData must have run first, or the state text is empty.
        var dig = GroupGoodsWLDialog(this)
        var baseEntity = GoodsFlowEntity()
        baseEntity.goodsImageUrl = orderDetail?.bannerImgs?.split(",")?.get(0)
        baseEntity.goodsState = findViewById<TextView>(R.id.tvOrderState).text.toString()
        baseEntity.goodsTitle = orderDetail?.poolName
        baseEntity.orderSn = orderDetail?.sendNo
        baseEntity.setNeed(orderDetail?.isNeed() ?: 0)
        baseEntity.remark = orderDetail?.remark
        baseEntity.code = orderDetail?.code
        baseEntity.noWinIsCoupon = orderDetail?.isCoupon()
        // A missing or non-numeric useCondition becomes 0.0, which chooses the no-threshold label.
        // For example, "0" gives "无门槛补贴券", while "1000" gives "满" plus the converted amount plus
        // "元可用补贴券".
        var condition = orderDetail?.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0
        var str = if(condition <= 0) "无门槛补贴券"  else  "满" +LocalStringUtils.moneyFenToyuanWOP( orderDetail?.couponTask?.useCondition) + "元可用补贴券"
        baseEntity.money = "" + LocalStringUtils.moneyFenToyuan(orderDetail?.couponTask?.couponMoney) + "元"+str
        baseEntity.endTime = orderDetail?.couponTask?.useEndTime
        baseEntity.sendCodeName = orderDetail?.sendCodeName

        val mDatas = ArrayList<GoodsFlowEntity>() //用来存放物流数据

        val goodsFlowEntity = GoodsFlowEntity()
        // The receiving address is always the first row. When province and city are the same
        // string, the province is left out so the name does not appear twice.
        goodsFlowEntity.AcceptStation = "[收货地址]" + (if(orderDetail?.province == orderDetail?.city)"" else orderDetail?.province) + orderDetail?.city + orderDetail?.county + orderDetail?.address
        goodsFlowEntity.AcceptTime = orderDetail?.createTime.toString()
        goodsFlowEntity.orderSn = orderDetail?.orderSn
        mDatas.add(goodsFlowEntity)

        // The server entries are sorted by GoodsFlowEntity's natural ordering before they are
        // added.
        val flowList = goodsFlow as ArrayList<GoodsFlowEntity>
        flowList.sort()

        // The final list is the address row, then the sorted logistics rows.
        mDatas.addAll(flowList)//插入后台物流数据
        baseEntity.datas = mDatas

        dig.fillDatas(baseEntity).show()
    }

    /**
     * 获取订单支付详情
     */
    override fun getOrderPayDetail(orderDetails: GroupOrderEntity?) {
        // A null response only shows a toast. payType and the page stay unchanged, so the user can
        // try again.
        if (orderDetails == null) {
            showToast("订单有误")
            return
        }
        // Kept for the RxBus success handler, which sends this id to the success page once the
        // asynchronous WeChat or Alipay result arrives.
        orderId = orderDetails.id
        // Alipay gets the prepared order string from the response. The outcome arrives later as an
        // RxBus event handled in registerEvent.
        if (payType == 2) {    ///支付宝支付
            AliPayUtil.getInstance().requestOrder(this@GroupOrderDetailActivity, orderDetails.aliPay)
        }
        // Copies the prepay fields from the response into WxPayBean. packages goes into the
        // escaped `package` field because package is a Kotlin keyword.
        if (payType == 1) {    ///微信支付
            val bean: WxPayBean = WxPayBean()
            bean.appid = orderDetails.appid
            bean.noncestr = orderDetails.noncestr
            bean.`package` = orderDetails.packages
            bean.partnerid = orderDetails.partnerid
            bean.prepayid = orderDetails.prepayid
            bean.sign = orderDetails.sign
            bean.timestamp = orderDetails.timestamp
            WxHelper.getInstance().pay(this@GroupOrderDetailActivity, bean)
        }
        if (payType == 3) {//余额支付
            //成功不一定走成功 支付方式区分异步 微信回调  支付宝回调 Rxbus中处理
            RxBus.getInstance().post(RxBusEvent<Any>(119, typeOrder))
            // Balance payment takes no external round trip, so the local update and success
            // navigation happen here. Unlike the event handler, this path does not call finish.
            orderDetail?.orderStatus = 2
            orderDetail?.payType = payType
            setData()
            ARouter.getInstance().build("/group/GroupPaySuccessActivity").withString("orderId", orderId).navigation()
        }
    }

    //填充数据
    private fun setData() {
        // Only the first comma-separated banner URL is shown, for example "a.jpg,b.jpg" shows
        // a.jpg.
        GlideImageUtil.loadCenterCropImage(
            mContext,
            orderDetail?.bannerImgs?.split(",")?.get(0),
            findViewById<ImageView>(R.id.ivGoods)
        )
        //商品
        findViewById<TextView>(R.id.tvGoodsName).text = orderDetail?.poolName
        findViewById<MoneyTextview>(R.id.tvGoodsMoney).text =
            "¥" + LocalStringUtils.moneyFenToyuan(orderDetail?.buyMoney)
        findViewById<MoneyTextview>(R.id.tvOrderMoney2).text =
            "¥" + LocalStringUtils.moneyFenToyuan(orderDetail?.payMoney)
        findViewById<TextView>(R.id.tvGoodsDesc).text = orderDetail?.modelName
        //地址
        findViewById<TextView>(R.id.tvUserName).text = orderDetail?.name
        findViewById<TextView>(R.id.tvUserPhone).text = orderDetail?.mobile
        findViewById<TextView>(R.id.tvUserLocation).text =
            "${orderDetail?.province}${orderDetail?.city}${orderDetail?.county}${orderDetail?.address}"
        findViewById<TextView>(R.id.tvGroupNum).text = "第" + orderDetail?.issueNum + "期"
        findViewById<TextView>(R.id.tvGroupNum3).text = "当前正在拼团(第" + orderDetail?.issueNum + "期)"
        findViewById<TextView>(R.id.tvGroupCode).text = orderDetail?.orderSn
        findViewById<TextView>(R.id.tvGroupTime).text = DateUtils.timestampToDateString(orderDetail?.createTime)
        findViewById<TextView>(R.id.tvGroupPayTime).text = orderDetail?.orderPayTime
        findViewById<TextView>(R.id.tvGroupPayTime4).text = orderDetail?.sendTime
        //状态
        setGone(findViewById<ConstraintLayout>(R.id.clpay), orderDetail?.orderStatus == 1)

        // The send-time views are only switched on when sendTime is non-empty; an empty value
        // leaves them as they were.
        if (!orderDetail?.sendTime.isNullOrEmpty()) {
            setGone(findViewById<TextView>(R.id.tvGroupPayTime3), true)
            setGone(findViewById<TextView>(R.id.tvGroupPayTime4), true)
        }

        findViewById<MoneyTextview>(R.id.tvOrderTotalMoney).text =
            LocalStringUtils.moneyFenToyuan(orderDetail?.payMoney)
        findViewById<MoneyTextview>(R.id.tvOrderMoney2).text =
            LocalStringUtils.moneyFenToyuan(orderDetail?.payMoney)
        // Each branch switches only the views its status needs, and nothing resets the rest.
        // Results therefore depend on earlier redraws. Status 1 followed by 7 after the countdown
        // is the case this order must support.
        when (orderDetail?.orderStatus) {
            1 -> { //待付款
                findViewById<TextView>(R.id.tvOrderState).text = "待付款"
                setGone(findViewById<ConstraintLayout>(R.id.clpay), true)
                setGone(findViewById<ConstraintLayout>(R.id.clPayWay), true)
                setGone(findViewById<View>(R.id.line5), true)
                setGone(findViewById<TextView>(R.id.tvOrderReason), true)
                setGone(findViewById<TextView>(R.id.tvGroupNum), false)
                setGone(findViewById<TextView>(R.id.tvGroupNum2), false)

                setCheckEnable(true)
                // Example: if the server time is 10 minutes after createTime, then deadline minus
                // serviceTime is 900000 - 600000 = 300000 ms. That gives 300 seconds, and
                // countDown(300) starts. Both times go through the same string conversion, so
                // their difference is what counts.
                val deadline = DateUtils.getMillTime(DateUtils.timestampToDateString(orderDetail?.createTime)) + time
                val remainingMillis = deadline - DateUtils.getMillTime(DateUtils.timestampToDateString(orderDetail?.serviceTime))
                var remainingSeconds = remainingMillis / 1000
                // Zero still starts the countdown, and doCutDown then cancels at once. A negative
                // value only shows 00:00 and never posts the cancel event.
                if (remainingSeconds >= 0) {
                    mPresenter.countDown(remainingSeconds)
                } else {
                    findViewById<TextView>(R.id.tvOrderReason).text = "请在00:00内支付，逾期将自动取消"
                }
            }
            2 -> { //拼团中
                findViewById<TextView>(R.id.tvOrderState).text = "拼团中"
                setGone(findViewById<View>(R.id.line), false)
                setGone(findViewById<TextView>(R.id.tvOrderReason), false)
                setGone(findViewById<ConstraintLayout>(R.id.clPin), false)
                setGone(findViewById<ConstraintLayout>(R.id.clPayWay), false)
                setGone(findViewById<View>(R.id.line5), false)
                setCheckEnable(false)
                findViewById<TextView>(R.id.tvRemainUser2).text =
                    ((orderDetail?.total ?: 0) - (orderDetail?.win ?: 0)).toString()
                //icon集合判断
                if (orderDetail?.iconList != null && !orderDetail?.iconList.isNullOrEmpty()) {
                    // Caps the avatars at three plus a marker. For five avatars, the first three
                    // are kept and an entity with icon "end" is added, giving four items; three or
                    // fewer pass unchanged.
                    if ((orderDetail?.iconList?.size ?: 0) > 3) {
                        orderDetail?.iconList = orderDetail?.iconList?.subList(0, 3)
                        val entity = GroupUserIconListEntity()
                        entity.icon = "end"
                        orderDetail?.iconList?.add(entity)
                    }
                }
                // A null or empty iconList is passed through as it is.
                adapter.setNewData(orderDetail?.iconList)
            }
            3 -> { //待发货
                findViewById<TextView>(R.id.tvOrderState).text = "待发货"
                findViewById<TextView>(R.id.tvOrderReason).text = "恭喜，已拼中，等待平台发货"
            }
            4 -> { //待收货
                findViewById<TextView>(R.id.tvOrderState).text = "待收货"
                setGone(findViewById<TextView>(R.id.tvOrderWl), true)
                setGone(findViewById<View>(R.id.line), false)
                setGone(findViewById<TextView>(R.id.tvOrderReason), false)
            }
            5 -> { //未拼中
                findViewById<TextView>(R.id.tvOrderState).text = "未拼中"
                // noWinIsCoupon "2" shows the coupon amount from noWinCouponTask. Any other value,
                // null included, shows redMoney as red-packet text.
                findViewById<TextView>(R.id.tvOrderReason).text =
                    "¥" + if (orderDetail?.noWinIsCoupon == "2") "${LocalStringUtils.moneyFenToyuan(orderDetail?.noWinCouponTask?.couponMoney)}" + "补贴券已发放至我的券包" else "${LocalStringUtils.moneyFenToyuan(orderDetail?.redMoney)}" + "红包已发放至您的拼购红包账户"
            }
            6 -> { //已完成
                findViewById<TextView>(R.id.tvOrderState).text = "已完成"
                setGone(findViewById<TextView>(R.id.tvOrderWl), true)
                setGone(findViewById<View>(R.id.line), false)
                setGone(findViewById<TextView>(R.id.tvOrderReason), false)

            }
            7 -> { //已取消
                findViewById<TextView>(R.id.tvOrderState).text = "已取消"
                findViewById<TextView>(R.id.tvOrderReason).text = "订单详情-已取消"
                setGone(findViewById<ConstraintLayout>(R.id.clPayWay), false)
                setGone(findViewById<TextView>(R.id.tvGroupNum), false)
                setGone(findViewById<TextView>(R.id.tvGroupNum2), false)
            }
        }
        // The selection follows the order's stored payType, and a null one means balance (3).
        // setState below may still switch it based on balance and payment settings.
        payType = orderDetail?.payType ?: 3
        when (orderDetail?.payType) {
            1 -> { //微信
                setCheckState(
                    findViewById(R.id.ivWeChatCheck),
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivAliCheck)
                )
            }
            2 -> { //支付宝
                setCheckState(
                    findViewById(R.id.ivAliCheck),
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivWeChatCheck)
                )
            }
            else -> { //余额
                setCheckState(
                    findViewById(R.id.ivCheck),
                    findViewById(R.id.ivWeChatCheck),
                    findViewById(R.id.ivAliCheck)
                )
            }
        }

        // Runs last so the balance check can override the radio state set above. It does nothing
        // until userInfo has loaded.
        setState()
    }

    /**
     * Both amounts go through the same moneyFenToyuan conversion before comparing, so equal
     * balance and price count as enough.
     */
    private fun setState() {
        //如果余额不足滞灰 返回可用余额
        if (userInfo != null && orderDetail != null) {
            //余额足够才会默认选中余额支付
            if (LocalStringUtils.moneyFenToyuan(userInfo!!.account).toDouble() >= LocalStringUtils.moneyFenToyuan(orderDetail!!.payMoney).toDouble()) {
                // Enough balance: payment "0" forces balance. "1" keeps WeChat only if already
                // chosen, and "2" keeps Alipay only if already chosen; otherwise balance. For
                // example, payment "2" with a stored payType of 1 switches to 3.
                isNotYue = false
                setGone(findViewById<TextView>(R.id.tvYuerNot), false)
                setGone(findViewById<ImageView>(R.id.ivCheck), true)
                if (BaseInfo.getInstance().sysInfo.payment == "0") { //必须是余额支付
                    payType = 3
                    setCheckState(findViewById(R.id.ivCheck), findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivAliCheck))
                } else if (BaseInfo.getInstance().sysInfo.payment == "1") { //微信或者余额
                    if (payType == 1) { //微信支付
                        setCheckState(findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivAliCheck))
                    } else {
                        payType = 3
                        setCheckState(findViewById(R.id.ivCheck), findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivAliCheck))
                    }
                } else if (BaseInfo.getInstance().sysInfo.payment == "2") { //支付宝或者余额
                    if (payType == 2) { //支付宝支付
                        setCheckState(findViewById(R.id.ivAliCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivWeChatCheck))
                    } else {
                        payType = 3 //余额
                        setCheckState(findViewById(R.id.ivCheck), findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivAliCheck))
                    }
                }
            } else { //余额不足
                // Too little balance: "1" forces WeChat and "2" forces Alipay. "3" keeps an
                // existing WeChat or Alipay choice and else falls back to WeChat. Payment "0"
                // changes no selection here, which is why the pay button checks isNotYue.
                isNotYue = true
                setGone(findViewById<TextView>(R.id.tvYuerNot), true)
                setGone(findViewById<ImageView>(R.id.ivCheck), false)
                if (BaseInfo.getInstance().sysInfo.payment == "1") { //微信
                    payType = 1
                    setCheckState(findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivAliCheck))
                } else if (BaseInfo.getInstance().sysInfo.payment == "2") { //支付宝
                    payType = 2
                    setCheckState(findViewById(R.id.ivAliCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivWeChatCheck))
                } else if (BaseInfo.getInstance().sysInfo.payment == "3") { //微信或者支付宝
                    if (payType == 1) { //微信支付
                        setCheckState(findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivAliCheck))
                    } else if(payType == 2)  {
                        setCheckState(findViewById(R.id.ivAliCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivWeChatCheck))
                    } else {
                        payType = 1
                        setCheckState(findViewById(R.id.ivWeChatCheck), findViewById(R.id.ivCheck), findViewById(R.id.ivAliCheck))
                    }
                }
            }
        }
    }

    //倒计时
    override fun doCutDown(it: Long) {
        // Called by the presenter's countdown with the seconds left. At zero or below, the order
        // is marked cancelled (7) locally, redrawn through the status 7 branch, the icons are
        // locked, and event 116 is posted.
        if (it <= 0) {
            showToast("订单已取消")
            orderDetail?.orderStatus = 7
            orderDetail?.payType = payType
            setData()
            setCheckEnable(false)
            RxBus.getInstance().post(RxBusEvent<Any>(116))
        } else {
            // The value is formatted as minutes and seconds, for example 125 seconds shows as
            // "02:05".
            findViewById<TextView>(R.id.tvOrderReason).text = "请在" + DateUtils.getDate(it, "mm:ss") + "内支付，逾期将自动取消"
        }
    }

    /**
     * Runs on each resume. It refreshes the balance label and then lets setState recheck the pay
     * method against the stored order.
     */
    override fun doIsUserInfo(data: UserInfo?) {
        userInfo = data
        // account is divided by 100 to two decimals, for example "12345" shows "(可用¥123.45)". An
        // empty account shows "0.00".
        findViewById<TextView>(R.id.tvYuerMoney).text =
            "(可用¥" + (if (LocalStringUtils.isEmpty(data?.account)) "0.00" else String.format(
                "%.2f",
                data?.account?.toDoubleOrNull()?.div(100)
            )) + ")"
        //状态修改
        setState()

    }

    override fun getGoodsDetail(data: GroupGoodsListEntity?) {
    }
    /**
     * Applies the same local switch to status 2 and posts event 119, but opens no success page and
     * does not finish.
     */
    override fun paySuccess(it: String?) {
        showToast("支付成功")
        RxBus.getInstance().post(RxBusEvent<Any>(119, typeOrder))
        orderDetail?.orderStatus = 2
        orderDetail?.payType = payType
        setData()
    }

    override fun getAddress(data: AddressGroupEntity?) {

    }
}
