/*
 * Holds one entry's content, count, type code and type name, together with a selection flag.
 */
package com.app.mine.entity;

public class RedpacQualiEntity {

    // 红包资格名称
    private String content;
    // 红包资格数量
    private int times;
    // 红包类型
    private int timesType;
    private String timesTypeName;

    /**
     * Public as well as reached through isSelected and setSelected, so writes through the field
     * and through the setter change the same value; it starts false.
     */
    public boolean isSelected;

    public String getContent() {
        return content;
    }

    public int getTimes() {
        return times;
    }

    public int getTimesType() {
        return timesType;
    }

    public String getTimesTypeName() {
        return timesTypeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTimesType(int timesType) {
        this.timesType = timesType;
    }

    public void setTimesTypeName(String timesTypeName) {
        this.timesTypeName = timesTypeName;
    }
}
