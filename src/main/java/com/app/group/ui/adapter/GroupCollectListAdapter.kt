/*
 * Fills each collect-list row from a GroupGoodsListEntity: the first banner image as a rounded
 * thumbnail, the name, the current price, the struck-through original price, a summary line and a
 * ticket amount. The summary and the ticket both test noWinIsCoupon. When it is "2" they show the
 * coupon task's couponMoney, and for any other value they show redMoney.
 */
package com.app.group.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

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

/**
 * 我的收藏列表
 */
class GroupCollectListAdapter :
    BaseQuickAdapter<GroupGoodsListEntity, BaseViewHolder>(R.layout.item_group_collect_list) {

    override fun convert(helper: BaseViewHolder?, item: GroupGoodsListEntity?) {
        // OR-ing the flag is idempotent, so a recycled row that is bound again keeps the line
        // instead of toggling it.
        val tv = helper?.getView<MoneyTextview>(R.id.tvJtxxMoneyOld)
        // Strike-through is added to the existing paint flags.
        tv?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        // Only the first comma-separated entry is used, so "a.jpg,b.jpg" loads "a.jpg"; a null
        // bannerImgs passes null to the loader.
        var img = item?.bannerImgs?.split(",")?.get(0)
        GlideImageUtil.loadRoundImage(mContext,
            img,
            DisplayUtils.dpToPx(6),
            helper?.getView<ImageView>(R.id.ivCate)
        )
        helper?.setText(R.id.tvCateTitle, item?.poolName)
        helper?.setText(R.id.tvJtxxMoney, LocalStringUtils.moneyFenToyuan(item?.buyMoney))
        helper?.setText(
            R.id.tvJtxxMoneyOld,
            "¥${LocalStringUtils.moneyFenToyuan(item?.price)}"
        )

        // With total 10, win 3 and noWinIsCoupon "1", this reads 10人成团,3人拼中,未拼得 followed by the
        // redMoney amount and 红包; a null total or win prints as "null".
        helper?.setText(R.id.tvNum,
            "${item?.total.toString()}人成团,${item?.win}人拼中,未拼得${
                if (item?.noWinIsCoupon == "2") {
                    LocalStringUtils.moneyFenToyuan(item.noWinCouponTask?.couponMoney)+"补贴券"
                } else {
                    LocalStringUtils.moneyFenToyuan(item?.redMoney)+"红包"
                }
            }"
        )
        helper?.getView<QuanTextView>(R.id.tv_commission)?.setTicketMoney(
            LocalStringUtils.moneyFenToyuan(
                if (item?.noWinIsCoupon == "2") {
                    item.noWinCouponTask?.couponMoney
                } else {
                    item?.redMoney
                }
            )
        )

        /**
         * 拼团大厅变色
         */
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney2),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney),1)
        }
    }
}
