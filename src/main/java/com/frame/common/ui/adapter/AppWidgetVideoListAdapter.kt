/*
 * Binds each video entry to a looping player item and shows its title and its optional
 * description. The player's thumbnail is a fresh ImageView loaded from the video link with a fixed
 * query suffix, and the description scrolls within its own view.
 */
package com.frame.common.ui.adapter

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.AppWidgetVideoEntity
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.widget.CustomDqVideoView

class AppWidgetVideoListAdapter(data: MutableList<AppWidgetVideoEntity>?) :
    BaseQuickAdapter<AppWidgetVideoEntity, BaseViewHolder>(
        R.layout.item_comon_activity_goods_detail_video,
        data
    ) {

    override fun convert(helper: BaseViewHolder?, item: AppWidgetVideoEntity?) {
        // Marks the holder as not recyclable, so each bound item keeps its own player view instead
        // of being handed to another position.
        helper?.setIsRecyclable(false);
        val mCustomDqVideoView = helper?.getView<CustomDqVideoView>(R.id.mVvLoginBg)
        // A new ImageView is created on every bind, with adjustViewBounds so its height follows
        // the loaded image's aspect ratio.
        val imgView = ImageView(mContext)
        imgView.adjustViewBounds = true
        GlideImageUtil.loadFitCenterImageNoPlacer(
            mContext,
            item?.link + "?vframe/jpg/offset/0",
            imgView
        )
        mCustomDqVideoView?.setUp(item?.link, true, "")
        mCustomDqVideoView?.setPlayTag("AppWidgetVideoListAdapter")
        mCustomDqVideoView?.backButton?.setVisibility(View.GONE)
        mCustomDqVideoView?.setThumbImageView(imgView)
        mCustomDqVideoView?.titleTextView?.setVisibility(View.GONE)
        // Falls back to position 0 when there is no holder.
        mCustomDqVideoView?.setPlayPosition(helper?.layoutPosition ?: 0)
        mCustomDqVideoView?.setIsTouchWiget(false)
        mCustomDqVideoView?.setFocusable(false)
        mCustomDqVideoView?.setLooping(true)

        helper?.run {
            setText(R.id.tvGuideArticleTitle,item?.title)
            setText(R.id.tvGuideArticle,item?.desc)


            // In this adapter library, setGone(id, visible) makes the view VISIBLE when visible is
            // true and GONE otherwise. So the description is hidden whenever desc is empty or
            // null.
            setGone(R.id.tvGuideArticle, !LocalStringUtils.isEmpty(item?.desc))
            val tv=getView<TextView>(R.id.tvGuideArticle)
            // The scrolling movement method lets a description longer than the view's visible
            // lines scroll inside the TextView.
            tv?.movementMethod= ScrollingMovementMethod.getInstance()
        }
    }

}
