/*
 * Builds a coupon share card from one CashCopListItem and can turn it into a bitmap for sharing.
 * The constructor inflates layout_share_cash_cop and fills in the dates, the amounts and a
 * two-line usage description from the item's couponTask. It then picks one of four style types
 * from the scope and platform fields and passes it to fillPlatViews, which sets the backgrounds
 * and text colors. getBitmapByView measures and lays the card out itself at half the screen size,
 * then draws it onto a white bitmap.
 */
package com.app.mall.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mall.R
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.LocalStringUtils

/**
 * 代金券分享弹窗view
 *
 */
class CashCouponShareView(context: Context, data: CashCopListItem) : LinearLayout(context) {

    var rootView1: View? = null

    init {
        // initview runs from init, so the card is filled once at construction. The item is not
        // stored, so later changes to it do not reach the view.
        initview(context, data)
    }

    /**
     * 设置视图样式
     */
    private fun fillPlatViews(
        copType: Int, viewBottom: View,
        copTopContainer: View, tvTopDate: TextView,
        ivTypeLeftB: ImageView, tvMoneyNum: TextView,
        tvMoneyFlag: TextView, tvCopExtraDes: TextView
    ) {
        // Sets the chat right-bottom background first as a default. Only the shop branch replaces
        // it, so goods, chat and all-platform cards all keep this image.
        viewBottom.setBackgroundResource(R.mipmap.ic_cash_cop_charge_b_right_chat)
        // A copType that matches no constant changes nothing here, so the layout's own head images
        // and colors stay.
        when (copType) {
            COP_TYPE_SHOP -> {
                copTopContainer.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_1)
                tvTopDate.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_1)
                ivTypeLeftB.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_1)
                viewBottom.setBackgroundResource(R.mipmap.ic_cash_cop_charge_b_right_1)
                // Shop and all-platform cards use one color for the amount, the currency mark and
                // the description. Chat and goods cards give the description a different color
                // from the amount.
                tvMoneyNum.setTextColor(resources.getColor(R.color.color_336aff))
                tvMoneyFlag.setTextColor(resources.getColor(R.color.color_336aff))
                tvCopExtraDes.setTextColor(resources.getColor(R.color.color_336aff))
            }
            COP_TYPE_CHAT -> {
                copTopContainer.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_2)
                tvTopDate.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_2)
                ivTypeLeftB.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_2)
                tvMoneyNum.setTextColor(resources.getColor(R.color.color_f600cd))
                tvMoneyFlag.setTextColor(resources.getColor(R.color.color_f600cd))
                tvCopExtraDes.setTextColor(resources.getColor(R.color.color_ff5002))
            }
            COP_TYPE_GOOD -> {
                copTopContainer.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_3)
                tvTopDate.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_3)
                ivTypeLeftB.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_3)

                tvMoneyNum.setTextColor(resources.getColor(R.color.color_58b81c))
                tvMoneyFlag.setTextColor(resources.getColor(R.color.color_58b81c))
                tvCopExtraDes.setTextColor(resources.getColor(R.color.color_ff5002))
            }
            COP_TYPE_ALL -> {
                copTopContainer.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_chat)
                tvTopDate.setBackgroundResource(R.mipmap.ic_cash_cop_charge_head_top_chat)
                ivTypeLeftB.setImageResource(R.mipmap.ic_cash_cop_charge_b_left_chat)

                tvMoneyNum.setTextColor(resources.getColor(R.color.app_color))
                tvMoneyFlag.setTextColor(resources.getColor(R.color.app_color))
                tvCopExtraDes.setTextColor(resources.getColor(R.color.app_color))
            }
        }
    }

    private fun initview(context: Context, data: CashCopListItem) {
        // Colors the whole LinearLayout behind the inflated card, so this color shows wherever the
        // card does not cover it.
        setBackgroundColor(resources.getColor(R.color.app_color))
        // Inflated with no parent, so the layout params on the XML root are dropped. addView below
        // supplies match-parent params instead.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_share_cash_cop, null)

        val tvTopDate = rootView.findViewById<TextView>(R.id.tv_top_date)
        val tvMoneyNum = rootView.findViewById<TextView>(R.id.tv_money_num)
        val tvCopExtraDes = rootView.findViewById<TextView>(R.id.tv_cop_extra_des)
        val tvMoneyFlag = rootView.findViewById<TextView>(R.id.tv_money_flag)

        val tvCopSaleMoney = rootView.findViewById<TextView>(R.id.tv_cop_sale_money)
        val copTopContainer = rootView.findViewById<View>(R.id.csly_top_root)
        val viewBottom = rootView.findViewById<View>(R.id.fly_ritht_b)
        val ivTypeLeftB = rootView.findViewById<ImageView>(R.id.iv_type_left_b)

        // If couponTask is null this default is never used, because fillPlatViews is not called
        // and the views keep their layout defaults and texts.
        var copType = COP_TYPE_ALL

        val couponTask = data.couponTask
        if (couponTask != null) {
            val beginData = couponTask.useBeginTime
            val endData = couponTask.useEndTime
            // The begin and end values are inserted as they are and joined with 至, with no
            // formatting.
            tvTopDate.text = "${beginData}至${endData}"
            tvMoneyNum.text = LocalStringUtils.moneyFenToyuanWOP(couponTask.couponMoney)
            tvCopSaleMoney.text = LocalStringUtils.moneyFenToyuanWOP(data.saleMoney)

            // A null scope type counts as 0 and so falls into the else branch below.
            val useScopeType = couponTask.useScopeType ?: 0
            val platfrom = couponTask.platform
            val buffer = StringBuffer()
            // A missing condition becomes "0.00". The first line reads 满…元可用 only when
            // moneyFenToyuan's result parses to a number above zero. A zero, null or non-numeric
            // result gives 无门槛.
            val useCondition = couponTask.useCondition ?: "0.00"
            LocalStringUtils.compareTwoStringNum(useCondition, "0.00")
            val conStr = LocalStringUtils.moneyFenToyuan(useCondition)

            if ((conStr?.toDoubleOrNull() ?: 0.0) > 0) {
                buffer.append("满").append(LocalStringUtils.moneyFenToyuanWOP(useCondition))
                    .append("元可用")
            } else {
                buffer.append("无门槛")
            }
            buffer.append("\n")
            // Scope 1 picks the goods style and scope 2 the shop style. Every other value is
            // decided by the platform field.
            when (useScopeType) {
                1 -> {//指定商品
                    buffer.append("指定商品可用")
                    copType = COP_TYPE_GOOD
                }
                2 -> {//指定店铺
                    buffer.append("指定店铺可用")
                    copType = COP_TYPE_SHOP
                }
                else -> {//指定商城
                    // A null, empty or "0" platform means no restriction and gives the
                    // all-platform style. Any other value, for example "2", gives the chat style
                    // and 指定平台可用.
                    if (platfrom == null ||
                        "0" == platfrom
                        || platfrom.isEmpty()
                    ) {//不限制
                        buffer.append("全平台通用")
                        copType = COP_TYPE_ALL
                    } else {
                        buffer.append("指定平台可用")
                        copType = COP_TYPE_CHAT
                    }
                }
            }

            tvCopExtraDes.text = buffer.toString()
            // Runs after all texts are set. fillPlatViews only changes backgrounds and colors,
            // never text.
            fillPlatViews(
                copType, viewBottom, copTopContainer, tvTopDate, ivTypeLeftB, tvMoneyNum
                , tvMoneyFlag, tvCopExtraDes
            )
        }
        //整个线性布局的缩放范围，就是此代金券的弹窗缩放
        val parm = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Centers the inflated card, which fills this layout in both directions.
        parm.gravity = Gravity.CENTER
        addView(rootView, parm)
    }

    /**
     *  将view转bitmap
     */
    fun getBitmapByView(activity: Activity): Bitmap? {
        val windowManager = activity.windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // The target size is half the display in each dimension. For example, a 1080×2340 px
        // screen gives 540×1170.
        val height = outMetrics.heightPixels / 2
        val width = outMetrics.widthPixels / 2

        //分别表示左上右下
        layout(0, 0, width, height)
        // Width is measured EXACTLY and height AT_MOST, so the measured height can be less than
        // height but never more. The layout call that follows then uses the measured size.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            , View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        this.layout(0, 0, measuredWidth, measuredHeight)

        // The bitmap is always width×height. When the content is shorter, the strip below
        // measuredHeight keeps the white fill from drawColor.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Renders this view and its children into the canvas at the layout just computed.
        draw(canvas)
        return bitmap
    }

    companion object {
        /**
         * These constants are used only to choose a style in fillPlatViews. The scope codes are
         * mapped to them explicitly in initview.
         */
        private const val COP_TYPE_GOOD = 1
        private const val COP_TYPE_SHOP = 2
        private const val COP_TYPE_ALL = 3
        private const val COP_TYPE_CHAT = 4
    }
}
