/*
 * Shows the coupons a product can use as a single-page list. The caller passes a
 * CashCouponNumParams through actionStart under the "params" extra. initUIView reads it back, and
 * getData hands it to CashCouponRulesPresenter, which answers through getList. getList replaces
 * the adapter's rows in one go, and CashCouponNumAdapter turns each UserCopItemEntity into a card
 * with a name, expiry state, threshold, amount and a scope label with matching colours. The title
 * bar links to the coupon wallet, and a rules row opens CashCouponRulesActivity.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.base.BaseAppListActivity
import com.frame.common.contract.CashCouponRulesContract
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.presenter.CashCouponRulesPresenter
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners

/**
 * 商品可用补贴券 列表
 */
class CashCouponNumListActivity : BaseAppListActivity<UserCopItemEntity, CashCouponNumListActivity.CashCouponNumAdapter, CashCouponRulesPresenter>(), CashCouponRulesContract.View {
    /**
     * Set only in initUIView from the intent; it stays null when the caller passed null or no
     * extra.
     */
    private var params: CashCouponNumParams? = null
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_cash_conpon_num_list
    }

    override fun getAdapter(): CashCouponNumAdapter {
        return CashCouponNumAdapter()
    }

    /**
     * Without params there is nothing to query, so the user gets a toast and the screen closes
     * instead of calling the presenter.
     */
    override fun getData() {
        val params = this.params
        if (params == null) {
            ToastUtil.showShortToast(this, "获取数据失败")
            finish()
            return
        }
        mPresenter?.getData(params)
    }

    /**
     * The whole result replaces the current rows, and loadMoreEnd(false) then marks paging as
     * finished, so the list never asks for a second page.
     */
    override fun getList(datas: ArrayList<UserCopItemEntity>?) {
        mAdapter?.setNewData(datas)
        mAdapter?.loadMoreEnd(false)
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("商品预计可用补贴券")
        // The cast is nullable, so a missing extra leaves params null and getData later closes the
        // screen.
        params = intent.getSerializableExtra("params") as CashCouponNumParams?
        setRightBlackTitleText("我的券包") {
            // Opening the wallet needs a logged-in user; when isToLogin returns false, the click
            // stops here.
            if (!LoginInfo.getInstance().isToLogin(this)) {
                return@setRightBlackTitleText
            }
            ARouter.getInstance().build("/mall/CashCouponCenterActivity")
                    .withInt("current", 2)
                    .navigation()
        }
        mTvTitleRight?.setTextColor(ContextCompat.getColor(this, R.color.c_ff00b2))
        // The row is looked up nullably, so a layout without llRules simply has no rules link.
        findViewById<LinearLayout>(R.id.llRules)?.let {
            it.setFastClickInterceptListeners {
                CashCouponRulesActivity.actionStart(this)
            }
        }
    }

    override fun createPresenter(): CashCouponRulesPresenter {
        return CashCouponRulesPresenter()
    }

    companion object {
        fun actionStart(context: Context, params: CashCouponNumParams?) {
            val intent = Intent(context, CashCouponNumListActivity::class.java)
            // The key must match the one read in initUIView.
            intent.putExtra("params", params)
            context.startActivity(intent)
        }
    }

    inner class CashCouponNumAdapter : BaseQuickAdapter<UserCopItemEntity, BaseViewHolder>(R.layout.common_item_cash_coupon_num_list) {
        /**
         * One day in milliseconds, 86,400,000, used as the step between the expiry labels.
         */
        private val day = 24 * 60 * 60 * 1000
        override fun convert(helper: BaseViewHolder?, item: UserCopItemEntity?) {
            helper?.getView<TextView>(R.id.tvName)?.let {
                // Falls back to taskName when couponName is null or empty; if both are null, the
                // template prints "null". The text starts with three ideographic spaces and an en
                // quad before the name.
                val name = if (item?.couponName.isNullOrEmpty()) item?.taskName else item?.couponName
                it.text = "\u3000\u3000\u3000\u2000$name"
            }
            helper?.getView<TextView>(R.id.tvState)?.let {
                // " 23:59:59" is appended to useEndTime, so the coupon counts as valid until the
                // end of its last day.
                val eTime = DateUtils.getMillTime(item?.useEndTime + " 23:59:59")
                // Labels by remaining time: nothing left means expired, under one day means today,
                // under two days means tomorrow, and otherwise the end date is shown in grey.
                // Example: 30 hours left is 108,000,000 ms, which is at least 86,400,000 and below
                // 172,800,000, so 明日到期 is shown.
                when {
                    (eTime - System.currentTimeMillis()) <= 0 -> {
                        it.text = "券已过期"
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                    }
                    (eTime - System.currentTimeMillis()) < day -> {
                        it.text = "今天到期"
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                    }
                    (eTime - System.currentTimeMillis()) < day * 2 -> {
                        it.text = "明日到期"
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff00b2))
                    }
                    else -> {
                        it.text = "${item?.useEndTime}到期"
                        it.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
                    }
                }
            }
            helper?.getView<TextView>(R.id.tvMoney)?.let {
                // A missing or non-numeric useCondition counts as 0.0 and shows 无门槛; any positive
                // value is formatted by moneyFenToyuanWOP.
                val money = item?.useCondition?.toDoubleOrNull() ?: 0.0
                it.text = if (money <= 0) "无门槛" else "满¥${LocalStringUtils.moneyFenToyuanWOP(item?.useCondition)}元使用"
            }
            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.let {
                it.setMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponMoney)))
            }
            val tvPlat = helper?.getView<TextView>(R.id.tvPlat)
            val llLayout = helper?.getView<LinearLayout>(R.id.llLayout)
            // Every branch sets both the label and the card background, so a recycled row never
            // keeps the style of a previous item.
            when (item?.useScopeType) {
                1 -> {
                    tvPlat?.text = "商品券"
                    tvPlat?.background = GradientDrawable().let {
                        it.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                        it.setColor(ShapeUtil.parseBackground("#58BB1A"))
                        it
                    }
                    llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_green)
                }
                2 -> {
                    tvPlat?.text = "店铺券"
                    tvPlat?.background = GradientDrawable().let {
                        it.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                        it.setColor(ShapeUtil.parseBackground("#336AFF"))
                        it
                    }
                    llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_bule)
                }
                else -> {
                    // Other scope types are platform coupons: a platform that is null, empty or
                    // "0" gets the red style, and any other value gets the same label with a
                    // different colour and background.
                    if (item?.platform.isNullOrEmpty() || item?.platform == "0") {
                        tvPlat?.text = "平台券"
                        tvPlat?.background = GradientDrawable().let {
                            it.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            it.setColor(ShapeUtil.parseBackground("#FF002B"))
                            it
                        }
                        llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.icon_com_cash_coupon_red)
                    } else {
                        tvPlat?.text = "平台券"
                        tvPlat?.background = GradientDrawable().let {
                            it.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            it.setColor(ShapeUtil.parseBackground("#F600CD"))
                            it
                        }
                        llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.icom_com_cash_coupon_supple)
                    }
                }
            }
        }

    }
}
