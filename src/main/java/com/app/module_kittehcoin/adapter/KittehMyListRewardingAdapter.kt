/*
 * Binds a row of the user's entries that are still being drawn or did not win, with sortType
 * choosing the state. sortType 2 shows the drawing label on an orange badge and hides the winner
 * line; other values show not won on a grey badge with the winner's nickname. sortType 3 also
 * swaps the ticket total for the winning number.
 */
package com.app.module_kittehcoin.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * description 我的幸运号码开奖中/未中奖列表
 */
class KittehMyListRewardingAdapter(val sortType : Int? = 1) : BaseQuickAdapter<KittehUserListEntity, BaseViewHolder>(R.layout.item_kitteh_my_list_rewarding) {

    private var position: Int = 0

    fun setPosition(p: Int) {
        position = p
    }

    override fun convert(helper: BaseViewHolder?, item: KittehUserListEntity?) {
        // Only the first comma-separated image is shown; a single value or null is passed through
        // whole.
        if (item == null || item.detailImgs == null || !item.detailImgs!!.contains(",")){
            GlideImageUtil.loadCenterCropImage(mContext, item?.detailImgs, helper?.getView(R.id.iv_image))
        }else{
            GlideImageUtil.loadCenterCropImage(mContext, item.detailImgs!!.split(",")[0], helper?.getView(R.id.iv_image))
        }

        helper?.getView<TextView?>(R.id.tvName)?.text = item?.goldName
        helper?.getView<TextView?>(R.id.tvUser)?.let { user ->
            user.visibility = if (sortType == 2) View.GONE else View.VISIBLE
            user.text = "中奖用户：${item?.winUserNickName}"
        }
        helper?.getView<TextView?>(R.id.tvNum)?.let { num ->
            num.text = if (sortType == 2)"中奖期号：${item?.issueStr}" else "本期期号：${item?.issueStr}"
        }
        helper?.getView<TextView?>(R.id.tvKittehState)?.let { tv ->
            tv.text = if (sortType == 2)"开奖中" else "未中奖"
            tv.background = if (sortType == 2)ContextCompat.getDrawable(tv.context, R.drawable.shape_kitteh_ff711f_fill_6) else ContextCompat.getDrawable(tv.context, R.drawable.shape_kitteh_bbb_fill_6)
        }
        helper?.getView<TextView?>(R.id.tvRemain)?.let { remain ->
            remain.text = if (sortType == 3) "幸运号码：${item?.winOrderNo}" else "夺宝券总数：${item?.total}张"
        }
        // The user's ticket count is the size of goldIssueUserNos, shown as 1 when that list is
        // null.
        helper?.getView<TextView?>(R.id.tvRemainNum)?.text = "本次参与夺宝券总数：${item?.goldIssueUserNos?.size?:1}张"
        helper?.getView<TextView?>(R.id.tvRemainNum2)?.visibility = if (sortType == 2) View.VISIBLE else View.GONE
        if (ShapeUtils.isNeedKittehChange){
            // Runs after the sortType-based drawable is set, so any background ShapeUtils applies
            // here replaces it.
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvKittehState),4,6)
        }
        helper?.getView<GoodsMoneyTextView?>(R.id.gmtMoney)?.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
    }
}
