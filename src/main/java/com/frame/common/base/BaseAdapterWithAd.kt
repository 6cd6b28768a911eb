/*
 * Renders a mixed list where each GoodsEntityWithAd row is either a goods item (type 1, using the
 * layout passed to the constructor and drawn by the subclass in showGoodsItem) or an ad banner
 * (type 2). convert dispatches on itemType. Ad rows load the picture with a width that depends on
 * isSingleAd, and tapping an ad parses its skipPlat JSON into a navigation target.
 */
package com.frame.common.base

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.AdEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ScreenUtil

/**
 * @Description 处理 T 为实体类型，2 为广告的 adapter
 */
abstract class BaseAdapterWithAd<T>(layoutId: Int) : BaseMultiItemQuickAdapter<GoodsEntityWithAd<T>, BaseViewHolder>(null) {

    /**
     * Read on every ad bind, so changing it affects only rows bound afterwards.
     */
    var isSingleAd = false

    init {
        // Item types 1 and 2 must match the itemType values carried by GoodsEntityWithAd rows; any
        // other type is bound with nothing shown.
        addItemType(1, layoutId)
        addItemType(2, R.layout.common_item_mall_add_double)
    }

    fun setAdItemType(isSingleAd:Boolean){
        this.isSingleAd = isSingleAd
    }

    public override fun convert(helper: BaseViewHolder?, item: GoodsEntityWithAd<T>) {
        when (item.itemType) {
            1 -> showGoodsItem(helper, item.goodsData)

            2 -> {
                val ads = item.adEntity
                showAds(helper, ads)
            }
        }
    }

    private fun showAds(helper: BaseViewHolder?, adEntity: AdEntity) {
        if (helper != null) {
            val img = helper.getView<ImageView>(R.id.img)

            //显示单张
            if (isSingleAd){
                // Single-ad mode passes a fixed 20dp size to the image loader.
                GlideImageUtil.loadFitWidthImage(mContext, adEntity.picPath, DisplayUtils.dp2px(mContext, 20), img)
            }
            //显示  两张
            else GlideImageUtil.loadFitWidthImage(mContext, adEntity.picPath, ScreenUtil(mContext).getScreenSize("width")/2+DisplayUtils.dp2px(mContext, 15), img)

            // mContext is cast to Activity, so the adapter must be attached with an Activity
            // context or the click throws.
            helper.getView<View>(R.id.csy_ad_root).setOnClickListener { v ->

                ToActivityUtils.toActivity(mContext as Activity, GsonUtils.parseJSON(adEntity.skipPlat, ToActivityEntity::class.java))
            }
        }
    }

    /**
     * 显示 item
     */
    abstract fun showGoodsItem(helper: BaseViewHolder?, data: T?)

}
