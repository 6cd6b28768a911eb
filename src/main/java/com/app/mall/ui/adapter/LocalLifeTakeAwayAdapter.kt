/*
 * Binds one takeaway shop row: logo, name, distance, rating, minimum order, delivery fee, delivery
 * mode, monthly sales, lead time, subsidy badge, recommendation and a tag list. Numeric fields
 * arrive as strings and are reformatted before display, with zero fractions dropped. The tags go
 * to a nested LocalLifeTakeAwayCateAdapter. Whether they are collapsed or expanded is kept in the
 * item's isOpen field, so the state survives rebinding and is flipped by the arrow's click
 * listener.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.mall.R
import com.app.mall.entity.LocalLifeSecItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.manager.FlowLayoutManager
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.QuanTextView
import com.frame.core.base.BaseApp
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class LocalLifeTakeAwayAdapter :BaseQuickAdapter<LocalLifeSecItemEntity, BaseViewHolder>(R.layout.item_local_life_take_away_layout){
    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecItemEntity?) {
        val iv=helper?.getView<ImageView>(R.id.ivLogo)
        GlideImageUtil.loadCenterCropImage(mContext,item?.pict_url,iv)
        helper?.setText(R.id.tvShopTitle,item?.usable_shop_name)
        // Distances above 1000 are shown in kilometres with one decimal, e.g. "2500" gives
        // "2.5km". A value of exactly 1000, or one that does not parse, is shown as the raw text
        // plus "m".
        if(item?.distance?.toDoubleOrNull() ?:0.0>1000){
            helper?.setText(R.id.tv_distance,"${String.format("%.1f",(item?.distance?.toDoubleOrNull() ?:0.0)/1000)}km")
        }else{
            helper?.setText(R.id.tv_distance,"${item?.distance}m")
        }
        helper?.setText(R.id.tvScore,"${item?.localization_extend?.user_rating}分")
        var price=item?.localization_extend?.delivery_min_price
        // A zero fraction is cut off: "20.00" splits into "20" and "00", which parses to 0.0, so
        // "20" is shown, while "20.5" is shown whole. An empty fraction, as in "20.", also counts
        // as zero.
        if(price?.contains(".") == true){
            val split = price?.split(".")
            if ((split!![1])?.toDoubleOrNull() ?: 0.0 <= 0.0) {
                helper?.setText(R.id.tv_cate, "起送¥${split?.get(0)}　配送费")
            } else {
                helper?.setText(R.id.tv_cate, "起送¥${price}　配送费")
            }
        }else{
            helper?.setText(R.id.tv_cate,"起送¥${item?.localization_extend?.delivery_min_price}　配送费")
        }

        var fee=item?.localization_extend?.delivery_fee
        // Same rule as the minimum price, applied to the delivery fee.
        if(fee?.contains(".") == true){
            val split = fee?.split(".")
            if((split!![1])?.toDoubleOrNull() ?: 0.0 <=0.0){
                helper?.setText(R.id.tv_cate2,"¥${split?.get(0)}")
            }else{
                helper?.setText(R.id.tv_cate2,"¥${fee}")
            }
        }else{
            helper?.setText(R.id.tv_cate2,"¥${item?.localization_extend?.delivery_fee}")
        }

        val rvDel=helper?.getView<TextView>(R.id.tv_cate3)
        // A missing delivery type is treated as "0". Only "0" and "3" have labels; every other
        // type hides the view.
        when (item?.localization_extend?.delivery_type?:"0") {
            "0" -> {
                rvDel?.visibility=View.VISIBLE
                rvDel?.text="蓝骑士专送"
            }
            "3" -> {
                rvDel?.visibility=View.VISIBLE
                rvDel?.text="全城送"
            }
            else -> {
                rvDel?.visibility=View.GONE
            }
        }



        if(ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvScore), 1)
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.qtv_fan), 3, 2)
        }

      val vol=item?.volume
        // Only the integer part of the sales volume is shown, e.g. "123.0" gives "123".
        if(vol?.contains(".") == true) {
            helper?.setText(R.id.tv_month, "月售 ${(vol?.split("."))!![0]}")
        }else{
            helper?.setText(R.id.tv_month,"月售 ${item?.volume}")
        }
        helper?.setText(R.id.tv_time,"${item?.localization_extend?.order_lead_time}分钟")
        val qtv=helper?.getView<QuanTextView>(R.id.qtv_fan)
        qtv?.setWphTicketMoney(LocalStringUtils.moneyFenToyuanWOP(item?.commission_rate)+"%")
        qtv?.setTicketName(TTAdManagerHolder.getAppName(BaseApp.instance)+"最高补贴")
        //推荐信息
        val tv_cate4=helper?.getView<TextView>(R.id.tv_cate4)
        val reason=item?.localization_extend?.recommend_reasons
        // The recommendation view is hidden when the "string" list is missing or empty; otherwise
        // only its first reason is shown.
        tv_cate4?.visibility= if (reason?.get("string")?.isNotEmpty() == true){
            View.VISIBLE
        }else{
            View.GONE
        }
        tv_cate4?.text=reason?.get("string")?.getOrNull(0)
        //处理优惠项
        val rv=helper?.getView<RecyclerView>(R.id.rvDiscounts)
        val ivArrow=helper?.getView<ImageView>(R.id.ivArrow)
        if(item?.isOpen == 0){
            ivArrow?.setImageResource(R.mipmap.icon_life_down)
        }else{
            ivArrow?.setImageResource(R.mipmap.icon_life_up)
        }
        // A new layout manager and a new tag adapter are set on every bind, so no tag data carries
        // over from the previously bound item.
        rv?.layoutManager= FlowLayoutManager()
        var discounts=item?.localization_extend?.sale_tags?.get("string")
        val adapter=LocalLifeTakeAwayCateAdapter()
        rv?.adapter=adapter
        // With more than three tags the arrow appears, and while isOpen is 0 only the first three
        // are passed. With three or fewer tags the arrow is hidden and all tags show.
        if((discounts?.size ?: 0) >3){
            ivArrow?.visibility=View.VISIBLE
            discounts=if(item?.isOpen == 0){
                discounts?.subList(0,3)
            }else{
                discounts
            }
            adapter.setNewData(discounts)
        }else{
            if((discounts?.size ?: 0) >0) {
                ivArrow?.visibility = View.GONE
                adapter.setNewData(discounts)
            }else{
                ivArrow?.visibility = View.GONE
            }
        }
        // A click toggles isOpen on the item itself, swaps the tag list between the full list and
        // its first three entries, and sets the arrow icon to match.
        ivArrow?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if(item?.isOpen == 0){
                    discounts=item?.localization_extend?.sale_tags?.get("string")
                    item?.isOpen=1
                    adapter.setNewData(discounts)
                    ivArrow.setImageResource(R.mipmap.icon_life_up)
                }else{
                    item?.isOpen=0
                    discounts=discounts?.subList(0,3)
                    adapter.setNewData(discounts)
                    ivArrow?.setImageResource(R.mipmap.icon_life_down)
                }
            }
        })
    }
}
