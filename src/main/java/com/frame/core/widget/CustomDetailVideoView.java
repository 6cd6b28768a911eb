/*
 * Wraps the GSY standard player with a detail-page layout and a sound toggle whose state lives in
 * the shared VideoPlayerHelper singleton. init mutes playback and wires the ivSound icon to flip
 * that flag and swap between the two sound images. A tap on the inline player while it plays opens
 * fullscreen, and the move into fullscreen unmutes. The return to the inline view redraws the icon
 * from the current mute flag, so the icon matches whatever was changed while fullscreen.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.frame.core.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.video.player.VideoPlayerHelper;

public class CustomDetailVideoView extends StandardGSYVideoPlayer {

    /**
     * Kept from init so onClickUiToggle can hand it to startWindowFullscreen.
     */
    private Context hostContext;
    public ImageView soundIcon;

    public CustomDetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDetailVideoView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        hostContext = context;
        soundIcon = findViewById(R.id.ivSound);
        // The mute flag is held by VideoPlayerHelper rather than this view, so each newly
        // initialised view resets it to muted and sets the icon to match.
        VideoPlayerHelper.getInstance().setMuted(true);
        soundIcon.setImageResource(R.mipmap.icon_mall_sound_close);
        soundIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VideoPlayerHelper.getInstance().isMuted()) {
                    soundIcon.setImageResource(R.mipmap.icon_mall_sound);
                    VideoPlayerHelper.getInstance().setMuted(false);
                } else {
                    soundIcon.setImageResource(R.mipmap.icon_mall_sound_close);
                    VideoPlayerHelper.getInstance().setMuted(true);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.widge_layout_player_detail;
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        // Only a tap on the inline player during playback goes fullscreen; the icon is set to the
        // sound image ahead of time because resolveFullVideoShow unmutes.
        if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING && !mIfCurrentIsFullscreen) {
            soundIcon.setImageResource(R.mipmap.icon_mall_sound);
            startWindowFullscreen(hostContext, false, false);
        }
    }

    @Override
    public void resolveFullVideoShow(Context context, final GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        // The flag is cleared before the base class builds the fullscreen player.
        VideoPlayerHelper.getInstance().setMuted(false);
        soundIcon.setImageResource(R.mipmap.icon_mall_sound);
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (VideoPlayerHelper.getInstance().isMuted()) {
            soundIcon.setImageResource(R.mipmap.icon_mall_sound_close);
        } else {
            soundIcon.setImageResource(R.mipmap.icon_mall_sound);
        }
    }
}
