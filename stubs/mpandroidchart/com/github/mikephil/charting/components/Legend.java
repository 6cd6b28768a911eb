// Stand-in for MPAndroidChart 3.1: Legend, the colour keys drawn under a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
