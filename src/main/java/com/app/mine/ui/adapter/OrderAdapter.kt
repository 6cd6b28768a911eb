/*
 * Binds each OrderEntity to one row of the mine_item_order list layout. convert first resets
 * recycled views, then fills in names, image, dates, status badge and a settlement-time sentence
 * built from settleType, settlePrecent and delayDay. It then computes the estimated income and
 * wires click handlers for copying, the two order-notice dialogs and expanding the row. Two pieces
 * of state drive rebinding: the adapter-wide type, changed through setType, and each entity's own
 * isSpanded flag, which the row toggles before asking for its own rebind.
 */
package com.app.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.dialog.CommonDialogs
import com.app.mine.R
import com.app.mine.entity.OrderEntity
import com.app.mine.ui.OrderDescHelperListActivityMine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.CashCouponTipsDialog
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils.copyText
import com.frame.core.utils.LocalStringUtils.isEmpty
import com.frame.core.utils.LocalStringUtils.moneyFenToyuan
import com.frame.core.utils.LocalStringUtils.moneyFenToyuanByFormat
import com.frame.core.utils.LocalStringUtils.moneyFenToyuanWOP
import com.frame.core.utils.LocalStringUtils.stringToInt
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil

/**
 * The data list may be null; it is handed straight to BaseQuickAdapter together with the row
 * layout.
 */
