/*
 * A bottom-sheet-style dialog for putting a cash coupon up for sale at a lower price. The caller
 * runs fillDatas, which goes through showDatas, initConfig and calDiscountPrice. Those steps pick
 * a discount config by coupon scope type, fill three preset prices and the coupon card, then apply
 * a per-type colour scheme. Tapping a preset copies its price into the edit box. The sale button
 * parses the box, converts it to an integer amount, checks it against minSalePriceFen and
 * maxSalePriceFen (set earlier by calDiscountPrice), and passes it to resultConsumer before
 * dismissing. Every view access is null-safe, so calls made before bindView has run simply do
 * nothing.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mall.R
import com.frame.common.entity.CouponConfigEntity
import com.frame.core.entity.CashCopListItem
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer
import java.math.BigDecimal

/**
 * Views are bound in bindView, and every later method reaches them through these nullable fields.
 */
class CashCopDownPriceDialog(context: Context) : BaseDialog(context, ScreenUtil(context).getScreenSize("width") - 40) {
    var etPrice: EditText? = null
    var llyCopContainer: LinearLayout? = null
    var tvPriceFlag: TextView? = null
    var tvCopPrice: TextView? = null
    var tvUseCond: TextView? = null
    var tvSalePrice1: TextView? = null
    var tvSalePriceDsc1: TextView? = null
    var ivSalePirceTag1: ImageView? = null
    var tvSalePrice2: TextView? = null
    var tvSalePriceDsc2: TextView? = null
    var ivSalePirceTag2: ImageView? = null
    var tvSalePrice3: TextView? = null
    var tvSalePriceDsc3: TextView? = null
    var ivSalePirceTag3: ImageView? = null
    var tvSalePrice: TextView? = null
    var flyPriceC1: FrameLayout? = null
    var flyPriceC2: FrameLayout? = null
    var flyPriceC3: FrameLayout? = null
    /**
     * Both bounds start at 0 and are only set by calDiscountPrice, so the sale check uses whatever
     * the last fillDatas call computed.
     */
    var minSalePriceFen = 0
    var maxSalePriceFen = 0
    /**
     * Receives the accepted price from downCopPrice; when it is null, the dialog just closes.
     */
    var resultConsumer: Consumer<Int>? = null
    /**
     * Returns this so it can be chained with fillDatas.
     */
    fun setDataResultConsumer(consumer: Consumer<Int>): CashCopDownPriceDialog {
        resultConsumer = consumer
        return this
    }

