/*
 * Drives one floating window. It builds a FloatView for the configured type, tracks visibility in
 * firstShow and isShowing, and reports each change to config.callback. Dragging, for types other
 * than 0 and 1, moves the window within maxX/maxY. On release, type 3 snaps to a screen edge and
 * type 4 springs back to config.x/config.y. While a type 3 window is dragged, it shows and
 * collapses the registry items "cancel" and "cancel2" found through FloatWindow.getItem. In "old"
 * mode a FloatLifecycle calls back into reveal and hideQuietly, and release must be the last call
 * because it nulls config and view.
 */
package floatwindow.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.frame.core.common.ActivityModel;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.SPUtils;

public class FloatWindowController extends FloatWindowItem {

    private FloatView view;
    private FloatWindow.FloatConfig config;
    /**
     * Created only in "old" mode; release detaches its callback.
     */
    private FloatLifecycle helper;
    /**
     * True until view.show() has attached the window once. The show methods use it to choose
     * between that first view.show() and later visibility toggles, and collapse and hideQuietly do
     * nothing while it is true.
     */
    private boolean firstShow = true;

    /**
     * Raw screen coordinates of ACTION_UP. During the type 3 snap, touchY is also passed as the y
     * of onPositionChanged.
     */
    private float touchX;
    private float touchY;
    /**
     * Raw coordinates of ACTION_DOWN, compared with touchX/touchY to decide moved.
     */
    private float rawX;
    private float rawY;
    /**
     * Set on each ACTION_UP and returned by onTouch for every event, so DOWN and MOVE return the
     * value left by the previous gesture.
     */
    private boolean moved = false;
    /**
     * Refreshed by every getRootView call. For dragging types, setupTouch calls it during
     * construction, so it is set before the first touch.
     */
    private int touchSlop;

    /**
     * Release animation of the current drag; it is cancelled on ACTION_DOWN and nulled by the end
     * listener from startAnimator.
     */
    private ValueAnimator animator;
    /**
     * Lazily created default, copied into config.interpolator when none was configured.
     */
    private TimeInterpolator interpolator;

    // cancel 的 x/y 坐标
    private int currentX;
    private int currentY;
    /**
     * Screen size, read once by animateShow and used as the bottom-right point the slide animation
     * starts from or ends at.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * The non-"old" constructor path attaches the view but leaves this false while the root view
     * is INVISIBLE.
     */
    private boolean isShowing;

    /**
     * Drag bounds computed once in the constructor: maxX from the measured screen width, maxY from
     * config.screenHeight, each minus the window size. Example: a width of 1080 and a window of
     * 200 give maxX 880.
     */
    private final int maxX;
    private final int maxY;

    @Override
    public boolean isDisplayed() {
        return this.isShowing;
    }

    // 上报当前模式并显示浮窗
    @Override
    public void reveal() {
        // Logged on every call, including the early return when the window is already showing.
        FloatWindowLogger.reportMode(config.mode);
        // The first call attaches the window through view.show(). Later calls only switch the root
        // view back to VISIBLE, and return without onShow when it is already showing.
        if (firstShow) {
            view.show();
            firstShow = false;
            isShowing = true;
        } else {
            if (isShowing) return;
            if (getRootView() != null) {
                getRootView().setVisibility(View.VISIBLE);
            }
            isShowing = true;
        }
        if (config.callback != null) config.callback.onShow();
    }

    @Override
    public void setPositionX(int x) {
        // Throws for type 0. config.x is updated too, so getPosition reports the new point and a
        // type 4 release springs back to it.
        checkMovable();
        config.x = x;
        view.setX(x);
    }

    @Override
    public void setPositionY(int y) {
        checkMovable();
        config.y = y;
        view.setY(y);
    }

    @Override
    public int[] getPosition() {
        // Returns the stored position, which differs from getX/getY during a drag because MOVE
        // updates only the view.
        return new int[] {config.x, config.y};
    }

    @Override
    public int getX() {
        return view.getX();
    }

