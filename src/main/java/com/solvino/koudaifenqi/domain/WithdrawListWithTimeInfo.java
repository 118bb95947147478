/*
 * Wraps one withdraw-list row and marks its kind with two ints. typeInfo is 0 for the word/money
 * total and 1 for a wrapped withdrawal. The two-argument constructor instead takes typeInfo from
 * the caller and sets type.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A withdraw list row: the total (typeInfo 0), a withdrawal (1) or a month header (type 1).
 */
public class WithdrawListWithTimeInfo {

	private String word;
	private String money;
	private int type;
	private WithdrawListInfo withdrawListInfo = new WithdrawListInfo();
	private int typeInfo;

	public WithdrawListWithTimeInfo(String word, String money) {
		this.word = word;
		this.money = money;
		this.typeInfo = 0;
	}

	public WithdrawListWithTimeInfo(WithdrawListInfo withdrawListInfo) {
		this.withdrawListInfo = withdrawListInfo;
		this.typeInfo = 1;
	}

	/**
	 * Only this constructor sets type to 1; the other two leave it 0, so getType alone picks out
	 * these rows.
	 */
	public WithdrawListWithTimeInfo(WithdrawListInfo withdrawListInfo, int typeInfo) {
		this.withdrawListInfo = withdrawListInfo;
		this.typeInfo = typeInfo;
		this.type = 1;
	}

	public String getMoney() {
		return money;
	}

	public int getType() {
		return type;
	}

	public int getTypeInfo() {
		return typeInfo;
	}

	public WithdrawListInfo getWithdrawListInfo() {
		return withdrawListInfo;
	}

	public String getWord() {
		return word;
	}
}
