/*
 * Binds HDK goods entries into the mall_item_mall_dtk_shop row for a list that BaseAdapterWithAd
 * mixes with ad entries, and routes goods rows through showGoodsItem. Each goods row shows the
 * image, title, end price, original price and coupon, plus a computed sale price and commission,
 * and opens the goods detail page by itemid on tap. showAds fills an ad row with a picture scaled
 * to a target width. On tap it parses the ad's skipPlat JSON into a ToActivityEntity and navigates
 * with it.
 */
package com.app.mall.ui.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.entity.AdEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.ToActivityEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ScreenUtil

class HdkGoodsAdapterWithAd : BaseAdapterWithAd<HdkGoodsEntity>(R.layout.mall_item_mall_dtk_shop) {
    /**
     * Passes itemid straight to the router, or null when the entity itself is null.
     */
    private fun itemClick(dataEntity: HdkGoodsEntity?) {
        RouterManager.Mall.routerToHdkGoodsDet(dataEntity?.itemid)
    }

    override fun showGoodsItem(helper: BaseViewHolder?, item: HdkGoodsEntity?) {
        helper?.apply {
            val gmTextView = getView<GoodsMoneyTextView>(R.id.gmtMoney)
            GlideImageUtil.loadCenterCropImage(mContext, item?.first_frame, getView(R.id.img_bg))
            // The leading ideographic space plus two spaces indent the first line of the title.
            setText(R.id.tvTitle, "\u3000  ${item?.itemtitle}")
            setText(R.id.tvPrice, "¥${item?.itemendprice}")
            setText(R.id.tvOldPrice, "¥${item?.itemprice}")
            val tvCouponMoney = getView<QuanTextView>(R.id.tv_coupon)
            tvCouponMoney.setTicketMoney(item?.couponmoney)
            val tvOldPrice = getView<TextView>(R.id.tvOldPrice)
            // OR-ing the strike-through flag into the existing paint flags keeps the other flags,
            // so rebinding a recycled row changes nothing further.
            tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            val moneyEntity =
                MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
            gmTextView?.setMoney(moneyEntity.goodsSalePrice)
            gmTextView?.setMoneyType(moneyEntity.priceSaleType)
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).apply {
                setSaleTypeAndMoney(moneyEntity.priceSaleType, moneyEntity.goodsSalePrice)
            }

            // This runs after setSaleTypeAndMoney, so the commission is the last money value
            // written to tv_commission.
            val commision = MoneyCaltHelper.calcHdkBaseCommission(item)
            getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(commision)

            Glide.with(mContext).load(R.drawable.icon_dou_quan_bac).into(getView(R.id.ivDou))

            setText(R.id.tv_sale_num, "${item?.itemsale}人已买")

            getView<View>(R.id.lly_root).setOnClickListener { itemClick(item) }
        }
    }

    private fun showAds(helper: BaseViewHolder?, item: AdEntity) {
        helper?.apply {
            val view = getView<ImageView>(R.id.img)
            // The target width is half the screen width plus 15dp; on a 1080-px-wide screen where
            // 15dp is 45 px, that gives 540 + 45 = 585 px.
            GlideImageUtil.loadFitWidthImage(
                mContext, item.picPath, ScreenUtil(mContext).getScreenSize("width") / 2
                        + DisplayUtils.dp2px(mContext, 15), view
            )
            // The cast requires the adapter's context to be an Activity, and the JSON is parsed on
            // each tap rather than at bind time.
            getView<View>(R.id.csy_ad_root).setOnClickListener {
                ToActivityUtils.toActivity(
                    mContext as Activity,
                    GsonUtils.parseJSON(item.skipPlat, ToActivityEntity::class.java)
                )
            }
        }
    }
}
