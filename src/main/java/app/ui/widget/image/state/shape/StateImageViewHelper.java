/*
 * Draws an ImageView's content clipped to a circle or a rounded rectangle, with an optional
 * stroked border. It also gives the view a state-dependent drawable built from normal, pressed and
 * disabled images. The constructor reads styled attributes, then updateConfig prepares the paints
 * and radius arrays and updateStateDrawable installs a StateListDrawable on the view. On each draw
 * call the view's current drawable is rendered into an offscreen bitmap and composited through a
 * shape mask in a separate layer, and the border is then stroked over it. Shape state is held in
 * fields that the setters change before recomputing and invalidating the view.
 */
package app.ui.widget.image.state.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.frame.core.R;

/**
 * Holds the shape, border and drawable state for one ImageView; the view's width, height and
 * drawable are read at draw time rather than cached.
 */
public class StateImageViewHelper {
    /**
     * Indexes into stateSets; the order in which the sets are added to the StateListDrawable is
     * fixed separately in updateStateDrawable.
     */
    private static final int position__pressed = 0;
    private static final int position__focused = 1;
    private static final int position__enable  = 2;
    private static final int position__unable  = 3;
    private final ImageView  imageView;
    private       Paint borderPaint;
    private       Paint maskPaint;
    /**
     * Each slot is replaced with a new array whenever updateStateDrawable runs, so a reference to
     * an inner array held from outside goes stale after any drawable setter.
     */
    public        int[][] stateSets = new int[4][];
    private       Drawable normalDrawable;
    private       Drawable pressedDrawable;
    private       Drawable unableDrawable;
    private       StateListDrawable stateDrawable;
    /**
     * A value of zero or more applies one radius to all corners; a negative value, -1 by default
     * and after any single-corner setter, makes the four per-corner fields below take effect.
     */
    private float cornerRadius = -1;
    private float cornerTopLeft     = 0;
    private float cornerTopRight    = 0;
    private float cornerBottomLeft  = 0;
    private float cornerBottomRight = 0;
    /**
     * Both arrays hold x and y radius pairs in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left. borderRadii shapes the stroke path around outerRect, fillRadii
     * the mask inside innerRect.
     */
    private final float[] borderRadii = new float[8];
    private final float[] fillRadii   = new float[8];
    private int     borderWidth = 0;
    private int     borderColor = Color.BLACK;
    private boolean noRounding  = true;
    private boolean isCircle    = false;
    /**
     * outerRect is the line the border stroke is centred on and innerRect the area the image mask
     * fills; computeRects rewrites both each time a mask is built.
     */
    private final RectF innerRect  = new RectF();
    private final RectF outerRect  = new RectF();

    public StateImageViewHelper(Context context, ImageView imageView, AttributeSet attrs) {
        this.imageView = imageView;
        init(context, attrs);
    }

    /**
     * Recomputes the fill radii and rectangles from the current view size before rendering, so
     * size or border changes since the last draw are picked up without a separate update call.
     */
    private Bitmap buildMask(int width, int height) {
        fillFillRadii();
        computeRects();
        if (isCircle) {
            return createCircleBitmap(width, height, innerRect);
        } else {
            return createRoundRectBitmap(width, height, innerRect, fillRadii);
        }
    }

