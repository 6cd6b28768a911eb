/*
 * Keeps floating windows in a static map keyed by tag and builds them through a fluent Builder
 * that fills a FloatConfig. Builder.show() turns the config into a FloatWindowController, stores
 * it under its tag and, depending on the static mode and the config's type, reveals it right away.
 * Many builder and static methods are aliases that forward to a few core setters or to
 * dismiss(tag), so each alias changes the same field or takes the same path. setMode must come
 * before show() for a window to take that mode.
 */
package floatwindow.view;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.frame.core.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Floating windows kept by tag. A window is built with with(context) and shown by show() or
 * build(); in "old" mode the app's foreground state shows and hides it, in any other mode it is
 * shown at once, except the fixed windows (type 1), which show only while a window is dragged.
 */
public class FloatWindow {

    /**
     * Process-wide and in insertion order, so dismissAll closes windows oldest first; a tag holds
     * at most one window.
     */
    private static final Map<String, FloatWindowItem> items = new LinkedHashMap<>();
    /**
     * Empty until setMode; any value but "old" reveals non-fixed windows at once.
     */
    private static String mode = "";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static FloatWindowItem getItem(String tag) {
        return items.get(tag);
    }

    public static FloatWindowItem get(String tag) {
        return getItem(tag);
    }

    public static FloatWindowItem find(String tag) {
        return getItem(tag);
    }

    /**
     * Affects only windows shown afterwards, as show() copies the mode into each config.
     */
    public static void setMode(String newMode) {
        mode = newMode;
    }

    public static void dismiss(String tag) {
        // Removed from the map before it is dismissed, so the tag is free to reuse; an unknown tag
        // does nothing.
        FloatWindowItem item = items.remove(tag);
        if (item == null) return;
        item.dismissWindow();
    }

    public static void remove(String tag) {
        dismiss(tag);
    }

    public static void closeFloat(String tag) {
        dismiss(tag);
    }

    public static void dismissAll() {
        // Iterates a copy of the keys, since dismiss removes from the map during the loop.
        for (String tag : new ArrayList<>(items.keySet())) {
            dismiss(tag);
        }
    }

    public static void clear() {
        dismissAll();
    }

    public static void clearAll() {
        dismissAll();
    }

    public static void hideFloat() {
        dismissAll();
    }

    /**
     * What a window reports about itself; every method is optional.
     */
    public interface Callback {
        default void onShow() {
        }

        default void onHide() {
        }

        default void onDismiss() {
        }

        default void onCollapse() {
        }

        default void onDragStart() {
        }

        default void onSnap() {
        }

        default void onPositionChanged(int x, int y) {
        }

        default void onAnimationEnd() {
        }
    }

    /**
     * type 1 is fixed, 3 snaps to the nearer side after a drag, 4 springs back to its position.
     */
    public static class FloatConfig {
        public Context context;
        public String tag;
        public View rootView;
        public int width;
        public int height;
        public int x;
        public int y;
        /**
         * Defaults to the screen height set by the Builder constructor; setMaxY and its aliases
         * replace it.
         */
        public int screenHeight;
        /**
         * A Gravity value, top-start unless changed; no builder method here sets it.
         */
        public int layoutParams = Gravity.TOP | Gravity.START;
        public int type;
        public int leftMargin;
        public int rightMargin;
        /**
         * Milliseconds, 300 unless setAnimation gives another value.
         */
        public long duration = 300;
        public TimeInterpolator interpolator;
        public String mode;
        public String url;
        public boolean autoShow = true;
        public boolean keepAlive;
        public Callback callback;
        /**
         * The Builder sets none of layoutParams, url, autoShow, callback or permissionListener;
         * they keep their defaults unless written directly.
         */
        public Runnable permissionListener;
    }

    public static class Builder {
        private final FloatConfig config = new FloatConfig();

        Builder(Context context) {
            config.context = context;
            config.screenHeight = DisplayUtils.getScreenHeight(context);
        }

        public Builder setTag(String tag) {
            config.tag = tag;
            return this;
        }

        public Builder tag(String tag) {
            return setTag(tag);
        }

        public Builder setView(View view) {
            config.rootView = view;
            return this;
        }

        public Builder view(View view) {
            return setView(view);
        }

        public Builder contentView(View view) {
            return setView(view);
        }

        public Builder setLayout(int layoutId) {
            // Inflated with no parent, so the root's layout_ attributes get no LayoutParams.
            return setView(LayoutInflater.from(config.context).inflate(layoutId, null));
        }

        public Builder setLayoutRes(int layoutId) {
            return setLayout(layoutId);
        }

