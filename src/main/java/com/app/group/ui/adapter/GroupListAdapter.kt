/*
 * Binds one group-buy pool entry to a list row. It fills the price, reward and progress text, and
 * pads the pool name with spaces so it starts past the tvTen label's width. It gives the row a
 * fresh GroupListHeadAdapter fed with at most four participant heads. Reward wording and amount
 * both come from the same noWinIsCoupon check, and the optional recolouring runs only when
 * ShapeUtils.isGroupChange() is true.
 */
package com.app.group.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mall.shared.core.presenter.price.GroupTextFormatter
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

class GroupListAdapter : BaseQuickAdapter<GroupGoodsListEntity, BaseViewHolder>(R.layout.item_group_index_list) {

    override fun convert(helper: BaseViewHolder?, item: GroupGoodsListEntity?) {
        // Suffix used instead of "红包" whenever noWinIsCoupon is "2"; it appears in both tvRemind
        // and tvUnPin.
        val subsidy = "补贴补贴券"
        // Fetched as MoneyTextview and cast to TextView?; a null helper gives null, and the
        // strike-through step below is then skipped.
        var originPriceTextView: TextView? = helper?.getView<MoneyTextview>(R.id.tvJtxxMoneyOld) as TextView?
        var tvTenTextView = helper?.getView<TextView>(R.id.tvTen)
        var tvCateTitleTextView = helper?.getView<TextView>(R.id.tvCateTitle)


        //给原价加删除线
        originPriceTextView?.run {
            // Strike-through is added to the other paint flags (anti-alias included).
            paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }


        // Only the first comma-separated banner URL is loaded, with a 6 dp corner radius; a value
        // with no comma is used whole.
        GlideImageUtil.loadRoundImage(mContext, item?.bannerImgs?.split(",")?.get(0), DisplayUtils.dpToPx(6), helper?.getView<ImageView>(R.id.ivCate))

        helper?.setText(R.id.tvJtxxMoney, LocalStringUtils.moneyFenToyuan(item?.buyMoney))
        helper?.setText(R.id.tvJtxxMoneyOld, "¥${LocalStringUtils.moneyFenToyuan(item?.price)}")

        // When noWinIsCoupon is "2" the amount comes from noWinCouponTask.couponMoney, otherwise
        // from redMoney; e.g. total 10 and win 3 start the text as "10人成团,3人拼中,".
        helper?.setText(R.id.tvRemind, "${item?.total}人成团,${item?.win}人拼中,未拼中得${LocalStringUtils.moneyFenToyuan(if (item?.noWinIsCoupon == "2") item?.noWinCouponTask?.couponMoney else item?.redMoney)}${if (item?.noWinIsCoupon == "2") subsidy else "红包"}")

        // The joined count is the icon list size, or 0 when the list is null, shown over total.
        helper?.setText(R.id.tvNum, "已参与${item?.iconList?.size ?: 0}/${item?.total}")
        helper?.setText(R.id.tvUnPin, "若未拼中得${if (item?.noWinIsCoupon == "2") subsidy else "红包"}¥${LocalStringUtils.moneyFenToyuan(if (item?.noWinIsCoupon == "2") item?.noWinCouponTask?.couponMoney else item?.redMoney)}")

        //计算计算文字所占的 空格数 以便空出空间
        tvTenTextView?.text = "${GroupTextFormatter.formatCount(item?.total ?: 0)}人拼团"
        // Both measures use UNSPECIFIED specs, so measuredWidth is the text's natural width plus
        // padding, independent of the row's current layout.
        tvTenTextView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        var tvTenWidth = tvTenTextView?.measuredWidth ?: 0
        tvCateTitleTextView?.text = " "
        tvCateTitleTextView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        var tvCateTitleWidth = tvCateTitleTextView?.measuredWidth ?: 0
        var space = ""
        var occupyWidth = 0
        // Appends spaces until their summed width exceeds the tvTen width; e.g. tvTen at 120 px
        // and a space measured at 10 px loops for 0, 10, …, 120 and yields 13 spaces (130 px).
        while (occupyWidth <= tvTenWidth) {
            space += " "
            occupyWidth += tvCateTitleWidth
        }
        helper?.setText(R.id.tvCateTitle, "$space${item?.poolName}")

        // A new layout manager and head adapter are set on every bind, so a recycled row never
        // keeps the previous item's heads.
        var rv = helper?.getView<RecyclerView>(R.id.rvHead)
        rv?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        var headAdapter = GroupListHeadAdapter()
        rv?.adapter = headAdapter

        // With more than 3 icons a copy is cut to 3 and an "end" marker is added, so at most 4
        // heads are drawn while item's own list keeps every entry.
        var heads = item?.iconList
        if (item?.iconList != null && item?.iconList?.isNotEmpty()!! && item?.iconList?.size!! > 3) {
            heads = item?.iconList?.subList(0, 3)?.toMutableList()
            var endEntity = GroupUserIconListEntity()
            endEntity.icon = "end"
            heads?.add(endEntity)
        }
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvJtxxMoney2), 1)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvJtxxMoney), 1)
        }
        headAdapter.setNewData(heads)
    }
}
