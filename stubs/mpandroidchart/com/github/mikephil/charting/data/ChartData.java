// Stand-in for MPAndroidChart 3.1: ChartData, a chart's data sets with the value text settings shared by them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    /**
     * Formatter, value text size and text colours are kept on the chart data here, while the
     * library's setters pass each of them on to every data set.
     */
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = Utils.convertDpToPixel(9f);
    private List<Integer> mValueTextColors = new ArrayList<>(Arrays.asList(Color.BLACK));

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The set formatter, else one with a decimal place. */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : new ValueFormatter() {
        };
    }

    public void setValueTextSize(float sizeDp) {
        mValueTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColors(List<Integer> colors) {
        mValueTextColors = colors;
    }

    public int getValueTextColor(int index) {
        return mValueTextColors.isEmpty() ? Color.BLACK : mValueTextColors.get(index % mValueTextColors.size());
    }
}
