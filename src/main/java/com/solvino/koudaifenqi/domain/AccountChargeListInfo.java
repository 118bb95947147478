package com.solvino.koudaifenqi.domain;

/**
 * One recharge or withdrawal record of the account statement, read by Gson.
 */
public class AccountChargeListInfo {

	private int code;
	private String created_at;
	private String money;
	private String status;
	private String statusLabel;
	private String time;

	public AccountChargeListInfo() {
	}

	public int getCode() {
		return code;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getMoney() {
		return money;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusLabel() {
		return statusLabel;
	}

	public String getTime() {
		return time;
	}
}
