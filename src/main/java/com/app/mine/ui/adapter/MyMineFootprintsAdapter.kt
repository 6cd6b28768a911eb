/*
 * Binds one browsing-footprint row for a BaseQuickAdapter list of MallCollectEntity items. convert
 * reads the item's merchantType to pick a platform, parses the item's dataOne JSON into that
 * platform's goods entity, and copies its picture, title, sales and prices into a fresh
 * MallCollectEntity. The same entity is passed to MoneyCaltHelper to fill the GoodsMoneyTextView
 * price and the QuanTextView amount. Rows are recycled, so each bind first makes both price views
 * visible. It hides them again at the end when the built model has no merchantType. The
 * constructor's type flag only decides whether the title view is shown.
 */
package com.app.mine.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DYGoodsDetEntity
import com.frame.common.entity.DYGoodsDetEntityNew
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils

/**
 * @param type 为 1 时显示标题
 */
class MyMineFootprintsAdapter(data: MutableList<MallCollectEntity>?, val type: Int? = 0)
    : BaseQuickAdapter<MallCollectEntity, BaseViewHolder>(R.layout.mine_item_my_footprints_2, data
) {

    /**
     * Called once per visible row, and again for each recycled row. The helper is nullable, so
     * every view access goes through safe calls and a null helper binds nothing. The title and
     * image are always bound last, from model, after the when block has produced a value for it.
     */
    public override fun convert(helper: BaseViewHolder?, t: MallCollectEntity) {

        // Shows the price views and sets the price label on every bind, because an earlier item
        // bound to this recycled row may have hidden them.
        val goodsMoneyTextView = helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        goodsMoneyTextView?.setTicketName("到手价")
        goodsMoneyTextView?.visibility = View.VISIBLE
        helper?.getView<QuanTextView>(R.id.qtMoney)?.visibility = View.VISIBLE

        var  clLayout = helper?.getView<ConstraintLayout>(R.id.clLayout)

        var  tvTitle = helper?.getView<TextView>(R.id.tvTitle)

        // Only type == 1 shows the title view; the default 0, any other number, or null hides it.
        if(type!=null && type ==1) {
            tvTitle?.visibility = View.VISIBLE
        }else{
            tvTitle?.visibility = View.GONE
        }

        // Stays null when the matching platform branch fails to parse dataOne, and is replaced
        // with an empty entity further down.
        var model: MallCollectEntity? = null

        // Each platform branch follows the same pattern: parse, copy fields into a new model, then
        // set the sale price and sale type from buildFeeByPlatform and the QuanTextView amount
        // from that platform's commission helper.
        when (MoneyCaltHelper.parsePlatform(t.merchantType)) {
            // An unknown merchantType gets an empty model, so the title and image are bound with
            // null values. The price views are hidden below for such a model.
            null -> model = MallCollectEntity()
            MoneyCaltHelper.Platfroms.TAOBAO -> {
                // If parsing gives null, no model is built and the price views are hidden further
                // down.
                var goods = GsonUtils.parseJSON(t.dataOne, DtkGoodsDetailEntity::class.java)
                if (goods != null) {

                    model = MallCollectEntity()

                    model.mainPic = goods.mainPic
                    // marketingMainPic is used only when mainPic is null or empty.
                    if (goods.mainPic.isNullOrEmpty()) {
                        model.mainPic = goods.marketingMainPic
                    }
                    if (model.mainPic != null && !(model.mainPic as String).startsWith("http")) {
                        model.mainPic = "https:" + model.mainPic
                    }

                    model.title = goods.title
                    model.salesNum = goods.monthSales

                    model.merchantType = t.merchantType

                    model.actualPrice = goods.actualPrice
                    model.originalPrice = goods.originalPrice
                    model.couponPrice = goods.couponPrice

                    // The same commission value is computed again for the QuanTextView below, so
                    // the row shows the commission, not the coupon price.
                    model.commissionMoney = MoneyCaltHelper.calcDtkDetailBase(goods)

                    // The returned object supplies goodsSalePrice and priceSaleType, which drive
                    // the large price text and its label type.
                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.TAOBAO, goods)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcDtkDetailBase(goods))

                }
            }
            MoneyCaltHelper.Platfroms.HDK -> {
                val detailsEntity = GsonUtils.parseJSON(t.dataOne, HdkGoodsEntity::class.java)
                if (detailsEntity != null) {

                    model = MallCollectEntity()

                    model.mainPic = detailsEntity.itempic
                    // Same scheme prefix as the TAOBAO branch, applied to itempic, with no
                    // fallback picture.
                    if (model.mainPic != null && !(model.mainPic as String).startsWith("http")) {
                        model.mainPic = "https:" + model.mainPic
                    }
                    model.title = detailsEntity.itemtitle
                    model.salesNum = detailsEntity.itemsale

                    model.merchantType = t.merchantType

                    model.actualPrice = detailsEntity.itemendprice
                    model.originalPrice = detailsEntity.itemprice
                    model.couponPrice = detailsEntity.couponmoney

                    model.commissionMoney = MoneyCaltHelper.calcHdkBaseCommission(detailsEntity)

                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.HDK, detailsEntity)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcHdkBaseCommission(detailsEntity))

                }
            }
            MoneyCaltHelper.Platfroms.DY -> {
                var dyDes = GsonUtils.parseJSON(t.dataOne, DYGoodsDetEntity::class.java)
                if (dyDes != null) {

                    model = MallCollectEntity()

                    // An empty item_id means the JSON has the other layout, so the same string is
                    // parsed again as DYGoodsDetEntityNew. If that second parse fails, model stays
                    // an empty entity with no merchantType, and the price views are hidden.
                    if (TextUtils.isEmpty(dyDes.item_id)) {
                        val dyNew = GsonUtils.parseJSON(t.dataOne, DYGoodsDetEntityNew::class.java)
                        if (dyNew != null) {

                            model.mainPic = dyNew.item_pic
                            model.title = dyNew.product_title
                            model.salesNum = dyNew.sales
                            model.merchantType = t.merchantType
                            model.actualPrice = dyNew.price
                            // The new layout has only one price, so the original and actual prices
                            // are the same value.
                            model.originalPrice = dyNew.price
                            model.couponPrice = dyNew.coupon_price
                            model.commissionMoney = MoneyCaltHelper.calcDyNewCommission(dyNew)

                            val money = MoneyCaltHelper.buildFeeByPlatform(
                                    MoneyCaltHelper.Platfroms.DY, dyNew)


                            goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                            goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                            val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                            qtMoney?.setTicketMoney(
                                    MoneyCaltHelper.calcDyNewCommission(dyNew))

                        }
                    } else {
                        val goods = dyDes

                        model.mainPic = goods.item_picture
                        model.title = goods.item_title
                        // A null item_volume leaves salesNum null instead of the text "null".
                        model.salesNum = goods.item_volume?.toString()
                        model.merchantType = t.merchantType
                        model.actualPrice = goods.item_final_price
                        model.originalPrice = goods.item_price
                        model.couponPrice = goods.coupon_price
                        model.commissionMoney = MoneyCaltHelper.calcDyDetCommission(goods)

                        val money = MoneyCaltHelper.buildFeeByPlatform(
                                MoneyCaltHelper.Platfroms.DY, goods)

                        goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                        goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                        val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                        qtMoney?.setTicketMoney(
                                MoneyCaltHelper.calcDyDetCommission(goods))

                    }
                }
            }
            MoneyCaltHelper.Platfroms.JD -> {
                val entity = GsonUtils.parseJSON(t.dataOne, JdGoodsEntity::class.java)
                if (entity != null) {

                    model = MallCollectEntity()

                    // toString on the null-safe chain turns a missing url into the four-letter
                    // text "null", so mainPic is never null in this branch.
                    model.mainPic = (entity.imageInfo?.imageList?.get(0)?.url).toString()
                    model.title = entity.skuName
                    model.salesNum = entity.inOrderCount30Days
                    model.merchantType = t.merchantType

                    // "0.0" is kept when there is no coupon list or the list is empty.
                    var couponPrice: String? = "0.0"

                    if (entity.couponInfo != null && entity?.couponInfo?.couponList != null && entity?.couponInfo?.couponList!!.isNotEmpty()) {
                        // Picks the first coupon with isBest "1", or else index 0. For coupons
                        // [isBest "0", isBest "1"], index 1 is used and its discount becomes
                        // couponPrice.
                        val isBest = entity?.couponInfo?.couponList?.indexOfFirst { it.isBest == "1" }
                        couponPrice = entity?.couponInfo?.couponList?.get(
                                if (isBest != -1) isBest!! else 0)?.discount
                    }

                    model.actualPrice = entity?.priceInfo?.lowestCouponPrice//券后价格
                    model.originalPrice = entity?.priceInfo?.lowestPrice//原价
                    model.couponPrice = couponPrice//优惠券额度
                    model.commissionMoney = MoneyCaltHelper.calcJdCommission(entity)

                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.JD, entity)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcJdCommission(entity))

                }
            }
            MoneyCaltHelper.Platfroms.PDD -> {
                val entity = GsonUtils.parseJSON(t.dataOne, PddGoodsEntity::class.java)
                if (entity != null) {

                    model = MallCollectEntity()

                    model.mainPic = entity.goods_image_url
                    model.title = entity.goods_name
                    model.salesNum = entity.sales_tip
                    model.merchantType = t.merchantType

                    // PDD amounts are in fen, and all three prices go through moneyFenToyuan. With
                    // min_group_price "1990" and coupon_discount "500", the actual price is built
                    // from "1490.0". With a blank discount, the group price is used as is.
                    model.actualPrice = if (entity.coupon_discount.isNullOrBlank()) {
                        LocalStringUtils.moneyFenToyuan(entity.min_group_price)
                    } else {
                        LocalStringUtils.moneyFenToyuan((entity.min_group_price.toDouble() - entity.coupon_discount?.toDouble()!!).toString())
                    }

                    model.originalPrice = LocalStringUtils.moneyFenToyuan(entity.min_group_price)
                    model.couponPrice = LocalStringUtils.moneyFenToyuan(entity.coupon_discount)
                    model.commissionMoney = MoneyCaltHelper.calcPddCommission(entity)

                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.PDD, entity)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcPddCommission(entity))

                }
            }
            MoneyCaltHelper.Platfroms.SN -> {
                val entity = GsonUtils.parseJSON(t.dataOne, SnGoodsEntity::class.java)
                if (entity != null) {

                    model = MallCollectEntity()

                    // Uses the first entry of pictureUrl as the main picture.
                    model.mainPic = entity.commodityInfo.pictureUrl[0].picUrl
                    model.title = entity.commodityInfo.commodityName
                    model.salesNum = entity.commodityInfo.monthSales
                    model.merchantType = t.merchantType

                    val couponInfo = entity.couponInfo
                    val salesPrice: String
                    val originPrice: String
                    // A coupon counts only when it has a non-empty couponUrl. Then the
                    // after-coupon price is shown against commodityPrice; otherwise commodityPrice
                    // is shown against snPrice.
                    if (couponInfo != null && couponInfo.couponUrl.isNotEmpty()) {
                        salesPrice = couponInfo.afterCouponPrice
                        originPrice = entity.commodityInfo.commodityPrice
                    } else {
                        salesPrice = entity.commodityInfo.commodityPrice
                        originPrice = entity.commodityInfo.snPrice
                    }
                    model.actualPrice = salesPrice //券后价格
                    model.originalPrice = originPrice //原价
                    // couponPrice comes from couponInfo even when the coupon was not counted above
                    // because its URL was empty.
                    model.couponPrice = entity.couponInfo?.couponValue
                    model.commissionMoney = MoneyCaltHelper.calcSnCommissionChecked(entity)

                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.SN, entity)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcSnCommissionChecked(entity))

                }
            }
            MoneyCaltHelper.Platfroms.WPH -> {
                val entity = GsonUtils.parseJSON(t.dataOne, WphGoodsEntity::class.java)
                if (entity != null) {

                    model = MallCollectEntity()

                    model.mainPic = entity.goodsMainPicture
                    model.title = entity.goodsName
                    // This entity has no sales field, so fixed placeholder text is shown instead.
                    model.salesNum = "暂无"
                    model.merchantType = t.merchantType
                    // Both WPH prices go through moneyYuan2Point before they are stored; the
                    // discount is copied as is.
                    model.actualPrice = LocalStringUtils.moneyYuan2Point(entity.vipPrice)
                    model.originalPrice = LocalStringUtils.moneyYuan2Point(entity.marketPrice)
                    model.couponPrice = entity.discount
                    model.commissionMoney = MoneyCaltHelper.calcWphCommission(entity)

                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.WPH, entity)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcWphCommission(entity))
                }
            }
            MoneyCaltHelper.Platfroms.KL -> {
                val entity = GsonUtils.parseJSON(t.dataOne, KlGoodsListDataEntity::class.java)
                if (entity != null) {

                    model = MallCollectEntity()

                    // The first image in the list is used, or null when there is none.
                    model.mainPic = (entity.baseInfo?.imageList?.firstOrNull())
                    model.title = entity.baseInfo?.goodsTitle
                    model.salesNum = "暂无"
                    model.merchantType = t.merchantType
                    model.actualPrice = entity.priceInfo?.currentPrice
                    model.originalPrice = entity.priceInfo?.marketPrice
                    // This entity has no coupon amount here, so the coupon price is fixed at "0".
                    model.couponPrice = "0" //优惠券额度
                    model.commissionMoney = MoneyCaltHelper.calcKlCommission(entity)

                    val money = MoneyCaltHelper.buildFeeByPlatform(
                            MoneyCaltHelper.Platfroms.KL, entity)

                    goodsMoneyTextView?.setMoney(money.goodsSalePrice)
                    goodsMoneyTextView?.setMoneyType(money.priceSaleType)

                    val qtMoney = helper?.getView<QuanTextView>(R.id.qtMoney)
                    qtMoney?.setTicketMoney(
                            MoneyCaltHelper.calcKlCommission(entity))

                }
            }
            else -> model = MallCollectEntity()
        }

        // When the JSON fails to parse, an empty model is used so the title and image are cleared,
        // and the price views are hidden so a recycled row does not show an earlier item.
        if (model == null) {
            model = MallCollectEntity()
        }
        // Covers every path that leaves the model empty: an unknown platform, a failed parse, and
        // a failed second DY parse. A parsed model copies t.merchantType, so this check also
        // follows whatever that field holds.
        if (model.merchantType == null) {
            goodsMoneyTextView?.visibility = View.GONE
            helper?.getView<QuanTextView>(R.id.qtMoney)?.visibility = View.GONE
        }
        if(model!=null) {

            // A null title comes from an empty model; binding it replaces the text left by the
            // previous item on this recycled row.
            helper?.setText(R.id.tvTitle, model.title)

            // mContext is the adapter's context. A null mainPic is still passed on, so the
            // ImageView is reloaded for every row.
            GlideImageUtil.loadCenterCropImage(mContext, model.mainPic, helper?.getView<ImageView>(R.id.img))
        }

    }
}
