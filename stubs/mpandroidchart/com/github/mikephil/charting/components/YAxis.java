// Stand-in for MPAndroidChart 3.1: YAxis, a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
