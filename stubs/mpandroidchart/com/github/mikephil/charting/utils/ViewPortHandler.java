// Stand-in for MPAndroidChart 3.1: ViewPortHandler, the chart's drawing area inside its offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom, float width, float height) {
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
