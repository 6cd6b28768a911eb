/*
 * Binds one history record per row: product image, title, original price, pack money, a derived
 * remaining amount and a labelled creation time. Money fields arrive as fen values and each goes
 * through LocalStringUtils.moneyFenToyuan before display. After the text is set,
 * ShapeUtils.isNeedChange() decides whether the three label/price pairs are recoloured.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.utils.DateUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

class FreeChargeHistoryAdapter : BaseQuickAdapter<MallTaoGiftEntity, BaseViewHolder>(
    R.layout.mall_item_mall_free_charge_his) {
    override fun convert(helper: BaseViewHolder?, item: MallTaoGiftEntity?) {
        GlideImageUtil.loadCenterCropImage(mContext,
            item?.img,
            helper?.getView<ImageView>(R.id.ivGoods)
        )
        helper?.setText(R.id.tvName, item?.goodsTitle)
        helper?.setText(R.id.mtvNewPrice,
            LocalStringUtils.moneyFenToyuan(item?.originalPrice)
        )
        helper?.setText(R.id.mtvNewPrice2, LocalStringUtils.moneyFenToyuan(item?.packMoney))
        helper?.setText(R.id.tvTime,
            "创建时间：" + DateUtils.timestampToDateString(item?.createTime))
        helper?.apply {
            try {
                // original price minus pack money minus discount
                val result = (item?.originalPrice?.toDouble() ?: 0.0) -
                        (item?.packMoney?.toDouble() ?: 0.0) -
                        (item?.discountPrice?.toDouble() ?: 0.0)
                setText(R.id.mtvNewPrice3,
                    LocalStringUtils.moneyFenToyuan(result.toString()))
            } catch (e: Exception) {
                setText(R.id.mtvNewPrice3, "0")
            }
        }
        // The recolour runs on every bind, so a recycled row picks up the current theme state each
        // time.
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView2), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice2), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewView3), 1)
            ShapeUtils.changeTvColor(helper?.getView<TextView>(R.id.mtvNewPrice3), 1)
        }
    }
}
