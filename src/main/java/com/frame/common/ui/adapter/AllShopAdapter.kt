/*
 * Binds one Goods entry into a shop-list row in one of three list styles chosen by the
 * constructor's type. showGoodsItem fills the image, title, prices, sales and coupon, then resets
 * every optional area to hidden and empty. It then reapplies only what the current style's
 * AppComUtils switches allow. The optional areas are filled by showListTabs, which inflates label
 * views through getView, and by shouGuideText. The reset has to run before those helpers on every
 * bind, because a recycled row would otherwise keep the previous item's labels and description.
 */
package com.frame.common.ui.adapter

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.base.BaseAdapterWithAd
import com.frame.common.utils.MallStringHelper
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyShareZTextView
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.common.widget.WarpLinearLayout
import com.frame.common.widget.containerBackColor
import com.frame.common.widget.showCommonAppListTabs
import com.frame.core.entity.Goods
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import app.ui.dialog.DensityUtils
import java.lang.ref.WeakReference

/**
 * type picks the style in showGoodsItem: 1 shows the commission as a coupon badge, 2 shows the
 * llMallMoney block, and any other value shows the share-money view.
 */
class AllShopAdapter(val type: Int) : BaseAdapterWithAd<Goods>(R.layout.mall_item_mall_bi_jia_double_shop) {


    /**
     * Only ever shows the description, never hides it, so it relies on showGoodsItem having set
     * tvDes to GONE first; an item with null or empty guildText leaves it hidden.
     */
    private fun shouGuideText(entity:Goods?,tvDes:TextView?){
        if(!entity?.guildText.isNullOrEmpty()){
            tvDes?.visibility=View.VISIBLE
            tvDes?.text=entity?.guildText
        }
    }


    /**
     * Appends label views to llContainer, which showGoodsItem has already emptied. JD items use
     * promotionLabel, other platforms use specialText, and a value of any other type adds nothing.
     */
    private fun showListTabs(entity:Goods?,llContainer:WarpLinearLayout?){
        if (entity?.pltType == MoneyCaltHelper.Platfroms.JD.name) {
            if(entity?.promotionLabel is String ){
                if((entity?.promotionLabel as? String).orEmpty().isNotEmpty()){
                    llContainer?.visibility=View.VISIBLE
                    llContainer?.addView(getView(entity?.promotionLabel as String))
                }

            }

        } else {
            // A list adds at most its first two entries, and empty or non-string entries are
            // dropped without shifting, so ["", "A", "B"] shows only "A". The container becomes
            // visible whenever the list is non-empty, even if every entry is dropped.
            if(entity?.specialText is  MutableList<*>){
                val texts= (entity?.specialText as? MutableList<*>).orEmpty()
                if(!texts.isNullOrEmpty()){
                    llContainer?.visibility=View.VISIBLE
                }
                for ((index, item) in  texts.withIndex()) {
                   if(index>=2) continue
                    if((item as? String).orEmpty().isNotEmpty()){
                        llContainer?.addView(getView(item as String))
                    }

                }
            }else if( entity?.specialText is  String){
                if((entity?.specialText as? String).orEmpty().isNotEmpty()){
                    llContainer?.visibility=View.VISIBLE
                    llContainer?.addView(getView(entity?.specialText as String))
                }
            }
        }
    }


