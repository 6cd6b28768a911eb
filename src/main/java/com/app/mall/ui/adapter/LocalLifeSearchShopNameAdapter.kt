/*
 * Binds one shop row from a LocalLifeSecEntity: picture, check mark, name, distance, score,
 * category, commission and coupon badges, and a nested list of at most three discounts. viewClick,
 * ivCheck and tvCopy are registered as child clicks for the adapter's child-click listener.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.entity.LocalLifeSecEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class LocalLifeSearchShopNameAdapter :
    BaseQuickAdapter<LocalLifeSecEntity, BaseViewHolder>(R.layout.item_local_life_search_shop_name) {
    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext,item?.dealBaseInfo?.defaultPic,helper?.getView(R.id.ivLogo))
        helper?.apply {
            // Only isCheck equal to 0 shows the def icon; any other value, null included, shows
            // sel.
            getView<ImageView>(R.id.ivCheck)?.setImageResource(if(item?.isCheck == 0) R.mipmap.def else R.mipmap.sel)
        }
        helper?.setText(R.id.tvShopTitle,item?.shopInfo?.shopName)
        helper?.setText(R.id.tv_distance,item?.shopInfo?.distanceToShow)
        // shopPower is in tenths: 45 becomes 4.5 and shows as 4.5分, and a missing value shows
        // 0.0分. The rating bar below uses the same value.
        helper?.setText(R.id.tvScore,((item?.shopInfo?.shopPower?:0)*1.0f/10).toString() +"分")
        // When the region name is present, it is joined to the category with an ideographic space
        // (U+3000).
        if(item?.shopInfo?.regionName.isNullOrEmpty()){
            helper?.setText(R.id.tv_cate, item?.shopInfo?.cateName )
        }else{
            helper?.setText(R.id.tv_cate, item?.shopInfo?.cateName +"\u3000"+ item?.shopInfo?.regionName )
        }
        helper?.getView<QuanTextView>(R.id.qtv_fan)?.apply{
            // The ratio string is parsed as a fraction and moved two decimal places, so 0.05 shows
            // as 5.0%; unparsable or missing values show 0.0%.
            var commissionRatio = item?.couponInfo?.commissionRatio?.toDoubleOrNull() ?: 0.0
            this.setWphTicketMoney("${ commissionRatio.toBigDecimal().movePointRight(2).toDouble() }%")
        }
        helper?.getView<QuanTextView>(R.id.qtv_quan)?.apply{
            this.setTicketMoney(LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponInfo?.discountPrice)))
            // The coupon badge is hidden when the discount price is missing, unparsable or not
            // above zero.
            this.visibility = if((item?.couponInfo?.discountPrice?.toDoubleOrNull() ?:0.0)<=0) View.GONE else View.VISIBLE
        }
        if(ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvScore),1)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvCopy),1)
            ShapeUtils.ratingBarColor(helper?.getView(R.id.ratingBar))
        }


        helper?.getView<View>(R.id.view)?.setOnClickListener {
        }
        helper?.addOnClickListener(R.id.viewClick)
        helper?.addOnClickListener(R.id.ivCheck)
        helper?.addOnClickListener(R.id.tvCopy)
        helper?.getView<RatingBar>(R.id.ratingBar)?.rating = ((item?.shopInfo?.shopPower?:0)*1.0f/10)

        val rvDiscount = helper?.getView<RecyclerView>(R.id.rvDiscount)
        // Each bind makes a fresh layout manager and discount adapter and shows only the first
        // three discounts.
        rvDiscount?.layoutManager = LinearLayoutManager(mContext)
        val adapter = LocalLifeDiscountAdapter()
        rvDiscount?.adapter =adapter
        val youHuiData = item?.youHuiData
        adapter.setNewData( if((youHuiData?.size ?: 0)>3) youHuiData?.subList(0,3) else youHuiData )
    }
}
