/*
 * Shows the user's own entry in one issue of a ticket draw: banner images, the participant list,
 * how many tickets the user used and, once a winner exists, a winner card with a reward button
 * whose action depends on the delivery state. initUIView wires the views and asks the presenter
 * for the exchange config, and onResume asks for the issue detail. The presenter answers through
 * the View callbacks, which fill the fields that the click handlers read later, so several clicks
 * do nothing until those answers arrive. While the issue has no winner, a weak-referenced Handler
 * reloads the detail every 10 seconds until a response carries one.
 */
package com.app.module_kittehcoin.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KettehDetailAdapter
import com.app.module_kittehcoin.contract.KittehCoinDetailContract
import com.app.module_kittehcoin.dialog.KittehLuckyCodeDialog
import com.app.module_kittehcoin.dialog.KittehRewardDialog
import com.app.module_kittehcoin.dialog.KittehRewardInfoDialog
import com.app.module_kittehcoin.entity.KittehCoinConfigEntity
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.entity.KittlehBannerEntity
import com.app.module_kittehcoin.presenter.KittehCoinDetailPresenter
import com.frame.common.widget.KittehExchargeCoinShareDialog
import com.frame.core.entity.AddressListEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.frame.core.widget.MyDistanceScrollView

import java.lang.ref.WeakReference

import app.mall.shared.core.presenter.price.ExamineSwitch

import kotlinx.android.synthetic.main.activity_kitteh_my_detail.*

/**
 * 描述：我的参与->商品详情
 */
