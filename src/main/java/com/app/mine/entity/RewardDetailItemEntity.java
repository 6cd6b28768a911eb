/*
 * Plain holder for one statistic tab above the detail list. item, value and label are set by the
 * caller, and selected starts false.
 */
package com.app.mine.entity;

/**
 * 明细页顶部的统计项：item 为类型编号，选中的一项决定列表内容
 */
public class RewardDetailItemEntity {

    private int item;
    private String value;
    private String label;
    private boolean selected;

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing in this class keeps only one tab selected; clearing the others is left to the code
     * that owns the list.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
