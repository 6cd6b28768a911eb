/*
 * Shows a looping cat frame animation and, on a tap or a playHand call, pauses the loop and builds
 * a second FrameAnimator over the hand frames. Both frame lists come from resource arrays chosen
 * by the app's task style. The loop animator lives in the frameAnimator field and is reused. The
 * handPlaying flag stops a new hand animator being built while one is running. When the hand
 * animator reports its end, its listener clears the flag and calls startFrameAnimation, which
 * resumes the paused loop.
 */
package com.app.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.mine.R;
import com.frame.core.utils.AppComUtils;

import app.dialog.FrameAnimator;

public class TaskCatView extends AppCompatImageView {

    /**
     * Set true by the hand animator's onLoopStart and false by its onAnimationEnd. It stays false
     * until onLoopStart fires, so taps made before that still get through.
     */
    private boolean handPlaying = false;
    /**
     * Null until startFrameAnimation builds it, and null again after resetAnimation clears it.
     */
    public FrameAnimator frameAnimator;

    public TaskCatView(Context context) {
        this(context, null);
    }

    public TaskCatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskCatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameAnimator = null;
        initView(context);
    }

    /**
     * 初始化view
     *
     * @param context context
     */
    private void initView(Context context) {
        // 开始帧动画
        startFrameAnimation(context);
        // 点击猫，播放动画
        setOnClickListener(v -> playHandAnimation(context));
    }


    /**
     * Task style 2 or 3 selects its own array, and any other value selects the default. An item
     * that is not a resource gives -1. The ids are copied out before recycle, because the
     * TypedArray must not be read after that.
     */
    private int[] getRes() {
        TypedArray typedArray;
        if (AppComUtils.INSTANCE.getTaskStyle() == 2) {
            typedArray = getResources().obtainTypedArray(R.array.taskViewPics2);
        } else if (AppComUtils.INSTANCE.getTaskStyle() == 3) {
            typedArray = getResources().obtainTypedArray(R.array.taskViewPics3);
        } else {
            typedArray = getResources().obtainTypedArray(R.array.taskViewPics);
        }
        int length = typedArray.length();
        int[] resIds = new int[length];

        for (int i = 0; i < length; i++) {
            resIds[i] = typedArray.getResourceId(i, -1);
        }

        typedArray.recycle();
        return resIds;
    }

    /**
     * Works like getRes, but over the hand frame arrays.
     */
    private int[] getHandRes() {
        TypedArray typedArray;
        if (AppComUtils.INSTANCE.getTaskStyle() == 2) {
            typedArray = getResources().obtainTypedArray(R.array.taskViewHandPics2);
        } else if (AppComUtils.INSTANCE.getTaskStyle() == 3) {
            typedArray = getResources().obtainTypedArray(R.array.taskViewHandPics3);
        } else {
            typedArray = getResources().obtainTypedArray(R.array.taskViewHandPics);
        }
        int length = typedArray.length();
        int[] resIds = new int[length];

        for (int i = 0; i < length; i++) {
            resIds[i] = typedArray.getResourceId(i, -1);
        }

        typedArray.recycle();
        return resIds;
    }

    /**
     * 开启帧动画
     *
     * @param context context
     */
    private void startFrameAnimation(Context context) {
        // The loop animator is built only once, so later calls, such as the one after a hand
        // animation ends, reuse the same animator.
        if (frameAnimator == null) {
            frameAnimator = new FrameAnimator(this, getRes(), 83, true);
        }
        // Resumes the loop that playHandAnimation paused.
        if (frameAnimator.isPaused()) {
            frameAnimator.resume();
        }
    }

    /**
     * 播放手的动画
     *
     * @param context context
     */
    private void playHandAnimation(Context context) {
        if (handPlaying) return;
        // 暂停猫动画
        if (!frameAnimator.isPaused()) {
            frameAnimator.pause();
        }
        // This local shadows the field, so the field still holds the paused loop that
        // onAnimationEnd resumes.
        FrameAnimator frameAnimator = new FrameAnimator(this, getHandRes(), 83, false);
        frameAnimator.setListener(new FrameAnimator.AnimationListener() {
            @Override
            public void onLoopStart() {
                handPlaying = true;
            }

            @Override
            public void onLoopEnd() {

            }

            @Override
            public void onAnimationEnd() {
                // Clears the guard first so the next tap is accepted, then resumes the loop.
                handPlaying = false;
                // 恢复猫动画
                startFrameAnimation(context);
            }
        });
    }

    /**
     * 重新开启猫动画
     * @param context context
     */
    public void resetAnimation(Context context) {
        // Clearing the field makes startFrameAnimation build a new animator, which re-reads the
        // frame arrays for the current task style.
        if (frameAnimator != null) {
            frameAnimator.pause();
            frameAnimator.stop();
            frameAnimator = null;
        }
        startFrameAnimation(context);
    }

    /**
     * 供外部调用，播放手的动画
     */
    public void playHand() {
        // Uses the view's own context, the same one a tap would pass.
        playHandAnimation(getContext());
    }

}
