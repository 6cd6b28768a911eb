/*
 * Binds each ThemeEntity row to the mall_item_mall_theme layout. convert decodes the row's
 * goodsInfo JSON into one of five goods entity types, chosen by merchantType. It can replace the
 * decoded image with goodsImg, then hands the entity to the matching convertXxx method, which
 * fills the image, title, struck price, coupon badge, sales count and commission views. Each
 * converter ends in setItemStyle, which switches the price area by the list type captured at
 * construction and fills tag and guide-text views through showListTabs and shouGuideText. A failed
 * decode or bind, a null item or an unknown merchantType hides the item and shows an EmptyView in
 * its place.
 */
package com.app.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.ThemeEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.google.gson.Gson
import java.lang.ref.WeakReference

class ThemeAdapter(data:List<ThemeEntity>?): BaseQuickAdapter<
        ThemeEntity, BaseViewHolder>(
    R.layout.mall_item_mall_theme, data) {
    /**
     * Start and end colours of the gradient that convert builds for every bind; setColor replaces
     * them and falls back to these same defaults on empty input.
     */
    private var color1:String = "#FF5302"
    private var color2:String = "#FFA63F"
    /**
     * Read once, when the adapter is created, so this instance does not see a different value
     * returned later; setItemStyle branches on 1, 2 and any other value.
     */
    private val type  = AppComUtils.getListType();

    /**
     * Fills a row for merchant type 1. A null item binds nothing, so the views keep whatever
     * convert reset and whatever the recycled holder already showed.
     */
    private fun convertDtk(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        item?.let {
            GlideImageUtil.loadCenterCropImage(mContext, item.mainPic, helper.getView(R.id.img))
            helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper
                .createStringWithIcon(mContext, item.title, MoneyCaltHelper.Platfroms.TAOBAO)
            helper.setText(R.id.tvOldPrice, "¥" + item.originalPrice)
            // ORs the strike-through bit into the existing paint flags, so flags already set on
            // the paint are kept; every converter does the same to tvOldPrice.
            helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags =
                helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
            helper.setText(R.id.tvSale, "已售" + item.monthSales)
            // In this adapter's helper, setGone(id, true) makes the view VISIBLE and false makes
            // it GONE. The badge shows only when couponTotalNum is non-empty and not the string
            // "0", e.g. "0" hides it and "12" shows couponPrice.
            if (!item.couponTotalNum.isNullOrEmpty() && !(item.couponTotalNum == "0")) {
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(item.couponPrice)
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            val gmt =  helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            // A failed fee calculation only affects the price: gmtMoney shows 0.00 and the rest of
            // the row is still bound.
            try {
                val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
                gmt?.setMoney(entity.goodsSalePrice)
                gmt?.setMoneyType(entity.priceSaleType)
                val tv = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
                tv.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)
            } catch (e: Exception) {
                gmt?.setMoney("0.00")
            }
            /*
             * 设置分享文本
             */
            val money = MoneyCaltHelper.calcDtkCommission(item)
            // Called after setSaleTypeAndMoney, so the commission from calcDtkCommission is the
            // last money value applied to tv_commission; the same string goes on to setItemStyle.
            val tv = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tv.setMoney(money)
            setItemStyle(helper,money,item.specialText,item.guildText)
        }
    }

    /**
     * Fills a row for merchant type 2. The fee calculation is not wrapped here, so an exception
     * reaches the catch in convert and the row is replaced by an EmptyView.
     */
    private fun convertJd(helper: BaseViewHolder, itemO: JdGoodsEntity?) {
        itemO?.let {
            val gmt =  helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.JD, itemO)
            gmt?.setMoney(entity.goodsSalePrice)
            gmt?.setMoneyType(entity.priceSaleType)
            val tv = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tv.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)

            // Uses the first image only; toString on a null url yields the text "null" instead of
            // throwing.
            GlideImageUtil.loadCenterCropImage(mContext, itemO?.imageInfo?.imageList?.get(0)?.url.toString(), helper.getView(R.id.img))
            helper.getView<TextView>(R.id.tvTitle).text =  MallStringHelper
                .createStringWithIcon(mContext, itemO.skuName, MoneyCaltHelper.Platfroms.JD)
            val money = MoneyCaltHelper.calcJdCommission(itemO)
            val tvMoney = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tvMoney.setMoney(money)
            /**
             * 优惠券
             */
            var priceDouble = 0.0
            if (itemO?.couponInfo != null && !itemO?.couponInfo!!.couponList.isNullOrEmpty()) {
                // 取最优惠的......
                var index: Int? = itemO?.couponInfo!!.couponList?.indexOfFirst { it.isBest== "1" }
                if (index == -1) index = 0
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney)
                    .setTicketMoney(itemO?.couponInfo!!.couponList?.get(index!!)?.discount)
                // Sum of the chosen coupon's discount and lowestPrice, used below as the struck
                // price. For example, discount "10" and lowestPrice "89.9" give 99.9, shown as
                // ¥99.90.
                val PriceDouble = itemO?.couponInfo!!.couponList?.get(index!!)?.discount?.let {
                    val couponDouble = it.toDouble()
                    itemO.priceInfo?.lowestPrice?.let {
                        val tempDouble = it.toDouble()
                        couponDouble + tempDouble
                    }
                }
                priceDouble = PriceDouble!!
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            // Default struck price; it is replaced below only when lowestCouponPrice is empty and
            // the coupon-derived sum is above zero.
            helper.setText(R.id.tvOldPrice, "¥" + itemO.priceInfo?.lowestPrice)
            val lowestCouponPrice = itemO.priceInfo?.lowestCouponPrice
            if (lowestCouponPrice.isNullOrEmpty()) {
                if (priceDouble > 0) {
                    helper.setText(R.id.tvOldPrice, "¥" + String.format("%.2f", priceDouble))
                } else {
                    helper.setText(R.id.tvOldPrice,  "¥" + itemO.priceInfo?.lowestPrice)
                }
            }
            helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags =
                helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
            helper.setText(R.id.tvSale, itemO.inOrderCount30Days.toString() + "人已购买")
            // Wraps the single promotion label in a list so showListTabs takes its list branch. A
            // null label puts null in the list, which keeps llContainer hidden and adds no tag.
            val strs : ArrayList<String?> = arrayListOf(itemO?.promotionLabelInfoList?.promotionLabelInfo?.promotionLabel )
            setItemStyle(helper,money,strs,itemO.guildText)
        }
    }

    /**
     * Fills a row for merchant type 3. The coupon discount and min_group_price are passed through
     * moneyFenToyuan before they are shown.
     */
    private fun convertPdd(helper: BaseViewHolder, itemOri: PddGoodsEntity?) {
        itemOri?.let {
            val gmt =  helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.PDD, itemOri)
            gmt?.setMoney(entity.goodsSalePrice)
            gmt?.setMoneyType(entity.priceSaleType)
            val tv = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tv.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)

            GlideImageUtil.loadCenterCropImage(mContext, itemOri.goods_image_url.toString(), helper.getView(R.id.img))
            helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper
                .createStringWithIcon(mContext, itemOri.goods_name, MoneyCaltHelper.Platfroms.PDD)
            val money = MoneyCaltHelper.calcPddCommission(itemOri)
            val tvMoney = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tvMoney.setMoney(money)
            helper.setVisible(R.id.tvOldPrice, true)
            if (!itemOri.coupon_discount.isNullOrEmpty()) {
                helper.setGone(R.id.tv_couponmoney, true)
                // A non-numeric coupon_discount throws here and ends in convert's catch. The badge
                // is first shown and then hidden again when the value is zero or negative, e.g.
                // "0" leaves it GONE.
                val discount = itemOri.coupon_discount?.toDouble() ?: 0.0
                helper.getView<QuanTextView>(R.id.tv_couponmoney)
                    .setTicketMoney(LocalStringUtils.moneyFenToyuan(discount.toString()))
                if (discount <= 0) {
                    helper.setGone(R.id.tv_couponmoney, false)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
            }
            helper.setText(R.id.tvSale, itemOri?.sales_tip + "人已购买")
            helper.setText(R.id.tvOldPrice,"¥" + LocalStringUtils.moneyFenToyuan(itemOri?.min_group_price) )
            helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags =
                helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
            setItemStyle(helper,money,itemOri.specialText,itemOri.guildText)
        }
    }
    /**
     * Fills a row for merchant type 4. The struck price depends on the coupon: commodityPrice when
     * a couponValue exists, otherwise snPrice.
     */
    private fun convertSn(helper: BaseViewHolder, itemO: SnGoodsEntity?) {
        itemO?.let {
            val gmt =  helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.SN, itemO)
            gmt?.setMoney(entity.goodsSalePrice)
            gmt?.setMoneyType(entity.priceSaleType)
            val tv = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tv.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)

            GlideImageUtil.loadCenterCropImage(mContext, itemO?.commodityInfo?.pictureUrl?.get(0)?.picUrl.toString(), helper.getView(R.id.img))
            (helper.getView(R.id.tvTitle) as TextView)
                .setText(MallStringHelper.createStringWithIcon(mContext, itemO?.commodityInfo?.commodityName, MoneyCaltHelper.Platfroms.SN))
            val money = MoneyCaltHelper.calcSnCommissionChecked(itemO)
            val tvMoney = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tvMoney.setMoney(money)
            // Cleared first, so when neither price is present the row shows no struck price rather
            // than the text left from a recycled binding.
            helper.setText(R.id.tvOldPrice, "")
            if (itemO?.couponInfo != null && !itemO.couponInfo.couponValue.isNullOrEmpty()) {
                helper.setGone(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketMoney(itemO?.couponInfo?.couponValue)
                itemO.commodityInfo.commodityPrice?.let {
                    helper.setText(R.id.tvOldPrice, "¥" + it)
                }
            } else {
                helper.setGone(R.id.tv_couponmoney, false)
                if (itemO?.commodityInfo?.snPrice != null) {
                    helper.setText(R.id.tvOldPrice, "¥" + itemO?.commodityInfo!!.snPrice)
                }
            }
            helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags =
                helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
            helper.setText(R.id.tvSale, itemO?.commodityInfo?.monthSales.toString() + "人已购买")
            setItemStyle(helper,money,itemO.specialText,itemO.guildText)
        }
    }

    /**
     * Fills a row for merchant type 5. It hides the ticket mark on gmtMoney; convert turns that
     * mark back on before every bind, so holders reused for other types show it again.
     */
    private fun convertWph(helper: BaseViewHolder, item: WphGoodsEntity?) {
        item?.let {
            val gmt =  helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
            val entity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.WPH, item)
            gmt?.setMoney(entity.goodsSalePrice)
            gmt?.setMoneyType(entity.priceSaleType)
            gmt?.setTicketShow(View.GONE)
            val tv = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tv.setSaleTypeAndMoney(entity.priceSaleType, entity.goodsSalePrice)

            // The badge shows when commissionRate is non-empty and not exactly "10", with the
            // ticket character hidden and the discount passed through wphCopSwitch. setVisible
            // gives INVISIBLE rather than GONE, so the hidden badge still takes its space, unlike
            // in the other converters.
            if (!item.commissionRate.isNullOrEmpty() && "10" != item.commissionRate) {
                helper.setVisible(R.id.tv_couponmoney, true)
                helper.getView<QuanTextView>(R.id.tv_couponmoney).setTicketCharVisible(View.GONE)
                helper.getView<QuanTextView>(R.id.tv_couponmoney)
                    .setTicketMoney(LocalStringUtils.wphCopSwitch(item.discount))
            } else {
                helper.setVisible(R.id.tv_couponmoney, false)
            }
            GlideImageUtil
                .loadCenterCropImage(mContext, item.goodsMainPicture, helper.getView(R.id.img))
            helper.getView<TextView>(R.id.tvTitle).text = MallStringHelper
                .createStringWithIcon(mContext, item.goodsName, MoneyCaltHelper.Platfroms.WPH)
            val money = MoneyCaltHelper.calcWphCommission(item)
            val tvMoney = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
            tvMoney.setMoney(money)

            // A null marketPrice leaves tvOldPrice empty instead of keeping the text from a
            // recycled row.
            if (item.marketPrice != null) {
                helper.setText(R.id.tvOldPrice,
                    "¥" + LocalStringUtils.moneyYuan2PointFormat(item.marketPrice))
            } else {
                helper.setText(R.id.tvOldPrice, "")
            }
            helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags =
                helper.getView<TextView>(R.id.tvOldPrice).getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
            setItemStyle(helper,money,item.specialText,item.guildText)
        }
    }
    /**
     * Lays out the bottom price area by list type: type 1 shows the tv_couponmoney_bt badge, type
     * 2 shows the llMallMoney block, and any other value shows tv_commission. Each branch first
     * hides the tags and the guide text, then shows them again only when the matching AppComUtils
     * flag is on and the content passes the checks. The llContainer2 top tabs are offered only in
     * type 2 and in the default branch.
     */
    private fun setItemStyle( helper: BaseViewHolder,money:String,
                              specialText:Any?, strs:String?) {
        val tvMoney = helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission);
        val llContainer = helper.getView<WarpLinearLayout>(R.id.llContainer);
        val llContainer2 = helper.getView<WarpLinearLayout>(R.id.llContainer2);
        val bacContainer2 = helper.getView<View>(R.id.bacContainer2);
        val tvDes = helper.getView<TextView>(R.id.tvDes);
        val tvMallMoney = helper.getView<MoneyTextview>(R.id.tvMallMoney);
        val llMallMoney = helper.getView<LinearLayout>(R.id.llMallMoney);
        val tv_couponmoney_bt = helper.getView<QuanTextView>(R.id.tv_couponmoney_bt);
        val tvCard = helper.getView<TextView>(R.id.tvCard);
        val tvYuna = helper.getView<TextView>(R.id.tvYuna);
        val ivNext = helper.getView<ImageView>(R.id.ivNext);
        if(ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(llMallMoney,12,2)
            ShapeUtils.changeTvColor(tvCard,1)
            ShapeUtils.changeTvColor(tvMallMoney,1)
            ShapeUtils.changeTvColor(tvYuna,1)
            ShapeUtils.changeIvColor(ivNext,1)
            ShapeUtils.changeTvColorDrawable(tvCard,R.mipmap.icon_mall_cart_com,0)
        }

        // money is the commission string from the caller. It feeds both the badge and tvMallMoney,
        // so whichever of them the branch shows holds the current value.
        tv_couponmoney_bt?.setTicketMoney(money)
        tvMallMoney?.setText(money)
        // Resets the top tab area and clears both containers, because the holder may have been
        // bound to another row; without removeAllViews, tags would pile up on each rebind.
        llContainer2?.setVisibility(View.GONE)
        bacContainer2?.setVisibility(View.GONE)
        llContainer2?.setBackgroundColor(containerBackColor)
        llContainer?.removeAllViews();
        llContainer2?.removeAllViews();
        when(type){
            1->{
                tvMoney?.setVisibility(View.GONE)
                tv_couponmoney_bt?.setVisibility(View.VISIBLE)
                llMallMoney?.setVisibility(View.GONE)
                llContainer?.setVisibility(View.GONE)
                tvDes?.setVisibility(View.GONE)
                if(AppComUtils.getListStyleShowTab()) {
                    showListTabs(specialText, llContainer);
                }
                if(AppComUtils.getListStyleShowDesc()) {
                    shouGuideText(strs,tvDes)
                }
            }
            2->{
                tvMoney?.setVisibility(View.GONE)
                llMallMoney?.setVisibility(View.VISIBLE)
                llContainer?.setVisibility(View.GONE)
                tv_couponmoney_bt?.setVisibility(View.GONE)
                tvDes?.setVisibility(View.GONE)
                if(AppComUtils.getListStyle2ShowTab()) {
                    showListTabs(specialText, llContainer);
                }
                if(AppComUtils.getListStyle2ShowDesc()) {
                    shouGuideText(strs,tvDes)
                }
                if(AppComUtils.getListStyleShow2TopTab()) {
                    showCommonAppListTabs(
                        specialText, llContainer2, bacContainer2,
                        WeakReference<Context>(mContext)
                    )
                }
            }
            else->{
                tvMoney?.setVisibility(View.VISIBLE)
                llMallMoney?.setVisibility(View.GONE)
                tv_couponmoney_bt?.setVisibility(View.GONE)
                llContainer?.setVisibility(View.GONE)
                tvDes?.setVisibility(View.GONE)
                if(AppComUtils.getListStyle3ShowTab()) {
                    showListTabs(specialText, llContainer);
                }
                if(AppComUtils.getListStyle3ShowDesc()) {
                    shouGuideText(strs,tvDes)
                }
                if(AppComUtils.getListStyleShowTopTab()) {
                    showCommonAppListTabs(
                        specialText, llContainer2, bacContainer2,
                        WeakReference<Context>(mContext)
                    )
                }
            }
        }
    }
    /**
     * Shows the guide text only when it is non-empty and not the literal "null"; otherwise tvDes
     * stays GONE, as setItemStyle left it.
     */
    private fun shouGuideText(strs:String?,tvDes:TextView?){
                if (!strs.isNullOrEmpty()&&strs!="null") {
                    tvDes?.setVisibility(View.VISIBLE)
                    tvDes?.setText(strs)
                }
    }
    /**
     * For a list, the container becomes visible only if it is non-empty and no element is null. At
     * most the first two elements can become tags, each only if it is a non-empty string other
     * than "null". For example, ["a","","b"] adds only "a", since index 1 is empty and index 2 is
     * past the limit. A plain string becomes a single tag, and any other type is ignored.
     */
    private fun showListTabs(specialText:Any?,llContainer:WarpLinearLayout?){
                if (specialText is MutableList<*>) {
                    if (!specialText.isNullOrEmpty()) {
                        val hasNull = specialText.any {
                            it == null
                        }
                        if (!hasNull && llContainer != null) {
                            llContainer.setVisibility(View.VISIBLE);
                        }
                    }
                    specialText?.forEachIndexed { index, label ->
                        if(index<2&&(label as? String)?.isNotEmpty()==true&&label as String?!="null"){
                            llContainer?.addView(getView(label));
                        }
                    }
                }else if(specialText is String){
                    if (specialText is String && specialText.isNotEmpty() && specialText!="null") {
                        llContainer?.setVisibility(View.VISIBLE);
                        llContainer?.addView(getView(specialText));
                    }
                }
    }
    /**
     * Inflates one tag view with no parent, so layout_ attributes on its root are not applied; the
     * caller adds it to a container.
     */
    fun getView(str:String?): View {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_mall_tv_cate, null)
        v.findViewById<TextView>(R.id.tvName)?.text = str
        return v;
    }
    /**
     * Null or empty arguments restore the defaults. notifyDataSetChanged rebinds every row, so
     * convert rebuilds the gradient from the new values.
     */
    fun setColor(newColor1:String?,newColor2:String?){
        color1 =if(TextUtils.isEmpty(newColor1)) {"#FF5302"}else newColor1.toString()
        color2 =if(TextUtils.isEmpty(newColor2)){"#FFA63F"}else newColor2.toString()
        notifyDataSetChanged()
    }

    override fun convert(
        helper: BaseViewHolder,
        item: ThemeEntity?
    ) {
        // Rebuilt on every bind from the current color1 and color2, with 10dp corners converted to
        // pixels for this device.
        val shape  = GradientDrawable(
            ShapeUtil.setAngle("90"),
            intArrayOf(ShapeUtil.parseBackground(color1), ShapeUtil.parseBackground(color2))
        )
        shape.setCornerRadius(DisplayUtils.dp2px(mContext, 10).toFloat())
        val llView = helper.getView<LinearLayout>(R.id.llView);
        // Resets the recycled holder: it removes any EmptyView left by a failed bind, shows llItem
        // again and restores the ticket marks that convertWph hides.
        llView.removeAllViews()
        helper.setGone(R.id.llItem,true)
        helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setTicketShow(View.VISIBLE)
        helper.getView<QuanTextView>(R.id.tv_couponmoney)?.setTicketCharVisible(View.VISIBLE)
        // Registers llItem for the adapter's child-click callback, which receives this row's
        // position.
        helper.addOnClickListener(R.id.llItem)
        // Type 1 maps to DtkGoodsEntity, 2 to JdGoodsEntity, 3 to PddGoodsEntity, 4 to
        // SnGoodsEntity and 5 to WphGoodsEntity; a null item falls to the else branch.
        when (item?.merchantType) {
            1->{
                try {
                    // Any exception thrown by parsing, the image override or the converter ends in
                    // the catch, which hides llItem and puts an EmptyView in llView.
                    val   entity = Gson().fromJson(item.goodsInfo, DtkGoodsEntity::class.java)
                    // A non-empty goodsImg replaces the image decoded from the JSON before the row
                    // is bound.
                    if (item.goodsImg.length > 0){
                        entity.mainPic = item.goodsImg
                    }

                   convertDtk(helper,entity)
                } catch (e: Exception) {
                    llView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.llItem,false)
                    llView.addView(EmptyView(mContext))
                }
            }
            2->{
                try {
                    val  entity = Gson().fromJson(item.goodsInfo, JdGoodsEntity::class.java)
                    if (item.goodsImg.length > 0){
                        // The safe-call chain skips the override when imageInfo or imageList is
                        // null; an empty list throws on get(0) and ends in the catch.
                        entity.imageInfo?.imageList?.get(0)?.url = item.goodsImg
                    }
                    convertJd(helper,entity)
                } catch (e: Exception) {
                    llView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.llItem,false)
                    llView.addView(EmptyView(mContext))
                }
            }
            3->{
                try {
                    val  entity = Gson().fromJson(item.goodsInfo, PddGoodsEntity::class.java)
                    if (item.goodsImg.length > 0){
                        entity.goods_image_url = item.goodsImg
                    }
                    convertPdd(helper,entity)
                } catch (e: Exception) {
                    llView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.llItem,false)
                    llView.addView(EmptyView(mContext))
                }
            }
            4->{
                try {
                    val   entity = Gson().fromJson(item.goodsInfo, SnGoodsEntity::class.java)
                    if (item.goodsImg.length > 0){
                        entity.commodityInfo.pictureUrl[0].picUrl = item.goodsImg
                    }
                    convertSn(helper,entity)
                } catch (e: Exception) {
                    llView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.llItem,false)
                    llView.addView(EmptyView(mContext))
                }
            }
            5->{
                try {
                    val  entity = Gson().fromJson(item.goodsInfo, WphGoodsEntity::class.java)
                    if (item.goodsImg.length > 0){
                        entity.goodsMainPicture= item.goodsImg
                    }
                    convertWph(helper,entity)
                } catch (e: Exception) {
                    llView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.llItem,false)
                    llView.addView(EmptyView(mContext))
                }
            }
            else->{
                // Same fallback as the catch blocks, used for a null item or a merchantType
                // outside 1 to 5.
                llView.setVisibility(View.VISIBLE);
                llView.removeAllViews()
                helper.setGone(R.id.llItem,false)
                llView.addView(EmptyView(mContext))
            }

        }
    }
}
