/*
 * Holds one user's gold exchange settings and usage: an enable flag, the count exchanged in the
 * current period, the hourly total limit, the exchange ratio and the amount already exchanged.
 */
package com.app.mine.entity;

/**
 * Does not implement Serializable, unlike BalanceDetailEntity.
 */
public class ExchangeGoldEntity {
	//是否开启金币兑换功能
	private int enable;
	//开启该功能时的该用户当前时间段的兑换数量
	private int exchangeGoldNum;
	//兑换金币的每小时限制的总兑换金额
	private int exchangeLimitMoney;
	//兑换金币比例
	private float exchangeMoney;
	//该用户已经兑换的金币金额
	private int hadExchangeMoney;

	public int getEnable() {
		return enable;
	}

	public int getExchangeGoldNum() {
		return exchangeGoldNum;
	}

	public int getExchangeLimitMoney() {
		return exchangeLimitMoney;
	}

	/**
	 * The ratio is the only float; every other value is an int.
	 */
	public float getExchangeMoney() {
		return exchangeMoney;
	}

	public int getHadExchangeMoney() {
		return hadExchangeMoney;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}

	public void setExchangeGoldNum(int exchangeGoldNum) {
		this.exchangeGoldNum = exchangeGoldNum;
	}

	public void setExchangeLimitMoney(int exchangeLimitMoney) {
		this.exchangeLimitMoney = exchangeLimitMoney;
	}

	public void setExchangeMoney(float exchangeMoney) {
		this.exchangeMoney = exchangeMoney;
	}

	public void setHadExchangeMoney(int hadExchangeMoney) {
		this.hadExchangeMoney = hadExchangeMoney;
	}

	
}
