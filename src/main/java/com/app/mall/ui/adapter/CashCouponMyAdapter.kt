/*
 * Binds the user's coupons, as UserCopItemEntity items, to rows of mall_item_cash_coupon_my_list.
 * BaseQuickAdapter calls convert for each row it shows or reuses. convert computes an expiry label
 * from useEndTime and the current time, and formats the threshold and amount through
 * LocalStringUtils. It also picks a colour scheme from useScopeType and platform that tints the
 * tvUse and tvSell buttons. Their visibility is never set here, so it stays as the layout defines
 * it, and taps on both are forwarded as child clicks.
 */
package com.app.mall.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.UserCopItemEntity
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil

class CashCouponMyAdapter :
    BaseQuickAdapter<UserCopItemEntity, BaseViewHolder>(R.layout.mall_item_cash_coupon_my_list) {
    /**
     * One day is 86,400,000 milliseconds; 2 * day still fits in an Int and is widened to Long in
     * the comparisons below.
     */
    private val day = 24 * 60 * 60 * 1000
    public override fun convert(helper: BaseViewHolder?, item: UserCopItemEntity?) {
        helper?.getView<TextView>(R.id.tvName)?.let {
           // taskName is used when couponName is null or empty.
           it.text="　　　"+(if (!item?.couponName.isNullOrEmpty()) item?.couponName else item?.taskName)
        }

        val tvUse=helper?.getView<TextView>(R.id.tvUse)
        val tvSell=helper?.getView<TextView>(R.id.tvSell)


        helper?.getView<TextView>(R.id.tvState)?.let {
            // Appending the last second of the day keeps the coupon valid until that day ends.
            val endTime = DateUtils.getMillTime(item?.useEndTime+" 23:59:59")
            val currentTime = System.currentTimeMillis()
            // Differences are counted from now, not by calendar day. With 47 hours left,
            // 169,200,000 ms is under 2 * day, so the tomorrow label shows. With 49 hours left the
            // plain end date shows, and at zero or below the coupon counts as expired.
            if ((endTime - currentTime) <= 0) {
                //过期了
                it.text = "券已过期"
                it.setTextColor(ContextCompat.getColor(mContext,com.frame.common.R.color.c_ff00b2))

            } else {

                if ((endTime - currentTime) < day) {
                    it.text = "今天到期"
                    it.setTextColor(ContextCompat.getColor(mContext,R.color.c_ff00b2))
                } else if ((endTime - currentTime) < 2 * day) {
                    it.text = "明日到期"
                    it.setTextColor(ContextCompat.getColor(mContext,R.color.c_ff00b2))

                } else {
                    it.text = item?.useEndTime + "到期"
                    it.setTextColor(ContextCompat.getColor(mContext,R.color.color_666))

                }
            }
        }

        helper?.getView<TextView>(R.id.tvMoney)?.let {
            // Null, non-numeric and non-positive conditions all show the no-threshold text.
            val value=item?.useCondition?.toDoubleOrNull()?:0.0
            if(value<=0){
                it.text="无门槛"
            }else{
                it.text="满${LocalStringUtils.moneyFenToyuanWOP(item?.useCondition)}元可用"
            }

        }

        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.let {
            // couponMoney passes through moneyFenToyuan and then getOnePointsMoney before display.
            it.setMoneys(
                LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponMoney))
            )
        }
        val tvPlat=helper?.getView<TextView>(R.id.tvPlat)
        val llLayout=helper?.getView<LinearLayout>(R.id.llLayout)
        // Types 1 and 2 are green and blue, and anything else, including null, is decided by
        // platform. Every branch resets the tag, button colours and row background, so reused rows
        // keep no previous scheme.
        when(item?.useScopeType){
            1->{
                tvPlat?.text="商品券"
                tvUse?.setTextColor(Color.parseColor("#3D9C07"))
                tvSell?.setTextColor(Color.parseColor("#3D9C07"))
                // Corners are 12 dp converted to pixels, on a drawable created anew per bind.
                val bg=GradientDrawable()
                bg.cornerRadius=DisplayUtils.dp2px(mContext, 12).toFloat()
                bg.setColor(ShapeUtil.parseBackground("#58BB1A"))
                tvPlat?.background=bg
                llLayout?.background=ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_green)
            }
            2->{
                tvPlat?.text="店铺券"

                tvUse?.setTextColor(Color.parseColor("#336AFF"))
                tvSell?.setTextColor(Color.parseColor("#336AFF"))
                val bg=GradientDrawable()
                bg.cornerRadius=DisplayUtils.dp2px(mContext, 12).toFloat()
                bg.setColor(ShapeUtil.parseBackground("#336AFF"))
                tvPlat?.background=bg
                llLayout?.background=ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_bule)
            }
            else->{
                //指定了平台的平台券使用单独的样式
                if(item?.platform!="0"&&item?.platform.isNullOrEmpty().not()){
                    // Only a platform that is neither "0" nor null nor empty, for example "3",
                    // lands here. A platform of "0" or a missing platform gets the red branch.
                    tvPlat?.text="平台券"

                    tvUse?.setTextColor(Color.parseColor("#F600CD"))
                    tvSell?.setTextColor(Color.parseColor("#F600CD"))
                    val bg=GradientDrawable()
                    bg.cornerRadius=DisplayUtils.dp2px(mContext, 12).toFloat()
                    bg.setColor(ShapeUtil.parseBackground("#F600CD"))
                    tvPlat?.background=bg
                    llLayout?.background=ContextCompat.getDrawable(mContext,R.drawable.icom_com_cash_coupon_supple)
                }else{
                    tvPlat?.text="平台券"

                    tvUse?.setTextColor(Color.parseColor("#FF002B"))
                    tvSell?.setTextColor(Color.parseColor("#FF002B"))
                    val bg=GradientDrawable()
                    bg.cornerRadius=DisplayUtils.dp2px(mContext, 12).toFloat()
                    bg.setColor(ShapeUtil.parseBackground("#FF002B"))
                    tvPlat?.background=bg
                    llLayout?.background=ContextCompat.getDrawable(mContext,R.drawable.icon_com_cash_coupon_red)
                }

            }
        }
        helper?.getView<TextView>(R.id.tvFrom)?.let {
            it.text = item?.lastSourceName
        }
        // Both ids are registered with BaseQuickAdapter so taps reach its item-child click
        // listener with the row position.
        helper?.addOnClickListener(R.id.tvUse)
        helper?.addOnClickListener(R.id.tvSell)
    }

}
