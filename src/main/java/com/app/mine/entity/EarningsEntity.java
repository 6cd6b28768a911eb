/*
 * Holds one earnings row: a selected count, a commission amount, a commission type string, the
 * platform and the user. The nested param class carries a begin time and an end time as strings
 * for requesting such rows.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * buyNum and commission are set to 0 explicitly, which matches the int default.
 */
public class EarningsEntity implements Serializable{

	//被选取数量
	private int buyNum = 0;
	
	private String comType;
	
	//代理商收益
	private int commission = 0;
	
	//所属平台
	private String pltType;
	
	//用户编号
	private String userId;
	
	public int getBuyNum() {
		return buyNum;
	}


	public String getComType() {
		return comType;
	}


	public int getCommission() {
		return commission;
	}


	public String getPltType() {
		return pltType;
	}


	public String getUserId() {
		return userId;
	}


	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}


	public void setComType(String comType) {
		this.comType = comType;
	}


	public void setCommission(int commission) {
		this.commission = commission;
	}


	public void setPltType(String pltType) {
		this.pltType = pltType;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}

	
	/**
	 * Both times are kept as strings, with no format check and no check that the begin time comes
	 * before the end time.
	 */
	public static class param extends RequestParams{
		//开始时间
		private String beginTime;
		//结束时间
		private String endTime;
		
		public String getBeginTime() {
			return beginTime;
		}
		public String getEndTime() {
			return endTime;
		}
		public void setBeginTime(String beginTime) {
			this.beginTime = beginTime;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
	}
}
