/*
 * Binds a row of the user's won entries: the first image, the name, the winning issue and number,
 * a zero current price beside the struck-through original price, and share and reward buttons
 * whose labels follow status, sendStatus, isSharing and goldType. Four child views report taps
 * through the adapter's child-click listener, so the host screen decides what each button does.
 */
package com.app.module_kittehcoin.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * description 我的幸运号码已中奖列表
 */
class KittehMyListRewardedAdapter(val sortType : Int? = 1) : BaseQuickAdapter<KittehUserListEntity, BaseViewHolder>(R.layout.item_kitteh_my_list_rewarded) {

    private var position: Int = 0

    fun setPosition(p: Int) {
        position = p
    }

    override fun convert(helper: BaseViewHolder?, item: KittehUserListEntity?) {
        // Only the first of several comma-separated images is loaded; a single value or null
        // passes through unchanged.
        if (item == null || item.detailImgs == null || !item.detailImgs!!.contains(",")){
            GlideImageUtil.loadCenterCropImage(mContext, item?.detailImgs, helper?.getView(R.id.iv_image))
        }else{
            GlideImageUtil.loadCenterCropImage(mContext, item.detailImgs!!.split(",")[0], helper?.getView(R.id.iv_image))
        }

        helper?.getView<TextView?>(R.id.tvName)?.text = item?.goldName
        helper?.getView<TextView?>(R.id.tvUser)?.text = "中奖期号：${item?.issueStr}"
        helper?.getView<TextView?>(R.id.tvNum)?.text = "幸运号码：${item?.winOrderNo}"
        helper?.getView<GoodsMoneyTextView?>(R.id.gmtMoney)?.setMoney("0.00")
        helper?.getView<GoodsMoneyTextView?>(R.id.gmtMoney2)?.let {
            it.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
            // The inner it is the price view's Paint; OR-ing in the strike-through flag keeps its
            // other flags.
            it.tvPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }
        helper?.getView<TextView?>(R.id.tvShare)?.let {
            it.text = if (item?.isSharing == 2) "我要晒单" else "我的晒单"
            // Status 4 hides the share button, and viewSpace below is shown for status 4 instead,
            // so the two toggle opposite each other.
            it.visibility = if (item?.status == 4) View.GONE else View.VISIBLE
        }
        helper?.getView<View?>(R.id.viewSpace)?.visibility = if (item?.status == 4) View.VISIBLE else View.GONE
        // Status 4 is checked first, so a withdrawn entry reads as withdrawn whatever its
        // sendStatus. sendStatus 3 splits by goldType, with 1 offering logistics and other values
        // delivery details, and unknown values fall back to the withdrawn text.
        helper?.getView<TextView?>(R.id.tvReward)?.text = when {
            item?.status == 4 -> "已撤销"
            item?.sendStatus == 1 -> "前往领奖"
            item?.sendStatus == 2 -> "待发货"
            item?.sendStatus == 3 -> if (item.goldType == 1) "查看物流" else "查看发货"
            else -> "已撤销"
        }
        if (ShapeUtils.isNeedKittehChange){
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvCopy),6,6)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvCopy),1)
            ShapeUtils.changeTvColor(helper?.getView(R.id.tvService),1)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvService),6,6)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvKittehState),4,6)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvReward),4,6)
        }
        // sendStatus 3 turns the copy button into a join-again button, but the click still comes
        // from tvCopy, so a handler has to check sendStatus as well.
        helper?.setText(R.id.tvCopy,if (item?.sendStatus == 3) "再次参与" else "复制幸运号码")
        helper?.addOnClickListener(R.id.tvCopy)
        helper?.addOnClickListener(R.id.tvService)
        helper?.addOnClickListener(R.id.tvReward)
        helper?.addOnClickListener(R.id.tvShare)
    }
}
