// Stand-in for MPAndroidChart 3.1: PieChartRenderer, draws the slices (a highlighted one pulled out), the hole and
// transparent circle, the values (inside the slice or outside on a value line) and the entry labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    /** Slices are drawn straight onto the view's canvas, so there is no drawing buffer to free. */
    public void releaseBitmap() {
    }

    private float sweep(PieData data, int index) {
        float total = data.getYValueSum();
        return total == 0f ? 0f : data.getDataSet().getEntryForIndex(index).getValue() / total * 360f * mAnimator.getPhaseY();
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        RectF box = mChart.getCircleBox();
        float shift = Utils.convertDpToPixel(8f);
        float angle = mChart.getRotationAngle();
        Highlight[] highlighted = mChart.getHighlighted();
        // Only the first highlight is pulled out, by a fixed 8dp; the real renderer shifts every
        // highlighted slice by the data set's selection shift.
        int pulled = highlighted != null && highlighted.length > 0 && highlighted[0] != null ? (int) highlighted[0].getX() : -1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(data, i);
            mRenderPaint.setColor(set.getColor(i));
            RectF rect = new RectF(box);
            if (i == pulled) rect.inset(-shift, -shift);
            float space = set.getEntryCount() > 1 ? Math.min(set.getSliceSpace() / (box.width() / 2f) * 57.3f, sweep / 2f) : 0f;
            c.drawArc(rect, angle + space / 2f, sweep - space, true, mRenderPaint);
            angle += sweep;
        }
        float radius = box.width() / 2f;
        if (mChart.getTransparentCircleRadius() > 0f) {
            c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f, mTransparentCirclePaint);
        }
        if (mChart.getHoleRadius() > 0f) {
            c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float hole = radius * mChart.getHoleRadius() / 100f;
        ValueFormatter formatter = data.getValueFormatter();
        mValuePaint.setTextSize(data.getValueTextSize());
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sweep(data, i);
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(middle), sin = (float) Math.sin(middle);
            float textX, textY;
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1f + 0.2f * set.getValueLinePart1Length());
                float length2 = radius * 0.2f * set.getValueLinePart2Length() * (set.isValueLineVariableLength() ? Math.abs(sin) : 1f);
                float x1 = box.centerX() + r1 * cos, y1 = box.centerY() + r1 * sin;
                float x2 = x1 + (cos >= 0 ? length2 : -length2);
                // The data set's value line colour and width are ignored here: lines are black or
                // the slice colour at 1dp, where the real renderer uses the set's own settings.
                mValueLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : Color.BLACK);
                c.drawLine(box.centerX() + r0 * cos, box.centerY() + r0 * sin, x1, y1, mValueLinePaint);
                c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                mEntryLabelsPaint.setTextAlign(mValuePaint.getTextAlign());
                textX = x2 + (cos >= 0 ? 4f : -4f);
                textY = y1;
            } else {
                float r = hole + (radius - hole) / 2f;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                textX = box.centerX() + r * cos;
                textY = box.centerY() + r * sin;
            }
            boolean drawLabel = mChart.isDrawEntryLabelsEnabled() && entry.getLabel() != null && !entry.getLabel().isEmpty();
            if (set.isDrawValuesEnabled()) {
                mValuePaint.setColor(data.getValueTextColor(i));
                // The real 3.1 renderer first turns the value into a percent when the chart uses
                // percent values and formats it with getPieLabel; this stub formats the raw value
                // with getFormattedValue.
                c.drawText(formatter.getFormattedValue(entry.getValue()), textX, textY + mValuePaint.getTextSize() / 3f, mValuePaint);
                textY += mValuePaint.getTextSize();
            }
            if (drawLabel) c.drawText(entry.getLabel(), textX, textY + mEntryLabelsPaint.getTextSize() / 3f, mEntryLabelsPaint);
        }
    }

    /**
     * Real drawExtras draws the hole, the transparent circle and the center text; here the circles
     * are drawn by drawData and the center text is never drawn.
     */
    @Override
    public void drawExtras(Canvas c) {
    }

    /** drawData already draws the highlighted slice pulled out of the pie. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
