/*
 * Binds each resale-coupon row into layout_charge_cop_list_item_2 through BaseQuickAdapter's
 * convert callback. convert fills the title, sale price, face value, scope-plus-threshold text and
 * reseller name from the item and its couponTask. When the layout has a reseller head image, it
 * also fills the validity dates and the struck-through original price. It then derives a display
 * type, which showCopTypeImgs turns into a badge label, background image and accent colours. Rows
 * without a couponTask have their text fields blanked so recycled holders do not keep an earlier
 * coupon.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.dialog.DensityUtils
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil

/**
 * 转售券列表（样式一）
 */
class SaleCopeStyle1Adapter :
    BaseQuickAdapter<CashCopListItem, BaseViewHolder>(R.layout.layout_charge_cop_list_item_2) {

    /**
     * Returns null for null or empty input. Otherwise it wraps the text and shrinks only the first
     * character (span 0 to 1, exclusive) to 0.3 of the view's text size. For "¥50" the currency
     * sign is drawn small and "50" keeps full size. The empty check guarantees the span has a
     * character to cover.
     */
    private fun changeGoodsDetailTv2(msg : String?): SpannableString? {
        if (TextUtils.isEmpty(msg)) {
            return null
        }

        // 创建SpannableString对象
        val characterSequence = SpannableString(msg)
        // 首字符缩小
        characterSequence.setSpan(
            RelativeSizeSpan(0.3f), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return characterSequence
    }

    /**
     * 设置购物券类型
     */
    private fun showCopTypeImgs(
        mHelper: BaseViewHolder?,
        copType: Int
    ) {

        // The four views are looked up once and each branch restyles them. Every branch sets
        // background and colours explicitly, because a recycled holder keeps whatever the previous
        // bind applied. A copType outside 1 to 4 matches no branch and leaves these views as they
        // were.
        val mTvMoneyNum = mHelper?.getView<TextView>(R.id.tv_money_num)

        val mLlyPrice = mHelper?.getView<LinearLayout>(R.id.lly_price)

        val mPayTypeNameTextView = mHelper?.getView<TextView>(R.id.tv_plat_type_name)

        val mCopDesTextView = mHelper?.getView<TextView>(R.id.tv_cop_extra_des)
        //券类型（1:商品券，2:店铺券，3:平台券，4:指定平台的平台券）

        when (copType) {
            1 //商品券
            -> {

                mPayTypeNameTextView?.setText("商品券")

                mLlyPrice?.setBackgroundResource(R.mipmap.bg_mall_cash_style_green)

                mTvMoneyNum?.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_58b81c
                    )
                )
                mCopDesTextView?.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_58b81c
                    )
                )

                // The label background is a rounded shape whose radius goes through
                // DensityUtils.dp(10F) and whose hex colour string matches the branch's accent
                // colour.
                mPayTypeNameTextView?.setBackground(
                    ShapeUtil.createRadiusShape(
                        DensityUtils.dp(10F),
                        "#58B81C"
                    )
                )
            }
            2 //店铺券
            -> {

                mPayTypeNameTextView?.setText("店铺券")

                mLlyPrice?.setBackgroundResource(R.mipmap.bg_mall_cash_style_blue)

                mTvMoneyNum?.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_336aff
                    )
                )

                mCopDesTextView?.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_336aff
                    )
                )
                mPayTypeNameTextView?.setBackground(
                    ShapeUtil.createRadiusShape(
                        DensityUtils.dp(10F),
                        "#336AFF"
                    )
                )
            }
            3 //平台券
            -> {

                mPayTypeNameTextView?.setText("平台券")

                mLlyPrice?.setBackgroundResource(R.mipmap.bg_mall_cash_style_red)

                mPayTypeNameTextView?.setBackground(
                    ShapeUtil.createRadiusShape(
                        DensityUtils.dp(10F),
                        "#FF002B"
                    )
                )

                mTvMoneyNum?.setTextColor(
                    mContext.resources.getColor(
                        R.color.app_color
                    )
                )

                mCopDesTextView?.setTextColor(
                    mContext.resources.getColor(
                        R.color.app_color
                    )
                )

            }
            // convert produces type 4 for scope 3 coupons tied to a specific platform. It keeps
            // the "平台券" label and the red label shape of type 3, but switches the background and
            // the amount and description colours to pink.
            4 //指定平台的平台券
            -> {

                mLlyPrice?.setBackgroundResource(R.mipmap.bg_mall_cash_style_pink)

                mTvMoneyNum?.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_f600cd
                    )
                )

                mCopDesTextView?.setTextColor(
                    mContext.resources.getColor(
                        R.color.color_f600cd
                    )
                )

                mPayTypeNameTextView?.setText("平台券")

                mPayTypeNameTextView?.setBackground(
                    ShapeUtil.createRadiusShape(
                        DensityUtils.dp(10F),
                        "#FF002B"
                    )
                )
            }
        }

    }

    /**
     * Called by BaseQuickAdapter for every row bind. The title is prefixed with three ideographic
     * spaces and an en quad, so its text starts indented.
     */
    override fun convert(helper: BaseViewHolder?, item: CashCopListItem?) {
        //标题
        helper?.setText(R.id.tv_cop_name, "　　　\u2000${item?.title}")

        val couponTask = item?.couponTask

        // All coupon-derived fields are filled only when couponTask exists; the else branch at the
        // bottom clears them instead.
        if (couponTask != null) {

            //转售价
            helper?.setText(R.id.tv_sale_price, LocalStringUtils.moneyFenToyuanWOP(item?.saleMoney))

            //抵扣多少钱
            val moneyStr = "¥" + LocalStringUtils.moneyFenToyuanWOP(couponTask?.couponMoney)

            // The "¥" prefix is added before styling, so changeGoodsDetailTv2 shrinks that sign
            // rather than a digit. The string is never empty here, so the span is always applied.
            helper?.setText(R.id.tv_money_num, changeGoodsDetailTv2(moneyStr))

            //使用范围 + 使用门槛
            helper?.setText(
                R.id.tv_cop_extra_des, StringBuffer().append(
                    when (couponTask?.useScopeType) {
                        // A null scope contributes nothing, so the description then holds only the
                        // threshold part. Scopes 1 to 3 and the fallback end with a newline, which
                        // puts the threshold on a second line.
                        null -> {
                            ""
                        }
                        1 -> {
                            "指定商品可用\n"
                        }
                        2 -> {
                            "指定店铺可用\n"
                        }
                        // Scope 3 reads as whole-platform when platform is "0", null or empty, and
                        // as platform-specific for any other value. For example, platform "2"
                        // gives "指定平台可用". The same test drives the type 4 remap further down.
                        3 -> {
                            val platfrom = couponTask.platform
                            if ("0" == platfrom) {
                                "全平台通用\n"
                            } else if (couponTask.platform.isNullOrEmpty()) {
                                "全平台通用\n"
                            } else {
                                "指定平台可用\n"
                            }
                        }
                        else -> {
                            "暂无可用\n"
                        }
                    }

                ).append(
                    if (null != couponTask?.useCondition) {
                        // A non-null useCondition is formatted twice: once for display, and once
                        // with moneyFenToyuan to be parsed as a Double. A parsed value of zero or
                        // less (e.g. "0.00" gives 0.0) shows "无门槛" instead of the "满…元可用" text. A
                        // null useCondition also shows "无门槛".
                        val str =
                            "满" + LocalStringUtils.moneyFenToyuanWOP(
                                couponTask.useCondition
                            ) + "元可用"

                        val str_value =  LocalStringUtils.moneyFenToyuan(
                            couponTask.useCondition
                        )
                        val str_true = if(str_value.toDouble() <= 0) {
                            "无门槛"

                        }else {

                            str
                        }
                        str_true
                    } else {
                        "无门槛"
                    }
                )
            )
            //转售人名称
            helper?.setText(R.id.tv_sale_user_name, item?.saleUserNick)

            // Everything in this block, including the colour scheme from showCopTypeImgs, runs
            // only when the inflated layout contains iv_sale_user_head.
            if (helper?.getView<ImageView?>(R.id.iv_sale_user_head) != null) {
                //转售人名称+头像
                helper?.setText(R.id.tv_sale_user_name, item?.saleUserNick)

                //日期
                helper?.setText(
                    R.id.tv_top_date,
                    "有效时间:" + if (null != item?.couponTask) {
                        // couponTask is already non-null inside this branch, so the let always
                        // runs. Each date gets " 00:00:00" appended, is turned into milliseconds
                        // by getMillTime and reformatted as yyyy.MM.dd. The result reads "有效时间:"
                        // followed by begin-end.
                        item?.couponTask?.let {
                            (DateUtils.getStringTime(
                                DateUtils.getMillTime(it.useBeginTime + ' ' + "00:00:00"),
                                "yyyy.MM.dd"
                            ) + "-" + DateUtils.getStringTime(
                                DateUtils.getMillTime(it.useEndTime + ' ' + "00:00:00"),
                                "yyyy.MM.dd"
                            ))
                        }
                    } else null
                )

                helper?.getView<ImageView>(R.id.iv_sale_user_head)?.let {
                    GlideImageUtil.loadUserHead(
                        mContext,
                        item?.saleUserIcon,
                        it
                    )
                }
                //原价
                val mCopPriceTextView = helper.getView<TextView>(R.id.tv_cop_price)

                // The original price reuses couponMoney, shown with a full-width yen sign and
                // without the size span.
                mCopPriceTextView?.text = "￥" + LocalStringUtils.moneyFenToyuanWOP(couponTask?.couponMoney)

                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // survive and setting it again on a recycled view changes nothing.
                mCopPriceTextView?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

                mCopPriceTextView?.paint?.isAntiAlias = true

                // 平台券指定了平台时显示为类型 4
                val useScopeType = when (couponTask.useScopeType) {
                    // Scope 3 with a specific platform becomes display type 4, and every other
                    // scope passes through unchanged. A null scope leaves useScopeType null, and
                    // the elvis operator below then styles it as type 3.
                    3 -> {
                        val platfrom = couponTask.platform
                        if ("0" == platfrom) {
                            3
                        } else if (couponTask.platform.isNullOrEmpty()) {
                            3
                        } else {
                            4
                        }
                    }
                    else -> {
                        couponTask?.useScopeType
                    }
                }
                /**
                 * 设置购物券类型
                 */
                showCopTypeImgs(
                    helper,
                    useScopeType ?: 3
                )
            }
        } else {
            // Without a couponTask, the text fields are blanked so a recycled row does not show
            // the previous coupon's values. The date and original-price views are reached through
            // safe calls, so a layout lacking them is skipped.
            helper?.setText(R.id.tv_sale_price, "")
            helper?.setText(R.id.tv_money_num, "")
            helper?.setText(R.id.tv_cop_extra_des, "")
            helper?.getView<TextView?>(R.id.tv_top_date)?.text = ""
            helper?.getView<TextView?>(R.id.tv_cop_price)?.text = ""
        }
    }

}
