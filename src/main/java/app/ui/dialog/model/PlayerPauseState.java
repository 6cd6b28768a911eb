/*
 * Tracks which activities are paused in one static set backed by a WeakHashMap, so an activity
 * that is garbage-collected drops out without being removed.
 */
package app.ui.dialog.model;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Which player screens are paused (in the background) now.
 */
public class PlayerPauseState {

    private static final Set<Activity> paused = Collections.newSetFromMap(new WeakHashMap<>());

    private PlayerPauseState() {
    }

    public static void setActivityPaused(Activity activity, boolean isPaused) {
        if (isPaused) {
            paused.add(activity);
        } else {
            paused.remove(activity);
        }
    }
}
