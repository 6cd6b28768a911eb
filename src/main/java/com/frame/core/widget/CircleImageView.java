/*
 * An image view that draws its image clipped to a circle inside the padded area, with an optional
 * thin ring on top. onDraw rebuilds the clip path on every frame from the current size and padding
 * and lets the parent draw the image inside that clip. It then restores the canvas and draws the
 * border outside the clip.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderColor = Color.TRANSPARENT;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 头像外圈描边颜色，透明时不画
     */
    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mClipPath.reset();
        // The circle is centered in the content box with half the shorter side as its radius, so a
        // non-square view leaves empty bands along its longer side.
        mClipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        // The canvas is restored before the border is drawn so that the stroke is not cut by the
        // circle path.
        canvas.restore();
        if (mBorderColor != Color.TRANSPARENT) {
            // The stroke is one dp wide, and drawing at the radius minus half the stroke keeps it
            // inside the circle. A 100 px view at density 3 gets a 3 px stroke centered on radius
            // 48.5, covering 47 to 50.
            float strokeWidth = getResources().getDisplayMetrics().density;
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(strokeWidth);
            mBorderPaint.setColor(mBorderColor);
            canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                    Math.min(width, height) / 2f - strokeWidth / 2f, mBorderPaint);
        }
    }
}
