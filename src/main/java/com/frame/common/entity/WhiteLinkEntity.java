/*
 * Holds a single name string and is Serializable, so it can be passed in an Intent or Bundle.
 */
package com.frame.common.entity;

import java.io.Serializable;

/**
 * 敏感词、白名单链接的一项
 */
public class WhiteLinkEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
