/*
 * Holds commission totals for today, yesterday, this month, last month and last month's settlement
 * as ints, plus a nested param class that carries a single content string.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * Plain int fields default to 0, so any total that is not filled in reads as zero.
 */
public class ComissionStaticEntity implements Serializable{

	//上一个月
	private int lastMonth;
	
	//上一个月结算
	private int lastMonthSettle;
	
	//当前月份
	private int thisMonth;

	//今日金额
	private int today;
	
	//昨日金额
	private int yesterday;

	public int getLastMonth() {
		return lastMonth;
	}

	public int getLastMonthSettle() {
		return lastMonthSettle;
	}

	public int getThisMonth() {
		return thisMonth;
	}

	public int getToday() {
		return today;
	}

	public int getYesterday() {
		return yesterday;
	}

	public void setLastMonth(int lastMonth) {
		this.lastMonth = lastMonth;
	}

	public void setLastMonthSettle(int lastMonthSettle) {
		this.lastMonthSettle = lastMonthSettle;
	}

	public void setThisMonth(int thisMonth) {
		this.thisMonth = thisMonth;
	}

	public void setToday(int today) {
		this.today = today;
	}

	public void setYesterday(int yesterday) {
		this.yesterday = yesterday;
	}

	
	
	/**
	 * content is a free string with no checks here.
	 */
	public static class param extends RequestParams{
		private String content;
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}

		
		
	}
}
