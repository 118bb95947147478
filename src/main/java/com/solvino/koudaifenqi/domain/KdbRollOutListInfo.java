package com.solvino.koudaifenqi.domain;

/**
 * One roll-out of the savings ("rollouts"), read by Gson.
 */
public class KdbRollOutListInfo {

	private int id;
	private String money;
	private String created_at;
	private String status;

	public KdbRollOutListInfo() {
	}

	public int getId() {
		return id;
	}

	public String getMoney() {
		return money;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getStatus() {
		return status;
	}
}
