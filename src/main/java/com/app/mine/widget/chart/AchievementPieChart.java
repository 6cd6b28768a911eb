package com.app.mine.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.Utils;

import app.base.widget.chart.renderer.CustomPieChartRenderer;

/**
 * Pie chart that draws through CustomPieChartRenderer, so the paint setters below reach that
 * renderer's paints.
 */
public class AchievementPieChart extends PieChart {
    public AchievementPieChart(Context context) {
        super(context);
    }

    public AchievementPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AchievementPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float getRequiredLegendOffset() {
        // Legend offset is twice the legend label text size.
        return mLegendRenderer.getLabelPaint().getTextSize() * 2f;
    }

    @Override
    public float getTransparentCircleRadius() {
        // Returns the stored percent as it is, with no scaling to the chart radius.
        return mTransparentCircleRadiusPercent;
    }



    @Override
    public void init() {
        super.init();
        // Replaces the default renderer after super.init(); the casts in the setters below depend
        // on this.
        mRenderer = new CustomPieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void onDetachedFromWindow() {
        // Frees the renderer's bitmap when the view leaves the window; super runs afterwards.
        if (mRenderer != null && mRenderer instanceof CustomPieChartRenderer) {
            ((CustomPieChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no data, nothing is drawn past the base view.
        super.onDraw(canvas);
        if (mData == null)
            return;
        // Draw order is slices, highlight, extras, then values, so values are painted on top.
        mRenderer.drawData(canvas);
        if (valuesToHighlight()){
          mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);


    }

    /**
     * sets the color for the hole that is drawn in the center of the PieChart
     */
    @Override
    public void setHoleColor(int color) {
        ((CustomPieChartRenderer) mRenderer).getPaintHole().setColor(color);
    }

    /**
     * Sets the text color to use for the labels that are drawn on the chart portions.
     */
    @Override
    public void setEntryLabelColor(int color) {
        ((CustomPieChartRenderer) mRenderer).getPaintEntryLabels().setColor(color);
    }

    /**
     * Sets the text size of the labels that are drawn on the chart portions.
     *
     * @param size the text size in dp
     */
    @Override
    public void setEntryLabelTextSize(float size) {
        ((CustomPieChartRenderer) mRenderer).getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(size));
    }

    /**
     * Sets a typeface for the labels that are drawn on the chart portions.
     */
    @Override
    public void setEntryLabelTypeface(Typeface tf) {
        ((CustomPieChartRenderer) mRenderer).getPaintEntryLabels().setTypeface(tf);
    }

    /**
     * sets the size of the inner transparent circle
     */
    @Override
    public void setTransparentCircleRadius(final float percent) {
        // Only stores the value; the chart is not invalidated here.
        mTransparentCircleRadiusPercent = percent;
    }

    /**
     * sets the color the transparent-circle should have, keeping its alpha
     */
    @Override
    public void setTransparentCircleColor(int color) {
        Paint p = ((CustomPieChartRenderer) mRenderer).getPaintTransparentCircle();
        // setColor replaces alpha too, so it is saved and put back, keeping any alpha set by
        // setTransparentCircleAlpha.
        int alpha = p.getAlpha();
        p.setColor(color);
        p.setAlpha(alpha);
    }

    /**
     * sets the alpha value of the inner transparent circle
     *
     * @param alpha 0-255
     */
    @Override
    public void setTransparentCircleAlpha(int alpha) {
        ((CustomPieChartRenderer) mRenderer).getPaintTransparentCircle().setAlpha(alpha);
    }

    /**
     * Sets the color of the center text.
     */
    @Override
    public void setCenterTextColor(int color) {
        ((CustomPieChartRenderer) mRenderer).getPaintCenterText().setColor(color);
    }

    /**
     * Sets the text size of the centertext.
     *
     * @param sizeDp the text size in dp
     */
    @Override
    public void setCenterTextSize(float sizeDp) {
        ((CustomPieChartRenderer) mRenderer).getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    /**
     * Sets the text size of the centertext.
     *
     * @param sizePixels the text size in pixel (px)
     */
    @Override
    public void setCenterTextSizePixels(float sizePixels) {
        ((CustomPieChartRenderer) mRenderer).getPaintCenterText().setTextSize(sizePixels);
    }

    /**
     * Sets a typeface for the center-text.
     */
    @Override
    public void setCenterTextTypeface(Typeface t) {
        ((CustomPieChartRenderer) mRenderer).getPaintCenterText().setTypeface(t);
    }


}
