/*
 * Gives a view a state-dependent shape background from XML attributes or setters. Three
 * GradientDrawables hold the normal, pressed and disabled look and are registered in a
 * StateListDrawable, reused if the view already has one, which becomes the background. Pressed and
 * disabled colors and border widths that were never set explicitly follow the normal values,
 * tracked by the *Set flags. Each setter stores its value, pushes it into the affected drawables
 * and reapplies the background, so the drawables the constructor creates must exist before any
 * setter runs.
 */
package app.ui.state.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.frame.core.R;

/**
 * 监听状态变化 进行背景切换
 */

public class StateViewHelper<T extends View> {
    //默认的touchslop
    private final int touchSlop;
    //View的Context
    public Context context;
    //View
    public T view;
    //用于保存变化的背景,点击事件(点击)
    private StateListDrawable stateDrawable;
    //正常时的背景
    private GradientDrawable normalDrawable;
    //保存触摸时的背景
    private GradientDrawable pressedDrawable;
    //不可用时的背景
    private GradientDrawable unableDrawable;
    //边框虚线宽度和间隔
    private float dashWidth = 0;
    private float dashGap = 0;
    //边框宽度(正常)
    private int borderWidthNormal = 0;
    //边框宽度(点击)
    private int borderWidthPressed = 0;
    //边框宽度(不可用)
    private int borderWidthUnable = 0;
    //边框颜色(正常)
    private int borderColorNormal;
    //边框颜色(点击)
    private int borderColorPressed;
    //边框颜色(不可用)
    private int borderColorUnable;
    //背景颜色(正常)
    private int backgroundNormal;
    //背景颜色(点击)
    private int backgroundPressed;
    //背景颜色(不可用)
    private int backgroundUnable;
    //圆角半径(一般)
    private float radius;
    //左上角圆角半径
    private float cornerTopLeft;
    //右上角圆角半径
    private float cornerTopRight;
    //左下角圆角半径
    private float cornerBottomLeft;
    //右下角圆角半径
    private float cornerBottomRight;
    /**
     * Index 0 is pressed, 1 focused, 2 enabled, 3 disabled. They are added in the order 0, 1, 3, 2
     * because a StateListDrawable uses the first matching entry: a pressed enabled view also
     * matches the plain enabled set, so that set must come last.
     */
    public int[][] stateSets = new int[4][];
    /**
     * 圆角半径的数组(8位)
     */
    private final float[] radii = new float[8];
    /**
     * 背景颜色是否设置，未设置为false，初始时背景颜色和正常时相同
     **/
    private boolean backgroundPressedSet = false;
    /**
     * While a flag is false the pressed or disabled value is overwritten with the normal one in
     * initDrawables and in the normal-value setters; the explicit setters turn it true and nothing
     * turns it back.
     */
    private boolean backgroundUnableSet = false;

    /**
     * 边框颜色是否设置，未设置为false，初始时边框颜色和正常时相同
     **/
    private boolean borderColorPressedSet = false;
    private boolean borderColorUnableSet = false;

    /**
     * 边框宽度是否设置，未设置为false，初始时边框宽度和正常时相同
     **/
    private boolean borderWidthPressedSet = false;
    private boolean borderWidthUnableSet = false;


    /**
     * touchSlop is read once and widens the hit area in isOutside; init reads the attributes and
     * builds the drawables that every setter writes into.
     */
    public StateViewHelper(Context context, T view, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //属性赋值
        init(context, attrs);
    }

    /**
     * All three drawables get the same radii array, so corners match in every state.
     */
    private void updateCornerRadii() {
        normalDrawable.setCornerRadii(radii);
        pressedDrawable.setCornerRadii(radii);
        unableDrawable.setCornerRadii(radii);
        updateBackground(false);
    }

