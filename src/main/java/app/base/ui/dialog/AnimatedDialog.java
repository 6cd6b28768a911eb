/*
 * Dialog that scales and fades its content view in on show and out on dismiss, holding back the
 * real dismissal until the exit animation ends. Cancel, outside-touch and full-screen options are
 * kept in fields by setters and pushed to the window and Dialog only in onCreate, which runs on
 * the first show. Every setContentView override captures the view because both animations run on
 * it. show skips finishing activities and swallows exceptions.
 */
package app.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.frame.core.R;

public class AnimatedDialog extends Dialog {

    /**
     * Length in milliseconds of both the show and dismiss animations.
     */
    private static final int ANIMATION_DURATION = 200;
    private View contentView;
    /**
     * True from the start to the end of the exit animation; dismiss returns early while it is set,
     * so repeated calls do nothing.
     */
    private boolean dismissing = false;
    private boolean dismissible = true;
    private boolean outsideTouchCancelable = true;
    private boolean dismissOnBackPress = true;
    private boolean fullScreen = false;
    private OnDismissListener2 onDismissListener;
    private OnShowListener onShowListener;

    public AnimatedDialog(Context context) {
        super(context, R.style.Dialog_BaseDialog);
    }

    @Override
    public void show() {

        Context context = getContext();
        if (context == null) return;
        // Walks wrapper contexts down to the hosting Activity, if any, so a dialog built with a
        // wrapped context is still skipped when its activity is finishing and cannot take a new
        // window.
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        try {
            // The animation starts after super.show because the first show runs onCreate and
            // attaches the window; the show listener fires right away, not when the animation
            // ends.
            super.show();
            animateShow();
            if (onShowListener != null) {
                onShowListener.onShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void dismiss() {
        if (dismissing) return;
        try {
            // The dismiss listener is told as soon as the exit animation is started, about 200 ms
            // before the window is actually removed.
            animateDismiss();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public AnimatedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean cancelable) {
        this.dismissible = cancelable;
    }

    public void setOutsideTouchCancelable(boolean canceledOnTouchOutside) {
        this.outsideTouchCancelable = canceledOnTouchOutside;
    }

    public void setDismissOnBackPress(boolean dismissOnBackPress) {
        this.dismissOnBackPress = dismissOnBackPress;
    }

    /**
     * Only read in onCreate, like setDismissible.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void onBackPressed() {
        // When back-press dismissal is off the key is ignored; otherwise Dialog's handling cancels
        // if cancelable, which goes through the animated dismiss.
        if (dismissOnBackPress) super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Non-full-screen dialogs wrap their content width; height is only forced to fill when
        // full screen, leaving the theme's height otherwise.
        lp.width = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        if (fullScreen) lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        // Pushes the stored flags to Dialog here because onCreate runs on the first show. Dialog's
        // setCanceledOnTouchOutside(true) also makes it cancelable, so it only applies when dismissible.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible && outsideTouchCancelable);

    }

    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent so the view can be kept for the animations; the root's own
        // layout attributes are therefore not applied.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        contentView = view;
        super.setContentView(view);
    }

    public void setOnDialogDismissListener(OnDismissListener2 onDialogDismissListener) {
        this.onDismissListener = onDialogDismissListener;
    }

    public void setOnDialogShowListener(OnShowListener onDialogShowListener) {
        this.onShowListener = onDialogShowListener;
    }

    /**
     * 播放缩小淡出动画，结束后再真正关闭对话框
     */
    private void animateDismiss() {
        if (contentView == null) return;
        // Shrinks to 60% about the view's center while fading to transparent.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0.6f, 1f, 0.6f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        // Keeps the last, shrunken and invisible frame until the window goes, so the content does
        // not snap back before removal.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dismissing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // The real dismissal is posted to the view's message queue so it runs after this
                // animation callback returns; super.dismiss bypasses this class's animated
                // override.
                getContentView().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AnimatedDialog.super.dismiss();
                        } catch (Exception e) {
                            // 忽略关闭时的异常
                        }
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    /**
     * 播放放大淡入动画
     */
    private void animateShow() {
        if (contentView == null) return;


        // Mirror of the exit animation: grows from 60% to full size about the center while fading
        // in; it has no listener, so nothing waits for it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.6f, 1f, 0.6f, 1f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);

        contentView.startAnimation(animationSet);
    }


    /**
     * No-argument dismiss callback, separate from Dialog's own OnDismissListener, registered
     * through setOnDialogDismissListener.
     */
    public interface OnDismissListener2 {
        void onDismiss();
    }

    public interface OnShowListener {
        void onShow();
    }


}
