/*
 * Draws a pie chart of PieModel slices, with a white centre circle that turns it into a ring, and
 * an optional sweep-in animation. setData works out each slice's start and sweep angles from its
 * percent. onSizeChanged sizes a square drawing area from the view width. onDraw paints each slice
 * only up to animatedAngle, which playEntryAnimation drives from 0 to 360. Because animatedAngle
 * starts at 0, slices stay invisible until the animation runs, so the order is setData first, then
 * playEntryAnimation.
 */
package com.frame.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.frame.core.entity.PieModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼状图
 */
public class PieChartView extends View {
    /**
     * The default palette; setData(null) builds one equal slice per color.
     */
    public static int[] colors = new int[]{0xFFFF5405, 0xFFF51F27, 0xFF6DAAE1, 0xFFE1007F,
            0xFF79BF31, 0xFFFBBC11, 0xFF0099FF};
    /**
     * The area for a selected slice, 30 px larger on every side than arcBounds, so selected slices
     * stick out past the pie.
     */
    private final RectF selectedBounds = new RectF();//选中扇区的绘制区域
    private List<PieModel> models;
    private Paint fillPaint;
    private RectF arcBounds;
    /**
     * Angle in degrees, from 0 to 360, that the pie is currently drawn up to; only updateAngle
     * changes it.
     */
    private float animatedAngle;
    private int radius;//中心圆半径
    private Paint centerPaint;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void drawSector(final Canvas canvas, int color, float startAngle,
                            float sweepAngle) {
        fillPaint.setColor(color);
        fillPaint.setAlpha(255);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, fillPaint);
    }

    private void drawSelectedSector(Canvas canvas, int color, float startAngle,
                                    float sweepAngle) {
        fillPaint.setColor(color);
        // Alpha 150 replaces the color's own alpha, so the enlarged selected slice is a
        // translucent overlay over the normal one.
        fillPaint.setAlpha(150);
        canvas.drawArc(selectedBounds, startAngle, sweepAngle, true, fillPaint);
    }

    private void updateAngle(ValueAnimator animation) {
        animatedAngle = (Float) animation.getAnimatedValue();
        invalidate();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeWidth(100);
        fillPaint.setStyle(Paint.Style.FILL);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(0xffffffff);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (models == null || models.isEmpty()) {
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            // Slices with zero or negative percent are never drawn, even when selected.
            if (models.get(i).percent > 0) {
                // E.g. four 0.25 slices start at 0, 90, 180 and 270; at animatedAngle 135, slice 0
                // is drawn whole, slice 1 covers 45° and the rest are skipped.
                if (animatedAngle >= models.get(i).startAngle && animatedAngle <= models.get(i).startAngle + models.get(i).sweepAngle) {
                    drawSector(canvas, models.get(i).color, models.get(i).startAngle,
                            animatedAngle - models.get(i).startAngle);
                } else if (animatedAngle >= models.get(i).startAngle + models.get(i).sweepAngle) {
                    drawSector(canvas, models.get(i).color, models.get(i).startAngle,
                            models.get(i).sweepAngle);
                }
                if (models.get(i).selected) {
                    drawSelectedSector(canvas, models.get(i).color, models.get(i).startAngle, models.get(i).sweepAngle);
                }
            }
        }
        // The centre uses the width for both axes because arcBounds is a w×w square from the
        // top-left corner; with w 300 the circle has radius 100, leaving a 50 px ring.
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredWidth() / 2, radius, centerPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A radius of a third of the width covers the inner two thirds of the pie's diameter.
        radius = w / 3;
        // Only the width sets the pie's size, so a view taller than it is wide leaves space below,
        // and a shorter one crops the pie.
        arcBounds = new RectF(0, 0, w, w);
        selectedBounds.set(arcBounds);
        // A negative inset grows the rectangle outward by 30 px on each side.
        selectedBounds.inset(-30, -30);
    }

    public void setData(List<PieModel> pieModelList) {
        if (pieModelList == null) {
            List<PieModel> modelList = new ArrayList<>();
            for (int i = 0; i < colors.length; i++) {
                // Each default slice gets 1/7 of the circle, about 51.4°.
                PieModel heightModel = new PieModel(colors[i], 1f / colors.length);
                modelList.add(heightModel);
            }
            models = modelList;
        } else {
            // A list passed in is kept by reference, and the loop below writes angles into the
            // caller's own PieModel objects.
            models = pieModelList;
        }

        for (int i = 0; i < models.size(); i++) {
            PieModel pieModel = models.get(i);
            if (i == 0) {
                pieModel.startAngle = 0;
            } else {
                // Each slice starts where the previous one ended, e.g. percents 0.5, 0.3 and 0.2
                // give sweeps of 180, 108 and 72 and starts of 0, 180 and 288, with 0° at three
                // o'clock running clockwise.
                pieModel.startAngle = models.get(i - 1).startAngle + models.get(i - 1).sweepAngle;
            }
            pieModel.sweepAngle = pieModel.percent * 360;
        }
    }

    public void playEntryAnimation() {
        // Each frame stores the animated value in animatedAngle and invalidates, so onDraw reveals
        // the slices in order over three seconds.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> updateAngle(animation));
        animator.start();
    }
}
