/*
 * Shows one draw period's detail screen and routes the user away when the period changes or has
 * closed. onResume asks the presenter for the detail of the intent's id, and the presenter answers
 * through getKittehCoinList, which fills the banner, status, remaining count, progress bar,
 * participant list and the user's own ticket line. initUIView separately requests the exchange
 * config, stored by updateExchargeConfig. The participate button and the lucky-code link act only
 * once configEntity is loaded, and the button also needs data. The fields data, configEntity,
 * nowNum and maxTime carry state between the load callback and these click handlers.
 */
package com.app.module_kittehcoin.ui

import android.graphics.Color
import android.graphics.Typeface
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KettehDetailAdapter
import com.app.module_kittehcoin.contract.KittehCoinDetailContract
import com.app.module_kittehcoin.dialog.KittehExchargeCoinDialog
import com.app.module_kittehcoin.dialog.KittehLuckyCodeDialog
import com.app.module_kittehcoin.entity.KittehCoinConfigEntity
import com.app.module_kittehcoin.entity.KittehWlEntity
import com.app.module_kittehcoin.entity.KittlehBannerEntity
import com.app.module_kittehcoin.presenter.KittehCoinDetailPresenter
import app.mall.shared.core.presenter.price.ExamineSwitch
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.MyDistanceScrollView
import com.stx.xhb.xbanner.XBanner
import kotlinx.android.synthetic.main.activity_kitteh_detail.*

