package com.frame.common.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.DYGoodsRankListEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class DYGoodsRankListAdapter @JvmOverloads constructor(val isSingle: Boolean? = null) :
    BaseQuickAdapter<DYGoodsRankListEntity, BaseViewHolder>(if(isSingle==true) R.layout.layout_common_dy_goods_list_item_single else R.layout.layout_common_dy_goods_list_item) {
    /**
     * This is cached in a val, so a new list type setting takes effect only in adapters built
     * after the change.
     */
    private val type: Int = AppComUtils.getListType()

    /**
     * Inflating with a null parent leaves the XML root's layout params unapplied until a caller
     * attaches the returned view. A new view is made on every call.
     */
    fun getView(str: String?): View {
        var view =
            LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        var tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return view
    }


    /**
     * The image is read from itempic here, not item_pic as in the list entity. Rows are recycled,
     * so the when block at the end must set all three visibilities in every branch.
     */
    override fun convert(helper: BaseViewHolder?, item: DYGoodsRankListEntity?) {
        helper?.let {
            GlideImageUtil.loadCenterCropImage(
                mContext,
                item?.itempic,
                helper.getView<ImageView>(R.id.iv_dy_goods_main)
            )
            // With the list logo setting on, the DY platform icon is built into the title string;
            // otherwise the raw title is shown. A null title passes through either way.
            helper?.setText(
                R.id.tv_dy_goods_title, if (AppComUtils.getListLogoType()) {
                    MallStringHelper.createStringWithIcon(
                        mContext,
                        item?.itemtitle,
                        MoneyCaltHelper.Platfroms.DY
                    )
                } else {
                    item?.itemtitle
                }
            )
            helper?.setText(R.id.tv_shop_name, item?.shop_name)
            // The sales count is shortened by formatBigNum and gets a suffix meaning that many
            // people have bought it.
            helper?.setText(
                R.id.tv_goods_sale,
                "${LocalStringUtils.formatBigNum(
                    item?.sales
                )}人已购"
            )

            val goodsPrice = helper?.getView<GoodsMoneyTextView>(R.id.gmtv_goods_price)
            val fee = MoneyCaltHelper.buildFeeByPlatform(
                MoneyCaltHelper.Platfroms.DY,
                item
            )
            goodsPrice?.setMoney(fee.goodsSalePrice)
            goodsPrice?.setMoneyType(fee.priceSaleType)
            // The rank entity uses calcDyRankCommission rather than the list variant. The
            // resulting value is shared by the commission view, the coupon tag and the mall money
            // text.
            var commission = MoneyCaltHelper.calcDyRankCommission(item)
            helper?.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)?.setMoney(
                commission
            )
            val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
            val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
            val tv_couponmoney_bt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
            val tvCard = helper.getView<TextView>(R.id.tvCard)
            val tvYuna = helper.getView<TextView>(R.id.tvYuna)
            val ivNext = helper.getView<ImageView>(R.id.ivNext)

            // Recolouring happens only in this branch. When it is skipped, the colours from the
            // layout stay as they are.
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(
                    llMallMoney,
                    12,
                    2
                )
                ShapeUtils.changeTvColor(tvCard, 1)
                ShapeUtils.changeTvColor(tvMallMoney, 1)
                ShapeUtils.changeTvColor(tvYuna, 1)
                ShapeUtils.changeIvColor(ivNext, 1)
                ShapeUtils.changeTvColorDrawable(
                    tvCard,
                    R.mipmap.icon_mall_cart_com,
                    0
                )
            }

            // Both hidden-or-shown widgets get the commission up front, independent of type, so
            // the when block below only has to toggle visibility.
            tv_couponmoney_bt?.setTicketMoney(commission)
            tvMallMoney?.text = commission

            // list type: 1 shows the coupon tag, 2 the mall money row, anything else the commission
            when (type) {
                1 -> {
                    tv_commission?.setVisibility(View.GONE)
                    tv_couponmoney_bt?.setVisibility(View.VISIBLE)
                    llMallMoney?.setVisibility(View.GONE)
                }
                2 -> {
                    tv_commission?.setVisibility(View.GONE)
                    llMallMoney?.setVisibility(View.VISIBLE)
                    tv_couponmoney_bt?.setVisibility(View.GONE)
                }
                else -> {
                    // Every type other than 1 or 2, including 0, falls through to this branch and
                    // shows only the commission view.
                    llMallMoney?.setVisibility(View.GONE)
                    tv_couponmoney_bt?.setVisibility(View.GONE)
                    tv_commission?.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
