/*
 * Binds HdkTenBillionGoodsListEntity items to a goods card: image, title, activity tag images,
 * coupon, old price, sale price and a share commission. The sale price comes from the HDK fee in
 * MoneyCaltHelper, and the share commission from calcHdkTenBillionCommission. Tag images are built
 * in code on every bind, two per horizontal row, after the tag container is cleared.
 */
package com.app.mall.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkTenBillionGoodsListEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyMiddleLineText
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.UserFeeEntity
import com.frame.core.utils.GlideImageUtil

import app.ui.dialog.DensityUtils

import io.reactivex.functions.Consumer

class HDKTenBillionGoodsAdapter : BaseQuickAdapter<HdkTenBillionGoodsListEntity?, BaseViewHolder?>(
    R.layout.layout_hdk_tenbillion_goods_item
) {
    /**
     * A null helper skips all binding. item!! throws a NullPointerException if the item is null.
     */
    public override fun convert(helper: BaseViewHolder?, item: HdkTenBillionGoodsListEntity?) {
        helper?.apply {
            GlideImageUtil.loadCenterCropImage(mContext, item!!.itempic, getView<ImageView?>(R.id.iv_goods_pic))
            setText(R.id.tv_title, item.itemtitle)
            val llyTags: LinearLayout = getView(R.id.lly_tags)
            // Cleared first because a recycled holder would otherwise keep the rows of the
            // previous item.
            llyTags.removeAllViews()
            if (!item.activity_tag.isNullOrEmpty()) {
                var currentRowContainer: LinearLayout? = null
                // A new row starts at each even index. The row is attached to llyTags after its
                // first image, and the next odd index adds into the row that is already attached.
                // For example, three tags give two rows: images 0 and 1 in the first row and image
                // 2 alone in the second.
                item.activity_tag.forEachIndexed { index, url ->
                    // two tag images per row
                    if (index % 2 == 0) {
                        currentRowContainer = LinearLayout(mContext).apply {
                            orientation = LinearLayout.HORIZONTAL
                            layoutParams =
                                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    topMargin = DensityUtils.dpToPx(8f)
                                }
                        }
                    }

                    // Each tag image is 20dp tall with wrap-content width and a 5dp right margin,
                    // and loads through a callback Consumer that does nothing.
                    ImageView(mContext).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(20f)).apply {
                                rightMargin = DensityUtils.dpToPx(5f)
                            }
                        )
                    }.also { imageView ->
                        GlideImageUtil.loadLinearFitHeightImageWithCallback(mContext, url, 10, imageView,
                            Consumer { }
                        )
                        currentRowContainer?.addView(imageView)
                    }

                    if (index % 2 == 0) {
                        llyTags.addView(currentRowContainer)
                    }
                }
            }
            getView<QuanTextView>(R.id.tv_quan).setTicketMoneyWithType(item.couponmoney, 1)
            getView<MoneyMiddleLineText>(R.id.tv_old_money).text = "￥${item.itemreserveprice}"
            getView<GoodsMoneyTextView>(R.id.tv_goods_money).apply {
                // Only goodsSalePrice is taken from the fee here.
                val fee: UserFeeEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
                setMoney(fee.goodsSalePrice)
            }
            getView<GoodsMoneyShareZTextView>(R.id.tv_goods_share).setMoney(MoneyCaltHelper.calcHdkTenBillionCommission(item))
        }
    }
}
