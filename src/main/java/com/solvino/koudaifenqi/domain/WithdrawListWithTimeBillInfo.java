/*
 * Wraps a statement row for a list: the word/money constructor makes the total row with typeInfo
 * 0, and the other wraps a WithdrawListInfoBill with typeInfo 1.
 */
package com.solvino.koudaifenqi.domain;

/**
 * A statement withdrawal row: the month total (typeInfo 0) or a withdrawal (1).
 */
public class WithdrawListWithTimeBillInfo {

	private String word;
	private String money;
	/**
	 * Pre-filled with an empty bill, so total rows still return a non-null object from
	 * getWithdrawListInfo.
	 */
	private WithdrawListInfoBill withdrawListInfo = new WithdrawListInfoBill();
	private int typeInfo;

	public WithdrawListWithTimeBillInfo(String word, String money) {
		this.word = word;
		this.money = money;
		this.typeInfo = 0;
	}

	public WithdrawListWithTimeBillInfo(WithdrawListInfoBill withdrawListInfo) {
		this.withdrawListInfo = withdrawListInfo;
		this.typeInfo = 1;
	}

	public String getMoney() {
		return money;
	}

	public int getTypeInfo() {
		return typeInfo;
	}

	public WithdrawListInfoBill getWithdrawListInfo() {
		return withdrawListInfo;
	}

	public String getWord() {
		return word;
	}
}
