/*
 * Binds product rows from several shopping platforms into a list with a double-column and a
 * single-column layout. convert resets the row and dispatches on the caller-set plat to one binder
 * per platform. An unmatched plat goes to converThemData, which parses the item's JSON goodsInfo
 * into a fresh entity and picks the binder by merchant type. Each binder loads the picture and
 * fills the price, commission, icon-prefixed title, coupon badge and old price, then calls
 * setItemStyle. setItemStyle shows or hides the commission, cashback and coupon views and adds
 * tags according to dataType, the style numbers copied at construction and AppComUtils flags.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.google.gson.Gson

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Locale

/**
 * Rows are drawn with the layouts registered in init under the keys 1 and 2, and the data list
 * goes straight to the base adapter.
 */
class ShopCommodityAdapter(data: List<AllGoodsEntity>?) :
    BaseMultiItemQuickAdapter<AllGoodsEntity, BaseViewHolder>(data) {
    //双列展示---默认
    val dataType_double_list = 1

    //单列展示
    val dataType_single_list = 2
    /**
     * Double-column style, copied once from AppComUtils.listType. setItemStyle picks style 1,
     * style 2 or the default branch from it, and a later change to AppComUtils.listType is not
     * seen by this adapter.
     */
    private val type: Int
    /**
     * Single-column style, copied once from AppComUtils.listHType. Besides choosing the
     * single-column branch in setItemStyle, the value 2 or 0 makes a hidden coupon badge
     * invisible, so it keeps its space, instead of gone in single-column rows.
     */
    private val type2: Int

    //搜索的是哪个平台===用来区分是单个平台还是全部平台
    var plat = ""

    /**
     * type and type2 are vals that must be assigned here, so the list styles are fixed for this
     * adapter's lifetime; only a new adapter picks up changed styles.
     */
    init {
        addItemType(dataType_double_list, R.layout.mall_item_mall_theme)
        addItemType(dataType_single_list, R.layout.mall_item_mall_theme_single)
        type = AppComUtils.listType
        type2 = AppComUtils.listHType
    }

    /**
     * 自营
     */
    private fun converThemData(
        helper: BaseViewHolder,
        entity: AllGoodsEntity,
        llView: LinearLayout
    ) {
        // The local type shadows the field of the same name and holds the merchant type here. Both
        // branches below overwrite these starting values.
        var type: Int? = 10
        var goodsInfo: String? = ""
        // Items with no nested goods carry merchantType and goodsInfo at the top level; otherwise
        // the nested goods object supplies them.
        if (null == entity.goods) {
            type = entity.merchantType
            goodsInfo = entity.goodsInfo
        } else {
            type = entity.goods?.merchantType
            goodsInfo = entity.goods?.goodsInfo
        }
        // Merchant types 1 to 5 pick the DTK, JD, PDD, SN and WPH binders. A null or any other
        // value falls to the else branch, which shows llView and hides the product row.
        when (type) {
            //商品信息转JSON
            1 -> {
                try {
                    // A malformed payload makes Gson throw. A null or empty goodsInfo makes Gson
                    // return null, and the property write below then throws, so that case also
                    // ends in the catch. Exceptions thrown inside convertDtk are caught here too.
                    val info = Gson().fromJson(goodsInfo, AllGoodsEntity::class.java)
                    // The parsed payload has no image or list type of its own here, so the outer
                    // entity's image and dataType are carried over. The binder prefers this image
                    // over any platform-specific picture and styles the row by this dataType.
                    info.goodsImg = entity.goodsImg
                    info.dataType = entity.dataType
                    convertDtk(helper, info)
                } catch (e: Exception) {
                    // Fallback for any failure: the llView block appears and the product row
                    // llItem is set gone, which reverses the reset done in convert.
                    llView.visibility = View.VISIBLE
                    helper.setGone(R.id.llItem, false)
                }
            }//商品信息转JSON
            2 -> {
                try {
                    val info = Gson().fromJson(goodsInfo, AllGoodsEntity::class.java)
                    info.goodsImg = entity.goodsImg
                    info.dataType = entity.dataType
                    convertJd(helper, info)
                } catch (e: Exception) {
                    llView.visibility = View.VISIBLE
                    helper.setGone(R.id.llItem, false)
                }
            }//商品信息转JSON
            3 -> {
                try {
                    val info = Gson().fromJson(goodsInfo, AllGoodsEntity::class.java)
                    info.goodsImg = entity.goodsImg
                    info.dataType = entity.dataType
                    convertPdd(helper, info)
                } catch (e: Exception) {
                    llView.visibility = View.VISIBLE
                    helper.setGone(R.id.llItem, false)
                }
            }//商品信息转JSON
            4 -> {
                try {
                    val info = Gson().fromJson(goodsInfo, AllGoodsEntity::class.java)
                    info.goodsImg = entity.goodsImg
                    info.dataType = entity.dataType
                    convertSn(helper, info)
                } catch (e: Exception) {
                    llView.visibility = View.VISIBLE
                    helper.setGone(R.id.llItem, false)
                }
            }
            5 -> {
                //商品信息转JSON
                try {
                    val info = Gson().fromJson(goodsInfo, AllGoodsEntity::class.java)
                    info.goodsImg = entity.goodsImg
                    info.dataType = entity.dataType
                    convertWph(helper, info)
                } catch (e: Exception) {
                    llView.visibility = View.VISIBLE
                    helper.setGone(R.id.llItem, false)
                }
            }
            else -> {
                // Reached for a merchant type outside 1 to 5, including null.
                llView.visibility = View.VISIBLE
                helper.setGone(R.id.llItem, false)
            }
        }
    }

    /**
     * 搜索出来的都问淘宝
     */
    private fun convertDtk(helper: BaseViewHolder, item: AllGoodsEntity?) {
        // Returning early leaves the row as convert reset it: the product row is visible and the
        // other views keep what a previous bind wrote.
        if (item == null) return
        // The goodsImg copied in by converThemData wins over the platform's mainPic. The chosen
        // path then goes through converGoodsImagePath, which no other binder uses.
        val imgurl = if (item.goodsImg.isNullOrEmpty()) {
            item.mainPic
        } else {
            item.goodsImg
        }
        val url = LocalStringUtils.converGoodsImagePath(imgurl)
        GlideImageUtil.loadCenterCropImage(
            mContext,
            url,
            helper.getView(R.id.img)
        )
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // item.type is written before buildFeeFromAllGoods receives the item, so that call sees
        // the DTK name. The entity itself is changed.
        item.type = MoneyCaltHelper.Platfroms.DTK.name
        val moneyFee = MoneyCaltHelper.buildFeeFromAllGoods(item)
        gmtMoney.setMoney(moneyFee.goodsSalePrice)
        gmtMoney.setMoneyType(moneyFee.priceSaleType)
        // tv_commission receives the sale type and price here and the commission amount at the
        // setMoney call further down. setItemStyle later decides whether it is visible.
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(moneyFee.priceSaleType, moneyFee.goodsSalePrice)
        var jinEPost = ""
        // The commission is calculated as TAOBAO even though item.type was set to DTK, and the
        // title icon uses TAOBAO too.
        var plat = MoneyCaltHelper.Platfroms.TAOBAO
        jinEPost = MoneyCaltHelper.calcCommissionByPlatform(plat, item)
        helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper
            .createStringWithIcon(mContext, item.title, plat)
        helper.setText(R.id.tvOldPrice, "¥" + item.originalPrice)
        // The strike-through is added to the existing paint flags. Since views are recycled, each
        // bind sets it again.
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags = helper.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(jinEPost)
        // The coupon badge shows only when couponTotalNum is present and not the literal "0", and
        // its amount is couponPrice.
        if (item.couponTotalNum.isNullOrEmpty() || item.couponTotalNum == "0") {
            // Hiding rule shared by the binders. In a single-column row with type2 2 or 0 the
            // badge becomes invisible and keeps its space. In every other row it becomes gone and
            // the layout closes up.
            if (item.dataType == dataType_single_list) {
                if (type2 == 2 || type2 == 0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
            helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item.couponPrice)
        }
        // Inside setItemStyle the commission string doubles as the cashback and bottom-coupon
        // text, while dataType chooses single- or double-column styling.
        setItemStyle(helper, jinEPost, item.specialText, item.dataType, item.getGuildText())
    }

    /**
     * 搜索出来都为淘宝
     */
    private fun convertHDK(helper: BaseViewHolder, item: AllGoodsEntity?) {
        // item is not checked for null here. Every access uses ?., so a null item binds null
        // values, and the dataType fallback of 1 styles it as a double-column row.
        val imgurl = if (item?.goodsImg.isNullOrEmpty()) {
            item?.itempic
        } else {
            item?.goodsImg
        }
        GlideImageUtil.loadCenterCropImage(
            mContext,
            imgurl,
            helper.getView(R.id.img)
        )
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // Unlike the other binders, the type comes from the adapter's plat field, which holds the
        // HDK name when convert routes here.
        item?.type = plat
        val moneyFee = MoneyCaltHelper.buildFeeFromAllGoods(item)
        gmtMoney.setMoney(moneyFee.goodsSalePrice)
        gmtMoney.setMoneyType(moneyFee.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(moneyFee.priceSaleType, moneyFee.goodsSalePrice)
        helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper
            .createStringWithIcon(mContext, item?.itemtitle, MoneyCaltHelper.Platfroms.TAOBAO)
        helper.setText(R.id.tvOldPrice, "¥" + item?.itemprice)
        // This binder fills the coupon badge but never changes its visibility, so the badge's
        // visibility is left as found.
        helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item?.couponmoney)
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags = helper.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The commission uses the HDK platform while the title icon is TAOBAO.
        val jinEPost = MoneyCaltHelper.calcCommissionByPlatform(
            MoneyCaltHelper.Platfroms.HDK,
            item
        )
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(jinEPost)

        setItemStyle(helper, jinEPost, item?.specialText, item?.dataType ?: 1, item?.getGuildText())
    }

    /**
     * 京东搜素
     */
    private fun convertJd(helper: BaseViewHolder, item: AllGoodsEntity?) {
        if (item == null) return
        // goodsImg is present when the row came through converThemData. JD items routed directly
        // from convert depend on their image list instead.
        val goodsImg = item.goodsImg
        //图片路径
        val jdUrl = if (goodsImg.isNullOrEmpty()) {
            // This falls back to the first image in the list, or null when there is none.
            item.imageInfo?.imageList?.firstOrNull()?.url?.toString()
        } else {
            goodsImg
        }
        GlideImageUtil.loadCenterCropImage(
            mContext,
            jdUrl,
            helper.getView(R.id.img)
        )
        //平台icon图片
        helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper.createStringWithIcon(mContext, item.skuName, MoneyCaltHelper.Platfroms.JD)
        //佣金
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        item.type = MoneyCaltHelper.Platfroms.JD.name
        val moneyFee = MoneyCaltHelper.buildFeeFromAllGoods(item)
        gmtMoney.setMoney(moneyFee.goodsSalePrice)
        gmtMoney.setMoneyType(moneyFee.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(moneyFee.priceSaleType, moneyFee.goodsSalePrice)
        val jinEPost = MoneyCaltHelper.calcCommissionByPlatform(
            MoneyCaltHelper.Platfroms.JD,
            item
        )
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(jinEPost)
        //券
        val disCou = if (item.couponInfo != null && item.couponInfo?.couponList != null && item.couponInfo?.couponList?.isNotEmpty() == true) {
            //最佳券，没有时取第一张
            var count = item.couponInfo?.couponList?.indexOfFirst { it.isBest == "1" }
            // indexOfFirst returns -1 when no coupon has isBest equal to "1", so the first coupon
            // is used.
            if (count == -1) {
                count = 0
            }
            helper.setGone(R.id.tv_couponmoney, true)
            // The list was checked non-empty above, so count is non-null here and points at an
            // existing coupon.
            helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item.couponInfo?.couponList?.get(count!!)?.discount)
            // disCou is the lowest price plus the coupon discount, i.e. the price before the
            // coupon. For example, a lowestPrice of 19.9 with a discount of 10 gives 29.9. If
            // either value is missing the result is null, and 0.0 is used instead.
            val dis = item.couponInfo?.couponList?.get(count!!)?.discount?.toDouble()?.let { discount ->
                item.priceInfo?.lowestPrice?.toDouble()?.plus(discount)
            }
            dis ?: 0.0
        } else {
            // With no coupon list, the badge is hidden by the shared rule and disCou is 0.0.
            if (item.dataType == dataType_single_list) {
                if (type2 == 2 || type2 == 0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            0.0
        }
        // The default old price is lowestPrice with a ¥ prefix. It is replaced below only when
        // lowestCouponPrice is empty.
        helper.setText(R.id.tvOldPrice,"¥"+item.priceInfo?.lowestPrice)
        //价格 划线
        if (item.priceInfo?.lowestCouponPrice.isNullOrEmpty()){
            // A positive disCou is shown to two decimals, so 29.9 becomes "¥29.90". Otherwise
            // lowestPrice is written without the ¥ prefix.
            if (disCou>0){
                val disCouStr = String.format("%.2f", disCou)
                helper.setText(R.id.tvOldPrice,"¥"+disCouStr)
            }else{
                helper.setText(R.id.tvOldPrice,item.priceInfo?.lowestPrice.toString())
            }
        }
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags = helper.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        //设置样式
        setItemStyle(helper, jinEPost, arrayListOf(item.promotionLabelInfoList?.promotionLabelInfo.toString()), item.dataType, item.getGuildText())
    }

    /**
     * 拼多多
     */
    private fun convertPdd(helper: BaseViewHolder, item: AllGoodsEntity?) {
        if (item == null) return
        val goodsImg = item.goodsImg
        //图片路径
        val pddUrl = if (goodsImg.isNullOrEmpty()) {
            // A null goods_image_url becomes the string "null" rather than null.
            item.goods_image_url.toString()
        } else {
            goodsImg
        }
        GlideImageUtil.loadCenterCropImage(
            mContext,
            pddUrl,
            helper.getView(R.id.img)
        )
        //平台icon图片
        helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper.createStringWithIcon(mContext, item.goods_name, MoneyCaltHelper.Platfroms.PDD)
        //佣金
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        item.type = MoneyCaltHelper.Platfroms.PDD.name
        val moneyFee = MoneyCaltHelper.buildFeeFromAllGoods(item)
        gmtMoney.setMoney(moneyFee.goodsSalePrice)
        gmtMoney.setMoneyType(moneyFee.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(moneyFee.priceSaleType, moneyFee.goodsSalePrice)
        val jinEPost = MoneyCaltHelper.calcCommissionByPlatform(
            MoneyCaltHelper.Platfroms.PDD,
            item
        )
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(jinEPost)
        //券
        if (item.coupon_discount.isNullOrEmpty()) {
            if (item.dataType == dataType_single_list) {
                if (type2 == 2 || type2 == 0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
            val condition = item.coupon_discount?.toDouble()?:0.toDouble()
            helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(LocalStringUtils.moneyFenToyuan(condition.toString()))
            // coupon_discount is in fen, so 500 gives "5.00". A value that formats as "0.00", such
            // as 0, hides the badge again after it was shown and filled above.
            val money = String.format(Locale.US, "%.2f", condition/100)
            if (money == "0.00"){
                if (item.dataType == dataType_single_list) {
                    if (type2 == 2 || type2 == 0) {
                        helper.setVisible(R.id.tv_couponmoney, false)
                    } else {
                        helper.setGone(R.id.tv_couponmoney, false)
                    }
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            }
        }
        // min_group_price is also in fen and is converted to yuan. This binder does not add the
        // strike-through flag.
        helper.setText(R.id.tvOldPrice,LocalStringUtils.moneyFenToyuan(item.min_group_price))
        setItemStyle(helper, jinEPost, item.specialText, item.dataType, item.getGuildText())
    }

    /**
     * 苏宁搜素
     */
    private fun convertSn(helper: BaseViewHolder, item: AllGoodsEntity?) {
        if (item == null) return
        val goodsImg = item.goodsImg
        //图片路径
        val snUrl = if (goodsImg.isNullOrEmpty()) {
            // This falls back to the first Suning picture. An empty list or a null chain turns
            // into the string "null".
            item.commodityInfo?.pictureUrl?.firstOrNull()?.picUrl.toString()
        } else {
            goodsImg
        }
        GlideImageUtil.loadCenterCropImage(
            mContext,
            snUrl,
            helper.getView(R.id.img)
        )
        //平台icon图片
        helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper.createStringWithIcon(mContext, item.commodityInfo?.commodityName, MoneyCaltHelper.Platfroms.SN)
        //佣金
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        item.type = MoneyCaltHelper.Platfroms.SN.name
        val moneyFee = MoneyCaltHelper.buildFeeFromAllGoods(item)
        gmtMoney.setMoney(moneyFee.goodsSalePrice)
        gmtMoney.setMoneyType(moneyFee.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(moneyFee.priceSaleType, moneyFee.goodsSalePrice)
        val jinEPost = MoneyCaltHelper.calcCommissionByPlatform(
            MoneyCaltHelper.Platfroms.SN,
            item
        )
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(jinEPost)
        //券
        if (item.couponInfo != null) {
            if (!item.couponInfo?.couponValue.isNullOrEmpty()){
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item.couponInfo?.couponValue)
                if (!item.couponInfo?.afterCouponPrice.isNullOrEmpty()){
                    item.couponInfo?.afterCouponPrice
                }
                if (item.commodityInfo?.commodityPrice.isNullOrEmpty()){
                    helper.setText(R.id.tvOldPrice,"")
                }else{
                    // commodityPrice is non-empty in this branch, so the ?: fallback is not
                    // reached, and moneyYuanByFormat formats the value.
                    helper.setText(R.id.tvOldPrice,LocalStringUtils.moneyYuanByFormat((item.commodityInfo?.commodityPrice?:"").toString()))
                }
            }else{
                if (item.dataType == dataType_single_list) {
                    if (type2 == 2 || type2 == 0) {
                        helper.setVisible(R.id.tv_couponmoney, false)
                    } else {
                        helper.setGone(R.id.tv_couponmoney, false)
                    }
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
                if (!item.commodityInfo?.commodityPrice.isNullOrEmpty()){
                    item.commodityInfo?.commodityPrice
                }
                if (item.commodityInfo?.snPrice.isNullOrEmpty()){
                    helper.setText(R.id.tvOldPrice,"")
                }else{
                    // Same snPrice formatting as in the no-coupon branch below.
                    helper.setText(R.id.tvOldPrice,LocalStringUtils.moneyYuanByFormat((item.commodityInfo?.snPrice?:"").toString()))
                }
            }
        } else {
            if (item.dataType == dataType_single_list) {
                if (type2 == 2 || type2 == 0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            if (!item.commodityInfo?.commodityPrice.isNullOrEmpty()){
                item.commodityInfo?.commodityPrice
            }
            if (item.commodityInfo?.snPrice.isNullOrEmpty()){
                helper.setText(R.id.tvOldPrice,"")
            }else{
                helper.setText(R.id.tvOldPrice,LocalStringUtils.moneyYuanByFormat((item.commodityInfo?.snPrice?:"").toString()))
            }
        }
        //价格 划线
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags = helper.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        setItemStyle(helper, jinEPost, item.specialText, item.dataType, item.getGuildText())
    }

    private fun convertWph(helper: BaseViewHolder, item: AllGoodsEntity?) {
        if (item == null) return
        //券
        if (item.commissionRate.isNullOrEmpty()) {
            if (item.dataType == dataType_single_list) {
                if (type2 == 2 || type2 == 0) {
                    helper.setVisible(R.id.tv_couponmoney, false)
                } else {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
        } else {
            helper.setGone(R.id.tv_couponmoney, true)
            helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(LocalStringUtils.wphCopSwitch(item.discount))
        }

        val goodsImg = item.goodsImg
        //图片路径
        val snUrl = if (goodsImg.isNullOrEmpty()) {
            item.goodsMainPicture
        } else {
            goodsImg
        }
        //佣金
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        // As in the other binders, item.type is set before the fee build so that call sees the WPH
        // name.
        item.type = MoneyCaltHelper.Platfroms.WPH.name
        val moneyFee = MoneyCaltHelper.buildFeeFromAllGoods(item)
        gmtMoney.setMoney(moneyFee.goodsSalePrice)
        gmtMoney.setMoneyType(moneyFee.priceSaleType)
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
            .setSaleTypeAndMoney(moneyFee.priceSaleType, moneyFee.goodsSalePrice)
        GlideImageUtil.loadCenterCropImage(
            mContext,
            snUrl,
            helper.getView(R.id.img)
        )
        //平台icon图片
        helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper.createStringWithIcon(mContext, item.goodsName, MoneyCaltHelper.Platfroms.WPH)
        val jinEPost = MoneyCaltHelper.calcCommissionByPlatform(
            MoneyCaltHelper.Platfroms.WPH,
            item
        )
        helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission).setMoney(jinEPost)
        val price = if (!LocalStringUtils.isEmpty(item.marketPrice)) {
            val df = DecimalFormat("######.##")
            df.format(item.marketPrice?.toDoubleOrNull())
        } else {
            ""
        }
        helper.setText(R.id.tvOldPrice, price)
        helper.getView<TextView>(R.id.tvOldPrice).paint.flags = helper.getView<TextView>(R.id.tvOldPrice).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        setItemStyle(helper, jinEPost, item.specialText, item.dataType, item.getGuildText())
    }

    //设置样式
    private fun setItemStyle(helper: BaseViewHolder, money: String?, specialText: Any?, types: Int, strs: String?) {
        //佣金
        val getTextView = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        // money is the commission string, specialText is a tag list or a single tag string, types
        // is the item's dataType and strs is the guide text. Views are used through ?., so a view
        // absent from the row's layout is skipped instead of throwing.
        val getFourContainer = helper.getView<WarpLinearLayout>(R.id.llContainer)
        val getTwoContainer = helper.getView<WarpLinearLayout>(R.id.llContainer2)
        val getTwoContainer2 = helper.getView<View>(R.id.bacContainer2)
        val getDes = helper.getView<TextView>(R.id.tvDes)

        //返现
        val getCoupom = helper.getView<MoneyTextview>(R.id.tvMallMoney)
        val getGiveRecLayout = helper.getView<LinearLayout>(R.id.llMallMoney)
        val img = helper.getView<ImageView>(R.id.img)
        val ll = helper.getView<LinearLayout>(R.id.llItemLayout)
        //优惠券
        val getDoubleLayout = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)
        //返现
        val tvCard = helper.getView<TextView>(R.id.tvCard)
        val tvYuna = helper.getView<TextView>(R.id.tvYuna)
        val ivNext = helper.getView<ImageView>(R.id.ivNext)
        // The recolouring runs only while ShapeUtils.isNeedChange() is true. It then repaints the
        // cashback block, its texts and arrow on every bind.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(getGiveRecLayout, 12, 2)
            ShapeUtils.changeTvColor(tvCard, 1)
            ShapeUtils.changeTvColor(getCoupom, 1)
            ShapeUtils.changeTvColor(tvYuna, 1)
            ShapeUtils.changeIvColor(ivNext, 1)
            ShapeUtils.changeTvColorDrawable(tvCard, R.mipmap.icon_mall_cart_com, 0)
        }
        // The same commission string fills both the bottom coupon badge and the cashback amount.
        // The branches below decide which one shows.
        getDoubleLayout?.setTicketMoney(money)
        getCoupom?.text = money
        // Reset before styling. Recycled rows keep the tag views added earlier, so without
        // removeAllViews every bind would pile on more tags. The top-tag containers stay hidden
        // unless a branch below shows them.
        getTwoContainer?.visibility = View.GONE
        getTwoContainer2?.visibility = View.GONE
        getTwoContainer?.setBackgroundColor(containerBackColor)
        getFourContainer?.removeAllViews()
        getTwoContainer?.removeAllViews()
        //单列展示
        if (types == dataType_single_list) {
            val layoutParams: ViewGroup.LayoutParams? = img?.layoutParams
            if (AppComUtils.listHType == 2) {
                layoutParams?.width = DisplayUtils.dp2px(mContext, 138)
                layoutParams?.height = DisplayUtils.dp2px(mContext, 138)
            } else {
                layoutParams?.width = DisplayUtils.dp2px(mContext, 120)
                layoutParams?.height = DisplayUtils.dp2px(mContext, 120)
            }
            img?.layoutParams = layoutParams
            when (type2) {
                // Single style 1 shows the bottom coupon badge. Tags and guide text appear only
                // when their AppComUtils flags allow, and the guide's margin is set last, so it
                // wins over the tag margin.
                1 -> {
                    // params1 is changed in place, and the show helpers may change topMargin
                    // again. Assigning it back to ll afterwards makes the row take the final
                    // margin.
                    val params1 = ll?.layoutParams as? LinearLayout.LayoutParams
                    params1?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size7)
                    getTextView?.visibility = View.GONE
                    getDoubleLayout?.visibility = View.VISIBLE
                    getGiveRecLayout?.visibility = View.GONE
                    getFourContainer?.visibility = View.GONE
                    getDes?.visibility = View.GONE
                    if (AppComUtils.listStyleShowTab) {
                        showHListStyle(specialText, params1, getFourContainer)
                    }
                    if (AppComUtils.listStyleShowDesc) {
                        showHListGuide(strs, params1, getDes)
                    }
                    ll?.layoutParams = params1
                }
                // Single style 2 shows the cashback block and makes the bottom badge invisible.
                // listStyleShow2HTopTab 0 adds tags to llContainer, 1 adds them to llContainer2,
                // and any other value adds none.
                2 -> {
                    val params1 = ll?.layoutParams as? LinearLayout.LayoutParams
                    params1?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size2)
                    getTextView?.visibility = View.GONE
                    getGiveRecLayout?.visibility = View.VISIBLE
                    getFourContainer?.visibility = View.GONE
                    getDoubleLayout?.visibility = View.INVISIBLE
                    getDes?.visibility = View.GONE
                    if (AppComUtils.listStyleShow2HTopTab == 0) {
                        showCommonAppHListTabs(specialText, getFourContainer, params1, WeakReference<Context>(mContext), 1)
                    }
                    if (AppComUtils.listStyle2ShowDesc) {
                        showHListGuide(strs, params1, getDes)
                    }
                    ll?.layoutParams = params1
                    //标签在上面
                    if (AppComUtils.listStyleShow2HTopTab == 1) {
                        showCommonAppListTabs(specialText, getTwoContainer, WeakReference<Context>(mContext))
                    }
                } else -> {
                // Any other single style shows the commission text, with tags placed by
                // listStyleShowHopTab the same way as in style 2.
                val params1 = ll?.layoutParams as? LinearLayout.LayoutParams
                params1?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size8)
                getGiveRecLayout?.visibility = View.GONE
                getDoubleLayout?.visibility = View.INVISIBLE
                getTextView?.visibility = View.VISIBLE
                getFourContainer?.visibility = View.GONE
                getDes?.visibility = View.GONE
                if (AppComUtils.listStyleShowHopTab == 0) {
                    showCommonAppHListTabs(specialText, getFourContainer, params1, WeakReference<Context>(mContext), 1)
                }
                if (AppComUtils.listStyle3ShowDesc) {
                    showHListGuide(strs, params1, getDes)
                }
                ll?.layoutParams = params1
                //标签在上面
                if (AppComUtils.listStyleShowHopTab == 1) {
                    showCommonAppListTabs(specialText, getTwoContainer, WeakReference<Context>(mContext))
                }
            }
            }

        } else {
            //双列
            when (type) {
                // Double-column rows keep the picture size and margins the layout defines. Style 1
                // shows the bottom coupon badge.
                1 -> {
                    getDoubleLayout?.visibility = View.VISIBLE
                    getGiveRecLayout?.visibility = View.GONE
                    getFourContainer?.visibility = View.GONE
                    getDes?.visibility = View.GONE
                    getTextView?.visibility = View.GONE
                    if (AppComUtils.listStyleShowTab) {
                        showListStyle(specialText, getFourContainer)
                    }
                    if (AppComUtils.listStyleShowDesc) {
                        showListGuide(strs, getDes)
                    }
                }
                // Double style 2 shows the cashback block. When both flags are on, tags can appear
                // in llContainer and in the top container at once.
                2 -> {
                    getTextView?.visibility = View.GONE
                    getGiveRecLayout?.visibility = View.VISIBLE
                    getFourContainer?.visibility = View.GONE
                    getDoubleLayout?.visibility = View.GONE
                    getDes?.visibility = View.GONE
                    if (AppComUtils.listStyle2ShowTab) {
                        showListStyle(specialText, getFourContainer)
                    }
                    if (AppComUtils.listStyle2ShowDesc) {
                        showListGuide(strs, getDes)
                    }

                    if ( AppComUtils.listStyleShow2TopTab) {
                        showCommonAppListTabs(specialText, getTwoContainer, getTwoContainer2,WeakReference<Context>(mContext))
                    }
                }
                else -> {
                    // Any other double style shows the commission text.
                    getGiveRecLayout?.visibility = View.GONE
                    getDoubleLayout?.visibility = View.GONE
                    getTextView?.visibility = View.VISIBLE
                    getFourContainer?.visibility = View.GONE
                    getDes?.visibility = View.GONE
                    if (AppComUtils.listStyle3ShowTab) {
                        showListStyle(specialText, getFourContainer)
                    }
                    if (AppComUtils.listStyle3ShowDesc) {
                        showListGuide(strs, getDes)
                    }

                    if (AppComUtils.listStyleShowTopTab) {
                        showCommonAppListTabs(specialText, getTwoContainer, getTwoContainer2, WeakReference<Context>(mContext))
                    }
                }
            }
        }
    }

    /**
     * Only a non-empty guide text shows the description and moves the row's top margin to size3,
     * overriding any margin set before it.
     */
    private fun showHListGuide(strs: String?, params: LinearLayout.LayoutParams?, tvDes: TextView?) {
        if (!strs.isNullOrEmpty()) {
            params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = strs
        }
    }

    /**
     * Only the entries at index 0 and 1 can become tags: for ["A", "B", "C"], A and B are added.
     * The container becomes visible, with margin size3, only when the list is non-empty and no
     * entry equals "null"; with ["A", "null"], A is added but the container stays hidden. A plain
     * non-empty string becomes one tag with margin size1, and any other value adds nothing.
     */
    private fun showHListStyle(
        specialText: Any?,
        params: LinearLayout.LayoutParams?,
        llContainer: WarpLinearLayout?
    ) {
        if (specialText is MutableList<*>) {
            val spe = specialText as MutableList<*>
            if (spe != null && spe.isNotEmpty()) {
                if (spe.any { it == "null" }) {
                } else {
                    params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size3)
                    llContainer?.visibility = View.VISIBLE
                }
            }
            //添加标签
            spe.forEachIndexed { i, element ->
                if (i < 2) {
                    val s = element as? String
                    if (!s.isNullOrEmpty() && s != "null") {
                        llContainer?.addView(getView(s))
                    }
                }
            }
        } else if (specialText is String) {
            val spe = specialText as String
            if (spe != null && spe.isNotEmpty()) {
                params?.topMargin = DisplayUtils.dp2px(mContext, AppComUtils.size1)
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getView(spe))
            }
        }
    }

    /**
     * 展示描述文字
     */

    private fun showListGuide(strs: String?, tvDes: TextView?) {
        // An empty text leaves the description gone, as setItemStyle set it.
        if (!strs.isNullOrEmpty()) {
            tvDes?.visibility = View.VISIBLE
            tvDes?.text = strs
        }
    }

    /**
     * 展示标签
     */
    private fun showListStyle(specialText: Any?, llContainer: WarpLinearLayout?) {
        // Same tag rules as showHListStyle, but margins are not touched: at most the entries at
        // index 0 and 1, and the container is visible only if no entry is "null".
        if (specialText is MutableList<*>) {
            val spe = specialText as MutableList<*>
            if (spe != null && spe.isNotEmpty()) {
                if (spe.any { it == "null" }) {
                } else {
                    llContainer?.visibility = View.VISIBLE
                }
            }
            //添加标签
            spe.forEachIndexed { i, element ->
                if (i < 2) {
                    val s = element as? String
                    if (!s.isNullOrEmpty() && s != "null") {
                        llContainer?.addView(getView(s))
                    }
                }
            }
        } else if (specialText is String) {
            val spe = specialText as String
            if (spe != null && spe.isNotEmpty()) {
                llContainer?.visibility = View.VISIBLE
                llContainer?.addView(getView(spe))
            }
        }
    }

    /**
     * Inflates a new tag view on every call with no parent, so the root's layout_ attributes from
     * XML are not applied. Nothing is cached, and the removeAllViews calls in setItemStyle drop
     * the old tags.
     */
    fun getView(str: String?): View {
        val auther =
            LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        val tvName = auther.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return auther
    }

    /**
     * The reset runs before dispatch because converThemData's fallback hides llItem and shows
     * llView; without it a recycled row could stay in the fallback state. The click listener is
     * registered on llItem for every bound row.
     */
    override fun convert(helper: BaseViewHolder, item: AllGoodsEntity?) {
        if (item == null) {
            return
        }
        //自营
        val llView = helper.getView<LinearLayout>(R.id.llView)
        llView.visibility = View.GONE
        helper.setGone(R.id.llItem, true)
        helper.addOnClickListener(R.id.llItem)
        // Checked top to bottom. TAOBAO and DTK share one binder, while "ZT", the empty default
        // and any unknown name go through converThemData, which chooses by the item's merchant
        // type instead.
        when{
            plat == MoneyCaltHelper.Platfroms.SN.name -> {
                //苏宁
                convertSn(helper, item)
            }
            plat == MoneyCaltHelper.Platfroms.WPH.name -> {
                //唯品会
                convertWph(helper, item)
            }
            plat == MoneyCaltHelper.Platfroms.JD.name -> {
                //京东
                convertJd(helper, item)
            }
            plat == MoneyCaltHelper.Platfroms.PDD.name -> {
                //拼多多
                convertPdd(helper, item)
            }
            plat == MoneyCaltHelper.Platfroms.HDK.name -> {
                //淘宝
                convertHDK(helper, item)
            }
            plat == MoneyCaltHelper.Platfroms.TAOBAO.name || plat == MoneyCaltHelper.Platfroms.DTK.name -> {
                convertDtk(helper, item)
            }
            plat == "ZT" -> {
                converThemData(helper, item, llView)
            }
            else -> {
                converThemData(helper, item, llView)
            }
        }

    }
}