    @Override
    public int getY() {
        return view.getY();
    }

    @Override
    public void setYByRatio(int screenType, float ratio) {
        checkMovable();
        // screenType 0 scales by the screen width and any other value by the height; the product
        // is truncated. Example: ratio 0.25 with a height of 1920 gives y = 480.
        config.y = (int) (ratio *
                ((screenType == 0 ? DisplayUtils.getScreenWidth(config.context)
                        : DisplayUtils.getScreenHeight(config.context))));
        view.setY(config.y);
    }

    @Override
    public void setXByRatio(int screenType, float ratio) {
        checkMovable();
        config.x = (int) (ratio *
                ((screenType == 0 ? DisplayUtils.getScreenWidth(config.context)
                        : DisplayUtils.getScreenHeight(config.context))));
        view.setX(config.x);
    }

    private void cancelAnimator() {
        // Animator.cancel also delivers onAnimationEnd, so cancelling here runs the cleanup from
        // startAnimator, including collapsing the cancel windows.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void animateShow(final boolean isShow) {
        // currentX 0 means the cancel position has not been read yet. It is fetched from the
        // registry and read again on later calls while it stays 0 or the item is missing.
        if (currentX == 0) {
            FloatWindowItem item = FloatWindow.getItem("cancel");
            if (item != null) {
                int[] loc = item.getPosition();
                currentX = loc[0];
                currentY = loc[1];
            }
        }
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.getScreenWidth(config.context);
            screenHeight = DisplayUtils.getScreenHeight(config.context);
        }
        ValueAnimator value = new ValueAnimator();
        // Moves between the bottom-right corner and the cancel position over 500 ms: isShow true
        // comes in from the corner, false goes out to it. Visibility itself is not changed here.
        value.setDuration(500);
        if (isShow) {
            value.setObjectValues(new WindowPosition(this.screenWidth, this.screenHeight), new WindowPosition(currentX, currentY));
        } else {
            value.setObjectValues(new WindowPosition(currentX, currentY), new WindowPosition(this.screenWidth, this.screenHeight));
        }
        value.setEvaluator(new TypeEvaluator<WindowPosition>() {
            @Override
            public WindowPosition evaluate(float fraction, WindowPosition startValue, WindowPosition endValue) {
                // Linear interpolation per axis, truncated to int. Example: from (1080, 1920) to
                // (800, 1600) at fraction 0.5 gives (940, 1760).
                int aInt = (int) (startValue.getX() + (endValue.getX() - startValue.getX()) * fraction);
                int bInt = (int) (startValue.getY() + fraction * (endValue.getY() - startValue.getY()));
                return new WindowPosition(aInt,bInt);
            }
        });
        value.start();
        value.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowPosition position = (WindowPosition) animation.getAnimatedValue();
                view.updatePosition(position.getX(),position.getY());
            }
        });
    }

    /**
     * Mutable int pair used as the animated value type of animateShow. As an inner class, each
     * instance refers to its controller.
     */
    public class WindowPosition {
        public int x;
        public int y;
        public WindowPosition(int x,int y) {
            this.x = x;
            this.y = y;
        }
        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setX(int x) {
            this.x = x;
        }
    }

    public FloatWindowController(FloatWindow.FloatConfig config) {
        maxX = DisplayUtils.getScreenWidth(config.context) - (config.width);
        maxY = config.screenHeight - (config.height);
        this.config = config;
        // createView reads this.config, so the assignment above must come first. For types other
        // than 0 it also installs the touch listener.
        view = createView(config.type);
        view.setSize(this.config.width, this.config.height);
        view.setLayout(this.config.layoutParams, this.config.x, this.config.y);
        view.attachView(config.rootView);
        // mode must not be null. In "old" mode FloatLifecycle drives show and hide through the
        // callbacks below.
        if (config.mode.equals("old")) {
            // onCollapse reports onHide to the callback even when keepAlive keeps the window
            // visible.
            helper = new FloatLifecycle(this.config.context, this.config.url, this.config.autoShow, new FloatLifecycleListener() {

                @Override
                public void onShow() {
                    reveal();
                }

                @Override
                public void onCollapse() {
                    if (!FloatWindowController.this.config.keepAlive) hideQuietly();
                    if (FloatWindowController.this.config.callback != null) FloatWindowController.this.config.callback.onHide();
                }

                @Override
                public void onHide() {
                    hideQuietly();
                }
            });
        } else {
            // The window is attached at once but left INVISIBLE with isShowing false. The first
            // reveal, showWindow or hideWindow therefore takes the visibility branch instead of
            // calling view.show().
            view.show();
            firstShow = false;
            getRootView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Type 0 uses WindowFloatView only from API 25 (N_MR1) and CompatFloatView below that. Every
     * other type always uses WindowFloatView and gets the drag listener.
     */
    private FloatView createView(int type) {
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) return new WindowFloatView(config.context, config.permissionListener);
            return new CompatFloatView(config.context);
        } else {
            // setupTouch attaches its listener to config.rootView, not to the view created here.
            WindowFloatView localView = new WindowFloatView(config.context, config.permissionListener);
            setupTouch();
            return localView;
        }
    }

    private void setupTouch() {
        // Type 1 gets no drag listener, and type 0 never reaches this method.
        if (config.type != 1) {
            getRootView().setOnTouchListener(new View.OnTouchListener() {
                public int newX;
                public int newY;
                public float deltaX;
                public float deltaY;
                public float lastRawX;
                public float lastRawY;

                // 根据拖动位置更新 cancel2 浮窗的状态
                private void checkCancel() {
                    // Same lazy read of the cancel position as in animateShow, shared through
                    // currentX/currentY.
                    if (currentX == 0) {
                        FloatWindowItem item = FloatWindow.getItem("cancel");
                        if (item != null) {
                            int[] loc = item.getPosition();
                            currentX = loc[0];
                            currentY = loc[1];
                        }
                    }
                    // Both window coordinates must exceed the cancel position. Example: with
                    // cancel at (800, 1600), newX 850 and newY 1650 select hideWindow, while newY
                    // 1500 selects collapse(true).
                    if (newX > currentX && newY > currentY) {
                        FloatWindowItem item = FloatWindow.getItem("cancel2");
                        if (item != null) item.hideWindow();
                    } else {
                        FloatWindowItem item = FloatWindow.getItem("cancel2");
                        if (item != null) item.collapse(true);
                    }
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // rawX/rawY stay fixed for the whole gesture while lastRawX/lastRawY
                            // advance on each MOVE. Touching a window stops its running release
                            // animation.
                            rawX = event.getRawX();
                            rawY = event.getRawY();
                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();
                            cancelAnimator();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Deltas are measured from the previous event, so the window follows
                            // the finger step by step from its current position.
                            deltaX = event.getRawX() - lastRawX;
                            deltaY = event.getRawY() - lastRawY;

                            newX = (int) (view.getX() + deltaX);
                            newY = (int) (view.getY() + deltaY);

                            // 对浮窗边界进行限制，不允许将view拖出边界
                            if (newX <= 0) newX = 0;
                            // When maxX is below zero, because the window is wider than the
                            // screen, this second check wins and newX ends at maxX.
                            if (newX >= maxX) newX = maxX;
                            if (newY <= 0) newY = 0;
                            if (newY >= maxY) newY = maxY;

                            view.updatePosition(newX, newY);

                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();

                            // Only a step of more than 5 px on either axis within one event
                            // triggers these side effects, and for type 3 they repeat on every
                            // such step. Slower movement still moves the window.
                            if (deltaX > 5 || deltaY > 5 || deltaX < -5 || deltaY < -5) {
                                if (config.type == 3) {
                                    if (config.callback != null) config.callback.onDragStart();
                                    FloatWindowItem cancel = FloatWindow.getItem("cancel");
                                    if (cancel != null) {
                                        cancel.showWindow(false);
                                    }
                                }
                                checkCancel();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            touchX = event.getRawX();
                            touchY = event.getRawY();

                            // A drag beyond the system touch slop from the DOWN point makes
                            // onTouch return true. That consumes the UP, so the view's own click
                            // handling does not see it.
                            moved = Math.abs(touchX - rawX) > touchSlop || Math.abs(touchY - rawY) > touchSlop;

                            switch (config.type) {
                                case 3:
                                    int startX = view.getX();
                                    int targetX;
                                    // Picks the edge by the window centre. Example: with a screen
                                    // of 1080 and a width of 200, startX 500 gives 1200 > 1080, so
                                    // targetX = 880 - rightMargin; startX 400 gives 1000, so
                                    // targetX = leftMargin.
                                    if ((startX * 2 + v.getWidth()) > DisplayUtils.getScreenWidth(config.context)) {
                                        targetX = DisplayUtils.getScreenWidth(config.context) - v.getWidth() - config.rightMargin;
                                    } else {
                                        targetX = config.leftMargin;
                                    }
                                    // The snapped position is stored before the animation runs, so
                                    // getPosition already reports the target.
                                    config.x = targetX;
                                    config.y = view.getY();
                                    // Only x is animated, and y stays where the drag left it.
                                    // onPositionChanged receives the finger's raw y, not the
                                    // window's y.
                                    animator = ObjectAnimator.ofInt(startX, targetX);
                                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            int translationX = (Integer) animation.getAnimatedValue();
                                            view.setX(translationX);
                                            if (config.callback != null)
                                                config.callback.onPositionChanged(translationX, (int) touchY);
                                        }
                                    });
                                    startAnimator();
                                    if (currentX == 0) {
                                        FloatWindowItem item = FloatWindow.getItem("cancel");
                                        if (item != null) {
                                            int[] loc = item.getPosition();
                                            currentX = loc[0];
                                            currentY = loc[1];
                                        }
                                    }
                                    // Uses the finger position, whereas checkCancel uses the
                                    // window position. The drop only counts while cancel2 is
                                    // VISIBLE; then both cancel windows are hidden at once,
                                    // FLOAT_URL_KEY is cleared, the mode becomes "old" and haptic
                                    // feedback plays regardless of the system setting.
                                    if (touchX > currentX && touchY > currentY) {
                                        FloatWindowItem cancel = FloatWindow.getItem("cancel2");
                                        // This break leaves only the inner switch, so onTouch
                                        // still returns moved.
                                        if (cancel == null) break;
                                        if (cancel.getRootView().getVisibility() != View.VISIBLE) break;
                                        cancel.collapse(true);
                                        if (config.callback != null) config.callback.onSnap();
                                        cancel = FloatWindow.getItem("cancel");
                                        if (cancel != null) {
                                            cancel.collapse(true);
                                        }
                                        if (ActivityModel.getInstance().getRecentActivity() != null) {
                                            SPUtils.put(ActivityModel.getInstance().getRecentActivity(), "FLOAT_URL_KEY", "");
                                        }
                                        FloatWindow.setMode("old");
                                        config.rootView.performHapticFeedback(0, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                    }
                                    break;
                                case 4:
                                    // Springs back to config.x/config.y, which a type 4 drag never
                                    // changes, so the window returns to the position last set by a
                                    // setter or the layout.
                                    PropertyValuesHolder xValue = PropertyValuesHolder.ofInt("x", view.getX(), config.x);
                                    PropertyValuesHolder yValue = PropertyValuesHolder.ofInt("y", view.getY(), config.y);

                                    animator = ObjectAnimator.ofPropertyValuesHolder(xValue, yValue);
                                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            int x = (Integer) animation.getAnimatedValue("x");
                                            int y = (Integer) animation.getAnimatedValue("y");

                                            view.updatePosition(x, y);
                                            if (config.callback != null)
                                                config.callback.onPositionChanged(x, y);
                                        }
                                    });
                                    startAnimator();
                                    break;
                            }
                            break;
                    }
                    return moved;
                }

            });
        }
    }

    private void startAnimator() {
        // config.interpolator takes precedence. When it is absent, the cached
        // DecelerateInterpolator is written into config so later calls reuse it.
        if (config.interpolator == null) {
            if (interpolator == null) interpolator = new DecelerateInterpolator();
            config.interpolator = interpolator;
        }
        animator.setInterpolator(config.interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Nulling the field makes cancelAnimator skip it; the listeners are removed
                // because this animator is not reused.
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animator = null;
                if (config.callback != null) config.callback.onAnimationEnd();
                // Runs after every release animation, including a cancelled one: cancel is
                // collapsed with show false and cancel2 with show true.
                FloatWindowItem cancel = FloatWindow.getItem("cancel");
                if (cancel != null) cancel.collapse(false);
                cancel = FloatWindow.getItem("cancel2");
                if (cancel != null) cancel.collapse(true);
            }
        });
        animator.setDuration(config.duration).start();
    }

    private void checkMovable() {
        // Every position setter calls this first, so type 0 throws before config is touched.
        if (config.type == 0) {
            throw new IllegalArgumentException("FloatWindow of this tag is not allowed to move!");
        }
    }

    @Override
    public void showWindow(boolean bigWindow) {
        // Like reveal, but without the mode log and the null check on the root view. When
        // bigWindow is false, a later show also slides in from the bottom-right corner through
        // animateShow(true).
        if (firstShow) {
            view.show();
            firstShow = false;
            isShowing = true;
        } else {
            if (isShowing) return;
            getRootView().setVisibility(View.VISIBLE);
            isShowing = true;
            if (!bigWindow) animateShow(true);
        }
        if (config.callback != null) config.callback.onShow();
    }

    @Override
    public void hideWindow() {
        // The first call shows the window. Later calls make it visible only while the "cancel"
        // item reports itself displayed, and onShow fires only when the window ends up showing.
        if (firstShow) {
            view.show();
            firstShow = false;
            isShowing = true;
        } else {
            if (isShowing) return;
            FloatWindowItem item = FloatWindow.getItem("cancel");
            if (item != null && item.isDisplayed()) {
                getRootView().setVisibility(View.VISIBLE);
                isShowing = true;
            }
        }
        if (isShowing && config.callback != null) config.callback.onShow();
    }

    @Override
    public void dismissWindow() {
        // firstShow is left unchanged, so once a window has been shown, a later show call takes
        // the visibility branch instead of calling view.show() again.
        view.dismiss();
        isShowing = false;
        if (config.callback != null) config.callback.onDismiss();
    }

    @Override
    public void collapse(boolean show) {
        // Does nothing before the first show or when already hidden. show false runs
        // animateShow(false), which slides the window to the corner but leaves it VISIBLE, while
        // show true hides it at once.
        if (firstShow) return;
        if (!isShowing) return;
        if (!show) animateShow(false);
        else getRootView().setVisibility(View.INVISIBLE);
        isShowing = false;
        if (config.callback != null) config.callback.onCollapse();
    }

    @Override
    public void hideQuietly() {
        // Same state checks as collapse, never animated, and it tolerates a missing root view.
        if (firstShow || (!isShowing)) {
            return;
        }
        if (getRootView() == null) return;
        getRootView().setVisibility(View.INVISIBLE);
        isShowing = false;
        if (config.callback != null) config.callback.onCollapse();
    }

    @Override
    public FloatWindow.FloatConfig getConfig() {
        return config;
    }

    @Override
    public boolean isShown() {
        return isShowing;
    }

    @Override
    public View getRootView() {
        // Every call re-reads the scaled touch slop, so touchSlop follows the current display
        // configuration.
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(config.context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        return config.rootView;
    }

    public void release() {
        // After this, config and view are null, so any other method here would throw, and the
        // lifecycle helper no longer calls back.
        this.config = null;
        view = null;
        if (helper != null) helper.setCallback(null);
        helper = null;
    }

}
