/*
 * Keeps gold and money exchange settings as raw strings and converts them on read. Each numeric
 * getter parses its string and returns 0 when the value is null or does not parse, so callers
 * never see an exception; getMoneyStatus alone returns the raw string.
 */
package com.app.mine.entity;

/**
 * 金币与人民币兑换配置
 */
public class ExchargeConfigEntity {
	//最大上限
	private String goldMax;
	//最小上限
	private String goldMin;
	//功能开启状态
	private String goldStatus;
	//赠送比例
	private String goldValue;
	
	//功能开启状态
	private String moneyStatus;  
	
	private String moneyValue; 
	//当天已兑换金额
	private String todayMoney;  
	
	public int getGoldMax() {
		try{
			// Integer.valueOf accepts only whole numbers: "500" gives 500, while "12.5", an empty
			// string or null fall into the catch and give 0.
			return Integer.valueOf(goldMax);
		}catch (Exception e) {
			return 0;
		}
		
	}
	public int getGoldMin() {
		try{
			return Integer.valueOf(goldMin);
		}catch (Exception e) {
			return 0;
		}
		
	}
	public int getGoldStatus() {
		try{
			return Integer.valueOf(goldStatus);
		}catch (Exception e) {
			return 0;
		}
		
	}
	public int getGoldValue() {
		try{
			return Integer.valueOf(goldValue);
		}catch (Exception e) {
			return 0;
		}
		
	}
	public String getMoneyStatus() {
		return moneyStatus;
	}
	public float getMoneyValue() {
		try{
			// Parsed as a float, so "0.5" gives 0.5; null or text that is not a number gives 0.
			return Float.parseFloat(moneyValue);
		}catch (Exception e) {
			return 0;
		}
		
	}
	public int getTodayMoney() {
		try{
			return Integer.valueOf(todayMoney);
		}catch (Exception e) {
			return 0;
		}
		
	}
	public void setGoldMax(String goldMax) {
		this.goldMax = goldMax;
	}
	public void setGoldMin(String goldMin) {
		this.goldMin = goldMin;
	}
	public void setGoldStatus(String goldStatus) {
		this.goldStatus = goldStatus;
	}
	public void setGoldValue(String goldValue) {
		this.goldValue = goldValue;
	}
	public void setMoneyStatus(String moneyStatus) {
		this.moneyStatus = moneyStatus;
	}
	public void setMoneyValue(String moneyValue) {
		this.moneyValue = moneyValue;
	}
	public void setTodayMoney(String todayMoney) {
		this.todayMoney = todayMoney;
	}
	
	
	
}