    init {
        // Back press and taps outside the dialog both dismiss it without a result.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun bindView(v: View?) {
        etPrice = v?.findViewById(R.id.edit_sale_price)
        llyCopContainer = v?.findViewById(R.id.lly_cop_bg)
        tvPriceFlag = v?.findViewById(R.id.tv_price_flag)
        tvCopPrice = v?.findViewById(R.id.tv_cop_price)
        tvUseCond = v?.findViewById(R.id.tv_use_condition)
        tvSalePrice = v?.findViewById(R.id.tv_sale_price)
        flyPriceC1 = v?.findViewById(R.id.fly_price_1)
        tvSalePrice1 = v?.findViewById(R.id.tv_sale_price_1)
        tvSalePriceDsc1 = v?.findViewById(R.id.tv_tips_1)
        ivSalePirceTag1 = v?.findViewById(R.id.iv_price_1)
        flyPriceC2 = v?.findViewById(R.id.fly_price_2)
        tvSalePrice2 = v?.findViewById(R.id.tv_sale_price_2)
        tvSalePriceDsc2 = v?.findViewById(R.id.tv_tips_2)
        ivSalePirceTag2 = v?.findViewById(R.id.iv_price_2)
        flyPriceC3 = v?.findViewById(R.id.fly_price_3)
        tvSalePrice3 = v?.findViewById(R.id.tv_sale_price_3)
        tvSalePriceDsc3 = v?.findViewById(R.id.tv_tips_3)
        ivSalePirceTag3 = v?.findViewById(R.id.iv_price_3)
        v?.findViewById<View?>(R.id.tv_sale)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Empty or unparsable text shows the same prompt and keeps the dialog open.
                if (etPrice != null && etPrice!!.getText() != null) {
                    val priceStr = etPrice!!.getText().toString()
                    if (TextUtils.isEmpty(priceStr)) {
                        ToastUtil.showShortToast(mContext, "请输入金额")
                        return
                    }
                    try {
                        // Text that does not parse is rejected with the same prompt as empty input.
                        val bigDecimal = priceStr.toBigDecimalOrNull() ?: run {
                            ToastUtil.showShortToast(mContext, "请输入金额")
                            return
                        }
                        // Scales by 100 and drops any remaining fraction, e.g. "12.345" becomes
                        // 1234.5 and then 1234.
                        val priceFen = bigDecimal.multiply(BigDecimal(100)).toInt()
                        // Entries above minSalePriceFen are rejected with a toast showing that
                        // value, and the dialog stays open.
                        if (priceFen > minSalePriceFen) {
                            ToastUtil.showShortToast(mContext, "最高售卖金额为" + LocalStringUtils.moneyFenToyuanWOP(minSalePriceFen.toString()))
                            return
                        }
                        if (priceFen > maxSalePriceFen) {
                            ToastUtil.showShortToast(mContext, "最高售卖金额为" + LocalStringUtils.moneyFenToyuanWOP(maxSalePriceFen.toString()))
                            return
                        }
                        // Reached only when both bound checks pass.
                        downCopPrice(priceFen)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        initClickListener()
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_cop_down_price
    }

    /**
     * Turns four configured discounts and the coupon amount into preset prices and sale bounds,
     * e.g. a parsed discount of 8 with copPrice "1000" gives 8 * 1000 * 0.1 = 800.
     */
    fun calDiscountPrice(discount1: String?, discount2: String?, discount3: String?, discountMis: String?, copPrice: String?) {
        val discountStr1 = LocalStringUtils.parseDiscount(discount1)
        val discountStr2 = LocalStringUtils.parseDiscount(discount2)
        val discountStr3 = LocalStringUtils.parseDiscount(discount3)
        val discountStrMis = LocalStringUtils.parseDiscount(discountMis)
        // A null amount counts as 0.0, so all three presets and minSalePriceFen come out as 0.
        val priceCop = (if (copPrice != null) copPrice else "0.0").toDouble()
        minSalePriceFen = (discountStrMis.toDouble() * priceCop * 0.1).toInt()
        // With a null amount, maxSalePriceFen keeps its previous value instead of being reset.
        if (copPrice != null) {
            maxSalePriceFen = try {
                copPrice.toDouble().toInt() //最大售价
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
        tvSalePriceDsc1?.setText("打$discountStr1" + "折，出售快\uD83D\uDC4D")
        tvSalePrice1?.setText(LocalStringUtils.roundHalfuPLast((discountStr1.toDouble() * priceCop * 0.1).toString(), 2))
        if (etPrice != null) {
            // The first preset is pre-filled, and the cursor is moved to the end of its text.
            etPrice!!.setText(tvSalePrice1?.getText()?.toString())
        }
        if (etPrice != null) {
            etPrice!!.setSelection(tvSalePrice1?.getText()?.toString()?.length ?: 1)
        }
        tvSalePriceDsc2?.setText("打$discountStr2" + "折，有竞争力")
        tvSalePrice2?.setText(LocalStringUtils.roundHalfuPLast((discountStr2.toDouble() * priceCop * 0.1).toString(), 2))
        tvSalePriceDsc3?.setText("打$discountStr3" + "折，试试机会")
        tvSalePrice3?.setText(LocalStringUtils.roundHalfuPLast((discountStr3.toDouble() * priceCop * 0.1).toString(), 2))
        if (etPrice != null) {
            // The hint shows minSalePriceFen formatted by moneyFenToyuanWOP.
            etPrice!!.setHint("最高可售" + LocalStringUtils.moneyFenToyuanWOP(minSalePriceFen.toString()))
        }
    }

    /**
     * 点击预设价格时选中该项并填入输入框
     */
    private fun initClickListener() {
        // Each of the three handlers clears all highlights first, so only the tapped preset shows
        // as selected; it then copies that preset's displayed text into the edit box.
        if (flyPriceC1 != null) {
            flyPriceC1!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    clearAllSelect()
                    flyPriceC1?.setBackgroundResource(R.drawable.mall_shape_ff002b_alpha_10_4)
                    ivSalePirceTag1?.setVisibility(View.VISIBLE)
                    if (etPrice != null) {
                        etPrice!!.setText(tvSalePrice1?.getText()?.toString())
                    }
                }
            })
        }
        if (flyPriceC2 != null) {
            flyPriceC2!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    clearAllSelect()
                    flyPriceC2?.setBackgroundResource(R.drawable.mall_shape_ff002b_alpha_10_4)
                    ivSalePirceTag2?.setVisibility(View.VISIBLE)
                    if (etPrice != null) {
                        etPrice!!.setText(tvSalePrice2?.getText()?.toString())
                    }
                }
            })
        }
        if (flyPriceC3 != null) {
            flyPriceC3!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    clearAllSelect()
                    flyPriceC3?.setBackgroundResource(R.drawable.mall_shape_ff002b_alpha_10_4)
                    ivSalePirceTag3?.setVisibility(View.VISIBLE)
                    if (etPrice != null) {
                        etPrice!!.setText(tvSalePrice3?.getText()?.toString())
                    }
                }
            })
        }
    }

    /**
     * Restores the unselected background and hides the tick icon on all three presets.
     */
    private fun clearAllSelect() {
        if (flyPriceC1 != null) flyPriceC1!!.setBackgroundResource(R.drawable.shape_f4f4f4_6)
        if (flyPriceC2 != null) flyPriceC2!!.setBackgroundResource(R.drawable.shape_f4f4f4_6)
        if (flyPriceC3 != null) flyPriceC3!!.setBackgroundResource(R.drawable.shape_f4f4f4_6)
        if (ivSalePirceTag1 != null) ivSalePirceTag1!!.setVisibility(View.GONE)
        if (ivSalePirceTag2 != null) ivSalePirceTag2!!.setVisibility(View.GONE)
        if (ivSalePirceTag3 != null) ivSalePirceTag3!!.setVisibility(View.GONE)
    }

    /**
     * The consumer runs before dismiss, so the caller gets the price while the dialog is still
     * showing.
     */
    private fun downCopPrice(priceFen: Int) {
        if (resultConsumer != null) {
            resultConsumer!!.accept(priceFen)
        }
        dismiss()
    }

    /**
     * Fills content through showDatas, then repeats the same type resolution to pick colours; with
     * no couponTask, the styling from the layout stays unchanged.
     */
    fun fillDatas(data: CashCopListItem?): CashCopDownPriceDialog {
        showDatas(data)
        if (data?.couponTask != null) {
            val flag = data.couponTask!!.useScopeType
            // A null useScopeType counts as 3.
            var copsFlagType = flag?.toInt() ?: 3
            // Type 3 becomes 4 only when useScopeType is present and platform is neither empty nor
            // "0".
            if (flag != null && copsFlagType == 3 && "0" != data.couponTask!!.platform && !data.couponTask!!.platform.isNullOrEmpty()) {
                copsFlagType = 4
            }
            showCopTypeImgs(copsFlagType)
        }
        return this
    }

    private fun showDatas(datas: CashCopListItem?) {
        var copsFlagType = 3
        if (datas?.couponTask != null) {
            val flag = datas.couponTask!!.useScopeType
            copsFlagType = flag?.toInt() ?: 3
            if (flag != null && copsFlagType == 3 && "0" != datas.couponTask?.platform && !datas.couponTask?.platform.isNullOrEmpty()) {
                copsFlagType = 4
            }
        }
        // Runs even when datas is null; the type then stays 3 and the amount is null, so the
        // presets are computed from 0.
        initConfig(copsFlagType, datas?.couponTask?.couponMoney)
        if (datas != null) {
            tvCopPrice?.setText(LocalStringUtils.moneyFenToyuanWOP(datas.couponTask?.couponMoney))
            tvSalePrice?.setText("￥" + LocalStringUtils.moneyFenToyuanWOP(datas.saleMoney))
            if (tvUseCond != null) {
                // A null or non-numeric condition counts as 0.0, which shows the no-threshold
                // label; any positive value is shown through moneyFenToyuanWOP.
                val useCountdition = datas.couponTask?.useCondition?.toDoubleOrNull() ?: 0.0
                tvUseCond!!.setText(if (useCountdition <= 0) "无门槛" else "满" + LocalStringUtils.moneyFenToyuanWOP(datas.couponTask?.useCondition) + "元可用")
            }
        }
    }

    /**
     * Reads the cached coupon config on every call, with no caching in this class.
     */
    private fun initConfig(copsFlagType: Int, couponMoney: String?) {
        val copConfig = GsonUtils.parseJSON<CouponConfigEntity>(SPUtils.get("CASH_COUPON_CONFIG", "") as String, CouponConfigEntity::class.java)
        when (copsFlagType) {
            // Types 1 and 2 use the goods and shop discount sets, while types 3 and 4 share the
            // platform set.
            1 -> calDiscountPrice(copConfig.goodsSellOne, copConfig.goodsSellTwo, copConfig.goodsSellThree, copConfig.goodsSellMin, couponMoney)
            2 -> calDiscountPrice(copConfig.shopSellOne, copConfig.shopSellTwo, copConfig.shopSellThree, copConfig.shopSellMin, couponMoney)
            3, 4 -> calDiscountPrice(copConfig.platformSellOne, copConfig.platformSellTwo, copConfig.platformSellThree, copConfig.platformSellMin, couponMoney)
            else -> {}
        }
    }

    /**
     * Each known type sets the card background and gives the price flag, amount and condition text
     * one shared colour; other values leave the styling as it is.
     */
    private fun showCopTypeImgs(copsFlagType: Int) {
        when (copsFlagType) {
            1 -> {
                llyCopContainer?.setBackgroundResource(R.mipmap.ic_cash_cop_bg_3)
                tvPriceFlag?.setTextColor(mContext.getResources().getColor(R.color.color_58b81c))
                tvCopPrice?.setTextColor(mContext.getResources().getColor(R.color.color_58b81c))
                tvUseCond?.setTextColor(mContext.getResources().getColor(R.color.color_58b81c))
            }

            2 -> {
                llyCopContainer?.setBackgroundResource(R.mipmap.ic_cash_cop_bg_1)
                tvPriceFlag?.setTextColor(mContext.getResources().getColor(R.color.color_336aff))
                tvCopPrice?.setTextColor(mContext.getResources().getColor(R.color.color_336aff))
                tvUseCond?.setTextColor(mContext.getResources().getColor(R.color.color_336aff))
            }

            3 -> {
                llyCopContainer?.setBackgroundResource(R.mipmap.ic_cash_cop_bg)
                tvPriceFlag?.setTextColor(mContext.getResources().getColor(R.color.app_color))
                tvCopPrice?.setTextColor(mContext.getResources().getColor(R.color.app_color))
                tvUseCond?.setTextColor(mContext.getResources().getColor(R.color.app_color))
            }

            4 -> {
                llyCopContainer?.setBackgroundResource(R.mipmap.ic_cash_cop_bg_2)
                tvPriceFlag?.setTextColor(mContext.getResources().getColor(R.color.color_f600cd))
                tvCopPrice?.setTextColor(mContext.getResources().getColor(R.color.color_f600cd))
                tvUseCond?.setTextColor(mContext.getResources().getColor(R.color.color_f600cd))
            }

            else -> {}
        }
    }
}
