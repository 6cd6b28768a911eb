// Stand-in for MPAndroidChart 3.1: PieData, the one PieDataSet of a PieChart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : getDataSet().getValues()) sum += entry.getValue();
        return sum;
    }
}
