// Stand-in for GSYVideoPlayer: GSYVideoManager, the one android.media.MediaPlayer shared by all player views; the view
// playing now is its listener and hears prepared / completed / error / buffering, and is paused, resumed or
// released through the static calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    /**
     * This stub plays through a plain android.media.MediaPlayer. The library's manager goes
     * through its pluggable player managers instead, and by default that is the IJK player.
     */
    private MediaPlayer mediaPlayer;
    private GSYMediaPlayerListener listener;
    private Surface surface;
    private boolean needMute;
    private boolean playerFlag;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Opens url in a new MediaPlayer (the old one is released) and prepares it; the listener hears onPrepared. */
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping) {
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) listener.onError(what, extra);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) listener.onInfo(what, extra);
            return false;
        });
        try {
            player.setDataSource(context.getApplicationContext(), Uri.parse(url), headers);
            player.setLooping(looping);
            if (surface != null) player.setSurface(surface);
            applyMute();
            player.prepareAsync();
        } catch (Exception e) {
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(int positionMs) {
        if (mediaPlayer != null) mediaPlayer.seekTo(positionMs);
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public void setLooping(boolean looping) {
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyMute();
    }

    private void applyMute() {
        if (mediaPlayer != null) mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    /** A flag for all players; nothing in this stand-in reads it. */
    public void setPlayerFlag(boolean playerFlag) {
        this.playerFlag = playerFlag;
    }

    public static void onPause() {
        GSYMediaPlayerListener current = instance().listener;
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        GSYMediaPlayerListener current = instance().listener;
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.releaseMediaPlayer();
        if (current != null) current.onCompletion();
    }

    /** Leaves the full-screen player shown in this activity, if there is one; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