    /**
     * A dashWidth of 0 gives a solid stroke; e.g. dashWidth 6 and dashGap 4 draw 6px dashes with
     * 4px gaps.
     */
    private void updateStroke() {

        normalDrawable.setStroke(borderWidthNormal, borderColorNormal, dashWidth, dashGap);
        pressedDrawable.setStroke(borderWidthPressed, borderColorPressed, dashWidth, dashGap);
        unableDrawable.setStroke(borderWidthUnable, borderColorUnable, dashWidth, dashGap);
        updateBackground(false);
    }

    /**
     * 修改圆角弧度
     */
    private void updateRadii() {
        // A radius of zero or more fills all eight entries; a negative one, which init stores when
        // corner_radius is absent, selects the four corner fields. Example: radius -1 and
        // cornerTopLeft 12 give {12,12,0,0,0,0,0,0}.
        if (radius >= 0) {
            radii[0] = radius;
            radii[1] = radius;
            radii[2] = radius;
            radii[3] = radius;
            radii[4] = radius;
            radii[5] = radius;
            radii[6] = radius;
            radii[7] = radius;
            updateCornerRadii();
        } else if (radius < 0) {
            radii[0] = radii[1] = cornerTopLeft;
            radii[2] = radii[3] = cornerTopRight;
            radii[4] = radii[5] = cornerBottomRight;
            radii[6] = radii[7] = cornerBottomLeft;
            updateCornerRadii();
        }
    }

    /**
     * dp转px
     *
     * @param dp 值
     * @return 结果
     */
    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    private void updateUnableStroke() {
        unableDrawable.setStroke(borderWidthUnable, borderColorUnable, dashWidth, dashGap);
        updateBackground(false);
    }

    private void updatePressedStroke() {
        pressedDrawable.setStroke(borderWidthPressed, borderColorPressed, dashWidth, dashGap);
        updateBackground(false);
    }

