/*
 * Binds video entries into alternating cards. Each card's side margins depend on its position, its
 * cover image is loaded from the video link with a fixed query suffix, and its title is set from
 * the entry.
 */
package com.frame.common.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.AppWidgetVideoEntity
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil

class AppWidgetVideoAdapter
    : BaseQuickAdapter<AppWidgetVideoEntity, BaseViewHolder>(
    R.layout.item_common_appwidget_video_play
) {


    override fun convert(helper: BaseViewHolder?, item: AppWidgetVideoEntity?) {
        helper?.run {
            val view=getView<ConstraintLayout>(R.id.llContainer)
            val mLp=view.layoutParams as? RecyclerView.LayoutParams
            mLp?.let{
                // Even positions get 8dp left and 4dp right, odd positions the reverse, so
                // position 0 has 8dp on its left and 4dp on its right.
                if(layoutPosition%2==0){
                    it.leftMargin=DisplayUtils.dp2px(mContext,8)
                    it.rightMargin=DisplayUtils.dp2px(mContext,4)
                }else{
                    it.leftMargin=DisplayUtils.dp2px(mContext,4)
                    it.rightMargin=DisplayUtils.dp2px(mContext,8)
                }
                // Reassigning layoutParams makes the view pick up the changed margins.
                view.layoutParams=it
            }
            GlideImageUtil.loadCenterCropImage(mContext,item?.link+"?vframe/jpg/offset/0",
                getView<ImageView>(R.id.iv))
            setText(R.id.tv,item?.title)

        }

    }

}
