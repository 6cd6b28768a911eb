/*
 * Binds flash-sale goods rows: the image, a sale price and price type computed by MoneyCaltHelper
 * for the Taobao platform, monthly sales, a struck-through original price, commission and savings.
 * setSelect stores one round time string and one status for the whole list and then redraws, so
 * every row shows the same round state. Status 2 shows the second badge with the round's start
 * hour, and status 0 or 1 shows the first badge.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class XSQGShopAdapter(data: List<DtkGoodsEntity>?)
    : BaseQuickAdapter<DtkGoodsEntity,BaseViewHolder>(R.layout.mall_item_mall_xsqg_shop,data){
    private var qqTime = ""
    private var status = 1

    fun setSelect(position: String,status: Int) {
        this.qqTime = position
        this.status = status
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val gmtMoney = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val tvDiscount = helper.getView<TextView>(R.id.tv_discount)

        GlideImageUtil.loadCenterCropImage(
                mContext,
                item?.mainPic,
                helper.getView<ImageView>(R.id.img)
        )

        // entity supplies only the sale price and price type. The commission and savings text come
        // from separate MoneyCaltHelper calls on the raw item.
        val  entity  = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)

        if(gmtMoney!=null) {
            gmtMoney.setMoney(entity.goodsSalePrice)
        }

        if(gmtMoney!=null) {
            gmtMoney.setMoneyType(entity.priceSaleType)
        }

        helper.setText(R.id.tvTitle, "　  ${item?.dtitle}")
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_num),1)
        }
        helper.setText(R.id.tv_num,item?.monthSales)
        helper.setText(R.id.tvOldPrice,"¥${item?.originalPrice}")
        helper.getView<TextView>(R.id.tvOldPrice).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG } //中横线
        helper.getView<QuanTextView>(R.id.tv_commission).setTicketMoney (MoneyCaltHelper.calcDtkCommission(item))
        helper.setText(R.id.tv_discount,"购买立省${MoneyCaltHelper.calcDtkCommissionWithCoupon(item)}元")
        // Any status other than 0, 1 or 2 hides both badges.
        helper.setGone(R.id.tv_type1,this.status == 1 || this.status == 0)
        helper.setGone(R.id.tv_type2,this.status == 2)
        if (status == 2){
            // qqTime must be at least 13 characters long here. The two characters at index 11 and
            // 12 become the hour label, so setSelect needs a full time string before status 2 is
            // used.
            val hms = qqTime.substring(11,13)
            tvDiscount.setBackgroundResource(R.mipmap.icon_xsqg_bac2)
            helper.setText(R.id.tv_type2,"${hms}点开抢")
        } else {
            // The background is reset here because a recycled holder may still carry the
            // background used for status 2.
            tvDiscount.setBackgroundResource(R.mipmap.icon_xsqg_bac)
        }
    }
}
