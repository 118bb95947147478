/*
 * Holds one product record: an int id, creation time, amount, status, product name and project_id,
 * each set and read through plain accessors with no validation.
 */
package com.solvino.koudaifenqi.domain;

/**
 * One product transaction record.
 */
public class TrasactionRecordOtherInfo {

	private int id;
	/**
	 * Spelt creatdAt in camel case, where TrasactionRecordKdbInfo uses created_at, so the two
	 * records expose their time through differently named accessors.
	 */
	private String creatdAt;
	private String investMoney;
	private String status;
	private String investName;
	private String project_id;

	public TrasactionRecordOtherInfo() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCreatdAt(String creatdAt) {
		this.creatdAt = creatdAt;
	}

	public void setInvestMoney(String investMoney) {
		this.investMoney = investMoney;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setInvestName(String investName) {
		this.investName = investName;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public int getId() {
		return id;
	}

	public String getCreatdAt() {
		return creatdAt;
	}

	public String getInvestMoney() {
		return investMoney;
	}

	public String getStatus() {
		return status;
	}

	public String getInvestName() {
		return investName;
	}

	public String getProject_id() {
		return project_id;
	}
}