    private Bitmap createCircleBitmap(int width, int height, RectF rectF) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Only the mask's alpha matters for the SRC_IN step in drawImage, so any opaque colour
        // works here.
        int color = Color.GREEN;
        paint.setColor(color);
        // Centring on the view matches rectF's centre because computeRects insets the circle rect
        // equally on all sides; the radius is half rectF's shorter side, e.g. a 92x60 rect gives
        // 30.
        canvas.drawCircle(getViewWidth() / 2, getViewHeight() / 2, Math.min(rectF.width() / 2, rectF.height() / 2), paint);
        return output;
    }

    private void drawImage(Canvas canvas) {
        if (imageView.getDrawable() == null || getViewWidth() <= 0 || getViewHeight() <= 0) {
            return;
        }
        //1. 创建新的图层
        int sc = canvas.saveLayer(0, 0, getViewWidth(), getViewHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);

        //2. 绘制描边的内层形状
        Bitmap maskBmp = buildMask(getViewWidth(), getViewHeight());
        // Both bitmaps are allocated at view size on every draw; a zero width or height, which
        // Bitmap.createBitmap rejects, returned above.
        Bitmap finalBmp = createDrawableBitmap(imageView.getDrawable(), getViewWidth(), getViewHeight());

        //3. 绘制被遮罩的图片
        canvas.drawBitmap(maskBmp, 0, 0, maskPaint);
        // The mask drawn first sets the layer's alpha; SRC_IN then keeps image pixels only where
        // the mask is opaque. Clearing the xfermode before restoreToCount matters: the layer is
        // composited back using maskPaint, and a lingering SRC_IN would clip it against what is
        // already on the canvas.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(finalBmp, 0, 0, maskPaint);
        maskPaint.setXfermode(null);

        //4.释放图层
        canvas.restoreToCount(sc);
    }


    private int getViewHeight() {
        return imageView.getHeight();
    }

    // 预处理配置
    private void init(Context context, AttributeSet attrs) {
        // Without attributes the defaults are kept and only the paints and radii are set up.
        if (context == null || attrs == null) {
            // Here cornerRadius stays -1, all corners stay zero and borderWidth stays 0, so the
            // image is masked to a plain rectangle covering the view, with no border.
            updateConfig();
            updateStateDrawable();
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateImageView);

        // From Lollipop the TypedArray resolves the drawables directly; on older platforms the
        // resource ids are read with -1 as the absent marker and inflated through
        // AppCompatResources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalDrawable = typedArray.getDrawable(R.styleable.StateImageView_icon_src_normal);
            pressedDrawable = typedArray.getDrawable(R.styleable.StateImageView_icon_src_pressed);
            unableDrawable = typedArray.getDrawable(R.styleable.StateImageView_icon_src_unable);
        } else {
            int normal = typedArray.getResourceId(R.styleable.StateImageView_icon_src_normal, -1);
            int pressed = typedArray.getResourceId(R.styleable.StateImageView_icon_src_pressed, -1);
            int unable = typedArray.getResourceId(R.styleable.StateImageView_icon_src_unable, -1);
            if (normal != -1) {
                normalDrawable = AppCompatResources.getDrawable(context, normal);
            }
            if (pressed != -1) {
                pressedDrawable = AppCompatResources.getDrawable(context, pressed);
            }
            if (unable != -1) {
                unableDrawable = AppCompatResources.getDrawable(context, unable);
            }
        }
        // Dimensions come back as whole pixels; cornerRadius keeps -1 when its attribute is
        // absent, which selects the per-corner values.
        isCircle = typedArray.getBoolean(R.styleable.StateImageView_is_circle, false);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.StateImageView_corner_radius, -1);
        cornerTopLeft = typedArray.getDimensionPixelSize(R.styleable.StateImageView_corner_radius_top_left, 0);
        cornerTopRight = typedArray.getDimensionPixelSize(R.styleable.StateImageView_corner_radius_top_right, 0);
        cornerBottomLeft = typedArray.getDimensionPixelSize(R.styleable.StateImageView_corner_radius_bottom_left, 0);
        cornerBottomRight = typedArray.getDimensionPixelSize(R.styleable.StateImageView_corner_radius_bottom_right, 0);

        borderWidth = typedArray.getDimensionPixelSize(R.styleable.StateImageView_border_width, 0);
        borderColor = typedArray.getColor(R.styleable.StateImageView_border_color, Color.BLACK);
        typedArray.recycle();

        updateConfig();
        updateStateDrawable();
    }

    /**
     * Builds a new StateListDrawable on each call and sets it on the view, so every drawable
     * setter replaces the view's current image.
     */
    private void updateStateDrawable() {
        stateDrawable = new StateListDrawable();
        Drawable pressed;
        Drawable unable;
        {
            // A missing pressed or disabled drawable falls back to the normal one; the fallback
            // is resolved into locals, so a later setNormalDrawable also updates it.
            pressed = pressedDrawable == null ? normalDrawable : pressedDrawable;
            unable = unableDrawable == null ? normalDrawable : unableDrawable;
        }
        {
            // state_enabled is part of the pressed and focused sets, so a disabled view never
            // shows the pressed image; the negated attribute means the state must be absent.
            stateSets[position__pressed] = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
            stateSets[position__focused] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
            stateSets[position__unable] = new int[]{-android.R.attr.state_enabled};
            stateSets[position__enable] = new int[]{android.R.attr.state_enabled};
        }
        // StateListDrawable uses the first set that matches, so pressed and focused are added
        // before the plain enabled set, which would otherwise match them too. Focus uses the
        // pressed image as well.
        stateDrawable.addState(stateSets[position__pressed], pressed);
        stateDrawable.addState(stateSets[position__focused], pressed);
        stateDrawable.addState(stateSets[position__unable], unable);
        stateDrawable.addState(stateSets[position__enable], normalDrawable);
        applyStateDrawable();
    }

    // 描边
    private void drawBorder(Canvas canvas) {
        // A zero or negative width draws nothing. The rectangles used are the ones computeRects
        // last set from within drawImage.
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            if (isCircle) {
                // The stroke is centred at radius (w - borderWidth) / 2 and covers the outermost
                // borderWidth pixels. For example, a 100x100 view with border 4 gives radius 48
                // and a stroke spanning 46 to 50, which meets the mask circle of radius 46.
                float innerRadiusX = (outerRect.width() - borderWidth) / 2;
                float outerRadiusY = (outerRect.height() - borderWidth) / 2;
                canvas.drawCircle(getViewWidth() / 2, getViewHeight() / 2, Math.min(innerRadiusX, outerRadiusY), borderPaint);
            } else {
                // Radii are recomputed on every draw, which is why setBorderWidth and
                // setBorderColor only need to invalidate.
                computeBorderRadii();
                Path path = new Path();
                path.addRoundRect(outerRect, borderRadii, Path.Direction.CW);
                canvas.drawPath(path, borderPaint);
            }
        }
    }

    private int getViewWidth() {
        return imageView.getWidth();
    }

    // 刷新
    private void invalidateView() {
        imageView.invalidate();
    }

    // 构建形状
    private Bitmap createRoundRectBitmap(int width, int height, RectF rectF, float[] radius) {
        // The default paint is opaque black, which is enough for an alpha mask.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return output;
    }

    // 描边区圆角
    private void computeBorderRadii() {
        // A non-zero radius grows by borderWidth for the stroke path, while a zero corner stays
        // square; e.g. cornerRadius 10 with border 4 gives 14 in every entry. The per-corner
        // branch applies the same rule to each corner's x and y pair.
        if (cornerRadius >= 0) {
            for (int i = 0, len = borderRadii.length; i < len; i++) {
                borderRadii[i] = cornerRadius == 0 ? cornerRadius : cornerRadius + borderWidth;
            }
            return;
        }
        if (cornerRadius < 0) {
            borderRadii[0] = cornerTopLeft == 0 ? cornerTopLeft : cornerTopLeft + borderWidth;
            borderRadii[1] = cornerTopLeft == 0 ? cornerTopLeft : cornerTopLeft + borderWidth;

            borderRadii[2] = cornerTopRight == 0 ? cornerTopRight : cornerTopRight + borderWidth;
            borderRadii[3] = cornerTopRight == 0 ? cornerTopRight : cornerTopRight + borderWidth;

            borderRadii[4] = cornerBottomRight == 0 ? cornerBottomRight : cornerBottomRight + borderWidth;
            borderRadii[5] = cornerBottomRight == 0 ? cornerBottomRight : cornerBottomRight + borderWidth;

            borderRadii[6] = cornerBottomLeft == 0 ? cornerBottomLeft : cornerBottomLeft + borderWidth;
            borderRadii[7] = cornerBottomLeft == 0 ? cornerBottomLeft : cornerBottomLeft + borderWidth;
        }
    }

    // 按视图尺寸缩放绘制图片
    private Bitmap createDrawableBitmap(Drawable drawable, int width, int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        // A drawable with no intrinsic size reports -1 here; the view size is used instead so the
        // drawable fills the view.
        int intrinsicWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int intrinsicHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        // The drawable is scaled to cover the view, anchored at the top-left, and whatever falls
        // outside the bitmap is cut off. For example, a 50x50 image in a 200x100 view gets scale
        // max(4, 2) = 4 and bounds of 200x200, so only its top half is kept.
        float scale = Math.max(getViewWidth() * 1.0f / intrinsicWidth, getViewHeight() * 1.0f / intrinsicHeight);
        drawable.setBounds(0, 0, (int) (intrinsicWidth * scale), (int) (intrinsicHeight * scale));
        drawable.draw(canvas);
        return output;
    }

    /**
     * Invalidating after setImageDrawable makes the view redraw with the new drawable.
     */
    private void applyStateDrawable() {
        imageView.setImageDrawable(stateDrawable);
        imageView.invalidate();
    }

    /**
     * Creates the paints as well as the radii, so it must run before the first draw; the
     * constructor reaches it on both of init's paths.
     */
    private void updateConfig() {
        {
            computeBorderRadii();
            fillFillRadii();
        }
        // noRounding is recomputed here from the current shape and radii on every update.
        noRounding = !(isCircle || cornerRadius > 0 || cornerTopLeft != 0 || cornerTopRight != 0 || cornerBottomRight != 0 || cornerBottomLeft != 0);
        {
            if (borderPaint == null) {
                borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            // The border paint is set to stroke, so drawBorder's circle and path are outlined
            // rather than filled.
            borderPaint.setStyle(Paint.Style.STROKE);
        }
        {
            if (maskPaint == null) {
                maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
        }
    }

    // 填充区圆角
    private void fillFillRadii() {
        // Fill radii are the raw corner values, without the borderWidth added for the stroke path.
        if (cornerRadius >= 0) {
            for (int i = 0, len = fillRadii.length; i < len; i++) {
                fillRadii[i] = cornerRadius;
            }
            return;
        }
        if (cornerRadius < 0) {
            fillRadii[0] = fillRadii[1] = cornerTopLeft;
            fillRadii[2] = fillRadii[3] = cornerTopRight;
            fillRadii[4] = fillRadii[5] = cornerBottomRight;
            fillRadii[6] = fillRadii[7] = cornerBottomLeft;
        }
    }

    // innerRect 填充区 、 outerRect 描边区
    private void computeRects() {
        // inset is half the border, truncated by integer division (a border of 5 gives 2), so the
        // stroke centred on outerRect stays inside the view. For a 100x100 rectangle with border
        // 4, outerRect spans 2..98 and innerRect 4..96, so the mask starts where the stroke ends.
        // A circle uses the full view as outerRect and insets innerRect by the whole border.
        final float inset = borderWidth / 2;
        if (isCircle) {
            outerRect.set(0, 0, getViewWidth(), getViewHeight());
            innerRect.set(borderWidth, borderWidth, outerRect.width() - borderWidth, outerRect.height() - borderWidth);
        } else {
            outerRect.set(inset, inset, getViewWidth() - inset, getViewHeight() - inset);
            innerRect.set(outerRect.left + inset, outerRect.top + inset, outerRect.right - inset, outerRect.bottom - inset);
        }
    }

    public Drawable getPressedDrawable() {
        return pressedDrawable;
    }

    /**
     * Switches to per-corner mode by discarding the uniform radius, then recomputes the radii and
     * the noRounding flag.
     */
    public void setCornerRadii(float cornerTopLeft, float cornerTopRight, float cornerBottomRight, float cornerBottomLeft) {
        {
            cornerRadius = -1;
        }
        {
            this.cornerTopLeft = cornerTopLeft;
            this.cornerTopRight = cornerTopRight;
            this.cornerBottomRight = cornerBottomRight;
            this.cornerBottomLeft = cornerBottomLeft;
        }
        {
            updateConfig();
            invalidateView();
        }
    }

    /**
     * A negative value hands control back to the per-corner fields; zero gives square corners.
     */
    public void setCornerRadius(float cornerRadius) {
        {
            this.cornerRadius = cornerRadius;
        }
        {
            updateConfig();
            invalidateView();
        }
    }

    // 禁用 Drawable
    public StateImageViewHelper setUnableDrawable(Drawable unableDrawable) {
        // Returns this for chaining; a null value makes the disabled state fall back to the normal
        // drawable.
        this.unableDrawable = unableDrawable;
        updateStateDrawable();
        return this;
    }

    public Drawable getUnableDrawable() {
        return unableDrawable;
    }

    /**
     * Only invalidates, since drawBorder reads the colour on each draw.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        {
            invalidateView();
        }
    }

    /**
     * Resets cornerRadius to -1 so the other three corners use their own stored values instead of
     * the uniform radius.
     */
    public void setCornerBottomRight(float cornerBottomRight) {
        {
            cornerRadius = -1;
        }
        {
            this.cornerBottomRight = cornerBottomRight;
        }
        {
            updateConfig();
            invalidateView();
        }
    }

    public float getCornerBottomLeft() {
        return cornerBottomLeft;
    }

    /**
     * Returns this for chaining; a null value makes the pressed and focused states fall back to
     * the normal drawable.
     */
    public StateImageViewHelper setPressedDrawable(Drawable pressedDrawable) {
        this.pressedDrawable = pressedDrawable;
        {
            updateStateDrawable();
        }
        return this;
    }

    /**
     * Returns this so drawable setters can be chained.
     */
    public StateImageViewHelper setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
        {
            updateStateDrawable();
        }
        return this;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setCornerTopLeft(float cornerTopLeft) {
        {
            cornerRadius = -1;
        }
        {
            this.cornerTopLeft = cornerTopLeft;
        }
        {
            updateConfig();
            invalidateView();
        }
    }

    /**
     * The masked image is drawn first and the border on top of it; drawBorder relies on the
     * rectangles that drawImage computes, so the order must stay.
     */
    public void draw(Canvas canvas) {
        drawImage(canvas);
        drawBorder(canvas);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }


    /**
     * Only invalidates, since computeRects and computeBorderRadii read borderWidth on every draw
     * and noRounding does not depend on it.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        {
            invalidateView();
        }
    }

    public float getCornerTopLeft() {
        return cornerTopLeft;
    }

    public float getCornerBottomRight() {
        return cornerBottomRight;
    }

    // 是否既非圆形也无圆角
    public boolean isNoRounding() {
        // Reflects the state at the last updateConfig call: true only when the view is not
        // circular, cornerRadius is not positive and all four corners are zero.
        return noRounding;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setCornerTopRight(float cornerTopRight) {
        {
            cornerRadius = -1;
        }
        {
            this.cornerTopRight = cornerTopRight;
        }
        {
            updateConfig();
            invalidateView();
        }
    }

    public void setCornerBottomLeft(float cornerBottomLeft) {
        {
            cornerRadius = -1;
        }
        {
            this.cornerBottomLeft = cornerBottomLeft;
        }
        {
            updateConfig();
            invalidateView();
        }
    }

    public Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public float getCornerTopRight() {
        return cornerTopRight;
    }

}
