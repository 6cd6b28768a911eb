/*
 * Binds one group-buy goods entry into a mall_item_group_index_list2 row. It shows the first
 * banner image, the pool name, the buy price and the struck-through original price, plus a summary
 * line and a ticket view for what a non-winner receives. That consolation comes from one rule used
 * twice. When noWinIsCoupon is "2" or "2.0" it is noWinCouponTask.couponMoney labelled 补贴券,
 * otherwise it is redMoney labelled 红包.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.MoneyTextview
import com.frame.common.widget.QuanTextView
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class GroupMallAdapter2 :
    BaseQuickAdapter<GroupGoodsListEntity, BaseViewHolder>(R.layout.mall_item_group_index_list2) {

    override fun convert(helper: BaseViewHolder?, item: GroupGoodsListEntity?) {
        // The flag is OR-ed into the existing paint flags, so other flags are kept and repeated
        // binds leave the result unchanged.
        helper?.getView<MoneyTextview>(R.id.tvJtxxMoneyOld)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // bannerImgs is treated as a comma-separated list and only the first entry is loaded, e.g.
        // "a.jpg,b.jpg" loads "a.jpg", with 6dp corners.
        GlideImageUtil.loadRoundImage(
            mContext,
            item?.bannerImgs?.split(",")?.get(0),
            DisplayUtils.dpToPx(6),
            helper?.getView(R.id.ivCate)
        )
        helper?.setText(R.id.tvCateTitle, item?.poolName)
        helper?.setText(
            R.id.tvJtxxMoney,
            LocalStringUtils.moneyFenToyuan(item?.buyMoney)
        )
        helper?.setText(
            R.id.tvJtxxMoneyOld,
            "¥${LocalStringUtils.moneyFenToyuan(item?.price)}"
        )
        // Example: total 5, win 2, noWinIsCoupon "2" and a coupon of X gives "5人成团,2人拼中,未拼得X补贴券".
        helper?.setText(
            R.id.tvNum,
            "${item?.total}人成团,${item?.win}人拼中,未拼得${
                if (item?.noWinIsCoupon == "2" || item?.noWinIsCoupon == "2.0") {
                    "${
                        LocalStringUtils.moneyFenToyuan(item.noWinCouponTask?.couponMoney)
                    }补贴券"
                } else {
                    "${LocalStringUtils.moneyFenToyuan(item?.redMoney)}红包"
                }
            }"
        )
        // Uses the same noWinIsCoupon test as the summary line, so the ticket amount always
        // matches the text.
        helper?.getView<QuanTextView>(R.id.tv_commission)?.setTicketMoney(
            LocalStringUtils.moneyFenToyuan(
                if (item?.noWinIsCoupon == "2" || item?.noWinIsCoupon == "2.0") {
                    item.noWinCouponTask?.couponMoney
                } else {
                    item?.redMoney
                }
            )
        )
        ShapeUtils.apply {
            // Only recolours the two price views when isGroupChange() is true.
            if (isGroupChange()) {
                changeTvColor(helper?.getView(R.id.tvJtxxMoney2), 1)
                changeTvColor(helper?.getView(R.id.tvJtxxMoney), 1)
            }
        }

    }

}
