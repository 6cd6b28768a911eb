// Stand-in for MPAndroidChart 3.1: LineChart, lines through the entries of each LineDataSet (straight or cubic) with
// their circles, over the left axis's labels and grid and the x axis's labels; animateY lets the lines rise in.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private XAxis mXAxis;
    private YAxis mAxisLeft;
    /**
     * The right axis only holds settings here and is never drawn; the library draws it, enabled by
     * default.
     */
    private YAxis mAxisRight;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    private static String label(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }

    private void textStyle(AxisBase axis, Paint.Align align) {
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextAlign(align);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calculateOffsets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin = mXAxis.getAxisMinimum(xMin);
        xMax = mXAxis.getAxisMaximum(xMax);
        // An unset y range is the data's exact extent here; the library pads it by 10% above and
        // below.
        yMin = mAxisLeft.getAxisMinimum(yMin);
        yMax = mAxisLeft.getAxisMaximum(yMax);
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        RectF area = new RectF(mViewPortHandler.getContentRect());
        if (mAxisLeft.isEnabled()) {
            textStyle(mAxisLeft, Paint.Align.RIGHT);
            area.left += mTextPaint.measureText(label(yMax)) + Utils.convertDpToPixel(6f);
        }
        if (mXAxis.isEnabled()) {
            float height = mXAxis.getTextSize() * 1.5f;
            // Only TOP places labels above; BOTH_SIDED and the INSIDE positions all draw below
            // here, unlike the library.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) area.top += height; else area.bottom -= height;
        }

        int yLabels = mAxisLeft.getLabelCount();
        for (int i = 0; i < yLabels; i++) {
            // Labels always split the range evenly, as if forced; the library rounds to tidy steps
            // unless forced.
            float value = yMin + i * (yMax - yMin) / (yLabels - 1);
            float y = area.bottom - (value - yMin) / (yMax - yMin) * area.height();
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setStrokeWidth(1f);
                mLinePaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(area.left, y, area.right, y, mLinePaint);
            }
            if (mAxisLeft.isEnabled()) {
                textStyle(mAxisLeft, Paint.Align.RIGHT);
                canvas.drawText(label(value), area.left - Utils.convertDpToPixel(4f), y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        // No vertical grid lines or x axis line are drawn here; the library draws both by default.
        if (mXAxis.isEnabled()) {
            textStyle(mXAxis, Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), (xMax - xMin) / (mXAxis.getLabelCount() - 1));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? area.top - mXAxis.getTextSize() / 2f : area.bottom + mXAxis.getTextSize() * 1.2f;
            for (float value = xMin; value <= xMax + step / 100f; value += step) {
                canvas.drawText(label(value), area.left + (value - xMin) / (xMax - xMin) * area.width(), y, mTextPaint);
            }
        }

        // Lines rise from the plot's bottom here; the library scales each y by the phase, growing
        // from zero.
        float phase = mAnimator.getPhaseY();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (LineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
            List<float[]> points = new ArrayList<>();
            for (Entry e : set.getValues()) {
                points.add(new float[]{area.left + (e.getX() - xMin) / (xMax - xMin) * area.width(),
                        area.bottom - (e.getY() - yMin) * phase / (yMax - yMin) * area.height()});
            }
            if (points.isEmpty()) continue;
            Path path = new Path();
            path.moveTo(points.get(0)[0], points.get(0)[1]);
            for (int i = 1; i < points.size(); i++) {
                float[] prev = points.get(i - 1), cur = points.get(i);
                // HORIZONTAL_BEZIER is drawn like CUBIC_BEZIER here; the library sets both its
                // control points at the x midpoint.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float dx = (cur[0] - prev[0]) * set.getCubicIntensity() * 2f;
                    path.cubicTo(prev[0] + dx, prev[1], cur[0] - dx, cur[1], cur[0], cur[1]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(cur[0], prev[1]);
                    path.lineTo(cur[0], cur[1]);
                } else {
                    path.lineTo(cur[0], cur[1]);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(set.getLineWidth());
            mLinePaint.setColor(set.getColor(0));
            canvas.drawPath(path, mLinePaint);
            mLinePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < points.size(); i++) {
                float[] p = points.get(i);
                mLinePaint.setColor(set.getCircleColor());
                canvas.drawCircle(p[0], p[1], set.getCircleRadius(), mLinePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mLinePaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[0], p[1], set.getCircleRadius() / 2f, mLinePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(mData.getValueTextSize());
                    mTextPaint.setColor(mData.getValueTextColor(i));
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()),
                            p[0], p[1] - set.getCircleRadius() * 1.5f, mTextPaint);
                }
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(1f);
            mLinePaint.setColor(mAxisLeft.getGridColor());
            canvas.drawLine(area.left, area.top, area.left, area.bottom, mLinePaint);
        }
        drawLegendAndDescription(canvas, labels, colors);
    }
}
