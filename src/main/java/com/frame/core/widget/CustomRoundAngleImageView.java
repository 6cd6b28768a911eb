/*
 * Clips an image view to a rounded rectangle whose four corner radii can differ. init reads the
 * radii from layout attributes, and any corner left at 0 takes the common radius. onLayout caches
 * the current size, and onDraw builds the clip path from that size before the image is drawn.
 */
package com.frame.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.frame.core.R;

/**
 * 圆角ImageView，可分别设置四个角的半径
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    public float viewWidth;
    public float viewHeight;
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    /**
     * This constructor runs init once through the three-argument constructor and once itself, and
     * the one-argument constructor reaches init three times. Each run rereads the same attributes,
     * so the radii come out the same.
     */
    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    private final int zero = 0;


    private void init(Context context, AttributeSet attrs) {
        // Path clipping is not supported on hardware-accelerated canvases before API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        radius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_my_radius, zero);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius, zero);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius, zero);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius, zero);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius, zero);

        // A corner attribute that is 0 or absent falls back to radius, so no single corner can be
        // made square while radius is set.
        if (leftTopRadius == zero) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == zero) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == zero) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == zero) {
            leftBottomRadius = radius;
        }
        a.recycle();
    }

    /**
     * Clips only when the larger radii on each side fit: the width test uses <= and the height
     * test uses <, so with all radii at 20 a 40 by 40 view is not clipped. Before the first layout
     * both sizes are 0, which fails the height test. Each corner is a quadratic curve whose
     * control point is the rectangle corner.
     */
    @Override
    public void onDraw(Canvas canvas) {

        //视图足够容纳圆角时才进行裁剪
        if (Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius) <= viewWidth &&
                Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius) < viewHeight) {
            Path path = new Path();

            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    /**
     * onDraw uses this cached size, so the clip follows the most recent layout.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
