/*
 * Builds banner holders: when isVideo is true, view type 0 gets the one shared VideoViewHolder and
 * every other type gets a new ImageViewHolder.
 */
package com.app.mall.ui.holder

import android.content.Context

import com.stx.xhb.xbanner.holder.HolderCreator
import com.stx.xhb.xbanner.holder.ViewHolder

class BannerHolderCreator(val mContext: Context, val isVideo: Boolean) : HolderCreator<ViewHolder<*>> {
    val videoViewHolder = VideoViewHolder(mContext)

    override fun createViewHolder(viewType: Int): ViewHolder<*> {
        if (isVideo && viewType == 0) {
            return videoViewHolder
        } else {
            return ImageViewHolder(mContext)
        }
    }

    /**
     * Each position is its own view type, so only position 0 can show video.
     */
    override fun getViewType(position: Int): Int {
        return position
    }
}
