/*
 * Wraps a list of RedpacEntity values; the list is null until setList is called.
 */
package com.app.mine.entity;

import java.util.List;

public class RedpacListEntity {

    private List<RedpacEntity> list;

    public List<RedpacEntity> getList() {
        return list;
    }

    public void setList(List<RedpacEntity> list) {
        this.list = list;
    }
}
