/*
 * Binds each saved goods row of a favorites list to its views through BaseQuickAdapter. convert
 * reads the row's merchantType with MoneyCaltHelper.parsePlatform and deserializes the JSON string
 * dataOne into that platform's goods entity. It copies picture, title, sales and prices into a
 * fresh MallCollectEntity and sets the price widgets from MoneyCaltHelper.buildFeeByPlatform.
 * setItemStyle then lays out the commission, coupon and tag area by the list style type, which is
 * read once at construction, and the shared tail of convert binds image, title, prices, coupon
 * badge, platform logo and check icon. Two adapter-wide flags, isAllCheck and isCheckVersion,
 * change every row, and only the first one redraws the list by itself.
 */
package com.app.mine.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * @Description:我的收藏
 */
class MyCollectMallAdapter(data: MutableList<MallCollectEntity>?) :
    BaseQuickAdapter<MallCollectEntity, BaseViewHolder>(R.layout.mine_item_my_collect_mall, data) {

    /**
     * Controls whether the iv_check selector is shown. convert passes it to setGone, so true makes
     * the selector VISIBLE and false makes it GONE. It is set through isAllCheck(), which redraws
     * all rows.
     */
    private var isAllCheck = false
    /**
     * List style, read once when the adapter is built, so a later change of the setting needs a
     * new adapter. 2 picks the 138dp image and money block layout, 1 picks the coupon button
     * layout, and any other value, 0 included, picks the commission layout. convert also treats 0
     * and 2 alike when hiding the coupon badge.
     */
    private val type = AppComUtils.getListHType()
    /**
     * When true, convert blanks the ticket name on gmtMoney, hides llLayout and leaves tv_coupon
     * invisible after all other coupon handling. It is set through isCheckVersions, which does not
     * redraw.
     */
    private var isCheckVersion = false

    /**
     * 底部转赚等等
     */
    private fun setItemStyle(
        helper: BaseViewHolder,
        money: String,
        specialText: Any?,
        strs: String?
    ) {
        // money is the commission string. It is written both to the coupon button and to
        // tvMallMoney, so each layout shows it in whichever of the two it makes visible.
        val tvCommission = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val tvDes = helper.getView<TextView>(R.id.tvDes)
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney)
        val llItemLayout = helper.getView<LinearLayout>(R.id.llItemLayout)
        val tvCouponmoneyBt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        tvCouponmoneyBt?.setTicketMoney(money)
        tvMallMoney?.text = money
        llContainer2?.visibility = View.GONE
        llContainer2?.setBackgroundColor(containerBackColor)
        //设置不同的类型
        //清理下
        llContainer?.removeAllViews()
        // Holders are recycled, so both tag containers are emptied before any tag views are added.
        // Without this step, tags from a row bound earlier would pile up. Both containers start
        // hidden and are shown only by the tag helpers.
        llContainer2?.removeAllViews()
        if (type == 1) {
            // Each branch starts with a base top margin for llItemLayout, and the tag and
            // description helpers may overwrite it, so the last helper that finds content wins.
            // For example, type 1 with a tag string and a description ends with size3, because
            // shouGuideText runs after showListTabs has set size1. params is written back after
            // the helpers run, so their changes take effect. If the layout params are not
            // LinearLayout.LayoutParams, the safe cast gives null and every margin change is
            // skipped.
            var params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
            tvCommission?.visibility = View.GONE
            tvCouponmoneyBt?.visibility = View.VISIBLE
            llMallMoney?.visibility = View.GONE
            tvDes?.visibility = View.GONE
            llContainer?.visibility = View.GONE
            //顶部样式数据
            if (AppComUtils.getListStyleShowTab()) {
                // Only type 1 uses this class's own tag builder; the other layouts use the shared
                // helpers.
                showListTabs(specialText, params, llContainer)
            }
            if (AppComUtils.getListStyleShowDesc()) {
                shouGuideText(strs, params, tvDes)
            }
            llItemLayout?.layoutParams = params
        } else if (type != 2) {
            // Commission layout, used for every type other than 1 and 2. getListStyleShowHopTab
            // decides where tags go: 0 puts them in llContainer through showCommonAppHListTabs,
            // which also receives params, and 1 puts them in llContainer2.
            var params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
            llItemLayout?.layoutParams = params
            llMallMoney?.visibility = View.GONE
            tvCouponmoneyBt?.visibility = View.INVISIBLE
            tvCommission?.visibility = View.VISIBLE
            llContainer?.visibility = View.GONE
            tvDes?.visibility = View.GONE
            //顶部样式数据
            if (AppComUtils.getListStyleShowHopTab() == 0) {
                showCommonAppHListTabs(specialText, llContainer, params, WeakReference(mContext), 1)
            }
            if (AppComUtils.getListStyle3ShowDesc()) {
                shouGuideText(strs, params, tvDes)
            }
            llItemLayout?.layoutParams = params
            // This call comes after params has been written back and receives no params, so it
            // cannot change the item's top margin.
            if (AppComUtils.getListStyleShowHopTab() == 1) {
                showCommonAppListTabs(specialText, llContainer2, WeakReference(mContext))
            }
        } else {
            // Type 2 shows the money block, with tvMallMoney carrying the commission. Tag
            // placement follows getListStyleShow2HTopTab in the same way as the branch above, and
            // getListStyle2ShowDesc switches the description.
            var params = llItemLayout?.layoutParams as? LinearLayout.LayoutParams
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
            tvCommission?.visibility = View.GONE
            llMallMoney?.visibility = View.VISIBLE
            llContainer?.visibility = View.GONE
            tvCouponmoneyBt?.visibility = View.INVISIBLE
            tvDes?.visibility = View.GONE
            //顶部样式数据
            if (AppComUtils.getListStyleShow2HTopTab() == 0) {
                showCommonAppHListTabs(specialText, llContainer, params, WeakReference(mContext), 1)
            }
            if (AppComUtils.getListStyle2ShowDesc()) {
                shouGuideText(strs, params, tvDes)
            }
            llItemLayout?.layoutParams = params
            if (AppComUtils.getListStyleShow2HTopTab() == 1) {
                showCommonAppListTabs(specialText, llContainer2, WeakReference(mContext))
            }
        }

    }

    /**
     * 描述文字
     */
    private fun shouGuideText(
        strs: String?,
        params: LinearLayout.LayoutParams?,
        tvDes: TextView?
    ) {
        // Shows the description only when it has text that is not the literal "null". DY and KL
        // rows pass "", so their tvDes stays GONE as the caller left it. On success the item
        // margin becomes size3, replacing any earlier value.
        if (strs?.isNotEmpty() == true && strs != "null") {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = strs
        }
    }

    /**
     * 顶部展示
     */
    private fun showListTabs(
        specialText: Any?,
        params: LinearLayout.LayoutParams?,
        llContainer: WarpLinearLayout?
    ) {
        // specialText is untyped because platforms supply either a list of tags or a single
        // string. Any other value, null included, adds nothing.
        if (specialText is MutableList<*>) {
            // The container and the size3 margin are turned on only for a non-empty list with no
            // null element. For example, ["a", null] leaves the container GONE.
            if (specialText.isNotEmpty() && specialText.all { it != null }) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
                llContainer?.visibility = View.VISIBLE
            }
            // At most the first two elements can become tags, and non-String elements, empty
            // strings and "null" are skipped. For example, ["x", "", "y"] yields only "x", because
            // "y" is the third element.
            for (element in specialText.take(2)) {
                val str = element as? String
                if (!str.isNullOrEmpty() && str != "null") {
                    llContainer?.addView(getView(str))
                }
            }
        } else if (specialText is String) {
            // A single string tag uses the smaller size1 margin. "" and "null" add nothing.
            if (specialText.isNotEmpty() && specialText != "null") {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size1)
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getView(specialText))
            }
        }

    }

    /**
     * Inflates one tag chip with no parent, so the root's layout_* attributes in item_mine_tv_cate
     * are ignored and the container applies default params when the chip is added.
     */
    fun getView(str: String?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_tv_cate, null)
        val item_title = view.findViewById<TextView>(R.id.tvName)
        item_title?.text = str
        return view
    }

    /**
     * Stores the selector flag and redraws every row, so iv_check visibility updates at once.
     */
    fun isAllCheck(isCheck: Boolean) {
        this.isAllCheck = isCheck
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag. Rows already on screen keep their state until they are rebound, so a
     * caller that needs an immediate change must refresh the adapter itself.
     */
    fun isCheckVersions(isCheck: Boolean) {
        this.isCheckVersion = isCheck

    }

    /**
     * 判断获取的的内容是否是数字
     */
    fun String.isDigest(): Boolean =
        Pattern.compile("[0-9\\.]*")
            .matcher(this).matches()


    /**
     * Per row, convert sizes the picture, applies the flag-driven views, builds a normalized
     * entity named goods from the platform JSON, and then binds the shared views from goods. goods
     * stays null when the platform JSON fails to parse; the shared binding is then skipped and the
     * recycled holder keeps the earlier row's texts and image.
     */
    override fun convert(helper: BaseViewHolder, entity: MallCollectEntity) {
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val llLayout = helper.getView<LinearLayout>(R.id.llLayout)
        val img = helper.getView<ImageView>(R.id.img)
        var goods: MallCollectEntity? = null
        val imgLayoutParams = img?.layoutParams
        // The picture is square: 138dp for type 2 and 120dp for every other type.
        if (type == 2) {
            imgLayoutParams?.width = DisplayUtils.dp2px(mContext, 138)
            imgLayoutParams?.height = DisplayUtils.dp2px(mContext, 138)
        } else {
            imgLayoutParams?.width = DisplayUtils.dp2px(mContext, 120)
            imgLayoutParams?.height = DisplayUtils.dp2px(mContext, 120)
        }
        img?.layoutParams = imgLayoutParams
        // The ticket name and llLayout visibility are set on every bind, so a change of
        // isCheckVersion appears once the row is rebound.
        gmtMoney?.setTicketName(if (isCheckVersion) "" else "券+补贴")
        llLayout?.visibility = if (isCheckVersion) View.GONE else View.VISIBLE

        // The platform enum decides which entity class parses dataOne. Each branch fills the same
        // fields of a fresh MallCollectEntity, so the shared tail does not need to know the
        // platform.
        val platfroms = MoneyCaltHelper.parsePlatform(entity.merchantType)
        when (platfroms) {
            MoneyCaltHelper.Platfroms.TAOBAO -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, DtkGoodsDetailEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    // Falls back to marketingMainPic when mainPic is null or empty.
                    result.mainPic = if (dataOne.mainPic.isNullOrEmpty()) {
                        dataOne.marketingMainPic
                    } else {
                        dataOne.mainPic
                    }
                    result.mainPic?.let {
                        result.mainPic =
                            if (!it.startsWith("http")) "https:${result.mainPic}" else it
                    }
                    result.title = dataOne.title
                    result.salesNum = dataOne.monthSales
                    result.merchantType = entity.merchantType
                    result.actualPrice = dataOne.actualPrice
                    result.originalPrice = dataOne.originalPrice
                    result.couponPrice = dataOne.couponPrice
                    // This commission string feeds both the style area and tv_commission. For the
                    // style area only, null falls back to "0.0".
                    result.commissionMoney = MoneyCaltHelper.calcDtkDetailBase(dataOne)
                    // buildFeeByPlatform yields a sale price and its price type. Both go to
                    // gmtMoney and to tv_commission, which receives the commission later through
                    // setMoney in the shared tail.
                    val fee =
                        MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    setItemStyle(
                        helper,
                        result.commissionMoney ?: "0.0",
                        dataOne.specialText,
                        dataOne.guildText
                    )
                    goods = result
                }
            }
            MoneyCaltHelper.Platfroms.HDK -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, HdkGoodsEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    // Follows the TAOBAO branch, including the scheme fix, with prices taken from
                    // itemendprice, itemprice and couponmoney.
                    result.mainPic = dataOne.itempic
                    result.mainPic?.let {
                        result.mainPic =
                            if (!it.startsWith("http")) "https:${result.mainPic}" else it
                    }
                    result.title = dataOne.itemtitle
                    result.salesNum = dataOne.itemsale
                    result.merchantType = entity.merchantType
                    result.actualPrice = dataOne.itemendprice
                    result.originalPrice = dataOne.itemprice
                    result.couponPrice = dataOne.couponmoney
                    result.commissionMoney = MoneyCaltHelper.calcHdkBaseCommission(dataOne)
                    val fee =
                        MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.HDK, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    setItemStyle(
                        helper,
                        result.commissionMoney ?: "0.0",
                        dataOne.specialText,
                        dataOne.guildText
                    )
                    goods = result
                }
            }
            MoneyCaltHelper.Platfroms.DY -> {

                // DY data comes in two JSON shapes. A non-empty item_id marks the DYGoodsDetEntity
                // shape; otherwise the same string is parsed again as DYGoodsDetEntityNew.
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, DYGoodsDetEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    if (!TextUtils.isEmpty(dataOne.item_id)) {
                        result.mainPic = dataOne.item_picture
                        result.title = dataOne.item_title
                        result.salesNum = dataOne.item_volume?.toString()
                        result.merchantType = entity.merchantType
                        result.actualPrice = dataOne.item_final_price
                        result.originalPrice = dataOne.item_price
                        result.couponPrice = dataOne.coupon_price
                        result.commissionMoney = MoneyCaltHelper.calcDyDetCommission(dataOne)
                        val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DY, dataOne)
                        gmtMoney?.setMoney(fee.goodsSalePrice)
                        gmtMoney?.setMoneyType(fee.priceSaleType)
                        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                            .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                        // DY rows pass an empty tag and description, so neither tags nor a
                        // description appear.
                        setItemStyle(helper, result.commissionMoney ?: "0.0", "", "")
                        goods = result
                    } else {
                        val dygden =
                            GsonUtils.parseJSON(entity.dataOne, DYGoodsDetEntityNew::class.java)
                        if (dygden != null) {
                            result.mainPic = dygden.item_pic
                            result.title = dygden.product_title
                            result.salesNum = dygden.sales
                            result.merchantType = entity.merchantType
                            result.actualPrice = dygden.price
                            // This shape has a single price, so the struck original price equals
                            // the sale price.
                            result.originalPrice = dygden.price
                            result.couponPrice = dygden.coupon_price
                            result.commissionMoney = MoneyCaltHelper.calcDyNewCommission(dygden)
                            val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.DY, dygden)
                            gmtMoney?.setMoney(fee.goodsSalePrice)
                            gmtMoney?.setMoneyType(fee.priceSaleType)
                            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                                ?.setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                            setItemStyle(helper, result.commissionMoney ?: "0.0", "", "")
                        }
                        // goods is set even when the second parse returns null. The shared tail
                        // then binds an empty entity, and setItemStyle has not run for this row.
                        goods = result
                    }
                }
            }
            MoneyCaltHelper.Platfroms.JD -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, JdGoodsEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    // The picture is the url of the first entry in imageInfo.imageList.
                    result.mainPic =
                        dataOne.imageInfo?.let {
                            dataOne.imageInfo?.imageList?.let {
                                dataOne.imageInfo?.imageList?.get(
                                    0
                                )?.url
                            }
                        }.toString()
                    result.title = dataOne.skuName
                    result.salesNum = dataOne.inOrderCount30Days
                    result.merchantType = entity.merchantType
                    result.actualPrice = dataOne.priceInfo?.lowestCouponPrice
                    result.originalPrice = dataOne.priceInfo?.lowestPrice
                    // The coupon value comes from the first coupon whose isBest is "1", or from
                    // the first coupon when none is. A null or empty coupon list gives "0.0",
                    // which the shared tail treats as zero and hides the badge. For example,
                    // isBest values ["0","1","1"] select index 1.
                    result.couponPrice =
                        if (dataOne.couponInfo != null && dataOne.couponInfo!!.couponList != null && dataOne.couponInfo!!.couponList!!.isNotEmpty()) {
                            var maxDiscount = dataOne.couponInfo?.couponList?.indexOfFirst {
                                it.isBest == "1"
                            }?.takeIf { it != -1 } ?: 0
                            dataOne.couponInfo?.couponList?.get(maxDiscount)?.discount
                        } else {
                            "0.0"
                        }
                    result.commissionMoney = MoneyCaltHelper.calcJdCommission(dataOne)
                    val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.JD, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    //京东标签
                    val promotionLabel =
                        dataOne.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel
                    // promotionLabel serves as the tag source; showListTabs uses it only if it is
                    // a list or a String.
                    setItemStyle(
                        helper,
                        result.commissionMoney ?: "0.0",
                        promotionLabel,
                        dataOne.guildText
                    )
                    goods = result
                }
            }
            MoneyCaltHelper.Platfroms.PDD -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, PddGoodsEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    result.mainPic = dataOne.goods_image_url
                    result.title = dataOne.goods_name
                    result.salesNum = dataOne.sales_tip
                    result.merchantType = entity.merchantType
                    // The raw min_group_price and coupon_discount are subtracted before
                    // moneyFenToyuan converts the result. For example, "1990" and "500" give
                    // "1490.0", which is then converted. A blank or null coupon_discount skips the
                    // subtraction.
                    result.actualPrice = if (dataOne.coupon_discount?.isNotBlank() == true) {
                        LocalStringUtils.moneyFenToyuan(
                            (dataOne.min_group_price.toDouble() - dataOne.coupon_discount?.toDouble()!!).toString()
                        )
                    } else {
                        LocalStringUtils.moneyFenToyuan(
                            dataOne.min_group_price
                        )
                    }
                    result.originalPrice = LocalStringUtils.moneyFenToyuan(dataOne.min_group_price)
                    // couponPrice also passes through moneyFenToyuan, so the badge shows the
                    // converted value.
                    result.couponPrice = LocalStringUtils.moneyFenToyuan(dataOne.coupon_discount)
                    result.commissionMoney = MoneyCaltHelper.calcPddCommission(dataOne)
                    val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    setItemStyle(
                        helper,
                        result.commissionMoney ?: "0.0",
                        dataOne.specialText,
                        dataOne.guildText
                    )
                    goods = result
                }
            }
            MoneyCaltHelper.Platfroms.SN -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, SnGoodsEntity::class.java)
                if (dataOne != null) {

                    val result = MallCollectEntity()
                    // The picture comes from the first pictureUrl entry.
                    result.mainPic = dataOne.commodityInfo.pictureUrl[0].picUrl
                    result.title = dataOne.commodityInfo.commodityName
                    result.salesNum = dataOne.commodityInfo.monthSales
                    result.merchantType = entity.merchantType
                    // The price pair depends on an active coupon, meaning couponInfo is present
                    // with a non-empty couponUrl. With a coupon, the struck price is
                    // commodityPrice and the sale price is afterCouponPrice; without one, they are
                    // snPrice and commodityPrice. originalPrice is assigned inside each branch
                    // while actualPrice is computed.
                    result.actualPrice = if (dataOne.couponInfo != null && dataOne.couponInfo.couponUrl.length > 0) {
                        result.originalPrice = dataOne.commodityInfo.commodityPrice
                        dataOne.couponInfo?.afterCouponPrice
                    } else {
                        result.originalPrice = dataOne.commodityInfo.snPrice
                        dataOne.commodityInfo.commodityPrice
                    }
                    // couponValue is taken whether or not the coupon counted as active above.
                    result.couponPrice = dataOne.couponInfo?.couponValue
                    result.commissionMoney = MoneyCaltHelper.calcSnCommissionChecked(dataOne)
                    val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.SN, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    setItemStyle(
                        helper,
                        result.commissionMoney ?: "0.0",
                        dataOne.specialText,
                        dataOne.guildText
                    )
                    goods = result
                }
            }
            MoneyCaltHelper.Platfroms.WPH -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, WphGoodsEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    result.mainPic = dataOne.goodsMainPicture
                    result.title = dataOne.goodsName
                    // This platform's data carries no sales count here, so a fixed text is stored.
                    result.salesNum = "暂无"
                    result.merchantType = entity.merchantType
                    result.actualPrice = LocalStringUtils.moneyYuan2Point(dataOne.vipPrice)
                    result.originalPrice = LocalStringUtils.moneyYuan2Point(dataOne.marketPrice)
                    // A discount, not a money amount, is stored as couponPrice. The shared tail
                    // recognizes WPH and shows it with the ticket name "折" through wphCopSwitch
                    // instead of the money form.
                    result.couponPrice = dataOne.discount
                    result.commissionMoney = MoneyCaltHelper.calcWphCommission(dataOne)
                    val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    setItemStyle(
                        helper,
                        result.commissionMoney ?: "0.0",
                        dataOne.specialText,
                        dataOne.guildText
                    )
                    goods = result
                }
            }
            MoneyCaltHelper.Platfroms.KL -> {
                val dataOne =
                    GsonUtils.parseJSON(entity.dataOne, KlGoodsListDataEntity::class.java)
                if (dataOne != null) {
                    val result = MallCollectEntity()
                    // The picture is the first imageList entry, or null when baseInfo or imageList
                    // is null.
                    result.mainPic =
                        dataOne.baseInfo?.let {
                            dataOne.baseInfo?.imageList?.let { dataOne.baseInfo?.imageList!![0] }
                        }
                    result.title = dataOne.baseInfo?.goodsTitle
                    // No sales or coupon data is taken for KL. couponPrice "0" makes the shared
                    // tail hide the coupon badge.
                    result.salesNum = "0"
                    result.merchantType = entity.merchantType
                    result.actualPrice = dataOne.priceInfo?.currentPrice
                    result.originalPrice = dataOne.priceInfo?.marketPrice
                    result.couponPrice = "0"
                    result.commissionMoney = MoneyCaltHelper.calcKlCommission(dataOne)
                    val fee = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.KL, dataOne)
                    gmtMoney?.setMoney(fee.goodsSalePrice)
                    gmtMoney?.setMoneyType(fee.priceSaleType)
                    helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
                        .setSaleTypeAndMoney(fee.priceSaleType, fee.goodsSalePrice)
                    setItemStyle(helper, result.commissionMoney ?: "0.0", "", "")
                    goods = result
                }
            }
            else -> {
                // An unrecognized platform gets an empty entity, so the shared tail still runs,
                // with null fields. setItemStyle is not called, so the style views stay as the
                // recycled holder had them.
                val result = MallCollectEntity()
                goods = result
            }
        }

        // Shared binding, driven only by the normalized entity apart from the logo and check icon,
        // which read entity.
        goods?.let { item ->
            GlideImageUtil.loadCenterCropImage(
                mContext,
                item.mainPic,
                helper.getView<ImageView>(R.id.img)
            )
            // The title is preceded by an ideographic space (U+3000) and two ordinary spaces.
            helper.setText(R.id.tvTitle, "\u3000  ${item.title}")
            // The original price is shown with a "¥" prefix.
            helper.setText(R.id.tvOldPrice, "¥" + item.originalPrice)
            //优惠卷
            var bean = item.couponPrice

            // The coupon badge is hidden when couponPrice is null, empty or numerically zero.
            // Types 0 and 2 use setVisible(false), which keeps the badge's space (INVISIBLE);
            // other types use setGone(false), which removes it from the layout.
            if (bean.isNullOrEmpty()) {
                if (type == 2 || type == 0) {
                    helper.setVisible(R.id.tv_coupon, false)
                } else {
                    helper.setGone(R.id.tv_coupon, false)
                }
            } else {

                // The comparison is numeric, so "0", "0.0" and "0.00" all hide the badge, while
                // "5" shows it.
                if (java.lang.Double.compare(
                        bean.toDouble(),
                        0.0
                    ) == 0
                ) {
                    if (type == 2 || type == 0) {
                        helper.setVisible(R.id.tv_coupon, false)
                    } else {
                        helper.setGone(R.id.tv_coupon, false)
                    }


                } else {
                    // setGone with true makes the badge VISIBLE for every type.
                    helper.setGone(R.id.tv_coupon, true)
                    // item.merchantType was copied from entity, so this matches the platform
                    // chosen above.
                    if (MoneyCaltHelper.parsePlatform(item.merchantType) == MoneyCaltHelper.Platfroms.WPH) {
                        helper.getView<QuanTextView>(R.id.tv_coupon).setTicketName("折")
                        helper.getView<QuanTextView>(R.id.tv_coupon)
                            .setWphTicketMoney(LocalStringUtils.wphCopSwitch(item.couponPrice))
                    } else {
                        helper.getView<QuanTextView>(R.id.tv_coupon).setTicketName("券")
                        helper.getView<QuanTextView>(R.id.tv_coupon)
                            .setTicketMoney(item.couponPrice )
                    }
                }
            }
            // The commission goes to tv_commission whatever its visibility; setItemStyle has
            // already shown or hidden it by type.
            helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(item.commissionMoney
            )
            // The platform logo is the iconSrc of the enum parsed from the row's merchantType.
            helper.setImageResource(
                R.id.imgLogo,
                MoneyCaltHelper.parsePlatform(entity.merchantType).iconSrc
            )
            // The icon reflects each entity's own isCheck, so selection survives view recycling as
            // long as the list entities keep it.
            helper.setImageResource(
                R.id.iv_check,
                if (entity.isCheck) R.mipmap.sel else R.mipmap.def
            )

            // Registers imgShare and iv_check as child-click targets, so the adapter's item-child
            // click listener receives taps on them.
            helper?.addOnClickListener(R.id.imgShare)
            helper.setGone(R.id.iv_check, isAllCheck)
            helper?.addOnClickListener(R.id.iv_check)
            // This runs after all coupon handling, so isCheckVersion always wins and leaves
            // tv_coupon INVISIBLE.
            if (isCheckVersion) {
                helper.setVisible(R.id.tv_coupon, false)
            }
        }
    }
}