        public Builder layout(int layoutId) {
            return setLayout(layoutId);
        }

        public Builder setWidth(int width) {
            config.width = width;
            return this;
        }

        public Builder width(int width) {
            return setWidth(width);
        }

        /**
         * setMarginX, setMarginLeft, marginLeft and x all write config.width, like width().
         */
        public Builder setMarginX(int width) {
            return setWidth(width);
        }

        public Builder setMarginLeft(int width) {
            return setWidth(width);
        }

        public Builder marginLeft(int width) {
            return setWidth(width);
        }

        public Builder x(int width) {
            return setWidth(width);
        }

        public Builder setHeight(int height) {
            config.height = height;
            return this;
        }

        /**
         * setMarginY, setMarginRight, marginRight and y all write config.height.
         */
        public Builder setMarginY(int height) {
            return setHeight(height);
        }

        public Builder setMarginRight(int height) {
            return setHeight(height);
        }

        public Builder marginRight(int height) {
            return setHeight(height);
        }

        public Builder y(int height) {
            return setHeight(height);
        }

        /**
         * The kind of window with the margins a snapping window keeps from the screen sides.
         */
        public Builder setGravity(int type, int leftMargin, int rightMargin) {
            // type is read by show(): 1 keeps the window from being revealed there.
            config.type = type;
            config.leftMargin = leftMargin;
            config.rightMargin = rightMargin;
            return this;
        }

        public Builder gravity(int type, int leftMargin, int rightMargin) {
            return setGravity(type, leftMargin, rightMargin);
        }

        /**
         * x as a ratio of the screen width (screenType 0) or height.
         */
        public Builder setAlphaRange(int screenType, float ratio) {
            // The ratio times the screen width for screenType 0, the height for any other type,
            // cast down to int: 0.8 of a 1080 px width gives x 864.
            config.x = (int) (ratio * (screenType == 0 ? DisplayUtils.getScreenWidth(config.context)
                    : DisplayUtils.getScreenHeight(config.context)));
            return this;
        }

        public Builder setRange(int screenType, float ratio) {
            return setAlphaRange(screenType, ratio);
        }

        public Builder alpha(int screenType, float ratio) {
            return setAlphaRange(screenType, ratio);
        }

        /**
         * setMinY, marginTop and height all write config.y.
         */
        public Builder setMinY(int y) {
            config.y = y;
            return this;
        }

        public Builder marginTop(int y) {
            return setMinY(y);
        }

        public Builder height(int y) {
            return setMinY(y);
        }

        /**
         * The height the window may be dragged in.
         */
        public Builder setMaxY(int screenHeight) {
            config.screenHeight = screenHeight;
            return this;
        }

        public Builder setMaxHeight(int screenHeight) {
            return setMaxY(screenHeight);
        }

        public Builder maxHeight(int screenHeight) {
            return setMaxY(screenHeight);
        }

        public Builder marginBottom(int screenHeight) {
            return setMaxY(screenHeight);
        }

        public Builder setAnimation(long duration, TimeInterpolator interpolator) {
            config.duration = duration;
            config.interpolator = interpolator;
            return this;
        }

        public Builder duration(long duration, TimeInterpolator interpolator) {
            return setAnimation(duration, interpolator);
        }

        public Builder animate(long duration, TimeInterpolator interpolator) {
            return setAnimation(duration, interpolator);
        }

        /**
         * Whether the window stays when the app goes to the background.
         */
        public Builder setDragEnable(boolean keepAlive) {
            // setDraggable, dragEnable and setCancelable write this same flag.
            config.keepAlive = keepAlive;
            return this;
        }

        public Builder setDraggable(boolean keepAlive) {
            return setDragEnable(keepAlive);
        }

        public Builder dragEnable(boolean keepAlive) {
            return setDragEnable(keepAlive);
        }

        public Builder setCancelable(boolean keepAlive) {
            return setDragEnable(keepAlive);
        }

        /**
         * A second window under a tag already in use is not built.
         */
        public void show() {
            // A missing tag or view, or a tag already in the map, returns without building
            // anything or touching the existing window.
            if (config.tag == null || items.containsKey(config.tag) || config.rootView == null) return;
            // The mode in force now is stored with the window; a later setMode leaves it
            // unchanged.
            config.mode = mode;
            FloatWindowController item = new FloatWindowController(config);
            // Stored before reveal, so the window is in the map even when it is not revealed here.
            items.put(config.tag, item);
            if (!"old".equals(mode) && config.type != 1) item.reveal();
        }

        public void build() {
            // Same as show(); calling both adds nothing, as the second call finds the tag taken.
            show();
        }
    }
}