class OrderAdapter(data: MutableList<OrderEntity>?) :
    BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.mine_item_order, data) {

    /**
     * Read only in convert: 1 picks the first income label, and any other value picks the second.
     */
    private var type: Int = 1
    /**
     * Every visible row shows a label that depends on type, so all rows are rebound instead of
     * only new ones.
     */
    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    /**
     * Runs on every bind of a recycled row, so each view it changes only in some cases is first
     * put back to a default state. This covers the logos, the buy button, tv_get_time, tv_name,
     * tv_date and tv_price, so a previous item's values don't carry over.
     */
    public override fun convert(helper: BaseViewHolder, item: OrderEntity) {
        helper.setText(R.id.tvHintType, if (type == 1) "预估返" else "预估赚")
        val img = helper.getView<ImageView?>(R.id.ivLogo)
        val ivLogo2 = helper.getView<ImageView>(R.id.ivLogo2)
        val tvBuy = helper.getView<TextView>(R.id.tvBuy)
        // ivLogo is fetched as nullable, hence the safe calls; it is shown again only by a
        // positive coupon further down.
        img?.isVisible = false
         tvBuy?.isVisible = false
        ivLogo2?.isVisible = false

        // tvBuy becomes visible only when the platform parsed from pltType is supported; ivLogo2
        // stays hidden on every row.
        MoneyCaltHelper.isSupportedPlatform(MoneyCaltHelper.parsePlatform(item.pltType).name).let {
            if (it) tvBuy?.isVisible = true
        }

        // Hidden by default: the settlement block below always writes this text, but only order
        // status "2" or "5" makes it visible.
        helper.setGone(R.id.tv_get_time, false)
        helper.setText(R.id.tv_name, "")
        item.nickName?.let {
            helper.setText(R.id.tv_name, it)
        }
        // An icon value without "http" gets the "http:" prefix; a null icon is still passed to the
        // loader instead of skipping the load.
        if (item.itemIcon != null) {
            if (!item.itemIcon!!.contains("http")) {
                GlideImageUtil.loadCenterCropImage(
                    mContext,
                    "http:" + item.itemIcon,
                    helper.getView<View>(R.id.img) as ImageView
                )
            } else {
                GlideImageUtil.loadCenterCropImage(
                    mContext,
                    item.itemIcon,
                    helper.getView<View>(R.id.img) as ImageView
                )
            }
        } else {
            GlideImageUtil.loadCenterCropImage(mContext, null as String?, helper.getView<View>(R.id.img) as ImageView)
        }
        // Theme recolouring of the buttons and amounts applies only when ShapeUtils.isNeedChange
        // is true; otherwise the layout's own colours stay.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_btn_cpy_order), 1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_btn_cpy_refuse), 1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_copy), 1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_commission), 1)
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_pre_reward), 1)
            ShapeUtils.changeTvColorDrawable(helper.getView<TextView>(R.id.tv_btn_cpy_order), R.mipmap.ic_order_r, 0)
            ShapeUtils.changeTvColorDrawable(helper.getView<TextView>(R.id.tv_btn_cpy_refuse), R.mipmap.ic_order_r, 0)
        }
        // The placeholder stays unless orderPlayTime is non-empty and longer than 11 characters; a
        // 10-character value, for example, keeps the placeholder.
        helper.setText(R.id.tv_date, "付款日：-----")
        if (!isEmpty(item.orderPlayTime)) {
            if ((item.orderPlayTime?.length ?: 0) > 11) {
                helper.setText(R.id.tv_date, "付款日：" + item.orderPlayTime)
            }
        }
        val userOwnerCommission = item.userOwnerCommission
        // The commission is formatted from fen; status "4" later overwrites this text with ¥0.00.
        helper.setText(R.id.tv_commission, moneyFenToyuanByFormat(userOwnerCommission))
        helper.setText(
            R.id.tv_pre_reward_small,
            "预估返：" + moneyFenToyuanByFormat(userOwnerCommission)
        );
        // With no status description the badge is hidden and no badge background is chosen.
        if (item.orderStatusDesc.isNullOrEmpty()) {
            helper.setGone(R.id.tv_status, false)
        } else {
            helper.setGone(R.id.tv_status, true)
            // Item status "1"/"4" wins; otherwise an order status of "1" is shown like "2"
            val orderStatus =
                if (item.status == "1" || item.status == "4") item.status else {
                    when (item.orderStatus) {
                        "1" -> "2"
                        else -> item.orderStatus
                    }
                }
            // Picks the badge background from the resolved status. For example, item.status "0"
            // with orderStatus "1" resolves to "2", which also shows tv_get_time. Values outside
            // "1" to "5" set no background.
            when (orderStatus) {
                "1" -> {
                    if (ShapeUtils.isNeedChange()) ShapeUtils.changeViewBackground(
                        helper.getView<View>(
                            R.id.tv_status
                        ), 4, 4
                    )
                    else helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_app_theme_fill_4)
                }

                "2" -> {
                    helper.setGone(R.id.tv_get_time, true)
                    if (ShapeUtils.isNeedChange()) ShapeUtils.changeViewBackground(
                        helper.getView<View>(
                            R.id.tv_status
                        ), 4, 4
                    )
                    else helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_app_theme_fill_4)
                }
                "3" -> {

                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_blue_fill_4)
                }
                "4" -> {

                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_gray_fill_4)
                    // Only the displayed commission is zeroed; preIncome below still adds
                    // userOwnerCommission.
                    helper.setText(R.id.tv_commission, "¥0.00")
                }
                "5" -> {
                    helper.setGone(R.id.tv_get_time, true)
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_blue_fill_4)
                }
            }

            // The badge text is always the server description, whatever branch chose the colour.
            helper.setText(R.id.tv_status, item.orderStatusDesc)
        }

        // settleType 1 phrases the time relative to confirming receipt, 2 relative to placing the
        // order, and any other value shows only the next-month date. Types 1 and 2 each split on
        // whether settlePrecent equals 10000 and whether delayDay is zero.
        when (item.settleType) {
            1 -> {
                // For example, settlePrecent 10000 with delayDay 0 gives immediate settlement,
                // while delayDay 7 gives settlement on day 7.
                if (item.settlePrecent == 10000 && item.delayDay == 0) {
                    helper.setText(
                        R.id.tv_get_time,
                        "预计结算时间:确认收货后立即结算"
                    )
                } else if (item.settlePrecent == 10000 && item.delayDay > 0) {
                    helper.setText(
                        R.id.tv_get_time,
                        "预计结算时间:确认收货后第" + item.delayDay.toString() + "天结算"
                    )
                } else if (item.settlePrecent != 10000 && item.delayDay == 0) {
                    // A partial share with no delay: if settleTime is empty, both the settled
                    // share and the remaining share are shown; otherwise only the remainder is.
                    // With settlePrecent 3000 the remainder is 10000 - 3000 = 7000, and both
                    // figures pass through moneyFenToyuanWOP before the percent sign.
                    if (item.settleTime.isNullOrEmpty()) {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:确认收货后结算" + moneyFenToyuanWOP(item.settlePrecent.toString()) + "%," + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    } else {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:" + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    }
                } else {
                    // This branch also catches settlePrecent 10000 with a negative delayDay, since
                    // the earlier tests need delayDay zero or above zero.
                    if (item.settleTime.isNullOrEmpty()) {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:确认收货后第" + item.delayDay.toString() + "天结算" + moneyFenToyuanWOP(item.settlePrecent.toString()) + "%" + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    } else {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:" + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    }
                }
            }

            // Same four-way split as type 1, with the wording tied to placing the order.
            2 -> {
                if (item.settlePrecent == 10000 && item.delayDay == 0) {
                    helper.setText(
                        R.id.tv_get_time,
                        "预计结算时间:下单后后立即结算"
                    )
                } else if (item.settlePrecent == 10000 && item.delayDay > 0) {
                    helper.setText(
                        R.id.tv_get_time,
                        "预计结算时间:下单后第" + item.delayDay.toString() + "天结算"
                    )
                } else if (item.settlePrecent != 10000 && item.delayDay == 0) {
                    if (item.settleTime.isNullOrEmpty()) {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:下单后结算" + moneyFenToyuanWOP(item.settlePrecent.toString()) + "%" + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    } else {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:" + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    }
                } else {
                    if (item.settleTime.isNullOrEmpty()) {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:下单后第" + item.delayDay.toString() + "天结算" + moneyFenToyuanWOP(item.settlePrecent.toString()) + "%," + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    } else {
                        helper.setText(
                            R.id.tv_get_time,
                            "预计结算时间:" + AppComUtils.getNextMonth(
                                item.orderPlayTime,
                                item.orderCreateTime,
                                item.serviceTimeLong
                            ) + "结算剩余" + moneyFenToyuanWOP((10000 - item.settlePrecent).toString()) + "%"
                        )
                    }
                }
            }

            else -> {
                // The date comes from AppComUtils.getNextMonth using the pay time, create time and
                // serviceTimeLong.
                helper.setText(
                    R.id.tv_get_time,
                    "预计结算时间:" + AppComUtils.getNextMonth(
                        item.orderPlayTime,
                        item.orderCreateTime,
                        item.serviceTimeLong
                    ) + "结算"
                )
            }
        }

        helper.setText(R.id.tv_type, item.pltTypeName)
        helper.setText(R.id.tv_title, item.goodsName)
        // When payMoney is null, tv_price is left empty.
        helper.setText(R.id.tv_price, "")
        if (item.payMoney != null) {
            helper.setText(R.id.tv_price, "付款：" + moneyFenToyuanByFormat(item.payMoney))
        }
        // Click listeners are set again on every bind, so each one captures the item currently
        // bound to this row.
        helper.setText(R.id.tv_order, "订单编号:" + item.orderSn)
        helper.getView<TextView>(R.id.tv_copy).setOnClickListener {
            copyText(mContext, item.orderSn)
            ToastUtil.showShortToast(mContext, "复制成功")
        }
        // BaseQuickAdapter's setGone shows the view when the flag is true, so this button appears
        // only when isComPriceOrder is 1.
        helper.setGone(
            R.id.tv_btn_cpy_order,
            item.isComPriceOrder != null && item.isComPriceOrder == 1
        )
        // The refuse-notice button appears only when punishStatus is exactly "0".
        helper.setGone(R.id.tv_btn_cpy_refuse, "0" == item.punishStatus)
        // The extra breakdown panel and its divider follow the entity's isSpanded flag.
        helper.setGone(R.id.lly_extra, item.isSpanded)
        helper.setGone(R.id.line, item.isSpanded)

        // Estimated income: subsidy coupon + own commission + meal commission
        val preIncome =
            item.couponMoney + stringToInt(item.userOwnerCommission) + stringToInt(item.mealCommission)
        // preIncome is in fen. For example, couponMoney 100 plus userOwnerCommission "250" plus
        // mealCommission "50" gives 400, which is then formatted for display.
        helper.getView<TextView>(R.id.tv_pre_reward).apply {
            isSelected = item.isSpanded
            setOnClickListener {
                // The flag lives on the entity, so the expanded state survives recycling.
                // notifyItemChanged rebinds only this row, which re-applies the panel visibility
                // and isSelected.
                item.isSpanded = !item.isSpanded
                notifyItemChanged(helper.adapterPosition)
            }
            text = moneyFenToyuanByFormat(preIncome.toString())
            // The coupon is converted to a yuan string and parsed back; a value that cannot be
            // parsed counts as 0.0, so ivLogo stays hidden.
            val couponMoney = moneyFenToyuan(item.couponMoney.toString()).toDoubleOrNull() ?: 0.0

            if (couponMoney > 0.0) {
                img?.isVisible = true
            }
        }

        // The total repeats preIncome; the breakdown lines below show each part.
        helper.setText(
            R.id.tv_sum_pre_reward,
            "合计：" + moneyFenToyuanByFormat(preIncome.toString())
        )

        helper.setText(
            R.id.tv_coupon_price,
            "补贴券：" + moneyFenToyuanByFormat(item.couponMoney.toString())
        )
        // groupTaskMoney is displayed here but is not included in preIncome.
        helper.setText(
            R.id.tv_pin_reward,
            "抢购现金：" + moneyFenToyuanByFormat(item.groupTaskMoney.toString())
        )
        helper.setText(
            R.id.tv_pin_meal,
            "增加返利：" + moneyFenToyuanByFormat(item.mealCommission.toString())
        )



        helper.getView<View>(R.id.tv_btn_cpy_order).apply {

            // The message holds HTML markup, and the positive button opens
            // OrderDescHelperListActivityMine.
            setOnClickListener {
                CommonDialogs.Builder(mContext)
                    .setCancelable(true)
                    .setMessage("本笔订单为比价订单，返利较少或无返利<p><font color=\"#2E95F3\">了解比价订单</font>")
                    .setPositiveText("我知道了")
                    .setPositiveListener(View.OnClickListener {
                        OrderDescHelperListActivityMine.start(mContext)
                    })
                    .build()
                    .show()
            }
        }


        // The notice dialog is given the full screen width and height, and its text comes from the
        // mine_order_refuse_remind string resource.
        helper.getView<TextView>(R.id.tv_btn_cpy_refuse)?.apply {

            setOnClickListener {
                val dialog = CashCouponTipsDialog(
                    mContext,
                    DisplayUtils.getScreenWidth(mContext),
                    DisplayUtils.getScreenHeight(mContext)
                )
                dialog.setData(
                    "违规订单处理须知",
                    mContext?.getString(R.string.mine_order_refuse_remind),
                    1
                )
                dialog.show()
            }
        }
        // tvBuy clicks are not handled here; registering the view routes them to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tvBuy)
    }


}
