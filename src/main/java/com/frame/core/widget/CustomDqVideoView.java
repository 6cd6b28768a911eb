/*
 * Builds a video player on GSYVideoPlayer with its own layout, a play/pause image (bottom_control)
 * and controls that hide on their own. setStateAndUi maps each playback state to a changeUiTo*
 * method, and those set four visibilities through setControlVisibility and mostly post a 500 ms
 * delayed hide of the thumbnail layout through the static helpers. Taps on the surface flip
 * between a show and a clear layout based on the top container, while a one-shot 1-second Timer
 * runs DismissControlTask to clear the controls. Pause and resume go through the VideoPlayerHelper
 * singleton, and the seek, volume and brightness dialogs are replaced by empty overrides.
 */
package com.frame.core.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.core.R;
import com.frame.core.widget.videoplay.YCVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import app.video.player.VideoPlayerHelper;

public class CustomDqVideoView extends GSYVideoPlayer {

    /**
     * Replaced by a fresh Timer on every startDismissControlViewTimer call;
     * cancelDismissControlViewTimer cancels it but leaves the reference in place.
     */
    public Timer dismissTimer;
    /**
     * Looked up by id in init; setControlVisibility sets it to GONE on every call and drives its
     * animation when it is an ENDownloadView.
     */
    public View loadingView;
    public DismissControlTask dismissTask;
    private TextView titleView;
    /**
     * startImage is the bottom_control image that acts as the play/pause button; updateStartImage
     * keeps its icon in line with the state.
     */
    private ImageView startImage, backButton;

    public CustomDqVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDqVideoView(Context context) {
        super(context);
    }

