/*
 * Binds one group-buy product tile by loading pictUrl center-cropped into the picture view and
 * passing promotionPrice to the money text view.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import com.app.mall.R
import com.app.mall.entity.LocalLifeSecItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.GlideImageUtil

/**
 *  团购 商品
 */

class LocalLifeGoodsAdapter :
    BaseQuickAdapter<LocalLifeSecItemEntity, BaseViewHolder>(R.layout.item_local_life_goods_layout) {

    override fun convert(helper: BaseViewHolder?, item: LocalLifeSecItemEntity?) {

        GlideImageUtil.loadCenterCropImage(mContext, item?.pictUrl, helper?.getView<ImageView>(R.id.ivGoodsPic))

        // The price goes to GoodsMoneyTextView as it is, with no fen-to-yuan conversion here.
        helper?.getView<GoodsMoneyTextView>(R.id.tvCateTitle)
            ?.setMoney(item?.promotionPrice)

    }
}
