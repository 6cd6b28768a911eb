/*
 * Binds used or expired coupons, as UserCopItemEntity items, to rows of
 * mall_item_cash_coupon_his_list. isUse decides most of the row. A value of 1 gives the used
 * background, a visible tvPass, a one-line name and the order number. Any other value gives the
 * other background, hides tvPass, allows two name lines and shows the end date. Taps on tvPass are
 * forwarded as child clicks.
 */
package com.app.mall.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil

class CashCouponHisAdapter :
    BaseQuickAdapter<UserCopItemEntity, BaseViewHolder>(R.layout.mall_item_cash_coupon_his_list) {

    public override fun convert(helper: BaseViewHolder?, item: UserCopItemEntity?) {


        helper?.getView<View>(R.id.viewBac)?.let {

            // Both branches assign a drawable, so a reused row always swaps its background when
            // isUse changes.
            it.background = if(item?.isUse==1) ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_use) else ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_pass)

        }
        helper?.getView<TextView>(R.id.tvPass)?.let {
            it.visibility=if(item?.isUse==1) View.VISIBLE else View.GONE
        }
        helper?.getView<TextView>(R.id.tvName)?.let {
            it.setLines(if(item?.isUse==1) 1 else 2)
            it.text = "　　　"+(if (!item?.couponName.isNullOrEmpty()) item?.couponName else item?.taskName)
        }
        helper?.getView<TextView>(R.id.tvOrder)?.let {
            it.text = if(item?.isUse==1) "使用的订单编号："+item?.orderSn else "${item?.useEndTime} 已过期"
        }
        helper?.getView<TextView>(R.id.tvState)?.let {
           // This check tests isUse == 2 while the ones above test isUse == 1. A value that is
           // neither, including null, therefore gets the expired texts above but the used-time
           // text here, with tvState2 visible.
           it.text =if(item?.isUse==2) item?.lastSourceName else "${item?.useTime}已使用"
        }
        helper?.getView<TextView>(R.id.tvState2)?.let {
            it.text =  item?.lastSourceName
            // tvState2 repeats lastSourceName and is hidden when tvState already shows that
            // source.
            it.visibility=if(item?.isUse==2) View.GONE else View.VISIBLE
        }
        helper?.getView<TextView>(R.id.tvMoney)?.let {
            // A null or non-numeric useCondition becomes 0.0 and is shown as having no threshold.
            val value=item?.useCondition?.toDoubleOrNull()?:0.0
            if(value<=0){
                it.text="无门槛"
            }else{
                it.text="满${LocalStringUtils.moneyFenToyuanWOP(item?.useCondition)}元可用"
            }

        }
        helper?.addOnClickListener(R.id.tvPass)

        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.let {
            it.setMoneys(
                LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponMoney))
            )
        }
        val tvPlat=helper?.getView<TextView>(R.id.tvPlat)
        val llLayout=helper?.getView<LinearLayout>(R.id.llLayout)
        // History rows are always grey (a grey the tag's white reads on); the tag names the scope type as the wallet's rows do.
        tvPlat?.text=when(item?.useScopeType){ 1->"商品券" 2->"店铺券" else->"平台券" }
        val bg=GradientDrawable()
        bg.cornerRadius=DisplayUtils.dp2px(mContext, 12).toFloat()
        bg.setColor(ShapeUtil.parseBackground("#888888"))
        tvPlat?.background=bg
        llLayout?.background=ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_gray)
    }

}
