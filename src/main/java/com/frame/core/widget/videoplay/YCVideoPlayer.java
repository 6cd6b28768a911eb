/*
 * Extends GSYVideoPlayer and drives its own control overlay from the player state: the top bar,
 * bottom container, start button and loading view change visibility together through
 * setControlVisibility. setStateAndUi picks the layout for each new state and also arms or cancels
 * a 2.5 second auto-hide timer. That timer is a static field shared by every instance. Taps on the
 * bottom control move between normal, playing, paused and completed through the shared
 * VideoPlayerHelper. Taps on the surface toggle between the shown and cleared layout of the
 * current state.
 */
package com.frame.core.widget.videoplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.core.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import app.video.player.VideoPlayerHelper;

/**
 * Video player view with a reduced control set: top bar, bottom play/pause control, centre start
 * button and a loading view. The volume, brightness and seek dialogs are left empty on purpose;
 * off wifi, a network video asks before it plays.
 */
public class YCVideoPlayer extends GSYVideoPlayer {

    /**
     * Static, so all instances share one timer; a cancel from any player stops the pending hide of
     * all of them.
     */
    public static Timer dismissTimer;
  private  TextView titleView;
  private  ImageView playPauseButton;
  private  ImageView backButton;
  /**
   * Read by setControlVisibility on every state change, so it must be set by init before any state
   * is applied.
   */
  public View loadingView;
  public HideControlTask hideTask;

    public YCVideoPlayer(Context context) {
        super(context);
    }

