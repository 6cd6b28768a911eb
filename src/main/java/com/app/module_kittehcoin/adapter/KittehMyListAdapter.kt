/*
 * Binds each entry of the user's lucky-number list into a row with the first product image, name,
 * issue, tickets still missing before the draw, price and a fill bar, reading every field
 * null-safely with fallbacks. When ShapeUtils.isNeedKittehChange is set, the highlight colour and
 * some backgrounds come from ShapeUtils instead of resources.
 */
package com.app.module_kittehcoin.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

/**
 * description 我的幸运号码列表
 */
class KittehMyListAdapter(val sortType : Int? = 1) : BaseQuickAdapter<KittehUserListEntity, BaseViewHolder>(R.layout.item_kitteh_my_list) {

    private var position: Int = 0

    fun setPosition(p: Int){
        position = p
    }

    override fun convert(helper: BaseViewHolder?, item: KittehUserListEntity?) {
        // detailImgs may hold several comma-separated images; only the first is loaded, and a
        // value without a comma, or null, is passed to the loader whole.
        if (item == null || item.detailImgs == null || !item.detailImgs!!.contains(",")){
            GlideImageUtil.loadCenterCropImage(mContext, item?.detailImgs, helper?.getView(R.id.iv_image))
        }else{
            GlideImageUtil.loadCenterCropImage(mContext, item.detailImgs!!.split(",")[0], helper?.getView(R.id.iv_image))
        }
        helper?.getView<TextView?>(R.id.tvName)?.text = item?.goldName
        helper?.getView<TextView?>(R.id.tvNum)?.text = "本期期号:${item?.issueStr}"
        // Each null counts as 0, so a total of 200 with 30 taken gives 170.
        val remain = (item?.total?:0) - (item?.nowUserNum?:0)
        val remainStr = "还差${remain}张夺宝券即可开奖"
        // Offsets 2 and 2 plus the digit count cover just the number after the two-character
        // prefix, so only the count is coloured; for 170 that is 2 to 5.
        helper?.getView<TextView?>(R.id.tvRemain)?.text = ClickUtils.changeTextColor(remainStr
            ,if (ShapeUtils.isNeedKittehChange) ShapeUtil.parseColor(ShapeUtils.color)else ContextCompat.getColor(mContext,R.color.c_ff00b2),2, (2+remain.toString().length))
        helper?.getView<GoodsMoneyTextView?>(R.id.gmtMoney)?.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
        // Zero takers gives 0; otherwise the percentage plus one is truncated, so 30 of 200 gives
        // 15 + 1 = 16. A null total divides by 1.
        helper?.getView<ProgressBar?>(R.id.tvProgress)?.progress = if ((item?.nowUserNum?:0L) == 0L) 0 else ((item?.nowUserNum?:0L) * 100f / (item?.total?:1L) + 1f).toInt()
        if (ShapeUtils.isNeedKittehChange){
            ShapeUtils.progressBarColor(helper?.getView(R.id.tvProgress))
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvKitteh),4,4)
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvKittehState),4,6)
        }
        // Only sortType 1, the default, shows tvKitteh; null or any other value hides it.
        helper?.getView<TextView?>(R.id.tvKitteh)?.visibility = if (sortType == 1) View.VISIBLE else View.GONE
    }
}
