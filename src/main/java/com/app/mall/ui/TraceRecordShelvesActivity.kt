/*
 * Shows a paged list of removed subsidy coupons and binds each record into a styled row. getData
 * asks the presenter for page pageIndex with 10 rows, and the presenter answers through the
 * contract's getList, which hands the list to doSucNew. The inner adapter binds each
 * CashCopListItem. It derives every color, background and type label from couponTask.useScopeType,
 * falling back to platform or reason, formats amounts and dates with the shared utils, and shows
 * the removal cause and optional reason.
 */
package com.app.mall.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.TraceRecordContract
import com.app.mall.entity.CashCouponNumEntity
import com.app.mall.presenter.TraceRecordPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAppListActivity
import com.frame.common.entity.CouponStraceEntity
import com.frame.common.entity.CouponStraceFailEntity
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil

/**
 * 补贴券下架记录
 */
@Route(path = "/mall/TraceRecordShelvesActivity")
class TraceRecordShelvesActivity :
    BaseAppListActivity<CashCopListItem, TraceRecordShelvesActivity.TraceCopRecordAdaper, TraceRecordPresenter>(),
    TraceRecordContract.View {
    /**
     * Layout for the whole screen; each list row is inflated separately from the item layout named
     * in the adapter.
     */
    override fun getActivityLayoutId(): Int {
        return R.layout.fragment_trace_record_shelves;
    }

    /**
     * The page number comes from the inherited pageIndex and the page size is fixed at 10; if
     * mPresenter is null the safe call skips the request entirely.
     */
    override fun getData() {
        mPresenter?.run {
            checkCashShelves(pageIndex, 10)
        }
    }

    /**
     * Success callback from the presenter: a null entity passes null, not an empty list, on to
     * doSucNew.
     */
    override fun getList(data: CouponStraceEntity?) {
        doSucNew(data?.list)
    }

    override fun getFailList(data: CouponStraceFailEntity?) {
    }

    /**
     * The base setup runs first, so the title is set on views it has already prepared.
     */
    override fun initUIView() {
        super.initUIView()
        setTitleText("补贴券下架记录")
    }


    override fun createPresenter(): TraceRecordPresenter = TraceRecordPresenter()


    /**
     * Returns a new adapter instance on each call.
     */
    override fun getAdapter(): TraceCopRecordAdaper = TraceCopRecordAdaper()

    override fun itemChildClick(
        baseQuickAdapter: TraceCopRecordAdaper?,
        view: View?,
        position: Int
    ) {
    }

    override fun getCashNum(data: CashCouponNumEntity?) {

    }


    inner class TraceCopRecordAdaper :
        BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_trace_cop_record_shelves_item) {
        /**
         * Binds one row. Every colored view follows the same priority: useScopeType 1 and 2 each
         * map to a fixed color. Any other value, including a null item or couponTask, falls back
         * to platform, where "0", null or empty picks one color and any other string picks the
         * other.
         */
        override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
            helper?.getView<TextView>(R.id.tvName)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        // Example: platform "5" with useScopeType 3 gives #F600CD, while an empty
                        // platform gives #FF002B.
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                // Prefixes three ideographic spaces and an en space. The name shown is couponName,
                // or name when couponName is null or empty.
                text = "\u3000\u3000\u3000\u2000${
                    if (item?.couponTask?.couponName.isNullOrEmpty()) {
                        item?.couponTask?.name
                    } else {
                        item?.couponTask?.couponName
                    }
                }"
            }
            // Uses the same color choice as tvName, but the text is the coupon's sourceName.
            helper?.getView<TextView>(R.id.tvTimeType2)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                text = item?.couponTask?.sourceName
            }

            val ll_left = helper?.getView<LinearLayout>(R.id.ll_left)
            val ll_right = helper?.getView<LinearLayout>(R.id.ll_right)

            // The two side panels always get matching left and right drawables. Unlike the text
            // colors, the fallback case is chosen by couponTask.reason: exactly "0" gives the bac
            // pair, and any other value, null included, gives the purple pair.
            when (item?.couponTask?.useScopeType) {
                1 -> {
                    ll_left?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_left)
                    ll_right?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_green_right)

                }
                2 -> {
                    ll_left?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_left)
                    ll_right?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_blue_right)

                }
                else -> {
                    when (item?.couponTask?.reason) {
                        "0" -> {
                            ll_left?.background =
                                ContextCompat.getDrawable(mContext, R.drawable.ic_com_trace_bac_left)
                            ll_right?.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.ic_com_trace_bac_right
                                )
                        }
                        else -> {
                            ll_left?.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.ic_com_trace_purple_left
                                )
                            ll_right?.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.ic_com_trace_purple_right
                                )
                        }
                    }
                }
            }

            // The when both sets a rounded background as a side effect and yields the label text
            // as its last expression. The background color follows the same rule as the text
            // colors.
            helper?.getView<TextView>(R.id.tvPlat)?.apply {
                text = when (item?.couponTask?.useScopeType) {
                    1 -> {
                        background = GradientDrawable().apply {
                            // The 12 dp radius is converted to pixels for the current context on
                            // every bind, and a new drawable is built for each row.
                            this.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            this.setColor(
                                ShapeUtil.parseBackground("#58BB1A")
                            )
                        }
                        "商品券"
                    }
                    2 -> {
                        background = GradientDrawable().apply {
                            this.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            this.setColor(
                                ShapeUtil.parseBackground("#336AFF")
                            )
                        }
                        "店铺券"
                    }
                    else -> {
                        background = GradientDrawable().apply {
                            this.cornerRadius = DisplayUtils.dp2px(mContext, 12).toFloat()
                            this.setColor(
                                ShapeUtil.parseBackground(
                                    if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                                        "#FF002B"
                                    } else {
                                        "#F600CD"
                                    }
                                )
                            )
                        }
                        "平台券"
                    }
                }
            }

            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.apply {
                // The coupon amount goes through moneyFenToyuan and then getOnePointsMoney before
                // display. Only the ticket price color varies by coupon type.
                setMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponTask?.couponMoney)))
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        setTicketPriceColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTicketPriceColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTicketPriceColor(Color.parseColor("#FF002B"))
                        } else {
                            setTicketPriceColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
            }
            // The sale amount uses the same two conversions as gmtMoney but keeps the view's own
            // color styling.
            helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney2)?.apply {
                setMoney(
                    LocalStringUtils.getOnePointsMoney(
                        LocalStringUtils.moneyFenToyuan(
                            item?.saleMoney
                        )
                    )
                )
            }

            helper?.getView<TextView>(R.id.tvMoney)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                // useCondition is parsed as a double, and a null or unparsable value counts as
                // 0.0. Example: "0" or "abc" shows 无门槛, while "1000" is passed to
                // moneyFenToyuanWOP and wrapped as 满…元可用.
                text = if ((item?.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0) <= 0) {
                    "无门槛"
                } else {
                    "满${LocalStringUtils.moneyFenToyuanWOP(item?.couponTask?.useCondition)}元可用"
                }
            }

            // downTime is inserted into the label as it stands, without any date formatting.
            helper?.setText(
                R.id.tvTime,
                "下架时间："
                        + "${item?.downTime}"
            )

            helper?.getView<TextView>(R.id.tvTimeType)?.apply {
                when (item?.couponTask?.useScopeType) {
                    1 -> {
                        setTextColor(Color.parseColor("#58BB1A"))
                    }
                    2 -> {
                        setTextColor(Color.parseColor("#336AFF"))
                    }
                    else -> {
                        if (item?.couponTask?.platform == "0" || item?.couponTask?.platform.isNullOrEmpty()) {
                            setTextColor(Color.parseColor("#FF002B"))
                        } else {
                            setTextColor(Color.parseColor("#F600CD"))
                        }
                    }
                }
                // Both ends of the validity range get " 00:00:00" appended, are turned into
                // milliseconds by getMillTime, and are reformatted as yyyy/MM/dd, then joined with
                // a hyphen.
                text = "${
                    DateUtils.getStringTime(
                        DateUtils.getMillTime(
                            "${item?.couponTask?.useBeginTime} 00:00:00"
                        ), "yyyy/MM/dd"
                    )
                }-${
                    DateUtils.getStringTime(
                        DateUtils.getMillTime(
                            "${item?.couponTask?.useEndTime} 00:00:00"
                        ), "yyyy/MM/dd"
                    )
                }"
            }

            helper?.getView<TextView>(R.id.tvOrderNum)?.apply {
                // downType 1 and 2 have their own labels, and every other value, including null,
                // is shown as 过期下架.
                text = when (item?.downType) {
                    1 -> "违规下架"
                    2 -> "用户下架"
                    else -> "过期下架"
                }
            }
            helper?.getView<TextView>(R.id.tvOrderTime)?.apply {
                text = item?.reason
            }
            // The reason row is hidden when reason is null or empty, so tvOrderTime above is only
            // visible when it has text.
            helper?.getView<LinearLayout>(R.id.llLayout)?.apply {
                visibility = if (item?.reason.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }
}
