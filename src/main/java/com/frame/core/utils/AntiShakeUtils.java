/*
 * Debounces clicks per view by storing the last accepted click time in the view's tag under
 * R.id.last_click_time, so each view keeps its own window.
 */
package com.frame.core.utils;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.frame.core.R;

public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000L;

    /**
     * Whether the item is invalid  within default 1000 milliseconds
     *
     * @param target The item view
     * @return Is invalid for now
     */
    public static boolean isInvalidClick(@NonNull View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    public static boolean isInvalidClick(@NonNull View target, @IntRange(from = 0) long internalTime) {

        final long currentTime = System.currentTimeMillis();

        Object objectTag = target.getTag(R.id.last_click_time);

        // The first click on a view always passes and starts its window.
        if (objectTag == null) {
            target.setTag(R.id.last_click_time, currentTime);

            return false;
        } else {
            // A blocked click leaves the tag unchanged, so the window runs from the last accepted
            // click. With a click accepted at 1000 ms and a 1000 ms window, a click at 1500 is
            // blocked, while one at 2100 passes and resets the time.
            boolean needBlock = currentTime - (long) objectTag < internalTime;

            if (!needBlock) {
                target.setTag(R.id.last_click_time, currentTime);
            }

            return needBlock;
        }
    }
}
