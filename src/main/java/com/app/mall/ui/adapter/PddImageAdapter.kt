/*
 * Shows each goods image at full screen width, with the height scaled from the item's width and
 * height, then loads it centre-cropped with Glide. The caller sets type to choose whether the
 * divisor is the item width as is or that width minus 24dp.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.app.mall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.PddGoodsEntity
import com.frame.core.utils.DisplayUtils

/**
 * @description 拼多多图片适配器
 *
 */
class PddImageAdapter(data: List<PddGoodsEntity>?) :
        BaseQuickAdapter<PddGoodsEntity, BaseViewHolder>(
            R.layout.mall_item_mall_pdd_image_detail, data) {

    /**
     * 0 uses the item width unchanged; any other value subtracts 24dp before scaling.
     */
    public var type = 0

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: PddGoodsEntity?) {
        val img = helper.getView<ImageView>(R.id.img)
        val dm = mContext.resources.displayMetrics
        val wight = dm.widthPixels.toDouble()
        var mWidth=0.0
        if(type==0){
            mWidth=item?.width!!
        }else{
            mWidth=item?.width!!-DisplayUtils.dp2px(mContext,24)
        }
        val mHeight = item.height!!
        // For example, with a 1080px screen and a 750x1000 item at type 0, the height is
        // 1000*1080/750 = 1440px.
        val height = mHeight * wight / mWidth
        val layoutParams = img.layoutParams
        layoutParams.width=wight.toInt()
        layoutParams.height=height.toInt()
        img.layoutParams=layoutParams
        var url=item.img!!
        // A URL without "http" gets "http:" prefixed, which fits protocol-relative forms that
        // start with "//".
        if(!url.contains("http")){
            url="http:$url"
        }
        val options = RequestOptions()
        options.centerCrop()
        Glide.with(mContext).load(url).apply(options).into(helper.getView(R.id.img))
    }


}
