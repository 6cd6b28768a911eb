/*
 * Binds one discount or group-buy entry into its row: the logo depends on dealType, the discount
 * label is recoloured only when ShapeUtils asks for it, and the title and price text come from the
 * entity. The price line converts finalPrice from fen to yuan, and the discount label is the ratio
 * of finalPrice to marketPrice on a ten-point scale.
 */
package com.app.mall.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.mall.R
import com.app.mall.entity.LocalLifeNearbyEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils

/**
 *  优惠券 团购
 */

class LocalLifeDiscountAdapter :
    BaseQuickAdapter<LocalLifeNearbyEntity, BaseViewHolder>(R.layout.item_local_life_discount_layout) {

    override fun convert(helper: BaseViewHolder?, item: LocalLifeNearbyEntity?) {

        val iv = helper?.getView<ImageView>(R.id.ivLogo)
        // A dealType of 2 gets the quan icon; every other value, including a null item, gets the
        // team icon.
        if (item?.dealType == 2) {
            iv?.setImageResource(R.mipmap.icon_mall_discount_quan)
        } else {
            iv?.setImageResource(R.mipmap.icon_mall_discount_team)
        }

        // When this is false, the discount label keeps the colours and background from the layout.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(
                helper?.getView<TextView>(R.id.tv_discount),
                1
            )
            ShapeUtils.changeViewBackground(
                helper?.getView<View>(
                    R.id.tv_discount
                ), 9, 0
            )
        }

        helper?.setText(
            R.id.tvShopTitle,
            item?.description
        )

        //券后价、折扣
        helper?.setText(
            R.id.tvShopTitle2,
            LocalStringUtils.getOnePointsMoney(LocalStringUtils.moneyFenToyuan(item?.finalPrice))
        )
        // Computes finalPrice × 10 ÷ marketPrice to one decimal, so 800 and 1000 give "8.0折". A
        // null finalPrice counts as 0.0, and a null marketPrice divides by 1.0.
        helper?.setText(
            R.id.tv_discount,
            "%.1f".format(
                (item?.finalPrice
                    ?.toDouble() ?: 0.0)
                    .times(10).div(item?.marketPrice?.toDouble() ?: 1.0)
            ) + "折"
        )
    }
}
