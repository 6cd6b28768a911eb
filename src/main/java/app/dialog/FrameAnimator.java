/*
 * Plays a sequence of drawable resources as the background of an ImageView by chaining postDelayed
 * callbacks, each showing one frame and posting the next. Each constructor starts one of four
 * chains: a single interval or per-frame intervals, combined either with a repeat flag or with an
 * extra wait after each loop, and the wait variants always loop. All chains share paused, state
 * and currentFrame: pause only sets the flag, the next callback records its mode and frame and
 * returns, and resume restarts that mode from the recorded frame.
 */
package app.dialog;

import android.widget.ImageView;

/**
 * 图片帧动画
 */
public class FrameAnimator {
    /**
     * Values a paused callback stores in state so resume knows which chain to restart; 0 means
     * nothing is recorded.
     */
    private static final int MODE_STEP_ONE = 1;
    private static final int MODE_STEP_TWO = 2;
    private static final int MODE_STEP_THREE = 3;
    private static final int MODE_STEP_FOUR = 4;

    private final int[] frameRes;
    /**
     * Index of the final frame; an empty resource array makes it -1, and the first callback then
     * fails when it indexes frameRes[0].
     */
    private final int lastIndex;
    private final ImageView imageView;
    private FrameTask pendingTask;
    private int duration;
    private int[] durations;
    private int delay;
    /**
     * Set after the last frame so that the next post, which schedules frame 0, waits delay instead
     * of the normal interval; each callback resets it when it starts.
     */
    private boolean useDelay;
    private int currentFrame;
    private int state;
    private boolean paused;
    private boolean repeat;
    private FrameAnimator.AnimationListener listener;

    /**
     * 使用需要播放的ImageView和相关资源
     *
     * @param img       播放的ImageView
     * @param frameRess 图片集合
     * @param duration  播放间隔
     */
    public FrameAnimator(ImageView img, int[] frameRess, int duration, boolean repeat) {
        this.imageView = img;
        this.frameRes = frameRess;
        this.duration = duration;
        this.lastIndex = frameRess.length - 1;
        this.repeat = repeat;
        // Frame 0 is not shown immediately: it appears after one duration, as every later frame
        // does.
        postTask(0);
    }

    public FrameAnimator(ImageView img, int[] frameRess, int[] durations, boolean repeat) {
        this.imageView = img;
        this.frameRes = frameRess;
        this.durations = durations;
        this.lastIndex = frameRess.length - 1;
        this.repeat = repeat;
        // Frame i waits durations[i] before it is shown, so durations needs at least as many
        // entries as frameRess.
        playFrameOnce(0);
    }

    public FrameAnimator(ImageView img, int[] frameRess, int duration, int delay) {
        this.imageView = img;
        this.frameRes = frameRess;
        this.duration = duration;
        this.delay = delay;
        this.lastIndex = frameRess.length - 1;
        // The delay constructors always loop; repeat keeps its default of false and these chains
        // do not read it.
        playFrameRepeat(0);
    }

    public FrameAnimator(ImageView img, int[] frameRess, int[] durations, int delay) {
        this.imageView = img;
        this.frameRes = frameRess;
        this.durations = durations;
        this.delay = delay;
        this.lastIndex = frameRess.length - 1;
        playFrame(0);
    }

