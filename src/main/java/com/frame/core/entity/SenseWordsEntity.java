package com.frame.core.entity;

/**
 * 敏感词：status 为 1 时生效
 */
public class SenseWordsEntity {

    private String name;
    private int status;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
