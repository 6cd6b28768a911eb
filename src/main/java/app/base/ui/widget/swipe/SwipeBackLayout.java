package app.base.ui.widget.swipe;

import android.app.Activity;
import android.view.View;

/**
 * The swipe-back layer of a screen: scrollToFinish() slides the screen's content out to the right
 * and finishes the activity.
 */
public class SwipeBackLayout {

    private final Activity activity;

    public SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    public void scrollToFinish() {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            activity.finish();
            return;
        }
        content.animate().translationX(content.getWidth()).withEndAction(activity::finish).start();
    }
}
