/*
 * Turns activity lifecycle callbacks into show and collapse calls on a FloatLifecycleListener. The
 * constructor registers the object with the Application, startedActivities counts activities
 * between start and stop, and setCallback swaps the listener at any time.
 */
package floatwindow.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's activities for a floating window: each resumed activity shows it when
 * autoShow is set, and the app going to the background collapses it.
 */
public class FloatLifecycle implements Application.ActivityLifecycleCallbacks {

    private final boolean autoShow;
    private FloatLifecycleListener callback;
    private int startedActivities;

    public FloatLifecycle(Context context, String url, boolean autoShow, FloatLifecycleListener callback) {
        this.autoShow = autoShow;
        this.callback = callback;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void setCallback(FloatLifecycleListener callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, including moves between the app's own activities.
        if (autoShow && callback != null) callback.onShow();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // The count starts at zero even if an activity was already started at registration, so it
        // can go below zero; the <= test collapses then too. One started activity stopping takes 1
        // to 0 and collapses.
        if (startedActivities <= 0 && callback != null) callback.onCollapse();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