@Route(path = "/Kitteh/KittehCoinDetailActivity")
class KittehCoinDetailActivity : KittehCoinBaseActivity<KittehCoinDetailPresenter>(),
    KittehCoinDetailContract.View {
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_kitteh_detail
    }

    private val kettehDetailAdapter: KettehDetailAdapter by lazy {
        KettehDetailAdapter()
    }

    // Read from the "id" intent extra. It is sent to the presenter and to the routes;
    // id.toString() gives "null" when the extra is absent.
    private var id: String? = null
    // Holds item.maxTime as loaded, before the user's used tickets are subtracted from
    // data.maxTime, so the toast can show the full per-period limit.
    private var maxTime = 0
    // Latest loaded entity. Its maxTime is lowered in getKittehCoinList to what the user may still
    // use, and the participate button checks that value.
    private var data: KittehListEntity? = null

    // Set only by updateExchargeConfig. Both dialogs open only when it is non-null.
    private var configEntity: UserInfo? = null

    override fun getKittehCoinList(data: KittehListEntity?) {
        this.data = data
        if (data == null) {
            empty_view.visibility = View.VISIBLE
            return
        }
        empty_view.visibility = View.GONE
        // Posted before the redirect checks, so subscribers get every non-null result, including
        // one that leads to a redirect.
        RxBus.getInstance().post(RxBusEvent(1301, data))
        // nowNum is 0 before the first load, so the first result never redirects. If a later
        // onResume reload reports another period (for example 5 stored, 6 returned), the old
        // period number is passed as id2 and this screen closes.
        if (nowNum > 0 && nowNum != data.nowNum) {
            ARouter.getInstance().build("/Kitteh/KittehCoinDetailMyActivity")
                .withString("id", id.toString())
                .withString("id2", nowNum.toString()).navigation()
            finish()
            return
        }
        nowNum = data.nowNum
        val item = data!!
        val datas = ArrayList<KittlehBannerEntity>()
        // Each comma-separated piece becomes one banner image. A value without commas gives one
        // banner, and null gives none.
        if (item.detailImgs?.contains(",") == true) {
            val s = item.detailImgs?.split(",")
            s?.forEach {
                val banner = KittlehBannerEntity()
                banner.img = it
                datas.add(banner)
            }
        } else {
            item.detailImgs?.let {
                val banner = KittlehBannerEntity()
                banner.img = it
                datas.add(banner)
            }
        }
        // The banner is left untouched when there are no images.
        if (datas.isNotEmpty()) {
            xBanner.setBannerData(datas)
            xBanner.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
                view as ImageView
                GlideImageUtil.loadCenterCropImage(mContext, datas[position].img, view)
            })
        }
        maxTime = item.maxTime
        // Status 1 gets the active texts and styles. Every other status gets the ended texts and
        // the grey background.
        if (data.status == 1) {
            tvActivityState.text = "进行中"
            tv_goods_rules.text = "立即参与"
            tvGoodsRuleContent.text = "本期活动正在火热进行中"
            if (ShapeUtils.isGroupChange()) {
                ShapeUtils.changeViewBackground(tvActivityState, 4, 4)
            } else {
                tvActivityState.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_ff0038_corners_4_fill)
            }
            if (ShapeUtils.isGroupChange()) {
                ShapeUtils.changeViewBackground(tv_goods_rules, 4, 4)
            } else {
                tv_goods_rules.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_ff0038_corners_4_fill)
            }
        } else {
            tvActivityState.text = "已结束"
            tv_goods_rules.text = "活动结束"
            tvGoodsRuleContent.text = "本期活动已结束"
            tvActivityState.background =
                ContextCompat.getDrawable(this, R.drawable.shape_kitteh_f4_fill_4)
            tv_goods_rules.background =
                ContextCompat.getDrawable(this, R.drawable.shape_kitteh_f4_fill_4)
        }
        // Runs after the status styling. When the presenter's isInto flag is set and the period is
        // not active, the user is sent to the other detail route instead.
        if (mPresenter.isInto) {
            if (item.status != 1) {
                ARouter.getInstance().build("/Kitteh/KittehCoinDetailMyActivity")
                    .withString("id", id.toString())
                    .withString("id2", nowNum.toString()).navigation()
                finish()
                return
            }
        }
        // Two ideographic spaces and an en quad are placed before the name.
        tvName.text = "\u3000\u3000\u2000${item.goldName}"
        gmtMoney.setMoney(LocalStringUtils.moneyFenToyuan(item.price))
        // The color span starts at index 2, after the two-character prefix, and covers only the
        // digits. For example, remain 37 colors characters 2 to 3.
        val remain = item.total - item.nowTotal
        tvRemain.text = ClickUtils.changeTextColor(
            "还差${remain}张夺宝券即可开奖",
            if (ShapeUtils.isGroupChange()) ShapeUtil.parseColor(ShapeUtils.color) else ContextCompat.getColor(
                mContext,
                R.color.c_ff00b2
            ),
            2,
            remain.toString().length + 2
        )
        // Adds 1 before truncating, so any sale shows at least 1. For example, 30 of 200 gives 15
        // + 1 = 16, and 1 of 1000 gives 0.1 + 1 = 1.
        tvProgress.progress =
            if (item.nowTotal == 0L) 0 else (item.nowTotal * 100f / item.total + 1).toInt()
        val goldIssueUsers = item.goldIssueUsers
        if (goldIssueUsers != null && goldIssueUsers.isNotEmpty()) {
            kettehDetailAdapter.setNewData(item.goldIssueUsers)
            rvList.visibility = View.VISIBLE
            tv1.visibility = View.VISIBLE
            tv2.visibility = View.VISIBLE
            // Counts the current user's tickets: the size of goldIssueUserNos for each entry with
            // a matching userId, or 1 when that list is null.
            var len = 0
            item.goldIssueUsers?.forEach {
                if (it.userId == BaseInfo.getInstance()?.userInfo?.userId) {
                    len += (it.goldIssueUserNos?.size ?: 1)
                }
            }
            if (len > 0) {
                // Floors at 0. With maxTime 10, len 3 leaves 7, and len 12 leaves 0, which makes
                // the participate button show the limit toast instead of the dialog.
                this.data?.maxTime = if (item.maxTime - len <= 0) 0 else item.maxTime - len
                val sp = SpannableStringBuilder("本期您已使用${len}张夺宝券，查看")
                val sp1 = SpannableString("幸运号码")
                // Clicking the appended word opens the lucky-code dialog with the config and the
                // loaded data, but only after the config has arrived.
                val cs = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (configEntity != null) {
                            KittehLuckyCodeDialog(
                                this@KittehCoinDetailActivity,
                                DisplayUtils.getScreenWidth(this@KittehCoinDetailActivity)
                            ).fillDatas(configEntity, data).show()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
                // All three spans cover the whole appended word only, not the preceding sentence.
                sp1.setSpan(cs, 0, sp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp1.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffffff")),
                    0,
                    sp1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                sp1.setSpan(StyleSpan(Typeface.BOLD), 0, sp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp.append(sp1)
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                tvState.movementMethod = LinkMovementMethod.getInstance();
                tvState.text = sp
            } else {
                tvState.text = "您还没有参加本期夺宝哦~"
            }
        } else {
            rvList.visibility = View.GONE
            tv1.visibility = View.GONE
            tv2.visibility = View.GONE
            tvState.text = "您还没有参加本期夺宝哦~"
        }
    }

    // Period number from the last accepted load, 0 until the first one.
    private var nowNum: Long = 0
    override fun getKittehCoinListForShare(data: KittehListEntity?) {

    }

    // Called during setup. It binds the list adapter, hides sharing in examine mode, applies
    // alternate colors when ShapeUtils asks for them, wires the listeners and requests the
    // exchange config once.
    override fun initUIView() {
        super.initUIView()
        id = intent.getStringExtra("id")
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = kettehDetailAdapter
        tv_title.text = "商品详情"
        if (ExamineSwitch.isExamine()) {
            tv_share?.visibility = View.GONE
        }
        if (ShapeUtils.isNeedKittehChange()) {
            ShapeUtils.changeViewBackground(tv_goods_rules, 4, 4)
            ShapeUtils.changeViewBackground(tvActivityState, 4, 4)
            ShapeUtils.progressBarColor(tvProgress)
            ShapeUtils.changeTvColor(tvGoodsRuleContent, 1)
        }
        onClickListener()
        mPresenter.getExchargeConfig()
    }

    override fun getKittehWl(kittehWlEntity: KittehWlEntity?) {

    }

    private fun doShare(types: String?, bannerStr: String?) {

    }

    override fun getKittehWlInfo(data: KittehWlEntity?) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the dialogs or other screens refreshes the
        // counts and re-runs the period-change check.
        mPresenter.getKittenCoinListDetail(id)
    }


    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setStatusBarTextColor(this, false)
    }

    // Stored config enables the participate dialog and the lucky-code link.
    override fun updateExchargeConfig(configEntity: UserInfo?) {
        this.configEntity = configEntity
    }

    override fun getKittehWlUpdate() {

    }

    override fun createPresenter(): KittehCoinDetailPresenter {
        return KittehCoinDetailPresenter()
    }

    private fun onClickListener() {
        scrollView.setOnScrollListener(object : MyDistanceScrollView.DistanceScrollListener {
            override fun onScroll(i: Int) {
                // At or beyond 73dp the title bar is opaque with dark status text and the black
                // close icon. Below it, alpha grows linearly; half of 73dp gives 0.5. Light status
                // text returns only at exactly 0.
                if (i >= DisplayUtils.dpToPx(73)) {
                    StatusBarUtil.setStatusBarTextColor(this@KittehCoinDetailActivity, true)
                    titleView.alpha = 1f
                    tv_title.alpha = 1f
                    ivClose?.setImageResource(R.mipmap.icon_kittle_black_close)
                } else {
                    if (i == 0) {
                        StatusBarUtil.setStatusBarTextColor(this@KittehCoinDetailActivity, false)
                    }
                    ivClose?.setImageResource(R.mipmap.icon_group_return)
                    titleView.alpha = i * 1f / DisplayUtils.dpToPx(73)
                    tv_title.alpha = i * 1f / DisplayUtils.dpToPx(73)
                }
            }

        })
        // Does nothing until both config and data are loaded. If the user's remaining allowance is
        // 0 or less, a toast shows the original maxTime. Otherwise the dialog's chosen amount is
        // sent to getKittenCoinInsert with the period id.
        tv_goods_rules.setOnClickListener {
            if (configEntity != null && data != null) {
                if (data != null && data?.status == 1) {
                    if ((data?.maxTime ?: 0) <= 0) {
                        ToastUtil.showShortToast(this@KittehCoinDetailActivity, "本期最多可用券${maxTime}张")
                        return@setOnClickListener
                    }
                    KittehExchargeCoinDialog(
                        this@KittehCoinDetailActivity,
                        DisplayUtils.getScreenWidth(this@KittehCoinDetailActivity)
                    ).fillDatas(configEntity, data)
                        .setOnChargeResultListener(object :
                            KittehExchargeCoinDialog.OnChargeResultListener {
                            override fun onSelectCash(cash: String?) {
                                mPresenter.getKittenCoinInsert(data?.id.toString(), cash)
                            }
                        }).show()
                } else {
                    ToastUtil.showShortToast(this@KittehCoinDetailActivity, "活动已结束")
                }
            }
        }
        // The history and share routes both receive the same id extra.
        tvHis?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehRewardHisActivity")
                .withString("id", id).navigation()
        }
        tvOrderShare?.setOnClickListener {
            ARouter.getInstance().build("/Kitteh/KittehRewardShareActivity")
                .withString("id", id).navigation()
        }
        tv_share.setOnClickListener {
            chooseShareMode()
        }
    }

    // Takes the first detail image, or the whole value when it has no comma. It parses the config
    // saved under "SHOP_KITTEH_COIN_INFO", with "" as the default, and uses its openUrl only when
    // the loaded shareUrl is null or empty.
    private fun chooseShareMode() {
        val shareUrl = if (data?.detailImgs?.contains(",") == true)
            data?.detailImgs?.split(",")?.get(0)
        else
            data?.detailImgs
        val configEntity = GsonUtils.parseJSON(
            SPUtils.get("SHOP_KITTEH_COIN_INFO", "") as String,
            KittehCoinConfigEntity::class.java
        )
        val url = if (data?.shareUrl.isNullOrEmpty()) configEntity?.openUrl else data?.shareUrl
    }

}
