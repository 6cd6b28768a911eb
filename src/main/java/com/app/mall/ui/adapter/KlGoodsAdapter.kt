/*
 * Binds one goods entry from KlGoodsListDataEntity into a RecyclerView row: image, title,
 * struck-through market price, activity labels, sale price and a commission figure. The
 * constructor's type only decides which side of the row gets the 10dp spacing. The commission from
 * MoneyCaltHelper.calcKlCommission is written into three views, and AppComUtils.getListHType
 * decides which one of them is visible. Rows are reused, so the label and layout branches set
 * visibility in both directions rather than only hiding.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class KlGoodsAdapter(val type: Int) : BaseQuickAdapter<KlGoodsListDataEntity, BaseViewHolder>(R.layout.item_mall_kl_goods) {
    override fun convert(helper: BaseViewHolder?, item: KlGoodsListDataEntity?) {
        val clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)
        val tvOldPrice = helper?.getView<TextView>(R.id.tvOldPrice)
        val tv_couponmoney_bt = helper?.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        // The as? cast yields null when the row's params are not RecyclerView.LayoutParams; the
        // margin writes below are then skipped and the params are not reassigned.
        val layoutParams = clLayout?.layoutParams as? RecyclerView.LayoutParams
        // Type 1 puts the 10dp gap below the row and any other value puts it above, so adjacent
        // rows end up 10dp apart either way.
        if (type == 1) {
            layoutParams?.topMargin = 0
            layoutParams?.bottomMargin = DisplayUtils.dpToPx(10)
        } else {
            layoutParams?.topMargin = DisplayUtils.dpToPx(10)
            layoutParams?.bottomMargin = 0
        }
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        if (layoutParams != null) {
            clLayout?.layoutParams = layoutParams
        }
        // Shows the first image only; an empty image list passes null.
        GlideImageUtil.loadCenterCropImage(mContext, item?.baseInfo?.imageList?.firstOrNull(), helper?.getView(R.id.ivGoods))
        // The title is prefixed with an ideographic space and an en quad.
        helper?.setText(R.id.tvGoodsName, "\u3000\u2000" + item?.baseInfo?.goodsTitle)

        // The market price is shown after the yen/yuan sign.
        helper?.setText(R.id.tvOldPrice, "\u00a5" + item?.priceInfo?.marketPrice)
        // Adds strike-through while keeping the other paint flags.
        tvOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }


        //标签
        var llCate = helper?.getView<LinearLayout>(R.id.llCate)
        var tvLable1 = helper?.getView<TextView>(R.id.tv_lable_1)
        var tvLable2 = helper?.getView<TextView>(R.id.tv_lable_2)

        //换肤
        if (ShapeUtils.isNeedChange()) {
            //标签
            ShapeUtils.changeViewBackground(tvLable1, 6, 2)
            ShapeUtils.changeViewBackground(tvLable2, 6, 2)
            ShapeUtils.changeTvColor(tvLable1, 1)
            ShapeUtils.changeTvColor(tvLable2, 1)
        }
        // An empty or null activityLable hides the label row with INVISIBLE, so it keeps its space
        // in the layout.
        if (TextUtils.isEmpty(item?.activityInfo?.activityLable)) {
            llCate?.visibility = View.INVISIBLE
            tvLable1?.visibility = View.INVISIBLE
            tvLable2?.visibility = View.INVISIBLE
        } else {
            llCate?.visibility = View.VISIBLE
            tvLable1?.visibility = View.VISIBLE
            tvLable2?.visibility = View.VISIBLE
            // With a comma, only the first two comma-separated parts are shown; "a,b,c" shows a
            // and b and drops c, while "a," shows a and an empty second label.
            if (!TextUtils.isEmpty(item?.activityInfo?.activityLable) && item?.activityInfo?.activityLable!!.contains(",")) {
                //处理逗号，多标签
                if (tvLable1 != null) {
                    tvLable1.text = item?.activityInfo?.activityLable?.split(",")?.get(0)
                }
                if (tvLable2 != null) {
                    tvLable2.text = item?.activityInfo?.activityLable?.split(",")?.get(1)
                }
            } else { //单标签
                tvLable1?.text = item?.activityInfo?.activityLable
                // A single label hides the second view with GONE, overriding the VISIBLE set just
                // above.
                tvLable2?.visibility = View.GONE
            }
        }
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.let {
            // The sale price and its price type both come from the KL fee build, which is computed
            // again on every bind.
            var dataPriceEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.KL, item)
            it.setMoney(dataPriceEntity.goodsSalePrice)
            it.setMoneyType(dataPriceEntity.priceSaleType)
        }
        // The same commission value feeds tv_commission, the coupon view and tvMallMoney; the
        // switch below decides which of the three is shown.
        val commission = MoneyCaltHelper.calcKlCommission(item)
        val tv_commission = helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission?.setMoney(commission)
        //优惠券+佣金
        tv_couponmoney_bt?.setTicketMoney(commission)

        var llMallMoney = helper?.getView<LinearLayout>(R.id.llMallMoney)
        var tvMallMoney = helper?.getView<MoneyTextview>(R.id.tvMallMoney)
        tvMallMoney?.text = commission
        var tvCard = helper?.getView<TextView>(R.id.tvCard)
        var tvYuna = helper?.getView<TextView>(R.id.tvYuna)
        var ivNext = helper?.getView<ImageView>(R.id.ivNext)

        //换肤
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        //优惠券  、 佣金  、竖向聚合  ;   布局切换
        when (AppComUtils.getListHType()) {
            0 -> {
                tv_couponmoney_bt?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                tv_commission?.visibility = View.VISIBLE
            }
            1 -> {
                tv_couponmoney_bt?.visibility = View.VISIBLE
                tv_commission?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
            }
            2 -> {
                tv_couponmoney_bt?.visibility = View.GONE
                tv_commission?.visibility = View.GONE
                llMallMoney?.visibility = View.VISIBLE
            }
            else -> {
                tv_couponmoney_bt?.visibility = View.GONE
                llMallMoney?.visibility = View.GONE
                tv_commission?.visibility = View.VISIBLE
            }
        }
    }
}
