/*
 * Binds each goods entry to a full-width image row whose height follows the entry's own width and
 * height, so images keep their shape. The public type field picks the loader: 1 sends the link to
 * GlideImageUtil with an override, and any other value uses Glide directly. Set type before the
 * list binds, because convert reads it on every bind.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import com.app.mall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.WphGoodsEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil

class WphImageAdapter(data: List<WphGoodsEntity>?) :
        BaseQuickAdapter<WphGoodsEntity,BaseViewHolder>(R.layout.mall_item_mall_wph_image_detail,data){
    var type = 0

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: WphGoodsEntity?) {
        val imageView = helper.getView<ImageView>(R.id.img)
        // Full screen width, height scaled to keep the item's aspect ratio
        val width = (mContext.resources.displayMetrics.widthPixels.toDouble())
        // Example: an entry of 750 by 1000 on a 1080-pixel-wide screen gives 1000 * 1080 / 750 =
        // 1440 pixels tall. The item, its height and its width must be non-null, or the !!
        // operators throw.
        val height = (item!!.height!!.toDouble() * width / item.width!!.toDouble())

        var mLayoutParams: ViewGroup.LayoutParams? = null;

        mLayoutParams = imageView.getLayoutParams();
        mLayoutParams.width = width.toInt()
        mLayoutParams.height = height.toInt()
        imageView.layoutParams = mLayoutParams
        var img = item.link
        if(!img!!.contains("http")){
            img = "http:$img"
        }

        if (type == 1) {
            GlideImageUtil.loadFitWidthImageWithOverride(
                    mContext,
                    img,
                    DisplayUtils.dp2px(mContext, 24),
                    imageView,
                    0
            )
        } else {
            // Center crop, with the empty-state icon shown while loading and when the load fails.
            val options = RequestOptions()
            options.centerCrop()
                    .placeholder(R.mipmap.ic_empty)
                    .error(R.mipmap.ic_empty)
            Glide.with(mContext)
                    .load(img)
                    .apply(options)
                    .into(imageView)

        }
    }
}
