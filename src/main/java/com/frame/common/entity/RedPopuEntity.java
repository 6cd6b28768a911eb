/*
 * Holds a message string plus two int values, redType and times, stored and returned unchanged.
 */
package com.frame.common.entity;

public class RedPopuEntity {
    private String msg;
    /**
     * As ints, redType and times read 0 until set.
     */
    private int redType;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRedType() {
        return redType;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    private int times;

}
