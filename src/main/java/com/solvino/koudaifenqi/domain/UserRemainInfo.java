/*
 * Holds the balance figures money, usable_money and withdrawing_money plus a recharge_enable
 * string, on top of what BaseDomain adds. The four-argument constructor sets them all at once, and
 * the empty one leaves them null.
 */
package com.solvino.koudaifenqi.domain;

/**
 * The account balance.
 */
public class UserRemainInfo extends BaseDomain {

	private String money;
	private String usable_money;
	private String withdrawing_money;
	private String recharge_enable;

	public UserRemainInfo() {
	}

	public UserRemainInfo(String money, String usable_money, String withdrawing_money, String recharge_enable) {
		this.money = money;
		this.usable_money = usable_money;
		this.withdrawing_money = withdrawing_money;
		this.recharge_enable = recharge_enable;
	}

	public String getMoney() {
		return money;
	}

	public String getUsable_money() {
		return usable_money;
	}

	public String getWithdrawing_money() {
		return withdrawing_money;
	}
}
