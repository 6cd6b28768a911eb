/*
 * Binds each cash-coupon notice row: the title, content, publish time and source text come
 * straight from the notice, while the coupon's useScopeType and platform pick a colour scheme, a
 * label and a pair of background drawables. The same three-way decision (scope 1, scope 2, or
 * otherwise platform "0"/empty versus any other platform) is written out separately for the name
 * text, the amount view and the label block. A change to one scheme has to be made in all three
 * places. Every branch sets each styled property, so a recycled row view does not keep the
 * previous row's look.
 */
package com.app.mine.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.NoticeEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil

/**
 * Uses BaseQuickAdapter's single-layout constructor, so every row inflates
 * mine_item_cash_coupon_message and no data list is passed in here.
 */
class CashCouponMessageAdapter: BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.mine_item_cash_coupon_message) {

    /**
     * Both arguments are nullable and every access uses safe calls: a null helper skips all
     * binding, and a null item or couponUser binds null texts.
     */
    public override fun convert(helper: BaseViewHolder?, item: NoticeEntity?) {
        helper?.setText(R.id.tvTitle, item?.title)
        helper?.setText(R.id.tvContent, item?.content)
        // publishTime is formatted by DateUtils.timestampToDateString, while the coupon's validity
        // dates below go through getMillTime and getStringTime instead.
        helper?.setText(R.id.tvTime, DateUtils.timestampToDateString(item?.publishTime))
        // Only the source text is set here; tvFrom's colour is chosen later in the label block.
        helper?.setText(R.id.tvFrom, item?.couponUser?.lastSourceName)
        var tvName = helper?.getView<TextView>(R.id.tvName)
        tvName?.let { tv ->
            when (item?.couponUser?.useScopeType) {
                1 -> tv.setTextColor(Color.parseColor("#58BB1A"))
                2 -> tv.setTextColor(Color.parseColor("#336AFF"))
                else -> {
                    if (item?.couponUser?.platform == "0") {
                        tv.setTextColor(Color.parseColor("#FF002B"))
                    } else {
                        // Reached only when platform is not "0"; null and empty platforms get the
                        // same colour as "0".
                        if (item?.couponUser?.platform.isNullOrEmpty()) {
                            tv.setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            tv.setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
            }
            // Falls back to taskName when couponName is null or empty; for example couponName ""
            // and taskName "T" shows "T".
            val name = if (item?.couponUser?.couponName.isNullOrEmpty())
                item?.couponUser?.taskName else item?.couponUser?.couponName
            // The prefix is three ideographic spaces (U+3000) and one en quad (U+2000), which
            // indent the name inside tvName.
            tv.setText("\u3000\u3000\u3000\u2000${name}")
        }
        val tvPlat = helper?.getView<TextView>(R.id.tvPlat)
        val tvFrom = helper?.getView<TextView>(R.id.tvFrom)
        val tvDate = helper?.getView<TextView>(R.id.tvDate)
        val llLayout = helper?.getView<LinearLayout>(R.id.llLayout)
        val clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)
        // Each stored day value has " 00:00:00" appended before DateUtils.getMillTime turns it
        // into milliseconds; the result is reformatted as yyyy/MM/dd, and begin and end are joined
        // with a hyphen below.
        val useBeginTime = DateUtils.getStringTime(DateUtils.getMillTime("${item?.couponUser?.useBeginTime} 00:00:00"), "yyyy/MM/dd")
        val useEndTime = DateUtils.getStringTime(DateUtils.getMillTime("${item?.couponUser?.useEndTime} 00:00:00"), "yyyy/MM/dd")
        tvDate?.setText("$useBeginTime-$useEndTime")
        val gmtMoney = helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        gmtMoney?.let {
            // Repeats the name-colour decision for the ticket price colour; the two must stay in
            // step.
            when (item?.couponUser?.useScopeType) {
                1 -> it.setTicketPriceColor(Color.parseColor("#58BB1A"))
                2 -> it.setTicketPriceColor(Color.parseColor("#336AFF"))
                else -> {
                    if (item?.couponUser?.platform == "0") {
                        it.setTicketPriceColor(Color.parseColor("#FF002B"))
                    } else {
                        if (item?.couponUser?.platform.isNullOrEmpty()) {
                            it.setTicketPriceColor(Color.parseColor("#FF002B"))
                        } else {
                            it.setTicketPriceColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
            }
            // couponMoney goes through LocalStringUtils.moneyFenToyuan first, and that result goes
            // through getOnePointsMoney before it is shown.
            it.setMoney(
                LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponUser?.couponMoney))
            )
        }
        // Final scheme selection sets the label text, the tvFrom and tvDate colours, a rounded
        // label background, and the left and right drawables of the two containers.
        when (item?.couponUser?.useScopeType) {
            1 -> {
                tvPlat?.text = "商品券"
                tvFrom?.setTextColor(Color.parseColor("#58BB1A"))
                tvDate?.setTextColor(Color.parseColor("#58BB1A"))
                // A new GradientDrawable is built on each bind, with a 12dp corner radius
                // converted to pixels, so label backgrounds are never shared between rows.
                tvPlat?.background = GradientDrawable().apply {
                    cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                    setColor(ShapeUtil.parseBackground("#58BB1A"))
                }
                // In every branch llLayout takes the *_right drawable and clLayout the *_left one.
                llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_right)
                clLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_left)
            }
            2 -> {
                tvPlat?.text = "店铺券"
                tvFrom?.setTextColor(Color.parseColor("#336AFF"))
                tvDate?.setTextColor(Color.parseColor("#336AFF"))
                tvPlat?.background = GradientDrawable().apply {
                    cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                    setColor(ShapeUtil.parseBackground("#336AFF"))
                }
                llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_right)
                clLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_left)
            }
            else -> {
                // Same condition as the nested checks above, written as one test: "0", null and
                // empty platforms share one scheme.
                if (item?.couponUser?.platform == "0" || item?.couponUser?.platform.isNullOrEmpty()) {
                    tvPlat?.text = "平台券"
                    tvFrom?.setTextColor(Color.parseColor("#FF002B"))
                    tvDate?.setTextColor(Color.parseColor("#FF002B"))
                    tvPlat?.background = GradientDrawable().apply {
                        cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                        setColor(ShapeUtil.parseBackground("#FF002B"))
                    }
                    llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_right)
                    clLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_left)
                } else {
                    // Both platform branches show the label "平台券"; only the colours and drawables
                    // differ.
                    tvPlat?.text = "平台券"
                    tvFrom?.setTextColor(Color.parseColor("#F600CD"))
                    tvDate?.setTextColor(Color.parseColor("#F600CD"))
                    tvPlat?.background = GradientDrawable().apply {
                        cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                        setColor(ShapeUtil.parseBackground("#F600CD"))
                    }
                    llLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_right)
                    clLayout?.background = ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_left)
                }
            }
        }
    }
}
