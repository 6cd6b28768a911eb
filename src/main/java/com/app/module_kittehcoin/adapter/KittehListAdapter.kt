/*
 * Binds one draw card: first product image, name, issue number, vouchers still missing, price, a
 * fill progress bar and an action label chosen by status. The counts come from total and nowTotal,
 * and a null value is read as 0. The remaining count is highlighted in the ShapeUtils theme color
 * when isNeedKittehChange() is true, and in c_ff00b2 otherwise.
 */
package com.app.module_kittehcoin.adapter

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.module_kittehcoin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.KittehListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils

class KittehListAdapter : BaseQuickAdapter<KittehListEntity, BaseViewHolder>(R.layout.item_kitteh_list) {

    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun convert(helper: BaseViewHolder?, item: KittehListEntity?) {
        // detailImgs may hold several comma-separated images; only the first is shown
        if (item?.detailImgs?.contains(",") == true) {
            GlideImageUtil.loadCenterCropImage(mContext, item.detailImgs?.split(",")?.get(0), helper?.getView(R.id.iv_image))
        } else {
            GlideImageUtil.loadCenterCropImage(mContext, item?.detailImgs, helper?.getView(R.id.iv_image))
        }
        helper?.getView<TextView>(R.id.tvName)?.text = item?.goldName
        helper?.getView<TextView>(R.id.tvNum)?.text = "本期期号:${item?.issueStr}"
        helper?.getView<TextView>(R.id.tvRemain)?.let {
            // Remaining vouchers are total minus nowTotal, so total 200 and nowTotal 150 give 50.
            val surplusNumber = (item?.total ?: 0L) - (item?.nowTotal ?: 0L)
            val mText = "还差" + surplusNumber.toString() + "张夺宝券即可开奖"
            // Offset 2 skips the two-character prefix, so only the digits of the remaining count
            // are colored; for 50 the span runs from 2 to 4.
            it.text = ClickUtils.changeTextColor(
                mText,
                if (ShapeUtils.isNeedKittehChange()) ShapeUtil.parseColor(ShapeUtils.color) else ContextCompat.getColor(
                    mContext, R.color.c_ff00b2
                ), 2, surplusNumber.toString().length + 2
            )
        }

        // price is passed through moneyFenToyuan before it reaches the money view.
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
        // Progress is nowTotal * 100 / total plus one, truncated, so any started draw shows at
        // least 1: 30 of 200 gives 15 + 1 = 16. A nowTotal of 0 or null gives 0, and a null total
        // is read as 1.
        helper?.getView<ProgressBar>(R.id.tvProgress)?.progress = if ((item?.nowTotal ?: 0L) != 0L) (((item?.nowTotal ?: 0L) * 100f / (item?.total ?: 1L)) + 1).toInt() else 0
        if (ShapeUtils.isNeedKittehChange()) {
            ShapeUtils.progressBarColor(helper?.getView(R.id.tvProgress))
        }
        helper?.getView<TextView>(R.id.tvKitteh)?.let {
            // Status 1 shows the join label on the theme background; every other status shows the
            // ended label on the fixed shape_kitteh_f4_fill_4 background.
            if (item?.status == 1) {
                it.text = "参与夺宝"
                if (ShapeUtils.isNeedKittehChange()) {
                    ShapeUtils.changeViewBackground(it, 4, 4)
                } else {
                    it.background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_fill_4)
                }
            } else {
                it.text = "活动结束"
                it.background = ContextCompat.getDrawable(mContext, R.drawable.shape_kitteh_f4_fill_4)
            }
        }
    }
}
