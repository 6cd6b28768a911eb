/*
 * Binds a browsing-history list where rows of item type 0 are headers showing only a title in
 * tvTime, and rows of item type 1 are goods cards. For a goods card, convert maps merchantType to
 * a platform and parses the row's dataOne JSON into that platform's goods entity. It copies
 * picture, title, prices, coupon and commission into a fresh MallCollectEntity, and in the same
 * pass pushes the sale price into the money widgets and calls setItemStyle. The fresh entity then
 * drives the image, title, struck-through original price, coupon badge and platform logo, or a
 * cleared row when parsing fails. The list style, read once in init, decides image size, margins
 * and which price views and tag rows setItemStyle shows.
 */
package com.app.mine.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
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
import com.frame.common.utils.MoneyCaltHelper.Platfroms
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

import java.lang.ref.WeakReference

/**
 * Each entity's itemType must be 0 or 1, since those are the only types registered in init. The
 * data list is handed straight to the base adapter.
 */
class MyFootprintsAdapter(data: MutableList<MallCollectEntity>?) : BaseMultiItemQuickAdapter<MallCollectEntity, BaseViewHolder>(data) {
    /**
     * List style from AppComUtils.getListHType(), assigned once in init and never changed, so a
     * new style only shows in a newly built adapter. Value 2 gets 134dp images and the mall-money
     * layout, 1 the coupon-ticket layout, and any other value the commission layout. It is
     * unrelated to the per-row itemType.
     */
    private val type: Int
    /**
     * Lays out the price and tag area of one goods row for the current list style. money is
     * written to both the coupon ticket and the mall-money text, and every caller passes
     * commissionMoney there. specialText is a tag list or a single tag, and strs is guide text.
     * The top margin of llItemLayout is written in steps: first the style's default, then by tab
     * helpers that receive params, then size3 by shouGuideText. Guide text runs last, so its
     * margin wins when both apply.
     */
    private fun setItemStyle(
        helper: BaseViewHolder,
        money: String,
        specialText: Any?,
        strs: String?
    ) {
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val tvCouponMoney = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val tvCard = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)
        // Runs on every bind while ShapeUtils.isNeedChange is true, before any text or visibility
        // below is set.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(llMallMoney, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(tvMallMoney, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        // Both views get the same money string. For the commission layout, the ticket is then made
        // INVISIBLE and the mall block GONE, so the text is set but not shown.
        tvCouponMoney?.setTicketMoney(money)
        tvMallMoney?.text = money
        // llContainer2 is hidden, recoloured with containerBackColor and emptied on every bind.
        // Only the showCommonAppListTabs calls in styles 2 and others use it again, so stale tags
        // from a recycled row never remain.
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        // Clearing both containers before any tab helper runs keeps tags from adding up across
        // rebinds of the same holder.
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        // Style 1: the coupon ticket is visible, while commission, mall money, tags and guide text
        // start hidden. Tags and guide text are both gated on the same listStyleShowTab flag.
        if (type == 1) {
            // params is null when llItemLayout's parent is not a LinearLayout, and every margin
            // write below is then skipped.
            val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
            tv_commission?.visibility = View.GONE
            tvCouponMoney?.visibility = View.VISIBLE
            llMallMoney?.visibility = View.GONE
            llContainer?.visibility = View.GONE
            tvDes?.visibility = View.GONE
            if (AppComUtils.listStyleShowTab) {
                showListTabs(specialText, llContainer, params)
            }
            if (AppComUtils.listStyleShowTab) {
                shouGuideText(strs, tvDes, params)
            }
            // Writing the same params object back makes the view request a new layout, so the
            // margin changes made above take effect.
            llItemLayout?.layoutParams = params
        } else if (type == 2) {
            val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
            tv_commission?.visibility = View.GONE
            llMallMoney?.visibility = View.VISIBLE
            llContainer?.visibility = View.GONE
            tvCouponMoney?.visibility = View.INVISIBLE
            tvDes?.visibility = View.GONE
            if (AppComUtils.listStyleShow2HTopTab == 0) {
                showCommonAppHListTabs(
                    specialText,
                    llContainer,
                    params,
                    WeakReference<Context>(mContext),
                    1
                )
            }
            // Guide text here is gated on listStyle2ShowTab, separately from the tag setting.
            if (AppComUtils.listStyle2ShowTab) {
                shouGuideText(strs, tvDes, params)
            }
            llItemLayout?.layoutParams = params
            // This call runs after params is written back and receives no params, so it leaves
            // llItemLayout's margin as already set.
            if (AppComUtils.listStyleShow2HTopTab == 1) {
                showCommonAppListTabs(specialText, llContainer2, WeakReference<Context>(mContext))
            }
        } else {
            // Any other style, including 0, shows the commission text. The coupon ticket is
            // INVISIBLE and mall money is GONE. listStyleShowHopTab picks the tag container the
            // same way listStyleShow2HTopTab does for style 2, and listStyle3ShowTab gates guide
            // text.
            val params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
            llMallMoney?.visibility = View.GONE
            tvCouponMoney?.visibility = View.INVISIBLE
            tv_commission?.visibility = View.VISIBLE
            llContainer?.visibility = View.GONE
            tvDes?.visibility = View.GONE
            if (AppComUtils.listStyleShowHopTab == 0) {
                showCommonAppHListTabs(
                    specialText,
                    llContainer,
                    params,
                    WeakReference<Context>(mContext),
                    1
                )
            }
            if (AppComUtils.listStyle3ShowTab) {
                shouGuideText(strs, tvDes, params)
            }
            llItemLayout?.layoutParams = params
            if (AppComUtils.listStyleShowHopTab == 1) {
                showCommonAppListTabs(specialText, llContainer2, WeakReference<Context>(mContext))
            }
        }
    }

    /***
     * 是否加入导购文字
     */
    private fun shouGuideText(
        strs: String?,
        tvDes: TextView?,
        params: LinearLayout.LayoutParams?
    ) {
        // Text that is null, empty or the literal string "null" leaves tvDes GONE, as every
        // setItemStyle branch left it, and leaves the margin untouched. Any other text is shown
        // and sets the margin to size3, overriding whatever margin the tab step chose.
        if (!strs.isNullOrEmpty() && strs != "null") {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = strs
        }
    }

    /**
     * Called only for list style 1, right after setItemStyle has emptied and hidden llContainer. A
     * list and a single String are handled. Any other type, including null, adds nothing and
     * leaves the container hidden.
     */
    private fun showListTabs(
        specialText: Any?,
        llContainer: WarpLinearLayout?,
        params: LinearLayout.LayoutParams?
    ) {
        if (specialText is MutableList<*>) {
            // The is-check above already guarantees a list, so this cast never yields null.
            val list = specialText as? MutableList<*>
            if (!list.isNullOrEmpty()) {
                // the tab row is only shown when no entry is null
                var noneNull = true
                for (s in list) {
                    if (s == null) {
                        noneNull = false
                        break
                    }
                }
                if (noneNull) {
                    params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size1)
                    llContainer?.visibility = View.VISIBLE
                }
            }
            // Views are added even when a null entry kept the container hidden. Only indices 0 and
            // 1 can add a tag, and an entry that is not a String, is empty or is "null" is skipped
            // without a later entry taking its place. Example: ["a", "null", "c"] has no null
            // entry, so the container shows with margin size1 but holds only "a". ["a", null]
            // keeps the container GONE while still adding "a".
            if (list != null) {
                for ((i, item) in list.withIndex()) {
                    // The loop still walks the whole list. Only the index test limits the row to
                    // two tags.
                    if (i < 2) {
                        val s = item as? String
                        if (!s.isNullOrEmpty() && s != "null") {
                            val view = getView(s)
                            llContainer?.addView(view)
                        }
                    }
                }
            }
        } else if (specialText is String) {
            // A single String tag shows the container with one view, using the same empty and
            // "null" checks as list entries.
            if (specialText.isNotEmpty() && specialText != "null") {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size1)
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getView(specialText))
            }
        }
    }


    /**
     * Inflates a fresh tag view on each call, with no parent. The layout's root layout attributes
     * are therefore not applied, and addView gives the view the container's default layout params
     * instead. Public, so other code may call it too.
     */
    fun getView(str: String?): View {
        val rl_container = LayoutInflater.from(mContext).inflate(R.layout.item_mine_tv_cate, null)
        val tvName = rl_container.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return rl_container
    }

    /**
     * Binds one row. helper is nullable, so each view access is null-safe and setItemStyle runs
     * only with a non-null helper. The local tv_commission here is the gmtMoney view, while
     * setItemStyle and the setSaleTypeAndMoney calls use the separate R.id.tv_commission view.
     */
    override fun convert(helper: BaseViewHolder?, item: MallCollectEntity) {
        val tv_commission = helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val imgLog = helper?.getView<ImageView>(R.id.img)
        // The image is resized on every bind: a 134dp square for style 2, and 120dp for every
        // other style.
        val layoutParams: ViewGroup.LayoutParams? = imgLog?.layoutParams
        if (type == 2) {
            layoutParams?.width = DisplayUtils.dp2px(mContext, 134)
            layoutParams?.height = DisplayUtils.dp2px(mContext, 134)
        } else {
            layoutParams?.width = DisplayUtils.dp2px(mContext, 120)
            layoutParams?.height = DisplayUtils.dp2px(mContext, 120)
        }
        imgLog?.layoutParams = layoutParams
        // Header rows only set tvTime from the entity's title. None of the goods views are
        // touched.
        if (item.itemType == 0) {
            helper?.setText(R.id.tvTime, item.title)
        } else {
            // Each platform branch parses dataOne into its own entity type and returns null if
            // parsing fails. A null result clears the image, texts and prices below, so a recycled
            // row keeps nothing of an earlier item. An unknown platform returns an empty entity,
            // which then binds null text and price.
            val platfroms = MoneyCaltHelper.parsePlatform(item.merchantType)
            // Despite its name, the result holds the mapped fields of whichever platform matched.
            // Each parsing branch copies merchantType from the row into it, and the WPH coupon
            // check below relies on that.
            val dtkGoodsDetailEntity = when (platfroms) {
                // Falls back to marketingMainPic when mainPic is null or empty. A picture not
                // starting with "http" gets "https:" in front, so a scheme-relative path beginning
                // with two slashes becomes an https address. One already starting with http or
                // https is kept.
                Platfroms.TAOBAO -> {
                    val goodsDetailEntity = GsonUtils.parseJSON(
                        item.dataOne,
                        DtkGoodsDetailEntity::class.java
                    )
                    if (goodsDetailEntity == null) null
                    else {
                        val result = MallCollectEntity()
                        result.mainPic =
                            if (goodsDetailEntity.mainPic.isNullOrEmpty()) goodsDetailEntity.marketingMainPic else goodsDetailEntity.mainPic
                        if (result.mainPic != null && !result.mainPic!!.startsWith("http")) result.mainPic =
                            "https:" + result.mainPic
                        result.title = goodsDetailEntity.title
                        result.salesNum = goodsDetailEntity.monthSales //月销量  下单数
                        result.merchantType = (item.merchantType)
                        result.actualPrice = (goodsDetailEntity.actualPrice) //券后价（到手价）
                        result.originalPrice = goodsDetailEntity.originalPrice // 原价
                        result.couponPrice = goodsDetailEntity.couponPrice //优惠券金额
                        // commissionMoney feeds both setItemStyle and the later setMoney on
                        // tv_commission. When it is null, setItemStyle receives "0.0" while the
                        // later setMoney receives null.
                        result.commissionMoney = MoneyCaltHelper.calcDtkDetailBase(goodsDetailEntity)

                        // Every platform branch repeats this step. buildFeeByPlatform yields the
                        // sale price and its type, and both go to gmtMoney. tv_commission gets the
                        // pair through setSaleTypeAndMoney before the binding block below calls
                        // setMoney on it with commissionMoney.
                        val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                            Platfroms.TAOBAO,
                            goodsDetailEntity
                        )

                        tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                        tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                        helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)
                            ?.setSaleTypeAndMoney(
                                spuNineMoneyEntity.priceSaleType,
                                spuNineMoneyEntity.goodsSalePrice
                            )
                        if (helper != null) {
                            setItemStyle(
                                helper, result.commissionMoney ?: "0.0", goodsDetailEntity.specialText,
                                goodsDetailEntity.guildText
                            )
                        }
                        result
                    }
                }

                // Same mapping as the Taobao branch, using HDK's field names. The picture has no
                // fallback and only gets the https prefix.
                Platfroms.HDK -> {
                    val disjDetailEntity = GsonUtils.parseJSON(
                        item.dataOne,
                        HdkGoodsEntity::class.java
                    )
                    if (disjDetailEntity == null) null
                    else {
                        val result = MallCollectEntity()
                        result.mainPic = (disjDetailEntity.itempic)
                        if (result.mainPic != null && !result.mainPic!!.startsWith("http")) result.mainPic =
                            "https:" + result.mainPic
                        result.title = disjDetailEntity.itemtitle
                        result.salesNum = disjDetailEntity.itemsale
                        result.merchantType = (item.merchantType)
                        result.actualPrice = disjDetailEntity.itemendprice
                        result.originalPrice = disjDetailEntity.itemprice
                        result.couponPrice = disjDetailEntity.couponmoney //优惠券金额
                        result.commissionMoney = MoneyCaltHelper.calcHdkBaseCommission(
                            disjDetailEntity
                        )

                        val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                            Platfroms.HDK,
                            disjDetailEntity
                        )

                        tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                        tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                        helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)
                            ?.setSaleTypeAndMoney(
                                spuNineMoneyEntity.priceSaleType,
                                spuNineMoneyEntity.goodsSalePrice
                            )
                        if (helper != null) {
                            setItemStyle(
                                helper, result.commissionMoney ?: "0.0", disjDetailEntity.specialText,
                                disjDetailEntity.guildText
                            )
                        }
                        result
                    }
                }

                Platfroms.DY -> {
                //通过dataOne判断老旧  不能通过shopid
                val dyGoodsDetEntity = GsonUtils.parseJSON(
                    item.dataOne,
                    DYGoodsDetEntity::class.java
                )
                // dataOne is first parsed as the older DY shape. An empty item_id marks the newer
                // shape, which is then parsed a second time from the same JSON.
                if (dyGoodsDetEntity == null) null
                else {
                    val result = MallCollectEntity()
                    if (TextUtils.isEmpty(dyGoodsDetEntity.item_id)) {
                        //新接口的
                        val dygdetNew = GsonUtils.parseJSON(
                            item.dataOne,
                            DYGoodsDetEntityNew::class.java
                        )
                        // If the second parse yields null, result stays empty and setItemStyle is
                        // not called. The row still takes the non-null binding path below.
                        if (dygdetNew != null) {
                            result.mainPic = (dygdetNew.item_pic)
                            result.title = dygdetNew.product_title
                            result.salesNum = dygdetNew.sales
                            result.merchantType = (item.merchantType)
                            // Both prices come from price, so on new-format rows the
                            // struck-through original price equals the final price.
                            result.actualPrice = dygdetNew.price
                            result.originalPrice = dygdetNew.price
                            result.couponPrice = dygdetNew.coupon_price
                            result.commissionMoney =
                                MoneyCaltHelper.calcDyNewCommission(dygdetNew)

                            val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                                Platfroms.DY,
                                dygdetNew
                            )

                            tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                            tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                            helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)
                                ?.setSaleTypeAndMoney(
                                    spuNineMoneyEntity.priceSaleType,
                                    spuNineMoneyEntity.goodsSalePrice
                                )
                            if (helper != null) {
                                // DY rows pass no tag data and empty guide text, so shouGuideText
                                // adds no guide line for them.
                                setItemStyle(helper, result.commissionMoney ?: "0.0", null, "")
                            }
                        }
                        result

                    } else {
                        //老接口的
                        result.mainPic = (dyGoodsDetEntity.item_picture)
                        result.title = dyGoodsDetEntity.item_title
                        // The safe call means a missing item_volume leaves salesNum null rather
                        // than holding the text "null".
                        result.salesNum = dyGoodsDetEntity.item_volume?.toString()
                        result.merchantType = (item.merchantType)
                        result.actualPrice = (dyGoodsDetEntity.item_final_price)
                        result.originalPrice = (dyGoodsDetEntity.item_price)
                        result.couponPrice = (dyGoodsDetEntity.coupon_price) //优惠券金额
                        result.commissionMoney = MoneyCaltHelper.calcDyDetCommission(dyGoodsDetEntity)

                        val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                            Platfroms.DY,
                            dyGoodsDetEntity
                        )

                        tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                        tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                        helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)
                            ?.setSaleTypeAndMoney(
                                spuNineMoneyEntity.priceSaleType,
                                spuNineMoneyEntity.goodsSalePrice
                            )
                        if (helper != null) {
                            setItemStyle(helper, result.commissionMoney ?: "0.0", null, "")
                        }
                        result
                    }
                }
            }

            Platfroms.JD -> {
                val jdGoodsEntity = GsonUtils.parseJSON(
                    item.dataOne,
                    JdGoodsEntity::class.java
                )
                if (jdGoodsEntity == null)
                {
                    null
                }
                else
                {
                    val result = MallCollectEntity()
                    result.mainPic =
                        ("" + jdGoodsEntity.imageInfo?.imageList?.get(0)?.url)
                    result.title = jdGoodsEntity.skuName
                    result.salesNum = jdGoodsEntity.inOrderCount30Days
                    result.merchantType = (item.merchantType)
                    result.actualPrice = jdGoodsEntity.priceInfo?.lowestCouponPrice //券后价（到手价）
                    result.originalPrice = jdGoodsEntity.priceInfo?.lowestPrice

                    // couMon stays "0.0" without a coupon list, and the binding block then parses
                    // that as zero and hides the coupon badge. Example: with coupons [isBest "0",
                    // isBest "1"], index 1 is found and its discount is used. If no coupon has
                    // "1", index 0 is used.
                    var couMon: String? = "0.0"
                    val jdCoupon = jdGoodsEntity.couponInfo
                    if (jdCoupon != null && !jdCoupon.couponList.isNullOrEmpty()) {
                        // 返回优惠力度最大的满减券 (无该券则取第一张)
                        var i = jdCoupon.couponList!!.indexOfFirst { it.isBest == "1" }
                        if (i == -1) i = 0
                        couMon = jdCoupon.couponList?.get(i)?.discount
                    }
                    result.couponPrice = (couMon)
                    result.commissionMoney = MoneyCaltHelper.calcJdCommission(jdGoodsEntity)

                    val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                        Platfroms.JD,
                        jdGoodsEntity
                    )

                    tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                    tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                    helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setSaleTypeAndMoney(
                        spuNineMoneyEntity.priceSaleType,
                        spuNineMoneyEntity.goodsSalePrice
                    )
                    if (helper != null) {
                        // JD tags come from the promotion label list rather than a specialText
                        // field.
                        setItemStyle(
                            helper,
                            result.commissionMoney ?: "0.0",
                            jdGoodsEntity.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel,
                            jdGoodsEntity.guildText
                        )
                    }
                    result
                }


            }

            Platfroms.PDD -> {

                val pdDetailEntity =
                    GsonUtils.parseJSON(item.dataOne, PddGoodsEntity::class.java)
                if (pdDetailEntity == null)
                {
                    null
                }
                else
                {
                    val result = MallCollectEntity()

                    result.mainPic =pdDetailEntity.goods_image_url
                    result.title = pdDetailEntity.goods_name
                    result.salesNum = pdDetailEntity.sales_tip
                    result.merchantType = (item.merchantType)

                    // Example: min_group_price "1990" with coupon_discount "500" gives 1490.0. Its
                    // string "1490.0" is then converted from fen like the other PDD amounts. A
                    // blank discount converts min_group_price unchanged.
                    result.actualPrice = if (pdDetailEntity.coupon_discount.isNullOrBlank()) {
                        LocalStringUtils.moneyFenToyuan(pdDetailEntity.min_group_price)
                    } else {
                        LocalStringUtils.moneyFenToyuan(
                            (pdDetailEntity.min_group_price.toDouble() - pdDetailEntity.coupon_discount.toDouble()).toString()
                        )
                    } //拼多多 返回是分金额字符串转成元，

                    // The struck-through price is the group price before any coupon.
                    result.originalPrice = LocalStringUtils.moneyFenToyuan(pdDetailEntity.min_group_price)
                    result.couponPrice =
                        LocalStringUtils.moneyFenToyuan(pdDetailEntity.coupon_discount)

                    result.commissionMoney = MoneyCaltHelper.calcPddCommission(pdDetailEntity)
                    val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                        Platfroms.PDD,
                        pdDetailEntity
                    )
                    tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                    tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                    helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setSaleTypeAndMoney(
                        spuNineMoneyEntity.priceSaleType,
                        spuNineMoneyEntity.goodsSalePrice
                    )



                    if (helper != null) {
                        setItemStyle(
                            helper, result.commissionMoney ?: "0.0",
                            pdDetailEntity.specialText, pdDetailEntity.guildText
                        )
                    }
                    result
                }

            }

            Platfroms.SN -> {
                val snDeatilEntity =
                    GsonUtils.parseJSON(item.dataOne, SnGoodsEntity::class.java)
                if (snDeatilEntity == null)
                {
                    null
                }
                else
                {
                    val result = MallCollectEntity()

                    // The main picture is the first entry of pictureUrl.
                    result.mainPic =
                        snDeatilEntity.commodityInfo.pictureUrl.get(0).picUrl
                    result.title = snDeatilEntity.commodityInfo.commodityName
                    result.salesNum = snDeatilEntity.commodityInfo.monthSales
                    result.merchantType = (item.merchantType)
                    // A coupon counts only when couponInfo exists and couponUrl is non-empty. In
                    // that case the final price is afterCouponPrice and the struck price is
                    // commodityPrice. Otherwise commodityPrice becomes the final price and snPrice
                    // the struck price.
                    if (snDeatilEntity.couponInfo != null && snDeatilEntity.couponInfo!!.couponUrl.length > 0) {
                        result.actualPrice =
                            (snDeatilEntity.couponInfo!!.afterCouponPrice) //券后价（到手价）
                        result.originalPrice = snDeatilEntity.commodityInfo.commodityPrice
                    } else {
                        result.actualPrice =
                            (snDeatilEntity.commodityInfo.commodityPrice) //券后价（到手价）
                        result.originalPrice = snDeatilEntity.commodityInfo.snPrice
                    }
                    //我这边定义 优惠券金额  苏宁的原商品优惠金额
                    result.couponPrice = (snDeatilEntity.couponInfo?.couponValue) //优惠券金额
                    // couponPrice above copies couponValue even when couponUrl is empty. The badge
                    // below then depends only on that value being non-empty and non-zero.
                    result.commissionMoney =
                        MoneyCaltHelper.calcSnCommissionChecked(snDeatilEntity)

                    val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                        Platfroms.SN,
                        snDeatilEntity
                    )

                    tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                    tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                    helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setSaleTypeAndMoney(
                        spuNineMoneyEntity.priceSaleType,
                        spuNineMoneyEntity.goodsSalePrice
                    )
                    if (helper != null) {
                        setItemStyle(
                            helper, result.commissionMoney ?: "0.0",
                            snDeatilEntity.specialText,
                            snDeatilEntity.guildText
                        )
                    }
                    result
                }
            }

            Platfroms.WPH -> {
                val wphGoodsDetailEntity =
                    GsonUtils.parseJSON(item.dataOne, WphGoodsEntity::class.java)
                if (wphGoodsDetailEntity == null) null
                else {
                    val result = MallCollectEntity()
                    result.mainPic = (wphGoodsDetailEntity.goodsMainPicture)
                    result.title = wphGoodsDetailEntity.goodsName
                    // 唯品会无下单量
                    result.salesNum = "暂无"
                    result.merchantType = (item.merchantType)
                    result.actualPrice =
                        LocalStringUtils.moneyYuan2Point(wphGoodsDetailEntity.vipPrice) // 拼单价(VIP价)
                    result.originalPrice = LocalStringUtils.moneyYuan2Point(
                        wphGoodsDetailEntity.marketPrice
                    )
                    // 此处折扣即是优惠券 例6.8折 则优惠了n元
                    result.couponPrice = (wphGoodsDetailEntity.discount)
                    // couponPrice holds the raw discount. The binding block converts it with
                    // wphCopSwitch before display, choosing that path from the merchantType copied
                    // into result.
                    result.commissionMoney =
                        MoneyCaltHelper.calcWphCommission(wphGoodsDetailEntity)

                    val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                        Platfroms.WPH,
                        wphGoodsDetailEntity
                    )

                    tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                    tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                    helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setSaleTypeAndMoney(
                        spuNineMoneyEntity.priceSaleType,
                        spuNineMoneyEntity.goodsSalePrice
                    )
                    if (helper != null) {
                        setItemStyle(
                            helper, result.commissionMoney ?: "0.0",
                            wphGoodsDetailEntity.specialText,
                            wphGoodsDetailEntity.guildText
                        )
                    }
                    result
                }
            }

            Platfroms.KL -> {
                val dygdet = GsonUtils.parseJSON(
                    item.dataOne,
                    KlGoodsListDataEntity::class.java
                )
                if (dygdet == null) null
                else {
                    val result = MallCollectEntity()
                    // Takes the first image if the list has any, else null.
                    result.mainPic =
                        (dygdet.baseInfo?.imageList?.firstOrNull())
                    result.title = dygdet.baseInfo?.goodsTitle
                    result.salesNum = "暂无"
                    result.merchantType = (item.merchantType)
                    result.actualPrice =
                        (dygdet.priceInfo?.currentPrice) // 考拉到手价
                    result.originalPrice =
                        (dygdet.priceInfo?.marketPrice) // 考拉市场价
                    // The fixed "0" parses to zero in the binding block, so KL rows never show the
                    // coupon badge.
                    result.couponPrice = ("0") //优惠券金额
                    result.commissionMoney = MoneyCaltHelper.calcKlCommission(dygdet)

                    val spuNineMoneyEntity = MoneyCaltHelper.buildFeeByPlatform(
                        Platfroms.KL,
                        dygdet
                    )

                    tv_commission?.setMoney(spuNineMoneyEntity.goodsSalePrice)
                    tv_commission?.setMoneyType(spuNineMoneyEntity.priceSaleType)
                    helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setSaleTypeAndMoney(
                        spuNineMoneyEntity.priceSaleType,
                        spuNineMoneyEntity.goodsSalePrice
                    )
                    // Like DY, KL passes no tag data and empty guide text.
                    if (helper != null) {
                        setItemStyle(
                            helper, result.commissionMoney ?: "0.0",
                            null, ""
                        )
                    }
                    result
                }
            }

            else -> MallCollectEntity()
        }
            //这里加载图片和文字
            if (dtkGoodsDetailEntity != null) {
                // Reached for every parsed platform and also for the empty entity of an unknown
                // platform.
                GlideImageUtil.loadCenterCropImage(
                    mContext,
                    dtkGoodsDetailEntity.mainPic,
                    helper?.getView<ImageView>(R.id.img)
                )
                // The title starts with a full-width space and two ASCII spaces, leaving blank
                // room before the text.
                helper?.setText(
                    R.id.tvTitle,
                    "　  " + dtkGoodsDetailEntity.title
                )
                helper?.setText(
                    R.id.tvOldPrice,
                    "\u00A5" + dtkGoodsDetailEntity.originalPrice
                )
                val tvoldPrice = helper?.getView<TextView>(R.id.tvOldPrice)
                // OR-ing the strike-through flag adds nothing on repeat binds. It is never
                // cleared, so every row's old price stays struck through.
                tvoldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                // Coupon badge: it is hidden when couponPrice is null, empty or parses to zero,
                // e.g. "0" or "0.0". Styles 0 and 2 use setVisible(false), which makes it
                // INVISIBLE and keeps its space. Other styles use setGone(false), which removes
                // it. A value such as "5" makes it VISIBLE through setGone(true).
                if (dtkGoodsDetailEntity.couponPrice.isNullOrEmpty()) {
                    if (type == 0 || type == 2) {
                        helper!!.setVisible(R.id.tv_coupon, false)
                    } else {
                        helper!!.setGone(R.id.tv_coupon, false)
                    }
                } else {
                    // After the empty check above, the ?: default is never taken. compareTo(0)
                    // treats "0" and "0.0" alike as zero.
                    if ((dtkGoodsDetailEntity.couponPrice ?: "0.0").toDouble().compareTo(0) == 0) {
                        if (type == 0 || type == 2) {
                            helper!!.setVisible(R.id.tv_coupon, false)
                        } else {
                            helper?.setGone(R.id.tv_coupon, false)
                        }
                    } else {
                        helper?.setGone(R.id.tv_coupon, true)
                        // A WPH coupon holds a discount, so it goes through wphCopSwitch. Every
                        // other platform shows couponPrice directly.
                        if (MoneyCaltHelper.parsePlatform(dtkGoodsDetailEntity.merchantType) === Platfroms.WPH) {
                            helper?.getView<QuanTextView>(R.id.tv_coupon)?.setTicketMoney(
                                LocalStringUtils.wphCopSwitch(
                                    dtkGoodsDetailEntity.couponPrice
                                )
                            )
                        } else {
                            helper?.getView<QuanTextView?>(R.id.tv_coupon)
                                ?.setTicketMoney(
                                    dtkGoodsDetailEntity.couponPrice
                                )
                        }
                    }
                }
                // This is the last money write to tv_commission in the row, after the platform
                // branch's setSaleTypeAndMoney call.
                helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setMoney(
                    dtkGoodsDetailEntity.commissionMoney
                )
                // The logo is derived again from the row's own merchantType, so even the empty
                // entity of an unknown platform gets that platform's iconSrc.
                val platfroms1 = MoneyCaltHelper.parsePlatform(item.merchantType)

                helper?.setImageResource(R.id.imgLogo, platfroms1.iconSrc)
            } else {
                GlideImageUtil.loadCenterCropImage(mContext, null as String?, helper?.getView<ImageView>(R.id.img))
                helper?.setText(R.id.tvTitle, "")
                helper?.setText(R.id.tvOldPrice, "")
                helper?.setGone(R.id.tv_coupon, false)
                helper?.getView<GoodsMoneyShareZTextView?>(R.id.tv_commission)?.setMoney("")
                tv_commission?.setMoney("")
                if (helper != null) {
                    // setItemStyle still runs so that margins, visibilities and tag containers
                    // follow the list style, with empty money text.
                    setItemStyle(helper, "", null, "")
                }
                // The platform icon is still shown for a row whose data failed to parse.
                helper?.setImageResource(R.id.imgLogo, platfroms.iconSrc)
            }
        }
    }

    /**
     * Registers the header layout for itemType 0 and the goods layout for itemType 1. It then
     * reads the list style that convert and setItemStyle use from the first bind onward.
     */
    init {
        addItemType(0, R.layout.mine_item_my_footprints_header)
        addItemType(1, R.layout.mine_item_my_footprints)
        type = AppComUtils.getListHType()
    }
}
