/*
 * Shows a dialog where the user spends kitten coins plus account balance on entries for a draw. On
 * confirm, it either explains why entry is refused or calls PermissionRequester.kittenCoinInsert.
 * bindView finds the views and wires the clicks. fillDatas then stores the entry, the user and the
 * count already used, fills the texts, image and progress bar, and computes the combined balance
 * that the confirm check compares against. Each refusal opens a CommonMsgDialog and closes this
 * dialog; a successful exchange closes it and navigates with ARouter to the detail page for the
 * entry.
 */
package com.frame.common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dorriro.trade.auth.PermissionRequester
import app.base.ui.dialog.BaseDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.R
import com.frame.core.entity.KittehListEntity
import com.frame.core.entity.UserInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import io.reactivex.functions.Consumer
import java.math.BigDecimal

/**
 * 使用喵币/余额兑换夺宝券的弹窗
 */
class KittehExchargeCoinShareDialog(
    context: Context?,
    width: Int
) : BaseDialog(context, width) {

    private var data: KittehListEntity? = null
    private var onChargeResultListener: OnChargeResultListener? = null
    private var ivClose: ImageView? = null
    private var tvSure: TextView? = null
    private var tvProgress: ProgressBar? = null

    private var tvNum: TextView? = null
    private var tvNum2: TextView? = null
    private var tvNum3: TextView? = null
    private var tvNum4: TextView? = null
    private var tvRemain: TextView? = null
    private var tvName: TextView? = null
    private var gmtMoney: GoodsMoneyTextView? = null
    private var userInfo: UserInfo? = null
    private var ivLogo: ImageView? = null
    /**
     * Defaults to 1 and is reset from data.maxTime in fillDatas; here it is only shown in the
     * limit message text.
     */
    private var maxTime = 1 // 本期最大可参加次数
    private var goldNoInsertNumber = 1 // 已参加期的次数
    /**
     * Coins plus balance in yuan, set by fillDatas; it stays null until fillDatas runs, so the
     * confirm check expects fillDatas to have been called first.
     */
    private var total: BigDecimal? = null // 用户余额 喵币
    var exchargeCoinNums: Float = 0f


    private fun initClickView() {
        tvSure?.setFastClickInterceptListeners(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mContext == null) return
                // The checks run in this order and the first match wins: status 2 (ended), no uses
                // left, round full, funds too low, otherwise the exchange request.
                if (data?.status == 2) {
                    // 夺宝活动已结束，本次无法参与
                    CommonMsgDialog(
                        mContext,
                        DisplayUtils.getScreenWidth(mContext)
                    ).fillDatas(
                        null,
                        "夺宝活动已结束！",
                        null,
                        null,
                        null,
                        null
                    ).show()
                    dismiss()
                } else if ((data?.maxTime ?: 0) - goldNoInsertNumber <= 0) {
                    // Uses left are data.maxTime minus the count passed to fillDatas; for example,
                    // maxTime 5 with 5 already used gives 0, so this message appears. A null
                    // data.maxTime counts as 0 here and also lands in this branch.
                    CommonMsgDialog(
                        mContext,
                        DisplayUtils.getScreenWidth(mContext)
                    ).fillDatas(
                        null,
                        "本期最多可用券${maxTime}张",
                        null,
                        null,
                        null,
                        null
                    ).show()
                    dismiss()
                } else if (data?.nowTotal == data?.total) {
                    // 更适合最新一期
                    CommonMsgDialog(
                        mContext,
                        DisplayUtils.getScreenWidth(mContext)
                    ).fillDatas(
                        1,
                        "当前夺宝期数，夺宝券已满，您可以参与此商品的最新一期的夺宝",
                        null,
                        "夺宝最新一期",
                        null,
                        data?.id.toString()
                    ).show()
                    // When nowTotal equals total, every ticket of the current round is taken, so
                    // the message dialog gets 1, a button text for the newest round and the entry
                    // id.
                    dismiss()
                } else if (LocalStringUtils.moneyFenToyuan(data?.goldCount?.toString())
                        ?.let { BigDecimal(it).compareTo(total) == 1 } == true
                ) {

                    // goldCount is in fen and is converted to yuan before comparing with total;
                    // compareTo returning 1 means the cost is higher, e.g. 500 fen is 5.00 against
                    // a total of 3.20, so the entry is refused.
                    CommonMsgDialog(
                        mContext,
                        DisplayUtils.getScreenWidth(mContext)
                    ).fillDatas(
                        null,
                        "您的喵币和余额不足，夺宝失败",
                        null,
                        null,
                        null,
                        null
                    ).show()
                    dismiss()
                } else {
                    // 兑换夺宝券
                    PermissionRequester.getInstance().kittenCoinInsert(
                        data?.id?.toString(),
                        Consumer<Boolean> { t ->
                            Handler(Looper.getMainLooper()).post {
                                // Both callbacks are posted to the main looper, so dismissing,
                                // navigating and the toast run on the UI thread whatever thread
                                // the request calls back on.
                                dismiss()
                                // The route receives the entry id, nowNum under "id2" and issueStr
                                // under "FROM"; a null value becomes the text "null" through
                                // toString.
                                ARouter.getInstance()
                                    .build("/Kitteh/KittehCoinShareDetailMyActivity")
                                    .withString("id", data?.id.toString())
                                    .withString("id2", data?.nowNum.toString())
                                    .withString("FROM", data?.issueStr.toString())
                                    .navigation()
                            }
                        },
                        Consumer<String> { t ->
                            Handler(Looper.getMainLooper()).post {
                                // On failure the message from the request is toasted and this
                                // dialog stays open.
                                ToastUtil.showShortToast(mContext, t)
                            }
                        }
                    )
                }
            }
        })

        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }


    override fun getLayoutRes(): Int {
        return R.layout.layout_com_excharge_coin_dialog
    }

    override fun bindView(v: View) {
        ivLogo = v.findViewById(R.id.ivLogo)
        tvName = v.findViewById(R.id.tvName)
        tvRemain = v.findViewById(R.id.tvRemain)
        ivClose = v.findViewById(R.id.ivClose)
        gmtMoney = v.findViewById(R.id.gmtMoney)
        tvProgress = v.findViewById(R.id.tvProgress)
        tvNum = v.findViewById(R.id.tvNum)
        tvNum2 = v.findViewById(R.id.tvNum2)
        tvNum3 = v.findViewById(R.id.tvNum3)
        tvNum4 = v.findViewById(R.id.tvNum4)
        tvSure = v.findViewById(R.id.tv_sure)
        // Listeners are attached only after every findViewById, so they bind to the found views; a
        // missing view leaves its listener unset without error.
        initClickView()
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSure, 4, 6)
        }
    }

    /**
     * 兑换结果回调接口
     */
    interface OnChargeResultListener {
        fun onSelectCash(cash: String?)
    }

    fun setOnChargeResultListener(onChargeResultListener: OnChargeResultListener?): KittehExchargeCoinShareDialog {
        this.onChargeResultListener = onChargeResultListener
        return this
    }

    fun fillDatas(
        userInfo: UserInfo?,
        data: KittehListEntity?,
        goldNoInsertNumber: Int? = 0
    ): KittehExchargeCoinShareDialog {
        this.userInfo = userInfo
        this.data = data
        // A null count is treated as 0 used entries.
        this.goldNoInsertNumber = goldNoInsertNumber ?: 0
        // Views are only touched through null checks and safe calls, so a call before bindView
        // just stores the data and computes total.
        if (ivLogo != null) {
            if (data?.detailImgs != null) {
                // For a comma-separated image list, only the first URL is loaded, e.g.
                // "a.jpg,b.jpg" loads "a.jpg".
                if(data.detailImgs!!.contains(",")){
                    GlideImageUtil.loadCenterCropImage(mContext, data.detailImgs!!.split(",")?.get(0), ivLogo)
                }else{
                    GlideImageUtil.loadCenterCropImage(mContext, data.detailImgs, ivLogo)
                }
            } else {
                GlideImageUtil.loadCenterCropImage(mContext, data?.detailImgs, ivLogo)
            }
        }

        maxTime = data?.maxTime ?: 1

        tvName?.text = data?.goldName
        gmtMoney?.setMoney(LocalStringUtils.moneyFenToyuan(data?.price))
        // Remaining tickets are total minus nowTotal, with nulls as 0. The colour span starts at
        // index 2, right after the two-character prefix, and covers exactly the digits; for
        // example, remain 15 colours indices 2 to 4.
        val remain = ((data?.total ?: 0) - (data?.nowTotal ?: 0))
        tvRemain?.text = ClickUtils.changeTextColor(
            "还差${remain}张夺宝券即可开奖",
            ContextCompat.getColor(mContext, R.color.c_ff00b2),
            2,
            2 + remain.toString().length
        )
        // Progress is the taken percentage plus 1, truncated to Int; for example, 30 of 200 gives
        // 15 + 1 = 16, and a round with nothing taken shows 0.
        tvProgress?.progress =
            if (data == null || data.nowTotal == 0L) 0 else (100f * (data.nowTotal
                ?: 0L) / (data.total ?: 0L) + 1).toInt()
        tvNum?.text = "期号" + data?.issueStr
        val number = LocalStringUtils.moneyFenToyuan(userInfo?.goldAccount.toString())
        val money = LocalStringUtils.moneyFenToyuan(userInfo?.account.toString())
        // Coins and balance, each in fen, are converted to yuan, added as doubles and rounded
        // half-up to two places; for example, 1200 and 350 give 12.00 + 3.50 = 15.50.
        val accounts = (LocalStringUtils.roundHalfuP(
            (number.toDouble() + money.toDouble()).toString(), 2
        ))
        // This sum is the value the confirm click checks the cost against.
        this.total = BigDecimal(accounts)
        tvNum3?.text = "您当前拥有喵币：" + number
        tvNum2?.text =
            "" + LocalStringUtils.moneyFenToyuanWOP(data?.goldCount.toString()) + "喵币/" + LocalStringUtils.moneyFenToyuanWOP(
                data?.goldCount.toString()
            ) + "元=1张夺宝券"
        tvNum4?.text = "可用余额：" + money
        tvSure?.text = "消耗：" + LocalStringUtils.moneyFenToyuan(
            data?.goldCount.toString()
        ) + "喵币/元进行夺宝"
        return this
    }
}
