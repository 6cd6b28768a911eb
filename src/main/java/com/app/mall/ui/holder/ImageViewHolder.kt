/*
 * Binds one banner ad to an image: onBind finds the view with id iv and loads the ad's picPath
 * into it with center crop.
 */
package com.app.mall.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.app.mall.R
import com.frame.common.entity.AdEntity
import com.frame.core.utils.GlideImageUtil
import com.stx.xhb.xbanner.holder.ViewHolder

/**
 * mContext serves only as the context for the image load.
 */
class ImageViewHolder(val mContext: Context) : ViewHolder<AdEntity> {
    override fun getLayoutId(): Int {
        return R.layout.layout_image_view
    }

    override fun onBind(itemView: View, data: AdEntity, position: Int) {
        val iv = itemView.findViewById<ImageView>(R.id.iv)
        GlideImageUtil.loadCenterCropImage(mContext, data.picPath, iv)
    }
}
