/*
 * Plays one video full screen, with the screen kept on, inside a YCVideoPlayer view. launch packs
 * a title, URL and optional file name into an Intent, and onCreate reads them back under the same
 * keys. When a file name is given, onCreate registers a local file source before playback starts.
 * Pause and resume are forwarded to the player and recorded in a shared pause state, and onDestroy
 * signals completion and releases the shared media player.
 */
package com.frame.core.widget.videoplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.frame.core.R;
import com.frame.core.utils.LocalStringUtils;

import java.io.File;

import app.ui.dialog.model.PlayerLocalFile;
import app.ui.dialog.model.LocalFileSource;
import app.helper.ids3.util.VideoSourceRegistry;
import app.video.player.VideoPlayerHelper;

public class PlayerActivity extends Activity {

    private String fileName;
    private String videoTitle;
    private String videoUrl;
    private YCVideoPlayer player;

    /**
     * Any of the three values may be null; onCreate treats a null or empty file name as absent.
     */
    public static void launch(Context context, String title, String url, String filename) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("filename", filename);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Detaches the player's callback before the activity finishes, so it is not left attached
        // during teardown.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView, so the window starts full
        // screen and keeps the screen on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoUrl = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");

        fileName = getIntent().getStringExtra("filename");
        // Without a file name, no local source is registered and the URL is passed to the player
        // as given.
        if (!LocalStringUtils.isEmpty(fileName)) {
            app.ui.dialog.model.PlayerLocalFile.setSource(new LocalFileSource(fileName));
            VideoSourceRegistry.register(app.ui.dialog.model.PlayerLocalFile.class);
        }

        player = (YCVideoPlayer) findViewById(R.id.video_player);
        player.setOnBackListener(() -> onBackPressed());
        // The cache directory is created if it is missing and passed with cacheWithPlay set to
        // true.
        File file = new File("/storage/emulated/0/Android/data/com.example.app/cache/nim/video/");
        if (!file.exists()) {
            file.mkdirs();
        }
        player.setUp(videoUrl, true, file, videoTitle);
        player.prepareAndPlay();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The completion listener is optional on the shared helper and is notified before the
        // media player is released.
        if (VideoPlayerHelper.getInstance().listener() != null) {
            VideoPlayerHelper.getInstance().listener().onCompletion();
        }
        VideoPlayerHelper.getInstance().releaseMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause flag is set before the video is paused; onResume clears it only after the
        // video resumes.
        app.ui.dialog.model.PlayerPauseState.setActivityPaused(this, true);
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
        app.ui.dialog.model.PlayerPauseState.setActivityPaused(this, false);
    }

}
