package app.base.ui.widget.swipe;

import android.app.Activity;

/**
 * Lets the previous activity show through this one, as a swipe-back gesture needs.
 */
public class SwipeBackUtils {

    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
