package com.frame.core.entity;

/**
 * 饼图的一块：颜色与占比，角度由 PieChartView 计算
 */
public class PieModel {

    public int color;
    /**
     * 占比 0 - 1
     */
    public float percent;
    public float startAngle;
    public float sweepAngle;
    /**
     * 选中的扇区画得更大
     */
    public boolean selected;

    public PieModel(int color, float percent) {
        this.color = color;
        this.percent = percent;
    }
}
