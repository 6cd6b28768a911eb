/*
 * Shows a paged list of cash coupons the user has sold, with a summary line above it giving the
 * platform fee and the user's total earnings. The base list fragment calls getData for each page.
 * getData asks the presenter for the totals and for that page of the list. The presenter answers
 * through the contract callbacks: getCashNum fills the summary, and getList hands rows to the base
 * list and reports the total count to the hosting activity. The inner adapter binds each row,
 * picking colours and card art from the coupon's useScopeType, then from its platform or reason
 * fields.
 */
package com.app.mall.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.TraceRecordPresenter
import com.app.mall.ui.MyCashCopTraceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseNewListFragment
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

/**
 * List screen typed by row item CashCopListItem, the inner adapter and TraceRecordPresenter; it
 * also implements the contract's View callbacks so the presenter can deliver results back to it.
 */
class TraceRecordSellFragment :
    BaseNewListFragment<CashCopListItem, TraceRecordSellFragment.TraceCopRecordAdaper, TraceRecordPresenter>(),
    TraceRecordContract.View {
    companion object {
        /**
         * Takes no arguments, so the fragment carries no state in its arguments bundle.
         */
        fun newInstance(): TraceRecordSellFragment {
            return TraceRecordSellFragment()
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the list and views exist before any listeners are
        // attached.
        super.initView(view, savedInstanceState)
        initListener()
    }

    override fun createPresenter(): TraceRecordPresenter {
        return TraceRecordPresenter()
    }


    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_trace_record_sell
    }


    /**
     * Runs on every page load, including later pages, so the totals line is requested again each
     * time, not only on refresh.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        mPresenter?.getCouponNum(0)
        mPresenter?.getCouponBuyList(pageIndex, pageSize)
    }

    /**
     * A null result hides the summary line. Otherwise, with c as "1.00" and moneyK as "9.00", kt
     * is "扣除平台1.00元服务费,您一共赚了9.00元。". The range from kt.length - 4 - 2 to kt.length - 2 then covers
     * exactly "9.00". The colour comes from ShapeUtils when a theme change is active, and
     * otherwise from c_ff00b2.
     */
    override fun getCashNum(data: CashCouponNumEntity?) {
        if(data != null){
            requireView().findViewById<TextView>(R.id.tvRemind)?.visibility = View.VISIBLE
            var moneyK = LocalStringUtils.moneyFenToyuanOnZero(data?.totalUserMoney)
            var k = "扣除平台"
            var c = LocalStringUtils.moneyFenToyuanOnZero(data?.totalFeeMoney)
            var k2 = "元服务费,您一共赚了"
            var kt =k+c+k2+moneyK+"元。"
            val color = if (ShapeUtils.isNeedChange()) ShapeUtil.parseColor(ShapeUtils.getColor()) else ContextCompat.getColor(requireContext(), R.color.c_ff00b2)
            // Highlight the earned amount, leaving the trailing "元。" uncolored
            requireView().findViewById<TextView>(R.id.tvRemind)?.text = ClickUtils.changeTextColor(
                kt, color, kt.length - moneyK.length - 2, kt.length - 2)
        }else{
            requireView().findViewById<TextView>(R.id.tvRemind)?.visibility = View.GONE
        }

    }

    override fun getFailList(data: CouponStraceFailEntity?) {
    }

    override fun getList(data: CouponStraceEntity?) {
        // Passes the page's rows to the base list, which appends or replaces them; a null list is
        // passed through as is.
        doSucNew(data?.list)
        // The fragment must be hosted by MyCashCopTraceActivity, because the context is cast to it
        // so the sold total can be shown there.
        var activity = requireContext() as MyCashCopTraceActivity
        activity.setSellNum(data?.total)
        // Only after page 1, a refresh or first load, does the list jump back to the top; appended
        // pages keep the scroll position.
        if (pageIndex == 1) {
            rvList?.scrollToPosition(0)
        }
    }


    private fun initListener() {

    }

    override fun getAdapter(): TraceCopRecordAdaper {
        return TraceCopRecordAdaper()
    }

    override fun itemChildClick(adapter: TraceCopRecordAdaper?, view: View?, itemPosition: Int) {

    }

    /**
     * Inner class so the binding code can reach the fragment's requireContext for colour lookups.
     */
    inner class TraceCopRecordAdaper :
        BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_trace_cop_record_sell_item) {
        /**
         * Every branch below assigns a colour, background or text, so a recycled view holder never
         * keeps the styling of the row it showed before.
         */
        override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
            helper?.getView<TextView>(R.id.tvName)?.let {
                // The text colour scheme, repeated for several views below: useScopeType 1 is
                // green and 2 is blue. Any other type, including null, is red when platform is
                // "0", null or empty, and magenta otherwise.
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        it.setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        it.setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0") {
                            it.setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            if (item?.couponTask?.platform.isNullOrEmpty()) {
                                it.setTextColor(Color.parseColor("#FF002B"))
                            } else {
                                it.setTextColor(Color.parseColor("#F600CD"))
                            }
                        }
                    }
                }
                // Leading full-width and en spaces push the name to the right. When couponName is
                // null or empty, couponTask.name is shown instead.
                it.text =
                    "\u3000\u3000\u3000\u2000" + if (item?.couponTask?.couponName.isNullOrEmpty()) item?.couponTask?.name else item?.couponTask?.couponName
            }
            var ll_left = helper?.getView<LinearLayout>(R.id.ll_left)
            var ll_right = helper?.getView<LinearLayout>(R.id.ll_right)
            // Card art for the left and right halves. In the fallback case it branches on reason,
            // not platform, so the card art and the text colours can follow different fields.
            when (item?.couponTask?.useScopeType) {
                1 -> {//商品券

                    ll_left?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_left)
                    ll_right?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_right)

                }
                2 -> {//店铺券

                    ll_left?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_left)
                    ll_right?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_right)
                }
                else -> {
                    if (item?.couponTask?.reason == "0") {
                        ll_left?.background =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_left)
                        ll_right?.background =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_right)
                    } else {
                        ll_left?.background =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_purple_left)
                        ll_right?.background =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.ic_com_trace_purple_right
                            )
                    }

                }
            }

            // Badge label with a fresh rounded 12dp background for each bind, so changing one
            // row's colour cannot affect a drawable shared with other rows.
            helper?.getView<TextView>(R.id.tvPlat)?.apply {
                var card: String = ""

                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                when (item?.couponTask?.useScopeType) {
                    1 -> {//商品券
                        card = "商品券"
                        gradientDrawable.setColor(ShapeUtil.parseBackground("#58BB1A"))
                        background = gradientDrawable
                    }
                    2 -> {//店铺券
                        card = "店铺券"
                        gradientDrawable.setColor(ShapeUtil.parseBackground("#336AFF"))
                        background = gradientDrawable
                    }
                    else -> {
                        // Both platform branches give the same label "平台券"; only the background
                        // colour below depends on platform.
                        if (item?.couponTask?.platform == "0") {
                            card = "平台券"
                        } else {
                            card = "平台券"
                        }
                        if (item?.couponTask?.platform == "0") {
                            gradientDrawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                            background = gradientDrawable
                        } else {
                            if (item?.couponTask?.platform.isNullOrEmpty()) {
                                gradientDrawable.setColor(ShapeUtil.parseBackground("#FF002B"))
                                background = gradientDrawable
                            } else {
                                gradientDrawable.setColor(ShapeUtil.parseBackground("#F600CD"))
                                background = gradientDrawable
                            }
                        }

                    }
                }
                text = card

            }

            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.also {
                // couponMoney is converted from fen to yuan first, then passed through
                // getOnePointsMoney before display.
                it.setMoneys(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponTask?.couponMoney)))
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        it.setTicketPriceColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        it.setTicketPriceColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0") {
                            it.setTicketPriceColor(Color.parseColor("#FF002B"))
                        } else {
                            if (item?.couponTask?.platform.isNullOrEmpty()) {
                                it.setTicketPriceColor(Color.parseColor("#FF002B"))
                            } else {
                                it.setTicketPriceColor(Color.parseColor("#F600CD"))
                            }
                        }
                    }
                }
            }

            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney2)?.also {
                // Shows the sale price, saleMoney, with the same fen-to-yuan and one-point
                // formatting used for the coupon value.
                it.setMoney(
                    LocalStringUtils.getOnePointsMoney(
                        LocalStringUtils.moneyFenToyuan(
                            item?.saleMoney
                        )
                    )
                )
            }
            helper?.getView<TextView>(R.id.tvMoney)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {//商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0") {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            if (item?.couponTask?.platform.isNullOrEmpty()) {
                                setTextColor(Color.parseColor("#FF002B"))
                            } else {
                                setTextColor(Color.parseColor("#F600CD"))
                            }
                        }
                    }
                }

                // useCondition is parsed as a number. A null or non-numeric value counts as 0, so
                // both "0" and an unparsable string show "无门槛"; a positive amount shows "满X元可用"
                // with X converted from fen.
                var txt_money =
                    if ((item?.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0) <= 0) {
                        "无门槛"
                    } else {
                        "满${LocalStringUtils.moneyFenToyuanWOP(item?.couponTask?.useCondition)}元可用"
                    }
                text = txt_money
            }

            helper?.getView<TextView>(R.id.tvTimeType)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {//商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0") {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            if (item?.couponTask?.platform.isNullOrEmpty()) {
                                setTextColor(Color.parseColor("#FF002B"))
                            } else {
                                setTextColor(Color.parseColor("#F600CD"))
                            }
                        }
                    }
                }
                // The begin date gets 00:00:00 and the end date gets 23:59:59 appended before
                // parsing, so both fields are expected to be date-only strings. Both ends are then
                // shown as yyyy/MM/dd.
                text = "${
                    DateUtils.getStringTime(
                        DateUtils.getMillTime(
                            "${item?.couponTask?.useBeginTime} 00:00:00"
                        ), "yyyy/MM/dd"
                    )
                }-${
                    DateUtils.getStringTime(
                        DateUtils.getMillTime(
                            "${item?.couponTask?.useEndTime} 23:59:59"
                        ), "yyyy/MM/dd"
                    )
                }"
            }

            helper?.getView<TextView>(R.id.tvOrderNum)?.apply {
                // The order number shown here is also the value copied by tvCopy and the one that
                // decides llLayout's visibility.
                text = item?.outTradeNo
            }

            helper?.getView<TextView>(R.id.tvOrderTime)?.apply {
                // updateTime is shown as the order time.
                text = DateUtils.timestampToDateString(item?.updateTime)
            }

            helper?.getView<TextView>(R.id.tvOrderName)?.apply {
                // Shown as nickname and user id separated by a slash.
                text = "${item?.buyUserNick}/${item?.buyUserId}"
            }
            helper?.getView<TextView>(R.id.tvOrderSell)?.apply {
                // These order detail amounts are only converted from fen to yuan with a 元 suffix,
                // without the one-point formatting used in the money views above.
                text = "${LocalStringUtils.moneyFenToyuan(item?.saleMoney)}元"
            }
            helper?.getView<TextView>(R.id.tvOrderService)?.apply {
                text = "${LocalStringUtils.moneyFenToyuan(item?.fee)}元"
            }
            helper?.getView<TextView>(R.id.tvOrderMoney)?.apply {
                var txt = "${LocalStringUtils.moneyFenToyuan(item?.winMoney)}元"
                // The range 0..txt.length colours the whole amount, always with c_ff00b2; the
                // theme check used in getCashNum does not apply here.
                text = ClickUtils.changeTextColor(
                    txt, ContextCompat.getColor(
                        requireContext(),
                        R.color.c_ff00b2
                    ), 0, txt.length
                )
            }

            helper?.getView<TextView>(R.id.tvCopy)?.apply {
                setOnClickListener {
                    // This copies item.outTradeNo, the same order number shown above.
                    LocalStringUtils.copyText(mContext, item?.outTradeNo)
                    ToastUtil.showShortToast(mContext, "复制成功！")
                }
            }

            helper?.getView<TextView>(R.id.tvTimeType2)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {//商品券
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0") {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            if (item?.couponTask?.platform.isNullOrEmpty()) {
                                setTextColor(Color.parseColor("#FF002B"))
                            } else {
                                setTextColor(Color.parseColor("#F600CD"))
                            }
                        }
                    }
                }
                // Uses the same scope-based colour scheme as tvTimeType and shows the coupon's
                // sourceName.
                text = item?.couponTask?.sourceName
            }

            helper?.getView<LinearLayout>(R.id.llLayout)?.apply {
                // Rows without an order number hide the whole order block. Both visibility states
                // are set so recycled rows show or hide it correctly.
                visibility = if (item?.outTradeNo.isNullOrEmpty()){
                    View.GONE
                } else{
                    View.VISIBLE
                }
            }
        }

    }

}
