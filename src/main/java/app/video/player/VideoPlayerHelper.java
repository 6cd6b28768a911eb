package app.video.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * The app's access to the one shared video player. The static calls act on the player view that
 * is playing now (pause and resume keep its state on screen); the instance calls act on the
 * shared media player itself.
 */
public class VideoPlayerHelper {

    private static final VideoPlayerHelper INSTANCE = new VideoPlayerHelper();

    private VideoPlayerHelper() {
    }

    public static VideoPlayerHelper getInstance() {
        return INSTANCE;
    }

    public static GSYVideoManager getPlayerManager() {
        return GSYVideoManager.instance();
    }

    public static GSYVideoManager getPlayer() {
        return GSYVideoManager.instance();
    }

    public static void pause() {
        GSYVideoManager.onPause();
    }

    public static void pauseAll() {
        pause();
    }

    public static void pauseVideo() {
        pause();
    }

    public static void resume() {
        GSYVideoManager.onResume();
    }

    public static void resumeAll() {
        resume();
    }

    public static void resumeVideo() {
        resume();
    }

    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }

    public static void releaseAll() {
        release();
    }

    public static void releaseAllVideos() {
        release();
    }

    /**
     * True when a full-screen player was showing in this context and has been closed, so the
     * back press is used up.
     */
    public static boolean backFromFullScreen(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public static boolean isBackHandled(Context context) {
        return backFromFullScreen(context);
    }

    public void start() {
        GSYVideoManager.instance().start();
    }

    public boolean isMuted() {
        return GSYVideoManager.instance().isNeedMute();
    }

    public void setMuted(boolean muted) {
        GSYVideoManager.instance().setNeedMute(muted);
    }

    public GSYMediaPlayerListener listener() {
        return GSYVideoManager.instance().listener();
    }

    public void releaseMediaPlayer() {
        GSYVideoManager.instance().releaseMediaPlayer();
    }
}