    /**
     * Each static helper here either calls setViewShowState on the given instance or returns that
     * instance's mThumbImageViewLayout or mCurrentState; the delayed runnables and
     * DismissControlTask reach the player only through them, and helpers with different names do
     * the same thing.
     */
    public static void setErrorViewState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static RelativeLayout getThumbForPlaying(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static void setPlayingClearState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static RelativeLayout getThumbForPreparing(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static RelativeLayout getThumbForControls(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static void setLoadingViewState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static void setBufferingShowState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static RelativeLayout getThumbForPause(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static RelativeLayout getThumbForPausedShow(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static void setBufferingClearState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static RelativeLayout getThumbForBufferingClear(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static RelativeLayout getThumbForPlayingClear(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static RelativeLayout getThumbForBack(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static void setBackButtonState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static RelativeLayout getThumbForError(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static void setPlayingShowState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static void setPausedShowState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static int getPlayStateForHide(CustomDqVideoView instance) {
        return instance.mCurrentState;
    }

    public static void setPreparingShowState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static void setControlsShowState(CustomDqVideoView instance, View view, int visible) {
        instance.setViewShowState(view, visible);
    }

    public static RelativeLayout getThumbForBuffering(CustomDqVideoView instance) {
        return instance.mThumbImageViewLayout;
    }

    public static int getPlayStateForTimer(CustomDqVideoView instance) {
        return instance.mCurrentState;
    }

    public static int getPlayStateForCheck(CustomDqVideoView instance) {
        return instance.mCurrentState;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widge_layout_player2;
    }

    @Override
    public void init(Context context) {
        // GSYVideoType.setShowType is a static setting, so this call applies beyond this one view
        // and runs before the base init.
        GSYVideoType.setShowType(0);
        super.init(context);
        // These lookups come after super.init, which inflates the layout returned by getLayoutId,
        // so the ids resolve against widge_layout_player2.
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        startImage = findViewById(R.id.bottom_control);
        loadingView = findViewById(R.id.loading);
        // Clicks on the play/pause image go to this class's onClick, which handles the
        // bottom_control id after the base handler.
        startImage.setOnClickListener(this);
        // The bottom bar is hidden from the start.
        mBottomContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // A null title returns false even though the base setup has already run, and titleView
        // then keeps its previous text.
        if (!super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title))
            return false;
        if (title == null)
            return false;
        titleView.setText(title);
        return true;
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // The switch reads mCurrentState after the base call; buffering and error change only the
        // UI, leaving any running dismiss timer in place.
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL: //正常状态
                changeUiToNormal();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING: //播放中状态
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START: //缓冲状态
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE://播放暂停状态
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE://播放完成状态
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR: //播放错误状态
                changeUiToError();
                break;
            // Preparing uses showPreparingControls, which keeps the thumbnail visible, instead of
            // changeUiToPreparingShow, which hides it after 500 ms.
            case CURRENT_STATE_PREPAREING: //准备状态
                showPreparingControls();
                startDismissControlViewTimer();
                break;
        }
    }

    @Override
    public void startPlayLogic() {
        // Both the play button and the Wi-Fi dialog land here, so every start also arms the
        // dismiss timer through prepareAndStart.
        prepareAndStart();
    }

    /**
     * Left empty because tap handling is done in onTouch through toggleControlsVisibility.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Each release on the surface restarts the 1-second countdown before the
                    // controls are toggled.
                    startDismissControlViewTimer();
                    // A drag that moved the seek position or volume is not counted as a tap, so it
                    // does not toggle the controls.
                    if (!mChangePosition && !mChangeVolume) {
                        toggleControlsVisibility();
                    }
            }
        } else if (id == com.shuyu.gsyvideoplayer.R.id.progress) {
            // Holding the progress bar cancels the countdown so the controls stay visible while
            // seeking, and releasing it starts the countdown again.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        // The event always goes on to the base class, so its own gesture handling still runs after
        // the timer work.
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click; the block below acts only on the
        // bottom_control image.
        super.onClick(v);
        if (v.getId() == R.id.bottom_control) {
            // With no URL set the click only shows the no_url toast and leaves the state
            // unchanged.
            if (TextUtils.isEmpty(mUrl)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // From normal or error, a non-file URL on a non-Wi-Fi connection with mNeedShowWifiTip
            // set stops at showWifiDialog, which starts playback once the user confirms.
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                    showWifiDialog();
                    return;
                }
                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_PLAYING) {//播放中
                // Pausing goes through the shared VideoPlayerHelper, then setStateAndUi(PAUSE)
                // redraws the pause layout and cancels the dismiss timer; the callback fires
                // afterwards, choosing the fullscreen variant when mIfCurrentIsFullscreen is set.
                VideoPlayerHelper.getInstance().pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {//暂停
                // On resume the callback fires before playback restarts, the reverse of the pause
                // branch; setStateAndUi(PLAYING) then restarts the dismiss timer.
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                VideoPlayerHelper.getInstance().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {//播放完成
                // A finished video restarts through startPlayLogic with no Wi-Fi check; states not
                // handled here, such as preparing or buffering, ignore the click.
                startPlayLogic();
            }
        }
    }

    /**
     * This override and the five after it are empty, so seek, volume and brightness gestures show
     * no popup of their own.
     */
    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        //不展示
    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        //不展示
    }

    @Override
    public void dismissVolumeDialog() {

    }

    @Override
    public void showBrightnessDialog(float percent) {
//        不展示亮度
    }

    @Override
    public void dismissBrightnessDialog() {

    }

    /**
     * Left empty, so base-class calls to hide all widgets change nothing; the controls are hidden
     * only through changeUiToPlayingClear and the other layout methods.
     */
    @Override
    public void hideAllWidget() {
    }

    @Override
    public void showWifiDialog() {
        // Confirming dismisses the dialog and starts playback through startPlayLogic; cancelling
        // only dismisses it and the state stays as it was.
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
    public void startDismissControlViewTimer() {
        // Cancelling first means at most one pending task at a time; repeated calls push the hide
        // back to a full second from the latest call.
        cancelDismissControlViewTimer();
        dismissTimer = new Timer();
        dismissTask = new DismissControlTask();
        // A single run after 1000 ms, not a repeating schedule; the task runs on the Timer's own
        // thread, not the UI thread.
        dismissTimer.schedule(dismissTask, 1000);
    }

    @Override
    public void cancelDismissControlViewTimer() {
        // Both are null-checked because the first call can come before any timer has been created;
        // cancelling an already cancelled Timer or TimerTask does nothing.
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        if (dismissTask != null) {
            dismissTask.cancel();
        }

    }

    //准备中时只显示顶部栏
    public void showNormalControls() {
        // Called from toggleControlsVisibility while preparing and the top bar is showing; it
        // hides the loading animation and, 500 ms later, the thumbnail.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        // The delayed post lets the thumbnail stay on screen briefly before it is set INVISIBLE;
        // most layout methods below use this same 500 ms pattern.
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setControlsShowState(CustomDqVideoView.this, getThumbForControls(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    //重置控制界面
    @Override
    public void changeUiToNormal() {
        // Unlike most layouts, the thumbnail is made visible here and no delayed hide is posted,
        // so the cover stays up in the normal state.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    //显示准备中
    @Override
    public void changeUiToPreparingShow() {
        // Passing VISIBLE as the fourth value starts the loading animation; the thumbnail is
        // hidden 500 ms later.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPreparingShowState(CustomDqVideoView.this, getThumbForPreparing(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    //显示准备中，显示封面
    private void showPreparingControls() {
        // The preparing layout of setStateAndUi: top bar and loading animation with the cover kept
        // visible and no delayed hide.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        // Only the top bar stays visible; updateStartImage switches the play/pause image to the
        // pause icon because the state is playing.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPlayingShowState(CustomDqVideoView.this, getThumbForPlaying(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    //显示暂停
    public void showPausedControls() {
        // Shows the top bar and start button like the pause layout; toggleControlsVisibility uses
        // it as the show layout while playing.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPausedShowState(CustomDqVideoView.this, getThumbForPausedShow(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    //隐藏按钮group
    public void changeUiToPlayingClear() {
        // All four values are INVISIBLE, so the top bar, bottom bar and start button are hidden
        // and the loading animation is reset; DismissControlTask ends here too.
        setControlVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setPlayingClearState(CustomDqVideoView.this, getThumbForPlayingClear(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    @Override
    public void changeUiToPauseShow() {
        // Top bar and start button are shown; the helper named for the loading view is in fact
        // given the thumbnail layout, which is hidden after 500 ms.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setLoadingViewState(CustomDqVideoView.this, getThumbForPause(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    public void changeUiToPauseClear() {
        // The clear counterpart of changeUiToPauseShow; the back-button helper also targets the
        // thumbnail layout.
        setControlVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBackButtonState(CustomDqVideoView.this, getThumbForBack(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        // The fourth value is VISIBLE, so the loading animation starts if its state is 0, with the
        // top bar shown.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBufferingShowState(CustomDqVideoView.this, getThumbForBuffering(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    public void changeUiToPlayingBufferingClear() {
        // Hides the bars and start button but keeps the fourth value VISIBLE, so the loading
        // animation is left running while the controls are cleared.
        setControlVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        updateStartImage();
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBufferingClearState(CustomDqVideoView.this, getThumbForBufferingClear(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    @Override
    public void changeUiToError() {
        // Error shows the top bar and start button; updateStartImage gives the play icon so a
        // click can retry from the error state.
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                setErrorViewState(CustomDqVideoView.this, getThumbForError(CustomDqVideoView.this), View.INVISIBLE);
            }
        }, 500);
    }

    @Override
    public void changeUiToCompleteShow() {
        setControlVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        // As in the normal state, the thumbnail is shown and stays, so the cover is visible once
        // playback finishes.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    public void changeUiToCompleteClear() {
        // Clears every control but keeps the cover visible, unlike the playing and pause clear
        // layouts, which hide the thumbnail.
        setControlVisibility(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
    }

    /**
     * Sets the top container to x, bottom container to y and start button to z; i only drives the
     * loading animation. Example: changeUiToPlayingBufferingShow passes VISIBLE, INVISIBLE,
     * INVISIBLE, VISIBLE, so the top bar shows, the bottom bar and start button hide, and the
     * download animation starts.
     */
    public void setControlVisibility(int x, int y, int z, int i) {
        mTopContainer.setVisibility(x);
        mBottomContainer.setVisibility(y);
        mStartButton.setVisibility(z);
        // The loading view is set to GONE on every call, whatever i is; the branch below only
        // starts or resets its animation.
        loadingView.setVisibility(View.GONE);
        if (loadingView instanceof ENDownloadView) {
            ENDownloadView downloadView = (ENDownloadView) loadingView;
            // View.VISIBLE is 0, so a VISIBLE fourth value starts the animation only when
            // getCurrentState() returns 0, and any other value resets it.
            if (i == 0) {
                if (downloadView.getCurrentState() == 0) {
                    downloadView.start();
                }
            } else {
                downloadView.reset();
            }
        }
    }

    public void setOnBackListener(YCVideoPlayer.OnBackListener listener){
        // backButton is set in init, so this must be called after the view is initialised; each
        // click forwards to the listener's onBackClicked.
        backButton.setOnClickListener(v -> listener.onBackClicked());
    }

    //开始播放
    public void prepareAndStart() {
        // Prepares the video through the base class and arms the 1-second timer, so controls clear
        // once playback starts.
        prepareVideo();
        startDismissControlViewTimer();
    }

    //更新播放按钮
    public void updateStartImage() {
        // Nothing is updated, the startImage icon included, unless mStartButton is an ENPlayView.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView playView = (ENPlayView) mStartButton;
            // Animation length for the play/pause morph, set on every call before play() or
            // pause().
            playView.setDuration(100);
            // Only the playing state gets the pause icon; error and every other state get the same
            // play icon and paused animation.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playView.play();
                startImage.setImageResource(R.mipmap.user_ic_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playView.pause();
                startImage.setImageResource(R.mipmap.user_ic_video_play_icon);
            } else {
                playView.pause();
                startImage.setImageResource(R.mipmap.user_ic_video_play_icon);
            }
        }
    }

    //定时隐藏控制界面
    public class DismissControlTask extends TimerTask {
        @Override
        public void run() {
            // The three getters all read mCurrentState, so controls clear in every state except
            // normal, error and auto-complete, including pause, preparing and buffering.
            if (getPlayStateForCheck(CustomDqVideoView.this) != CURRENT_STATE_NORMAL && getPlayStateForHide(CustomDqVideoView.this) != CURRENT_STATE_ERROR && getPlayStateForTimer(CustomDqVideoView.this) != CURRENT_STATE_AUTO_COMPLETE) {
                // The task runs off the UI thread, so the clear is posted with runOnUiThread; when
                // the context is not an Activity the controls are left as they are.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(CustomDqVideoView.this::changeUiToPlayingClear);
                }
            }
        }
    }

    /**
     * The visibility of the top container decides show versus clear for each state. In the
     * playing state the "show" branch uses the paused layout. The error and normal states do not
     * toggle.
     */
    public void toggleControlsVisibility() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mTopContainer.getVisibility() == View.VISIBLE) {
                showNormalControls();
            } else {
                changeUiToPreparingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mTopContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
            } else {
                showPausedControls();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mTopContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mTopContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mTopContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    public interface BackClickListener {
        void onBackClick();
    }
}
