/*
 * Adds two public string fields for a gold exchange request to what PasswordParms carries.
 */
package com.app.mine.entity;

import com.frame.core.entity.PasswordParms;

/**
 * 金币兑换
 */
public class ExchargeParam extends PasswordParms{

	public String accountGold;
	public String goldAccount;

}
