/*
 * Binds each UserCopItemEntity in a selectable coupon list to one row of
 * mall_item_cash_coupon_my_choose. BaseQuickAdapter calls convert for every row it shows or
 * reuses. convert fills the name, a check mark driven by isEdit, and an expiry label computed from
 * useEndTime against the current clock. It also fills the threshold and amount texts and picks a
 * colour scheme from useScopeType and platform. Because rows are reused, every view convert
 * touches is set again on each call, and taps on tvUse, tvSell and tvCashDetail are forwarded as
 * child clicks to the adapter's listener.
 */
package com.app.mall.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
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

class CashCouponChooseAdapter :
    BaseQuickAdapter<UserCopItemEntity, BaseViewHolder>(R.layout.mall_item_cash_coupon_my_choose) {
    /**
     * One day in milliseconds is 86,400,000. Both it and 2 * day (172,800,000) fit in an Int, and
     * they are widened to Long when compared with the millisecond differences below.
     */
    private val day = 24 * 60 * 60 * 1000
    public override fun convert(helper: BaseViewHolder?, item: UserCopItemEntity?) {
        helper?.getView<TextView>(R.id.tvName)?.let {
            // Falls back to taskName when couponName is null or empty, and prefixes three
            // ideographic spaces. If both names are null, Kotlin string concatenation appends the
            // text null.
            it.text="　　　"+(if (!item?.couponName.isNullOrEmpty()) item?.couponName else item?.taskName)
        }
        helper?.getView<ImageView>(R.id.ivCheck)?.let {
            // Anything but isEdit == true, including a null item, shows the unselected image.
            it.setImageResource(if(item?.isEdit==true) R.mipmap.sel else R.mipmap.def)
        }
        val tvUse=helper?.getView<TextView>(R.id.tvUse)
        val tvSell=helper?.getView<TextView>(R.id.tvSell)
        // Both action buttons are hidden on every bind in this list, yet the scope branch below
        // still sets their colours.
        tvUse?.visibility=View.GONE
        tvSell?.visibility=View.GONE

        helper?.getView<TextView>(R.id.tvState)?.let {
            // The end date is pushed to its last second before DateUtils.getMillTime converts it,
            // so a coupon counts as valid through its whole end date.
            val endTime = DateUtils.getMillTime(item?.useEndTime+" 23:59:59")
            val currentTime = System.currentTimeMillis()
            // Thresholds are measured from now, not by calendar day. With 30 hours left,
            // 108,000,000 ms is at least day but under 2 * day, so the tomorrow label shows. With
            // 5 hours left the today label shows, and at zero or below the coupon counts as
            // expired.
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
            // A null or non-numeric useCondition becomes 0.0 and is shown as having no threshold.
            // Only a positive value is formatted through moneyFenToyuanWOP.
            val value=item?.useCondition?.toDoubleOrNull()?:0.0
            if(value<=0){
                it.text="无门槛"
            }else{
                it.text="满${LocalStringUtils.moneyFenToyuanWOP(item?.useCondition)}元可用"
            }

        }

        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.let {
            it.setMoneys(
                LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.couponMoney))
            )
        }
        val tvPlat=helper?.getView<TextView>(R.id.tvPlat)
        val llLayout=helper?.getView<LinearLayout>(R.id.llLayout)
        // Types 1 and 2 get fixed green and blue schemes, and any other value, including null,
        // falls to the platform check. Every branch sets the tag text, tag background, button
        // colours and row background, so a reused row never keeps the previous scheme.
        when(item?.useScopeType){
            1->{
                tvPlat?.text="商品券"
                tvUse?.setTextColor(Color.parseColor("#3D9C07"))
                tvSell?.setTextColor(Color.parseColor("#3D9C07"))
                // A new GradientDrawable is built per bind, with 12 dp corners converted to
                // pixels.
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
                    // This branch is reached only when platform is neither "0" nor null nor empty,
                    // for example "3". A platform of "0" or a missing platform takes the red
                    // branch.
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
        // These calls register the child views with BaseQuickAdapter, so a tap reaches its
        // item-child click listener together with the row position.
        helper?.addOnClickListener(R.id.tvUse)
        helper?.addOnClickListener(R.id.tvSell)
        helper?.addOnClickListener(R.id.tvCashDetail)
    }

}