    /**
     * Runs after the fields are filled, since it copies normal values into unset pressed and
     * disabled ones. An existing StateListDrawable background receives the three shapes instead of
     * a new one.
     */
    private void initDrawables() {
        normalDrawable = new GradientDrawable();
        pressedDrawable = new GradientDrawable();
        unableDrawable = new GradientDrawable();

        Drawable d = view.getBackground();
        if (d != null && d instanceof StateListDrawable) {
            stateDrawable = (StateListDrawable) d;
        } else {
            stateDrawable = new StateListDrawable();
        }
        if (!backgroundPressedSet) {
            backgroundPressed = backgroundNormal;
        }
        if (!backgroundUnableSet) {
            backgroundUnable = backgroundNormal;
        }
        normalDrawable.setColor(backgroundNormal);
        pressedDrawable.setColor(backgroundPressed);
        unableDrawable.setColor(backgroundUnable);
        stateSets[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        stateSets[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        stateSets[3] = new int[]{-android.R.attr.state_enabled};
        stateSets[2] = new int[]{android.R.attr.state_enabled};
        stateDrawable.addState(stateSets[0], pressedDrawable);
        stateDrawable.addState(stateSets[1], pressedDrawable);
        stateDrawable.addState(stateSets[3], unableDrawable);
        stateDrawable.addState(stateSets[2], normalDrawable);
        if (!borderWidthPressedSet) {
            borderWidthPressed = borderWidthNormal;
        }
        if (!borderWidthUnableSet) {
            borderWidthUnable = borderWidthNormal;
        }
        if (!borderColorPressedSet) {
            borderColorPressed = borderColorNormal;
        }
        if (!borderColorUnableSet) {
            borderColorUnable = borderColorNormal;
        }
        // Colors default to 0, fully transparent, so no background attribute and three explicitly
        // transparent ones both count as unset.
        boolean unset = backgroundNormal == 0 && backgroundUnable == 0 && backgroundPressed == 0;
        // In the unset case a ColorDrawable background has its color copied into all three states,
        // and updateStroke then installs the state drawable; with no background, updateStroke
        // still installs it, transparent but with stroke and corners.
        updateBackground(unset);
        updateStroke();
        updateRadii();
        // updateStroke and updateRadii replaced the background with the state drawable, so any
        // other drawable the view had, such as an image, is put back when no colors were set.
        if (unset && d != null && !(d instanceof ColorDrawable)) {
            if (Build.VERSION.SDK_INT < 16) {
                view.setBackgroundDrawable(d);
            } else {
                view.setBackground(d);
            }
        }
    }

    /**
     * With unset true the final set restores b: setBackgroundColors installs the state drawable
     * via a nested call with false, then this call puts the ColorDrawable back until the next call
     * with false.
     */
    private void updateBackground(boolean unset) {
        //获取到之前设置的背景
        Drawable b = view.getBackground();
        if (unset && b instanceof ColorDrawable) {
            int color = ((ColorDrawable) b).getColor();
            setBackgroundColors(color, color, color);
        }
        //设置背景
        if (Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(unset ? b : stateDrawable);
        } else {
            view.setBackground(unset ? b : stateDrawable);
        }
    }

    private void updateNormalStroke() {
        normalDrawable.setStroke(borderWidthNormal, borderColorNormal, dashWidth, dashGap);
        updateBackground(false);
    }

    /**
     * 初始化各种属性和对应的值
     */
    private void init(Context context, AttributeSet attrs) {
        // Without attributes every field keeps its Java default, so radius is 0, not -1, and
        // updateRadii takes the uniform branch with square corners.
        if (context == null || attrs == null) {
            initDrawables();
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.StateBaseView);
        //边框和圆角
        radius = a.getDimensionPixelSize(R.styleable.StateBaseView_corner_radius, -1);
        cornerTopLeft = a.getDimensionPixelSize(R.styleable.StateBaseView_corner_radius_top_left, 0);
        cornerTopRight = a.getDimensionPixelSize(R.styleable.StateBaseView_corner_radius_top_right, 0);
        cornerBottomLeft = a.getDimensionPixelSize(R.styleable.StateBaseView_corner_radius_bottom_left, 0);
        cornerBottomRight = a.getDimensionPixelSize(R.styleable.StateBaseView_corner_radius_bottom_right, 0);
        dashWidth = a.getDimensionPixelSize(R.styleable.StateBaseView_border_dash_width, 0);
        dashGap = a.getDimensionPixelSize(R.styleable.StateBaseView_border_dash_gap, 0);
        borderWidthNormal = a.getDimensionPixelSize(R.styleable.StateBaseView_border_width_normal, 0);
        borderWidthPressed = a.getDimensionPixelSize(R.styleable.StateBaseView_border_width_pressed, 0);
        borderWidthUnable = a.getDimensionPixelSize(R.styleable.StateBaseView_border_width_unable, 0);
        borderColorNormal = a.getColor(R.styleable.StateBaseView_border_color_normal, 0);
        borderColorPressed = a.getColor(R.styleable.StateBaseView_border_color_pressed, 0);
        borderColorUnable = a.getColor(R.styleable.StateBaseView_border_color_unable, 0);
        backgroundNormal = a.getColor(R.styleable.StateBaseView_background_normal, 0);
        backgroundPressed = a.getColor(R.styleable.StateBaseView_background_pressed, 0);
        backgroundUnable = a.getColor(R.styleable.StateBaseView_background_unable, 0);

        //背景
        backgroundPressedSet = a.hasValue(R.styleable.StateBaseView_background_pressed);
        backgroundUnableSet = a.hasValue(R.styleable.StateBaseView_background_unable);
        // 边框
        borderColorPressedSet = a.hasValue(R.styleable.StateBaseView_border_color_pressed);
        borderColorUnableSet = a.hasValue(R.styleable.StateBaseView_border_color_unable);
        //边框宽度
        borderWidthPressedSet = a.hasValue(R.styleable.StateBaseView_border_width_pressed);
        borderWidthUnableSet = a.hasValue(R.styleable.StateBaseView_border_width_unable);
        a.recycle();
        initDrawables();
    }

    public int getBorderWidthUnable() {
        return borderWidthUnable;
    }

    /**
     * Marks the pressed border color explicit, so later setBorderColorNormal calls no longer
     * overwrite it.
     */
    public StateViewHelper setBorderColorPressed(int borderColorPressed) {
        this.borderColorPressed = borderColorPressed;
        borderColorPressedSet = true;
        updatePressedStroke();
        return this;
    }

    /**
     * Pressed and disabled colors follow only while their flags are false; after
     * setBorderColorPressed(red), this changes normal and disabled but pressed stays red.
     */
    public StateViewHelper setBorderColorNormal(int borderColorNormal) {
        this.borderColorNormal = borderColorNormal;
        if (!borderColorPressedSet) {
            this.borderColorPressed = borderColorNormal;
            updatePressedStroke();
        }
        if (!borderColorUnableSet) {
            this.borderColorUnable = borderColorNormal;
            updateUnableStroke();
        }
        updateNormalStroke();
        return this;
    }

    /**
     * Each single-corner setter forces per-corner mode, and other corners keep their stored
     * values, not the old uniform radius: with no corner attributes, setRadius(10) then
     * setCornerBottomLeft(4) rounds only the bottom-left corner.
     */
    public StateViewHelper setCornerBottomLeft(float cornerBottomLeft) {
        radius = -1;
        this.cornerBottomLeft = cornerBottomLeft;
        updateRadii();
        return this;
    }

    /**
     * 点击区域是否超出了View
     *
     * @param x x坐标
     * @param y y坐标
     */
    public boolean isOutside(int x, int y) {
        // Bounds are widened by touchSlop on each side. Example: width 100 and touchSlop 8 accept
        // x from -8 to 107; x = 108 or -9 is outside.
        return !(-touchSlop <= x && x < view.getWidth() + touchSlop && -touchSlop <= y && y < view.getHeight() + touchSlop);
    }

    /**
     * Same following rule as setBorderColorNormal, applied to the pressed and disabled fill
     * colors.
     */
    public StateViewHelper setBackgroundNormal(int backgroundNormal) {
        this.backgroundNormal = backgroundNormal;
        if (!backgroundPressedSet) {
            this.backgroundPressed = backgroundNormal;
            pressedDrawable.setColor(backgroundNormal);
        }
        if (!backgroundUnableSet) {
            this.backgroundUnable = this.backgroundNormal;
            unableDrawable.setColor(backgroundUnable);
        }
        normalDrawable.setColor(this.backgroundNormal);
        updateBackground(false);
        return this;
    }

    /**
     * Arguments run clockwise from top-left like the radii array; radius is set to -1 so these
     * take effect.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.radius = -1;
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        this.cornerBottomLeft = bottomLeft;
        updateRadii();
    }

    public StateViewHelper setCornerTopRight(float cornerTopRight) {
        radius = -1;
        this.cornerTopRight = cornerTopRight;
        updateRadii();
        return this;
    }

    /**
     * @param borderWidthNormal   normal
     * @param borderWidthPressed  pressed
     * @param borderWidthUnable unable
     */
    public void setBorderWidths(int borderWidthNormal, int borderWidthPressed, int borderWidthUnable) {

        // Marks pressed and disabled widths explicit, so setBorderWidthNormal later changes only
        // the normal stroke.
        this.borderWidthNormal = borderWidthNormal;
        this.borderWidthPressed = borderWidthPressed;
        this.borderWidthUnable = borderWidthUnable;
        borderWidthPressedSet = true;
        borderWidthUnableSet = true;
        updateStroke();
    }

    public void setDash(float dashWidth, float dashGap) {
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        updateStroke();
    }

    public int getBorderColorPressed() {
        return borderColorPressed;
    }

    public int getBorderWidthNormal() {
        return borderWidthNormal;
    }

    public StateViewHelper setCornerBottomRight(float cornerBottomRight) {
        radius = -1;
        this.cornerBottomRight = cornerBottomRight;
        updateRadii();
        return this;
    }

    public float getCornerTopLeft() {
        return cornerTopLeft;
    }

    public StateViewHelper setBorderWidthNormal(int borderWidthNormal) {
        this.borderWidthNormal = borderWidthNormal;
        if (!borderWidthPressedSet) {
            this.borderWidthPressed = this.borderWidthNormal;
            updatePressedStroke();
        }
        if (!borderWidthUnableSet) {
            this.borderWidthUnable = this.borderWidthNormal;
            updateUnableStroke();
        }
        updateNormalStroke();
        return this;
    }

    public int getBackgroundNormal() {
        return backgroundNormal;
    }

    public float getCornerBottomLeft() {
        return cornerBottomLeft;
    }

    public float getCornerTopRight() {
        return cornerTopRight;
    }

    public int getBackgroundUnable() {
        return backgroundUnable;
    }

    public StateViewHelper setBackgroundPressed(int backgroundPressed) {
        this.backgroundPressed = backgroundPressed;
        backgroundPressedSet = true;
        pressedDrawable.setColor(backgroundPressed);
        updateBackground(false);
        return this;
    }

    public void setDashGap(float dashGap) {
        this.dashGap = dashGap;
        updateStroke();
    }

    public int getBorderColorNormal() {
        return borderColorNormal;
    }

    public StateViewHelper setBorderWidthUnable(int borderWidthUnable) {
        this.borderWidthUnable = borderWidthUnable;
        borderWidthUnableSet = true;
        updateUnableStroke();
        return this;
    }

    /**
     * Marks all states explicit, so later setBackgroundNormal changes only the normal fill;
     * updateBackground(true) uses this to copy a plain color into every state.
     */
    public StateViewHelper setBackgroundColors(int normal, int pressed, int unable) {
        this.backgroundNormal = normal;
        this.backgroundPressed = pressed;
        this.backgroundUnable = unable;
        backgroundPressedSet = true;
        backgroundUnableSet = true;
        normalDrawable.setColor(backgroundNormal);
        pressedDrawable.setColor(backgroundPressed);
        unableDrawable.setColor(backgroundUnable);
        updateBackground(false);
        return this;
    }

    public void setBorderColors(int normal, int pressed, int unable) {
        this.borderColorNormal = normal;
        this.borderColorPressed = pressed;
        this.borderColorUnable = unable;
        borderColorPressedSet = true;
        borderColorUnableSet = true;
        updateStroke();
    }

    public StateViewHelper setBackgroundUnable(int backgroundUnable) {
        this.backgroundUnable = backgroundUnable;
        backgroundUnableSet = true;
        unableDrawable.setColor(backgroundUnable);
        updateBackground(false);
        return this;
    }

    public float getCornerBottomRight() {
        return cornerBottomRight;
    }

    public StateViewHelper setBorderWidthPressed(int borderWidthPressed) {
        this.borderWidthPressed = borderWidthPressed;
        borderWidthPressedSet = true;
        updatePressedStroke();
        return this;
    }

    /**
     * A negative value switches to the corner fields, which keep whatever they held before.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        updateRadii();
    }

    public int getBackgroundPressed() {
        return backgroundPressed;
    }

    public void setDashWidth(float dashWidth) {
        this.dashWidth = dashWidth;
        updateStroke();
    }

    public StateViewHelper setCornerTopLeft(float cornerTopLeft) {
        radius = -1;
        this.cornerTopLeft = cornerTopLeft;
        updateRadii();
        return this;
    }

    public StateViewHelper setBorderColorUnable(int borderColorUnable) {
        this.borderColorUnable = borderColorUnable;
        borderColorUnableSet = true;
        updateUnableStroke();
        return this;
    }

    public int getBorderWidthPressed() {
        return borderWidthPressed;
    }

    public float getDashWidth() {
        return dashWidth;
    }

    public int getBorderColorUnable() {
        return borderColorUnable;
    }

    public float getDashGap() {
        return dashGap;
    }

    public float getRadius() {
        return radius;
    }
}
