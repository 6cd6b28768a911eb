// Stand-in for MPAndroidChart 3.1: PieChart, slices of a circle (with an optional hole) drawn by PieChartRenderer,
// starting at rotationAngle and growing in with animateY; a drag turns the pie, a tap pulls the tapped slice out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private boolean mDrawEntryLabels = true;
    private boolean mRotateEnabled = true;
    protected float mHoleRadiusPercent = 50f;
    protected float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private float mTouchAngle;
    private float mDownX, mDownY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The square the pie fills, centred in the drawing area. */
    public RectF getCircleBox() {
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f);
        mCircleBox.set(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius, content.centerY() + radius);
        return mCircleBox;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    /** The hole is painted over the slices either way. */
    public void setDrawSlicesUnderHole(boolean enable) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    /** No centre text is ever set, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {
    }

    private PieChartRenderer renderer() {
        return (PieChartRenderer) mRenderer;
    }

    public void setHoleColor(int color) {
        renderer().getPaintHole().setColor(color);
    }

    public void setEntryLabelColor(int color) {
        renderer().getPaintEntryLabels().setColor(color);
    }

    public void setEntryLabelTextSize(float size) {
        renderer().getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(size));
    }

    public void setEntryLabelTypeface(Typeface tf) {
        renderer().getPaintEntryLabels().setTypeface(tf);
    }

    public void setTransparentCircleColor(int color) {
        int alpha = renderer().getPaintTransparentCircle().getAlpha();
        renderer().getPaintTransparentCircle().setColor(color);
        renderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        renderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setCenterTextColor(int color) {
        renderer().getPaintCenterText().setColor(color);
    }

    public void setCenterTextSize(float sizeDp) {
        renderer().getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextSizePixels(float sizePixels) {
        renderer().getPaintCenterText().setTextSize(sizePixels);
    }

    public void setCenterTextTypeface(Typeface t) {
        renderer().getPaintCenterText().setTypeface(t);
    }

    /** The slice under the given angle (degrees, clockwise from 3 o'clock), or -1. */
    private int indexForAngle(float angle) {
        if (mData == null) return -1;
        float total = mData.getYValueSum();
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        List<PieEntry> values = mData.getDataSet().getValues();
        for (int i = 0; i < values.size(); i++) {
            start += total == 0f ? 0f : values.get(i).getValue() / total * 360f;
            if (a < start) return i;
        }
        return -1;
    }

    private float angleAt(float x, float y) {
        RectF box = getCircleBox();
        return (float) Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mTouchAngle = angleAt(mDownX, mDownY) - mRotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotateEnabled) {
                    setRotationAngle(angleAt(event.getX(), event.getY()) - mTouchAngle);
                    invalidate();
                }
                return true;
            // Turning stops when the finger lifts; the library, with drag deceleration on by
            // default, keeps a flung pie spinning.
            case MotionEvent.ACTION_UP:
                if (mHighLightPerTapEnabled && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < Utils.convertDpToPixel(8f)) {
                    RectF box = getCircleBox();
                    boolean inside = Math.hypot(event.getX() - box.centerX(), event.getY() - box.centerY()) <= box.width() / 2f;
                    int index = inside ? indexForAngle(angleAt(event.getX(), event.getY())) : -1;
                    boolean same = valuesToHighlight() && mIndicesToHighlight[0].getX() == index;
                    PieDataSet set = mData.getDataSet();
                    mIndicesToHighlight = index < 0 || same || !set.isHighlightEnabled() ? null : new Highlight[]{new Highlight(index, 0)};
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calculateOffsets();
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        PieDataSet set = mData.getDataSet();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
        drawLegendAndDescription(canvas, labels, colors);
    }
}
