/*
 * Holds seven int counters and sums about invites as a plain bean, each read and written by its
 * own accessor pair with no logic between them.
 */
package com.app.mine.entity;

public class InviteNumEntity {
    /**
     * All fields are primitive int, so each starts at 0 and an unset count cannot be told apart
     * from a real zero.
     */
    private int newRegNum;
    private int invalidNum;
    private int newOrderNum;
    private int newSettleNum;
    /**
     * Money sums are whole ints: no fractional part is kept, and the largest value held is
     * 2147483647.
     */
    private int newRegMoneySum;
    private int newOrderMoneySum;
    private int newSettleMoneySum;

    public int getNewRegMoneySum() {
        return newRegMoneySum;
    }

    public void setNewRegMoneySum(int newRegMoneySum) {
        this.newRegMoneySum = newRegMoneySum;
    }

    public int getNewOrderMoneySum() {
        return newOrderMoneySum;
    }

    public void setNewOrderMoneySum(int newOrderMoneySum) {
        this.newOrderMoneySum = newOrderMoneySum;
    }

    public int getNewSettleMoneySum() {
        return newSettleMoneySum;
    }

    public void setNewSettleMoneySum(int newSettleMoneySum) {
        this.newSettleMoneySum = newSettleMoneySum;
    }

    public int getNewRegNum() {
        return newRegNum;
    }

    public void setNewRegNum(int newRegNum) {
        this.newRegNum = newRegNum;
    }

    public int getInvalidNum() {
        return invalidNum;
    }

    public void setInvalidNum(int invalidNum) {
        this.invalidNum = invalidNum;
    }

    public int getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(int newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public int getNewSettleNum() {
        return newSettleNum;
    }

    public void setNewSettleNum(int newSettleNum) {
        this.newSettleNum = newSettleNum;
    }
}
