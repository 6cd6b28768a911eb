/*
 * Extends AnimationDrawable to tell a listener when playback starts and when the last frame is
 * reached. start() begins playback, posts a polling runnable on a Handler and then calls onStart.
 * Each poll reposts itself until the current frame is the last one, then calls onEnd and drops
 * pending posts. The poll delay is worked out on the first post and cached in frameDuration.
 */
package app.task.anim;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;

public class FrameAnimationDrawable extends AnimationDrawable {

    private final Handler handler;
    /**
     * Zero means the poll delay is not yet computed; after computeFrameDuration runs it holds the
     * cached value.
     */
    private int frameDuration = 0;
    private OnFrameAnimationListener listener;

    public FrameAnimationDrawable() {
        super();
        // A no-argument Handler binds to the calling thread's Looper, so construct this on a
        // thread that has one.
        handler = new Handler();
    }

    // Keeps polling until the last frame is shown, then notifies the listener
    private final Runnable frameRunnable = new Runnable() {

        @Override
        public void run() {
            // Compares drawable identity, so the loop ends once the current drawable is the last
            // frame's drawable.
            if (getFrame(getNumberOfFrames() - 1) != getCurrent()) {
                scheduleNextFrame();
            } else {
                stopLoop();
            }
        }
    };

    private void scheduleNextFrame() {
        handler.postDelayed(frameRunnable, frameDuration == 0 ? computeFrameDuration() : frameDuration);
    }

    private void stopLoop() {
        if (listener != null) {
            listener.onEnd();
        }
        handler.removeCallbacks(frameRunnable);
    }

    // Longest frame duration, capped at 1000 ms
    private int computeFrameDuration() {
        for (int i = 0; i < getNumberOfFrames(); i++) {
            if (frameDuration < getDuration(i))
                frameDuration = getDuration(i);
        }
        // Takes the largest frame duration and caps it at 1000, e.g. frames of 100 and 1500 ms
        // give 1000. Storing the result makes later polls reuse it.
        return frameDuration = frameDuration > 1000 ? 1000 : frameDuration;
    }


    public void setOnFrameAnimationListener(OnFrameAnimationListener animationListener) {
        listener = animationListener;
    }

    public interface OnFrameAnimationListener {
        void onStart();
        void onEnd();
    }

    @Override
    public void start() {
        super.start();
        // Polling is scheduled before onStart, so a listener sees onStart after the first poll is
        // already queued.
        scheduleNextFrame();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void stop() {
        // Stopping removes posted polls; start schedules them again.
        handler.removeCallbacks(frameRunnable);
        super.stop();
    }
}
