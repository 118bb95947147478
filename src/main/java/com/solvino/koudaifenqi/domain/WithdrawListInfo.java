package com.solvino.koudaifenqi.domain;

/**
 * One withdrawal of the withdraw list, read by Gson: a statement withdrawal with its month.
 */
public class WithdrawListInfo extends WithdrawListInfoBill {

	private String time;

	public WithdrawListInfo() {
	}

	public String getTime() {
		return time;
	}
}
