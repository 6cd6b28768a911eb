/*
 * Binds task-list entries whose layout, item_mall_kl_task_list or its _2 variant, is picked from
 * each item's type 1 or 2 through BaseMultiItemQuickAdapter. Binding itself branches on
 * activityType rather than on item type: only activityType 1 gets a center-cropped image, tap
 * targets and skin colours.
 */
package com.app.mall.ui.adapter

import com.app.mall.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.CateTittleEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils

class KlTaskListAdapter : BaseMultiItemQuickAdapter<CateTittleEntity, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_mall_kl_task_list)
        addItemType(2, R.layout.item_mall_kl_task_list_2)
    }

    override fun convert(helper: BaseViewHolder?, item: CateTittleEntity?) {
        // Any other activityType, including a null item, loads the image fit to width with a 24dp
        // size argument.
        if (item?.activityType != 1) {
            GlideImageUtil.loadFitWidthImage(mContext, item?.img, DisplayUtils.dp2px(mContext, 24), helper?.getView(R.id.iv))
        } else {
            GlideImageUtil.loadCenterCropImage(mContext, item?.img, helper?.getView(R.id.iv))
            // Taps on tvGo and tvCopy go to the adapter's item-child click listener.
            helper?.addOnClickListener(R.id.tvGo)
            helper?.addOnClickListener(R.id.tvCopy)

            //换肤
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(helper?.getView(R.id.tvGo), 7, 20)
                ShapeUtils.changeTvColor(helper?.getView(R.id.tvGo), 1)
                ShapeUtils.changeViewBackground(helper?.getView(R.id.tvCopy), 4, 20)
            }
        }
    }
}
