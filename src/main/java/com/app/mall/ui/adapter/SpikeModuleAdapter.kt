/*
 * Binds flash-sale goods into cells laid out three across. The price and tvDrawBac visibility come
 * from MoneyCaltHelper.buildFeeByPlatform with the TAOBAO platform. The commission label comes
 * from calcDtkCommission, and the image URL is given a scheme when it lacks one.
 */
package com.app.mall.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.common.widget.QuanTextView
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil

class SpikeModuleAdapter(data: List<DtkGoodsEntity?>?) : BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(R.layout.mall_item_mall_children_spike_module,data) {
    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val llSize: LinearLayout? = helper.getView(R.id.llContainer)
        val lp = llSize?.layoutParams
        // On a 1080px screen at density 3: (1080 - 168) / 3 = 304px per cell. If lp is null, the
        // width step is skipped.
        lp?.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(56)) / 3
        llSize?.layoutParams = lp


        val money: GoodsMoneyTextView? = helper.getView(R.id.gmtMoney)
        var picUrl = item?.mainPic.orEmpty()

        // Any value without "http" gets "http:" in front, so a value starting with "//" becomes a
        // full http address. A null mainPic becomes just "http:".
        if (!picUrl.contains("http")) {
            picUrl = "http:$picUrl"
        }
        val tvDrawBac: TextView = helper.getView(R.id.tvDrawBac)
        val platformEntity = MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)

        money?.setMoney(platformEntity.goodsSalePrice)
        tvDrawBac.visibility = if (platformEntity.priceSaleType == 0) View.GONE else View.VISIBLE

        GlideImageUtil.loadCenterCropImage(mContext,picUrl,helper.getView(R.id.img))
        helper.setText(R.id.tvTitle,item?.title)
        helper.setText(R.id.tvOldPrice,"¥" + item?.originalPrice)
        // The strike-through flag is set on the view's paint, and the flags it already had are
        // kept.
        helper.getView<TextView>(R.id.tvOldPrice).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.getView<QuanTextView>(R.id.tv_commission).setTicketMoney(MoneyCaltHelper.calcDtkCommission(item))
    }
}
