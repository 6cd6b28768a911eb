/*
 * Drives a TextView's compound icon, text colors and optional asset typeface from normal, pressed
 * and disabled ("unable") variants. These come from layout attributes or from chainable setters.
 * Construction reads the attributes and then calls selectIcon, which builds the color list, places
 * the current icon and applies the typeface. During touch, handleTouch feeds the GestureDetector,
 * whose show-press shows the pressed icon, while up, cancel, tap-up and moving outside bring back
 * the normal icon. Every icon change goes through applyIcon and placeIcon, which share
 * currentIcon, iconWidth, iconHeight and iconDirection.
 */
package app.ui.state.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.frame.core.R;

public class StateTextViewHelper extends StateViewHelper<TextView> {

    /**
     * Values for iconDirection; placeIcon maps each one to one compound-drawable slot, and any
     * other value leaves the view's compound drawables as they were.
     */
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_TOP = 2;
    public static final int DIRECTION_RIGHT = 3;
    public static final int DIRECTION_BOTTOM = 4;

    private Drawable normalIcon;
    private Drawable pressedIcon;
    private Drawable unableIcon;
    /**
     * The drawable most recently chosen for display; while it is null, applyIcon places nothing.
     */
    private Drawable currentIcon;
    private ColorStateList textColorList;

    private int normalTextColor;
    private int pressedTextColor;
    private int unableTextColor;
    private int iconWidth;
    private int iconHeight;
    private int iconDirection;
    private String typefacePath;

    /**
     * Sees only the events passed to handleTouch, so touch feedback depends on the owning view
     * forwarding them.
     */
    private final GestureDetector gestureDetector;

    public StateTextViewHelper(Context context, TextView textView, AttributeSet attributeSet) {
        super(context, textView, attributeSet);
        currentIcon = null;
        gestureDetector = new GestureDetector(context, new GestureListener());
        // Every path through loadAttributes ends in selectIcon, so the view is styled once during
        // construction.
        loadAttributes(context, attributeSet);
    }

    private void updateTextColor() {
        // Colors follow the order of the inherited state array: two pressed entries, then normal, then unable
        int[] colors = new int[]{pressedTextColor, pressedTextColor, normalTextColor, unableTextColor};
        // A new list is built on every call, so each color setter takes effect right away.
        textColorList = new ColorStateList(stateSets, colors);
        view.setTextColor(textColorList);
    }

    private void applyIcon() {
        // The intrinsic size is used only when both dimensions are zero. For example, width 24 and
        // height 0 stays 24x0, and placeIcon then skips setBounds. Because the fields are
        // overwritten, the first icon's intrinsic size also applies to later icons.
        if (0 == iconHeight && 0 == iconWidth && null != currentIcon) {
            iconWidth = currentIcon.getIntrinsicWidth();
            iconHeight = currentIcon.getIntrinsicHeight();
        }
        placeIcon(currentIcon, iconWidth, iconHeight, iconDirection);
    }

    private void selectIcon() {
        // Chooses only between the normal and unable icons by the enabled flag; the pressed icon
        // is shown only through the gesture listener or setPressedIcon.
        if (!view.isEnabled()) {
            currentIcon = unableIcon;
        } else {
            currentIcon = normalIcon;
        }
        updateTextColor();
        applyIcon();
        applyTypeface();
    }

