/*
 * Binds each KittehListEntity to an item_mall_kitteh_list row, showing its first image, name,
 * issue, the remaining count (highlighted), price and a fill bar computed from nowTotal against
 * total.
 */
package com.app.mall.ui.adapter

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.KittehListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils

class MallKittehListAdapter : BaseQuickAdapter<KittehListEntity, BaseViewHolder>(R.layout.item_mall_kitteh_list) {

    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun convert(helper: BaseViewHolder?, item: KittehListEntity?) {
        // Several images are joined with commas; only the first one is shown
        if (item != null && item.detailImgs?.contains(",") == true) {
            GlideImageUtil.loadCenterCropImage(mContext, item.detailImgs?.split(",")?.get(0), helper?.getView(R.id.iv_image))
        } else {
            GlideImageUtil.loadCenterCropImage(mContext, item?.detailImgs, helper?.getView(R.id.iv_image))
        }
        helper?.getView<TextView>(R.id.tvName)?.text = item?.goldName
        helper?.getView<TextView>(R.id.tvNum)?.text = "本期期号:${item?.issueStr}"
        // The remaining count is total minus nowTotal, with null read as 0. It is colored from
        // index 2, just after the two-character prefix, to its digit length plus 2; for example,
        // 100 minus 37 gives "63", colored over 2 to 4.
        helper?.getView<TextView>(R.id.tvRemain)?.text = ClickUtils.changeTextColor("还差${(item?.total ?: 0L) - (item?.nowTotal ?: 0L)}张夺宝券即可开奖", ContextCompat.getColor(mContext, R.color.c_ff00b2), 2, ((item?.total ?: 0L) - (item?.nowTotal ?: 0L)).toString().length + 2)
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
        // The fill is nowTotal times 100 divided by total (1 if null), plus 1, truncated. For
        // example, 37 of 100 gives 38. A nowTotal of 0 gives 0.
        helper?.getView<ProgressBar>(R.id.tvProgress)?.progress = if(item?.nowTotal!=0L) ((item?.nowTotal?.times(100.0F)?.div(item?.total ?: 1L)?.plus(1))?.toInt() ?: 0) else 0

    }

}
