/*
 * A serializable bean with three String settings and an integer pair, forceMin and forceMax, read
 * and written through plain accessors, plus an empty nested request type.
 */
package com.app.mall.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

public class PasteBoardEntity implements Serializable {

    private String emptyPaste;
    private String exclude;
    /**
     * Primitive ints default to 0 when never set, unlike the String fields, which default to null.
     */
    private int forceMax;
    /**
     * Nothing enforces forceMin <= forceMax; both setters accept any int.
     */
    private int forceMin;
    private String search;

    public String getEmptyPaste() {
        return emptyPaste;
    }

    public String getExclude() {
        return exclude;
    }

    public int getForceMax() {
        return forceMax;
    }

    public int getForceMin() {
        return forceMin;
    }

    public String getSearch() {
        return search;
    }

    public void setEmptyPaste(String emptyPaste) {
        this.emptyPaste = emptyPaste;
    }

    public void setExclude(String exclude) {
        this.exclude = exclude;
    }

    public void setForceMax(int forceMax) {
        this.forceMax = forceMax;
    }

    public void setForceMin(int forceMin) {
        this.forceMin = forceMin;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Declares no members of its own, relying entirely on RequestParams.
     */
    public static class param extends RequestParams {

    }
}
