/*
 * Shows one prize-draw issue from the signed-in user's side: banner images, progress, the user's
 * own draw codes, the grouped participant list and, once drawn, the winner block. initUIView reads
 * the intent extras, wires the two adapters and click handlers, and asks the presenter for the
 * exchange config, while onResume asks for the detail. The presenter replies land in
 * getKittehCoinList, updateExchargeConfig and the logistics callbacks, which fill views and
 * dialogs. While a reply carries no winner, a delayed message 147 on MyHandler requests the detail
 * again every 10 seconds until a winner appears or the activity is destroyed.
 */
package com.app.module_kittehcoin.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KettehDetailShareAdapter
import com.app.module_kittehcoin.adapter.KittehLuckyNewCodeAdapter
import com.app.module_kittehcoin.contract.KittehCoinDetailContract
import com.app.module_kittehcoin.dialog.KittehLuckyCodeDialog
import com.app.module_kittehcoin.dialog.KittehRewardDialog
import com.app.module_kittehcoin.dialog.KittehRewardInfoDialog
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.entity.KittlehBannerEntity
import com.app.module_kittehcoin.presenter.KittehCoinDetailPresenter
import com.frame.common.manager.FlowLayoutManager
import com.frame.common.widget.CommonMsgDialog
import com.frame.common.widget.KittehCoinRewardMsgDialog
import com.frame.common.widget.KittehCoinRewardNewMsgDialog
import com.frame.common.widget.KittehExchargeCoinShareDialog
import com.frame.core.entity.AddressListEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.entity.KittehUserNumListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.MyDistanceScrollView
import app.mall.shared.core.presenter.price.ExamineSwitch
import kotlinx.android.synthetic.main.activity_kitteh_share_my_detail.*
import java.lang.ref.WeakReference

@Route(path = "/Kitteh/KittehCoinShareDetailMyActivity")
class KittehCoinShareDetailMyActivity : KittehCoinBaseActivity<KittehCoinDetailPresenter>(), KittehCoinDetailContract.View {

    /**
     * Issue detail id from the "id" extra; sent with every detail request and passed on to the
     * history and share-order pages.
     */
    private var detailId: String? = null
    /**
     * Issue number from the "id2" extra, sent along with detailId when the detail is requested.
     */
    private var issueNum: String? = null
    /**
     * Issue label from the "FROM" extra, shown as the current issue number in tvNameNum.
     */
    private var issueStr: String? = null
    /**
     * Lists participants after getKittehCoinList merges each user's codes; also receives the whole
     * entity and the exchange config.
     */
    private val kettehDetailAdapter by lazy { KettehDetailShareAdapter() }
    /**
     * Lays out the signed-in user's own codes in a flow layout, capped at eight plus a -99 "more"
     * item.
     */
    private val kittehLuckyCodeAdapter by lazy { KittehLuckyNewCodeAdapter() }

    /**
     * 0 未开奖 1 开奖中 2 他人中奖 3 本人中奖
     */
    private var goldCurrent = 0

    /**
     * Winner's goldType, reset to 1 on each refresh and overwritten once a winner with a value is
     * present.
     */
    private var goldType = 1
    private var type = 0

    /**
     * Last detail reply; null until the first reply or when the reply is empty, and the
     * participate buttons ignore taps while it is null.
     */
    private var data: KittehListEntity? = null

    /**
     * Kept so onActivityResult can refill the same open dialog with the address picked on the
     * address list page.
     */
    private var kittehRewardInfoDialog: KittehRewardInfoDialog? = null

