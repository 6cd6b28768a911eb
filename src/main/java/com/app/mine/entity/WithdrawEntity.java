/*
 * One class serves two withdrawal responses. It is a row of the withdrawal history (id, outMoney,
 * createTime, userStatus, cause), and it is also the rules answer (charge, limits, allowed
 * methods, remark, settlement sums, payout day). userBalance is the only field with a setter,
 * because it is filled from the user info rather than from this response. The nested param is the
 * request sent when applying to withdraw, with its password fields inherited from PasswordParms.
 */
package com.app.mine.entity;

import com.frame.core.entity.PasswordParms;

import java.io.Serializable;

/**
 * 提现：提现记录的一行，也是提现规则（最低/最高额度、手续费、说明）的返回
 */
public class WithdrawEntity implements Serializable {

    private String id;
    /**
     * 提现金额（分）
     */
    private String outMoney;
    private String createTime;
    /**
     * 1 审核中，2 提现成功，3/4 提现失败
     */
    private int userStatus;
    /**
     * 失败原因
     */
    private String cause;
    /**
     * 手续费（%）
     */
    private String charge;
    /**
     * 最低可提现金额（元）
     */
    private String sumMin;
    /**
     * 单次最多提现金额（元）
     */
    private String sumMax;
    /**
     * 用户余额（分），由用户信息填入
     */
    private int userBalance;
    /**
     * 可用提现方式：1 只能微信，2 只能支付宝，其他两种都可以
     */
    private String extractType;
    /**
     * 提现说明（富文本）
     */
    private String remark;
    private WithdrawPriceEntity restrict;
    private String thisMonthSettleMoney;
    private String lastMonthSettleMoney;
    private String noSettleMoney;
    /**
     * 每月可提现日（几号）
     */
    private String jsDateMonth;

    public String getId() {
        return id;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * userStatus defaults to 0 when the response omits it, and 0 matches none of the listed
     * states.
     */
    public int getUserStatus() {
        return userStatus;
    }

    public String getCause() {
        return cause;
    }

    public String getCharge() {
        return charge;
    }

    /**
     * sumMin and sumMax are in yuan, while outMoney and userBalance are in fen. Comparing a
     * balance with these limits therefore needs a factor of 100: a sumMin of "10" equals 1000 fen.
     */
    public String getSumMin() {
        return sumMin;
    }

    public String getSumMax() {
        return sumMax;
    }

    public int getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(int userBalance) {
        this.userBalance = userBalance;
    }

    /**
     * extractType is a String, so checks against 1 or 2 compare text. A null value, or any value
     * other than those two, offers both methods.
     */
    public String getExtractType() {
        return extractType;
    }

    public String getRemark() {
        return remark;
    }

    public WithdrawPriceEntity getRestrict() {
        return restrict;
    }

    public String getThisMonthSettleMoney() {
        return thisMonthSettleMoney;
    }

    public String getLastMonthSettleMoney() {
        return lastMonthSettleMoney;
    }

    public String getNoSettleMoney() {
        return noSettleMoney;
    }

    public String getJsDateMonth() {
        return jsDateMonth;
    }

    /**
     * 申请提现 / 查询提现规则
     */
    public static class param extends PasswordParms {
        /**
         * 收款账号（支付宝账号或微信 openId）
         */
        private String alipay;
        private String name;
        /**
         * 1 微信，2 支付宝
         */
        private String payType;
        /**
         * 提现金额（分）
         */
        private String outMoney;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        /**
         * outMoney is sent as text in fen, so a withdrawal of 12.50 yuan goes out as "1250".
         */
        public String getOutMoney() {
            return outMoney;
        }

        public void setOutMoney(String outMoney) {
            this.outMoney = outMoney;
        }
    }
}
