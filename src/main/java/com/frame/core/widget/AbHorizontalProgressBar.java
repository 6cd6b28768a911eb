/*
 * Draws a rounded horizontal progress bar. A full-width background pill is drawn in a fixed gray,
 * then a filled pill from the left edge whose width follows progress out of max. setProgress
 * clamps the value and setFillColors swaps the gradient colors, and both redraw through
 * invalidate.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角水平进度条，已完成部分可用渐变色填充
 */
public class AbHorizontalProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int progress = 0;
    private int max = 100;
    private int mBackgroundColor = Color.parseColor("#EEEEEE");
    private int[] mFillColors = new int[]{Color.parseColor("#FF002B"), Color.parseColor("#FF002B")};

    public AbHorizontalProgressBar(Context context) {
        super(context);
    }

    public AbHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 进度 0 - max（默认 100）
     */
    public void setProgress(int progress) {
        // Values outside 0 to max are clamped: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /**
     * 已完成部分从左到右的渐变色，一个颜色时为纯色
     */
    public void setFillColors(int[] fillColors) {
        if (fillColors == null || fillColors.length == 0) {
            return;
        }
        // LinearGradient needs at least two colors, so a single color is doubled into a flat
        // gradient.
        mFillColors = fillColors.length == 1 ? new int[]{fillColors[0], fillColors[0]} : fillColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        mPaint.setShader(null);
        mPaint.setColor(mBackgroundColor);
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The math is in floats because width is a float: width 200 at progress 30 gives 60.
        float fillWidth = width * progress / max;
        if (fillWidth <= 0) {
            return;
        }
        // The gradient spans the whole bar width, not just the filled part, so each spot keeps its
        // color as the fill grows.
        mPaint.setShader(new LinearGradient(0, 0, width, 0, mFillColors, null, Shader.TileMode.CLAMP));
        // The fill is never narrower than the bar is tall, so small progress still draws a full
        // rounded cap. With height 20, width 200 and progress 1 of 100, the fill of 2 is widened
        // to 20.
        mRect.set(0, 0, Math.max(fillWidth, height), height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
