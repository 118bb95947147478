/*
 * Holds one record's int id plus creation time, invest_money and status strings, each with a plain
 * getter and setter and no checks on the values.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One savings transaction record; also read by Gson.
 */
public class TrasactionRecordKdbInfo {

	private int id;
	private String created_at;
	/**
	 * Amount kept as text; parse it before comparing or summing.
	 */
	private String invest_money;
	private String status;

	public TrasactionRecordKdbInfo() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setInvest_money(String invest_money) {
		this.invest_money = invest_money;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getId() {
		return id;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getInvest_money() {
		return invest_money;
	}

	public String getStatus() {
		return status;
	}
}