@Route(path = "/Kitteh/KittehCoinDetailMyActivity")
class KittehCoinDetailMyActivity : KittehCoinBaseActivity<KittehCoinDetailPresenter>(),
    KittehCoinDetailContract.View {
    // Read from the intent extras "id" and "id2" in initUIView; together they select the issue
    // that getData requests.
    private var goodsId: String? = null
    private var issueNum: String? = null

    // Starts as the intent extra "id1" and is replaced by the winner record id when that id is
    // positive; it is passed to the logistics info and logistics update requests.
    private var itemId: String? = null
    // Stays -1 until a response with a winner sets it, and tvReward clicks ignore any value of 0
    // or below; a missing sendStatus becomes 1.
    private var sendState = -1//1. 待领奖 2. 待发货 3. 已发货 4. 已撤销
    // Taken from the winner record, defaulting to 1; together with sendState it decides whether a
    // reward click requests logistics data or only opens KittehRewardDialog.
    private var goldType = 1
    // Set only by updateExchargeConfig; while it is null the goods-rules button and the
    // lucky-number link do nothing.
    private var configEntity: UserInfo? = null

    // Holds the last detail response, including null, and is read by the click handlers and the
    // dialogs.
    private var data: KittehListEntity? = null
    private val kettehDetailAdapter: KettehDetailAdapter by lazy {
        KettehDetailAdapter()
    }



    // Kept so onActivityResult can refill the dialog that is still showing with the address picked
    // on the address list page.
    private var kittehRewardInfoDialog: KittehRewardInfoDialog? = null

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_kitteh_my_detail
    }


    override fun initUIView() {
        super.initUIView()
        goodsId = intent.getStringExtra("id")
        issueNum = intent.getStringExtra("id2")
        itemId = intent.getStringExtra("id1")
        rvList.layoutManager = LinearLayoutManager(this@KittehCoinDetailMyActivity)
        rvList.adapter = kettehDetailAdapter
        tv_title.text = "商品详情"
        // The share button is hidden whenever ExamineSwitch.isExamine() returns true.
        if (ExamineSwitch.isExamine()) {
            tv_share?.visibility = View.GONE
        }
        // The restyling runs only when ShapeUtils.isNeedKittehChange() is true; otherwise the
        // layout's own backgrounds and colours stay.
        if (ShapeUtils.isNeedKittehChange()) {
            ShapeUtils.changeViewBackground(tv_goods_rules, 4, 4)
            ShapeUtils.changeViewBackground(tvActivityState, 4, 4)
            ShapeUtils.changeViewBackground(tvReward, 4, 4)
            ShapeUtils.changeViewBackground(clLayout, 6, 6)
            ShapeUtils.changeViewBacRadisNext(tvLuckyState, 0, 0, 6, 6)
            ShapeUtils.changeViewBacRadisNext(tvLucky, 0, 0, 6, 6)
            ShapeUtils.progressBarColor(tvProgress)
            ShapeUtils.changeTvColor(tvGoodsRuleContent, 1)
            ShapeUtils.changeTvColor(tvLuckyState, 1)
            ShapeUtils.changeTvColor(tvLucky, 1)
        }
        onClickListener()

        // The config is requested here while the detail is requested in onResume, so the two
        // responses can arrive in either order.
        mPresenter.getExchargeConfig()
    }


    private fun onClickListener() {
        // The title bar fades in over the first 73dp of scrolling.
        findViewById<MyDistanceScrollView>(R.id.scrollView).setOnScrollListener(object : MyDistanceScrollView.DistanceScrollListener {
            override fun onScroll(distance: Int) {
                // Past the threshold the bar is fully opaque, status bar text turns dark and the
                // close icon turns black.
                if (distance >= DisplayUtils.dpToPx(73)) {
                    StatusBarUtil.setStatusBarTextColor(this@KittehCoinDetailMyActivity, true)
                    titleView.alpha = 1.0f
                    tv_title.alpha = 1.0f
                    ivClose?.setImageResource(R.mipmap.icon_kittle_black_close)

                } else {
                    // Light status bar text comes back only at exactly 0, so a partial scroll back
                    // up keeps the dark text until the top is reached.
                    if (distance == 0) {
                        StatusBarUtil.setStatusBarTextColor(this@KittehCoinDetailMyActivity, false)
                    }
                    ivClose?.setImageResource(R.mipmap.icon_group_return)

                    // Alpha is the distance divided by 73dp in pixels; at a density of 3 that is
                    // 219px, so a distance of 110 gives about 0.50.
                    titleView.alpha = distance * 1.0f / (DisplayUtils.dpToPx(73))
                    tv_title.alpha = distance * 1.0f / (DisplayUtils.dpToPx(73))
                }
            }
        })
        findViewById<TextView>(R.id.tv_goods_rules).setOnClickListener {
            if (configEntity == null || data == null) {
                return@setOnClickListener
            }
            // Only an issue with status 1 opens the live detail page for the same goodsId and
            // closes this one; for any other status the tap is ignored.
            if (data?.status == 1) {
                ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", goodsId).navigation()
                finish()
            }
        }
        tvHis?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehRewardHisActivity").withString("id", goodsId).navigation()
        }
        tvOrderShare?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehRewardShareActivity").withString("id", goodsId).navigation()
        }
        tv_share.setOnClickListener {
            chooseShareMode()
        }
        tvReward?.setFastClickInterceptListener {
            if (sendState > 0) {

                // State 4 opens mode 5. State 1 with goldType 1 requests recent logistics
                // (answered in getKittehWl), otherwise mode 1. State 3 with goldType 1 requests
                // info for itemId (answered in getKittehWlInfo), otherwise mode 2. State 2 opens
                // mode 3 for goldType 1 and mode 1 otherwise.
                when (sendState) {
                    4 -> {//已撤销
                        KittehRewardDialog(this, DisplayUtils.getScreenWidth(this))
                            .fillDatas(null, null, 5, data)
                            .show()
                    }

                    1 -> {//待领奖
                        if (goldType == 1) {
                            mPresenter.run {
                                getKittenCoinWLRecent()
                            }
                        } else {
                            KittehRewardDialog(this, DisplayUtils.getScreenWidth(this))
                                .fillDatas(null, null, 1, data)
                                .show()
                        }
                    }
                    3 -> {//已发货
                        if (goldType == 1) {
                            mPresenter?.run {
                                getKittenCoinWlInfo(itemId)
                            }
                        } else {
                            KittehRewardDialog(this, DisplayUtils.getScreenWidth(this))
                                .fillDatas(null, null, 2, data)
                                .show()
                        }
                    }
                    2 -> {//待发货
                        if (goldType == 1) {
                            KittehRewardDialog(this, DisplayUtils.getScreenWidth(this))
                                .fillDatas(null, null, 3, data)
                                .show()
                        } else {
                            KittehRewardDialog(this, DisplayUtils.getScreenWidth(this))
                                .fillDatas(null, null, 1, data)
                                .show()
                        }
                    }
                }
            }
        }

    }

    private fun chooseShareMode() {
        var detailImgs: String?
        detailImgs = if (data?.detailImgs?.contains(",") == true) {
            data?.detailImgs?.split(",")?.get(0)
        } else {
            data?.detailImgs
        }
        val kittehCoinConfigEntity = GsonUtils.parseJSON(SPUtils.get("SHOP_KITTEH_COIN_INFO", "") as String, KittehCoinConfigEntity::class.java)
        detailImgs = if (data?.shareUrl.isNullOrEmpty()) {
            kittehCoinConfigEntity?.openUrl
        } else {
            data?.shareUrl
        }
    }

    private fun doShare(types: String, bannerStr: String) {
    }


    /**
     * 数据请求
     */
    fun getData(isShowLoading: Boolean) {
        // isShowLoading is true when called from onResume and false when called from the 10-second
        // reload.
        mPresenter.run {
            getKittenCoinListMyDetail(goodsId, issueNum, isShowLoading)
        }
    }

    override fun getKittehCoinList(listEntity: KittehListEntity?) {
        // Assigned before the null check, so a null response also clears data, which makes the
        // goods-rules button inert and shows the empty view.
        data = listEntity
        if (listEntity == null) {
            empty_view.visibility = View.VISIBLE
            return
        }
        empty_view.visibility = View.GONE
        val datas = ArrayList<KittlehBannerEntity>()
        // A comma-separated list gives one banner per part, so "a.jpg,b.jpg" gives two; a value
        // without a comma gives one; null gives none, and the banner is then left untouched.
        if (listEntity.detailImgs?.contains(",") == true) {
            listEntity.detailImgs?.split(",")?.forEach {
                val bannerEntity = KittlehBannerEntity()
                bannerEntity.img = it
                datas.add(bannerEntity)
            }
        } else {
            listEntity.detailImgs?.let {
                val bannerEntity = KittlehBannerEntity()
                bannerEntity.img = it
                datas.add(bannerEntity)
            }
        }
        if (datas.isNotEmpty()) {
            xBanner.setBannerData(datas)
            // The loader reads from the datas list built in this call, using the position the
            // banner passes.
            xBanner.loadImage { _, model, view, position ->
                val imageView = (view as ImageView)
                GlideImageUtil.loadCenterCropImage(mContext, datas[position].img, imageView)
            }
        }
        // Status 1 counts as in progress and anything else as ended; the winner block below may
        // overwrite tvActivityState again.
        if (listEntity.status == 1) {
            llGoodsRules.visibility = View.VISIBLE
            tvActivityState.text = "进行中"
            tv_goods_rules.text = "立即前往"
            tvGoodsRuleContent.text = "新一期正在火热进行中..."
        } else {
            llGoodsRules.visibility = View.GONE
            tvActivityState.text = "已结束"
            tv_goods_rules.text = "活动结束"
            tvGoodsRuleContent.text = "本期活动已结束"
        }
        tvName.text = "\u3000\u3000\u2000" + listEntity.goldName
        // The price is converted from fen to yuan before it is displayed.
        gmtMoney.setMoney(LocalStringUtils.moneyFenToyuan(listEntity.price))
        tvRemain.text = listEntity.total.toString() + "张夺宝券已经集满"

        // allSelectNum counts the current user's tickets and myLuckyNum counts the winner's
        // tickets; an entry whose number list is null counts as one ticket.
        var allSelectNum = 0
        var myLuckyNum = 0
        if (listEntity.goldIssueUsers!=null&&listEntity.goldIssueUsers!!.isNotEmpty()) {
            kettehDetailAdapter.setNewData(listEntity.goldIssueUsers)
            rvList.visibility = View.VISIBLE
            tv1.visibility = View.VISIBLE
            tv2.visibility = View.VISIBLE
            listEntity.goldIssueUsers?.forEach {
                if (it.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                    allSelectNum += it.goldIssueUserNos?.size ?: 1
                }
                // The winner is matched only when the winner userId is non-empty, so an empty id
                // matches no participant.
                if (listEntity.goldIssue?.winUser?.userId?.isNotEmpty() == true && it.userId == listEntity.goldIssue?.winUser?.userId) {
                    myLuckyNum += it.goldIssueUserNos?.size ?: 1
                }
            }
            if (allSelectNum > 0) {
                // With 3 tickets the text reads as the usage sentence with 3 inserted, followed by
                // the tappable lucky-number label.
                var builder = SpannableStringBuilder("本期您已使用" + allSelectNum + "张夺宝券")
                val spanStr = SpannableString("幸运号码")
                // 设置文本的一部分文本点击事件
                spanStr.setSpan(object : ClickableSpan() {
                    // Opens the lucky code dialog with the config and with the listEntity captured
                    // when this span was built.
                    override fun onClick(widget: View) {
                        if (configEntity == null) {
                            return
                        }
                        KittehLuckyCodeDialog(this@KittehCoinDetailMyActivity, DisplayUtils.getScreenWidth(this@KittehCoinDetailMyActivity))
                            .fillDatas(configEntity, listEntity)
                            .show()

                    }

                    // Overridden without calling super, so the paint's default link colour is not
                    // applied; the white comes from the ForegroundColorSpan below.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true // 显示下划线
                    }
                }, 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // 设置文本的一部分文本颜色
                spanStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffffff")),
                    0,
                    spanStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanStr.setSpan(StyleSpan(Typeface.BOLD), 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spanStr)
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                tvState.movementMethod = LinkMovementMethod.getInstance()
                tvState.text = builder
            } else {
                tvState.text = "您还没有参加本期夺宝哦~"
            }
        } else {
            rvList.visibility = View.GONE
            tv1.visibility = View.GONE
            tv2.visibility = View.GONE
            tvState.text = "您还没有参加本期夺宝哦~"
        }
        // A winner counts as present only when winUser is non-null and its userId is non-empty.
        if (listEntity.goldIssue?.winUser != null && !listEntity.goldIssue?.winUser?.userId.isNullOrEmpty()) {
            if ((listEntity.goldIssue?.winUser?.id ?: 0L) > 0) {
                itemId = listEntity.goldIssue?.winUser?.id.toString()
            }
            // Cancels any pending reload, so polling stops once a response carries a winner.
            myHandler.removeMessages(147)
            sendState = listEntity.goldIssue?.winUser?.sendStatus ?: 1
            goldType = listEntity.goldIssue?.winUser?.goldType ?: 1
            tvLuckyState.visibility = View.GONE
            // When the current user is the winner, the reward button is labelled by sendState, and
            // every value other than 1, 2 or 3 gets the same label as state 4.
            if (listEntity.goldIssue?.winUser?.userId == BaseInfo.getInstance()?.userInfo?.userId) {//中奖人为当前用户
                tvReward.visibility = View.VISIBLE
                tvActivityState.text = "已中奖"
                tvReward.text = when (sendState) {
                    1 -> "去领奖"
                    2 -> "待发货"
                    3 -> "已发货"
                    else -> "已撤销"
                }
            } else {
                tvReward.visibility = View.GONE
                tvActivityState.text = "已开奖"
                tvActivityState.background = ContextCompat.getDrawable(this, R.drawable.shape_kitteh_f4_fill_4)
            }
            clLayout.visibility = View.VISIBLE
            GlideImageUtil.loadUserHead(this@KittehCoinDetailMyActivity, listEntity.goldIssue?.winUser?.icon, iv_image)

            tvRewardUser?.run {
                // The range passed runs from 5 to 5 plus the nickname length, after the
                // five-character label; for "Tom" it is 5 to 8, and a null nickname gives 5 to 5.
                text = ClickUtils.changeTextColor(
                    "中奖用户：" + listEntity.goldIssue?.winUser?.nickName,
                    ContextCompat.getColor(this@KittehCoinDetailMyActivity, R.color.color_333),
                    5,
                    (listEntity.goldIssue?.winUser?.nickName?.length ?: 0) + 5
                )
            }
            //奖励编号
            tvLuckyNum?.run {
                text = ClickUtils.changeTextColor(
                    "幸运号码：" + listEntity.goldIssue?.winUser?.winOrderNo,
                    ContextCompat.getColor(this@KittehCoinDetailMyActivity, R.color.color_333),
                    5,
                    (listEntity.goldIssue?.winUser?.winOrderNo?.length ?: 0) + 5
                )
            }

            tvLucky?.text = "幸运号码：" + listEntity.goldIssue?.winUser?.winOrderNo

            //中奖时间
            tvRewardTime?.run {
                // The date is formatted twice, once for the text and once for the end index; a
                // null result gives the end index 5.
                text = ClickUtils.changeTextColor(
                    "开奖时间：" + DateUtils.timestampToDateString(listEntity.goldIssue?.winUser?.updateTime),
                    ContextCompat.getColor(this@KittehCoinDetailMyActivity, R.color.color_333),
                    5,
                    (DateUtils.timestampToDateString(listEntity.goldIssue?.winUser?.updateTime)?.length ?: 0) + 5
                )
            }


            //本期使用夺宝券数
            val userUseTotal = "本期使用夺宝券：" + myLuckyNum + "张"
            val lastword = myLuckyNum.toString()
            // The label before the count has 8 characters, so a count of 12 marks indexes 8 to 10;
            // the second call then colours the last character of the built text.
            val builder = ClickUtils.changeTextColor(
                userUseTotal,
                ContextCompat.getColor(this@KittehCoinDetailMyActivity, R.color.color_333),
                8,
                8 + lastword.length
            )
            tvRewardWeek?.text = ClickUtils.changeSpannableTextColor(
                builder,
                ContextCompat.getColor(this@KittehCoinDetailMyActivity, R.color.color_333),
                builder.length - 1,
                builder.length
            )
        } else {
            // With no winner yet, a reload is scheduled for 10 seconds later. Existing 147
            // messages are removed first, so repeated responses leave at most one pending reload;
            // each reload either re-arms the timer or reaches the winner branch.
            myHandler.removeMessages(147)
            myHandler.sendEmptyMessageDelayed(147, 10 * 1000)
            tvActivityState.text = "开奖中"
            clLayout.visibility = View.GONE
            tvLuckyState.visibility = View.VISIBLE
        }

    }

    // A null response is ignored; otherwise the share dialog gets the stored config, which may
    // still be null.
    override fun getKittehCoinListForShare(listEntity: KittehListEntity?) {
        if (listEntity == null) {
            return
        }
        KittehExchargeCoinShareDialog(this, DisplayUtils.getScreenWidth(this))
            .fillDatas(configEntity, listEntity)
            .show()
    }

    override fun getKittehWl(kittehWlEntity: KittehWlEntity?) {
        // The dialog is stored in a field so an address picked later can be pushed into it.
        kittehRewardInfoDialog = KittehRewardInfoDialog(this, DisplayUtils.getScreenWidth(this))
            .fillDatas(kittehWlEntity)
            .setOnChargeResultListener(object : KittehRewardInfoDialog.OnChargeResultListener {
                override fun addAddress() {
                    // Request code 1010 is the one onActivityResult handles, so the picked address
                    // comes back into this dialog.
                    ARouter.getInstance().build("/mine/AddressListActivity")
                        .withInt("type", 2).navigation(
                            this@KittehCoinDetailMyActivity, 1010
                        )
                }

                // The confirmed entity is sent to the presenter together with itemId, which may
                // already have been replaced by the winner record id.
                override fun ouSure(kittehWlEntity1: KittehWlEntity?) {
                    mPresenter?.run {
                        getKittenCoinWLUpdate(kittehWlEntity1, itemId)
                    }
                }
            })
        kittehRewardInfoDialog?.show()
    }

    override fun getKittehWlInfo(kittehWlEntity: KittehWlEntity?) {
        // A null result shows a toast instead of the dialog.
        if (kittehWlEntity == null) {
            ToastUtil.showShortToast(this, "暂无物流信息")
            return
        }
        KittehRewardDialog(this, DisplayUtils.getScreenWidth(this))
            .fillDatas(null, kittehWlEntity, 4, data)
            .show()
    }

    override fun getKittehWlUpdate() {
    }

    private val myHandler: MyHandler by lazy {
        MyHandler(this)
    }

    // The activity is held through a WeakReference so a pending message does not keep it alive;
    // only message 147 triggers a reload, and only while the activity can still be reached.
    class MyHandler(activity: KittehCoinDetailMyActivity) : Handler() {
        private val mWeakReference: WeakReference<KittehCoinDetailMyActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mWeakReference.get()
            if (msg.what == 147 && activity != null) {
                activity.getData(false)
            }
        }
    }

    override fun onDestroy() {
        // Drops any pending reload before the activity is torn down.
        myHandler.removeMessages(147)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, dt: Intent?) {
        super.onActivityResult(requestCode, resultCode, dt)
        when (requestCode) {
            1010 -> {
                // A cancelled pick or a missing "isOrigin" extra yields null, and the dialog is
                // left as it was.
                val userAddressEntity = (dt?.getSerializableExtra("isOrigin") as? AddressListEntity?)
                if (userAddressEntity != null) {
                    // Only the seven address fields are copied into a fresh entity before the open
                    // dialog is refilled.
                    val kittehWlEntity = KittehWlEntity()
                    kittehWlEntity.address = userAddressEntity.address
                    kittehWlEntity.name = userAddressEntity.name
                    kittehWlEntity.mobile = userAddressEntity.mobile
                    kittehWlEntity.city = userAddressEntity.city
                    kittehWlEntity.province = userAddressEntity.province
                    kittehWlEntity.county = userAddressEntity.county
                    kittehWlEntity.area = userAddressEntity.area
                    kittehRewardInfoDialog?.fillDatas(kittehWlEntity)
                }
            }
        }
    }

    override fun createPresenter(): KittehCoinDetailPresenter {
        return KittehCoinDetailPresenter()
    }

    override fun onResume() {
        super.onResume()
        // The detail is reloaded with a loading indicator on every resume, including the return
        // from the address list and from pages opened by the buttons.
        getData(true)
    }


    override fun setStatusBar() {
        // A transparent bar with light text matches the unscrolled state that the scroll listener
        // restores at distance 0.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun updateExchargeConfig(configEntity: UserInfo?) {
        // Only stores the value; nothing is refreshed, and later clicks read it.
        this.configEntity = configEntity
    }


}
