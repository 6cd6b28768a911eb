/*
 * Holds one balance change record: balances before and after the change, the amount, fee, change
 * code and type, the related order and platform, reconciliation state and timestamps. All amounts
 * are plain ints and all times are kept as strings, with no parsing or checks in the accessors.
 * The nested param class carries the request for one page of such records.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put whole into a Bundle or Intent extra.
 */
public class BalanceDetailEntity implements Serializable{

	//已有余额
	private int afterAccount;
	
	//变更前余额
	private int beforeAccount;
	
	//余额变更code
	private String changeCode;
	
	//余额变更name
	private String changeCodeName;
	
	//余额变更数量
	private int changeMoney;
	
	//余额变更类型
	private int changeType;
	
	//创建时间
	private String createTime;
	
	//手续费
	private int feeMoney;
	
	//订单ID
	private String orderId;
	
	//买号时，唯一sn编号
	private String orderSunSn;
	
	//所属平台
	private String pltType;
	
	//对账状态
	private int reckon;
	
	
	
	/**
	 * Getters and setters copy values as they are; nothing here keeps afterAccount consistent with
	 * beforeAccount, changeMoney or feeMoney.
	 */
	public int getAfterAccount() {
		return afterAccount;
	}

	public int getBeforeAccount() {
		return beforeAccount;
	}

	public String getChangeCode() {
		return changeCode;
	}

	public String getChangeCodeName() {
		return changeCodeName;
	}

	public int getChangeMoney() {
		return changeMoney;
	}

	public int getChangeType() {
		return changeType;
	}

	/**
	 * createTime, like updateTime, is a raw string whose format depends on whoever fills it.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public int getFeeMoney() {
		return feeMoney;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderSunSn() {
		return orderSunSn;
	}

	public String getPltType() {
		return pltType;
	}

	public int getReckon() {
		return reckon;
	}

	public String getRemark() {
		return remark;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setAfterAccount(int afterAccount) {
		this.afterAccount = afterAccount;
	}

	public void setBeforeAccount(int beforeAccount) {
		this.beforeAccount = beforeAccount;
	}

	public void setChangeCode(String changeCode) {
		this.changeCode = changeCode;
	}

	public void setChangeCodeName(String changeCodeName) {
		this.changeCodeName = changeCodeName;
	}

	public void setChangeMoney(int changeMoney) {
		this.changeMoney = changeMoney;
	}

	public void setChangeType(int changeType) {
		this.changeType = changeType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setFeeMoney(int feeMoney) {
		this.feeMoney = feeMoney;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderSunSn(String orderSunSn) {
		this.orderSunSn = orderSunSn;
	}

	public void setPltType(String pltType) {
		this.pltType = pltType;
	}

	public void setReckon(int reckon) {
		this.reckon = reckon;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	//备注信息
	private String remark;
	
	

	//修改时间
	private String updateTime;
	
	//用户编号
	private String userId;
	
	
	
	/**
	 * 
	 * <b>Description: </b>请求入参
	 */
	public static class param extends RequestParams{
		/**
		 * Optional filter on the change code; stays null when not set.
		 */
		private String changeCode;
	
		//分页起始页码
		private int pageIndex;
		
		//分页数量
		private final int pageSize = 10;
		
		public String getChangeCode() {
			return changeCode;
		}

		/**
		 * pageIndex starts at 0 unless set; pageSize is fixed at 10 and has no accessor, so only
		 * the page index can vary between requests.
		 */
		public int getPageIndex() {
			return pageIndex;
		}

		public void setChangeCode(String changeCode) {
			this.changeCode = changeCode;
		}

		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}

		
		
	}
}
