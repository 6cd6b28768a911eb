/*
 * Binds free-charge subsidy entries. Each row shows the goods image, title, discount, pack money
 * and a struck-through original price, with amounts converted from fen to yuan by
 * LocalStringUtils. The payable amount is the original price minus pack money minus discount.
 * sendStatus picks the row state: 2 shows a start time and the start icon; 3, or equal gift and
 * claimed counts, shows the ended icon; anything else shows the in-progress icon. The purse image
 * is registered for child clicks, so the hosting screen handles taps through the adapter's child
 * click listener.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class FreeChargeAdapter : BaseQuickAdapter<MallTaoGiftEntity, BaseViewHolder>(R.layout.mall_item_mall_free_charge) {


    override fun convert(helper: BaseViewHolder?, item: MallTaoGiftEntity?) {
        val tvName = helper?.getView<TextView>(R.id.tvTicketName)
        val tvGetCount = helper?.getView<TextView>(R.id.tvGetCount)
        val tvTime = helper?.getView<TextView>(R.id.rvTen)
        val tvMoneyOld = helper?.getView<TextView>(R.id.tvMoneyOld)
        val tvStartTime = helper?.getView<TextView>(R.id.tvStartTime)
        val viewPurse = helper?.getView<ImageView>(R.id.viewPurse)
        val view = helper?.getView<View>(R.id.view)
        val linearLayout = helper?.getView<LinearLayout>(R.id.ll_ticket)
        // Theme recolouring of the badge, ticket block, start-time label and amount texts runs
        // only when ShapeUtils reports that it is needed.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvStartTime,9,0)
            ShapeUtils.changeViewBackground(linearLayout,6,0)
            ShapeUtils.changeViewBackground(tvName,4,2)
            ShapeUtils.changeTvColor(tvTime,1)
            ShapeUtils.changeTvColor(tvGetCount,1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvChar),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvMoney),1)
        }
        GlideImageUtil.loadCenterCropImage(mContext, item?.img, helper?.getView<ImageView>(R.id.ivGoods))
        // The title is prefixed with an ideographic space (U+3000).
        helper?.setText(R.id.tvName, "\u3000 ${item?.goodsTitle}")
        helper?.setText(R.id.tvTicketCount, LocalStringUtils.moneyFenToyuan(item?.discountPrice))
        helper?.setText(R.id.tvGetCount, LocalStringUtils.moneyFenToyuan(item?.packMoney))
        helper?.setText(R.id.tvMoneyOld, "¥" + LocalStringUtils.moneyFenToyuan(item?.originalPrice))
        // OR-ing the strike-through flag keeps the other paint flags. Repeating it on a reused
        // view leaves the flags unchanged.
        tvMoneyOld?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        try {
            // Example: an original price of 1000, pack money of 200 and a discount of 300 give
            // 500.0. That value is passed as the string "500.0" to the fen-to-yuan conversion. If
            // any conversion throws, the catch shows "0".
            helper?.setText(R.id.tvMoney, LocalStringUtils.moneyFenToyuan(((item?.originalPrice?.toDouble() ?: 0.00) - (item?.packMoney?.toDouble()
                    ?: 0.00) - (item?.discountPrice?.toDouble() ?: 0.00)).toString()))
        } catch (e: Exception) {
            helper?.setText(R.id.tvMoney, "0")
        }
        // The text is cleared before the status check so a reused holder never keeps an earlier
        // item's start time.
        tvStartTime?.text = ""
        if (item?.sendStatus == 2) {
            tvStartTime?.visibility = View.VISIBLE
            tvStartTime?.text = DateUtils.dateStrToDateStr(item?.sendStartTime, "MM-dd HH:mm") + "开始"
        } else {
            tvStartTime?.visibility = View.GONE
        }
        // The ticket name label always reads "补贴", whatever the item holds.
        tvName?.text = "补贴"
        val giftNum = item?.giftNum
        val getNum = item?.getNum
        // Status 2 is checked first, so a not-yet-started entry shows the start icon even when its
        // counts match. If giftNum and getNum are both null, they compare equal and the ended icon
        // is chosen.
        if (item?.sendStatus == 2) {
            viewPurse?.setImageResource(R.mipmap.icon_free_charge_start)
        } else if (giftNum == getNum || item?.sendStatus == 3) {//领完发完了
            viewPurse?.setImageResource(R.mipmap.icon_mall_dree_cahge_end)
        } else {//进行中
            viewPurse?.setImageResource(R.mipmap.icon_mall_free_charge_go)
        }
        helper?.addOnClickListener(R.id.viewPurse)
    }


}
