/*
 * Shows a list of image URL strings, one row each, loading every URL through GlideImageUtil into
 * the row's image view, fitted to the view's width.
 */
package com.app.mall.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.app.mall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.GlideImageUtil

class MallTsImageAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.mall_item_ts_image_detail) {

    @SuppressLint("CheckResult")
    public override fun convert(helper: BaseViewHolder, item: String?) {
        GlideImageUtil.loadFitWidthImageWithOverride(mContext , item ,0,helper.getView<ImageView>(R.id.img)  ,0)
    }
}
