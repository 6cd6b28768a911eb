/*
 * Binds one goods tile inside the hot-keyword grid: image, title, sale price with its prefix, and
 * the commission shown in a second money view. The image URL is built the same way as in
 * FQBShopAdapter: a value starting with "http" is kept, and anything else is prefixed with
 * "https:". The price comes from the TAOBAO fee entity that MoneyCaltHelper builds.
 */
package com.app.mall.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class FQBShopHotItemAdapter(data: List<DtkGoodsEntity>?) :
    BaseQuickAdapter<DtkGoodsEntity, BaseViewHolder>(
        R.layout.mall_item_mall_fqb_hot_words, data
    ) {

    override fun convert(helper: BaseViewHolder, item: DtkGoodsEntity?) {
        val imageUrl =
            if (item == null) null else if (item.mainPic?.startsWith("http") == true) item.mainPic else ("https:" + item.mainPic)
        val gmt = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney)
        val feeEntity =
            MoneyCaltHelper.buildFeeByPlatform(MoneyCaltHelper.Platfroms.TAOBAO, item)
        //绑定价格
        gmt?.setMoney(feeEntity.goodsSalePrice)
        //绑定价格类型前缀
        gmt?.setMoneyType(feeEntity.priceSaleType)
        helper.setText(R.id.tvTitle, item?.title)
        GlideImageUtil.loadCenterCropImage(mContext, imageUrl, helper.getView<ImageView>(R.id.img))
        val goods = helper.getView<GoodsMoneyTextView>(R.id.gmtMoney2)
        // The commission string comes from MoneyCaltHelper.calcDtkCommission, the same source the
        // ranked list uses for its commission text.
        goods?.setMoney(MoneyCaltHelper.calcDtkCommission(item))

        // The tv_zhuan label is recoloured only when ShapeUtils reports that the theme needs
        // changing. Otherwise it keeps its layout colour.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(helper.getView<TextView>(R.id.tv_zhuan),1)
        }
    }


}
