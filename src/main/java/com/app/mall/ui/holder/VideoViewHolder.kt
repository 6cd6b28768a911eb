/*
 * Binds one banner ad to a looping video player. onBind finds the player, sets a flag on the
 * shared GSYVideoManager, and builds a thumbnail ImageView from a frame of picPath. It hides the
 * title and back button, turns off auto-rotation, landscape lock and the fullscreen animation, and
 * then plays picPath as the video source.
 */
package com.app.mall.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.app.mall.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.frame.common.entity.AdEntity
import com.frame.core.widget.CustomDetailVideoView
import com.stx.xhb.xbanner.holder.ViewHolder

import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoViewHolder(val mContext: Context) : ViewHolder<AdEntity> {
    override fun getLayoutId(): Int {
        return R.layout.layout_video_view
    }

    /**
     * Reassigned on each onBind; it stays null until then, or if the layout has no standardPlayer
     * view.
     */
    var videoView: CustomDetailVideoView? = null

    override fun onBind(itemView: View, data: AdEntity?, position: Int) {
        videoView = itemView.findViewById(R.id.standardPlayer)

        val player = GSYVideoManager.instance()
        // The flag is set on the shared manager instance, not only on this player.
        player.setPlayerFlag(true)

        val imageView = ImageView(mContext)
        // Glide's frame option takes the still from the video at 10 microseconds.
        Glide.with(mContext)
            .setDefaultRequestOptions(RequestOptions().frame(10))
            .load(data?.picPath)
            .into(imageView)

        if (videoView != null) {
            videoView?.let {
                it.setThumbImageView(imageView)
                it.titleTextView.setVisibility(View.GONE)
                it.backButton.setVisibility(View.GONE)
            }

            videoView?.setLooping(true)

            videoView?.setRotateViewAuto(false)
            videoView?.setLockLand(false)
            videoView?.setShowFullAnimation(false)
            videoView?.setNeedLockFull(true)

            // true asks the player to cache the stream while it plays.
            videoView?.setUp(data?.picPath, true, "")
        }
    }
}
