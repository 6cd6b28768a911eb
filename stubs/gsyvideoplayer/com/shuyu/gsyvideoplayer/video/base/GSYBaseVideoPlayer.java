// Stand-in for GSYVideoPlayer: GSYBaseVideoPlayer, a video view playing through GSYVideoManager's MediaPlayer onto a
// TextureView. It takes its views from the subclass layout by id name (start, surface_container, thumb, layout_top,
// layout_bottom, back, title, progress, current, total, fullscreen) and keeps the play state (CURRENT_STATE_*):
// start button, tap / drag gestures on the video (seek, volume, brightness), progress bar, full screen in the
// activity's content view. The UI of each state is the subclass's (changeUiTo*). Caching while playing is not done:
// the address is played as it is.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, View.OnTouchListener,
        GSYMediaPlayerListener, TextureView.SurfaceTextureListener, SeekBar.OnSeekBarChangeListener {
    public static final int FULLSCREEN_ID = View.generateViewId();

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;

    private boolean mLooping;
    private boolean mIsTouchWiget = true;
    private boolean mLockLand;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private TextureView mTextureView;
    private GSYBaseVideoPlayer mOriginPlayer;
    private float mDownX, mDownY;
    private int mDownPosition, mDownVolume, mSeekTimePosition;
    private boolean mChangeBrightness;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
            int position = GSYVideoManager.instance().getCurrentPosition();
            int duration = GSYVideoManager.instance().getDuration();
            if (mProgressBar != null && duration > 0) mProgressBar.setProgress(position * 100 / duration);
            if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
            if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
            postDelayed(this, 300);
        }
    };

    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            hideAllWidget();
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 builds the standard views in code. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mStartButton = find("start");
            mTextureViewContainer = find("surface_container");
            mThumbImageViewLayout = find("thumb");
            mTopContainer = find("layout_top");
            mBottomContainer = find("layout_bottom");
            mBackButton = find("back");
            mTitleTextView = find("title");
            mProgressBar = find("progress");
            mCurrentTimeTextView = find("current");
            mTotalTimeTextView = find("total");
            mFullscreenButton = find("fullscreen");
        } else {
            buildDefaultLayout(context);
        }
        // Views a layout leaves out are kept off screen, so the state code can still set them.
        if (mTextureViewContainer == null) mTextureViewContainer = addLayer(new FrameLayout(context), 0);
        if (mThumbImageViewLayout == null) mThumbImageViewLayout = new RelativeLayout(context);
        if (mTopContainer == null) mTopContainer = new FrameLayout(context);
        if (mBottomContainer == null) mBottomContainer = new FrameLayout(context);
        if (mStartButton == null) mStartButton = new View(context);
        mStartButton.setOnClickListener(this);
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(this);
        if (mBackButton != null) mBackButton.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
            mProgressBar.setOnTouchListener(this);
        }
    }

    /** Surface, cover, top bar (back, title), bottom bar (time, progress, full screen) and the start button. */
    protected void buildDefaultLayout(Context context) {
        mTextureViewContainer = addLayer(new FrameLayout(context), 0);
        mThumbImageViewLayout = addLayer(new RelativeLayout(context), 0);
        LinearLayout top = new LinearLayout(context);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        mTopContainer = addLayer(top, Gravity.TOP);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mProgressBar = new SeekBar(context);
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mCurrentTimeTextView);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(mTotalTimeTextView);
        bottom.addView(mFullscreenButton);
        mBottomContainer = addLayer(bottom, Gravity.BOTTOM);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mStartButton = new moe.codeest.enviews.ENPlayView(context);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
    }

    private <T extends View> T addLayer(T view, int gravity) {
        boolean full = gravity == 0;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T find(String idName) {
        // Views are found by id name in the app's own package, so a custom layout must use exactly
        // these names. The library's player refers to its own R.id values.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    // ---- set up ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, (File) null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mOriginUrl = url;
        mTitle = title;
        mMapHeadData = mapHeadData;
        if (mTitleTextView != null && title != null) mTitleTextView.setText(title);
        if (isCurrentMediaListener() && mCurrentState != CURRENT_STATE_NORMAL) return false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (isCurrentMediaListener()) GSYVideoManager.instance().setLooping(looping);
    }

    /** Whether drags on the video seek and change the volume outside full screen. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Full screen turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /** This player does not follow the device's rotation. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /** This player enters full screen without an animation. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** This player has no lock button in full screen. */
    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) view.setVisibility(visibility);
    }

    // ---- playing ----

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) previous.onCompletion();
        manager.setListener(this);
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        manager.prepare(getContext(), mUrl, mMapHeadData, mLooping);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) post(mProgressTask);
        if (state == CURRENT_STATE_NORMAL && mProgressBar != null) mProgressBar.setProgress(0);
    }

    private void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Toast.makeText(getContext(), "播放地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (isCurrentMediaListener() && mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoManager.instance().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public void onCompletion() {
        removeTextureView();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onError(int what, int extra) {
        GSYVideoManager.instance().releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    // ---- surface ----

    private void addTextureView() {
        removeTextureView();
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void removeTextureView() {
        if (mTextureView != null) mTextureViewContainer.removeView(mTextureView);
        mTextureView = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (isCurrentMediaListener()) GSYVideoManager.instance().setDisplay(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (isCurrentMediaListener()) GSYVideoManager.instance().setDisplay(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    // ---- clicks and gestures ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) GSYVideoManager.backFromWindowFull(getContext());
            else startWindowFullscreen(getContext(), false, false);
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(getContext());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) return false;
        float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audio == null ? 0 : audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = mChangeVolume = mChangeBrightness = false;
                mDownPosition = GSYVideoManager.instance().getCurrentPosition();
                mDownVolume = audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                cancelDismissControlViewTimer();
                return true;
            case MotionEvent.ACTION_MOVE:
                float threshold = 30 * getResources().getDisplayMetrics().density;
                if ((mIsTouchWiget || mIfCurrentIsFullscreen) && !mChangePosition && !mChangeVolume && !mChangeBrightness) {
                    if (Math.abs(dx) > threshold) {
                        mChangePosition = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
                    } else if (Math.abs(dy) > threshold) {
                        if (mDownX < getWidth() / 2f) mChangeBrightness = true; else mChangeVolume = true;
                    }
                }
                int height = Math.max(getHeight(), 1);
                if (mChangePosition) {
                    int duration = GSYVideoManager.instance().getDuration();
                    mSeekTimePosition = Math.max(0, Math.min(duration, (int) (mDownPosition + dx * duration / Math.max(getWidth(), 1))));
                    showProgressDialog(dx, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition, CommonUtil.stringForTime(duration), duration);
                } else if (mChangeVolume && audio != null) {
                    int volume = Math.max(0, Math.min(maxVolume, mDownVolume + (int) (-dy * maxVolume / height)));
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    showVolumeDialog(-dy, maxVolume == 0 ? 0 : volume * 100 / maxVolume);
                } else if (mChangeBrightness) {
                    Activity activity = CommonUtil.scanForActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        float start = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, start - dy / height / 10f));
                        activity.getWindow().setAttributes(lp);
                        showBrightnessDialog(lp.screenBrightness);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition) {
                    GSYVideoManager.instance().seekTo(mSeekTimePosition);
                    dismissProgressDialog();
                } else if (mChangeVolume) {
                    dismissVolumeDialog();
                } else if (mChangeBrightness) {
                    dismissBrightnessDialog();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    onClickUiToggle(event);
                }
                startDismissControlViewTimer();
                return true;
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int duration = GSYVideoManager.instance().getDuration();
        if (isCurrentMediaListener() && duration > 0) GSYVideoManager.instance().seekTo(seekBar.getProgress() * duration / 100);
        startDismissControlViewTimer();
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        postDelayed(mDismissControlTask, 2500);
    }

    protected void cancelDismissControlViewTimer() {
        removeCallbacks(mDismissControlTask);
    }

    // ---- full screen ----

    /** Shows a new player of this class over the activity's content and hands it the playback. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored in this stub. The library's player
        // uses them to hide the action bar and the status bar while in full screen.
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mOriginPlayer = this;
        full.mUrl = mUrl;
        full.mOriginUrl = mOriginUrl;
        full.mTitle = mTitle;
        full.mMapHeadData = mMapHeadData;
        full.mLooping = mLooping;
        full.mVideoAllCallBack = mVideoAllCallBack;
        if (full.mTitleTextView != null && mTitle != null) full.mTitleTextView.setText(mTitle);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setBackgroundColor(Color.BLACK);
        frameLayout.addView(full, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mLockLand) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        resolveFullVideoShow(activity, full, frameLayout);
        return full;
    }

    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        removeTextureView();
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setListener(gsyVideoPlayer);
            gsyVideoPlayer.addTextureView();
        }
        gsyVideoPlayer.setStateAndUi(mCurrentState);
    }

    /** Called on the full-screen player: removes it and gives the playback back to the player it came from. */
    public void clearFullscreenLayout() {
        cancelDismissControlViewTimer();
        removeCallbacks(mProgressTask);
        removeTextureView();
        View oldF = (View) getParent();
        ViewGroup vp = oldF == null ? null : (ViewGroup) oldF.getParent();
        if (vp != null) vp.removeView(oldF);
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (mOriginPlayer != null && mOriginPlayer.mLockLand && activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mOriginPlayer != null) mOriginPlayer.resolveNormalVideoShow(oldF, vp, this instanceof GSYVideoPlayer ? (GSYVideoPlayer) this : null);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        int state = gsyVideoPlayer != null ? gsyVideoPlayer.mCurrentState : mCurrentState;
        if (gsyVideoPlayer == null || GSYVideoManager.instance().listener() == gsyVideoPlayer) {
            GSYVideoManager.instance().setListener(this);
            addTextureView();
        }
        setStateAndUi(state);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelDismissControlViewTimer();
        removeCallbacks(mProgressTask);
        super.onDetachedFromWindow();
    }

    // ---- UI of the states, by the subclass ----

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void hideAllWidget();

    protected abstract void onClickUiToggle(MotionEvent e);

    protected abstract void showWifiDialog();

    protected abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration);

    protected abstract void dismissProgressDialog();

    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void dismissVolumeDialog();

    protected abstract void showBrightnessDialog(float percent);

    protected abstract void dismissBrightnessDialog();
}
