/*
 * Binds goods records from several shopping platforms into list rows of two registered layouts.
 * convert resolves a platform code from the record or from platCode and fills the sale price from
 * MoneyCaltHelper's fee data. It then hands the row to one per-platform binder; theme records
 * carry a nested goods record as JSON and are re-dispatched by merchantType. Each binder fills
 * image, title, struck-through old price, coupon badge, sales text and the tap route, then calls
 * setItemStyle. setItemStyle picks visibility, sizes and tag chips from the record's dataType and
 * from list-style settings that AppComUtils supplies, two of which are read only once when the
 * adapter is built.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.base.ShopPlatforms
import com.frame.common.entity.AllGoodsEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppHListTabs
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.entity.UserFeeEntity
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * Rows use the mall_item_mall_theme layout for item type 1 and mall_item_mall_theme_single for
 * item type 2; BaseMultiItemQuickAdapter picks the layout from each entity's item type, so every
 * entity must report one of these two values.
 */
class GoodsBrowNewAdapter(data: List<AllGoodsEntity>?) :
    BaseMultiItemQuickAdapter<AllGoodsEntity, BaseViewHolder>(data) {
    /**
     * Fallback platform code, used only when a record's own type is empty; if both are empty,
     * convert returns before binding anything.
     */
    var platCode: String? = ""

    init {
        addItemType(1, R.layout.mall_item_mall_theme)
        addItemType(2, R.layout.mall_item_mall_theme_single)
    }

    /**
     * Read once at construction, so later changes to the setting are not seen by this adapter; in
     * setItemStyle it chooses the branch for records whose dataType is not 2 (1, 2 or any other
     * value), and for dataType 2 it picks the image size.
     */
    private val type: Int = AppComUtils.getListType()
    /**
     * Also read once; it chooses the branch for dataType 2 records. In every binder it also
     * decides how a coupon badge is hidden: for dataType 2 rows with type2 0 or 2 the badge
     * becomes INVISIBLE, otherwise GONE.
     */
    private val type2: Int = AppComUtils.getListHType()

    /**
     * Start and end colours for theme rows: color1 tints the price text and both feed the gradient
     * built in converTheme.
     */
    private var color1 = "#FF6F41"
    private var color2 = "#FFA667"

    private fun converTheme(
        helper: BaseViewHolder,
        entity: AllGoodsEntity?,
    ) {
        // Done before the merchantType dispatch, so the tint applies whichever platform binder
        // runs and also when the row is hidden.
        helper.setTextColor(R.id.tvPrice, ShapeUtil.parseColor(color1))
        GradientDrawable(
            ShapeUtil.setAngle("90"),
            intArrayOf(ShapeUtil.parseBackground(color1), ShapeUtil.parseBackground(color2))
        ).setCornerRadius(DisplayUtils.dp2px(mContext, 10).toFloat())
        // Example: merchantType 3 parses goodsInfo into a fresh AllGoodsEntity and passes it to
        // convertPdd. All later fields, including dataType and specialText, then come from that
        // inner record and not from the outer theme record.
        when (entity?.merchantType) {
            1 -> {
                try {
                    // Malformed JSON, or a null goodsInfo that makes Gson return null into this
                    // non-null variable, throws inside the try and is swallowed. The row then
                    // keeps only what convert and the colour step already set.
                    val fromJson: AllGoodsEntity =
                        Gson().fromJson(entity?.goodsInfo, AllGoodsEntity::class.java)
                    convertDtk(helper, fromJson)
                } catch (ex: Exception) {
                }
            }
            2 -> {
                try {
                    val fromJson: AllGoodsEntity =
                        Gson().fromJson(entity?.goodsInfo, AllGoodsEntity::class.java)
                    convertJd(helper, fromJson)
                } catch (ex: Exception) {
                }
            }
            3 -> {
                try {
                    val fromJson: AllGoodsEntity =
                        Gson().fromJson(entity?.goodsInfo, AllGoodsEntity::class.java)
                    convertPdd(helper, fromJson)
                } catch (ex: Exception) {
                }
            }
            4 -> {
                try {
                    val fromJson: AllGoodsEntity =
                        Gson().fromJson(entity?.goodsInfo, AllGoodsEntity::class.java)
                    convertSn(helper, fromJson)
                } catch (ex: Exception) {
                }
            }
            5 -> {
                try {
                    val fromJson: AllGoodsEntity =
                        Gson().fromJson(entity?.goodsInfo, AllGoodsEntity::class.java)
                    convertWph(helper, fromJson)
                } catch (ex: Exception) {
                }
            }

            else -> {
                // In BaseViewHolder, setGone(id, false) makes the view GONE and setGone(id, true)
                // makes it VISIBLE. Any merchantType other than 1 to 5, including null, collapses
                // the whole item.
                helper.setGone(R.id.llItem, false)
            }
        }
    }

    private fun convertDtk(helper: BaseViewHolder, item: AllGoodsEntity?) {

        // The marketing picture is used only when the main picture is null or empty.
        var mainPic = item?.mainPic
        if (mainPic.isNullOrEmpty()) {
            mainPic = item?.marketingMainPic
        }
        // Addresses without a scheme get "http:" prepended
        GlideImageUtil.loadCenterCropImage(
            mContext,
            if (mainPic?.startsWith("http") == false) "http:$mainPic" else mainPic,
            helper.getView(R.id.img)
        )
        // The title is prefixed with the TAOBAO platform icon by MallStringHelper.
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = MallStringHelper.createStringWithIcon(
            mContext,
            item?.title,
            MoneyCaltHelper.Platfroms.TAOBAO
        )
        helper.setText(R.id.tvOldPrice, "¥${item?.originalPrice}")
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        // OR-ing the flag keeps the paint's other flags. Because the flag is only ever added,
        // binding a recycled view again leaves it unchanged.
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        val money =
            MoneyCaltHelper.calcCommissionByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        val tv_commission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        tv_commission.setMoney(money)
        // A null monthSales is rendered through the string template as the text "null".
        helper.setText(R.id.tvSale,"已售${item?.monthSales}")
        run {
            // The coupon counts only when the count is non-empty and not "0" and the price parses
            // to more than zero. Example: couponTotalNum "120" with couponPrice "5" shows the
            // badge and puts "5" into tv_commission; couponTotalNum "0" or couponPrice "abc" takes
            // the hidden path.
            if (!item?.couponTotalNum.isNullOrEmpty() && item?.couponTotalNum != "0" && (item?.couponPrice?.toDoubleOrNull() ?: 0.0) > 0.0
            ) {
                helper.setGone(R.id.tv_couponmoney, true)
                tv_commission.setMoney(item?.couponPrice)
            } else { if (item?.dataType == 2) {
                // Hiding rule shared by all binders: INVISIBLE keeps the badge's space in the
                // layout, GONE removes it.
                if (type2 == 2 || type2==0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            }


        }
        // Tapping the row opens the detail screen through ARouter, passing only goodsId as "id".
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", item?.goodsId)
                .navigation()
        }
        // A null dataType is treated as 1, which sends the row into setItemStyle's non-2 branch.
        setItemStyle(helper,money,item?.specialText,item?.dataType?:1,item?.getGuildText())
    }


    private fun convertHDK(helper: BaseViewHolder, item: AllGoodsEntity?) {
        // Reads the itempic, itemtitle, itemprice and itemsale fields instead of the fields the
        // other binders use, and reuses the TAOBAO title icon.
        GlideImageUtil.loadCenterCropImage(mContext, item?.itempic, helper.getView(R.id.img))
        val money =
            MoneyCaltHelper.calcCommissionByPlatform(MoneyCaltHelper.Platfroms.HDK, item)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = MallStringHelper.createStringWithIcon(
            mContext, item?.itemtitle, MoneyCaltHelper.Platfroms.TAOBAO
        )
        helper.setText(R.id.tvOldPrice, "¥${item?.itemprice}")
        // The badge text comes from couponmoney, but whether the badge is shown depends only on
        // couponPrice below.
        helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item?.couponmoney)

        // A missing or non-numeric couponPrice becomes 0.0. Example: "abc" gives 0.0, so the badge
        // is hidden under the dataType and type2 rule.
        val couponPrice = item?.couponPrice?.toDoubleOrNull() ?: 0.0
        if (couponPrice <= 0.0) {
            if (item?.dataType == 2) {
                if (type2 == 2 || type2==0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
        }

        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
        helper.setText(R.id.tvSale, "${item?.itemsale}人已买")
        setItemStyle(helper,money,item?.specialText,item?.dataType?:1,item?.getGuildText())


    }

    private fun convertJd(helper: BaseViewHolder, item: AllGoodsEntity?) {

        // Uses the first image URL. The template turns a missing list or URL into the text "null"
        // before it is passed to the loader.
        GlideImageUtil.loadCenterCropImage(
            mContext,
            "${item?.imageInfo?.imageList?.get(0)?.url}",
            helper.getView(R.id.img)
        )

        val tvTitle = helper.getView<TextView>(R.id.tvTitle)

        tvTitle.text = MallStringHelper.createStringWithIcon(
            mContext,
            item?.skuName,
            MoneyCaltHelper.Platfroms.JD
        )
        // Picks the coupon marked isBest "1", or the first coupon when none is marked, and shows
        // its discount on the badge. The value is lowestPrice plus that discount: lowestPrice
        // "89.9" with discount "10" gives 99.9. A null couponInfo or an empty list falls through
        // to the run block, which hides the badge and yields 0.0.
        val couponPrice: Double = item?.couponInfo?.let { cius ->
            val couponList = cius.couponList
            if (!couponList.isNullOrEmpty()) {
                var index = couponList.indexOfFirst { it.isBest == "1" }
                if (index == -1) {
                    index = 0
                }
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(couponList[index]?.discount)
                couponList[index]?.discount?.toDouble()?.let {
                    item?.priceInfo?.lowestPrice?.toDouble()?.plus(
                        it
                    )
                }!!
            } else {
                null
            }
        } ?: run {
            if (item?.dataType == 2) {
                if (type2 == 2 || type2==0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            0.0
        }

        val money =
            MoneyCaltHelper.calcCommissionByPlatform(MoneyCaltHelper.Platfroms.JD, item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
        // The first text is "¥" plus lowestPrice. It is replaced only when lowestCouponPrice is
        // null or empty.
        helper.setText(R.id.tvOldPrice, "¥${item?.priceInfo?.lowestPrice}")
        val lowestPrice=item?.priceInfo?.lowestCouponPrice
        if(lowestPrice.isNullOrEmpty()){
            // With a positive couponPrice the old price shows the computed sum with two decimals,
            // e.g. 99.9 becomes "¥99.90". Otherwise it shows the raw lowestPrice without the "¥"
            // prefix.
            if(couponPrice>0){
                helper.setText(R.id.tvOldPrice, "¥${String.format("%.2f",couponPrice)}")
            }else{
                helper.setText(R.id.tvOldPrice, (item?.priceInfo?.lowestPrice).toString())
            }
        }
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.setText(R.id.tvSale, "${item?.inOrderCount30Days}人已购买")

        // The route id is goodsId, or skuId when goodsId is null.
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity")
                .withString("id", item?.goodsId ?: item?.skuId)
                .navigation()
        }
        // The label info is wrapped as a one-element list of its string form. A null label becomes
        // ["null"], which the tab helpers neither add as a chip nor use to reveal the tag
        // container.
        setItemStyle(
            helper,
            money,
            arrayListOf((item?.promotionLabelInfoList?.promotionLabelInfo).toString()),
            item?.dataType?:1,item?.getGuildText())

    }

    private fun convertPdd(helper: BaseViewHolder, item: AllGoodsEntity?) {
        GlideImageUtil.loadCenterCropImage(
            mContext,
            (item?.goods_image_url).toString(),
            helper.getView(R.id.img)
        )
        helper.getView<TextView>(R.id.tvTitle)
            .setText(
                MallStringHelper.createStringWithIcon(
                    mContext,
                    item?.goods_name,
                    MoneyCaltHelper.Platfroms.PDD
                )
            )
        val money =
            MoneyCaltHelper.calcCommissionByPlatform(MoneyCaltHelper.Platfroms.PDD, item)

        // coupon_discount is divided by 100 for display. Example: "500" shows "5.00". A value that
        // rounds to "0.00", such as "0" or "0.4", shows the badge and then hides it again.
        if (!item?.coupon_discount.isNullOrEmpty()) {
            helper.setGone(R.id.tv_couponmoney, true)
            var quanMoney=item?.coupon_discount?.toDouble()?:0.0
            helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney("${String.format("%.2f",quanMoney/100)}")

            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
            if (String.format("%.2f",quanMoney/100)=="0.00"){
                helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            if (item?.dataType == 2) {
                if (type2 == 2 || type2==0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        }

        // The group price is passed raw to LocalStringUtils for formatting, unlike the coupon,
        // which is divided here.
        helper.setText(
            R.id.tvOldPrice,
            LocalStringUtils.moneyFenToyuanByFormat(item?.min_group_price)
        )
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.setText(R.id.tvSale, "${item?.sales_tip}人已购买")

        helper.itemView.setOnClickListener {
            // The id falls back from goodsId to goods_id to the nested goods record's goodsId.
            ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity")
                .withString("id", item?.goodsId ?: item?.goods_id ?: item?.goods?.goodsId)
                .navigation()
        }
        setItemStyle(helper, money,item?.specialText,item?.dataType?:1,item?.getGuildText())
    }



    private fun convertSn(helper: BaseViewHolder, item: AllGoodsEntity?) {

        GlideImageUtil.loadCenterCropImage(
            mContext,
            (item?.commodityInfo?.pictureUrl?.get(0)?.picUrl).toString(),
            helper.getView(R.id.img)
        )
        helper.getView<TextView>(R.id.tvTitle)
            .setText(
                MallStringHelper.createStringWithIcon(
                    mContext,
                    item?.commodityInfo?.commodityName,
                    MoneyCaltHelper.Platfroms.SN
                )
            )
        val couponInfo = item?.couponInfo
        // The coupon path needs a non-empty couponValue. It also chooses the old price:
        // commodityPrice with a coupon, snPrice without one. Either text is set only when that
        // field is non-null, so a recycled row can keep the previous text.
        if (couponInfo != null && !couponInfo.couponValue.isNullOrEmpty()) {
            helper.setGone(R.id.tv_couponmoney, true)
            helper.getView<QuanTextView>(R.id.tv_couponmoney)
                .setTicketMoney(item?.couponInfo?.couponValue)
            item?.commodityInfo?.commodityPrice?.let {
                helper.setText(R.id.tvOldPrice, it)
            }
        } else {
            if (item?.dataType == 2) {
                if (type2 == 2 || type2==0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            item?.commodityInfo?.snPrice?.let {
                helper.setText(R.id.tvOldPrice, it)
            }
        }


        val money =
            MoneyCaltHelper.calcCommissionByPlatform(MoneyCaltHelper.Platfroms.SN, item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.setText(R.id.tvSale, "${item?.commodityInfo?.monthSales}人已购买")

        helper.itemView.setOnClickListener {
            // goodsId is read as "commodityCode-supplierCode". Example: "12345-0070" sends id
            // "0070" and id1 "12345". The commodityInfo codes are used only when both goodsId and
            // id are null.
            var goodsId = item?.goodsId?:item?.id
            var supplierCode =
                goodsId?.split("-")?.get(1) ?: item?.commodityInfo?.supplierCode

            var commodityCode =
                goodsId?.split("-")?.get(0) ?: item?.commodityInfo?.commodityCode
            ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity")
                .withString("id", supplierCode)
                .withString("id1", commodityCode)
                .navigation()
        }
        // No specialText is passed, so SN rows never get tag chips.
        setItemStyle(helper, money,null,item?.dataType?:1,item?.getGuildText())
    }

    private fun convertWph(helper: BaseViewHolder, item: AllGoodsEntity?) {

        GlideImageUtil.loadCenterCropImage(
            mContext,
            item?.goodsMainPicture,
            helper.getView(R.id.img)
        )
        helper.getView<TextView>(R.id.tvTitle)
            .setText(
                MallStringHelper.createStringWithIcon(
                    mContext,
                    item?.goodsName,
                    MoneyCaltHelper.Platfroms.WPH
                )
            )
        val money =
            MoneyCaltHelper.calcCommissionByPlatform(MoneyCaltHelper.Platfroms.WPH, item)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(money)
        // The "######.##" pattern drops trailing zeros. Example: "199.00" shows "¥199" and "59.5"
        // shows "¥59.5".
        item?.marketPrice?.let {
            helper.setText(
                R.id.tvOldPrice,
                "¥${DecimalFormat("######.##").format(it.toDoubleOrNull())}"
            )
        }
        // The badge is shown only when LocalStringUtils.wphCopSwitch returns a non-empty text for
        // the discount, and that text becomes the badge value.
        LocalStringUtils.wphCopSwitch(item?.discount).let {
            if (it.isNullOrEmpty()) {
                if (item?.dataType == 2) {
                    if (type2 == 2 || type2==0) {
                        helper.setVisible(R.id.tv_couponmoney, false)
                    } else {
                        helper.setGone(R.id.tv_couponmoney, false)
                    }
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney("$it")

            }
        }
        var tvOldPrice = helper.getView<TextView>(R.id.tvOldPrice)
        tvOldPrice.paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity")
                .withString("id", item?.goodsId?:item?.goods?.goodsId)
                .navigation()
        }
        setItemStyle(helper, money,item?.specialText,item?.dataType?:1,item?.getGuildText())
    }
    /**
     * Shared final step of every binder: it lays out the price, coupon, tag and description views
     * for one row. money fills both the bottom coupon view and tvMallMoney. specialText may be a
     * list or a single String of tags, types is the record's dataType, and strs is the guide text
     * for tvDes.
     */
    private fun setItemStyle(
        helper: BaseViewHolder,
        money: String,
        specialText: Any?,
        types:Int,
        strs:String?
    ) {

        val commission=helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        val llContainer=helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2=helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val bacContainer2=helper.getView<View>(R.id.bacContainer2)
        val tvDes=helper.getView<TextView>(R.id.tvDes)

        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val tvCouponMoneyBt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        val card = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)
        // When ShapeUtils.isNeedChange() is true, the money block background, the card text and
        // its drawable, the money and tvYuna texts and the arrow icon are recoloured.
        if(ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(llMallMoney,12,2)
            ShapeUtils.changeTvColor(card,1)
            ShapeUtils.changeTvColor(tvMallMoney,1)
            ShapeUtils.changeTvColor(tvYuna,1)
            ShapeUtils.changeIvColor(ivNext,1)
            ShapeUtils.changeTvColorDrawable(card,R.mipmap.icon_mall_cart_com,0)
        }
        tvCouponMoneyBt?.setTicketMoney(money)
        tvMallMoney?.setText(money)
        // Rows are recycled, so chips from the previous binding are removed and both tag areas are
        // hidden first. Without this step, tags would pile up across scrolls.
        llContainer?.removeAllViews()
        llContainer2?.removeAllViews()
        llContainer2?.visibility=View.GONE
        bacContainer2?.visibility=View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        // dataType 2 rows size the image square, 138dp when type is 2 and 120dp otherwise, then
        // follow type2; all other rows follow type.
        if(types==2){
            val img = helper.getView<ImageView>(R.id.img)
            val imgLayoutParams: ViewGroup.LayoutParams? = img?.layoutParams
            if(type==2){
                imgLayoutParams?.width = DisplayUtils.dp2px(mContext, 138)
                imgLayoutParams?.height = DisplayUtils.dp2px(mContext, 138)
            }else{
                imgLayoutParams?.width = DisplayUtils.dp2px(mContext, 120)
                imgLayoutParams?.height = DisplayUtils.dp2px(mContext, 120)
            }

            img?.layoutParams=imgLayoutParams
            when (type2){
                1 -> {
                    // The cast yields null when the parent is not a LinearLayout, and every margin
                    // step below then does nothing.
                    var lyParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    lyParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize7())
                    commission?.visibility=View.GONE
                    tvCouponMoneyBt?.visibility=View.VISIBLE
                    llMallMoney?.visibility=View.GONE
                    llContainer?.visibility=View.GONE
                    tvDes?.visibility=View.GONE
                    // The tag step sets the top margin and the description step runs after it, so
                    // when both apply the description's getSize3 margin wins. Example: a single
                    // String tag sets getSize1, then a non-empty guide text replaces it with
                    // getSize3.
                    if (AppComUtils.getListStyleShowTab()){
                        listHStyleTab(specialText,types,llContainer,lyParams )
                    }
                    if(AppComUtils.getListStyleShowDesc()){
                        listHGuide(strs, tvDes,lyParams)
                    }
                    // Reassigning the params is what makes the margin changes from the helpers
                    // take effect, so it must follow them.
                    llItemLayout?.layoutParams=lyParams
                }
                2 -> {
                    var lyParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    lyParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize8())
                    commission?.visibility=View.GONE
                    llMallMoney?.visibility=View.VISIBLE
                    llContainer?.visibility=View.GONE
                    tvCouponMoneyBt?.visibility=View.INVISIBLE
                    tvDes?.visibility=View.GONE
                    // Only one tag placement applies: a value of 0 puts chips in llContainer next
                    // to the details, and a value of 1 puts them in llContainer2 after the params
                    // are applied.
                    if (AppComUtils.getListStyleShow2HTopTab()==0){
                        showCommonAppHListTabs(specialText,
                            llContainer, lyParams , WeakReference(mContext),1)
                    }
                    if(AppComUtils.getListStyle2ShowDesc()){
                        listHGuide(strs, tvDes,lyParams)
                    }
                    llItemLayout?.layoutParams=lyParams
                    if (AppComUtils.getListStyleShow2HTopTab()==1){
                        showCommonAppListTabs(specialText,
                            llContainer2, WeakReference(mContext))
                    }
                }

                else -> {
                    var lyParams = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
                    lyParams?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize8())
                    llMallMoney?.visibility=View.GONE
                    tvCouponMoneyBt?.visibility=View.INVISIBLE
                    commission?.visibility=View.VISIBLE
                    llContainer?.visibility=View.GONE
                    tvDes?.visibility=View.GONE
                    // Same 0/1 placement choice as in type2 2, driven by a separate setting; here
                    // the commission view is shown instead of the money block.
                    if (AppComUtils.getListStyleShowHopTab()==0){
                        showCommonAppHListTabs(specialText, llContainer,lyParams, WeakReference(mContext),1)
                    }
                    if(AppComUtils.getListStyleShowDesc()){
                        listHGuide(strs, tvDes,lyParams)
                    }
                    llItemLayout?.layoutParams=lyParams
                    if (AppComUtils.getListStyleShowHopTab()==1){
                        showCommonAppListTabs(specialText, llContainer2, WeakReference(mContext))
                    }
                }

            }

        }else{
            // A custom description line limit applies only to rows outside dataType 2, and only
            // when the limit is positive.
            if (AppComUtils.getCustomLines()>0){
                tvDes?.setMaxLines(AppComUtils.getCustomLines())
            }
            // type 1 shows the bottom coupon view, type 2 shows the money block, and any other
            // value shows the commission view. Each has its own tag and description switches.
            when(type){
                1->{
                    commission?.visibility=View.GONE
                    tvCouponMoneyBt?.visibility=View.VISIBLE
                    llMallMoney?.visibility=View.GONE
                    tvDes?.visibility=View.GONE
                    llContainer?.visibility=View.GONE
                    if (AppComUtils.getListStyleShowTab()){
                        listStyleTab(specialText,types,llContainer)
                    }
                    if(AppComUtils.getListStyleShowDesc()){
                        listGuide(strs, tvDes)
                    }
                }
                2 -> {
                    commission?.visibility=View.GONE
                    llMallMoney?.visibility=View.VISIBLE
                    llContainer?.visibility=View.GONE
                    tvCouponMoneyBt?.visibility=View.GONE
                    tvDes?.visibility=View.GONE
                    if (AppComUtils.getListStyle2ShowTab()){
                        listStyleTab(specialText,types,llContainer)
                    }
                    if(AppComUtils.getListStyle2ShowDesc()){
                        listGuide(strs, tvDes)
                    }
                    // This overload also receives bacContainer2, the backing view that the reset
                    // step hid.
                    if (AppComUtils.getListStyleShow2TopTab()){
                        showCommonAppListTabs(specialText, llContainer2,bacContainer2, WeakReference(mContext))
                    }

                }
                else -> {
                    llMallMoney?.visibility=View.GONE
                    tvCouponMoneyBt?.visibility=View.GONE
                    commission?.visibility=View.VISIBLE
                    llContainer?.visibility=View.GONE
                    tvDes?.visibility=View.GONE
                    if (AppComUtils.getListStyle3ShowTab()){
                        listStyleTab(specialText,types,llContainer)
                    }
                    if(AppComUtils.getListStyle3ShowDesc()){
                        listGuide(strs, tvDes)
                    }

                    if (AppComUtils.getListStyleShowTopTab()){
                        showCommonAppListTabs(specialText, llContainer2,bacContainer2, WeakReference(mContext))
                    }
                }
            }

        }

    }

    fun getView(str: String?): View {
        // Each call inflates a new chip. With a null root, the chip's root layout parameters from
        // the XML are not applied, so the parent's defaults decide its size.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val nameView = view.findViewById<TextView>(R.id.tvName)
        nameView?.setText(str)
        return view

    }

    /**
     * tvDes is shown only for non-empty text; otherwise it stays as setItemStyle left it, GONE.
     */
    fun listGuide(strs:String?,tvDes:TextView?){
        if(!strs.isNullOrEmpty()){
            tvDes?.visibility=View.VISIBLE
            tvDes?.setText(strs)
        }
    }
    /**
     * Besides showing the text, this changes the caller's params. The caller must assign them back
     * to the view afterwards for the margin to apply.
     */
    fun listHGuide(strs:String?,tvDes:TextView?,params: LinearLayout.LayoutParams?){
        if(!strs.isNullOrEmpty()){
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
            tvDes?.visibility=View.VISIBLE
            tvDes?.setText(strs)
        }
    }

    /**
     * For a list, the container is revealed only when the list is non-empty and no entry equals
     * "null". At most the first two entries become chips, and non-String, empty or "null" entries
     * are skipped. Example: ["A","B","C"] shows A and B with a getSize3 margin, while ["A","null"]
     * adds chip A but leaves the container hidden. A single non-empty String gives one chip with a
     * getSize1 margin.
     */
    fun listHStyleTab(specialText:Any?,types:Int,llContainer:WarpLinearLayout?,params: LinearLayout.LayoutParams?){
        if (specialText is MutableList<*>) {
            if (specialText.isNotEmpty() && !specialText.any { it=="null" }){
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize3())
                llContainer?.visibility=View.VISIBLE
            }

            // Only the first two tags are shown
            specialText.take(2).forEach { special ->
                if (special is String && special.isNotEmpty() && special != "null") {
                    llContainer?.addView(getView(special))
                }
            }
        } else if (specialText is String && specialText.isNotEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.getSize1())
            llContainer?.visibility=View.VISIBLE
            llContainer?.addView(getView(specialText))
        }
    }
    /**
     * Same list and String rules as listHStyleTab, without touching margins.
     */
    fun listStyleTab(specialText:Any?, types: Int,llContainer:WarpLinearLayout?){

        if (specialText is MutableList<*>) {
            if (specialText.isNotEmpty() && !specialText.any { it=="null" }){
                llContainer?.visibility=View.VISIBLE
            }
            // Only the first two tags are shown
            specialText.take(2).forEach { special ->
                if (special is String && special.isNotEmpty() && special != "null") {
                    llContainer?.addView(getView(special))
                }
            }
        } else if (specialText is String && specialText.isNotEmpty()) {
            llContainer?.visibility=View.VISIBLE
            llContainer?.addView(getView(specialText))
        }
    }
    /**
     * Entry point for each row. The record's own type wins over platCode, and the resolved code is
     * written back into the record's type. Example: type "DTK" maps to TAOBAO and is bound by
     * convertDtk. Codes that are already constant names pass through unchanged. Any other text
     * makes ShopPlatforms.valueOf throw IllegalArgumentException.
     */
    override fun convert(helper: BaseViewHolder, entity: AllGoodsEntity?) {
        var plat = platCode

        if (!TextUtils.isEmpty(entity?.type)) plat = entity?.type
        if (TextUtils.isEmpty(plat)) return

        entity?.type = plat ?: ""
        //价格转换处理
        val gmtMoney: GoodsMoneyTextView = helper.getView(R.id.gmtMoney)
        // The fee is built from the outer record, so theme rows show the outer record's sale price
        // even though their details come from the nested goodsInfo.
        val fee: UserFeeEntity = MoneyCaltHelper.buildFeeFromAllGoods(entity)
        gmtMoney.setMoney(fee.goodsSalePrice)
        gmtMoney.setMoneyType(fee.priceSaleType)

        // The sale type and price are set before the platform binder runs; the binders then call
        // setMoney on the same view with the commission.
        val GoodsMoneyShareZTextView = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        GoodsMoneyShareZTextView.setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
        // Taps on llItem are reported through the adapter's child-click listener. The JD, DTK,
        // PDD, SN and WPH binders also set a click listener on the whole row.
        helper.addOnClickListener(R.id.llItem)
        var platforms: ShopPlatforms? = null
        plat = when (plat) {
            "ZT" -> ShopPlatforms.THEME.name
            "JD" -> ShopPlatforms.JD.name
            "DTK" -> ShopPlatforms.TAOBAO.name
            "PDD" -> ShopPlatforms.PDD.name
            "SN" -> ShopPlatforms.SN.name
            "WPH" -> ShopPlatforms.WPH.name
            "HDK" -> ShopPlatforms.HDK.name
            else -> plat
        }
        platforms = ShopPlatforms.valueOf(plat ?: "")
        when (platforms) {
            ShopPlatforms.TAOBAO -> {
                convertDtk(helper, entity)
            }
            ShopPlatforms.JD -> {
                convertJd(helper, entity)
            }
            ShopPlatforms.PDD -> {
                convertPdd(helper, entity)
            }
            ShopPlatforms.SN -> {
                convertSn(helper, entity)
            }
            ShopPlatforms.WPH -> {
                convertWph(helper, entity)
            }
            ShopPlatforms.THEME -> {
                //可能转换失败
                converTheme(helper, entity)
            }
            ShopPlatforms.HDK -> {
                convertHDK(helper, entity)
            }
            else -> {
            }
        }
    }
}