    /**
     * The wait is chosen when the callback is posted. With durations {100, 200} and delay 500,
     * frame 0 shows after 100 and frame 1 after 200; the last frame then sets useDelay, so frame 0
     * shows after 500. A delay of 0 or less falls back to durations[0].
     */
    private void playFrame(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A paused callback shows nothing; it saves its mode and frame so resume can post
                // this same frame again.
                if (paused) {
                    state = MODE_STEP_ONE;
                    currentFrame = frameIndex;
                    return;
                }
                if (frameIndex == 0 && listener != null) {
                    listener.onLoopStart();
                }
                useDelay = false;
                imageView.setBackgroundResource(frameRes[frameIndex]);
                if (frameIndex == lastIndex) {
                    if (listener != null) {
                        listener.onLoopEnd();
                    }
                    useDelay = true;
                    playFrame(0);
                } else {
                    playFrame(frameIndex + 1);
                }
            }
        },
                useDelay ? delay > 0 ? delay : durations[frameIndex] : durations[frameIndex]
        );
    }

    /**
     * Like playFrame, but every frame waits duration, and delay replaces it only before frame 0 of
     * the next loop.
     */
    private void playFrameRepeat(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    if (paused) {
                        state = MODE_STEP_TWO;
                        currentFrame = frameIndex;
                    }
                    return;
                }
                useDelay = false;
                if (frameIndex == 0 && listener != null) {
                    listener.onLoopStart();
                }
                imageView.setBackgroundResource(frameRes[frameIndex]);
                if (frameIndex == lastIndex) {
                    if (listener != null) {
                        listener.onLoopEnd();
                    }
                    useDelay = true;
                    playFrameRepeat(0);
                } else {
                    playFrameRepeat(frameIndex + 1);
                }
            }
        }, useDelay ? delay > 0 ? delay : duration : duration);
    }

    /**
     * 使用时间轮转
     *
     * @param frameIndex 要播放的帧下标
     */
    private void postTask(final int frameIndex) {
        // Removing the previous task keeps at most one FrameTask queued, and pendingTask always
        // refers to the one that stop can cancel.
        if (pendingTask != null) {
            imageView.removeCallbacks(pendingTask);
        }
        pendingTask = new FrameTask(frameIndex);
        imageView.postDelayed(pendingTask, duration);
    }

    private void playFrameOnce(final int frameIndex) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    if (paused) {
                        state = MODE_STEP_THREE;
                        currentFrame = frameIndex;
                    }
                    return;
                }
                if (frameIndex == 0 && listener != null) {
                    listener.onLoopStart();
                }
                imageView.setBackgroundResource(frameRes[frameIndex]);
                // Without repeat, the chain ends on the last frame, which stays as the background,
                // and onAnimationEnd fires instead of onLoopEnd.
                if (frameIndex == lastIndex) {
                    if (repeat) {
                        if (listener != null) {
                            listener.onLoopEnd();
                        }
                        playFrameOnce(0);
                    } else {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                } else {
                    playFrameOnce(frameIndex + 1);
                }
            }
        }, durations[frameIndex]);
    }

    /**
     * Pauses, then removes the queued FrameTask; callbacks of the other three chains stay posted
     * and, finding paused set, only record their position when they run.
     */
    public void stop() {
        pause();
        imageView.removeCallbacks(pendingTask);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 暂停
     */
    public void pause() {
        paused = true;
    }

    /**
     * 恢复
     */
    public void resume() {
        // If pause was called but no callback has run since, state is still 0, so nothing is
        // reposted and the callback already queued continues once paused is false.
        if (paused) {
            paused = false;
            switch (state) {
                case MODE_STEP_ONE:
                    playFrame(currentFrame);
                    break;
                case MODE_STEP_TWO:
                    playFrameRepeat(currentFrame);
                    break;
                case MODE_STEP_THREE:
                    playFrameOnce(currentFrame);
                    break;
                case MODE_STEP_FOUR:
                    postTask(currentFrame);
                    break;
            }
            // Reset so that a later pause followed by resume, before any callback records a mode,
            // does not repost a stale chain alongside the one still queued.
            state = 0;
        }
    }

    public void setListener(FrameAnimator.AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * 轮转
     */
    public class FrameTask implements Runnable {
        private int index;

        public FrameTask(int index) {
            this.index = index;
        }

        /**
         * Shows frameRes[index] and hands the next index to postTask, wrapping to 0 only when
         * repeat is set.
         */
        @Override
        public void run() {
            if (paused) {
                if (paused) {
                    state = MODE_STEP_FOUR;
                    currentFrame = index;
                }
                return;
            }
            if (index == 0 && listener != null) {
                listener.onLoopStart();
            }
            imageView.setBackgroundResource(frameRes[index]);
            if (index == lastIndex) {
                if (repeat) {
                    if (listener != null) {
                        listener.onLoopEnd();
                    }
                    postTask(0);
                } else {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }

                }
            } else {
                postTask(index + 1);
            }
        }
    }

    /**
     * onLoopStart fires when frame 0 is shown, onLoopEnd when a looping chain shows its last
     * frame, and onAnimationEnd when a non-repeating chain shows its last frame.
     */
    public interface AnimationListener {
        void onLoopStart();

        void onLoopEnd();

        void onAnimationEnd();
    }
}