    public YCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widge_layout_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        //GSYVideoPlayer提供的内置控件中，需要使用的，需要实例化，如不需要就不用实现
        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title);
        // The bottom control routes its clicks to onClick below, which handles them by its id.
        playPauseButton = (ImageView) findViewById(R.id.bottom_control);
        loadingView = findViewById(R.id.loading);
        playPauseButton.setOnClickListener(this);
    }

    /**
     * 音量、亮度、进度调节控制UI显示（统一赋值为空方法）
     */

    @Override
    public void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("当前非wifi网络，是否继续播放？")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    @Override
    public void dismissProgressDialog() {
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    @Override
    public void dismissVolumeDialog() {
    }

    @Override
    public void showBrightnessDialog(float percent) {
    }

    @Override
    public void dismissBrightnessDialog() {
    }

    /**
     * click事件
     */
    @Override
    public void onClick(View v) {
        // super handles its own view ids first; only bottom_control is handled here. Clicks while
        // preparing or buffering fall through every branch and do nothing.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.bottom_control) {
            if (TextUtils.isEmpty(mUrl)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // From normal or error a tap starts playback; from auto-complete it replays through
            // the same startPlayLogic.
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                // Addresses starting with "file" never trigger the wifi prompt; network addresses
                // do when not on wifi and the prompt is enabled; the video starts once the user
                // confirms the prompt.
                if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                    showWifiDialog();
                    return;
                }
                startPlayLogic();

            } else if (mCurrentState == CURRENT_STATE_PLAYING) {
                // The shared player is paused before the UI moves to PAUSE; setStateAndUi then
                // shows the paused controls and cancels the hide timer.
                VideoPlayerHelper.getInstance().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                // On resume the click callback fires before playback restarts, while on pause it
                // fires after; the fullscreen flag picks which callback variant is used.
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                VideoPlayerHelper.getInstance().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                startPlayLogic();
            }
        }
    }

    @Override
    public void startPlayLogic() {
        // Routes every start through prepareAndPlay, so the hide timer is armed on each start.
        prepareAndPlay();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On a surface release the hide timer restarts, and the controls toggle unless the gesture
        // changed position or volume. On the progress bar, a press holds the controls up while
        // dragging and the release re-arms the timer. super always gets the event.
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    if (!mChangePosition && !mChangeVolume) {
                        toggleControls();
                    }
                    break;
            }
        } else if (id == com.shuyu.gsyvideoplayer.R.id.progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void startDismissControlViewTimer() {
        // A cancelled java.util.Timer cannot schedule again, so a new Timer is built each time.
        // Example: a tap at 0 s and another at 1 s leave a single hide, at 3.5 s.
        cancelDismissControlViewTimer();
        dismissTimer = new Timer();
        hideTask = new HideControlTask();
        dismissTimer.schedule(hideTask, 2500);
    }

    /**
     * For each state, a visible bottom container means hide and a hidden one means show. In the
     * preparing state, hiding keeps only the top bar. Normal and error states are ignored.
     */
    public void toggleControls() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                showTopBarOnly();
            } else {
                changeUiToPreparingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }

        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }

        }
    }

    /**
     * All three return the same field; HideControlTask reads the state through them from the timer
     * thread.
     */
    public static int stateOfPlayer(YCVideoPlayer v) {
        return v.mCurrentState;
    }

    public static int stateOfCurrent(YCVideoPlayer v) {
        return v.mCurrentState;
    }

    public static int stateOfVideo(YCVideoPlayer v) {
        return v.mCurrentState;
    }

    public void prepareAndPlay() {
        // The hide timer is armed right after preparation starts, so the controls shown for
        // preparing clear after 2.5 s.
        prepareVideo();
        startDismissControlViewTimer();
    }

    private void showPreparingControls() {
        // Unlike changeUiToPreparingShow, this also shows the bottom container; setStateAndUi uses
        // it for the preparing state.
        setControlVisibility(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    public void showTopBarOnly() {
        setControlVisibility(View.VISIBLE,View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    public void updateStartImage() {
        // Only an ENPlayView start button is animated, and the bottom control image is updated
        // only in that case too. Playing shows the pause icon; every other state shows the play
        // icon.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
                playPauseButton.setImageResource(R.mipmap.user_ic_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR ) {
                enPlayView.pause();
                playPauseButton.setImageResource(R.mipmap.user_ic_video_play_icon);
            } else {
                enPlayView.pause();
                playPauseButton.setImageResource(R.mipmap.user_ic_video_play_icon);
            }
        }
    }

    @Override
    public void changeUiToNormal() {
        // The arguments are in declaration order: top, bottom, start button, loading.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void changeUiToPreparingShow() {
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    @Override
    public void changeUiToError() {
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void changeUiToPauseShow() {
        setControlVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPauseClear() {
        setControlVisibility(View.INVISIBLE,View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        setControlVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPlayingClear() {
        setControlVisibility(View.INVISIBLE,View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        setControlVisibility(View.VISIBLE,View.VISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    public void changeUiToPlayingBufferingClear() {
        // The buffering clear layout hides the controls but leaves the loading view on.
        setControlVisibility(View.INVISIBLE, View.INVISIBLE,View.INVISIBLE, View.VISIBLE);
        updateStartImage();
    }

    @Override
    public void changeUiToCompleteShow() {
        setControlVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    public void changeUiToCompleteClear() {
        // The complete clear layout keeps the start button visible, so replay stays reachable
        // after the controls hide.
        setControlVisibility(View.INVISIBLE,View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    /**
     * Left empty along with onClickUiToggle; showing and hiding is driven from onTouch through
     * toggleControls.
     */
    @Override
    public void hideAllWidget() {
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    /**
     * 设置控件显示或隐藏
     *
     * @param top     top
     * @param bottom  底部进度
     * @param loading 加载loading
     * @param startBtn  开始按钮
     */
    public void setControlVisibility(int top,int bottom, int startBtn, int loading) {
        mTopContainer.setVisibility(top);
        mBottomContainer.setVisibility(bottom);
        mStartButton.setVisibility(startBtn);
        loadingView.setVisibility(loading);
        // The loading animation starts only when getCurrentState returns 0, so a running animation
        // is not restarted. Any non-visible value resets it.
        if (loadingView instanceof ENDownloadView) {
            ENDownloadView enDownloadView = (ENDownloadView) loadingView;
            if (loading == View.VISIBLE) {
                if (enDownloadView.getCurrentState() == 0) {
                    enDownloadView.start();
                }
            } else {
                enDownloadView.reset();
            }
        }
    }

    @Override
    public void setStateAndUi(int state) {
        // super runs first to update mCurrentState, which the switch reads. Preparing and playing
        // arm the hide timer; normal, pause and complete cancel it; buffering and error leave it
        // as it was.
        super.setStateAndUi(state);
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                showPreparingControls();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // super is always called and its result ignored. The result is false only for a null
        // title, and then the title view keeps its old text.
        super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
        if (title == null) {
            return false;
        }
        titleView.setText(title);
        return true;
    }

    @Override
    public void cancelDismissControlViewTimer() {
        // Both are cancelled but the fields keep their references; startDismissControlViewTimer
        // replaces them.
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    public interface OnBackListener {
        void onBackClicked();
    }

    public void setOnBackListener(OnBackListener listener) {
        // The listener is captured by the click lambda, so a null listener fails only when back is
        // tapped.
        backButton.setOnClickListener(v -> listener.onBackClicked());
    }

    /**
     * Runs on the Timer thread, not the UI thread. Normal, error and complete are skipped because
     * those layouts stay on screen.
     */
    public class HideControlTask extends TimerTask {
        @Override
        public void run() {
            if (stateOfPlayer(YCVideoPlayer.this) != CURRENT_STATE_NORMAL && stateOfCurrent(YCVideoPlayer.this) != CURRENT_STATE_ERROR && stateOfVideo
                    (YCVideoPlayer.this) != CURRENT_STATE_AUTO_COMPLETE) {
                // View changes have to run on the UI thread, so this needs an Activity context;
                // with any other context nothing is hidden. While buffering, the loading view
                // stays shown.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(stateOfPlayer(YCVideoPlayer.this) == CURRENT_STATE_PLAYING_BUFFERING_START
                            ? YCVideoPlayer.this::changeUiToPlayingBufferingClear : YCVideoPlayer.this::changeUiToPlayingClear);
                }
            }
        }
    }

}