    override fun createPresenter() = KittehCoinDetailPresenter()

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_kitteh_share_my_detail
    }

    private fun onClickListener() {
        // Fades the title bar in over the first 73dp of scroll: with density 3, 73dp is 219px, so
        // a distance of 110px gives an alpha of about 0.5. Status bar text turns dark from the
        // threshold on and turns light again only at distance 0, so values in between leave it as
        // it was.
        scrollView.setOnScrollListener(object : MyDistanceScrollView.DistanceScrollListener {
            override fun onScroll(distance: Int) {
                if (distance >= DisplayUtils.dpToPx(73)) {
                    StatusBarUtil.setStatusBarTextColor(this@KittehCoinShareDetailMyActivity, true)
                    titleView.alpha = 1f
                    tv_title.alpha = 1f
                    ivClose?.setImageResource(R.mipmap.icon_kittle_black_close)
                } else {
                    if (distance == 0) {
                        StatusBarUtil.setStatusBarTextColor(this@KittehCoinShareDetailMyActivity, false)
                    }
                    ivClose?.setImageResource(R.mipmap.icon_group_return)
                    titleView.alpha = distance.toFloat() / (DisplayUtils.dpToPx(73).toFloat())
                    tv_title.alpha = distance.toFloat() / (DisplayUtils.dpToPx(73).toFloat())
                }
            }
        })
        tv_goods_rules.setOnClickListener {
            // Acts only while the issue is in progress (status 1) and the exchange config has
            // loaded; it asks the presenter for the list detail with the flag set to true.
            if (configEntity != null && data != null && data?.status == 1) { // 参与弹窗
                type = 1
                mPresenter?.getKittenCoinListDetail(data?.id.toString(), true)
            }
        }
        // This second participate button is visible only when the issue is not full and the user
        // already holds codes; the dialog gets goldNoInsertNumber, the user's code count from the
        // last refresh.
        tv_goods_rules12.setOnClickListener {
            if (configEntity != null && data != null && data?.status == 1) { // 参与弹窗
                KittehExchargeCoinShareDialog(
                    this@KittehCoinShareDetailMyActivity,
                    DisplayUtils.getScreenWidth(this@KittehCoinShareDetailMyActivity)
                ).fillDatas(configEntity, data, goldNoInsertNumber).show()
            }
        }
        tvHis?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehRewardHisActivity")
                .withString("id", detailId)
                .navigation()
        }
        tvOrderShare?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehRewardShareActivity")
                .withString("id", detailId)
                .navigation()
        }
        tv_share.setOnClickListener { doShare() }
        // Both prize entries open the index page, with type 3 for claiming a prize and type 4 for
        // this button.
        tvReward?.setFastClickInterceptListener {
            // 去领奖
            ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity")
                .withInt("type", 3).navigation()
        }
        tvGoodsHis?.setFastClickInterceptListeners {
            ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity")
                .withInt("type", 4).navigation()
        }
        kittehLuckyCodeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = kittehLuckyCodeAdapter.getItem(position)
            if (item != null) {
                // Only the -99 marker item appended after the first eight codes reacts, opening a
                // dialog with the full data for this issue.
                if (item.itemTypes == -99 && data != null) {
                    KittehLuckyCodeDialog(this@KittehCoinShareDetailMyActivity, DisplayUtils.getScreenWidth(this)).fillDatas(configEntity, data).show()
                }
            }
        }
    }

    private fun doShare() {
    }

    /**
     * Winner's sendStatus, reset to -1 on every refresh and set to that status (default 1) once a
     * winner exists.
     */
    private var sendState: Int = -1

    @SuppressLint("SetTextI18n")
    override fun getKittehCoinList(data: KittehListEntity?) {
        // Every refresh recomputes these flags from scratch, so a reply for another issue or a
        // newly drawn winner never inherits counts or states from the previous reply.
        goldNoInsert = 0
        goldCurrent = 0
        sendState = -1
        goldType = 1
        goldNoInsertNumber = 0
        this.data = data
        if (data == null) {
            empty_view.visibility = View.VISIBLE
            return
        }
        empty_view.visibility = View.GONE
        kettehDetailAdapter.setUserData(data)

        val datas = ArrayList<KittlehBannerEntity>()
        data.detailImgs?.let {
            // A comma-separated string becomes one banner per piece: "a.jpg,b.jpg" gives two
            // banners, a string with no comma gives one.
            val list = if (it.contains(",")) it.split(",") else listOf(it)
            list.forEach {
                val bannerEntity = KittlehBannerEntity()
                bannerEntity.img = it
                datas.add(bannerEntity)
            }
        }
        if (datas.isNotEmpty()) {
            xBanner.setBannerData(datas)
            xBanner.loadImage { _, _, view, position ->
                GlideImageUtil.loadCenterCropImage(mContext, datas[position].img, view as ImageView)
            }
        }
        // Only status 1 counts as running and gets the active button style; any other status shows
        // the ended style.
        if (data.status == 1) {
            llGoodsRules.visibility = View.VISIBLE
            if (ShapeUtils.isGroupChange()) {
                ShapeUtils.changeViewBackground(tv_goods_rules, type = 4, radis = 4)
            } else {
                tv_goods_rules?.background = ContextCompat.getDrawable(this@KittehCoinShareDetailMyActivity, R.drawable.shape_ff0038_corners_4_fill)
            }
            tvActivityState.text = "进行中"
            tv_goods_rules.text = "立即夺宝"
            tvGoodsRuleContent.text = "新一期正在火热进行中..."
        } else {
            llGoodsRules.visibility = View.VISIBLE
            tvActivityState.text = "已结束"
            tv_goods_rules.text = "活动结束"
            tv_goods_rules?.background = ContextCompat.getDrawable(this@KittehCoinShareDetailMyActivity, R.drawable.shape_kitteh_f4_fill_4)
            tvGoodsRuleContent.text = "本期活动已结束"
        }
        tvName.text = data.goldName
        tvNameNum?.text = "当前期号：${issueStr}"
        gmtMoney.setMoney(LocalStringUtils.moneyFenToyuan(data.price))

        val tmpWinUse = data.goldIssue?.winUser
        // Derives the states listed above. A non-empty winner id equal to the signed-in user's id
        // gives 3 and any other non-empty id gives 2. With no winner id, a full issue (nowTotal ==
        // total) gives 1, otherwise 0.
        goldCurrent = if (tmpWinUse != null) {
            if (!tmpWinUse.userId.isNullOrEmpty() && tmpWinUse.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                3
            } else if (!tmpWinUse.userId.isNullOrEmpty()) {
                2
            } else if (data.nowTotal == data.total) {
                1
            } else {
                0
            }
        } else {
            if (data.nowTotal == data.total) {
                1
            } else {
                0
            }
        }
        // Percent sold plus one, truncated: 30 of 200 sold gives 15 + 1 = 16, and nothing sold
        // gives 0.
        tvProgress.progress = if (data.nowTotal == 0L) 0 else (data.nowTotal * 100f / data.total + 1).toInt()
        var buyTemp = 0
        var goldIssue = 0
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        goldNoInsertNumber = 0
        val resultGoldIssue = ArrayList<KittehUserListEntity>()
        // No participants at all means the user has not joined: their code list is hidden and
        // goldNoInsert becomes 1.
        if (data.goldIssueUsers == null || (data.goldIssueUsers != null && data.goldIssueUsers!!.isEmpty())) {
            rvList.visibility = View.GONE
            tv1.visibility = View.GONE
            goldNoInsert = 1
            findViewById<TextView>(R.id.tvNoInsert)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvListCode)?.visibility = View.INVISIBLE
            tvState.text = "您还没有参加本期夺宝哦~"
        } else {
            rvList.visibility = View.VISIBLE
            tv1.visibility = View.VISIBLE
            data.goldIssueUsers?.let {
                it.forEach { item ->
                    if (item.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                        // Adds the number of codes per entry of the signed-in user, counting 1
                        // when an entry has no code list; goldIssue counts the winner's codes the
                        // same way.
                        buyTemp += (item.goldIssueUserNos?.size ?: 1)
                    }
                    val winUser = data.goldIssue?.winUser
                    if (winUser != null && !winUser.userId.isNullOrEmpty()) {
                        if (item.userId == winUser.userId) {
                            goldIssue += (item.goldIssueUserNos?.size ?: 1)
                        }
                    }
                }
            }
            if (buyTemp > 0) {
                goldNoInsertNumber = buyTemp
                findViewById<TextView>(R.id.tvNoInsert)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvListCode)?.visibility = View.VISIBLE
                val datas: ArrayList<KittehUserNumListEntity> = ArrayList()
                data.goldIssueUsers?.let {
                    it.forEach { item ->
                        if (item.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                            item.goldIssueUserNos?.forEach { t ->
                                datas.add(t)
                            }
                        }
                    }
                }
                // More than seven codes: the first eight are shown and a -99 marker is appended,
                // so with 10 codes the grid shows 8 codes plus the marker that opens the full
                // dialog.
                if (datas.size > 7) {
                    val list = datas.subList(0, 8)
                    val knt = KittehUserNumListEntity()
                    knt.itemTypes = -99
                    list.add(knt)
                    kittehLuckyCodeAdapter.setNewData(list)
                } else {
                    kittehLuckyCodeAdapter.setNewData(datas)
                }
            } else {
                goldNoInsert = 1
                findViewById<TextView>(R.id.tvNoInsert)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvListCode)?.visibility = View.INVISIBLE
                tvState.text = "您还没有参加本期夺宝哦~"
            }
        }
        // 同一个用户 和小的一个代表集合
        data.goldIssueUsers?.let {
            // The second sort is stable, so entries sharing an attrTime stay ordered by userId and
            // newest entries come first.
            val temp = it.sortedBy {
                it.userId
            }.sortedByDescending {
                it.attrTime
            }
            var doubleUserId: String? = null
            var doubleUserObj: KittehUserListEntity? = null
            // Walks the sorted entries and folds each run of neighbouring entries with the same
            // userId into the first entry of that run, whose goldIssueUserNos receives the later
            // codes. A run is added to the result when a new user starts, and the last run is
            // added at the final index. Users A, A, B give [A with both code lists, B]. Entries of
            // one user merge only when they sit next to each other after sorting.
            temp.forEachIndexed { index, item ->
                if (index == 0) { // 第一个
                    doubleUserId = item.userId

                    if (temp.size == 1) {
                        resultGoldIssue.add(item)
                    }
                    doubleUserObj = item
                } else {
                    if (doubleUserId == item.userId) { // 同一个用户
                        item.goldIssueUserNos?.forEach {
                            doubleUserObj?.goldIssueUserNos?.add(it)
                        }
                        if (temp.size - 1 == index) { // 最后一个
                            doubleUserObj?.let { it -> resultGoldIssue.add(it) }
                        }
                    } else { // 不同用户
                        doubleUserId = item.userId
                        doubleUserObj?.let { it -> resultGoldIssue.add(it) }
                        if (temp.size - 1 == index) { // 最后一个
                            resultGoldIssue.add(item)
                        }
                        doubleUserObj = item
                    }
                }
            }
        }
        kettehDetailAdapter.setNewData(resultGoldIssue)
        tvGoodsRuleContent?.visibility = View.VISIBLE
        tv_goods_rules?.visibility = View.VISIBLE
        tv_goods_rules12?.visibility = View.GONE

        // Text for tvRemain by draw state, with side effects on the reward banner and dialogs in
        // states 2 and 3.
        tvRemain.text = when (goldCurrent) {
            1 -> "开奖中，请耐心等待..."

            2 -> {
                // The not-joined dialog appears only once per intent that carried BOOLEAN_TYPE =
                // true, because isReward is cleared before showing it.
                if (goldNoInsert == 1 && data.status == 1 && isReward) {
                    isReward = false
                    showNoInsertDialog(data)
                } else if (data.status == 1) { // 进行中 别人抽中
                    tvRewardCurrent?.visibility = View.VISIBLE
                    tvRewardCurrent?.text = "很遗憾，您本期未中奖"
                    tvRewardCurrent?.background = ContextCompat.getDrawable(this@KittehCoinShareDetailMyActivity, R.drawable.shape_kitteh_f4_fill_14)
                }
                "已开奖"
            }

            3 -> {
                // showRewardDialog checks a stored flag, so repeated refreshes do not keep
                // reopening the win dialog.
                showRewardDialog(data)
                tvRewardCurrent?.visibility = View.VISIBLE
                tvRewardCurrent?.text = "恭喜您中奖啦！"
                tvRewardCurrent?.background = ContextCompat.getDrawable(this@KittehCoinShareDetailMyActivity, R.drawable.shape_app_theme_ff6f1b_10)
                "已中奖"
            }

            else -> {
                // While the issue is still open and the user holds codes, the main participate
                // button and its hint give way to tv_goods_rules12.
                if (goldNoInsert == 0) {
                    tvGoodsRuleContent?.visibility = View.GONE
                    tv_goods_rules?.visibility = View.GONE
                    tv_goods_rules12?.visibility = View.VISIBLE
                }
                "还差" + (data.total - data.nowTotal) + "张夺宝券即可开奖"
            }
        }
        val winUser = data.goldIssue?.winUser
        if (winUser != null && !winUser.userId.isNullOrEmpty()) {
            // Replaces the intent's id1 value only when the winner record has a positive id; this
            // itemId goes with the address update in ouSure.
            if (winUser.id > 0) itemId = "${winUser.id}"
            // A winner ends the need to poll, so any pending refresh message is dropped.
            myHandler.removeMessages(147)
            sendState = winUser.sendStatus ?: 1
            goldType = winUser.goldType ?: 1
            if (winUser.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                tvReward.visibility = View.VISIBLE
                tvActivityState.text = "已中奖"
                tvReward.text = "去领奖"
            } else {
                tvReward.visibility = View.GONE
                tvActivityState.text = "已开奖"
                tvActivityState.background = ContextCompat.getDrawable(this@KittehCoinShareDetailMyActivity, R.drawable.shape_kitteh_f4_fill_4)
            }
            clLayout.visibility = View.VISIBLE
            GlideImageUtil.loadUserHead(
                this, winUser.icon,
                iv_image
            )

            tvRewardUser?.let {
                val msg1 = "中奖用户：${winUser.nickName}"
                // The label "中奖用户：" is five characters, so range 5 to 5 + name length colours just
                // the nickname; the lucky-number and draw-time lines use the same offset of 5.
                val spannableString = ClickUtils.changeTextColor(
                    msg1, ContextCompat.getColor(this, R.color.color_333), 5, 5 + (winUser.nickName?.length ?: 0)
                )
                tvRewardUser.text = spannableString
            }
            tvLuckyNum?.let {
                val msg1 = "幸运号码：${winUser.winOrderNo}"
                val spannableString = ClickUtils.changeTextColor(
                    msg1, ContextCompat.getColor(this, R.color.color_333), 5, 5 + (winUser.winOrderNo?.length ?: 0)
                )
                tvLuckyNum.text = spannableString
            }
            tvLucky?.let {
                tvLucky.text = "幸运号码：${winUser.winOrderNo}"
            }
            tvRewardTime?.let {
                val msg1 = "开奖时间：${DateUtils.timestampToDateString(winUser.updateTime)}"
                val spannableString = ClickUtils.changeTextColor(
                    msg1, ContextCompat.getColor(this, R.color.color_333), 5, msg1.length
                )
                tvRewardTime.text = spannableString
            }
            val msg = "本期使用夺宝券：${goldIssue}张"
            val goldNumStr = goldIssue.toString()
            // "本期使用夺宝券：" is eight characters, so range 8 to 8 + digits colours the count: for 12
            // codes that is 8 to 10. The next call also colours the last character, "张".
            val spannableString2 = ClickUtils.changeTextColor(msg, ContextCompat.getColor(this, R.color.color_333), 8, 8 + goldNumStr.length)
            tvRewardWeek?.let {
                tvRewardWeek.text =
                    ClickUtils.changeSpannableTextColor(spannableString2, ContextCompat.getColor(this, R.color.color_333), spannableString2.length - 1, spannableString2.length)
            }
        } else {
            // No winner yet: any earlier message is removed before a new one is queued, so only
            // one refresh is pending at a time, 10 seconds out.
            myHandler.removeMessages(147)
            myHandler.sendEmptyMessageDelayed(147, 10000)
            tvActivityState.text = "开奖中"
            clLayout.visibility = View.GONE
        }
    }

    /**
     * Set to 1 when the user holds no code in this issue; state 0 only swaps buttons while it is
     * 0, and state 2 shows the not-joined dialog only while it is 1.
     */
    private var goldNoInsert = 0 // 是否未参与 1 未参与
    /**
     * Number of codes the user holds in this issue, passed to the share dialog opened by
     * tv_goods_rules12.
     */
    private var goldNoInsertNumber = 0

    /**
     * Filled from the BOOLEAN_TYPE extra and cleared after the not-joined dialog is shown once.
     */
    private var isReward = false
    /**
     * Created on first use, so the no-argument Handler binds to the looper of the thread that
     * first touches it.
     */
    private val myHandler: MyHandler by lazy {
        MyHandler(this)
    }

    /**
     * Holds the activity only weakly, so a queued message 147 does not keep a finished activity in
     * memory; once the activity is collected the message does nothing.
     */
    class MyHandler(activity: KittehCoinShareDetailMyActivity) : Handler() {
        private val mWeakReference: WeakReference<KittehCoinShareDetailMyActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: KittehCoinShareDetailMyActivity? = this.mWeakReference.get()
            if (msg.what == 147 && activity != null) {
                // Requests the detail again without a loading indicator; when that reply still has
                // no winner, getKittehCoinList queues the next message, which keeps polling going.
                activity.getData(false)
            }
        }
    }

    // 未参与本期时的开奖提示
    private fun showNoInsertDialog(data: KittehListEntity) {
        KittehCoinRewardNewMsgDialog(this, DisplayUtils.getScreenWidth(this)).fillDatas(data).show()
    }

    /**
     * Message dialog offering to join the newest issue of this goods, carrying the current entity
     * id; it shows "null" in that slot when no data has loaded.
     */
    private fun showNewstDialog() {
        CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(
            1,
            "当前夺宝期数，夺宝券已满，您可以参与此商品的最新一期的夺宝",
            null,
            "夺宝最新一期",
            null,
            "${data?.id}"
        ).show()
    }

    // 弹窗中奖
    private fun showRewardDialog(data: KittehListEntity) {
        // The flag key joins the issue id, a constant and nowNum, so each drawn issue has its own
        // key. Any stored value other than 0, including a null read, suppresses the dialog.
        val get = SPUtils.get("${data.id}" + "MINE_KITTEH_REWARD_FLAG" + data.nowNum, 0) as Int?
        if (get != 0) {
            return
        }
        KittehCoinRewardMsgDialog(this, DisplayUtils.getScreenWidth(this)).fillDatas(data).show()
    }

    override fun getKittehWlInfo(kittehWlEntity: KittehWlEntity?) {
        // A null logistics reply produces only a "no logistics info" toast.
        if (kittehWlEntity == null) {
            ToastUtil.showShortToast(this, "暂无物流信息")
            return
        }
        // Shows the logistics info in the reward dialog in mode 4, together with the current issue
        // data.
        KittehRewardDialog(this@KittehCoinShareDetailMyActivity, DisplayUtils.getScreenWidth(this))
            .fillDatas(null, kittehWlEntity, 4, data).show()
    }

    override fun getKittehWl(kittehWlEntity: KittehWlEntity?) {
        // Builds the address confirm dialog and keeps it in kittehRewardInfoDialog, the one object
        // onActivityResult later refills.
        kittehRewardInfoDialog = KittehRewardInfoDialog(this@KittehCoinShareDetailMyActivity, DisplayUtils.getScreenWidth(this))
            .fillDatas(kittehWlEntity)
            .setOnChargeResultListener(object : KittehRewardInfoDialog.OnChargeResultListener {
                override fun addAddress() {
                    // Opens the address list with type 2 and request code 1010, which
                    // onActivityResult matches.
                    ARouter.getInstance().build("/mine/AddressListActivity").withInt("type", 2)
                        .navigation(this@KittehCoinShareDetailMyActivity, 1010)
                }

                override fun ouSure(data: KittehWlEntity?) {
                    // Submits the confirmed address with itemId, taken from the id1 extra or
                    // replaced by the winner record's id.
                    mPresenter?.getKittenCoinWLUpdate(data, itemId)
                }
            })
        kittehRewardInfoDialog?.show()
    }

    private var itemId: String? = null

    /**
     * Maps extras to state: "id" to detailId, "id2" to issueNum, "id1" to itemId, "FROM" to
     * issueStr, and BOOLEAN_TYPE to isReward (false when absent).
     */
    fun getIntents(intent: Intent?) {
        detailId = intent?.getStringExtra("id")
        issueNum = intent?.getStringExtra("id2")
        itemId = intent?.getStringExtra("id1")
        issueStr = intent?.getStringExtra("FROM")
        isReward = intent?.getBooleanExtra("BOOLEAN_TYPE", false) ?: false
    }

    fun getData(isShowLoading: Boolean) {
        mPresenter.getKittenCoinListMyDetail(detailId, issueNum, isShowLoading)
    }

    /**
     * Extras are read before anything else, so the first detail request in onResume already has
     * detailId and issueNum. The config request fills configEntity, which both participate buttons
     * need before they react.
     */
    override fun initUIView() {
        super.initUIView()
        getIntents(intent)
        rvList?.layoutManager = LinearLayoutManager(this)
        rvList?.adapter = kettehDetailAdapter
        rvListCode?.layoutManager = FlowLayoutManager()
        rvListCode?.adapter = kittehLuckyCodeAdapter
        tv_title?.text = "商品详情"
        // 分享开关关闭时隐藏分享入口
        if (ExamineSwitch.isExamine()) {
            tv_share?.visibility = View.GONE
        }
        // Restyles the lucky-code views and the action buttons whenever ShapeUtils reports that
        // the alternate kitteh style applies.
        if (ShapeUtils.isNeedKittehChange()) {
            ShapeUtils.changeViewBacRadisNext(tvLuckyState, 0, 0, 6, 6)
            ShapeUtils.changeViewBacRadisNext(tvLucky, 0, 0, 6, 6)
            ShapeUtils.changeViewBackground(tvActivityState, type = 4, radis = 4)
            ShapeUtils.changeViewBackground(tvReward, type = 4, radis = 4)
            ShapeUtils.changeViewBackground(tv_goods_rules, type = 4, radis = 4)
            ShapeUtils.changeViewBackground(tv_goods_rules12, type = 4, radis = 4)

            ShapeUtils.changeTvColor(tvGoodsRuleContent, 1)
            ShapeUtils.changeTvColor(tvLuckyState, type = 1)
            ShapeUtils.changeTvColor(tvLucky, type = 1)
        }
        onClickListener()
        mPresenter.getExchargeConfig()
    }

    private var configEntity: UserInfo? = null
    /**
     * Stores the config for the participate dialogs and hands it to the participant adapter.
     */
    override fun updateExchargeConfig(configEntity: UserInfo?) {
        this.configEntity = configEntity
        kettehDetailAdapter.setUserInfo(configEntity)
    }

    /**
     * Android pauses the activity before it receives a new intent, so onResume follows and reloads
     * the detail with the fresh extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getIntents(intent)
        mPresenter.getExchargeConfig()
    }

    override fun onResume() {
        super.onResume()
        getData(true)
    }

    /**
     * Opens the share dialog only for a non-null reply, together with the exchange config.
     */
    override fun getKittehCoinListForShare(data: KittehListEntity?) {
        if (data != null) {
            KittehExchargeCoinShareDialog(this@KittehCoinShareDetailMyActivity, DisplayUtils.getScreenWidth(this)).fillDatas(configEntity,
                data).show()
        }
    }

    override fun setStatusBar() {
        // Draws the content under a transparent status bar with light text, which the scroll
        // listener later darkens.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    override fun getKittehWlUpdate() {

    }

    /**
     * Only results for request 1010 with an AddressListEntity under "isOrigin" count; the address
     * fields are copied into a new logistics entity and pushed into the open confirm dialog. Any
     * other result leaves the dialog unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1010) {
            val entity = data?.getSerializableExtra("isOrigin") as? AddressListEntity
            if (entity != null) {
                val kittehWlEntity = KittehWlEntity()
                kittehWlEntity.address = entity.address
                kittehWlEntity.name = entity.name
                kittehWlEntity.mobile = entity.mobile
                kittehWlEntity.city = entity.city
                kittehWlEntity.province = entity.province
                kittehWlEntity.county = entity.county
                kittehWlEntity.area = entity.area
                kittehRewardInfoDialog?.fillDatas(kittehWlEntity)
            }
        }
    }

    override fun onDestroy() {
        // Drops the pending poll so MyHandler sends no request after the activity is gone.
        myHandler.removeMessages(147)
        super.onDestroy()
    }
}