    /**
     * Inflates without a parent, so the root's layout_ attributes in item_common_tv_cate are not
     * applied and the view gets the parent's default params when added.
     */
    fun getView(str:String?):View{
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_common_tv_cate, null)
        val tvName=view.findViewById<TextView>(R.id.tvName)
        tvName?.text=str
        return view
    }

    /**
     * Called with each row to bind; helper must be non-null because it is force-unwrapped here.
     */
    override fun showGoodsItem(helper: BaseViewHolder?, entity: Goods?) {
         val llRoot=helper!!.getView<View>(R.id.lly_root)
        val linearParams=llRoot.layoutParams as LinearLayout.LayoutParams
        // Margins are rewritten on every bind, so a recycled row always ends up with 5dp on both
        // sides.
        linearParams.rightMargin=DensityUtils.dpToPx(5f)
        linearParams.leftMargin=DensityUtils.dpToPx(5f)
        llRoot.layoutParams=linearParams
        val gmtMoney=helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val shareMoney=helper.getView<GoodsMoneyShareZTextView>(R.id.tv_commission)
        val tv_couponmoney=helper.getView<QuanTextView>(R.id.tv_couponmoney)
        var newUrl = entity?.icon ?: ""
        // Any icon without "http" in it gets "https:" prepended, so a value starting with "//"
        // becomes an https URL. An empty or null icon becomes "https:" alone.
        if (!newUrl.contains("http")) {
            newUrl = "https:${newUrl}"
        }
        GlideImageUtil.loadFitWidthImage(
            mContext,
            newUrl,
            ScreenUtil(mContext).getScreenSize("width") / 2+DensityUtils.dpToPx(15f),
            helper.getView(R.id.img)
        )

        helper.run {

            setText(R.id.tvTitle, MallStringHelper.createStringWithIcon(mContext, entity?.title, entity?.pltType))
            entity?.let {
                // Sale price and price type are set only when userFeeEntity exists. Otherwise the
                // views keep whatever an earlier bind left in them.
                it.userFeeEntity?.let {
                    gmtMoney.setMoney(it.goodsSalePrice)
                    gmtMoney.setMoneyType(it.priceSaleType)
                    shareMoney.setSaleTypeAndMoney(it.priceSaleType,it.goodsSalePrice)
                }
            }
            shareMoney.setMoney(entity?.shareComis)

            setText(R.id.tvOldPrice, "¥${entity?.price}")
            val mTv=helper.getView<View>(R.id.tvOldPrice) as TextView
            val mTvFlags=mTv.paint
            // The strike-through flag is ORed in, so applying it again on a recycled row changes
            // nothing.
            mTvFlags.flags = mTvFlags.flags or TextPaint.STRIKE_THRU_TEXT_FLAG

            setText(R.id.tv_shop_name, entity?.shopName)

            if(!entity?.sales.isNullOrEmpty()){
                helper.setVisible(R.id.tv_shop_sales,true)
            }else{
                helper.setVisible(R.id.tv_shop_sales,false)
            }
            // A value already containing "+" is shown as is. A numeric value above zero gets "+"
            // appended, so "120" shows "已售:120+". Zero or a non-numeric value is shown unchanged.
            if(entity?.sales?.contains("+")==true){
                setText(R.id.tv_shop_sales, "已售:${entity.sales}")
            }else{
                val numberSales=entity?.sales?.toDoubleOrNull()?:0.0
                if(numberSales>0){
                    setText(R.id.tv_shop_sales, "已售:${entity?.sales}+")
                }else{
                    setText(R.id.tv_shop_sales, "已售:${entity?.sales}")
                }

            }

            // The coupon shows when couponPrice is non-empty and does not parse to a number ≤ 0.
            // So "5" shows and "0" hides, while a non-numeric string such as "abc" parses to null
            // and still shows.
            if(!entity?.couponPrice.isNullOrEmpty() && entity?.couponPrice.orEmpty().toDoubleOrNull()?.let { it <= 0 } != true){
                tv_couponmoney.visibility=View.VISIBLE
                // WPH items go through setWphTicketMoney; every other platform uses
                // setTicketMoney. Both get the price after MallStringHelper.copriceNewSwitch.
                if(entity?.pltType=="WPH"){
                    tv_couponmoney.setWphTicketMoney(MallStringHelper.copriceNewSwitch(entity?.couponPrice.orEmpty(), entity?.pltType))
                }else{
                    tv_couponmoney.setTicketMoney(MallStringHelper.copriceNewSwitch(entity?.couponPrice.orEmpty(), entity?.pltType))
                }
            }else{
                if(type==0){
                    tv_couponmoney.visibility=View.GONE
                }else{
                    tv_couponmoney.visibility=View.GONE
                }
            }

            val llContainer=helper.getView<WarpLinearLayout>(R.id.llContainer)
            val llContainer2=helper.getView<WarpLinearLayout>(R.id.llContainer2)
            val bacContainer2=helper.getView<View>(R.id.bacContainer2)
            val tvDes=helper.getView<TextView>(R.id.tvDes)
            val tvMallMoney=helper.getView<MoneyTextview>(R.id.tvMallMoney)
            val llMallMoney=helper.getView<LinearLayout>(R.id.llMallMoney)
            val tv_couponmoney_bt=helper.getView<QuanTextView>(R.id.tv_couponmoney_bt)

            tv_couponmoney_bt?.setTicketMoney(entity?.shareComis)

            val tvCard=helper.getView<TextView>(R.id.tvCard)
            val tvYuna=helper.getView<TextView>(R.id.tvYuna)
            val ivNext=helper.getView<ImageView>(R.id.ivNext)
            // The recolouring runs only when ShapeUtils.isNeedChange() is true. Nothing here
            // undoes it, so rows keep the changed colours once it has been applied.
            if(ShapeUtils.isNeedChange()){
                ShapeUtils.changeViewBackground(llMallMoney,12,2)
                ShapeUtils.changeTvColor(tvCard,1)
                ShapeUtils.changeTvColor(tvMallMoney,1)
                ShapeUtils.changeTvColor(tvYuna,1)
                ShapeUtils.changeIvColor(ivNext,1)
                ShapeUtils.changeTvColorDrawable(tvCard,R.mipmap.icon_mall_cart_com,0)
            }
            tvMallMoney?.text=entity?.shareComis
            // Resets the optional areas before the style branch below. The helpers only add views
            // and set visibility to VISIBLE, so without this reset a recycled row would show stale
            // tabs or text.
            tvDes?.visibility=View.GONE
            llContainer2?.visibility=View.GONE
            bacContainer2?.visibility=View.GONE
            llContainer2?.setBackgroundColor(containerBackColor)
            llContainer?.removeAllViews()
            llContainer2?.removeAllViews()
            //自定义行数
            if(AppComUtils.customLines>0 && tvDes!=null){
                tvDes.setMaxLines(AppComUtils.customLines)
            }


            // Each branch first hides llContainer, and showListTabs shows it again only if it adds
            // labels. The top tabs in llContainer2 are offered only by style 2 and the default
            // style, each behind its own AppComUtils flag.
            when (type) {
                1 -> {
                    shareMoney.visibility = View.GONE
                    tv_couponmoney_bt?.visibility=View.VISIBLE
                    llMallMoney?.visibility=View.GONE
                    llContainer?.visibility=View.GONE
                    if(AppComUtils.listStyleShowTab){
                        showListTabs(entity,llContainer)
                    }
                    if(AppComUtils.listStyleShowDesc){
                        shouGuideText(entity,tvDes)
                    }


                }
                2 -> {
                    shareMoney.visibility = View.GONE
                    llMallMoney?.visibility=View.VISIBLE
                    tv_couponmoney_bt?.visibility=View.GONE
                    llContainer?.visibility=View.GONE
                    if(AppComUtils.listStyle2ShowTab){
                        showListTabs(entity,llContainer)
                    }
                    if(AppComUtils.listStyle2ShowDesc){
                        shouGuideText(entity,tvDes)
                    }
                    if(AppComUtils.listStyleShow2TopTab){
                        //京东
                        if (entity?.pltType == MoneyCaltHelper.Platfroms.JD.name) {
                            // JD items pass promotionLabel and others pass specialText, the same
                            // source choice that showListTabs makes.
                            showCommonAppListTabs(entity?.promotionLabel,llContainer2, bacContainer2, WeakReference(mContext))
                        } else {
                            showCommonAppListTabs(entity?.specialText,llContainer2, bacContainer2, WeakReference(mContext))
                        }
                    }

                }
                else -> {
                    shareMoney.visibility = View.VISIBLE
                    llMallMoney?.visibility=View.GONE
                    tv_couponmoney_bt?.visibility=View.GONE
                    llContainer?.visibility=View.GONE
                    if(AppComUtils.listStyle3ShowTab){
                        showListTabs(entity,llContainer)
                    }
                    if(AppComUtils.listStyle3ShowDesc){
                        shouGuideText(entity,tvDes)
                    }
                    if(AppComUtils.listStyleShowTopTab){
                        //京东
                        if (entity?.pltType == MoneyCaltHelper.Platfroms.JD.name) {
                            showCommonAppListTabs(entity?.promotionLabel,llContainer2, bacContainer2, WeakReference(mContext))
                        } else {
                            showCommonAppListTabs(entity?.specialText,llContainer2, bacContainer2, WeakReference(mContext))
                        }
                    }

                }
            }


        }

    }
}
