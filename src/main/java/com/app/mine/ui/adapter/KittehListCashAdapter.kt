/*
 * Binds goods to cards showing an image, name, issue number, a remaining-ticket message, price, a
 * progress bar and an action button. The button's label and background follow the item's status.
 * When ShapeUtils reports that a change is needed, it also recolors the progress bar and button.
 */
package com.app.mine.ui.adapter

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.entity.KittehListEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 * Description: <KittehListCashAdapter> 商品列表
 *
 */
class KittehListCashAdapter : BaseQuickAdapter<KittehListEntity, BaseViewHolder>(R.layout.item_mine_kitteh_list) {

    private var position: Int = 0

    fun setPosition(position:Int){
        this.position = position
    }
    override fun convert(helper: BaseViewHolder?, item: KittehListEntity?) {
        // When detailImgs contains a comma, only its first entry is loaded; otherwise the whole
        // string, null included, is used as the image URL.
        if (item?.detailImgs != null && item.detailImgs?.contains(",")!!) {
            val split = item.detailImgs?.split(",")
            val url = split?.get(0)
            GlideImageUtil.loadCenterCropImage(mContext,url,helper?.getView(R.id.iv_image))
        }else{
            //商品图
            GlideImageUtil.loadCenterCropImage(mContext,item?.detailImgs,helper?.getView(R.id.iv_image))
        }
        helper?.getView<TextView>(R.id.tvName)?.text = item?.goldName
        helper?.getView<TextView>(R.id.tvNum)?.text = "本期期号:${item?.issueStr}"
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.progressBarColor(helper?.getView(R.id.tvProgress))
            ShapeUtils.changeViewBackground(helper?.getView(R.id.tvKitteh),4,4)
        }
        // The remaining count is total minus nowTotal, with each defaulting to 0 when null.
        val value = (item?.total ?: 0L) - (item?.nowTotal ?: 0L)
        // The color span runs from index 2 to the digit count plus 2, covering the number right
        // after the two-character prefix. For example, a value of 15 colors indices 2 to 4.
        helper?.getView<TextView>(R.id.tvRemain)?.text = ClickUtils.changeTextColor("还差${value}张夺宝券即可开奖",ContextCompat.getColor(mContext, R.color.c_ff00b2),2,value.toString().length + 2)
        helper?.getView<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
        // The percentage gets 1 added before truncation, so any nonzero nowTotal shows some
        // progress: 30 of 200 gives 15 + 1 = 16. A null total divides by 1.
        helper?.getView<ProgressBar>(R.id.tvProgress)?.progress = if ((item?.nowTotal?:0L) != 0L) {
            (((item?.nowTotal?:0L)*100f / (item?.total?:1L)) + 1).toInt()
        } else {
            0
        }
        helper?.getView<TextView>(R.id.tvKitteh)?.apply {
            if (item?.status == 1){
                this.text = "参与夺宝"
                background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_fill_4)
            }else{
                this.text = "活动结束"
                background = ContextCompat.getDrawable(mContext, R.drawable.shape_gray_fill_4)
            }
        }

    }

}
