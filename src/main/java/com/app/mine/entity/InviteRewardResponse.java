/*
 * Holds a total count with a list of RewardRecordEntity items; the list is kept by reference, and
 * total starts at 0.
 */
package com.app.mine.entity;

import java.util.List;

public class InviteRewardResponse {
    private int total;
    private List<RewardRecordEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RewardRecordEntity> getList() {
        return list;
    }

    public void setList(List<RewardRecordEntity> list) {
        this.list = list;
    }
}
