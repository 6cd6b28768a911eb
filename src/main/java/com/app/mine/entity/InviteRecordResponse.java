/*
 * Wraps an int total and a list of InviteRecordEntity items; total is set on its own, so it need
 * not equal the list size.
 */
package com.app.mine.entity;

import java.util.List;

public class InviteRecordResponse {
    private int total;
    private List<InviteRecordEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InviteRecordEntity> getList() {
        return list;
    }

    public void setList(List<InviteRecordEntity> list) {
        this.list = list;
    }
}
