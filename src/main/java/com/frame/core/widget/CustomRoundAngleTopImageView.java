/*
 * Clips an image view so only its top two corners are rounded and the bottom corners stay square.
 * init reads the common radius and the two top radii, onLayout caches the view size, and onDraw
 * clips to a path built from that size before the image is drawn.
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
 * 只有顶部两个角为圆角的ImageView
 */
public class CustomRoundAngleTopImageView extends AppCompatImageView {

    public float viewWidth;
    public float viewHeight;
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;

    /**
     * The constructors reach init two or three times; each run rereads the same attributes, so the
     * radii do not change.
     */
    public CustomRoundAngleTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleTopImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomRoundAngleTopImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    private final int zero = 0;

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        radius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_my_radius, zero);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius, zero);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius, zero);
        // A top corner that is 0 or absent falls back to radius.
        if (leftTopRadius == zero) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == zero) {
            rightTopRadius = radius;
        }
        a.recycle();
    }

    /**
     * In the width test, the Math.max calls against zero count a negative top radius as 0. The
     * height test only requires the larger top radius to be below the height. Before layout the
     * cached sizes are 0, so nothing is clipped.
     */
    @Override
    public void onDraw(Canvas canvas) {

        //视图足够容纳圆角时才进行裁剪
        if (Math.max(leftTopRadius, zero) + Math.max(rightTopRadius, zero) <= viewWidth &&
                Math.max(leftTopRadius, rightTopRadius) + Math.max(zero, zero) < viewHeight) {
            Path path = new Path();

            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            // The bottom corner curves have all their points at the same spot, so those corners
            // stay square.
            path.lineTo(viewWidth, viewHeight);
            path.quadTo(viewWidth, viewHeight, viewWidth, viewHeight);
            path.lineTo(0, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    /**
     * onDraw builds the clip path from this cached size.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
