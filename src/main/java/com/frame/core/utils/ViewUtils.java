/*
 * Fades a view in or out with an AlphaAnimation of the given duration in milliseconds. fadeIn
 * makes the view VISIBLE before it starts so the animation can be seen. fadeOut wraps the caller's
 * listener in one that sets the view GONE when the animation ends and forwards every callback.
 */
package com.frame.core.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 渐显、渐隐动画
 */
public class ViewUtils {

    /**
     * Shows the view with an alpha animation; cancelRunning first stops an animation in progress.
     */
    public static void fadeIn(View view, long duration, Animation.AnimationListener listener, boolean cancelRunning) {
        if (view == null) {
            return;
        }
        if (cancelRunning) {
            view.clearAnimation();
        }
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        // Visibility is set before the animation starts, because an animation on a GONE view would
        // not be drawn.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /**
     * Hides the view with an alpha animation and leaves it GONE; cancelRunning first stops an
     * animation in progress.
     */
    public static void fadeOut(final View view, long duration, final Animation.AnimationListener listener, boolean cancelRunning) {
        if (view == null) {
            return;
        }
        if (cancelRunning) {
            view.clearAnimation();
        }
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        // The wrapper is installed even when the listener is null, because the GONE step lives
        // inside it.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set before the caller's onAnimationEnd runs, so the listener already
                // sees the view hidden.
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        view.startAnimation(animation);
    }
}
