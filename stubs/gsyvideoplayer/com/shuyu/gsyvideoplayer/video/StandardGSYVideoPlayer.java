// Stand-in for GSYVideoPlayer: StandardGSYVideoPlayer, the player with the standard controls: the bars and the start
// button show and hide with the play state and a tap, "loading" turns while preparing or buffering, seek / volume /
// brightness drags show their value in the middle, and a mobile network asks before playing.
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private View mLoadingProgressBar;
    private TextView mDialogText;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The library's StandardGSYVideoPlayer returns its own standard layout resource here. In
        // this stub, 0 makes the base class build the views in code instead.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mLoadingProgressBar = find("loading");
        if (mLoadingProgressBar == null) {
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            mLoadingProgressBar = new ENDownloadView(context);
            addView(mLoadingProgressBar, new LayoutParams(size, size, Gravity.CENTER));
        }
        // This one text view over the video serves the seek, volume and brightness drags alike.
        // The library shows each of these in a separate Dialog window with its own layout.
        mDialogText = new TextView(context);
        mDialogText.setTextColor(Color.WHITE);
        mDialogText.setBackgroundColor(0x99000000);
        mDialogText.setVisibility(View.GONE);
        addView(mDialogText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        changeUiToNormal();
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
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

    private void show(int top, int bottom, int start, int loading, int thumb) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView download = (ENDownloadView) mLoadingProgressBar;
            if (loading == VISIBLE) {
                if (download.getCurrentState() == ENDownloadView.STATE_PRE) download.start();
            } else {
                download.reset();
            }
        }
        if (mStartButton instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        }
    }

    @Override
    protected void changeUiToNormal() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void hideAllWidget() {
        // When the controls hide, the library's player also shows a thin progress bar along the
        // bottom edge; this stub has no such bar.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
        if (mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
            startDismissControlViewTimer();
        } else {
            changeUiToPauseShow();
        }
    }

    @Override
    protected void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("当前非wifi网络，是否继续播放？")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showDialogText(String text) {
        mDialogText.setText(text);
        mDialogText.setVisibility(VISIBLE);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        showDialogText(seekTime + " / " + totalTime);
    }

    @Override
    protected void dismissProgressDialog() {
        mDialogText.setVisibility(GONE);
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        showDialogText("音量 " + volumePercent + "%");
    }

    @Override
    protected void dismissVolumeDialog() {
        mDialogText.setVisibility(GONE);
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        showDialogText("亮度 " + (int) (percent * 100) + "%");
    }

    @Override
    protected void dismissBrightnessDialog() {
        mDialogText.setVisibility(GONE);
    }
}
