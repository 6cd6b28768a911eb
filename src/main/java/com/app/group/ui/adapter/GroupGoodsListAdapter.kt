/*
 * Binds each GroupGoodsListEntity to a goods card in the group detail list and fills a nested
 * horizontal row of participant avatars for it. Prices, the joined/total count and the reward
 * texts come straight from the entity. A noWinIsCoupon value of "2" switches both the reward label
 * and the reward amount to the coupon task. A private setColor helper builds a three-segment
 * colored CharSequence from a string. When ShapeUtils.isGroupChange() is true, extra price, button
 * and layout styling is applied at the end of each bind.
 */
package com.app.group.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.group.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.MoneyTextview
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.GroupUserIconListEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * 拼团详情 商品列表
 */
class GroupGoodsListAdapter :
    BaseQuickAdapter<GroupGoodsListEntity, BaseViewHolder>(R.layout.item_group_goods_list) {
    /**
     * Colors characters 0 to 5 and the last two characters with color_333333, and everything
     * between them with color_FC0338; a 10-character string splits into 0–5, 5–8 and 8–10. Strings
     * too short for these boundaries give an invalid range, which setSpan rejects.
     */
    private fun setColor(context: Context, res: String?): CharSequence? {
        res ?: return null
        if (res.isNullOrEmpty()) return null
        var spanString = SpannableStringBuilder(res)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FC0338)),
            5,
            res.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
            res.length - 2,
            res.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanString
    }

    override fun convert(helper: BaseViewHolder?, item: GroupGoodsListEntity?) {
        helper?.getView<ConstraintLayout>(R.id.clContainer)?.let {
            val lp = it.layoutParams as? RecyclerView.LayoutParams
            // Only the item at adapter position 1 is pulled up 44dp with a negative top margin.
            // Every other position is reset to 0 so that a recycled view does not keep the offset.
            lp?.topMargin = if (helper.adapterPosition == 1) DisplayUtils.dp2px(mContext, -44) else 0
            it.layoutParams = lp
        }
        val tv = helper?.getView<MoneyTextview>(R.id.tvJtxxMoneyOld)
        // OR-ing the flag leaves it set when a recycled row is bound again.
        tv?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper?.setText(R.id.tvCateTitle, item?.poolName)
        helper?.setText(
            R.id.tvRemind4,
            if (item?.noWinIsCoupon == "2") "补贴券" else "红包"
        )

        // The joined count is the full iconList size, not the truncated head list built below, so
        // it shows the real number of participants.
        helper?.setText(
            R.id.tvNum,
            "已参与" + (item?.iconList?.size ?: 0) + "/" + "${item?.total.toString()}"

        )
        helper?.setText(R.id.tvJtxxMoney, LocalStringUtils.moneyFenToyuan(item?.buyMoney))
        helper?.setText(R.id.tvJtxxMoneyOld, "¥${LocalStringUtils.moneyFenToyuan(item?.price)}")

        helper?.setText(
            R.id.tvRemind,
            "${item?.total.toString()}人成团,${item?.win}人拼中"
        )
        // Holds only the amount. Its label word comes from tvRemind4 above, which uses the same
        // noWinIsCoupon test, so the two agree.
        helper?.setText(
            R.id.tvRemind2,
            if (item?.noWinIsCoupon == "2") {
                LocalStringUtils.moneyFenToyuan(item.noWinCouponTask?.couponMoney)
            } else {
                LocalStringUtils.moneyFenToyuan(item?.redMoney)
            }
        )

        // Takes the first comma-separated banner entry and loads it center-cropped.
        var img = item?.bannerImgs?.split(",")?.get(0)
        GlideImageUtil.loadCenterCropImage(
            mContext,
            img,
            helper?.getView<ImageView>(R.id.ivCate)
        )

        // A new layout manager and a new GroupListHeadAdapter are attached on every bind, so the
        // avatar row never shows another item's data.
        val rvHead = helper?.getView<RecyclerView>(R.id.rvHead);
        rvHead?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        val adapter = GroupListHeadAdapter()
        rvHead?.adapter = adapter
        // Lists of up to three avatars are passed as the entity's own list unchanged; a list of
        // five becomes three avatars plus the "end" marker, four entries in all.
        var heads = item?.iconList
        item?.apply {
            // More than three avatars are cut to the first three, followed by a marker entry whose
            // icon is "end". This is done on a copy, so the item's own iconList keeps every entry.
            if (!iconList.isNullOrEmpty() && (iconList?.size ?: 0) > 3) {
                heads = iconList?.subList(0, 3)?.toMutableList()
                heads?.add(GroupUserIconListEntity().apply {
                    icon = "end"
                })
            }
        }
        adapter.setNewData(heads)
        /**
         * 拼团大厅变色
         */
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney2),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvJtxxMoney),1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.tvRemind2),1)
            ShapeUtils.changeViewBackground(helper?.getView<View>(R.id.tvPin),1,2)
            ShapeUtils.changeViewBacRadisNext(helper?.getView<View>(R.id.cl_layout),0,0,6,6)
        }
    }
}
