/*
 * Collects the figures used when paying, with kdb_money, need_money and usable_money as strings,
 * plus an int add_card_flag and the list of bank cards to offer.
 */
package com.solvino.koudaifenqi.domain;

import java.util.List;

/**
 * How the user can pay: savings, balance and bank cards.
 */
public class UserAccountPayInfo {

	private String kdb_money;
	private String need_money;
	private String usable_money;
	private int add_card_flag;
	/**
	 * Null until setUserBankCardInfos is called, so callers must check it before iterating; the
	 * setter keeps the caller's list by reference.
	 */
	private List<UserBankCardInfo> userBankCardInfos;

	public UserAccountPayInfo() {
	}

	public int getAdd_card_flag() {
		return add_card_flag;
	}

	public String getKdb_money() {
		return kdb_money;
	}

	public String getNeed_money() {
		return need_money;
	}

	public String getUsable_money() {
		return usable_money;
	}

	public List<UserBankCardInfo> getUserBankCardInfos() {
		return userBankCardInfos;
	}

	public void setAdd_card_flag(int add_card_flag) {
		this.add_card_flag = add_card_flag;
	}

	public void setKdb_money(String kdb_money) {
		this.kdb_money = kdb_money;
	}

	public void setNeed_money(String need_money) {
		this.need_money = need_money;
	}

	public void setUsable_money(String usable_money) {
		this.usable_money = usable_money;
	}

	public void setUserBankCardInfos(List<UserBankCardInfo> userBankCardInfos) {
		this.userBankCardInfos = userBankCardInfos;
	}
}