    private void placeIcon(Drawable drawable, int width, int height, int direction) {
        if (null == drawable) {
            return;
        }
        // Bounds are set only when both sizes are non-zero; otherwise the drawable keeps whatever
        // bounds it already had when setCompoundDrawables takes it.
        if (0 != width && 0 != height) {
            drawable.setBounds(0, 0, width, height);
        }
        switch (direction) {
            case DIRECTION_LEFT:
                view.setCompoundDrawables(drawable, null, null, null);
                break;
            case DIRECTION_TOP:
                view.setCompoundDrawables(null, drawable, null, null);
                break;
            case DIRECTION_RIGHT:
                view.setCompoundDrawables(null, null, drawable, null);
                break;
            case DIRECTION_BOTTOM:
                view.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    private void loadAttributes(Context context, AttributeSet attributeSet) {
        // With no attributes, the three color fields are still 0, so updateTextColor applies color
        // 0 to every state and no icon is placed.
        if (null == context || null == attributeSet) {
            selectIcon();
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.StateTextView);

        // On Lollipop and later the TypedArray resolves the drawables itself. On older versions
        // the resource ids are loaded through AppCompatResources, with -1 meaning the attribute is
        // absent, so that icon stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalIcon = typedArray.getDrawable(R.styleable.StateTextView_icon_src_normal);
            pressedIcon = typedArray.getDrawable(R.styleable.StateTextView_icon_src_pressed);
            unableIcon = typedArray.getDrawable(R.styleable.StateTextView_icon_src_unable);
        } else {
            int normalIconResID = typedArray.getResourceId(R.styleable.StateTextView_icon_src_normal, -1);
            int pressedIconResID = typedArray.getResourceId(R.styleable.StateTextView_icon_src_pressed, -1);
            int unableIconResID = typedArray.getResourceId(R.styleable.StateTextView_icon_src_unable, -1);


            if (-1 != normalIconResID) {
                normalIcon = AppCompatResources.getDrawable(context, normalIconResID);
            }
            if (-1 != pressedIconResID) {
                pressedIcon = AppCompatResources.getDrawable(context, pressedIconResID);
            }
            if (-1 != unableIconResID) {
                unableIcon = AppCompatResources.getDrawable(context, unableIconResID);
            }
        }
        iconWidth = typedArray.getDimensionPixelSize(R.styleable.StateTextView_icon_width, 0);
        iconHeight = typedArray.getDimensionPixelSize(R.styleable.StateTextView_icon_height, 0);
        // Direction defaults to left. Each text color defaults to the view's current text color,
        // so an unset attribute keeps the existing color for that state.
        iconDirection = typedArray.getInt(R.styleable.StateTextView_icon_direction, DIRECTION_LEFT);
        normalTextColor = typedArray.getColor(R.styleable.StateTextView_text_color_normal, view.getCurrentTextColor());
        pressedTextColor = typedArray.getColor(R.styleable.StateTextView_text_color_pressed, view.getCurrentTextColor());
        unableTextColor = typedArray.getColor(R.styleable.StateTextView_text_color_unable, view.getCurrentTextColor());
        typefacePath = typedArray.getString(R.styleable.StateTextView_text_typeface);
        // Recycled after the last read; the array must not be used after this.
        typedArray.recycle();

        selectIcon();
    }

    private void applyTypeface() {
        // A null or empty path leaves the typeface alone; otherwise the font is loaded from assets
        // on every call, with no caching.
        if (!TextUtils.isEmpty(typefacePath)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), typefacePath);
            view.setTypeface(typeface);
        }
    }

    public StateTextViewHelper setNormalIcon(Drawable icon) {
        this.normalIcon = icon;
        // The new icon is shown right away whatever the view's enabled or pressed state;
        // setPressedIcon and setUnableIcon behave the same way.
        currentIcon = icon;
        applyIcon();
        return this;
    }

    /**
     * Both sizes at 0 make applyIcon fall back to the current icon's intrinsic size.
     */
    public StateTextViewHelper setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        applyIcon();
        return this;
    }

    public int getIconDirection() {
        return iconDirection;
    }

    public int getUnableTextColor() {
        return unableTextColor;
    }

    public Drawable getPressedIcon() {
        return pressedIcon;
    }

    public StateTextViewHelper setPressedIcon(Drawable pressedIcon) {
        this.pressedIcon = pressedIcon;
        currentIcon = pressedIcon;
        applyIcon();
        return this;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    /**
     * If the matching variant is null, the icon on screen stays as it is. Text color needs no
     * update here because the ColorStateList follows the view's state on its own.
     */
    public void updateIconForState(boolean enabled) {
        if (enabled) {
            if (null != normalIcon) {
                currentIcon = normalIcon;
                applyIcon();
            }
        } else {
            if (null != unableIcon) {
                currentIcon = unableIcon;
                applyIcon();
            }
        }
    }

    /**
     * Sets all three colors at once and rebuilds the list in one step.
     */
    public void setTextColors(int normalTextColor, int pressedTextColor, int unableTextColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.unableTextColor = unableTextColor;
        updateTextColor();
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public StateTextViewHelper setUnableIcon(Drawable unableIcon) {
        this.unableIcon = unableIcon;
        currentIcon = unableIcon;
        applyIcon();
        return this;
    }

    public StateTextViewHelper setUnableTextColor(int unableTextColor) {
        this.unableTextColor = unableTextColor;
        updateTextColor();
        return this;
    }

    public StateTextViewHelper setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
        updateTextColor();
        return this;
    }

    public StateTextViewHelper setTypefacePath(String typefacePath) {
        this.typefacePath = typefacePath;
        applyTypeface();
        return this;
    }

    public void handleTouch(MotionEvent event) {
        // The detector sees each event before the switch. ACTION_DOWN has no case, so the pressed
        // icon appears only when the detector calls onShowPress.
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (null != normalIcon) {
                    currentIcon = normalIcon;
                    applyIcon();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Restores the normal icon as soon as the finger moves outside, as judged by the
                // inherited isOutside check on the truncated coordinates.
                if (isOutside((int) event.getX(), (int) event.getY())) {
                    if (null != normalIcon) {
                        currentIcon = normalIcon;
                        applyIcon();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (null != normalIcon) {
                    currentIcon = normalIcon;
                    applyIcon();
                }
                break;
        }
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public StateTextViewHelper setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        applyIcon();
        return this;
    }

    public String getTypefacePath() {
        return typefacePath;
    }

    public int getPressedTextColor() {
        return pressedTextColor;
    }

    /**
     * The new direction moves the current icon to the matching compound slot and clears the
     * others.
     */
    public StateTextViewHelper setIconDirection(int iconDirection) {
        this.iconDirection = iconDirection;
        applyIcon();
        return this;
    }

    public Drawable getUnableIcon() {
        return unableIcon;
    }

    public StateTextViewHelper setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        applyIcon();
        return this;
    }

    public StateTextViewHelper setTextColor(int textColor) {
        this.normalTextColor = textColor;
        // Zero counts as unset: the pressed and unable colors take the new color only while still
        // 0, e.g. after construction without attributes. A stored color of exactly 0 is treated
        // the same way.
        if (0 == pressedTextColor) {
            pressedTextColor = textColor;
        }
        if (0 == unableTextColor) {
            unableTextColor = textColor;
        }
        updateTextColor();
        return this;
    }

    public Drawable getNormalIcon() {
        return normalIcon;
    }

    /**
     * An inner, non-static class, so it reads and changes the helper's icon fields directly.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (null != normalIcon) {
                currentIcon = normalIcon;
                applyIcon();
            }
            // handleTouch ignores the detector's result, so this return value does not affect how
            // the event is handled.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            // Does nothing when no pressed icon is set, so the current icon stays visible during
            // the press.
            if (null != pressedIcon) {
                currentIcon = pressedIcon;
                applyIcon();
            }
        }

    }

}
