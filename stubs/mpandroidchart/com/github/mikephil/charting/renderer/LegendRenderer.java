// Stand-in for MPAndroidChart 3.1: LegendRenderer, draws a colour square and label per key under the chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LegendRenderer {
    private final Legend mLegend;
    private final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer(Legend legend) {
        mLegend = legend;
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    /** Draws the keys in one row along the bottom edge, starting at x. */
    public void renderLegend(Canvas c, float x, float bottom, List<String> labels, List<Integer> colors) {
        // Real renderLegend takes only the canvas and lays out the legend's own entries with
        // wrapping and form shapes; this stub draws one unwrapped row of squares from the given
        // lists.
        if (!mLegend.isEnabled()) return;
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        if (mLegend.getTypeface() != null) mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float size = mLegendLabelPaint.getTextSize();
        float y = bottom - size / 2f;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            if (label == null || label.isEmpty()) continue;
            mLegendFormPaint.setColor(colors.get(i));
            c.drawRect(x, y - size / 2f, x + size, y + size / 2f, mLegendFormPaint);
            x += size * 1.5f;
            c.drawText(label, x, y + size / 3f, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(label) + size;
        }
    }
}
