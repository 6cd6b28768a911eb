/*
 * Binds group goods entries into cards sized so that three fit across the screen, each showing the
 * first banner image, the pool name, the buy price and the struck-out original price after
 * moneyFenToyuan conversion. A reward tag shows either a coupon amount or a red money amount,
 * chosen by noWinIsCoupon. When ShapeUtils.isGroupChange() is true, the price texts are recolored.
 */
package com.app.group.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.group.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class GroupJtxxAdapter : BaseQuickAdapter<GroupGoodsListEntity, BaseViewHolder>(R.layout.item_group_index_jtxx) {
    override fun convert(helper: BaseViewHolder?, item: GroupGoodsListEntity?) {
        val tvJtxxMoneyOld = helper?.getView<MoneyTextview>(R.id.tvJtxxMoneyOld)

        val llLayout: ConstraintLayout? = helper?.getView(R.id.cl_layout)
        //设置宽度
        val llLp = llLayout?.layoutParams
        // Card width is the screen width less 56dp, split three ways with integer division; on a
        // 1080px screen at density 3, 56dp is 168px, so the width is (1080-168)/3 = 304px.
        llLp?.width = (DisplayUtils.getScreenWidth(mContext)-DisplayUtils.dpToPx(56))/3
        llLayout?.setLayoutParams(llLp)

        // Adds strikethrough to the existing paint flags, so the old price is shown struck out.
        tvJtxxMoneyOld?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        // bannerImgs is a comma-separated list and only the first entry is loaded; a string
        // without commas is used whole, and a null list passes a null URL.
        GlideImageUtil.loadRoundImage(mContext,item?.bannerImgs?.split(",")?.get(0), DisplayUtils.dpToPx(6), helper?.getView<ImageView>(R.id.ivCate))
        helper?.setText(R.id.tvCateTitle,item?.poolName)
        helper?.setText(R.id.tvJtxxMoney,LocalStringUtils.moneyFenToyuan(item?.buyMoney))
        helper?.setText(R.id.tvJtxxMoneyOld,"¥"+LocalStringUtils.moneyFenToyuan(item?.price))

        helper?.getView<QuanTextView?>(R.id.tv_commission)?.let {
            // The value "2" selects the coupon amount from noWinCouponTask, and any other value,
            // null included, shows redMoney.
            if(item?.noWinIsCoupon=="2"){
                it.setTicketMoney(LocalStringUtils.moneyFenToyuan(item?.noWinCouponTask?.couponMoney))
            }else{
                it.setTicketMoney(LocalStringUtils.moneyFenToyuan(item?.redMoney))

            }
        }
        // The same recolor, with mode 1, is applied to both price text views.
        if(ShapeUtils.isGroupChange()){
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney2),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney),1)
        }
    }
}
